/*
 * Abstract binding that keeps the logo ImageView handed to its constructor, for use by subclasses
 * and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LogoBinding extends ViewDataBinding {

    public final ImageView logoImage;

    public LogoBinding(Object bindingComponent, View view, int i, ImageView imageView) {
        super(bindingComponent, view, i);
        this.logoImage = imageView;
    }
}
