/*
 * Base for a page layout with a rounded avatar image, a title and a WebView. The
 * CustomPagerIndicator passed to the constructor is accepted but not stored, so subclasses reach
 * only the three kept views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import vn.tellenix.xuanhung.customviews.CustomPagerIndicator;

public abstract class ImagePagerBinding extends ViewDataBinding {
    public final SelectableRoundedImageView avatarView;
    public final TextView titleView;
    public final WebView webView;

    public ImagePagerBinding(Object _bindingComponent, View view, int _localFieldCount, CustomPagerIndicator customPagerIndicator, SelectableRoundedImageView avatarView, TextView titleView, WebView webView) {
        // _localFieldCount is the number of observed fields the subclass registers.
        super(_bindingComponent, view, _localFieldCount);
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.webView = webView;
    }
}
