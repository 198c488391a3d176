/*
 * Declares the device endpoints of the app's backend as a Retrofit service. Each method is one
 * HTTP POST that sends its request object as the body and decodes the reply into a NetResultData
 * envelope around the typed payload. The calls cover device lists, device detail and property
 * status, NFC binding and batch unbinding, remote control commands, OTA version checks and
 * upgrades, fault queries and burn-mapping reports. Several request types serve more than one
 * endpoint: DeviceDetailRequestDTO for detail and property status, DeviceRrpcRequestDTO for normal
 * and quick-card control, and DeviceReportMappingRequestDTO for both mapping reports. getSearchKey
 * posts to the same path as ProductApi.productKeySearch but sends DeviceProductListRequestDTO as
 * its body.
 */
package cn.aldevia.vatti.business.device.api;

import cn.aldevia.vatti.base.net.model.BaseRequestParam;
import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.base.net.model.NetResultPage;
import cn.aldevia.vatti.business.device.api.model.BannerDTO;
import cn.aldevia.vatti.business.device.api.model.BindDeviceDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailRequestDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceErrorRequestDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceErrorResponse;
import cn.aldevia.vatti.business.device.api.model.DeviceModifyRequestDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceNFCCheckDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceOTACheckDTO;
import cn.aldevia.vatti.business.device.api.model.DevicePageRequestDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceProductListRequestDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceReportMappingRequestDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceRrpcDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceRrpcRequestDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceRrpcResultDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceUnbindRequestDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceUpgradeParam;
import cn.aldevia.vatti.business.device.api.model.FirmwareInfoDTO;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.business.device.api.model.PropertyStatus;
import cn.aldevia.vatti.business.device.api.model.VirtualDeviceDetailDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method ends with a Kotlin Continuation and returns Object, which is how a Kotlin suspend
 * function looks from Java, so Retrofit runs each call as a coroutine. The Object is either the
 * result or the suspension marker, and Java callers must supply the Continuation themselves. Every
 * path starts with a slash, so Retrofit resolves it against the host of the base URL and drops any
 * path the base URL has; this lets the OTA and bigdata prefixes and the v5 unbind path sit beside
 * the v1 ones. Endpoints typed NetResultData<Object> give callers only the envelope, with no typed
 * payload.
 */
public interface DeviceApi {

    /**
     * 获取banner列表
     */
    @POST("/api/app/v1/banner/list")
    Object listBanner(@Body BaseRequestParam param, Continuation<? super NetResultData<NetResultPage<BannerDTO>>> continuation);

    // 获取设备列表
    @POST("/api/app/v1/device/list")
    Object listDevice(@Body DevicePageRequestDTO param, Continuation<? super NetResultData<NetResultPage<DeviceDetailDTO>>> continuation);

    // 获取设备详情
    @POST("/api/app/v1/device/detail")
    Object getDeviceDetail(@Body DeviceDetailRequestDTO param, Continuation<? super NetResultData<DeviceDetailDTO>> continuation);

    // 获取设备的属性和状态
    @POST("/api/app/v1/device/property/status")
    Object getDevicePropertyStatus(@Body DeviceDetailRequestDTO param, Continuation<? super NetResultData<List<PropertyStatus>>> continuation);

    // 批量获取产品列表
    @POST("/api/app/v1/product/productKey/search")
    Object getSearchKey(@Body DeviceProductListRequestDTO param, Continuation<? super NetResultData<List<ProductModelDTO>>> continuation);

    // 修改设备信息
    @POST("/api/app/v1/device/modify")
    Object modifyDevice(@Body DeviceModifyRequestDTO param, Continuation<? super NetResultData<Object>> continuation);

    // nfc设备绑定
    @POST("/api/app/v1/device/bind")
    Object bindNFCDevice(@Body BindDeviceDTO param, Continuation<? super NetResultData<DeviceDetailDTO>> continuation);

    // 查询nfc是否支持
    @POST("/api/app/v1/nfc/supportDevices")
    Object supportNFCDevices(@Body DeviceNFCCheckDTO param, Continuation<? super NetResultData<List<DeviceDetailDTO>>> continuation);

    // 下单
    @POST("/api/app/v1/nfc/orderRrpc")
    Object orderRrpc(@Body DeviceRrpcDTO param, Continuation<? super NetResultData<DeviceRrpcResultDTO>> continuation);

    // 获取家庭的全部子设备
    @POST("/api/app/v1/device/virtualDeviceList")
    Object listVirtualDevice(@Body BaseRequestParam param, Continuation<? super NetResultData<List<VirtualDeviceDetailDTO>>> continuation);


    // 设备解绑
    @POST("/api/app/v5/device/batch/unbind")
    Object unbindDevice(@Body DeviceUnbindRequestDTO param, Continuation<? super NetResultData<Object>> continuation);

    // 获取ota版本
    @POST("/vcoo-ota-app-api/api/ota/versionCheck")
    Object checkOTA(@Body DeviceOTACheckDTO param, Continuation<? super NetResultData<List<FirmwareInfoDTO>>> continuation);

    // 设备版本升级
    @POST("/vcoo-ota-app-api/api/ota/confirmUpgradeFirmware")
    Object postDeviceOTA(@Body DeviceUpgradeParam param, Continuation<? super NetResultData<Object>> continuation);

    // app 控制设备
    @POST("/api/app/v1/device/rrpc")
    Object postDeviceRrpc(@Body DeviceRrpcRequestDTO param, Continuation<? super NetResultData<Object>> continuation);

    // 查询设备故障
    @POST("/api/app/bigdata/getEachDeviceErrorApp")
    Object postQueryError(@Body DeviceErrorRequestDTO param, Continuation<? super NetResultData<List<DeviceErrorResponse>>> continuation);

    // up上报烧录关联
    @POST("/api/app/v1/afterSale/reportMapping")
    Object postReportMapping(@Body DeviceReportMappingRequestDTO param, Continuation<? super NetResultData<Object>> continuation);

    // 上报烧录结果
    @POST("/api/app/v1/afterSale/reportBurnResult")
    Object postReportMappingResult(@Body DeviceReportMappingRequestDTO param, Continuation<? super NetResultData<Object>> continuation);

    // 一键快调控制
    @POST("/api/app/v1/device/pgRrpc")
    Object postQuickCardRrpc(@Body DeviceRrpcRequestDTO param, Continuation<? super NetResultData<Object>> continuation);

}
