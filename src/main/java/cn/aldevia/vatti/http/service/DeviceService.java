/*
 * Retrofit interface for device operations: binding, listing, details, property status, remote
 * commands, discovery, SN checks, cycle switches, energy statistics, addresses, product lookup,
 * advertising, unbinding and NFC keys. Most methods POST a JSON map body with a fixed Content-type
 * header. The address-region lookups are GETs that pass the access token as a query parameter.
 * Several methods share a path but declare different response types. Three of them POST to
 * /device/detail and two POST to /device/modify, so Gson parses the same endpoint into whichever
 * bean the chosen method names.
 */
package cn.aldevia.vatti.http.service;

import io.reactivex.Flowable;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.AdvertisingBean;
import cn.aldevia.vatti.bean.device.CleanRemind;
import cn.aldevia.vatti.bean.device.DeviceAddress;
import cn.aldevia.vatti.bean.device.AddressEntity;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.SearchDeviceFromCloud;
import cn.aldevia.vatti.bean.device.SearchDeviceFromCloudForSc;
import cn.aldevia.vatti.bean.device.SnCheckBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDevicePointCode;
import cn.aldevia.vatti.bean.device.VcooDeviceTsl;
import cn.aldevia.vatti.business.device.api.model.OrderKeyResponseDTO;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method returns a Flowable wrapping RespMsg. Nothing is sent until a subscriber subscribes.
 */
public interface DeviceService {

    /**
     * 设备绑定
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/bind")
    Flowable<RespMsg<HashMap>> postBindDevice(@Body Map<String, Object> jsonObject);

    /**
     * 设备列表
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/list")
    Flowable<RespMsg<DeviceListBean>> postDeviceList(@Body Map<String, Object> jsonObject);

    /**
     * 设备修改名称
     *
     * @param jsonObject
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/modify")
    Flowable<RespMsg<Object>> postDeviceModifyName(@Body Map<String, Object> jsonObject);

    /**
     * 设备详情按thingModel模型
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/detail")
    Flowable<RespMsg<VcooDeviceTsl>> postDeviceTsl(@Body Map<String, Object> jsonObject);


    /**
     * 设备详情2
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/detail")
    Flowable<RespMsg<VcooDevicePointCode>> postDeviceDetail(@Body Map<String, Object> jsonObject);


    /**
     * 上报属性实时状态
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/property/status")
    Flowable<RespMsg<List<VcooDeviceDataPoint>>> postDevicePropertyStatus(@Body Map<String, Object> jsonObject);


    /**
     * Rrpc 命令设置
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/rrpc")
    Flowable<RespMsg<Object>> postDeviceRrpc(@Body Map<String, Object> jsonObject);

    /**
     * 设备is广播
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/discover/info")
    Flowable<RespMsg<SearchDeviceFromCloud>> postDeviceCloudSearch(@Body Map<String, Object> jsonObject);


    /**
     * 设备is广播
     *
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/discover/lookingForTeammate")
    Flowable<RespMsg<ArrayList<SearchDeviceFromCloudForSc>>> postDeviceCloudSearchForSC(@Body Map<String, Object> jsonObject);


    /**
     * 设备自定义数据修改
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/modify")
    Flowable<RespMsg<Object>> postDeviceCustomDataModify(@Body Map<String, Object> jsonObject);


    /**
     * 设备自定义数据获取
     *
     * @param jsonObject 请求参数
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/detail")
    Flowable<RespMsg<DeviceListBean.ListBean>> postDeviceCustomDataDetail(@Body Map<String, Object> jsonObject);

    /**
     * 推送测试
     *
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/hilink/property/test")
    Flowable<RespMsg<Object>> postDevicePushTest(@Body Map<String, Object> jsonObject);

    /**
     *  检测 sn码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/product/snCheck")
    Flowable<RespMsg<SnCheckBean>> postSnCheck(@Body Map<String, Object> jsonObject);

    /**
     *  检测 spec开关 是否打开
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/cycle/checkSpecSwtich")
    Flowable<RespMsg<CleanRemind>> postCheckY9CleanRemind(@Body Map<String, Object> jsonObject);

    /**
     *  关闭 spec开关提醒
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/cycle/closeSpecSwtichNotice")
    Flowable<RespMsg<Object>> postChangeY9CleanStatus(@Body Map<String, Object> jsonObject);

    /**
     *  检测 一年用电 是否开启
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/cycle/checkElectMaterialSwtich")
    Flowable<RespMsg<Integer>> postCheckOneYear(@Body Map<String, Object> jsonObject);

    /**
     *  重置 周期基準时间
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/device/cycle/clearElectMaterialSwtich")
    Flowable<RespMsg<Object>> postCheckOneYearReset(@Body Map<String, Object> jsonObject);

    /**
     * 按时间单位查询用电统计
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/energyStatistic/getEnergyStatisticByTimeUnit")
    Flowable<RespMsg<Object>> postStatisticsData(@Body Map<String, Object> jsonObject);

    /**
     * 设备地址设置
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/it/address/device/set")
    Flowable<RespMsg<Object>> postDeviceAddressSet(@Body Map<String, Object> jsonObject);

    /**
     * Reads back the device address stored by the address-set endpoint just above it.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/it/address/device/detail")
    Flowable<RespMsg<DeviceAddress>> postDeviceAddressDetail(@Body Map<String, Object> jsonObject);

    /**
     * Unlike the POST methods, the token travels in the URL query string rather than in a JSON
     * body.
     */
    @GET("/api/app/v1/vattiCrm/address/province")
    Flowable<RespMsg<List<AddressEntity.ProvinceListBean>>> getProvince(@Query("accessToken") String accessToken);

    /**
     * The provinceCode argument is substituted into the {provinceCode} path segment. For example,
     * code 44 requests /province/44/city.
     */
    @GET("/api/app/v1/vattiCrm/address/province/{provinceCode}/city")
    Flowable<RespMsg<List<AddressEntity.CityListBean>>> getCity(@Query("accessToken") String accessToken, @Path("provinceCode") String provinceCode);

    /**
     * Retrofit binds parameters by annotation, not position, so the path codes and the query token
     * can come in any order.
     */
    @GET("/api/app/v1/vattiCrm/address/province/{provinceCode}/city/{cityCode}/county")
    Flowable<RespMsg<List<AddressEntity.DistrictListBean>>> getCounty(@Path("provinceCode") String provinceCode, @Path("cityCode") String cityCode, @Query("accessToken") String accessToken);

    //根据product Code查询
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/product/productId/search/inter")
    Flowable<RespMsg<ProductModelDTO>> searchById(@Body Map<String, Object> jsonObject);

    /**
     * Returns a single AdvertisingBean for the request map.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/advertising/detail")
    Flowable<RespMsg<AdvertisingBean>> postAdvertisingDetail(@Body Map<String, Object> jsonObject);

    /**
     * Uses the v5 path, unlike the v1 device calls, and reports the outcome as a Boolean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v5/device/unbind")
    Flowable<RespMsg<Boolean>> postDeviceUnbindBatch(@Body Map<String, Object> jsonObject);

    /**
     * Returns a list of order keys for NFC devices, one OrderKeyResponseDTO per entry.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/v1/nfc/device/orderKeys")
    Flowable<RespMsg<List<OrderKeyResponseDTO>>> getNFCDevOrderKeys(@Body Map<String, Object> jsonObject);
}
