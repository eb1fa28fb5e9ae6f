/*
 * Abstract base binding for a layout with an icon, a first text line and a badge. It holds a
 * ServiceCard, which subclasses receive through setViewModel and bind to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.ServiceCard;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvFirst;
    public final TextView badge;
    public ServiceCard viewModel;

    public TextBaseBinding(Object _bindingComponent, View view, int _localFieldCount, ImageView ivIcon, TextView tvFirst, TextView badge) {
        super(_bindingComponent, view, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvFirst = tvFirst;
        this.badge = badge;
    }

    public abstract void setViewModel(ServiceCard viewModel);
}
