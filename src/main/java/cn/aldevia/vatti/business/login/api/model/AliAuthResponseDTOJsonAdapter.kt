/*
 * Reads and writes AliAuthResponseDTO as JSON with Moshi. fromJson reads the four keys through one
 * shared nullable String adapter and records in a bitmask which keys appeared. It then builds the
 * object either directly or through the default-arguments constructor, so missing keys keep their
 * defaults. toJson writes the four fields in a fixed order.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AliAuthResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AliAuthResponseDTO>() {
    /**
     * The name order here fixes the indexes 0 to 3 that selectName returns in fromJson; reordering
     * it would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lot_number",
        "captcha_output", "pass_token", "gen_time")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "lot_number")

    /**
     * The constructor is found by reflection on first use and then cached; it is volatile so other
     * threads see the cached value, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AliAuthResponseDTO>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AliAuthResponseDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): AliAuthResponseDTO {
        var lotNumber: String? = null
        var captchaOutput: String? = null
        var passToken: String? = null
        var genTime: String? = null
        // Starts with every bit set; each key seen clears its own bit (bit 0 for lot_number
        // through bit 3 for gen_time), even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lotNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u.inv().toInt())
                }
                1 -> {
                    captchaOutput = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u.inv().toInt())
                }
                2 -> {
                    passToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u.inv().toInt())
                }
                3 -> {
                    genTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8u.inv().toInt())
                }
                -1 -> {
                    // selectName gives -1 for an unknown key, whose name and value are skipped so
                    // parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff0 only when all four low bits are cleared, meaning every key was
        // present, so the plain constructor is used.
        if (mask0 == 0xfffffff0.toInt()) {
            return AliAuthResponseDTO(
                lotNumber,
                captchaOutput,
                passToken,
                genTime
            )
        }
        // Otherwise the Kotlin constructor taking the mask and a marker applies defaults for set
        // bits: with only lot_number and gen_time present, the mask is 0xfffffff6, so
        // captcha_output and pass_token get null.
        val localConstructor: Constructor<AliAuthResponseDTO> = this.constructorRef ?: AliAuthResponseDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            lotNumber,
            captchaOutput,
            passToken,
            genTime,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AliAuthResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written in the same order as options, each through the shared nullable String
        // adapter.
        writer.beginObject()
        writer.name("lot_number")
        nullableStringAdapter.toJson(writer, value.lot_number)

        writer.name("captcha_output")
        nullableStringAdapter.toJson(writer, value.captcha_output)

        writer.name("pass_token")
        nullableStringAdapter.toJson(writer, value.pass_token)

        writer.name("gen_time")
        nullableStringAdapter.toJson(writer, value.gen_time)

        writer.endObject()
    }
}
