/*
 * Minimal abstract binding that only forwards its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {
    public BaseScreenBinding(Object o, View root, int n) {
        super(o, root, n);
    }
}
