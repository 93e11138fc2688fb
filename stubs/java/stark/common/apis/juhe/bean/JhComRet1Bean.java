// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.juhe.bean;

/** A Juhe answer that also carries resultcode ("200" = success). */
public class JhComRet1Bean<T> {
    public String resultcode;
    public String reason;
    public T result;
    public int error_code;
}
