package app.reactive.flow;

import io.reactivex.o0;

public interface ObservableHolder<T> {

    o0<T> source();
}
