/*
 * Shows a ServiceCard's title in a single TextView. setViewModel sets bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings rewrites the text when either bit is set. The card is not
 * registered for observation, so a later change to its title appears only after setViewModel or
 * invalidateAll is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.auth.ServiceCard;

import vn.tellenix.xuanhung.R;

public class TitleTextBinding extends BaseTextBinding {
    public long dirtyFlags = -1L;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textMessage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((ServiceCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ServiceCard ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 18 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setViewModel that arrives mid-pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceCard viewModel = this.viewModel;
        String viewModelTitle = null;
        // Mask 0x3 matches either bit, so both a new card and a full invalidation reach the text.
        // A null card writes null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textMessage, viewModelTitle);
        }
    }
}
