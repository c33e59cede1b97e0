// Replaces: Tencent Cloud realtime speech recognition SDK (com.tencent.aai) - plain stand-in: turns the sound into the text it is told.
package com.tencent.aai.audio.data;

import com.tencent.aai.exception.ClientException;

/** Where the recogniser reads 16 kHz mono 16-bit PCM from. */
public interface PcmAudioDataSource {

    /** Fills up to length samples; returns how many, or -1 at the end. */
    int read(short[] audioPcmData, int length);

    void start() throws ClientException;

    void stop();
}
