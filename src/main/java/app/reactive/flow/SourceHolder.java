/*
 * A non-generic interface whose one method returns an RxJava CompletableSource.
 */
package app.reactive.flow;

public interface SourceHolder {

    io.reactivex.CompletableSource source();
}
