/*
 * Abstract data-binding holder for a single image view with a RegistrationViewModel item. The
 * constructor forwards the binding arguments to ViewDataBinding and keeps the view, and subclasses
 * implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.auth.RegistrationViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    public RegistrationViewModel item;
    public ImageItemBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(@androidx.annotation.Nullable RegistrationViewModel Item);

}
