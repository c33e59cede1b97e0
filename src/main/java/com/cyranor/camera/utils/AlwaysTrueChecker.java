/*
 * Singleton check whose isEnabled returns true on every call, so any condition that relies on it
 * always passes.
 */
package com.cyranor.camera.utils;

import org.jetbrains.annotations.NotNull;

/**
 * 总是为true的限制
 */
public final class AlwaysTrueChecker {
    @NotNull
    public static final AlwaysTrueChecker INSTANCE = new AlwaysTrueChecker();

    private AlwaysTrueChecker() {
    }

    public final boolean isEnabled() {
        return true;
    }
}
