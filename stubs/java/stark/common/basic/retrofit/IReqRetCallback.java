// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.retrofit;

/** The result of a request: whether it succeeded, a message, and its data. */
public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
