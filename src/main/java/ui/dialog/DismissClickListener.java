/*
 * Sends the share text as plain text to one fixed app package through a chooser, closes the share
 * dialog and then reports the choice to the callback with index 2.
 */
package ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import app.ui2.BaseActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final Context context;
    public final AppDialog.DialogCallback callback;
    public final String shareText;

    public DismissClickListener(AppDialog appDialog, Context context, AppDialog.DialogCallback dialogCallback, String str) {
        this.dialog = appDialog;
        this.context = context;
        this.callback = dialogCallback;
        this.shareText = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppDialog appDialog = this.dialog;
        Context context = this.context;
        Objects.requireNonNull(appDialog);
        // The cast runs first and throws ClassCastException for a non-BaseActivity context; a null
        // context passes the cast and fails in requireNonNull.
        Objects.requireNonNull((BaseActivity) context);
        // Zalo: the link goes to the Zalo app, and the share earns a turn (2 = Zalo)
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.zing.zalo").setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText);
        context.startActivity(Intent.createChooser(intent, null));
        appDialog.dialog.dismiss();
        // The callback hears of the choice only after the chooser is started and the dialog is
        // closed.
        callback.onSelected(2);
    }
}
