/*
 * Click listener whose behaviour is picked by an integer code, with seven shared instances for
 * codes 0 to 6. Codes 0, 4 and 5 call goBack(null) on the HomePageActivity hosting the clicked
 * view. Code 6 opens a page and code 2 navigates within that activity. Code 1 starts
 * ListNotifyActivity, and code 3 runs back handling on ListNotifyActivity. Each cast requires the
 * view's context to be that activity type.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.account.ui.AccountMenuFragment;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.ListNotifyActivity;

public final class ActionKind implements View.OnClickListener {
    public final int action;
    public static final ActionKind ACTION_BACK = new ActionKind(0);
    public static final ActionKind ACTION_OPEN_NOTIFY = new ActionKind(1);
    public static final ActionKind ACTION_WHEEL = new ActionKind(2);
    public static final ActionKind ACTION_NOTIFY_BACK_ALT = new ActionKind(3);
    public static final ActionKind ACTION_HOME = new ActionKind(4);
    public static final ActionKind ACTION_SHOW_DIALOG = new ActionKind(5);
    public static final ActionKind ACTION_MENU = new ActionKind(6);


    public ActionKind(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // A code with no case, such as 7, passes through the switch and does nothing.
        switch (action) {
            case 4:
            case 0:
                ((HomePageActivity) view.getContext()).goBack(null);
                break;
            case 6:
                int menuType = AccountMenuFragment.MENU_TYPE_DEFAULT;
                ((HomePageActivity) view.getContext()).openPage(64, null);
                break;
            case 5: // back
                ((HomePageActivity) view.getContext()).goBack(null);
                break;
            case 2:
                ((HomePageActivity) view.getContext()).navigateTo(21, null, true, true, true);
                break;
            case 1:
                Context context1 = view.getContext();
                Intent i1 = new Intent(context1, ListNotifyActivity.class);
                // Clear-top finishes any activities above an existing ListNotifyActivity in the
                // task instead of stacking another copy over them.
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context1.startActivity(i1);
                break;
            case 3:
                ((ListNotifyActivity)view.getContext()).onBackPressed();
                break;
        }
    }
}
