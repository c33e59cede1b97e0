/*
 * Builds ffmpeg argument lists and runs each one on its own new background thread, reporting the
 * outcome through an EditListener. execute derives the arguments from an EditVideo, and
 * execCommand splits a raw string with splitCommand. Both end in run, which adds the program name,
 * merges the process output streams, scans the output for time= stamps to report progress, and
 * calls onSuccess or onFailure when the process ends. Every callback arrives on that worker
 * thread, not on the caller's thread.
 */
package com.cyranor.media.VideoHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 执行 ffmpeg 命令处理视频。命令在后台线程运行，用的是系统中可执行的 ffmpeg 程序；
 * 找不到程序或退出码非 0 时回调 onFailure。
 */
public final class VideoEditor {

    /**
     * Captures hours, minutes and seconds, with an optional fraction, from output text of the form
     * time=HH:MM:SS.ss.
     */
    private static final Pattern TIME_PATTERN = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private VideoEditor() {
    }

    /**
     * 输出设置：目标文件路径。
     */
    public static class OutputOption {
        private final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public String getOutPath() {
            return outPath;
        }
    }

    /**
     * 按 EditVideo 的滤镜处理视频并写到 outputOption 的路径。
     */
    public static void execute(EditVideo video, OutputOption outputOption, EditListener listener) {
        List<String> args = new ArrayList<>();
        // -y overwrites an existing output file without asking.
        args.add("-y");
        args.add("-i");
        args.add(video.getVideoPath());
        String filters = video.getFilterChain();
        // With no filters, -vf is left out and the command only converts the input to the output
        // path.
        if (!filters.isEmpty()) {
            args.add("-vf");
            args.add(filters);
        }
        args.add(outputOption.getOutPath());
        // A duration of 0 means execute never reports progress, only the final result.
        run(args, 0, listener);
    }

    /**
     * 执行一条 ffmpeg 命令（不含程序名）。duration 是输入时长（毫秒），用于计算进度；为 0 时不报进度。
     */
    public static void execCommand(String cmd, long duration, EditListener listener) {
        run(splitCommand(cmd), duration, listener);
    }

    private static void run(List<String> args, long durationMs, EditListener listener) {
        Thread thread = new Thread(() -> {
            List<String> command = new ArrayList<>();
            command.add("ffmpeg");
            command.add("-hide_banner");
            command.addAll(args);
            boolean ok;
            try {
                // redirectErrorStream merges stderr into the single stream read below, so the
                // progress lines ffmpeg prints there are seen. Reading that stream to its end also
                // keeps the process from stalling on a full output pipe.
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Progress is parsed only when there is a positive duration and a
                        // listener, so the division below never uses zero.
                        if (durationMs > 0 && listener != null) {
                            Matcher m = TIME_PATTERN.matcher(line);
                            if (m.find()) {
                                // For example, time=00:01:30.50 gives (0*3600 + 1*60 + 30.5)*1000
                                // = 90500 ms, and with durationMs 181000 the progress is 0.5.
                                // Times past the duration are clamped to 1.
                                double ms = (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                        + Double.parseDouble(m.group(3))) * 1000;
                                listener.onProgress((float) Math.min(1.0, ms / durationMs));
                            }
                        }
                    }
                }
                // This is reached only after the output stream ends, and exit code 0 is the only
                // success.
                ok = process.waitFor() == 0;
            } catch (IOException e) {
                ok = false;
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the interrupted state stays visible on this
                // thread.
                Thread.currentThread().interrupt();
                ok = false;
            }
            // With a null listener the command still runs and its result is dropped.
            if (listener != null) {
                if (ok) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }, "VideoEditor");
        thread.start();
    }

    /**
     * 按空白拆分命令，双引号中的内容作为一个参数（引号本身去掉）。
     */
    static List<String> splitCommand(String cmd) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inQuotes = false;
        boolean hasToken = false;
        for (int i = 0; i < cmd.length(); i++) {
            char c = cmd.charAt(i);
            // A quote toggles quoting and marks a token, so a bare "" yields an empty argument.
            // For example, -vf "crop=1:2:3:4" out.mp4 gives [-vf, crop=1:2:3:4, out.mp4].
            if (c == '"') {
                inQuotes = !inQuotes;
                hasToken = true;
            } else if (Character.isWhitespace(c) && !inQuotes) {
                // Runs of whitespace never make empty arguments, because hasToken is false after
                // the first split.
                if (hasToken) {
                    args.add(current.toString());
                    current.setLength(0);
                    hasToken = false;
                }
            } else {
                current.append(c);
                hasToken = true;
            }
        }
        // Adds the last token, which has no trailing whitespace to end it. With an unclosed quote,
        // the rest of the string stays one argument.
        if (hasToken) {
            args.add(current.toString());
        }
        return args;
    }
}
