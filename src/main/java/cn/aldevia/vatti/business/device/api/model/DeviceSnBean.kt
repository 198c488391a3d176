/*
 * Holds a serial string and an optional list of device details, and writes them to and reads them
 * from an Android Parcel by hand, field by field.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceSnBean(
  val array: MutableList<DeviceDetailDTO>?,
  val sn: String?
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A leading 0 or 1 flag tells a null list apart from an empty one, and createFromParcel must
    // read the fields back in exactly this order.
    if (array == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(array.size)
      // Each element writes itself inline, so reading depends on DeviceDetailDTO.CREATOR consuming
      // exactly what each element wrote.
      array.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(sn)
  }

  companion object CREATOR :  Parcelable.Creator<DeviceSnBean> {
    override fun createFromParcel(parcel: Parcel): DeviceSnBean? {
      var list:MutableList<DeviceDetailDTO>? = null
      if (parcel.readInt() != 0) {
        val arraySize = parcel.readInt()
        list = mutableListOf()
        for(i in 0 until arraySize) {
          list.add(DeviceDetailDTO.CREATOR.createFromParcel(parcel))
        }
      }
      // sn is read only after the whole list, matching the write order.
      return DeviceSnBean(
        array = list,
        sn = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<out DeviceSnBean?> {
      return arrayOfNulls(size)
    }
  }



}
