/*
 * Declares the catalogue endpoints for products, sales, advertises, articles, events, branches and
 * catalogues, plus an event booking POST. List and search calls take a caller-built map that
 * becomes query parameters. Single-item calls pass an id either as a path segment or as a named
 * query. Several calls carry a fixed query in the path, so they take no arguments.
 */
package app.api;

import okhttp3.ResponseBody;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProductApi {

    /**
     * Each map entry becomes a query parameter, so paging and filters are chosen entirely by the
     * caller.
     */
    @GET("product/events")
    Observable<Response<ResponseBody>> getEvents(
        @QueryMap Map<String, String> params
    );

    /**
     * The id replaces the {id} segment of the path rather than being sent as a query.
     */
    @GET("sales/{id}")
    Observable<Response<ResponseBody>> getSale(
        @Path("id") String id
    );

    @GET("advertises/{id}")
    Observable<Response<ResponseBody>> getAdvertise(
        @Path("id") String id
    );

    /**
     * The key is fixed in the path, so this always fetches the slide_image entry.
     */
    @GET("slide-image?key=slide_image")
    Observable<Response<ResponseBody>> getSlideImage();

    @GET("product/list_products")
    Observable<Response<ResponseBody>> listProducts(
        @QueryMap Map<String, String> params
    );

    @GET("sales")
    Observable<Response<ResponseBody>> listSales(
        @QueryMap Map<String, String> params
    );

    @GET("product/service")
    Observable<Response<ResponseBody>> getService(
        @Query("service_id") String serviceId
    );

    @GET("product/list_branchs")
    Observable<Response<ResponseBody>> listBranches(
        @QueryMap Map<String, String> params
    );

    @GET("product/articles")
    Observable<Response<ResponseBody>> listArticles(
        @QueryMap Map<String, String> params
    );

    /**
     * The user name, phone and event id go out as form fields; the remaining values come from
     * params.
     */
    @FormUrlEncoded
    @POST("booking_events")
    Observable<Response<ResponseBody>> bookEvent(
        @Field("user_name") String userName,
        @Field("user_phone") String userPhone,
        @Field("event_id") String eventId,
        @FieldMap Map<String, String> params
    );

    @GET("product/catalogues")
    Observable<Response<ResponseBody>> listCatalogues(
        @QueryMap Map<String, String> params
    );

    @GET("option?key=hotline")
    Observable<Response<ResponseBody>> getHotline();

    @GET("product/article")
    Observable<Response<ResponseBody>> getArticle(
        @Query("article_id") String articleId
    );

    @GET("product/event")
    Observable<Response<ResponseBody>> getEvent(
        @Query("event_id") String eventId
    );

    /**
     * The fixed limit=1 makes the server return at most one advertise.
     */
    @GET("advertises?limit=1")
    Observable<Response<ResponseBody>> listAdvertises();

    @GET("product/search")
    Observable<Response<ResponseBody>> searchProducts(
        @QueryMap Map<String, String> params
    );
}
