package cn.aldevia.restful.api.app;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Retrofit declarations of the third-party account binding endpoints.
 */
public interface ThirdPartyApi {

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/bind_third_foreign")
    Call<String> postUserBindThirdForeign(@Path("user_id") int userId, @Body BindThirdForeignRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/bind_third")
    Call<String> postUserBindThird(@Path("user_id") int userId, @Body BindThirdRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/init_pwd")
    Call<String> postUserInitPwd(@Path("user_id") int userId, @Body InitPwdRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/unbind_third")
    Call<String> postUserUnbindThird(@Path("user_id") int userId, @Body UnbindThirdRequest request);

    class BindThirdForeignRequest {
    }

    class BindThirdRequest {
    }

    class InitPwdRequest {
    }

    class UnbindThirdRequest {
    }
}
