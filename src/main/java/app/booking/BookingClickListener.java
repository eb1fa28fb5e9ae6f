/*
 * Dispatches clicks for a booking item by action code. Code 0 shows the item's date picker. Code 1
 * marks the booking as editing, puts it in the item's bundle and pushes page 44. Any other code
 * calls goBack on the HomePageActivity with that bundle.
 */
package app.booking;

import android.view.View;

import app.model.BookingInfo;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public final class BookingClickListener implements View.OnClickListener {
     public BookingClickListener(BookingItem controller, int action) {
          this.action = action;
          this.controller = controller;
     }

     public final int action;
     public final BookingItem controller;

     @Override
     public final void onClick(View v) {
          switch (this.action) {
               case 0: {
                    this.controller.datePicker.show();
                    break;
               }

               case 1: {
                    BookingItem item = this.controller;
                    BookingInfo booking = item.booking;
                    // The flag is set before putParcelable, so the booking stored in the bundle
                    // already has editing set.
                    booking.editing = true;
                    item.bundle.putParcelable("BUNDLE_BOOKING", booking);
                    ((HomePageActivity) v.getContext()).pushPage(44, item.bundle, false);
                    break;
               }

               default: {
                    BookingItem item = this.controller;
                    ((HomePageActivity) v.getContext()).goBack(item.bundle);
                    break;
               }

          }
     }
}
