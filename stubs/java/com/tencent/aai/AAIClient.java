// Replaces: Tencent Cloud realtime speech recognition SDK (com.tencent.aai) - plain stand-in: turns the sound into the text it is told.
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

/**
 * Records from the request's PCM source until stopped or cancelled, telling the state listener
 * (start, each buffer, its volume, stop). There is no speech service here: the text a recording
 * turns into is the one a test told with setRecognizedTextForTest, if the sound was not all silence
 * (silence turns into no text); with none told the result is onFailure "speech service not
 * available". startAudioRecognize blocks until the recording ends.
 */
public class AAIClient {

    private static volatile String sRecognizedText;

    private final int mAppId;
    private final int mProjectId;
    private final String mSecretId;
    private final AbsCredentialProvider mCredentialProvider;
    private final Object mLock = new Object();
    private boolean mRunning;
    private boolean mStopRequested;
    private boolean mCancelRequested;

    /**
     * The app id, project id, secret id and credential provider are only stored and never used, so
     * no request is signed, unlike the Tencent SDK, which signs its service requests with them.
     */
    public AAIClient(Context context, int appId, int projectId, String secretId,
                     AbsCredentialProvider credentialProvider) throws ClientException {
        if (credentialProvider == null) {
            throw new ClientException(-1, "credential provider is null");
        }
        mAppId = appId;
        mProjectId = projectId;
        mSecretId = secretId;
        mCredentialProvider = credentialProvider;
    }

    /** Test hook: what the next recordings are recognised as; null means no service. */
    public static void setRecognizedTextForTest(String text) {
        sRecognizedText = text;
    }

    /**
     * The configuration argument is ignored in this stub, unlike the SDK, which applies its
     * recognition settings.
     */
    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener,
                                    AudioRecognizeConfiguration configuration) {
        synchronized (mLock) {
            mRunning = true;
            mStopRequested = false;
            mCancelRequested = false;
        }
        long start = System.currentTimeMillis();
        if (stateListener != null) {
            stateListener.onStartRecord(request);
        }
        ClientException failure = null;
        boolean heard = false;
        try {
            if (request.pcmAudioDataSource != null) {
                request.pcmAudioDataSource.start();
            }
            short[] buffer = new short[1600];
            while (!stopRequested()) {
                int read;
                if (request.pcmAudioDataSource != null) {
                    read = request.pcmAudioDataSource.read(buffer, buffer.length);
                } else {
                    Thread.sleep(100);
                    read = 0;
                }
                if (read < 0) {
                    break;
                }
                if (read > 0 && stateListener != null) {
                    stateListener.onNextAudioData(buffer, read);
                    double sum = 0;
                    for (int i = 0; i < read; i++) {
                        sum += (double) buffer[i] * buffer[i];
                    }
                    double rms = Math.sqrt(sum / read);
                    heard |= rms > 0;
                    float db = rms > 0 ? (float) (20 * Math.log10(rms)) : 0f;
                    stateListener.onVoiceDb(db);
                    stateListener.onVoiceVolume(request, (int) Math.min(100, Math.max(0, db)));
                } else if (read == 0) {
                    Thread.sleep(20);
                }
                if (read > 0) {
                    // A microphone delivers 16 kHz sound in real time: take it at that pace.
                    Thread.sleep(Math.max(1, read * 1000L / 16000));
                }
            }
        } catch (ClientException e) {
            failure = e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (request.pcmAudioDataSource != null) {
                request.pcmAudioDataSource.stop();
            }
        }
        if (stateListener != null) {
            stateListener.onStopRecord(request);
        }
        boolean cancelled;
        synchronized (mLock) {
            cancelled = mCancelRequested;
            mRunning = false;
        }
        if (cancelled || resultListener == null) {
            return;
        }
        if (failure != null) {
            resultListener.onFailure(request, failure, null, null);
            return;
        }
        String text = sRecognizedText;
        if (text == null) {
            resultListener.onFailure(request, new ClientException(-2, "speech service not available"), null, null);
            return;
        }
        if (!heard) {
            resultListener.onSuccess(request, "");
            return;
        }
        long end = System.currentTimeMillis() - start;
        AudioRecognizeResult result = new AudioRecognizeResult(String.valueOf(request.getRequestId()), 0, text, 0, end);
        resultListener.onSliceSuccess(request, result, 0);
        resultListener.onSegmentSuccess(request, result, 0);
        resultListener.onSuccess(request, text);
    }

    private boolean stopRequested() {
        synchronized (mLock) {
            return mStopRequested || mCancelRequested;
        }
    }

    /** Ends the recording; the result follows. */
    public boolean stopAudioRecognize() {
        synchronized (mLock) {
            mStopRequested = true;
            return mRunning;
        }
    }

    /**
     * The requestId is ignored here, so whatever recording is running stops, not only the one with
     * that id as in the SDK.
     */
    public boolean stopAudioRecognize(int requestId) {
        return stopAudioRecognize();
    }

    /** Ends the recording with no result; true if one was running. */
    public boolean cancelAudioRecognize() {
        synchronized (mLock) {
            mCancelRequested = true;
            return mRunning;
        }
    }

    /**
     * The requestId is ignored here too, so any running recording is cancelled.
     */
    public boolean cancelAudioRecognize(int requestId) {
        return cancelAudioRecognize();
    }

    public void release() {
        cancelAudioRecognize();
    }
}
