/*
 * Minimal abstract ViewDataBinding that only forwards the component, root view and variable id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object bindingComponent, View view, int variableId) {
        super(bindingComponent, view, variableId);
    }
}
