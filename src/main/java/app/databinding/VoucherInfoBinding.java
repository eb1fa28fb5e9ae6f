package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.auth.SelectModel;

import vn.tellenix.xuanhung.R;

public class VoucherInfoBinding extends LinearSelectBinding {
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
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 9, sViewsWithIds));
    }

    private VoucherInfoBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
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
        long modelDirty = dirtyFlags & 0x3L;
        if (modelDirty != 0L) {
            if (selectModel != null) {
                selectModel.voucher.getDetails();
                // binding a non-null model always ends here
                throw null;
            }
            if (modelDirty != 0L) {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mLabelOne, null);
            TextBindingAdapter.setText(this.mLabelTwo, null);
            TextBindingAdapter.setText(this.mLabelThree, null);
            TextBindingAdapter.setText(this.mLabelFour, null);
            this.mLabelFour.setOnClickListener(null);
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

        this.selectModel = selectModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

}
