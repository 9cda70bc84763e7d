package com.example.yinleme.zhuanzhuandashi.widget;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * All the player callbacks VideoPlayerIJK forwards, in one type the video screens subclass.
 */
public abstract class VideoPlayerListener implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener {
}
