/*
 * Retrofit interface whose five POST calls list, add, modify and delete delivery addresses and set
 * the default one. Each call sends the caller's map as a JSON body and returns a cold Observable
 * of the RespMsg wrapper, so nothing goes out until someone subscribes.
 */
package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.user.AddressInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Delivery address requests of the legacy address pages; each body is a signed map.
 */
public interface AddressApi {

    /**
     * The leading slash makes Retrofit resolve the path from the host root of the base URL,
     * dropping any path that the base URL carries.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/address/list")
    Observable<RespMsg<List<AddressInfo>>> listAddresses(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/address/add")
    Observable<RespMsg<Object>> addAddress(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/address/modify")
    Observable<RespMsg<Object>> updateAddress(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/address/delete")
    Observable<RespMsg<Object>> deleteAddress(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/user/address/default")
    Observable<RespMsg<Object>> setDefaultAddress(@Body Map<String, Object> params);
}
