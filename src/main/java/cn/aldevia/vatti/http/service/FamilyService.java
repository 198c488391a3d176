package cn.aldevia.vatti.http.service;

import io.reactivex.Flowable;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.family.FamilyBean;
import cn.aldevia.vatti.bean.family.FamilyMemberBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 家庭相关接口
 *
 */
public interface FamilyService {

    /**
     * 家庭列表
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/list")
    Flowable<RespMsg<List<FamilyBean>>> postFamilyList(@Body Map<String, Object> jsonObject);

    /**
     * 家庭成员列表
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/member/list")
    Flowable<RespMsg<List<FamilyMemberBean>>> postFamilyMemberList(@Body Map<String, Object> jsonObject);

    /**
     * 家庭成员删除/退出
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/member/delete")
    Flowable<RespMsg<Object>> postFamilyMemberDelete(@Body Map<String, Object> jsonObject);

    /**
     * 拒绝分享
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/reject")
    Flowable<RespMsg<Object>> postFamilyInviteRefuse(@Body Map<String, Object> jsonObject);

    /**
     * 发送邀请链接
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/share")
    Flowable<RespMsg<Object>> postFamilyInvite(@Body Map<String, Object> jsonObject);
}
