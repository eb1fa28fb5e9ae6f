/*
 * Turns a Facebook share result into an AppDialog callback. A successful share reports selection 1
 * to the wrapped callback; cancel and error report nothing.
 */
package app.ui2;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

import ui.dialog.AppDialog;

public class DialogCallbackAdapter implements FacebookCallback<Sharer.Result> {
    public final AppDialog.DialogCallback callback;

    public DialogCallbackAdapter(BaseActivity activity, AppDialog.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        // 1 = shared on Facebook
        callback.onSelected(1);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }
}
