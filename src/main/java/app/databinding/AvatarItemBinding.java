/*
 * Abstract binding base for an item layout with a CircleImageView avatar: it holds that view and
 * the ItemModel variable, leaving setItem to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.ItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {

    public final CircleImageView avatar;

    public ItemModel item;

    public AvatarItemBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }


    public abstract void setItem(ItemModel item);

}
