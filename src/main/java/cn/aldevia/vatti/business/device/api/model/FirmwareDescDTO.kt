/*
 * Holds four optional firmware description strings that are serialised to JSON through its Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * @ClassName : FirmwareDescDTO
 */
@JsonClass(generateAdapter = true)
data class FirmwareDescDTO(
    var firmwareType: String? = null,
    var firmwareName: String? = null,
    var firmwareDesc: String? = null,
    var firmwareVersion: String? = null
) : Parcelable {

    /**
     * Fields are written in declaration order and createFromParcel reads them back in that same
     * order, so any change to one must be mirrored in the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firmwareType)
        out.writeString(firmwareName)
        out.writeString(firmwareDesc)
        out.writeString(firmwareVersion)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FirmwareDescDTO> {
            override fun createFromParcel(parcel: Parcel): FirmwareDescDTO {
                return FirmwareDescDTO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FirmwareDescDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

}
