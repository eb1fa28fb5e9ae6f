/*
 * Runs when the dialog reports positive. It reaches the BookingConfirmFragment through the view
 * model's listener, which must be a BookingListParser. It empties the booking lists, stores the
 * empty list in a new args bundle, and refreshes the adapter and presenter.
 */
package app.booking;

import android.os.Bundle;

import app.account.ui.BookingConfirmFragment;
import app.account.ui.BookingListParser;
import ui.dialog.AppDialog;

public class ResetBookingCallback implements AppDialog.DialogCallback {
     public ResetBookingCallback(BookingResponseHandler owner) {
          this.owner = owner;
     }

     public final BookingResponseHandler owner;

     @Override
     public void onSelected(int index) {
     }

     @Override
     public void onPositive() {
          BookingConfirmFragment fragment = ((BookingListParser) owner.viewModel.listener).fragment;
          fragment.args = new Bundle();
          // If bookingItems is non-empty, the first pass clears both lists, so the loop body runs
          // once. With no items, neither list is cleared.
          for (int i = 0; i < fragment.bookingItems.size(); ++i) {
               fragment.bookings.clear();
               fragment.bookingItems.clear();
          }

          fragment.args.putParcelableArrayList("BUNDLE_LIST_BOOKING", fragment.bookings);
          fragment.adapter.notifyDataSetChanged();
          fragment.presenter.validate();
     }

     @Override
     public void onNegative() {
     }

     @Override
     public void onSubmit(String first, String second, boolean checked) {
     }
}
