/*
 * Declares voucher and game endpoints: an option lookup by key, a coupon listing with no
 * parameters, and a form POST that sends a share type to plus_game.
 */
package app.api;

import okhttp3.ResponseBody;

import io.reactivex.Observable;
import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VoucherApi {

    @GET("option")
    Observable<Response<ResponseBody>> getOption(@Query("key") String key);

    @GET("event_games/list_coupons")
    Observable<Response<ResponseBody>> listCoupons();

    @FormUrlEncoded
    @POST("event_games/plus_game")
    Observable<Response<ResponseBody>> plusGame(@Field("share_type") String shareType);
}
