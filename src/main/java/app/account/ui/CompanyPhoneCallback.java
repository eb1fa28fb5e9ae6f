package app.account.ui;

import app.auth.HomeViewModel;
import app.json.JsonHelper;
import org.json.JSONArray;
import org.json.JSONObject;
import ui.dialog.AppPreferences;

public class CompanyPhoneCallback implements u6.f_2 {
    public final HomeFragment homeFragment;

    public CompanyPhoneCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(w6.b_2 disposable) {
        homeFragment.compositeDisposable.b(disposable);
    }

    @Override
    public void c(Throwable e) {
    }

    @Override
    public void d(Object o) {
        final u8.z_2 response = (u8.z_2) o;
        if (response.a()) {
            JSONObject object = JsonHelper.getInstance().parse(response);
            JSONArray array = JsonHelper.getInstance().getArray(object, "data");

            JSONObject object1 = JsonHelper.getInstance().getObject(array, 0);
            String company = JsonHelper.getInstance().getString(object1, "value").replace(" ", "");

            HomeViewModel viewModel = homeFragment.viewModel;

            {
                final AppPreferences prefs = viewModel.prefs;
                String storedPhone = !company.equals("null") ? company : "";
                prefs.editor.putString("COMPANY_PHONE", storedPhone);
                prefs.save();
                viewModel.companyPhone = company;
                viewModel.hasCompanyPhone = true;
            }
            viewModel.j(35);
        }
    }
}
