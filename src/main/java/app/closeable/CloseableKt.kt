/*
 * Runs a block on an AutoCloseable, even a null one, then closes it, keeping the block's own
 * exception primary over any close failure. The suppression permits the internal InlineOnly
 * annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.closeable

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

// Closes the resource; a failure while closing is added as suppressed to the original cause.
@SinceKotlin("1.2")
@PublishedApi
internal fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) = when {
    closeable == null -> Unit
    // With no earlier failure, an exception from close propagates to the caller.
    cause == null -> closeable.close()
    else -> try {
        closeable.close()
    } catch (closeException: Throwable) {
        cause.addSuppressed(closeException)
    }
}

@InlineOnly
@SinceKotlin("1.2")
inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        closeFinally(this, exception)
    }
}
