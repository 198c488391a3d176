/*
 * Converts ProductCleanDTO to and from a JSON object with Moshi, handing each field to a nullable
 * adapter built once from the Moshi instance. Reading matches each key against a fixed option
 * table and fills local variables. It builds the DTO at the end, so keys may arrive in any order
 * and absent keys stay null. The JSON keys "isLiked" and "isCollected" feed the DTO's likeFlag and
 * collectFlag. Writing emits the same keys in a fixed order.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class ProductCleanDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCleanDTO>() {
    /**
     * selectName returns positions in this table, so the when branches in fromJson depend on this
     * exact order. Inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "actionType", "type", "thumbUrl", "jumpUrl", "isLiked",
        "isCollected", "collectCount", "likeCount", "visitorCount", "categoryCode"
    )


    /**
     * id, title, thumbUrl and jumpUrl all share this adapter. The last argument only labels the
     * field and does not limit which keys use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )


    private val nullableLiveBannerTypeAdapter: JsonAdapter<LiveBannerType?> = moshi.adapter(
        LiveBannerType::class.java, emptySet(), "actionType"
    )


    private val nullableLiveContentTypeAdapter: JsonAdapter<LiveContentType?> = moshi.adapter(
        LiveContentType::class.java, emptySet(), "type"
    )


    /**
     * javaObjectType requests a boxed Integer, so a JSON null decodes to null instead of failing
     * as a primitive. This one adapter serves all five integer keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "likeFlag"
    )


    /**
     * Moshi decodes a List<String> as an ArrayList, which the DTO keeps as a MutableList.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "categoryCode"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductCleanDTO" + ")"
    }

    /**
     * Every field starts at null, so a key missing from the JSON yields a null property, not an
     * error. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ProductCleanDTO {
        var id: String? = null
        var title: String? = null
        var actionType: LiveBannerType? = null
        var type: LiveContentType? = null
        var thumbUrl: String? = null
        var jumpUrl: String? = null
        var isLiked: Int? = null
        var isCollected: Int? = null
        var collectCount: Int? = null
        var likeCount: Int? = null
        var visitorCount: Int? = null
        var categoryCode: MutableList<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: in {"likeCount":5,"extra":true}, "likeCount" maps to 9 and sets likeCount
            // to 5, while "extra" gives -1.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> actionType = nullableLiveBannerTypeAdapter.fromJson(reader)
                3 -> type = nullableLiveContentTypeAdapter.fromJson(reader)
                4 -> thumbUrl = nullableStringAdapter.fromJson(reader)
                5 -> jumpUrl = nullableStringAdapter.fromJson(reader)
                6 -> isLiked = nullableIntAdapter.fromJson(reader)
                7 -> isCollected = nullableIntAdapter.fromJson(reader)
                8 -> collectCount = nullableIntAdapter.fromJson(reader)
                9 -> likeCount = nullableIntAdapter.fromJson(reader)
                10 -> visitorCount = nullableIntAdapter.fromJson(reader)
                11 -> categoryCode = nullableMutableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name must be skipped together with its value so the reader lands
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductCleanDTO(
            id = id,
            title = title,
            actionType = actionType,
            type = type,
            thumbUrl = thumbUrl,
            jumpUrl = jumpUrl,
            likeFlag = isLiked,
            collectFlag = isCollected,
            collectCount = collectCount,
            likeCount = likeCount,
            visitorCount = visitorCount,
            categoryCode = categoryCode
        )
    }

    /**
     * A null DTO is rejected because this adapter has no null handling of its own; nullSafe() adds
     * it.
     */
    override fun toJson(writer: JsonWriter, value: ProductCleanDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its name even when null; the writer's serializeNulls
        // setting decides whether nulls appear.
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
        // likeFlag goes back out under "isLiked", mirroring fromJson, so a read then a write keeps
        // the same key names.
        writer.name("isLiked")
        nullableIntAdapter.toJson(writer, value.likeFlag)
        writer.name("isCollected")
        nullableIntAdapter.toJson(writer, value.collectFlag)
        writer.name("collectCount")
        nullableIntAdapter.toJson(writer, value.collectCount)
        writer.name("likeCount")
        nullableIntAdapter.toJson(writer, value.likeCount)
        writer.name("visitorCount")
        nullableIntAdapter.toJson(writer, value.visitorCount)
        writer.name("categoryCode")
        nullableMutableListOfStringAdapter.toJson(writer, value.categoryCode)
        writer.endObject()
    }
}
