/*
 * Handles the avatar dialog's choices for UserInfoFragment; a permission check result of 0 means
 * granted. Choosing the gallery launches an image picker under request 1002, or asks for
 * permissions under 1003. Choosing the camera makes a MediaStore entry, stores its Uri on the
 * fragment and launches the camera under request 1001, or asks for permissions under 1002. The
 * fragment's onRequestPermissionsResult and onActivityResult carry both flows on.
 */
package app.account.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import signup.ListState;

import ui.dialog.AppDialog;

import androidx.core.content.ContextCompat;

public class ImagePickerCallback implements AppDialog.DialogCallback {
    /**
     * 引用UserInfoFragment
     */
    public final UserInfoFragment fragment;

    public ImagePickerCallback(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int seleted) {
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Intent photoPickerIntent = new Intent("android.intent.action.PICK");
            photoPickerIntent.setType("image/*");
            fragment.startActivityForResult(photoPickerIntent, 1002);
        } else {
            // Asks for the camera and both storage permissions. The fragment's 1003 handler then
            // opens the picker once either storage permission is granted.
            fragment.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1003);
        }
    }

    @Override
    public void onPositive() {
        ListState state = fragment.viewModel;
        state.visible = true;
        // Sets the model's visible flag, then notifies property id 29 so the bound layout re-reads
        // it.
        state.notifyPropertyChanged(29);
    }
    @Override
    public void onNegative() {
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            ContentValues values = new ContentValues();
            values.put("title", "My Picture");
            values.put("description", "From Camera");
            // The entry's Uri is kept on the fragment because the camera writes the photo there
            // and onActivityResult reads it back under 1001.
            fragment.imageUri = fragment.getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent cameraI = new Intent("android.media.action.IMAGE_CAPTURE");
            cameraI.putExtra("output", fragment.imageUri);
            fragment.startActivityForResult(cameraI, 1001);
        } else {
            // This permission code 1002 is separate from the gallery's activity-result code 1002.
            // The fragment's permission handler for it starts the camera.
            fragment.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1002);
        }
    }
    @Override
    public void onSubmit(String one, String two, boolean three) {
    }
}
