/*
 * Converts between a JSON object and FamilyAreaDTO using Moshi. fromJson reads each key, matches
 * it against the options table and decodes it with one of four shared value adapters, recording in
 * a bit mask which optional keys appeared. Once the object closes, it builds the DTO either by a
 * direct constructor call or, when any optional key was absent, through a cached reflective
 * constructor that applies defaults. toJson writes the same seven keys back in a fixed order, so
 * the options table, the when branches and the mask bits must stay aligned.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FamilyAreaDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyAreaDTO>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers in
     * fromJson and the bit each optional key clears; an unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "adcode", "firstWrite", "isMunicipality", "level", "name", "parent", "pinyin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adcode")
    /**
     * This one nullable String adapter serves firstWrite, level, name and pinyin alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstWrite")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMunicipality")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "parent")

    // Cached synthetic constructor used when some default arguments are missing
    @Volatile
    private var constructorRef: Constructor<FamilyAreaDTO>? = null

    override fun toString(): String {
        val s = StringBuilder(35).append("GeneratedJsonAdapter(").append("FamilyAreaDTO").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): FamilyAreaDTO {
        reader.beginObject()

        var adcode: String? = null
        var firstWrite: String? = null
        var isMunicipality: Boolean? = null
        var level: String? = null
        var name: String? = null
        var parent: Int? = null
        var pinyin: String? = null
        // Starts with every bit set, and each optional key that appears clears its own bit, bits 1
        // to 6 in options order; bit 0 for adcode stays set because adcode takes no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // adcode must be a non-null string: an explicit JSON null throws here, while an
                // absent key is caught only after the loop.
                0 -> adcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adcode", "adcode", reader)
                1 -> {
                    firstWrite = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so the null is passed on as given rather
                    // than replaced by a default.
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    isMunicipality = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    parent = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    pinyin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 is the mask with exactly bits 1 to 6 cleared, meaning all six optional keys
        // were present. JSON with only adcode and name clears bit 4 alone, giving 0xffffffef, so
        // the reflective branch is taken.
        return if (mask0 == 0xffffff81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FamilyAreaDTO(
                    adcode = adcode ?: throw Util.missingProperty("adcode", "adcode", reader),
                    firstWrite = firstWrite,
                    isMunicipality = isMunicipality,
                    level = level,
                    name = name,
                    parent = parent,
                    pinyin = pinyin
            )
        } else {
            // The constructor that takes an extra int mask and marker is looked up once and
            // cached; threads racing here at most repeat the same lookup.
            val localConstructor: Constructor<FamilyAreaDTO> = this.constructorRef ?:
            FamilyAreaDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            // Nine slots: the seven properties in declaration order, then the mask, whose set bits
            // make the constructor use that parameter's default, then a null marker.
            val params = kotlin.arrayOfNulls<Any>(9)
            params[0] = adcode ?: throw Util.missingProperty("adcode", "adcode", reader)
            params[1] = firstWrite
            params[2] = isMunicipality
            params[3] = level
            params[4] = name
            params[5] = parent
            params[6] = pinyin
            params[7] = mask0
            params[8] = null

            val newInstance = localConstructor.newInstance(*params)

            newInstance
        }
    }

    /**
     * A null value throws instead of being written as JSON null; wrap the adapter with nullSafe()
     * to allow it.
     */
    override fun toJson(writer: JsonWriter, value: FamilyAreaDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adcode")
        stringAdapter.toJson(writer, value.adcode)
        writer.name("firstWrite")
        nullableStringAdapter.toJson(writer, value.firstWrite)
        writer.name("isMunicipality")
        nullableBooleanAdapter.toJson(writer, value.isMunicipality)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("parent")
        nullableIntAdapter.toJson(writer, value.parent)
        writer.name("pinyin")
        nullableStringAdapter.toJson(writer, value.pinyin)
        writer.endObject()
    }
}
