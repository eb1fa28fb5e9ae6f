/*
 * Bindable confirmed flag plus the SearchViewModel whose loading ToggleListener switches off when
 * confirmed is cleared.
 */
package app.auth;

import androidx.databinding.BaseObservable;

import app.model.SearchViewModel;

public class SearchResultViewModel extends BaseObservable {
    public boolean confirmed;
    public SearchViewModel dialogController;

    public SearchResultViewModel(SearchViewModel dialogController) {
        this.dialogController = dialogController;
    }
}
