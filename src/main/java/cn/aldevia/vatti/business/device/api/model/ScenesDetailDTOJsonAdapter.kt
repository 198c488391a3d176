/*
 * Converts ScenesDetailDTO to and from JSON with Moshi, using one delegate adapter per field type.
 * toJson writes all nine names in a fixed order and hands each value to its delegate. fromJson
 * matches names by their index in options, fills local variables, and records in a bitmask which
 * fields appeared. When every field appeared, it calls the primary constructor. Otherwise it calls
 * the synthetic defaults constructor through reflection, which is looked up once and cached in
 * constructorRef.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScenesDetailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ScenesDetailDTO>() {
    /**
     * Each name's index here is the branch number in fromJson's when, so the two lists must stay
     * in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conditionDevice",
            "conditionDeviceId", "executionDevice", "executionDeviceId", "familyId", "id", "sceneId",
            "sceneStatus", "vcooScene")

    /**
     * One adapter instance serves both conditionDevice and executionDevice, and
     * nullableStringAdapter is likewise shared by all five String fields.
     */
    private val nullableDeviceDetailDTOAdapter: JsonAdapter<DeviceDetailDTO?> =
            moshi.adapter(DeviceDetailDTO::class.java, emptySet(), "conditionDevice")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "conditionDeviceId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "sceneStatus")

    private val nullableVcooSceneDTOAdapter: JsonAdapter<VcooSceneDTO?> =
            moshi.adapter(VcooSceneDTO::class.java, emptySet(), "vcooScene")

    @Volatile
    private var constructorRef: Constructor<ScenesDetailDTO>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ScenesDetailDTO").append(')')
    }

    override fun toJson(writer: JsonWriter, value: ScenesDetailDTO?) {
        // A null value throws here, so callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conditionDevice")
        nullableDeviceDetailDTOAdapter.toJson(writer, value.conditionDevice)
        writer.name("conditionDeviceId")
        nullableStringAdapter.toJson(writer, value.conditionDeviceId)
        writer.name("executionDevice")
        nullableDeviceDetailDTOAdapter.toJson(writer, value.executionDevice)
        writer.name("executionDeviceId")
        nullableStringAdapter.toJson(writer, value.executionDeviceId)
        writer.name("familyId")
        nullableStringAdapter.toJson(writer, value.familyId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("sceneId")
        nullableStringAdapter.toJson(writer, value.sceneId)
        writer.name("sceneStatus")
        nullableIntAdapter.toJson(writer, value.sceneStatus)
        writer.name("vcooScene")
        nullableVcooSceneDTOAdapter.toJson(writer, value.vcooScene)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ScenesDetailDTO {
        var result: ScenesDetailDTO
        // The mask starts with all 32 bits set, and reading option i clears bit i. For example,
        // reading only id (index 5) leaves 0xffffffdf.
        var mask0 = -1
        reader.beginObject()
        var conditionDevice_ : DeviceDetailDTO? = null
        var conditionDeviceId_ : String? = null
        var executionDevice_ : DeviceDetailDTO? = null
        var executionDeviceId_ : String? = null
        var familyId_ : String? = null
        var id_ : String? = null
        var sceneId_ : String? = null
        var sceneStatus_ : Int? = null
        var vcooScene_ : VcooSceneDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values and leave the mask
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field counts as present
                    // and receives null.
                    conditionDevice_ = nullableDeviceDetailDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    conditionDeviceId_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    executionDevice_ = nullableDeviceDetailDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    executionDeviceId_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    familyId_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    sceneId_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    sceneStatus_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    vcooScene_ = nullableVcooSceneDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 means bits 0 through 8 are all cleared, so all nine names were read and no
        // default is needed.
        if (mask0 == 0xfffffe00.toInt()) {
            result = ScenesDetailDTO(
                    conditionDevice = conditionDevice_,
                    conditionDeviceId = conditionDeviceId_,
                    executionDevice = executionDevice_,
                    executionDeviceId = executionDeviceId_,
                    familyId = familyId_,
                    id = id_,
                    sceneId = sceneId_,
                    sceneStatus = sceneStatus_,
                    vcooScene = vcooScene_
            )
        } else {
            // The synthetic constructor takes the nine values, then the mask as a primitive int,
            // then a marker. Each set bit among the low nine tells it to use that parameter's
            // default. For example, a missing sceneStatus leaves mask 0xfffffe80, where bit 7
            // selects its default.
            val localConstructor: Constructor<ScenesDetailDTO> = this.constructorRef ?:
            ScenesDetailDTO::class.java.getDeclaredConstructor(
                    DeviceDetailDTO::class.java,
                    String::class.java,
                    DeviceDetailDTO::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    VcooSceneDTO::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            result = localConstructor.newInstance(
                    conditionDevice_,
                    conditionDeviceId_,
                    executionDevice_,
                    executionDeviceId_,
                    familyId_,
                    id_,
                    sceneId_,
                    sceneStatus_,
                    vcooScene_,
                    mask0,
                    null)
        }
        return result
    }
}
