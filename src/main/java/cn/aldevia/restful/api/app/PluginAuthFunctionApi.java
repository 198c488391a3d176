package cn.aldevia.restful.api.app;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Retrofit declarations of the plugin token check endpoints.
 */
public interface PluginAuthFunctionApi {

    @Headers("Content-Type: application/json")
    @POST("/v2/plugin/verify_token")
    Call<ValidTokenResponse> verifyToken(@Body ValidTokenRequest request);

    class ValidTokenRequest {
    }

    class ValidTokenResponse {
    }
}
