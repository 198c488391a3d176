/*
 * Declares Retrofit endpoints for family lookup and joining, one-key scene activation and the help
 * center. The POST calls send a caller-built Map as JSON. getHelpCenter instead takes its whole
 * URL at call time through @Url, which is resolved against the base URL when it is relative.
 */
package cn.aldevia.vatti.http.service;

import io.reactivex.Flowable;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.family.FamilyBean;
import cn.aldevia.vatti.bean.user.HelpCenterBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 用户 APIService集中存放处
 */
public interface UserService {

    /**
     * Posts to family/phonefm and parses the reply into a list of FamilyBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/family/phonefm")
    Flowable<RespMsg<ArrayList<FamilyBean>>> postToutouGetFamilyList(@Body Map<String, Object> obj);

    /**
     * Posts to family/sneakin; the payload is typed Object, so only the RespMsg envelope has known
     * fields.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/family/sneakin")
    Flowable<RespMsg<Object>> postToutoujinruFamily(@Body Map<String, Object> obj);

    /**
     * 一键入驻
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/scene/sys/oneKeyActiveSceneSys")
    Flowable<RespMsg<Object>> postOneKeyLink(@Body Map<String, Object> obj);

    /**
     * 获取帮助中心
     */
    @GET
    Flowable<RespMsg<List<HelpCenterBean>>> getHelpCenter(@Url String url);
}
