/*
 * Reads and writes FeedbackDTO as a JSON object through Moshi, handling five constructor
 * properties and four inherited from BaseRequestParam. fromJson gathers values into locals and
 * tracks in mask0 which constructor keys appeared. It chooses the primary or the default-argument
 * constructor from that mask, then sets the inherited properties that were present. toJson emits
 * all nine keys in a fixed order. Each per-type child adapter is built once from the Moshi
 * instance passed in.
 */
package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.business.mine.ui.enums.FeedbackType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackDTO>() {
    /**
     * Indices 0 to 8 follow this order and must match the when branches in fromJson; any other key
     * maps to -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "content",
        "type",
        "phone",
        "picUrl",
        "accessKeyId",
        "accessToken",
        "timestamp",
        "sign",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "title",
    )

    /**
     * Delegates FeedbackType conversion to whatever adapter the Moshi instance supplies for that
     * type.
     */
    private val nullableFeedbackTypeAdapter: JsonAdapter<FeedbackType?> =
        moshi.adapter<FeedbackType?>(
            FeedbackType::class.java,
            emptySet(), "type",
        )

    /**
     * Built from a parameterized type so Moshi resolves a list of String rather than a raw list.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
        moshi.adapter<MutableList<String>?>(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "picUrl",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "timestamp",
    )

    /**
     * Holds the constructor after the first reflective lookup; volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackDTO>? = null

    /**
     * 33 is the exact length: 21 for the prefix, 11 for FeedbackDTO and one for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FeedbackDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackDTO {
        var title: String? = null
        var content: String? = null
        var type: FeedbackType? = null
        var phone: String? = null
        var picUrl: MutableList<String>? = null
        var accessKeyIdSet = false
        var accessKeyId: String? = null
        var accessTokenSet = false
        var accessToken: String? = null
        var timestamp: String? = null
        var signSet = false
        var sign: String? = null
        // Bits 0 to 4 track title, content, type, phone and picUrl. Each read clears one bit, and
        // a bit still set tells the default-argument constructor to use that parameter's default,
        // which is null for all five.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    type = nullableFeedbackTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    picUrl = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }

                5 -> {
                    accessKeyIdSet = true
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    accessTokenSet = true
                    accessToken = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    // Non-null property: a JSON null here throws, but a missing key is allowed.
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }

                8 -> {
                    signSet = true
                    sign = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 means bits 0 to 4 are all cleared, so every constructor key was present. If only
        // title and type came in, mask0 is -6, and the reflective path supplies defaults for
        // content, phone and picUrl.
        val localResult = if (mask0 == -32) {
            FeedbackDTO(
                title,
                content,
                type,
                phone,
                picUrl
            )
        } else {
            // The signature is the five parameter types, then the int mask and
            // DefaultConstructorMarker, matching Kotlin's default-argument constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FeedbackDTO> = this.constructorRef ?:
                FeedbackDTO::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    FeedbackType::class.java, String::class.java, MutableList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The null fills the marker slot, and mask0 selects which arguments get defaults.
            localConstructor.newInstance(
                title,
                content,
                type,
                phone,
                picUrl,
                mask0,
                null
            )
        }
        // Only keys seen in the input overwrite inherited values; an explicit null for
        // accessKeyId, accessToken or sign sets that property to null.
        if (accessKeyIdSet) {
            localResult.accessKeyId = accessKeyId
        }
        if (accessTokenSet) {
            localResult.accessToken = accessToken
        }
        // timestamp is non-null exactly when its key was read, so the null check stands in for a
        // presence flag.
        timestamp?.let { localResult.timestamp = it }
        if (signSet) {
            localResult.sign = sign
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written every time; null values are kept or dropped per the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("type")
        nullableFeedbackTypeAdapter.toJson(writer, value_.type)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("picUrl")
        nullableMutableListOfStringAdapter.toJson(writer, value_.picUrl)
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
