/*
 * Converts a PlugInfoEntity to and from a JSON object with Moshi, using fifteen fixed keys. Four
 * value adapters are fetched from the Moshi instance once, at construction, and shared by both
 * directions. fromJson reads the keys in any order into local holders and then builds the entity
 * through its no-argument constructor, overwriting only the properties whose keys were present.
 * toJson writes every key in one fixed order. Unknown keys are skipped on read.
 */
package cn.aldevia.vatti.database.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlugInfoEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlugInfoEntity>() {
  /**
   * The position of each name here is the index that selectName returns, so the numbered branches
   * in fromJson must follow this exact order; inserting or reordering a name shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "id",
      "downloadState", "unZipState", "pluginVersion", "pluginDesc", "pluginStatus", "categoryId",
      "androidUrl", "savePath", "unZipPath", "androidSign", "fileName", "isAssets", "isVirtual")

  /**
   * Used only for productId, the one non-nullable string key; a JSON null for it fails the read
   * instead of yielding null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * One adapter is shared by all ten nullable string keys, so null is an accepted value for each
   * of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by downloadState, unZipState and pluginStatus, while booleanAdapter below serves
   * isAssets and isVirtual; none of these keys accepts null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "downloadState")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAssets")

  /**
   * Builds a fixed label naming the entity type; the capacity of 36 only presizes the builder.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PlugInfoEntity").append(')') }

  /**
   * A key that appears twice is read twice, and the later value overwrites the earlier one because
   * each branch assigns its holder again.
   */
  override fun fromJson(reader: JsonReader): PlugInfoEntity {
    // A null holder for a non-nullable key means the key was absent, because a JSON null for these
    // keys throws before anything is assigned.
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.productId*/result_productId: String? =
        null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.downloadState*/result_downloadState: Int? =
        null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.unZipState*/result_unZipState: Int? = null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.pluginStatus*/result_pluginStatus: Int? =
        null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.isAssets*/result_isAssets: Boolean? = null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.isVirtual*/result_isVirtual: Boolean? = null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.id*/result_id: String? = null
    // Nullable keys need a separate flag because null is a legal value: {"id":null} sets isSet and
    // clears id, while a missing id leaves the constructor's value in place.
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.id*/result_id_isSet: Boolean = false
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.pluginVersion*/result_pluginVersion: String?
        = null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.pluginVersion*/result_pluginVersion_isSet:
        Boolean = false
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.pluginDesc*/result_pluginDesc: String? = null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.pluginDesc*/result_pluginDesc_isSet: Boolean
        = false
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.categoryId*/result_categoryId: String? = null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.categoryId*/result_categoryId_isSet: Boolean
        = false
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.androidUrl*/result_androidUrl: String? = null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.androidUrl*/result_androidUrl_isSet: Boolean
        = false
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.savePath*/result_savePath: String? = null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.savePath*/result_savePath_isSet: Boolean =
        false
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.unZipPath*/result_unZipPath: String? = null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.unZipPath*/result_unZipPath_isSet: Boolean =
        false
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.androidSign*/result_androidSign: String? =
        null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.androidSign*/result_androidSign_isSet:
        Boolean = false
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.fileName*/result_fileName: String? = null
    var/*cn.aldevia.vatti.database.entity.PlugInfoEntity.fileName*/result_fileName_isSet: Boolean =
        false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the name
      // is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array whole, so the loop continues at the
          // next key.
          reader.skipValue()
        }
        // On a JSON null this throws a JsonDataException that names the property and the reader's
        // path, and the read stops.
        0 -> result_productId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "productId", reader)
        1 -> {
          result_id = nullableStringAdapter.fromJson(reader)
          result_id_isSet = true
        }
        2 -> result_downloadState = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("downloadState", "downloadState", reader)
        3 -> result_unZipState = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unZipState", "unZipState", reader)
        4 -> {
          result_pluginVersion = nullableStringAdapter.fromJson(reader)
          result_pluginVersion_isSet = true
        }
        5 -> {
          result_pluginDesc = nullableStringAdapter.fromJson(reader)
          result_pluginDesc_isSet = true
        }
        6 -> result_pluginStatus = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pluginStatus", "pluginStatus", reader)
        7 -> {
          result_categoryId = nullableStringAdapter.fromJson(reader)
          result_categoryId_isSet = true
        }
        8 -> {
          result_androidUrl = nullableStringAdapter.fromJson(reader)
          result_androidUrl_isSet = true
        }
        9 -> {
          result_savePath = nullableStringAdapter.fromJson(reader)
          result_savePath_isSet = true
        }
        10 -> {
          result_unZipPath = nullableStringAdapter.fromJson(reader)
          result_unZipPath_isSet = true
        }
        11 -> {
          result_androidSign = nullableStringAdapter.fromJson(reader)
          result_androidSign_isSet = true
        }
        12 -> {
          result_fileName = nullableStringAdapter.fromJson(reader)
          result_fileName_isSet = true
        }
        13 -> result_isAssets = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAssets", "isAssets", reader)
        14 -> result_isVirtual = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isVirtual", "isVirtual", reader)
      }
    }
    // Consumes the closing brace; the loop ends only when the current object has no more names, so
    // this does not stop early.
    reader.endObject()
    // Properties whose keys were missing keep the values set by the no-argument constructor, so an
    // empty object {} yields a default entity.
    return PlugInfoEntity().apply {
      // The Elvis operator falls back to the property's current value: with no productId key, the
      // holder is null and the constructor's value stays.
      this.productId = result_productId ?: this.productId
      // If the id key was absent, the property is not touched at all. An explicit null still
      // overwrites it.
      if (result_id_isSet) {
        this.id = result_id
      }
      this.downloadState = result_downloadState ?: this.downloadState
      this.unZipState = result_unZipState ?: this.unZipState
      if (result_pluginVersion_isSet) {
        this.pluginVersion = result_pluginVersion
      }
      if (result_pluginDesc_isSet) {
        this.pluginDesc = result_pluginDesc
      }
      this.pluginStatus = result_pluginStatus ?: this.pluginStatus
      if (result_categoryId_isSet) {
        this.categoryId = result_categoryId
      }
      if (result_androidUrl_isSet) {
        this.androidUrl = result_androidUrl
      }
      if (result_savePath_isSet) {
        this.savePath = result_savePath
      }
      if (result_unZipPath_isSet) {
        this.unZipPath = result_unZipPath
      }
      if (result_androidSign_isSet) {
        this.androidSign = result_androidSign
      }
      if (result_fileName_isSet) {
        this.fileName = result_fileName
      }
      this.isAssets = result_isAssets ?: this.isAssets
      this.isVirtual = result_isVirtual ?: this.isVirtual
    }
  }

  /**
   * The written object always lists the keys in the same order as options, whatever order they had
   * when read.
   */
  override fun toJson(writer: JsonWriter, value_: PlugInfoEntity?) {
    // This adapter rejects a null entity; a nullable value has to go through a nullSafe() wrapper,
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("id")
    // A null here is written as a JSON null, and whether the name stays in the output depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("downloadState")
    intAdapter.toJson(writer, value_.downloadState)
    writer.name("unZipState")
    intAdapter.toJson(writer, value_.unZipState)
    writer.name("pluginVersion")
    nullableStringAdapter.toJson(writer, value_.pluginVersion)
    writer.name("pluginDesc")
    nullableStringAdapter.toJson(writer, value_.pluginDesc)
    writer.name("pluginStatus")
    intAdapter.toJson(writer, value_.pluginStatus)
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("androidUrl")
    nullableStringAdapter.toJson(writer, value_.androidUrl)
    writer.name("savePath")
    nullableStringAdapter.toJson(writer, value_.savePath)
    writer.name("unZipPath")
    nullableStringAdapter.toJson(writer, value_.unZipPath)
    writer.name("androidSign")
    nullableStringAdapter.toJson(writer, value_.androidSign)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("isAssets")
    booleanAdapter.toJson(writer, value_.isAssets)
    writer.name("isVirtual")
    booleanAdapter.toJson(writer, value_.isVirtual)
    writer.endObject()
  }
}
