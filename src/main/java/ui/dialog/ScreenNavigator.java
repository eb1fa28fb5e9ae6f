/*
 * Swaps the fragment in one container by integer screen code and keeps a list of codes as a back
 * stack. showScreen maps the code to a new fragment, picks the slide direction by comparing codes,
 * hides the keyboard, replaces the container content, updates currentScreen and backStack, and
 * runs the transaction at once. Codes that are multiples of ten reset the stack to that one
 * screen, and trimming can drop entries when returning to a code already on it. The context must
 * be an activity of the types it is cast to.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.account.ui.AboutUsFragment;
import app.account.ui.AccountMenuFragment;
import app.account.ui.BaseFragment;
import app.account.ui.BookingConfirmFragment;
import app.account.ui.BookingDateFragment;
import app.account.ui.BookingHistoryFragment;
import app.account.ui.ChangePasswordFragment;
import app.account.ui.ForgetPasswordFragment;
import app.account.ui.ForgetPasswordValidateFragment;
import app.account.ui.GuideFragment;
import app.account.ui.HomeFragment;
import app.account.ui.LuckyGameFragment;
import app.account.ui.MainPageFragment;
import app.account.ui.ProductDetailFragment;
import app.account.ui.ProductListFragment;
import app.account.ui.ServiceDetailFragment;
import app.account.ui.ServiceFragment;
import app.account.ui.ServiceSelectFragment;
import app.account.ui.UpdatePasswordFragment;
import app.account.ui.UpdatePhoneFragment;
import app.account.ui.UserInfoFragment;
import app.account.ui.VerifyRegisterFragment;
import app.account.ui.VerifyUpdatePhoneFragment;
import app.account.ui.WalletFragment;
import app.ui2.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class ScreenNavigator {
    /**
     * Screen codes, oldest first; a code appears at most once, because codes are added only when
     * indexOf does not find them or after the list is cleared.
     */
    public List<Integer> backStack;
    public FrameLayout container;
    public Context context;
    /**
     * 0 means nothing has been shown yet, which also skips the transition animation on the first
     * call.
     */
    public int currentScreen;

    public ScreenNavigator(Context context, FrameLayout frameLayout) {
        this.context = context;
        this.container = frameLayout;
        this.currentScreen = 0;
        this.backStack = new ArrayList();
    }

    /**
     * -1 or the code already shown returns with no change. trimBackStack removes stack entries
     * from the target's position up to the one before last, keepCurrent keeps the last entry
     * during that trim, and forceForward uses the forward animation even when moving to a lower
     * code.
     */
    public void showScreen(int screen, Bundle bundle, boolean trimBackStack, boolean keepCurrent, boolean forceForward) {
        BaseFragment fragment;
        if (screen != -1 && screen != this.currentScreen) {
            // context must be a BaseActivity here and a HomePageActivity below, or the casts throw
            // ClassCastException.
            FragmentManager manager = ((BaseActivity) this.context).getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Code 10 and every unmapped code, such as 30, get HomeFragment; fragments built with
            // the bundle get it exactly as passed, which may be null.
            if (screen != 10) {
                if (screen != 11) {
                    if (screen == 51) {
                        fragment = new AboutUsFragment();
                    } else if (screen != 71) {
                        if (screen == 72) {
                            fragment = new ProductDetailFragment(bundle);
                        } else {
                            switch (screen) {
                                case 21:
                                    fragment = new WalletFragment();
                                    break;
                                case 22:
                                    fragment = new LuckyGameFragment();
                                    break;
                                case 23:
                                    fragment = new GuideFragment();
                                    break;
                                default:
                                    switch (screen) {
                                        case 31:
                                            fragment = new ServiceFragment();
                                            break;
                                        case 32:
                                            fragment = new ServiceDetailFragment(bundle);
                                            break;
                                        case 33:
                                            fragment = new MainPageFragment(bundle);
                                            break;
                                        case 34:
                                            fragment = new ForgetPasswordFragment(bundle);
                                            break;
                                        case 35:
                                            fragment = new ForgetPasswordValidateFragment(bundle);
                                            break;
                                        case 36:
                                            fragment = new UpdatePasswordFragment(bundle);
                                            break;
                                        case 37:
                                            fragment = new VerifyRegisterFragment(bundle);
                                            break;
                                        default:
                                            switch (screen) {
                                                case 42:
                                                    fragment = new ServiceSelectFragment(bundle);
                                                    break;
                                                case 43:
                                                    fragment = new BookingDateFragment(bundle);
                                                    break;
                                                case 44:
                                                    fragment = new BookingConfirmFragment(bundle);
                                                    break;
                                                case 45:
                                                    fragment = new BookingHistoryFragment(bundle);
                                                    break;
                                                default:
                                                    switch (screen) {
                                                        case 61:
                                                            fragment = new UserInfoFragment();
                                                            break;
                                                        case 62:
                                                            fragment = new UpdatePhoneFragment(bundle);
                                                            break;
                                                        case 63:
                                                            fragment = new VerifyUpdatePhoneFragment(bundle);
                                                            break;
                                                        case 64:
                                                            fragment = new ChangePasswordFragment();
                                                            break;
                                                        default:
                                                            fragment = new HomeFragment();
                                                            break;
                                                    }
                                            }
                                    }
                            }
                        }
                    } else {
                        fragment = new ProductListFragment();
                    }
                } else {
                    fragment = new AccountMenuFragment();
                }
            } else {
                fragment = new HomeFragment();
            }
            // Codes act as an order: going from 31 to 33 enters from the right, going from 33 to
            // 31 enters from the left unless forceForward is set, and the first screen, with
            // currentScreen 0, gets no custom animation.
            int previousScreen = this.currentScreen;
            if (previousScreen != 0) {
                if (screen > previousScreen || forceForward) {
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_from_left, 0, 0);
                } else {
                    transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_from_right, 0, 0);
                }
            }
            // Focus is cleared and the keyboard hidden before the swap so it does not stay open
            // over the new screen.
            View currentFocus = ((HomePageActivity) this.context).getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
                ((InputMethodManager) this.context.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            // A container with id 0 cannot host the fragment; the exception is thrown before
            // currentScreen or the stack changes.
            int containerId = this.container.getId();
            if (containerId != 0) {
                transaction.replace(containerId, fragment);
                this.currentScreen = screen;
                if (trimBackStack) {
                    // Example: stack [10, 31, 32, 33] and screen 31 give index 1; the loop removes
                    // 32 and then 31, leaving [10, 33]; without keepCurrent 33 goes too and 31 is
                    // appended below, giving [10, 31]. Index 0, or -1 when the code is absent,
                    // skips the loop.
                    int index = this.backStack.indexOf(Integer.valueOf(screen));
                    while (this.backStack.size() - 2 >= index && index > 0) {
                        this.backStack.remove(this.backStack.size() - 2);
                    }
                    if (!keepCurrent) {
                        this.backStack.remove(this.backStack.size() - 1);
                    }
                }
                // Multiples of ten act as roots: showing 10 turns any stack into [10].
                if (screen % 10 == 0) {
                    this.backStack.clear();
                    this.backStack.add(Integer.valueOf(this.currentScreen));
                }
                // A code already on the stack keeps its earlier position instead of being appended
                // again.
                if (this.backStack.indexOf(Integer.valueOf(this.currentScreen)) == -1) {
                    this.backStack.add(Integer.valueOf(this.currentScreen));
                }
                transaction.commit();
                // Runs the committed transaction right away, so the new fragment is in place when
                // showScreen returns.
                manager.executePendingTransactions();
                return;
            }
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
    }
}
