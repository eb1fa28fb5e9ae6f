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
        indexByViewId.put(R.id.imv_logo, 1);
    }

    public SplashLogoBinding(androidx.databinding.e_2 component, View view) {
        this(component, view, ViewDataBinding.x(component, view, 2, indexByViewId));
    }

    private SplashLogoBinding(
        androidx.databinding.e_2 component,
        View view,
        Object[] bindingArgs
    ) {
        super(component, view, 0, (ImageView) bindingArgs[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindingArgs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        B();
    }

    @Override
    public void k() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean y(int i, Object obj, int i2) {
        return false;
    }
}
