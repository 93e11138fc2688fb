// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.juhe.bean;

/** A Juhe answer: error_code 0 with result, or the error's reason. */
public class JhComRetBean<T> {
    public String reason;
    public T result;
    public int error_code;
}
