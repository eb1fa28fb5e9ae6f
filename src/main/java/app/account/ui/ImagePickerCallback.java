package app.account.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import app.state.ListState;

import ui.dialog.AppDialog;

import y.b_2;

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
        if (b_2.a(fragment.k(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && b_2.a(fragment.k(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Intent photoPickerIntent = new Intent("android.intent.action.PICK");
            photoPickerIntent.setType("image/*");
            fragment.r0(photoPickerIntent, 1002);
        } else {
            fragment.c0(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1003);
        }
    }

    @Override
    public void onPositive() {
        ListState state = fragment.viewModel;
        state.confirmed = true;
        state.j(29);
    }
    @Override
    public void onNegative() {
        if (b_2.a(fragment.k(), "android.permission.CAMERA") == 0 && b_2.a(fragment.k(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && b_2.a(fragment.k(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            ContentValues values = new ContentValues();
            values.put("title", "My Picture");
            values.put("description", "From Camera");
            fragment.imageUri = fragment.k().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent cameraI = new Intent("android.media.action.IMAGE_CAPTURE");
            cameraI.putExtra("output", fragment.imageUri);
            fragment.r0(cameraI, 1001);
        } else {
            fragment.c0(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1002);
        }
    }
    @Override
    public void onSubmit(String one, String two, boolean three) {
    }
}
