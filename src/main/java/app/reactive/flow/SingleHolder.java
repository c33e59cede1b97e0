package app.reactive.flow;

import io.reactivex.OO888ou3007_2;

/**
 * Conversion hook; whether each call yields a new instance is left to implementers.
 */
public interface SingleHolder<T> {

    OO888ou3007_2<T> toSingle();
}
