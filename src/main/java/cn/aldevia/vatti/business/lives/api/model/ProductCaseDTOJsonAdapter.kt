/*
 * Converts ProductCaseDTO to and from JSON with Moshi, using one adapter per field type. The
 * adapters are built once in the constructor and reused on every call. fromJson matches each key
 * against a fixed name table, and a name's position in options decides which branch of the when
 * stores its value. toJson writes the same twelve keys in the same order.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductCaseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCaseDTO>() {
    /**
     * Each name's index here is the selectName result handled by fromJson, so inserting a name in
     * the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "title", "actionType",
            "type", "thumbUrl", "jumpUrl",
            "categoryCode",
            "isLiked", "isCollected",
            "collectCount", "likeCount", "visitorCount")
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableLiveBannerTypeAdapter: JsonAdapter<LiveBannerType?>
    private val nullableLiveContentTypeAdapter: JsonAdapter<LiveContentType?>

    /**
     * Declared as List<String> but requested from Moshi as a parameterized MutableList<String>
     * type.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?>
    private val nullableIntAdapter: JsonAdapter<Int?>

    init {
        val emptySet = emptySet<Annotation>()
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "id")
        nullableLiveBannerTypeAdapter = moshi.adapter(LiveBannerType::class.java, emptySet, "actionType")
        nullableLiveContentTypeAdapter = moshi.adapter(LiveContentType::class.java, emptySet, "type")
        nullableMutableListOfStringAdapter = moshi.adapter(
                Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet, "categoryCode")
        // javaObjectType asks for the boxed Integer adapter so a JSON null can be read as null.
        // This one adapter serves all five count and flag fields.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "likeFlag")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductCaseDTO" + ")"
    }

    /**
     * Every field starts as null, so a key missing from the input leaves its property null. If a
     * key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): ProductCaseDTO {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var actionType: LiveBannerType? = null
        var type: LiveContentType? = null

        var thumbUrl: String? = null
        var jumpUrl: String? = null
        var categoryCode: List<String>? = null

        var likeFlag: Int? = null
        var collectFlag: Int? = null
        var collectCount: Int? = null
        var likeCount: Int? = null
        var visitorCount: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and its value
                    // must be skipped to keep the reader in step with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)

                1 -> title = nullableStringAdapter.fromJson(reader)

                2 -> actionType = nullableLiveBannerTypeAdapter.fromJson(reader)

                3 -> type = nullableLiveContentTypeAdapter.fromJson(reader)

                4 -> thumbUrl = nullableStringAdapter.fromJson(reader)

                5 -> jumpUrl = nullableStringAdapter.fromJson(reader)

                6 -> categoryCode = nullableMutableListOfStringAdapter.fromJson(reader)

                // The JSON key isLiked lands here because it sits at index 7 in options.
                7 -> likeFlag = nullableIntAdapter.fromJson(reader)

                8 -> collectFlag = nullableIntAdapter.fromJson(reader)
                9 -> collectCount = nullableIntAdapter.fromJson(reader)
                10 -> likeCount = nullableIntAdapter.fromJson(reader)
                11 -> visitorCount = nullableIntAdapter.fromJson(reader)
            }
        }
        // endObject expects the object to be fully consumed, which the loop ensures by reading or
        // skipping every entry.
        reader.endObject()
        return ProductCaseDTO(
                id, title, actionType, type,
                thumbUrl, jumpUrl, categoryCode,
                likeFlag, collectFlag,
                collectCount, likeCount, visitorCount
        )
    }

    /**
     * Every property is written, including nulls; whether a null field appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, alarmInfoDTO: ProductCaseDTO?) {
        if (alarmInfoDTO == null) {
            // A null DTO is rejected here; callers that may pass null need the nullSafe() wrapper
            // named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, alarmInfoDTO.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, alarmInfoDTO.title)
        writer.name("actionType")
        nullableLiveBannerTypeAdapter.toJson(writer, alarmInfoDTO.actionType)
        writer.name("type")
        nullableLiveContentTypeAdapter.toJson(writer, alarmInfoDTO.type)
        writer.name("thumbUrl")
        nullableStringAdapter.toJson(writer, alarmInfoDTO.thumbUrl)
        writer.name("jumpUrl")
        nullableStringAdapter.toJson(writer, alarmInfoDTO.jumpUrl)
        writer.name("categoryCode")
        nullableMutableListOfStringAdapter.toJson(writer, alarmInfoDTO.categoryCode)
        // The JSON names differ from the properties, so these must stay in step with the options
        // table and the @Json names on the DTO.
        writer.name("isLiked")
        nullableIntAdapter.toJson(writer, alarmInfoDTO.likeFlag)
        writer.name("isCollected")
        nullableIntAdapter.toJson(writer, alarmInfoDTO.collectFlag)
        writer.name("collectCount")
        nullableIntAdapter.toJson(writer, alarmInfoDTO.collectCount)

        writer.name("likeCount")
        nullableIntAdapter.toJson(writer, alarmInfoDTO.likeCount)
        writer.name("visitorCount")
        nullableIntAdapter.toJson(writer, alarmInfoDTO.visitorCount)

        writer.endObject()
    }
}
