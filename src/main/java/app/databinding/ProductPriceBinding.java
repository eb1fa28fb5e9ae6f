/*
 * Binds a price row to a PriceFormModel. The model's display text is parsed as a number and
 * formatted with the model's NumberFormat into the text view, and two fixed navigation listeners
 * are put on the two buttons. Dirty bits: 0x1 means the model was replaced or changed as a whole,
 * 0x2 means property 10 changed, and 0x4 means rebind all. executeBindings takes and clears the
 * mask under the lock. It writes the listeners only for 0x1 or 0x4, and the text for any of the
 * three bits.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.ActivityNavClickListener;
import app.auth.NavigationClickListener;
import app.auth.PriceFormModel;

import vn.tellenix.xuanhung.R;

public class ProductPriceBinding extends ButtonTextBinding {

    public long mDirtyFlags = -1L;
    public final Button mActionButton;

    public ProductPriceBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout, the text view, the base button and the action button. No
        // view is found by id, so the id map is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 2 becomes the inherited button and slot 1 the inherited text view; one observable
        // slot is reserved for the model.
        super(bindingComponent, root, 1
                , (Button) objects[2]
                , (TextView) objects[1]
        );
        this.button.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.mActionButton = (Button) objects[3];
        this.mActionButton.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with the rebind-all bit, so the first pass sets both listeners and the text.
            this.mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceFormModel buttonModel = this.buttonModel;
        // Nonzero for any of the three pending bits.
        long modelDirty = 0x7L & dirtyFlags;
        ActivityNavClickListener amKiMtNavigationActivityViewKetBcKentyDetaildp = null;
        NavigationClickListener amKiMtNavigationActivityViewKetBcKentyDetaildp1;
        String buttonModelDisplayText = null;

        if (modelDirty != 0) {
            // The listeners are chosen only when the model is present and either it was replaced
            // or everything is rebound. A null model clears both listeners.
            if ((dirtyFlags & 0x5L) != 0 && buttonModel != null) {
                amKiMtNavigationActivityViewKetBcKentyDetaildp1 = NavigationClickListener.EVENT_DETAIL;
                amKiMtNavigationActivityViewKetBcKentyDetaildp = ActivityNavClickListener.BOOKING;
            } else {
                amKiMtNavigationActivityViewKetBcKentyDetaildp1 = null;
                amKiMtNavigationActivityViewKetBcKentyDetaildp = null;
            }
            if (buttonModel != null) {
                // Empty text shows "0". Otherwise the text is parsed with Double, so "150000"
                // becomes 150000.0 and is then formatted by the model's NumberFormat. Text that is
                // not numeric makes the Double constructor throw NumberFormatException.
                if (buttonModel.displayText.isEmpty()) {
                    buttonModelDisplayText = "0";
                } else {
                    double amountValue = new Double(buttonModel.displayText);
                    buttonModelDisplayText = buttonModel.numberFormat.format(amountValue);
                }
            }
        } else {
            // With none of the three bits set no view is written below, so these nulls are never
            // applied.
            buttonModelDisplayText = null;
            amKiMtNavigationActivityViewKetBcKentyDetaildp1 = null;
        }
        // Guarded by 0x5 only, so a change to property 10 alone leaves both listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setOnClickListener(amKiMtNavigationActivityViewKetBcKentyDetaildp);
            this.mActionButton.setOnClickListener(amKiMtNavigationActivityViewKetBcKentyDetaildp1);
        }
        // The text is refreshed for every pending bit, including a change to property 10 alone.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, buttonModelDisplayText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeButtonModel((PriceFormModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeButtonModel(PriceFormModel TripItem, int fieldId) {
        // fieldId 0 means the whole model changed (0x1). fieldId 10 sets only 0x2, which refreshes
        // just the text. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setButtonModel(PriceFormModel TripItem) {
        // Registers the model in observable slot 0, so its notifications reach onFieldChange.
        updateRegistration(0, TripItem);
        this.buttonModel = TripItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 outright, which makes every guard in executeBindings pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id accepted here.
        if (18 == variableId) {
            setButtonModel((PriceFormModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
