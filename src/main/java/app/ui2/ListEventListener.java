/*
 * Paging listener that calls loadEvents on every page-load request and ignores the append flag;
 * search and reset do nothing.
 */
package app.ui2;

import app.model.SearchViewModel;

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
    public void onSearch(String query) {

    }

    @Override
    public void onReset() {

    }
}
