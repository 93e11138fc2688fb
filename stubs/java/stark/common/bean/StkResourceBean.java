// Stand-in for the maker's SDK bean (stark.common.bean), not served by any registry.
package stark.common.bean;

/** One entry of the resource server's tag-resource list (read with Gson). */
public class StkResourceBean {
    private String name;
    private String desc;
    private String read_url;
    private String thumbnail_url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getRead_url() {
        return read_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }
}
