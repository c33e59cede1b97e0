/*
 * Adapts ThreadLocalRandom to Kotlin's Random, fetching the calling thread's generator on every
 * call rather than holding one. The suppression permits extending the internal
 * AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

// Random backed by the current thread's ThreadLocalRandom.
internal class ThreadLocalRandomProvider : AbstractPlatformRandom() {
    override val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * from is inclusive and until exclusive, and from >= until throws IllegalArgumentException.
     */
    override fun nextLong(from: Long, until: Long) =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun nextLong(until: Long) = ThreadLocalRandom.current().nextLong(until)

    override fun nextInt(from: Int, until: Int) =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextDouble(until: Double) = ThreadLocalRandom.current().nextDouble(until)
}
