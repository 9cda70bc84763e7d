// Stand-in for FFmpegKit's FFprobeKit (com.arthenica.ffmpegkit): runs Debian's ffprobe for a file's
// format and streams as JSON.
package com.arthenica.ffmpegkit;

import java.util.Arrays;

public class FFprobeKit {

    public static MediaInformationSession getMediaInformation(String path) {
        FFmpegKit.Result result = FFmpegKit.run(Arrays.asList("ffprobe", "-v", "quiet",
                "-print_format", "json", "-show_format", "-show_streams", String.valueOf(path)));
        return new MediaInformationSession(
                result.returnCode == ReturnCode.SUCCESS ? MediaInformation.parse(result.output) : null);
    }
}
