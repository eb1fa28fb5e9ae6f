/*
 * Passes every subscriber straight to the wrapped source and adds no behaviour of its own.
 */
package app.rxjava.operators;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class IdentityOperator<T> extends UpstreamOperator<T, T> {
    public IdentityOperator(Observable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
