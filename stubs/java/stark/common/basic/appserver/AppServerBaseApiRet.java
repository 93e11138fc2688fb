// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.appserver;

/** The app server's answer: code 0 = success, a message, and the data. */
public class AppServerBaseApiRet<T> {
    public int code;
    public String message;
    public T data;
}
