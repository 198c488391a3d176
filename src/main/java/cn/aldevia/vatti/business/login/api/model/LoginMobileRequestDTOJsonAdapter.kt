/*
 * Converts LoginMobileRequestDTO to and from JSON with Moshi, using one delegate adapter per value
 * type. fromJson reads each known key into a local and records in a bit mask which constructor
 * parameters were seen. It then builds the object through the primary constructor or, when any of
 * them was absent, through a reflected defaults constructor so that Kotlin default values apply.
 * The four keys outside the constructor (accessKeyId, accessToken, timestamp, sign) are assigned
 * afterwards as properties, and toJson writes all sixteen keys.
 */
package cn.aldevia.vatti.business.login.api.model

import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginMobileRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginMobileRequestDTO>() {

    /**
     * Key order fixes the indices that selectName returns and that fromJson's when branches match.
     * Indices 0 to 11 are constructor parameters, and index n owns mask bit n. Indices 12 to 15
     * are properties set after construction, so reordering a key means updating both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "phone",
            "smsCode",
            "verificationCode",
            "openId",
            "access_token",
            "fb",
            "mobAccessToken",
            "source",
            "lastLoginType",
            "lastLoginLat",
            "lastLoginLng",
            "phoneModel",
            "accessKeyId",
            "accessToken",
            "timestamp",
            "sign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "phone")

    private val nullablePhoneCodeAdapter: JsonAdapter<PhoneCode?> =
            moshi.adapter(PhoneCode::class.java, emptySet(), "smsCode")

    /**
     * The boxed Integer type lets this adapter carry JSON null for forceBind, unlike intAdapter
     * below, which uses the primitive int type for fields that cannot be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "forceBind")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "source")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "lastLoginLat")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "timestamp")

    @Volatile
    private var constructorRef: Constructor<LoginMobileRequestDTO>? = null

    /**
     * The capacity 43 equals the length of the built text: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LoginMobileRequestDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginMobileRequestDTO {
        var phone: String? = null
        var smsCode: PhoneCode? = null
        var verificationCode: String? = null
        var openId: String? = null
        var wechatToken: String? = null
        var forceBind: Int? = null
        var mobAccessToken: String? = null
        // The 0 only reaches the constructor when source is absent, and then its set mask bit
        // makes the defaults constructor apply the declared default 1 instead. lastLoginType works
        // the same way.
        var source: Int? = 0
        var lastLoginType: Int? = 0
        var lastLoginLat: Double? = null
        var lastLoginLng: Double? = null
        var phoneModel: String? = null
        var accessKeyId: String? = null
        // The Set flags tell an absent key from an explicit JSON null. Only a key that was
        // present, even as null, overwrites the value the new object already has.
        var accessKeyIdSet = false
        var accessToken: String? = null
        var accessTokenSet = false
        var timestamp: String? = null
        var sign: String? = null
        var signSet = false

        // Starts with all bits set, and each constructor parameter that is read clears its own
        // bit. A bit still set after the loop marks a parameter that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    smsCode = nullablePhoneCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    verificationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    openId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    wechatToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    forceBind = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    mobAccessToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    source = intAdapter.fromJson(reader)
                    // A null result is reported as a JsonDataException through
                    // Util.unexpectedNull, naming the field and the reader path, since source
                    // cannot be null.
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    lastLoginType = intAdapter.fromJson(reader)
                    if (lastLoginType == null) {
                        throw Util.unexpectedNull("lastLoginType", "lastLoginType", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    lastLoginLat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    lastLoginLng = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    phoneModel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyIdSet = true
                }
                13 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessTokenSet = true
                }
                14 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    // timestamp is never set to null from JSON: a null value fails here, and an
                    // absent key leaves the property unassigned.
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                15 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    signSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All twelve bits from 0 to 11 cleared means every constructor argument came from the
        // JSON, so the primary constructor is called directly. For example, a body lacking only
        // phoneModel leaves bit 11 set, mask0 is then 0xfffff800, and the reflected path runs
        // instead.
        if (mask0 == 0xfffff000.toInt()) {
            return LoginMobileRequestDTO(
                    phone = phone,
                    smsCode = smsCode,
                    verificationCode = verificationCode,
                    openId = openId,
                    wechatToken = wechatToken,
                    forceBind = forceBind,
                    mobAccessToken = mobAccessToken,
                    source = source!!,
                    lastLoginType = lastLoginType!!,
                    lastLoginLat = lastLoginLat,
                    lastLoginLng = lastLoginLng,
                    phoneModel = phoneModel
            ).apply {
                // The four inherited properties are assigned after construction and only when
                // their keys appeared, so absent keys keep the object's existing values. A
                // non-null timestamp implies its key was present, because its branch throws on
                // null.
                if (accessKeyIdSet) this.accessKeyId = accessKeyId
                if (accessTokenSet) this.accessToken = accessToken
                if (timestamp != null) this.timestamp = timestamp!!
                if (signSet) this.sign = sign
            }
        } else {
            // The parameter types follow the constructor's order, then an Int for the mask and the
            // DefaultConstructorMarker type that Kotlin's defaults constructor takes.
            // getDeclaredConstructor throws NoSuchMethodException if these stop matching the
            // class.
            val localConstructor = this.constructorRef ?:
                LoginMobileRequestDTO::class.java.getDeclaredConstructor(
                        String::class.java,
                        PhoneCode::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.java,
                        Int::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passing mask0 makes the constructor substitute its default for every parameter whose
            // bit is set. For example, a body with only phone and source clears bits 0 and 7,
            // giving 0xffffff7e, so lastLoginType becomes 1 and the location and phoneModel
            // defaults are computed at this point. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    phone,
                    smsCode,
                    verificationCode,
                    openId,
                    wechatToken,
                    forceBind,
                    mobAccessToken,
                    source,
                    lastLoginType,
                    lastLoginLat,
                    lastLoginLng,
                    phoneModel,
                    mask0,
                    null
            ).apply {
                // These are the same post-construction assignments as in the direct path, so both
                // paths yield the same object for the same JSON.
                if (accessKeyIdSet) {
                    this.accessKeyId = accessKeyId
                }
                if (accessTokenSet) {
                    this.accessToken = accessToken
                }
                if (timestamp != null) {
                    this.timestamp = timestamp!!
                }
                if (signSet) {
                    this.sign = sign
                }
            }
        }
    }

    /**
     * Writes all sixteen keys in a fixed order. Null values are emitted or dropped according to
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LoginMobileRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("smsCode")
        nullablePhoneCodeAdapter.toJson(writer, value_.smsCode)
        writer.name("verificationCode")
        nullableStringAdapter.toJson(writer, value_.verificationCode)
        writer.name("openId")
        nullableStringAdapter.toJson(writer, value_.openId)
        // wechatToken and forceBind are written under access_token and fb, the same keys fromJson
        // reads at indices 4 and 5.
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.wechatToken)
        writer.name("fb")
        nullableIntAdapter.toJson(writer, value_.forceBind)
        writer.name("mobAccessToken")
        nullableStringAdapter.toJson(writer, value_.mobAccessToken)
        writer.name("source")
        intAdapter.toJson(writer, value_.source)
        writer.name("lastLoginType")
        intAdapter.toJson(writer, value_.lastLoginType)
        writer.name("lastLoginLat")
        nullableDoubleAdapter.toJson(writer, value_.lastLoginLat)
        writer.name("lastLoginLng")
        nullableDoubleAdapter.toJson(writer, value_.lastLoginLng)
        writer.name("phoneModel")
        nullableStringAdapter.toJson(writer, value_.phoneModel)
        // The four inherited properties are written last, in the same order as option indices 12
        // to 15.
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
