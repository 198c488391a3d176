package cn.aldevia.restful.api.app;

import cn.aldevia.restful.XLinkRestfulEnum;

import q3.c_2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Endpoints for registration, login, captcha and password recovery, used before a user id and
 * access token exist, which is why most bodies carry corp_id.
 */
public interface UserAuthApi {

    @Headers("Content-Type: application/json")
    @POST("/v2/user_register")
    Call<PhoneRegisterResponse> postPhoneRegister(
            @Body PhoneRegisterRequest body
    );

    /**
     * postPhoneRegister and postEmailRegister post to the same path; only the body fields differ,
     * so the server tells the two apart by whether phone or email is present.
     */
    class PhoneRegisterResponse{
        public String phone;
    }

    class PhoneRegisterRequest{
        @c_2("corp_id")
        public String corpId;
        public String verifycode;
        public String phone;
        @c_2("phone_zone")
        public String phoneZone;
        public String password;
        public String nickname;
        public XLinkRestfulEnum.UserSource source;
        @c_2("local_lang")
        public XLinkRestfulEnum.LocalLang localLang;
        @c_2("plugin_id")
        public String pluginId;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user_register")
    Call<EmailRegisterResponse> postEmailRegister(
            @Body EmailRegisterRequest body
    );

    class EmailRegisterResponse{
        public String email;
    }

    class EmailRegisterRequest{
        @c_2("corp_id")
        public String corpId;
        public String email;
        public String password;
        public XLinkRestfulEnum.UserSource source;
        public String nickname;
        @c_2("local_lang")
        public XLinkRestfulEnum.LocalLang localLang;
        @c_2("plugin_id")
        public String pluginId;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user_register/verifycode")
    Call<String> postUserRegisterVerifyCode(
            @Body RegisterVerifyCodeRequest body
    );

    class RegisterVerifyCodeRequest{
        public String captcha;
        @c_2("corp_id")
        public String corpId;
        public String phone;
        @c_2("phone_zone")
        public String phoneZone;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user_register/email/verifycode")
    Call<String> postUserRegisterEmailVerifyCode(
            @Body RegisterEmailVerifyCodeRequest body
    );

    class RegisterEmailVerifyCodeRequest{
        @c_2("corp_id")
        public String corpId;
        public String email;
        @c_2("local_lang")
        public XLinkRestfulEnum.LocalLang localLang;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user_register/email")
    Call<EmailVerifyCodeRegisterResponse> postEmailVerifyCodeRegister(
            @Body EmailVerifyCodeRegisterRequest body
    );

    class EmailVerifyCodeRegisterResponse{
        public String email;
    }

    class EmailVerifyCodeRegisterRequest{
        @c_2("corp_id")
        public String corpId;
        public String email;
        public String verifycode;
        public String password;
        public XLinkRestfulEnum.UserSource source;
        public String nickname;
        @c_2("local_lang")
        public XLinkRestfulEnum.LocalLang localLang;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user_register/captcha")
    Call<RegisterCaptchaResponse> postUserRegisterCaptcha(
            @Body RegisterCaptchaRequest body
    );

    class RegisterCaptchaResponse {
        public String url;
    }

    class RegisterCaptchaRequest {
        @c_2("corp_id")
        public String corpId;
        @c_2("phone_zone")
        public String phoneZone;
        public String phone;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user_auth")
    Call<UserAuthResponse> postUserAuth(
            @Body UserAuthRequest body
    );

    /**
     * expireIn is an int here, while TokenRefreshResponse in UserApi declares it a String; code
     * that reads both must convert one of them.
     */
    class UserAuthResponse{
        public String authorize;
        @c_2("user_id")
        public int userId;
        @c_2("access_token")
        public String accessToken;
        @c_2("refresh_token")
        public String refreshToken;
        @c_2("expire_in")
        public int expireIn;
    }

    /**
     * Phone with phoneZone and email are alternative login identifiers in a single body; the one
     * left null is meant to be the unused one.
     */
    class UserAuthRequest{
        @c_2("corp_id")
        public String corpId;
        public String phone;
        @c_2("phone_zone")
        public String phoneZone;
        public String email;
        public String password;
        public String resource;
    }

    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}/open_info")
    Call<UserOpenInfoResponse> getUserOpenInfo(
            @Path("user_id") int userId
    );

