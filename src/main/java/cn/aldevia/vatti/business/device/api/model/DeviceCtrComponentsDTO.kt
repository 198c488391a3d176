/*
 * Carries one close component of a device control, read from JSON by a Moshi adapter and passed
 * between Android components as a Parcelable. Its write and read orders must match field for
 * field.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceCtrComponentsDTO(
    val closeDesc: String?,
    val closeValue: Int?,
    val pact: String?
) : Parcelable {
    //<editor-fold desc="Parcelable">
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(closeDesc)
        // Null is written as a single 0 and a value as 1 followed by the int. createFromParcel
        // therefore reads this flag before deciding whether a second int follows.
        closeValue.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(pact)
    }

    companion object CREATOR : Parcelable.Creator<DeviceCtrComponentsDTO> {
        override fun createFromParcel(parcel: Parcel) = DeviceCtrComponentsDTO(
            closeDesc = parcel.readString(),
            closeValue = if (parcel.readInt() == 0) null else parcel.readInt(),
            pact = parcel.readString()
        )

        override fun newArray(size: Int): Array<DeviceCtrComponentsDTO?> = arrayOfNulls(size)
    }
    //</editor-fold>
}
