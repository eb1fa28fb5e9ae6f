/*
 * Binds a circular avatar item: it shows a view model's name and avatar, and highlights the item
 * when the booking's service id matches the view model's id. setItem and setViewModel store their
 * inputs and set dirty bits, and changes inside the observed booking arrive through onFieldChange.
 * executeBindings later reads and clears the bits under the instance lock and updates only the
 * views those bits affect. The bits are 0x1 for a replaced booking, 0x2 for a replaced view model,
 * 0x4 for a change to booking property 27 and 0x8 for a full rebind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.BookingInfo;
import app.model.ItemModel;

import vn.tellenix.xuanhung.R;

public class CircleAvatarItemBinding extends AvatarDetailBinding {

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public CircleAvatarItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CircleAvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CircleImageView) bindings[1]);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(BookingInfo Item) {
        // Registers a listener in local slot 0, so later property changes on the booking are
        // routed to onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ItemModel viewModel) {
        // The view model gets no registration, so changes to its fields do not by themselves
        // request a rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((BookingInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BookingInfo item, int fieldId) {
        // Field id 0 means the whole booking reported a change, so it is handled like a newly set
        // booking (bit 0x1).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // a single bound property of the item changed
        if (fieldId == 27) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingInfo item = this.item;
        ItemModel viewModel = this.viewModel;
        boolean isSelected = false;
        String avatarUrl = null;
        String titleTextValue = null;
        int titleTextColor = 0;
        int backgroundColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            String selectedId = item != null ? item.serviceId : null;
            String viewModelId = viewModel != null ? viewModel.id : null;
            // A null service id leaves isSelected false. A non-null one compared against a null
            // view model or a null id also gives false, because equals(null) is false.
            if (selectedId != null) {
                isSelected = selectedId.equals(viewModelId);
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // A selected item gets white text on colorPink78, and an unselected one gets
            // colorBlack00 text on colorF2. Both colors are recomputed whenever any of the four
            // bits is set.
            titleTextColor = ViewDataBinding.getColorFromResource(titleText, isSelected ? R.color.colorWhite : R.color.colorBlack00);
            backgroundColor = ViewDataBinding.getColorFromResource(rootLayout, isSelected ? R.color.colorPink78 : R.color.colorF2);
            // The name and avatar depend only on the view model, so they are read only for bits
            // 0x2 or 0x8. With a null view model they stay null, and null is still passed to the
            // adapters below.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                titleTextValue = viewModel.name;
                avatarUrl = viewModel.avatarUrl;
            }
        }
        // Example: a property-27 change sets only 0x4, and 0x4 & 0xa is 0, so the avatar and text
        // are left alone while the colors below are reapplied.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.loadAvatar(this.avatar, avatarUrl);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            this.titleText.setTextColor(titleTextColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((BookingInfo) variable);
        }
        else if (18 == variableId) {
            setViewModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
