package com.valtaza.poster;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Poster styles, read from assets/poster_styles.json: a JSON array of PosterStyle objects (field
 * names as in PosterStyle). Their images live in assets/poster_show, poster_bg and poster_mask.
 */
public class DataProvider {
    public static final String STYLES_FILE = "poster_styles.json";

    /** The styles with exactly imageCount image slots, in file order. */
    public static List<PosterStyle> getPosterStyle(int imageCount, Context context) {
        List<PosterStyle> result = new ArrayList<>();
        for (PosterStyle style : getAllStyles(context)) {
            if (style.getSubViewInfo().getImageViewInfo().size() == imageCount) {
                result.add(style);
            }
        }
        return result;
    }

    /** The largest number of image slots a style has. */
    public static int getMaxImageCount(Context context) {
        int max = 0;
        for (PosterStyle style : getAllStyles(context)) {
            max = Math.max(max, style.getSubViewInfo().getImageViewInfo().size());
        }
        return max;
    }

    private static List<PosterStyle> getAllStyles(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(STYLES_FILE), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<PosterStyle>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read assets/" + STYLES_FILE, e);
        }
    }
}
