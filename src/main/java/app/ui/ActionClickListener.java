/*
 * Handles clicks for a DetailViewHolder, with the behavior chosen by kind. Kind 0 writes the row
 * item's name and id into the booking of the service-selection fragment behind the holder's
 * listener. Any other kind expands or collapses the row's content and builds its child list on
 * first use.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import app.account.ui.PagerSelectServiceFragment;
import app.input.ResultTransformer;
import app.model.BookingInfo;
import app.model.ItemModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailViewHolder holder;

    public ActionClickListener(DetailViewHolder detailViewHolder, int i) {
        this.kind = i;
        this.holder = detailViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DetailViewHolder selectedHolder = this.holder;
                ResultTransformer resultTransformer = (ResultTransformer) selectedHolder.listener;
                ItemModel item = selectedHolder.item;
                String str = item.name;
                String str2 = item.id;
                // The holder's listener must be a ResultTransformer whose target is a
                // PagerSelectServiceFragment, or this cast throws ClassCastException.
                BookingInfo bookingInfo = ((PagerSelectServiceFragment) resultTransformer.target).booking;
                bookingInfo.serviceName = str;
                bookingInfo.serviceId = str2;
                // Notifies bindings that observe property id 27, after both fields are set.
                bookingInfo.notifyPropertyChanged(27);
                return;
            default:
                DetailViewHolder detailViewHolder = this.holder;
                // A null adapter marks a row that has never been opened. The list is built and
                // toggled instantly, and 100 ms later DelayedRunnable kind 1 toggles it again with
                // a 600 ms animation.
                if (detailViewHolder.adapter == null) {
                    detailViewHolder.setupList();
                    detailViewHolder.binding.contentLayout.toggle(0, null);
                    new Handler().postDelayed(new DelayedRunnable(detailViewHolder, 1), 100L);
                    return;
                }
                detailViewHolder.binding.contentLayout.toggle(600, null);
                return;
        }
    }
}
