/*
 * Abstract data-binding holder for a tabbed screen. It keeps the TabLayout and
 * NonSwipeableViewPager passed to its constructor and forwards the binding arguments to
 * ViewDataBinding. It also exposes a Placeholder view model whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.auth.Placeholder;

import vn.tellenix.xuanhung.customviews.NonSwipeableViewPager;

public abstract class TabsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NonSwipeableViewPager viewPager;
    public Placeholder viewModel;
    public TabsBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout, TabLayout tabLayout, NonSwipeableViewPager nonSwipeableViewPager) {
        super(bindingComponent, view, i);
        this.tabLayout = tabLayout;
        this.viewPager = nonSwipeableViewPager;
    }

    public abstract void setViewModel(@Nullable Placeholder PlaceholderVM);
}
