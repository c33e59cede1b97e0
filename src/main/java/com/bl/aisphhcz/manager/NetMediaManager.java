/*
 * Wraps one static MediaPlayer for playing audio from a path or URL. playSound creates the player
 * or resets it, then prepares the source asynchronously. The start, pause, resume and seek methods
 * act on that same player, and release drops it so the next playSound builds a new one. Durations
 * are read separately from the stored path with a MediaMetadataRetriever.
 */
package com.bl.aisphhcz.manager;

import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

public class NetMediaManager {

    /**
     * Shared by all static methods. It is null until the first playSound call and again after
     * release.
     */
    private static MediaPlayer mMediaPlayer;
    /**
     * Set only by pause() and cleared only by resume(), so resume restarts playback only after a
     * pause made through this class.
     */
    private static boolean isPause = false;

    /**
     * Stores the path first, so getDuration() measures the track most recently asked for even if
     * preparing it fails.
     */
    public static void playSound(String path, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener onCompletionListener) {
        NetMediaManager.path = path;
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // On a playback error the player is reset to its idle state, so the next
                    // playSound can set a new data source. Returning false also lets the
                    // completion listener fire.
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            // A reused player must be reset before setDataSource, which is allowed only in the
            // idle state.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(path);
            // Preparation runs in the background, and the prepared listener is told when it
            // finishes. Exceptions from this block are swallowed, so a bad path produces no
            // callback from here.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setVolume(1, 1);
            mMediaPlayer.setOnPreparedListener(onPreparedListener);

        } catch (Exception e) {
        }
    }


    static String path;

    public static boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Reads the duration from the stored path instead of from the player; for example, a metadata
     * value of 183000 becomes 183000 milliseconds.
     */
    public static int getDuration() {
        return (int) getDuration(path).longValue();
    }

    /**
     * Returns 0 for a null or empty URL, and also when the source can't be opened or its duration
     * can't be parsed. The retriever is released in every case.
     */
    public static Long getDuration(String videoUrl) {
        Long duration = 0L;
        if (videoUrl == null || videoUrl.isEmpty()) {
            return 0L;
        }
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(videoUrl);
            // The duration metadata is a string of milliseconds, and parseLong throws if it is
            // missing, which the catch turns into 0.
            duration = Long.parseLong(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {

        } finally {
            try {
                retr.release();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return duration;
    }

    public static boolean isEmpty() {
        return mMediaPlayer == null;
    }

    public static void start() {
        mMediaPlayer.start();
    }

    /**
     * A start time of zero or less starts from the player's current position without seeking.
     */
    public static void start(int startTime) {

        if (startTime > 0) {
            mMediaPlayer.seekTo(startTime);
        }
        mMediaPlayer.start();
    }

    /**
     * Seeks and then starts, so the player plays from the given millisecond even if it was paused.
     * It does nothing once the player has been released.
     */
    public static void setStartMills(int startMills) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(startMills);

            mMediaPlayer.start();
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause == true) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * Frees the player's native resources and clears the reference, so isEmpty() reports true
     * afterwards.
     */
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public static int getCurrentTime() {
        if (mMediaPlayer == null) return 0;
        return mMediaPlayer.getCurrentPosition();
    }

    public static boolean isPause() {
        return isPause;
    }
}
