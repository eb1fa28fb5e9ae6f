package app.rxjava.operators;

import app.rxjava.Observable;

public final class IdentityOperator<T> extends UpstreamOperator<T, T> {
    public IdentityOperator(Observable<T> source) {
        super(source);
    }
}
