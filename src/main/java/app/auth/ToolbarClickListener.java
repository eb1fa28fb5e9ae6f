/*
 * Toolbar click handlers, each fixed to an integer kind by one of six shared constants, that use
 * the view's context to move to another screen. Kinds 0, 2 and 3 act on the current activity (back
 * press, navigate to screen 22, goBack). Kinds 1, 4 and 5 start ListEventActivity,
 * MainPageActivity or ListNotifyActivity. Each cast needs the view to live in the matching
 * activity.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.account.ui.AccountMenuFragment;
import app.ui2.BaseActivity;
import vn.tellenix.xuanhung.activities.EventDetailActivity;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.ListEventActivity;
import vn.tellenix.xuanhung.activities.ListNotifyActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;

public final class ToolbarClickListener implements View.OnClickListener {
	public static final ToolbarClickListener EVENT_BACK =
			new ToolbarClickListener(0);
	public static final ToolbarClickListener EVENT_TYPE_LIST =
			new ToolbarClickListener(1);
	public static final ToolbarClickListener HOME_SEARCH =
			new ToolbarClickListener(2);
	public static final ToolbarClickListener HOME_CLOSE =
			new ToolbarClickListener(3);
	public static final ToolbarClickListener MAIN_REDIRECT =
			new ToolbarClickListener(4);
	public static final ToolbarClickListener NOTIFY_LIST =
			new ToolbarClickListener(5);

	public final int kind;

	public ToolbarClickListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				((EventDetailActivity) view.getContext()).onBackPressed();
				return;
			case 1: {
				Bundle bundle = new Bundle();
				// The nested bundle carries false and event type 2, where
				// NavigationClickListener's event list passes true.
				bundle.putBoolean("BUNDLE_IS_EVENT", false);
				bundle.putInt("BUNDLE_TYPE_EVENT", 2);
				Context context = view.getContext();
				Intent cmdListPages =
						new Intent(context,
								ListEventActivity.class);
				cmdListPages.putExtra("BUNDLE", bundle);
				context.startActivity(cmdListPages);
			}
			return;
			case 2:
				((HomePageActivity) view.getContext()).navigateTo(22, null, true, true, true);
				return;
			case 3:
				((HomePageActivity) view.getContext()).goBack(null);
				return;
			case 4: {
				Context context = view.getContext();
				Intent cmdListPages =
						new Intent(context,
								MainPageActivity.class);
				cmdListPages.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(cmdListPages);
				// The new MainPageActivity starts first and then the current one finishes, so back
				// does not return to it.
				BaseActivity activity = (BaseActivity) context;
				activity.finish();

			}
			break;
			// Any kind from 5 up opens the notification list with CLEAR_TOP.
			default: {
				int menuType = AccountMenuFragment.MENU_TYPE_DEFAULT;
				Context context = view.getContext();
				Intent cmdListPages =
						new Intent(context,
								ListNotifyActivity.class);
				cmdListPages.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(cmdListPages);
			}

		}
	}
}
