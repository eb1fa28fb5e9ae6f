/*
 * Handles the mapped login result for RegisterViewModel on the main thread. A lost connection or a
 * rejected login shows a single-button dialog. A successful login opens the page whose id is
 * stored in the args bundle. The subscription joins the model's disposables, and the loading flag
 * is cleared on completion or error.
 */
package app.account.flow;

import app.model.ApiResponse;
import app.model.BookingInfo;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class LoginObserver implements Observer {

    public final RegisterViewModel viewModel;

    public LoginObserver(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onNext(Object rawResult) {
        RegisterViewModel vm = viewModel;
        ApiResponse result = (ApiResponse) rawResult;

        // connected is checked first, so the success flag is read only for a response that
        // actually reached the server.
        if (!result.connected) {
            AppDialog.DialogParams params =
                    new AppDialog.DialogParams(vm.context, 3);
            params.title = "Kết nối bị gián đoạn";
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            new AppDialog(params).dialog.show();
            return;
        }

        if (result.success) {
            // Open the requested next page
            if (vm.args.getParcelable("BUNDLE_BOOKING") == null) vm.args.putParcelable("BUNDLE_BOOKING", new BookingInfo());
            ((HomePageActivity) vm.context)
                    .openTab(vm.args.getInt("BUNDLE_NEXT_PAGE"), vm.args);
        } else {
            AppDialog.DialogParams params =
                    new AppDialog.DialogParams(vm.context, 3);
            // errorMessage has to be set before this runs; ResponseHandler mode 0 writes the
            // server's data text into it when a response fails.
            params.title = vm.errorMessage;
            params.showSecondButton = false;
            params.positiveText = "Đồng ý";
            new AppDialog(params).dialog.show();
        }
    }

    @Override
    public void onComplete() {
        // The loading flag is cleared only here and in onError, never in onNext.
        viewModel.setLoading(false);
    }

    @Override
    public void onError(Throwable error) {
        AppDialog.DialogParams params =
                new AppDialog.DialogParams(viewModel.context, 3);
        params.title = "Kết nối bị gián đoạn";
        params.positiveText = "Đồng ý";
        params.showSecondButton = false;
        new AppDialog(params).dialog.show();
        viewModel.setLoading(false);
    }
}
