/*
 * Declares the login and account-binding network calls as Retrofit suspend methods. Each one POSTs
 * a JSON body under /api/app/v1/user/ and returns a NetResultData reply. LoginMobileRequestDTO is
 * the request for five calls: phone check, code login, WeChat login, phone binding and one-key
 * login. checkPhone yields only a Boolean, while getVerifyCode and checkUser carry an untyped
 * Object payload, so their callers can rely only on the wrapper itself.
 */
package cn.aldevia.vatti.business.login.api;

import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.business.login.api.model.BindWechatDTO;
import cn.aldevia.vatti.business.login.api.model.LoginCodeRequestDTO;
import cn.aldevia.vatti.business.login.api.model.LoginMobileRequestDTO;
import cn.aldevia.vatti.business.login.api.model.LoginResponseDTO;
import cn.aldevia.vatti.business.login.api.model.LoginWechatResponseDTO;
import cn.aldevia.vatti.business.login.api.model.UnbindWechatRequestDTO;
import cn.aldevia.vatti.business.login.api.model.UserCheckDTO;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Method names don't always match their paths: loginAli posts to /login/mob and bindPhone to
 * /modify/phone, so trace server calls by the annotation path.
 */
public interface LoginApi {

    // 登录 >> 提交手机号
    @POST("/api/app/v1/user/verify/phone")
    Object checkPhone(@Body LoginMobileRequestDTO reqDto, Continuation<? super NetResultData<Boolean>> continuation);

    // 登录 >> 获取验证码
    @POST("/api/app/v1/user/verification/code")
    Object getVerifyCode(@Body LoginCodeRequestDTO reqDto, Continuation<? super NetResultData<Object>> continuation);

    // 登录 >> 手机号登录
    @POST("/api/app/v1/user/login/code")
    Object loginMobile(@Body LoginMobileRequestDTO reqDto, Continuation<? super NetResultData<LoginResponseDTO>> continuation);

    // 登录 >> 微信登录
    @POST("/api/app/v1/user/login/wechat")
    Object loginWechat(@Body LoginMobileRequestDTO reqDto, Continuation<? super NetResultData<LoginWechatResponseDTO>> continuation);

    // 微信 >> 绑定微信
    @POST("/api/app/v1/user/bind/wechat")
    Object bindWechat(@Body BindWechatDTO reqDto, Continuation<? super NetResultData<LoginWechatResponseDTO>> continuation);

    // 微信 >> 解绑微信
    @POST("/api/app/v1/user/unbind/wechat")
    Object unbindWechat(@Body UnbindWechatRequestDTO reqDto, Continuation<? super NetResultData<LoginWechatResponseDTO>> continuation);

    // 微信 >> 绑定手机号
    @POST("/api/app/v1/user/modify/phone")
    Object bindPhone(@Body LoginMobileRequestDTO reqDto, Continuation<? super NetResultData<LoginResponseDTO>> continuation);

    // 一键登录
    @POST("/api/app/v1/user/login/mob")
    Object loginAli(@Body LoginMobileRequestDTO reqDto, Continuation<? super NetResultData<LoginResponseDTO>> continuation);

    // 校验用户身份
    @POST("/api/app/v1/user/identity/check")
    Object checkUser(@Body UserCheckDTO reqDto, Continuation<? super NetResultData<Object>> continuation);
}
