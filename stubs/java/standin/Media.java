/*
 * Builds media bytes with the JDK image encoder or external ffmpeg and ffprobe processes, caches
 * them in state.files, and returns URLs of the form state.baseUrl + "/files/" + key. Each
 * generated key comes from colorOf, so a given seed always maps to the same cached image, clip or
 * tone; join and cover instead take fresh keys from state.nextId(). Every ffmpeg call goes through
 * temporary files. When ffmpeg fails or is missing, the methods fall back step by step: soundClip
 * falls back to clip, clip falls back to a 320x240 PNG, join retries without audio and then
 * returns null, and tone still returns its URL with nothing stored. The text helpers, spokenText,
 * printed and documentText, return "" instead of throwing.
 */
package standin;

/*
 * Replaces: part of the app's own backend (stand-in, see BackendServer). The plain results that
 * stand for AI rendering, drawing and speech: a solid PNG whose colour comes from the request
 * text, a one-second clip of that colour made by ffmpeg when it is installed (else the PNG), and
 * the text sent, as "speech" of a media file the words in its comment tag, and the text of an
 * uploaded document.
 */

import org.apache.poi.hwpf.extractor.WordExtractor;
import org.w3c.dom.NodeList;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

public class Media {

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static int colorOf(String seed) {
        int h = (seed == null ? "" : seed).hashCode();
        return 0xFF000000 | (h & 0x00FFFFFF);
    }

    /** A solid PNG of the colour of seed, stored and served; returns its URL. */
    static String png(State state, String seed, int width, int height) {
        int rgb = colorOf(seed);
        String key = "img_" + Integer.toHexString(rgb & 0xFFFFFF) + "_" + width + "x" + height + ".png";
        if (!state.files.containsKey(key)) {
            try {
                BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = img.createGraphics();
                g.setColor(new Color(rgb, false));
                g.fillRect(0, 0, width, height);
                g.dispose();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ImageIO.write(img, "png", bos);
                state.files.put(key, bos.toByteArray());
            } catch (Throwable e) {
                // a 1x1 PNG would need the same encoder; leave the key unserved
                return state.baseUrl + "/files/" + key;
            }
        }
        return state.baseUrl + "/files/" + key;
    }

