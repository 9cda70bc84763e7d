/*
 * Exercises PiLiangActivity's batch conversion and ImageToPdfActivity under Robolectric, with
 * ApiManage.BASE_URL pointed at a StubServer started before each test. batch launches the screen
 * with JSON paths, a title and a target format in its extras, then taps start. waitFor pumps the
 * main looper until the screen finishes or a row's status changes, and resultFiles reads the paths
 * handed to ConvertSuccessActivity. Server-side tests first log in through the API and store the
 * returned token. They then look for the server's stored records by file key and status.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.File
import java.io.FileOutputStream

/** PiLiangActivity on the device and against the stand-in server, and ImageToPdfActivity. */
@RunWith(RobolectricTestRunner::class)
class BatchConvertTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer(0)
        server.start()
        ApiManage.BASE_URL = server.url()
        // Each test starts with an empty token, so only tests that call login act as a signed-in
        // user.
        App.getApp().setToken("")
        // These defaults make the user a member whose package allows batches. The gating test
        // overrides both statics for each case, and stopServer resets them.
        App.isVip = "1"
        App.VipPiLiang = 1
    }

    @After
    fun stopServer() {
        server.stop()
        App.isVip = "0"
        App.VipPiLiang = 0
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            // Unlike the Java helper, a timeout here fails the test after 20 s and names what it
            // was waiting for.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun picture(name: String, color: Int): String {
        // Pictures go under external storage's DCIM/Camera, which is created if missing; each one
        // is a 40 by 30 PNG of a single colour.
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val file = File(dir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    private fun login() {
        val api = ApiManage.getApi()
        api.sendCode("13800005678").blockingFirst()
        // The code is read back from the StubServer for the same number that sendCode used, so the
        // login succeeds without any real message.
        App.getApp().setToken(api.login("13800005678", server.codeFor("13800005678")).blockingFirst().data.token)
    }

    private fun batch(title: String, geshi: String, paths: List<String>): PiLiangActivity {
        val intent = Intent(App.getApp(), PiLiangActivity::class.java)
            .putExtra("data", Gson().toJson(paths)).putExtra("title", title).putExtra("geshi", geshi)
        val activity = Robolectric.buildActivity(PiLiangActivity::class.java, intent).setup().get()
        // Start is tapped right after setup; the tests then wait on the activity's state, not on
        // the tap.
        activity.findViewById<TextView>(R.id.activity_pi_liang_start).performClick()
        return activity
    }

    private fun rowStatus(activity: PiLiangActivity, index: Int): String =
        activity.findViewById<RecyclerView>(R.id.activity_pi_liang_rv).findViewHolderForAdapterPosition(index)!!
            .itemView.findViewById<TextView>(R.id.item_pi_liang_file_status).text.toString()

    private fun resultFiles(activity: android.app.Activity): List<String> {
        // nextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity can be read only once.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConvertSuccessActivity::class.java.name, next.component!!.className)
        // The data extra is a Gson list of output paths; the TypeToken keeps the List<String>
        // element type for deserialising.
        return Gson().fromJson(next.getStringExtra("data"), object : TypeToken<List<String>>() {}.type)
    }

    @Test
    fun threePngsBecomeJpegsOnTheDevice() {
        // A transparent picture is included because JPEG has no alpha channel, and it must still
        // convert.
        val pngs = listOf(picture("a.png", Color.RED), picture("b.png", Color.GREEN), picture("c.png", Color.TRANSPARENT))
        val activity = batch("图片格式转换", "jpg", pngs)
        waitFor("the conversions") { activity.isFinishing }
        for (i in 0..2) {
            // Status 2 is the value a row holds once it is converted; the visible label checked
            // next must agree with it.
            assertEquals(2, activity.fileList[i].status)
            assertEquals("转换完成", rowStatus(activity, i))
        }
        val outs = resultFiles(activity)
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), outs.map { File(it).name })
        for (out in outs) {
            val bytes = File(out).readBytes()
            // Each output starts with the JPEG start-of-image bytes 0xFF 0xD8, so it is a real
            // JPEG and not a renamed PNG.
            assertTrue(bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())
        }
        // Converted files are also kept in the saveFileList preference string.
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getString("saveFileList").contains("c.jpg"))
    }

    @Test
    fun onlyAMemberWhosePackageAllowsBatchesConverts() {
        // Each pair leaves out one of the two conditions: first a non-member with batch rights,
        // then a member without them. In both cases the VIP hint dialog must show.
        for ((vip, piLiang) in listOf("0" to 1, "1" to 0)) {
            App.isVip = vip
            App.VipPiLiang = piLiang
            val activity = batch("图片格式转换", "jpg", listOf(picture("hint.png", Color.RED)))
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_vip_hint_open))
            shadowOf(Looper.getMainLooper()).idle()
            // nowIndex -1 and status 0 show that the run never reached the first file.
            assertEquals(-1, activity.nowIndex)
            assertEquals(0, activity.fileList[0].status)
        }
    }

    @Test
    fun serverConvertsDownloadsAndRecordsSuccess() {
        login()
        val activity = batch("图片转GIF", "gif", listOf(picture("server.png", Color.BLUE)))
        waitFor("the download") { activity.isFinishing }
        val bean = activity.fileList[0]
        assertEquals(2, bean.status)
        // GIF8 is the start of both the GIF87a and GIF89a signatures, so the downloaded result is
        // checked as a GIF without fixing the version.
        assertEquals("GIF8", String(File(bean.newFilePath).readBytes(), 0, 4, Charsets.US_ASCII))
        assertEquals(listOf(bean.newFilePath), resultFiles(activity))
        // The record may reach the server after the screen finishes, so the server's records are
        // polled for one with this row's file key and status "3".
        waitFor("the record") { server.records().any { it["file_key"] == bean.filekey && it["status"] == "3" } }
    }

    @Test
    fun serverFailureIsShownAndRecorded() {
        login()
        // A text file named .png is the input that the assertions below expect to fail.
        val broken = File(Environment.getExternalStorageDirectory(), "broken.png").apply { writeText("不是图片") }
        val activity = batch("图片转GIF", "gif", listOf(broken.path))
        waitFor("the failure") { activity.fileList[0].status == 3 }
        assertEquals("转换失败", rowStatus(activity, 0))
        assertEquals("文件转换失败", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // Here the record is matched by the activity's fileKey with status "2", not the "3" seen
        // on success.
        waitFor("the record") { server.records().any { it["file_key"] == activity.fileKey && it["status"] == "2" } }
    }

    @Test
    fun threePicturesMakeAThreePagePdf() {
        val pictures = listOf(picture("p1.png", Color.RED), picture("p2.png", Color.GREEN), picture("p3.png", Color.BLUE))
        val intent = Intent(App.getApp(), ImageToPdfActivity::class.java).putExtra("data", Gson().toJson(pictures))
        val activity = Robolectric.buildActivity(ImageToPdfActivity::class.java, intent).setup().get()
        // The adapter holds one item more than the three pictures.
        assertEquals(4, activity.mAdapter!!.itemCount)
        activity.findViewById<TextView>(R.id.activity_image_to_pdf_start_zhuanhuan).performClick()
        waitFor("the PDF") { activity.isFinishing }
        val pdf = File(resultFiles(activity).single())
        // ISO-8859-1 maps every byte to one char, so the binary PDF can be searched as text
        // without decoding errors.
        val text = String(pdf.readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        // The negative lookahead keeps /Type /Pages, the page-tree node, out of the count, so only
        // page objects are counted: three pictures give three pages.
        assertEquals(3, Regex("/Type\\s*/Page(?!s)").findAll(text).count())
    }
}
