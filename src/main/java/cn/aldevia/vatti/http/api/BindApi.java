/*
 * Retrofit interface for family and family-member POST calls; each sends the caller's map as a
 * JSON body and returns an Observable of RespMsg that is sent on subscribe. Several method names
 * share one path, so the action the server takes rests on the map's contents. Only the family
 * list, create and member list calls read a typed payload; the rest parse the data as Object.
 */
package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.family.FamilyBean;
import cn.aldevia.vatti.bean.family.FamilyMemberBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Family requests of the legacy pages: accepting or refusing an invitation from the family
 * messages, the family list, creating, renaming and deleting a family, its members, inviting
 * a phone into it and leaving it.
 */
public interface BindApi {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/accept")
    Observable<RespMsg<Object>> acceptFamilyInvite(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/reject")
    Observable<RespMsg<Object>> refuseFamilyInvite(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/list")
    Observable<RespMsg<List<FamilyBean>>> getFamilyList(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/create")
    Observable<RespMsg<FamilyBean>> createFamily(@Body Map<String, Object> params);

    /**
     * updateFamilyName and renameFamily post to the same modify path with the same types, so a
     * rename can go through either.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/modify")
    Observable<RespMsg<Object>> updateFamilyName(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/modify")
    Observable<RespMsg<Object>> renameFamily(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/delete")
    Observable<RespMsg<Object>> deleteFamily(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/member/list")
    Observable<RespMsg<List<FamilyMemberBean>>> getFamilyMembers(@Body Map<String, Object> params);

    /**
     * deleteMember and quitFamily share the member delete path, so whether a member is removed or
     * the user leaves depends only on the values put in the map.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/member/delete")
    Observable<RespMsg<Object>> deleteMember(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/member/delete")
    Observable<RespMsg<Object>> quitFamily(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/share")
    Observable<RespMsg<Object>> inviteMember(@Body Map<String, Object> params);
}
