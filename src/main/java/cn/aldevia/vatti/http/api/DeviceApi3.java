package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.qrbinddeivce.QrBindDeviceResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Binding a device by the QR code it shows: mark the code scanned, bind it to the user, poll its state.
 */
public interface DeviceApi3 {

    /**
     * Paths sit under /api/app/mm/, not /api/app/v1/; all three steps return QrBindDeviceResult,
     * so one result type serves the whole flow.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/mm/qrCode/updateStatusToBeScan")
    Observable<RespMsg<QrBindDeviceResult>> updateQrCodeScanned(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/mm/qrCode/bindUser")
    Observable<RespMsg<QrBindDeviceResult>> bindDeviceByQrCode(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/mm/qrCode/status")
    Observable<RespMsg<QrBindDeviceResult>> queryQrCodeStatus(@Body Map<String, Object> params);
}
