package com.example.yinleme.zhuanzhuandashi.utils;

import android.os.Handler;
import android.os.Looper;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.ReturnCode;
import com.example.yinleme.zhuanzhuandashi.inface.GifTimeCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits a GIF into its frames (whole pictures, as the GIF shows them) with ffmpeg and finds its
 * frame delay with ffprobe.
 */
public class GifDecoder {

    /**
     * Writes the frames of gifPath as 00001.png, 00002.png ... into outDir (emptied first) and
     * returns their paths in order; empty when the GIF can't be read. Runs on the calling thread;
     * the delay (ms) and frame count go to callBack on the main thread.
     */
    public static List<String> decode(String gifPath, String outDir, GifTimeCallBack callBack) {
        File dir = new File(outDir);
        File[] old = dir.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        dir.mkdirs();
        List<String> frames = new ArrayList<>();
        int rc = FFmpegKit.executeWithArguments(new String[]{"-y", "-i", gifPath, "-fps_mode", "passthrough",
                new File(dir, "%05d.png").getAbsolutePath()}).getReturnCode().getValue();
        String[] names = dir.list();
        if (rc != ReturnCode.SUCCESS || names == null) {
            MyLogUtils.testLog("GIF解码失败:" + gifPath);
            return frames;
        }
        Arrays.sort(names);
        for (String name : names) {
            frames.add(new File(dir, name).getAbsolutePath());
        }
        int time = frameDelay(gifPath, frames.size());
        int size = frames.size();
        new Handler(Looper.getMainLooper()).post(() -> callBack.onTime(time, size));
        return frames;
    }

    /** The mean frame delay in ms: the duration over the frame count, else 100. */
    private static int frameDelay(String gifPath, int count) {
        MediaInformation info = FFprobeKit.getMediaInformation(gifPath).getMediaInformation();
        if (info == null || count == 0) {
            return 100;
        }
        JSONObject format = info.getAllProperties().optJSONObject("format");
        double duration = format == null ? 0 : format.optDouble("duration", 0);
        if (duration <= 0) {
            JSONArray streams = info.getAllProperties().optJSONArray("streams");
            duration = streams == null ? 0 : streams.optJSONObject(0).optDouble("duration", 0);
        }
        return duration > 0 ? (int) Math.round(duration * 1000 / count) : 100;
    }
}
