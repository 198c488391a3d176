/*
 * Translates the app's enum types to and from their JSON wire values for Moshi. Each @FromJson
 * method receives the raw JSON string or integer and hands it to the enum's parseValue, or, for
 * PhoneCode, searches its entries. Each @ToJson method writes back one field of the enum constant.
 * JsonUtils registers an instance with its Moshi builder, so any model field of these enum types
 * passes through these methods whenever JsonUtils parses or formats it.
 */
package cn.aldevia.vatti.base.net.json

import cn.aldevia.vatti.business.device.api.model.BannerType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrLevel
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceNetType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceStatus
import cn.aldevia.vatti.business.device.api.model.enums.DeviceValueType
import cn.aldevia.vatti.business.device.api.model.enums.FirmwareStatus
import cn.aldevia.vatti.business.device.api.model.enums.SceneType
import cn.aldevia.vatti.business.family.api.model.enums.FamilyEnvType
import cn.aldevia.vatti.business.family.api.model.enums.FamilyEnvUnit
import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveTryStatus
import cn.aldevia.vatti.business.lives.api.model.enums.LiveTryType
import cn.aldevia.vatti.business.lives.api.model.enums.UserActionStatus
import cn.aldevia.vatti.business.lives.api.model.enums.UserActionType
import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import cn.aldevia.vatti.business.mine.api.enums.Gender
import cn.aldevia.vatti.business.mine.ui.enums.FeedbackType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.io.IOException

/**
 * Holds no state. Moshi finds the methods by their annotations and picks a reader by its parameter
 * and return types, and a writer by the enum type it takes, so each enum here has one reader and
 * one writer.
 */
class EnumAdapter {

    /**
     * Compares the JSON string with codeValue of every PhoneCode constant in declaration order and
     * returns the first match. A string that matches none yields null rather than an error, so the
     * target field then holds null.
     */
    @FromJson
    @Throws(IOException::class)
    fun fromPhoneCodeJson(value: String) =
        PhoneCode.entries.firstOrNull { it.codeValue == value }

    /**
     * The parameter is Int, so the JSON value is read as a number. What parseValue returns for a
     * number it does not know is decided inside Gender, not here; the same holds for every other
     * Int reader below.
     */
    @FromJson
    @Throws(IOException::class)
    fun fromGender(value: Int) =
        Gender.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromBanner(value: Int) =
        BannerType.parseValue(value)

    /**
     * DeviceAttrType and DeviceValueType are read from strings but written back from valueName, so
     * a value survives a round trip only if parseValue accepts valueName.
     */
    @FromJson
    @Throws(IOException::class)
    fun fromDeviceAttrType(value: String) =
        DeviceAttrType.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromDeviceAttrValue(value: String) =
        DeviceValueType.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromDeviceStatus(value: Int) =
        DeviceStatus.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromDeviceNetType(value: String) =
        DeviceNetType.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromFirmwareStatus(value: Int) =
        FirmwareStatus.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromFeedbackType(value: Int) =
        FeedbackType.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromSceneType(value: Int) =
        SceneType.parseValue(value)

    /**
     * This reader and the FamilyEnvUnit one take a nullable String, so parseValue must itself
     * accept a null value.
     */
    @FromJson
    @Throws(IOException::class)
    fun fromFamilyEnvType(value: String?) =
        FamilyEnvType.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromFamilyEnvUnit(value: String?) =
        FamilyEnvUnit.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromDeviceAttrLevel(value: Int) =
        DeviceAttrLevel.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromLiveBannerType(value: Int) =
        LiveBannerType.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromLiveTryType(value: Int) =
        LiveTryType.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromLiveTryStatus(value: Int) =
        LiveTryStatus.parseValue(value)

    /**
     * The four live and user-action readers from here on take Int?, and their parseValue methods
     * accept that nullable input as well.
     */
    @FromJson
    @Throws(IOException::class)
    fun fromLiveCategory(value: Int?) =
        LiveCategory.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromUserActionStatus(value: Int?) =
        UserActionStatus.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromUserActionType(value: Int?) =
        UserActionType.parseValue(value)

    @FromJson
    @Throws(IOException::class)
    fun fromLiveContentType(value: Int?) =
        LiveContentType.parseValue(value)


    /**
     * Every writer returns null for a null constant through the safe call, so an absent enum is
     * written as JSON null or dropped, according to the writer's serializeNulls setting. This one
     * emits codeValue, the same field fromPhoneCodeJson compares, so a known phone code survives a
     * round trip.
     */
    @ToJson
    fun toJson(code: PhoneCode?): String? {
        return code?.codeValue
    }

    @ToJson
    fun toJson(gender: Gender?): Int? {
        return gender?.code
    }

    @ToJson
    fun toJson(type: BannerType?): Int? {
        return type?.code
    }

    @ToJson
    fun toJson(type: DeviceAttrType?): String? {
        return type?.valueName
    }

    @ToJson
    fun toJson(type: DeviceValueType?): String? {
        return type?.valueName
    }

    @ToJson
    fun toJson(status: DeviceStatus?): Int? {
        return status?.code
    }

    /**
     * DeviceNetType's code is a String, unlike the Int codes of the other types, which is why its
     * reader also takes a String.
     */
    @ToJson
    fun toJson(type: DeviceNetType?): String? {
        return type?.code
    }

    @ToJson
    fun toJson(status: FirmwareStatus?): Int? {
        return status?.code
    }

    @ToJson
    fun toJson(type: FeedbackType?): Int? {
        return type?.code
    }

    @ToJson
    fun toJson(type: SceneType?): Int? {
        return type?.code
    }

    /**
     * The family environment types write codeName, so parseValue must accept that name back for a
     * round trip to work.
     */
    @ToJson
    fun toJson(type: FamilyEnvType?): String? {
        return type?.codeName
    }

    @ToJson
    fun toJson(type: FamilyEnvUnit?): String? {
        return type?.codeName
    }

    @ToJson
    fun toJson(level: DeviceAttrLevel?): Int? {
        return level?.code
    }

    @ToJson
    fun toJson(type: LiveBannerType?): Int? {
        return type?.code
    }

    @ToJson
    fun toJson(type: LiveTryType?): Int? {
        return type?.code
    }

    @ToJson
    fun toJson(status: LiveTryStatus?): Int? {
        return status?.code
    }

    @ToJson
    fun toJson(type: LiveCategory?): Int? {
        return type?.code
    }

    @ToJson
    fun toJson(status: UserActionStatus?): Int? {
        return status?.code
    }

    @ToJson
    fun toJson(type: UserActionType?): Int? {
        return type?.code
    }

    @ToJson
    fun toJson(type: LiveContentType?): Int? {
        return type?.code
    }
}
