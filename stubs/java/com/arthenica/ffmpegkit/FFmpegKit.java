// Replaces: FFmpegKit (com.arthenica.ffmpegkit, arthenica/ffmpeg-kit) - runs the machine's ffmpeg binary.
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs ffmpeg commands with the machine's ffmpeg binary (FFmpegKitConfig.getFFmpegPath()), the
 * command string split into arguments the way FFmpegKit does (spaces, single and double quotes).
 */
public final class FFmpegKit {

    /**
     * Threads here are unbounded; the library caps concurrent async runs through
     * FFmpegKitConfig.setAsyncConcurrencyLimit, ten by default.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ffmpeg-kit");
        thread.setDaemon(true);
        return thread;
    });

    private FFmpegKit() {
    }

    /** Runs the command on this thread and returns the ended session. */
    public static FFmpegSession execute(String command) {
        return executeWithArguments(FFmpegKitConfig.parseArguments(command));
    }

    public static FFmpegSession executeWithArguments(String[] arguments) {
        FFmpegSession session = new FFmpegSession(arguments, null, null, null);
        FFmpegKitConfig.addSession(session);
        session.run();
        return session;
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        return executeAsync(command, completeCallback, null, null);
    }

    /** Starts the command on a background thread; the callbacks are called on that thread. */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        return executeWithArgumentsAsync(FFmpegKitConfig.parseArguments(command), completeCallback, logCallback,
                statisticsCallback);
    }

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments,
                                                          FFmpegSessionCompleteCallback completeCallback,
                                                          LogCallback logCallback,
                                                          StatisticsCallback statisticsCallback) {
        final FFmpegSession session = new FFmpegSession(arguments, completeCallback, logCallback, statisticsCallback);
        FFmpegKitConfig.addSession(session);
        EXECUTOR.execute(session::run);
        return session;
    }

    /** Cancels every running session. */
    public static void cancel() {
        for (FFmpegSession session : FFmpegKitConfig.getSessions()) {
            if (session.getState() == SessionState.RUNNING || session.getState() == SessionState.CREATED) {
                session.cancel();
            }
        }
    }

    /** Cancels the session with this id. */
    public static void cancel(long sessionId) {
        for (FFmpegSession session : FFmpegKitConfig.getSessions()) {
            if (session.getSessionId() == sessionId) {
                session.cancel();
            }
        }
    }

    public static java.util.List<FFmpegSession> listSessions() {
        return FFmpegKitConfig.getSessions();
    }
}
