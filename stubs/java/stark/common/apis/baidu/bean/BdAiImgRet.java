// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.baidu.bean;

/** An image-service answer: result, or error_code and error_msg. */
public class BdAiImgRet<T> {
    public long log_id;
    public T result;
    public int error_code;
    public String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
