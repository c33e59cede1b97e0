/*
 * Exposes one method, toSingle, that hands back an RxJava Maybe.
 */
package app.reactive.flow;

import io.reactivex.Maybe;

public interface SingleHolder<T> {

    Maybe<T> toSingle();
}
