package app.account.ui;

import app.model.ApiResponse;

public class CashFragmentCallback implements u6.f_2 {
    public final CashFragment fragment;

    public CashFragmentCallback(CashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {

    }

    @Override
    public void c(Throwable e) {

    }

    @Override
    public void d(Object response) {
        ApiResponse result = (ApiResponse) response;
        if(result.connected && !result.isCached) {
            fragment.payment.notifyPropertyChanged(10);
        }
    }

    @Override
    public void b(w6.b_2 d) {
        fragment.disposables.b(d);
    }
}
