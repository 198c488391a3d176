package cn.aldevia.restful.api.app;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Retrofit declarations of the plugin access token endpoints.
 */
public interface PluginAuthApi {

    @Headers("Content-Type: application/json")
    @POST("/v2/plugin/apply_token")
    Call<ApplyTokenResponse> getApplyToken(@Body ApplyTokenRequest request);

    class ApplyTokenRequest {
        @SerializedName("app_id")
        public String appId;
    }

    class ApplyTokenResponse {
        @SerializedName("access_token")
        public String accessToken;
    }
}
