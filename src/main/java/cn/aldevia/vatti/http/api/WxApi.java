package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.user.LoginForWxBean;
import cn.aldevia.vatti.bean.user.WXData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * WeChat requests of the legacy pages: the OAuth token exchange (a full URL with query values),
 * WeChat login, binding a phone to a WeChat account, unbinding, and checking the image code.
 */
public interface WxApi {

    /**
     * The caller passes the full URL, so the base URL does not apply; the answer is a bare WXData,
     * not wrapped in RespMsg.
     */
    @GET
    Observable<WXData> getWxAccessToken(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Login, bind and unbind all return LoginForWxBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/login/wechat")
    Observable<RespMsg<LoginForWxBean>> loginByWx(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/bind/wechat")
    Observable<RespMsg<LoginForWxBean>> bindWxPhone(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/unbind/wechat")
    Observable<RespMsg<LoginForWxBean>> unbindWx(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/identity/check")
    Observable<RespMsg<Object>> checkVerificationCode(@Body Map<String, Object> params);
}
