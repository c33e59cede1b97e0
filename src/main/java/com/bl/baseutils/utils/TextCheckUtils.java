/*
 * Tests strings and single characters through Character and its Unicode categories, so full-width
 * Chinese marks are judged the same way as ASCII ones.
 */
package com.bl.baseutils.utils;

/**
 * Character and text checks for user input.
 */
public class TextCheckUtils {

    /** True when the text is not blank and has at least one letter, Chinese character or digit. */
    public static boolean isValidText(String text) {
        // trim drops spaces and control characters at both ends, so "   " is rejected before the
        // loop.
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // Chinese characters count as letters here, so "好!" passes; "!!!" reaches the end of
            // the loop and gives false.
            if (Character.isLetterOrDigit(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** True for a non-empty text of digits only. */
    public static boolean isNumber(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // isDigit accepts any Unicode decimal digit, so full-width "１２" passes, while a sign,
            // point or space fails it: "-1" and "1.5" both give false.
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Chinese and Western punctuation marks. */
    public static boolean isPunctuation(char c) {
        // Works on one UTF-16 char. Half of a surrogate pair, as in most emoji, has the SURROGATE
        // type, so both this check and isSymbol return false for it.
        switch (Character.getType(c)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /** Math, currency, modifier and other symbols. */
    public static boolean isSymbol(char c) {
        switch (Character.getType(c)) {
            case Character.MATH_SYMBOL:
            case Character.CURRENCY_SYMBOL:
            case Character.MODIFIER_SYMBOL:
            case Character.OTHER_SYMBOL:
                return true;
            default:
                return false;
        }
    }
}
