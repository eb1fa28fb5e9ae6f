package app.account.ui;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.auth.HomeViewModel;
import app.json.JsonHelper;

import ui.dialog.AppDialog;

public class StringListCallback implements u6.f_2 {
    /**
     * 引用HomeFragment
     */
    public final HomeFragment fragment;

    public StringListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void b(w6.b_2 d) {fragment.disposables.b(d);}
    @Override
    public void a() {
    }
    @Override public void c(Throwable e) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        AppDialog.DialogParams dialogParams = new AppDialog.DialogParams(fragment.k(), 3);
        dialogParams.message = "Kết nối bị gián đoạn";
        dialogParams.cancelable = false;
        dialogParams.positiveText = "Đồng ý";
        fragment.dialog = new AppDialog(dialogParams);
        fragment.dialog.dialog.show();
    }
    @Override
    public void d(Object value) {
        u8.z_2 response = (u8.z_2) value;
        if (!response.a()) {
            return;
        }
        JSONObject json = JsonHelper.getInstance().toJson(response);
        if (JsonHelper.getInstance().getBoolean(json, "success")) {
            JSONArray dataArray = JsonHelper.getInstance().getJsonArray(json, "data");
            for (int i= 0;i<dataArray.length();i++){
                HomeViewModel viewModel =this.fragment.viewModel;
                JsonHelper jsonHelper = JsonHelper.getInstance();
                Objects.requireNonNull(jsonHelper);
                String adsImage=null;
                try {
                    adsImage = dataArray.getString(i);
                } catch (Exception ignored) {
                }
                viewModel.adsImages.add(adsImage);
                fragment.viewModel.e();
            }
        } else {
            if (fragment.dialog != null) {
                fragment.dialog.dismiss();
            }
            AppDialog.DialogParams dialogParams = new AppDialog.DialogParams(fragment.k(), 3);
            dialogParams.message = "Kết nối bị gián đoạn";
            dialogParams.cancelable = false;
            dialogParams.positiveText = "Đồng ý";
            fragment.dialog = new AppDialog(dialogParams);
            fragment.dialog.dialog.show();
        }
    }
}
