/*
 * Adds disposal and an integer-id position lookup on top of BasicCollection's queries.
 */
package app.collections;

import io.reactivex.disposables.Disposable;

public interface IndexedCollection<T> extends Disposable, BasicCollection<T> {

    int indexOf(int id);

}
