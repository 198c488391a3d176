/*
 * Retrofit interface for after-sale endpoints. Each method POSTs a JSON map as the request body
 * and returns a Flowable of RespMsg. A leading "/" makes each path resolve from the host root of
 * the base URL, which is how the OTA task call reaches a different path prefix.
 */
package cn.aldevia.vatti.http.service;

import io.reactivex.Flowable;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.ota.OtaUpgradeTaskGroupVo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AfterSaleService {

    /**
     * The Content-type header is fixed on each method instead of being left to the converter.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/afterSale/reportMapping")
    Flowable<RespMsg<Object>> postReportMapping(@Body Map<String, Object> jsonObject);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/afterSale/reportBurnResult")
    Flowable<RespMsg<Object>> postReportMappingResult(@Body Map<String, Object> jsonObject);

    /**
     * Each profile entry comes back as an untyped raw Map, so callers have to pick out the fields
     * by key.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/afterSale/applyProfile")
    Flowable<RespMsg<List<Map>>> postApplyProductProfile(@Body Map<String, Object> jsonObject);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/afterSale/passwordCheck")
    Flowable<RespMsg<Object>> postCheckAfterSalePsw(@Body Map<String, Object> jsonObject);

    /**
     * This is the only method here outside the /api/app prefix; it shares the OTA prefix with
     * OtaService.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/vcoo-ota-app-api/api/ota/otaUpgradeTask")
    Flowable<RespMsg<OtaUpgradeTaskGroupVo>> getOtaUpgradeTask(@Body Map<String, Object> jsonObject);

}
