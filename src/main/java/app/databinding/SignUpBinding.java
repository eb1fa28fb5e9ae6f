/*
 * Binds a combined sign-up and login form to a RegisterViewModel and keeps the views in step
 * through an 11-bit dirty mask. setViewModel registers the model as observable field 0. Its
 * property changes arrive in onFieldChange, which sets one bit per property, and requestRebind
 * later runs executeBindings. executeBindings snapshots and clears the mask under the object's
 * lock, computes only the values whose bits are set, and then writes them to the views. The three
 * password toggle icons send their clicks through ClickHandler into _internalCallbackOnClick,
 * which flips view-model flags and notifies properties that feed back into the same cycle.
 */
package app.databinding;

import android.content.res.Resources;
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

import app.account.flow.ActionListener;
import app.account.flow.FieldWatcher;
import app.account.flow.RegisterViewModel;
import app.auth.DatePickedListener;
import app.auth.DialogShowClickListener;
import callback.ClickHandler;
import android.app.DatePickerDialog;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.Calendar;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomTextInputLayout;

public class SignUpBinding extends ProfileBinding implements ClickHandler.ClickCallback {

    public final ImageView imageBack;
    public final TextView textLoginAction;
    public final TextView textNameError;
    public final TextView textAccountError;
    public final ImageView imagePasswordToggle;
    public final TextView textPasswordError;
    public final ImageView imageRePasswordToggle;
    public final TextView textRePasswordError;
    public final TextView textLoginAccountError;
    public final ImageView imageLoginPasswordToggle;
    public final TextView textLoginPasswordError;
    /**
     * ClickHandler objects built once in the constructor with ids 1 to 3; their clicks come back
     * to _internalCallbackOnClick with that id.
     */
    public final View.OnClickListener passwordToggleClick,loginPasswordToggleClick,rePasswordToggleClick;
    /**
     * Bit 0x1 stands for the whole view model, bits 0x2 to 0x200 for single properties (see
     * onFieldChange), and 0x400 for a full invalidation; it starts as -1, so every bit is set
     * before the constructor narrows it.
     */
    public long dirtyFlags = -1L;

