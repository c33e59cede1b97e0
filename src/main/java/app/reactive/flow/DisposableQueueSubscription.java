package app.reactive.flow;

import io.reactivex.disposables.Disposable;

/**
 * An interface that combines the methods of QueueSubscription and Disposable.
 *
 * @param <T> the value type
 */
public interface DisposableQueueSubscription<T> extends QueueSubscription<T>, Disposable {
}
