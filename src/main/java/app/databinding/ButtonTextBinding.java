/*
 * Holds a button and a text view for a layout bound to a PriceFormModel; subclasses supply
 * setButtonModel to receive the model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.PriceFormModel;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public PriceFormModel buttonModel;
    public final Button button;
    public final TextView textView;

    public ButtonTextBinding(Object _bindingComponent, View view, int _localFieldCount, Button button, TextView textView) {
        // _localFieldCount tells the parent how many observed fields the subclass tracks.
        super(_bindingComponent, view, _localFieldCount);
        this.button = button;
        this.textView = textView;
    }

    public abstract void setButtonModel(final PriceFormModel buttonModel);
}
