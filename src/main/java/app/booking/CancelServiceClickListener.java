/*
 * Handles clicks on a booking-history row by action code. Code 0 reopens the booking on page 42. A
 * ready item's booking is reset to no date and no hours; otherwise the item's list position is
 * kept. Any other code shows a confirmation dialog whose callback is a CartItemRemover for this
 * item.
 */
package app.booking;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.model.BookingInfo;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public final class CancelServiceClickListener implements View.OnClickListener{
     public CancelServiceClickListener(BookingHistoryItem controller, int action) {
          this.action = action;
          this.controller = controller;
     }

     public final int action;
     public final BookingHistoryItem controller;

     @Override
     public final void onClick(View v) {
          switch (this.action) {
               default: {
                    BookingHistoryItem item = this.controller;
                    // Any dialog still open from an earlier tap is dismissed before it is
                    // replaced.
                    AppDialog previous = item.dialog;
                    if (previous != null) {
                         previous.dismiss();
                    }

                    Context context = v.getContext();
                    AppDialog.DialogParams dialogParams = new AppDialog.DialogParams(context, 1);
                    dialogParams.message = "B\u1ea1n c\u00f3 mu\u1ed1n hu\u1ef7 d\u1ecbch v\u1ee5 n\u00e0y";
                    dialogParams.showFirstButton = true;
                    dialogParams.showSecondButton = true;
                    dialogParams.positiveText = "Kh\u00f4ng";
                    dialogParams.negativeText = "C\u00f3";
                    dialogParams.callback = new CartItemRemover(item);
                    item.dialog = new AppDialog(dialogParams);
                    item.dialog.dialog.show();
                    break;
               }

               case 0: {
                    BookingHistoryItem item = this.controller;
                    BookingInfo booking = item.booking;
                    // editing is cleared here, whereas BookingClickListener action 1 sets it.
                    booking.editing = false;
                    int position;
                    if (!item.ready) {
                         position = item.position;
                    } else {
                         // start over with an empty date and no hours
                         booking.date = null;
                         booking.hours = new ArrayList<>();
                         booking = item.booking;
                         // A ready item's booking gets position -1; otherwise it carries
                         // item.position.
                         position = -1;
                    }

                    booking.position = position;
                    // The bundle receives the same BookingInfo instance the item holds, so the
                    // reset above also changes the item's own booking.
                    item.extras.putParcelable("BUNDLE_BOOKING", item.booking);
                    ((HomePageActivity) v.getContext()).pushPage(42, item.extras, true);
                    return;
               }
          }
     }
}
