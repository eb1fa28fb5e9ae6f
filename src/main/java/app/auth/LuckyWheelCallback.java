package app.auth;

import model.ApiResponse;

public class LuckyWheelCallback implements u6.f_2 {
    public final PageContent owner;

    public LuckyWheelCallback(PageContent owner) {
        this.owner = owner;
    }

    @Override
    public void b(w6.b_2 d) {
        owner.repository.b(d);
    }

    @Override
    public void c(Throwable e) {
    }

    @Override
    public void a() {
    }

    @Override
    public void d(Object response) {
        ApiResponse apiMsg = (ApiResponse) response;
        if (apiMsg.success && !apiMsg.cached) {
            owner.notifyPropertyChanged(9);
        }
    }
}
