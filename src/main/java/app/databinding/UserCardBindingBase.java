/*
 * Abstract base for a user card binding that keeps a rounded avatar image and a name text, and
 * holds a ModelHolder variable that subclasses set through setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.ModelHolder;

import com.joooonho.SelectableRoundedImageView;

public abstract class UserCardBindingBase extends ViewDataBinding {
    public final SelectableRoundedImageView mAvatarImage;
    public final TextView mNameText;
    /**
     * The shared model variable; subclasses read it in their binding pass after setUser assigns
     * it.
     */
    public ModelHolder mViewModel;

    public UserCardBindingBase(Object bindingComponent, View root, int localFieldCount
        , SelectableRoundedImageView avatarImage
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mAvatarImage = avatarImage;
        this.mNameText = nameText;
    }
    /**
     * Subclasses store the holder and schedule a rebind of the avatar and the texts.
     */
    public abstract void setUser(ModelHolder user);

}
