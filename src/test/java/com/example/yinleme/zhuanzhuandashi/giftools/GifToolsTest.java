/*
 * Drives the app's GIF tool screens under Robolectric: compression, resize, crop, rename, preview
 * and sharing. Each test runs on real GIFs that the ffmpeg command line writes into
 * App.APP_DOWN_PATH. Results arrive after the click, so tests poll with waitFor, which idles the
 * main looper between checks. A finished tool is recognised by the CompressSuccessActivity intent
 * it starts. Tests that change the static App.isVip, App.vip_times or ApiManage.BASE_URL restore
 * them in finally blocks, because those values carry over into later tests.
 */
package com.example.yinleme.zhuanzhuandashi.giftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.arthenica.ffmpegkit.FFprobeKit;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CompressSuccessActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.GifCompressionActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.GifCropActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.GifSizeActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.GifYuLanActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;

import io.reactivex.plugins.RxJavaPlugins;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GifToolsTest {

    /** A GIF made by ffmpeg from a lavfi source ("testsrc=s=40x20", or noise that compresses badly). */
    private static File gif(String name, String source) throws Exception {
        // Written straight into the app's download folder, where the activities and the saved-file
        // record look for files; -y lets a repeated name overwrite.
        File out = new File(App.APP_DOWN_PATH, name);
        // Only the big noise source contains "320", so it gets 11 seconds to grow past 10 MB.
        // Every other source gets 1.5 seconds; for example "testsrc=s=40x20:r=5" gives about 8
        // frames.
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-f", "lavfi", "-i", source,
                "-t", source.contains("320") ? "11" : "1.5", "-y", out.getPath()).redirectErrorStream(true).start();
        // Any nonzero ffmpeg exit, such as a rejected filter string, fails the test before an
        // activity is built.
        assertEquals(0, p.waitFor());
        return out;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the main-thread tasks that background work has posted and that Robolectric's
            // paused looper would otherwise hold; the sleep gives the worker threads time to
            // finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static <T extends Activity> T start(Class<T> type, String data) {
        // Every tool screen reads its input path from the "data" extra. setup() takes the activity
        // through create, start and resume, so click handlers exist before the test clicks.
        return Robolectric.buildActivity(type, new Intent().putExtra("data", data).putExtra("tag", "test")).setup().get();
    }

    private static int[] size(String path) throws Exception {
        // Measures the produced file itself through ffprobe's first stream, independent of
        // anything the app recorded about it.
        JSONObject s = FFprobeKit.getMediaInformation(path).getMediaInformation().getAllProperties()
                .getJSONArray("streams").getJSONObject(0);
        return new int[]{s.getInt("width"), s.getInt("height")};
    }

    /** The activity a finished tool started: CompressSuccessActivity with the new GIF's path. */
    private static String resultPath(Activity activity) throws InterruptedException {
        // Peeking leaves the intent queued; getNextStartedActivity then consumes it, so a later
        // call on the same activity waits for a new start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompressSuccessActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("path");
    }

    @Test
    public void compressionShrinksGifBelowTargetAndOpensResult() throws Exception {
        // Per-pixel random luma at 200x200, 10 frames a second for 1.5 s; the next assertion
        // confirms the input starts above the 200 KB target.
        File in = gif("noise.gif", "nullsrc=s=200x200:r=10,geq=lum='random(1)*255':cb=128:cr=128");
        assertTrue(in.length() > 200 * 1024);
        GifCompressionActivity activity = start(GifCompressionActivity.class, in.getPath());
        // Waits until the screen's own reading of the input has produced a width before choosing
        // the 200K option and confirming.
        waitFor(() -> activity.getSaveWidth() > 0);
        activity.findViewById(R.id.activity_gif_compression_200k).performClick();
        activity.findViewById(R.id.activity_gif_compression_ok).performClick();
        File out = new File(resultPath(activity));
        assertTrue(out.getName().endsWith(".gif") && out.length() > 0);
        // 200 * 1024 = 204800 bytes, the same limit that the input exceeded.
        assertTrue(out.length() < 200 * 1024);
        // The result must also be listed in the "saveFileList" preference under its file name.
        assertTrue(SPUtils.getInstance().getString("saveFileList").contains(out.getName()));
    }

    @Test
    public void compressionRefusesSmallFileAndReportsMissingFile() throws Exception {
        File in = gif("small.gif", "testsrc=s=40x20:r=5");
        GifCompressionActivity activity = start(GifCompressionActivity.class, in.getPath());
        // A 40x20, 1.5-second GIF is tiny, so confirming must only toast that the file is already
        // below the size to reach, and start nothing.
        activity.findViewById(R.id.activity_gif_compression_ok).performClick();
        assertEquals("文件已经小于需要压缩的大小!", ShadowToast.getTextOfLatestToast());

        // There is no wait here: the failure dialog for a path that does not exist must already be
        // showing when setup() returns.
        start(GifCompressionActivity.class, App.APP_DOWN_PATH + "missing.gif");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("GIF解析失败",
                ((TextView) dialog.findViewById(R.id.dialog_exit_hint_text)).getText().toString());

        // A file that is there but no GIF: the probe finds no stream.
        File broken = new File(App.APP_DOWN_PATH, "broken.gif");
        java.nio.file.Files.write(broken.toPath(), new byte[]{'G', 'I', 'F', 1, 2, 3});
        start(GifCompressionActivity.class, broken.getPath());
        // A file that exists is probed later, so the test waits until a dialog other than the
        // missing-file one appears before reading its text.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        assertEquals("GIF解析失败", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_exit_hint_text)).getText().toString());
    }

    @Test
    public void renameChecksNameAndRewritesRecord() throws Exception {
        // Runs as a non-member, which the gallery save at the end relies on.
        App.isVip = "0";
        File a = gif("a.gif", "testsrc=s=40x20:r=5");
        gif("b.gif", "testsrc=s=40x20:r=5");
        // Registers a.gif in the saved-file record so the rename has an entry to rewrite.
        MyUtils.saveData("a.gif", 1L, "40 x 20px");
        CompressSuccessActivity activity = Robolectric.buildActivity(CompressSuccessActivity.class,
                new Intent().putExtra("path", a.getPath()).putExtra("type", "compression")).setup().get();
        activity.findViewById(R.id.activity_compress_success_edit_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.dialog_rename_edit);
        // "b" collides with b.gif made above, so the dialog must refuse it; the empty name after
        // it is refused with a different toast.
        name.setText("b");
        dialog.findViewById(R.id.dialog_rename_ok).performClick();
        assertEquals("文件名已经存在,请修改!", ShadowToast.getTextOfLatestToast());
        name.setText("");
        dialog.findViewById(R.id.dialog_rename_ok).performClick();
        assertEquals("请输入新文件名", ShadowToast.getTextOfLatestToast());

        name.setText("c");
        dialog.findViewById(R.id.dialog_rename_ok).performClick();
        // A valid name moves the file itself, and the record entry must now carry "c.gif" with no
        // trace of the old name.
        assertTrue(new File(App.APP_DOWN_PATH, "c.gif").exists() && !a.exists());
        String list = SPUtils.getInstance().getString("saveFileList");
        assertTrue(list, list.contains("\"name\":\"c.gif\"") && !list.contains("a.gif"));

        // Saving to the gallery is for members only.
        activity.findViewById(R.id.activity_compress_success_save).performClick();
        // As a non-member, saving opens the membership screen, and the renamed file is left where
        // it was.
        assertEquals(OpenVipActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(App.APP_DOWN_PATH, "c.gif").exists());
    }

    @Test
    public void aMembersResultScreenOutlivesAFailedRecord() throws Exception {
        File a = gif("r.gif", "testsrc=s=40x20:r=5");
        List<Throwable> errors = new ArrayList<>();
        // Collects errors that reach RxJava's global handler. The final assertion demands none, so
        // a failed request must be handled inside the activity.
        RxJavaPlugins.setErrorHandler(errors::add);
        String url = ApiManage.BASE_URL;
        // Port 9 on loopback normally refuses connections, so any request the screen makes fails
        // quickly instead of waiting for a timeout.
        ApiManage.BASE_URL = "http://127.0.0.1:9/";
        App.vip_times = 1;
        try {
            Robolectric.buildActivity(CompressSuccessActivity.class,
                    new Intent().putExtra("path", a.getPath()).putExtra("type", "compression")).setup();
            // Gives the failing request time on its worker thread; idling the looper then delivers
            // whatever it posted back to the main thread.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            App.vip_times = 0;
            ApiManage.BASE_URL = url;
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void resizeAndCropWriteGifsOfAskedSize() throws Exception {
        File in = gif("in.gif", "testsrc=s=40x20:r=5");
        GifSizeActivity sizer = start(GifSizeActivity.class, in.getPath());
        waitFor(() -> sizer.getGifWidth() > 0);
        ((EditText) sizer.findViewById(R.id.activity_gif_size_width)).setText("20");
        // Typing width 20 must fill in the height to keep the 40:20 ratio: 20 * 20 / 40 = 10.
        assertEquals("10", ((EditText) sizer.findViewById(R.id.activity_gif_size_height)).getText().toString());
        sizer.findViewById(R.id.activity_gif_size_save).performClick();
        int[] resized = size(resultPath(sizer));
        assertEquals(20, resized[0]);
        assertEquals(10, resized[1]);

        GifCropActivity cropper = start(GifCropActivity.class, in.getPath());
        waitFor(() -> cropper.getGifWidth() > 0);
        // The 1:1 crop of a 40x20 frame keeps the shorter side, so the result must be 20x20.
        cropper.findViewById(R.id.activity_gif_crop_gif_1bi1).performClick();
        cropper.findViewById(R.id.activity_gif_crop_save).performClick();
        String cropped = resultPath(cropper);
        assertNotNull(cropped);
        int[] square = size(cropped);
        assertEquals(20, square[0]);
        assertEquals(20, square[1]);
    }

    @Test
    public void previewFromSavedRecordSharesThroughFileProvider() throws Exception {
        File in = gif("saved.gif", "testsrc=s=40x20:r=5");
        MyUtils.saveData("saved.gif", 1L, "40 x 20px");
        JSONArray list = new JSONArray(SPUtils.getInstance().getString("saveFileList"));
        // The newest entry in the record, the one just saved, is passed as JSON in the "data"
        // extra.
        GifYuLanActivity activity = start(GifYuLanActivity.class, list.getJSONObject(list.length() - 1).toString());
        assertEquals("文件库/saved.gif",
                ((TextView) activity.findViewById(R.id.activity_gif_yulan_lujing)).getText().toString());
        assertEquals("40 x 20px",
                ((TextView) activity.findViewById(R.id.activity_gif_yulan_chicun)).getText().toString());
        // Sharing is checked at click time, so membership is needed only for the click and is
        // dropped again right after.
        App.isVip = "1";
        try {
            activity.findViewById(R.id.activity_gif_yulan_fenxiang).performClick();
        } finally {
            App.isVip = "0";
        }
        // The started activity wraps the share; the actual share intent is carried in
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/gif", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.yinleme.zhuanzhuandashi.fileprovider", uri.getAuthority());
        try (java.io.InputStream stream = activity.getContentResolver().openInputStream(uri)) {
            // Reading the content URI back through the resolver must give exactly the file's byte
            // count, which proves the provider resolves it to saved.gif.
            assertEquals(in.length(), stream.readAllBytes().length);
        }
    }

    @Test
    public void wechatShareOfBigGifCompressesBelowTenMegabytesFirst() throws Exception {
        // Random luma and chroma at 320x320 for 11 seconds; the next assertion confirms the input
        // reaches 10 * 1024 * 1024 = 10485760 bytes.
        File big = gif("big.gif", "nullsrc=s=320x320:r=10,geq=lum='random(1)*255':cb='random(2)*255':cr='random(3)*255'");
        assertTrue(big.length() >= 10 * 1024 * 1024);
        CompressSuccessActivity activity = Robolectric.buildActivity(CompressSuccessActivity.class,
                new Intent().putExtra("path", big.getPath()).putExtra("type", "compression")).setup().get();
        App.isVip = "1";
        try {
            activity.findViewById(R.id.activity_compress_success_wx_fenxiang).performClick();
        } finally {
            App.isVip = "0";
        }
        // Confirms the compression prompt that a file of this size raises before sharing; the
        // share then starts only after compression finishes, hence the wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yasuo_tips_ok).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        try (java.io.InputStream stream = activity.getContentResolver()
                .openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            int length = stream.readAllBytes().length;
            // What the share target receives must be non-empty and below 10485760 bytes, so it is
            // the compressed copy and not the input.
            assertTrue(length > 0 && length < 10 * 1024 * 1024);
        }
    }
}
