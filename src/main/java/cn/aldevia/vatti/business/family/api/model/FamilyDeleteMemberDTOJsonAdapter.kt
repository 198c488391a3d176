/*
 * Converts FamilyDeleteMemberDTO to and from a JSON object with Moshi. fromJson reads keys in any
 * order into locals, then builds the object with familyId and userId through the constructor. It
 * then sets the inherited request properties, using flags to tell an absent key from an explicit
 * null. toJson writes all six keys in a fixed order, starting with the two constructor values.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FamilyDeleteMemberDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyDeleteMemberDTO>() {
    /**
     * selectName returns a name's position in this list, so the order must match the when
     * branches: 0 is familyId, 1 is userId and 5 is sign.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("familyId", "userId", "accessKeyId", "accessToken", "timestamp", "sign")

    /**
     * Non-null adapter for familyId, userId and timestamp; a JSON null for any of these throws
     * unexpectedNull at the point it is read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "familyId")

    /**
     * Nullable adapter for accessKeyId, accessToken and sign, which may legitimately be null in
     * the JSON.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessKeyId")

    override fun toString(): String = "GeneratedJsonAdapter(${"FamilyDeleteMemberDTO"})"

    override fun fromJson(reader: JsonReader): FamilyDeleteMemberDTO {
        reader.beginObject()
        var familyId: String? = null
        var userId: String? = null
        var accessKeyId: String? = null
        // With the _set flags, {"accessToken": null} clears the property, while leaving the key
        // out keeps the object's existing value.
        var accessKeyId_set = false
        var accessToken: String? = null
        var accessToken_set = false
        var timestamp: String? = null
        var sign: String? = null
        var sign_set = false
        while (reader.hasNext()) {
            // Names not in options give -1, and their name and value are skipped so that the
            // reader stays aligned on the next key.
            when (reader.selectName(options)) {
                0 -> familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "familyId",
                    "familyId",
                    reader
                )
                // A repeated userId key replaces the earlier value; only the last one reaches the
                // constructor.
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId",
                    reader
                )
                2 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyId_set = true
                }
                3 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessToken_set = true
                }
                4 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp",
                    "timestamp",
                    reader
                )
                5 -> {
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
        // endObject must come before building the object, so a missing familyId or userId throws
        // only after the whole object is consumed.
        reader.endObject()
        // familyId and userId are checked in that order, so when both are missing the error names
        // familyId.
        return FamilyDeleteMemberDTO(
            familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        ).apply {
            if (accessKeyId_set) {
                this.accessKeyId = accessKeyId
            }
            if (accessToken_set) {
                this.accessToken = accessToken
            }
            // An absent timestamp keeps whatever value the object already holds, and a null one
            // could not reach this line.
            this.timestamp = timestamp ?: this.timestamp
            if (sign_set) {
                this.sign = sign
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FamilyDeleteMemberDTO?) {
        // Writing requires a non-null value; callers needing null output must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("familyId")
        stringAdapter.toJson(writer, value_.familyId)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value_.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("timestamp")
        // timestamp uses the non-null adapter, so it must be set before serialising.
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
