/*
 * Makes a smaller JPEG copy of a picture. onCreate reads "selectPic" and shows the preview and the
 * size before. Every tap on save runs compress. compress runs write on a plain thread under a
 * progress dialog, then on the UI thread shows the new size and passes the path to showZhOkDialog.
 * write saves a local record through MyUtils.saveData and, while vip_times is above 0, reports the
 * file through createRecord.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity;
import com.example.yinleme.zhuanzhuandashi.base.BasePresent;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片压缩: the picture "selectPic" is written again as a JPEG of lower quality into
 * App.APP_DOWN_PATH; the sizes before and after are shown.
 */
public class PictureCompressionActivity extends BaseActivity<BasePresent> {

    /**
     * JPEG quality on Bitmap.compress's 0 to 100 scale.
     */
    private static final int QUALITY = 60;

    private String selectPic;
    private TextView afterText;

    @Override
    protected BasePresent createPresenter() {
        return new BasePresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_compression);
        findViewById(R.id.layout_status_height).getLayoutParams().height = MyUtils.getStatusBarHeight(this);
        findViewById(R.id.picture_compression_back).setOnClickListener(v -> finish());
        selectPic = getIntent().getStringExtra("selectPic");
        afterText = findViewById(R.id.picture_compression_after);
        // String.valueOf turns a missing extra into "null"; that file doesn't exist, so decoding
        // fails, the toast shows, and the size before shows length 0.
        File file = new File(String.valueOf(selectPic));
        Bitmap preview = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (preview == null) {
            MyToastUtils.showToast("图片不存在!");
        } else {
            ((ImageView) findViewById(R.id.picture_compression_image)).setImageBitmap(preview);
        }
        ((TextView) findViewById(R.id.picture_compression_before)).setText("压缩前:" + MyUtils.FormetFileSize(file.length()));
        findViewById(R.id.picture_compression_save).setOnClickListener(v -> compress());
    }

    private void compress() {
        showDialog();
        setDialogProgressText("正在压缩…");
        // Decoding and encoding stay off the main thread; the result is posted back with
        // runOnUiThread.
        new Thread(() -> {
            String path = write();
            runOnUiThread(() -> {
                dismissDialog();
                if (path == null) {
                    MyToastUtils.showToast("压缩失败!");
                    return;
                }
                // The size is read from the written file, after write has closed it.
                afterText.setText("压缩后:" + MyUtils.FormetFileSize(new File(path).length()));
                showZhOkDialog("CompressionPicture", this, path);
            });
        }).start();
    }

    /** Returns the written file's path, or null when the picture can't be read or written. */
    private String write() {
        Bitmap bitmap = BitmapFactory.decodeFile(selectPic);
        if (bitmap == null) {
            return null;
        }
        // The timestamp name keeps earlier results; the extension is always .jpg, even for a PNG
        // input.
        String fileName = System.currentTimeMillis() + ".jpg";
        String path = App.APP_DOWN_PATH + fileName;
        // try-with-resources closes the stream before the length is read below, so the size counts
        // every byte written.
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (bitmap.hasAlpha()) {
                // JPEG keeps no alpha: transparent parts become white, not black.
                Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                opaque.eraseColor(0xFFFFFFFF);
                // The copy has the same size and is drawn at 0,0, so each pixel lands in place and
                // partly transparent pixels blend over white.
                new Canvas(opaque).drawBitmap(bitmap, 0, 0, null);
                bitmap = opaque;
            }
            // compress's boolean result is ignored; a thrown exception is the only failure this
            // method catches.
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (Exception e) {
            MyLogUtils.testLog("图片压缩失败:" + e);
            return null;
        }
        long length = new File(path).length();
        // The dimensions come from the bitmap actually written, which matches the source size.
        MyUtils.saveData(fileName, System.currentTimeMillis(), bitmap.getWidth() + " x " + bitmap.getHeight() + "px");
        if (App.vip_times > 0) {
            createRecord(fileName, (int) length);
        }
        return path;
    }

    private void createRecord(String fileName, int size) {
        ApiManage.getApi().createFileRecord1(mApp.getToken(), "2", "single", fileName, size, "图片压缩",
                        AppUtils.getAppPackageName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> MyLogUtils.testLog("图片压缩记录已上报"),
                        throwable -> MyLogUtils.testLog("图片压缩记录上报失败:" + throwable));
    }
}
