/*
 * Runs FFmpeg command strings through FFmpegKit for the command subclasses, either blocking or in
 * the background, and maps each finished session onto a SingleExecuteCallback. Subclasses fill
 * command in their constructors and call execute or executeAsync immediately. Both methods record
 * the session in mFFmpegSession.
 */
package com.bl.aisphhcz.ffmpeg;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.SessionState;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.utils.GsonUtils;

import logging.Logger;

public class BaseCMD implements HandlerAction, ToastAction {

    public static final boolean DEBUG = false;
    /**
     * Used as the code when a failed session has no return code.
     */
    public static final int ERR_CODE = -1001;
    protected String command = "";
    protected String[] args;
    protected FFmpegSession mFFmpegSession;

    /**
     * 执行封装
     */
    public FFmpegSession execute(final SingleExecuteCallback callback, final String cmd) {
        // Blocks the calling thread until FFmpeg ends, and the callback then runs on that same
        // thread.
        final FFmpegSession session = FFmpegKit.execute(cmd);
        if (callback != null) {
            SessionState state = session.getState();
            ReturnCode returnCode = session.getReturnCode();
            // A COMPLETED session goes to onSuccess whatever its return code, so callers must
            // check for 0 themselves; any state other than COMPLETED or FAILED calls neither
            // method.
            if (state == SessionState.COMPLETED) {
                callback.onSuccess(returnCode.getValue(),session.getOutput());
            } else if (state == SessionState.FAILED){
                callback.onError(returnCode != null ? returnCode.getValue() : ERR_CODE,session.getFailStackTrace());
            }
        }
        mFFmpegSession = session;
        return session;
    }

    public FFmpegSession executeAsync(final SingleExecuteCallback callback, final String cmd) {
        FFmpegSession session = FFmpegKit.executeAsync(cmd,
                new FFmpegSessionCompleteCallback() {
                    @Override
                    public void apply(final FFmpegSession session) {
                        // 切回主线程处理结果
                        post(() -> {
                            SessionState state = session.getState();
                            ReturnCode returnCode = session.getReturnCode();
                            // The session is logged after the callback whether or not a callback
                            // was given.
                            if (callback != null) {
                                if (state == SessionState.COMPLETED) {
                                    callback.onSuccess(returnCode.getValue(),session.getOutput());
                                } else if (state == SessionState.FAILED){
                                    callback.onError(returnCode != null ? returnCode.getValue() : ERR_CODE,session.getFailStackTrace());
                                }
                            }
                            Logger.log(GsonUtils.beanToJson(session));
                            Logger.log(String.format("FFmpeg process exited with state %s and rc %s %s cmd::%s", state, returnCode, session.getFailStackTrace(),cmd));
                        });
                    }
                },
                new LogCallback() {
                    @Override
                    public void apply(Log log) {
                        // Every FFmpeg log line and every statistics update is written to Logger
                        // while the session runs.
                        Logger.log(log.getMessage());
                    }
                },
                new StatisticsCallback() {
                    @Override
                    public void apply(Statistics statistics) {
                        Logger.log(GsonUtils.beanToJson(statistics));
                    }
                });
        mFFmpegSession = session;
        return session;
    }

    public void stop(){
        // FFmpegKit.cancel() with no session id cancels all running FFmpeg sessions, not only
        // mFFmpegSession.
        FFmpegKit.cancel();
    }


}
