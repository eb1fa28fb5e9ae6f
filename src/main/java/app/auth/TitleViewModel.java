/*
 * Bindable holder for a single title string shown by a view.
 */
package app.auth;

import androidx.databinding.BaseObservable;

public class TitleViewModel extends BaseObservable {

    public String title;
}
