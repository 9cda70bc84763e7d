/*
 * Static helpers shared by the picture tool tests. write and solid create the input pictures,
 * files and newFiles snapshot and diff a directory, and idleUntil pumps the main looper while
 * worker threads run. A test takes files before a tap and newFiles after it to find exactly what
 * the tap wrote.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test-side helpers of the picture tool tests: write pictures, wait for a worker, list new files. */
final class PictureToolsTestSupport {

    static File write(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) throws Exception {
        // Missing parent folders are created, so callers can write into directories that do not
        // exist yet; PNG ignores the quality value.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        }
        return file;
    }

    static Bitmap solid(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Runs the main looper (and its frames) until the condition holds, for at most 10 s. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idleFor also moves the looper clock forward 50 ms, so delayed posts come due; the
            // sleep below gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // A timeout returns quietly instead of failing, so callers assert on the state
            // afterwards.
            if (done.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(20);
        }
    }

    static List<File> newFiles(File dir, List<File> before) {
        File[] now = dir.listFiles();
        // listFiles gives null for a directory that does not exist yet, which is treated as empty.
        // removeAll relies on File equality, which compares paths, so every file present before is
        // dropped.
        List<File> added = new ArrayList<>(now == null ? new ArrayList<>() : Arrays.asList(now));
        added.removeAll(before);
        return added;
    }

    static List<File> files(File dir) {
        File[] now = dir.listFiles();
        return now == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(now));
    }

    private PictureToolsTestSupport() {
    }
}
