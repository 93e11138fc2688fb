package app.model;

/**
 * Labelled entry with an image resource id and a checked flag.
 */
public class ResourceItem {
    public String label;
    public int imageRes;
    public boolean checked;

    public ResourceItem(String label, int imageRes, boolean checked) {
        this.label = label;
        this.imageRes = imageRes;
        this.checked = checked;
    }
}
