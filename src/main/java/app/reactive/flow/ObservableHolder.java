/*
 * Exposes one method that hands back an RxJava ObservableSource of T.
 */
package app.reactive.flow;

import io.reactivex.ObservableSource;

public interface ObservableHolder<T> {

    ObservableSource<T> source();
}
