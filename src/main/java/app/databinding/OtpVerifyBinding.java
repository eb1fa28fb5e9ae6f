/*
 * Binds a LoaderState to a code-verification screen. The screen has a back button, a verify
 * button, phone and message texts, six text inputs, a submit button and a progress bar; most of
 * these come from the BaseFormBinding parent. setLoader and onFieldChange add bits to dirtyFlags
 * and ask for a rebind. executeBindings takes and clears the bits, works out only the values whose
 * masks are hit, then pushes them into the views. Bit 1 means the state was replaced or changed as
 * a whole, bits 2, 4 and 8 stand for properties 47, 32 and 45, and bit 16 means a full refresh.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import app.account.flow.LoaderClickListener;
import app.account.flow.LoaderState;
import app.account.flow.LoaderTextWatcher;

import vn.tellenix.xuanhung.R;

public class OtpVerifyBinding extends BaseFormBinding {

    /**
     * Places the two untagged layouts in array slots 13 and 14, so that mapBindings can put them
     * next to the tagged views.
     */
    public static final SparseIntArray indexByViewId;

    public long dirtyFlags;
    public final ImageView backButton;
    public final Button verifyButton;
    public final TextView phoneText;
    public final TextView messageText;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.layout_header, 13);
        indexByViewId.put(R.id.layout_verify, 14);
    }

    public OtpVerifyBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings fills 15 slots: 0 to 12 by binding tags, and 13 and 14 through
        // indexByViewId.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, indexByViewId));
    }

    private OtpVerifyBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        Object[] bindingArgs
    ) {
        // The parent receives the submit button (slot 11), six inputs (slots 4 to 9), the two
        // layouts and the progress bar (slot 12), and exposes them as inherited fields used below.
        super(
            component,
            view,
            1,
            (Button) bindingArgs[11],
            (EditText) bindingArgs[4],
            (EditText) bindingArgs[5],
            (EditText) bindingArgs[6],
            (EditText) bindingArgs[7],
            (EditText) bindingArgs[8],
            (EditText) bindingArgs[9],
            (ConstraintLayout) bindingArgs[13],
            (ConstraintLayout) bindingArgs[14],
            (SmoothProgressBar) bindingArgs[12]
        );
        this.dirtyFlags = -1L;
        submitButton.setTag(null);
        emailInput.setTag(null);
        passwordInput.setTag(null);
        phoneInput.setTag(null);
        nameInput.setTag(null);
        addressInput.setTag(null);
        confirmInput.setTag(null);
        ((ConstraintLayout) bindingArgs[0]).setTag(null);
        backButton = (ImageView) bindingArgs[1];
        backButton.setTag(null);
        verifyButton = (Button) bindingArgs[10];
        verifyButton.setTag(null);
        phoneText = (TextView) bindingArgs[2];
        phoneText.setTag(null);
        messageText = (TextView) bindingArgs[3];
        messageText.setTag(null);
        progressBar.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Only the full-refresh bit is set, so the first pass, requested below, fills every view.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Copying and clearing in one locked step means a change arriving mid-pass sets new bits
        // and leads to another pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        LoaderState loaderState = viewModel;
        LoaderTextWatcher emailWatcher;
        LoaderTextWatcher passwordWatcher;
        LoaderTextWatcher phoneWatcher;
        LoaderTextWatcher nameWatcher;
        LoaderTextWatcher addressWatcher;
        LoaderTextWatcher confirmWatcher;
        LoaderClickListener verifyClickListener;
        LoaderClickListener submitClickListener;
        LoaderClickListener backClickListener;
        int progressVisibility_;
        boolean showProgress;
        boolean codeComplete;
        String loadingText;
        String phoneValue;
        String statusText;

        // With no bit in mask 31 nothing below is applied, so these nulls and zeros only satisfy
        // Java's definite-assignment rule.
        if ((dirty & 31L) == 0L) {
            codeComplete = false;
            progressVisibility_ = 0;
            showProgress = false;
            loadingText = null;
            submitClickListener = null;
            passwordWatcher = null;
            phoneWatcher = null;
            emailWatcher = null;
            nameWatcher = null;
            addressWatcher = null;
            confirmWatcher = null;
            verifyClickListener = null;
            backClickListener = null;
            phoneValue = null;
            statusText = null;
        } else {
            // Mask 17 (state replaced or full refresh) rebuilds every listener and watcher as a
            // new object bound to the current state. Each watcher gets the state, an input and an
            // index from 0 to 5; the click listeners get index 0, 1 or 2.
            if ((dirty & 17L) != 0L && loaderState != null) {
                EditText addressInput_ = addressInput;
                nameWatcher = new LoaderTextWatcher(loaderState, addressInput_, 3);
                verifyClickListener = new LoaderClickListener(loaderState, 0);
                EditText nameInput_ = nameInput;
                phoneWatcher = new LoaderTextWatcher(loaderState, nameInput_, 2);
                EditText passwordInput_ = passwordInput;
                emailWatcher = new LoaderTextWatcher(loaderState, passwordInput_, 0);
                submitClickListener = new LoaderClickListener(loaderState, 2);
                EditText confirmInput_ = confirmInput;
                confirmWatcher = new LoaderTextWatcher(loaderState, confirmInput_, 5);
                addressWatcher = new LoaderTextWatcher(loaderState, confirmInput_, 4);
                // The phone is read only under this mask, so a change reported as property 47, 32
                // or 45 alone does not refresh it.
                phoneValue = loaderState.phone;
                backClickListener = new LoaderClickListener(loaderState, 1);
                EditText phoneInput_ = phoneInput;
                passwordWatcher = new LoaderTextWatcher(loaderState, phoneInput_, 1);
            } else {
                verifyClickListener = null;
                submitClickListener = null;
                nameWatcher = null;
                phoneWatcher = null;
                phoneValue = null;
                passwordWatcher = null;
                backClickListener = null;
                emailWatcher = null;
                confirmWatcher = null;
                addressWatcher = null;
            }
            // The message is re-read for mask 19, that is, bits 1, 2 or 16.
            if ((dirty & 19L) != 0L && loaderState != null) {
                statusText = loaderState.message;
            } else {
                statusText = null;
            }
            if ((dirty & 21L) != 0L) {
                // A null state counts as not loading.
                boolean isLoading = loaderState != null ? loaderState.loading : false;
                if ((dirty & 21L) != 0L) {
                    if (isLoading) {
                        // These bits live only in the local copy and record which branch ran; they
                        // never reach dirtyFlags.
                        dirty |= 64L;
                        dirty |= 256L;
                    } else {
                        dirty |= 32L;
                        dirty |= 128L;
                    }
                }
                // Loading shows R.string.loading on the submit button and makes the bar visible (0
                // is View.VISIBLE). Otherwise the button shows R.string.continuel and the bar is
                // hidden with 8 (View.GONE).
                Resources resources = getRoot().getContext().getResources();
                loadingText = resources.getString(isLoading ? R.string.loading : R.string.continuel);
                progressVisibility_ = isLoading ? 0 : 8;
                showProgress = isLoading;
            } else {
                progressVisibility_ = 0;
                showProgress = false;
                loadingText = null;
            }
            // Example: "123456" is complete, "12_456" is not because of the '_', and "12345" is
            // not because it is too short. Without a state, the submit button stays disabled.
            if ((dirty & 25L) != 0L && loaderState != null) {
                // the code counts as complete with six characters and no '_' left in it
                codeComplete = loaderState.code.length() == 6 && loaderState.code.indexOf("_") == -1;
            } else {
                codeComplete = false;
            }
        }

        // Bits 1, 4 or 16 update the submit text, bar visibility and bar animation together, so
        // all three agree on the loading state.
        if ((dirty & 21L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(submitButton, loadingText);
            progressBar.setVisibility(progressVisibility_);
            BindingAdapters.toggleSmoothProgress(progressBar, showProgress);
        }
        // Submit is enabled only for a complete code; mask 25 covers bits 1, 8 and 16.
        if ((dirty & 25L) != 0L) {
            submitButton.setEnabled(codeComplete);
        }
        // Each pass on this mask adds the newly built watchers to the inputs, and
        // keepNewestWatcher is given each input with its new watcher right after. Without a state,
        // the click listeners and phone text are cleared to null.
        if ((dirty & 17L) != 0L) {
            submitButton.setOnClickListener(submitClickListener);
            emailInput.addTextChangedListener(emailWatcher);
            BindingAdapters.keepNewestWatcher(emailInput, emailWatcher);
            passwordInput.addTextChangedListener(passwordWatcher);
            BindingAdapters.keepNewestWatcher(passwordInput, passwordWatcher);
            phoneInput.addTextChangedListener(phoneWatcher);
            BindingAdapters.keepNewestWatcher(phoneInput, phoneWatcher);
            nameInput.addTextChangedListener(nameWatcher);
            BindingAdapters.keepNewestWatcher(nameInput, nameWatcher);
            addressInput.addTextChangedListener(addressWatcher);
            BindingAdapters.keepNewestWatcher(addressInput, addressWatcher);
            confirmInput.addTextChangedListener(confirmWatcher);
            BindingAdapters.keepNewestWatcher(confirmInput, confirmWatcher);
            backButton.setOnClickListener(backClickListener);
            verifyButton.setOnClickListener(verifyClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneText, phoneValue);
        }
        // The message text alone follows mask 19.
        if ((dirty & 19L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, statusText);
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        // Only the state registered at index 0 by setLoader is observed.
        if (fieldIndex != 0) {
            return false;
        }
        LoaderState stateModel = (LoaderState) source;
        // Property 0, a change of the whole state, marks bit 1; properties 47, 32 and 45 mark bits
        // 2, 4 and 8. A true result makes the binding rebind.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (propertyId == 47) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        if (propertyId == 32) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        if (propertyId == 45) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoader(LoaderState model) {
        // Observing the new state through index 0 sends its changes to onFieldChange. It is stored
        // before bit 1 is set, so the next pass reads it.
        updateRegistration(0, model);
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells listeners that variable 18 changed, the id that setVariable maps to setLoader.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 16, which every mask above includes, so the next
            // pass rebinds everything.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted, cast to LoaderState; other ids return false.
        if (18 == variableId) {
            setLoader((LoaderState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
