/*
 * Converts ScenesSystemResponseDTO objects to and from JSON through Moshi. The constructor
 * resolves one child adapter per value type, and both directions delegate each property value to
 * them. fromJson treats the seven Int and Boolean properties differently from the thirteen
 * nullable ones. A JSON null for an Int or Boolean throws, while a missing key keeps the class
 * default. A nullable property is overwritten, even with null, only when its key was present.
 * toJson always writes all twenty keys in the same fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for ScenesSystemResponseDTO
 */
class ScenesSystemResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ScenesSystemResponseDTO>() {

    /**
     * Each name's position, from 0 to 19, is the branch index used in fromJson. For example,
     * "isSelect" at position 17 is read by branch 17, so the list and the branches must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "sysType",
        "name",
        "img",
        "order",
        "oneKeyScene",
        "userCreateStatus",
        "userSceneSysId",
        "userSceneStatus",
        "id",
        "sceneName",
        "sceneDesc",
        "sceneType",
        "whenTextContent",
        "whenTipContent",
        "thenExecuteContent",
        "thumbUrl",
        "isSelect",
        "supportConditionProductIdList",
        "supportActionProductIdList"
    )

    /**
     * Shared by type, sysType, order, oneKeyScene, userCreateStatus and sceneType. The trailing
     * name argument only labels the property in a failed adapter lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    /**
     * Shared by all ten String? properties. Both a JSON null and an absent key end with a null
     * value, but only the first sets a flag.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Moshi's adapter for Any decodes objects to maps, arrays to lists and numbers to Double. For
     * example, {"userSceneStatus":{"a":1}} yields a map whose value is 1.0, and writing it back
     * emits the number in that Double form.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "userSceneStatus")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelect")
    /**
     * Despite its name, this adapter produces List<String>. Both product-id lists share it, and
     * the element type comes from the parameterized List type.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "supportConditionProductIdList")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ScenesSystemResponseDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ScenesSystemResponseDTO? {
        reader.beginObject()
        // For the seven non-nullable properties, null in these locals means only that the key was
        // absent, because a present null throws in its branch.
        var type: Int? = null
        var sysType: Int? = null
        var name: String? = null
        var img: String? = null
        var order: Int? = null
        var oneKeyScene: Int? = null
        var userCreateStatus: Int? = null
        var userSceneSysId: String? = null
        var userSceneStatus: Any? = null
        var id: String? = null
        var sceneName: String? = null
        var sceneDesc: String? = null
        var sceneType: Int? = null
        var whenTextContent: String? = null
        var whenTipContent: String? = null
        var thenExecuteContent: String? = null
        var thumbUrl: String? = null
        var isSelect: Boolean? = null
        var supportConditionProductIdList: List<String>? = null
        var supportActionProductIdList: List<String>? = null
        // Thirteen flags cover the thirteen nullable properties, so that {"name":null} clears name
        // while a missing "name" key leaves the default untouched.
        var nameSet = 0
        var imgSet = 0
        var userSceneSysIdSet = 0
        var userSceneStatusSet = 0
        var idSet = 0
        var sceneNameSet = 0
        var sceneDescSet = 0
        var whenTextContentSet = 0
        var whenTipContentSet = 0
        var thenExecuteContentSet = 0
        var thumbUrlSet = 0
        var supportConditionProductIdListSet = 0
        var supportActionProductIdListSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // unexpectedNull receives both the Kotlin property name and the JSON key, so the
                // thrown error identifies which field was null and where the reader was.
                type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
            1 -> {
                sysType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sysType", "sysType", reader)
            }
            2 -> {
                name = nullableStringAdapter.fromJson(reader)
                nameSet = 1
            }
            3 -> {
                img = nullableStringAdapter.fromJson(reader)
                imgSet = 1
            }
            4 -> {
                order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
            }
            5 -> {
                oneKeyScene = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("oneKeyScene", "oneKeyScene", reader)
            }
            6 -> {
                userCreateStatus = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userCreateStatus", "userCreateStatus", reader)
            }
            7 -> {
                userSceneSysId = nullableStringAdapter.fromJson(reader)
                userSceneSysIdSet = 1
            }
            8 -> {
                // Any JSON value, including null, is accepted here with no type check, so later
                // code reading userSceneStatus must handle each decoded form.
                userSceneStatus = nullableAnyAdapter.fromJson(reader)
                userSceneStatusSet = 1
            }
            9 -> {
                id = nullableStringAdapter.fromJson(reader)
                idSet = 1
            }
            10 -> {
                sceneName = nullableStringAdapter.fromJson(reader)
                sceneNameSet = 1
            }
            11 -> {
                sceneDesc = nullableStringAdapter.fromJson(reader)
                sceneDescSet = 1
            }
            12 -> {
                sceneType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sceneType", "sceneType", reader)
            }
            13 -> {
                whenTextContent = nullableStringAdapter.fromJson(reader)
                whenTextContentSet = 1
            }
            14 -> {
                whenTipContent = nullableStringAdapter.fromJson(reader)
                whenTipContentSet = 1
            }
            15 -> {
                thenExecuteContent = nullableStringAdapter.fromJson(reader)
                thenExecuteContentSet = 1
            }
            16 -> {
                thumbUrl = nullableStringAdapter.fromJson(reader)
                thumbUrlSet = 1
            }
            17 -> {
                // A JSON null for isSelect throws just as it does for the Int properties. A string
                // such as "true" is rejected by the Boolean adapter.
                isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect", "isSelect", reader)
            }
            18 -> {
                supportConditionProductIdList = nullableMutableListOfStringAdapter.fromJson(reader)
                supportConditionProductIdListSet = 1
            }
            19 -> {
                supportActionProductIdList = nullableMutableListOfStringAdapter.fromJson(reader)
                supportActionProductIdListSet = 1
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // selectName does not consume a name it fails to match, so the name and then its
                // value are skipped to keep the reader aligned on the next key.
                reader.skipValue()
            }
            }
        }
        // The object must be fully consumed before building, so that a caller parsing an enclosing
        // array or object can continue from the right place.
        reader.endObject()
        // Built with the no-argument constructor, so each property that does not appear in the
        // JSON keeps the zero, false or null default set in the class.
        val result = ScenesSystemResponseDTO()
        // For example, with {"type":203}, type becomes 203 while sysType stays 0 because its local
        // variable is still null.
        result.type = type ?: result.type
        result.sysType = sysType ?: result.sysType
        if (nameSet != 0) {
            result.name = name
        }
        if (imgSet != 0) {
            result.img = img
        }
        result.order = order ?: result.order
        result.oneKeyScene = oneKeyScene ?: result.oneKeyScene
        result.userCreateStatus = userCreateStatus ?: result.userCreateStatus
        if (userSceneSysIdSet != 0) {
            result.userSceneSysId = userSceneSysId
        }
        // When the key was present, userSceneStatus is set even if the decoded value is null,
        // replacing the default.
        if (userSceneStatusSet != 0) {
            result.userSceneStatus = userSceneStatus
        }
        if (idSet != 0) {
            result.id = id
        }
        if (sceneNameSet != 0) {
            result.sceneName = sceneName
        }
        if (sceneDescSet != 0) {
            result.sceneDesc = sceneDesc
        }
        result.sceneType = sceneType ?: result.sceneType
        if (whenTextContentSet != 0) {
            result.whenTextContent = whenTextContent
        }
        if (whenTipContentSet != 0) {
            result.whenTipContent = whenTipContent
        }
        if (thenExecuteContentSet != 0) {
            result.thenExecuteContent = thenExecuteContent
        }
        if (thumbUrlSet != 0) {
            result.thumbUrl = thumbUrl
        }
        // isSelect stays false unless the JSON supplied a Boolean. Its local variable can only be
        // null here when the key was absent.
        result.isSelect = isSelect ?: result.isSelect
        if (supportConditionProductIdListSet != 0) {
            result.supportConditionProductIdList = supportConditionProductIdList
        }
        if (supportActionProductIdListSet != 0) {
            result.supportActionProductIdList = supportActionProductIdList
        }
        return result
    }

    /**
     * Writing a null instance throws. Callers that need JSON null must use an adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ScenesSystemResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // The seven Int and Boolean properties always produce a concrete value. Null strings, null
        // lists and a null userSceneStatus are passed to their adapters, and the writer's
        // serializeNulls setting decides whether those entries appear in the output.
        intAdapter.toJson(writer, value_.type)
        writer.name("sysType")
        intAdapter.toJson(writer, value_.sysType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("oneKeyScene")
        intAdapter.toJson(writer, value_.oneKeyScene)
        writer.name("userCreateStatus")
        intAdapter.toJson(writer, value_.userCreateStatus)
        writer.name("userSceneSysId")
        nullableStringAdapter.toJson(writer, value_.userSceneSysId)
        writer.name("userSceneStatus")
        nullableAnyAdapter.toJson(writer, value_.userSceneStatus)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("sceneName")
        nullableStringAdapter.toJson(writer, value_.sceneName)
        writer.name("sceneDesc")
        nullableStringAdapter.toJson(writer, value_.sceneDesc)
        writer.name("sceneType")
        intAdapter.toJson(writer, value_.sceneType)
        writer.name("whenTextContent")
        nullableStringAdapter.toJson(writer, value_.whenTextContent)
        writer.name("whenTipContent")
        nullableStringAdapter.toJson(writer, value_.whenTipContent)
        writer.name("thenExecuteContent")
        nullableStringAdapter.toJson(writer, value_.thenExecuteContent)
        writer.name("thumbUrl")
        nullableStringAdapter.toJson(writer, value_.thumbUrl)
        writer.name("isSelect")
        booleanAdapter.toJson(writer, value_.isSelect)
        writer.name("supportConditionProductIdList")
        nullableMutableListOfStringAdapter.toJson(writer, value_.supportConditionProductIdList)
        writer.name("supportActionProductIdList")
        nullableMutableListOfStringAdapter.toJson(writer, value_.supportActionProductIdList)
        writer.endObject()
    }
}
