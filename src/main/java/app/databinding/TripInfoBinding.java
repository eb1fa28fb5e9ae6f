/*
 * Base for a trip info layout that keeps an image, a title view and a subtitle view, plus the
 * AmountHolder bound to them. The ConstraintLayout argument is not stored, and subclasses
 * implement setTripInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.AmountHolder;

public abstract class TripInfoBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Holds the model passed to a subclass's setTripInfo, for use when that subclass binds its
     * views.
     */
    public AmountHolder tripInfo;

    public TripInfoBinding(Object _bindingComponent, View view, int _localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, view, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTripInfo(final AmountHolder tripInfo);
}
