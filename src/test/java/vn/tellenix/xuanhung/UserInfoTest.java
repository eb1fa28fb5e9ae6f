/*
 * Starts a signed-in member "Lan" with birthday 01/02/1990 and opens the menu row at position 1,
 * screen 61. One test checks the stored profile in the form, edits name, email and birthday, and
 * checks the server account and the locally stored name after saving. The other steps the form
 * through its validation states.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.UserInfoFragment;
import app.databinding.ProfileEditBinding;
import ui.dialog.AppPreferences;

/** User info (61): the stored profile in the form (the birthday from a date picker), validated as it is edited, and saved with account/update-user. */
public class UserInfoTest extends SignedInTest {

    private ProfileEditBinding openUserInfo() throws Exception {
        startSignedIn("Lan");
        openMenu();
        tapMenuRow(1);
        return (ProfileEditBinding) ((UserInfoFragment) screen()).binding;
    }

    @Test
    public void userInfoSavesTheEditedProfile() throws Exception {
        ProfileEditBinding form = openUserInfo();
        assertEquals("Lan", text(form.nameInput));
        assertEquals(phone, text(form.phoneInput));
        assertEquals("01/02/1990", text(form.birthdayInput));
        form.nameInput.setText("Nguyễn Thị Lan");
        form.emailInput.setText("lan@example.com");
        form.birthdayInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May. The form then shows "5/5/1992"
        // without leading zeros, while the server keeps "1992-05-05T00:00:00".
        picker.updateDate(1992, 4, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("5/5/1992", text(form.birthdayInput));
        form.submitButton.performClick();
        assertEquals("Cập nhật thông tin thành công", dialogText(R.id.tv_content));
        JsonObject account = server.accountOf(phone);
        assertEquals("Nguyễn Thị Lan", account.get("name").getAsString());
        assertEquals("lan@example.com", account.get("email").getAsString());
        assertEquals("1992-05-05T00:00:00", account.get("birthday").getAsString());
        // The new name is also stored locally, read back here through a fresh AppPreferences.
        assertEquals("Nguyễn Thị Lan", new AppPreferences(home).getFullName());
    }

    /** Name must not be empty; email may be empty, otherwise it must be valid; the button follows. */
    @Test
    public void profileFormValidation() throws Exception {
        ProfileEditBinding form = openUserInfo();
        form.nameInput.setText("");
        idle();
        // Three states in turn. An empty name shows statusView. A name with the email "lan@" hides
        // statusView but shows nameView. An empty email hides nameView too and enables the button.
        assertEquals(View.VISIBLE, form.statusView.getVisibility());
        assertFalse(form.submitButton.isEnabled());
        form.nameInput.setText("Lan");
        form.emailInput.setText("lan@");
        idle();
        assertEquals(View.GONE, form.statusView.getVisibility());
        assertEquals(View.VISIBLE, form.nameView.getVisibility());
        assertFalse(form.submitButton.isEnabled());
        form.emailInput.setText("");
        idle();
        assertEquals(View.GONE, form.nameView.getVisibility());
        assertTrue(form.submitButton.isEnabled());
    }
}
