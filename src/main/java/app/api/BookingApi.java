/*
 * Declares the booking endpoints: a GET for available tracking times of a brand's service on a
 * date, a form POST to book a service, and a GET for a user's booking history within a date range.
 * Each returns an observable wrapping the response data.
 */
package app.api;

import okhttp3.ResponseBody;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;

import com.google.gson.JsonArray;

import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BookingApi {

    @GET("booking/service-tracking-time")
    Observable<Response<ResponseBody>> getServiceTrackingTime(
        @Query("brand_id") String brandId,
        @Query("service_id") String serviceId,
        @Query("booking_date") String bookingDate
    );

    /**
     * Identifies the user by an int id plus token, together with the contact name, phone and os,
     * alongside a map of request parts.
     */
    @FormUrlEncoded
    @POST("booking/booking-service")
    Observable<Response<ResponseBody>> bookService(
        @Field("user_id") int userId,
        @Field("token") String token,
        @Field("user_name") String userName,
        @Field("user_phone") String userPhone,
        @Field("os") String os,
        @FieldMap Map<String, JsonArray> body
    );

    /**
     * The start and end dates are passed through as query strings in whatever format the caller
     * gives.
     */
    @GET("booking/bookings-history")
    Observable<Response<ResponseBody>> getBookingsHistory(
        @Query("user_id") String userId,
        @Query("token") String token,
        @Query("start_date") String startDate,
        @Query("end_date") String endDate
    );
}
