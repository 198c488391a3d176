package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Accepting or refusing a family invitation from the family messages.
 */
public interface BindApi {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/accept")
    Observable<RespMsg<Object>> acceptFamilyInvite(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/family/reject")
    Observable<RespMsg<Object>> refuseFamilyInvite(@Body Map<String, Object> params);
}
