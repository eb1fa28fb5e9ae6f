package app.rxjava.operators;

import app.rxjava.Observable;
import app.rxjava.Observable2;

public final class ObservableCreate<T> extends Observable<T> {

    public ObservableCreate(Observable2<T> source) {
    }
}
