/*
 * Converts JSON to and from a MessageListRequestDTO. Because currentPage and pageSize have
 * constructor defaults, fromJson records in a bit mask which of them appeared. It uses the plain
 * constructor when both did and the reflective defaults constructor otherwise. Inherited request
 * fields are assigned after construction. toJson writes all seven keys.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MessageListRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageListRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category", "currentPage", "pageSize", "accessKeyId", "accessToken", "timestamp", "sign")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "category")

    /**
     * Looked up for the boxed Integer type, unlike intAdapter's primitive int, because currentPage
     * and pageSize are nullable.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "currentPage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "accessKeyId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<MessageListRequestDTO>? = null

    override fun toString(): String {
        val s = StringBuilder(43).append("GeneratedJsonAdapter(").append("MessageListRequestDTO").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): MessageListRequestDTO {
        reader.beginObject()
        var category: Int? = null
        // Starts with every bit set; bit 1 is cleared when currentPage is read and bit 2 when
        // pageSize is read. A set bit tells the Kotlin defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        var currentPage: Int? = null
        var pageSize: Int? = null
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        var hasAccessKeyId = 0
        var hasAccessToken = 0
        var hasSign = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val value_ = this.intAdapter.fromJson(reader)
                    if (value_ == null) {
                        val exceptionWithPath = Util.unexpectedNull("category", "category", reader)
                        throw exceptionWithPath
                    }
                    category = value_
                }
                1 -> {
                    currentPage = this.nullableIntAdapter.fromJson(reader)
                    // Cleared even for an explicit JSON null, so that null is passed as given
                    // instead of the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pageSize = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    accessKeyId = this.nullableStringAdapter.fromJson(reader)
                    hasAccessKeyId = 1
                }
                4 -> {
                    accessToken = this.nullableStringAdapter.fromJson(reader)
                    hasAccessToken = 1
                }
                5 -> {
                    val value_ = this.stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        val exceptionWithPath = Util.unexpectedNull("timestamp", "timestamp", reader)
                        throw exceptionWithPath
                    }
                    timestamp = value_
                }
                6 -> {
                    sign = this.nullableStringAdapter.fromJson(reader)
                    hasSign = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were present.
        // Example: with only currentPage present, mask0 = -1 and not 2 = 0xfffffffd, which
        // differs, so the reflective path runs and pageSize takes its default. A missing category
        // throws on either path.
        val result: MessageListRequestDTO = if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val category = category ?: throw Util.missingProperty("category", "category", reader)
            MessageListRequestDTO(category, currentPage, pageSize)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessageListRequestDTO> = this.constructorRef ?:
            MessageListRequestDTO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: category, currentPage, pageSize, then the
            // mask and a null marker. Bit 0 for category stays set, but category has no default,
            // so the supplied value is used.
            localConstructor.newInstance(
                category ?: throw Util.missingProperty("category", "category", reader),
                currentPage,
                pageSize,
                mask0,
                null
            )
        }.apply {
            // Inherited fields are set after construction. accessKeyId, accessToken and sign are
            // set only if their key appeared, and timestamp only if a non-null value was read.
            if (hasAccessKeyId == 1) {
                this.accessKeyId = accessKeyId
            }
            if (hasAccessToken == 1) {
                this.accessToken = accessToken
            }
            this.timestamp = timestamp ?: this.timestamp
            if (hasSign == 1) {
                this.sign = sign
            }
        }
        return result
    }

    /**
     * Every key is written, including currentPage and pageSize when they are null.
     */
    override fun toJson(writer: JsonWriter, dto: MessageListRequestDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        this.intAdapter.toJson(writer, dto.category)
        writer.name("currentPage")
        this.nullableIntAdapter.toJson(writer, dto.currentPage)
        writer.name("pageSize")
        this.nullableIntAdapter.toJson(writer, dto.pageSize)
        writer.name("accessKeyId")
        this.nullableStringAdapter.toJson(writer, dto.accessKeyId)
        writer.name("accessToken")
        this.nullableStringAdapter.toJson(writer, dto.accessToken)
        writer.name("timestamp")
        this.stringAdapter.toJson(writer, dto.timestamp)
        writer.name("sign")
        this.nullableStringAdapter.toJson(writer, dto.sign)
        writer.endObject()
    }
}
