/*
 * Binds the home screen layout to three variables: a ServiceListViewModel (home), a
 * SearchViewModel (cart) and a PublishSubject<String> (tab). Setters and observed field changes OR
 * bits into dirtyFlags and call requestRebind. executeBindings later takes a snapshot of those
 * bits and clears them under the lock, then derives listeners, visibilities, the button label and
 * its enabled state. It writes only the views whose mask meets the snapshot, and bit 0x80, the
 * full-rebind bit, sits in every mask. The home model's current booking is observed through
 * registration slot 2, which executeBindings re-points whenever it reads the booking.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.NonSwipeableViewPager;

import app.booking.CategoryClickListener;
import app.booking.ServiceListViewModel;
import app.model.BookingInfo;
import app.model.SearchViewModel;
import io.reactivex.subjects.PublishSubject;
import app.auth.EditTextListener;
import app.auth.ToggleListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeBinding extends MainPagerBindingBase {

    /**
     * Maps layout view ids to slots 10 to 15 of the bindings array, for views that are located by
     * id rather than by binding tag.
     */
    public static final SparseIntArray SPARSE_IDS;
    public final ImageView imvBack;
    public final ImageView imvClearSearch;
    public final ImageView imvSearch;
    public final ProgressBar progressLoading;
    public long dirtyFlags;
    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.layout_header, 10);
        SPARSE_IDS.put(R.id.layout_body, 11);
        SPARSE_IDS.put(R.id.rcv_category, 12);
        SPARSE_IDS.put(R.id.view_pager, 13);
        SPARSE_IDS.put(R.id.layout_button, 14);
        SPARSE_IDS.put(R.id.rcv_search_service, 15);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 16-slot array from the view tree, and the private constructor casts
        // each slot to its view type, so the slot order must match the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, SPARSE_IDS));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (Button) bindings[5],
                (EditText) bindings[2], (View) bindings[3], (LinearLayout) bindings[11],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[7],
                (SmoothProgressBar) bindings[6], (RecyclerView) bindings[12], (RecyclerView) bindings[15],
                (NonSwipeableViewPager) bindings[13]);
        // Every bit is raised while the views are wired, then narrowed below to 0x80, the
        // full-rebind bit that each mask in executeBindings contains, so the first pass writes
        // every view.
        this.dirtyFlags = -1L;
        // Clears the binding tags that located these views during mapBindings.
        this.mMenuButton.setTag(null);
        this.mSearchInput.setTag(null);
        this.mDivider.setTag(null);
        this.mHeaderLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imvBack = (ImageView) bindings[1];
        this.imvBack.setTag(null);
        this.imvClearSearch = (ImageView) bindings[4];
        this.imvClearSearch.setTag(null);
        this.imvSearch = (ImageView) bindings[8];
        this.imvSearch.setTag(null);
        this.progressLoading = (ProgressBar) bindings[9];
        this.progressLoading.setTag(null);
        this.mLoadingBar.setTag(null);
        // Lets the data binding library look up this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        PublishSubject<String> mTabModel = this.mTabModel;
        ServiceListViewModel mHomeModel = this.mHomeModel;
        SearchViewModel mCartModel = this.mCartModel;
        // Starts at 1 and drops to 0 when the booking has no service id or the booking branch is
        // skipped; it gates the enabled state below.
        int hasCode = 1;
        EditTextListener clearSearchListener;
        ToggleListener dividerListener;
        CategoryClickListener menuListener;
        CategoryClickListener backListener;
        boolean loading;
        int dividerVisibility;
        String bookingCode;
        int clearSearchVisibility;

        // 0xd5 covers every input derived from the home model or its booking: bits 0x1, 0x4, 0x10,
        // 0x40 and 0x80.
        if ((flag & 0xd5L) != 0L) {
            // The listeners hold the home model, so they are rebuilt only when the model itself is
            // replaced or everything is invalidated; a null model yields null listeners, which
            // clears the clicks below.
            if ((flag & 0x81L) != 0L && mHomeModel != null) {
                EditText searchInput = this.mSearchInput;
                clearSearchListener = new EditTextListener(searchInput, 1);
                dividerListener = new ToggleListener(mHomeModel, true);
                menuListener = new CategoryClickListener(mHomeModel, 0);
                backListener = new CategoryClickListener(mHomeModel, 1);
            } else {
                dividerListener = null;
                menuListener = null;
                backListener = null;
                clearSearchListener = null;
            }
            // Example: field 37 of the home model raises only 0x10, so this branch re-reads
            // loading while the listener and booking branches are skipped and their views keep
            // their current state.
            long loadingDirty = flag & 0x91L;
            if (loadingDirty != 0L) {
                if (mHomeModel != null) {
                    loading = mHomeModel.loading;
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    if (loading) {
                        // Bits above 0x80 live only in this local copy and record which side of
                        // each condition was taken; 0x8000 (service id present) is the one read
                        // again, for the enabled state.
                        flag |= 0x200L;
                        flag |= 0x20000L;
                    } else {
                        flag |= 0x100L;
                        flag |= 0x10000L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE: while loading, the divider hides and the
                // clear-search icon shows, and otherwise the reverse.
                dividerVisibility = loading ? 8 : 0;
                clearSearchVisibility = loading ? 0 : 8;
            } else {
                loading = false;
                dividerVisibility = 0;
                clearSearchVisibility = 0;
            }
            // 0xc5 catches a new home model, a new or changed booking object, field 27 of the
            // booking, or a full rebind.
            long bookingDirty = flag & 0xc5L;
            if (bookingDirty != 0L) {
                BookingInfo bookingInfo;
                if (mHomeModel != null) {
                    bookingInfo = mHomeModel.booking;
                } else {
                    bookingInfo = null;
                }
                // Re-points registration slot 2 at the home model's current booking, so later
                // field changes on that object reach onChangeCartCurrentBookingInfo.
                updateRegistration(2, bookingInfo);
                if (bookingInfo != null) {
                    bookingCode = bookingInfo.serviceId;
                } else {
                    bookingCode = null;
                }
                if (bookingCode == null) {
                    hasCode = 0;
                }
                if (bookingDirty != 0L) {
                    if (hasCode != 0) {
                        flag |= 0x8000L;
                    } else {
                        flag |= 0x4000L;
                    }
                }
            } else {
                bookingCode = null;
                hasCode = 0;
            }
        } else {
            bookingCode = null;
            dividerListener = null;
            menuListener = null;
            backListener = null;
            hasCode = 0;
            dividerVisibility = 0;
            loading = false;
            clearSearchListener = null;
            clearSearchVisibility = 0;
        }

        boolean cartLoading;
        String loadingText;
        int loadingVisibility;
        long cartDirty;
        // Cart values are derived only when a cart bit (0x2 or 0x20) or 0x80 is set; a tab-only
        // change (0x8) passes the first test but not the second and falls to the defaults.
        if ((flag & 0xaaL) != 0L && (cartDirty = flag & 0xa2L) != 0L) {
            if (mCartModel != null) {
                cartLoading = mCartModel.loading;
            } else {
                cartLoading = false;
            }
            if (cartDirty != 0L) {
                if (cartLoading) {
                    flag |= 0x800L;
                    flag |= 0x2000L;
                } else {
                    flag |= 0x400L;
                    flag |= 0x1000L;
                }
            }
            // While the cart is loading, the spinner and bar show (0) and the button label becomes
            // the loading string; otherwise both hide (8) and the label is the continuel string.
            loadingVisibility = cartLoading ? 0 : 8;
            Resources resources;
            int textId;
            if (cartLoading) {
                resources = getRoot().getContext().getResources();
                textId = R.string.loading;
            } else {
                resources = getRoot().getContext().getResources();
                textId = R.string.continuel;
            }
            loadingText = resources.getString(textId);
        } else {
            loadingText = null;
            loadingVisibility = 0;
            cartLoading = false;
        }

        // the button is enabled only when a booking code is present and not empty
        boolean enabled = (flag & 0x8000L) != 0L ? !(bookingCode != null ? bookingCode.isEmpty() : false) : false;
        // Example: a service id of "" gives hasCode 1 and bit 0x8000, but isEmpty makes enabled
        // false; "A1" gives true; null gives hasCode 0 and false. When 0xc5 is clear the value is
        // forced false but not written, because setEnabled is guarded by the same mask.
        long enabledDirty = flag & 0xc5L;
        if (enabledDirty == 0L || hasCode == 0) {
            enabled = false;
        }

        // Each write is guarded by the mask of the inputs it uses, so values left at their
        // defaults on skipped branches never reach a view.
        if ((flag & 0xa2L) != 0L) {
            TextViewBindingAdapter.setText(this.mMenuButton, loadingText);
            this.progressLoading.setVisibility(loadingVisibility);
            this.mLoadingBar.setVisibility(loadingVisibility);
            BindingAdapters.toggleSmoothProgress(this.mLoadingBar, cartLoading);
        }
        if (enabledDirty != 0L) {
            this.mMenuButton.setEnabled(enabled);
        }
        if ((flag & 0x81L) != 0L) {
            this.mMenuButton.setOnClickListener(menuListener);
            this.mDivider.setOnClickListener(dividerListener);
            this.imvBack.setOnClickListener(backListener);
            this.imvClearSearch.setOnClickListener(clearSearchListener);
        }
        // The search input depends on both the cart model and the tab subject, so either setter
        // (0x2 or 0x8) rebinds it.
        if ((flag & 0x8aL) != 0L) {
            BindingAdapters.bindSearchInput(this.mSearchInput, mCartModel, mTabModel);
        }
        if ((flag & 0x91L) != 0L) {
            this.mDivider.setVisibility(dividerVisibility);
            BindingAdapters.fadeView(this.mHeaderLayout, loading);
            this.imvClearSearch.setVisibility(clearSearchVisibility);
            BindingAdapters.setBlurredBackground(this.imvSearch, this.mTabLayout, loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int position, Object object, int fieldId) {
        switch (position) {
            case 0:
                return onChangeLatest((ServiceListViewModel) object, fieldId);
            case 1:
                return onChangeCart((SearchViewModel) object, fieldId);
            case 2:
                return onChangeCartCurrentBookingInfo((BookingInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLatest(ServiceListViewModel t, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object, and it maps to the same
        // 0x1 bit as replacing the model; field 37 maps to 0x10, which only the loading branch
        // reads.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCart(SearchViewModel t, int fieldId) {
        // Field 32 maps to 0x20, which only the cart loading branch (mask 0xa2) reads.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCartCurrentBookingInfo(BookingInfo t, int fieldId) {
        // Field 27 maps to 0x40, which feeds the service id and the enabled state (mask 0xc5).
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCart(SearchViewModel Cart) {
        updateRegistration(1, Cart);
        this.mCartModel = Cart;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setTab(PublishSubject<String> Tab) {
        this.mTabModel = Tab;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setHome(ServiceListViewModel Home) {
        updateRegistration(0, Home);
        this.mHomeModel = Home;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setCart((SearchViewModel) variable);
        }
        else if (40 == variableId) {
            setTab((PublishSubject<String>) variable);
        }
        else if (18 == variableId) {
            setHome((ServiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
