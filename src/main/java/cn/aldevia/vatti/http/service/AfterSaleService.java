package cn.aldevia.vatti.http.service;

import io.reactivex.Observable;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.ota.OtaUpgradeTaskGroupVo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * After-sale endpoints; each takes a free-form map sent as the JSON body.
 */
public interface AfterSaleService {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/afterSale/reportMapping")
    Observable<RespMsg<Object>> postReportMapping(@Body Map<String, Object> jsonObject);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/afterSale/reportBurnResult")
    Observable<RespMsg<Object>> postReportMappingResult(@Body Map<String, Object> jsonObject);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/afterSale/applyProfile")
    Observable<RespMsg<List<Map>>> postApplyProductProfile(@Body Map<String, Object> jsonObject);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/afterSale/passwordCheck")
    Observable<RespMsg<Object>> postCheckAfterSalePsw(@Body Map<String, Object> jsonObject);

    /**
     * Shares the OTA service path prefix but lives here and takes a map body instead of a typed
     * params object.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/vcoo-ota-app-api/api/ota/otaUpgradeTask")
    Observable<RespMsg<OtaUpgradeTaskGroupVo>> getOtaUpgradeTask(@Body Map<String, Object> jsonObject);

}
