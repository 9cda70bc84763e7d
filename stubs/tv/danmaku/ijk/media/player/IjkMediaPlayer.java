// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player). A player is a device, so
// nothing is decoded or shown: prepareAsync reads the size and duration with ffprobe, the position
// follows the clock while playing, and the listeners are called on the main looper. As with ijkplayer's
// default options, playback starts once prepared.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;

import org.json.JSONArray;
import org.json.JSONObject;

public class IjkMediaPlayer implements IMediaPlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private String dataSource;
    private int videoWidth;
    private int videoHeight;
    private long duration;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    /** Position (ms) when playback last started or the position was set. */
    private long basePosition;
    /** SystemClock.uptimeMillis() when playback last started. */
    private long startedAt;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    public void setDataSource(String path) {
        dataSource = path;
    }

    /** Probes the source on a worker thread, then reports the size, prepared and rendering start. */
    public void prepareAsync() {
        final String path = dataSource;
        new Thread(() -> {
            MediaInformation info = FFprobeKit.getMediaInformation(path).getMediaInformation();
            JSONObject video = null;
            long ms = 0;
            if (info != null) {
                JSONArray streams = info.getAllProperties().optJSONArray("streams");
                for (int i = 0; streams != null && i < streams.length(); i++) {
                    JSONObject s = streams.optJSONObject(i);
                    if (s != null && "video".equals(s.optString("codec_type"))) {
                        video = s;
                        break;
                    }
                }
                JSONObject format = info.getAllProperties().optJSONObject("format");
                String d = format != null ? format.optString("duration") : "";
                if (d.isEmpty() && video != null) {
                    d = video.optString("duration");
                }
                if (!d.isEmpty()) {
                    ms = Math.round(Double.parseDouble(d) * 1000);
                }
            }
            final JSONObject stream = video;
            final long probed = ms;
            mainHandler.post(() -> {
                if (released) {
                    return;
                }
                // A source with no video stream, such as an audio-only file, is reported as an
                // error here, whereas ijkplayer plays such a source.
                if (stream == null) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
                    }
                    return;
                }
                videoWidth = stream.optInt("width");
                videoHeight = stream.optInt("height");
                duration = probed;
                prepared = true;
                if (onVideoSizeChangedListener != null) {
                    // The sample aspect ratio is always passed as 1:1 here; ijkplayer passes the
                    // stream's own ratio.
                    onVideoSizeChangedListener.onVideoSizeChanged(this, videoWidth, videoHeight, 1, 1);
                }
                start();
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(this);
                }
                if (onInfoListener != null) {
                    // Sent right after preparing, with no frame decoded; ijkplayer sends it once
                    // the first frame is shown, and it also sends other info codes that this stub
                    // never does.
                    onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }).start();
    }

    public void start() {
        if (!prepared || released || playing) {
            return;
        }
        if (basePosition >= duration) {
            basePosition = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    public void pause() {
        if (playing) {
            basePosition = getCurrentPosition();
            playing = false;
            mainHandler.removeCallbacks(completion);
        }
    }

    public void stop() {
        pause();
        basePosition = 0;
    }

    public void release() {
        stop();
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void seekTo(long msec) {
        if (!prepared || released) {
            return;
        }
        basePosition = Math.max(0, Math.min(msec, duration));
        startedAt = SystemClock.uptimeMillis();
        if (playing) {
            scheduleCompletion();
        }
        mainHandler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        if (!playing) {
            return basePosition;
        }
        // The position is clock time since start, so unlike a real decoder's it never stalls for
        // buffering.
        return Math.min(duration, basePosition + SystemClock.uptimeMillis() - startedAt);
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSizeChangedListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    private void scheduleCompletion() {
        mainHandler.removeCallbacks(completion);
        mainHandler.postDelayed(completion, duration - getCurrentPosition());
    }

    /** The end of the media is reached: playback stops there and the listener is told. */
    private void complete() {
        basePosition = duration;
        playing = false;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }
}
