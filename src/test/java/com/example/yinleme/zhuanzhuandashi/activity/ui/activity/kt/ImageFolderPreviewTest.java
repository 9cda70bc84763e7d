/*
 * Checks the folder screen ImageFolderYulanActivity and its pager ImageYuLan2Activity. The first
 * test taps the third picture of a three-file folder and feeds the intent the list started into a
 * new pager. It checks that the pager opens at that picture and that sharing by a non-member leads
 * to OpenVipActivity. The second test sets App.isVip to "1" and shares from the folder screen: one
 * file gives a chooser named after it, and an empty folder starts nothing.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.widget.CustomRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageFolderPreviewTest {

    @Test
    public void aTappedPictureOpensThePreviewThereAndANonVipShareOpensOpenVip() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "folder");
        folder.mkdirs();
        for (int i = 1; i <= 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
            // Reds of 80, 160 and 240 give each file different content.
            bitmap.eraseColor(Color.rgb(80 * i, 0, 0));
            try (FileOutputStream out = new FileOutputStream(new File(folder, i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageFolderYulanActivity.class)
                .putExtra("path", folder.getPath()).putExtra("name", "folder");
        ImageFolderYulanActivity list = Robolectric.buildActivity(ImageFolderYulanActivity.class, intent).setup().get();
        // Idling lets the folder listing reach the RecyclerView before its holders are looked up;
        // the later idle does the same for the pager.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list.findViewById(R.id.activity_folderlist_rv);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(ImageYuLan2Activity.class.getName(), preview.getComponent().getClassName());
        // pos carries the zero-based adapter position that was tapped, here 2.
        assertEquals(2, preview.getIntExtra("pos", -1));
        // The path at that position comes from the listing itself, so the check does not depend on
        // how the files are sorted.
        String tapped = list.getNewFileList().get(2).path;

        ImageYuLan2Activity pager = Robolectric.buildActivity(ImageYuLan2Activity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title counts from one, so position 2 of three files reads "3/3".
        assertEquals("3/3", ((TextView) pager.findViewById(R.id.activity_image_yulan2_title)).getText().toString());
        CustomRecyclerView pages = pager.findViewById(R.id.activity_image_yulan2_rv);
        assertEquals(2, pages.getCurrentPage());
        // The page shown and the tapped file must be the same entry.
        assertEquals(tapped, pager.getList().get(pages.getCurrentPage()).path);

        pager.findViewById(R.id.activity_image_yulan2_share).performClick();
        Intent started = shadowOf(pager).getNextStartedActivity();
        // With App.isVip not set to "1" here, sharing opens OpenVipActivity instead of a chooser.
        assertEquals(OpenVipActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aMemberSharesTheOnlyFileByItsNameAndAnEmptyFolderSharesNothing() throws Exception {
        File one = new File(RuntimeEnvironment.getApplication().getCacheDir(), "one");
        one.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(one, "1.png"))) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty");
        empty.mkdirs();
        // isVip is static, so the finally block puts it back to "0" for other tests.
        App.isVip = "1";
        try {
            // The intent names no component, yet buildActivity still creates the given activity
            // class with these extras.
            ImageFolderYulanActivity list = Robolectric.buildActivity(ImageFolderYulanActivity.class,
                    new Intent().putExtra("path", one.getPath()).putExtra("name", "one")).setup().get();
            list.findViewById(R.id.activity_folderlist_share).performClick();
            Intent chooser = shadowOf(list).getNextStartedActivity();
            // For a single file, the chooser title holds that file's name and the wrapped send
            // intent has the image/png type.
            assertEquals("分享1.png到", chooser.getStringExtra(Intent.EXTRA_TITLE));
            assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

            ImageFolderYulanActivity none = Robolectric.buildActivity(ImageFolderYulanActivity.class,
                    new Intent().putExtra("path", empty.getPath()).putExtra("name", "empty")).setup().get();
            none.findViewById(R.id.activity_folderlist_share).performClick();
            // An empty folder has nothing to share, so no activity is started.
            assertNull(shadowOf(none).getNextStartedActivity());
        } finally {
            App.isVip = "0";
        }
    }
}
