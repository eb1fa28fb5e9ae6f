/*
 * Base for a select layout that keeps only the bound SelectModel. The two LinearLayouts and the
 * TextView passed in are not stored, and subclasses implement setSelectModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.SelectModel;

public abstract class LinearSelectBinding extends ViewDataBinding {
    public SelectModel selectModel;

    public LinearSelectBinding(Object _bindingComponent, View view, int _localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        super(_bindingComponent, view, _localFieldCount);
    }

    public abstract void setSelectModel(final SelectModel selectModel);
}
