/*
 * Checks that ImageSignActivity draws typed text onto a picture and saves the result at the
 * picture's own size. The test writes a 600x600 white PNG to the cache directory and passes its
 * path in the data extra. It then types text, adds it and lets the main looper run before saving.
 * The new file is found by comparing the download folder's listing before and after the save.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageSignActivityTest {

    @Test
    public void savesThePictureWithTheTextDrawnWhereItWasPlaced() throws Exception {
        // A plain white source means any non-white pixel in the saved image comes from the drawn
        // text.
        Bitmap white = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSignActivity.class)
                .putExtra("data", source.getPath()).putExtra("tag", "sign");
        ImageSignActivity activity = Robolectric.buildActivity(ImageSignActivity.class, intent).setup().visible().get();
        ((EditText) activity.findViewById(R.id.image_sign_edit)).setText("Sign");
        activity.findViewById(R.id.image_sign_add).performClick();
        // Runs main-looper tasks due within 100 ms, so work posted by the add click is done before
        // the save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Taking the listing before the save lets the new file be picked out as the one entry not
        // in it.
        List<File> before = Arrays.asList(new File(App.APP_DOWN_PATH).listFiles());
        activity.findViewById(R.id.image_sign_save).performClick();
        File[] now = new File(App.APP_DOWN_PATH).listFiles();
        File saved = Arrays.stream(now).filter(f -> !before.contains(f)).findFirst().get();
        Bitmap result = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(600, result.getWidth());

        // The sticker sits in the middle of the picture: every changed pixel is there, none elsewhere.
        int changed = 0;
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 600; x++) {
                if (result.getPixel(x, y) != Color.WHITE) {
                    changed++;
                    // The allowed box is x 101..499 and y 201..399 around the centre (300, 300). A
                    // changed pixel at (300, 450) would fail, and the message names its
                    // coordinates.
                    assertTrue("changed at " + x + "," + y, Math.abs(x - 300) < 200 && Math.abs(y - 300) < 100);
                }
            }
        }
        // Requiring more than 50 changed pixels stops a save with no text drawn from passing the
        // loop above with nothing checked.
        assertTrue(changed > 50);
    }
}
