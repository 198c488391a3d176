/*
 * Converts BindWechatDTO to and from JSON. Its six constructor fields are written under the keys
 * phone, smsCode, verificationCode, openId, access_token and fb, followed by the four properties
 * accessKeyId, accessToken, timestamp and sign, which sit outside its constructor. Reading fills
 * locals key by key through adapters fetched once in init. It builds the object from the six
 * constructor fields and only then assigns the four extra properties. The bit mask mask0 picks
 * between the plain constructor and the reflective default-arguments constructor cached in
 * constructorRef, while the extra properties use separate presence flags.
 */
package cn.aldevia.vatti.business.login.api.model

import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class BindWechatDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BindWechatDTO>() {
    /**
     * The order of the ten names fixes the indices 0 to 9 handled by fromJson's branches.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullablePhoneCodeAdapter: JsonAdapter<PhoneCode?>
    /**
     * Built from the boxed Integer type, so JSON null decodes to null for forceBind.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val stringAdapter: JsonAdapter<String>
    @Volatile
    private var constructorRef: Constructor<BindWechatDTO>? = null
    override fun toJson(writer: JsonWriter, value: BindWechatDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("smsCode")
        nullablePhoneCodeAdapter.toJson(writer, value.smsCode)
        writer.name("verificationCode")
        nullableStringAdapter.toJson(writer, value.verificationCode)
        writer.name("openId")
        nullableStringAdapter.toJson(writer, value.wxOpenId)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.wxToken)
        writer.name("fb")
        nullableIntAdapter.toJson(writer, value.forceBind)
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

    override fun toString(): String {
        return buildString(35) {
            this.append("GeneratedJsonAdapter(")
                .append("BindWechatDTO")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BindWechatDTO {
        reader.beginObject()
        // mask0 covers only the six constructor fields, bits 0 to 5, and starts with all bits set.
        // mask1 to mask3 start at 0 and become 1 when accessKeyId, accessToken or sign is seen.
        // For example, if only phone and openId arrive, mask0 is -1 and -2 and -9 = -10.
        var mask0: Int = -1
        var mask1: Int = 0
        var mask2: Int = 0
        var mask3: Int = 0
        var phone: String? = null
        var smsCode: PhoneCode? = null
        var verificationCode: String? = null
        var wxOpenId: String? = null
        var wxToken: String? = null
        var forceBind: Int? = null
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    smsCode = nullablePhoneCodeAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    verificationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    wxOpenId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    wxToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    forceBind = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }

                6 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    mask1 = 0x00000001
                }

                7 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask2 = 0x00000001
                }

                8 -> {
                    // timestamp rejects an explicit JSON null with a JsonDataException. It needs
                    // no presence flag, because a null local can only mean the key was absent.
                    timestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }

                9 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask3 = 0x00000001
                }
            }
        }
        reader.endObject()
        val localResult: BindWechatDTO
        // -64 means bits 0 to 5 are all cleared, so every constructor key was present.
        if (mask0 == -64) {
            localResult = BindWechatDTO(
                phone = phone,
                smsCode = smsCode,
                verificationCode = verificationCode,
                wxOpenId = wxOpenId,
                wxToken = wxToken,
                forceBind = forceBind,
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // forceBind is Int?, so its slot is the boxed Integer class; the mask slot is
                // primitive int and is followed by the marker type.
                constructorRef = BindWechatDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    PhoneCode::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )!!
                this.constructorRef = (constructorRef)
            }
            // Set bits in mask0 make the constructor use the property default and ignore the value
            // passed. Every default in BindWechatDTO is null, so a missing key ends as null. null
            // also fills the marker slot.
            localResult = (constructorRef!!.newInstance(
                phone,
                smsCode,
                verificationCode,
                wxOpenId,
                wxToken,
                forceBind,
                mask0,
                null,
            ))
        }
        // These properties are not constructor parameters, so they are assigned afterwards. The
        // flags let an absent key keep the value the object got during construction, while a
        // present JSON null still overwrites it with null.
        if (mask1 != 0) {
            localResult.accessKeyId = (accessKeyId)
        }
        if (mask2 != 0) {
            localResult.accessToken = (accessToken)
        }
        // An absent timestamp keeps the value the object got during construction; a present one
        // replaces it.
        localResult.timestamp = (timestamp ?: localResult.timestamp)
        if (mask3 != 0) {
            localResult.sign = (sign)
        }
        return localResult
    }

    init {
        val options: JsonReader.Options = JsonReader.Options.of(
            "phone",
            "smsCode",
            "verificationCode",
            "openId",
            "access_token",
            "fb",
            "accessKeyId",
            "accessToken",
            "timestamp",
            "sign",
        )
        this.options = options
        // The third argument to each moshi.adapter call is a field name used in Moshi's error
        // messages; String gets two adapters, a nullable one shared by most fields and a non-null
        // one for timestamp.
        val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "phone",
        )
        this.nullableStringAdapter = nullableStringAdapter
        val nullablePhoneCodeAdapter: JsonAdapter<PhoneCode?> = moshi.adapter(
            PhoneCode::class.java,
            emptySet(),
            "smsCode",
        )
        this.nullablePhoneCodeAdapter = nullablePhoneCodeAdapter
        val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "forceBind",
        )
        this.nullableIntAdapter = nullableIntAdapter
        val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "timestamp",
        )
        this.stringAdapter = stringAdapter
    }
}
