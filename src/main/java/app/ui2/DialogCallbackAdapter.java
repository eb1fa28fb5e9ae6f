package app.ui2;

import ui.dialog.AppDialog;

public class DialogCallbackAdapter implements p2.f_2<Object> {
    public final AppDialog.DialogCallback callback;

    public DialogCallbackAdapter(BaseActivity activity, AppDialog.DialogCallback callback) {
        this.callback = callback;
    }
}
