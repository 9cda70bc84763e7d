/*
 * Checks that the compression screen, opened with a JPEG path in its selectPic extra, writes one
 * new JPEG to App.APP_DOWN_PATH when its save control is tapped. The test builds a noisy gradient
 * picture and saves it at quality 100 into the cache directory. It drives the activity through
 * Robolectric and waits on the main looper until a new file and the after-size label both exist.
 * It then checks the file's size, its JPEG signature, its dimensions and both label prefixes.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import static com.example.yinleme.zhuanzhuandashi.activity.ui.activity.PictureToolsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class PictureCompressionActivityTest {

    @Test
    public void writesASmallerJpegAndShowsBothSizes() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                // Red follows x and green follows y across the 400 by 300 picture, so x = 200
                // gives red 200 * 255 / 400 = 127. The low blue bits come from a Random seeded
                // with 1, so every run encodes the same pixels and the size comparison below is
                // repeatable.
                bitmap.setPixel(x, y, 0xFF000000 | (x * 255 / 400) << 16 | (y * 255 / 300) << 8 | random.nextInt(64));
            }
        }
        File source = write(bitmap, new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.jpg"), Bitmap.CompressFormat.JPEG, 100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureCompressionActivity.class)
                .putExtra("selectPic", source.getPath());
        PictureCompressionActivity activity = Robolectric.buildActivity(PictureCompressionActivity.class, intent).setup().get();
        File out = new File(App.APP_DOWN_PATH);
        // Listing the directory before the tap and diffing it afterwards separates this run's
        // output from files left by earlier tests.
        List<File> before = files(out);
        activity.findViewById(R.id.picture_compression_save).performClick();
        idleUntil(() -> !newFiles(out, before).isEmpty()
                && ((TextView) activity.findViewById(R.id.picture_compression_after)).length() > 0);

        List<File> added = newFiles(out, before);
        assertEquals(1, added.size());
        File result = added.get(0);
        assertTrue(result.length() < source.length());
        try (FileInputStream in = new FileInputStream(result)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the output is a JPEG whatever its
            // name.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        Bitmap decoded = BitmapFactory.decodeFile(result.getPath());
        assertEquals(400, decoded.getWidth());
        assertEquals(300, decoded.getHeight());
        assertTrue(((TextView) activity.findViewById(R.id.picture_compression_before)).getText().toString().startsWith("压缩前"));
        assertTrue(((TextView) activity.findViewById(R.id.picture_compression_after)).getText().toString().startsWith("压缩后"));
    }
}
