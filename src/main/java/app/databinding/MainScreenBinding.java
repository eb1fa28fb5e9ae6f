/*
 * Binds the main screen's header, search bar and result area to three variables. A
 * SearchResultViewModel's confirmed flag switches between the main and search layouts. A
 * SearchViewModel's loading flag drives the progress bar. A PublishSubject of strings goes, with
 * the search model, to the search input adapter. The result model is observed at local field 0 and
 * the search model at 1. The bits are 0x1 for result model replaced or fully changed, 0x2 for the
 * same on the search model, 0x4 for the subject replaced, 0x8 for result property 37, 0x10 for
 * search property 32, and 0x20 for full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.EditTextListener;
import app.auth.SearchResultViewModel;
import app.auth.ToggleListener;
import app.auth.ToolbarClickListener;
import app.model.SearchViewModel;
import io.reactivex.subjects.PublishSubject;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.NonSwipeableViewPager;

public class MainScreenBinding extends MainBaseBinding {
    public static final SparseIntArray idViewMap;
    public final ProgressBar progressBar;
    public final ConstraintLayout mboundView3;
    public final ImageView mboundView4;
    public final ConstraintLayout searchBarLayout;
    public final ImageView mboundView5;
    public final ImageView mboundView7;
    public final ImageView mboundView9;
    public long dirtyFlags;

    static {
        SparseIntArray idViewMap2 = new SparseIntArray();
        idViewMap = idViewMap2;
        // Slots 11 to 15 are located by id rather than by binding tag.
        idViewMap2.put(R.id.layout_header, 11);
        idViewMap.put(R.id.layout_body, 12);
        idViewMap.put(R.id.rcv_category, 13);
        idViewMap.put(R.id.view_pager, 14);
        idViewMap.put(R.id.rcv_search_service, 15);
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots are used: 0 to 10 come from tagged views and 11 to 15 from idViewMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, idViewMap));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the result and search view
        // models.
        super(bindingComponent, root, 2, (EditText) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[12], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[8], (RecyclerView) bindings[13], (RecyclerView) bindings[15], (NonSwipeableViewPager) bindings[14]);
        this.dirtyFlags = -1;
        this.edtSearch.setTag(null);
        this.imvClear.setTag(null);
        this.layoutHeader.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        this.mboundView3 = constraintLayout2;
        constraintLayout2.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        ImageView imageView2 = (ImageView) bindings[2];
        this.mboundView4 = imageView2;
        imageView2.setTag(null);
        this.searchBarLayout = (ConstraintLayout) bindings[4];
        this.searchBarLayout.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        ImageView imageView3 = (ImageView) bindings[7];
        this.mboundView7 = imageView3;
        imageView3.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x20 is the full-refresh bit that every mask below includes, so the first pass
            // writes all views.
            this.dirtyFlags = 0x20;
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
        long dirtyFlags3;
        long dirtyFlags4;
        boolean isSearching;
        int mainVisibility;
        int searchVisibility;
        int progressVisibility;
        EditTextListener searchAction;
        ToggleListener toggleText;
        ToolbarClickListener openIntent;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PublishSubject<String> listVM = this.mlistViewModel;
        SearchResultViewModel resultVM = this.mresultViewModel;
        SearchViewModel searchViewModel = this.mviewModel;
        // 0x29 is 0x1, 0x8 or 0x20: the result model was replaced, its property 37 changed, or
        // everything is being refreshed.
        long j = dirtyFlags2 & 0x29;
        ToggleListener searchText = null;
        if (j != 0) {
            // Listeners are rebuilt only for a new result model or a full refresh (0x21); with a
            // property 37 change alone they stay null, but they are written to the views only
            // under that same mask.
            if ((dirtyFlags2 & 0x21) != 0 && resultVM != null) {
                searchAction = new EditTextListener(this.edtSearch, 0);
                // imvClear gets a ToggleListener built with true and mboundView5 one built with
                // false, both over the same result model.
                searchText = new ToggleListener(resultVM, true);
                toggleText = new ToggleListener(resultVM, false);
                openIntent = ToolbarClickListener.HOME_CLOSE;
            } else {
                toggleText = null;
                openIntent = null;
                searchAction = null;
            }
            if (resultVM != null) {
                // For example, confirmed true gives mainVisibility 8 and searchVisibility 0, so
                // mboundView3 is hidden while the search bar and mboundView7 show, and fadeView
                // and setBlurredBackground receive true. A null result model counts as not
                // searching.
                isSearching = resultVM.confirmed;
            } else {
                isSearching = false;
            }
            if (j != 0) {
                if (isSearching) {
                    dirtyFlags3 = dirtyFlags2 | 0x80;
                    dirtyFlags4 = 2048;
                } else {
                    dirtyFlags3 = dirtyFlags2 | 0x40;
                    dirtyFlags4 = 1024;
                }
                dirtyFlags2 = dirtyFlags3 | dirtyFlags4;
            }
            mainVisibility = isSearching ? 8 : 0;
            searchVisibility = isSearching ? 0 : 8;
        } else {
            // These defaults are never written when no 0x29 bit is set, because the matching view
            // block is skipped too.
            toggleText = null;
            openIntent = null;
            searchAction = null;
            isSearching = false;
            mainVisibility = 0;
            searchVisibility = 0;
        }
        long j2;
        // 0x32 (search model replaced, property 32, or full refresh) decides the loading state; a
        // subject-only change (0x4) passes the outer 0x36 mask but fails this inner test.
        if ((dirtyFlags2 & 0x36) != 0 && (j2 = dirtyFlags2 & 0x32) != 0) {
            boolean isLoading;
            if (searchViewModel != null) {
                isLoading = searchViewModel.loading;
            } else {
                isLoading = false;
            }
            if (j2 != 0) {
                if (isLoading) {
                    dirtyFlags2 |= 0x200;
                } else {
                    dirtyFlags2 |= 0x100;
                }
            }
            // Loading true shows the progress bar with 0 and otherwise it gets 8; a null search
            // model counts as not loading.
            progressVisibility = isLoading ? 0 : 8;
        } else {
            progressVisibility = 0;
        }
        // 0x26 re-runs bindSearchInput when the search model or the subject is replaced, or on a
        // full refresh, but not on a property 32 change.
        if ((dirtyFlags2 & 0x26) != 0) {
            BindingAdapters.bindSearchInput(this.edtSearch, searchViewModel, listVM);
        }
        if ((dirtyFlags2 & 0x21) != 0) {
            this.imvClear.setOnClickListener(searchText);
            this.mboundView4.setOnClickListener(openIntent);
            this.mboundView5.setOnClickListener(toggleText);
            this.mboundView7.setOnClickListener(searchAction);
        }
        if ((dirtyFlags2 & 0x29) != 0) {
            BindingAdapters.fadeView(this.layoutHeader, isSearching);
            this.mboundView3.setVisibility(mainVisibility);
            this.searchBarLayout.setVisibility(searchVisibility);
            this.mboundView7.setVisibility(searchVisibility);
            // The blur is applied to mboundView9 with layoutBody as the second argument, switched
            // by isSearching.
            BindingAdapters.setBlurredBackground(this.mboundView9, this.layoutBody, isSearching);
        }
        if ((dirtyFlags2 & 0x32) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the result model and 1 the search model, matching the
        // updateRegistration calls in the setters.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((SearchViewModel) object, fieldId);
        }
        return onChangeResultViewModel((SearchResultViewModel) object, fieldId);
    }

    private boolean onChangeResultViewModel(SearchResultViewModel ResultViewModel, int fieldId) {
        // fieldId 0 means all properties may have changed, so it sets the same bit as replacing
        // the model; property 37 sets 0x8, and anything else is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId != 37) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
    }

    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        // For the search model, fieldId 0 sets 0x2 and property 32 sets 0x10; other properties do
        // not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId != 32) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
    }

    @Override // app.databinding.MainBaseBinding
    public void setSearchViewModel(SearchViewModel viewModel) {
        // Registering under local id 1 before storing switches change notifications to the new
        // model.
        updateRegistration(1, viewModel);
        this.mviewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // app.databinding.MainBaseBinding
    public void setResultViewModel(SearchResultViewModel resultViewModel) {
        updateRegistration(0, resultViewModel);
        this.mresultViewModel = resultViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // app.databinding.MainBaseBinding
    public void setListViewModel(PublishSubject<String> listViewModel) {
        // The subject is not registered for observation, so only calling this setter marks 0x4.
        this.mlistViewModel = listViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3, 18 and 40 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else if (18 == variableId) {
            setResultViewModel((SearchResultViewModel) variable);
        }
        else if (40 == variableId) {
            setListViewModel((PublishSubject<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
