/*
 * Base for layouts with one bound view, either an ImageView or a TextView. Both constructors store
 * it in boundView as Object, so subclasses cast it back to the type they passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final Object boundView;

    public SingleViewBinding(Object _bindingComponent, View view, int _localFieldCount, ImageView boundView) {
        super(_bindingComponent, view, _localFieldCount);
        this.boundView = boundView;
    }

    public SingleViewBinding(Object _bindingComponent, View view, int _localFieldCount, TextView boundView) {
        super(_bindingComponent, view, _localFieldCount);
        this.boundView = boundView;
    }
}
