/*
 * Each test starts its screen through start, which has ffmpeg write an MPEG-4 clip into a
 * temporary folder and passes its path in the intent. start then waits until the screen reports
 * the clip's length and the dialog from getDlg has been shown and dismissed. waitFor drives the
 * main looper while worker threads post results. The controller field holds the one screen per
 * test, so closeScreen or tearDown can take it through pause, stop and destroy. drag sends touch
 * sequences to a VideoRangeSeekBar laid out 1000 pixels wide, so its x values read as thousandths
 * of the clip.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.manager.VideoPlayerIJK;
import com.github.video.view.VideoRangeSeekBar;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Video to GIF: a 2 s 64x48 video (or a wide or a long one) made with ffmpeg, through VideoToGifActivity and VideoCropNewActivity. */
@RunWith(RobolectricTestRunner.class)
public class VideoToGifTest {

    /**
     * Holds the generated clip. JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ActivityController<? extends Activity> controller;

    @After
    public void tearDown() {
        // App.isVip and App.bitmapList are static and shared between tests, so both are reset. The
        // controller is null when closeScreen has already destroyed the screen.
        App.isVip = "0";
        App.bitmapList.clear();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void wholeVideoBecomesGifOnTheResultScreenAndCountsOneUse() throws Exception {
        // The stored youkecishu count from before the conversion, compared with the count after
        // it.
        int used = SPUtils.getInstance().getInt("youkecishu", 0);
        VideoToGifActivity a = start(VideoToGifActivity.class);

        // paused, the playback bar is dragged to a quarter of the video and the player follows it
        VideoPlayerIJK player = a.findViewById(R.id.activity_video_to_gif_video_view);
        // getStatus true is treated as playing, and a click on the play button pauses playback so
        // it cannot move the position after the seek.
        if (player.getStatus()) {
            a.findViewById(R.id.activity_video_to_gif_btn).performClick();
        }
        SeekBar playback = a.findViewById(R.id.activity_video_to_gif_seekBar);
        assertEquals(2000, playback.getMax());
        // The bar is laid out with a 1000-pixel track between its paddings. A 250-pixel drag is
        // then a quarter of the 2000 ms maximum: 2000 * 250 / 1000 = 500 ms.
        playback.layout(0, 0, 1000 + playback.getPaddingLeft() + playback.getPaddingRight(), 40);
        long t = SystemClock.uptimeMillis();
        int x = playback.getPaddingLeft();
        playback.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        playback.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + 250, 20, 0));
        playback.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + 250, 20, 0));
        assertEquals(500, player.getCurrentPosition());

        a.findViewById(R.id.activity_video_to_gif_ok).performClick();
        // The conversion runs on a worker thread, so the test waits until some activity has been
        // started.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompressSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("video", next.getStringExtra("type"));
        File gif = new File(next.getStringExtra("path"));
        // The path must equal APP_DOWN_PATH joined to the file name by plain concatenation, which
        // places the GIF directly in that folder.
        assertEquals(App.APP_DOWN_PATH + gif.getName(), gif.getPath());
        try (RandomAccessFile in = new RandomAccessFile(gif, "r")) {
            byte[] head = new byte[10];
            in.readFully(head);
            assertEquals("GIF89a", new String(head, 0, 6, "US-ASCII"));
            // Bytes 6 to 9 of a GIF hold its width and height as little-endian 16-bit values, here
            // the clip's 64x48.
            assertEquals(64, (head[6] & 0xff) | (head[7] & 0xff) << 8);
            assertEquals(48, (head[8] & 0xff) | (head[9] & 0xff) << 8);
        }
        String saved = SPUtils.getInstance().getString("saveFileList");
        // The saveFileList preference must name the file and carry its size text. The stored
        // string is the failure message.
        assertTrue(saved, saved.contains(gif.getName()) && saved.contains("64 x 48px"));
        assertEquals(used + 1, SPUtils.getInstance().getInt("youkecishu", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void spanUnderOneSecondIsRefused() throws Exception {
        VideoToGifActivity a = start(VideoToGifActivity.class);
        // The disposable of the range check started on load, kept to show that a later drag ends
        // it.
        Disposable firstCheck = a.getCheckDisposable();
        VideoRangeSeekBar bar = (VideoRangeSeekBar)
                ((ViewGroup) a.findViewById(R.id.activity_video_to_gif_view_layout)).getChildAt(0);
        // The right handle is dragged from the end to a fifth of the video (0.4 s).
        drag(bar, 999, 200);
        // The end label reads zero seconds for the 0.4 s end.
        assertEquals("00:00:00", ((TextView) a.findViewById(R.id.activity_video_to_gif_select_end_time)).getText().toString());
        // the drag restarts the range check; the one before it is over
        assertTrue(firstCheck.isDisposed());

        a.findViewById(R.id.activity_video_to_gif_ok).performClick();
        waitFor(() -> "裁剪秒数不能少于1秒!".equals(ShadowToast.getTextOfLatestToast()));
        // A refused span starts no activity and leaves the screen open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!a.isFinishing());
        closeScreen();
        // Destroying the screen disposes the range check it holds at that moment.
        assertTrue(a.getCheckDisposable().isDisposed());
    }

    @Test
    public void aVideoOverHalfAnHourKeepsItsTimes() throws Exception {
        // A 2200-second clip at one frame per second stays small while running past half an hour.
        // getAllTime is in microseconds: 2200 * 1,000,000.
        VideoToGifActivity a = start(VideoToGifActivity.class, "testsrc=size=64x48:rate=1", 2200);
        assertEquals(2_200_000_000L, a.getAllTime());
        // the left handle is moved a little: the range is worked out again and still ends at the video's end
        VideoRangeSeekBar bar = (VideoRangeSeekBar)
                ((ViewGroup) a.findViewById(R.id.activity_video_to_gif_view_layout)).getChildAt(0);
        drag(bar, 1, 100);
        // Moving the left handle from 1 to 100 recomputes the range, and the end must still equal
        // the full length.
        assertEquals(2_200_000_000L, a.getEndTime());
    }

    /** Drags the handle nearest to x = from (of 1000) to x = to, passing halfway. */
    private static void drag(VideoRangeSeekBar bar, int from, int to) {
        // Laying out the bar fixes its width at 1000, so from and to map directly to positions,
        // and all events use y = 30 within its 64-pixel height. For from 999 and to 200, the move
        // passes through 599.
        bar.layout(0, 0, 1000, 64);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 30, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (from + to) / 2, 30, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to, 30, 0));
    }

    /** A small video is scaled up no further than its frame allows, in both directions. */
    private static void assertFitsItsFrame(SurfaceView surface) {
        // Passes when the surface fits inside its parent and touches it on at least one side. For
        // example, a 96x24 clip in a 960x540 frame would need a 960x240 surface.
        View frame = (View) surface.getParent();
        ViewGroup.LayoutParams params = surface.getLayoutParams();
        assertTrue(params.width + "x" + params.height + " in " + frame.getWidth() + "x" + frame.getHeight(),
                params.width <= frame.getWidth() && params.height <= frame.getHeight()
                        && (params.width == frame.getWidth() || params.height == frame.getHeight()));
    }

    private void closeScreen() {
        // Nulling the controller stops tearDown from destroying the same screen a second time.
        controller.pause().stop().destroy();
        controller = null;
    }

    @Test
    public void cropScreenOffersVipInsteadOfGifOnceFreeUsesAreSpent() throws Exception {
        // The stored count is set to App.youkecishu before the screen opens, and it must be
        // unchanged at the end.
        SPUtils.getInstance().put("youkecishu", App.youkecishu);
        // A 96x24 clip is four times wider than tall, which assertFitsItsFrame checks against the
        // surface's frame.
        VideoCropNewActivity a = start(VideoCropNewActivity.class, "testsrc=size=96x24:rate=10", 2);
        assertFitsItsFrame(a.getSurfaceView1());
        Disposable firstCheck = a.getCheckDisposable();
        drag((VideoRangeSeekBar) ((ViewGroup) a.findViewById(R.id.activity_test_view_layout)).getChildAt(0), 999, 200);
        assertTrue(firstCheck.isDisposed());

        // The OK click shows the hint dialog instead of converting: no temporary name is set and
        // no activity starts.
        a.findViewById(R.id.activity_video_crop_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog hint = ShadowDialog.getLatestDialog();
        assertNotNull(hint);
        assertTrue(hint.isShowing());
        assertEquals("免费次数已用完",
                ((TextView) hint.getWindow().findViewById(R.id.dialog_vip_hint_title)).getText().toString());
        assertEquals("", a.getTempName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(App.youkecishu, SPUtils.getInstance().getInt("youkecishu", 0));
        closeScreen();
        assertTrue(a.getCheckDisposable().isDisposed());
    }

    @Test
    public void frameScreenHandsTheVideoFramesToTheEditor() throws Exception {
        // Robolectric's retriever knows no media: it is told the clip's length, as a device would read it.
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip");
        // Every file descriptor the retriever opens maps to the key clip, so the screen reads the
        // 2000 ms duration registered here.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("clip"),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // a frame left from an earlier video is not handed on
        App.bitmapList.add(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        TestViewActivity a = start(TestViewActivity.class);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditGifActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("data"));
        // The screen starts the editor during its own setup. The stale frame is gone, and
        // bitmapList holds 10 frames taken from the 2-second clip.
        assertEquals(10, App.bitmapList.size());
        assertTrue(a.isFinishing());

        // the surface comes (and comes back after the app was in the background): one player at a time
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // MediaInfo(2000, 0) gives the player the clip's 2000 ms length with no preparation delay.
        // The holder's callback is called by hand because no real surface is created.
        SurfaceView surface = a.findViewById(R.id.surface);
        SurfaceHolder.Callback callback = shadowOf(surface).getFakeSurfaceHolder().getCallbacks().iterator().next();
        callback.surfaceCreated(surface.getHolder());
        MediaPlayer first = a.getPlayer();
        // A second surfaceCreated must release the player made by the first, which the shadow
        // reports as END.
        callback.surfaceCreated(surface.getHolder());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // played, then paused, then the screen is left
        MediaPlayer player = a.getPlayer();
        // Two clicks play and then pause, and leaving the screen must release that player too.
        a.findViewById(R.id.activity_test_view_play_btn).performClick();
        a.findViewById(R.id.activity_test_view_play_btn).performClick();
        closeScreen();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(a.getCheckDisposable().isDisposed());
    }

    private <T extends Activity> T start(Class<T> type) throws Exception {
        // The default clip is a 64x48 test pattern at 10 frames per second, lasting 2 seconds.
        return start(type, "testsrc=size=64x48:rate=10", 2);
    }

    /** Starts the screen on a video made from that source and waits until the player and the thumbnails are ready. */
    private <T extends Activity> T start(Class<T> type, String source, int seconds) throws Exception {
        File video = new File(tmp.getRoot(), "clip.mp4");
        // ffmpeg must be on the PATH. It renders the lavfi source for the given seconds as MPEG-4,
        // its output appears in the test log, and a non-zero exit fails the test.
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-f", "lavfi",
                "-i", source, "-t", String.valueOf(seconds), "-c:v", "mpeg4", video.getPath())
                .inheritIO().start();
        assertEquals(0, p.waitFor());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("path", video.getPath()).putExtra("tag", "video");
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        T a = c.get();
        // getDlg and getAllTime are called by reflection because T is only known as an Activity.
        Dialog dlg = (Dialog) a.getClass().getMethod("getDlg").invoke(a);
        waitFor(() -> {
            try {
                // Being in getShownDialogs proves the dialog was shown, so not showing means it
                // was dismissed rather than not yet opened.
                return (long) a.getClass().getMethod("getAllTime").invoke(a) > 0
                        && ShadowDialog.getShownDialogs().contains(dlg) && !dlg.isShowing();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return a;
    }

    /** Runs the main looper until the condition holds (worker threads post their results to it). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The main looper is idled before each check, and the wait fails with an assertion after
        // 60 seconds.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
}
