package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.ServiceCard;
import app.util.TextBindingAdapter;
import vn.tellenix.xuanhung.R;

public class NotifyItemBinding extends TextBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public NotifyItemBinding(androidx.databinding.e_2 component, View view) {
        final Object[] bindings = ViewDataBinding.x(component, view, 4, NotifyItemBinding.viewIndexes);
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.ivIcon.setTag((Object) null);
        this.tvFirst.setTag((Object) null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.B();
    }

    @Override
    public void k() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ServiceCard item = this.viewModel;
        String title = null;
        int icon = 0;
        OnClickListener clickListener = null;
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            title = item.title;
            clickListener = item.clickListener;
            icon = item.iconRes;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.ivIcon.setImageResource(icon);
            TextBindingAdapter.setText(this.tvFirst, title);
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean y(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(final ServiceCard viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.j(18);
        this.B();
    }

    static {
        viewIndexes.put(R.id.tv_notify, 3);
    }
}
