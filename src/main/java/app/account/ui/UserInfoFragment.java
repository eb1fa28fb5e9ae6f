/*
 * Edits the user profile and uploads a new avatar. onCreate builds a ListState from values stored
 * in AppPreferences, and onViewCreated binds it with a loading model and routes the avatar and
 * both buttons to DispatchClickListener. The photo flows that ImagePickerCallback starts finish
 * here. onRequestPermissionsResult launches the camera or gallery once access is granted,
 * onActivityResult scales and rotates the returned image, and uploadResizedImage sends it
 * Base64-encoded. On success the returned path is saved in the session and shown. Loading is
 * switched on when the upload starts and off in its completion, error and rejection paths.
 */
package app.account.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.SearchViewModel;
import app.databinding.ProfileFormBaseBinding;
import app.json.JsonHelper;
import signup.ListState;
import app.ui.DispatchClickListener;
import app.ui2.MessageFormatter;

import org.json.JSONObject;

import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;
import ui.dialog.BookingDialogHelper;
import ui.dialog.ExifHelper;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Response;

public class UserInfoFragment extends BaseFragment {
    public ProfileFormBaseBinding binding;
    /**
     * The most recent error dialog. The upload callbacks dismiss it before showing a new one.
     */
    public AppDialog dialog;
    public CompositeDisposable disposables = new CompositeDisposable();
    public ExifHelper exifHelper;
    /**
     * Uri of the MediaStore entry the camera writes to. It is set before each camera launch and
     * read back when result 1001 arrives.
     */
    public Uri imageUri;
    public SearchViewModel loading = new SearchViewModel();
    public AppPreferences session;
    public ListState viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.session = new AppPreferences(getContext());
        this.exifHelper = new ExifHelper();
        // The profile fields come from AppPreferences as stored at this moment. The birthday is
        // read directly from the preferences under KEY_BIRTH_DAY, with an empty default.
        viewModel = new ListState(this.dialog, this.session, MessageFormatter.buildMessage(this.session, new StringBuilder(), ""), this.session.getFullName(), this.session.preferences.getString("KEY_BIRTH_DAY", ""), this.session.getEmail(), this.session.getPhone(), this.session.getAddress(), this.session.getToken(), getContext(), this.disposables);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ProfileFormBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((HomePageActivity) getActivity()).backTarget = null;
        this.binding.setViewState(this.viewModel);
        this.binding.setItem(this.loading);
        this.binding.avatarImage.setOnClickListener(new DispatchClickListener(this));
        this.binding.firstButton.setOnClickListener(new DispatchClickListener(this));
        this.binding.secondButton.setOnClickListener(new DispatchClickListener(this));
    }

    /**
     * Scales the bitmap so its longer side is 1024 pixels, keeping the aspect ratio through
     * integer division. A square image takes the else branch and becomes 1024 by 1024. Example:
     * 4000 by 3000 becomes 1024 by 768, since 1024 * 3000 / 4000 = 768. Smaller images are scaled
     * up the same way.
     */
    public final void uploadResizedImage(Bitmap bitmap, Context context) {
        this.loading.setLoading(true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWdth = width;
        int newHeight = height;
        if (width > height) {
            newWdth = 1024;
            newHeight = ((1024 * height) / width) + 0;
        } else {
            newHeight = 1024;
            newWdth = ((1024 * width) / height) + 0;
        }
        Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, newWdth, newHeight, false);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting. The bytes are then Base64 encoded with flag 0,
        // the default, which inserts line breaks.
        bitmapResized.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // Image to Basse 64
        String image_str = Base64.encodeToString(stream.toByteArray(), 0);
        ApiService avatarUploadApiService = ApiClient.getRetrofit("https://app.service.example/api/v1/").create(ApiService.class);
        // The upload sends the view model's userId and token. It runs on io and reports on the
        // main thread, so the callbacks may touch views and dialogs.
        avatarUploadApiService.updateAvatar(this.viewModel.userId, this.viewModel.token, image_str, "png").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer(){
            @Override public void onSubscribe(Disposable d) {disposables.add(d);}
            @Override public void onComplete() {
                // Clears the spinner when the stream ends normally, which also covers the
                // successful path through onNext.
                UserInfoFragment.this.loading.setLoading(false);
            }
            @Override public void onError(Throwable e) {
                loading.setLoading(false);
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppDialog.DialogParams dialogParams = new AppDialog.DialogParams(getContext(), 3);
                dialogParams.message ="Kết nối bị gián đoạn";
                dialogParams.cancelable = false;
                dialogParams.positiveText = "Đồng ý";
                dialog = new AppDialog(dialogParams);
                dialog.dialog.show();
            }
            @Override public void onNext(Object value) {
                Response response = (Response) value;
                // Any earlier error dialog is dismissed as soon as a response arrives, whatever
                // its outcome.
                if (dialog != null) {
                        dialog.dismiss();
                }
                if (response.isSuccessful()) {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    if (JsonHelper.getInstance().getBoolean(json, "success")) {
                        // data holds a path relative to the service host. It is saved to the
                        // session before the model and view are updated, and the host is prefixed
                        // only for Glide.
                        String imagePath = JsonHelper.getInstance().getString(json, "data");
                        session.setAvatar(imagePath);
                        session.save();
                        viewModel.avatarUrl = imagePath;
                        viewModel.notifyChange();
                        Glide.with(context).load("http://app.service.example" + imagePath).placeholder(R.drawable.icon_image_default).error(R.drawable.icon_image_default).into(binding.avatarImage);
                    } else {
                        loading.setLoading(false);
                        // When the server answers with success false, BookingDialogHelper shows
                        // its own dialog built from the session instead of the connection-error
                        // dialog.
                        new BookingDialogHelper().show(getContext(), session);
                    }
                } else {
                    AppDialog.DialogParams dialogParams = new AppDialog.DialogParams(getContext(), 3);
                    dialogParams.message ="Kết nối bị gián đoạn";
                    dialogParams.cancelable = false;
                    dialogParams.positiveText = "Đồng ý";
                    dialog = new AppDialog(dialogParams);
                    dialog.dialog.show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled camera leaves nothing to upload. The photo is
        // read from the stored imageUri, because the camera wrote it there and did not return it
        // in data.
        if (requestCode == 1001 && resultCode == -1) {
            // Any failure while reading or decoding the image on this path is swallowed without a
            // trace.
            try {
                Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), imageUri);
                int width = originalBitmap.getWidth();
                int height = originalBitmap.getHeight();
                int newWdth = width;
                int newHeight = height;
                // Scales to 960 on the longer side before rotating; uploadResizedImage then
                // rescales the rotated result to 1024. Example: 4032 by 3024 becomes 960 by 720. A
                // 90 degree EXIF rotation turns that into 720 by 960, and the upload makes it 768
                // by 1024.
                if (width > height) {
                    newWdth = 960;
                    newHeight = ((960 * height) / width) + 0;
                } else {
                    newHeight = 960;
                    newWdth = ((960 * width) / height) + 0;
                }
                Bitmap bitmapResized = Bitmap.createScaledBitmap(originalBitmap, newWdth, newHeight, false);
                int rotationAngle = exifHelper.getRotationAngle(imageUri, getContext());
                Matrix matrix = new Matrix();
                matrix.postRotate((float) rotationAngle);
                // The rotation is applied to the already scaled bitmap, so the source rectangle
                // uses the new size, not the original one.
                Bitmap rotateBitmap = Bitmap.createBitmap(bitmapResized, 0, 0, newWdth, newHeight, matrix, false);
                uploadResizedImage(rotateBitmap, getContext());
            } catch (Exception e) {
            }
        } else if (requestCode == 1002 && resultCode == -1) {
            try {
                // This local shadows the field. The picked image's Uri comes from the result
                // intent, and the camera Uri stored in the field is left unchanged.
                Uri imageUri = data.getData();
                Bitmap originalBitmap2 = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                int width2 = originalBitmap2.getWidth();
                int height2 = originalBitmap2.getHeight();
                int newWdth2 = width2;
                int newHeight2 = height2;
                if (width2 > height2) {
                    newWdth2 = 960;
                    newHeight2 = ((960 * height2) / width2) + 0;
                } else {
                    newHeight2 = 960;
                    newWdth2 = ((960 * width2) / height2) + 0;
                }
                Bitmap bitmapResized2 = Bitmap.createScaledBitmap(originalBitmap2, newWdth2, newHeight2, false);
                int rotationAngle2 = exifHelper.getRotationAngle(imageUri, getContext());
                Matrix matrix2 = new Matrix();
                matrix2.postRotate((float) rotationAngle2);
                uploadResizedImage(Bitmap.createBitmap(bitmapResized2, 0, 0, newWdth2, newHeight2, matrix2, false), getContext());
            } catch (Exception e2) {
                // Unlike the camera path, a failure here is at least printed.
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes follow ImagePickerCallback: 1002 was a camera permission request and 1003 a
        // gallery one. The grant state is checked again with checkSelfPermission rather than read
        // from grantResults.
        if (requestCode == 1002) {
            if (ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                ContentValues values = new ContentValues();
                values.put("title", "My Picture");
                values.put("description", "From Camera");
                // Same steps as the callback's camera branch: the new entry's Uri is stored so
                // that result 1001 can read the photo back.
                this.imageUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent cameraI = new Intent("android.media.action.IMAGE_CAPTURE");
                cameraI.putExtra("output", this.imageUri);
                startActivityForResult(cameraI, 1001);
            } else {
                Toast.makeText(getContext(), "camera permission denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1003) {
            // Either storage permission is enough here, whereas the callback needed both before
            // opening the picker directly.
            if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0 || ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                Intent photoPickerIntent = new Intent("android.intent.action.PICK");
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, 1002);
                return;
            }
            Toast.makeText(getContext(), "Folder permission denied", Toast.LENGTH_LONG).show();
        }
    }
}
