package app.account.ui;

import android.os.Bundle;

import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import app.model.ApiResponse;

public class PasswordCallback implements u6.f_2 {
    public final UpdatePhoneFragment fragment;

    public PasswordCallback(UpdatePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.loading.setLoading(false);
    }

    @Override
    public void b(w6.b_2 d) {
        fragment.disposables.b(d);
    }

    @Override
    public void c(Throwable e) {
        fragment.loading.setLoading(false);
    }

    @Override
    public void d(Object response) {
        ApiResponse result = (ApiResponse) response;
        if(fragment.dialog != null) fragment.dialog.dismiss();

        if (!result.connected) {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.k(), 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            fragment.dialog = new AppDialog(params);
        } else {
            if(!result.success) {
                AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.k(), 1);
                params.centered = true;
                params.showSecondButton = false;
                params.positiveText = "Đồng ý";
                params.title = result.message;
                fragment.dialog = new AppDialog(params);
            } else{
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_PHONE", fragment.viewModel.phoneNumber);
                bundle.putString("PASSWORD", fragment.viewModel.password);

                ((HomePageActivity) fragment.k()).openPage(63, bundle);
                return;
            }
        }

        fragment.dialog.dialog.show();
    }
}
