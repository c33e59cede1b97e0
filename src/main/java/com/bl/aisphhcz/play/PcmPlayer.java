/*
 * Plays a WAV file as raw PCM, mono, 16-bit at 16000 Hz, on a background thread per play call. The
 * thread opens the file, skips the header, creates a streaming AudioTrack sized to the minimum
 * buffer, and writes the file in buffer-sized chunks until a short chunk or the stop flag ends it.
 * The caller and the thread share isPlaying and isStop. A play call made while a track is running
 * sets isStop and retries through a main-looper Handler 500 ms later, again and again until the
 * old thread clears isPlaying. The second play variant also passes every fifth buffer to an
 * OnDataListener, and all listener callbacks run on the playback thread.
 */
package com.bl.aisphhcz.play;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * PCM流媒体数据播放器
 */

public class PcmPlayer {

    private static final String TAG = "PcmPlayer";

    /**
     * Replaced by each playback thread; destory acts on the last one created.
     */
    private AudioTrack player;

    private OnPlayerListener listener;

    /**
     * Retries read this field when they run, so if several play calls arrive while a track plays,
     * the latest path is the one that gets played.
     */
    private String path;


    private int sampleRate = 16000;                 //采样率
    private int streamType = AudioManager.STREAM_MUSIC;         //音频流类型
    private int channel = AudioFormat.CHANNEL_OUT_MONO;        //音频通道(单声道)
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;   //指定音频量化位数
    /**
     * Streaming mode: audio is pushed chunk by chunk with write() instead of being loaded all at
     * once.
     */
    private int mode = AudioTrack.MODE_STREAM;

    private boolean isStop = false;  //停止播放控制变量
    /**
     * Set by the caller before the thread starts, so a second play call made right away already
     * sees a track in progress.
     */
    private boolean isPlaying = false;

    private static final int MSG_PLAY_RETRY = 1;
    private static final int MSG_PLAY_RETRY2 = 2;

