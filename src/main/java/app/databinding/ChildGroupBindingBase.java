/*
 * Abstract data binding for a group row that holds the inflated header image, circular avatar,
 * expandable content area, content layout and child list as final fields, plus the bound
 * ItemModel. A concrete subclass such as ChildServiceBinding passes the already-mapped views into
 * the constructor and implements setGroup to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.ItemModel;

public abstract class ChildGroupBindingBase extends ViewDataBinding {
  public final ImageView header;

  public final CircleImageView avatar;

  public final ExpandableLinearLayout expandableContent;

  public final ConstraintLayout contentLayout;

  public final RecyclerView childList;

  /**
   * Left public and non-final because setGroup overwrites it on each call and executeBindings
   * reads it afterwards.
   */
  public ItemModel group;

  public ChildGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView header, CircleImageView avatar, ExpandableLinearLayout expandableContent,
      ConstraintLayout contentLayout, RecyclerView childList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.avatar = avatar;
    this.expandableContent = expandableContent;
    this.contentLayout = contentLayout;
    this.childList = childList;
  }

  public abstract void setGroup(ItemModel group);
}
