// Stand-in for the Kotlin Android Extensions' synthetic view properties of layout activity_test_view
// (the retired kotlin-android-extensions plugin): one Activity property per id the code reads.
package kotlinx.android.synthetic.main.activity_test_view

import android.app.Activity
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.R

val Activity.layout_status_height: View get() = findViewById(R.id.layout_status_height)!!
val Activity.activity_test_view_back: ImageView get() = findViewById(R.id.activity_test_view_back)!!
val Activity.surface: SurfaceView get() = findViewById(R.id.surface)!!
val Activity.activity_test_view_save: TextView get() = findViewById(R.id.activity_test_view_save)!!
val Activity.activity_test_view_play_btn: ImageView get() = findViewById(R.id.activity_test_view_play_btn)!!
val Activity.activity_test_view_layout: LinearLayout get() = findViewById(R.id.activity_test_view_layout)!!
val Activity.surface_layout: LinearLayout get() = findViewById(R.id.surface_layout)!!
