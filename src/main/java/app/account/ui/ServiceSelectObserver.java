package app.account.ui;

import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ApiResponse;
import app.pager.CatalogueAdapter;
import app.pager.PagesPagerAdapter;

import vn.tellenix.xuanhung.customviews.CenterLayoutManager;

public class ServiceSelectObserver implements u6.f_2 {

    public final ServiceSelectFragment fragment;

    public ServiceSelectObserver(ServiceSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(w6.b_2 d) {
        fragment.errorCollector.b(d);
    }

    @Override
    public void d(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (response.ok && response.valid) {
            fragment.serviceListener = new ServiceSelectMapper(fragment, 4);
            CenterLayoutManager layoutManager = new CenterLayoutManager(fragment.k(),
                    LinearLayoutManager.HORIZONTAL, false);
            fragment.binding.mFeedList.setLayoutManager(layoutManager);
            CatalogueAdapter catalogueAdapter = new CatalogueAdapter(fragment.serviceListener, fragment.categories);
            fragment.binding.mFeedList.setAdapter(catalogueAdapter);

            fragment.serviceAdapter = new PagesPagerAdapter(fragment.g().p(),
                    fragment.categories, fragment.booking,fragment.arguments);
            fragment.binding.mPager.setAdapter(fragment.serviceAdapter);
            fragment.serviceAdapter.h();
            if (fragment.selectedPosition != 0)
                new Handler().postDelayed(() -> fragment.selectTab(fragment.selectedPosition), 40L);
        }
    }

    @Override
    public void c(Throwable e) {
        Log.d("onError", e.toString());
        fragment.searchState.setRefreshing(false);
    }

    @Override
    public void a() {
        fragment.searchState.setRefreshing(false);
    }
}
