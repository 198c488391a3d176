/*
 * Holds one reported property value and makes it Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, putting a 0/1 presence int before each nullable number. Creator reads
 * them back in exactly that order, so changing one side without the other shifts every later
 * field.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyStatus(
    var identifier: String? = null,
    var unit: String? = null,
    var dataType: String? = null,
    var name: String? = null,
    var time: Long? = null,
    var value: String? = null,
    var index: Int? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(identifier)
    out.writeString(unit)
    out.writeString(dataType)
    out.writeString(name)
    // A 0 flag stands for null, letting the reader tell a missing time apart from a stored value
    // before reading the long.
    if (time == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(time!!)
    }
    out.writeString(value)
    if (index == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(index!!)
    }
  }

  companion object {
    /**
     * Exposed as a static Java field because Android locates a Parcelable's creator through the
     * CREATOR field.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PropertyStatus> = Creator()
  }

  class Creator : Parcelable.Creator<PropertyStatus> {
    override fun createFromParcel(parcel: Parcel): PropertyStatus = PropertyStatus(
        identifier = parcel.readString(),
        unit = parcel.readString(),
        dataType = parcel.readString(),
        name = parcel.readString(),
        time = if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readLong()
        },
        value = parcel.readString(),
        index = if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readInt()
        }
    )

    /**
     * Every slot starts as null.
     */
    override fun newArray(size: Int): Array<PropertyStatus?> = arrayOfNulls<PropertyStatus?>(size)
  }
}
