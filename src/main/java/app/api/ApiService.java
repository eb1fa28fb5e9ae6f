/*
 * Declares the account endpoints as form-encoded POST calls, each returning an observable that
 * wraps the response data. Each Field value is sent under the exact server name shown. Those names
 * differ between endpoints for similar values, for example confirm_password versus
 * password_confirmation, so the name must be copied from the endpoint itself and not from a
 * neighbour.
 */
package app.api;

import okhttp3.ResponseBody;

import io.reactivex.Observable;
import retrofit2.Response;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("account/login")
    Observable<Response<ResponseBody>> login(
        @Field("phone_number") String phoneNumber,
        @Field("password") String password
    );

    /**
     * Sends the verify code together with the new password pair for the given phone number.
     */
    @FormUrlEncoded
    @POST("account/update-password")
    Observable<Response<ResponseBody>> updatePassword(
        @Field("phone_number") String phoneNumber,
        @Field("confirm_verify_code") String otpCode,
        @Field("password") String password,
        @Field("password_confirmation") String passwordConfirmation
    );

    /**
     * The birthday goes out as birth_day here but as birthday in updateUser, and the referral is
     * identified by a phone number.
     */
    @FormUrlEncoded
    @POST("account/register")
    Observable<Response<ResponseBody>> register(
        @Field("name") String fullName,
        @Field("phone_number") String phoneNumber,
        @Field("password") String password,
        @Field("confirm_password") String confirmPassword,
        @Field("birth_day") String birthDay,
        @Field("phone_number_referral") String referralPhone
    );

    /**
     * Calls that act on a signed-in user send both user_id and token.
     */
    @FormUrlEncoded
    @POST("account/update-user")
    Observable<Response<ResponseBody>> updateUser(
        @Field("user_id") String userId,
        @Field("token") String token,
        @Field("name") String fullName,
        @Field("image") String image,
        @Field("birthday") String birthday,
        @Field("email") String email
    );

    @FormUrlEncoded
    @POST("account/confirm-verify-code")
    Observable<Response<ResponseBody>> confirmVerifyCode(
        @Field("phone_number") String phoneNumber,
        @Field("confirm_verify_code") String verifyCode
    );

    @FormUrlEncoded
    @POST("account/forget-password")
    Observable<Response<ResponseBody>> forgetPassword(
        @Field("phone_number") String phoneNumber
    );

    @FormUrlEncoded
    @POST("account/update-current-password")
    Observable<Response<ResponseBody>> updateCurrentPassword(
        @Field("user_id") String userId,
        @Field("token") String token,
        @Field("current_password") String oldPassword,
        @Field("new_password") String newPassword,
        @Field("new_confirm_password") String newPasswordConfirmation
    );

    /**
     * Takes only the phone number and asks for a fresh confirm verify code.
     */
    @FormUrlEncoded
    @POST("account/get-new-confirm-verify-code")
    Observable<Response<ResponseBody>> getNewConfirmVerifyCode(
        @Field("phone_number") String phoneNumber
    );

    /**
     * Shares its path with confirmPhoneUpdate. The server gets get_verify here and
     * confirm_verify_code with the password pair there, so the two calls differ only in their
     * fields.
     */
    @FormUrlEncoded
    @POST("account/verify-code-for-update-phone")
    Observable<Response<ResponseBody>> requestPhoneUpdateCode(
        @Field("user_id") String userId,
        @Field("phone_number") String phoneNumber,
        @Field("get_verify") String getVerify
    );

    @FormUrlEncoded
    @POST("account/update-phone-number")
    Observable<Response<ResponseBody>> updatePhoneNumber(
        @Field("user_id") String userId,
        @Field("token") String token,
        @Field("phone_number") String phoneNumber,
        @Field("password") String password,
        @Field("confirm_password") String confirmPassword
    );

    @FormUrlEncoded
    @POST("account/verify-code-for-update-phone")
    Observable<Response<ResponseBody>> confirmPhoneUpdate(
        @Field("user_id") String userId,
        @Field("phone_number") String phoneNumber,
        @Field("confirm_verify_code") String verifyCode,
        @Field("password") String password,
        @Field("password_confirmation") String passwordConfirmation,
        @Field("token_user") String tokenUser
    );

    /**
     * The path must stay spelled update-avarta to match the server. The image is sent as a base64
     * string with its format in a separate field.
     */
    @FormUrlEncoded
    @POST("account/update-avarta")
    Observable<Response<ResponseBody>> updateAvatar(
        @Field("user_id") String userId,
        @Field("token") String token,
        @Field("img") String base64Image,
        @Field("img_format") String imageFormat
    );

    @FormUrlEncoded
    @POST("account/verify-code-for-update-password")
    Observable<Response<ResponseBody>> verifyCodeForUpdatePassword(
        @Field("phone_number") String phoneNumber,
        @Field("confirm_verify_code") String verifyCode
    );

    @FormUrlEncoded
    @POST("account/logout")
    Observable<Response<ResponseBody>> logout(
        @Field("user_id") String userId,
        @Field("token") String token
    );
}
