/*
 * Plays audio from a URL or path through one MediaPlayer that is reset and reused between calls,
 * and reports events to an optional PlayListener. play() stores the URL, resets or creates the
 * player, sets the source and starts asynchronous preparation. onPrepared starts playback and
 * applies mVolume. Completion and errors both go through release(), which drops the player and
 * reports onStop, so the next play() builds a new one with init().
 */
package com.bl.aisphhcz.play;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class Mp3PlayerV2 implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private PlayListener listener;
    private MediaPlayer mMediaPlayer;
    private String url;
    private float mVolume = 1;
    private boolean isPreparing = false;     //是否正在预处理音频

    public Mp3PlayerV2() {
        init();
    }

    private void init() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
    }

    public boolean isPlaying() {
        // MediaPlayer.isPlaying is called unguarded, so an IllegalStateException it raises reaches
        // the caller.
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public boolean isPreparing() {
        return isPreparing;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        isPreparing = false;
        if (listener != null) {
            listener.onFinished();
        }
        release();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        isPreparing = false;
        if (listener != null) {
            listener.onStop();
        }
        release();
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPreparing = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            // Volume is applied after start, so a value given to setVolume while no player existed
            // takes effect on this track.
            mMediaPlayer.setVolume(mVolume, mVolume);
            if (listener != null) {
                listener.onPrepared();
            }

        }
    }

    /**
     * reset() returns a reused player to the idle state so setDataSource is allowed again; if
     * reset throws, the old player is released and replaced. onStart fires only after prepareAsync
     * accepts the source, and a load failure reports onStop instead.
     */
    public void play(String url) {
        this.url = url;
        isPreparing = true;
        try {
            if (mMediaPlayer == null) {
                init();
            } else {
                try {
                    mMediaPlayer.reset();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    mMediaPlayer.release();
                    init();
                }
            }
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
            if (listener != null) {
                listener.onStart();
            }
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    /**
     * Reports onStop and clears isPreparing even when no player exists, so every call produces one
     * onStop.
     */
    public synchronized void release() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.release();
            } catch (Exception e) {

            }
            mMediaPlayer = null;
        }
        isPreparing = false;
        if (listener != null) {
            listener.onStop();
        }
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    public void setVolume(float volume) {
        mVolume = volume;
        if (mMediaPlayer != null) {
            try {
                // setVolume on a player in a state that rejects it throws IllegalStateException,
                // which is ignored; mVolume is still kept for onPrepared.
                mMediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException e) {

            }
        }
    }

    /**
     * stop() throws IllegalStateException in states such as idle or preparing; it is ignored so
     * release still runs.
     */
    public synchronized void stop() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {

            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPreparing = false;
        if (listener != null) {
            listener.onStop();
        }
    }

    public interface PlayListener {
        void onStart();

        void onFinished();

        void onPrepared();

        void onStop();
    }
}
