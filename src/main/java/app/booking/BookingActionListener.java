/*
 * Routes a button click by the action code fixed at construction. Code 0 replaces any open back
 * dialog with a confirm dialog, whose negative button pushes page 10 through
 * HomeNavigationCallback. Code 1 opens page 45 with the shared bundle, and code 2 puts an empty
 * BookingInfo in the bundle before pushing page 42. Any other code builds the booking payload from
 * the view model's services, submits it, and hands the reply to BookingResponseHandler.
 */
package app.booking;

import android.util.Log;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.ApiClient;
import app.api.BookingApi;
import app.model.BookingInfo;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public final class BookingActionListener implements View.OnClickListener {
    public BookingActionListener(BookingViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    public final int action;
    public final BookingViewModel viewModel;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            default: {
                BookingViewModel model = this.viewModel;
                JsonArray services = new JsonArray();
                // Each service needs at least one hour, since get(0) on an empty list throws
                // IndexOutOfBoundsException. Hours after the first are not sent.
                for (BookingInfo it : model.services) {
                    JsonObject jsonObject = new JsonObject();
                    JsonArray hours = new JsonArray();
                    String firstHour = it.hours.get(0);
                    // A null first hour is stored as JsonNull instead of being wrapped in a JsonPrimitive.
                    hours.add(firstHour);
                    jsonObject.addProperty("service_id", it.serviceId);
                    jsonObject.addProperty("branch_id", it.branchId);
                    jsonObject.addProperty("date", it.date);
                    jsonObject.addProperty("num_slot", it.slotCount);
                    jsonObject.add("hours", hours);
                    services.add(jsonObject);
                }

                HashMap<String, JsonArray> map = new HashMap<>();
                // The whole services list goes under the single key "booking".
                map.put("booking", services);
                Log.d("map", map.toString());

                // Sends the access token, user id, typed name and phone, a fixed "0" and the
                // payload. BookingResponseHandler receives the outcome and passes its subscription
                // handle to the view model's apiClient.
                ApiClient.getRetrofit("https://app.booking.example/api/v1/").create(BookingApi.class)
                        .bookService(model.profile.getUserId(), model.profile.getToken(), model.name, model.phone, "0", map)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BookingResponseHandler(model));
                return;
            }

            case 0: {
                BookingViewModel model = this.viewModel;
                // The earlier dialog is dismissed first, so repeated taps do not stack dialogs.
                AppDialog previous = model.backDialog;
                if (previous != null) {
                    previous.dismiss();
                }

                AppDialog.DialogParams params = new AppDialog.DialogParams(v.getContext(), 3);
                String title = "B\u1ea1n \u0111ang tr\u1edf l\u1ea1i \u0111\u1ed3ng ngh\u0129a v\u1edbi vi\u1ec7c\nhu\u1ef7 b\u1ecf d\u1eef li\u1ec7u b\u1ea1n \u0111\u00e3 \u0111i\u1ec1n t\u1ea1i trang n\u00e0y.\nB\u1ea1n v\u1eabn mu\u1ed1n quay l\u1ea1i ?";
                params.message = title;
                boolean showCancelButton = true;
                params.showFirstButton = showCancelButton;
                boolean showActionButton = true;
                params.showSecondButton = showActionButton;
                String negativeText = "Kh\u00f4ng";
                params.positiveText = negativeText;
                String actionText = "C\u00f3";
                params.negativeText = actionText;
                AppDialog.DialogCallback callback = new HomeNavigationCallback(model, v);
                params.callback = callback;
                // The dialog is stored on the view model so the next tap can find and dismiss it.
                model.backDialog = new AppDialog(params);
                AppDialog dialog = model.backDialog;
                dialog.dialog.show();
                return;
            }

            case 1: {
                BookingViewModel model = this.viewModel;
                ((HomePageActivity) v.getContext()).openPage(45, model.bundle);
                return;
            }

            case 2: {
                BookingViewModel model = this.viewModel;
                // Replaces any booking held in the bundle under BUNDLE_BOOKING with a newly
                // constructed one.
                model.bundle.putParcelable("BUNDLE_BOOKING", new BookingInfo());
                ((HomePageActivity) v.getContext()).pushPage(42, model.bundle, true);
                return;
            }
        }
    }
}
