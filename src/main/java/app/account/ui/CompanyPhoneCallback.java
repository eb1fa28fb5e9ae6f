/*
 * Fetches the company hotline and stores it for the home screen. When the response is successful,
 * it reads the "value" of the first element in the "data" array and removes all spaces from it. It
 * saves the result under COMPANY_PHONE, which HomeFragment reads back on its next creation. It
 * also sets the view model's phone and hasQuery fields. Failed HTTP responses and stream errors
 * are ignored.
 */
package app.account.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import retrofit2.Response;
import app.auth.HomeViewModel;
import app.json.JsonHelper;
import org.json.JSONArray;
import org.json.JSONObject;
import ui.dialog.AppPreferences;

public class CompanyPhoneCallback implements Observer {
    public final HomeFragment homeFragment;

    public CompanyPhoneCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registering the subscription with the fragment's composite means the fragment's
        // onDestroyView and onDestroy clear it together with the fragment's other requests.
        homeFragment.compositeDisposable.add(disposable);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        final Response response = (Response) o;
        if (response.isSuccessful()) {
            JSONObject object = JsonHelper.getInstance().toJsonObject(response);
            JSONArray array = JsonHelper.getInstance().getArray(object, "data");

            JSONObject object1 = JsonHelper.getInstance().getObject(array, 0);
            // Every space is stripped, so a value like "0123 456 789" is stored as "0123456789".
            String company = JsonHelper.getInstance().getString(object1, "value").replace(" ", "");

            HomeViewModel viewModel = homeFragment.viewModel;

            {
                final AppPreferences prefs = viewModel.prefs;
                // The literal text "null" becomes an empty string, so hasQuery ends up false and
                // an empty phone is cached.
                String storedPhone = !company.equals("null") ? company : "";
                prefs.editor.putString("COMPANY_PHONE", storedPhone);
                prefs.save();
                viewModel.phone = storedPhone;
                viewModel.hasQuery = !storedPhone.isEmpty();
            }
            viewModel.notifyPropertyChanged(35);
        }
    }
}
