/*
 * Turns network responses into ApiResponse results, writes the parsed data into whichever screen
 * or view model the instance was built for, and also passes content committed by an input method
 * on to a View. Each constructor sets two fields together: kind, which picks a branch in dispatch,
 * and target, which that branch casts back to its concrete type. dispatch always checks
 * Response.isSuccessful first, then reads the JSON "success" flag, and copies "data" into the
 * target only on success. On failure it either marks the result invalid or records the server's
 * "data" text as an error. insertContent is reached through ContentInputConnection.commitContent
 * and needs an instance built from a View.
 */
package app.input;

import app.account.flow.ChangePasswordViewModel;
import app.account.flow.FormState;
import app.account.flow.VerifyCodeViewModel;
import app.util.DateFormatter;
import app.account.ui.AboutUsFragment;
import app.account.ui.CashFragment;
import app.account.ui.GuideFragment;
import app.account.ui.HomeFragment;
import app.account.ui.PagerSelectServiceFragment;
import app.account.ui.ProductListFragment;
import app.account.ui.ServiceDetailFragment;
import app.account.ui.VerifyUpdatePhoneFragment;
import app.account.ui.VoucherListFragment;
import io.reactivex.functions.Function;
import app.json.JsonHelper;
import app.model.ApiResponse;
import app.model.ArticleInfo;
import app.model.ArticleSummary;
import app.model.EventInfo;
import app.model.ItemModel;
import app.model.Profile;
import app.model.ServiceInfo;
import app.model.CardInfo;
import retrofit2.Response;
import ui.dialog.AppPreferences;
import app.booking.ServiceListViewModel;
import app.ui.SelectionViewHolder;
import signup.VerifyState;
import app.auth.ArticleContent;
import app.auth.PageContent;
import app.auth.ProfileViewModel;
import app.auth.SelectModel;
import app.auth.ServiceItemViewModel;
import app.auth.SmsCodeViewModel;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.ListNotifyActivity;

/**
 * One instance can play several callback roles, and the constructor used decides which one
 * applies: dispatch switches on kind, while insertContent casts target to View without looking at
 * kind.
 */
