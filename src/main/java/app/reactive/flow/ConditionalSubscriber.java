package app.reactive.flow;

import io.reactivex.FlowableSubscriber;

/**
 * A subscriber that reports whether it consumed an item.
 * @param <T> the value type
 */
public interface ConditionalSubscriber<T> extends FlowableSubscriber<T> {
    /**
     * Try consuming the item and return true if successful.
     * @param t the item to consume
     * @return true if the item has been consumed successfully
     */
    boolean tryOnNext(T t);
}
