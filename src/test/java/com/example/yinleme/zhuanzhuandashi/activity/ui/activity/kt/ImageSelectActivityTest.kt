/*
 * Tests ImageSelectActivity, the picture picker, mostly as opened from MainActivity's home tiles.
 * Each test writes pictures into external DCIM/Camera with set modification times. It then builds
 * the picker from the intent a tile sent, or from its own intent, and waits until the scan has
 * created the adapter. The tests cover GIF filtering with a single pick, the two-to-nine selection
 * limits, reordering the selected strip by dragging, and handing on a file that cannot be
 * compressed.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageSelectActivityTest {

    private lateinit var camera: File

    @Before
    fun storage() {
        // Android 11+ reads the pictures with all-files access, checked against the first external volume.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        // Granting MANAGE_EXTERNAL_STORAGE on the application shadow lets the scan read the camera
        // folder without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
    }

    /** A picture file; a larger [age] makes it older, so the picker lists it later. */
    private fun picture(name: String, age: Int, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): File {
        val file = File(camera, name)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The colour follows age so the files differ; for ages up to 7, each channel is 32 times
        // age, so age 2 gives 0xFF404040.
        bitmap.eraseColor(0xFF000000.toInt() or (age * 0x202020))
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        // Modification time steps back one second per age from a fixed base, so age 2 is two
        // seconds older than age 0 and the picker's newest-first order is fixed.
        file.setLastModified(1_700_000_000_000L - age * 1000L)
        return file
    }

    /** Taps a home tile of MainActivity and starts the picker with the Intent the tile sent. */
    private fun open(tile: Int): ImageSelectActivity {
        // MainActivity starts with the isAgreeYinsi preference already true, and the tests rely on
        // its tile tap then starting an activity.
        SPUtils.getInstance().put("isAgreeYinsi", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(tile).performClick()
        // The picker gets the exact intent the tile built, so the tile's extras decide its mode.
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(ImageSelectActivity::class.java, intent).setup().get()
        // The scan runs on ThreadManager's worker and posts its result to the main looper.
        val end = System.currentTimeMillis() + 10_000
        // mAdapter stays null until the scan result arrives; one more idle after the loop binds
        // the rows that the holder lookups below need.
        while (activity.mAdapter == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun cell(activity: ImageSelectActivity, pos: Int): View =
        activity.findViewById<RecyclerView>(R.id.activity_image_select_rv).findViewHolderForAdapterPosition(pos)!!.itemView

    private fun tapImage(activity: ImageSelectActivity, pos: Int) {
        cell(activity, pos).findViewById<View>(R.id.item_image_select_list_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun number(activity: ImageSelectActivity, pos: Int): String =
        cell(activity, pos).findViewById<TextView>(R.id.item_image_select_list_select2).text.toString()

    @Test
    fun singlePickOfGifForCompressionStartsGifCompression() {
        val newer = picture("b.gif", 1)
        val older = picture("a.gif", 2)
        // c.png is the newest file, yet the GIF compression tile must leave it out of the lists.
        picture("c.png", 0)

        val activity = open(R.id.fragment_home_gif_compress)

        // Newest first: b.gif with age 1 comes before a.gif with age 2, in both the full list and
        // the album list.
        assertEquals(listOf(newer.path, older.path), activity.allList.map { it.path })
        assertEquals(listOf(newer.path, older.path), activity.xiangceList.map { it.path })
        // In single-pick mode a tap hands the older GIF straight on, without a confirm step.
        tapImage(activity, 1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GifCompressionActivity::class.java.name, started.component!!.className)
        assertEquals(older.path, started.getStringExtra("data"))
        assertEquals("gif_compress", started.getStringExtra("tag"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun multiSelectKeepsToNinePicturesAndTwoAtLeast() {
        for (i in 0 until 10) picture("p$i.jpg", i, Bitmap.CompressFormat.JPEG)

        val one = open(R.id.fragment_home_pingjie)
        tapImage(one, 0)
        // One picture is below the minimum of two, so confirming shows a toast and keeps the
        // picker open.
        one.findViewById<View>(R.id.activity_image_select_small_image_ok).performClick()
        assertEquals("图片不能少于两张!", ShadowToast.getTextOfLatestToast())
        assertTrue(!one.isFinishing)

        val activity = open(R.id.fragment_home_pingjie)
        for (pos in 0 until 9) tapImage(activity, pos)
        // The confirm label shows the selection count.
        assertEquals("制作(9)", activity.findViewById<TextView>(R.id.activity_image_select_small_image_ok).text.toString())
        tapImage(activity, 9)
        assertEquals("最多只能选9张图片", ShadowToast.getTextOfLatestToast())
        // The tenth tap is refused: the count stays 9 and the tenth cell's selection overlay stays
        // hidden.
        assertEquals(9, activity.selectList.size)
        assertEquals(View.GONE, cell(activity, 9).findViewById<View>(R.id.item_image_select_list_zhezhao).visibility)
    }

    @Test
    fun draggingInTheStripReordersTheNumbers() {
        for (i in 0 until 3) picture("d$i.png", i)
        val activity = open(R.id.fragment_home_pingjie)
        for (pos in 0 until 3) tapImage(activity, pos)
        // Each grid cell shows its picture's place in the selection, here in tap order.
        assertEquals(listOf("1", "2", "3"), (0 until 3).map { number(activity, it) })

        // Long-press the first picture of the strip and drop it on the third.
        val strip = activity.findViewById<RecyclerView>(R.id.activity_image_select_small_image_rv)
        val first = strip.findViewHolderForAdapterPosition(0)!!.itemView
        val third = strip.findViewHolderForAdapterPosition(2)!!.itemView
        val y = (first.top + first.bottom) / 2f
        // Child positions are in the strip's content coordinates, so scrollX is subtracted to get
        // touch coordinates.
        val x0 = (first.left + first.right) / 2f - strip.scrollX
        val x2 = (third.left + third.right) / 2f - strip.scrollX
        val t = SystemClock.uptimeMillis()
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0))
        // Advancing the looper clock a full second with the finger down passes the long-press
        // timeout, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The move goes through the midpoint before reaching the third item, so the drag crosses
        // the second item on the way.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, (x0 + x2) / 2, y, 0))
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_MOVE, x2, y, 0))
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x2, y, 0))
        shadowOf(Looper.getMainLooper()).idle()

        // The first picture now sits last in the strip, so its grid cell reads 3, and the other
        // two each move up one place.
        assertEquals(listOf("3", "1", "2"), (0 until 3).map { number(activity, it) })
    }

    @Test
    fun aPictureThatCannotBeCompressedIsHandedOnAsItIs() {
        val good = picture("g.png", 0)
        // Over the 100 KB that are left alone, and no picture: compressing it fails.
        val bad = File(camera, "bad.jpg").apply { writeBytes(ByteArray(150 * 1024) { 7 }) }
        bad.setLastModified(1_700_000_000_000L - 1000L)
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageSelectActivity::class.java)
            .putExtra("tag", "").putExtra("isMultiSelect", true)
        val activity = Robolectric.buildActivity(ImageSelectActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (activity.mAdapter == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        tapImage(activity, 0)
        tapImage(activity, 1)
        activity.findViewById<View>(R.id.activity_image_select_small_image_ok).performClick()
        // The deadline is shared with the scan wait above, so both waits together have 10 s; peek
        // leaves the intent queued for the read below.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(EditGifActivity::class.java.name, started.component!!.className)
        // The data extra is JSON. The regex pulls every path value out of it, and a set compares
        // them in any order, so the bad file must be handed on under its own path.
        assertEquals(setOf(good.path, bad.path), Regex("\"path\":\"([^\"]*)\"").findAll(started.getStringExtra("data")!!)
            .map { it.groupValues[1] }.toSet())
    }
}
