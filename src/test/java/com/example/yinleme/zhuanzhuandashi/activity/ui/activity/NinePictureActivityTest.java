/*
 * Checks NinePictureActivity's save button on a generated 400 x 300 picture. A VIP user gets the
 * centre square cut into nine tiles in a new folder under App.APP_DOWN_PATH, and the folder
 * preview opens. A non-VIP user without trial uses gets the VIP hint dialog and no new files.
 * Picture writing, waiting and file listing come from PictureToolsTestSupport.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import static com.example.yinleme.zhuanzhuandashi.activity.ui.activity.PictureToolsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageFolderYulanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NinePictureActivityTest {

    @After
    public void notVip() {
        // App.isVip is static, so it is reset after each test to keep one test's VIP state out of
        // the next.
        App.isVip = "0";
    }

    private static int color(int row, int col) {
        // Each block gets its own colour; for row 1, column 2 this is rgb(130, 220, 200).
        return Color.rgb(40 + row * 90, 40 + col * 90, 200);
    }

    /** 400 x 300: a black band of 50 on each side, then the 300 x 300 square in nine coloured blocks. */
    private static File picture() throws Exception {
        Bitmap bitmap = solid(400, 300, Color.BLACK);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                paint.setColor(color(row, col));
                canvas.drawRect(50 + col * 100, row * 100, 150 + col * 100, 100 + row * 100, paint);
            }
        }
        // PNG is lossless, so the block colours are read back exactly.
        return write(bitmap, new File(RuntimeEnvironment.getApplication().getCacheDir(), "nine.png"), Bitmap.CompressFormat.PNG, 100);
    }

    @Test
    public void cutsTheCentreSquareIntoNineTilesAndShowsTheFolder() throws Exception {
        App.isVip = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NinePictureActivity.class)
                .putExtra("selectPic", picture().getPath());
        NinePictureActivity activity = Robolectric.buildActivity(NinePictureActivity.class, intent).setup().get();
        activity.findViewById(R.id.nine_picture_save).performClick();
        // The test waits until the activity has finished itself after saving.
        idleUntil(activity::isFinishing);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageFolderYulanActivity.class.getName(), started.getComponent().getClassName());
        File folder = new File(started.getStringExtra("path"));
        assertEquals(new File(App.APP_DOWN_PATH), folder.getParentFile());
        // Exactly nine files, so the folder holds the tiles and nothing else.
        assertEquals(9, folder.list().length);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Tiles are numbered 1 to 9 row by row; row 2, column 0 is 7.png.
                Bitmap tile = BitmapFactory.decodeFile(new File(folder, (row * 3 + col + 1) + ".png").getPath());
                assertEquals(100, tile.getWidth());
                assertEquals(100, tile.getHeight());
                // Pixels near opposite corners must both carry the block's colour, so each tile is
                // one whole block with the black bands cut away.
                assertEquals(color(row, col), tile.getPixel(2, 2));
                assertEquals(color(row, col), tile.getPixel(97, 97));
            }
        }
    }

    @Test
    public void aNonVipUserWithoutTheTrialGetsTheVipHintAndNoTiles() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NinePictureActivity.class)
                .putExtra("selectPic", picture().getPath());
        NinePictureActivity activity = Robolectric.buildActivity(NinePictureActivity.class, intent).setup().get();
        // Snapshot of the download folder, so any file the click creates can be found.
        List<File> before = files(new File(App.APP_DOWN_PATH));
        activity.findViewById(R.id.nine_picture_save).performClick();
        idleUntil(() -> true);

        assertTrue(newFiles(new File(App.APP_DOWN_PATH), before).isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The count stored under shiGifYongTime must stay 0, so no trial use was spent.
        assertEquals(0, SPUtils.getInstance().getInt("shiGifYongTime", 0));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_vip_hint_open));
    }
}
