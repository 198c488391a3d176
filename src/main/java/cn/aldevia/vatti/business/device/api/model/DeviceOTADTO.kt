/*
 * Describes one device in an OTA check. The secondary constructor fills it from a DeviceDetailDTO:
 * the identity fields are copied, and upgrade, sn and deviceMac come from parsing the detail's
 * version JSON as DeviceVersionInfo.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.json.JsonUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class DeviceOTADTO(
  var deviceId: String? = null,
  var deviceName: String? = null,
  var productKey: String? = null,
  var sn: String? = null,
  var deviceMac: String? = null,
  var confirmStatus: String = "0",
  var upgrade: DeviceVerUploadDTO? = null
) {



    public constructor(dto: DeviceDetailDTO) : this() {

        deviceId = dto.deviceId
        deviceName = dto.deviceName
        productKey = dto.productKey
        // Upgrade info, MCU serial number and Wi-Fi MAC come from the version JSON
        try {
            // Any parse exception is printed and swallowed, leaving upgrade, sn and deviceMac null
            // while the copied fields stay set.
            val info = JsonUtils.parse<DeviceVersionInfo>(dto.version, DeviceVersionInfo::class.java)

            if (info != null) {
                upgrade = info.upload
            }
            sn = info?.upload?.mcu?.sn

            deviceMac = info?.upload?.wifi?.mac
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

}
