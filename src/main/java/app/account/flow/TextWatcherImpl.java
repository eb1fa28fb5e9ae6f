/*
 * Keeps FormState's phone in step with the phone field and re-checks it as a phone number (type 2).
 */
package app.account.flow;

import android.text.Editable;
import android.text.TextWatcher;

public class TextWatcherImpl implements TextWatcher {

    public final FormState viewModel;

    public TextWatcherImpl(FormState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        FormState vm = viewModel;
        vm.phone = editable.toString();
        vm.isValid = vm.validator.validate(vm.phone, 2);
        vm.notifyPropertyChanged(45);
    }
}
