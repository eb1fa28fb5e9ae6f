/*
 * The loading and paging state of a list screen: loading while a request runs (property 32),
 * refreshing while the whole list reloads, the page to ask for next and whether more pages may
 * follow. The search box and the list's scroll listener reach the screen through listener.
 */
package app.model;

import androidx.databinding.BaseObservable;

public class SearchViewModel extends BaseObservable {
    public boolean loading;
    public boolean refreshing;
    public int page = 1;
    public boolean hasMore = true;
    public PagingListener listener;

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(32);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public interface PagingListener {
        // The search text settled on query
        void onSearch(String query);

        // The list was scrolled near its end and page was moved on
        void onPageLoad(boolean more);

        // The text changed while a search was running
        void onReset();
    }
}
