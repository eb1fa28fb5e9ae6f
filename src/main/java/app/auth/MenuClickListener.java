/*
 * Handles clicks on the home menu: one listener class serves every item, and the action code fixed
 * at construction picks what a click does. Most actions ask the HomePageActivity, reached through
 * the view model's context, to open a numbered page, sometimes with a Bundle. Some routes depend
 * on the view model's bookingType, and two actions set the view model invisible.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import app.ui2.BaseActivity;
import vn.tellenix.xuanhung.activities.EventDetailActivity;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public final class MenuClickListener implements View.OnClickListener {
   public final HomeViewModel viewModel;
   public final int action;

   public MenuClickListener(HomeViewModel viewModel, int action) {
      this.viewModel = viewModel;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch(action) {
         // Packs the featured event and its type flags into a Bundle, hides the view model, then
         // starts EventDetailActivity with that bundle under the BUNDLE extra.
         case 0: {
            Objects.requireNonNull(viewModel);
            var it = new Bundle();
            it.putBoolean("BUNDLE_IS_EVENT", false);
            it.putInt("BUNDLE_TYPE_EVENT", 1);
            it.putParcelable("BUNDLE_EVENT", viewModel.featuredEvent);
            viewModel.setVisible(false);
            Context context = view.getContext();
            Intent intent = new Intent(context, EventDetailActivity.class);
            intent.putExtra("BUNDLE", it);
            context.startActivity(intent);
            break;
         }
         // The cast needs the view model's context to be a HomePageActivity; any other context
         // throws ClassCastException.
         case 1:
            ((HomePageActivity) viewModel.context).openPage(31, null);
            break;
         case 2:
            // With bookingType 1, page 33 opens first and BUNDLE_NEXT_PAGE carries the target, so
            // action 2 gives openPage(33, {BUNDLE_NEXT_PAGE=11}); any other type opens page 11
            // directly.
            if (viewModel.bookingType == 1) {
               var it = new Bundle();
               it.putInt("BUNDLE_NEXT_PAGE", 11);
               ((HomePageActivity)viewModel.context).openPage(33, it);
            } else {
               ((HomePageActivity)viewModel.context).openPage(11, null);
            }
            break;
         case 3:
            if (viewModel.bookingType == 1) {
               var it = new Bundle();
               it.putInt("BUNDLE_NEXT_PAGE", 22);
               ((HomePageActivity)viewModel.context).openPage(33, it);
            } else {
               ((HomePageActivity)viewModel.context).openPage(22, null);
            }
            break;
         case 4:
            ((HomePageActivity) viewModel.context).openPage(71, null);
            break;
         case 5:
            // Unlike actions 2 and 3, only bookingType 2 opens page 44 directly; every other type
            // sends an empty booking list through page 33.
            if (viewModel.bookingType == 2) {
               var it = new Bundle();
               it.putParcelableArrayList("BUNDLE_LIST_BOOKING", new ArrayList<>());
               ((HomePageActivity)viewModel.context).openPage(44, it);
            } else {
               var it = new Bundle();
               it.putParcelableArrayList("BUNDLE_LIST_BOOKING", new ArrayList<>());
               it.putInt("BUNDLE_NEXT_PAGE", 44);
               ((HomePageActivity)viewModel.context).openPage(33, it);
            }
            break;
         case 6:
            ((HomePageActivity) viewModel.context).openPage(51, null);
            break;
         case 7:
            viewModel.setVisible(false);
            break;
         // Any action outside 0 to 7 opens the dialer prefilled with the view model's phone;
         // ACTION_DIAL does not place the call itself.
         default: {
            Objects.requireNonNull(viewModel);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + viewModel.phone));
            ((BaseActivity) view.getContext()).startActivity(intent);
         }
      }
   }
}
