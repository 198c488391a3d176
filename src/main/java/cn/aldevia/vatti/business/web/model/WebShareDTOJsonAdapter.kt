/*
 * Converts WebShareDTO to and from a JSON object with the single key isShare. The boolean value
 * itself is read and written by the nullable Boolean adapter that Moshi supplies.
 */
package cn.aldevia.vatti.business.web.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebShareDTOJsonAdapter(moshi: Moshi) : JsonAdapter<WebShareDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isShare")

    /**
     * The boxed Boolean type lets a JSON null come through as a Kotlin null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isShare")

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(").append("WebShareDTO").append(')') }
    }

    override fun fromJson(reader: JsonReader): WebShareDTO {
        reader.beginObject()
        var isShare: Boolean? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, which is
            // skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key or a JSON null both leave isShare as null.
                0 -> isShare = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return WebShareDTO(
                isShare = isShare
        )
    }

    override fun toJson(writer: JsonWriter, value: WebShareDTO?) {
        // Only a null top-level value is rejected; a null isShare is written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isShare")
        nullableBooleanAdapter.toJson(writer, value.isShare)
        writer.endObject()
    }
}
