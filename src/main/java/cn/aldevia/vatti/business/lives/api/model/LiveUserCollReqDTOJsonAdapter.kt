/*
 * Converts LiveUserCollReqDTO to and from a JSON object with seven keys: three constructor
 * properties and four inherited fields. fromJson stores each recognised key in a local, requires
 * type, currentPage and pageSize, then sets the inherited fields on the built instance. toJson
 * writes every key in the same fixed order.
 */
package cn.aldevia.vatti.business.lives.api.model

import com.squareup.moshi.internal.Util

import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON Adapter for LiveUserCollReqDTO
 * Handles serialization and deserialization of the data class
 */
class LiveUserCollReqDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveUserCollReqDTO>() {

    /**
     * The when branches in fromJson match the indexes of this list, so "timestamp" is 5 and "sign"
     * is 6. Any change to the list must be mirrored there.
     */
    private val options = JsonReader.Options.of(
        "type",
        "currentPage",
        "pageSize",
        "accessKeyId",
        "accessToken",
        "timestamp",
        "sign"
    )

    private val liveCategoryAdapter: JsonAdapter<LiveCategory> =
        moshi.adapter(LiveCategory::class.java, emptySet(), "type")
    /**
     * currentPage and pageSize share this adapter, and a JSON null for either throws in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "currentPage")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessKeyId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(" (21), the class name (18) and ")" (1).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LiveUserCollReqDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): LiveUserCollReqDTO {
        var type: LiveCategory? = null
        var currentPage: Int? = null
        var pageSize: Int? = null
        var accessKeyId: String? = null
        var accessKeyIdSet = false
        var accessToken: String? = null
        var accessTokenSet = false
        var timestamp: String? = null
        var sign: String? = null
        // Each flag records that its key appeared, even with a null value, so only keys actually
        // present overwrite the inherited fields.
        var signSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = liveCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> currentPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentPage", "currentPage", reader)
                2 -> pageSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                3 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyIdSet = true
                }
                4 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessTokenSet = true
                }
                // Unlike the other inherited fields, timestamp rejects an explicit null but may be
                // left out entirely.
                5 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                6 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    signSet = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their full value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared throws missingProperty, which is raised only after
        // endObject.
        return LiveUserCollReqDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        ).apply {
            if (accessKeyIdSet) this.accessKeyId = accessKeyId
            if (accessTokenSet) this.accessToken = accessToken
            // When the timestamp key was absent the local is null, and the field is reassigned its
            // existing value.
            this.timestamp = timestamp ?: this@apply.timestamp
            if (signSet) this.sign = sign
        }
    }

    /**
     * Nothing is written for a null value; an exception is thrown instead.
     */
    override fun toJson(writer: JsonWriter, value_: LiveUserCollReqDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        liveCategoryAdapter.toJson(writer, value_.type)
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value_.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
