/*
 * Converts LiveBannerDTO to and from JSON. A name table's positions drive fromJson's branches, and
 * child adapters from the Moshi instance handle each value by type. fromJson gathers the seven
 * constructor values and builds the object with its plain constructor. It then assigns the like
 * and collect fields only for keys that appeared, and toJson writes all eleven keys in table
 * order.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveBannerDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBannerDTO>() {

    /**
     * Indexes 0 to 10 here are the branch numbers in fromJson; "isLiked" and "isCollected" fill
     * likeFlag and collectFlag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "actionType",
        "type",
        "thumbUrl",
        "jumpUrl",
        "visitorCount",
        "isLiked",
        "isCollected",
        "likeCount",
        "collectCount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableLiveBannerTypeAdapter: JsonAdapter<LiveBannerType?> =
        moshi.adapter(LiveBannerType::class.java, emptySet(), "actionType")

    private val nullableLiveContentTypeAdapter: JsonAdapter<LiveContentType?> =
        moshi.adapter(LiveContentType::class.java, emptySet(), "type")

    /**
     * This single instance handles visitorCount and all four like and collect fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "visitorCount")

    /**
     * 35 is the exact result length: 21 for the prefix, 13 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LiveBannerDTO").append(')')
    }

    /**
     * A JSON null token makes beginObject throw rather than return null; wrap the adapter in
     * nullSafe to accept one.
     */
    override fun fromJson(reader: JsonReader): LiveBannerDTO? {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var actionType: LiveBannerType? = null
        var type: LiveContentType? = null
        var thumbUrl: String? = null
        var jumpUrl: String? = null
        var visitorCount: Int? = null
        var likeFlag: Int? = null
        var collectFlag: Int? = null
        var likeCount: Int? = null
        var collectCount: Int? = null
        // These flags separate an absent key from an explicit JSON null: both leave the local
        // null, but only a present key is assigned to the result.
        var hasLikeFlag = false
        var hasCollectFlag = false
        var hasLikeCount = false
        var hasCollectCount = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> actionType = nullableLiveBannerTypeAdapter.fromJson(reader)
                3 -> type = nullableLiveContentTypeAdapter.fromJson(reader)
                4 -> thumbUrl = nullableStringAdapter.fromJson(reader)
                5 -> jumpUrl = nullableStringAdapter.fromJson(reader)
                6 -> visitorCount = nullableIntAdapter.fromJson(reader)
                7 -> {
                    likeFlag = nullableIntAdapter.fromJson(reader)
                    hasLikeFlag = true
                }
                8 -> {
                    collectFlag = nullableIntAdapter.fromJson(reader)
                    hasCollectFlag = true
                }
                9 -> {
                    likeCount = nullableIntAdapter.fromJson(reader)
                    hasLikeCount = true
                }
                10 -> {
                    collectCount = nullableIntAdapter.fromJson(reader)
                    hasCollectCount = true
                }
            }
        }
        reader.endObject()
        // Every constructor parameter gets a value here, so no default-argument path is needed.
        val result = LiveBannerDTO(
            id,
            title,
            actionType,
            type,
            thumbUrl,
            jumpUrl,
            visitorCount
        )
        // The four fields are not constructor parameters, so they are set afterwards; when a key
        // is missing, the property keeps whatever the class assigns it.
        if (hasLikeFlag) {
            result.likeFlag = likeFlag
        }
        if (hasCollectFlag) {
            result.collectFlag = collectFlag
        }
        if (hasLikeCount) {
            result.likeCount = likeCount
        }
        if (hasCollectCount) {
            result.collectCount = collectCount
        }
        return result
    }

    /**
     * A null field reaches the writer's nullValue, which drops the key unless serializeNulls is
     * on; such a field then reads back as absent and keeps the class value rather than null.
     */
    override fun toJson(writer: JsonWriter, value_: LiveBannerDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("actionType")
        nullableLiveBannerTypeAdapter.toJson(writer, value_.actionType)
        writer.name("type")
        nullableLiveContentTypeAdapter.toJson(writer, value_.type)
        writer.name("thumbUrl")
        nullableStringAdapter.toJson(writer, value_.thumbUrl)
        writer.name("jumpUrl")
        nullableStringAdapter.toJson(writer, value_.jumpUrl)
        writer.name("visitorCount")
        nullableIntAdapter.toJson(writer, value_.visitorCount)
        writer.name("isLiked")
        nullableIntAdapter.toJson(writer, value_.likeFlag)
        writer.name("isCollected")
        nullableIntAdapter.toJson(writer, value_.collectFlag)
        writer.name("likeCount")
        nullableIntAdapter.toJson(writer, value_.likeCount)
        writer.name("collectCount")
        nullableIntAdapter.toJson(writer, value_.collectCount)
        writer.endObject()
    }
}
