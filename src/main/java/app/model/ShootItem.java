/*
 * Shoot option holding image and label resource ids, both boxed, plus a checked flag.
 */
package app.model;

public class ShootItem {

    public Integer imageRes;

    public Integer labelRes;

    public boolean checked;

    public ShootItem(Integer imageRes, Integer labelRes, boolean checked) {
        this.imageRes = imageRes;
        this.labelRes = labelRes;
        this.checked = checked;
    }
}
