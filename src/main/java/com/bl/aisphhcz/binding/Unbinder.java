package com.bl.aisphhcz.binding;

/**
 * Contract returned by {@link ViewBinder#bind(Object)}.
 */
public interface Unbinder {

    /**
     * Shared no-op instance; calling unbind on it changes nothing.
     */
    Unbinder EMPTY = Unbinder::noOp;

    void unbind();

    private static void noOp() {
        // no-op
    }
}
