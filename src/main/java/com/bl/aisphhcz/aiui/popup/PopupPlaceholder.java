package com.bl.aisphhcz.aiui.popup;

/**
 * Final class with no members; it holds no state or behavior.
 */
public final class PopupPlaceholder {
    // Intentionally empty.
}