    class UserOpenInfoResponse {
        public String avatar;
        public String nickname;
        @c_2("user_id")
        public int userId;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user_auth_sms")
    Call<UserSmsAuthResponse> posUserSmsAuth(
            @Body UserSmsAuthRequest body
    );

    class UserSmsAuthResponse{
        public String authorize;
        @c_2("user_id")
        public int userId;
        @c_2("access_token")
        public String accessToken;
        @c_2("refresh_token")
        public String refreshToken;
        @c_2("expire_in")
        public int expireIn;
        /**
         * Set when this SMS login also created the account, so callers can tell a first sign-in
         * apart from a returning user.
         */
        @c_2("is_register")
        public boolean isRegister;
    }

    class UserSmsAuthRequest {
        @c_2("corp_id")
        public String corpId;
        public String verifycode;
        public String phone;
        @c_2("phone_zone")
        public String phoneZone;
        public String resource;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user_auth_sms/captcha")
    Call<UserSmsCaptchaResponse> posUserSmsCaptcha(
            @Body UserSmsCaptchaRequest body
    );

    class UserSmsCaptchaResponse {
        public String url;
    }

    class UserSmsCaptchaRequest {
        @c_2("corp_id")
        public String corpId;
        @c_2("phone_zone")
        public String phoneZone;
        public String phone;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user_auth_sms/verifycode")
    Call<String> posUserSmsVerifyCode(
            @Body UserSmsVerifyCodeRequest body
    );

    class UserSmsVerifyCodeRequest {
        @c_2("corp_id")
        public String corpId;
        @c_2("phone_zone")
        public String phoneZone;
        public String phone;
        public String captcha;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user_email_activate")
    Call<String> postUserEmailActivate(
            @Body EmailActivateRequest body
    );

    class EmailActivateRequest {
        @c_2("corp_id")
        public String corpId;
        public String email;
        public String verifycode;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user/password/foundback")
    Call<String> postUserPasswordFoundBack(
            @Body PasswordFoundBackRequest body
    );

    /**
     * Takes either phone with phoneZone or email, together with the verifycode issued by the
     * matching forgot flow.
     */
    class PasswordFoundBackRequest {
        @c_2("corp_id")
        public String corpId;
        @c_2("phone_zone")
        public String phoneZone;
        public String phone;
        public String verifycode;
        public String email;
        @c_2("new_password")
        public String newPassword;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user/password/forgot")
    Call<String> postUserPasswordForgot(
            @Body PasswordForgotRequest body
    );

    class PasswordForgotRequest {
        @c_2("corp_id")
        public String corpId;
        @c_2("phone_zone")
        public String phoneZone;
        public String phone;
        public String captcha;
        public String email;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user/password/forgot/email_verifycode")
    Call<String> postUserEmailPasswordForgot(
            @Body EmailPasswordForgotRequest body
    );

    class EmailPasswordForgotRequest {
        @c_2("corp_id")
        public String corpId;
        public String email;
        @c_2("local_lang")
        public XLinkRestfulEnum.LocalLang localLang;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user/password/captcha")
    Call<PasswordCaptchaResponse> postUserPasswordCaptcha(
            @Body PasswordCaptchaRequest body
    );

    class PasswordCaptchaResponse {
        public String url;
    }

    class PasswordCaptchaRequest{
        @c_2("corp_id")
        public String corpId;
        @c_2("phone_zone")
        public String phoneZone;
        public String phone;
        public String email;
    }

    @Headers("Content-Type: application/json")
    @POST("/v2/user/verifycode/verify")
    Call<VerifyCodeVerifyResponse> postUserVerifyCodeVerify(
            @Body VerifyCodeVerifyRequest body
    );

    class VerifyCodeVerifyRequest{
        @c_2("corp_id")
        public String corpId;
        public String phone;
        @c_2("phone_zone")
        public String phoneZone;
        public String verifycode;
    }

    /**
     * The response returns a verifycode, which the following step of the same flow can then send
     * back to the server.
     */
    class VerifyCodeVerifyResponse{
        public String verifycode;
    }
}
