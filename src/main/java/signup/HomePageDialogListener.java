/*
 * Dialog callback used after a successful phone update; only the positive button acts, opening
 * page 61 of the home activity, and the other callbacks are empty.
 */
package signup;

import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class HomePageDialogListener implements AppDialog.DialogCallback {
    public final VerifyResultObserver owner;
    public HomePageDialogListener(VerifyResultObserver owner){
        this.owner = owner;
    }
    /**
     * The owner's context must be a HomePageActivity, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onPositive() {
        ((HomePageActivity) owner.viewModel.context).pushPage(61,null,false);
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onSelected(int idMenu) {

    }

    @Override
    public void onSubmit(String id, String name, boolean isVisible) {

    }
}
