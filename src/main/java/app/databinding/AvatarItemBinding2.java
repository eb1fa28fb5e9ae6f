/*
 * Abstract binding that holds a circular avatar view and an ItemModel variable. Subclasses such as
 * ItemTitleBinding implement setItem and fill mItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.ItemModel;

public abstract class AvatarItemBinding2 extends ViewDataBinding {
  public ItemModel mItem;

  public final CircleImageView avatarView;

  public AvatarItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setItem(ItemModel item);
}
