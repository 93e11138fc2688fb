// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.baidu.bean;

/** A body segmentation answer: the foreground as a base64 PNG, or error_code and error_msg. */
public class BdAiHmSegRet {
    public long log_id;
    public int person_num;
    public String foreground;
    public int error_code;
    public String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
