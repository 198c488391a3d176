package cn.aldevia.restful.api.app;

import cn.aldevia.restful.XLinkRestfulEnum;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Retrofit declarations of the third-party login endpoints.
 */
public interface ThirdPartyAuthApi {

    @Headers("Content-Type: application/json")
    @POST("/v2/user_auth_third")
    Call<AuthResponse> auth(@Body AuthRequest request);

    @Headers("Content-Type: application/json")
    @POST("/v2/user_auth_third_abroad")
    Call<AuthAbroadResponse> authAbroad(@Body AuthAbroadRequest request);

    class AuthAbroadRequest {
    }

    class AuthAbroadResponse {
    }

    class AuthRequest {
        @SerializedName("corp_id")
        public String corpId;
        @SerializedName("open_id")
        public String openId;
        @SerializedName("access_token")
        public String accessToken;
        public String name;
        public XLinkRestfulEnum.UserSource source;
        public String resource;
    }

    class AuthResponse {
        public String authorize;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("refresh_token")
        public String refreshToken;
    }
}
