/*
 * Handles the result of the service catalogue load on ServiceFragment. On a connected, successful
 * response it wires the horizontal category strip and the page adapter to the fragment's services
 * list. Its subscription joins the fragment's disposables, and both completion and error turn off
 * the refreshing indicator.
 */
package app.account.ui;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ApiResponse;
import app.pager.CatalogueAdapter;
import app.pager.SimplePagerAdapter;

import vn.tellenix.xuanhung.customviews.CenterLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ServiceListObserver implements Observer {

    public final ServiceFragment fragment;

    public ServiceListObserver(ServiceFragment fragment) {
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
            // A type-4 ServiceResponseMapper is stored on the fragment and passed to
            // CatalogueAdapter as its callback. Its onPositionSelected scrolls the strip, switches
            // the pager page and moves the selection flag.
            fragment.serviceCallback = new ServiceResponseMapper(fragment,4);
            CenterLayoutManager layoutManager = new CenterLayoutManager(fragment.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            fragment.binding.rcvCategory.setLayoutManager(layoutManager);
            CatalogueAdapter catalogueAdapter = new CatalogueAdapter(fragment.serviceCallback,fragment.services);
            fragment.binding.rcvCategory.setAdapter(catalogueAdapter);

            // The pager gets the same services list as the strip, and onPositionSelected relies on
            // this by using one index for both.
            fragment.serviceSubscription = new SimplePagerAdapter(fragment.getActivity().getSupportFragmentManager(),fragment.services);
            fragment.binding.viewPager.setAdapter(fragment.serviceSubscription);
            fragment.serviceSubscription.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error only logs and stops refreshing; no dialog is shown.
        Log.d("onError",e.toString());
        fragment.loadingState.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        fragment.loadingState.setRefreshing(false);
    }
}
