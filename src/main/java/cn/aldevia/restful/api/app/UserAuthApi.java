/*
 * Declares Retrofit calls for registration, login, email activation and password recovery, plus a
 * lookup of another user's public profile. Registration and login come in phone and email forms,
 * and every phone-based request class carries phone_zone beside phone. Each request body class
 * here carries corp_id. The captcha calls return only a url, the verify-code calls take a captcha
 * string, and the register, login and recovery calls take a verifycode. That field is unannotated
 * wherever it appears, so the Java name is also the JSON key, and renaming it changes the wire
 * format.
 */
package cn.aldevia.restful.api.app;

import cn.aldevia.restful.XLinkRestfulEnum;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserAuthApi {

    /**
     * Posts to the same /v2/user_register path as postEmailRegister, so only the body shape sets
     * them apart; this one carries phone, phone_zone and verifycode, and the reply echoes the
     * phone.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_register")
    Call<PhoneRegisterResponse> postPhoneRegister(
            @Body PhoneRegisterRequest body
    );

    class PhoneRegisterResponse{
        public String phone;
    }

    /**
     * source and local_lang are XLinkRestfulEnum values, and plugin_id is a plain String.
     */
    class PhoneRegisterRequest{
        @SerializedName("corp_id")
        public String corpId;
        public String verifycode;
        public String phone;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String password;
        public String nickname;
        public XLinkRestfulEnum.UserSource source;
        @SerializedName("local_lang")
        public XLinkRestfulEnum.LocalLang localLang;
        @SerializedName("plugin_id")
        public String pluginId;
    }

    /**
     * Shares the /v2/user_register path with postPhoneRegister; this body has an email but no
     * verifycode, unlike postEmailVerifyCodeRegister, which posts to /v2/user_register/email and
     * includes one.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_register")
    Call<EmailRegisterResponse> postEmailRegister(
            @Body EmailRegisterRequest body
    );

    class EmailRegisterResponse{
        public String email;
    }

    class EmailRegisterRequest{
        @SerializedName("corp_id")
        public String corpId;
        public String email;
        public String password;
        public XLinkRestfulEnum.UserSource source;
        public String nickname;
        @SerializedName("local_lang")
        public XLinkRestfulEnum.LocalLang localLang;
        @SerializedName("plugin_id")
        public String pluginId;
    }

    /**
     * Asks for a phone verify code during registration; the body pairs a captcha string with
     * phone, phone_zone and corp_id, and the reply is declared as a plain String.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_register/verifycode")
    Call<String> postUserRegisterVerifyCode(
            @Body RegisterVerifyCodeRequest body
    );

    class RegisterVerifyCodeRequest{
        public String captcha;
        @SerializedName("corp_id")
        public String corpId;
        public String phone;
        @SerializedName("phone_zone")
        public String phoneZone;
    }

    /**
     * This email variant takes no captcha, only the address, corp_id and local_lang.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_register/email/verifycode")
    Call<String> postUserRegisterEmailVerifyCode(
            @Body RegisterEmailVerifyCodeRequest body
    );

    class RegisterEmailVerifyCodeRequest{
        @SerializedName("corp_id")
        public String corpId;
        public String email;
        @SerializedName("local_lang")
        public XLinkRestfulEnum.LocalLang localLang;
    }

    /**
     * Completes an email registration with the verifycode; apart from that field, the body matches
     * EmailRegisterRequest without plugin_id, and the reply echoes the email.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_register/email")
    Call<EmailVerifyCodeRegisterResponse> postEmailVerifyCodeRegister(
            @Body EmailVerifyCodeRegisterRequest body
    );

    class EmailVerifyCodeRegisterResponse{
        public String email;
    }

    class EmailVerifyCodeRegisterRequest{
        @SerializedName("corp_id")
        public String corpId;
        public String email;
        public String verifycode;
        public String password;
        public XLinkRestfulEnum.UserSource source;
        public String nickname;
        @SerializedName("local_lang")
        public XLinkRestfulEnum.LocalLang localLang;
    }

    /**
     * Requests a captcha for phone registration; the reply maps only a url.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_register/captcha")
    Call<RegisterCaptchaResponse> postUserRegisterCaptcha(
            @Body RegisterCaptchaRequest body
    );

    class RegisterCaptchaResponse {
        public String url;
    }

    class RegisterCaptchaRequest {
        @SerializedName("corp_id")
        public String corpId;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String phone;
    }

    /**
     * Password login; the reply gives the user_id, the access and refresh tokens and an int
     * expire_in.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_auth")
    Call<UserAuthResponse> postUserAuth(
            @Body UserAuthRequest body
    );

    class UserAuthResponse{
        public String authorize;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("refresh_token")
        public String refreshToken;
        @SerializedName("expire_in")
        public int expireIn;
    }

    /**
     * phone, phone_zone and email sit side by side in one body, together with password and
     * resource.
     */
    class UserAuthRequest{
        @SerializedName("corp_id")
        public String corpId;
        public String phone;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String email;
        public String password;
        public String resource;
    }

    /**
     * Takes an int id for the path and no body; the reply maps only avatar, nickname and user_id.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}/open_info")
    Call<UserOpenInfoResponse> getUserOpenInfo(
            @Path("user_id") int userId
    );

    class UserOpenInfoResponse {
        public String avatar;
        public String nickname;
        @SerializedName("user_id")
        public int userId;
    }

    /**
     * SMS-code login; the reply has the same fields as UserAuthResponse plus is_register.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_auth_sms")
    Call<UserSmsAuthResponse> posUserSmsAuth(
            @Body UserSmsAuthRequest body
    );

    class UserSmsAuthResponse{
        public String authorize;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("refresh_token")
        public String refreshToken;
        @SerializedName("expire_in")
        public int expireIn;
        @SerializedName("is_register")
        public boolean isRegister;
    }

    /**
     * Carries verifycode in place of the password that UserAuthRequest sends, with the same
     * resource field.
     */
    class UserSmsAuthRequest {
        @SerializedName("corp_id")
        public String corpId;
        public String verifycode;
        public String phone;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String resource;
    }

    /**
     * Requests a captcha for SMS login from corp_id, phone_zone and phone; the reply maps only a
     * url.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_auth_sms/captcha")
    Call<UserSmsCaptchaResponse> posUserSmsCaptcha(
            @Body UserSmsCaptchaRequest body
    );

    class UserSmsCaptchaResponse {
        public String url;
    }

    class UserSmsCaptchaRequest {
        @SerializedName("corp_id")
        public String corpId;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String phone;
    }

    /**
     * Asks for the SMS login code, adding the captcha string to the same phone fields.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_auth_sms/verifycode")
    Call<String> posUserSmsVerifyCode(
            @Body UserSmsVerifyCodeRequest body
    );

    class UserSmsVerifyCodeRequest {
        @SerializedName("corp_id")
        public String corpId;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String phone;
        public String captcha;
    }

    /**
     * Activates an email address from the address, corp_id and verifycode; the reply is declared
     * as a plain String.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user_email_activate")
    Call<String> postUserEmailActivate(
            @Body EmailActivateRequest body
    );

    class EmailActivateRequest {
        @SerializedName("corp_id")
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
     * Phone fields and email sit side by side with verifycode and new_password, so one class
     * serves both kinds of recovery.
     */
    class PasswordFoundBackRequest {
        @SerializedName("corp_id")
        public String corpId;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String phone;
        public String verifycode;
        public String email;
        @SerializedName("new_password")
        public String newPassword;
    }

    /**
     * Requests a recovery code with a captcha string; the body holds both phone fields and email.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/password/forgot")
    Call<String> postUserPasswordForgot(
            @Body PasswordForgotRequest body
    );

    class PasswordForgotRequest {
        @SerializedName("corp_id")
        public String corpId;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String phone;
        public String captcha;
        public String email;
    }

    /**
     * The email recovery code needs no captcha here, only corp_id, the address and local_lang.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/password/forgot/email_verifycode")
    Call<String> postUserEmailPasswordForgot(
            @Body EmailPasswordForgotRequest body
    );

    class EmailPasswordForgotRequest {
        @SerializedName("corp_id")
        public String corpId;
        public String email;
        @SerializedName("local_lang")
        public XLinkRestfulEnum.LocalLang localLang;
    }

    /**
     * Requests a captcha for password recovery; the body holds phone fields and email, and the
     * reply maps only a url.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/password/captcha")
    Call<PasswordCaptchaResponse> postUserPasswordCaptcha(
            @Body PasswordCaptchaRequest body
    );

    class PasswordCaptchaResponse {
        public String url;
    }

    class PasswordCaptchaRequest{
        @SerializedName("corp_id")
        public String corpId;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String phone;
        public String email;
    }

    /**
     * Sends a phone verify code for checking, and the reply carries a verifycode string back.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/verifycode/verify")
    Call<VerifyCodeVerifyResponse> postUserVerifyCodeVerify(
            @Body VerifyCodeVerifyRequest body
    );

    class VerifyCodeVerifyRequest{
        @SerializedName("corp_id")
        public String corpId;
        public String phone;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String verifycode;
    }

    class VerifyCodeVerifyResponse{
        public String verifycode;
    }
}
