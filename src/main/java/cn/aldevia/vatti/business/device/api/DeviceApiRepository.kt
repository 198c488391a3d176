/*
 * Exposes the device backend as suspend functions, one per remote operation, on a single shared
 * object. Every function follows one shape: inside the base repository's catchError block it calls
 * the matching method on the service from shareProvider(), then passes that response to apiCall,
 * whose value becomes the returned NetResultData. Most functions forward the caller's request
 * object unchanged. A few build the request themselves: from plain strings, from a default
 * BaseRequestParam, or from the family id held in AppStoreRepository. The object declares no
 * fields of its own, so its functions can be called in any order.
 */
package cn.aldevia.vatti.business.device.api

import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.net.core.AbstractNetRepository
import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.net.model.NetResultPage
import cn.aldevia.vatti.business.device.api.model.BannerDTO
import cn.aldevia.vatti.business.device.api.model.BindDeviceDTO
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceDetailRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceErrorRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceErrorResponse
import cn.aldevia.vatti.business.device.api.model.DeviceModifyRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceNFCCheckDTO
import cn.aldevia.vatti.business.device.api.model.DeviceOTACheckDTO
import cn.aldevia.vatti.business.device.api.model.DevicePageRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceProductListRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceReportMappingRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceRrpcDTO
import cn.aldevia.vatti.business.device.api.model.DeviceRrpcRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceRrpcResultDTO
import cn.aldevia.vatti.business.device.api.model.DeviceUnbindRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceUpgradeParam
import cn.aldevia.vatti.business.device.api.model.FirmwareInfoDTO
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.api.model.PropertyStatus
import cn.aldevia.vatti.business.device.api.model.VirtualDeviceDetailDTO

/**
 * DeviceApi is given both as the type parameter and as the class object passed to the base
 * constructor; being a Kotlin object, one instance serves every caller.
 */
object DeviceApiRepository : AbstractNetRepository<DeviceApi>(DeviceApi::class.java) {

    suspend fun bindNFCDevice(
            bindDeviceDTO: BindDeviceDTO
    ): NetResultData<DeviceDetailDTO> {
        return catchError {
            val data = shareProvider().bindNFCDevice(bindDeviceDTO)
            // apiCall receives the raw service response, and its result is the value of the
            // catchError block and so of the function; every function below ends the same way.
            apiCall(data)
        }
    }

    suspend fun checkOTA(
            otaCheckDTO: DeviceOTACheckDTO
    ): NetResultData<List<FirmwareInfoDTO>> {
        return catchError {
            val data = shareProvider().checkOTA(otaCheckDTO)
            apiCall(data)
        }
    }

    suspend fun getDeviceDetail(
            deviceDetailDTO: DeviceDetailRequestDTO
    ): NetResultData<DeviceDetailDTO> {
        return catchError {
            val data = shareProvider().getDeviceDetail(deviceDetailDTO)
            apiCall(data)
        }
    }

    /**
     * Takes the same DeviceDetailRequestDTO as getDeviceDetail, but calls a different service
     * method and returns a list of PropertyStatus rather than one detail.
     */
    suspend fun getDevicePropertyStatus(
            deviceDetailDTO: DeviceDetailRequestDTO
    ): NetResultData<List<PropertyStatus>> {
        return catchError {
            val data = shareProvider().getDevicePropertyStatus(deviceDetailDTO)
            apiCall(data)
        }
    }

    suspend fun getSearchKey(
            deviceProductListRequestDTO: DeviceProductListRequestDTO
    ): NetResultData<List<ProductModelDTO>> {
        return catchError {
            val data = shareProvider().getSearchKey(deviceProductListRequestDTO)
            apiCall(data)
        }
    }

    /**
     * Takes no caller input: a freshly built BaseRequestParam with its default values is sent, and
     * the banners come back wrapped in a NetResultPage.
     */
    suspend fun listBanner(): NetResultData<NetResultPage<BannerDTO>> {
        return catchError {
            val param = BaseRequestParam()
            val data = shareProvider().listBanner(param)
            apiCall(data)
        }
    }

    /**
     * Paging is driven by the fields of DevicePageRequestDTO, and the devices come back as a
     * NetResultPage rather than a plain list.
     */
    suspend fun listDevice(
            devicePageRequestDTO: DevicePageRequestDTO
    ): NetResultData<NetResultPage<DeviceDetailDTO>> {
        return catchError {
            val data = shareProvider().listDevice(devicePageRequestDTO)
            apiCall(data)
        }
    }

