/*
 * Declares Retrofit endpoints for listing, adding, modifying and deleting timers. Each operation
 * comes in two forms, one under user/scene/timer and a V2 form under user/timer. Every request
 * carries an explicit JSON Content-type header with a Map body built by the caller, and the add,
 * modify and delete calls leave the payload untyped as Object.
 */
package cn.aldevia.vatti.http.service;

import io.reactivex.Flowable;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.OrderCloudBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirGetBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 定时器 APIService集中存放处
 */
public interface TimerService {
    /**
     * 定时器列表
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/scene/timer/list")
    Flowable<RespMsg<ArrayList<VentilationBean>>> postTimerList(@Body Map<String, Object> obj);

    /**
     * Uses the same route as postTimerList, but parses the reply into OrderCloudBean items instead
     * of VentilationBean, so the caller picks the shape by picking the method.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/scene/timer/list")
    Flowable<RespMsg<ArrayList<OrderCloudBean>>> postTimerList2(@Body Map<String, Object> obj);

    /**
     * Lists from user/timer rather than the scene route, parsing the reply into AirGetBean items.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/timer/list")
    Flowable<RespMsg<ArrayList<AirGetBean>>> postTimerListV2(@Body Map<String, Object> obj);

    /**
     * 添加新增定时器
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/scene/timer/add")
    Flowable<RespMsg<Object>> postTimerAdd(@Body Map<String, Object> obj);

    /**
     * V2 add, on the same user/timer prefix as postTimerListV2.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/timer/add")
    Flowable<RespMsg<Object>> postTimerAddV2(@Body Map<String, Object> obj);

    /**
     * 定时器修改
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/scene/timer/modify")
    Flowable<RespMsg<Object>> postTimerModify(@Body Map<String, Object> obj);

    /**
     * V2 modify on the user/timer route; because the payload is Object, only the RespMsg envelope
     * is typed.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/timer/modify")
    Flowable<RespMsg<Object>> postTimerModifyV2(@Body Map<String, Object> obj);

    /**
     * 删除定时器
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/scene/timer/del")
    Flowable<RespMsg<Object>> postTimerDelete(@Body Map<String, Object> obj);

    /**
     * V2 delete on the user/timer route, separate from the scene-based postTimerDelete.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/timer/del")
    Flowable<RespMsg<Object>> postTimerDeleteV2(@Body Map<String, Object> obj);
}
