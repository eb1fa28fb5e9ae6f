/*
 * Abstract data binding that holds the bound Service in a public field and declares setService,
 * which subclasses such as ServiceBinding implement to store it and request a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.Service;

public abstract class ServiceItemBindingBase extends ViewDataBinding {
    public Service service;

    public ServiceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutHeader) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setService(Service service);
}
