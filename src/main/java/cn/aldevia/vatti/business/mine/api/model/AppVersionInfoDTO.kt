/*
 * Holds one app-version record read from JSON by Moshi and lets it pass between Android components
 * as a Parcelable. Four derived flags are excluded from JSON and read the raw fields. hasUpdate is
 * true once fileUrl is non-blank. needClear is true only when clearConfig is 1. isCancellable is
 * true unless isForce is 1, and forceUpdate is true when isForce is 1 or 2. Parceling writes and
 * reads the fourteen constructor fields in one fixed order, so adding a field means inserting it
 * at the same position in both writeToParcel and CREATOR.
 */
package cn.aldevia.vatti.business.mine.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @Description: appVersionInfo （apk版本信息）
 */
@JsonClass(generateAdapter = true)
data class AppVersionInfoDTO(
    var id: String? = null, // 主键ID
    var appId: String? = null, // 所属app
    var appName: String? = null, // app名称
    var appClientTypeId: String? = null, // 客户端类型
    var appClientType: String? = null, // 客户端类型 ios/Android ...
    var version: String? = null, // 版本
    var isForce: Int = 0, // 是否强更
    var clearConfig: Int = 0, // 是否清除配置 1-是 其他-否
    var interUpgradeContent: String? = null, // 内部更新内容
    var outerUpgradeContent: String? = null, // 外部更新内容
    var fileUrl: String? = null, // 文件url
    var fileName: String? = null, // 文件名
    var createTime: Long = 0, // 创建时间
    var remarks: MutableList<String>? = null // 更新内容备注列表
) : Parcelable {

    /**
     * 是否强更(1强制升级,2可选)
     */
    @Json(ignore = true)
    val forceUpdate: Boolean
        get() = isForce == 1 || isForce == 2

    /**
     * 是否有新的版本更新
     */
    @Json(ignore = true)
    val hasUpdate: Boolean
        get() = fileUrl.isNullOrBlank().not()

    /**
     * 是否需要清除数据
     */
    @Json(ignore = true)
    val needClear: Boolean
        get() = clearConfig == 1

    /**
     * 是否可取消
     */
    @Json(ignore = true)
    val isCancellable: Boolean
        get() = isForce != 1

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the fields in declaration order; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(appId)
        dest.writeString(appName)
        dest.writeString(appClientTypeId)
        dest.writeString(appClientType)
        dest.writeString(version)
        dest.writeInt(isForce)
        dest.writeInt(clearConfig)
        dest.writeString(interUpgradeContent)
        dest.writeString(outerUpgradeContent)
        dest.writeString(fileUrl)
        dest.writeString(fileName)
        dest.writeLong(createTime)
        // writeValue tags the list with its type, so both null and a list of strings round-trip;
        // the matching readValue must stay the last read in createFromParcel.
        dest.writeValue(remarks)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppVersionInfoDTO> {
            // readValue returns Any?, so the list is cast back unchecked; the elements are plain
            // strings, so the String class loader is enough to read them.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): AppVersionInfoDTO = AppVersionInfoDTO(
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readInt(), source.readInt(),
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readLong(), source.readValue(String::class.java.classLoader) as MutableList<String>?
            )

            override fun newArray(size: Int): Array<AppVersionInfoDTO?> = arrayOfNulls(size)
        }
    }
}
