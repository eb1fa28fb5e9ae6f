package app.ui2;

import e9.SearchViewModel;

import vn.tellenix.xuanhung.activities.ListEventActivity;

public class ListEventListener implements SearchViewModel.PagingListener {
    public final ListEventActivity activity;

    public ListEventListener(ListEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageLoad(boolean append) {
        activity.loadEvents();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onFinish() {

    }
}
