/*
 * Serves as both a Room row in plug_info and a Moshi JSON model for a plugin package, which is
 * either bundled (isAssets) or downloaded from androidUrl. The download and unzip states are
 * checked against the files on disk. A numeric version is derived from the file name. Two records
 * can be compared, and a record can be copied into a history entity.
 */
package cn.aldevia.vatti.database.entity

import android.text.TextUtils

import androidx.room.Entity
import androidx.room.Ignore

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.FileUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.File
import java.io.Serializable
import java.util.Locale

/**
 * The key is productId plus isVirtual, so one product can have one virtual and one non-virtual
 * row.
 */
@JsonClass(generateAdapter = true)
@Entity(primaryKeys = ["productId", "isVirtual"], tableName = "plug_info")
class PlugInfoEntity : Serializable {
    // id
    var id: String? = null

    // 文件下载状态
    var downloadState = DOWNLOAD_STATE_UN_DOWN

    // 版本号
    var pluginVersion: String? = null

    // 描述
    var pluginDesc: String? = null

    // 插件是否启用
    var pluginStatus = 0

    // 插件分类
    var categoryId: String? = null

    // 安卓插件下载地址
    var androidUrl: String? = null

    // 签名
    var androidSign: String? = null

    // 插件下载到手机的本地地址
    var savePath: String? = null

    // 版本号
    @Json(ignore = true)
    @Ignore
    var appVersionNameCode = 0
        get() {
            val fileName: String?
            if (isAssets) {
                // The version text is taken from character 14 of fileName up to its last dot. For
                // example, "abcdefghijklmnV1.2.3.zip" gives "V1.2.3", then "123", and the value is
                // 123.
                fileName = this.fileName!!.substring(14, this.fileName!!.lastIndexOf("."))
            } else {
                fileName = if (!TextUtils.isEmpty(androidUrl)) {
                    // For a downloaded package, the same slice is taken from the last path segment
                    // of androidUrl.
                    androidUrl!!.substring(androidUrl!!.lastIndexOf("/") + 1, androidUrl!!.length).substring(14, androidUrl!!.substring(androidUrl!!.lastIndexOf("/") + 1, androidUrl!!.length).lastIndexOf("."))
                } else {
                    null
                }
            }
            if (!TextUtils.isEmpty(fileName)) {
                try {
                    val version = getAppVersionNameCodeString(fileName)
                    if (!TextUtils.isEmpty(version)) {
                        // Any failure, such as a name shorter than 14 characters or non-digit
                        // text, is swallowed. The last stored value stays, which is 0 if nothing
                        // has parsed yet.
                        field = Integer.parseInt(version!!)
                    }
                } catch (e: Exception) {
                }
            }
            // This field is marked @Ignore and ignored by JSON, so it is never stored and is
            // recomputed on each read.
            return field
        }

    // 解压文件地址
    var unZipPath: String? = null

    // 解压状态
    var unZipState = UNZIP_STATE_UN_ZIP

    // 品类id
    var productId = ""

    // 是内置文件还是下载文件
    var isAssets = false

    var fileName: String? = null

    var isVirtual = false


    @Json(ignore = true)
    fun checkDownloadState(): Boolean {
        // Built-in assets count as downloaded without a file check; downloads also need savePath
        // to pass FileUtils.isFileExists.
        return (downloadState == DOWNLOAD_STATE_DOWNLOADED
                && (isAssets || !TextUtils.isEmpty(savePath) && FileUtils.isFileExists(savePath!!)))
    }

    @Json(ignore = true)
    fun checkUnZipState(): Boolean {
        // A bundle counts as unzipped only when the state flag is set and both the directory and
        // its index.jsbundle exist.
        return (unZipState == UNZIP_STATE_ZIP
                && !TextUtils.isEmpty(unZipPath) && FileUtils.isFileExists(unZipPath!!)
                && FileUtils.isFileExists(unZipPath + File.separator + "index.jsbundle"))
    }

    @Json(ignore = true)
    fun getAppVersionNameCodeString(s: String?): String? {
        var s = s
        if (!TextUtils.isEmpty(s)) {
            try {
                // The text is uppercased, then every V and every dot is removed, so "v1.2.3"
                // becomes "123".
                s = s!!.uppercase(Locale.getDefault()).replace("V".toRegex(), "").replace("\\.".toRegex(), "")
                return s
            } catch (e: Exception) {
            }

        }
        // Null or empty input, or a failed conversion, gives null.
        return null
    }

    @Json(ignore = true)
    fun isSame(bean: PlugInfoEntity?): Boolean {
        if (bean == null) return false
        // A bundled package matches on productId, savePath and isVirtual. A downloaded one must
        // also match URL, signature and version, so a new release counts as different.
        return if (isAssets) {
            StringUtils.equals(bean.productId, productId) &&
                    StringUtils.equals(bean.savePath, savePath) && bean.isVirtual == isVirtual
        } else StringUtils.equals(bean.productId, productId)
                && StringUtils.equals(bean.androidUrl, androidUrl)
                && StringUtils.equals(bean.androidSign, androidSign)
                && StringUtils.equals(bean.pluginVersion, pluginVersion) && bean.isVirtual == isVirtual

    }

    @Json(ignore = true)
    fun toPlugInfoHistoryBean(): PlugInfoHistoryEntity {
        // unZipState and the derived version are not set on the history copy.
        val plugInfoHistoryBean = PlugInfoHistoryEntity()
        plugInfoHistoryBean.id = id
        plugInfoHistoryBean.downloadState = downloadState
        plugInfoHistoryBean.pluginVersion = pluginVersion
        plugInfoHistoryBean.pluginDesc = pluginDesc
        plugInfoHistoryBean.pluginStatus = pluginStatus
        plugInfoHistoryBean.categoryId = categoryId
        plugInfoHistoryBean.androidUrl = androidUrl
        plugInfoHistoryBean.androidSign = androidSign
        plugInfoHistoryBean.savePath = savePath
        plugInfoHistoryBean.unZipPath = unZipPath
        plugInfoHistoryBean.productId = productId
        plugInfoHistoryBean.isAssets = isAssets
        plugInfoHistoryBean.fileName = fileName
        plugInfoHistoryBean.isVirtual = isVirtual
        return plugInfoHistoryBean
    }

    companion object {
        // 未下载
        const val DOWNLOAD_STATE_UN_DOWN = 0
        // 已下载
        const val DOWNLOAD_STATE_DOWNLOADED = 1

        // 未解压
        const val UNZIP_STATE_UN_ZIP = 0
        // 已解压
        const val UNZIP_STATE_ZIP = 1
    }
}
