package app.account.ui;

import app.model.ApiResult;

public class VoucherCallback implements u6.f_2 {
    public final VoucherListFragment voucherFragment;

    public VoucherCallback(VoucherListFragment voucherFragment) {
        this.voucherFragment = voucherFragment;
    }

    @Override
    public void a() {
        voucherFragment.pagingState.setRefreshing(false);
    }

    @Override
    public void b(w6.b_2 disposable) {
        voucherFragment.disposables.b(disposable);
    }

    @Override
    public void c(Throwable e) {
        voucherFragment.pagingState.setRefreshing(false);
    }

    @Override
    public void d(Object o) {
        final ApiResult result = (ApiResult) o;

        voucherFragment.pagingState.setRefreshing(false);

        if (result.success) {
            voucherFragment.refreshAdapter();
        }

    }
}
