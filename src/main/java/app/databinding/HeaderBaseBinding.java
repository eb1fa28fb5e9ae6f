package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import auth.HeaderViewModel;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public HeaderViewModel item;

    public HeaderBaseBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, i);
    }

    public abstract void setItem(HeaderViewModel item);
}
