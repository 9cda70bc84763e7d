/*
 * Streams an HTTP response body into a file on a new thread for each call. It then posts either
 * the path or the IOException to the listener through a main-looper Handler, so the callbacks run
 * on the UI thread. The single shared instance owns that Handler.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a file on a worker thread and reports the outcome on the main thread. */
public class DownLoadManager {

    public interface OnDownStatusListen {
        void onSuccess(String path);

        void onError(Throwable throwable);
    }

    private static final DownLoadManager INSTANCE = new DownLoadManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownLoadManager getInstance() {
        return INSTANCE;
    }

    /** Saves url to path. */
    public void downFile(String url, String path, OnDownStatusListen listen) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Any response code other than 200 ends in onError, with the code in the message,
                // before the file is opened.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("下载失败: HTTP " + connection.getResponseCode());
                }
                File file = new File(path);
                // Creates missing parent folders; FileOutputStream then truncates any existing
                // file at path before the copy.
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // Copies 8 KiB at a time until read stops returning bytes; it returns -1 at
                    // the end of the stream.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                // Both outcomes are posted rather than called directly, so the listener may update
                // views.
                mainHandler.post(() -> listen.onSuccess(path));
            } catch (IOException e) {
                mainHandler.post(() -> listen.onError(e));
            }
        }).start();
    }
}
