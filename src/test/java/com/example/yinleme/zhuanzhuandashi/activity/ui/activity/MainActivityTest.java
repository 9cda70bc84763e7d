package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.GifYuLanActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageFolderYulanActivity;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static boolean shown(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity, R.id.fragment_home_videotogif));
        assertFalse(shown(activity, R.id.fragment_files_rv1));

        activity.findViewById(R.id.main_tab_files).performClick();
        assertTrue(shown(activity, R.id.fragment_files_rv1));
        assertFalse(shown(activity, R.id.fragment_home_videotogif));

        activity.findViewById(R.id.main_tab_my).performClick();
        assertTrue(shown(activity, R.id.fragment_my_head_layout1));
        assertFalse(shown(activity, R.id.fragment_files_rv1));

        activity.findViewById(R.id.main_tab_home).performClick();
        assertTrue(shown(activity, R.id.fragment_home_videotogif));
        assertTrue(activity.findViewById(R.id.main_tab_home).isSelected());
    }

    @Test
    public void filesTabListsTheSavedFilesAndOpensThem() throws Exception {
        SPUtils.getInstance().remove("saveFileList");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (FileOutputStream out = new FileOutputStream(App.APP_DOWN_PATH + "a.gif")) {
            out.write(new byte[]{'G', 'I', 'F'});
        }
        new File(App.APP_DOWN_PATH + "九宫格").mkdirs();
        MyUtils.saveData("a.gif", 1L, "10 x 10px");
        MyUtils.saveData("gone.gif", 2L, "10 x 10px");
        MyUtils.saveData("九宫格", 3L, "");

        activity.findViewById(R.id.main_tab_files).performClick();
        RecyclerView rv = activity.findViewById(R.id.fragment_files_rv1);
        assertEquals(2, rv.getChildCount());
        assertEquals("共2个文件", ((TextView) activity.findViewById(R.id.fragment_files_list_size)).getText().toString());

        rv.getChildAt(0).performClick();
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageFolderYulanActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals(App.APP_DOWN_PATH + "九宫格", folder.getStringExtra("path"));

        rv.getChildAt(1).performClick();
        Intent gif = shadowOf(activity).getNextStartedActivity();
        assertEquals(GifYuLanActivity.class.getName(), gif.getComponent().getClassName());
        assertTrue(gif.getStringExtra("data").contains(App.APP_DOWN_PATH + "a.gif"));
    }
}
