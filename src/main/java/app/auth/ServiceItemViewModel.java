/*
 * Bindable wrapper that exposes one article record to a list item view.
 */
package app.auth;

import androidx.databinding.BaseObservable;

public class ServiceItemViewModel extends BaseObservable {

    public app.model.ArticleInfo notification;
    public ServiceItemViewModel(
            app.model.ArticleInfo it1) {
        this.notification = it1;
    }
}
