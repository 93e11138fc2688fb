// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.baidu.bean;

import java.util.List;

/** A speech recognition answer: err_no 0 and the texts, or the error. */
public class BdAiSpeechRet {
    public int err_no;
    public String err_msg;
    public String sn;
    public List<String> result;
}
