/*
 * Pairs an r7.f_2 request with value and callback arrays of the same size. It also carries a
 * mutable position counter that starts at zero.
 */
package app.collections2;

public final class PendingRequest {
    public final r7.f_2 request;
    public final Object[] values;
    public final e8.o0_2[] callbacks;

    public int position;

    public PendingRequest(r7.f_2 request, int size) {
        this.request = request;
        this.values = new Object[size];
        this.callbacks = new e8.o0_2[size];
    }
}
