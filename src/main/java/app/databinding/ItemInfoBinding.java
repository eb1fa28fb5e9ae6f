/*
 * Abstract binding for an item row that exposes its title TextView and carries a
 * ServiceItemViewModel; subclasses implement setItemViewModel to attach the model to the row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.ServiceItemViewModel;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public ServiceItemViewModel viewModel;

    public ItemInfoBinding(Object bindingComponent, View view, int variableId, ImageView imvLogo, TextView tvTitle) {
        super(bindingComponent, view, variableId);
        this.tvTitle = tvTitle;
    }

    public abstract void setItemViewModel(ServiceItemViewModel itemViewModel);
}
