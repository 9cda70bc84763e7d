/*
 * Drives the picture-splicing screen from a Gson list of ImageSelectBean paths passed in the data
 * extra. The first test picks a 2:1 shape and a three-row template, then checks the saved file's
 * size and the colour of each row. The second feeds one unreadable file among good ones, with
 * BASE_URL pointed at a loopback address. It checks that saving still writes a file and that no
 * error reaches RxJava's global handler. Both compare the contents of App.APP_DOWN_PATH before and
 * after the save tap.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import static com.example.yinleme.zhuanzhuandashi.activity.ui.activity.PictureToolsTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.bean.ImageSelectBean;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PictureSplicingActivityTest {

    @Test
    public void threePicturesSaveAsOnePictureOfTheChosenRatioAndTemplate() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        List<ImageSelectBean> beans = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            ImageSelectBean bean = new ImageSelectBean();
            // Each input is a solid 200 by 300 PNG in one colour, so every row of the result can
            // be told apart by a single pixel.
            bean.path = write(solid(200, 300, colors[i]), new File(dir, "p" + i + ".png"), Bitmap.CompressFormat.PNG, 100).getPath();
            beans.add(bean);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureSplicingActivity.class)
                .putExtra("data", new Gson().toJson(beans));
        PictureSplicingActivity activity = Robolectric.buildActivity(PictureSplicingActivity.class, intent).setup().get();
        // The screen loads the pictures off the main thread, so the test waits until all three are
        // in bitmaps before touching the controls.
        idleUntil(() -> activity.bitmaps.size() == 3);

        activity.findViewById(R.id.rb_plicing_xingzhuang).performClick();
        activity.findViewById(R.id.activity_plicing_xz_2bi1).performClick();
        activity.findViewById(R.id.rb_plicing_muban).performClick();
        // The puzzle view reaching 960 pixels wide shows that the 2:1 ratio has been laid out; the
        // saved 960 by 480 result follows from it.
        idleUntil(() -> activity.findViewById(R.id.puzzle_view).getWidth() == 960);
        // The second template for three pictures: three rows.
        RecyclerView templates = activity.findViewById(R.id.rv_puzzle_template);
        templates.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A condition that is already true runs the looper for exactly one 50 ms round, which lets
        // the template choice take effect.
        idleUntil(() -> true);

        File out = new File(App.APP_DOWN_PATH);
        List<File> before = files(out);
        activity.findViewById(R.id.lly_plicing_save).performClick();
        // There is no wait after the tap, so the test expects the file to exist as soon as
        // performClick returns.
        List<File> added = newFiles(out, before);
        assertEquals(1, added.size());
        Bitmap saved = BitmapFactory.decodeFile(added.get(0).getPath());
        assertEquals(960, saved.getWidth());
        assertEquals(480, saved.getHeight());
        // With three rows over 480 pixels, each row is 160 high. So y = 80, 240 and 400 are the
        // row centres, and x = 480 is the centre of the 960 width.
        assertEquals(Color.RED, saved.getPixel(480, 80));
        assertEquals(Color.GREEN, saved.getPixel(480, 240));
        assertEquals(Color.BLUE, saved.getPixel(480, 400));
    }

    @Test
    public void anUnreadablePictureAndAFailedRecordStillGiveTheSavedPicture() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File broken = new File(dir, "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        List<ImageSelectBean> beans = new ArrayList<>();
        for (String path : new String[]{
                write(solid(200, 300, Color.RED), new File(dir, "q0.png"), Bitmap.CompressFormat.PNG, 100).getPath(),
                broken.getPath(),
                write(solid(200, 300, Color.BLUE), new File(dir, "q2.png"), Bitmap.CompressFormat.PNG, 100).getPath()}) {
            ImageSelectBean bean = new ImageSelectBean();
            bean.path = path;
            beans.add(bean);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureSplicingActivity.class)
                .putExtra("data", new Gson().toJson(beans));
        PictureSplicingActivity activity = Robolectric.buildActivity(PictureSplicingActivity.class, intent).setup().get();
        idleUntil(() -> activity.bitmaps.size() == 3);
        // The unreadable file still takes one of the three slots, so the list length follows the
        // selection, not the number of pictures that decode.
        assertEquals(3, activity.bitmaps.size());

        // A member's save reports a record to a server that does not answer.
        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava cannot deliver to a subscriber go to this handler instead of being
        // rethrown, so the test can collect them and assert on them.
        RxJavaPlugins.setErrorHandler(errors::add);
        String url = ApiManage.BASE_URL;
        // BASE_URL and vip_times are static, so they are set here and put back in the finally
        // block to keep later tests unaffected.
        ApiManage.BASE_URL = "http://127.0.0.1:9/";
        App.vip_times = 1;
        try {
            File out = new File(App.APP_DOWN_PATH);
            List<File> before = files(out);
            activity.findViewById(R.id.lly_plicing_save).performClick();
            assertEquals(1, newFiles(out, before).size());
            // The sleep gives the request time to end on its worker thread. One idle round then
            // delivers anything posted back to the main looper before the error list is checked.
            Thread.sleep(1000);
            idleUntil(() -> true);
            // Comparing with an empty list rather than testing isEmpty prints any collected
            // throwables when the assertion fails.
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            App.vip_times = 0;
            ApiManage.BASE_URL = url;
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
