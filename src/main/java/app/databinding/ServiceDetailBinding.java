/*
 * Binds a service detail screen to an IntHolder category and a SearchViewModel. The category's
 * value picks which of two areas is visible and sets the click listeners of the image and the
 * button, while the search model is handed to a load-more adapter on the RecyclerView. Only the
 * search model is observed, at local field 0; the category is read only when a rebind runs. The
 * bits are 0x1 for the search model, 0x2 for the category and 0x4 for full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ActionKind;
import app.auth.ActivityNavClickListener;
import app.auth.IntHolder;
import app.model.SearchViewModel;

import vn.tellenix.xuanhung.R;

public class ServiceDetailBinding extends ListBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ImageView mboundView1;
    public final LinearLayout mboundView2;
    public final Button mboundView3;
    public long dirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // layout_header gets slot 5, which the constructor passes to the superclass.
        sViewsWithIds2.put(R.id.layout_header, 5);
    }

    public ServiceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are used: 0 to 4 come from tagged views and 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[5], (RecyclerView) bindings[4]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        Button button = (Button) bindings[3];
        this.mboundView3 = button;
        button.setTag(null);
        this.rcvList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the full-refresh bit included in both masks below, so the first pass writes
            // every view.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        View.OnClickListener roleAction;
        View.OnClickListener navAction;
        int employeeVisibility;
        int ownerVisibility;
        long j;
        long j2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IntHolder category = this.mcategoryViewModel;
        SearchViewModel vm = this.mviewModel;
        // Mask 6 is 0x2 or 0x4: the category was replaced or everything is being refreshed.
        long j3 = dirtyFlags2 & 6;
        if (j3 != 0) {
            boolean isOwner;
            if (category != null) {
                navAction = ActivityNavClickListener.MAIN_PAGE;
                // For example, value 2 makes isOwner true, so mboundView2 gets 8 (GONE) and
                // rcvList gets 0 (VISIBLE); any other value, such as 1, gives the reverse.
                isOwner = category.value == 2;
                roleAction = ActionKind.ACTION_NOTIFY_BACK_ALT;
            } else {
                // A null category clears both click listeners and counts as isOwner false, which
                // shows mboundView2 and hides rcvList.
                navAction = null;
                roleAction = null;
                isOwner = false;
            }
            if (j3 != 0) {
                if (isOwner) {
                    j = dirtyFlags2 | 0x10;
                    j2 = 64;
                } else {
                    j = dirtyFlags2 | 0x8;
                    j2 = 32;
                }
                dirtyFlags2 = j | j2;
            }
            employeeVisibility = isOwner ? 8 : 0;
            ownerVisibility = isOwner ? 0 : 8;
        } else {
            navAction = null;
            roleAction = null;
            employeeVisibility = 0;
            ownerVisibility = 0;
        }
        if ((dirtyFlags2 & 6) != 0) {
            this.mboundView1.setOnClickListener(roleAction);
            this.mboundView2.setVisibility(employeeVisibility);
            this.mboundView3.setOnClickListener(navAction);
            this.rcvList.setVisibility(ownerVisibility);
        }
        // Mask 5 (search model replaced or changed, or full refresh) reattaches the load-more
        // listener with the current model, which may be null.
        if ((dirtyFlags2 & 5) != 0) {
            BindingAdapters.addLoadMoreListener(this.rcvList, vm);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the search model, is handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SearchViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the model dirty; single-property changes do
        // not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override // app.databinding.ListBaseBinding
    public void setSearchViewModel(SearchViewModel viewModel) {
        // The new model is registered at local id 0 before it is stored, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mviewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // app.databinding.ListBaseBinding
    public void setCategoryViewModel(IntHolder categoryViewModel) {
        // The category is not registered for observation, so changing its value without calling
        // this setter leaves the views as they are until some other rebind.
        this.mcategoryViewModel = categoryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 routes to the search model and 18 to the category, the same ids the setters notify.
        if (3 == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else if (18 == variableId) {
            setCategoryViewModel((IntHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
