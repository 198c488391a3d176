/*
 * Defines a stored history record of a plugin as a Room table keyed by productId together with
 * isVirtual, which can also be turned into JSON with Moshi and serialized with Java serialization.
 * Several members are computed: one reads a version number out of the file or URL name, and two
 * check the state flags against files on disk. Members marked ignore are left out of JSON, and the
 * @Ignore one is left out of the table. toPlugInfoBean copies the stored fields into a
 * PlugInfoEntity.
 */
package cn.aldevia.vatti.database.entity

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Ignore
import com.blankj.utilcode.util.FileUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File
import java.io.Serializable
import java.util.Locale

/**
 *  插件历史记录
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "plug_info_history", primaryKeys = [
  "productId", "isVirtual"])
class PlugInfoHistoryEntity : Serializable {

  var androidSign: String? = null
  var androidUrl: String? = null
  var categoryId: String? = null
  var downloadState: Int = 0
  var fileName: String? = null
  var id: String? = null
  var isAssets: Boolean = false
  var isVirtual: Boolean = false
  var pluginDesc: String? = null
  var pluginStatus: Int = 0
  var pluginVersion: String? = null
  var savePath: String? = null
  var unZipPath: String? = null
  var unZipState: Int = 0
  var productId: String = ""


  /**
   * Computed on every read, so the stored field only caches the last number parsed; it stays 0
   * until one succeeds, and a failed parse keeps the previous value.
   */
  @Ignore
  @Json(ignore = true)
  var appVersionNameCode: Int = 0
    get() {
      var appVersion: String? = null
      if (isAssets) {
        // Takes the text from index 14 up to the last dot: a name with fourteen characters before
        // "v1.2.3.zip" gives "v1.2.3".
        appVersion = fileName!!.substring(14, fileName!!.lastIndexOf("."))
      } else if (!TextUtils.isEmpty(androidUrl)) {
        val urlNameBegin = androidUrl?.lastIndexOf("/")
        // Keeps only the last path segment of the URL, which is then cut the same way as an asset
        // file name.
        val urlName = androidUrl?.substring(urlNameBegin!! + 1,
            androidUrl!!.length)
        appVersion = urlName!!.substring(14, urlName.lastIndexOf("."))
      }
      if (!TextUtils.isEmpty(appVersion)) {
        try {
          val count = getAppVersionNameCodeString(appVersion)
          if (!TextUtils.isEmpty(count)) {
            // toInt throws on non-digit text, and the empty catch below swallows that; "v1.2.3"
            // becomes "123" and is stored as 123.
            field = count!!.toInt()
          }
        } catch (e: Exception) {
        }
      }
      return field
    }
    private set



  @Json(ignore = true)
  fun getAppVersionNameCodeString(appVersionName: String?): String? {
    if (!TextUtils.isEmpty(appVersionName)) {
      try {
        // The text is uppercased first, so one pattern removes both "v" and "V"; the dots are then
        // removed, turning "v1.2.3" into "123".
        val ver = appVersionName!!.uppercase(Locale.getDefault()).replace(Regex("V"), "")
        return ver.replace(Regex("\\."), "")
      } catch (e: Exception) {
        return null
      }

    }
    return null
  }

  @get: Json(ignore = true)
  /**
   * Because && binds tighter than ||, an asset record only needs downloadState 1, while any other
   * record also needs a non-empty savePath that exists on disk.
   */
  val isDownloadState: Boolean
    get() = (downloadState == 1 && (isAssets ||
        !TextUtils.isEmpty(savePath) && FileUtils.isFileExists(savePath)))


  @get: Json(ignore = true)
  /**
   * Needs unZipState 1, and the unZipPath directory must exist and contain an index.jsbundle file.
   */
  val isUnZipState: Boolean
    get() {
      return unZipState == 1
          && !TextUtils.isEmpty(unZipPath)
          && FileUtils.isFileExists(unZipPath)
          && FileUtils.isFileExists(
          unZipPath + File.separator + "index.jsbundle"
      )
    }

  @Json(ignore = true)
  fun toPlugInfoBean(): PlugInfoEntity {
    val plugInfoBean = PlugInfoEntity()
    plugInfoBean.id = id
    plugInfoBean.downloadState = downloadState
    plugInfoBean.pluginVersion = pluginVersion
    plugInfoBean.pluginDesc = pluginDesc
    plugInfoBean.pluginStatus = pluginStatus
    plugInfoBean.categoryId = categoryId
    plugInfoBean.androidUrl = androidUrl
    plugInfoBean.androidSign = androidSign
    plugInfoBean.savePath = savePath
    plugInfoBean.unZipPath = unZipPath
    plugInfoBean.productId = productId
    plugInfoBean.isAssets = isAssets
    plugInfoBean.fileName = fileName
    plugInfoBean.isVirtual = isVirtual
    return plugInfoBean
  }
}
