// Stand-in for FFmpegKit's MediaInformationSession (com.arthenica.ffmpegkit): one ffprobe run.
package com.arthenica.ffmpegkit;

public class MediaInformationSession {

    private final MediaInformation mediaInformation;

    MediaInformationSession(MediaInformation mediaInformation) {
        this.mediaInformation = mediaInformation;
    }

    /** null when ffprobe could not read the file. */
    public MediaInformation getMediaInformation() {
        return mediaInformation;
    }
}
