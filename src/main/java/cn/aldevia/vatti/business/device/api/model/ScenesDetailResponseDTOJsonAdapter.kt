/*
 * Converts ScenesDetailResponseDTO objects to and from JSON through Moshi. The constructor
 * resolves one child adapter per value type from the supplied Moshi instance, and the parse and
 * write methods delegate every property value to those children. fromJson matches each incoming
 * name to a position in the options table and stores the value in a local variable. After the
 * object closes, it builds a default instance and overwrites only the properties whose keys
 * actually appeared. toJson writes all eleven keys in one fixed order, and no state is kept
 * between calls.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.internal.Util
import cn.aldevia.vatti.bean.device.DeviceListBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for ScenesDetailResponseDTO
 */
class ScenesDetailResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ScenesDetailResponseDTO>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson rely on it; for example, "sceneStatus" is at position 3 and is read by branch 3.
     * Reordering or inserting names without renumbering the branches would put values into the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "sceneId",
        "familyId",
        "sceneStatus",
        "conditionDeviceId",
        "executionDeviceId",
        "executionDevice",
        "conditionDevice",
        "vcooScene",
        "conditionDeviceList",
        "actionDeviceList"
    )

    /**
     * One String adapter serves all six String? properties. The trailing name argument only labels
     * the property if the adapter lookup fails; it does not restrict where the adapter is used.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Used only for sceneStatus. A JSON null there makes fromJson throw instead of storing a
     * value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sceneStatus")
    private val nullableListBeanAdapter: JsonAdapter<DeviceListBean.ListBean?> =
            moshi.adapter(DeviceListBean.ListBean::class.java, emptySet(), "executionDevice")
    private val nullableScenesDetailListResponseDTOAdapter: JsonAdapter<ScenesDetailListResponseDTO?> =
            moshi.adapter(ScenesDetailListResponseDTO::class.java, emptySet(), "vcooScene")
    /**
     * The parameterized List type makes Moshi resolve the element adapter for ListBean.
     * conditionDeviceList and actionDeviceList both use this same adapter.
     */
    private val nullableListOfListBeanAdapter: JsonAdapter<List<DeviceListBean.ListBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeviceListBean.ListBean::class.java),
                    emptySet(), "conditionDeviceList")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ScenesDetailResponseDTO").append(')')
    }

    /**
     * Returns a fully built object or throws. Duplicate keys are allowed, and the last occurrence
     * wins because each branch simply reassigns its local variable.
     */
    override fun fromJson(reader: JsonReader): ScenesDetailResponseDTO? {
        reader.beginObject()
        var id: String? = null
        var sceneId: String? = null
        var familyId: String? = null
        // sceneStatus has no Set flag because a present value can never be null: null here can
        // only mean the key was absent.
        var sceneStatus: Int? = null
        var conditionDeviceId: String? = null
        var executionDeviceId: String? = null
        var executionDevice: DeviceListBean.ListBean? = null
        var conditionDevice: DeviceListBean.ListBean? = null
        var vcooScene: ScenesDetailListResponseDTO? = null
        var conditionDeviceList: List<DeviceListBean.ListBean>? = null
        var actionDeviceList: List<DeviceListBean.ListBean>? = null
        // These flags separate a missing key from a key given as JSON null. For example,
        // {"id":null} sets idSet to 1, so result.id becomes null. With {}, result.id keeps
        // whatever default the no-argument constructor gave it.
        var idSet = 0
        var sceneIdSet = 0
        var familyIdSet = 0
        var conditionDeviceIdSet = 0
        var executionDeviceIdSet = 0
        var executionDeviceSet = 0
        var conditionDeviceSet = 0
        var vcooSceneSet = 0
        var conditionDeviceListSet = 0
        var actionDeviceListSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                id = nullableStringAdapter.fromJson(reader)
                idSet = 1
            }
            1 -> {
                sceneId = nullableStringAdapter.fromJson(reader)
                sceneIdSet = 1
            }
            2 -> {
                familyId = nullableStringAdapter.fromJson(reader)
                familyIdSet = 1
            }
            3 -> {
                sceneStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sceneStatus", "sceneStatus",
                        reader)
            }
            4 -> {
                conditionDeviceId = nullableStringAdapter.fromJson(reader)
                conditionDeviceIdSet = 1
            }
            5 -> {
                executionDeviceId = nullableStringAdapter.fromJson(reader)
                executionDeviceIdSet = 1
            }
            6 -> {
                executionDevice = nullableListBeanAdapter.fromJson(reader)
                executionDeviceSet = 1
            }
            7 -> {
                conditionDevice = nullableListBeanAdapter.fromJson(reader)
                conditionDeviceSet = 1
            }
            8 -> {
                vcooScene = nullableScenesDetailListResponseDTOAdapter.fromJson(reader)
                vcooSceneSet = 1
            }
            9 -> {
                conditionDeviceList = nullableListOfListBeanAdapter.fromJson(reader)
                conditionDeviceListSet = 1
            }
            10 -> {
                actionDeviceList = nullableListOfListBeanAdapter.fromJson(reader)
                actionDeviceListSet = 1
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // selectName returns -1 without consuming an unrecognised name, so both the name
                // and its whole value must be skipped for the loop to reach the next key.
                reader.skipValue()
            }
            }
        }
        // Consumes the closing brace. The cursor must be past the whole object before the result
        // is built, so the caller can continue reading after it.
        reader.endObject()
        // Fields are applied after construction because ScenesDetailResponseDTO is built with no
        // arguments, so any property left unset keeps its class default.
        val result = ScenesDetailResponseDTO()
        if (idSet != 0) {
            result.id = id
        }
        if (sceneIdSet != 0) {
            result.sceneId = sceneId
        }
        if (familyIdSet != 0) {
            result.familyId = familyId
        }
        // A missing sceneStatus leaves the default in place. A JSON null never reaches this line
        // because branch 3 has already thrown.
        result.sceneStatus = sceneStatus ?: result.sceneStatus
        if (conditionDeviceIdSet != 0) {
            result.conditionDeviceId = conditionDeviceId
        }
        if (executionDeviceIdSet != 0) {
            result.executionDeviceId = executionDeviceId
        }
        if (executionDeviceSet != 0) {
            result.executionDevice = executionDevice
        }
        if (conditionDeviceSet != 0) {
            result.conditionDevice = conditionDevice
        }
        if (vcooSceneSet != 0) {
            result.vcooScene = vcooScene
        }
        if (conditionDeviceListSet != 0) {
            result.conditionDeviceList = conditionDeviceList
        }
        if (actionDeviceListSet != 0) {
            result.actionDeviceList = actionDeviceList
        }
        return result
    }

    /**
     * A null value is rejected here instead of being written as JSON null; a wrapper from
     * nullSafe() is needed for that.
     */
    override fun toJson(writer: JsonWriter, value_: ScenesDetailResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is emitted, even when its value is null. Whether a null entry actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("sceneId")
        nullableStringAdapter.toJson(writer, value_.sceneId)
        writer.name("familyId")
        nullableStringAdapter.toJson(writer, value_.familyId)
        writer.name("sceneStatus")
        intAdapter.toJson(writer, value_.sceneStatus)
        writer.name("conditionDeviceId")
        nullableStringAdapter.toJson(writer, value_.conditionDeviceId)
        writer.name("executionDeviceId")
        nullableStringAdapter.toJson(writer, value_.executionDeviceId)
        writer.name("executionDevice")
        nullableListBeanAdapter.toJson(writer, value_.executionDevice)
        writer.name("conditionDevice")
        nullableListBeanAdapter.toJson(writer, value_.conditionDevice)
        writer.name("vcooScene")
        nullableScenesDetailListResponseDTOAdapter.toJson(writer, value_.vcooScene)
        writer.name("conditionDeviceList")
        nullableListOfListBeanAdapter.toJson(writer, value_.conditionDeviceList)
        writer.name("actionDeviceList")
        nullableListOfListBeanAdapter.toJson(writer, value_.actionDeviceList)
        writer.endObject()
    }
}
