/*
 * Retrofit interface for firmware OTA calls under the separate OTA path prefix. Unlike the other
 * services, these methods take typed beans as bodies instead of maps, and they declare no
 * Content-type header, so the request encoding depends on the configured converter.
 */
package cn.aldevia.vatti.http.service;

import io.reactivex.Flowable;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.bean.ota.OtaProgressDetailBean;
import cn.aldevia.vatti.bean.ota.OtaUpdateBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OtaService {
    /**
     * Confirms an upgrade for one device, passed as a single DevicesBean rather than the full
     * params object.
     */
    @POST("/vcoo-ota-app-api/api/ota/confirmUpgradeFirmware")
    Flowable<RespMsg<OtaUpdateBean>> postOtaUpdate(@Body OtaCheckUpdateParams.DevicesBean params);

    @POST("/vcoo-ota-app-api/api/ota/reConfirmUpgradeFirmware")
    Flowable<RespMsg<OtaUpdateBean>> postOtaUpdateAgain(@Body OtaCheckUpdateParams.DevicesBean params);

    /**
     * The progress query takes the same single-device bean as the confirm calls.
     */
    @POST("/vcoo-ota-app-api/api/ota/queryRecentUpgraddingDetail")
        //设备升级进度查询
    Flowable<RespMsg<OtaProgressDetailBean>> postOtaProgressDetail(@Body OtaCheckUpdateParams.DevicesBean params);

    /**
     * Sends the whole params object and gets back a list with one DevicesBean per device.
     */
    @POST("/vcoo-ota-app-api/api/ota/versionCheck")
    Flowable<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>> postOtaVersionCheck(@Body OtaCheckUpdateParams params);

}