    /**
     * Built like listBanner from a default BaseRequestParam, but the result is a plain list, not a
     * page.
     */
    suspend fun listVirtualDevice(): NetResultData<List<VirtualDeviceDetailDTO>> {
        return catchError {
            val param = BaseRequestParam()
            val data = shareProvider().listVirtualDevice(param)
            apiCall(data)
        }
    }

    /**
     * The payload is typed Any?, so callers get no typed data back from this call, only the
     * NetResultData around it.
     */
    suspend fun modifyDevice(
        deviceModifyRequestDTO: DeviceModifyRequestDTO
    ): NetResultData<Any?> {
        return catchError {
            val data = shareProvider().modifyDevice(deviceModifyRequestDTO)
            apiCall(data)
        }
    }

    /**
     * Sends a DeviceRrpcDTO and gets a DeviceRrpcResultDTO back, unlike postDeviceRrpc and
     * postQuickCardRpc, which send a DeviceRrpcRequestDTO and return Any?.
     */
    suspend fun orderRrpc(
            deviceRrpcDTO: DeviceRrpcDTO
    ): NetResultData<DeviceRrpcResultDTO> {
        return catchError {
            val data = shareProvider().orderRrpc(deviceRrpcDTO)
            apiCall(data)
        }
    }

    suspend fun postDeviceOTA(param: DeviceUpgradeParam): NetResultData<Any?> {
        return catchError {
            val data = shareProvider().postDeviceOTA(param)
            apiCall(data)
        }
    }

    /**
     * Only deviceId and messageContent are set, so isForce and cancelAutoAdjTemp keep the defaults
     * DeviceRrpcRequestDTO declares for them.
     */
    suspend fun postDeviceRrpc(deviceId: String, msgContent: String): NetResultData<Any?> {
        return catchError {
            val data = shareProvider().postDeviceRrpc(
                DeviceRrpcRequestDTO(
                    deviceId = deviceId,
                    messageContent = msgContent
                )
            )
            apiCall(data)
        }
    }

    suspend fun postQueryError(deviceErrorRequest: DeviceErrorRequestDTO): NetResultData<List<DeviceErrorResponse>> {
        return catchError {
            val data = shareProvider().postQueryError(deviceErrorRequest)
            apiCall(data)
        }
    }

    /**
     * Example: isForce = true with cancelAutoAdjTemp omitted sends isForce = 1 and
     * cancelAutoAdjTemp = null, and isForce = false would send 0. The request type matches
     * postDeviceRrpc, but it goes to the separate postQuickCardRrpc service method.
     */
    suspend fun postQuickCardRpc(deviceId: String, msgContent: String, isForce: Boolean? = null, cancelAutoAdjTemp: Boolean? = null): NetResultData<Any?> {
        return catchError {
            // Flags are sent as 1/0, or left null when not given
            val data = shareProvider().postQuickCardRrpc(
                DeviceRrpcRequestDTO(
                    deviceId = deviceId,
                    messageContent = msgContent,
                    isForce = isForce?.run { if (this) 1 else 0 },
                    cancelAutoAdjTemp = cancelAutoAdjTemp?.run { if (this) 1 else 0 },
                )
            )
            apiCall(data)
        }
    }

    /**
     * This call and postReportMappingResult take the same DeviceReportMappingRequestDTO and differ
     * only in which service method receives it.
     */
    suspend fun postReportMapping(request: DeviceReportMappingRequestDTO): NetResultData<Any?> {
        return catchError {
            val data = shareProvider().postReportMapping(request)
            apiCall(data)
        }
    }

    suspend fun postReportMappingResult(request: DeviceReportMappingRequestDTO): NetResultData<Any?> {
        return catchError {
            val data = shareProvider().postReportMappingResult(request)
            apiCall(data)
        }
    }

    suspend fun supportNFCDevices(orderKey: String): NetResultData<List<DeviceDetailDTO>> {
        return catchError {
            // The family id is read from AppStoreRepository at the moment of the call rather than
            // passed in, so the result depends on whichever family is held there then.
            val data = shareProvider().supportNFCDevices(DeviceNFCCheckDTO(AppStoreRepository.familyId, orderKey))
            apiCall(data)
        }
    }

    /**
     * Unlike supportNFCDevices, the family id comes from the caller, and all ids in deviceIds go
     * out in one request, so an empty list still sends a request.
     */
    suspend fun unbindDevice(familyId: String, deviceIds: List<String>): NetResultData<Any?> {
        return catchError {
            val data = shareProvider().unbindDevice(DeviceUnbindRequestDTO(
                    familyId = familyId,
                    deviceIds = deviceIds
            ))
            apiCall(data)
        }
    }

}
