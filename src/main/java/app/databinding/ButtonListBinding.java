/*
 * Abstract binding for a layout with one action button and a recycler view. A subclass sets its
 * ListModel2 view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ListModel2;

public abstract class ButtonListBinding extends ViewDataBinding {
  public ListModel2 viewModel;

  public final Button actionButton;

  public final RecyclerView recyclerView;

  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ListModel2 viewModel);
}
