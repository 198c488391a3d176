/*
 * Reads and writes DeviceCtrDTO as a JSON object with Moshi, covering fourteen keys. The options
 * table built at construction gives each key one index. fromJson maps each index to a local
 * variable and fills it through one of four delegate adapters taken from the Moshi instance. Every
 * field is nullable, so any key may be absent or null, and unknown keys are skipped. The DTO is
 * built only after the object is closed, and toJson emits the same keys in the same order through
 * the same delegates.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeviceCtrDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceCtrDTO>() {
    /**
     * fromJson's when branches match on this index order: "type" is 0 and "closeComponents" is 13,
     * so a new key must be appended here and given its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "objModel", "objType",
        "pact", "rangeDefault", "rangeDesc", "rangeMax", "rangeMin", "rangeUnit", "activeValue",
        "bitValue", "closeValue", "activeCmd", "closeComponents")

    /**
     * Uses the boxed Integer type so a JSON null reads as null instead of failing; all eight
     * integer fields share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "objModel")

    /**
     * Map adapter with String keys and String values, used only for activeCmd.
     */
    private val nullableMutableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
        String::class.java), emptySet(), "activeCmd")

    /**
     * List adapter whose elements go through whatever adapter Moshi resolves for
     * DeviceCtrComponentsDTO; used only for closeComponents.
     */
    private val nullableMutableListOfDeviceCtrComponentsDTOAdapter:
            JsonAdapter<List<DeviceCtrComponentsDTO>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeviceCtrComponentsDTO::class.java),
        emptySet(), "closeComponents")

    override fun toString(): String {
        // Capacity 34 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 12 for the class name and 1 for the closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("DeviceCtrDTO").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeviceCtrDTO {
        // Each local starts as null and stays null when its key never appears, which is how absent
        // keys become null properties.
        var type: Int? = null
        var objModel: String? = null
        var objType: Int? = null
        var pact: String? = null
        var rangeDefault: Int? = null
        var rangeDesc: String? = null
        var rangeMax: Int? = null
        var rangeMin: Int? = null
        var rangeUnit: String? = null
        var activeValue: Int? = null
        var bitValue: Int? = null
        var closeValue: Int? = null
        var activeCmd: Map<String, String>? = null
        var closeComponents: List<DeviceCtrComponentsDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unrecognised key; a key
            // repeated in the input is read again and the later value wins.
            when (reader.selectName(options)) {
                0 -> type = nullableIntAdapter.fromJson(reader)
                1 -> objModel = nullableStringAdapter.fromJson(reader)
                2 -> objType = nullableIntAdapter.fromJson(reader)
                3 -> pact = nullableStringAdapter.fromJson(reader)
                4 -> rangeDefault = nullableIntAdapter.fromJson(reader)
                5 -> rangeDesc = nullableStringAdapter.fromJson(reader)
                6 -> rangeMax = nullableIntAdapter.fromJson(reader)
                7 -> rangeMin = nullableIntAdapter.fromJson(reader)
                8 -> rangeUnit = nullableStringAdapter.fromJson(reader)
                9 -> activeValue = nullableIntAdapter.fromJson(reader)
                10 -> bitValue = nullableIntAdapter.fromJson(reader)
                11 -> closeValue = nullableIntAdapter.fromJson(reader)
                12 -> activeCmd = nullableMutableMapOfStringStringAdapter.fromJson(reader)
                13 -> closeComponents = nullableMutableListOfDeviceCtrComponentsDTOAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the constructor runs only once the whole object has been
        // read.
        reader.endObject()
        return DeviceCtrDTO(
            type = type,
            objModel = objModel,
            objType = objType,
            pact = pact,
            rangeDefault = rangeDefault,
            rangeDesc = rangeDesc,
            rangeMax = rangeMax,
            rangeMin = rangeMin,
            rangeUnit = rangeUnit,
            activeValue = activeValue,
            bitValue = bitValue,
            closeValue = closeValue,
            activeCmd = activeCmd,
            closeComponents = closeComponents
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceCtrDTO?) {
        // A null DTO is rejected here; callers that need to write null must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("objModel")
        nullableStringAdapter.toJson(writer, value_.objModel)
        writer.name("objType")
        nullableIntAdapter.toJson(writer, value_.objType)
        writer.name("pact")
        nullableStringAdapter.toJson(writer, value_.pact)
        writer.name("rangeDefault")
        nullableIntAdapter.toJson(writer, value_.rangeDefault)
        writer.name("rangeDesc")
        nullableStringAdapter.toJson(writer, value_.rangeDesc)
        writer.name("rangeMax")
        nullableIntAdapter.toJson(writer, value_.rangeMax)
        writer.name("rangeMin")
        nullableIntAdapter.toJson(writer, value_.rangeMin)
        writer.name("rangeUnit")
        nullableStringAdapter.toJson(writer, value_.rangeUnit)
        writer.name("activeValue")
        nullableIntAdapter.toJson(writer, value_.activeValue)
        writer.name("bitValue")
        nullableIntAdapter.toJson(writer, value_.bitValue)
        writer.name("closeValue")
        nullableIntAdapter.toJson(writer, value_.closeValue)
        writer.name("activeCmd")
        nullableMutableMapOfStringStringAdapter.toJson(writer, value_.activeCmd)
        writer.name("closeComponents")
        nullableMutableListOfDeviceCtrComponentsDTOAdapter.toJson(writer, value_.closeComponents)
        writer.endObject()
    }
}
