/*
 * Converts JSON objects to and from UserInfoDTO with Moshi across forty keys, using six delegate
 * adapters that are made once when this adapter is built. fromJson collects each key into a
 * nullable local and skips unknown keys. It then calls the constructor with every argument named,
 * so an absent key yields null rather than any default the class may declare. toJson writes all
 * forty keys back under the same JSON names, including the five whose names differ from the Kotlin
 * properties, and rejects a null value.
 */
package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import cn.aldevia.vatti.business.mine.api.enums.Gender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoDTO>() {
    /**
     * Positions in this list are the indexes matched in fromJson's when, so inserting a name means
     * renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "appleId", "birthday",
            "client_id", "countryCode", "createTime", "defaultAddress", "deleteDesc", "deleted",
            "deviceNum", "email", "families", "fuzzyNickName", "gender", "genderDesc", "granteeId",
            "healthHistory", "height", "id", "lastOnlineTime", "modifyTime", "nickname", "openId",
            "parentId", "phone", "picUrl", "region", "smsCode", "source", "sourceDesc", "status",
            "statusDesc", "thirdPartyId", "unionId", "username", "wchatHeadimgurl", "wchatNickname",
            "wchatSex", "weight", "bmi")

    /**
     * This adapter is shared by every Int? key (age, deleted, deviceNum, height, source, status,
     * wchatSex and weight), not only age.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "age")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "appleId")

    /**
     * This adapter is used for birthday, createTime, lastOnlineTime, modifyTime and parentId. A
     * JSON number with a fraction or outside Long range makes the reader throw rather than
     * truncate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "birthday")

    /**
     * Gender and PhoneCode are decoded by whatever adapters the Moshi instance supplies for them,
     * and any error those adapters raise on an unrecognised value passes straight out of fromJson.
     */
    private val nullableGenderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
            emptySet(), "gender")

    private val nullablePhoneCodeAdapter: JsonAdapter<PhoneCode?> =
            moshi.adapter(PhoneCode::class.java, emptySet(), "smsCode")

    /**
     * bmi is the only Float field and the last name in options, so its index is 39.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "bmi")

    /**
     * 33 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 11 for the class name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("UserInfoDTO").append(')') }

    override fun fromJson(reader: JsonReader): UserInfoDTO {
        // Every local starts as null and is set only if its key appears, so a missing key and a
        // key holding JSON null end up the same.
        var age: Int? = null
        var appleId: String? = null
        var birthday: Long? = null
        var clientId: String? = null
        var countryCode: String? = null
        var createTime: Long? = null
        var defaultAddress: String? = null
        var deleteDesc: String? = null
        var deleted: Int? = null
        var deviceNum: Int? = null
        var email: String? = null
        var families: String? = null
        var fuzzyNickName: String? = null
        var gender: Gender? = null
        var genderDesc: String? = null
        var granteeId: String? = null
        var healthHistory: String? = null
        var height: Int? = null
        var id: String? = null
        var lastOnlineTime: Long? = null
        var modifyTime: Long? = null
        var nickName: String? = null
        var openId: String? = null
        var parentId: Long? = null
        var phone: String? = null
        var picUrl: String? = null
        var region: String? = null
        var smsCode: PhoneCode? = null
        var source: Int? = null
        var sourceDesc: String? = null
        var status: Int? = null
        var statusDesc: String? = null
        var thirdPartyId: String? = null
        var unionId: String? = null
        var username: String? = null
        var wchatHeadimgurl: String? = null
        var wchatNickname: String? = null
        var wchatSex: Int? = null
        var weight: Int? = null
        var bmi: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its entire value, including any nested objects, are
                    // skipped so that the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key is repeated in the object, it is read again and the later value
                // replaces the earlier one.
                0 -> age = nullableIntAdapter.fromJson(reader)
                1 -> appleId = nullableStringAdapter.fromJson(reader)
                2 -> birthday = nullableLongAdapter.fromJson(reader)
                // The JSON key "client_id" is read into clientId.
                3 -> clientId = nullableStringAdapter.fromJson(reader)
                4 -> countryCode = nullableStringAdapter.fromJson(reader)
                5 -> createTime = nullableLongAdapter.fromJson(reader)
                6 -> defaultAddress = nullableStringAdapter.fromJson(reader)
                7 -> deleteDesc = nullableStringAdapter.fromJson(reader)
                8 -> deleted = nullableIntAdapter.fromJson(reader)
                9 -> deviceNum = nullableIntAdapter.fromJson(reader)
                10 -> email = nullableStringAdapter.fromJson(reader)
                11 -> families = nullableStringAdapter.fromJson(reader)
                12 -> fuzzyNickName = nullableStringAdapter.fromJson(reader)
                13 -> gender = nullableGenderAdapter.fromJson(reader)
                14 -> genderDesc = nullableStringAdapter.fromJson(reader)
                15 -> granteeId = nullableStringAdapter.fromJson(reader)
                16 -> healthHistory = nullableStringAdapter.fromJson(reader)
                17 -> height = nullableIntAdapter.fromJson(reader)
                18 -> id = nullableStringAdapter.fromJson(reader)
                19 -> lastOnlineTime = nullableLongAdapter.fromJson(reader)
                20 -> modifyTime = nullableLongAdapter.fromJson(reader)
                // The JSON key is "nickname" but the local is nickName; it is passed to the
                // constructor's nickname parameter below.
                21 -> nickName = nullableStringAdapter.fromJson(reader)
                22 -> openId = nullableStringAdapter.fromJson(reader)
                23 -> parentId = nullableLongAdapter.fromJson(reader)
                24 -> phone = nullableStringAdapter.fromJson(reader)
                25 -> picUrl = nullableStringAdapter.fromJson(reader)
                26 -> region = nullableStringAdapter.fromJson(reader)
                // smsCode is decoded as a PhoneCode, not as a string.
                27 -> smsCode = nullablePhoneCodeAdapter.fromJson(reader)
                28 -> source = nullableIntAdapter.fromJson(reader)
                29 -> sourceDesc = nullableStringAdapter.fromJson(reader)
                30 -> status = nullableIntAdapter.fromJson(reader)
                31 -> statusDesc = nullableStringAdapter.fromJson(reader)
                32 -> thirdPartyId = nullableStringAdapter.fromJson(reader)
                33 -> unionId = nullableStringAdapter.fromJson(reader)
                34 -> username = nullableStringAdapter.fromJson(reader)
                // The three wchat keys are read into locals of the same names and are handed to
                // wechatImg, wechatName and wechatSex at construction.
                35 -> wchatHeadimgurl = nullableStringAdapter.fromJson(reader)
                36 -> wchatNickname = nullableStringAdapter.fromJson(reader)
                37 -> wchatSex = nullableIntAdapter.fromJson(reader)
                38 -> weight = nullableIntAdapter.fromJson(reader)
                39 -> bmi = nullableFloatAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace; without it, the caller's reader would still be
        // positioned inside this object.
        reader.endObject()
        // All forty arguments are passed by name, so no constructor default applies and their
        // order here need not match the parameter order.
        return UserInfoDTO(
            age = age,
            appleId = appleId,
            birthday = birthday,
            clientId = clientId,
            countryCode = countryCode,
            createTime = createTime,
            defaultAddress = defaultAddress,
            deleteDesc = deleteDesc,
            deleted = deleted,
            deviceNum = deviceNum,
            email = email,
            families = families,
            fuzzyNickName = fuzzyNickName,
            gender = gender,
            genderDesc = genderDesc,
            granteeId = granteeId,
            healthHistory = healthHistory,
            height = height,
            id = id,
            lastOnlineTime = lastOnlineTime,
            modifyTime = modifyTime,
            nickname = nickName,
            openId = openId,
            parentId = parentId,
            phone = phone,
            picUrl = picUrl,
            region = region,
            smsCode = smsCode,
            source = source,
            sourceDesc = sourceDesc,
            status = status,
            statusDesc = statusDesc,
            thirdPartyId = thirdPartyId,
            unionId = unionId,
            username = username,
            wechatImg = wchatHeadimgurl,
            wechatName = wchatNickname,
            wechatSex = wchatSex,
            weight = weight,
            bmi = bmi
        )
    }

    override fun toJson(writer: JsonWriter, `value`: UserInfoDTO?) {
        // Only a non-null value can be written here; wrapping this adapter with nullSafe() turns
        // null into JSON null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written for every value. Null properties go through their nullable
        // adapters, and the writer's serializeNulls setting decides whether those name/null pairs
        // appear.
        writer.beginObject()
        writer.name("age")
        nullableIntAdapter.toJson(writer, `value`.age)

        writer.name("appleId")
        nullableStringAdapter.toJson(writer, `value`.appleId)

        writer.name("birthday")
        nullableLongAdapter.toJson(writer, `value`.birthday)

        // This is written back as "client_id" so that the output keys match the ones fromJson
        // accepts.
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, `value`.clientId)

        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, `value`.countryCode)

        writer.name("createTime")
        nullableLongAdapter.toJson(writer, `value`.createTime)

        writer.name("defaultAddress")
        nullableStringAdapter.toJson(writer, `value`.defaultAddress)

        writer.name("deleteDesc")
        nullableStringAdapter.toJson(writer, `value`.deleteDesc)

        writer.name("deleted")
        nullableIntAdapter.toJson(writer, `value`.deleted)

        writer.name("deviceNum")
        nullableIntAdapter.toJson(writer, `value`.deviceNum)

        writer.name("email")
        nullableStringAdapter.toJson(writer, `value`.email)

        writer.name("families")
        nullableStringAdapter.toJson(writer, `value`.families)

        writer.name("fuzzyNickName")
        nullableStringAdapter.toJson(writer, `value`.fuzzyNickName)

        writer.name("gender")
        nullableGenderAdapter.toJson(writer, `value`.gender)

        writer.name("genderDesc")
        nullableStringAdapter.toJson(writer, `value`.genderDesc)

        writer.name("granteeId")
        nullableStringAdapter.toJson(writer, `value`.granteeId)

        writer.name("healthHistory")
        nullableStringAdapter.toJson(writer, `value`.healthHistory)

        writer.name("height")
        nullableIntAdapter.toJson(writer, `value`.height)

        writer.name("id")
        nullableStringAdapter.toJson(writer, `value`.id)

        writer.name("lastOnlineTime")
        nullableLongAdapter.toJson(writer, `value`.lastOnlineTime)

        writer.name("modifyTime")
        nullableLongAdapter.toJson(writer, `value`.modifyTime)

        // The nickname property is written under the same key that fromJson reads into its
        // nickName local.
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, `value`.nickname)

        writer.name("openId")
        nullableStringAdapter.toJson(writer, `value`.openId)

        writer.name("parentId")
        nullableLongAdapter.toJson(writer, `value`.parentId)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, `value`.phone)

        writer.name("picUrl")
        nullableStringAdapter.toJson(writer, `value`.picUrl)

        writer.name("region")
        nullableStringAdapter.toJson(writer, `value`.region)

        // The PhoneCode adapter decides what form smsCode takes in the output.
        writer.name("smsCode")
        nullablePhoneCodeAdapter.toJson(writer, `value`.smsCode)

        writer.name("source")
        nullableIntAdapter.toJson(writer, `value`.source)

        writer.name("sourceDesc")
        nullableStringAdapter.toJson(writer, `value`.sourceDesc)

        writer.name("status")
        nullableIntAdapter.toJson(writer, `value`.status)

        writer.name("statusDesc")
        nullableStringAdapter.toJson(writer, `value`.statusDesc)

        writer.name("thirdPartyId")
        nullableStringAdapter.toJson(writer, `value`.thirdPartyId)

        writer.name("unionId")
        nullableStringAdapter.toJson(writer, `value`.unionId)

        writer.name("username")
        nullableStringAdapter.toJson(writer, `value`.username)

        // The wechat properties are written under the wchat spellings, so output produced here
        // reads back into the same fields.
        writer.name("wchatHeadimgurl")
        nullableStringAdapter.toJson(writer, `value`.wechatImg)

        writer.name("wchatNickname")
        nullableStringAdapter.toJson(writer, `value`.wechatName)

        writer.name("wchatSex")
        nullableIntAdapter.toJson(writer, `value`.wechatSex)

        writer.name("weight")
        nullableIntAdapter.toJson(writer, `value`.weight)

        writer.name("bmi")
        nullableFloatAdapter.toJson(writer, `value`.bmi)

        // Keys are written in options order, but fromJson matches by name, so the key order of
        // incoming JSON does not matter.
        writer.endObject()
    }
}
