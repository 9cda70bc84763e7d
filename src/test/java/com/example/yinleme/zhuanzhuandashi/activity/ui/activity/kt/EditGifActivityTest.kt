/*
 * Drives EditGifActivity, launched with a data extra and tag "gif", from input to saved GIF. The
 * first test makes a three-frame GIF with the ffmpeg command line, adds text, sets a new speed and
 * saves. It reads frame delays from the raw bytes with gifDelays and decodes the frames with
 * GifDecoder to compare them with the originals pixel by pixel. Other tests save a GIF from two
 * pictures, download a font from a StubServer through the FileDownloader service, and clamp speeds
 * through EditGifTimeCallback. save taps the save control, waits for the screen to finish and
 * returns the path handed to the next activity.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.ImageSelectBean
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.GifDecoder
import com.google.gson.Gson
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class EditGifActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(data: String): EditGifActivity {
        // The data extra is either a path to one GIF, a Gson list of ImageSelectBean, or empty for
        // tests that only need the screen itself.
        val intent = Intent(app, EditGifActivity::class.java).putExtra("data", data).putExtra("tag", "gif")
        return Robolectric.buildActivity(EditGifActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper (its clock too) until done() holds; worker threads keep running meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        // Each round moves the looper clock 20 ms so delayed posts come due; after 60 s the final
        // assertion fails the test instead of returning silently.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** Saves and returns the GIF handed on to the result screen. */
    private fun save(activity: EditGifActivity): File {
        activity.findViewById<TextView>(R.id.activity_edit_gif_save).performClick()
        waitFor { activity.isFinishing }
        // The next screen is started for a result, so it is read from the for-result queue, which
        // also carries the request code.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10011, started.requestCode)
        assertEquals("edit", started.intent.getStringExtra("type"))
        // The path extra must be present; !! fails the test with a NullPointerException otherwise.
        return File(started.intent.getStringExtra("path")!!)
    }

    /** The delay (1/100 s) of each frame, read from the GIF's blocks. */
    private fun gifDelays(d: ByteArray): List<Int> {
        // Reads a byte as 0 to 255, since Kotlin bytes are signed.
        fun u(i: Int) = d[i].toInt() and 0xff
        // GIF data comes as a chain of sub-blocks, each a length byte followed by that many bytes
        // and ended by a zero length. This returns the index just past that zero; for example,
        // lengths 3 and then 0 at start give start + 5.
        fun skipBlocks(start: Int): Int {
            var i = start
            while (u(i) != 0) i += u(i) + 1
            return i + 1
        }
        // The 6-byte header and the 7-byte logical screen descriptor take up the first 13 bytes.
        var i = 13
        // Byte 10 is the screen's packed field. Bit 0x80 flags a global colour table of 3 *
        // 2^(n+1) bytes, with n its low three bits, so n = 7 skips 3 * 256 = 768 bytes.
        if (u(10) and 0x80 != 0) i += 3 * (1 shl ((u(10) and 7) + 1))
        val delays = ArrayList<Int>()
        var delay = -1
        // 0x3B is the trailer that ends a GIF; the size check also stops at the end of a truncated
        // file.
        while (i < d.size && u(i) != 0x3B) {
            if (u(i) == 0x21) {
                // 0x21 starts an extension, and 0xF9 marks a graphic control extension. Its delay
                // is a little-endian 16-bit value at offsets 4 and 5, so bytes 20 and 0 give 20
                // hundredths.
                if (u(i + 1) == 0xF9) delay = u(i + 4) or (u(i + 5) shl 8)
                // i + 2 is the extension's first length byte, so all of its sub-blocks are
                // skipped.
                i = skipBlocks(i + 2)
            } else {
                // Anything else is read as an image descriptor: the separator, four 16-bit
                // position and size fields, then the packed flags at offset 9.
                val flags = u(i + 9)
                i += 10
                // A local colour table follows when bit 0x80 is set, and it is sized the same way
                // as the global one.
                if (flags and 0x80 != 0) i += 3 * (1 shl ((flags and 7) + 1))
                // The byte at i is the LZW minimum code size, so the image data sub-blocks start
                // at i + 1.
                i = skipBlocks(i + 1)
                // Each frame gets the last delay seen, or -1 if no graphic control extension came
                // before it.
                delays.add(delay)
            }
        }
        return delays
    }

    /**
     * Two colours count as near when their red, green and blue differences sum below 60. This
     * tolerates small shifts from re-encoding but not the drawn text.
     */
    private fun near(a: Int, b: Int) =
        abs(Color.red(a) - Color.red(b)) + abs(Color.green(a) - Color.green(b)) + abs(Color.blue(a) - Color.blue(b)) < 60

    @Test
    fun gifWithTextAndSpeedIsSavedAsGif() {
        val gif = File(app.cacheDir, "in.gif")
        // The lavfi source is red, 120 by 90, and lasts 0.3 s at 10 frames per second, which gives
        // three frames. The hue filter turns the hue with time so the frames differ, and ffmpeg
        // must be on the PATH.
        val ff = ProcessBuilder(
            "ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=red:s=120x90:d=0.3:r=10",
            "-vf", "hue=h=t*1200", gif.absolutePath
        ).inheritIO().start().waitFor()
        assertEquals(0, ff)
        val activity = launch(gif.absolutePath)
        waitFor { activity.framePaths.size == 3 }
        assertEquals(100, activity.sudu)
        activity.findViewById<EditText>(R.id.activity_edit_gif_wz_edit).setText("AB")
        // The text is applied on confirm, and the idle lets the overlay settle before saving.
        activity.findViewById<ImageView>(R.id.activity_edit_gif_wz_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A seek bar value of 200 must reach the saved file as a delay of 20 hundredths on every
        // frame, as gifDelays checks below.
        activity.findViewById<SeekBar>(R.id.activity_pdf_compress_seekbar).progress = 200
        // The frames are decoded before saving, so each output frame has its unedited original to
        // compare with.
        val input = activity.framePaths.map { BitmapFactory.decodeFile(it) }

        val out = save(activity)
        assertEquals(listOf(20, 20, 20), gifDelays(out.readBytes()))
        // Frames are written under cache/check, and the two-argument callback is left empty.
        val frames = GifDecoder.decode(out.absolutePath, app.cacheDir.absolutePath + "/check", { _, _ -> })
        assertEquals(3, frames.size)
        for ((n, path) in frames.withIndex()) {
            val before = input[n]
            val after = BitmapFactory.decodeFile(path)
            assertEquals(before.width, after.width)
            var changed = 0
            var sumX = 0
            var sumY = 0
            for (y in 0 until after.height) for (x in 0 until after.width) {
                if (!near(before.getPixel(x, y), after.getPixel(x, y))) {
                    changed++; sumX += x; sumY += y
                }
            }
            // The text sits in the middle of the picture; the corners keep their colour.
            assertTrue("changed $changed", changed > 30)
            // Integer division of the summed positions by changed gives the mean changed pixel. It
            // must lie within 25 of (60, 45), the centre of the 120 by 90 frame, on each axis.
            assertTrue(abs(sumX / changed - 60) < 25 && abs(sumY / changed - 45) < 25)
            assertTrue(near(before.getPixel(1, 1), after.getPixel(1, 1)))
        }
    }

    @Test
    fun twoPicturesGiveTwoFrames() {
        // Two pictures of different widths, 80 and 50, both 60 high, check that unequal sizes
        // still give one frame each.
        val beans = listOf(Color.BLUE to 80, Color.GREEN to 50).mapIndexed { i, (color, w) ->
            val file = File(app.cacheDir, "p$i.png")
            val bitmap = Bitmap.createBitmap(w, 60, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(color)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ImageSelectBean().apply { path = file.absolutePath }
        }
        val activity = launch(Gson().toJson(beans))
        val out = save(activity)
        assertEquals(2, gifDelays(out.readBytes()).size)
        // A file with the same name must also exist under App.APP_DOWN_PATH.
        assertTrue(File(App.APP_DOWN_PATH, out.name).exists())
    }

    @Test
    fun fontIsDownloadedAfterThePromptAndSelected() {
        // Android binds the downloader's service; under Robolectric the test hands over its binder.
        val binder = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java)
            .create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), binder
        )
        val server = StubServer(0)
        server.start()
        ApiManage.BASE_URL = server.url()
        try {
            val activity = launch("")
            activity.findViewById<EditText>(R.id.activity_edit_gif_wz_edit).setText("字体")
            activity.findViewById<ImageView>(R.id.activity_edit_gif_wz_ok).performClick()
            val rv = activity.findViewById<RecyclerView>(R.id.activity_edit_gif_wz_zt_rv)
            // Item 1 of the font list starts out not downloaded, and tapping it asks for
            // confirmation before anything is fetched.
            assertFalse(activity.ztBeanList[1].isDown)
            rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val prompt = ShadowAlertDialog.getLatestAlertDialog()
            assertNotNull(prompt)
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The download finishes on the downloader's threads, so the flag is polled.
            waitFor { activity.ztBeanList[1].isDown }
            assertTrue(activity.ztBeanList[1].isSelect)
            assertFalse(activity.ztBeanList[0].isSelect)
            val font = File(App.ZT_DOWN_PATH + "DejaVuSerif.ttf")
            assertEquals(font.absolutePath, activity.selectZtFilePath)
            // The saved font must match the StubServer's stubs/server/data/fonts/DejaVuSerif.ttf
            // in length.
            assertEquals(File("stubs/server/data/fonts/DejaVuSerif.ttf").length(), font.length())
            // A typeface other than the default shows that the downloaded font is in use, and the
            // download dialog must already be closed.
            assertNotEquals(Typeface.DEFAULT, activity.myTextTuoDongView!!.textView!!.typeface)
            assertFalse(activity.downDialog!!.isShowing)
        } finally {
            // Stopping in finally keeps the server from outliving a failed assertion.
            server.stop()
        }
    }

    @Test
    fun speedCallbackClampsTo50And4000() {
        val activity = launch("")
        val seekBar = activity.findViewById<SeekBar>(R.id.activity_pdf_compress_seekbar)
        // A speed of 30 is below the floor, so both the field and the seek bar become 50.
        EditGifTimeCallback(activity).onTime(30, 2)
        assertEquals(50, activity.sudu)
        assertEquals(50, seekBar.progress)
        // 5000 is above the ceiling, so sudu, sudu2 and the seek bar all become 4000.
        EditGifTimeCallback(activity).onTime(5000, 2)
        assertEquals(4000, activity.sudu)
        assertEquals(4000, activity.sudu2)
        assertEquals(4000, seekBar.progress)
    }
}
