/*
 * Abstract base for a web article binding. It keeps the image, title, date and web views passed in
 * by subclasses, and declares setters for a PriceViewModel and a WebModel. Its article and
 * webModel fields are left for those subclass setters, since this class itself never writes them.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.WebModel;

import app.auth.PriceViewModel;

public abstract class BaseWebBinding extends ViewDataBinding {
    public final ImageView imageView;
    public PriceViewModel article;
    public WebModel webModel;
    public final TextView dateView;
    public final TextView titleView;
    public final WebView webView;

    public abstract void setArticle(PriceViewModel article);

    public abstract void setWebModel(WebModel webModel);

    public BaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout baseLayout2, ConstraintLayout layoutHeader, ImageView imageView2, TextView txtTitle2, TextView txtDate2, TextView colorText, WebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
        this.titleView = txtTitle2;
        this.dateView = txtDate2;
        this.webView = webView2;
    }
}
