// Stand-in for FFmpegKit's ReturnCode (com.arthenica.ffmpegkit): the exit value of a run.
package com.arthenica.ffmpegkit;

public class ReturnCode {

    public static final int SUCCESS = 0;
    static final int FAILURE = 1;
    static final int CANCEL = 255;

    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
