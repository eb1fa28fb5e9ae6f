/*
 * Copies each edited phone text into the view model and stores the validator's verdict in
 * submitted. It then notifies binding ids 45 and 47 so bound views refresh. The before-change and
 * on-change callbacks do nothing.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

public class PhoneTextWatcher implements TextWatcher{

    public final PhoneInputViewModel viewModel;

    public PhoneTextWatcher(PhoneInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = viewModel.phone = s.toString();
        viewModel.submitted = viewModel.helper.validate(phone, 2);
        viewModel.notifyPropertyChanged(45);
        viewModel.notifyPropertyChanged(47);
    }
}
