/*
 * Handles clicks on the profile screen of a ViewModel. Action 0 sends the profile fields with the
 * token to updateProfile on the io scheduler and hands the result to an UpdateObserver on the main
 * thread. Any other action opens page 62 through the host activity.
 */
package signup;

import android.view.View;

import java.util.Objects;

import app.api.ApiClient;
import app.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public final class ViewClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ListState model = this.viewModel;
                Objects.requireNonNull(model);
               // Sends the model's field values as they stand at click time.
               ApiClient.getRetrofit("https://service.example/api/v1/").create(ApiService.class)
                       .updateUser(model.userId,model.token,model.name,model.avatarUrl,model.birthday,model.email)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new UpdateObserver(model));
                break;
            // host must be a HomePageActivity, otherwise the cast throws ClassCastException.
            default:
                ((HomePageActivity) this.viewModel.context).openPage(62, null);

        }
    }

    public ViewClickListener(ListState viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    public final ListState viewModel;
    public final int action;
}
