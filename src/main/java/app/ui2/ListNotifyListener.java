/*
 * Paging listener that calls loadNotifications(true) on every page-load request and ignores the
 * append flag; search and reset do nothing.
 */
package app.ui2;

import app.model.SearchViewModel;

import vn.tellenix.xuanhung.activities.ListNotifyActivity;

public class ListNotifyListener implements SearchViewModel.PagingListener {
    public final ListNotifyActivity activity;

    public ListNotifyListener(ListNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageLoad(boolean append) {
        activity.loadNotifications(true);
    }

    @Override
    public void onSearch(String query) {

    }

    @Override
    public void onReset() {

    }
}
