/*
 * Abstract data-binding holder for an avatar view, with a BookingInfo item and an optional
 * ItemModel view model as public fields. Concrete subclasses supply both setters, and the
 * constructor only forwards its arguments to ViewDataBinding and keeps the avatar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.BookingInfo;
import app.model.ItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarDetailBinding extends ViewDataBinding {

    public final CircleImageView avatar;
    public BookingInfo item;
    public AvatarDetailBinding(Object bindingComponent,
            View root, int localFieldCount,
            CircleImageView avatar) {
        super(bindingComponent, root, localFieldCount
        );
        this.avatar = avatar;
    }
    @Nullable
    public ItemModel viewModel;

    public abstract void setViewModel(@Nullable ItemModel viewModel);
    public abstract void setItem(@Nullable BookingInfo Item);

}
