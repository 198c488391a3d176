/*
 * Converts UserDisturbDTO to and from JSON. fromJson reads the five known keys and clears one bit
 * of mask0 for each key it sees. When all five appeared it calls the primary constructor;
 * otherwise it calls a cached default-filling constructor that receives the mask. toJson writes
 * every property in declaration order.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UserDisturbDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDisturbDTO>() {
    /**
     * selectName returns the position in this list, which the when branches below map to
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "appUserId", "status", "createTime", "updateTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed Integer type, so a JSON null maps to a null status instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createTime")

    /**
     * The reflective constructor is cached after the first lookup; it is volatile so the cached
     * value is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<UserDisturbDTO>? = null

    override fun fromJson(reader: JsonReader): UserDisturbDTO {
        var id: String? = null
        var appUserId: String? = null
        var status: Int? = null
        var createTime: Long? = null
        var updateTime: Long? = null
        // Bit n (0 to 4) stays set until the key at index n is read, even if that key's value is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and its bit is already cleared.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    appUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    createTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    updateTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, so every key was present. With only id and
        // status, mask0 is -6, and bits 1, 3 and 4 tell the constructor to use the defaults, which
        // are all null.
        if (mask0 == -32) {
            return UserDisturbDTO(id, appUserId, status, createTime, updateTime)
        } else {
            // The parameter list is the five boxed properties, then the int mask and the marker,
            // matching how Kotlin declares default-filling constructors.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserDisturbDTO> = constructorRef ?:
            UserDisturbDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Integer::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                appUserId,
                status,
                createTime,
                updateTime,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserDisturbDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("appUserId")
        nullableStringAdapter.toJson(writer, value_.appUserId)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("createTime")
        nullableLongAdapter.toJson(writer, value_.createTime)
        writer.name("updateTime")
        nullableLongAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(UserDisturbDTO).
     */
    override fun toString(): String = buildString(36) {
         append("GeneratedJsonAdapter(").append("UserDisturbDTO").append(')') }
}
