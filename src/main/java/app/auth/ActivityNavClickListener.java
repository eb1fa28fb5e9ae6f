/*
 * Routes a tapped view to another screen, with the action picked by the integer kind fixed at
 * construction; the eight shared constants cover kinds 0 to 7. Each branch casts the view's
 * context to the activity it expects, mostly HomePageActivity, so the listener must sit on a view
 * hosted by that activity or the click throws ClassCastException. Some kinds use
 * HomePageActivity's own page navigation and others start a new activity.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.account.ui.AccountMenuFragment;
import app.model.BookingInfo;
import app.ui2.BaseActivity;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.ListEventActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;

public final class ActivityNavClickListener implements View.OnClickListener {

	public static final ActivityNavClickListener BOOKING =
			new ActivityNavClickListener(0);
	public static final ActivityNavClickListener HOME =
			new ActivityNavClickListener(1);
	public static final ActivityNavClickListener BACK_TO_LIST =
			new ActivityNavClickListener(2);
	public static final ActivityNavClickListener CHECKOUT =
			new ActivityNavClickListener(3);
	public static final ActivityNavClickListener MAIN_PAGE =
			new ActivityNavClickListener(4);
	public static final ActivityNavClickListener RESET =
			new ActivityNavClickListener(5);
	public static final ActivityNavClickListener RETRY =
			new ActivityNavClickListener(6);
	public static final ActivityNavClickListener NOTIFICATIONS =
			new ActivityNavClickListener(7);

	/**
	 * Selects the branch in onClick; any value other than 0 to 6, including 7 for NOTIFICATIONS,
	 * takes the default branch.
	 */
	public final int kind;

	public ActivityNavClickListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {

			// The same bundle, holding a fresh BookingInfo, is kept as the activity's pendingArgs
			// and also passed to showScreen for screen 42.
			case 0: {
				Bundle bundle = new Bundle();
				bundle.putParcelable("BUNDLE_BOOKING", new BookingInfo());
				HomePageActivity activity = (HomePageActivity) view.getContext();
				activity.pendingArgs = bundle;
				activity.navigator.showScreen(42, bundle, true, true, true);
				break;
			}

			// HOME and RESET (kind 5) behave the same way: both call goBack(null) on the host
			// activity.
			case 1:
				((HomePageActivity) view.getContext()).goBack(null);
				break;

			case 2:
				((ListEventActivity) view.getContext()).finish();
				break;

			case 3:
				((HomePageActivity) view.getContext()).openPage(23, null);
				break;
			// MainPageActivity is started with CLEAR_TOP before the current activity finishes; the
			// context must also be a BaseActivity for the cast below.
			case 4: {
				Context context = view.getContext();
				Intent cmdListPages =
						new Intent(context,
								MainPageActivity.class);
				cmdListPages.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(cmdListPages);
				BaseActivity activity = (BaseActivity) context;
				activity.finish();
			}
				break;

			case 5:
				((HomePageActivity) view.getContext()).goBack(null);
				break;
			case 6:
				((HomePageActivity) view.getContext()).pushPage(10, null, false);
				break;
			// Opens page 45 with an empty list under BUNDLE_LIST_BOOKING.
			default: {
				int menuType = AccountMenuFragment.MENU_TYPE_DEFAULT;
				Bundle bundle = new Bundle();
				bundle.putParcelableArrayList("BUNDLE_LIST_BOOKING", new ArrayList<>());
				((HomePageActivity) view.getContext()).openPage(45, bundle);
			}
				break;
		}
	}
}
