/*
 * Abstract data binding for a list section with a button and a RecyclerView: the constructor
 * passes the binding component, root and field count up to ViewDataBinding, and subclasses
 * implement setSection to store the ListSection and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ListSection;

public abstract class SectionBindingBase extends ViewDataBinding {
  public final Button button;

  public final RecyclerView recyclerView;

  public ListSection section;

  public SectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout layoutHeader, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }

  public abstract void setSection(ListSection section);
}
