package app.account.ui;

import android.util.Log;

import app.model.ApiResponse;

public class AboutUsObserver implements u6.f_2 {

    public final AboutUsFragment fragment;

    @Override
    public void b(w6.b_2 disposable) {
        fragment.disposables.b(disposable);
    }

    @Override
    public void d(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        if (response.valid) {
            fragment.presenter.load();
        }
    }

    @Override
    public void a() {
        Log.d("complete", "about us");
    }

    @Override
    public void c(Throwable e) {
        Log.d("error", e.toString());
    }

    public AboutUsObserver(AboutUsFragment fragment) {
        this.fragment = fragment;
    }
}
