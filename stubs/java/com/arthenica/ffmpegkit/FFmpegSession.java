// Replaces: FFmpegKit (com.arthenica.ffmpegkit, arthenica/ffmpeg-kit) - runs the machine's ffmpeg binary.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One ffmpeg run: its arguments, the lines it printed, its state and return code.
 */
public class FFmpegSession {

    private static final AtomicLong NEXT_ID = new AtomicLong(3000);
    private static final Pattern STATS = Pattern.compile(
            "frame=\\s*(\\d+)|fps=\\s*([\\d.]+)|q=\\s*(-?[\\d.]+)|size=\\s*(\\d+)(k|K|kB|KiB)?|time=\\s*(-?\\d+):(\\d+):([\\d.]+)|bitrate=\\s*([\\d.]+)|speed=\\s*([\\d.]+)x");

    private final long mSessionId = NEXT_ID.getAndIncrement();
    private final String[] mArguments;
    private final FFmpegSessionCompleteCallback mCompleteCallback;
    private final LogCallback mLogCallback;
    private final StatisticsCallback mStatisticsCallback;
    private final Date mCreateTime = new Date();
    private final List<Log> mLogs = new ArrayList<>();
    private final List<Statistics> mStatistics = new ArrayList<>();
    private volatile Date mStartTime;
    private volatile Date mEndTime;
    private volatile SessionState mState = SessionState.CREATED;
    private volatile ReturnCode mReturnCode;
    private volatile String mFailStackTrace;
    private transient volatile Process mProcess;
    private volatile boolean mCancelled;

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback,
                  StatisticsCallback statisticsCallback) {
        mArguments = arguments;
        mCompleteCallback = completeCallback;
        mLogCallback = logCallback;
        mStatisticsCallback = statisticsCallback;
    }

    /** Runs ffmpeg with the arguments on this thread until it exits. */
    void run() {
        mStartTime = new Date();
        mState = SessionState.RUNNING;
        List<String> command = new ArrayList<>();
        command.add(FFmpegKitConfig.getFFmpegPath());
        command.add("-nostdin");
        command.addAll(Arrays.asList(mArguments));
        try {
            ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
            Map<String, String> env = FFmpegKitConfig.getEnvironment();
            builder.environment().putAll(env);
            synchronized (this) {
                if (mCancelled) {
                    throw new InterruptedException("cancelled");
                }
                mProcess = builder.start();
            }
            mProcess.getOutputStream().close();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(mProcess.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder line = new StringBuilder();
                int c;
                while ((c = reader.read()) != -1) {
                    if (c == '\n' || c == '\r') {
                        if (line.length() > 0) {
                            onLine(line.toString());
                            line.setLength(0);
                        }
                    } else {
                        line.append((char) c);
                    }
                }
                if (line.length() > 0) {
                    onLine(line.toString());
                }
            }
            int exit = mProcess.waitFor();
            mReturnCode = new ReturnCode(mCancelled ? ReturnCode.CANCEL : exit);
            mState = SessionState.COMPLETED;
        } catch (IOException | InterruptedException | RuntimeException e) {
            if (mCancelled) {
                mReturnCode = new ReturnCode(ReturnCode.CANCEL);
                mState = SessionState.COMPLETED;
            } else {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                mFailStackTrace = trace.toString();
                mState = SessionState.FAILED;
            }
        } finally {
            mProcess = null;
            mEndTime = new Date();
        }
        if (mCompleteCallback != null) {
            mCompleteCallback.apply(this);
        }
    }

    private void onLine(String text) {
        // Every line is logged at info level with a newline added; the library passes on the level
        // ffmpeg gave each message.
        Log log = new Log(mSessionId, Log.LEVEL_INFO, text + "\n");
        synchronized (mLogs) {
            mLogs.add(log);
        }
        if (mLogCallback != null) {
            mLogCallback.apply(log);
        }
        if (text.contains("time=") && (text.contains("frame=") || text.contains("size="))) {
            // Statistics are parsed from ffmpeg's printed progress lines rather than delivered by
            // native code as in the library, so a field ffmpeg prints as N/A stays 0.
            Statistics statistics = parseStatistics(text);
            synchronized (mStatistics) {
                mStatistics.add(statistics);
            }
            if (mStatisticsCallback != null) {
                mStatisticsCallback.apply(statistics);
            }
        }
    }

    private Statistics parseStatistics(String line) {
        int frame = 0;
        float fps = 0;
        float quality = 0;
        long size = 0;
        double time = 0;
        double bitrate = 0;
        double speed = 0;
        Matcher m = STATS.matcher(line);
        while (m.find()) {
            try {
                if (m.group(1) != null) {
                    frame = Integer.parseInt(m.group(1));
                } else if (m.group(2) != null) {
                    fps = Float.parseFloat(m.group(2));
                } else if (m.group(3) != null) {
                    quality = Float.parseFloat(m.group(3));
                } else if (m.group(4) != null) {
                    size = Long.parseLong(m.group(4)) * (m.group(5) != null ? 1024 : 1);
                } else if (m.group(6) != null) {
                    time = (Long.parseLong(m.group(6)) * 3600 + Long.parseLong(m.group(7)) * 60
                            + Double.parseDouble(m.group(8))) * 1000;
                } else if (m.group(9) != null) {
                    bitrate = Double.parseDouble(m.group(9));
                } else if (m.group(10) != null) {
                    speed = Double.parseDouble(m.group(10));
                }
            } catch (NumberFormatException ignored) {
                // a field ffmpeg left as N/A
            }
        }
        return new Statistics(mSessionId, frame, fps, quality, size, Math.max(0, time), bitrate, speed);
    }

    /** Stops the ffmpeg process; the session then ends with ReturnCode.CANCEL. */
    public synchronized void cancel() {
        mCancelled = true;
        Process process = mProcess;
        if (process != null) {
            process.destroy();
        }
    }

    public long getSessionId() {
        return mSessionId;
    }

    public Date getCreateTime() {
        return mCreateTime;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public Date getEndTime() {
        return mEndTime;
    }

    /** Run time in milliseconds. */
    public long getDuration() {
        Date start = mStartTime;
        Date end = mEndTime;
        return start != null && end != null ? end.getTime() - start.getTime() : 0;
    }

    public String[] getArguments() {
        return mArguments.clone();
    }

    public String getCommand() {
        return FFmpegKitConfig.argumentsToString(mArguments);
    }

    /**
     * Returns at once; the library's version waits up to a timeout, five seconds by default, for
     * log messages still in transit.
     */
    public List<Log> getAllLogs() {
        synchronized (mLogs) {
            return new ArrayList<>(mLogs);
        }
    }

    public List<Log> getLogs() {
        return getAllLogs();
    }

    public String getAllLogsAsString() {
        StringBuilder out = new StringBuilder();
        for (Log log : getAllLogs()) {
            out.append(log.getMessage());
        }
        return out.toString();
    }

    public String getLogsAsString() {
        return getAllLogsAsString();
    }

    /** Everything ffmpeg printed. */
    public String getOutput() {
        return getAllLogsAsString();
    }

    public List<Statistics> getAllStatistics() {
        synchronized (mStatistics) {
            return new ArrayList<>(mStatistics);
        }
    }

    public Statistics getLastReceivedStatistics() {
        synchronized (mStatistics) {
            return mStatistics.isEmpty() ? null : mStatistics.get(mStatistics.size() - 1);
        }
    }

    public SessionState getState() {
        return mState;
    }

    public ReturnCode getReturnCode() {
        return mReturnCode;
    }

    /** The stack trace of the exception that kept ffmpeg from running, or null. */
    public String getFailStackTrace() {
        return mFailStackTrace;
    }

    public FFmpegSessionCompleteCallback getCompleteCallback() {
        return mCompleteCallback;
    }

    public boolean isFFmpeg() {
        return true;
    }

    @Override
    public String toString() {
        return "FFmpegSession{sessionId=" + mSessionId + ", state=" + mState + ", returnCode=" + mReturnCode
                + ", command='" + getCommand() + "'}";
    }
}
