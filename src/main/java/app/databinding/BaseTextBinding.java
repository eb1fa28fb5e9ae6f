/*
 * Abstract binding base for a single message TextView, with a ServiceCard model that subclasses
 * assign in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.ServiceCard;

public abstract class BaseTextBinding extends ViewDataBinding {
    public final TextView textMessage;
    /**
     * Null until setViewModel runs.
     */
    public ServiceCard viewModel;

    public BaseTextBinding(Object o, View root, int nb,TextView textMessage
    ){
        super(o,root, nb);
        this.textMessage = textMessage;
    }
    public abstract void setViewModel(ServiceCard serviceCard);

}
