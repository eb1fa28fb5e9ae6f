/*
 * Binds the splash layout, whose only held view is the logo image passed to LogoBinding. It has no
 * variables or observed objects, so a binding pass just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.tellenix.xuanhung.R;

public class SplashLogoBinding extends LogoBinding {

    public static final SparseIntArray indexByViewId;

    public long dirtyFlags;

    static {
        indexByViewId = new SparseIntArray();
        // The logo is found by its id and placed in slot 1 of the two slots mapBindings fills;
        // slot 0 is the root.
        indexByViewId.put(R.id.imv_logo, 1);
    }

    public SplashLogoBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, indexByViewId));
    }

    private SplashLogoBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        Object[] bindingArgs
    ) {
        // Zero observed objects are declared, which matches onFieldChange never reporting a
        // change.
        super(component, view, 0, (ImageView) bindingArgs[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindingArgs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is all a pass has to do.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, even though no value is stored.
        return true;
    }
}
