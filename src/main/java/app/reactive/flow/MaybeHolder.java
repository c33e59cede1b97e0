package app.reactive.flow;

import io.reactivex.oO8OO0_2;

/**
 * Same source() signature as sibling holders; a class implementing several must reconcile return
 * types.
 */
public interface MaybeHolder<T> {

    oO8OO0_2<T> source();
}
