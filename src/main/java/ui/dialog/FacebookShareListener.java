package ui.dialog;

import a3.a0_2;
import a3.y_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.internal.DialogPresenter;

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
        baseActivity.callbackManager = new a3.e_2();
        h3.a_2 shareDialog = new h3.a_2(baseActivity);
        g3.f_2.b_2 contentBuilder = new g3.f_2.b_2();
        contentBuilder.a = Uri.parse(str);
        a3.a_2 appCall = null;
        g3.f_2 content = new g3.f_2(contentBuilder, null);
        p2.e_2 callbackManager = baseActivity.callbackManager;
        DialogCallbackAdapter dialogCallbackAdapter = new DialogCallbackAdapter(baseActivity, dialogCallback);
        if (!(callbackManager instanceof a3.e_2)) {
            throw new p2.h_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        a3.e_2 callbackManagerImpl = (a3.e_2) callbackManager;
        int requestCode = shareDialog.c;
        if (!(callbackManagerImpl instanceof a3.e_2)) {
            throw new p2.h_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        f3.m_2 shareCallback = new f3.m_2(requestCode, dialogCallbackAdapter);
        Objects.requireNonNull(callbackManagerImpl);
        a0_2.f(shareCallback, "callback");
        callbackManagerImpl.a.put(requestCode, shareCallback);
        boolean canShow;
        if (!h3.a_2.d(g3.f_2.class)) {
            a3.f_2 feature = h3.a_2.f(g3.f_2.class);
            canShow = feature != null && DialogPresenter.a(feature);
        } else {
            canShow = true;
        }
        if (canShow) {
            h3.a_2.d_2 mode = h3.a_2.d_2.NATIVE;
            shareDialog.e = false;
            boolean anyMode = mode == a3.g_2.d;
            if (shareDialog.b == null) {
                ArrayList list = new ArrayList<>();
                list.add(shareDialog.new e_2(null));
                list.add(shareDialog.new c_2(null));
                list.add(shareDialog.new g_2(null));
                list.add(shareDialog.new b_2(null));
                list.add(shareDialog.new f_2(null));
                shareDialog.b = list;
            }
            for (a3.g_2.a_2 handler : shareDialog.b) {
                if (!anyMode && !y_2.b(handler.c(), mode) || !handler.a(content, true)) {
                    continue;
                }
                try {
                    appCall = handler.b(content);
                } catch (p2.h_2 e) {
                    appCall = shareDialog.e();
                    DialogPresenter.d(appCall, e);
                }
                break;
            }
            if (appCall == null) {
                appCall = shareDialog.e();
                DialogPresenter.d(appCall, new p2.h_2("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."));
            }
            shareDialog.a.startActivityForResult((Intent) appCall.c, appCall.d_4);
            a3.a_2.b(appCall);
        }
        appDialog.dialog.dismiss();
    }
}
