package app.reactive.flow;

import io.reactivex.ou30070_2;

/**
 * Conversion hook; the type argument T passes straight through to the returned value.
 */
public interface CompletableHolder<T> {

    ou30070_2<T> toCompletable();
}
