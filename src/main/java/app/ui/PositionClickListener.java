/*
 * Forwards a click to the row holder's PositionCallback, using the position fixed when this
 * listener was built.
 */
package app.ui;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final RowViewHolder holder;
    public final int position;

    public PositionClickListener(RowViewHolder rowViewHolder, int i) {
        this.holder = rowViewHolder;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RowViewHolder rowViewHolder = this.holder;
        // The callback is read at click time, so replacing it on the holder takes effect.
        rowViewHolder.callback.onPositionSelected(this.position);
    }
}
