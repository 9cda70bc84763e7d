/*
 * Cuts a nine-tile grid and hands the result on. onCreate takes the "selectPic" path, shows a
 * preview and wires the save button. VIP users cut at once, the one free trial lets non-VIP users
 * cut once, and everyone else gets the VIP dialog. cut shows a progress dialog and runs split on a
 * plain thread, then returns to the UI thread to open the folder or show a failure toast. split
 * decodes the file again, writes the tiles, keeps a local record through MyUtils.saveData and,
 * while vip_times is above 0, reports the file to the server through createRecord.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageFolderYulanActivity;
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity;
import com.example.yinleme.zhuanzhuandashi.base.BasePresent;
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 九宫格切图: the picture "selectPic" is cropped to its centre square and cut into 3 x 3 tiles, saved
 * as nine files in a new folder under App.APP_DOWN_PATH and shown in ImageFolderYulanActivity.
 */
public class NinePictureActivity extends BaseActivity<BasePresent> {

    private String selectPic;

    @Override
    protected BasePresent createPresenter() {
        return new BasePresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nine_picture);
        findViewById(R.id.layout_status_height).getLayoutParams().height = MyUtils.getStatusBarHeight(this);
        findViewById(R.id.nine_picture_back).setOnClickListener(v -> finish());
        selectPic = getIntent().getStringExtra("selectPic");
        // An unreadable or missing file only shows a toast here; the button still works, and split
        // then returns null, so the user sees "切图失败!".
        Bitmap preview = selectPic == null ? null : BitmapFactory.decodeFile(selectPic);
        if (preview == null) {
            MyToastUtils.showToast("图片不存在!");
        } else {
            ((ImageView) findViewById(R.id.nine_picture_image)).setImageBitmap(preview);
        }
        TextView save = findViewById(R.id.nine_picture_save);
        save.setOnClickListener(v -> {
            if ("1".equals(App.isVip)) {
                cut();
            } else if (AdUtils.isShiYong("九宫格切图")) {
                // The one free trial is used up by this cut.
                spUtils.put("shiGifYongTime", 1);
                cut();
            } else {
                showVipHintDialog("ninepicture");
            }
        });
    }

    private void cut() {
        showDialog();
        setDialogProgressText("正在切图…");
        // Decoding and compressing nine bitmaps stays off the main thread; every view change is
        // posted back through runOnUiThread.
        new Thread(() -> {
            String folder = split();
            runOnUiThread(() -> {
                dismissDialog();
                if (folder == null) {
                    MyToastUtils.showToast("切图失败!");
                    return;
                }
                Intent intent = new Intent(this, ImageFolderYulanActivity.class);
                intent.putExtra("path", folder);
                intent.putExtra("name", new File(folder).getName());
                startActivity(intent);
                // This screen closes, so back from the folder view skips it.
                finish();
            });
        }).start();
    }

    /** Writes the nine tiles, row by row, and returns the folder's path ending in "/", or null. */
    private String split() {
        // The file is decoded again here, separate from the preview bitmap, and recycled once all
        // nine tiles are written.
        Bitmap source = selectPic == null ? null : BitmapFactory.decodeFile(selectPic);
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // For example, 1000 x 751 gives side 751, tile 250, left 124 and top 0. Integer division
        // leaves the last pixel of the square outside every tile.
        int tile = side / 3;
        // A side under 3 px gives tile 0, and createBitmap doesn't take a zero size.
        if (tile == 0) {
            return null;
        }
        int left = (source.getWidth() - side) / 2;
        int top = (source.getHeight() - side) / 2;
        // A PNG stays PNG; every other input is written as JPEG.
        boolean png = selectPic.toLowerCase().endsWith(".png");
        // The millisecond timestamp gives each cut its own folder.
        String folderName = "九宫格切图_" + System.currentTimeMillis();
        String folder = App.APP_DOWN_PATH + folderName + "/";
        new File(folder).mkdirs();
        long length = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                Bitmap part = Bitmap.createBitmap(source, left + col * tile, top + row * tile, tile, tile);
                // Tiles are numbered 1 to 9 row by row: row 1, column 2 gives 1*3+2+1 = 6.
                String file = folder + (row * 3 + col + 1) + (png ? ".png" : ".jpg");
                // The last argument makes ImageUtils recycle each tile after saving. A failed save
                // returns null, and the tiles already written stay on disk.
                if (!ImageUtils.save(part, file, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, true)) {
                    return null;
                }
                // The sum of all nine file sizes is sent as the record's size.
                length += new File(file).length();
            }
        }
        source.recycle();
        MyUtils.saveData(folderName, System.currentTimeMillis(), tile + " x " + tile + "px");
        if (App.vip_times > 0) {
            createRecord(folderName, (int) length);
        }
        return folder;
    }

    private void createRecord(String fileName, int size) {
        // The reply is only logged; a failed report doesn't affect the cut, which has already
        // finished.
        ApiManage.getApi().createFileRecord1(mApp.getToken(), "2", "single", fileName, size, "九宫格切图",
                        AppUtils.getAppPackageName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> MyLogUtils.testLog("九宫格切图记录已上报"),
                        throwable -> MyLogUtils.testLog("九宫格切图记录上报失败:" + throwable));
    }
}
