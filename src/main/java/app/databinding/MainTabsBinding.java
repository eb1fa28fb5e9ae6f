/*
 * Binds a tab screen's back button to a Placeholder view model. The button gets
 * ActionKind.ACTION_HOME as its click listener while a model is set, and no listener once the
 * model is null. setViewModel marks bit 0x1 and invalidateAll marks bit 0x2; executeBindings takes
 * and clears both bits under the object's lock and re-applies the listener when either is set.
 */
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
    /**
     * Maps the ids of views with no binding expressions to their slots in the mapBindings array:
     * here the header, the tabs and the view pager.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tabs, 3);
        viewsWithIds.put(R.id.view_pager, 4);
        viewsWithIds.put(R.id.layout_header, 2);
    }

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private MainTabsBinding(DataBindingComponent bc, View root, Object[] bindings) {
        // Passes zero observable field slots, which matches onFieldChange ignoring every call.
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
            // 0b10 is the full-invalidation bit; it falls inside the 0b11 mask in executeBindings,
            // so the listener is set on the first pass.
            this.dirtyFlags = 0b10L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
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
            // Example: setViewModel(null) leaves flags at 0b1, selected0 is false, and imageBack's
            // listener becomes null, so clicks do nothing.
            h = selected0 ? ActionKind.ACTION_HOME: null;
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
        // Announces property 18, the same id that setVariable routes here.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2){
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((Placeholder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
