// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.visionai.volc;

/** A face-effect answer: code (10000 = success) and message. */
public class VolcCommonRetBean {
    public int code;
    public String message;
}
