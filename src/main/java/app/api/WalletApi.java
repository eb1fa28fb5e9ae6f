/*
 * Declares notification and info endpoints. The notification reads send user_id and token as query
 * parameters, and the buzz POST identifies the user by an int id.
 */
package app.api;

import http.ResponseData;

import java.util.Map;

import observable.Observable2;
import rest.ApiResponse;

import httpannotations.Field;
import httpannotations.FormUrlEncoded;
import httpannotations.GET;
import httpannotations.POST;
import httpannotations.Query;
import httpannotations.QueryMap;

public interface WalletApi {

    @GET("notification/count-notification")
    Observable2<ApiResponse<ResponseData>> countNotifications(
        @Query("user_id") String userId,
        @Query("token") String token
    );

    @GET("notification/notification-detail")
    Observable2<ApiResponse<ResponseData>> getNotificationDetail(
        @Query("user_id") String userId,
        @Query("token") String token,
        @Query("notification_id") String notificationId
    );

    /**
     * Each entry in params is added as an extra query parameter next to user_id and token, for
     * example for paging or filters.
     */
    @GET("notification/get-notification")
    Observable2<ApiResponse<ResponseData>> getNotifications(
        @Query("user_id") String userId,
        @Query("token") String token,
        @QueryMap Map<String, String> params
    );

    /**
     * The key is fixed in the path, so this fetches the same about_us option that
     * VoucherApi.getOption returns when given that key.
     */
    @GET("option?key=about_us")
    Observable2<ApiResponse<ResponseData>> getAboutUs();

    /**
     * Sends the device and address strings as form fields with the int user id.
     */
    @FormUrlEncoded
    @POST("notification/buzz")
    Observable2<ApiResponse<ResponseData>> buzz(
        @Field("user_id") int userId,
        @Field("device") String device,
        @Field("address") String address
    );
}
