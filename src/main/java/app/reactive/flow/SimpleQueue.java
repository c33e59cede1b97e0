package app.reactive.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A simplified queue interface.
 * @param <T> the element type
 */
public interface SimpleQueue<T> {

    /**
     * Tries to add the given value to the queue.
     * @param value the value to add, not null
     * @return true if successful
     */
    boolean offer(@NonNull T value);

    /**
     * Tries to add the two given values to the queue.
     * @param v1 the first value, not null
     * @param v2 the second value, not null
     * @return true if successful
     */
    boolean offerPair(@NonNull T v1, @NonNull T v2);

    /**
     * Retrieves and removes the head of this simple queue; may return {@code null}.
     *
     * @return the head of the queue or {@code null}
     */
    @Nullable
    T poll() throws Exception;

    /**
     * Returns {@code true} if the queue is empty.
     *
     * @return {@code true} if the queue is empty
     */
    boolean isEmpty();

    /**
     * Clear the queue.
     */
    void clear();
}
