/*
 * Opens the system chooser with a plain-text ACTION_SEND carrying the dialog message, then closes
 * the share dialog. Unlike the other share buttons, it calls no DialogCallback method.
 */
package ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import app.ui2.BaseActivity;

public final class TextShareListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final Context context;
    public final String shareText;

    public TextShareListener(AppDialog appDialog, Context context, AppDialog.DialogCallback dialogCallback, String str) {
        this.dialog = appDialog;
        this.context = context;
        this.shareText = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppDialog appDialog = this.dialog;
        Context context = this.context;
        String str = this.shareText;
        Objects.requireNonNull(appDialog);
        BaseActivity baseActivity = (BaseActivity) context;
        // A null context fails here; a context that is not a BaseActivity has already failed in
        // the cast above.
        Objects.requireNonNull(baseActivity);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        // A null chooser title leaves the system's default title.
        baseActivity.startActivity(Intent.createChooser(intent, null));
        appDialog.dialog.dismiss();
    }
}
