/*
 * Base for bindings of a layout with a ConstraintLayout container and an inner FrameLayout; it
 * keeps both views for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final FrameLayout frameLayout;

    public FrameContainerBinding(Object _bindingComponent, View view, int _localFieldCount, ConstraintLayout container, FrameLayout frameLayout) {
        // _localFieldCount sizes the parent's table of observed fields.
        super(_bindingComponent, view, _localFieldCount);
        this.container = container;
        this.frameLayout = frameLayout;
    }
}
