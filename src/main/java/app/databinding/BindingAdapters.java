/*
 * Static helpers that bindings call to push values into views: progress and fade animations, a
 * background blur, debounced search input, Glide image loading from paths relative to a fixed base
 * address, a scroll listener that requests the next page, text-watcher replacement, password
 * visibility and HTML display in a WebView. The search and paging helpers share a SearchViewModel.
 * Its loading flag keeps a second search or page request from starting while one is in progress.
 */
package app.databinding;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.ListenerUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.concurrent.TimeUnit;

import vn.tellenix.xuanhung.R;

import app.util.HtmlUtils;
import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import jp.wasabeef.blurry.Blurry;
import app.model.SearchViewModel;

public class BindingAdapters {

  public static void toggleSmoothProgress(SmoothProgressBar progressBar, boolean visible) {
    if (visible) {
      progressBar.progressiveStart();
    } else {
      progressBar.progressiveStop();
    }
  }

  public static void setBlurredBackground(ImageView imageView, LinearLayout toBlurredView, boolean doBlur) {
    if (doBlur) {
      Context context = imageView.getContext();
      // Captures toBlurredView as it is now and writes a blurred copy into imageView
      // asynchronously. When doBlur is false, the image is left as it was.
      Blurry.with(context).radius(12).sampling(8).async().capture(toBlurredView).into(imageView);
    }
  }

  /**
   * Fades over 300 ms. The view is made visible when the animation starts, so a fade-in can be
   * seen, and is set to GONE only when a fade-out ends. A cancelled animation leaves visibility
   * unchanged.
   */
  public static void fadeView(View view, boolean visible) {
    view.animate()
        .alpha(visible ? 1f : 0f)
        .setDuration(300)
        .setListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationCancel(Animator animation) {
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
          }

          @Override
          public void onAnimationRepeat(Animator animation) {
          }

          @Override
          public void onAnimationStart(Animator animation) {
            view.setVisibility(View.VISIBLE);
          }
        });
  }

  /**
   * Text edits flow into searchListItem and reach the observer only after a second with no further
   * edits. For example, typing abc quickly and then pausing sends one onSearch with abc.
   */
  public static void bindSearchInput(EditText editText, SearchViewModel viewModel, PublishSubject<String> searchListItem) {
    Observer<Object> observer = new Observer<Object>() {
      @Override
      public void onComplete() {

      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(Object o) {
        String s = (String) o;
        // Skips the search while one is loading. It sets loading before calling onSearch, so a
        // later emission cannot start another search until loading is cleared.
        if (!viewModel.loading) {
          viewModel.setLoading(true);
          viewModel.listener.onSearch(s);
        }
      }

      @Override
      public void onSubscribe(Disposable d) {

      }
    };
    searchListItem.debounce(1L, TimeUnit.SECONDS)
        .subscribe(observer);
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // An edit during a search calls onReset and clears loading, so the next debounced text can
        // start a new search.
        if (viewModel.loading) {
          viewModel.listener.onReset();
          searchListItem.debounce(1L, TimeUnit.SECONDS)
              .subscribe(observer);
          viewModel.setLoading(false);
        }
        searchListItem.onNext(s.toString());
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });
  }

  public static void loadImage(ImageView view, String url) {
    // url is appended to the fixed base address, so it is expected to be a path relative to it.
    // The logo shows while loading and on failure.
    Glide.with(view.getContext())
        .load("http://app.clinic.example" + url)
        .placeholder(R.drawable.logo_128)
        .error(R.drawable.logo_128)
        .into(view);
  }

  public static void loadImageWithPlaceholder(ImageView view, String url, int placeholder) {
    Glide.with(view.getContext())
        .load("http://app.clinic.example" + url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(view);
  }

  public static void loadAvatar(CircleImageView view, String url) {
    Glide.with(view.getContext())
        .load("http://app.clinic.example" + url)
        .placeholder(R.drawable.logo_128)
        .error(R.drawable.logo_128)
        .into(view);
  }

  public static void loadAvatarWithPlaceholder(CircleImageView view, String url, int placeholder) {
    Glide.with(view.getContext())
        .load("http://app.clinic.example" + url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(view);
  }

  public static void loadAvatarDefault(CircleImageView view, String url) {
    // Same as loadAvatarWithPlaceholder, with a fixed drawable id.
    Glide.with(view.getContext())
        .load("http://app.clinic.example" + url)
        .placeholder(2131230996)
        .error(2131230996)
        .into(view);
  }

  public static void addLoadMoreListener(RecyclerView view, SearchViewModel viewModel) {
    LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
    view.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Reads the layout manager on each scroll; the cast requires the RecyclerView to use a
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (viewModel.hasMore && !viewModel.loading) {
          int visibleItemCount = layoutManager.getItemCount();
          int pastVisibleItems = layoutManager.findLastVisibleItemPosition();
          // Requests the next page when scrolling down with the last visible position within five
          // of the item count. For example, 20 items with last visible position 15 gives 20 <= 20,
          // so page is increased and onPageLoad runs.
          if (visibleItemCount <= (pastVisibleItems + 5) && dy > 0) {
            // Setting loading first keeps the following scroll events from requesting the same
            // page again.
            viewModel.setLoading(true);
            viewModel.page++;
            viewModel.listener.onPageLoad(true);
          }
        }
      }
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

      }
    });
  }

  /**
   * Called after a binding pass adds its watcher to a view: takes off the one that the pass before added
   * there, so that only the newest answers an edit, and a null one, which would fail at the next edit.
   */
  public static void keepNewestWatcher(TextView view, TextWatcher added) {
    // trackListener stores added under the textWatcher tag and returns whatever that tag held
    // before.
    TextWatcher previous = ListenerUtil.trackListener(view, added, R.id.textWatcher);
    if (previous != null) {
      view.removeTextChangedListener(previous);
    }
    if (added == null) {
      view.removeTextChangedListener(null);
    }
  }

  public static void setPasswordVisible(EditText editText, boolean visible) {
    editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    // Puts the cursor at the end of the text after the transformation changes.
    editText.setSelection(editText.getText().length());
  }

  public static void loadHtmlContent(WebView webView, String source) {
    // The viewport settings fix the scale at 1.0, and the style keeps images inside the page
    // width.
    String header = "<header>"
        + "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0'>"
        + "<style>img{max-width:100%;height:auto !important;width:auto !important;};</style>"
        + "</header>";
    String wrapHtml = HtmlUtils.wrapHtml(header, source);
    // Loads fresh content each time instead of cached data.
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.loadDataWithBaseURL(null, wrapHtml, "text/html", "utf-8", null);
  }
}
