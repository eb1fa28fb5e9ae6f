/*
 * Wraps an ObservableOnSubscribe so it can be used as an Observable.
 */
package app.rxjava.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

public final class ObservableCreate<T> extends Observable<T> {
    final ObservableOnSubscribe<T> source;

    public ObservableCreate(ObservableOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // A fresh Observable.create is built on each subscription, so the source's subscribe logic
        // runs once for each subscriber.
        Observable.create(source).subscribe(observer);
    }
}
