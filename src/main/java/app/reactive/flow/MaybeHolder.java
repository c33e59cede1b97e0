/*
 * Exposes one method that hands back an RxJava MaybeSource of T.
 */
package app.reactive.flow;

import io.reactivex.MaybeSource;

public interface MaybeHolder<T> {

    MaybeSource<T> source();
}
