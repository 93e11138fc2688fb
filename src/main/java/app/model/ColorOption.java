package app.model;

/**
 * Drawable resource id with an enabled flag. Both fields are boxed and may hold null.
 */
public class ColorOption {
    public Integer imageRes;
    public Boolean enabled;

    public ColorOption(Integer imageRes, Boolean enabled) {
        this.imageRes = imageRes;
        this.enabled = enabled;
    }
}