    /**
     * Slots 27 to 32 hold views without binding expressions, which mapBindings locates by view id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
        viewsWithIds.put(R.id.imv_logo,27);
        viewsWithIds.put(R.id.tv_button,28);
        viewsWithIds.put(R.id.layout_password,29);
        viewsWithIds.put(R.id.layout_password_2,30);
        viewsWithIds.put(R.id.layout_re_password,31);
        viewsWithIds.put(R.id.layout_ref_num,32);
    }

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 33-slot array; the constructor below casts each slot to its view
        // type, so the slot numbers must match the layout.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewsWithIds));

    }
    private SignUpBinding(DataBindingComponent bc, View root, Object[] bindings) {
        super(bc, root, 1
                , (Button) bindings[25]
                , (EditText) bindings[12]
                , (EditText) bindings[18]
                , (EditText) bindings[7]
                , (EditText) bindings[14]
                , (EditText) bindings[5]
                , (EditText) bindings[24]
                , (EditText) bindings[21]
                , (ImageView) bindings[27]  // imvLogo
                , (LinearLayout) bindings[4]
                , (CustomTextInputLayout) bindings[29] // layoutPassword
                , (CustomTextInputLayout) bindings[30] // layoutPassword2
                , (CustomTextInputLayout) bindings[31] // layoutRePassword
                , (CustomTextInputLayout) bindings[32] // layoutRefNum
                , (LinearLayout) bindings[11]
                , (SmoothProgressBar) bindings[26]
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[28] // tvButton
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[16]
        );
        this.buttonSubmit.setTag(null);
        this.editName.setTag(null);
        this.editPassword.setTag(null);
        this.editLoginPassword.setTag(null);
        this.editAccount.setTag(null);
        this.editLoginAccount.setTag(null);
        this.editReferral.setTag(null);
        this.editRePassword.setTag(null);
        this.layoutLogin.setTag(null);
        this.layoutSignUp.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageBack = (ImageView) bindings[1];
        this.imageBack.setTag(null);
        this.textLoginAction = (TextView) bindings[10];
        this.textLoginAction.setTag(null);
        this.textNameError = (TextView) bindings[13];
        this.textNameError.setTag(null);
        this.textAccountError = (TextView) bindings[15];
        this.textAccountError.setTag(null);
        this.imagePasswordToggle = (ImageView) bindings[19];
        this.imagePasswordToggle.setTag(null);
        this.textPasswordError = (TextView) bindings[20];
        this.textPasswordError.setTag(null);
        this.imageRePasswordToggle = (ImageView) bindings[22];
        this.imageRePasswordToggle.setTag(null);
        this.textRePasswordError = (TextView) bindings[23];
        this.textRePasswordError.setTag(null);
        this.textLoginAccountError = (TextView) bindings[6];
        this.textLoginAccountError.setTag(null);
        this.imageLoginPasswordToggle = (ImageView) bindings[8];
        this.imageLoginPasswordToggle.setTag(null);
        this.textLoginPasswordError = (TextView) bindings[9];
        this.textLoginPasswordError.setTag(null);
        this.progressBar.setTag(null);
        this.textBirthday.setTag(null);
        this.textLoginTab.setTag(null);
        this.textSignUpTab.setTag(null);
        this.textBirthdayLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The numbers given to ClickHandler are the ids switched on in _internalCallbackOnClick: 2
        // for imagePasswordToggle, 1 for imageLoginPasswordToggle and 3 for imageRePasswordToggle,
        // as wired at the end of executeBindings.
        this.passwordToggleClick = new ClickHandler(this, 2);
        this.loginPasswordToggleClick = new ClickHandler(this,1);
        this.rePasswordToggleClick = new ClickHandler(this,3);
        synchronized (this) {
            // 1024 is 0x400, the full-invalidation bit; every update mask in executeBindings
            // includes it, so the first pass runs every block.
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    // Ids 1 and 2 toggle the password fields, id 3 the repeated password field.
    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        // Each case reads the current view model and does nothing when it is null; ids other than
        // 1 to 3 match no case and have no effect.
        RegisterViewModel h;
        switch (n) {
            case 1: {
                h = this.viewModel;
                if (h != null) {
                    // Cases 1 and 2 flip the same agreed flag and notify property 34, which
                    // onFieldChange turns into bit 0x10, so both password fields and their icons
                    // switch together on the next pass.
                    h.agreed ^= true;
                    h.notifyPropertyChanged(34);
                }
                break;
            }
            case 2: {
                h = this.viewModel;
                if (h != null) {
                    h.agreed ^= true;
                    h.notifyPropertyChanged(34);
                }
                break;
            }
            case 3: {
                h = this.viewModel;
                if (h != null) {
                    // Flipping termsAccepted and notifying property 36 sets bit 0x80, which
                    // re-runs only the re-password visibility and icon block.
                    h.termsAccepted ^= true;
                    h.notifyPropertyChanged(36);
                }
                break;
            }

        }
    }

    @Override
    public void executeBindings() {
        // Each value is computed and later written under the same mask, so a property change
        // touches only the views that depend on it.
        String middleName = null;
        int visible = 0, visibleSignUp = 0;
        boolean selected4 = false;
        long flags;
        boolean selected0 = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one model reference throughout.
        RegisterViewModel viewModel = this.viewModel;
        boolean enabled = false, selected2 = false, selected3 = false;
        FieldWatcher
                watcher0 = null, watcher1 = null, watcher2 = null, watcher3 = null,
                watcher4 = null, watcher5 = null, watcher6 = null;
        int image0 = 0, image1 = 0,
                visible0 = 0,
                visible1 = 0,
                visible2 = 0,
                visible3 = 0,
                visible4 = 0;

        String str0 = null, strName = null, strPassword = null, strRePassword = null,
                date = null, kind = null, strProgress = null;
        DialogShowClickListener listener0 = null;
        ActionListener listener1 = null,
                listener2 = null,
                listener3 = null,
                listener4 = null;
        // 0x7ff covers all eleven dirty bits; when none is set there is nothing to compute.
        if ((0x7ffL & flags) !=0x00L) {
            // termsAccepted drives the re-password field: true and false pick two different icon
            // ids for imageRePasswordToggle, and a null model counts as false.
            long $1 = 0x481 & flags;
            if ($1 != 0x00L) {
                selected0 = viewModel != null ? viewModel.termsAccepted : false;
                if ($1 != 0x00L) {
                    flags |= selected0 ? 0x10000L : 0x8000L;
                }
                image0 = selected0 ? 2131230993 : 2131230947;
            }
            long $2 = 0x401L & flags;
            // Runs only when the whole model changed or everything was invalidated, so listeners,
            // watchers and the date dialog are rebuilt then and not on single-property updates.
            if ($2 != 0x00L) {
                if (viewModel != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE. An error shows only when its check
                    // failed and the field has a value: for example, phoneValid false with a
                    // non-null phone gives 0, while an untouched null phone gives 8.
                    visible0 = !viewModel.phoneValid && viewModel.formData.phone != null ? 0 : 8;
                    listener3 = new ActionListener(viewModel, 3);
                    // The date picker opens on today's date. Calendar.MONTH is zero-based, as
                    // DatePickerDialog expects, and DatePickedListener is given the view model,
                    // textBirthday and textBirthdayLabel.
                    Calendar calendar = Calendar.getInstance();
                    listener0 = new DialogShowClickListener(new DatePickerDialog(viewModel.context,
                            R.style.MyDatePickerDialogTheme_Spinner,
                            new DatePickedListener(viewModel, this.textBirthday, this.textBirthdayLabel),
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)), 2);
                    // Each FieldWatcher is keyed by the view id of its EditText.
                    watcher0 = new FieldWatcher(viewModel, editName.getId());
                    String str2 = viewModel.formData.birthDate;
                    // A non-empty birth date shows the label text; a null or empty one gives a
                    // single space.
                    date = str2 != null && !str2.equals("") ? "Ng\u00e0y sinh" : " ";
                    watcher1 = new FieldWatcher(viewModel, editPassword.getId());
                    watcher2 = new FieldWatcher(viewModel, editLoginAccount.getId());
                    visible1 = !viewModel.nameFilled && viewModel.formData.name != null ? 0 : 8;
                    watcher3 = new FieldWatcher(viewModel, editReferral.getId());
                    visible2 = !viewModel.passwordValid && viewModel.formData.password != null ? 0 : 8;
                    watcher4 = new FieldWatcher(viewModel, editRePassword.getId());
                    kind = viewModel.refNumber;
                    listener1 = new ActionListener(viewModel, 1);
                    listener2 = new ActionListener(viewModel, 2);
                    strProgress = viewModel.getBirthdayText();
                    watcher5 = new FieldWatcher(viewModel, editAccount.getId());
                    visible3 = !viewModel.passwordMatch && viewModel.retypePassword != null ? 0 : 8;
                    watcher6 = new FieldWatcher(viewModel, editLoginPassword.getId());
                    listener4 = new ActionListener(viewModel,0);
                }
                if ($2 != 0x00L){
                    flags |= visible0 != 0L ? 0x40000000L:0x20000000L;
                }
                if ((flags & 0x401L) != 0x00L){
                    flags |= visible1 != 0L ? 0x40000L:0x20000L;
                }
                if ((flags & 0x401L) != 0x00L){
                    flags |= visible2 != 0L ? 0x4000000L:0x2000000L;
                }
                if ((flags & 0x401L) != 0x00L){
                    flags |= visible3 != 0L ? 0x1000000L:0x800000L;
                }
            }
            // Phone changes (bit 0x4) feed both account fields, sign-up and login, from getPhone.
            long $3 = 0x405L & flags;
            if ($3 != 0x00L) {
                if (viewModel != null) {
                    str0 = viewModel.getPhone();
                }
            }
            long $5 = 0x411L & flags;
            if ($5 != 0x00L) {
                // agreed controls the visibility of both password fields and shares one icon
                // choice between their two toggles.
                selected2 = viewModel != null ? viewModel.agreed : false;
                if ($5 != 0x00L) {
                    flags |= selected2 ? 0x1000L : 0x800L;
                }
                image1 = selected2 ? 2131230993 : 2131230947;
            }
            // The re-password text (bit 0x40) and the name (bit 0x20) turn null into an empty
            // string; password and phone are passed on as their getters return them.
            long $6 = 0x441L & flags;
            if ($6 != 0x00L) {
                if (viewModel != null) {
                    strRePassword = viewModel.retypePassword;
                    if (strRePassword == null) strRePassword = "";
                }
            }
            long $7 = 0x409L & flags;
            if ($7 != 0x00L) {
                if (viewModel != null) {
                    strPassword = viewModel.getPassword();
                }
            }
            long $8 = 0x421L & flags;
            if ($8 != 0x00L) {
                if (viewModel != null) {
                    strName = viewModel.formData.name;
                    if (strName == null) strName = "";
                }
            }
            long $9 = 0x403L & flags;
            if ($9 != 0x00L) {
                // loginMode picks which form is shown: true gives layoutLogin 0 (VISIBLE) and
                // layoutSignUp 8 (GONE), and false gives the reverse.
                selected3 = viewModel != null? viewModel.loginMode:false;
                if ($9 != 0x00L) {
                    flags |= selected3 ?  0x100000L: 0x80000L;
                    flags |= selected3 ? 0x400000L: 0x200000L;
                }
                visible = selected3? 0:8;
                visibleSignUp = selected3? 8:0;
            }
            long $10 = 0x501L & flags;
            if ($10 != 0x00L) {
                // loading switches the submit label between two string resources and either shows
                // the progress bar (0) or hides it (8).
                selected4 = viewModel != null? viewModel.loading:false;
                if ($10 != 0x00L) {
                    flags |= selected4 ? 0x4000L: 0x2000L;
                    flags |= selected4 ? 0x10000000L:0x8000000L;
                }
                Resources resources = getRoot().getContext().getResources();
                if (selected4){
                    middleName = resources.getString(R.string.loading);
                }else{
                    middleName = resources.getString(R.string.continuel);
                }
                visible4 = selected4 ? 0 : 8;
            }
            long $11 = 0x601L & flags;
            if ($11 != 0x00L) {
                // formValid (bit 0x200) alone decides whether the submit button is enabled; a null
                // model disables it.
                enabled = viewModel != null? viewModel.formValid:false;
            }
        }
        if((0x501L & flags) != 0x00L){
            TextViewBindingAdapter.setText(this.buttonSubmit,middleName);
            this.progressBar.setVisibility(visible4);
            // The progress animation follows the same loading flag as the bar's visibility.
            BindingAdapters.toggleSmoothProgress(this.progressBar, selected4);
        }
        if ((0x601L & flags) != 0x00L) {
            this.buttonSubmit.setEnabled(enabled);
        }
        if((0x401L & flags) != 0x00L){
            this.buttonSubmit.setOnClickListener(listener1);
            // Watchers are added afresh whenever this block runs, and each one is passed to
            // BindingAdapters.keepNewestWatcher together with its field.
            this.editName.addTextChangedListener(watcher0);
            BindingAdapters.keepNewestWatcher(this.editName, watcher0);
            this.editPassword.addTextChangedListener(watcher1);
            BindingAdapters.keepNewestWatcher(this.editPassword, watcher1);
            this.editLoginPassword.addTextChangedListener(watcher6);
            BindingAdapters.keepNewestWatcher(this.editLoginPassword, watcher6);
            this.editAccount.addTextChangedListener(watcher5);
            BindingAdapters.keepNewestWatcher(this.editAccount, watcher5);
            this.editLoginAccount.addTextChangedListener(watcher2);
            BindingAdapters.keepNewestWatcher(this.editLoginAccount, watcher2);
            // The referral field is filled from refNumber only when the whole model is rebound,
            // since no single-property bit covers it.
            TextViewBindingAdapter.setText(this.editReferral,kind);
            this.editReferral.addTextChangedListener(watcher3);
            BindingAdapters.keepNewestWatcher(this.editReferral, watcher3);
            this.editRePassword.addTextChangedListener(watcher4);
            BindingAdapters.keepNewestWatcher(this.editRePassword, watcher4);
            this.imageBack.setOnClickListener(listener4);
            this.textLoginAction.setOnClickListener(listener2);
            this.textNameError.setVisibility(visible1);
            // Account and password error visibility is shared: the sign-up and login variants use
            // the same visible0 and visible2 values.
            this.textAccountError.setVisibility(visible0);
            this.textPasswordError.setVisibility(visible2);
            this.textRePasswordError.setVisibility(visible3);
            this.textLoginAccountError.setVisibility(visible0);
            this.textLoginPasswordError.setVisibility(visible2);
            TextViewBindingAdapter.setText(this.textBirthday,strProgress);
            this.textBirthday.setOnClickListener(listener0);
            // Both tab labels use the same ActionListener with id 3; their enabled states are set
            // in the 0x403 block.
            this.textLoginTab.setOnClickListener(listener3);
            this.textSignUpTab.setOnClickListener(listener3);
            TextViewBindingAdapter.setText(this.textBirthdayLabel,date);
        }
        if ((0x421L & flags) != 0x00L) {
            TextViewBindingAdapter.setText(this.editName,strName);
        }
        if ((0x409L & flags) != 0x00L) {
            TextViewBindingAdapter.setText(this.editPassword,strPassword);
            // The sign-up and login password fields receive the same text from getPassword.
            TextViewBindingAdapter.setText(this.editLoginPassword,strPassword);
        }
        if ((0x411L & flags) != 0x00L) {
            BindingAdapters.setPasswordVisible(this.editPassword,selected2);
            BindingAdapters.setPasswordVisible(this.editLoginPassword,selected2);
            this.imagePasswordToggle.setImageResource(image1);
            this.imageLoginPasswordToggle.setImageResource(image1);
        }
        if ((0x405L & flags) != 0x00L) {
            TextViewBindingAdapter.setText(this.editAccount,str0);
            TextViewBindingAdapter.setText(this.editLoginAccount,str0);
        }
        if ((0x441L & flags) != 0x00L) {
            TextViewBindingAdapter.setText(this.editRePassword,strRePassword);
        }
        if ((0x481L & flags) != 0x00L) {
            BindingAdapters.setPasswordVisible(this.editRePassword,selected0);
            this.imageRePasswordToggle.setImageResource(image0);
        }
        if ((0x403L & flags) != 0x00L) {
            this.layoutLogin.setVisibility(visible);
            this.layoutSignUp.setVisibility(visibleSignUp);
            // The tab for the visible form is disabled and the other one enabled; for example,
            // loginMode true disables textLoginTab.
            this.textLoginTab.setEnabled(!selected3);
            this.textSignUpTab.setEnabled(selected3);
        }
        // Only 0x400 triggers this, so the toggle listeners are attached on the first pass and
        // after invalidateAll, but not on model swaps.
        if ((0x400L & flags) != 0x00L) {
            this.imagePasswordToggle.setOnClickListener(this.passwordToggleClick);
            this.imageRePasswordToggle.setOnClickListener(this.rePasswordToggleClick);
            this.imageLoginPasswordToggle.setOnClickListener(this.loginPasswordToggleClick);
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            return dirtyFlags != 0L;
        }
    }
    @Override
    public boolean onFieldChange(int n, Object object, int n2){
        // Only observable field 0, the registered view model, is tracked; other field ids return
        // false.
        if ( n != 0 ) {
            return false;
        }
        RegisterViewModel h = (RegisterViewModel) object;
        // Each property id maps to one dirty bit: 0 to 0x1, 17 to 0x2 (loginMode), 23 to 0x4
        // (phone), 22 to 0x8 (password), 34 to 0x10 (agreed), 20 to 0x20 (name), 25 to 0x40
        // (retyped password), 36 to 0x80 (termsAccepted), 32 to 0x100 (loading) and 45 to 0x200
        // (formValid). Unknown ids return false, so no rebind is requested.
        switch (n2){
            case 0:synchronized (this){
                this.dirtyFlags |= 1L;
            }
            break;
            case 17:synchronized (this){
                this.dirtyFlags |= 2L;
            }
            break;
            case 23:synchronized (this){
                this.dirtyFlags |= 0x4L;
            }
            break;
            case 22:synchronized (this){
                this.dirtyFlags |= 0x8L;
            }
            break;
            case 34:synchronized (this){
                this.dirtyFlags |= 0x10L;
            }
            break;
            case 20:synchronized (this){
                this.dirtyFlags |= 0x20L;
            }
            break;
            case 25:synchronized (this){
                this.dirtyFlags |= 0x40L;
            }
            break;
            case 36:synchronized (this){
                this.dirtyFlags |= 0x80L;
            }
            break;
            case 32:synchronized (this){
                this.dirtyFlags |= 0x100L;
            }
            break;
            case 45:synchronized (this){
                this.dirtyFlags |= 0x200L;
            }
            break;
            default:return false;
        }
        return true;

    }
    @Override
    public void setViewModel(RegisterViewModel m){
        // Registration makes the model's property changes reach onFieldChange as field 0. Bit 0x1
        // then re-runs every block except the toggle-listener one, since each of their masks
        // includes it, and property 18 is announced to observers of this binding.
        this.updateRegistration(0,m);
        this.viewModel = m;
        synchronized (this){
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x400 instead of OR-ing into it; any pending bits are covered
            // anyway, because every block tests 0x400.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; the value is cast to RegisterViewModel, so a value of
        // another type throws ClassCastException.
        if (18 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
