/*
 * Declares the Retrofit calls for a product's latest apk and for the list of splash windows; the
 * apk is chosen by a channel query parameter, and the splash window filter is posted as a JSON
 * body.
 */
package cn.aldevia.restful.api.app;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Retrofit declarations of the app management (latest apk, splash windows) endpoints.
 */
public interface AppManageApi {

    /**
     * Retrofit leaves a null channel out of the query string.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/app/{product_id}/apk/latest")
    Call<ApkLatestResponse> getApkLatest(@Path("product_id") String productId, @Query("channel") String channel);

    @Headers("Content-Type: application/json")
    @POST("/v2/app/splash_window/list")
    Call<SplashWndListResponse> postSplashWndList(@Body SplashWndListRequest request);

    class ApkLatestResponse {
        public String version;
        public String url;
    }

    class SplashWndListRequest {
    }

    class SplashWndListResponse {
    }
}
