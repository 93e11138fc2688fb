package app.model;

/**
 * imageRes holds a drawable resource id. checked is a boxed Boolean and may be null.
 */
public class StickerItem {
    public Integer imageRes;
    public Boolean checked;

    public StickerItem(Integer imageRes, Boolean checked) {
        this.imageRes = imageRes;
        this.checked = checked;
    }
}
