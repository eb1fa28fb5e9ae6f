/*
 * Handles the registration result for RegisterViewModel on the main thread. A lost connection
 * shows a single-button dialog. A rejected registration marks the form invalid and refreshes
 * properties 47 and 45. Success stores the phone in the args bundle and opens tab 37 with it. The
 * loading flag is cleared on completion or error.
 */
package app.account.flow;

import app.model.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class PhoneRegisterObserver implements Observer {

    public final RegisterViewModel viewModel;

    public PhoneRegisterObserver(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onNext(Object rawResponse) {
        RegisterViewModel model = viewModel;
        ApiResponse result = (ApiResponse) rawResponse;

        if (!result.connected) {
            AppDialog.DialogParams params =
                    new AppDialog.DialogParams(model.context, 3);
            params.title = "Kết nối bị gián đoạn";
            params.positiveText = "Đồng ý";
            params.showSecondButton = false;
            new AppDialog(params).dialog.show();
        } else if (!result.success) {
            model.notifyPropertyChanged(47);
            RegisterViewModel m = model;
            // The form stays invalid until FieldWatcher recomputes formValid on the next edit.
            m.formValid = false;
            m.notifyPropertyChanged(45);
        } else {
            // Pass the phone number on to the next page
            model.args.putString("BUNDLE_PHONE_NUMBER", model.getPhone());
            ((HomePageActivity) model.context).openTab(
                    37, model.args);
        }
    }

    @Override
    public void onComplete() {
        viewModel.setLoading(false);
    }

    @Override
    public void onError(Throwable error) {
        // Errors show the same dialog text as a lost connection, then clear the loading flag.
        AppDialog.DialogParams params =
                new AppDialog.DialogParams(viewModel.context, 3);
        params.title = "Kết nối bị gián đoạn";
        params.positiveText = "Đồng ý";
        params.showSecondButton = false;
        new AppDialog(params).dialog.show();
        viewModel.setLoading(false);
    }
}
