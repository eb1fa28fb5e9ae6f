/*
 * Forwards search-view events to a ServiceSelectFragment. A search reloads its services, a reset
 * cancels the fragment's pending requests, and page loads are ignored.
 */
package app.account.ui;

import app.model.SearchViewModel;

public class BookingCallbackAdapter implements SearchViewModel.PagingListener {
    public final ServiceSelectFragment owner;

    @Override
    public void onSearch(String term) {
        owner.loadServices();
    }

    @Override
    public void onPageLoad(boolean refreshing) {
    }

    @Override
    public void onReset() {
        // clear() disposes the current subscriptions but leaves the composite usable for later
        // requests.
        owner.disposables.clear();
    }

    public BookingCallbackAdapter(ServiceSelectFragment owner) {
        this.owner = owner;
    }
}
