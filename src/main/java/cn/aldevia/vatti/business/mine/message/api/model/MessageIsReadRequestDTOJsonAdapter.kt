/*
 * Reads and writes the JSON for a MessageIsReadRequestDTO. fromJson collects the five known keys
 * into locals, requires id and builds the DTO from id alone. It then assigns the inherited
 * accessKeyId, accessToken, timestamp and sign properties, since the constructor takes only id.
 * toJson writes all five keys in the same order as options.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MessageIsReadRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageIsReadRequestDTO>() {
    /**
     * Indices 0 to 4 returned by selectName follow this order and drive the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "accessKeyId", "accessToken", "timestamp", "sign")

    /**
     * Non-null string adapter used for id and timestamp; the fromJson branches throw on a JSON
     * null for either.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "accessKeyId")

    override fun toString(): String {
        val s = StringBuilder(45).append("GeneratedJsonAdapter(").append("MessageIsReadRequestDTO").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): MessageIsReadRequestDTO {
        reader.beginObject()
        var id: String? = null
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        // Each flag is set when its key appears, even with a null value, so an explicit null
        // overwrites the inherited value while an absent key leaves it.
        var hasAccessKeyId = 0
        var hasAccessToken = 0
        var hasSign = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val value_ = this.stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        val exceptionWithPath = Util.unexpectedNull("id", "id", reader)
                        throw exceptionWithPath
                    }
                    id = value_
                    continue
                }
                1 -> {
                    accessKeyId = this.nullableStringAdapter.fromJson(reader)
                    hasAccessKeyId = 1
                    continue
                }
                2 -> {
                    accessToken = this.nullableStringAdapter.fromJson(reader)
                    hasAccessToken = 1
                    continue
                }
                3 -> {
                    val value_ = this.stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        val exceptionWithPath = Util.unexpectedNull("timestamp", "timestamp", reader)
                        throw exceptionWithPath
                    }
                    timestamp = value_
                    continue
                }
                4 -> {
                    sign = this.nullableStringAdapter.fromJson(reader)
                    hasSign = 1
                    continue
                }
                -1 -> {
                    // An unmatched name is still unread after selectName, so skipName then
                    // skipValue move past the whole pair.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // An absent id fails here with a missing-property error, distinct from the unexpected-null
        // error thrown when id is present as null.
        if (id == null) {
            val exceptionWithPath = Util.missingProperty("id", "id", reader)
            throw exceptionWithPath
        }

        val result = MessageIsReadRequestDTO(id)

        if (hasAccessKeyId == 1) {
            result.accessKeyId = accessKeyId
        }
        if (hasAccessToken == 1) {
            result.accessToken = accessToken
        }
        // timestamp cannot be null when present, so null here only means the key was missing, and
        // the inherited value stays.
        result.timestamp = timestamp ?: result.timestamp
        if (hasSign == 1) {
            result.sign = sign
        }

        return result
    }

    /**
     * Writes every key even when the nullable ones are null; a null dto itself is rejected.
     */
    override fun toJson(writer: JsonWriter, dto: MessageIsReadRequestDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, dto.id)
        writer.name("accessKeyId")
        this.nullableStringAdapter.toJson(writer, dto.accessKeyId)
        writer.name("accessToken")
        this.nullableStringAdapter.toJson(writer, dto.accessToken)
        writer.name("timestamp")
        this.stringAdapter.toJson(writer, dto.timestamp)
        writer.name("sign")
        this.nullableStringAdapter.toJson(writer, dto.sign)
        writer.endObject()
    }
}
