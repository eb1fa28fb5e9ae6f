package app.account.ui;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ApiResponse;
import app.pager.CatalogueAdapter;
import app.pager.SimplePagerAdapter;

import vn.tellenix.xuanhung.customviews.CenterLayoutManager;

public class ServiceListObserver implements u6.f_2 {

    public final ServiceFragment fragment;

    public ServiceListObserver(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(w6.b_2 d) {
        fragment.disposables.b(d);
    }

    @Override
    public void d(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (response.ok && response.valid) {
            fragment.serviceCallback = new ServiceResponseMapper(fragment,4);
            CenterLayoutManager layoutManager = new CenterLayoutManager(fragment.k(),
                    LinearLayoutManager.HORIZONTAL, false);
            fragment.binding.mHeaderLayout.setLayoutManager(layoutManager);
            CatalogueAdapter catalogueAdapter = new CatalogueAdapter(fragment.serviceCallback,fragment.services);
            fragment.binding.mHeaderLayout.setAdapter(catalogueAdapter);

            fragment.serviceSubscription = new SimplePagerAdapter(fragment.g().p(),fragment.services);
            fragment.binding.mFeedList.setAdapter(fragment.serviceSubscription);
            fragment.serviceSubscription.h();
        }
    }

    @Override
    public void c(Throwable e) {
        Log.d("onError",e.toString());
        fragment.loadingState.setRefreshing(false);
    }

    @Override
    public void a() {
        fragment.loadingState.setRefreshing(false);
    }
}
