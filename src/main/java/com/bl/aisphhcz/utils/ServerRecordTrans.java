/*
 * Runs a speech-to-text job as a chain of callbacks. startRecordTrans checks the input and uploads
 * local files first. submit sends the file address and reads back a task id. poll asks for the
 * status and reschedules itself on a main-thread Handler while the job is queued or running. Every
 * ending goes through result, which delivers only the first outcome and clears mRunning; cancel
 * clears the same flag, so pending polls and late network answers are ignored.
 */
package com.bl.aisphhcz.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bl.aisphhcz.manager.UploadFileManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnTransCallBackListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Turns the speech of an audio or video into text on the server. A local file is first uploaded
 * (UploadFileManager.uploadExtractFile); the file's address is then sent with the BASE command
 * {@code 1116 SubmitFileTrans}, which answers a task id, and {@code 1117 GetAcsResponse} is asked
 * every few seconds until the task has ended. Results go to the listener on the main thread:
 * {@link #TRANS_SUCCESS} with the text, {@link #TRANS_FAILED} or {@link #TRANS_ERROR} with a
 * message.
 */
public class ServerRecordTrans {

    private static final String TAG = "ServerRecordTrans";
    private static final String CMD_SUBMIT = "1116";
    private static final String CMD_RESULT = "1117";
    /**
     * With 3 s between polls and at most 200 polls, the job is given up after about 600 s of
     * waiting, plus the time the requests themselves take.
     */
    private static final long POLL_INTERVAL_MS = 3000;
    private static final int MAX_POLLS = 200;

    /** The text is ready. */
    public static final int TRANS_SUCCESS = 2;
    /** The server could not turn the speech into text. */
    public static final int TRANS_FAILED = 3;
    /** Uploading or asking the server failed. */
    public static final int TRANS_ERROR = 4;

    private final Activity mActivity;
    private final OnTransCallBackListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by start and cleared by the first result or by cancel; volatile, so a change made on one
     * thread is seen by callbacks on another.
     */
    private volatile boolean mRunning;

    public ServerRecordTrans(Activity activity, OnTransCallBackListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * @param path    a local file (isLocal true) or the address of the media on the net
     * @param isLocal whether the file must be uploaded first
     */
    public void startRecordTrans(String path, boolean isLocal) {
        // Set before the checks below, because result drops any outcome while the flag is clear.
        mRunning = true;
        if (StringUtil.isEmpty(path)) {
            result(TRANS_ERROR, "文件不存在");
            return;
        }
        // A net address needs no upload and goes straight to submit.
        if (!isLocal) {
            submit(path);
            return;
        }
        if (!FileUtil.isExist(path)) {
            result(TRANS_ERROR, "文件不存在");
            return;
        }
        // The upload name is "extract_", then the current milliseconds, then the source's
        // extension, so a path ending in .mp3 is uploaded as extract_<millis>.mp3.
        String recordId = "extract_" + System.currentTimeMillis() + "."
                + FileUtil.getExtensionName(path);
        UploadFileManager.getInstance(mActivity).uploadExtractFile(mActivity, path, recordId, new BizCallBackListener() {
            @Override
            public void onSuccess(String remotePath) {
                submit(remotePath);
            }

            @Override
            public void onFailed(String result) {
                result(TRANS_ERROR, StringUtil.isEmpty(result) ? "上传失败" : result);
            }
        });
    }

    /** Stops asking for the result; no more answers reach the listener. */
    public void cancel() {
        mRunning = false;
        // Removes any poll still waiting out its delay; a request already in flight still answers,
        // but poll and result then return at once.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void submit(String fileLink) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("fileLink", fileLink);
        NetRequestUtil.httpRequest(mActivity, CMD_SUBMIT, GsonUtils.beanToJson(param), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                String taskId = "";
                try {
                    JSONObject data = payload(result);
                    // Both the "TaskId" and "taskId" spellings are read from the object that
                    // payload returns.
                    taskId = data.has("TaskId") ? data.optString("TaskId") : data.optString("taskId");
                } catch (Exception e) {
                    Log.w(TAG, "submit answer: " + e.getMessage());
                }
                // A task id that is absent or could not be parsed ends the job as TRANS_FAILED,
                // not TRANS_ERROR.
                if (StringUtil.isEmpty(taskId)) {
                    result(TRANS_FAILED, "识别失败");
                } else {
                    // The first status query goes out at once, with the poll count at 0.
                    poll(taskId, 0);
                }
            }

            @Override
            public void onFailed(String result) {
                result(TRANS_ERROR, StringUtil.isEmpty(result) ? "识别失败" : result);
            }
        });
    }

    private void poll(final String taskId, final int times) {
        if (!mRunning) {
            return;
        }
        // times counts the earlier polls, so the 201st call stops with a timeout failure without
        // asking the server.
        if (times >= MAX_POLLS) {
            result(TRANS_FAILED, "识别超时");
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("taskId", taskId);
        NetRequestUtil.httpRequest(mActivity, CMD_RESULT, GsonUtils.beanToJson(param), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject data = payload(result);
                    String status = data.has("StatusText") ? data.optString("StatusText") : data.optString("statusText");
                    if ("RUNNING".equalsIgnoreCase(status) || "QUEUEING".equalsIgnoreCase(status)) {
                        // While the job is still queued or running, ask again after the interval,
                        // counting one more poll; the status match ignores case.
                        mHandler.postDelayed(() -> poll(taskId, times + 1), POLL_INTERVAL_MS);
                    } else if ("SUCCESS".equalsIgnoreCase(status)
                            || "SUCCESS_WITH_NO_VALID_FRAGMENT".equalsIgnoreCase(status)) {
                        // Both finished statuses read the text; an empty or whitespace-only text
                        // becomes a failure with its own message.
                        String text = text(data);
                        if (StringUtil.isEmptyTrim(text)) {
                            result(TRANS_FAILED, "未识别到文字");
                        } else {
                            result(TRANS_SUCCESS, text);
                        }
                    } else {
                        // Any other status, including an empty one, ends the job as failed.
                        result(TRANS_FAILED, "识别失败");
                    }
                } catch (Exception e) {
                    // A reply that is not JSON counts as a failed recognition.
                    result(TRANS_FAILED, "识别失败");
                }
            }

            @Override
            public void onFailed(String result) {
                result(TRANS_ERROR, StringUtil.isEmpty(result) ? "识别失败" : result);
            }
        });
    }

    /** The answer's own "data" member when it has one, else the answer. */
    private static JSONObject payload(String result) throws Exception {
        JSONObject root = new JSONObject(result);
        // Replies may wrap their fields in "data" or carry them at the top level; both are read
        // the same way.
        JSONObject data = root.optJSONObject("data");
        return data != null ? data : root;
    }

    /** The sentences of Result.Sentences joined, or a plain "text"/"Result" text. */
    private static String text(JSONObject data) {
        Object result = data.opt("Result");
        if (result == null) {
            result = data.opt("result");
        }
        if (result instanceof JSONObject) {
            // Sentence texts are joined with no separator, so "Hi." and "Bye." give "Hi.Bye."; a
            // sentence without "Text" adds an empty string.
            JSONArray sentences = ((JSONObject) result).optJSONArray("Sentences");
            if (sentences != null) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < sentences.length(); i++) {
                    JSONObject sentence = sentences.optJSONObject(i);
                    if (sentence != null) {
                        builder.append(sentence.optString("Text"));
                    }
                }
                return builder.toString();
            }
        } else if (result instanceof String) {
            return (String) result;
        }
        // Also reached when Result is an object without Sentences, or has some other type; gives
        // an empty string when "text" is absent.
        return data.optString("text");
    }

    private void result(final int code, final String message) {
        if (!mRunning) {
            return;
        }
        // Cleared before posting, so a second result arriving meanwhile is dropped; the listener
        // always runs on the main thread.
        mRunning = false;
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onTransResult(code, message);
            }
        });
    }
}
