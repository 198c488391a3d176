/*
 * Converts FamilyCreateRequestDTO to and from a JSON object with Moshi. fromJson reads keys in any
 * order, matching each name by its index in options and holding the values in locals. It then
 * builds the object with familyName through the constructor and sets the remaining properties
 * afterwards. toJson writes all five keys in a fixed order. Keys outside the five known names are
 * skipped on read.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FamilyCreateRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyCreateRequestDTO>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the branches
     * in fromJson: 0 is familyName and 4 is sign.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("familyName", "accessKeyId", "accessToken", "timestamp", "sign")

    /**
     * Used for familyName and timestamp, where a JSON null makes fromJson throw unexpectedNull
     * instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "familyName")

    /**
     * Used for accessKeyId, accessToken and sign, which accept a JSON null as a value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessKeyId")

    override fun toString(): String = "GeneratedJsonAdapter(${"FamilyCreateRequestDTO"})"

    override fun fromJson(reader: JsonReader): FamilyCreateRequestDTO {
        reader.beginObject()
        var familyName: String? = null
        var accessKeyId: String? = null
        // Each _set flag separates an absent key from an explicit null. An absent key leaves the
        // object's own value in place, while "accessKeyId": null overwrites it with null.
        var accessKeyId_set = false
        var accessToken: String? = null
        var accessToken_set = false
        var timestamp: String? = null
        var sign: String? = null
        var sign_set = false
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> familyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "familyName",
                    "familyName",
                    reader
                )
                1 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyId_set = true
                }
                2 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessToken_set = true
                }
                3 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp",
                    "timestamp",
                    reader
                )
                4 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    sign_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing familyName is only reported here, after the whole object has been consumed.
        reader.endObject()
        return FamilyCreateRequestDTO(
            familyName = familyName ?: throw Util.missingProperty("familyName", "familyName", reader)
        ).apply {
            if (accessKeyId_set) {
                this.accessKeyId = accessKeyId
            }
            if (accessToken_set) {
                this.accessToken = accessToken
            }
            // timestamp needs no flag, because a null value already threw while reading; an absent
            // key keeps the value the object was built with.
            this.timestamp = timestamp ?: this.timestamp
            if (sign_set) {
                this.sign = sign
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FamilyCreateRequestDTO?) {
        // Only non-null values can be written; a null value is rejected before anything goes to
        // the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("familyName")
        stringAdapter.toJson(writer, value_.familyName)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value_.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("timestamp")
        // timestamp goes through the non-null adapter, so the object must hold a non-null
        // timestamp when it is written.
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
