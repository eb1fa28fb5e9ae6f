/*
 * Bindable holder of a single text value, with no behaviour.
 */
package app.auth;

import androidx.databinding.BaseObservable;

public class Service extends BaseObservable {
    public String text;
}
