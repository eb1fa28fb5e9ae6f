/*
 * A deferred action on a DetailViewHolder's content layout, posted by ActionClickListener. Kind 1
 * toggles the layout with a 600 ms animation, and any other kind simply sets it expanded.
 */
package app.ui;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final DetailViewHolder holder;

    public DelayedRunnable(DetailViewHolder detailViewHolder, int i) {
        this.kind = i;
        this.holder = detailViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                this.holder.binding.contentLayout.toggle(600, null);
                return;
            default:
                this.holder.binding.contentLayout.setExpanded(true);
                return;
        }
    }
}
