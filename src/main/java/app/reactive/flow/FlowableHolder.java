/*
 * Exposes one method that hands back an RxJava SingleSource of T.
 */
package app.reactive.flow;

import io.reactivex.SingleSource;

public interface FlowableHolder<T> {

    SingleSource<T> source();
}
