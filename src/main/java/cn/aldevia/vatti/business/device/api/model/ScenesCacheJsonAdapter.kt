/*
 * Reads and writes ScenesCache as a JSON object with a familyId string and two lists of
 * ScenesDetailDTO. fromJson requires familyId and rejects a JSON null for any of the three keys.
 * It records which lists appeared in a bit mask. If both lists are present it uses the direct
 * constructor; otherwise it uses a cached reflective constructor that applies the class's
 * empty-list defaults. toJson writes the three keys in a fixed order and refuses a null value.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScenesCacheJsonAdapter(moshi: Moshi) : JsonAdapter<ScenesCache>() {
    private val options: JsonReader.Options = JsonReader.Options.of("familyId", "scenesArray",
        "recommendArray")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "familyId")

    /**
     * One adapter serves both lists, handing each element to the adapter Moshi supplies for
     * ScenesDetailDTO.
     */
    private val mutableListOfScenesDetailDTOAdapter: JsonAdapter<MutableList<ScenesDetailDTO>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, ScenesDetailDTO::class.java),
            emptySet(), "scenesArray")

    @Volatile
    private var constructorRef: Constructor<ScenesCache>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ScenesCache)"

    override fun fromJson(reader: JsonReader): ScenesCache {
        var familyId: String? = null
        var scenesArray: MutableList<ScenesDetailDTO>? = null
        var recommendArray: MutableList<ScenesDetailDTO>? = null
        reader.beginObject()
        // Bits 1 and 2 track scenesArray and recommendArray and are cleared when read. Bit 0
        // belongs to familyId, which has no default, so it is never cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> familyId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("familyId", "familyId", reader)
                1 -> {
                    scenesArray = mutableListOfScenesDetailDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("scenesArray", "scenesArray", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    recommendArray = mutableListOfScenesDetailDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("recommendArray", "recommendArray", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -7 has every bit set except bits 1 and 2, so it means both lists were read and the casts
        // cannot meet null.
        if (mask0 == -7) {
            return ScenesCache(
                familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
                scenesArray = scenesArray as MutableList<ScenesDetailDTO>,
                recommendArray = recommendArray as MutableList<ScenesDetailDTO>
            )
        } else {
            // If a list is missing, its bit stays set and the reflective constructor puts a new
            // empty ArrayList in place of the null passed. For example, reading only scenesArray
            // gives -1 & ~2 = -3, so recommendArray takes its default.
            val localConstructor: Constructor<ScenesCache> = this.constructorRef ?:
                    ScenesCache::class.java.getDeclaredConstructor(String::class.java,
                    MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
                scenesArray,
                recommendArray,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ScenesCache?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("familyId")
        stringAdapter.toJson(writer, value.familyId)
        writer.name("scenesArray")
        mutableListOfScenesDetailDTOAdapter.toJson(writer, value.scenesArray)
        writer.name("recommendArray")
        mutableListOfScenesDetailDTOAdapter.toJson(writer, value.recommendArray)
        writer.endObject()
    }
}
