package cn.aldevia.vatti.http.service;

import io.reactivex.Observable;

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
    Observable<RespMsg<ArrayList<VentilationBean>>> postTimerList(@Body Map<String, Object> obj);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/scene/timer/list")
    Observable<RespMsg<ArrayList<OrderCloudBean>>> postTimerList2(@Body Map<String, Object> obj);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/timer/list")
    Observable<RespMsg<ArrayList<AirGetBean>>> postTimerListV2(@Body Map<String, Object> obj);

    /**
     * 添加新增定时器
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/scene/timer/add")
    Observable<RespMsg<Object>> postTimerAdd(@Body Map<String, Object> obj);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/timer/add")
    Observable<RespMsg<Object>> postTimerAddV2(@Body Map<String, Object> obj);

    /**
     * 定时器修改
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/scene/timer/modify")
    Observable<RespMsg<Object>> postTimerModify(@Body Map<String, Object> obj);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/timer/modify")
    Observable<RespMsg<Object>> postTimerModifyV2(@Body Map<String, Object> obj);

    /**
     * 删除定时器
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/scene/timer/del")
    Observable<RespMsg<Object>> postTimerDelete(@Body Map<String, Object> obj);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/api/app/v1/user/timer/del")
    Observable<RespMsg<Object>> postTimerDeleteV2(@Body Map<String, Object> obj);
}
