package app.model;

/**
 * Colour value with an enabled flag. Both fields are boxed and may hold null.
 */
public class ColorOption {
    public Integer color;
    public Boolean enabled;

    public ColorOption(Integer color, Boolean enabled) {
        this.color = color;
        this.enabled = enabled;
    }
}
