/*
 * Abstract data-binding base for a list screen: it keeps the RecyclerView it is given and leaves
 * the item and handler setters to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.RequestComposer;
import app.model.SearchViewModel;

public abstract class BaseListBinding extends ViewDataBinding {

    public final RecyclerView recyclerItems;
    public abstract void setItems(SearchViewModel items);
    public abstract void setHandler(RequestComposer handler);

    /**
     * Forwards the binding component, root view and observable field count to ViewDataBinding
     * unchanged.
     */
    public BaseListBinding(Object oc, View root, int i,  RecyclerView recyclerItems
    ){
        super(oc, root, i);
        this.recyclerItems = recyclerItems;
    }
}