    /** A one-second clip of the colour of seed made by ffmpeg; the PNG's URL when ffmpeg is absent. */
    static String clip(State state, String seed) {
        int rgb = colorOf(seed) & 0xFFFFFF;
        String key = "clip_" + Integer.toHexString(rgb) + ".mp4";
        if (state.files.containsKey(key)) {
            return state.baseUrl + "/files/" + key;
        }
        try {
            File out = File.createTempFile("standin", ".mp4");
            out.delete();
            Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                    "-i", String.format("color=c=0x%06x:s=320x240:d=1", rgb), "-pix_fmt", "yuv420p",
                    "-metadata", "comment=" + seed, out.getAbsolutePath())
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor(30, TimeUnit.SECONDS) && p.exitValue() == 0 && out.length() > 0) {
                state.files.put(key, Files.readAllBytes(out.toPath()));
                out.delete();
                return state.baseUrl + "/files/" + key;
            }
        } catch (Exception ignored) {
            // no ffmpeg: fall back to the picture
        }
        return png(state, seed, 320, 240);
    }

    /** A one-second clip of the colour of seed with a tone of its own (a template video with sound); the silent clip when ffmpeg fails. */
    static String soundClip(State state, String seed) {
        int rgb = colorOf(seed) & 0xFFFFFF;
        String key = "sclip_" + Integer.toHexString(rgb) + ".mp4";
        if (!state.files.containsKey(key)) {
            try {
                File out = File.createTempFile("standin", ".mp4");
                Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                        "-i", String.format("color=c=0x%06x:s=320x240:d=1", rgb), "-f", "lavfi", "-i",
                        "sine=frequency=" + (220 + (rgb & 0x1FF)) + ":duration=1", "-pix_fmt", "yuv420p", "-shortest",
                        out.getAbsolutePath()).redirectErrorStream(true).start();
                p.getInputStream().readAllBytes();
                if (p.waitFor(30, TimeUnit.SECONDS) && p.exitValue() == 0 && out.length() > 0) {
                    state.files.put(key, Files.readAllBytes(out.toPath()));
                }
                out.delete();
            } catch (Exception ignored) {
                // no ffmpeg: fall back below
            }
            if (!state.files.containsKey(key)) {
                return clip(state, seed);
            }
        }
        return state.baseUrl + "/files/" + key;
    }

    /** A one-second MP3 tone whose pitch comes from seed, made by ffmpeg; its URL (not stored when ffmpeg is absent). */
    static String tone(State state, String seed) {
        int hz = 220 + (colorOf(seed) & 0x1FF);
        String key = "tone_" + hz + ".mp3";
        if (!state.files.containsKey(key)) {
            try {
                File out = File.createTempFile("standin", ".mp3");
                Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                        "sine=frequency=" + hz + ":duration=1", "-metadata", "comment=" + seed, out.getAbsolutePath())
                        .redirectErrorStream(true).start();
                p.getInputStream().readAllBytes();
                if (p.waitFor(30, TimeUnit.SECONDS) && p.exitValue() == 0 && out.length() > 0) {
                    state.files.put(key, Files.readAllBytes(out.toPath()));
                }
                out.delete();
            } catch (Exception ignored) {
                // no ffmpeg: the URL answers 404, as a missing file
            }
        }
        return state.baseUrl + "/files/" + key;
    }

    /** The clips joined one after the other (scaled to the first one's size) by ffmpeg, with their sound when they all have one; its URL, or null when that fails. */
    static String join(State state, byte[]... clips) {
        String joined = join(state, true, clips);
        return joined != null ? joined : join(state, false, clips);
    }

    private static String join(State state, boolean sound, byte[]... clips) {
        try {
            java.util.List<String> cmd = new java.util.ArrayList<>(java.util.List.of("ffmpeg", "-y", "-loglevel", "error"));
            StringBuilder filter = new StringBuilder();
            java.util.List<File> parts = new java.util.ArrayList<>();
            for (int i = 0; i < clips.length; i++) {
                File in = File.createTempFile("standin", ".mp4");
                Files.write(in.toPath(), clips[i]);
                parts.add(in);
                cmd.addAll(java.util.List.of("-i", in.getAbsolutePath()));
                filter.append(i == 0 ? "[0:v]null[v0];" : "[" + i + ":v][v0]scale2ref[v" + i + "][v0];");
            }
            for (int i = 0; i < clips.length; i++) {
                filter.append(i == 0 ? "[v0]" : "[v" + i + "]").append(sound ? "[" + i + ":a]" : "");
            }
            filter.append("concat=n=").append(clips.length).append(sound ? ":v=1:a=1[out][aout]" : ":v=1:a=0[out]");
            File out = File.createTempFile("standin", ".mp4");
            cmd.addAll(java.util.List.of("-filter_complex", filter.toString(), "-map", "[out]", "-pix_fmt", "yuv420p"));
            cmd.addAll(sound ? java.util.List.of("-map", "[aout]", out.getAbsolutePath()) : java.util.List.of(out.getAbsolutePath()));
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            boolean ok = p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0 && out.length() > 0;
            String key = "join_" + state.nextId() + ".mp4";
            if (ok) {
                state.files.put(key, Files.readAllBytes(out.toPath()));
            }
            out.delete();
            parts.forEach(File::delete);
            return ok ? state.baseUrl + "/files/" + key : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The clip with each area [x, y, width, height] (video pixels) painted over, as subtitles are removed, by ffmpeg; its URL, or null. */
    static String cover(State state, byte[] clip, java.util.List<double[]> areas) {
        try {
            File in = File.createTempFile("standin", ".mp4");
            Files.write(in.toPath(), clip);
            StringBuilder filter = new StringBuilder("null");
            for (double[] a : areas) {
                filter.append(String.format(java.util.Locale.US, ",drawbox=x=%d:y=%d:w=%d:h=%d:color=black:t=fill",
                        (int) a[0], (int) a[1], (int) Math.ceil(a[2]), (int) Math.ceil(a[3])));
            }
            File out = File.createTempFile("standin", ".mp4");
            Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-i", in.getAbsolutePath(), "-vf", filter.toString(),
                    "-pix_fmt", "yuv420p", out.getAbsolutePath()).redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            boolean ok = p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0 && out.length() > 0;
            String key = "clean_" + state.nextId() + ".mp4";
            if (ok) {
                state.files.put(key, Files.readAllBytes(out.toPath()));
            }
            in.delete();
            out.delete();
            return ok ? state.baseUrl + "/files/" + key : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** What a media file "says": the comment tag ffprobe reads from it ("" when none, or no ffprobe). */
    static String spokenText(byte[] media) {
        return printed(media, "ffprobe", "-v", "error", "-show_entries", "format_tags=comment", "-of", "default=nw=1:nk=1", "{}").trim();
    }

    /** What a program prints to its output about the bytes, given to it as a file in place of "{}" ("" when it can't run). */
    static String printed(byte[] data, String... cmd) {
        try {
            File in = File.createTempFile("standin", ".in");
            Files.write(in.toPath(), data);
            java.util.Collections.replaceAll(java.util.Arrays.asList(cmd), "{}", in.getAbsolutePath());
            Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(p.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            p.waitFor(30, TimeUnit.SECONDS);
            in.delete();
            return text;
        } catch (Exception e) {
            return "";
        }
    }

    /** What an uploaded document says: a .docx's paragraphs (word/document.xml), a .doc's (POI's HWPF), else its bytes as UTF-8 ("" when unreadable). */
    static String documentText(String key, byte[] doc) {
        try {
            if (key.toLowerCase().endsWith(".docx")) {
                ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(doc));
                for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                    if ("word/document.xml".equals(e.getName())) {
                        NodeList paragraphs = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(zip).getElementsByTagName("w:p");
                        StringBuilder text = new StringBuilder();
                        for (int i = 0; i < paragraphs.getLength(); i++) {
                            text.append(paragraphs.item(i).getTextContent()).append('\n');
                        }
                        return text.toString();
                    }
                }
                return "";
            }
            if (key.toLowerCase().endsWith(".doc")) {
                return new WordExtractor(new ByteArrayInputStream(doc)).getText();
            }
            return new String(doc, java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".mp3")) return "audio/mpeg";
        if (k.endsWith(".json")) return "application/json";
        if (k.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }
}
