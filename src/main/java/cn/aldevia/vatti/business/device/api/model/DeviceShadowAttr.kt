/*
 * Models one device attribute, with its value, display texts, control protocol and state flags,
 * read from JSON by Moshi and passed between Android components as a Parcelable. toggleSwitch
 * returns a changed copy, and the ignored computed properties turn nullable codes into booleans.
 * writeToParcel and the nested Creator must handle fields in the same order. A 0 or 1 int before
 * each nullable non-String field tells whether a value follows.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrLevel
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceValueType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 属性
 *
 */
@JsonClass(generateAdapter = true)
data class DeviceShadowAttr(
    var attr: DeviceAttrType? = null,
    var attrValue: Int? = null,
    var color: String? = null,
    var desc: String? = null,
    var attrDesc: String? = null,
    var type: DeviceValueType? = null,
    var controlProtocol: DeviceCtrDTO? = null,
    var ctlStatus: Int? = null,
    var disabled: Int? = null,//1-置灰,0-可操作
    var level: DeviceAttrLevel? = null
) : Parcelable {

    /**
     * 转换开关
     */
    fun toggleSwitch(): DeviceShadowAttr {
        // Works on a copy so the receiver keeps its value; 1 becomes 0, and 0, null or any other
        // value becomes 1.
        val copy = copy()
        copy.attrValue = if (attrValue?.equals(1) == true) {
            0
        } else {
            1
        }
        return copy
    }

    /**
     * False when controlProtocol is null; ignored so Moshi neither reads nor writes it.
     */
    @Json(ignore = true)
    val isJumpPlugin: Boolean
        get() = controlProtocol?.type == 1

    /**
     * 是否可以操作
     */
    @Json(ignore = true)
    val controllable: Boolean
        get() = ctlStatus != null && ctlStatus == 1

    /**
     * A null disabled flag gives false.
     */
    fun isDisableCard(): Boolean {
        return disabled != null && disabled == 1
    }


    override fun describeContents(): Int = 0

    /**
     * Enums are written by name and read back with valueOf, so renaming a constant makes valueOf
     * throw on a parcel holding the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (attr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(attr?.name)
        }
        if (attrValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attrValue!!)
        }
        // Strings need no flag since Parcel writes and reads null strings itself.
        dest.writeString(color)
        dest.writeString(desc)
        dest.writeString(attrDesc)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type?.name)
        }
        if (controlProtocol == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested DTO writes its own fields inline, read back by DeviceCtrDTO.CREATOR.
            controlProtocol?.writeToParcel(dest, flags)
        }
        if (ctlStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ctlStatus!!)
        }
        if (disabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(disabled!!)
        }
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(level?.name)
        }
    }

    class Creator : Parcelable.Creator<DeviceShadowAttr> {
        override fun createFromParcel(parcel: Parcel): DeviceShadowAttr {
            // Arguments are evaluated left to right, which keeps the reads in write order; each
            // flag read decides whether the next value is read.
            return DeviceShadowAttr(
                if (parcel.readInt() == 0) null else DeviceAttrType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DeviceValueType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else DeviceCtrDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else DeviceAttrLevel.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DeviceShadowAttr?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceShadowAttr> = Creator()
    }
}
