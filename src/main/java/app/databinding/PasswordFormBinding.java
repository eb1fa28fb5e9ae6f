/*
 * Binds a form to an AddressModel and a SearchViewModel: three text inputs, two toggle icons,
 * three labels whose visibility follows validation flags, a submit button, a back icon and a
 * loading bar. Setters and observed property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, computes only the values whose bits are
 * set, and writes each one to its views. Clicking a toggle icon flips a flag on the model and
 * notifies it. That notification returns through onFieldChange as a dirty bit, so the icon and
 * input are redrawn on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.NavigationClickListener;
import callback.ClickHandler;
import app.model.SearchViewModel;
import signup.AddressModel;
import signup.TextWatcherHelper;

public class PasswordFormBinding extends UpdatePhoneBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the ids layout_header, layout_1 and layout_2 to slots 12, 13 and 14 of the 15-slot
     * bindings array that mapBindings fills.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.layout_header, 12);
        viewIds.put(R.id.layout_1, 13);
        viewIds.put(R.id.layout_2, 14);
    }

    /**
     * Pending-work bits. 0x1 means the data model was replaced or wholly changed, and 0x2 the same
     * for the item model. 0x4 to 0x80 are single data-model properties (ids 52, 34, 51, 36, 53,
     * 45) and 0x100 is item-model id 32. 0x200 means a full rebind. The field starts all-ones
     * until the constructor sets it to 0x200.
     */
    public long mDirtyFlags = -1L;

    public final ImageView backIcon;
    public final TextView phoneLabel;
    public final ImageView nameToggleIcon;
    public final TextView nameLabel;
    public final ImageView addressToggleIcon;
    public final TextView addressLabel;

    /**
     * Both listeners are created once in the constructor and attached only on full rebinds. Ids 1
     * and 2 route their clicks to _internalCallbackOnClick.
     */
    public final View.OnClickListener nameToggleListener;
    public final View.OnClickListener addressToggleListener;

    /**
     * mapBindings walks the tree under root and returns 15 slots, with 12 to 14 placed through
     * viewIds. The private constructor then casts each slot into its field.
     */
    public PasswordFormBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as localFieldCount because two observable models are registered, at slots 0 and
        // 1.
        super(bindingComponent, root, 2
                , (Button) bindings[10]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[7]
                , (CustomTextInputLayout) bindings[13]
                , (CustomTextInputLayout) bindings[14]
                , (ConstraintLayout) bindings[12]
                , (SmoothProgressBar) bindings[11]
        );
        // Once each located view is held in a field, its layout tag is no longer needed, so it is
        // cleared.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.phoneLabel = (TextView) bindings[3];
        this.phoneLabel.setTag(null);
        this.nameToggleIcon = (ImageView) bindings[5];
        this.nameToggleIcon.setTag(null);
        this.nameLabel = (TextView) bindings[6];
        this.nameLabel.setTag(null);
        this.addressToggleIcon = (ImageView) bindings[8];
        this.addressToggleIcon.setTag(null);
        this.addressLabel = (TextView) bindings[9];
        this.addressLabel.setTag(null);
        this.loadingBar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the data binding library
        // can find it from the view later.
        root.setTag(R.id.dataBinding, this);
        nameToggleListener = new ClickHandler(this, 1);
        addressToggleListener = new ClickHandler(this, 2);
        // Sets only the full-rebind bit. Every mask in executeBindings includes 0x200, so the
        // first pass computes and applies every value.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The read holds the same lock the
        // writers below take.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDataModel(@androidx.annotation.Nullable AddressModel DataModel) {
        // Registering at slot 0 sends later property changes of this model to onFieldChange with
        // localFieldId 0. Marking 0x1 then recomputes every value that reads the data model,
        // because each of those masks contains 0x1.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 18 is the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@androidx.annotation.Nullable SearchViewModel ItemModel) {
        // Slot 1 carries the item model. Its bit 0x2 appears only in the loading-bar mask 0x302.
        updateRegistration(1, ItemModel);
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind,
        // and false lets the change pass without one.
        switch (localFieldId) {
            case 0:
                return onChangeDataModel((AddressModel) object, fieldId);
            case 1:
                return onChangeItemModel((SearchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataModel(AddressModel DataModel, int fieldId) {
        // fieldId 0 means the whole object changed and is handled like replacing the model. Each
        // other known id marks the bit of the one value that depends on it. Unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemModel(SearchViewModel ItemModel, int fieldId) {
        // Apart from a whole-object change, only id 32 matters here. It marks 0x100, so only the
        // loading bar is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // marks work for the next pass instead of having it cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddressModel dataModel = mDataModel;
        SearchViewModel itemModel = mItemModel;
        TextWatcherHelper phoneTextWatcher = null;
        boolean showAddress;
        int addressToggleImage;
        TextWatcherHelper nameTextWatcher;
        TextWatcherHelper addressTextWatcher;
        boolean enableSubmit;
        int nameLabelVisibility;
        boolean isShowName;
        int phoneLabelVisibility;
        String phone;
        NavigationClickListener backClickListener;
        int addressLabelVisibility;
        int nameToggleImage;

        // 0x2fd is every bit that can change a data-model value. When none is set, the defaults in
        // the else branch are never written, because every apply mask below that uses them also
        // needs one of these bits.
        if ((dirtyFlags & 0x2fdL) != 0L) {
            // 0x221 covers a full rebind, a new model, and the id-36 change sent after the address
            // toggle click.
            long showAddressFlags = dirtyFlags & 0x221L;
            nameToggleImage = 2131230993;
            if (showAddressFlags != 0L) {
                if (dataModel != null) {
                    // nameValid decides whether the address input shows its text in password form
                    // and which of two drawable ids its toggle icon gets. With no model it is
                    // false.
                    showAddress = dataModel.nameValid;
                } else {
                    showAddress = false;
                }
                if (showAddressFlags != 0L) {
                    dirtyFlags |= showAddress ? 0x8000L : 0x4000L;
                }
                addressToggleImage = showAddress ? 2131230993 : 2131230947;
            } else {
                addressToggleImage = 0;
                showAddress = false;
            }

            // The watchers and the phone text are rebuilt only when the model itself is new or on
            // a full rebind, because each TextWatcherHelper is built with the model it was given.
            // With no model, all of them stay null.
            if ((dirtyFlags & 0x201L) != 0L && dataModel != null) {
                phoneTextWatcher = new TextWatcherHelper(dataModel, phoneInput.getId());
                nameTextWatcher = new TextWatcherHelper(dataModel, nameInput.getId());
                addressTextWatcher = new TextWatcherHelper(dataModel, addressInput.getId());
                phone = dataModel.phone;
                backClickListener = NavigationClickListener.DEFAULT_HOME;
            } else {
                backClickListener = null;
                phone = null;
                nameTextWatcher = null;
                addressTextWatcher = null;
            }

            long addressLabelFlags = dirtyFlags & 0x241L;
            boolean hidePhoneLabel = true;
            if (addressLabelFlags != 0L) {
                // The address label is hidden (8, View.GONE) when the passwords match or there is
                // no retype value, and shown (0, View.VISIBLE) otherwise, including when no model
                // is bound. For example, passwordsMatch false with retypePassword "abc" shows it.
                boolean hideAddressLabel = dataModel != null && (dataModel.passwordsMatch || dataModel.retypePassword == null);
                if (addressLabelFlags != 0L) {
                    dirtyFlags |= hideAddressLabel ? 0x200000L : 0x100000L;
                }
                addressLabelVisibility = hideAddressLabel ? 8 : 0;
            } else {
                addressLabelVisibility = 0;
            }

            // formValid (id 45, bit 0x80) enables the submit button. With no model, the button
            // stays disabled.
            enableSubmit = (dirtyFlags & 0x281L) != 0L && dataModel != null ? dataModel.formValid : false;

            long showNameFlags = dirtyFlags & 0x209L;
            if (showNameFlags != 0L) {
                if (dataModel != null) {
                    // emailValid, which the name icon click flips (id 34, bit 0x8), sets the name
                    // input's password visibility. The icon keeps the first drawable id while it
                    // is true and switches to the second when it is false.
                    isShowName = dataModel.emailValid;
                } else {
                    isShowName = false;
                }
                if (showNameFlags != 0L) {
                    dirtyFlags |= isShowName ? 0x2000L : 0x1000L;
                }
                if (!isShowName) {
                    nameToggleImage = 2131230947;
                }
            } else {
                isShowName = false;
                nameToggleImage = 0;
            }

            long nameLabelFlags = dirtyFlags & 0x211L;
            if (nameLabelFlags != 0L) {
                // The name label is hidden when passwordValid is true or password is null. A null
                // model therefore leaves it visible.
                boolean hideNameLabel = dataModel != null && (dataModel.passwordValid || dataModel.password == null);
                if (nameLabelFlags != 0L) {
                    dirtyFlags |= hideNameLabel ? 0x800L : 0x400L;
                }
                nameLabelVisibility = hideNameLabel ? 8 : 0;
            } else {
                nameLabelVisibility = 0;
            }

            long phoneLabelFlags = dirtyFlags & 0x205L;
            if (phoneLabelFlags != 0L) {
                // The phone label starts hidden. It is shown when no model is bound, or when
                // phoneValid is false while phone is non-null, because && binds tighter than ||.
                // For example, phoneValid false with phone "0123" shows it, while phone null keeps
                // it hidden.
                if (dataModel == null || !dataModel.phoneValid && dataModel.phone != null) {
                    hidePhoneLabel = false;
                }
                if (phoneLabelFlags != 0L) {
                    dirtyFlags |= hidePhoneLabel ? 0x80000L : 0x40000L;
                }
                phoneLabelVisibility = hidePhoneLabel ? 8 : 0;
            } else {
                phoneLabelVisibility = 0;
            }
        } else {
            backClickListener = null;
            nameTextWatcher = null;
            addressTextWatcher = null;
            phone = null;
            phoneLabelVisibility = 0;
            isShowName = false;
            nameLabelVisibility = 0;
            addressToggleImage = 0;
            showAddress = false;
            nameToggleImage = 0;
            enableSubmit = false;
            addressLabelVisibility = 0;
        }

        // 0x302 covers a full rebind, a new item model and its id-32 change. The bar is VISIBLE
        // (0) while loading and GONE (8) otherwise.
        long loadingFlags = dirtyFlags & 0x302L;
        boolean isLoading;
        int loadingBarVisibility;
        if (loadingFlags != 0L) {
            if (itemModel != null) {
                isLoading = itemModel.loading;
            } else {
                isLoading = false;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= isLoading ? 0x20000L : 0x10000L;
            }
            loadingBarVisibility = isLoading ? 0 : 8;
        } else {
            loadingBarVisibility = 0;
            isLoading = false;
        }

        // Each view is written only under the same mask its value was computed under. A value
        // skipped above is therefore never applied.
        if ((dirtyFlags & 0x281L) != 0L) {
            this.submitButton.setEnabled(enableSubmit);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            this.nameInput.addTextChangedListener(nameTextWatcher);
            BindingAdapters.keepNewestWatcher(this.nameInput, nameTextWatcher);
            // The phone text is set before the new phone watcher is added, so this text change
            // does not reach that watcher.
            TextViewBindingAdapter.setText(this.phoneInput, phone);
            this.phoneInput.addTextChangedListener(phoneTextWatcher);
            BindingAdapters.keepNewestWatcher(this.phoneInput, phoneTextWatcher);
            this.addressInput.addTextChangedListener(addressTextWatcher);
            BindingAdapters.keepNewestWatcher(this.addressInput, addressTextWatcher);
            this.backIcon.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            BindingAdapters.setPasswordVisible(this.nameInput, isShowName);
            this.nameToggleIcon.setImageResource(nameToggleImage);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            BindingAdapters.setPasswordVisible(this.addressInput, showAddress);
            this.addressToggleIcon.setImageResource(addressToggleImage);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            this.phoneLabel.setVisibility(phoneLabelVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // The toggle listeners never depend on a model, so they are attached only on a full
            // rebind.
            this.nameToggleIcon.setOnClickListener(nameToggleListener);
            this.addressToggleIcon.setOnClickListener(addressToggleListener);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            this.nameLabel.setVisibility(nameLabelVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            this.addressLabel.setVisibility(addressLabelVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.loadingBar.setVisibility(loadingBarVisibility);
            BindingAdapters.toggleSmoothProgress(this.loadingBar, isLoading);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1, from nameToggleListener, flips emailValid, and source 2, from
        // addressToggleListener, flips nameValid. Notifying ids 34 or 36 makes onChangeDataModel
        // mark 0x8 or 0x20, so the next pass redraws the icon and input. With no model bound, the
        // click does nothing.
        switch (sourceId) {
            case 1: {
                AddressModel dataModel = mDataModel;
                if (dataModel != null) {
                    dataModel.emailValid ^= true;
                    dataModel.notifyPropertyChanged(34);
                }
                break;
            }
            case 2: {
                AddressModel dataModel = mDataModel;
                if (dataModel != null) {
                    dataModel.nameValid ^= true;
                    dataModel.notifyPropertyChanged(36);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets pending work to the full-rebind bit alone. Narrower bits are dropped because
            // 0x200 already covers every update.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ids 18 and 3 are handled, and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setDataModel((AddressModel) variable);
        }
        else if (3 == variableId) {
            setItemModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
