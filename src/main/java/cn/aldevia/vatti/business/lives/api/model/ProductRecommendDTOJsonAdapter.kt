/*
 * Reads and writes ProductRecommendDTO as a JSON object with Moshi, one named key per property.
 * fromJson collects each known key into a local, builds the DTO from the first eleven through its
 * constructor, and then assigns the five Int properties only when their key appeared. toJson
 * writes all sixteen keys in the same fixed order, passing each value to a shared per-type adapter
 * built once in the constructor. The JSON keys isLiked and isCollected map to the likeFlag and
 * collectFlag properties.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductRecommendDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductRecommendDTO>() {
    /**
     * Key table for selectName: the position of each name is the index matched in fromJson's when,
     * so reordering or inserting names here means renumbering the branches to match. For example,
     * isLiked sits at index 11 and lands in likeFlag.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "actionType", "type", "thumbUrl", "jumpUrl", "categoryCode", "subTitle", "tags", "createDatetime", "updateDatetime", "isLiked", "isCollected", "likeCount", "collectCount", "visitorCount")

    /**
     * There is one adapter per value type, shared by every property of that type; this one serves
     * id, title, thumbUrl, jumpUrl and subTitle. The last argument only names the property for
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableLiveBannerTypeAdapter: JsonAdapter<LiveBannerType?> = moshi.adapter(LiveBannerType::class.java, emptySet(), "actionType")

    private val nullableLiveContentTypeAdapter: JsonAdapter<LiveContentType?> = moshi.adapter(LiveContentType::class.java, emptySet(), "type")

    /**
     * Resolved for List<String> and used for both categoryCode and tags.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "categoryCode")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "createDatetime")

    /**
     * Serves all five Int properties, including the isLiked and isCollected flags, although it is
     * labelled likeFlag.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "likeFlag")

    /**
     * 41 is the exact length of GeneratedJsonAdapter(ProductRecommendDTO), which is 21 + 19 + 1
     * characters, so the builder never has to grow.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductRecommendDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductRecommendDTO {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var actionType: LiveBannerType? = null
        var type: LiveContentType? = null
        var thumbUrl: String? = null
        var jumpUrl: String? = null
        var categoryCode: MutableList<String>? = null
        var subTitle: String? = null
        var tags: MutableList<String>? = null
        var createDatetime: Long? = null
        var updateDatetime: Long? = null
        var likeFlag: Int? = null
        // Each Set flag tells an absent key apart from an explicit JSON null, since both leave the
        // value itself null.
        var likeFlagSet = false
        var collectFlag: Int? = null
        var collectFlagSet = false
        var likeCount: Int? = null
        var likeCountSet = false
        var collectCount: Int? = null
        var collectCountSet = false
        var visitorCount: Int? = null
        var visitorCountSet = false
        // A key that appears twice is read twice, and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> actionType = nullableLiveBannerTypeAdapter.fromJson(reader)
                3 -> type = nullableLiveContentTypeAdapter.fromJson(reader)
                4 -> thumbUrl = nullableStringAdapter.fromJson(reader)
                5 -> jumpUrl = nullableStringAdapter.fromJson(reader)
                6 -> categoryCode = nullableMutableListOfStringAdapter.fromJson(reader)
                7 -> subTitle = nullableStringAdapter.fromJson(reader)
                8 -> tags = nullableMutableListOfStringAdapter.fromJson(reader)
                9 -> createDatetime = nullableLongAdapter.fromJson(reader)
                10 -> updateDatetime = nullableLongAdapter.fromJson(reader)
                11 -> {
                    likeFlag = nullableIntAdapter.fromJson(reader)
                    likeFlagSet = true
                }
                12 -> {
                    collectFlag = nullableIntAdapter.fromJson(reader)
                    collectFlagSet = true
                }
                13 -> {
                    likeCount = nullableIntAdapter.fromJson(reader)
                    likeCountSet = true
                }
                14 -> {
                    collectCount = nullableIntAdapter.fromJson(reader)
                    collectCountSet = true
                }
                15 -> {
                    visitorCount = nullableIntAdapter.fromJson(reader)
                    visitorCountSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning so the reader sits after it for any enclosing
        // adapter.
        reader.endObject()
        // Only these eleven properties go through the constructor; any of them missing from the
        // JSON is passed as null.
        val result = ProductRecommendDTO(
            id = id,
            title = title,
            actionType = actionType,
            type = type,
            thumbUrl = thumbUrl,
            jumpUrl = jumpUrl,
            categoryCode = categoryCode,
            subTitle = subTitle,
            tags = tags,
            createDatetime = createDatetime,
            updateDatetime = updateDatetime
        )
        // The five Int properties are assigned only if their key was read. When a key is absent,
        // the value the DTO gives that property at construction stays; a key present with null
        // replaces it with null.
        if (likeFlagSet) {
            result.likeFlag = likeFlag
        }
        if (collectFlagSet) {
            result.collectFlag = collectFlag
        }
        if (likeCountSet) {
            result.likeCount = likeCount
        }
        if (collectCountSet) {
            result.collectCount = collectCount
        }
        if (visitorCountSet) {
            result.visitorCount = visitorCount
        }
        return result
    }

    /**
     * Always writes all sixteen keys; whether null values appear in the output is left to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProductRecommendDTO?) {
        // A null DTO is rejected rather than written as JSON null; callers that need a JSON null
        // go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("actionType")
        nullableLiveBannerTypeAdapter.toJson(writer, value.actionType)
        writer.name("type")
        nullableLiveContentTypeAdapter.toJson(writer, value.type)
        writer.name("thumbUrl")
        nullableStringAdapter.toJson(writer, value.thumbUrl)
        writer.name("jumpUrl")
        nullableStringAdapter.toJson(writer, value.jumpUrl)
        writer.name("categoryCode")
        nullableMutableListOfStringAdapter.toJson(writer, value.categoryCode)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("tags")
        nullableMutableListOfStringAdapter.toJson(writer, value.tags)
        writer.name("createDatetime")
        nullableLongAdapter.toJson(writer, value.createDatetime)
        writer.name("updateDatetime")
        nullableLongAdapter.toJson(writer, value.updateDatetime)
        // Written under the same JSON names fromJson reads, so likeFlag and collectFlag round-trip
        // as isLiked and isCollected.
        writer.name("isLiked")
        nullableIntAdapter.toJson(writer, value.likeFlag)
        writer.name("isCollected")
        nullableIntAdapter.toJson(writer, value.collectFlag)
        writer.name("likeCount")
        nullableIntAdapter.toJson(writer, value.likeCount)
        writer.name("collectCount")
        nullableIntAdapter.toJson(writer, value.collectCount)
        writer.name("visitorCount")
        nullableIntAdapter.toJson(writer, value.visitorCount)
        writer.endObject()
    }
}
