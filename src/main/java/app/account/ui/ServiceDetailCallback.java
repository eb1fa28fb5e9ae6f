package app.account.ui;

import app.model.ApiResponse;

public class ServiceDetailCallback implements u6.f_2 {
    public final ServiceDetailFragment fragment;

    public ServiceDetailCallback(ServiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {

    }

    @Override
    public void c(Throwable e) {

    }

    @Override
    public void b(w6.b_2 d) {
        fragment.disposables.b(d);
    }

    @Override
    public void d(Object response) {
        ApiResponse result = (ApiResponse) response;
        if(result.connected && result.success) {
            fragment.detailPresenter.notifyChange();
        }
    }
}
