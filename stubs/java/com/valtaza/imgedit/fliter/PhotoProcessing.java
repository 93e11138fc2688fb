// Stand-in for the maker's image-edit library (com.valtaza.imgedit), not served by any registry.
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;

/**
 * Colour filters, numbered as R.array.filters lists them: 0 Original, 1 Gray, 2 Sepia, 3 Invert,
 * 4 Warm, 5 Cool, 6 Bright, 7 Dark, 8 Contrast, 9 Vintage, 10 Red, 11 Blue.
 */
public class PhotoProcessing {

    /** Applies filter n to a mutable ARGB_8888 bitmap in place; 0 (or an unknown n) leaves it as it is. */
    public static void filterPhoto(Bitmap bitmap, int n) {
        if (n <= 0 || n > 11) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            int y = (299 * r + 587 * g + 114 * b) / 1000;
            int nr = r, ng = g, nb = b;
            switch (n) {
                case 1: nr = ng = nb = y; break;
                case 2: nr = (393 * r + 769 * g + 189 * b) / 1000;
                    ng = (349 * r + 686 * g + 168 * b) / 1000;
                    nb = (272 * r + 534 * g + 131 * b) / 1000; break;
                case 3: nr = 255 - r; ng = 255 - g; nb = 255 - b; break;
                case 4: nr = r + 40; nb = b - 40; break;
                case 5: nr = r - 40; nb = b + 40; break;
                case 6: nr = r + 50; ng = g + 50; nb = b + 50; break;
                case 7: nr = r * 6 / 10; ng = g * 6 / 10; nb = b * 6 / 10; break;
                case 8: nr = (r - 128) * 3 / 2 + 128; ng = (g - 128) * 3 / 2 + 128; nb = (b - 128) * 3 / 2 + 128; break;
                case 9: nr = (r + y) / 2 * 8 / 10 + 50; ng = (g + y) / 2 * 8 / 10 + 35; nb = (b + y) / 2 * 8 / 10 + 10; break;
                case 10: nr = r + 70; ng = g * 7 / 10; nb = b * 7 / 10; break;
                case 11: nr = r * 7 / 10; ng = g * 7 / 10; nb = b + 70; break;
            }
            px[i] = (c & 0xFF000000) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
