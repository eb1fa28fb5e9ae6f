/*
 * Abstract base binding whose layout exposes a single RecyclerView, rcvList. The subclass
 * constructor supplies it, and the binding component, root view and local field count go on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView rcvList;

    public RecyclerBaseBinding(Object _bindingComponent, View view, int _localFieldCount, RecyclerView rcvList) {
        super(_bindingComponent, view, _localFieldCount);
        this.rcvList = rcvList;
    }
}
