/*
 * The game guide page: content is the HTML that the page shows, filled from the server and
 * announced with property id 11.
 */
package app.auth;

import androidx.databinding.BaseObservable;

public class GuideViewModel extends BaseObservable {

    public String content;
}
