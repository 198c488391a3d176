/*
 * Holds a virtual device's details as read from JSON and passed between Android components as a
 * Parcelable, and converts them into a DeviceDetailDTO marked as virtual. writeToParcel and
 * Creator.createFromParcel must write and read the same fields in the same order, or every later
 * field is misread.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import cn.aldevia.vatti.database.entity.PlugInfoEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VirtualDeviceDetailDTO(
  var id: String? = null,
  /**
   * 虚拟设备名
   */
  var virtualDeviceName: String? = null,
  /**
   * 产品ID
   */
  var productId: String? = null,
  /**
   * 设备图片地址
   */
  var picUrl: String? = null,
  var sortIdx: Int? = null,
  /**
   * 插件信息
   */
  var plugin: PlugInfoEntity? = null
): Parcelable {
  /**
   * Copies the fields across, using id for both id and deviceId. It also sets isVirtual on this
   * object's own plugin, which the result then shares as appProductPlugins.
   */
  fun toDeviceDetailDTO(): DeviceDetailDTO = DeviceDetailDTO().apply {
    this@VirtualDeviceDetailDTO.plugin?.isVirtual = true
    deviceName = this@VirtualDeviceDetailDTO.virtualDeviceName
    id = this@VirtualDeviceDetailDTO.id
    deviceId = this@VirtualDeviceDetailDTO.id
    productId = this@VirtualDeviceDetailDTO.productId
    picUrl = this@VirtualDeviceDetailDTO.picUrl
    appProductPlugins = this@VirtualDeviceDetailDTO.plugin
    isVirtual = true
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(virtualDeviceName)
    out.writeString(productId)
    out.writeString(picUrl)
    // A nullable Int is written as a 0 or 1 presence flag, followed by the value only when
    // present; createFromParcel reads the flag first to decide whether a second int follows.
    if (sortIdx == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(sortIdx!!)
    }
    // plugin is written through Java serialization and read back by readSerializable as a new
    // instance.
    out.writeSerializable(plugin)
  }

  class Creator: Parcelable.Creator<VirtualDeviceDetailDTO> {
    override fun createFromParcel(parcel: Parcel): VirtualDeviceDetailDTO {
      val id = parcel.readString()
      val virtualDeviceName = parcel.readString()
      val productId = parcel.readString()
      val picUrl = parcel.readString()
      val sortIdx = if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readInt()
      }
      val plugin: PlugInfoEntity? = parcel.readSerializable() as PlugInfoEntity?

      return VirtualDeviceDetailDTO(
        id,
        virtualDeviceName,
        productId,
        picUrl,
        sortIdx,
        plugin
      )
    }

    override fun newArray(size: Int): Array<VirtualDeviceDetailDTO?> {
      return arrayOfNulls(size)
    }

  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<VirtualDeviceDetailDTO> = Creator()
  }
}
