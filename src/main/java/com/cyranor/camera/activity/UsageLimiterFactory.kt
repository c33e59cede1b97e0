package com.cyranor.camera.activity

import com.cyranor.camera.utils.UsageLimiter

/**
 * Each call creates a new limiter, and all of them use the "floatWindow" key; a new day starts
 * with its used time reset.
 */
internal val UsageLimiterFactory: () -> UsageLimiter = {
    UsageLimiter("floatWindow").apply { checkAndResetDaily() }
}
