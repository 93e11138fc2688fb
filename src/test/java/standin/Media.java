package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test kit: the device's media store as an in-memory provider (Robolectric's own refuses
 * save2Album's "image/*"). insert gives a row a file (_data), openFile opens it (ImageUtils.save2Album
 * writes there), query answers the rows' columns (MediaQuery, a picked Uri's DATA column).
 */
public class Media extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();

    /** Registers a new, empty media store for the running test. */
    public static Media register() {
        return Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** A 200 x 300 PNG of one colour written to a file and added as a device photo. */
    public Uri addPhoto(int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (FileOutputStream out = new FileOutputStream(file(uri))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /** The file of the row that uri names. */
    public File file(Uri uri) {
        return new File(row(uri).getAsString(MediaStore.MediaColumns.DATA));
    }

    /** The files of all rows, oldest first (photos added, pictures saved to the album). */
    public List<File> files() {
        List<File> files = new ArrayList<>();
        for (ContentValues row : rows) {
            files.add(new File(row.getAsString(MediaStore.MediaColumns.DATA)));
        }
        return files;
    }

    private ContentValues row(Uri uri) {
        return rows.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, rows.size() + 1);
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            String name = values.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)
                    ? values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : "media" + (rows.size() + 1);
            File dir = new File(getContext().getCacheDir(), "media");
            dir.mkdirs();
            row.put(MediaStore.MediaColumns.DATA, new File(dir, name).getPath());
        }
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        List<ContentValues> answer = uri.getLastPathSegment().matches("\\d+") ? List.of(row(uri)) : rows;
        String[] columns = projection != null ? projection
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : answer) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return uri.getLastPathSegment().matches("\\d+") ? row(uri).getAsString(MediaStore.MediaColumns.MIME_TYPE) : "vnd.android.cursor.dir/image";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        row(uri).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
