/*
 * Holds a url, text and integer sort value for one intro page. It converts to JSON through Moshi
 * and can be passed between Android components as a Parcelable.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class BootPageDTO(
    var url: String? = null,
    var text: String? = null,
    var sort: Int = 0,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the order createFromParcel reads them, so changing one order without
     * the other scrambles the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(text)
        dest.writeInt(sort)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BootPageDTO> {
            override fun createFromParcel(source: Parcel): BootPageDTO =
                BootPageDTO(source.readString(), source.readString(), source.readInt())

            override fun newArray(size: Int): Array<BootPageDTO?> = arrayOfNulls(size)
        }
    }
}
