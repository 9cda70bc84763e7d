package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.yinleme.zhuanzhuandashi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertNull(activity.findViewById(R.id.fragment_files_rv1));

        activity.findViewById(R.id.main_tab_files).performClick();
        assertTrue(shown(activity, R.id.fragment_files_rv1));
        assertTrue(!shown(activity, R.id.fragment_home_videotogif));

        activity.findViewById(R.id.main_tab_my).performClick();
        assertTrue(shown(activity, R.id.fragment_my_head_layout1));
        assertTrue(!shown(activity, R.id.fragment_files_rv1));

        activity.findViewById(R.id.main_tab_home).performClick();
        assertTrue(shown(activity, R.id.fragment_home_videotogif));
        assertTrue(activity.findViewById(R.id.main_tab_home).isSelected());
    }
}
