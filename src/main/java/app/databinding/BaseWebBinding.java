package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import web.WebModel;

import app.auth.PriceViewModel;

public abstract class BaseWebBinding extends ViewDataBinding {
    public final ImageView imageView;
    public PriceViewModel mArticle;
    public WebModel mWebModel;
    public final TextView txtDate;
    public final TextView txtTitle;
    public final WebView webView;

    public abstract void setArticle(PriceViewModel article);

    public abstract void setWebModel(WebModel webModel);

    public BaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout baseLayout2, ConstraintLayout layoutHeader, ImageView imageView2, TextView txtTitle2, TextView txtDate2, TextView colorText, WebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
        this.txtTitle = txtTitle2;
        this.txtDate = txtDate2;
        this.webView = webView2;
    }
}
