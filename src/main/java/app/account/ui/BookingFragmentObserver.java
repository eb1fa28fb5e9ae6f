package app.account.ui;

import app.model.ApiResponse;
import app.pager.ServiceSlotAdapter;
import ui.dialog.AppDialog;
import ui.dialog.BookingDialogHelper;

import vn.tellenix.xuanhung.customviews.WrapContentLinearLayoutManager;

public class BookingFragmentObserver implements u6.f_2 {

    public final BookingConfirmFragment fragment;

    public BookingFragmentObserver(BookingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(w6.b_2 d) {
        fragment.disposables.b(d);
    }

    @Override
    public void d(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (fragment.dialogHelper != null) fragment.dialogHelper.dismiss();
        if (response.ok) {
            if (response.valid) {
                fragment.binding.statusView.setLayoutManager(new WrapContentLinearLayoutManager(fragment.k()));
                fragment.serviceAdapter = new ServiceSlotAdapter(fragment.serviceItems);
                fragment.binding.statusView.setAdapter(fragment.serviceAdapter);
            } else new BookingDialogHelper().show(fragment.k(), fragment.storage);

        } else {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.k(), 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            fragment.dialogHelper = new AppDialog(params);
            fragment.dialogHelper.dialog.show();
        }
    }

    @Override
    public void c(Throwable e) {
        if (fragment.dialogHelper != null) fragment.dialogHelper.dismiss();
        AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.k(), 3);
        params.title = "Kết nối bị gián đoạn";
        params.showSecondButton = false;
        params.positiveText = "Đồng ý";
        fragment.dialogHelper = new AppDialog(params);
        fragment.dialogHelper.dialog.show();
    }

    @Override
    public void a() {

    }

}
