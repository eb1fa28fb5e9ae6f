/*
 * Declares voucher and game endpoints: an option lookup by key, a coupon listing with no
 * parameters, and a form POST that sends a share type to plus_game.
 */
package app.api;

import http.ResponseData;

import observable.Observable2;
import rest.ApiResponse;

import httpannotations.Field;
import httpannotations.FormUrlEncoded;
import httpannotations.GET;
import httpannotations.POST;
import httpannotations.Query;

public interface VoucherApi {

    @GET("option")
    Observable2<ApiResponse<ResponseData>> getOption(@Query("key") String key);

    @GET("event_games/list_coupons")
    Observable2<ApiResponse<ResponseData>> listCoupons();

    @FormUrlEncoded
    @POST("event_games/plus_game")
    Observable2<ApiResponse<ResponseData>> plusGame(@Field("share_type") String shareType);
}
