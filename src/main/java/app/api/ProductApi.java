/*
 * Declares the catalogue endpoints for products, sales, advertises, articles, events, branches and
 * catalogues, plus an event booking POST. List and search calls take a caller-built map that
 * becomes query parameters. Single-item calls pass an id either as a path segment or as a named
 * query. Several calls carry a fixed query in the path, so they take no arguments.
 */
package app.api;

import http.ResponseData;

import java.util.Map;

import observable.Observable2;
import rest.ApiResponse;

import httpannotations.Body;
import httpannotations.Field;
import httpannotations.FormUrlEncoded;
import httpannotations.GET;
import httpannotations.POST;
import httpannotations.Path;
import httpannotations.Query;
import httpannotations.QueryMap;

public interface ProductApi {

    /**
     * Each map entry becomes a query parameter, so paging and filters are chosen entirely by the
     * caller.
     */
    @GET("product/events")
    Observable2<ApiResponse<ResponseData>> getEvents(
        @QueryMap Map<String, String> params
    );

    /**
     * The id replaces the {id} segment of the path rather than being sent as a query.
     */
    @GET("sales/{id}")
    Observable2<ApiResponse<ResponseData>> getSale(
        @Path("id") String id
    );

    @GET("advertises/{id}")
    Observable2<ApiResponse<ResponseData>> getAdvertise(
        @Path("id") String id
    );

    /**
     * The key is fixed in the path, so this always fetches the slide_image entry.
     */
    @GET("slide-image?key=slide_image")
    Observable2<ApiResponse<ResponseData>> getSlideImage();

    @GET("product/list_products")
    Observable2<ApiResponse<ResponseData>> listProducts(
        @QueryMap Map<String, String> params
    );

    @GET("sales")
    Observable2<ApiResponse<ResponseData>> listSales(
        @QueryMap Map<String, String> params
    );

    @GET("product/service")
    Observable2<ApiResponse<ResponseData>> getService(
        @Query("service_id") String serviceId
    );

    @GET("product/list_branchs")
    Observable2<ApiResponse<ResponseData>> listBranches(
        @QueryMap Map<String, String> params
    );

    @GET("product/articles")
    Observable2<ApiResponse<ResponseData>> listArticles(
        @QueryMap Map<String, String> params
    );

    /**
     * The user name, phone and event id go out as form fields; the remaining values come from
     * params.
     */
    @FormUrlEncoded
    @POST("booking_events")
    Observable2<ApiResponse<ResponseData>> bookEvent(
        @Field("user_name") String userName,
        @Field("user_phone") String userPhone,
        @Field("event_id") String eventId,
        @Body Map<String, String> params
    );

    @GET("product/catalogues")
    Observable2<ApiResponse<ResponseData>> listCatalogues(
        @QueryMap Map<String, String> params
    );

    @GET("option?key=hotline")
    Observable2<ApiResponse<ResponseData>> getHotline();

    @GET("product/article")
    Observable2<ApiResponse<ResponseData>> getArticle(
        @Query("article_id") String articleId
    );

    @GET("product/event")
    Observable2<ApiResponse<ResponseData>> getEvent(
        @Query("event_id") String eventId
    );

    /**
     * The fixed limit=1 makes the server return at most one advertise.
     */
    @GET("advertises?limit=1")
    Observable2<ApiResponse<ResponseData>> listAdvertises();

    @GET("product/search")
    Observable2<ApiResponse<ResponseData>> searchProducts(
        @QueryMap Map<String, String> params
    );
}
