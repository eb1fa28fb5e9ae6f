package app.account.ui;

import app.common.ApiResponse;

public class GuideCallback implements u6.f_2 {
    /**
     * 引用GuideFragment
     */
    public final GuideFragment fragment;

    public GuideCallback(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void b(w6.b_2 d) {fragment.disposables.b(d);}
    @Override public void a() {
    }
    @Override public void c(Throwable e) {
    }
    @Override
    public void d(Object value) {
        ApiResponse response = (ApiResponse) value;
        if (!response.success || response.error) {
        } else {
            fragment.viewModel.j(11);
        }
    }
}
