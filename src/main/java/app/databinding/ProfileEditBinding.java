/*
 * Binds a ListState form state and a SearchViewModel to a profile edit screen: input texts, text
 * watchers, click listeners, a birthday date picker, avatar images and the visibility of several
 * views. Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, then computes and applies each value
 * only when its mask has a set bit. Bit 0x1 is the view state, 0x2 the item, 0x4 to 0x400 single
 * property changes, and 0x800 a full refresh. The dateIcon click writes back into the state, which
 * feeds the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.Calendar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.ClickListener;
import app.auth.DialogShowClickListener;
import callback.ClickHandler;
import android.app.DatePickerDialog;
import com.bumptech.glide.Glide;
import signup.DateSetListener;
import signup.FieldWatcher;
import signup.ListState;
import signup.ViewClickListener;
import app.model.SearchViewModel;

import vn.tellenix.xuanhung.R;

public class ProfileEditBinding extends ProfileFormBaseBinding implements ClickHandler.ClickCallback {

    /**
     * The header layout and the transparent avatar view are found by id into slots 15 and 16; the
     * rest of the 17 slots come from tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 15);
        sViewsWithIds.put(R.id.imv_avatar_transparent, 16);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ImageView container;
    public final TextView nameView;
    public final Button submitButton;
    public final ConstraintLayout constraintLayout;
    public final ImageView container0;
    public final CircularProgressBar container1;
    public final TextView statusView;
    /**
     * Click callbacks built once in the constructor and attached only on a full refresh.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the view state as field 0 and the item as field 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[14]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[16]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[15]
            );
        this.dateIcon.setTag(null);
        this.birthdayInput.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.avatarImage.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (ImageView) bindings[1];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[10];
        this.nameView.setTag(null);
        this.submitButton = (Button) bindings[11];
        this.submitButton.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[12];
        this.constraintLayout.setTag(null);
        this.container0 = (ImageView) bindings[13];
        this.container0.setTag(null);
        this.container1 = (CircularProgressBar) bindings[4];
        this.container1.setTag(null);
        this.statusView = (TextView) bindings[6];
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mCallback1 carries source id 2, the case handled in _internalCallbackOnClick, and is
        // attached to dateIcon.
        mCallback1 = new ClickHandler(this, 2);
        mCallback2 = new ClickHandler(this, 1);
        synchronized(this) {
                // The full-refresh bit 0x800 is part of every mask in executeBindings, so the
                // first pass computes and applies everything.
                mDirtyFlags = 0x800L;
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
    public void setViewState(ListState ViewState) {
        // Registering as field 0 routes the state's property changes to onChangeViewState; 18 is
        // the id setVariable maps to this setter.
        updateRegistration(0, ViewState);
        this.viewState = ViewState;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public void setItem(SearchViewModel Item) {
        // Registered as field 1; 3 is the id setVariable maps to setItem.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((ListState) object, fieldId);
            case 1 :
                return onChangeItem((SearchViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each notified property id sets one bit that selects which views refresh: 20 the email text,
     * 48 the status view, 23 the phone text, 5 the birthday text, 15 the name text and name view,
     * 46 the name view, 45 the submit enabled state and 29 constraintLayout's visibility. Id 0
     * means all properties and marks the whole view state.
     */
    private boolean onChangeViewState(ListState ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(SearchViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while this pass runs wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListState viewState = this.viewState;
        SearchViewModel item = this.item;
        String viewStateName;
        FieldWatcher nameWatcher;
        int clearIconVisibility;
        String viewStateBirthday;
        String viewStatePhone;
        int statusVisibility;
        String viewStateAvatarUrl;
        FieldWatcher emailWatcher;
        boolean viewStateSubmitEnabled;
        int constraintLayoutVisibility;
        ClickListener containerClickListener;
        FieldWatcher birthdayWatcher;
        ViewClickListener submitClickListener;
        ViewClickListener phoneClickListener;
        DialogShowClickListener birthdayClickListener;
        int nameViewVisibility;
        String viewStateEmail;

        // 0xbfd is every input bit except the item's two, so an item-only change skips this whole
        // block and leaves the view-state views as they are.
        if ((dirtyFlags & 0xbfdL) != 0) {
            viewStateName = (dirtyFlags & 0x841L) != 0 && viewState != null ? viewState.name : null;
            long visibleFlags = dirtyFlags & 0xa01L;
            if (visibleFlags != 0) {
                boolean viewStateVisible;
                if (viewState != null) {
                    viewStateVisible = viewState.visible;
                } else {
                    viewStateVisible = false;
                }
                if (visibleFlags != 0) {
                    dirtyFlags |= viewStateVisible ? 0x200000L : 0x100000L;
                }
                // Example: visible false after the dateIcon click gives GONE; a null view state
                // also gives GONE.
                constraintLayoutVisibility = viewStateVisible ? View.VISIBLE : View.GONE;
            } else {
                // The zero and null defaults in these else branches are never applied, because
                // each setter below is guarded by the same mask that decides whether its value is
                // computed.
                constraintLayoutVisibility = 0;
            }
            long viewStateFlags = dirtyFlags & 0x801L;
            // Listeners, watchers and the date picker are rebuilt only when the view state is set
            // or on a full refresh, never on a single property change.
            if (viewStateFlags != 0) {
                boolean viewStateHasAvatar;
                if (viewState != null) {
                    EditText birthdayInput = this.birthdayInput;
                    Calendar calendar = Calendar.getInstance();
                    // The picker opens on today's date, not on the stored birthday, and
                    // DateSetListener receives the state and the birthday input.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(viewState.context,
                            R.style.MyDatePickerDialogTheme_Spinner, new DateSetListener(viewState, birthdayInput),
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    birthdayClickListener = new DialogShowClickListener(datePickerDialog, 1);
                    phoneClickListener = new ViewClickListener(viewState, 1);
                    submitClickListener = new ViewClickListener(viewState, 0);
                    // Each FieldWatcher is keyed by its input's view id.
                    int birthdayId = this.birthdayInput.getId();
                    birthdayWatcher = new FieldWatcher(viewState, birthdayId);
                    // avatarUrl is dereferenced here, so it must be non-null whenever a view state
                    // is bound. A non-empty url makes secondButton visible.
                    viewStateHasAvatar = !viewState.avatarUrl.isEmpty();
                    int nameId = this.nameInput.getId();
                    nameWatcher = new FieldWatcher(viewState, nameId);
                    int emailId = this.emailInput.getId();
                    emailWatcher = new FieldWatcher(viewState, emailId);
                    containerClickListener = ClickListener.ACTION_HOME_RESET;
                    viewStateAvatarUrl = viewState.avatarUrl;
                } else {
                    birthdayClickListener = null;
                    viewStateAvatarUrl = null;
                    phoneClickListener = null;
                    submitClickListener = null;
                    birthdayWatcher = null;
                    containerClickListener = null;
                    nameWatcher = null;
                    emailWatcher = null;
                    viewStateHasAvatar = false;
                }
                if (viewStateFlags != 0) {
                    dirtyFlags |= viewStateHasAvatar ? 0x20000L : 0x10000L;
                }
                clearIconVisibility = viewStateHasAvatar ? View.VISIBLE : View.GONE;
            } else {
                birthdayClickListener = null;
                viewStateAvatarUrl = null;
                phoneClickListener = null;
                submitClickListener = null;
                birthdayWatcher = null;
                containerClickListener = null;
                nameWatcher = null;
                emailWatcher = null;
                clearIconVisibility = 0;
            }
            viewStateBirthday = (dirtyFlags & 0x821L) != 0 && viewState != null ? viewState.birthday : null;
            if ((dirtyFlags & 0x811L) != 0 && viewState != null) {
                viewStatePhone = viewState.phone;
            } else {
                viewStatePhone = null;
            }
            long statusFlags = dirtyFlags & 0x809L;
            if (statusFlags != 0) {
                boolean viewStateStatusHidden;
                if (viewState != null) {
                    // A valid name hides the status view. For example, nameValid false makes it
                    // VISIBLE, and a null state also shows it.
                    viewStateStatusHidden = viewState.nameValid;
                } else {
                    viewStateStatusHidden = false;
                }
                if (statusFlags != 0) {
                    dirtyFlags |= viewStateStatusHidden ? 0x8000L : 0x4000L;
                }
                statusVisibility = viewStateStatusHidden ? View.GONE : View.VISIBLE;
            } else {
                statusVisibility = 0;
            }
            long nameViewFlags = dirtyFlags & 0x8c1L;
            if (nameViewFlags != 0) {
                boolean hideNameView;
                if (viewState != null) {
                    // The name view hides when the email is valid; otherwise it hides only for a
                    // null or empty name. For example, emailValid false with name abc shows it,
                    // and a null state also shows it.
                    if (!viewState.emailValid) {
                        String name = viewState.name;
                        hideNameView = name == null || name.isEmpty();
                    } else {
                        hideNameView = true;
                    }
                } else {
                    hideNameView = false;
                }
                if (nameViewFlags != 0) {
                    dirtyFlags |= hideNameView ? 0x2000L : 0x1000L;
                }
                nameViewVisibility = hideNameView ? View.GONE : View.VISIBLE;
            } else {
                nameViewVisibility = 0;
            }
            // Submit is enabled only by formValid, so a null state disables it.
            if ((dirtyFlags & 0x901L) != 0 && viewState != null) {
                viewStateSubmitEnabled = viewState.formValid;
            } else {
                viewStateSubmitEnabled = false;
            }
            if ((dirtyFlags & 0x805L) != 0 && viewState != null) {
                viewStateEmail = viewState.email;
            } else {
                viewStateEmail = null;
            }
        } else {
            viewStateAvatarUrl = null;
            viewStateEmail = null;
            emailWatcher = null;
            viewStateName = null;
            containerClickListener = null;
            birthdayClickListener = null;
            phoneClickListener = null;
            viewStateBirthday = null;
            submitClickListener = null;
            birthdayWatcher = null;
            nameWatcher = null;
            viewStatePhone = null;
            clearIconVisibility = 0;
            statusVisibility = 0;
            constraintLayoutVisibility = 0;
            viewStateSubmitEnabled = false;
            nameViewVisibility = 0;
        }
        long itemFlags = dirtyFlags & 0xc02L;
        int itemLoadingVisibility;
        // Example: item.loading true shows container1; false or a null item hides it.
        if (itemFlags != 0) {
            boolean itemLoading;
            if (item != null) {
                itemLoading = item.loading;
            } else {
                itemLoading = false;
            }
            if (itemFlags != 0) {
                dirtyFlags |= itemLoading ? 0x80000L : 0x40000L;
            }
            itemLoadingVisibility = itemLoading ? View.VISIBLE : View.GONE;
        } else {
            itemLoadingVisibility = 0;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // These two click listeners do not depend on any state, so they are set only on a full
            // refresh.
            this.dateIcon.setOnClickListener(mCallback1);
            this.constraintLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayInput, viewStateBirthday);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // Each new watcher is added first, and keepNewestWatcher then removes the one from the
            // previous pass, so the input is not left without this binding's watcher between the
            // two calls.
            this.birthdayInput.addTextChangedListener(birthdayWatcher);
            BindingAdapters.keepNewestWatcher(this.birthdayInput, birthdayWatcher);
            this.birthdayInput.setOnClickListener(birthdayClickListener);
            this.nameInput.addTextChangedListener(nameWatcher);
            BindingAdapters.keepNewestWatcher(this.nameInput, nameWatcher);
            this.emailInput.addTextChangedListener(emailWatcher);
            BindingAdapters.keepNewestWatcher(this.emailInput, emailWatcher);
            this.phoneInput.setOnClickListener(phoneClickListener);
            // avatarImage and the preview image container0 both load the same avatar url with the
            // same fixed placeholder.
            BindingAdapters.loadAvatarWithPlaceholder(this.avatarImage, viewStateAvatarUrl, 2131230996);
            this.secondButton.setVisibility(clearIconVisibility);
            this.container.setOnClickListener(containerClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
            ImageView previewImage = this.container0;
            Glide.with(previewImage.getContext()).load("http://app.clinic.example" + viewStateAvatarUrl)
                    .placeholder(2131230996).error(2131230996).into(previewImage);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewStateName);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewStateEmail);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewStatePhone);
        }
        if ((dirtyFlags & 0x8c1L) != 0) {
            this.nameView.setVisibility(nameViewVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.submitButton.setEnabled(viewStateSubmitEnabled);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.constraintLayout.setVisibility(constraintLayoutVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.container1.setVisibility(itemLoadingVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.statusView.setVisibility(statusVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                ListState viewState = this.viewState;
                if (viewState != null) {
                    // Hiding writes visible false and notifies id 29, which marks 0x200 through
                    // onChangeViewState. The next pass reads visible and sets constraintLayout to
                    // GONE.
                    viewState.visible = false;
                    viewState.notifyPropertyChanged(29);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Same reset as the constructor: only 0x800, which every mask includes.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewState((ListState) variable);
        }
        else if (3 == variableId) {
            setItem((SearchViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }
}
