/*
 * Bindable holder of a display string, empty at first, and a thousands-grouping number format.
 */
package app.auth;

import androidx.databinding.BaseObservable;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class PriceFormModel extends BaseObservable {
    public String displayText = "";
    public NumberFormat numberFormat = new DecimalFormat("#,###");
}
