/*
 * Takes the parsed catalogue response for ServiceSelectFragment. When the response is connected
 * and successful, it builds the horizontal category strip and the page adapter over the fragment's
 * categories and passes the booking and arguments to the pages. Its subscription joins the
 * fragment's disposables, and completion or an error turns off the refresh indicator.
 */
package app.account.ui;

import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ApiResponse;
import app.pager.CatalogueAdapter;
import app.pager.PagesPagerAdapter;

import vn.tellenix.xuanhung.customviews.CenterLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ServiceSelectObserver implements Observer {

    public final ServiceSelectFragment fragment;

    public ServiceSelectObserver(ServiceSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (response.connected && response.success) {
            // A type-4 TaskCallback becomes the strip's callback and is kept on the fragment as
            // serviceListener.
            fragment.serviceListener = new TaskCallback(fragment, 4);
            CenterLayoutManager layoutManager = new CenterLayoutManager(fragment.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            fragment.binding.mFeedList.setLayoutManager(layoutManager);
            CatalogueAdapter catalogueAdapter = new CatalogueAdapter(fragment.serviceListener, fragment.categories);
            fragment.binding.mFeedList.setAdapter(catalogueAdapter);

            // The booking and arguments go to the pager adapter along with the categories, and the
            // strip and pager share that one list.
            fragment.serviceAdapter = new PagesPagerAdapter(fragment.getActivity().getSupportFragmentManager(),
                    fragment.categories, fragment.booking,fragment.arguments);
            fragment.binding.mPager.setAdapter(fragment.serviceAdapter);
            fragment.serviceAdapter.notifyDataSetChanged();
            // Only a non-zero selectedPosition calls selectTab. It runs on the main looper 40 ms
            // later, after the adapters set above are in place.
            if (fragment.selectedPosition != 0)
                new Handler().postDelayed(() -> fragment.selectTab(fragment.selectedPosition), 40L);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d("onError", e.toString());
        fragment.searchState.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        fragment.searchState.setRefreshing(false);
    }
}
