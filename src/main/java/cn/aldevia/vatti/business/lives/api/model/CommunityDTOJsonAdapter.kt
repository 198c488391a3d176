/*
 * Converts CommunityDTO to and from a JSON object with 17 keys. The position of each name in the
 * name table decides which branch of fromJson handles that key. Child adapters from the Moshi
 * instance read and write each value by its type. fromJson gathers values into locals, then builds
 * the object through either the plain constructor or a cached reflective default-argument
 * constructor, chosen by a bit mask. It sets the two collect fields afterwards, and toJson writes
 * the same keys back in table order.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CommunityDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityDTO>() {

    /**
     * selectName returns the position in this list, and fromJson's branches 0 to 16 depend on it,
     * so inserting a name shifts every later branch; "isLiked" and "isCollected" fill likeFlag and
     * collectFlag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "actionType",
        "type",
        "thumbUrl",
        "jumpUrl",
        "creatorName",
        "creatorIcon",
        "content",
        "picList",
        "createDatetime",
        "updateDatetime",
        "isLiked",
        "likeCount",
        "visitorCount",
        "isCollected",
        "collectCount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableLiveBannerTypeAdapter: JsonAdapter<LiveBannerType?> =
        moshi.adapter(LiveBannerType::class.java, emptySet(), "actionType")

    private val nullableLiveContentTypeAdapter: JsonAdapter<LiveContentType?> =
        moshi.adapter(LiveContentType::class.java, emptySet(), "type")

    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "picList")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createDatetime")

    /**
     * This one instance reads and writes every Int field, although it was requested under the
     * likeFlag name.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "likeFlag")

    /**
     * The first fromJson that takes the default-argument path fills this, and later calls reuse
     * it; threads that arrive first at the same time may each look it up, and either stored result
     * serves.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityDTO>? = null

    /**
     * 34 is the exact result length: 21 for "GeneratedJsonAdapter(", 12 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CommunityDTO").append(')')
    }

    /**
     * Returns an object or throws; a JSON null token makes beginObject fail, so callers that
     * accept null need this adapter wrapped in nullSafe.
     */
    override fun fromJson(reader: JsonReader): CommunityDTO? {
        reader.beginObject()
        // Starts at -1 with every bit set, so each parameter that declares a default is marked to
        // take it; only the isLiked branch clears a bit.
        var mask = -1
        var id: String? = null
        var title: String? = null
        var actionType: LiveBannerType? = null
        var type: LiveContentType? = null
        var thumbUrl: String? = null
        var jumpUrl: String? = null
        var creatorName: String? = null
        var creatorIcon: String? = null
        var content: String? = null
        var picList: List<String>? = null
        var createDatetime: Long? = null
        var updateDatetime: Long? = null

        var likeFlag: Int? = null

        var likeCount: Int? = null
        var visitorCount: Int? = null


        var collectFlag: Int? = null
        // The has flags tell an absent key from an explicit JSON null, since both leave the local
        // null.
        var hasCollectFlag = false

        var collectCount: Int? = null
        var hasCollectCount = false

        // A key that appears twice keeps its later value, because each branch overwrites its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> actionType = nullableLiveBannerTypeAdapter.fromJson(reader)
                3 -> type = nullableLiveContentTypeAdapter.fromJson(reader)
                4 -> thumbUrl = nullableStringAdapter.fromJson(reader)
                5 -> jumpUrl = nullableStringAdapter.fromJson(reader)
                6 -> creatorName = nullableStringAdapter.fromJson(reader)
                7 -> creatorIcon = nullableStringAdapter.fromJson(reader)
                8 -> content = nullableStringAdapter.fromJson(reader)
                9 -> picList = nullableMutableListOfStringAdapter.fromJson(reader)
                10 -> createDatetime = nullableLongAdapter.fromJson(reader)
                11 -> updateDatetime = nullableLongAdapter.fromJson(reader)
                12 -> {
                    likeFlag = nullableIntAdapter.fromJson(reader)
                    // Clear bit 12: likeFlag was given, so its default is not used
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> likeCount = nullableIntAdapter.fromJson(reader)
                14 -> visitorCount = nullableIntAdapter.fromJson(reader)
                15 -> {
                    collectFlag = nullableIntAdapter.fromJson(reader)
                    hasCollectFlag = true
                }
                16 -> {
                    collectCount = nullableIntAdapter.fromJson(reader)
                    hasCollectCount = true
                }
            }
        }
        reader.endObject()
        // 0xffffefff is -4097, which is -1 with bit 12 (4096) cleared, so this branch runs only
        // when isLiked was present and passes all 15 values straight to the plain constructor.
        val localInstance = if (mask == 0xffffefff.toInt()) {
            CommunityDTO(
                id,
                title,
                actionType,
                type,
                thumbUrl,
                jumpUrl,
                creatorName,
                creatorIcon,
                content,
                picList,
                createDatetime,
                updateDatetime,
                likeFlag,
                likeCount,
                visitorCount
            )
        } else {
            // When isLiked is missing, mask is still -1 and the synthetic constructor is used. It
            // takes the 15 values, a Boolean slot, the mask and a DefaultConstructorMarker, and
            // each parameter whose bit is set and that declares a default takes that default
            // instead of the passed value.
            val localConstructor = this.constructorRef
                ?: CommunityDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    LiveBannerType::class.java,
                    LiveContentType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }

            // false and null only fill the Boolean and marker slots; the Boolean parameter follows
            // its mask bit like the others.
            localConstructor.newInstance(
                id,
                title,
                actionType,
                type,
                thumbUrl,
                jumpUrl,
                creatorName,
                creatorIcon,
                content,
                picList,
                createDatetime,
                updateDatetime,
                likeFlag,
                likeCount,
                visitorCount,
                false,
                mask,
                null
            )
        }
        // These two fields are not constructor arguments, so they are set on the built object only
        // when their key appeared; otherwise they keep whatever the class gives them.
        if (hasCollectFlag) {
            localInstance.collectFlag = collectFlag
        }
        if (hasCollectCount) {
            localInstance.collectCount = collectCount
        }
        return localInstance
    }

    /**
     * Every key is written in table order; whether a null value appears in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityDTO?) {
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
        writer.name("creatorName")
        nullableStringAdapter.toJson(writer, value_.creatorName)
        writer.name("creatorIcon")
        nullableStringAdapter.toJson(writer, value_.creatorIcon)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("picList")
        nullableMutableListOfStringAdapter.toJson(writer, value_.picList)
        writer.name("createDatetime")
        nullableLongAdapter.toJson(writer, value_.createDatetime)
        writer.name("updateDatetime")
        nullableLongAdapter.toJson(writer, value_.updateDatetime)
        writer.name("isLiked")
        nullableIntAdapter.toJson(writer, value_.likeFlag)
        writer.name("likeCount")
        nullableIntAdapter.toJson(writer, value_.likeCount)
        writer.name("visitorCount")
        nullableIntAdapter.toJson(writer, value_.visitorCount)
        writer.name("isCollected")
        nullableIntAdapter.toJson(writer, value_.collectFlag)
        writer.name("collectCount")
        nullableIntAdapter.toJson(writer, value_.collectCount)
        writer.endObject()
    }
}
