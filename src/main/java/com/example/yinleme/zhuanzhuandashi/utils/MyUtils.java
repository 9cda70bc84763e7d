package com.example.yinleme.zhuanzhuandashi.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.ReturnCode;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.bean.ImageSelectBean;
import com.example.yinleme.zhuanzhuandashi.bean.SaveFilesBean;
import com.example.yinleme.zhuanzhuandashi.manager.PermissionsDialogManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.constants.Build;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The app's shared helpers. */
public class MyUtils {

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** The MediaStore content Uri of a picture file, or null when the media store does not know it. */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(mediaUri, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(mediaUri, String.valueOf(cursor.getLong(0)));
            }
        } catch (Exception e) {
            MyLogUtils.testLog("媒体库查询失败:" + e);
        }
        return null;
    }

    /**
     * Adds a file the app saved in App.APP_DOWN_PATH to the "saveFileList" record (a JSON list of
     * SaveFilesBean) that the files tab shows and CompressSuccessActivity rewrites on rename.
     */
    public static void saveData(String fileName, long time, String size) {
        SPUtils sp = SPUtils.getInstance();
        String listData = sp.getString("saveFileList");
        List<SaveFilesBean> list = listData.isEmpty() ? null
                : new Gson().fromJson(listData, new TypeToken<List<SaveFilesBean>>() { }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        SaveFilesBean bean = new SaveFilesBean();
        bean.name = fileName;
        bean.path = App.APP_DOWN_PATH + fileName;
        bean.daxiao = FormetFileSize(new File(bean.path).length());
        bean.size = size;
        bean.time = time;
        list.add(bean);
        sp.put("saveFileList", new Gson().toJson(list));
    }

    /** A file size for people, e.g. "512B", "1.20KB", "3.45MB". */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    public static long getFileSize(File file) {
        return file.length();
    }

    /** The part after the last "/". */
    public static String getUrlFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** The extension without the dot, "" when the name has none. */
    public static String getFileType(String path) {
        String name = getUrlFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The public gallery folder the app saves into, ending with "/". */
    public static String getSaveImagePath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GIF");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** A content Uri other apps can read, through the app's FileProvider. */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static Uri getFileUri(Context context, File file) {
        return getUriForFile(context, file);
    }

    /** Lets the gallery know about a new or changed file. */
    public static void updateGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** The name itself when dir has no such file, else the first free "name(1).ext", "name(2).ext", ... */
    public static String cheCkName(String name, String dir) {
        if (!new File(dir, name).exists()) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        int i = 1;
        while (new File(dir, base + "(" + i + ")" + ext).exists()) {
            i++;
        }
        return base + "(" + i + ")" + ext;
    }

    public static void creatDirectory(String path) {
        new File(path).mkdirs();
    }

    /** Milliseconds of a "yyyy-MM-dd" date. */
    public static long dateToStamp(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
    }

    /** Progress as "NN%". */
    public static String getDataJinDu(int now, int all) {
        return now * 100 / all + "%";
    }

    /** Whole seconds of "HH:mm:ss" (also "mm:ss"). */
    public static int formatTurnSecond(String time) {
        double seconds = 0;
        for (String part : time.split(":")) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return (int) seconds;
    }

    /** "mm:ss" of a duration in ms. */
    public static String stringForTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** "mm:ss", or "H:mm:ss" from an hour on, of a position in ms. */
    public static String stringForTime2(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return stringForTime(ms);
    }

    /** "HH:mm:ss" of a time in ms, as FFmpeg's -ss and -to take it. */
    public static String stringForTime3(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String stringForTime4(long ms) {
        return stringForTime3(ms);
    }

    /** Frames per second of a video's picture stream (25 when ffprobe does not tell). */
    public static int getSuLu(String path) {
        JSONObject stream = videoStream(FFprobeKit.getMediaInformation(path).getMediaInformation());
        String[] rate = stream == null ? new String[0] : stream.optString("avg_frame_rate").split("/");
        if (rate.length == 2 && Double.parseDouble(rate[1]) > 0 && Double.parseDouble(rate[0]) > 0) {
            return (int) Math.round(Double.parseDouble(rate[0]) / Double.parseDouble(rate[1]));
        }
        return 25;
    }

    private static JSONObject videoStream(MediaInformation information) {
        JSONArray streams = information == null ? null : information.getAllProperties().optJSONArray("streams");
        for (int i = 0; streams != null && i < streams.length(); i++) {
            if ("video".equals(streams.optJSONObject(i).optString("codec_type"))) {
                return streams.optJSONObject(i);
            }
        }
        return null;
    }

    /** The videos under the external storage, newest first, with duration (ms, from ffprobe) and size. */
    public static List<ImageSelectBean> getVideoFile() {
        List<ImageSelectBean> videos = new ArrayList<>();
        for (String path : getImageFile2(null, new String[]{".mp4", ".MP4", ".3gp", ".mov", ".mkv", ".webm"})) {
            MediaInformation information = FFprobeKit.getMediaInformation(path).getMediaInformation();
            if (videoStream(information) == null) {
                continue;
            }
            ImageSelectBean bean = new ImageSelectBean();
            bean.path = path;
            String duration = information.getStringProperty("duration");
            bean.duration = duration == null ? 0 : (long) (Double.parseDouble(duration) * 1000);
            bean.size = new File(path).length();
            videos.add(bean);
        }
        return videos;
    }

    /**
     * Makes an animated GIF in App.APP_DOWN_PATH from the pictures in order, half a second each, all
     * scaled to the first picture's size; empty entries (the add tile's) are skipped. Returns its path,
     * or "" when FFmpeg fails.
     */
    public static String makeGif(ArrayList<String> paths) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        int width = 0;
        int height = 0;
        int n = 0;
        for (String path : paths) {
            if (path == null || path.isEmpty()) {
                continue;
            }
            if (n == 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                width = options.outWidth;
                height = options.outHeight;
            }
            args.add("-i");
            args.add(path);
            filter.append("[").append(n).append(":v]scale=").append(width).append(':').append(height)
                    .append(",setsar=1[v").append(n).append("];");
            concat.append("[v").append(n).append(']');
            n++;
        }
        filter.append(concat).append("concat=n=").append(n)
                .append(":v=1:a=0,settb=1/2,setpts=N,split[a][b];[a]palettegen[p];[b][p]paletteuse");
        new File(App.APP_DOWN_PATH).mkdirs();
        String out = App.APP_DOWN_PATH + System.currentTimeMillis() + ".gif";
        args.add(0, "-y");
        args.add("-filter_complex");
        args.add(filter.toString());
        args.add("-loop");
        args.add("0");
        args.add(out);
        if (FFmpegKit.executeWithArguments(args.toArray(new String[0])).getReturnCode().getValue() != ReturnCode.SUCCESS) {
            MyLogUtils.testLog("GIF制作失败");
            return "";
        }
        return out;
    }

    /** The picture files under the external storage with one of the suffixes, newest first. */
    public static List<String> getImageFile2(Context context, String[] suffixes) {
        List<File> files = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), suffixes, files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    public static List<String> getImageFile3(Context context, String[] suffixes) {
        return getImageFile2(context, suffixes);
    }

    /** Collects the files under dir whose names end with a suffix, skipping hidden folders. */
    private static void scan(File dir, String[] suffixes, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (!child.getName().startsWith(".")) {
                    scan(child, suffixes, out);
                }
            } else {
                for (String suffix : suffixes) {
                    if (child.getName().endsWith(suffix)) {
                        out.add(child);
                        break;
                    }
                }
            }
        }
    }

    public static boolean isQQClientAvailable(Context context) {
        for (String pkg : new String[]{"com.tencent.mobileqq", "com.tencent.tim"}) {
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (Exception ignored) {
                // not installed
            }
        }
        return false;
    }

    public static boolean isWXAppInstalled() {
        return App.getApp().getMsgApi().isWXAppInstalled();
    }

    /** Whether the installed WeChat can pay. */
    public static boolean isWXSupport() {
        return App.getApp().getMsgApi().getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    /** Decodes a picture file; sampled to at most the screen's size when fitScreen. */
    public static Bitmap loadBitmap(String path, boolean fitScreen) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (fitScreen) {
            options.inJustDecodeBounds = true;
            options.inSampleSize = 1;
            BitmapFactory.decodeFile(path, options);
            int screen = Math.max(App.getApp().getResources().getDisplayMetrics().widthPixels,
                    App.getApp().getResources().getDisplayMetrics().heightPixels);
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= screen) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** Puts a drawable on one side (0 left, 1 top, 2 right, 3 bottom) of a TextView, keeping the others. */
    public static void modifyViewDrawable(TextView view, Drawable drawable, int side) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawables();
        drawables[side] = drawable;
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void setTextDrawable(TextView view, Drawable left, Drawable right) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        requestPermissions(activity, permissions, App.MY_PERMISSION_REQUEST_CODE);
    }

    /** Asks for the permissions and explains them while the system prompt is up. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        PermissionsDialogManager.getInstance().showPermissionsDialog(activity, permissions);
        activity.requestPermissions(permissions, requestCode);
    }
}
