/*
 * Reads and writes BootPageDTO as JSON for Moshi. fromJson records in a bit mask which of the
 * three keys appear. If all three are present, it calls the constructor directly. Otherwise it
 * fetches and caches the reflective default-argument constructor and passes the mask, so absent
 * values take their class defaults. toJson always writes all three keys.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * desc   : 介绍页面
 * ```
 */
class BootPageDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BootPageDTO>() {
    /**
     * A name's index in this list is both what selectName returns and its bit position in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "text", "sort")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
            kotlin.Int::class.javaPrimitiveType!!, emptySet(),
            "sort")

    /**
     * Looked up on the first decode that misses a key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<BootPageDTO>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("BootPageDTO").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BootPageDTO {
        var url: String? = null
        var text: String? = null
        var sort: Int = 0
        // Bit i cleared means constructor parameter i was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    // A JSON null for sort throws, since the Int field cannot hold it.
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
                            reader)
                    mask0 = mask0 and 0x4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x7 means bits 0 to 2 were all cleared. For input with only url, mask0 ends as ~1 with
        // bits 1 and 2 still set, so text and sort fall back to null and 0.
        if (mask0 == 0x7.inv()) {
            return BootPageDTO(
                    url = url,
                    text = text,
                    sort = sort
            )
        }
        // Missing parameters fall back to their defaults via the synthetic constructor
        val localConstructor: Constructor<BootPageDTO> = this.constructorRef
                ?: BootPageDTO::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The mask follows the three arguments, and a null fills the marker slot. The types looked
        // up above must match this order.
        return localConstructor.newInstance(
                url,
                text,
                sort,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, dto: BootPageDTO?) {
        // Null cannot be written directly; wrap the adapter with nullSafe() for that.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, dto.url)
        writer.name("text")
        nullableStringAdapter.toJson(writer, dto.text)
        writer.name("sort")
        intAdapter.toJson(writer, dto.sort)
        writer.endObject()
    }
}
