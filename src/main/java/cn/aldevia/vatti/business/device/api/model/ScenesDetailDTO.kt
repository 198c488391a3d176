/*
 * Holds one scene record that Moshi's generated adapter reads from JSON and that is passed between
 * Android components as a Parcelable with hand-written parceling. canEnable decides from the scene
 * type and the device picture URLs whether the scene may be switched on, while isEnable only reads
 * the stored status. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import cn.aldevia.vatti.business.device.api.model.enums.SceneType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class ScenesDetailDTO(
    var conditionDevice: DeviceDetailDTO? = null,
    var conditionDeviceId: String? = null,
    var executionDevice: DeviceDetailDTO? = null,
    var executionDeviceId: String? = null,

    var familyId: String? = null,
    var id: String? = null,
    var sceneId: String? = null,
    var sceneStatus: Int? = null,
    var vcooScene: VcooSceneDTO? = null
) : Parcelable {

    /**
     * 场景是否可以被启用
     */
    fun canEnable(): Boolean {
        // A null vcooScene or sceneType falls to the else branch. For example, a Condition scene
        // whose condition picture URL is "a" but whose execution picture URL is blank gives false,
        // because both URLs must be non-blank.
        return when(vcooScene?.sceneType){
            SceneType.NFC -> false
            SceneType.Condition -> {
                conditionDevice?.picUrl.isNullOrBlank().not() && executionDevice?.picUrl.isNullOrBlank().not()
            }
            else ->{
                executionDevice?.picUrl.isNullOrBlank().not()
            }
        }
    }


    /**
     * This is excluded from JSON. It is true only when sceneStatus is exactly 1, so null or any
     * other value gives false.
     */
    @Json(ignore = true)
    val isEnable: Boolean
        get() = sceneStatus == 1

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel. writeValue keeps a null
     * sceneStatus, and writeSerializable requires VcooSceneDTO to be Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(conditionDevice, flags)
        dest.writeString(conditionDeviceId)
        dest.writeParcelable(executionDevice, flags)
        dest.writeString(executionDeviceId)
        dest.writeString(familyId)
        dest.writeString(id)
        dest.writeString(sceneId)
        dest.writeValue(sceneStatus)
        dest.writeSerializable(vcooScene)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScenesDetailDTO> {
            override fun createFromParcel(source: Parcel): ScenesDetailDTO {
                // The class loader of DeviceDetailDTO is used for both nested parcelables and the
                // boxed status value.
                val loader = DeviceDetailDTO::class.java.classLoader
                return ScenesDetailDTO(
                    source.readParcelable(loader),
                    source.readString(),
                    source.readParcelable(loader),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readValue(loader) as Int?,
                    source.readSerializable() as VcooSceneDTO?,
                )
            }

            override fun newArray(size: Int): Array<ScenesDetailDTO?> = arrayOfNulls(size)
        }
    }
}
