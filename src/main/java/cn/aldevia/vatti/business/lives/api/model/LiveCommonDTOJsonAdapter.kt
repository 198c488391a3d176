/*
 * Converts LiveCommonDTO to and from JSON objects with Moshi, in the layout Moshi's code
 * generation uses. Reading matches each key against a fixed option list and keeps values in
 * locals. A bit mask records which defaulted constructor parameters were seen. The object is then
 * built through the primary constructor, or through Kotlin's synthetic defaults constructor when
 * any defaulted key is missing; that constructor is cached after the first lookup. Writing emits
 * every field under its JSON key, and isLiked and isCollected carry likeFlag and collectFlag in
 * both directions.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

class LiveCommonDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveCommonDTO>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "title", "actionType", "type", "thumbUrl", "jumpUrl", "isLiked",
            "isCollected", "likeCount", "collectCount", "visitorCount"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )
    private val nullableLiveBannerTypeAdapter: JsonAdapter<LiveBannerType?> = moshi.adapter(
        LiveBannerType::class.java,
        emptySet(), "actionType"
    )
    private val nullableLiveContentTypeAdapter: JsonAdapter<LiveContentType?> = moshi.adapter(
        LiveContentType::class.java,
        emptySet(), "type"
    )
    /**
     * One nullable Int adapter serves all five Int fields. The last argument only names a field
     * for error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "likeFlag"
    )

    @Volatile
    private var constructorRef: Constructor<LiveCommonDTO>? = null

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("LiveCommonDTO").append(')') }
    }

    override fun fromJson(reader: JsonReader): LiveCommonDTO? {
        var id: String? = null
        var title: String? = null
        var actionType: LiveBannerType? = null
        var type: LiveContentType? = null
        var thumbUrl: String? = null
        var jumpUrl: String? = null
        var likeFlag: Int? = null
        var collectFlag: Int? = null
        var likeCount: Int? = null
        var collectCount: Int? = null
        var visitorCount: Int? = null
        // Starts with every bit set. Reading the parameter at index n clears bit n, so a bit still
        // set afterwards marks a parameter whose default must be used. Only indices 6 to 10 have
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> actionType =
                    nullableLiveBannerTypeAdapter.fromJson(reader)
                3 -> type = nullableLiveContentTypeAdapter.fromJson(reader)
                4 -> thumbUrl = nullableStringAdapter.fromJson(reader)
                5 -> jumpUrl = nullableStringAdapter.fromJson(reader)
                6 -> {
                    likeFlag = nullableIntAdapter.fromJson(reader)
                    // 0x40 is bit 6, the index of likeFlag among the constructor parameters. A
                    // JSON null still clears the bit, since the key was present.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    collectFlag = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    likeCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    collectCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    visitorCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown keys are discarded together with their values. A key repeated in the
                    // input simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // all defaulted parameters (bits 6..10) were present in the JSON
        if (mask0 == 0xfffff83f.toInt()) {
            // Every argument came from the JSON, so the ordinary constructor suffices and no
            // reflection is needed.
            return LiveCommonDTO(
                id = id,
                title = title,
                actionType = actionType,
                type = type,
                thumbUrl = thumbUrl,
                jumpUrl = jumpUrl,
                likeFlag = likeFlag,
                collectFlag = collectFlag,
                likeCount = likeCount,
                collectCount = collectCount,
                visitorCount = visitorCount
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Parameter list of the synthetic constructor Kotlin emits for default arguments:
                // the eleven declared types, then an Int bit mask and a DefaultConstructorMarker.
                constructorRef = LiveCommonDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    LiveBannerType::class.java,
                    LiveContentType::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                this.constructorRef = constructorRef
            }

            // Example: JSON with only id and visitorCount clears just bit 10, giving mask0 =
            // 0xfffffbff. The set bits 6 to 9 make the constructor apply the null defaults to
            // likeFlag, collectFlag, likeCount and collectCount. The marker argument is passed as
            // null.
            return constructorRef.newInstance(
                id, title, actionType, type, thumbUrl,
                jumpUrl, likeFlag, collectFlag, likeCount,
                collectCount, visitorCount, mask0, null,
            )

        }
    }

    /**
     * Writes all eleven keys in constructor order. Whether null fields actually appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LiveCommonDTO?) {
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
        // likeFlag goes out under isLiked, the key fromJson reads at index 6, so a written object
        // reads back into the same fields.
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
