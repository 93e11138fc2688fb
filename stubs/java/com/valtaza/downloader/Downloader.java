// Stand-in for the maker's downloader library (com.valtaza.downloader), not served by any registry.
package com.valtaza.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL to the named file in the public Pictures folder (every caller asks for that) on a
 * background thread and reports start, progress and the saved file's Uri, or the failure, on the main thread.
 */
public class Downloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final AtomicInteger IDS = new AtomicInteger();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;
    private String fileName;

    public static Downloader newTask(Context context) {
        return new Downloader();
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean savePublic) {
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        int id = IDS.incrementAndGet();
        main.post(() -> callback.onStart(id));
        new Thread(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(dir, fileName);
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code() + " for " + url);
                }
                long total = response.body().contentLength();
                dir.mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long got = done;
                        int percent = total > 0 ? (int) (got * 100 / total) : 0;
                        main.post(() -> callback.onProgress(total, got, percent));
                    }
                }
                main.post(() -> callback.onComplete(Uri.fromFile(file)));
            } catch (Exception e) {
                file.delete();
                main.post(() -> callback.onFail(new FailCause(e)));
            }
        }, "downloader-" + id).start();
    }

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long totalBytes, long downloadedBytes, int progress);

        void onComplete(Uri outputUri);

        void onFail(FailCause cause);
    }
}
