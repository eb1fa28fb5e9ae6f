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
import app.common.SearchViewModel;
import app.databinding.ProfileFormBaseBinding;
import app.json.JsonHelper;
import app.state.ListState;
import app.ui.DispatchClickListener;
import app.ui2.MessageFormatter;

import org.json.JSONObject;

import ui.dialog.AppDialog;
import ui.dialog.AppPreferences;
import ui.dialog.BookingDialogHelper;
import ui.dialog.ExifHelper;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import y.b_2;

import java.io.ByteArrayOutputStream;

public class UserInfoFragment extends BaseFragment {
    public ProfileFormBaseBinding binding;
    public AppDialog dialog;
    public w6.a_2 disposables = new w6.a_2(0);
    public ExifHelper exifHelper;
    public Uri imageUri;
    public SearchViewModel loading = new SearchViewModel();
    public AppPreferences session;
    public ListState viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        this.session = new AppPreferences(k());
        this.exifHelper = new ExifHelper();
        viewModel = new ListState(this.dialog, this.session, MessageFormatter.buildMessage(this.session, new StringBuilder(), ""), this.session.getFullName(), this.session.preferences.getString("KEY_BIRTH_DAY", ""), this.session.getEmail(), this.session.getPhone(), this.session.getAddress(), this.session.getToken(), k(), this.disposables);
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ProfileFormBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        return this.binding.h_4;
    }

    @Override
    public void W(View view, Bundle savedInstanceState) {
        ((HomePageActivity) k()).backTarget = null;
        this.binding.setViewState(this.viewModel);
        this.binding.setItem(this.loading);
        this.binding.avatarImage.setOnClickListener(new DispatchClickListener(this));
        this.binding.firstButton.setOnClickListener(new DispatchClickListener(this));
        this.binding.secondButton.setOnClickListener(new DispatchClickListener(this));
    }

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
        bitmapResized.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // Image to Basse 64
        String image_str = Base64.encodeToString(stream.toByteArray(), 0);
        ApiService avatarUploadApiService = ApiClient.getClient("http://app.service.example/api/v1/").b(ApiService.class);
        avatarUploadApiService.uploadAvatar(this.viewModel.userId, this.viewModel.userToken, image_str, "png").j(k7.a_2.b).g(v6.a_2.a()).h( new u6.f_2(){
            @Override public void b(w6.b_2 d) {disposables.b(d);}
            @Override public void a() {
                UserInfoFragment.this.loading.setLoading(false);
            }
            @Override public void c(Throwable e) {
                loading.setLoading(false);
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppDialog.DialogParams dialogParams = new AppDialog.DialogParams(k(), 3);
                dialogParams.message ="Kết nối bị gián đoạn";
                dialogParams.cancelable = false;
                dialogParams.positiveText = "Đồng ý";
                dialog = new AppDialog(dialogParams);
                dialog.dialog.show();
            }
            @Override public void d(Object value) {
                u8.z_2 response = (u8.z_2) value;
                if (dialog != null) {
                        dialog.dismiss();
                }
                if (response.a()) {
                    JSONObject json = JsonHelper.getInstance().toJson(response);
                    if (JsonHelper.getInstance().getBoolean(json, "success")) {
                        String imagePath = JsonHelper.getInstance().getString(json, "data");
                        session.setAvatar(imagePath);
                        session.save();
                        viewModel.avatarPath = imagePath;
                        viewModel.e();
                        i1.c_2.d(context).m("http://app.service.example" + imagePath).k((int) R.drawable.icon_image_default).f((int) R.drawable.icon_image_default).x(binding.avatarImage);
                    } else {
                        loading.setLoading(false);
                        new BookingDialogHelper().handleFailure(k(), session);
                    }
                } else {
                    AppDialog.DialogParams dialogParams = new AppDialog.DialogParams(k(), 3);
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
    public void H(int requestCode, int resultCode, Intent data) {
        super.H(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == -1) {
            try {
                Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(k().getContentResolver(), imageUri);
                int width = originalBitmap.getWidth();
                int height = originalBitmap.getHeight();
                int newWdth = width;
                int newHeight = height;
                if (width > height) {
                    newWdth = 960;
                    newHeight = ((960 * height) / width) + 0;
                } else {
                    newHeight = 960;
                    newWdth = ((960 * width) / height) + 0;
                }
                Bitmap bitmapResized = Bitmap.createScaledBitmap(originalBitmap, newWdth, newHeight, false);
                int rotationAngle = exifHelper.getRotationAngle(imageUri, k());
                Matrix matrix = new Matrix();
                matrix.postRotate((float) rotationAngle);
                Bitmap rotateBitmap = Bitmap.createBitmap(bitmapResized, 0, 0, newWdth, newHeight, matrix, false);
                uploadResizedImage(rotateBitmap, k());
            } catch (Exception e) {
            }
        } else if (requestCode == 1002 && resultCode == -1) {
            try {
                Uri imageUri = data.getData();
                Bitmap originalBitmap2 = MediaStore.Images.Media.getBitmap(g().getContentResolver(), imageUri);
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
                int rotationAngle2 = exifHelper.getRotationAngle(imageUri, k());
                Matrix matrix2 = new Matrix();
                matrix2.postRotate((float) rotationAngle2);
                uploadResizedImage(Bitmap.createBitmap(bitmapResized2, 0, 0, newWdth2, newHeight2, matrix2, false), k());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void R(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1002) {
            if (b_2.a(k(), "android.permission.CAMERA") == 0 || b_2.a(k(), "android.permission.READ_EXTERNAL_STORAGE") == 0 || b_2.a(k(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                ContentValues values = new ContentValues();
                values.put("title", "My Picture");
                values.put("description", "From Camera");
                this.imageUri = k().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent cameraI = new Intent("android.media.action.IMAGE_CAPTURE");
                cameraI.putExtra("output", this.imageUri);
                r0(cameraI, 1001);
            } else {
                Toast.makeText(k(), "camera permission denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1003) {
            if (b_2.a(k(), "android.permission.READ_EXTERNAL_STORAGE") == 0 || b_2.a(k(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                Intent photoPickerIntent = new Intent("android.intent.action.PICK");
                photoPickerIntent.setType("image/*");
                r0(photoPickerIntent, 1002);
                return;
            }
            Toast.makeText(k(), "Folder permission denied", Toast.LENGTH_LONG).show();
        }
    }
}
