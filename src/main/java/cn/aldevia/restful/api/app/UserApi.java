/*
 * Declares Retrofit calls for one user's account, addressed by the numeric id in the path: reading
 * and editing the profile, changing email, phone and password, captcha and verify-code requests,
 * token refresh, avatar upload and account cancellation. Each method only builds a Call, and
 * nothing is sent until the caller runs execute or enqueue on it. Request classes become JSON
 * bodies and replies are parsed into the nested classes, with the SerializedName annotations
 * giving the wire keys. Paths start with a slash, so Retrofit resolves them against the host root
 * of the base URL and drops any path the base URL carries.
 */
package cn.aldevia.restful.api.app;

import cn.aldevia.restful.XLinkRestfulEnum;

import java.util.List;

import okhttp3.RequestBody;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * The user_id placeholder is filled from the int argument, so getUserInfo(42) requests
     * /v2/user/42; an int can't be null, so the path is always complete.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/user/{user_id}")
    Call<UserInfoResponse> getUserInfo(
            @Path("user_id") int userId
    );

    /**
     * Sends the editable profile fields from UserRequest; the reply type is String rather than a
     * response class, so no fields are mapped from it.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v2/user/{user_id}")
    Call<String> putUser(
            @Path("user_id") int userId,
            @Body UserRequest body
    );

    @Headers("Content-Type: application/json")
    @PUT("/v2/user/{user_id}/email")
    Call<String> putUserEmail(
            @Path("user_id") int userId,
            @Body UserEmailRequest body
    );

    /**
     * The phone change sends phone_zone alongside the number, the same pair that the SMS captcha
     * and SMS verify-code requests below carry.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v2/user/{user_id}/phone")
    Call<String> putUserPhone(
            @Path("user_id") int userId,
            @Body UserPhoneRequest body
    );

    /**
     * Unlike the calls around it, the path names no user, and the body holds only the old and the
     * new password.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v2/user/password/reset")
    Call<String> putUserPasswordReset(
            @Body PasswordResetRequest body
    );

    @POST("/v2/user/{user_id}/client_info")
    Call<String> postUserClientInfo(
            @Path("user_id") int userId,
            @Body ClientInfoRequest body
    );

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/email_verifycode")
    Call<String> postUserEmailVerifyCode(
            @Path("user_id") int userId,
            @Body EmailVerifyCodeRequest body
    );

    /**
     * The reply maps only a url field; the email verify-code request then carries a captcha string
     * together with the address.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/email_captcha")
    Call<EmailCaptchaResponse> postUserEmailCaptcha(
            @Path("user_id") int userId,
            @Body EmailCaptchaRequest body
    );

    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/phone/sms_captcha")
    Call<SmsCaptchaResponse> postUserPhoneSmsCaptcha(
            @Path("user_id") int userId,
            @Body SmsCaptchaRequest body
    );

    /**
     * Takes the same phone and phone_zone pair as the SMS captcha call, plus a captcha string.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/{user_id}/phone/sms_verifycode")
    Call<String> postUserPhoneSmsVerifyCode(
            @Path("user_id") int userId,
            @Body SmsVerifyCodeRequest body
    );

    /**
     * The body holds only the refresh token, and the reply carries both a new access token and a
     * refresh token.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/token/refresh")
    Call<TokenRefreshResponse> postUserTokenRefresh(
            @Body TokenRefreshRequest body
    );

    /**
     * Takes no user id and sends no body.
     */
    @Headers("Content-Type: application/json")
    @DELETE("/v2/user-cancelled")
    Call<String> deleteUserCancelled();


    /**
     * Field names stay camelCase in Java; the SerializedName annotations give the wire names, and unannotated
     * fields use the Java name as it stands.
     */
    class UserInfoResponse{
        public String account;
        /**
         * Primitive int and boolean fields fall back to 0 or false when a key is missing from the
         * reply, so a zero age or a false flag can't be told apart from an absent one.
         */
        public int age;
        @SerializedName("authorize_code")
        public String authorizeCode;
        public String avatar;
        public String city;
        @SerializedName("corp_id")
        public String corpId;
        public String country;
        @SerializedName("create_date")
        public String createDate;
        public String email;
        public int gender;
        public int id;
        @SerializedName("is_vaild")
        public boolean isValid;
        public String nickname;
        @SerializedName("other_open_id")
        public String otherOpenId;
        public String phone;
        public String province;
        @SerializedName("passwd_inited")
        public boolean pwdInitialized;
        @SerializedName("qq_open_id")
        public String qqOpenId;
        @SerializedName("region_id")
        public int regionId;
        public Setting setting;
        public XLinkRestfulEnum.UserSource source;
        public XLinkRestfulEnum.UserStatus status;
        public List<String> tags;
        @SerializedName("wb_open_id")
        public String wbOpenId;
        @SerializedName("wx_open_id")
        public String wxOpenId;

        /**
         * Each MessageInform pairs an enable flag with an inform type and each Message pairs a
         * receive flag with a message type; UserMessageApi.SettingRequest sends the same two
         * shapes back under the keys setting and inform.
         */
        public static class Setting{
            @SerializedName("message_inform")
            public List<MessageInform> messageInforms;
            @SerializedName("message")
            public List<Message> messages;

            public static class MessageInform{
                public boolean enable;
                public XLinkRestfulEnum.MessageInformType type;
            }

            public static class Message{
                public boolean receive;
                public XLinkRestfulEnum.MessageType type;
            }
        }
    }

    /**
     * Age and gender are boxed Integer rather than int, so they can be left null, whereas a
     * primitive field would always carry a value, 0 by default.
     */
    class UserRequest{
        public Integer age;
        public String avatar;
        public String city;
        public String country;
        public String nickname;
        public Integer gender;
        public String province;
        public String remark;
        public List<String> tags;

    }

    class UserEmailRequest{
        public String email;
        public String password;
        @SerializedName("verifycode")
        public String verifyCode;
    }

    class UserPhoneRequest{
        public String phone;
        @SerializedName("verifycode")
        public String verifyCode;
        public String password;
        @SerializedName("phone_zone")
        public String phoneZone;
    }

    class PasswordResetRequest{
        @SerializedName("old_password")
        public String oldPassword;
        @SerializedName("new_password")
        public String newPassword;
    }

    /**
     * The machine type travels under the wire key machine_type, and the operating system is an
     * XLinkRestfulEnum value under operate_system.
     */
    class ClientInfoRequest{
        public String language;
        @SerializedName("operate_system")
        public XLinkRestfulEnum.OperateSystem operateSystem;
        @SerializedName("machine_type")
        public String machineype;
    }

    class EmailVerifyCodeRequest{
        public String captcha;
        public String email;
    }

    class EmailCaptchaResponse{
        public String url;
    }

    class EmailCaptchaRequest{
        public String email;
    }

    class SmsCaptchaResponse{
        public String url;
    }

    class SmsCaptchaRequest{
        @SerializedName("phone_zone")
        public String phoneZone;
        public String phone;
    }

    class SmsVerifyCodeRequest{
        public String captcha;
        @SerializedName("phone_zone")
        public String phoneZone;
        public String phone;
    }

    /**
     * expire_in is read into a String here, while UserAuthApi.UserAuthResponse reads the same key
     * as an int, so a caller that does arithmetic with it must parse it first.
     */
    class TokenRefreshResponse{
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("refresh_token")
        public String refreshToken;
        @SerializedName("expire_in")
        public String expireIn;
    }

    class TokenRefreshRequest{
        @SerializedName("refresh_token")
        public String refreshToken;
    }

    /**
     * Sends a password, nickname, verify code and phone with its zone for the given user in one
     * request.
     */
    @POST("/v2/user/{user_id}/init_phone")
    Call<String> initThirdPartyUserPhone(
            @Path("user_id") int userId,
            @Body InitThirdPartyPhoneRequest body
    );

    /**
     * Unlike the other request classes, these fields carry no SerializedName annotation, so phone_zone is
     * spelled in snake case in the field name itself; renaming it changes the JSON key.
     */
    class InitThirdPartyPhoneRequest{
        public String password;
        public String nickname;
        public String verifycode;
        public String phone;
        public String phone_zone;
    }

    /**
     * The image goes as a raw okhttp RequestBody that bypasses the JSON converter, so its media
     * type comes from the body the caller builds; postUserAvatarUpload("x", body) posts to
     * /v2/user/avatar/upload?avatarType=x, and a null avatarType drops the parameter.
     */
    @POST("/v2/user/avatar/upload")
    Call<AvatarUploadResponse> postUserAvatarUpload(
            @Query("avatarType") String avatarType,
            @Body RequestBody body
    );

    /**
     * The reply maps only the url of the stored image.
     */
    class AvatarUploadResponse{
        public String url;
    }
}
