/*
 * Shared click handlers that move between screens, each fixed to an integer kind by one of six
 * constants. Kinds 2, 4 and 5 all call goBack(null) on the host, kind 0 asks HomePageActivity to
 * navigate to screen 22, and kinds 1 and 3 start a new activity. Branches that cast the context
 * need the view to sit in a HomePageActivity.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import vn.tellenix.xuanhung.activities.ForgetPasswordActivity;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.ListEventActivity;

public final class NavigationClickListener implements View.OnClickListener {
	public static final NavigationClickListener EVENT_DETAIL =
			new NavigationClickListener(0);
	public static final NavigationClickListener EVENT_LIST =
			new NavigationClickListener(1);
	public static final NavigationClickListener HOME_REDIRECT =
			new NavigationClickListener(2);
	public static final NavigationClickListener FORGOT_PASSWORD =
			new NavigationClickListener(3);
	public static final NavigationClickListener SECONDARY_HOME =
			new NavigationClickListener(4);
	public static final NavigationClickListener DEFAULT_HOME =
			new NavigationClickListener(5);

	public final int kind;

	public NavigationClickListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				((HomePageActivity) view.getContext()).navigateTo(22, null, true, true, true);
				return;

			case 1: {
				Bundle bundle = new Bundle();
				// ListEventActivity gets this flag inside a bundle under the "BUNDLE" extra, not
				// as a top-level extra; ToolbarClickListener's type list passes false here.
				bundle.putBoolean("BUNDLE_IS_EVENT", true);
				Context context = view.getContext();
				Intent cmdListPages =
						new Intent(context,
								ListEventActivity.class);
				cmdListPages.putExtra("BUNDLE", bundle);
				context.startActivity(cmdListPages);
				return;
			}

			case 2:
				((HomePageActivity) view.getContext()).goBack(null);
				return;

			case 3: {
				Context context = view.getContext();
				Intent cmdListPages =
						new Intent(context,
								ForgetPasswordActivity.class);
				// CLEAR_TOP reuses an existing ForgetPasswordActivity in the task and drops the
				// activities above it, instead of stacking another copy.
				cmdListPages.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(cmdListPages);
				return;
			}
			case 4:
				((HomePageActivity) view.getContext()).goBack(null);
				return;

			default:
				((HomePageActivity) view.getContext()).goBack(null);
				return;
		}

	}
}
