/*
 * Retrofit interface for QR-code device binding. It first moves the scanned key to a
 * waiting-for-scan status, then binds the user. Both calls return a QrBindDeviceResult.
 */
package cn.aldevia.vatti.http.service;

import io.reactivex.Flowable;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.qrbinddeivce.QrBindDeviceResult;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Both methods POST a JSON map body with a fixed Content-type header.
 */
public interface QrBindDeviceService {

    /**
     * 更新扫码二维码key的状态为 待扫描（App扫码）
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/mm/qrCode/updateStatusToBeScan")
    Flowable<RespMsg<QrBindDeviceResult>> postQrBindUserUpdateStatus(@Body Map<String, Object> jsonObject);

    /**
     * 扫码绑定设备
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/mm/qrCode/bindUser")
    Flowable<RespMsg<QrBindDeviceResult>> postQrBindUser(@Body Map<String, Object> jsonObject);
}
