package app.reactive.flow;

import androidx.annotation.Nullable;

/**
 * A {@link SimpleQueue} whose poll() does not throw checked exceptions.
 *
 * @param <T> the element type
 */
public interface SyncQueue<T> extends SimpleQueue<T> {
    /**
     * Drops the inherited throws clause so callers skip try/catch; null may still be returned.
     */
    @Nullable
    @Override
    T poll();
}
