package app.model;

/**
 * Labelled entry with an int type code and a checked flag.
 */
public class ResourceItem {
    public String label;
    public int type;
    public boolean checked;

    public ResourceItem(String label, int type, boolean checked) {
        this.label = label;
        this.type = type;
        this.checked = checked;
    }
}
