/*
 * Exercises the avatar dialog on the user info screen end to end under native graphics. Both the
 * camera and the gallery path ask the system for permissions, which the test answers by hand. It
 * then serves a sideways JPEG through the content resolver and lets the app upload it. Finally it
 * checks both the stored session avatar and the image the stub server keeps. Denied permissions
 * must show a toast and never launch the camera.
 */
package vn.tellenix.xuanhung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import app.account.ui.UserInfoFragment;
import app.databinding.ProfileEditBinding;
import ui.dialog.AppPreferences;

/**
 * The avatar dialog on user info (61): view the picture, or take one with the camera or pick one from the
 * gallery (permissions asked first); the picture is scaled, turned upright by its EXIF orientation and sent
 * as base64 to account/update-avarta, then stored and shown.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AvatarTest.FrameworkGetBitmap.class)
public class AvatarTest extends SignedInTest {

    /** Robolectric's MediaStore.Images.Media.getBitmap gives a blank 100x100 bitmap; this runs the framework's own. */
    @Implements(MediaStore.Images.Media.class)
    public static class FrameworkGetBitmap {
        /**
         * Replaces the shadow's blank bitmap with a real decode, so the app scales and turns the
         * served photo rather than a blank square.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The @Direct method below reaches the framework code itself, not this shadow again.
            return reflector(Media.class).getBitmap(resolver, uri);
        }

        @ForType(MediaStore.Images.Media.class)
        interface Media {
            @Static
            @Direct
            Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException;
        }
    }

    /**
     * The three permissions granted for both picture sources; granting them in advance lets the
     * gallery test expect the pick intent as the next started activity.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private UserInfoFragment userInfo;

    private Dialog openAvatarDialog() throws Exception {
        ((ProfileEditBinding) userInfo.binding).avatarImage.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** A landscape 200x100 JPEG whose EXIF says to turn it a quarter clockwise. */
    private static byte[] sidewaysPhoto() throws Exception {
        // The photo is wider than high, so after the quarter turn the upload must be taller than
        // wide.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("photo", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Only the EXIF tag changes while the pixels stay landscape, so an upright upload proves
        // the app read the tag.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return Files.readAllBytes(file.toPath());
    }

    /** The system's answer to the permission request, delivered to the activity as Android does: these granted, the others denied. */
    private void answerPermissionRequest(String... granted) {
        // The permission request shows up as an activity started for a result with the
        // request-permissions action.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.intent.getAction());
        String[] permissions = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // Each asked permission is granted only if it is listed, so a call with no arguments
            // denies every one.
            results[i] = java.util.Arrays.asList(granted).contains(permissions[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Delivers the answer through the activity-result path, with the names and a parallel
        // array of results.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        idle();
    }

    private void openUserInfo() throws Exception {
        startSignedIn("Lan");
        openMenu();
        tapMenuRow(1);
        userInfo = (UserInfoFragment) screen();
    }

    /** The upload reached the server, stored as the session's avatar: a portrait (upright) picture, 1024 high. */
    private void assertUprightAvatarUploaded() throws Exception {
        // The upload finishes on a network thread; the stored avatar becoming non-empty marks its
        // end.
        waitFor(() -> !new AppPreferences(home).getAvatarUrl().isEmpty());
        String path = server.accountOf(phone).get("avatar").getAsString();
        assertEquals(path, new AppPreferences(home).getAvatarUrl());
        // The avatar path is appended to the server root, which is found by stripping the API
        // prefix from the base URL.
        try (InputStream in = new URL(server.baseUrl().replace("/api/v1/", "") + path).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            // The 200x100 photo, turned a quarter, becomes 100x200 and is scaled to 1024 high and
            // 512 wide, keeping its 1:2 ratio.
            assertEquals(1024, uploaded.getHeight());
            assertEquals(512, uploaded.getWidth());
        }
    }

    @Test
    public void avatarFromTheCamera() throws Exception {
        openUserInfo();
        // Counts the name field's watchers before the upload, to check afterwards that no extra
        // one was left behind.
        int watchers = watchers(((ProfileEditBinding) userInfo.binding).nameInput);
        click(openAvatarDialog(), R.id.btn_second);
        // The camera button asks for three permissions in one request.
        assertEquals(3, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        answerPermissionRequest(PERMISSIONS);
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The photo is served at the uri the app handed to the camera, which is where the app
        // reads the picture back.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = sidewaysPhoto();
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(output, () -> new ByteArrayInputStream(photo));
        // The result intent is empty: the picture is read from the output uri, not from returned
        // data.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertUprightAvatarUploaded();
        assertEquals(watchers, watchers(((ProfileEditBinding) userInfo.binding).nameInput)); // the new avatar's pass leaves one
    }

    @Test
    public void avatarFromTheGalleryAndViewed() throws Exception {
        openUserInfo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Permissions were granted above, so the pick intent comes next with no request in
        // between.
        click(openAvatarDialog(), R.id.btn_third);
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] photo = sidewaysPhoto();
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(photo));
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertUprightAvatarUploaded();

        ProfileEditBinding form = (ProfileEditBinding) userInfo.binding;
        // The view area starts hidden, and btn_first shows it.
        assertEquals(View.GONE, form.constraintLayout.getVisibility());
        click(openAvatarDialog(), R.id.btn_first);
        assertEquals(View.VISIBLE, form.constraintLayout.getVisibility());

        // Back to the menu and in again, so the reopened form is built from the stored session.
        home.onBackPressed();
        idle();
        tapMenuRow(1);
        ProfileEditBinding reopened = (ProfileEditBinding) ((UserInfoFragment) screen()).binding;
        // Runs pending bindings now, so the button's visibility reflects the stored avatar.
        reopened.executePendingBindings();
        assertEquals(View.VISIBLE, reopened.secondButton.getVisibility()); // shown only with an avatar
    }

    /** Without their permissions, the camera and the gallery say so. */
    @Test
    public void avatarPermissionsDenied() throws Exception {
        openUserInfo();
        click(openAvatarDialog(), R.id.btn_second);
        answerPermissionRequest();
        assertEquals("camera permission denied", ShadowToast.getTextOfLatestToast());
        click(openAvatarDialog(), R.id.btn_third);
        answerPermissionRequest();
        assertEquals("Folder permission denied", ShadowToast.getTextOfLatestToast());
        click(openAvatarDialog(), R.id.btn_second);
        // Storage permissions alone are not enough; without CAMERA the camera button still
        // refuses.
        answerPermissionRequest(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("camera permission denied", ShadowToast.getTextOfLatestToast());
        // Drains every activity started for a result, checking that none of them is the camera
        // capture.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction()); // no camera without its permission
        }
    }
}
