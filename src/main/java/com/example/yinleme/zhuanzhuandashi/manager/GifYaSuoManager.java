/*
 * Shrinks a GIF below 10 MiB by re-encoding it narrower, in up to six passes on a new thread.
 * While it works it moves a progress dialog, but only when the activity is a BaseActivity. Back on
 * the main thread it either hands the result to the share intent or shows a failure toast. yasuo
 * is the entry point, and shareWx runs only after a pass ends under the limit.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;

import java.io.File;

/** Shrinks a GIF below WeChat's 10 MiB limit (narrower each pass, with progress), then shares it to WeChat. */
public class GifYaSuoManager {

    /**
     * 10 MiB is 10,485,760 bytes, and the output must be strictly smaller than that.
     */
    private static final long WX_MAX_SIZE = 10 * 1024 * 1024;
    private static final int MAX_PASSES = 6;
    private static final GifYaSuoManager INSTANCE = new GifYaSuoManager();

    public static GifYaSuoManager getInstance() {
        return INSTANCE;
    }

    public void yasuo(Activity activity, String path, int width, int height) {
        // Other activities get no dialog and no progress, but the compression still runs.
        BaseActivity<?> base = activity instanceof BaseActivity ? (BaseActivity<?>) activity : null;
        Handler main = new Handler(Looper.getMainLooper());
        if (base != null) {
            base.setDialogProgressText("压缩中...");
            base.setDialogProgressBar("0%");
            base.showDialog();
        }
        // The output goes into the image cache folder under the source's name with a wx_ prefix,
        // and each pass overwrites it.
        File out = new File(App.APP_Image_CaChe, "wx_" + new File(path).getName());
        new Thread(() -> {
            long size = new File(path).length();
            int w = width;
            boolean ok = false;
            // Stops at the first pass that succeeds or after the sixth. For a 20 MiB source at
            // width 500, the factor is sqrt(0.9·10/20) ≈ 0.67, giving width 335. Once that
            // estimate exceeds 0.9, the width still drops by 10% per pass.
            for (int i = 1; i <= MAX_PASSES && !ok; i++) {
                // The file size goes roughly with the area, so the width shrinks with the square root; 0.9 leaves a margin.
                w = Math.max(1, (int) (w * Math.min(0.9, Math.sqrt(WX_MAX_SIZE * 0.9 / size))));
                // A pass counts only if the native call returns non-zero and the written file is
                // under the limit.
                ok = JniManager.CompressGif(path, out.getAbsolutePath(), w) != 0 && out.length() < WX_MAX_SIZE;
                // The next pass estimates from this output's size. A missing output has length 0,
                // so the floor of 1 keeps the division finite.
                size = Math.max(out.length(), 1);
                MyLogUtils.testLog("yasuo " + width + "x" + height + " -> width " + w + ", " + out.length());
                // Progress reports pass i out of six, so the bar stops short of the end when an
                // early pass succeeds.
                String jinDu = MyUtils.getDataJinDu(i, MAX_PASSES);
                if (base != null) {
                    main.post(() -> base.setDialogProgressBar(jinDu));
                }
            }
            // Copies the result into an effectively final local so the posted lambda can read it.
            boolean success = ok;
            main.post(() -> {
                if (base != null) {
                    base.dismissDialog();
                }
                if (success) {
                    shareWx(activity, out);
                } else {
                    MyToastUtils.showToast("压缩失败,请重试!");
                }
            });
        }).start();
    }

    private void shareWx(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Targets one app's image share screen directly by component. The read-grant flag lets
        // that app open the URI that MyUtils.getFileUri builds.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, MyUtils.getFileUri(activity, file));
        activity.startActivity(Intent.createChooser(intent, "发送到"));
    }
}
