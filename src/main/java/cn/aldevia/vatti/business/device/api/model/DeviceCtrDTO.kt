/*
 * Describes one device control setting: its type, model, pact, a numeric range with default and
 * unit, several integer values, a command map and a list of close components. It is read from JSON
 * through Moshi and sent between Android components as a Parcelable. writeToParcel emits the
 * fields in declaration order, each nullable one behind a 0/1 presence int. createFromParcel reads
 * them back in exactly that order.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceCtrDTO(
    var type: Int?,
    var objModel: String?,
    var objType: Int?,
    var pact: String?,
    var rangeDefault: Int?,
    var rangeDesc: String?,
    var rangeMax: Int?,
    var rangeMin: Int?,
    var rangeUnit: String?,
    var activeValue: Int?,
    var bitValue: Int?,
    var closeValue: Int?,
    var activeCmd:Map<String,String>?,
    var closeComponents: List<DeviceCtrComponentsDTO>?,
) : Parcelable {
    //<editor-fold desc="Parcelable">

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the order of these writes must be repeated in createFromParcel. Otherwise
     * every later field would be read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        type.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(objModel)
        objType.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(pact)
        rangeDefault.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(rangeDesc)
        rangeMax.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        rangeMin.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(rangeUnit)
        activeValue.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        bitValue.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        closeValue.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // The map is laid out as flag 1, the entry count, then key and value strings in turn, in
        // the map's iteration order. For example, {"a":"1"} becomes 1, 1, "a", "1".
        activeCmd.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for(entry in it.entries) {
                    dest.writeString(entry.key)
                    dest.writeString(entry.value)
                }
            }
        }
        // Each component is written inline in its own layout, with no marker per item. The count
        // written here is what tells the reader how many components to decode.
        closeComponents.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for(comp in it) {
                    comp.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DeviceCtrDTO> {
        /**
         * Silences the warning for casting the LinkedHashMap<String?, String?> built for activeCmd
         * to Map<String, String>.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DeviceCtrDTO {
            // Kotlin evaluates named arguments in the order they appear, which here matches the
            // write order. As a result, each presence flag is read just before its value.
            return DeviceCtrDTO(
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                objModel = parcel.readString(),
                objType = if (parcel.readInt() == 0) null else parcel.readInt(),
                pact = parcel.readString(),
                rangeDefault = if (parcel.readInt() == 0) null else parcel.readInt(),
                rangeDesc = parcel.readString(),
                rangeMax = if (parcel.readInt() == 0) null else parcel.readInt(),
                rangeMin = if (parcel.readInt() == 0) null else parcel.readInt(),
                rangeUnit = parcel.readString(),
                activeValue = if (parcel.readInt() == 0) null else parcel.readInt(),
                bitValue = if (parcel.readInt() == 0) null else parcel.readInt(),
                closeValue = if (parcel.readInt() == 0) null else parcel.readInt(),
                activeCmd = parcel.readInt().takeIf { it != 0 }?.let {
                    val mapSize = parcel.readInt()
                    val map = LinkedHashMap<String?, String?>(mapSize)
                    for(i in 0 until mapSize) {
                        // Kotlin evaluates the key expression before the right-hand side, which
                        // matches the key-then-value write order. A repeated key replaces its
                        // earlier entry.
                        map[parcel.readString()] = parcel.readString()
                    }
                    return@let map as Map<String, String>
                },
                closeComponents = parcel.readInt().takeIf { it != 0 }?.let {
                    // Here mapSize is the list length. Each nested createFromParcel call advances
                    // the parcel past exactly what that component's writeToParcel wrote.
                    val mapSize = parcel.readInt()
                    val list: MutableList<DeviceCtrComponentsDTO> = ArrayList(mapSize)
                    for(i in 0 until mapSize) {
                        list.add(DeviceCtrComponentsDTO.createFromParcel(parcel))
                    }
                    return@let list
                }
            )
        }

        override fun newArray(size: Int): Array<DeviceCtrDTO?> {
            return arrayOfNulls(size)
        }
    }

    //</editor-fold>
}
