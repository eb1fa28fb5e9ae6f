/*
 * Declares notification and info endpoints. The notification reads send user_id and token as query
 * parameters, and the buzz POST identifies the user by an int id.
 */
package app.api;

import okhttp3.ResponseBody;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WalletApi {

    @GET("notification/count-notification")
    Observable<Response<ResponseBody>> countNotifications(
        @Query("user_id") String userId,
        @Query("token") String token
    );

    @GET("notification/notification-detail")
    Observable<Response<ResponseBody>> getNotificationDetail(
        @Query("user_id") String userId,
        @Query("token") String token,
        @Query("notification_id") String notificationId
    );

    /**
     * Each entry in params is added as an extra query parameter next to user_id and token, for
     * example for paging or filters.
     */
    @GET("notification/get-notification")
    Observable<Response<ResponseBody>> getNotifications(
        @Query("user_id") String userId,
        @Query("token") String token,
        @QueryMap Map<String, String> params
    );

    /**
     * The key is fixed in the path, so this fetches the same about_us option that
     * VoucherApi.getOption returns when given that key.
     */
    @GET("option?key=about_us")
    Observable<Response<ResponseBody>> getAboutUs();

    /**
     * Sends the device and address strings as form fields with the int user id.
     */
    @FormUrlEncoded
    @POST("notification/buzz")
    Observable<Response<ResponseBody>> buzz(
        @Field("user_id") int userId,
        @Field("device") String device,
        @Field("address") String address
    );
}
