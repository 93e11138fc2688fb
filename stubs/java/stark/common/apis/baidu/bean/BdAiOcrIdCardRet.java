// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.baidu.bean;

import java.util.Map;

/** A recognised id card: field name → its words. */
public class BdAiOcrIdCardRet {
    public long log_id;
    public String image_status;
    public int words_result_num;
    public Map<String, Words> words_result;
    public String error_msg;

    public static class Words {
        public String words;
    }
}
