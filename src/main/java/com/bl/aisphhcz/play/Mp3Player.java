/*
 * Plays audio from a URL or path through one Android MediaPlayer and reports lifecycle events to
 * an optional PlayListener. play() builds a new player if an earlier completion or stop released
 * the old one, sets the source and starts asynchronous preparation. onPrepared then starts
 * playback and runs a CountDownTimer whose finish applies mVolume. Completion, stop, release and
 * stopFadeOut all release the MediaPlayer and null the field, so the next play() creates a fresh
 * one. mVolume is the target volume shared by setVolume and both timers.
 */
package com.bl.aisphhcz.play;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;

import java.io.IOException;

import logging.Logger;

public class Mp3Player implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {

    private static final String TAG = "Mp3Player";
    private PlayListener listener;
    private MediaPlayer mMediaPlayer;
    private String url;
    /**
     * Target volume for both channels; setVolume applies it at once, onPrepared's timer applies it
     * when it finishes, and stopFadeOut ramps down from it.
     */
    private float mVolume = 1;
    /**
     * Set only after setDataSource succeeds in play, and cleared by onPrepared, stop and release;
     * onCompletion leaves it as it is.
     */
    private boolean isPreparing = false;     //是否正在预处理音频

    public Mp3Player() {
        init();
    }

    private void init() {
        mMediaPlayer = new MediaPlayer();
        // The stream type is set here, before any data source or prepare call, so it covers every
        // track this player instance plays.
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
    }

    /**
     * Returns false when the player has been released, and also when the MediaPlayer rejects the
     * query with IllegalStateException, which is logged instead of thrown.
     */
    public boolean isPlaying() {
        boolean isPlaying = false;
        try {
            if (mMediaPlayer != null) {
                isPlaying = mMediaPlayer.isPlaying();
            }
        } catch (IllegalStateException e) {
            Logger.log(TAG, "Media player exception: " + e.getMessage());
        }
        return isPlaying;
    }

    public boolean isPreparing() {
        return isPreparing;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mMediaPlayer != null) {
            if (listener != null) {
                listener.onFinished();
            }
            try {
                mMediaPlayer.release();
            } catch (Exception e) {

            }
            mMediaPlayer = null;
        }
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // Cleared before the null check so the flag resets even if stop or release dropped the
        // player during preparation.
        isPreparing = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            CountDownTimer timer = new CountDownTimer(0, 0) {
                @Override
                public void onTick(long millisUntilFinished) {
                    float volume = mVolume - mVolume * millisUntilFinished / 0;
                    if (mMediaPlayer != null) {
                        try {
                            mMediaPlayer.setVolume(volume, volume);
                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (mMediaPlayer != null) {
                        try {
                            mMediaPlayer.setVolume(mVolume, mVolume);
                        } catch (Exception e) {

                        }
                    }
                }
            };
            timer.start();
            if (listener != null) {
                listener.onPrepared();
            }
        }
    }

    /**
     * An existing player is not reset, so setDataSource on a player that already has a source
     * throws IllegalStateException; the catch then releases it, builds a new one and sets the
     * source again.
     */
    public void play(String url) {
        Logger.debug(url);
        if (mMediaPlayer == null) {
            init();
        }
        if (listener != null) {
            // Fires before the source is set, so the listener gets onStart even when the source
            // fails to load.
            listener.onStart();
        }
        try {
            mMediaPlayer.setDataSource(url);
            isPreparing = true;
        } catch (IOException e) {
            Logger.error(e.getMessage());
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
            mMediaPlayer.release();
            mMediaPlayer = null;
            init();
            try {
                mMediaPlayer.setDataSource(url);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // Returns at once; onPrepared arrives later through the listener registered in init(),
            // and failures here are only logged.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * The listener's onStop fires only when a player exists, so calling this twice reports one
     * stop.
     */
    public synchronized void release() {
        if (mMediaPlayer != null) {
            if (listener != null) {
                listener.onStop();
            }
            isPreparing = false;
            if (mMediaPlayer != null) {
                try {
                    mMediaPlayer.release();
                } catch (IllegalStateException ex) {
                }
                mMediaPlayer = null;
            }
        }
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    /**
     * The value is stored even with no player, so onPrepared's timer applies it to the next track;
     * no range check is made here.
     */
    public void setVolume(float volume) {
        mVolume = volume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(mVolume, mVolume);
        }
    }

    /**
     * MediaPlayer.stop throws IllegalStateException in states such as idle; that is ignored so
     * release still runs and the field is cleared.
     */
    public synchronized void stop() {
        if (mMediaPlayer != null) {
            if (listener != null) {
                listener.onStop();
            }
            isPreparing = false;
            if (mMediaPlayer != null) {
                try {
                    mMediaPlayer.stop();
                } catch (IllegalStateException ex) {
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    /**
     * Fades out over 2000 ms in 100 ms ticks when audio is playing, then stops and releases; when
     * it is not playing, it stops and releases at once.
     */
    public void stopFadeOut() {
        if (mMediaPlayer != null) {
            if (isPlaying()) {
                CountDownTimer timer = new CountDownTimer(2000, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Linear ramp to zero: with mVolume 1 and 1500 ms left the volume is 1 ×
                        // 1500 / 2000 = 0.75.
                        float volume = mVolume * millisUntilFinished / 2000;
                        if (mMediaPlayer != null) {
                            mMediaPlayer.setVolume(volume, volume);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Completion, stop or release may have dropped the player during the fade;
                        // returning here also avoids a second onStop.
                        if (mMediaPlayer == null) {
                            return;
                        }
                        if (listener != null) {
                            listener.onStop();
                        }
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                };
                timer.start();
            } else {
                if (listener != null) {
                    listener.onStop();
                }
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    /**
     * onStart fires at the start of play, onPrepared after playback starts, onFinished on natural
     * completion, and onStop from stop, release and stopFadeOut.
     */
    public interface PlayListener {
        void onStart();

        void onFinished();

        void onPrepared();

        void onStop();
    }
}
