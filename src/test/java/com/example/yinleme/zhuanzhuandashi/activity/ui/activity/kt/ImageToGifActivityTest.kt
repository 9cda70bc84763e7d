/*
 * Robolectric tests for turning gallery pictures into an animated GIF. The first test writes two
 * single-colour PNGs into the camera folder and opens the converter from MainActivity. It picks
 * both pictures through the picture selector, runs the conversion, and checks the written file
 * with gifInfo, a small reader of the GIF header and block layout. The second test checks the
 * permission request made when only the camera is granted, then replays the grant and expects the
 * selector to start.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.luck.picture.lib.basic.PictureSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class ImageToGifActivityTest {

    /**
     * Writes a 40x30 PNG of one colour under DCIM/Camera and backdates it by age seconds from a
     * fixed base. Age 1 is therefore one second newer than age 2, and the test relies on that
     * order to predict the selector's listing.
     */
    private fun picture(name: String, color: Int, age: Int): File {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val file = File(dir, name)
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.setLastModified(1_700_000_000_000L - age * 1000L)
        return file
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search from root that returns the first view of the given type whose text, when
     * text is given, equals it exactly. Children are searched in index order, and the first
     * non-null result is returned at once.
     */
    private fun <T : View> find(root: View, type: Class<T>, text: String? = null): T? {
        if (type.isInstance(root) && (text == null || (root as TextView).text.toString() == text)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, text)?.let { return it }
        return null
    }

    /** Width, height and number of frames of a GIF file. */
    private fun gifInfo(bytes: ByteArray): Triple<Int, Int, Int> {
        // Reads a little-endian 16-bit value, so the bytes 0x28, 0x00 give 40.
        fun u16(i: Int) = (bytes[i].toInt() and 0xFF) or ((bytes[i + 1].toInt() and 0xFF) shl 8)
        // Gives the byte size of a colour table from a GIF packed field. When bit 0x80 is set, the
        // table holds 2^(low three bits + 1) RGB triples, so 0xF7 gives 3 * 256 = 768. Otherwise
        // there is no table.
        fun table(packed: Int) = if (packed and 0x80 != 0) 3 * (1 shl ((packed and 7) + 1)) else 0
        // Skips a chain of data sub-blocks, each a length byte followed by that many bytes, and
        // returns the position just past the zero-length terminator. Lengths 3 then 0 at start
        // give start + 5.
        fun skipBlocks(start: Int): Int {
            var p = start
            while (bytes[p].toInt() != 0) p += (bytes[p].toInt() and 0xFF) + 1
            return p + 1
        }
        assertEquals("GIF89a", String(bytes, 0, 6, Charsets.US_ASCII))
        // The 6-byte signature and 7-byte screen descriptor take 13 bytes, followed by the global
        // colour table whose flags sit in byte 10.
        var pos = 13 + table(bytes[10].toInt() and 0xFF)
        var frames = 0
        while (true) {
            // Any byte other than 0x21 or 0x2C, normally the trailer, ends the walk. The result is
            // the screen width and height from bytes 6 to 9 and the number of image descriptors
            // seen.
            when (bytes[pos].toInt() and 0xFF) {
                // An extension is the 0x21 introducer plus a label byte, followed by sub-blocks.
                0x21 -> pos = skipBlocks(pos + 2)
                // An image descriptor is 10 bytes with its packed field at offset 9. It is
                // followed by an optional local colour table, then one LZW code-size byte, then
                // the image data sub-blocks.
                0x2C -> {
                    frames++
                    pos = skipBlocks(pos + 10 + table(bytes[pos + 9].toInt() and 0xFF) + 1)
                }
                else -> return Triple(u16(6), u16(8), frames)
            }
        }
    }

    @Test
    fun picturesFromTheGalleryBecomeAnAnimatedGif() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val red = picture("red.png", Color.RED, 1)
        val blue = picture("blue.png", Color.BLUE, 2)
        // The isAgreeYinsi preference is stored before MainActivity is built. The converter is
        // then started from the intent that the home tile's click records.
        SPUtils.getInstance().put("isAgreeYinsi", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.fragment_home_imagetogif).performClick()
        val activity = Robolectric.buildActivity(ImageToGifActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.activity_image_to_gif_rv)

        // The add tile opens the gallery; blue is listed second (older) and picked first.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()
        val grid = find(picker.window.decorView, GridView::class.java)!!
        assertEquals(2, grid.adapter.count)
        // performItemClick takes a position and an id. Position 1 (blue) is chosen before position
        // 0 (red), so blue comes first in the selection order.
        grid.performItemClick(null, 1, 1)
        grid.performItemClick(null, 0, 0)
        find(picker.window.decorView, TextView::class.java, "完成(2)")!!.performClick()
        idle()
        // The list holds the picked URLs in pick order, plus one entry with an empty URL that is
        // drawn as the add tile at position 2.
        assertEquals(listOf(blue.path, red.path, ""), activity.list.map { it.url })
        assertTrue(rv.findViewHolderForAdapterPosition(2) is com.example.yinleme.zhuanzhuandashi.adapter.ImageToPdfAdapter.ViewHolder2)

        activity.findViewById<View>(R.id.activity_image_to_gif_start_zhuanhuan).performClick()
        // The conversion finishes outside the main thread, so the loop sleeps and idles the main
        // looper for up to 20 seconds until the result dialog shows.
        val end = System.currentTimeMillis() + 20_000
        while (activity.imageDialog?.isShowing != true && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        val gif = File(activity.gifPaht)
        // Comparing canonical paths lets different spellings of the same folder still match.
        assertEquals(File(App.APP_DOWN_PATH).canonicalPath, gif.parentFile!!.canonicalPath)
        assertEquals(Triple(40, 30, 2), gifInfo(gif.readBytes()))
        val first = BitmapFactory.decodeFile(gif.path)
        // BitmapFactory decodes the first frame, whose centre pixel must be the first pick's
        // colour.
        assertEquals(Color.BLUE, first.getPixel(20, 15))
        assertNotNull(activity.imageDialog!!.findViewById<ImageView>(R.id.dialog_big_image_image).drawable)
    }

    @Test
    fun withOnlyTheCameraAllowedTheAddTileAsksToReadThePictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ImageToGifActivity::class.java).setup().get()
        activity.findViewById<RecyclerView>(R.id.activity_image_to_gif_rv)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // An IntArray of zeros reports every permission as granted, since
        // PackageManager.PERMISSION_GRANTED is 0.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
