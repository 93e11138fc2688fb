// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.visionai.volc;

/** A face-effect answer with one base64 image in data.image. */
public class VolcCommonImgRetBean extends VolcCommonRetBean {
    public Data data;

    public static class Data {
        public String image;
    }
}
