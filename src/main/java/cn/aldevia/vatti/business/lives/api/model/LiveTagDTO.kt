/*
 * Holds an alias name and a product id prefix and passes them through a Parcel as two strings,
 * written and read in the same order. Moshi builds its JSON form from the property names.
 */
package cn.aldevia.vatti.business.lives.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveTagDTO(
    var aliasName: String?,
    var productIdPrefix: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aliasName)
        parcel.writeString(productIdPrefix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveTagDTO> {
        override fun createFromParcel(parcel: Parcel): LiveTagDTO {
            return LiveTagDTO(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveTagDTO?> {
            return arrayOfNulls(size)
        }
    }
}
