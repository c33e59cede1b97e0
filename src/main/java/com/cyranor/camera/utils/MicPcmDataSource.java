package com.cyranor.camera.utils;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.tencent.aai.audio.data.PcmAudioDataSource;
import com.tencent.aai.exception.ClientException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 麦克风 PCM 数据源：16 kHz、单声道、16 位。saveAudio 为 true 时同时把录到的 PCM 写到缓存目录下的文件。
 */
public class MicPcmDataSource implements PcmAudioDataSource {

    public static final int SAMPLE_RATE = 16000;
    /** 麦克风打不开时报给识别端的错误码。 */
    public static final int ERROR_AUDIO_RECORD = -100;

    private final boolean saveAudio;
    private AudioRecord audioRecord;
    private OutputStream saveStream;
    private File savedFile;

    public MicPcmDataSource(boolean saveAudio) {
        this.saveAudio = saveAudio;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() throws ClientException {
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        int bufferSize = Math.max(minBuffer, SAMPLE_RATE / 5 * 2);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new ClientException(ERROR_AUDIO_RECORD, "AudioRecord init failed");
            }
            audioRecord.startRecording();
        } catch (IllegalStateException | SecurityException | IllegalArgumentException e) {
            releaseRecord();
            throw new ClientException(ERROR_AUDIO_RECORD, "AudioRecord start failed: " + e.getMessage());
        }
        if (saveAudio) {
            try {
                File dir = APP.getInstance().getCacheDir();
                savedFile = new File(dir, "mic_" + System.currentTimeMillis() + ".pcm");
                saveStream = new BufferedOutputStream(new FileOutputStream(savedFile));
            } catch (IOException | RuntimeException e) {
                saveStream = null;
                savedFile = null;
            }
        }
    }

    @Override
    public int read(short[] audioPcmData, int length) {
        AudioRecord record = audioRecord;
        if (record == null) {
            return -1;
        }
        int read = record.read(audioPcmData, 0, length);
        if (read > 0 && saveStream != null) {
            try {
                byte[] bytes = new byte[read * 2];
                for (int i = 0; i < read; i++) {
                    bytes[i * 2] = (byte) (audioPcmData[i] & 0xff);
                    bytes[i * 2 + 1] = (byte) ((audioPcmData[i] >> 8) & 0xff);
                }
                saveStream.write(bytes);
            } catch (IOException e) {
                closeSaveStream();
            }
        }
        return read;
    }

    @Override
    public void stop() {
        releaseRecord();
        closeSaveStream();
    }

    /**
     * saveAudio 为 true 时录音保存到的文件，否则为 null。
     */
    public File getSavedFile() {
        return savedFile;
    }

    private void releaseRecord() {
        if (audioRecord != null) {
            try {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            } catch (IllegalStateException ignored) {
                // 已停止
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void closeSaveStream() {
        if (saveStream != null) {
            try {
                saveStream.close();
            } catch (IOException ignored) {
                // 关闭失败时文件可能不完整
            }
            saveStream = null;
        }
    }
}
