package app.reactive.flow;

import io.reactivex.O0Oo0_2;

/**
 * A subscriber that reports whether it consumed an item.
 * @param <T> the value type
 */
public interface ConditionalSubscriber<T> extends O0Oo0_2<T> {
    /**
     * Try consuming the item and return true if successful.
     * @param t the item to consume
     * @return true if the item has been consumed successfully
     */
    boolean tryOnNext(T t);
}
