/*
 * Handles two clicks on the service list screen, chosen by kind. Kind 0 requests the branch list
 * for the booked service. Any other kind cancels a running load or goes back. The request runs on
 * the io scheduler and is mapped by ResultTransformer. It is delivered on the main thread to
 * BookingCallback, which shares the view model's subscriptions and loading flag.
 */
package app.booking;

import android.content.Context;
import android.view.View;

import app.api.ApiClient;
import app.api.ProductApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import app.input.ResultTransformer;
import io.reactivex.schedulers.Schedulers;
import app.ui2.BaseActivity;

import java.util.HashMap;
import java.util.Objects;

import vn.tellenix.xuanhung.activities.HomePageActivity;

public final class CategoryClickListener implements View.OnClickListener
{
    public final int kind;
    public final ServiceListViewModel viewModel;

    public CategoryClickListener(ServiceListViewModel viewModel, int kind)
    {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.kind)
        {
            case 0:
                ServiceListViewModel viewModel = this.viewModel;
                Objects.requireNonNull(viewModel);
                Context context = view.getContext();
                // A load still in progress is cancelled: clear disposes every subscription held in
                // the shared set before the new request starts.
                if (viewModel.repository.loading)
                {
                    viewModel.subscriptions.clear();
                }
                viewModel.repository.setLoading(true);
                HashMap<String, String> params = new HashMap();
                String serviceId = viewModel.booking.serviceId;
                // Without a service id the request goes out with an empty parameter map.
                if (serviceId != null)
                {
                    params.put("service_id", serviceId);
                }
                Observable observable = ApiClient
                        .getRetrofit("https://app.booking.example/api/v1/")
                        .create(ProductApi.class)
                        .listBranches(params)
                        ;
                ResultTransformer transformer = new ResultTransformer(viewModel);
                Objects.requireNonNull(observable);
                observable.map(transformer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BookingCallback(viewModel, context));
                break;

            default:
                viewModel = this.viewModel;
                // While the view model is loading, a press only clears both loading flags and
                // hides the keyboard; a press when not loading navigates back with the extras.
                if (viewModel.loading)
                {
                    viewModel.setLoading(false);
                    viewModel.repository.setLoading(false);
                    ((BaseActivity) view.getContext()).hideKeyboard();
                }
                else
                {
                    ((HomePageActivity) view.getContext()).goBack(viewModel.extras);
                }
                break;
        }
    }
}
