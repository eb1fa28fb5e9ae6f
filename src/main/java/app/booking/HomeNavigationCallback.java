/*
 * Handles the back-confirmation dialog. Only the negative button acts: it pushes page 10 with no
 * bundle on the HomePageActivity taken from the stored view's context. The other choices do
 * nothing.
 */
package app.booking;

import android.view.View;

import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class HomeNavigationCallback implements AppDialog.DialogCallback {
    public HomeNavigationCallback(BookingViewModel viewModel, View view) {
        this.view = view;
    }

    public final View view;

    @Override
    public void onSelected(int index) {
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onSubmit(String first, String second, boolean checked) {
    }

    @Override
    public void onNegative() {
        ((HomePageActivity) view.getContext()).pushPage(10, null, false);
    }
}
