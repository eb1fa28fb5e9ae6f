package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tellenix.xuanhung.R;

public class ServiceListBinding2 extends RecyclerBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ServiceListBinding2(androidx.databinding.e_2 component, View view) {
        final Object[] bindings = ViewDataBinding.x(component, view, 2, ServiceListBinding2.viewIndexes);
        super(component, view, 0, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.B();
    }

    @Override
    public boolean y(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean t() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes.put(R.id.rcv_service, 1);
    }
}
