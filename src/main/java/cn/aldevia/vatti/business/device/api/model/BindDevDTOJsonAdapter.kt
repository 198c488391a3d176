/*
 * Converts BindDevDTO to and from a JSON object with the nullable string keys "pk" and "dn",
 * sharing one nullable string adapter for both. Reading records which keys appeared in a bit mask
 * and uses it to choose a constructor. Writing always emits both keys, pk first.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BindDevDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BindDevDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pk", "dn")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pk",
    )

    @Volatile
    private var constructorRef: Constructor<BindDevDTO>? = null

    override fun fromJson(reader: JsonReader): BindDevDTO {
        var pk: String? = null
        var dn: String? = null
        // Bit 0 is cleared when "pk" is read and bit 1 when "dn" is read, even if the JSON value
        // is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pk = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    dn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Both keys read leaves -1 with bits 0 and 1 cleared, which equals 0x3.inv(), so the plain
        // constructor runs. For {"pk":"a"} the mask is -2 and bit 1 stays set, so the reflective
        // constructor takes pk, dn, the mask and a null marker, and Kotlin supplies dn's default.
        if (mask0 == 0x3.inv()) {
            return BindDevDTO(dn = dn, pk = pk)
        } else {
            val localConstructor = this.constructorRef ?: BindDevDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                pk,
                dn,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BindDevDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pk")
        nullableStringAdapter.toJson(writer, value.pk)
        writer.name("dn")
        nullableStringAdapter.toJson(writer, value.dn)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BindDevDTO)"
    }
}
