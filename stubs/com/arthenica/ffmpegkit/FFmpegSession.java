// Stand-in for FFmpegKit's FFmpegSession (com.arthenica.ffmpegkit): the result of one ffmpeg run.
package com.arthenica.ffmpegkit;

public class FFmpegSession {

    private final ReturnCode returnCode;
    private final String failStackTrace;

    FFmpegSession(FFmpegKit.Result result) {
        this.returnCode = new ReturnCode(result.returnCode);
        // Without a Java exception, a failed run reports ffmpeg's own log.
        this.failStackTrace = result.failStackTrace != null ? result.failStackTrace
                : (result.returnCode == ReturnCode.SUCCESS ? null : result.output);
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
