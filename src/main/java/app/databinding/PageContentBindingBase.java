/*
 * Abstract data binding for a page made of three buttons and a WebView: the constructor forwards
 * the binding component, root and observed-field count to ViewDataBinding and keeps the buttons
 * and WebView as final fields, while subclasses implement setContent to store a PageContent in
 * content and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.PageContent;

public abstract class PageContentBindingBase extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final WebView webView;

  public PageContent content;

  public PageContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, ConstraintLayout layoutButton,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.webView = webView;
  }

  public abstract void setContent(PageContent content);
}