public final class ResultTransformer implements ContentCallback, Function<Object, Object>, SelectionViewHolder.MarkerListener, HomePageActivity.BackStackTarget {
    // Selects which callback this instance runs; set by the constructor used
    public final int kind;
    /**
     * The object each branch reads from or updates, stored as Object. Its runtime class must match
     * the branch that kind selects, or the cast at the start of that branch throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Every branch has the same shape: cast inputObject to Response, create a fresh
     * ApiResponse, test isValid, parse with JsonHelper, copy "success" into the result and act on
     * it. The target's fields change as a side effect before the ApiResponse is returned, and the
     * caller then reads valid, success, error or empty from it.
     */
    @Override
    public Object apply(Object inputObject) {
        switch (this.kind) {
            case 1:
                ListNotifyActivity activity = (ListNotifyActivity) this.target;
                int defaultType = ListNotifyActivity.DEFAULT_TYPE;
                // Fails fast with NullPointerException if target is null, before the response is
                // read.
                Objects.requireNonNull(activity);
                Response response = (Response) inputObject;
                ApiResponse responseObject = new ApiResponse();
                // When isValid is false no JSON is parsed at all; only valid is set to false and
                // success is left untouched.
                if (response.isSuccessful()) {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    boolean success = JsonHelper.getInstance().getBoolean(json, "success");
                    responseObject.success = success;
                    if (success) {
                        JSONArray data = JsonHelper.getInstance().getArray(json, "data");
                        // A page of fewer than 10 items counts as the last one: 7 items clear
                        // hasMore, while exactly 10 leave it as it was, so another page may still
                        // be requested.
                        if (data.length() < 10) {
                            activity.pagination.hasMore = false;
                        }
                        // Items are appended to notifications, so rows from earlier pages are
                        // kept. Each element is turned back into a string and deserialized to
                        // ArticleInfo through activity.configuration before it is wrapped.
                        for (int i = 0; i < data.length(); i++) {
                            ArticleInfo articleInfo = activity.configuration.fromJson(JsonHelper.getInstance().getObject(data, i).toString(), ArticleInfo.class);
                            activity.notifications.add(new ServiceItemViewModel(articleInfo));
                        }
                    }
                } else {
                    responseObject.connected = false;
                }
                return responseObject;
            case 2:
                PageContent pageContent = (PageContent) this.target;
                Response res = (Response) inputObject;
                Objects.requireNonNull(pageContent);
                ApiResponse responseObject2 = new ApiResponse();
                if (res.isSuccessful()) {
                    JSONObject json2 = JsonHelper.getInstance().toJsonObject(res);
                    boolean success2 = JsonHelper.getInstance().getBoolean(json2, "success");
                    responseObject2.success = success2;
                    if (success2) {
                        // Only the first element of the "data" array is read, and its "value"
                        // string becomes the token. Both loaded and token are set only on success.
                        JSONObject firstItem = JsonHelper.getInstance().getObject(JsonHelper.getInstance().getArray(json2, "data"), 0);
                        pageContent.loaded = true;
                        pageContent.token = JsonHelper.getInstance().getString(firstItem, "value");
                    }
                } else {
                    responseObject2.connected = false;
                }
                return responseObject2;
            case 3:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                Objects.requireNonNull(profileViewModel);
                ApiResponse responseObject3 = new ApiResponse();
                Response connectionResponse = (Response) inputObject;
                if (connectionResponse.isSuccessful()) {
                    JSONObject json3 = JsonHelper.getInstance().toJsonObject(connectionResponse);
                    // Unlike most branches, success is written explicitly on both paths here
                    // instead of being copied from the flag.
                    if (JsonHelper.getInstance().getBoolean(json3, "success")) {
                        responseObject3.success = true;
                        JSONObject jSONObject2 = JsonHelper.getInstance().getObject(json3, "data");
                        String str = "";
                        // The token comes from the raw JSON object, while the rest of the profile
                        // is deserialized from the same object through binder.
                        String token_user = JsonHelper.getInstance().getString(jSONObject2, "token_user");
                        profileViewModel.profile = profileViewModel.binder.fromJson(jSONObject2.toString(), Profile.class);
                        profileViewModel.storage.setStep(2);
                        if (profileViewModel.profile.birthDate != null) {
                            // birthDate is split on "T" and only the part before the first "T" is
                            // kept, so a value shaped like dateTtime keeps its date part for
                            // DateFormatter.convert and the two patterns. When birthDate is null,
                            // str stays empty and an empty string is saved.
                            String[] array = profileViewModel.profile.birthDate.split("T");
                            str = DateFormatter.getInstance().convert("dd/MM/yyyy", "yyyy-MM-dd", array[0]);
                        }
                        AppPreferences appPreferences = profileViewModel.storage;
                        Profile profile = profileViewModel.profile;
                        Objects.requireNonNull(profile);
                        // save receives the token, phone, name and formatted birth date. apply
                        // follows save in this order here and in cases 4 and 9.
                        appPreferences.save(0, token_user, profileViewModel.profile.phone, null, profileViewModel.profile.name, str, null);
                        profileViewModel.storage.save();
                    } else {
                        // On failure the view model is disabled, and the server's "data" field,
                        // read as a string, is kept as the error text.
                        profileViewModel.enabled = false;
                        responseObject3.success = false;
                        responseObject3.message = JsonHelper.getInstance().getString(json3, "data");
                    }
                } else {
                    responseObject3.connected = false;
                }
                return responseObject3;
            case 4:
                SmsCodeViewModel smsCodeViewModel = (SmsCodeViewModel) this.target;
                Objects.requireNonNull(smsCodeViewModel);
                ApiResponse responseObject4 = new ApiResponse();
                Response smsCodeResponse = (Response) inputObject;
                if (smsCodeResponse.isSuccessful()) {
                    JSONObject json4 = JsonHelper.getInstance().toJsonObject(smsCodeResponse);
                    boolean success3 = JsonHelper.getInstance().getBoolean(json4, "success");
                    responseObject4.success = success3;
                    if (success3) {
                        JSONObject jSONObject3 = JsonHelper.getInstance().getObject(json4, "data");
                        String token_user2 = JsonHelper.getInstance().getString(jSONObject3, "token_user");
                        // Same profile-storing flow as case 3, except that the Profile stays local
                        // instead of being kept on the view model, and storage goes through
                        // helper.
                        Profile profile2 = smsCodeViewModel.binder.fromJson(jSONObject3.toString(), Profile.class);
                        smsCodeViewModel.helper.setStep(2);
                        String str2 = "";
                        if (profile2.birthDate != null) {
                            String[] array2 = profile2.birthDate.split("T");
                            str2 = DateFormatter.getInstance().convert("dd/MM/yyyy", "yyyy-MM-dd", array2[0]);
                        }
                        AppPreferences appPreferences2 = smsCodeViewModel.helper;
                        appPreferences2.save(0, token_user2, profile2.phone, null, profile2.name, str2, null);
                        smsCodeViewModel.helper.save();
                    }
                    // This is checked apart from the success block; the error is read from "data"
                    // only when success is false.
                    if (!success3) {
                        responseObject4.message = JsonHelper.getInstance().getString(json4, "data");
                    }
                } else {
                    responseObject4.connected = false;
                }
                return responseObject4;
            case 5:
                VerifyState verifyState = (VerifyState) this.target;
                Objects.requireNonNull(verifyState);
                ApiResponse responseObject5 = new ApiResponse();
                Response verifyResponse = (Response) inputObject;
                if (verifyResponse.isSuccessful()) {
                    JSONObject json5 = JsonHelper.getInstance().toJsonObject(verifyResponse);
                    boolean success4 = JsonHelper.getInstance().getBoolean(json5, "success");
                    responseObject5.success = success4;
                    if (success4) {
                        JSONObject userData = JsonHelper.getInstance().getObject(json5, "data");
                        String token_user3 = JsonHelper.getInstance().getString(userData, "token_user");
                        // This token skips AppPreferences and goes straight into the "local"
                        // SharedPreferences file, opened with mode 0 (private). commit writes
                        // synchronously.
                        SharedPreferences.Editor edit = verifyState.context.getSharedPreferences("local", 0).edit();
                        edit.putString("KEY TOKEN", token_user3);
                        edit.commit();
                    } else {
                        responseObject5.message = JsonHelper.getInstance().getString(json5, "data");
                    }
                } else {
                    responseObject5.connected = false;
                }
                return responseObject5;
            case 6:
                ServiceListViewModel serviceListViewModel = (ServiceListViewModel) this.target;
                Objects.requireNonNull(serviceListViewModel);
                ApiResponse responseObject6 = new ApiResponse();
                Response serviceListResponse = (Response) inputObject;
                if (serviceListResponse.isSuccessful()) {
                    JSONObject json6 = JsonHelper.getInstance().toJsonObject(serviceListResponse);
                    boolean success5 = JsonHelper.getInstance().getBoolean(json6, "success");
                    responseObject6.success = success5;
                    if (success5) {
                        JSONArray data2 = JsonHelper.getInstance().getArray(json6, "data");
                        // An empty "data" array still counts as success but leaves serviceInfo
                        // unchanged; when there are several services, only the first is taken.
                        if (data2.length() > 0) {
                            JSONObject object = JsonHelper.getInstance().getObject(data2, 0);
                            serviceListViewModel.serviceInfo = serviceListViewModel.client.fromJson(object.toString(), ServiceInfo.class);
                        }
                    }
                } else {
                    responseObject6.connected = false;
                }
                return responseObject6;
            case 7:
                FormState formState = (FormState) this.target;
                Response registerResponse = (Response) inputObject;
                Objects.requireNonNull(formState);
                ApiResponse responseObject7 = new ApiResponse();
                // A success writes nothing to formState. Only a failure stores the server's "data"
                // string as error, so a later success does not clear an earlier message.
                if (!registerResponse.isSuccessful()) {
                    responseObject7.connected = false;
                } else {
                    JSONObject json7 = JsonHelper.getInstance().toJsonObject(registerResponse);
                    boolean success6 = JsonHelper.getInstance().getBoolean(json7, "success");
                    responseObject7.success = success6;
                    if (!success6) {
                        formState.error = JsonHelper.getInstance().getString(json7, "data");
                    }
                }
                return responseObject7;
            case 8:
                ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.target;
                Objects.requireNonNull(changePasswordViewModel);
                ApiResponse responseObject8 = new ApiResponse();
                Response verifyPasswordResponse = (Response) inputObject;
                if (verifyPasswordResponse.isSuccessful()) {
                    JSONObject json8 = JsonHelper.getInstance().toJsonObject(verifyPasswordResponse);
                    boolean success7 = JsonHelper.getInstance().getBoolean(json8, "success");
                    responseObject8.success = success7;
                    // As in case 7, only a failure touches the view model, storing the message in
                    // requiredNote.
                    if (!success7) {
                        changePasswordViewModel.requiredNote = JsonHelper.getInstance().getString(json8, "data");
                    }
                } else {
                    responseObject8.connected = false;
                }
                return responseObject8;
            case 9:
                VerifyCodeViewModel verifyCodeViewModel = (VerifyCodeViewModel) this.target;
                Objects.requireNonNull(verifyCodeViewModel);
                ApiResponse responseObject9 = new ApiResponse();
                Response verifyCodeResponse = (Response) inputObject;
                if (verifyCodeResponse.isSuccessful()) {
                    JSONObject json9 = JsonHelper.getInstance().toJsonObject(verifyCodeResponse);
                    boolean success8 = JsonHelper.getInstance().getBoolean(json9, "success");
                    responseObject9.success = success8;
                    if (success8) {
                        JSONObject jSONObject5 = JsonHelper.getInstance().getObject(json9, "data");
                        String token_user4 = JsonHelper.getInstance().getString(jSONObject5, "token_user");
                        // Same profile-storing flow as case 4, through gson and sessionStore. No
                        // error text is read on failure, so error stays unset in this branch.
                        Profile profile3 = verifyCodeViewModel.gson.fromJson(jSONObject5.toString(), Profile.class);
                        verifyCodeViewModel.sessionStore.setStep(2);
                        String str3 = "";
                        if (profile3.birthDate != null) {
                            String[] array3 = profile3.birthDate.split("T");
                            str3 = DateFormatter.getInstance().convert("dd/MM/yyyy", "yyyy-MM-dd", array3[0]);
                        }
                        AppPreferences appPreferences3 = verifyCodeViewModel.sessionStore;
                        appPreferences3.save(0, token_user4, profile3.phone, null, profile3.name, str3, null);
                        verifyCodeViewModel.sessionStore.save();
                    }
                } else {
                    responseObject9.connected = false;
                }
                return responseObject9;
            case 10:
                AboutUsFragment aboutUsFragment = (AboutUsFragment) this.target;
                int defaultType2 = AboutUsFragment.DEFAULT_TYPE;
                Objects.requireNonNull(aboutUsFragment);
                ApiResponse responseObject10 = new ApiResponse();
                Response aboutUsResponse = (Response) inputObject;
                if (aboutUsResponse.isSuccessful()) {
                    JSONObject json10 = JsonHelper.getInstance().toJsonObject(aboutUsResponse);
                    boolean success9 = JsonHelper.getInstance().getBoolean(json10, "success");
                    responseObject10.success = success9;
                    if (success9) {
                        // As in case 2, only the first element of "data" is used, and its "value"
                        // string goes to the presenter.
                        JSONObject object2 = JsonHelper.getInstance().getObject(JsonHelper.getInstance().getArray(json10, "data"), 0);
                        aboutUsFragment.presenter.text = JsonHelper.getInstance().getString(object2, "value");
                    }
                } else {
                    responseObject10.connected = false;
                }
                return responseObject10;
            case 11:
                CashFragment cashFragment = (CashFragment) this.target;
                int defaultType3 = CashFragment.DEFAULT_VALUE;
                Objects.requireNonNull(cashFragment);
                ApiResponse responseObject11 = new ApiResponse();
                Response cashResponse = (Response) inputObject;
                if (cashResponse.isSuccessful()) {
                    JSONObject jsonResp = JsonHelper.getInstance().toJsonObject(cashResponse);
                    boolean success10 = JsonHelper.getInstance().getBoolean(jsonResp, "success");
                    responseObject11.success = success10;
                    if (success10) {
                        // Here "data" is an object rather than an array, and only its "cash"
                        // string is kept.
                        cashFragment.payment.displayText = JsonHelper.getInstance().getString(JsonHelper.getInstance().getObject(jsonResp, "data"), "cash");
                    }
                } else {
                    responseObject11.connected = false;
                }
                return responseObject11;
            case 12:
                GuideFragment guideFragment = (GuideFragment) this.target;
                int defaultType4 = GuideFragment.DEFAULT_VALUE;
                Objects.requireNonNull(guideFragment);
                ApiResponse responseObject12 = new ApiResponse();
                Response termsResponse = (Response) inputObject;
                if (termsResponse.isSuccessful()) {
                    JSONObject termsJson = JsonHelper.getInstance().toJsonObject(termsResponse);
                    boolean success11 = JsonHelper.getInstance().getBoolean(termsJson, "success");
                    responseObject12.success = success11;
                    if (success11) {
                        JSONObject content = JsonHelper.getInstance().getObject(JsonHelper.getInstance().getArray(termsJson, "data"), 0);
                        // Same first-element "value" read as case 10, stored on the view model
                        // instead.
                        guideFragment.viewModel.content = JsonHelper.getInstance().getString(content, "value");
                    }
                } else {
                    responseObject12.connected = false;
                }
                return responseObject12;
            case 13:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int i = HomeFragment.INITIAL_STATE;
                Objects.requireNonNull(homeFragment);
                ApiResponse responseObject13 = new ApiResponse();
                Response eventResponse = (Response) inputObject;
                if (eventResponse.isSuccessful()) {
                    JSONObject json13 = JsonHelper.getInstance().toJsonObject(eventResponse);
                    boolean isSuccess = JsonHelper.getInstance().getBoolean(json13, "success");
                    // This response reports its status through the success flag
                    responseObject13.success = isSuccess;
                    // A missing "data" object is reported through empty rather than as a failure,
                    // so a successful response can come back empty and leave viewModel.featuredEvent
                    // unchanged.
                    JSONObject result = JsonHelper.getInstance().getObject(json13, "data");
                    responseObject13.empty = result == null;
                    if (result != null) {
                        EventInfo event = homeFragment.gson.fromJson(result.toString(), EventInfo.class);
                        // Before it is published, the event is forced visible and given priority
                        // 1, whatever the JSON held.
                        event.hidden = false;
                        event.priority = 1;
                        homeFragment.viewModel.featuredEvent = event;
                    }
                } else {
                    responseObject13.connected = false;
                }
                return responseObject13;
            case 14:
                ProductListFragment productListFragment = (ProductListFragment) this.target;
                int i2 = ProductListFragment.INITIAL_STATE;
                Objects.requireNonNull(productListFragment);
                ApiResponse responseObject14 = new ApiResponse();
                Response newsResponse = (Response) inputObject;
                if (newsResponse.isSuccessful()) {
                    JSONObject json14 = JsonHelper.getInstance().toJsonObject(newsResponse);
                    boolean success12 = JsonHelper.getInstance().getBoolean(json14, "success");
                    responseObject14.success = success12;
                    if (success12) {
                        JSONArray data3 = JsonHelper.getInstance().getArray(json14, "data");
                        // The page-size threshold here is 20: 19 or fewer items mark the last
                        // page, while exactly 20 leave hasMore alone.
                        if (data3.length() <= 19) {
                            productListFragment.pagingState.hasMore = false;
                        }
                        // Summaries are appended, so earlier pages are kept; each one is wrapped
                        // in ArticleContent.
                        for (int i3 = 0; i3 < data3.length(); i3++) {
                            ArticleSummary summary = productListFragment.gson.fromJson(JsonHelper.getInstance().getObject(data3, i3).toString(), ArticleSummary.class);
                            productListFragment.products.add(new ArticleContent(summary));
                        }
                    }
                } else {
                    responseObject14.connected = false;
                }
                return responseObject14;
            case 15:
                VoucherListFragment voucherListFragment = (VoucherListFragment) this.target;
                int i4 = VoucherListFragment.INITIAL_STATE;
                Objects.requireNonNull(voucherListFragment);
                ApiResponse responseObject15 = new ApiResponse();
                Response vouchersResponse = (Response) inputObject;
                if (vouchersResponse.isSuccessful()) {
                    JSONObject json15 = JsonHelper.getInstance().toJsonObject(vouchersResponse);
                    boolean success13 = JsonHelper.getInstance().getBoolean(json15, "success");
                    responseObject15.success = success13;
                    if (success13) {
                        // The list is replaced, not appended to, on every successful response, so
                        // vouchers holds only the latest result. On failure the old list stays.
                        voucherListFragment.vouchers = new ArrayList<>();
                        // Coupons sit one level down, under data.coupons, and each is wrapped in a
                        // SelectModel with a null second argument.
                        JSONArray data4 = JsonHelper.getInstance().getArray(JsonHelper.getInstance().getObject(json15, "data"), "coupons");
                        for (int i5 = 0; i5 < data4.length(); i5++) {
                            CardInfo voucher = voucherListFragment.gson.fromJson(JsonHelper.getInstance().getObject(data4, i5).toString(), CardInfo.class);
                            voucherListFragment.vouchers.add(new SelectModel(voucher, null));
                        }
                    }
                } else {
                    responseObject15.connected = false;
                }
                return responseObject15;
            default:
                // Any kind outside 1–15 lands here; the ServiceDetailFragment constructor sets
                // kind 17, which has no case of its own.
                ServiceDetailFragment serviceDetailFragment = (ServiceDetailFragment) this.target;
                int i6 = ServiceDetailFragment.DEFAULT_VALUE;
                Objects.requireNonNull(serviceDetailFragment);
                ApiResponse responseObject16 = new ApiResponse();
                Response detailResponse = (Response) inputObject;
                if (detailResponse.isSuccessful()) {
                    JSONObject detail = JsonHelper.getInstance().toJsonObject(detailResponse);
                    boolean success14 = JsonHelper.getInstance().getBoolean(detail, "success");
                    responseObject16.success = success14;
                    if (success14) {
                        JSONObject d = JsonHelper.getInstance().getObject(detail, "data");
                        ItemModel newObject = serviceDetailFragment.apiClient.fromJson(d.toString(), ItemModel.class);
                        // image_album holds a JSON document stored as a string, so it needs a
                        // second parse.
                        String imgJs = JsonHelper.getInstance().getString(d, "image_album");
                        JSONObject innerObject = null;
                        try {
                            JSONObject imgImage2 = new JSONObject(imgJs);
                            innerObject = imgImage2;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // The list is created when deserialization left it null, so the loop can
                        // always add to it.
                        if (newObject.images == null) {
                            newObject.images = new ArrayList<>();
                        }
                        // The album is keyed by index: "0", "1", ...
                        for (int i7 = 0; innerObject != null && i7 < innerObject.length(); i7++) {
                            // The loop count is the number of keys, so only the keys "0" up to
                            // length-1 are read; an album with keys "0" and "1" yields both
                            // images, in that order.
                            JSONObject imgObject = JsonHelper.getInstance().getObject(innerObject, "" + i7);
                            String img = JsonHelper.getInstance().getString(imgObject, "img");
                            newObject.images.add(img);
                        }
                        // The model reaches the presenter only after the album images have been
                        // merged in.
                        serviceDetailFragment.detailPresenter.item = newObject;
                    }
                } else {
                    responseObject16.connected = false;
                }
                return responseObject16;
        }
    }

    /**
     * Turns committed input-method content into clip data and offers it to the View held in
     * target. A return of true tells ContentInputConnection the content was handled; false makes
     * it fall back to the wrapped connection's commitContent.
     */
    public boolean insertContent(ContentInfoHolder holder, int flags, Bundle bundle) {
        View view = (View) this.target;
        // The input method asks for read permission on the content URI
        if ((flags & 1) != 0) {
            // If requesting permission throws, the content is declined before anything is built,
            // which leaves it to the wrapped connection.
            try {
                ((ContentInfoHolder.InfoSource) holder.source).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // getInfo returns the same InputContentInfo as holder.source.info, read here after
            // permission has been requested.
            InputContentInfo info = (InputContentInfo) ((ContentInfoHolder.InfoSource) holder.source).getInfo();
            // The caller's Bundle is copied rather than edited, and a new one is made when none
            // was passed, so the extra added below never changes the caller's object.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // This extra is added only when the permission flag is set; otherwise bundle is passed
            // on exactly as received, and it may be null.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The clip's single item carries the content URI, and its description comes from the same
        // InputContentInfo.
        ClipData clip = new ClipData(((ContentInfoHolder.InfoSource) holder.source).info.getDescription(),
                new ClipData.Item(((ContentInfoHolder.InfoSource) holder.source).info.getContentUri()));
        ContentInfo.Builder builder;
        // The builder class depends on the API level, split at 31; both classes receive the same
        // clip and the same second argument.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfo.Builder(clip, 2);
        } else {
            builder = new ContentInfo.Builder(clip, 2);
        }
        // The link URI and the extras are set on the builder after construction, before the
        // builder's result is passed along with the view.
        builder.setLinkUri(((ContentInfoHolder.InfoSource) holder.source).info.getLinkUri());
        builder.setExtras(bundle);
        // The view consumed the content when nothing is left over
        if (view.performReceiveContent(builder.build()) != null) {
            return false;
        }
        return true;
    }

    /**
     * The only constructor that stores a View, which is what insertContent requires.
     */
    public ResultTransformer(View view) {
        kind = 0;
        target = view;
    }

    public ResultTransformer(PageContent pageContent) {
        kind = 2;
        target = pageContent;
    }

    public ResultTransformer(SmsCodeViewModel smsCodeViewModel) {
        kind = 4;
        target = smsCodeViewModel;
    }

    public ResultTransformer(ProfileViewModel profileViewModel) {
        kind = 3;
        target = profileViewModel;
    }

    public ResultTransformer(VerifyState verifyState) {
        kind = 5;
        target = verifyState;
    }

    public ResultTransformer(ServiceListViewModel serviceListViewModel) {
        kind = 6;
        target = serviceListViewModel;
    }

    public ResultTransformer(FormState formState) {
        kind = 7;
        target = formState;
    }

    public ResultTransformer(ChangePasswordViewModel changePasswordViewModel) {
        kind = 8;
        target = changePasswordViewModel;
    }

    public ResultTransformer(VerifyCodeViewModel verifyCodeViewModel) {
        kind = 9;
        target = verifyCodeViewModel;
    }

    public ResultTransformer(AboutUsFragment aboutUsFragment) {
        kind = 10;
        target = aboutUsFragment;
    }

    public ResultTransformer(PagerSelectServiceFragment pagerSelectServiceFragment) {
        kind = 16;
        target = pagerSelectServiceFragment;
    }

    public ResultTransformer(CashFragment cashFragment) {
        kind = 11;
        target = cashFragment;
    }

    public ResultTransformer(ServiceDetailFragment serviceDetailFragment) {
        kind = 17;
        target = serviceDetailFragment;
    }

    public ResultTransformer(GuideFragment guideFragment) {
        kind = 12;
        target = guideFragment;
    }

    public ResultTransformer(VerifyUpdatePhoneFragment verifyUpdatePhoneFragment) {
        kind = 18;
        target = verifyUpdatePhoneFragment;
    }

    public ResultTransformer(HomeFragment homeFragment) {
        kind = 13;
        target = homeFragment;
    }

    public ResultTransformer(ProductListFragment productListFragment) {
        kind = 14;
        target = productListFragment;
    }

    public ResultTransformer(VoucherListFragment voucherListFragment) {
        kind = 15;
        target = voucherListFragment;
    }

    public ResultTransformer(ListNotifyActivity activity) {
        kind = 1;
        target = activity;
    }
}
