/*
 * Connects the search view model's events to ServiceFragment: a search reloads the services, and a
 * reset disposes the fragment's running requests.
 */
package app.account.ui;

import app.model.SearchViewModel;

public class ServiceSearchListener implements SearchViewModel.PagingListener {

    public final ServiceFragment fragment;

    public ServiceSearchListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearch(String q) {
        fragment.loadServices();
    }

    @Override
    public void onPageLoad(boolean isLoading) {
    }

    @Override
    public void onReset() {
        fragment.disposables.clear();
    }
}
