// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout activity_image_select
// (the retired kotlin-android-extensions plugin): one Activity property per id the code reads.
package kotlinx.android.synthetic.main.activity_image_select

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yinleme.zhuanzhuandashi.R

/**
 * Unlike the plugin's synthetic properties, which cache each view per Activity and yield null for
 * an absent id, these call findViewById on every read and throw through !! when it is missing.
 */
val Activity.layout_status_height: View get() = findViewById(R.id.layout_status_height)!!
val Activity.activity_image_select_rv: RecyclerView get() = findViewById(R.id.activity_image_select_rv)!!
val Activity.activity_image_select_nofile: LinearLayout get() = findViewById(R.id.activity_image_select_nofile)!!
val Activity.activity_image_select_nopermission: LinearLayout get() = findViewById(R.id.activity_image_select_nopermission)!!
val Activity.activity_image_select_small_image_ok: TextView get() = findViewById(R.id.activity_image_select_small_image_ok)!!
val Activity.activity_image_select_packName: TextView get() = findViewById(R.id.activity_image_select_packName)!!
val Activity.activity_image_select_setting: TextView get() = findViewById(R.id.activity_image_select_setting)!!
val Activity.activity_image_select_small_text: TextView get() = findViewById(R.id.activity_image_select_small_text)!!
val Activity.activity_image_select_back: ImageView get() = findViewById(R.id.activity_image_select_back)!!
val Activity.activity_image_select_small_image_rv: RecyclerView get() = findViewById(R.id.activity_image_select_small_image_rv)!!
val Activity.activity_image_select_title: TextView get() = findViewById(R.id.activity_image_select_title)!!
val Activity.activity_image_select_title_layout: RelativeLayout get() = findViewById(R.id.activity_image_select_title_layout)!!
val Activity.activity_image_select_small_image_layout: LinearLayout get() = findViewById(R.id.activity_image_select_small_image_layout)!!
val Activity.activity_image_select_jiange: View get() = findViewById(R.id.activity_image_select_jiange)!!
