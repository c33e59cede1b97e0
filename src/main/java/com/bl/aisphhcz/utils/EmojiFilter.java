package com.bl.aisphhcz.utils;

/**
 * Removes emoji from text before it is spoken: pictographs, dingbats, flags, keycaps and the
 * joiners and variation selectors that glue emoji sequences together. Letters, Chinese text,
 * digits and punctuation stay as they are.
 */
public class EmojiFilter {

    /** "你好😀!" gives "你好!"; null stays null. */
    public static String filterEmoji(String source) {
        if (source == null || source.isEmpty()) {
            return source;
        }
        StringBuilder sb = new StringBuilder(source.length());
        int i = 0;
        while (i < source.length()) {
            int codePoint = source.codePointAt(i);
            if (!isEmoji(codePoint)) {
                sb.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return sb.toString();
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)      // mahjong, cards, enclosed, pictographs, emoticons, transport, flags
                || (cp >= 0x2600 && cp <= 0x27BF)    // miscellaneous symbols and dingbats
                || (cp >= 0x2300 && cp <= 0x23FF)    // watch, hourglass, media keys
                || (cp >= 0x2B00 && cp <= 0x2BFF)    // stars, arrows and squares used as emoji
                || (cp >= 0xFE00 && cp <= 0xFE0F)    // variation selectors
                || (cp >= 0xE0020 && cp <= 0xE007F)  // tag sequences
                || cp == 0x200D                      // zero width joiner
                || cp == 0x20E3                      // combining keycap
                || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299
                || cp == 0x00A9 || cp == 0x00AE || cp == 0x2122;
    }
}
