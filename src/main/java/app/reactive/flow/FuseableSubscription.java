package app.reactive.flow;

import org.reactivestreams.Subscription;

/**
 * Represents a subscription which can be fused.
 *
 * @param <T> the element type
 */
public interface FuseableSubscription<T> extends QueueSubscription<T>, Subscription {
}
