/*
 * Click listener whose action is picked by an integer code, with six shared instances for codes 0
 * to 5. Codes 0, 2 and 4 call goBack(null) on the HomePageActivity hosting the view. Code 1 opens
 * ListEventActivity with an argument bundle, code 3 runs back handling on NotifyDetailActivity,
 * and code 5 opens a page on HomePageActivity. Each cast requires the view's context to be that
 * activity type.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.account.ui.AccountMenuFragment;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.ListEventActivity;
import vn.tellenix.xuanhung.activities.NotifyDetailActivity;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public static final ClickListener ACTION_HOME = new ClickListener(0);
    public static final ClickListener ACTION_EVENTS = new ClickListener(1);
    public static final ClickListener ACTION_HOME_RESET = new ClickListener(2);
    public static final ClickListener ACTION_NOTIFY_BACK = new ClickListener(3);
    public static final ClickListener ACTION_HOME_SHARE = new ClickListener(4);
    public static final ClickListener ACTION_MENU = new ClickListener(5);
    public ClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            case 2:
            case 4:
                ((HomePageActivity) view.getContext()).goBack(null);
                break;
            case 1:
                // The event list receives a nested Bundle under the extra key "BUNDLE", holding
                // BUNDLE_IS_EVENT set to false.
                Bundle data = new Bundle();
                data.putBoolean("BUNDLE_IS_EVENT", false);
                Context context = view.getContext();
                Intent i = new Intent(context, ListEventActivity.class);
                i.putExtra("BUNDLE", data);
                // No launch flags are added here, unlike the clear-top launches in ActionKind and
                // LoginCallback.
                context.startActivity(i);
                break;
            case 3:
                ((NotifyDetailActivity)view.getContext()).onBackPressed();
                break;
            case 5:
                int menuType = AccountMenuFragment.MENU_TYPE_DEFAULT;
                ((HomePageActivity) view.getContext()).openPage(61, null);
                break;
        }
    }
}
