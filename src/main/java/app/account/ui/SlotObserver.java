package app.account.ui;

import android.view.View;

import app.model.ApiResponse;
import ui.dialog.AppDialog;

public class SlotObserver implements u6.f_2 {

    public final BookingDateFragment fragment;

    public SlotObserver(BookingDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(w6.b_2 d) {
        fragment.disposables.b(d);
    }

    @Override
    public void d(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (response.ok && response.valid) {
            if (response.message.isEmpty()) {
                fragment.binding.titleView.setVisibility(View.VISIBLE);
                fragment.binding.subtitleView.setVisibility(View.GONE);
                if (fragment.dateAdapter != null) {
                    fragment.dateAdapter.items = fragment.dates;
                    fragment.dateAdapter.notifyDataSetChanged();
                } else fragment.setupRecycler();
            } else {
                fragment.binding.titleView.setVisibility(View.INVISIBLE);
                fragment.binding.subtitleView.setVisibility(View.VISIBLE);
                fragment.binding.subtitleView.setText(response.message);
            }
        } else {
            AppDialog.DialogParams params = new AppDialog.DialogParams(fragment.k(), 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            AppDialog dialogHelper = new AppDialog(params);
            dialogHelper.dialog.show();
        }
    }

    @Override
    public void c(Throwable e) {
        fragment.loadingState.setLoading(false);
    }

    @Override
    public void a() {
        fragment.loadingState.setLoading(false);
    }

}
