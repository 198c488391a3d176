package cn.aldevia.restful.api.app;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Retrofit declarations of the push registration endpoints.
 */
public interface PushApi {

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/gcm/register")
    Call<String> postUserGcmRegister(@Path("user_id") int userId, @Body RegisterRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/gcm/unregister")
    Call<String> postUserGcmUnregister(@Path("user_id") int userId, @Body UnregisterRequest request);

    class RegisterRequest {
    }

    class UnregisterRequest {
    }
}
