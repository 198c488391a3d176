/*
 * Converts UserTagItemDTO to and from JSON with Moshi, handling only its seven serialized
 * properties, so isTitle and subTitle are neither written nor read. fromJson reads known keys into
 * locals, clears one mask bit for each key found and skips the rest. It then calls the constructor
 * directly when all seven keys arrived. Otherwise it calls the cached reflective defaults
 * constructor, which fills in defaults for the missing keys.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserTagItemDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserTagItemDTO>() {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "recommendCategoryId", "shows", "sort", "tagId", "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Nullable Int delegate shared by shows and sort, so a JSON null stays null rather than
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "shows")

    /**
     * Reflective defaults constructor, looked up the first time it is needed and reused by later
     * parses.
     */
    @Volatile
    private var constructorRef: Constructor<UserTagItemDTO>? = null

    override fun toJson(writer: JsonWriter, value: UserTagItemDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Only the seven JSON properties are written; the view-only isTitle and subTitle never
        // reach the output.
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("recommendCategoryId")
        nullableStringAdapter.toJson(writer, value.recommendCategoryId)
        writer.name("shows")
        nullableIntAdapter.toJson(writer, value.shows)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value.sort)
        writer.name("tagId")
        nullableStringAdapter.toJson(writer, value.tagId)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * Capacity 36 matches the length of the built text exactly.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("UserTagItemDTO").append(')') }

    override fun fromJson(reader: JsonReader): UserTagItemDTO? {
        var id: String? = null
        var name: String? = null
        var recommendCategoryId: String? = null
        var shows: Int? = null
        var sort: Int? = null
        var tagId: String? = null
        var userId: String? = null
        reader.beginObject()
        // One bit per constructor parameter; a cleared bit means the value was read from JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    recommendCategoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    shows = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tagId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unrecognized keys, including any isTitle or subTitle in the input, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, so all seven keys were present; isTitle and
        // subTitle then take their Kotlin defaults through the normal constructor.
        if (mask0 == -128) {
            return UserTagItemDTO(
                id,
                name,
                recommendCategoryId,
                shows,
                sort,
                tagId,
                userId
            )
        } else {
            // The defaults constructor lists all nine parameters, then the mask and a marker; for
            // example, JSON with only id and name gives a mask of -4, so bits 2 to 8 stay set and
            // recommendCategoryId through subTitle use their defaults.
            val localConstructor: Constructor<UserTagItemDTO> = this.constructorRef ?:
            UserTagItemDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            // The false and null passed for isTitle and subTitle are not used, since mask bits 7
            // and 8 always stay set and the defaults of false and the empty string apply.
            return localConstructor.newInstance(
                id,
                name,
                recommendCategoryId,
                shows,
                sort,
                tagId,
                userId,
                false,
                null,
                mask0,
                null
            )
        }
    }
}
