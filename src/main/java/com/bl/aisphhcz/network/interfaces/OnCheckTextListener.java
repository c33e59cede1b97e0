/*
 * Delivers a text check outcome: an int code, the illegal texts found and the content.
 */
package com.bl.aisphhcz.network.interfaces;

import java.util.List;

public interface OnCheckTextListener {
    void checkText(int code2, List<String> illegalTexts, String content);
}
