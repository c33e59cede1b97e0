/*
 * Exposes one method that hands back an RxJava Observable of T.
 */
package app.reactive.flow;

import io.reactivex.Observable;

public interface CompletableHolder<T> {

    Observable<T> toCompletable();
}
