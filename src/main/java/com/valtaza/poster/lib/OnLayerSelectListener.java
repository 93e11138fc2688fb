package com.valtaza.poster.lib;

/**
 * Told by the model view when a touch selects a layer and when the selected layer is let go (a touch
 * elsewhere, another layer selected, or a new model).
 */
public interface OnLayerSelectListener {
    void onSelected(Layer layer);

    void dismiss(Layer layer);
}
