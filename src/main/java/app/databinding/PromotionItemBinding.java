/*
 * Binds a list section header to two variables. A ListModel (cardModel) chooses the title text and
 * the image's click listener. An observable SearchViewModel (selectionState) drives the progress
 * bar through its loading flag and is handed to the RecyclerView as its load-more source. Bits:
 * 0x1 means the selection state was replaced or changed as a whole, 0x2 means the card model was
 * set, 0x4 means selection property 32 changed, and 0x8 means rebind all. Each group of views is
 * written only when its own bits are pending, so setting one variable leaves the other's views as
 * they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.ActivityNavClickListener;
import app.auth.ListModel;
import app.model.SearchViewModel;

import vn.tellenix.xuanhung.R;

public class PromotionItemBinding extends RecyclerHeaderBinding {

    /**
     * layout_header is found by id and placed in slot 5, which the constructor passes to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_header, 5);
    }

    public long mDirtyFlags = -1L;
    public final ImageView mImageView;
    public final TextView mTitleText;
    public final ProgressBar mProgressBar;

    public PromotionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root, image, title, recycler view, progress bar and header.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) objects[5]
                , (RecyclerView) objects[3]
        );
        ((LinearLayout) objects[0]).setTag(null);
        this.mImageView = (ImageView) objects[1];
        this.mImageView.setTag(null);
        this.mTitleText = (TextView) objects[2];
        this.mTitleText.setTag(null);
        this.mProgressBar = (ProgressBar) objects[4];
        this.mProgressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the rebind-all bit, so the first pass writes all three view groups.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String CardModelBQuynhLamautDefaultBangia = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListModel cardModel = this.cardModel;
        ActivityNavClickListener amKiMtNavigationActivityViewKetBcKentyDetaildp = null;
        SearchViewModel selectionState = this.selectionState;
        int behighviewBooleanTrueIf = 0;
        boolean behighviewBooleanFalseIf = false;

        // 0xa means the card model was set or everything is rebound.
        if ((dirtyFlags & 0xaL) != 0) {
            if (cardModel != null) {
                // Position 2 always gives the first label; otherwise visible picks the second
                // label, and if false the third. For example, position 1 with visible false gives
                // the third label. A null model leaves the title null and the image without a
                // listener.
                CardModelBQuynhLamautDefaultBangia = cardModel.position == 2 ? "Khuyến mãi" : cardModel.visible ? "Bảng giá" : "Bí quyết làm đẹp";
                amKiMtNavigationActivityViewKetBcKentyDetaildp = ActivityNavClickListener.BACK_TO_LIST;
            }
        }
        // 0xd means the selection state was replaced, property 32 changed, or everything is
        // rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            if (selectionState != null) {
                behighviewBooleanFalseIf = selectionState.loading;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= behighviewBooleanFalseIf ? 0x20L : 0x10L;
            }
            // The progress bar is VISIBLE (0) while loading and GONE (8) otherwise; a null
            // selection state counts as not loading.
            behighviewBooleanTrueIf = behighviewBooleanFalseIf ? 0 : 8;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.mImageView.setOnClickListener(amKiMtNavigationActivityViewKetBcKentyDetaildp);
            TextViewBindingAdapter.setText(this.mTitleText, CardModelBQuynhLamautDefaultBangia);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mProgressBar.setVisibility(behighviewBooleanTrueIf);
        }
        // 0x9 reattaches the load-more listener only when the selection state object is replaced
        // or all is rebound, not when only property 32 changes.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.addLoadMoreListener(this.recyclerView, selectionState);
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
                return onChangeSelectionState((SearchViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSelectionState(SearchViewModel SelectionState, int fieldId) {
        // fieldId 0 marks the whole state as changed. Property 32 sets 0x4, which refreshes only
        // the progress bar. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelectionState(SearchViewModel selectionState) {
        // Registers the state in observable slot 0, replacing any earlier registration.
        updateRegistration(0, selectionState);
        this.selectionState = selectionState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setCardModel(ListModel cardModel) {
        // The card model is not registered as observable, so changes inside it appear only after
        // this setter or invalidateAll.
        this.cardModel = cardModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts variable ids 3 and 18; any other id returns false.
        if (3 == variableId) {
            setSelectionState((SearchViewModel) variable);
        }
        else if (18 == variableId) {
            setCardModel((ListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
