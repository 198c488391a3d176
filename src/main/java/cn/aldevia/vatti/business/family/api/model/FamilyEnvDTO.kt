/*
 * Holds one environment reading for a family, such as an attribute key and value, its unit, a
 * level and the device and product it came from. Besides being read from JSON, it can be passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same sequence. Each nullable non-string field is written after a 0 or 1
 * marker int, so the reader knows whether a value follows.
 */
package cn.aldevia.vatti.business.family.api.model

import android.os.Parcel
import android.os.Parcelable
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.family.api.model.enums.FamilyEnvType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyEnvDTO(
    var attrKey: String? = null,
    var attrValue: String? = null,
    var deviceName: String? = null,
    var envName: FamilyEnvType? = null,
    var unit: String? = null,
    var level: Int? = null,
    var familyId: String? = null,
    var keyId: Int? = null,
    var productId: String? = null,
    var productKey: String? = null,
    var deviceDetail: DeviceDetailDTO? = null,
) : Parcelable {
    /**
     * True only when level is exactly 1; a null level or any other number gives false.
     */
    val isWaring : Boolean
        get() = level?.let { it == 1 }?:false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attrKey)
        parcel.writeString(attrValue)
        parcel.writeString(deviceName)
        // The marker int 1 comes first, then the enum's name. On read, valueOf turns the name back
        // into the constant and throws if it no longer exists.
        envName?.let { with(parcel) {
            parcel.writeInt(1)
            writeString(it.name)
        } }?: parcel.writeInt(0)
        parcel.writeString(unit)
        // level and keyId are nullable ints, so a 0 marker stands for null; a real 0 is written as
        // marker 1 followed by 0.
        level?.let { with(parcel) {
            parcel.writeInt(1)
            writeInt(it)
        } }?: parcel.writeInt(0)

        parcel.writeString(familyId)
        keyId?.let { with(parcel) {
            parcel.writeInt(1)
            writeInt(it)
        } }?: parcel.writeInt(0)
        parcel.writeString(productId)
        parcel.writeString(productKey)
        // The device detail is written inline with its own writeToParcel and read back through
        // DeviceDetailDTO.CREATOR, so the two sides must stay in step.
        deviceDetail?.let { with(parcel) {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FamilyEnvDTO> {
        override fun createFromParcel(parcel: Parcel): FamilyEnvDTO {
            // The arguments are positional and are read in exactly the order writeToParcel wrote
            // them. Each marker int is read before the value it guards.
            return FamilyEnvDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else FamilyEnvType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else DeviceDetailDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FamilyEnvDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyEnvDTO> = Creator()
    }
}
