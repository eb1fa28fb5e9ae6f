package app.rxjava.operators;

import java.util.Objects;

import app.rxjava.Observable;

public abstract class UpstreamOperator<T, R> extends Observable<R> {

    public UpstreamOperator(Observable<T> source) {
        Objects.requireNonNull(source, "source is null");
    }
}
