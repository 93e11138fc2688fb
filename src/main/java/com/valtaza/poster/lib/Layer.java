package com.valtaza.poster.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.valtaza.imgedit.fliter.PhotoProcessing;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo shown through a polygon of the poster. The corners are marked one by one (background pixel
 * coordinates), then build() closes the polygon and fits the photo to cover it (centre crop).
 */
public class Layer {
    private final Bitmap mSource;
    private Bitmap mBitmap;
    private final boolean mAboveMask;
    private final List<int[]> mPoints = new ArrayList<>();
    private final Path mPath = new Path();
    private final Matrix mMatrix = new Matrix();
    private int mFilter;

    public Layer(Bitmap bitmap, int id, boolean aboveMask) {
        mSource = bitmap;
        mBitmap = bitmap;
        mAboveMask = aboveMask;
    }

    public void markPoint(int x, int y) {
        if (mPoints.isEmpty()) {
            mPath.moveTo(x, y);
        } else {
            mPath.lineTo(x, y);
        }
        mPoints.add(new int[] {x, y});
    }

    /** Closes the polygon; call after the last markPoint. */
    public void build() {
        mPath.close();
        RectF bounds = new RectF();
        mPath.computeBounds(bounds, true);
        float scale = Math.max(bounds.width() / mSource.getWidth(), bounds.height() / mSource.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(bounds.centerX() - mSource.getWidth() * scale / 2,
                bounds.centerY() - mSource.getHeight() * scale / 2);
    }

    /** Draws the photo clipped to the polygon. */
    public void draw(Canvas canvas, Paint paint) {
        canvas.save();
        canvas.clipPath(mPath);
        canvas.drawBitmap(mBitmap, mMatrix, paint);
        canvas.restore();
    }

    /** Whether the point lies inside the polygon (even-odd ray test). */
    public boolean contains(float x, float y) {
        boolean in = false;
        for (int i = 0, j = mPoints.size() - 1; i < mPoints.size(); j = i++) {
            int[] a = mPoints.get(i);
            int[] b = mPoints.get(j);
            if ((a[1] > y) != (b[1] > y) && x < (float) (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) {
                in = !in;
            }
        }
        return in;
    }

    /** Shows the photo through PhotoProcessing filter n (0 = the original photo). */
    public void setFilter(int n) {
        Bitmap copy = mSource.copy(Bitmap.Config.ARGB_8888, true);
        PhotoProcessing.filterPhoto(copy, n);
        mBitmap = copy;
        mFilter = n;
    }

    public int getFilter() {
        return mFilter;
    }

    public Path getPath() {
        return mPath;
    }

    public boolean isAboveMask() {
        return mAboveMask;
    }
}
