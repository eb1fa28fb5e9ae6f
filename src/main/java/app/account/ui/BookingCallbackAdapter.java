package app.account.ui;

import app.model.SearchViewModel;

public class BookingCallbackAdapter implements SearchViewModel.PagingListener {
    public final ServiceSelectFragment owner;

    @Override
    public void onSearch(String term) {
        owner.loadServices();
    }

    @Override
    public void onRefreshing(boolean refreshing) {
    }

    @Override
    public void onLoadMore() {
        owner.errorCollector.flush();
    }

    public BookingCallbackAdapter(ServiceSelectFragment owner) {
        this.owner = owner;
    }
}
