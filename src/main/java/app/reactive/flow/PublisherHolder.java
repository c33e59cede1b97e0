/*
 * Exposes one method returning a Reactive Streams Publisher of T.
 */
package app.reactive.flow;

import org.reactivestreams.Publisher;

public interface PublisherHolder<T> {

    Publisher<T> source();
}
