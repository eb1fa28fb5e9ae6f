/*
 * Pairs a coroutine context with value and callback arrays of the same size. It also carries a
 * mutable position counter that starts at zero.
 */
package app.collections2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class PendingRequest {
    public final CoroutineContext request;
    public final Object[] values;
    public final ThreadContextElement[] callbacks;

    public int position;

    public PendingRequest(CoroutineContext request, int size) {
        this.request = request;
        this.values = new Object[size];
        this.callbacks = new ThreadContextElement[size];
    }
}
