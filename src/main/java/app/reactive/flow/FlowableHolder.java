package app.reactive.flow;

import io.reactivex.ou3007_2;

/**
 * Shares the name source() with other holders; implementing two needs one return type fitting
 * both.
 */
public interface FlowableHolder<T> {

    ou3007_2<T> source();
}
