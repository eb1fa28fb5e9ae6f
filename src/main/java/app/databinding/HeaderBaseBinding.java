/*
 * Abstract binding for a header that holds a GuideViewModel item and hands it to subclasses
 * through setItem. The ConstraintLayout given to its constructor is not kept.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.GuideViewModel;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public GuideViewModel item;

    public HeaderBaseBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, i);
    }

    public abstract void setItem(GuideViewModel item);
}
