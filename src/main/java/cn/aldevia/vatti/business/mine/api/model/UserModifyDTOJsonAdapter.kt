/*
 * Converts UserModifyDTO to and from JSON with Moshi, covering its six constructor properties plus
 * the four request properties it inherits. toJson writes all ten keys in a fixed order through
 * per-type delegate adapters, which are built once from the Moshi instance. fromJson reads values
 * into locals and records in a bit mask which constructor properties arrived, and in flags which
 * inherited ones arrived. It then builds the object, either directly or through the cached
 * defaults constructor, and assigns the inherited properties afterwards.
 */
package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.business.mine.api.enums.Gender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserModifyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserModifyDTO>() {
    /**
     * Key order fixes the indices that selectName returns, and the when branches in fromJson match
     * on those indices, so reordering these strings means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname", "gender", "birthday",
            "picUrl", "weight", "height", "accessKeyId", "accessToken", "timestamp", "sign")

    /**
     * One nullable String delegate serves nickname, picUrl and the three optional inherited text
     * keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nickname")

    private val nullableGenderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
            emptySet(), "gender")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "birthday")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "weight")

    /**
     * Non-null String delegate used only for timestamp, so a JSON null there is rejected in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "timestamp")

    /**
     * Cache for the reflective defaults constructor; concurrent first parses may each look it up,
     * which only repeats the reflection before one result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UserModifyDTO>? = null

    override fun toJson(writer: JsonWriter, value: UserModifyDTO?) {
        // A null value is refused here; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are written as JSON null, which JsonWriter drops along with the name
        // unless serializeNulls is enabled.
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("gender")
        nullableGenderAdapter.toJson(writer, value.gender)
        writer.name("birthday")
        nullableLongAdapter.toJson(writer, value.birthday)
        writer.name("picUrl")
        nullableStringAdapter.toJson(writer, value.picUrl)
        writer.name("weight")
        nullableIntAdapter.toJson(writer, value.weight)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value.sign)
        writer.endObject()
    }

    /**
     * Capacity 35 is exactly the length of the text built.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("UserModifyDTO").append(')') }

    override fun fromJson(reader: JsonReader): UserModifyDTO? {
        var nickname: String? = null
        var gender: Gender? = null
        var birthday: Long? = null
        var picUrl: String? = null
        var weight: Int? = null
        var height: Int? = null
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        reader.beginObject()
        // One bit per constructor parameter; a cleared bit means the value was read from JSON
        var mask0 = -1
        // These flags let an absent inherited key keep the value the instance already has, while
        // an explicit JSON null still overwrites it.
        var accessKeyId_set = false
        var accessToken_set = false
        var sign_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    gender = nullableGenderAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    birthday = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    picUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    weight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyId_set = true
                }
                7 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessToken_set = true
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    // timestamp is non-nullable, so a JSON null aborts parsing with a
                    // JsonDataException that names the key and its path.
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                9 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    sign_set = true
                }
                -1 -> {
                    // Unknown keys are skipped whole, so extra fields in the input do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the six low bits cleared, meaning every constructor key was present; for
        // example, JSON with only nickname and weight leaves the mask at -1 & ~1 & ~0x10 = -18 and
        // takes the reflective path.
        if (mask0 == -64) {
            return UserModifyDTO(
                nickname,
                gender,
                birthday,
                picUrl,
                weight,
                height
            ).also {
                // Inherited properties are not constructor parameters, so they are assigned after
                // construction.
                if (accessKeyId_set) {
                    it.accessKeyId = accessKeyId
                }
                if (accessToken_set) {
                    it.accessToken = accessToken
                }
                // Without a timestamp key the local stays null and the instance keeps its own
                // timestamp.
                it.timestamp = timestamp ?: it.timestamp
                if (sign_set) {
                    it.sign = sign
                }
            }
        } else {
            // The Kotlin defaults constructor takes the six values, the Int mask and a marker;
            // each bit still set in the mask makes it use that parameter's default instead of the
            // value passed.
            val localConstructor: Constructor<UserModifyDTO> = this.constructorRef ?:
            UserModifyDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    Gender::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            return localConstructor.newInstance(
                nickname,
                gender,
                birthday,
                picUrl,
                weight,
                height,
                mask0,
                null
            ).also {
                if (accessKeyId_set) {
                    it.accessKeyId = accessKeyId
                }
                if (accessToken_set) {
                    it.accessToken = accessToken
                }
                it.timestamp = timestamp ?: it.timestamp
                if (sign_set) {
                    it.sign = sign
                }
            }
        }
    }
}
