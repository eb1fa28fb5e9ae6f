/*
 * One click listener serves three kinds of view, and the constructor used sets kind, which fixes
 * how onClick casts target and argument. Kind 0 reports an item's code and title to an
 * ActionViewHolder's listener. Kind 1 opens EventDetailActivity for an event, with a
 * shared-element transition on the row's avatar. Any other kind hides the keyboard and dismisses
 * an AppDialog.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.joooonho.SelectableRoundedImageView;

import app.auth.ModelHolder;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import app.model.EventInfo;
import app.model.ItemModel;
import androidx.core.app.ActivityOptionsCompat;
import ui.dialog.AppDialog;

import vn.tellenix.xuanhung.activities.EventDetailActivity;
import vn.tellenix.xuanhung.activities.ListEventActivity;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Picks the branch in onClick and is 0, 1 or 2. Target and argument must have the types that
     * the matching constructor took, or the casts fail.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler(ActionViewHolder target, ItemModel argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public ClickHandler(EventViewHolder2 target, ModelHolder argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public ClickHandler(AppDialog target, Context argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ItemModel a1 = (ItemModel) argument;
                ((ActionViewHolder) target).listener.onSelected(a1.id, a1.name);
                return;
            }
            case 1: {
                EventViewHolder2 holder = (EventViewHolder2) target;
                ModelHolder evh = (ModelHolder) argument;
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_EVENT", evh.data);
                EventInfo event = evh.data;
                // The flag is true when isEvent is set or status is 1, so status 1 with isEvent
                // false still gives true.
                bundle.putBoolean("BUNDLE_IS_EVENT", event.isEventMode || event.status == 1);
                bundle.putInt("BUNDLE_TYPE_EVENT", evh.data.eventType);
                SelectableRoundedImageView avatar = holder.binding.mAvatarImage;
                // The same avatar transition name goes into the bundle and into the options pair,
                // so both ends of the transition use one name.
                bundle.putString("TRANSACTION_KEY", ViewCompat.getTransitionName(avatar));
                String transitionName = ViewCompat.getTransitionName(avatar);
                Pair<View, String> pair = new Pair<>(avatar, transitionName);
                // shared element transition on the avatar image
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((ListEventActivity) v.getContext(), pair);
                // The view's context is cast to ListEventActivity here and when starting the
                // activity, so this branch throws ClassCastException in any other context.
                Intent intent = new Intent(v.getContext(), EventDetailActivity.class);
                intent.putExtra("BUNDLE", bundle);
                ((ListEventActivity) v.getContext()).startActivity(intent, options.toBundle());
                return;
            }
            default: {
                AppDialog target1 = (AppDialog) target;
                Context context1 = (Context) argument;

                // The keyboard is hidden before the dialog is dismissed.
                target1.hideKeyboard(context1);
                target1.dialog.dismiss();
            }
        }
    }
}
