/*
 * Converts DeviceCtrComponentsDTO to and from a JSON object in the pattern Moshi's generated
 * adapters use. fromJson matches each key by index against a fixed list of names and hands the
 * value to a nullable String or Int adapter. It builds the DTO only after the object ends. toJson
 * writes the three fields in a fixed order through the same two adapters.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceCtrComponentsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceCtrComponentsDTO>() {
    /**
     * The positions 0, 1 and 2 of these names are the branch numbers in fromJson's when, so this
     * order must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("closeDesc", "closeValue", 
        "pact")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
        emptySet(), "closeDesc")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, 
        emptySet(), "closeValue")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeviceCtrComponentsDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceCtrComponentsDTO {
        var closeDesc: String? = null
        var closeValue: Int? = null
        var pact: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the input leaves its local null. A key that appears twice keeps
            // the last value read.
            when (reader.selectName(options)) {
                0 -> closeDesc = nullableStringAdapter.fromJson(reader)
                1 -> closeValue = nullableIntAdapter.fromJson(reader)
                2 -> pact = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceCtrComponentsDTO(
            closeDesc = closeDesc,
            closeValue = closeValue,
            pact = pact
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceCtrComponentsDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closeDesc")
        nullableStringAdapter.toJson(writer, value.closeDesc)
        writer.name("closeValue")
        nullableIntAdapter.toJson(writer, value.closeValue)
        writer.name("pact")
        nullableStringAdapter.toJson(writer, value.pact)
        writer.endObject()
    }
}
