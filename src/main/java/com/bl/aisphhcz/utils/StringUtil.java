/*
 * Null-tolerant string checks, a timestamp formatter, and two ways of cutting long text at
 * punctuation for speech synthesis. Both splitters test characters with isBreakMark against
 * BREAK_MARKS. splitLongText makes each piece as long as fits under the limit, while
 * splitLongText2 cuts at every mark. Both drop pieces that are only whitespace.
 */
package com.bl.aisphhcz.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * String checks and the text splitting used by speech synthesis.
 */
public class StringUtil {

    /** Sentence and clause marks at which long text may be cut. */
    private static final String BREAK_MARKS = "。，,.！!？?；;、：:…\n";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Also treats the text "null" as empty.
     */
    public static boolean isEmpty2(String str) {
        // Only the "null" comparison is trimmed: " NULL " counts as empty, but "   " does not.
        return str == null || str.length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isEmptyTrim(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isEmptyTrim(str);
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True for an optional sign followed by digits, e.g. "12" or "-3".
     */
    public static boolean isNumeric(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // Digits only, of any length, so "+5", "1.5" and "-" are false, while a number too large
        // for int or long is still true.
        return str.matches("-?\\d+");
    }

    /**
     * The current time as yyyyMMddHHmmss, used to make titles unique.
     */
    public static String getCurrentTime() {
        // A new formatter is made on each call, and its digits follow the default locale.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    private static boolean isBreakMark(char c) {
        return BREAK_MARKS.indexOf(c) >= 0;
    }

    /**
     * The length up to and including the last break mark of the text, or the whole length when it
     * has none.
     */
    public static int getLastDotLocation(String text) {
        if (text == null) {
            return 0;
        }
        // The scan stops at index 1, so a mark only at index 0 is not used; for non-empty text the
        // result is therefore at least 1, which keeps splitLongText moving forward.
        for (int i = text.length() - 1; i > 0; i--) {
            if (isBreakMark(text.charAt(i))) {
                return i + 1;
            }
        }
        return text.length();
    }

    /**
     * Cuts the text into pieces of at most maxLength chars, each ending at the last break mark that
     * fits. Pieces that are blank are dropped.
     */
    public static List<String> splitLongText(String text, int maxLength) {
        List<String> pieces = new ArrayList<>();
        if (text == null || maxLength <= 0) {
            return pieces;
        }
        int index = 0;
        while (index < text.length()) {
            int length;
            if (text.length() - index > maxLength) {
                // Only text longer than the limit is cut, and only within its first maxLength
                // chars. Example: "abc,defgh" with limit 5 looks at "abc,d", cuts after the comma
                // to give "abc,", then takes "defgh" whole. A window with no mark is cut at
                // exactly maxLength.
                length = getLastDotLocation(text.substring(index, index + maxLength));
            } else {
                length = text.length() - index;
            }
            String piece = text.substring(index, index + length);
            if (piece.trim().length() > 0) {
                pieces.add(piece);
            }
            // The index moves on even when a blank piece is dropped.
            index += length;
        }
        return pieces;
    }

    /**
     * Cuts the text at every break mark, so each sentence is its own piece; a sentence longer than
     * maxLength is cut into maxLength pieces. Pieces that are blank are dropped.
     */
    public static List<String> splitLongText2(String text, int maxLength) {
        List<String> pieces = new ArrayList<>();
        if (text == null || maxLength <= 0) {
            return pieces;
        }
        StringBuilder sentence = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sentence.append(c);
            // The mark stays at the end of its piece. Example: "ab,cdefg" with limit 3 gives
            // "ab,", "cde" and "fg".
            if (isBreakMark(c) || sentence.length() >= maxLength) {
                addPiece(pieces, sentence.toString());
                sentence.setLength(0);
            }
        }
        // Whatever follows the last cut becomes the final piece.
        addPiece(pieces, sentence.toString());
        return pieces;
    }

    private static void addPiece(List<String> pieces, String piece) {
        // A lone "\n" mark trims to nothing and is dropped.
        if (piece.trim().length() > 0) {
            pieces.add(piece);
        }
    }
}
