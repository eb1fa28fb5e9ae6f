package app.booking;

import android.content.Context;
import android.view.View;

import app.network.ApiClient;
import app.network.ProductApi;
import app.rx.MainThreadScheduler;
import app.rx.Observable2;
import app.rx.ResultTransformer;
import app.rx.RxRequest;
import app.rx.Schedulers;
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
                if (viewModel.repository.busy)
                {
                    viewModel.subscriptions.clear();
                }
                viewModel.repository.setBusy(true);
                HashMap<String, String> params = new HashMap();
                String serviceId = viewModel.booking.serviceId;
                if (serviceId != null)
                {
                    params.put("service_id", serviceId);
                }
                Observable2 observable = ApiClient
                        .build("https://app.booking.example/api/v1/")
                        .create(ProductApi.class)
                        .checkService(params)
                        ;
                ResultTransformer transformer = new ResultTransformer(viewModel);
                Objects.requireNonNull(observable);
                new RxRequest(observable, transformer)
                        .subscribeOn(Schedulers.io)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new BookingCallback(viewModel, context));
                break;

            default:
                viewModel = this.viewModel;
                if (viewModel.loading)
                {
                    viewModel.setLoading(false);
                    viewModel.repository.setBusy(false);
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
