/*
 * Binds a SearchViewModel item and a Category list to a layout with an image, a progress bar and a
 * recycler view. Setters and property-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then updates
 * only the views whose bits are set. Bit 0x1 marks the item, 0x2 the list, 0x4 a change notified
 * with field id 32 on the item, and 0x8 a full refresh.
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

import app.auth.Category;
import app.auth.NavigationClickListener;
import app.model.SearchViewModel;

import vn.tellenix.xuanhung.R;

public class AlertListBinding extends ProductListBinding {

    /**
     * Views found by resource id rather than by tag, mapped to their slot in the bindings array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.tv_alert, 5);
    }
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AlertListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array with the layout's views; slots 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AlertListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding registers; setItem uses it as field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the full-refresh bit 0x8 is kept, and every mask in executeBindings
                // includes it, so the first pass applies every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setItem(SearchViewModel Item) {
        // Registers the item as observed field 0 so its property changes arrive in onFieldChange.
        // The list is not registered, so only a new setList call marks bit 0x2.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setList(Category List) {
        this.list = List;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SearchViewModel Item, int fieldId) {
        // Field id 0 means every property changed, so the whole item is marked. Id 32 marks only
        // 0x4, which refreshes the progress bar and recycler visibility but not the load-more
        // listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the pending bits under the lock, so changes that arrive during this
            // pass are queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category list = this.list;
        boolean itemLoading = false;
        NavigationClickListener viewOnClickCompatOnClickListener = null;
        int progressBarVisibility = 0;
        int recyclerViewVisibility = 0;
        SearchViewModel item = this.item;

        if ((dirtyFlags & 0xaL) != 0) {
                if (list != null) {
                    // A null list leaves the listener null, which clears any earlier click
                    // listener on the image.
                    viewOnClickCompatOnClickListener = NavigationClickListener.HOME_REDIRECT;
                }
            }
        if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    itemLoading = item.loading;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: loading true gives the recycler GONE and the progress bar VISIBLE;
                // false or a null item gives the reverse.
                recyclerViewVisibility = ((itemLoading) ? (View.GONE) : (View.VISIBLE));
                progressBarVisibility = ((itemLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView.setOnClickListener(viewOnClickCompatOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only when the item is set or on a full refresh, not on a loading change alone.
            BindingAdapters.addLoadMoreListener(this.recyclerView, item);
        }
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
        if (3 == variableId) {
            setItem((SearchViewModel) variable);
        }
        else if (18 == variableId) {
            setList((Category) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
