package com.example.yinleme.zhuanzhuandashi.manager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** File type questions: MIME type by extension, audio codecs, and which conversions yield a folder of files. */
public class FilesImageManager {

    private static final FilesImageManager INSTANCE = new FilesImageManager();
    private static final Map<String, String> MIME = new HashMap<>();
    private static final List<String> AUDIO_CODECS = Arrays.asList("aac", "mp3", "mp2", "opus", "vorbis", "flac",
            "ac3", "eac3", "alac", "amr_nb", "amr_wb", "wmav2");

    static {
        MIME.put("gif", "image/gif");
        MIME.put("jpg", "image/jpeg");
        MIME.put("jpeg", "image/jpeg");
        MIME.put("png", "image/png");
        MIME.put("webp", "image/webp");
        MIME.put("bmp", "image/bmp");
        MIME.put("mp4", "video/mp4");
        MIME.put("pdf", "application/pdf");
        MIME.put("zip", "application/zip");
    }

    public static FilesImageManager getInstance() {
        return INSTANCE;
    }

    /** MIME type from the name's extension, e.g. "a.gif" → "image/gif"; unknown extensions get the wildcard type. */
    public String getType(String fileName) {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MIME.get(ext);
        return type == null ? "*/*" : type;
    }

    /** Whether an ffprobe codec_name names an audio codec. */
    public boolean isAudio(String codecName) {
        return codecName != null && (AUDIO_CODECS.contains(codecName) || codecName.startsWith("pcm_"));
    }

    /**
     * Whether the result of a batch conversion is a folder of files rather than one file: turning an
     * animated GIF or WEBP into pictures gives one picture per frame, and a zip is unpacked.
     */
    public boolean isFolderFile(String title, String format) {
        return "GIF转图片".equals(title) || "WEBP转图片".equals(title) || "zip".equals(format);
    }
}
