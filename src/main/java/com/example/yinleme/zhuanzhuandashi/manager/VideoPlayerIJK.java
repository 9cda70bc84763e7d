package com.example.yinleme.zhuanzhuandashi.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.widget.VideoPlayerListener;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The video view of the video screens: holds the SurfaceView the screen creates and an ijkplayer that
 * plays the file. load() prepares a new player; the listener gets the player's callbacks.
 */
public class VideoPlayerIJK extends FrameLayout {

    private IjkMediaPlayer mMediaPlayer;
    private String mPath;
    private SurfaceView mSurfaceView;
    private VideoPlayerListener mListener;
    private boolean mAudio = true;

    public VideoPlayerIJK(Context context) {
        super(context);
    }

    public VideoPlayerIJK(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerIJK(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows surfaceView (with its FrameLayout.LayoutParams) in this view. The screen calls load() when
     * the surface is created; a holder without a surface (no display to create one) never reports
     * that, so the video is loaded at once.
     */
    public void setVideoPath(String path, SurfaceView surfaceView) {
        mPath = path;
        mSurfaceView = surfaceView;
        if (surfaceView.getParent() == null) {
            addView(surfaceView);
        }
        if (surfaceView.getHolder().getSurface() == null) {
            load();
        }
    }

    /** false when the video has no audio track. */
    public void setAudio(boolean audio) {
        mAudio = audio;
    }

    public void setListener(VideoPlayerListener listener) {
        mListener = listener;
    }

    /** Releases any previous player and prepares a new one on the current path. */
    public void load() {
        MyLogUtils.testLog("VideoPlayerIJK load " + mPath + " audio=" + mAudio);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new IjkMediaPlayer();
        if (mListener != null) {
            mMediaPlayer.setOnPreparedListener(mListener);
            mMediaPlayer.setOnCompletionListener(mListener);
            mMediaPlayer.setOnSeekCompleteListener(mListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mListener);
            mMediaPlayer.setOnErrorListener(mListener);
            mMediaPlayer.setOnInfoListener(mListener);
        }
        mMediaPlayer.setDataSource(mPath);
        mMediaPlayer.prepareAsync();
    }

    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void seekTo(long msec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(msec);
        }
    }

    public long getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /** true while playing. */
    public boolean getStatus() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }
}
