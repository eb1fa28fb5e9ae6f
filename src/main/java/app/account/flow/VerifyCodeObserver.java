/*
 * Handles the result of confirming a verification code. A lost connection and a wrong code both
 * set errorMessage and notify binding property 47, so the user stays on the screen. A correct code
 * makes sure the args carry a booking object, then opens the next page named in them. The loading
 * flag is cleared on completion or error.
 */
package app.account.flow;

import app.model.ApiResponse;
import app.model.BookingInfo;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class VerifyCodeObserver implements Observer {

    public final VerifyCodeViewModel owner;

    public VerifyCodeObserver(VerifyCodeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.owner.disposables.add(disposable);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (!response.connected) {
            // Connection to the server was interrupted.
            owner.errorMessage = "Kết nối đang gặp gián đoạn";
            owner.notifyPropertyChanged(47);
            return;
        }

        if (response.success) {
            // An empty booking object is added when none is present, so the next page can always
            // read one.
            if (owner.args.getParcelable("BUNDLE_BOOKING") == null) owner.args.putParcelable("BUNDLE_BOOKING", new BookingInfo());

            // context must be the hosting HomePageActivity, or this cast fails.
            HomePageActivity mainAct = (HomePageActivity) this.owner.context;
            // Bundle.getInt returns 0 if BUNDLE_NEXT_PAGE was never put into args.
            mainAct.openTab(owner.args.getInt("BUNDLE_NEXT_PAGE"), owner.args);
        } else {
            // Wrong code
            owner.errorMessage = "Sai mã xác thực";
            owner.notifyPropertyChanged(47);
        }
    }

    @Override
    public void onComplete() {
        this.owner.setLoading(false);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors clear the loading flag but leave errorMessage unchanged.
        this.owner.setLoading(false);
    }
}
