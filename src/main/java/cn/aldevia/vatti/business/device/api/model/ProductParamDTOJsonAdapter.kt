/*
 * Turns a ProductParamDTO into a JSON object with nullable string fields "id", "name" and
 * "content", and reads it back. One string adapter handles all three fields in both directions.
 * While reading, fromJson clears one bit in a mask for each field it finds. If all three fields
 * appear, it calls the normal constructor. Otherwise it calls Kotlin's default-arguments
 * constructor, which it looks up by reflection once and then keeps in a volatile field.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ProductParamDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductParamDTO>() {
    /**
     * The order here sets the indexes 0, 1 and 2 that fromJson switches on, so reordering these
     * names without changing those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * If two threads race on the first lookup, both find the same constructor, so storing either
     * result is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<ProductParamDTO>? = null

    override fun toJson(writer: JsonWriter, value_: ProductParamDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductParamDTO)"
    }

    override fun fromJson(reader: JsonReader): ProductParamDTO? {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var content: String? = null
        // Bits stay set for fields absent from the JSON so the default constructor fills them
        var mask = -1
        while (reader.hasNext()) {
            // A return of -1 means an unknown name; it and its value are skipped, so extra JSON
            // keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // For example, JSON with only "id" and "content" ends with mask 0xfffffffa;
                    // bit 1 stays set, so the reflective path lets "name" take its default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every field was present and no defaults
        // are needed.
        return if (mask == 0xfffffff8.toInt()) {
            ProductParamDTO(
                id = id,
                name = name,
                content = content
            )
        } else {
            val localConstructor = constructorRef ?: ProductParamDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells Kotlin which arguments to replace with defaults, and the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                id,
                name,
                content,
                mask,
                null
            )
        }
    }
}
