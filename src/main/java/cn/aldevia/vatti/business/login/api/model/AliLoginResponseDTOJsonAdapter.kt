/*
 * Converts AliLoginResponseDTO to and from a JSON object with the keys code, msg, requestCode,
 * token and vendorName, using a Moshi String adapter and an Int adapter fetched once in init.
 * While reading, a bit mask records which keys appeared. When all five appear it calls the
 * constructor directly. Otherwise it calls the Kotlin default-arguments constructor, found by
 * reflection and cached in constructorRef, so absent keys take the DTO's own defaults.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ********************************************************
 * description 阿里登录返回结果dto的json适配器
 *********************************************************
 */
class AliLoginResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AliLoginResponseDTO>() {
    /**
     * The key order here fixes the indices 0 to 4 that selectName returns in fromJson, so
     * reordering it means renumbering the when branches.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val intAdapter: JsonAdapter<Int>
    @Volatile
    private var constructorRef: Constructor<AliLoginResponseDTO>? = null
    /**
     * Throws on a null DTO instead of writing JSON null. All five keys are written on every call;
     * for a null field, whether the key appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AliLoginResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("requestCode")
        intAdapter.toJson(writer, value.requestCode)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("vendorName")
        nullableStringAdapter.toJson(writer, value.vendorName)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            this.append("GeneratedJsonAdapter(")
                .append("AliLoginResponseDTO")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AliLoginResponseDTO {
        reader.beginObject()
        // Bits 0 to 4 each stand for one key, and a set bit means not seen. Each branch clears its
        // bit by and-ing with its complement: -2 clears bit 0, -5 bit 2, -17 bit 4. If only code
        // and requestCode arrive, the mask is -1 and -2 and -5 = -6.
        var mask: Int = -1
        var code: String? = null
        var msg: String? = null
        var requestCode: Int = 0
        var token: String? = null
        var vendorName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    // requestCode is non-null. An explicit JSON null throws a JsonDataException
                    // naming the field, while an absent key leaves its bit set so the constructor
                    // default applies.
                    requestCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestCode", "requestCode", reader)
                    mask = mask and -5
                }

                3 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    vendorName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
            }
        }
        reader.endObject()
        // -32 means bits 0 to 4 are all cleared, so every key was present; a repeated key just
        // overwrites the earlier value and clears the same bit again.
        if (mask == -32) {
            return AliLoginResponseDTO(
                code = code,
                msg = msg,
                requestCode = requestCode,
                token = token,
                vendorName = vendorName,
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = AliLoginResponseDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )!!
                this.constructorRef = (constructorRef)
            }
            // Set mask bits make the constructor ignore the passed value and use the property
            // default, so the placeholder 0 for a missing requestCode is discarded; null fills the
            // marker slot.
            return (constructorRef!!.newInstance(
                code,
                msg,
                requestCode,
                token,
                vendorName,
                mask,
                null,
            ))
        }
    }

    init {
        val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "requestCode", "token", "vendorName")
        this.options = options
        val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )
        this.nullableStringAdapter = nullableStringAdapter
        val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java,
            emptySet(),
            "requestCode",
        )
        this.intAdapter = intAdapter
    }
}
