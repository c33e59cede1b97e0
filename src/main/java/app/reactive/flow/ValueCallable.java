package app.reactive.flow;

import java.util.concurrent.Callable;

/**
 * A Callable variant that won't throw a checked exception.
 *
 * @param <T> the value type
 */
public interface ValueCallable<T> extends Callable<T> {

    /**
     * Narrows Callable.call by dropping throws Exception, so callers need no try/catch.
     */
    @Override
    T call();
}
