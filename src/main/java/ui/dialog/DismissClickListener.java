package ui.dialog;

import android.content.Context;
import android.view.View;

import java.util.Objects;

import app.ui2.BaseActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final Context context;

    public DismissClickListener(AppDialog appDialog, Context context, AppDialog.DialogCallback dialogCallback, String str) {
        this.dialog = appDialog;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppDialog appDialog = this.dialog;
        Context context = this.context;
        Objects.requireNonNull(appDialog);
        Objects.requireNonNull((BaseActivity) context);
        appDialog.dialog.dismiss();
    }
}
