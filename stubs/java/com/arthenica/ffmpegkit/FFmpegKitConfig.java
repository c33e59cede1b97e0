// Replaces: FFmpegKit (com.arthenica.ffmpegkit, arthenica/ffmpeg-kit) - runs the machine's ffmpeg binary.
package com.arthenica.ffmpegkit;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** Settings shared by all runs: the ffmpeg binary, font directories, and the session history. */
public final class FFmpegKitConfig {

    private static final int SESSION_HISTORY_SIZE = 10;
    private static final LinkedList<FFmpegSession> SESSIONS = new LinkedList<>();
    private static final Map<String, String> ENVIRONMENT = new HashMap<>();
    private static volatile String sFFmpegPath = System.getProperty("ffmpegkit.ffmpeg", "ffmpeg");

    private FFmpegKitConfig() {
    }

    /** The ffmpeg binary run (default "ffmpeg" on PATH, or the system property ffmpegkit.ffmpeg). */
    public static String getFFmpegPath() {
        return sFFmpegPath;
    }

    public static void setFFmpegPath(String path) {
        sFFmpegPath = path;
    }

    static synchronized Map<String, String> getEnvironment() {
        return new HashMap<>(ENVIRONMENT);
    }

    /**
     * The value is only stored and passed to ffmpeg processes started later; the library sets it
     * in the app process through native code.
     */
    public static synchronized void setEnvironmentVariable(String name, String value) {
        ENVIRONMENT.put(name, value);
    }

    public static void setFontDirectory(Context context, String fontDirectoryPath, Map<String, String> fontNameMapping) {
        List<String> list = new ArrayList<>();
        list.add(fontDirectoryPath);
        setFontDirectoryList(context, list, fontNameMapping);
    }

    /**
     * Writes a fontconfig file listing the directories (and the font name aliases) into the app's
     * cache folder and makes ffmpeg use it.
     */
    public static void setFontDirectoryList(Context context, List<String> fontDirectoryList,
                                            Map<String, String> fontNameMapping) {
        File dir = new File(context.getCacheDir(), "fontconfig");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File conf = new File(dir, "fonts.conf");
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\"?>\n<!DOCTYPE fontconfig SYSTEM \"fonts.dtd\">\n<fontconfig>\n");
        xml.append("    <dir prefix=\"cwd\">.</dir>\n");
        if (fontDirectoryList != null) {
            for (String fontDirectory : fontDirectoryList) {
                xml.append("    <dir>").append(escape(fontDirectory)).append("</dir>\n");
            }
        }
        if (fontNameMapping != null) {
            for (Map.Entry<String, String> mapping : fontNameMapping.entrySet()) {
                xml.append("    <match target=\"pattern\">\n")
                        .append("        <test qual=\"any\" name=\"family\"><string>").append(escape(mapping.getKey())).append("</string></test>\n")
                        .append("        <edit name=\"family\" mode=\"assign\" binding=\"same\"><string>").append(escape(mapping.getValue())).append("</string></edit>\n")
                        .append("    </match>\n");
            }
        }
        xml.append("</fontconfig>\n");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(conf), StandardCharsets.UTF_8)) {
            writer.write(xml.toString());
        } catch (IOException e) {
            return;
        }
        setEnvironmentVariable("FONTCONFIG_FILE", conf.getAbsolutePath());
        setEnvironmentVariable("FONTCONFIG_PATH", dir.getAbsolutePath());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static void addSession(FFmpegSession session) {
        synchronized (SESSIONS) {
            SESSIONS.add(session);
            while (SESSIONS.size() > SESSION_HISTORY_SIZE) {
                FFmpegSession oldest = null;
                for (FFmpegSession s : SESSIONS) {
                    if (s.getState() != SessionState.RUNNING && s.getState() != SessionState.CREATED) {
                        oldest = s;
                        break;
                    }
                }
                if (oldest == null) {
                    break;
                }
                SESSIONS.remove(oldest);
            }
        }
    }

    public static List<FFmpegSession> getSessions() {
        synchronized (SESSIONS) {
            return new ArrayList<>(SESSIONS);
        }
    }

    public static FFmpegSession getSession(long sessionId) {
        for (FFmpegSession session : getSessions()) {
            if (session.getSessionId() == sessionId) {
                return session;
            }
        }
        return null;
    }

    /** Forgets the ended sessions (running ones stay). */
    public static void clearSessions() {
        synchronized (SESSIONS) {
            SESSIONS.removeIf(s -> s.getState() != SessionState.RUNNING && s.getState() != SessionState.CREATED);
        }
    }

    /** Splits a command into arguments: spaces separate, single or double quotes group (and go). */
    public static String[] parseArguments(String command) {
        List<String> argumentList = new ArrayList<>();
        StringBuilder currentArgument = new StringBuilder();
        boolean singleQuoteStarted = false;
        boolean doubleQuoteStarted = false;
        for (int i = 0; i < command.length(); i++) {
            Character previousChar = i > 0 ? command.charAt(i - 1) : null;
            char currentChar = command.charAt(i);
            if (currentChar == ' ') {
                if (singleQuoteStarted || doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else if (currentArgument.length() > 0) {
                    argumentList.add(currentArgument.toString());
                    currentArgument = new StringBuilder();
                }
            } else if (currentChar == '\'' && (previousChar == null || previousChar != '\\')) {
                if (singleQuoteStarted) {
                    singleQuoteStarted = false;
                } else if (doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    singleQuoteStarted = true;
                }
            } else if (currentChar == '"' && (previousChar == null || previousChar != '\\')) {
                if (doubleQuoteStarted) {
                    doubleQuoteStarted = false;
                } else if (singleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    doubleQuoteStarted = true;
                }
            } else {
                currentArgument.append(currentChar);
            }
        }
        if (currentArgument.length() > 0) {
            argumentList.add(currentArgument.toString());
        }
        return argumentList.toArray(new String[0]);
    }

    /** Joins arguments back into one command string. */
    public static String argumentsToString(String[] arguments) {
        if (arguments == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < arguments.length; i++) {
            if (i > 0) {
                out.append(' ');
            }
            out.append(arguments[i]);
        }
        return out.toString();
    }
}
