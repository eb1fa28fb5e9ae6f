package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth.ActionKind;
import app.auth.Placeholder;

import com.google.android.material.tabs.TabLayout;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.NonSwipeableViewPager;

public class MainTabsBinding extends TabsBinding {

    public long dirtyFlags = -1L;
    public final ImageView imageBack;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tabs, 3);
        viewsWithIds.put(R.id.view_pager, 4);
        viewsWithIds.put(R.id.layout_header, 2);
    }

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.x(bindingComponent, root, 5, viewsWithIds));
    }

    private MainTabsBinding(DataBindingComponent bc, View root, Object[] bindings) {
        super(bc, root, 0
                ,  (ConstraintLayout) bindings[2] // layoutHeader
                , (TabLayout) bindings[3] // tabs
                , (NonSwipeableViewPager) bindings[4] // viewPager
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageBack = (ImageView) bindings[1];
        this.imageBack.setTag(null);
        root.setTag(R.id.dataBinding,this);
        synchronized (this){
            this.dirtyFlags = 0b10L;
        }
        this.B();
    }

    @Override
    public void k() {
        long flags;
        boolean selected0;
        synchronized (this){
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Placeholder viewModel = this.viewModel;
        ActionKind h = null;
        long $0 = 0b11L & flags;
        if($0 != 0b0L){
            selected0 = viewModel != null;
            h = selected0 ? ActionKind.BACK: null;
        }
        if ($0 != 0L) {
            this.imageBack.setOnClickListener(h);
        }
    }
    @Override
    public void setViewModel(Placeholder com){
        this.viewModel = com;
        synchronized (this){
            this.dirtyFlags |= 1L;
        }
        this.j(18);
        this.B();
    }

    @Override
    public boolean t(){
        synchronized (this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean y(int n, Object object, int n2){
        return false;
    }

}
