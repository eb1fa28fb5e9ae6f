/*
 * Click listener that writes a preset boolean into one of two view models, chosen by which
 * constructor was used. Kind 0 sets SearchResultViewModel.confirmed and, when the flag is false,
 * stops the search loading and hides the keyboard. Kind 1 sets ServiceListViewModel.loading. Both
 * notify the same bound property id.
 */
package app.auth;

import android.view.View;

import app.booking.ServiceListViewModel;
import app.ui2.BaseActivity;

public final class ToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ToggleListener(SearchResultViewModel viewModel, boolean confirmed) {
        this.kind = 0; this.target = viewModel; this.flag = confirmed;
    }

    public ToggleListener(ServiceListViewModel viewModel, boolean flag) {
        this.kind = 1; this.target = viewModel; this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SearchResultViewModel viewModel1 = (SearchResultViewModel)target;
                viewModel1.confirmed = flag;
                viewModel1.notifyPropertyChanged(37);
                if (!flag) {
                    viewModel1.dialogController.setLoading(false);
                    ((BaseActivity)view.getContext()).hideKeyboard();
                }
                break;
            case 1:
                ServiceListViewModel viewModel2 = (ServiceListViewModel)target;
                viewModel2.loading = flag;
                viewModel2.notifyPropertyChanged(37);
        }
    }
}
