/*
 * Clicks of the login/register page (fragment). Action 0 goes back; 1 logs in or registers,
 * depending on the tab shown (the response goes through ResponseHandler to LoginObserver or
 * PhoneRegisterObserver); 2 opens the forgot-password page (34); 3 switches between the login
 * and register tabs.
 */
package app.account.flow;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.api.ApiClient;
import app.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

/**
 * One listener is built per clickable view, with its action fixed at construction; the switch
 * treats every value other than 0, 1 and 2 as the tab switch.
 */
public final class ActionListener implements View.OnClickListener {

    public final RegisterViewModel owner;
    public final int action;

    public ActionListener(RegisterViewModel owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        RegisterViewModel vm = owner;
        switch (action) {
            // Back and forgot-password both cast the clicked view's context to HomePageActivity,
            // so these views must live in that activity.
            case 0:
                ((HomePageActivity) view.getContext()).goBack(vm.args);
                return;
            case 1: {
                // The loading flag stops a second request while one is running; it is set just
                // before the request and is not cleared by this listener.
                if (vm.loading) {
                    return;
                }
                vm.setLoading(true);
                ApiService api = ApiClient.getRetrofit("https://backend.example/api/v1/").create(ApiService.class);
                if (vm.loginMode) {
                    // In the login chain the map comes before observeOn, so ResponseHandler runs
                    // off the main thread, unlike in the register chain below.
                    api.login(vm.getPhone(), vm.getPassword())
                            .map(new ResponseHandler(vm, 0))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginObserver(vm));
                } else {
                    // A missing name is sent as an empty string.
                    String name = vm.formData.name;
                    api.register(name == null ? "" : name, vm.getPhone(), vm.getPassword(), vm.retypePassword,
                                    vm.formData.birthDate, vm.refNumber)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            // it shows the server's refusal in a dialog itself, so it runs on the main thread
                            .map(new ResponseHandler(vm, 1))
                            .subscribe(new PhoneRegisterObserver(vm));
                }
                return;
            }
            case 2:
                ((HomePageActivity) view.getContext()).openPage(34, vm.args);
                return;
            default: {
                // Clearing the shared disposables cancels any login or register request still
                // running, and dropping the flag lets action 1 accept the next tap on the other
                // tab.
                vm.disposables.clear();
                vm.setLoading(false);
                // The keyboard is hidden for whichever view holds focus; vm.context must be a
                // HomePageActivity for this cast.
                View currentFocus = ((HomePageActivity) vm.context).getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                    ((InputMethodManager) vm.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                // reset gets true only when the clicked view is the tv_login tab.
                vm.reset(view.getId() == R.id.tv_login);
            }
        }
    }
}
