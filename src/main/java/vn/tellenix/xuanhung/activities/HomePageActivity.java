/*
 * Hosts integer-numbered screens in one frame through a ScreenNavigator, starting with screen 10.
 * The navigation methods call showScreen with different flags and edit navigator.backStack
 * directly. pendingArgs keeps the arguments of the last push or back step, and a system back press
 * hands them to goBack. A registered back target sends the user to MainPageActivity instead.
 * Disposables are cleared in both onStop and onDestroy.
 */
package vn.tellenix.xuanhung.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.FrameContainerBinding;

import app.account.ui.VerifyUpdatePhoneFragment;

import ui.dialog.ScreenNavigator;

import app.ui2.BaseActivity;

import app.input.ResultTransformer;

import vn.tellenix.xuanhung.R;
import io.reactivex.disposables.CompositeDisposable;

public class HomePageActivity extends BaseActivity {
    public ScreenNavigator navigator;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Bundle pendingArgs;
    /**
     * Each indexOf/remove pair drops only the first occurrence of that id, using the by-position
     * remove overload. It runs after showScreen, so it acts on the stack as showScreen left it.
     */
    public void openTab(int i, Bundle bundle) {
        navigator.showScreen(i, bundle, false, false, false);
        // Screens 33 to 37 are taken off the back stack
        int index = navigator.backStack.indexOf(33);
        if (index != -1) {
            navigator.backStack.remove(index);
        }
        index = navigator.backStack.indexOf(34);
        if (index != -1) {
            navigator.backStack.remove(index);
        }
        index = navigator.backStack.indexOf(35);
        if (index != -1) {
            navigator.backStack.remove(index);
        }
        index = navigator.backStack.indexOf(36);
        if (index != -1) {
            navigator.backStack.remove(index);
        }
        index = navigator.backStack.indexOf(37);
        if (index != -1) {
            navigator.backStack.remove(index);
        }

    }

    /**
     * Marker type with no members. onBackPressed treats any non-null value as a ResultTransformer
     * whose target is a VerifyUpdatePhoneFragment; any other kind throws ClassCastException there.
     */
    public interface BackStackTarget {
    }

    public BackStackTarget backTarget;

    @Override
    public void onBackPressed() {
        if (backTarget != null) {
            // A registered back target returns to the main page
            Fragment fragment = (VerifyUpdatePhoneFragment) ((ResultTransformer) backTarget).target;
            Context context = fragment.getActivity();
            Intent intent = new Intent(context, MainPageActivity.class);
            // CLEAR_TOP closes activities above an existing MainPageActivity in the task instead
            // of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            ((BaseActivity) context).finish();
        } else {
            goBack(pendingArgs);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameContainerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_home_page);
        navigator = new ScreenNavigator(this, binding.frameLayout);
        navigator.showScreen(10, null, false, false, false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_page;
    }

    /**
     * Example: stack [10, 12, 15] pops 15 and shows 12. Stack [10] with current screen 13 gives 13
     * % 10 = 3, so screen 10 is shown without popping. Current screen 20 gives 0, and nothing
     * happens.
     */
    public void goBack(Bundle args) {
        pendingArgs = args;
        if (navigator.backStack.size() > 1) {
            navigator.backStack.remove(navigator.backStack.size() - 1);
        } else if (navigator.currentScreen % 10 > 0) {
            navigator.showScreen(navigator.backStack.get(0), args, false, false, false);
            return;
        } else return;
        navigator.showScreen(navigator.backStack.get(navigator.backStack.size() - 1), args, false, false, false);
    }
    public void makeCall(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

     public void openPage(int screenId, Bundle args) {
        navigator.showScreen(screenId, args, false, false, false);
    }

    /**
     * The arguments are kept in pendingArgs, so a later back press passes them to the screen
     * goBack reveals.
     */
    public void pushPage(int screenId, Bundle args, boolean keepCurrent) {
        pendingArgs = args;
        navigator.showScreen(screenId, args, true, keepCurrent, false);
    }

    public void navigateTo(int screenId, Bundle args, boolean keepCurrent, boolean forceForward, boolean isremoveOnBack) {
        // Clearing pendingArgs means the next back press passes null arguments.
        pendingArgs = null;
        // Integer.valueOf selects the remove(Object) overload, deleting the first entry equal to
        // the id rather than the element at that position.
        if (isremoveOnBack) navigator.backStack.remove(Integer.valueOf(screenId));
        navigator.showScreen(screenId, null, true, keepCurrent, forceForward);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // CompositeDisposable.clear disposes its contents but leaves the set usable, so
        // subscriptions added after a restart still work.
        super.onStop();
        disposables.clear();
    }
}
