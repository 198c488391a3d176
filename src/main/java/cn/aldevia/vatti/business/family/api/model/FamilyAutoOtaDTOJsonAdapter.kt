/*
 * Converts between a JSON object and FamilyAutoOtaDTO with Moshi. fromJson reads the known keys
 * into locals, tracks which ones appeared in a bit mask and skips unknown keys. It then builds the
 * object directly when all four keys were present, or otherwise through a cached reflective
 * constructor that fills in defaults. toJson writes all four properties in a fixed order.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FamilyAutoOtaDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyAutoOtaDTO>() {
    /**
     * This order sets the indices selectName returns, and so the when branches and mask bits 0 to
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("familyId", "userId", "id", "state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "familyId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

    // Cached synthetic constructor used when some default arguments are missing
    @Volatile
    private var constructorRef: Constructor<FamilyAutoOtaDTO>? = null

    override fun toString(): String {
        val s = StringBuilder(38).append("GeneratedJsonAdapter(").append("FamilyAutoOtaDTO").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): FamilyAutoOtaDTO {
        reader.beginObject()

        var familyId: String? = null
        var userId: String? = null
        var id: String? = null
        var state: Int? = null
        // Every property has a default, so each of bits 0 to 3 is cleared when its key is read,
        // even if the value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    familyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared. With JSON {"state":1} only bit 3 clears,
        // leaving 0xfffffff7, so the reflective path supplies defaults for familyId, userId and
        // id.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FamilyAutoOtaDTO(
                    familyId = familyId,
                    userId = userId,
                    id = id,
                    state = state
            )
        } else {
            // Cached after the first lookup; its signature is the four properties followed by an
            // int mask and the default-constructor marker.
            val localConstructor: Constructor<FamilyAutoOtaDTO> = this.constructorRef ?:
            FamilyAutoOtaDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            // Six arguments: the four properties, the mask telling the constructor which defaults
            // to apply, and a null marker.
            val params = kotlin.arrayOfNulls<Any>(6)
            params[0] = familyId
            params[1] = userId
            params[2] = id
            params[3] = state
            params[4] = mask0
            params[5] = null

            val newInstance = localConstructor.newInstance(*params)

            newInstance
        }
    }

    /**
     * Null values throw; wrap the adapter with nullSafe() to allow them.
     */
    override fun toJson(writer: JsonWriter, value: FamilyAutoOtaDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("familyId")
        nullableStringAdapter.toJson(writer, value.familyId)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
