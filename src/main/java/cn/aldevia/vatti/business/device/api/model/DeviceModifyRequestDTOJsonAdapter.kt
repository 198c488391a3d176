/*
 * Converts DeviceModifyRequestDTO objects to and from JSON with Moshi, covering the four
 * constructor fields plus accessKeyId, accessToken, timestamp and sign. fromJson requires id and
 * tracks in a bitmask which of deviceName, nickname and isBigCard arrived. It then picks the plain
 * constructor or a cached reflective defaults constructor and assigns the other four properties
 * afterwards. toJson writes all eight keys in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceModifyRequestDTOJsonAdapter (
    moshi: Moshi
) : JsonAdapter<DeviceModifyRequestDTO>() {
    /**
     * Indexes 0 to 7 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "deviceName", "nickname", "isBigCard",
        "accessKeyId", "accessToken", "timestamp", "sign")

    /**
     * This non-null String adapter is used for id and timestamp; fromJson turns a null result from
     * it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),  "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "deviceName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "isBigCard")

    /**
     * The defaults constructor is looked up once and reused; volatile lets other threads see it
     * once it is stored.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceModifyRequestDTO>? = null

    /**
     * The capacity 44 is 21 prefix characters, plus 22 for the class name, plus 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeviceModifyRequestDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceModifyRequestDTO {
        var id: String? = null
        var deviceName: String? = null
        var nickname: String? = null
        var isBigCard: Int? = null
        var accessKeyId: String? = null
        var accessKeyId_isSet = false
        var accessToken: String? = null
        var accessToken_isSet = false
        var timestamp: String? = null
        var sign: String? = null
        var sign_isSet = false
        // Bit 0 belongs to id, which has no default, so it is never cleared. Bits 1 to 3 are
        // cleared when deviceName, nickname and isBigCard are read, a JSON null included.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id throws at once; an absent id throws later, when the object is
                // built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isBigCard = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyId_isSet = true
                }
                5 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessToken_isSet = true
                }
                // An absent timestamp is allowed, but an explicit null throws.
                6 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                7 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    sign_isSet = true
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff1 means bits 1 to 3 are cleared, so every defaulted field was
        // present. For example, id and deviceName alone give 0xfffffffd, so the reflective path
        // runs and nickname and isBigCard get their defaults.
        val localResult = if (mask0 == 0xfffffff1.toInt()) {
            DeviceModifyRequestDTO(id=id ?: throw Util.missingProperty("id", "id", reader), deviceName=deviceName, nickname=nickname, isBigCard=isBigCard)
        } else {
            val localConstructor: Constructor<DeviceModifyRequestDTO> = this.constructorRef ?:
            DeviceModifyRequestDTO::class.java.getDeclaredConstructor(String::class.java,String::class.java ,String::class.java, Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    this.constructorRef = it
                }
            // The final null fills the marker parameter.
            localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), deviceName, nickname, isBigCard, mask0, null)
        }
        // Only keys present in the JSON overwrite these properties, so absent ones keep the values
        // they got at construction.
        if(accessKeyId_isSet){
            localResult.accessKeyId = accessKeyId
        }
        if(accessToken_isSet){
            localResult.accessToken = accessToken
        }
        // An absent timestamp leaves the value the object was constructed with.
        localResult.timestamp = timestamp ?: localResult.timestamp
        if(sign_isSet){
            localResult.sign = sign
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: DeviceModifyRequestDTO?) {
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // Keys are always written in this order, and null values appear only if the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value_.deviceName)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("isBigCard")
        nullableIntAdapter.toJson(writer, value_.isBigCard)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value_.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