    /**
     * Retries run on the main thread; each one either starts playback or, if the old thread is
     * still running, schedules another retry.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PLAY_RETRY:
                    play(path);
                    break;
                case MSG_PLAY_RETRY2:
                    play(path, dataListener);
                    break;
            }
        }
    };

    private OnDataListener dataListener;

    public void play(String path) {
        this.path = path;
        if (isPlaying) {
            isStop = true;
            // Raising isStop makes the running thread exit after its current chunk; the retry 500
            // ms later finds isPlaying cleared once that thread has released its track.
            mHandler.sendEmptyMessageDelayed(MSG_PLAY_RETRY, 500);
            return;
        }
        // Drops queued retries: if play was called twice during a track, two retries are pending,
        // and the first one that gets through cancels the other.
        mHandler.removeMessages(MSG_PLAY_RETRY);
        isPlaying = true;
        new Thread(new Runnable() {
            @Override
            public void run() {

                isPlaying = true;

                //播放
                DataInputStream dis = null;
                try {
                    dis = new DataInputStream(new BufferedInputStream(new FileInputStream(PcmPlayer.this.path)));
                    // 跳过WAV文件头
                    dis.skip(44);
                } catch (Exception e) {
                    // Cleared so later play calls start a thread instead of retrying forever.
                    isPlaying = false;
                    listener.onPlayError(e.getMessage());
                    return;
                }

                // The buffer has this same byte size, so a full read fills exactly one
                // minimum-sized AudioTrack buffer per write.
                int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channel, audioFormat);

                player = new AudioTrack(streamType, sampleRate, channel, audioFormat, bufferSize, mode);

                byte[] buffer = new byte[bufferSize];

                // If play() throws, the track is torn down and rebuilt once; a second failure is
                // not caught.
                try {
                    player.play();
                } catch (IllegalStateException e) {
                    if (player != null) {
                        try {
                            player.stop();
                            player.release();
                        } catch (IllegalStateException e2) {

                        }
                    }
                    player = new AudioTrack(streamType, sampleRate, channel, audioFormat, bufferSize, mode);
                    player.play();
                }


                int len;

                if (listener != null) {
                    listener.onPlayStart();
                }

                // Cleared only now because a retrying play() raised it to end the previous thread.
                isStop = false;
                while (true) {
                    len = 0;
                    try {
                        //读取数据
                        while (dis.available() > 0 && len < buffer.length) {
                            buffer[len] = dis.readByte();
                            len++;
                        }
                    } catch (IOException e) {
                        listener.onPlayError(e.getMessage());
                    }
                    //播放
                    player.write(buffer, 0, len);
                    // A short chunk marks the end: with a 1280-byte buffer and 3000 bytes left,
                    // chunks of 1280, 1280 and 440 are written and the loop ends after the third.
                    if (len != bufferSize) {
                        break;
                    }
                    if (isStop) {
                        break;
                    }
                }
                try {
                    dis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // isStop decides the callback: a stop request reports onPlayStop, reaching the end
                // of the file reports onPlayFinish.
                if (isStop) {
                    listener.onPlayStop();
                } else {
                    listener.onPlayFinish();
                }
                // The thread stops and releases its own track before clearing isPlaying, so a
                // pending retry starts only after this track is gone.
                player.stop();
                player.release();
                isPlaying = false;
                isPlaying = false;
            }
        }).start();
    }

    /**
     * Same flow as play(String) with its own retry message; callback must be non-null because it
     * is called without a check.
     */
    public void play(String path, OnDataListener callback) {
        this.dataListener = callback;
        this.path = path;
        if (isPlaying) {
            isStop = true;
            mHandler.sendEmptyMessageDelayed(MSG_PLAY_RETRY2, 500);
            return;
        }
        mHandler.removeMessages(MSG_PLAY_RETRY2);
        isPlaying = true;
        new Thread(new Runnable() {
            @Override
            public void run() {

                isPlaying = true;

                //播放
                DataInputStream dis = null;
                try {
                    dis = new DataInputStream(new BufferedInputStream(new FileInputStream(PcmPlayer.this.path)));
                    // 跳过WAV文件头
                    dis.skip(44);
                } catch (Exception e) {
                    isPlaying = false;
                    listener.onPlayError(e.getMessage());
                    return;
                }

                int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channel, audioFormat);

                player = new AudioTrack(streamType, sampleRate, channel, audioFormat, bufferSize, mode);

                byte[] buffer = new byte[bufferSize];

                try {
                    player.play();
                } catch (IllegalStateException e) {
                    if (player != null) {
                        try {
                            player.stop();
                            player.release();
                        } catch (IllegalStateException e2) {
                        }
                    }
                    player = new AudioTrack(streamType, sampleRate, channel, audioFormat, bufferSize, mode);
                    player.play();
                }

                int len;

                if (listener != null) {
                    listener.onPlayStart();
                }

                // Counts chunks so that chunks 5, 10, 15 and so on reach the callback before they
                // are written.
                int index = 0;

                isStop = false;
                while (true) {
                    len = 0;
                    try {
                        //读取数据
                        while (dis.available() > 0 && len < buffer.length) {
                            buffer[len] = dis.readByte();
                            len++;
                        }
                    } catch (IOException e) {
                        listener.onPlayError(e.getMessage());
                    }
                    //播放
                    index++;
                    // 每5个缓冲区回调一次数据
                    if (index % 5 == 0) {
                        // Passes the whole buffer array, not only its first len bytes, and the
                        // array is refilled on the next pass, so a receiver that keeps the data
                        // must copy it.
                        callback.onDataChange(buffer);
                    }
                    player.write(buffer, 0, len);
                    if (len != bufferSize) {
                        break;
                    }
                    if (isStop) {
                        break;
                    }
                }
                try {
                    dis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (isStop) {
                    listener.onPlayStop();
                } else {
                    listener.onPlayFinish();
                }
                player.stop();
                player.release();
                isPlaying = false;
                isPlaying = false;
            }
        }).start();
    }

    public PcmPlayer(OnPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Releases the AudioTrack and drops the listener only if playback ever created a player.
     * While a track is playing, it only asks the playback thread to stop; that thread releases
     * its own AudioTrack.
     */
    public void destory() {
        if (isPlaying) {
            isStop = true;
            return;
        }
        if (null != player) {
            player.stop();
            player.release();
            listener = null;
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Only raises the flag; the playback thread sees it after writing its current chunk, and the
     * next play clears it.
     */
    public void stop() {
        isStop = true;
    }

    /**
     * Called from the playback thread, not the main thread; onPlayError can be followed by
     * onPlayStop or onPlayFinish when a read fails mid-stream.
     */
    public interface OnPlayerListener {
        void onPlayStart();

        void onPlayFinish();

        void onPlayStop();

        void onPlayError(String errMsg);
    }

    public interface OnDataListener {
        void onDataChange(byte[] data);
    }
}
