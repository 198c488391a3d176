/*
 * Reads and writes PageRequestParam as a JSON object through Moshi's streaming reader and writer.
 * The three delegate adapters come from the Moshi instance passed in, and both directions share
 * them. Reading puts each known key into a local variable, builds the object from the two required
 * ints, then sets the optional properties only for keys that appeared, so absent keys keep the
 * object's own defaults. Writing emits the six names in a fixed order.
 */
package cn.aldevia.vatti.base.net.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PageRequestParamJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PageRequestParam>() {
    /**
     * selectName returns a name's index in this list, so the when branches 0 to 5 in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "pageSize", "accessKeyId",
            "accessToken", "timestamp", "sign")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "currentPage")

    /**
     * Shared by accessKeyId, accessToken and sign, the three properties that accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accessKeyId")

    /**
     * Non-null adapter used only for timestamp; a null read for it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "timestamp")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PageRequestParam").append(')') 
    }

    override fun fromJson(reader: JsonReader): PageRequestParam {
        // A null local means the key was absent; the extra *Set flags let an explicit JSON null
        // still override a default for the three nullable properties.
        var currentPage: Int? = null
        var pageSize: Int? = null
        var accessKeyId: String? = null
        var accessKeyIdSet = false
        var accessToken: String? = null
        var accessTokenSet = false
        var timestamp: String? = null
        var sign: String? = null
        var signSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of becoming zero.
                0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "currentPage", reader)
                1 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                2 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyIdSet = true
                }
                3 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessTokenSet = true
                }
                4 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                5 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    signSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the two ints go through the constructor; if either key never appeared, parsing
        // fails after the whole object has been consumed.
        val result = PageRequestParam(
                currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        )

        // Example: {"currentPage":1,"pageSize":10,"accessKeyId":null} sets accessKeyId to null,
        // while leaving the key out keeps the value the object already had.
        if (accessKeyIdSet) {
            result.accessKeyId = accessKeyId
        }
        if (accessTokenSet) {
            result.accessToken = accessToken
        }
        // timestamp cannot be null, so an absent key keeps the object's own value without needing
        // a flag.
        result.timestamp = timestamp ?: result.timestamp
        if (signSet) {
            result.sign = sign
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: PageRequestParam?) {
        // The adapter itself is non-null; callers that need to write null must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currentPage")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value.sign)
        writer.endObject()
    }
}
