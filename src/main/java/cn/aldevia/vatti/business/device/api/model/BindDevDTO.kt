/*
 * Pair of nullable strings, pk and dn, mapped to JSON through Moshi and written to Android Parcels
 * by hand-written code.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class BindDevDTO(
    var pk: String? = null,
    var dn: String? = null,
    ):Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel: pk first, then dn.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pk)
        dest.writeString(dn)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BindDevDTO> {
            override fun createFromParcel(source: Parcel): BindDevDTO = BindDevDTO(source.readString(), source.readString())

            override fun newArray(size: Int): Array<BindDevDTO?> = arrayOfNulls(size)
        }
    }
}
