// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.baidu.bean;

import java.util.Map;

/** A recognised business licence: field name → its words. */
public class BdAiOcrBusinessLicenseRet {
    public long log_id;
    public int words_result_num;
    public Map<String, BdAiOcrIdCardRet.Words> words_result;
    public String error_msg;
}
