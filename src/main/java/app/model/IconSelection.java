/*
 * Icon resource id paired with a flag for whether it is selected.
 */
package app.model;

public class IconSelection {
    public Integer iconRes;
    public boolean selected;

    public IconSelection(Integer iconRes, boolean selected) {
        this.iconRes = iconRes;
        this.selected = selected;
    }
}
