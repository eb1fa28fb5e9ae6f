package app.databinding;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.media.session.b_2;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.concurrent.TimeUnit;

import vn.tellenix.xuanhung.R;

import blur.BlurCallback;
import blur.BlurUtils;
import blurtask.BlurRenderer;
import blurtask.BlurRunnable;
import blurtask.BlurWorker;
import html.HtmlUtils;
import imageloader.ImageLoader;
import observer.ApiObserver;
import query.SearchListItem;
import subscription.Disposable;
import viewmodel.SearchViewModel;

public class BindingAdapters {

  public static void toggleSmoothProgress(SmoothProgressBar progressBar, boolean visible) {
    if (visible) {
      SmoothProgressDrawable progressDrawable = progressBar.a();
      progressDrawable.c(0);
      progressDrawable.start();
    } else {
      SmoothProgressDrawable progressDrawable = progressBar.a();
      progressDrawable.w = true;
      progressDrawable.y = 0;
    }
  }

  public static void setBlurredBackground(ImageView imageView, LinearLayout toBlurredView, boolean doBlur) {
    if (doBlur) {
      Context context = imageView.getContext();
      int mode = BlurUtils.mode;
      View blurredView = new View(context);
      int modeAgain = BlurUtils.mode;
      blurredView.setTag("b");
      b_2 factor = new b_2();
      factor.c = 12;
      factor.d = 8;
      BlurUtils.Builder builder = new BlurUtils.Builder(context, toBlurredView, factor, true, null);
      factor.a = toBlurredView.getMeasuredWidth();
      builder.factor.b = builder.capturedView.getMeasuredHeight();
      if (builder.async) {
        BlurWorker worker = new BlurWorker(builder.capturedView, builder.factor, new BlurCallback(builder, imageView));
        BlurWorker.executor.execute(new BlurRunnable(worker));
      } else {
        // Blur the view's drawing cache on the calling thread
        Resources resources = builder.context.getResources();
        View capturedView = builder.capturedView;
        b_2 captureFactor = builder.factor;
        capturedView.setDrawingCacheEnabled(true);
        capturedView.destroyDrawingCache();
        capturedView.setDrawingCacheQuality(524288);
        Bitmap drawingCache = capturedView.getDrawingCache();
        Bitmap bitmap = BlurRenderer.blur(capturedView.getContext(), drawingCache, captureFactor);
        drawingCache.recycle();
        imageView.setImageDrawable(new BitmapDrawable(resources, bitmap));
      }
    }
  }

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

  public static void bindSearchInput(EditText editText, SearchViewModel viewModel, SearchListItem searchListItem) {
    ApiObserver observer = new ApiObserver() {
      @Override
      public void onComplete() {

      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(Object o) {
        String s = (String) o;
        if (!viewModel.searching) {
          viewModel.setSearching(true);
          viewModel.searchListItem.search(s);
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
        if (viewModel.searching) {
          viewModel.searchListItem.cancel();
          searchListItem.debounce(1L, TimeUnit.SECONDS)
              .subscribe(observer);
          viewModel.setSearching(false);
        }
        searchListItem.updateQuery(s.toString());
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
    ImageLoader.with(view.getContext())
        .load("http://app.clinic.example" + url)
        .placeholder(R.drawable.logo_128)
        .error(R.drawable.logo_128)
        .into(view);
  }

  public static void loadImageWithPlaceholder(ImageView view, String url, int placeholder) {
    ImageLoader.with(view.getContext())
        .load("http://app.clinic.example" + url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(view);
  }

  public static void loadAvatar(CircleImageView view, String url) {
    ImageLoader.with(view.getContext())
        .load("http://app.clinic.example" + url)
        .placeholder(R.drawable.logo_128)
        .error(R.drawable.logo_128)
        .into(view);
  }

  public static void loadAvatarWithPlaceholder(CircleImageView view, String url, int placeholder) {
    ImageLoader.with(view.getContext())
        .load("http://app.clinic.example" + url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(view);
  }

  public static void loadAvatarDefault(CircleImageView view, String url) {
    ImageLoader.with(view.getContext())
        .load("http://app.clinic.example" + url)
        .placeholder(2131230996)
        .error(2131230996)
        .into(view);
  }

  public static void addLoadMoreListener(RecyclerView view, SearchViewModel viewModel) {
    LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
    view.h(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (viewModel.hasMore && !viewModel.searching) {
          int visibleItemCount = layoutManager.I();
          int pastVisibleItems = layoutManager.W0();
          if (visibleItemCount <= (pastVisibleItems + 5) && dy > 0) {
            viewModel.setSearching(true);
            viewModel.page++;
            viewModel.searchListItem.loadMore(true);
          }
        }
      }
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

      }
    });
  }

  public static void setPasswordVisible(EditText editText, boolean visible) {
    editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    editText.setSelection(editText.getText().length());
  }

  public static void loadHtmlContent(WebView webView, String source) {
    String header = "<header>"
        + "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0'>"
        + "<style>img{max-width:100%;height:auto !important;width:auto !important;};</style>"
        + "</header>";
    String wrapHtml = HtmlUtils.wrapHtml(header, source);
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.loadData(wrapHtml, "text/html; charset=utf-8", "utf-8");
  }
}
