/*
 * Binds a voucher card from a SelectModel. The card's name, description, expiry date and code go
 * into four labels; the code label's click listener is cleared and the fifth label is made
 * visible. The model is not observed (zero local fields, and onFieldChange always returns false),
 * so only setSelectModel and invalidateAll schedule a rebind. Bits: 0x1 means the model was set
 * and 0x2 means rebind all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.SelectModel;
import app.model.CardInfo;

import vn.tellenix.xuanhung.R;

public class VoucherInfoBinding extends LinearSelectBinding {
    /**
     * Three views are found by id, not by tag: the voucher info layout goes to slot 6, tv_cut to
     * slot 7 and the value layout to slot 8. The constructor passes these slots to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_voucher_info, 6);
        sViewsWithIds.put(R.id.tv_cut, 7);
        sViewsWithIds.put(R.id.layout_value, 8);
    }

    public final TextView mLabelOne;
    public final TextView mLabelTwo;
    public final TextView mLabelThree;
    public final TextView mLabelFour;
    public final TextView mLabelFive;
    public long mDirtyFlags = -1L;

    public VoucherInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, five labels and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VoucherInfoBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Zero local fields: the model is never registered for change callbacks.
        super(bindingComponent, root, 0
                , (LinearLayout) objs[8]
                , (LinearLayout) objs[6]
                , (TextView) objs[7]
        );
        ((LinearLayout) objs[0]).setTag(null);
        mLabelOne = (TextView) objs[1];
        mLabelOne.setTag(null);
        mLabelTwo = (TextView) objs[2];
        mLabelTwo.setTag(null);
        mLabelThree = (TextView) objs[3];
        mLabelThree.setTag(null);
        mLabelFour = (TextView) objs[4];
        mLabelFour.setTag(null);
        mLabelFive = (TextView) objs[5];
        mLabelFive.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with the rebind-all bit, so the labels are written once even before a model
            // is set.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectModel selectModel = this.selectModel;
        String cardName = null;
        String cardDescription = null;
        String cardExpiredDate = null;
        String cardCode = null;
        long modelDirty = dirtyFlags & 0x3L;
        if (modelDirty != 0L) {
            if (selectModel != null) {
                // A non-null SelectModel must have a non-null card, since its four fields are read
                // directly. A null model leaves all four labels null.
                CardInfo card = selectModel.card;
                cardName = card.name;
                cardDescription = card.description;
                cardExpiredDate = card.expiredDate;
                cardCode = card.code;
            }
            if (modelDirty != 0L) {
                dirtyFlags |= 0x4L;
            }
        }
        // All label writes share this guard, so every rebind rewrites all five labels together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mLabelOne, cardName);
            TextViewBindingAdapter.setText(this.mLabelTwo, cardDescription);
            TextViewBindingAdapter.setText(this.mLabelThree, cardExpiredDate);
            TextViewBindingAdapter.setText(this.mLabelFour, cardCode);
            // The listener is cleared on every pass, so the code label is not clickable after any
            // rebind.
            this.mLabelFour.setOnClickListener(null);
            // The fifth label is made visible on every rebind, whether or not a model is set.
            this.mLabelFive.setVisibility(View.VISIBLE);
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
        return false;
    }

    @Override
    public void setSelectModel(SelectModel selectModel) {

        // Stored without registration, so later changes inside the model show only after another
        // call to this setter or to invalidateAll.
        this.selectModel = selectModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id accepted; any other id returns false.
        if (18 == variableId) {
            setSelectModel((SelectModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
