package com.valtaza.poster.lib;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One poster: a background, the photo layers (in the background's pixel coordinates) and an optional
 * mask drawn over the layers that are not above it.
 */
public class Model {
    private final Bitmap mBackground;
    private final ArrayList<Layer> mLayers;
    private final Bitmap mMask;

    public Model(Bitmap background, ArrayList<Layer> layers, Bitmap mask) {
        mBackground = background;
        mLayers = layers;
        mMask = mask;
    }

    public Bitmap getBackground() {
        return mBackground;
    }

    public ArrayList<Layer> getLayers() {
        return mLayers;
    }

    /** Null when the style has no mask. */
    public Bitmap getMask() {
        return mMask;
    }
}
