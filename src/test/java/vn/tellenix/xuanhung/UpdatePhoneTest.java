package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.UpdatePhoneFragment;
import app.account.ui.UserInfoFragment;
import app.account.ui.VerifyUpdatePhoneFragment;
import app.api.ApiClient;
import app.databinding.FormBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.VerifyStateBindingBase;
import ui.dialog.AppPreferences;

/** Update phone: 61's phone field opens 62 (new phone, password twice), then 63 takes the SMS code; the new phone and session are stored. */
public class UpdatePhoneTest extends SignedInTest {

    private void openUpdatePhone() throws Exception {
        startSignedIn("Lan");
        openMenu();
        tapMenuRow(1);
        ((ProfileEditBinding) ((UserInfoFragment) screen()).binding).phoneInput.performClick();
        idle();
        assertEquals(62, home.navigator.currentScreen);
    }

    private void type(int id, String text) {
        ((EditText) screen().requireView().findViewById(id)).setText(text);
        idle();
    }

    /** 62: the new phone and the password twice; then 63 opens and the server sends a code to the new phone. */
    private String toCodeScreen() throws Exception {
        openUpdatePhone();
        String newPhone = newPhone();
        type(R.id.edt_phone, newPhone);
        type(R.id.edt_password, PASSWORD);
        type(R.id.edt_retype_password, PASSWORD);
        ((UpdatePhoneFragment) screen()).binding.submitButton.performClick();
        waitFor(() -> home.navigator.currentScreen == 63 && server.lastCode(newPhone) != null);
        // the user waits for the screen's own code request to be answered (its reply closes the dialog on screen)
        Dispatcher requests = ((OkHttpClient) ApiClient.retrofit.callFactory()).dispatcher();
        waitFor(() -> requests.runningCallsCount() == 0);
        Thread.sleep(100);
        idle();
        return newPhone;
    }

    private void submitCode(String sms) {
        VerifyStateBindingBase code = ((VerifyUpdatePhoneFragment) screen()).binding;
        EditText[] boxes = {code.codeInput1, code.codeInput2, code.codeInput3, code.codeInput4, code.codeInput5, code.codeInput6};
        for (int i = 0; i < 6; i++) boxes[i].setText(sms.substring(i, i + 1));
        idle();
        code.submitButton.performClick();
    }

    @Test
    public void updatePhoneWithTheSmsCode() throws Exception {
        String oldPhone = phone;
        String newPhone = toCodeScreen();
        submitCode(server.lastCode(newPhone));
        assertEquals("Cập nhật số điện thoại thành công", dialogText(R.id.tv_content));

        JsonObject account = server.accountOf(newPhone);
        assertNull(server.accountOf(oldPhone));
        AppPreferences session = new AppPreferences(home);
        assertEquals(newPhone, session.getPhone());
        assertEquals(account.get("token_user").getAsString(), session.getToken());
        click(ShadowDialog.getLatestDialog(), R.id.btn_positive);
        assertEquals(61, home.navigator.currentScreen);
        assertEquals(newPhone, text(((ProfileEditBinding) ((UserInfoFragment) screen()).binding).phoneInput));
    }

    /** 63: "resend" asks for a new code; a wrong code shows the server's message and changes nothing. */
    @Test
    public void verifyNewPhoneResendAndWrongCode() throws Exception {
        String newPhone = toCodeScreen();
        ((FormBinding) ((VerifyUpdatePhoneFragment) screen()).binding).submitButton2.performClick();
        assertEquals("Chúng tôi sẽ gửi mã sớm nhất cho bạn", dialogText(R.id.tv_content));
        String sms = server.lastCode(newPhone);
        submitCode(sms.equals("000000") ? "111111" : "000000");
        waitFor(() -> text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).equals("Mã xác thực không đúng"));
        assertNull(server.accountOf(newPhone));
        assertEquals(63, home.navigator.currentScreen);
    }

    /** Rules of 62: a valid phone (a leading 0, 10 or 11 digits), a password of 6 or more, the retype equal; the server's refusal is shown. */
    @Test
    public void updatePhoneFormRulesAndServerRefusal() throws Exception {
        openUpdatePhone();
        View submit = ((UpdatePhoneFragment) screen()).binding.submitButton;
        type(R.id.edt_phone, "12345");
        type(R.id.edt_password, PASSWORD);
        type(R.id.edt_retype_password, PASSWORD);
        assertFalse(submit.isEnabled());
        type(R.id.edt_phone, phone);
        type(R.id.edt_retype_password, "khac1234");
        assertFalse(submit.isEnabled());
        type(R.id.edt_retype_password, PASSWORD);
        type(R.id.edt_password, "123");
        assertFalse(submit.isEnabled());
        type(R.id.edt_password, PASSWORD);
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals("Đây là số điện thoại hiện tại của bạn", dialogText(R.id.tv_content));
        assertEquals(62, home.navigator.currentScreen);
    }
}
