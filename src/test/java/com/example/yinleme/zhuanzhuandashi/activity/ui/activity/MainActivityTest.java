/*
 * Exercises MainActivity under Robolectric through real clicks. It covers switching between the
 * home, files and my tabs, listing and opening saved files, searching the files list with kept
 * searches, clearing the list, and the consent dialog across several starts. State lives in
 * SPUtils and App.APP_DOWN_PATH, so tests remove the stored list keys they depend on. agreed marks
 * consent as given unless a test clears the flag itself.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CheHuiActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.GifYuLanActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageFolderYulanActivity;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void agreed() {
        // Without this the consent dialog would open on every start.
        SPUtils.getInstance().put("isAgreeYinsi", true);
    }

    private static boolean shown(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // A view that cannot be found counts as not shown.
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
        // Besides showing the layout, the home tab button itself must be in the selected state.
        assertTrue(activity.findViewById(R.id.main_tab_home).isSelected());
    }

    @Test
    public void filesTabListsTheSavedFilesAndOpensThem() throws Exception {
        SPUtils.getInstance().remove("saveFileList");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The files are created after the activity is built, so the list must reflect what exists
        // when the files tab is opened.
        try (FileOutputStream out = new FileOutputStream(App.APP_DOWN_PATH + "a.gif")) {
            out.write(new byte[]{'G', 'I', 'F'});
        }
        new File(App.APP_DOWN_PATH + "九宫格").mkdirs();
        MyUtils.saveData("a.gif", 1L, "10 x 10px");
        // This entry is saved in the list but never written to disk, so it is left out and only
        // two rows appear.
        MyUtils.saveData("gone.gif", 2L, "10 x 10px");
        MyUtils.saveData("九宫格", 3L, "");

        activity.findViewById(R.id.main_tab_files).performClick();
        RecyclerView rv = activity.findViewById(R.id.fragment_files_rv1);
        assertEquals(2, rv.getChildCount());
        assertEquals("共2个文件", ((TextView) activity.findViewById(R.id.fragment_files_list_size)).getText().toString());

        // The folder entry, saved last, is the first row and opens the folder preview with its
        // full path.
        rv.getChildAt(0).performClick();
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageFolderYulanActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals(App.APP_DOWN_PATH + "九宫格", folder.getStringExtra("path"));

        rv.getChildAt(1).performClick();
        Intent gif = shadowOf(activity).getNextStartedActivity();
        assertEquals(GifYuLanActivity.class.getName(), gif.getComponent().getClassName());
        // Only containment is checked for the data extra, so other content may surround the path.
        assertTrue(gif.getStringExtra("data").contains(App.APP_DOWN_PATH + "a.gif"));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types text in the search dialog opened from the files tab, or taps its first kept search. */
    private static RecyclerView search(MainActivity activity, String text) {
        activity.findViewById(R.id.fragment_files_seek_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView tags = dialog.findViewById(R.id.dialog_seek_rv);
        if (text == null) {
            tags.getChildAt(0).performClick();
        } else {
            ((EditText) dialog.findViewById(R.id.dialog_seek_edit)).setText(text);
            dialog.findViewById(R.id.dialog_seek_seek).performClick();
        }
        // Both paths must close the dialog; the tag list is returned afterwards so its rows can
        // still be inspected.
        assertFalse(dialog.isShowing());
        return tags;
    }

    @Test
    public void filesTabSearchesKeepsSearchesClearsAndGoesToMake() throws Exception {
        SPUtils.getInstance().remove("saveFileList");
        SPUtils.getInstance().remove("seekList");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String name : new String[]{"cat.gif", "dog.gif", "bird.gif"}) {
            try (FileOutputStream out = new FileOutputStream(App.APP_DOWN_PATH + name)) {
                out.write(new byte[]{'G', 'I', 'F'});
            }
            MyUtils.saveData(name, 1L, "10 x 10px");
        }
        activity.findViewById(R.id.main_tab_files).performClick();
        RecyclerView rv = activity.findViewById(R.id.fragment_files_rv1);
        assertEquals(3, rv.getChildCount());

        // Searching "do" leaves only dog.gif in both the list and the total label.
        search(activity, "do");
        assertEquals(1, rv.getChildCount());
        assertEquals("dog.gif", ((TextView) rv.getChildAt(0).findViewById(R.id.item_save_files_name)).getText().toString());
        assertEquals("共1个文件", text(activity, R.id.fragment_files_list_size));
        // An empty search restores all three files.
        search(activity, "");
        assertEquals(3, rv.getChildCount());
        // The kept searches hold "do" once and nothing for the empty search; tapping that tag
        // filters the list to dog.gif again.
        RecyclerView tags = search(activity, null);
        assertEquals(1, tags.getChildCount());
        assertEquals("do", ((TextView) tags.getChildAt(0).findViewById(R.id.item_seek_tag_text)).getText().toString());
        assertEquals(1, rv.getChildCount());

        activity.findViewById(R.id.fragment_files_list_del_all).performClick();
        // Declining the confirmation keeps the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rv.getChildCount());
        activity.findViewById(R.id.fragment_files_list_del_all).performClick();
        // Confirming empties the list, resets the total and shows the hint text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rv.getChildCount());
        assertEquals("共0个文件", text(activity, R.id.fragment_files_list_size));
        assertTrue(shown(activity, R.id.fragment_files_hint_text));

        // This button in the files tab switches to the home tab.
        activity.findViewById(R.id.fragment_files_login).performClick();
        assertTrue(shown(activity, R.id.fragment_home_videotogif));
    }

    @Test
    public void consentIsAskedUntilAgreedAndAgainAfterWithdrawal() {
        // Removing the flag makes this a first start, so the consent dialog must show and cannot
        // be cancelled.
        SPUtils.getInstance().remove("isAgreeYinsi");
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        TextView text = dialog.findViewById(R.id.dialog_yinsi_selecttext);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The second clickable span of the consent text opens a screen whose title extra names
        // that text.
        links[1].onClick(text);
        assertEquals("隐私政策", shadowOf(first).getNextStartedActivity().getStringExtra("title"));
        // Refusing finishes the activity without storing agreement, so the next start asks again
        // with a new dialog.
        dialog.findViewById(R.id.dialog_yinsi_nook).performClick();
        assertTrue(first.isFinishing());

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(R.id.dialog_yinsi_ok).performClick();
        assertFalse(again.isShowing());
        assertFalse(second.isFinishing());

        Robolectric.buildActivity(MainActivity.class).setup();
        // After accepting, a further start creates no dialog, so the latest one is still the
        // accepted dialog.
        assertTrue(ShadowDialog.getLatestDialog() == again);

        CheHuiActivity cheHui = Robolectric.buildActivity(CheHuiActivity.class).setup().get();
        // Confirming in CheHuiActivity withdraws consent, and the next start shows the consent
        // dialog again.
        cheHui.findViewById(R.id.activity_che_hui_ok).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yinsi_ok) != null);
    }
}
