/*
 * Singleton wrapper around AAIClient for streaming speech recognition from the microphone.
 * getInstance reads the app id, secret id and secret key from PrefsStore before it builds the
 * single instance. The constructor then sets SDK timeouts, creates a result listener and a
 * recording-state listener, and builds the client. startRecognize cancels any running task, builds
 * a request with the 16k_zh engine model and a configuration, and starts the client on a new
 * thread; stop and cancel also run off the calling thread. The listeners keep text per sequence
 * number in segmentTexts and pass segment text, failures and start/stop events to the single
 * RecognizeCallback on the main thread through UiHandler.
 */
package com.cyranor.camera.utils;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.utils.WavCache;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.config.ClientConfiguration;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.log.AAILogger;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import java.io.DataOutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeechRecognizeManager {

    private final static String TAG = "RecordTranslateManagerT";

    private volatile static SpeechRecognizeManager instance;

    /**
     * Every RecognizeCallback notification passes through this handler, so UI code receives it on
     * the main looper whichever SDK thread raised the event.
     */
    private UiHandler mainHandler = new UiHandler(Looper.getMainLooper());

    /**
     * Only one callback is held at a time: setCallback replaces it, and null silences all
     * notifications.
     */
    private RecognizeCallback callback;

    int mode = 0;

    /**
     * These are static because getInstance fills them from PrefsStore before the constructor reads
     * them. appId stays 0 when no id is stored.
     */
    static int appId;
    static String secretId = "";
    static String secretKey = "";
    AAIClient client;

    // 是否储存录音文件
    boolean saveAudio = true;

    /**
     * Set true in onStartRecord and false in onStopRecord; toggleRecognize reads it to choose
     * between stop and start.
     */
    boolean recording = false;

    public SpeechRecognizeManager() {
        try {
            // Static ClientConfiguration settings, applied before the client is built.
            ClientConfiguration.setAudioRecognizeConnectTimeout(3000);
            ClientConfiguration.setAudioRecognizeWriteTimeout(5000);

            // 识别结果监听器
            resultListener = new AudioRecognizeResultListener() {
                @Override
                public void onSliceSuccess(final AudioRecognizeRequest request, final AudioRecognizeResult result, final int seq) {
                    AAILogger.info(TAG, "分片on slice success..");
                    AAILogger.info(TAG, "分片" + "slice seq =" + seq + "voiceid =" + result.getVoiceId() + "result = " + result.getText() + "startTime =" + result.getStartTime() + "endTime = " + result.getEndTime());
                    AAILogger.info(TAG, "分片on slice success..   ResultJson =" + result.getResultJson());
                    segmentTexts.put(String.valueOf(seq), result.getText());
                    String msg = result.getText();
                    AAILogger.info(TAG, "分片" + "slice msg=" + msg);
                }

                @Override
                public void onSegmentSuccess(final AudioRecognizeRequest request, final AudioRecognizeResult result, final int seq) {
                    AAILogger.info(TAG, "语音流on segment success");
                    AAILogger.info(TAG, "语音流" + "segment seq =" + seq + "voiceid =" + result.getVoiceId() + "result = " + result.getText() + "startTime =" + result.getStartTime() + "endTime = " + result.getEndTime());
                    AAILogger.info(TAG, "语音流segment success..   ResultJson =" + result.getResultJson());
                    segmentTexts.put(String.valueOf(seq), result.getText());

                    String msg = result.getText();
                    AAILogger.info(TAG, "语音流segment msg=" + msg);
                    postText(msg);
                }

                @Override
                public void onSuccess(final AudioRecognizeRequest request, final String result) {
                    AAILogger.info(TAG, "识别结束, onSuccess..");
                    AAILogger.info(TAG, "识别结束, result = " + result);
                }

                @Override
                public void onFailure(final AudioRecognizeRequest request, final ClientException clientException, final ServerException serverException, final String response) {
                    if (response != null) {
                        AAILogger.info(TAG, ("onFailure response..").concat(" :").concat(response));
                    }
                    if (clientException != null) {
                        AAILogger.info(TAG, "onFailure..:" + clientException);
                    }
                    if (serverException != null) {
                        AAILogger.info(TAG, "onFailure..:" + serverException);
                    }
                    mainHandler.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            if (clientException != null) {
                                postText("识别状态：失败,  " + clientException);
                                AAILogger.info(TAG, "识别状态：失败,  " + clientException);
                            } else if (serverException != null) {
                                postText("识别状态：失败,  " + serverException);
                            }
                        }
                    });
                }
            };

            // 录音状态监听器
            stateListener = new AudioRecognizeStateListener() {

                // Per-listener recording state. The executor is created lazily on the first
                // recording and reused for later ones.
                DataOutputStream dataOutputStream;
                ExecutorService executor;
                String wavPath = null;
                String pcmPath = null;

                @Override
                public void onVoiceDb(final float db) {
                }

                @Override
                public void onNextAudioData(final short[] audioDatas, final int readBufferLength) {
                    // A single-thread executor keeps PCM chunk writes in arrival order and keeps
                    // file I/O out of the audio callback.
                    if (saveAudio) {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                WavCache.savePcmData(dataOutputStream, audioDatas, readBufferLength);
                            }
                        });
                    }
                }

                @Override
                public void onStartRecord(final AudioRecognizeRequest request) {
                    // Posting an empty text clears the callback's previous result before the new
                    // session's text arrives.
                    postText("");
                    recording = true;
                    AAILogger.info(TAG, "onStartRecord..");
                    mainHandler.runOnUi(() -> notifyStartRecord(request));
                    if (saveAudio) {
                        if (executor == null)
                            executor = Executors.newSingleThreadExecutor();
                    }
                }

                @Override
                public void onStopRecord(final AudioRecognizeRequest request) {
                    AAILogger.info(TAG, "onStopRecord..");
                    recording = false;
                    mainHandler.runOnUi(() -> notifyStopRecord(request));
                }

                @Override
                public void onVoiceVolume(final AudioRecognizeRequest request, final int volume) {
                    AAILogger.info(TAG, "onVoiceVolume..");
                }

                @Override
                public void onSilentDetectTimeOut() {
                }

            };

            // In a fresh instance client is null, so this builds it from the static credentials
            // read by getInstance. Any exception is only printed, which leaves client null and
            // turns the start, stop and cancel helpers into no-ops.
            if (client == null)
                client = new AAIClient(APP.getInstance(), appId, mode, secretId, new LocalCredentialProvider(secretKey));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    AudioRecognizeResultListener resultListener;

    AudioRecognizeStateListener stateListener;

    /**
     * Reads callback into a local once, so a concurrent setCallback cannot null it between the
     * check and the call.
     */
    private void dispatchText(String msg) {
        RecognizeCallback current = callback;
        if (current != null) {
            current.onTextUpdate(msg);
        }
    }

    /**
     * Insertion-ordered map, so iteration follows the order in which sequence numbers first
     * arrived; startRecognize clears it at the start of each session.
     */
    LinkedHashMap<String, String> segmentTexts = new LinkedHashMap<>();

    /**
     * Runs on the thread created by startRecognize. All results and state changes reach the
     * listeners built in the constructor.
     */
    private void doStartRecognize(AudioRecognizeRequest request ,AudioRecognizeConfiguration configuration) {
        if (client != null)
            client.startAudioRecognize(request, resultListener, stateListener,configuration);
    }

    // 在主线程把识别文本分发给回调
    private void postText(String msq) {
        Log.i(TAG, msq);
        mainHandler.runOnUi(() -> dispatchText(msq));
    }

    private void notifyStartRecord(AudioRecognizeRequest request) {
        RecognizeCallback current = callback;
        if (current != null) {
            current.onStartRecord(request);
        }
    }

    private void notifyStopRecord(AudioRecognizeRequest request) {
        RecognizeCallback current = callback;
        if (current != null) {
            current.onStopRecord(request);
        }
    }

    public static SpeechRecognizeManager getInstance() {
        if (instance == null) {
            synchronized (SpeechRecognizeManager.class) {
                if (instance == null) {
                    // Credentials are read only when the first instance is created, so later
                    // changes in PrefsStore never reach the existing client. Empty stored values
                    // are replaced by fixed defaults.
                    PrefsStore prefsStore = PrefsStore.openDefault();
                    secretKey = prefsStore.getStringOrEmpty("getRecognizerSecretKey");
                    logging.Logger.logMessage(TAG,"secretKey是否为空->"+TextUtils.isEmpty(secretKey));
                    if (TextUtils.isEmpty(secretKey))
                        secretKey = "YOUR_SECRET_KEY";
                    secretId = prefsStore.getStringOrEmpty("getRecognizerSecretId");
                    logging.Logger.logMessage(TAG,"secretId是否为空->"+TextUtils.isEmpty(secretId));
                    if (TextUtils.isEmpty(secretId))
                        secretId = "YOUR_SECRET_ID";
                    String recognizerAppId = prefsStore.getStringOrEmpty("getRecognizerAppId");
                    if (TextUtils.isEmpty(recognizerAppId))
                        appId = 0;
                    else
                        appId = Integer.parseInt(recognizerAppId);
                    instance = new SpeechRecognizeManager();
                }
            }
        }
        return instance;
    }

    private String joinTexts(Map<String, String> texts) {
        // Keys are ignored and each value is followed by CRLF: {"1":"hi","2":"there"} gives hi,
        // CRLF, there, CRLF. An empty map gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        Iterator<Map.Entry<String, String>> itr = texts.entrySet().iterator();
        String value;
        Map.Entry<String, String> entry;
        while (itr.hasNext()) {
            entry = itr.next();
            value = entry.getValue();
            stringBuffer.append(value + "\r\n");
        }

        return stringBuffer.toString();
    }

    private void stopClient() {
        if (client != null)
            client.stopAudioRecognize();
    }

    private void cancelClient() {
        if (client != null) {
            client.cancelAudioRecognize();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecognize() {
        Log.e("##########", "stop  --------------->");
        AAILogger.info(TAG, "stop button is clicked..");
        // Stopping runs on a new thread so the caller does not wait on the client. The recording
        // flag changes only when onStopRecord fires.
        new Thread(() -> stopClient()).start();

    }

    public void toggleRecognize(){
        AAILogger.info(TAG, "the start button has clicked..");
        // The recording flag reflects the last start or stop callback, so a call made after
        // startRecognize but before onStartRecord arrives starts again instead of stopping.
        if (recording){
            stopRecognize();
        }else {
            startRecognize();
        }
    }

    /**
     * 启动录音识别
     */
    public void startRecognize() {
        Log.e("##########", "start  --------------->");
        // Clearing first keeps texts from the previous session out of the new session's sequence
        // numbers.
        segmentTexts.clear();
        // 若已有识别任务则先取消
        if (client != null) {
            // cancelAudioRecognize reports whether a task existed; the result is only logged. This
            // cancel runs on the calling thread, so it completes before the new start is
            // requested.
            boolean taskExist = client.cancelAudioRecognize();
            AAILogger.info(TAG, "taskExist=" + taskExist);
        }
        // 生成request, 音频数据源为pcm音频
        AudioRecognizeRequest audioRecognizeRequest = new AudioRecognizeRequest.Builder()
                .pcmAudioDataSource(new MicPcmDataSource(saveAudio))
                 // 设置引擎模型
                 .setEngineModelType("16k_zh")
                 //设置是否过滤脏词
                 .setFilterDirty(0)
                 //设置是否过滤语气词
                 .setFilterModal(1)
                 //设置是否过滤标点符号
                 .setFilterPunc(0)
                 //设置是否进行阿拉伯数字智能转换
                 .setConvert_num_mode(1)
                 //设置vad分片间隔
                 .setVadSilenceTime(300)
                 .setNeedvad(1)
                 // 返回语音最细粒度的结果信息
                 .setWordInfo(1)
                 .build();

        // Silent-detect timeout is disabled. The flow silence timeout is 5000 and the minimum
        // volume callback interval is 80; this configuration is passed alongside the request in
        // doStartRecognize.
        AudioRecognizeConfiguration audioRecognizeConfiguration = new AudioRecognizeConfiguration.Builder()
                // 静音检测超时
                .setSilentDetectTimeOut(false)
                // 音频流静音超时时间
                .audioFlowSilenceTimeOut(5000)
                // 音量回调的最小间隔
                .minVolumeCallbackTime(80)
                .build();

        // The start itself runs off the calling thread, and results arrive later through the
        // listeners.
        new Thread(() -> doStartRecognize(audioRecognizeRequest,audioRecognizeConfiguration)).start();
    }

    public void setCallback(RecognizeCallback callback) {
        this.callback = callback;
    }

    /**
     * Every method has an empty default, so implementers override only the events they need. Each
     * call is delivered through mainHandler.
     */
    public interface RecognizeCallback {

        default void onTextUpdate(String msq) {

        }

        default void onStartRecord(AudioRecognizeRequest request) {

        }

        default void onStopRecord(AudioRecognizeRequest request) {

        }
    }

    public void cancelRecognize() {
        Log.e("##########", "cancel  --------------->");
        AAILogger.info(TAG, "cancel button is clicked..");
        // Cancel, unlike stop, calls cancelAudioRecognize, again on a new thread.
        new Thread(() -> cancelClient()).start();
    }
}
