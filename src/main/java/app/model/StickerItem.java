package app.model;

/**
 * imageUrl holds an Integer, not a string. checked is a boxed Boolean and may be null.
 */
public class StickerItem {
    public Integer imageUrl;
    public Boolean checked;

    public StickerItem(Integer imageUrl, Boolean checked) {
        this.imageUrl = imageUrl;
        this.checked = checked;
    }
}
