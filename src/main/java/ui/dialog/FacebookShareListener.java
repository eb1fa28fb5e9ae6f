/*
 * Shares the dialog message as a link through the Facebook SDK's native ShareDialog, then closes
 * the share dialog. A new CallbackManager is stored in the activity's callbackManager field and
 * registered with the share dialog together with a DialogCallbackAdapter that wraps the
 * DialogCallback.
 */
package ui.dialog;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;
import java.util.Objects;

import app.ui2.BaseActivity;
import app.ui2.DialogCallbackAdapter;

public final class FacebookShareListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final Context context;
    public final AppDialog.DialogCallback callback;
    public final String shareUrl;

    public FacebookShareListener(AppDialog appDialog, Context context, AppDialog.DialogCallback dialogCallback, String str) {
        this.dialog = appDialog;
        this.context = context;
        this.callback = dialogCallback;
        this.shareUrl = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppDialog appDialog = this.dialog;
        Context context = this.context;
        AppDialog.DialogCallback dialogCallback = this.callback;
        String str = this.shareUrl;
        Objects.requireNonNull(appDialog);
        BaseActivity baseActivity = (BaseActivity) context;
        Objects.requireNonNull(baseActivity);
        // Replaced on every click, so the activity's field holds only the manager for the newest
        // share dialog.
        baseActivity.callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(baseActivity);
        ShareLinkContent.Builder contentBuilder = new ShareLinkContent.Builder();
        // The message is used as the content URL; Uri.parse does not check that it is a
        // well-formed link.
        contentBuilder.setContentUrl(Uri.parse(str));
        ShareLinkContent content = contentBuilder.build();
        CallbackManager callbackManager = baseActivity.callbackManager;
        DialogCallbackAdapter dialogCallbackAdapter = new DialogCallbackAdapter(baseActivity, dialogCallback);
        shareDialog.registerCallback(callbackManager, dialogCallbackAdapter);
        // When native link sharing cannot be shown, nothing is shared, but the dialog is still
        // dismissed below.
        boolean canShow = ShareDialog.canShow(ShareLinkContent.class);
        if (canShow) {
            ShareDialog.Mode mode = ShareDialog.Mode.NATIVE;
            shareDialog.show(content, mode);
        }
        appDialog.dialog.dismiss();
    }
}
