/*
 * Abstract base for a binding that shows one title text and holds a Chapter variable, which
 * subclasses set through setTitleModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.Chapter;

public abstract class TitleBindingBase extends ViewDataBinding {
    public final TextView mTitleText;
    public Chapter mViewModel;

    public TitleBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleText = titleText;
    }
    /**
     * Subclasses bind the given Chapter to the title text.
     */
    public abstract void setTitleModel(Chapter chapter);

}
