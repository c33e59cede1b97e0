// Replaces: Tencent Cloud realtime speech recognition SDK (com.tencent.aai) - plain stand-in: turns the sound into the text it is told.
package com.tencent.aai.model;

import com.tencent.aai.audio.data.PcmAudioDataSource;

/** What to recognise (the PCM source) and how. */
public class AudioRecognizeRequest {

    private static int sNextId = 1;

    public final int requestId;
    public final PcmAudioDataSource pcmAudioDataSource;
    public final String engineModelType;
    public final int filterDirty;
    public final int filterModal;
    public final int filterPunc;
    public final int convertNumMode;
    public final int vadSilenceTime;
    public final int needvad;
    public final int wordInfo;

    AudioRecognizeRequest(Builder b) {
        synchronized (AudioRecognizeRequest.class) {
            requestId = sNextId++;
        }
        pcmAudioDataSource = b.pcmAudioDataSource;
        engineModelType = b.engineModelType;
        filterDirty = b.filterDirty;
        filterModal = b.filterModal;
        filterPunc = b.filterPunc;
        convertNumMode = b.convertNumMode;
        vadSilenceTime = b.vadSilenceTime;
        needvad = b.needvad;
        wordInfo = b.wordInfo;
    }

    public int getRequestId() {
        return requestId;
    }

    public static class Builder {
        private PcmAudioDataSource pcmAudioDataSource;
        private String engineModelType = "16k_zh";
        private int filterDirty;
        private int filterModal;
        private int filterPunc;
        private int convertNumMode = 1;
        private int vadSilenceTime = 1000;
        private int needvad;
        private int wordInfo;

        public Builder pcmAudioDataSource(PcmAudioDataSource source) {
            this.pcmAudioDataSource = source;
            return this;
        }

        public Builder setEngineModelType(String value) {
            this.engineModelType = value;
            return this;
        }

        public Builder setFilterDirty(int value) {
            this.filterDirty = value;
            return this;
        }

        public Builder setFilterModal(int value) {
            this.filterModal = value;
            return this;
        }

        public Builder setFilterPunc(int value) {
            this.filterPunc = value;
            return this;
        }

        public Builder setConvert_num_mode(int value) {
            this.convertNumMode = value;
            return this;
        }

        public Builder setVadSilenceTime(int value) {
            this.vadSilenceTime = value;
            return this;
        }

        public Builder setNeedvad(int value) {
            this.needvad = value;
            return this;
        }

        public Builder setWordInfo(int value) {
            this.wordInfo = value;
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(this);
        }
    }
}
