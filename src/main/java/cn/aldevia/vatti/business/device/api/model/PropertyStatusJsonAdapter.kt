/*
 * Converts PropertyStatus objects to and from JSON objects with seven keys through Moshi. fromJson
 * matches each key by its position in options, stores the value in a local and clears that key's
 * bit in a mask. When every key was seen it calls the primary constructor; otherwise it passes the
 * mask to a reflective defaults constructor, which it looks up once and caches in constructorRef.
 * toJson writes the same seven keys in the same order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyStatusJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyStatus>() {

    /**
     * Each name's position here is the index selectName returns, so this list and the numbered
     * branches in fromJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "unit",
        "dataType",
        "name",
        "time",
        "value",
        "index"
    )

    /**
     * One nullable String adapter is shared by all five string keys; "identifier" is only the
     * field name handed to Moshi for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "identifier"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "time"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "index"
    )

    /**
     * Holds the reflective constructor once first needed; if two threads race, each just looks it
     * up and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<PropertyStatus>? = null


    override fun toString(): String = ("GeneratedJsonAdapter(PropertyStatus)")


    override fun fromJson(reader: JsonReader): PropertyStatus {
        reader.beginObject()

        // All 32 bits start set; each key read clears its own bit, so any bit still set marks a
        // parameter that must take its declared default.
        var mask = -1

        var identifier: String? = null
        var unit: String? = null
        var dataType: String? = null
        var name: String? = null
        var time: Long? = null
        var value: String? = null
        var index: Int? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    dataType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    time = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    index = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                -1 -> {
                    // Names not in options (-1) are skipped together with their values, so extra
                    // keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -128 is ~0x7F, meaning all seven low bits were cleared. For example, if "index" is
        // missing, mask is -128 | 0x40 = -64, and the else branch runs.
        if (mask == -128) {
            return PropertyStatus(
                identifier,
                unit,
                dataType,
                name,
                time,
                value,
                index
            )
        } else {
            var localConstructor: Constructor<PropertyStatus>? = constructorRef

            if (localConstructor == null) {

                // This signature is the seven properties, then the int mask, then the marker, and
                // it must match PropertyStatus's primary constructor types in order.
                localConstructor = PropertyStatus::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                constructorRef = localConstructor
            }
            // Parameters whose bit is still set in mask take PropertyStatus's declared defaults;
            // the trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                identifier,
                unit,
                dataType,
                name,
                time,
                value,
                index,
                mask,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value: PropertyStatus?) {
        // Only non-null values are accepted; nullable values need an adapter wrapped with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // Keys are written in the same order as options, each value going through the adapter for
        // its type.
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("dataType")
        nullableStringAdapter.toJson(writer, value.dataType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("time")
        nullableLongAdapter.toJson(writer, value.time)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("index")
        nullableIntAdapter.toJson(writer, value.index)

        writer.endObject()
    }
}
