/*
 * Exposes one method that hands back an RxJava Flowable of T.
 */
package app.reactive.flow;

public interface FlowableSupplier<T> {

    io.reactivex.Flowable<T> toFlowable();
}
