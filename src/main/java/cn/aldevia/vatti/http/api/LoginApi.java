/*
 * Retrofit interface for login by password or sms code, sending codes, checking a phone, changing
 * the phone, and setting, resetting or changing the password. Each call posts its map as a JSON
 * body and returns an Observable of RespMsg, which is sent on subscribe.
 */
package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.login.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Login, sms code, phone and password requests of the legacy login and account pages; each body
 * is a signed map.
 */
public interface LoginApi {

    /**
     * loginByPassword and passwordLogin are two names for one path with one LoginBean result.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/login/password")
    Observable<RespMsg<LoginBean>> loginByPassword(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/login/password")
    Observable<RespMsg<LoginBean>> passwordLogin(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/login/code")
    Observable<RespMsg<LoginBean>> loginByCode(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/verification/code")
    Observable<RespMsg<Object>> sendVerificationCode(@Body Map<String, Object> params);

    /**
     * checkPhone and isPhoneRegistered share the verify path and both read a boxed Boolean, which
     * can be null when the data field is missing.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/verify/phone")
    Observable<RespMsg<Boolean>> checkPhone(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/verify/phone")
    Observable<RespMsg<Boolean>> isPhoneRegistered(@Body Map<String, Object> params);

    /**
     * Changing the phone and setting a password both return a LoginBean, while reset and change
     * return Object, so only these two give the caller a LoginBean to read.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/modify/phone")
    Observable<RespMsg<LoginBean>> bindNewPhone(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/password/set")
    Observable<RespMsg<LoginBean>> setPassword(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/password/reset")
    Observable<RespMsg<Object>> resetPassword(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/password/modify")
    Observable<RespMsg<Object>> changePassword(@Body Map<String, Object> params);
}
