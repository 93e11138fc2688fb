// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.visionai.volc;

import java.util.List;

/** A face-effect answer with a list of base64 images in data.binary_data_base64. */
public class VolcCommonImgListRetBean extends VolcCommonRetBean {
    public Data data;

    public static class Data {
        public List<String> binary_data_base64;

        public String getFirstBase64() {
            return binary_data_base64 == null || binary_data_base64.isEmpty() ? null : binary_data_base64.get(0);
        }
    }
}
