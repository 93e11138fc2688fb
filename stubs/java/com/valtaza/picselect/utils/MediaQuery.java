// Stand-in for the maker's picture-picker library (com.valtaza.picselect), not served by any registry.
package com.valtaza.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.valtaza.picselect.config.media.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/** Reads the device's media from MediaStore. */
public class MediaQuery {

    /** The file paths (DATA column) of the device's photos, newest first. */
    public static List<SelectMediaEntity> getMedia(Context context, MediaType type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
        return list;
    }
}
