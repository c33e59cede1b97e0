/*
 * Stateless helpers for comic list items: "1" flag checks on ishot and isnew, turning a WxH
 * resolution into a ratio string, building a short tag line from an item's text, and a keyword
 * test on that line.
 */
package com.bl.aisphhcz.aiui.aicomic;

import android.text.TextUtils;

import com.bl.aisphhcz.network.bean.ComicListDataItem;

import java.util.LinkedHashSet;
import java.util.Locale;

public final class AiComicUtils {

    private AiComicUtils() {
    }

    public static boolean isHot(ComicListDataItem item) {
        return item != null && "1".equals(item.ishot);
    }

    public static boolean isNew(ComicListDataItem item) {
        return item != null && "1".equals(item.isnew);
    }

    /**
     * Missing, malformed, non-numeric or non-positive input returns "9:16". Valid input is not
     * reduced, so "1080X1920" gives "1080:1920" after lower-casing. Inner spaces, as in "720 x
     * 1280", fail parsing and also give the default.
     */
    public static String resolveRatio(String resolution) {
        if (TextUtils.isEmpty(resolution)) {
            return "9:16";
        }
        String normalized = resolution.toLowerCase(Locale.ROOT).trim();
        String[] parts = normalized.split("x");
        if (parts.length != 2) {
            return "9:16";
        }
        try {
            int width = Integer.parseInt(parts[0]);
            int height = Integer.parseInt(parts[1]);
            if (width <= 0 || height <= 0) {
                return "9:16";
            }
            return width + ":" + height;
        } catch (Exception ignored) {
            return "9:16";
        }
    }

    public static String buildTagText(ComicListDataItem item) {
        if (item == null) {
            return "";
        }
        // showtext is preferred; prompt is used only when showtext is null or empty.
        String source = !TextUtils.isEmpty(item.showtext) ? item.showtext : item.prompt;
        if (TextUtils.isEmpty(source)) {
            return "";
        }

        java.util.Set<String> candidates = new LinkedHashSet<>();
        // Splits on runs of ASCII and full-width commas, full stops, semicolons, enumeration
        // commas and whitespace. A leading separator yields an empty first token, which the loop
        // skips.
        String[] parts = source.split("[,，。；;、\\s]+");
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            String clean = part.trim();
            // Tokens over six characters are skipped whole, not truncated.
            if (clean.length() > 6) {
                continue;
            }
            // The LinkedHashSet keeps first-seen order and drops repeats, so "都市,都市,甜宠" gives "都市
            // · 甜宠". The loop stops once two distinct tags exist.
            candidates.add(clean);
            if (candidates.size() >= 2) {
                break;
            }
        }
        if (candidates.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (String tag : candidates) {
            if (sb.length() > 0) {
                sb.append(" · ");
            }
            sb.append(tag);
        }
        return sb.toString();
    }

    public static boolean isWarmTag(String tagText) {
        if (TextUtils.isEmpty(tagText)) {
            return false;
        }
        // Plain substring checks, so a joined tag line matches when either of its tags contains a
        // keyword.
        return tagText.contains("现代")
                || tagText.contains("言情")
                || tagText.contains("热恋")
                || tagText.contains("甜宠")
                || tagText.contains("都市")
                || tagText.contains("爱情");
    }
}
