/*
 * Builds one AlertDialog per instance from a DialogParams bundle, choosing layout and wiring by
 * the numeric type: a question dialog for types 1 and 3, a loading view for 4, a three-button
 * dialog for 5, a name-and-phone form for 6 and a share sheet for 7. Each branch inflates its
 * layout, finds its views by id and attaches listener objects that hold a reference back to this
 * AppDialog, so a click can report to the DialogCallback and close the wrapped dialog. In the
 * form, the watchers and listeners share the public checked and confirmed flags, which together
 * decide whether submit is enabled. The built dialog is kept in the public dialog field, which the
 * listeners dismiss after acting.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.ClickHandler;
import app.ui.DispatchClickListener;
import app.ui2.BaseActivity;
import vn.tellenix.xuanhung.R;

public class AppDialog {
    /**
     * Flipped by ToggleCheckListener in the form dialog; FormValidationWatcher and
     * ToggleCheckListener both require it to be true before enabling submit, and
     * RegisterSubmitListener passes it to onSubmit.
     */
    public boolean checked = false;
    /**
     * Result of the last full form check (non-empty name, phone accepted by validate with argument
     * 2, checked true), written by FormValidationWatcher and ToggleCheckListener.
     */
    public boolean confirmed = false;
    public AlertDialog dialog;
    /**
     * Read by FormValidationWatcher; the form branch builds a separate local Validator for the
     * name and phone watchers and the check toggle.
     */
    public Validator validator = new Validator();

    /**
     * Settings holder where every field except context and type has a default, so callers change
     * only what differs before passing it to the AppDialog constructor.
     */
    public static class DialogParams {
        public DialogCallback callback;
        public boolean cancelable = false;
        public List<String> choices = new ArrayList<>();
        public Context context;
        public String message = "";
        public String negativeText = "Không";
        public String positiveText = "Có";
        public boolean showFirstButton = true;
        public boolean showSecondButton = true;
        public String title = "";
        /**
         * Picks the constructor branch; the value passed to this constructor replaces the default.
         */
        public int type = 1;
        /**
         * Read only by types 1, 3 and 5; the other types inflate fixed layouts.
         */
        public int layoutRes = R.layout.custom_dialog_question;

        public DialogParams(Context context, int type) {
            this.context = context;
            this.type = type;
        }
    }

    /**
     * Among the listeners here, the question and three-button types call onPositive and
     * onNegative, the form calls onSubmit and the package-targeted share button calls onSelected.
     */
    public interface DialogCallback {
        void onNegative();

        void onPositive();

        void onSelected(int index);

        void onSubmit(String name, String phone, boolean checked);
    }

    public AppDialog(DialogParams dialogParams) {
        int type = dialogParams.type;
        int themeRes = R.style.CustomDialogStyle;
        if (type == 1 || type == 3) {
            Context context = dialogParams.context;
            int layoutRes = dialogParams.layoutRes;
            // One text view serves both, so the title wins and the message shows only when the
            // title is empty; for example title "" and message "Delete?" displays "Delete?".
            String str = dialogParams.title.isEmpty() ? dialogParams.message : dialogParams.title;
            DialogCallback dialogCallback = dialogParams.callback;
            boolean showFirst = dialogParams.showFirstButton;
            boolean showSecond = dialogParams.showSecondButton;
            String str2 = dialogParams.positiveText;
            String str3 = dialogParams.negativeText;
            AlertDialog.Builder builder = new AlertDialog.Builder(context, themeRes);
            View viewInflate = LayoutInflater.from(context).inflate(layoutRes, (ViewGroup) null);
            builder.setView(viewInflate);
            TextView textView = (TextView) viewInflate.findViewById(R.id.tv_content);
            Button button = (Button) viewInflate.findViewById(R.id.btn_positive);
            Button button2 = (Button) viewInflate.findViewById(R.id.btn_negative);
            button.setVisibility(showFirst ? View.VISIBLE : View.GONE);
            button2.setVisibility(showSecond ? View.VISIBLE : View.GONE);
            button.setText(str2);
            button2.setText(str3);
            textView.setText(str);
            // Action codes 0 and 1 become onPositive and onNegative in DialogButtonListener, each
            // followed by dismissal.
            button.setOnClickListener(new DialogButtonListener(this, dialogCallback, 0));
            button2.setOnClickListener(new DialogButtonListener(this, dialogCallback, 1));
            this.dialog = builder.create();
        } else if (type == 4) {
            Context context2 = dialogParams.context;
            AlertDialog.Builder builder2 = new AlertDialog.Builder(context2, themeRes);
            View viewInflate2 = LayoutInflater.from(context2).inflate(R.layout.custom_dialog_loading, (ViewGroup) null);
            builder2.setView(viewInflate2);
            this.dialog = builder2.create();
        } else if (type != 5) {
            if (type == 6) {
                Context context3 = dialogParams.context;
                DialogCallback dialogCallback2 = dialogParams.callback;
                List<String> list = dialogParams.choices;
                AlertDialog.Builder builder3 = new AlertDialog.Builder(context3, themeRes);
                // This local instance is shared by the name watcher, phone watcher and check
                // toggle, separate from the validator field.
                Validator validator = new Validator();
                View viewInflate3 = LayoutInflater.from(context3).inflate(R.layout.custom_dialog_register, (ViewGroup) null);
                builder3.setView(viewInflate3);
                Button button3 = (Button) viewInflate3.findViewById(R.id.btn_positive);
                Button button4 = (Button) viewInflate3.findViewById(R.id.btn_negative);
                Button button5 = (Button) viewInflate3.findViewById(R.id.btn_check);
                EditText editText = (EditText) viewInflate3.findViewById(R.id.edt_name);
                EditText editText2 = (EditText) viewInflate3.findViewById(R.id.edt_phone);
                TextView textView2 = (TextView) viewInflate3.findViewById(R.id.tv_alert);
                TextView textView3 = (TextView) viewInflate3.findViewById(R.id.tv_alert_2);
                // choices must hold at least two entries, the prefilled name first and the phone
                // second; fewer throws IndexOutOfBoundsException.
                editText.setText(list.get(0));
                editText2.setText(list.get(1));
                // Alerts start visible for whichever prefilled field is empty, since no watcher
                // has run yet.
                textView2.setVisibility(editText.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);
                textView3.setVisibility(editText2.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);
                // Each field gets two watchers; TextView calls watchers in the order added, so
                // FormValidationWatcher runs last and its result, which also needs checked, is the
                // enabled state that remains.
                editText.addTextChangedListener(new NameFieldWatcher(this, button3, textView2, validator, editText2));
                editText2.addTextChangedListener(new PhoneFieldWatcher(this, validator, button3, textView3, editText));
                editText.addTextChangedListener(new FormValidationWatcher(this, editText, editText2, button3));
                editText2.addTextChangedListener(new FormValidationWatcher(this, editText, editText2, button3));
                button3.setOnClickListener(new RegisterSubmitListener(this, dialogCallback2, editText, editText2, context3));
                button4.setOnClickListener(new ClickHandler(this, context3));
                button5.setOnClickListener(new ToggleCheckListener(this, button5, context3, editText, validator, editText2, button3));
                this.dialog = builder3.create();
            } else if (type == 7) {
                Context context4 = dialogParams.context;
                DialogCallback dialogCallback3 = dialogParams.callback;
                // The message goes to each share listener as the text or link to share.
                String str4 = dialogParams.message;
                AlertDialog.Builder builder4 = new AlertDialog.Builder(context4, themeRes);
                View viewInflate4 = LayoutInflater.from(context4).inflate(R.layout.custom_dialog_share, (ViewGroup) null);
                builder4.setView(viewInflate4);
                ImageButton imageButton = (ImageButton) viewInflate4.findViewById(R.id.btn_share_msg);
                ImageView imageView = (SelectableRoundedImageView) viewInflate4.findViewById(R.id.btn_share_fb);
                ImageButton imageButton2 = (ImageButton) viewInflate4.findViewById(R.id.btn_share_zalo);
                Button button6 = (Button) viewInflate4.findViewById(R.id.btn_cancel);
                imageButton.setOnClickListener(new TextShareListener(this, context4, dialogCallback3, str4));
                imageView.setOnClickListener(new FacebookShareListener(this, context4, dialogCallback3, str4));
                imageButton2.setOnClickListener(new DismissClickListener(this, context4, dialogCallback3, str4));
                button6.setOnClickListener(new DispatchClickListener(this));
                this.dialog = builder4.create();
            }
        } else {
            Context context5 = dialogParams.context;
            int layoutRes2 = dialogParams.layoutRes;
            DialogCallback dialogCallback4 = dialogParams.callback;
            boolean showFirst2 = dialogParams.showFirstButton;
            boolean showSecond2 = dialogParams.showSecondButton;
            AlertDialog.Builder builder5 = new AlertDialog.Builder(context5, themeRes);
            View viewInflate5 = LayoutInflater.from(context5).inflate(layoutRes2, (ViewGroup) null);
            builder5.setView(viewInflate5);
            Button button7 = (Button) viewInflate5.findViewById(R.id.btn_first);
            Button button8 = (Button) viewInflate5.findViewById(R.id.btn_second);
            Button button9 = (Button) viewInflate5.findViewById(R.id.btn_third);
            button7.setVisibility(showFirst2 ? View.VISIBLE : View.GONE);
            button8.setVisibility(showSecond2 ? View.VISIBLE : View.GONE);
            // Codes 2 and 3 reuse the positive and negative paths of DialogButtonListener.
            button7.setOnClickListener(new DialogButtonListener(this, dialogCallback4, 2));
            button8.setOnClickListener(new DialogButtonListener(this, dialogCallback4, 3));
            button9.setOnClickListener(new DispatchClickListener(dialogCallback4));
            this.dialog = builder5.create();
        }
        // A transparent window background lets the inflated layout draw its own background instead
        // of the theme's window fill.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Outside taps close the dialog only when cancelable is true, which defaults to false.
        this.dialog.setCanceledOnTouchOutside(dialogParams.cancelable);
    }

    /**
     * context must be a BaseActivity or the cast throws ClassCastException; with no focused view
     * nothing happens, otherwise focus is cleared and the soft keyboard is hidden through that
     * view's window token.
     */
    public final void hideKeyboard(Context context) {
        View currentFocus = ((BaseActivity) context).getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
            ((InputMethodManager) currentFocus.getContext().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * The isShowing guard lets this be called when the dialog is already closed.
     */
    public void dismiss() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
