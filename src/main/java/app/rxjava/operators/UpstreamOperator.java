/*
 * Base for operators that hold one upstream source.
 */
package app.rxjava.operators;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class UpstreamOperator<T, R> extends Observable<R> {
    protected final ObservableSource<T> source;

    public UpstreamOperator(Observable<T> source) {
        // Rejects a null source at construction with a NullPointerException whose message is
        // "source is null".
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
