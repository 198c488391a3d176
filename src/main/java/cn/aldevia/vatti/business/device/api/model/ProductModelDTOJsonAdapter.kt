/*
 * Converts ProductModelDTO to and from a JSON object with 28 named fields. Twenty-two strings,
 * three ints, two lists and one Boolean each go through one of five shared adapters obtained from
 * Moshi. fromJson streams names once, stores each value in a local and clears that name's bit in
 * an Int mask. It then builds the object directly when all 28 names appeared, and otherwise
 * through a reflected defaulting constructor cached in constructorRef. toJson writes every
 * property back in the same order as the names list.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductModelDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductModelDTO>() {
  /**
   * There are 28 names, indexed 0 to 27. Each index is both the selectName result handled by a
   * when branch and the mask bit that branch clears, so adding, removing or reordering a name must
   * change all three together. Up to 32 names fit in the single Int mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productKey", "productId",
      "model", "brand", "productName", "productNickName", "nodeType", "netType", "dataFormat",
      "picUrl", "nfcUrl", "description", "categoryId", "categoryName", "activeStatus", "source",
      "wifiUrl", "wifiIncludeContent", "wifiText", "wifiPassword", "moduleBrandList", "bootPageList",
      "isSelect", "cloudConnect", "harmonyNfcContent", "appDisplayName", "tmallProductId")

  /**
   * One instance serves all twenty-two String properties, not only id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by activeStatus, source and cloudConnect. Its fromJson returns a nullable Int, so every
   * call site checks for null itself.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "activeStatus")

  /**
   * Built from a parameterized List<String> type, so each element is read and written as a string.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "moduleBrandList")

  /**
   * Elements are decoded by whatever adapter Moshi supplies for BootPageDTO.
   */
  private val nullableListOfBootPageDTOAdapter: JsonAdapter<List<BootPageDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BootPageDTO::class.java),
      emptySet(), "bootPageList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelect")

  /**
   * Filled on the first fromJson call that meets a missing name. Without a lock, concurrent first
   * calls may each perform the reflective lookup, and any stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<ProductModelDTO>? = null

  /**
   * 37 is the exact length: 21 prefix characters, 15 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductModelDTO").append(')') }

  override fun fromJson(reader: JsonReader): ProductModelDTO {
    var id: String? = null
    var productKey: String? = null
    var productId: String? = null
    var model: String? = null
    var brand: String? = null
    var productName: String? = null
    var productNickName: String? = null
    var nodeType: String? = null
    var netType: String? = null
    var dataFormat: String? = null
    var picUrl: String? = null
    var nfcUrl: String? = null
    var description: String? = null
    var categoryId: String? = null
    var categoryName: String? = null
    // These placeholders never reach the object when the name is absent, because its mask bit
    // stays set and the defaulting constructor then uses the declared default.
    var activeStatus: Int = 0
    var source: Int = 0
    var wifiUrl: String? = null
    var wifiIncludeContent: String? = null
    var wifiText: String? = null
    var wifiPassword: String? = null
    var moduleBrandList: List<String>? = null
    var bootPageList: List<BootPageDTO>? = null
    var isSelect: Boolean = false
    var cloudConnect: Int = 0
    var harmonyNfcContent: String? = null
    var appDisplayName: String? = null
    var tmallProductId: String? = null
    // Each bit is cleared once the matching field has been read.
    var mask0 = -1
    // mask0 starts at -1 with all 32 bits set; only bits 0 to 27 are ever cleared.
    reader.beginObject()
    // When a name repeats, the later value overwrites the earlier one, and clearing its bit again
    // changes nothing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          productKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          model = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          productNickName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          nodeType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          netType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          dataFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          picUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          nfcUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          // A JSON null for activeStatus is rejected here. The same check guards source, isSelect
          // and cloudConnect, since their properties are non-null primitives.
          activeStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeStatus",
              "activeStatus", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          wifiUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          wifiIncludeContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          wifiText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          wifiPassword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          moduleBrandList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          // bootPageList may legitimately be null, and an explicit JSON null stores null while
          // still clearing bit 22.
          bootPageList = nullableListOfBootPageDTOAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
              "isSelect", reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          // cloudConnect sits at bit 24, after the Boolean, so its primitive int parameter follows
          // isSelect in the reflected signature.
          cloudConnect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloudConnect",
              "cloudConnect", reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          harmonyNfcContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          appDisplayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          tmallProductId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must come first. skipValue
          // then discards the whole value, nested arrays or objects included, and the loop resumes
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xf0000000 is -1 with its low 28 bits cleared, so this fast path runs only when every known
    // name was present, even if some were JSON null.
    if (mask0 == 0xf0000000.toInt()) {
      return ProductModelDTO(
          id = id,
          productKey = productKey,
          productId = productId,
          model = model,
          brand = brand,
          productName = productName,
          productNickName = productNickName,
          nodeType = nodeType,
          netType = netType,
          dataFormat = dataFormat,
          picUrl = picUrl,
          nfcUrl = nfcUrl,
          description = description,
          categoryId = categoryId,
          categoryName = categoryName,
          activeStatus = activeStatus,
          source = source,
          wifiUrl = wifiUrl,
          wifiIncludeContent = wifiIncludeContent,
          wifiText = wifiText,
          wifiPassword = wifiPassword,
          moduleBrandList = moduleBrandList,
          bootPageList = bootPageList,
          isSelect = isSelect,
          cloudConnect = cloudConnect,
          harmonyNfcContent = harmonyNfcContent,
          appDisplayName = appDisplayName,
          tmallProductId = tmallProductId
      )
    }
    // Some fields were absent: the synthetic constructor fills in their defaults.
    val localConstructor: Constructor<ProductModelDTO> = this.constructorRef
        ?: ProductModelDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, List::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The reflected signature lists the 28 property types in declaration order, followed by the
    // Int mask and the marker, and it must match ProductModelDTO's primary constructor exactly.
    // For example, if only source was absent, bit 16 stays set, so mask0 is 0xf0010000 and source
    // takes its declared default, not 0. The trailing null fills the marker slot.
    return localConstructor.newInstance(id, productKey, productId, model, brand, productName,
        productNickName, nodeType, netType, dataFormat, picUrl, nfcUrl, description, categoryId,
        categoryName, activeStatus, source, wifiUrl, wifiIncludeContent, wifiText, wifiPassword,
        moduleBrandList, bootPageList, isSelect, cloudConnect, harmonyNfcContent, appDisplayName,
        tmallProductId, mask0, null)
  }

  /**
   * Every property is written, in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value: ProductModelDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("productKey")
    nullableStringAdapter.toJson(writer, value.productKey)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value.productId)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value.model)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value.productName)
    writer.name("productNickName")
    nullableStringAdapter.toJson(writer, value.productNickName)
    writer.name("nodeType")
    nullableStringAdapter.toJson(writer, value.nodeType)
    writer.name("netType")
    nullableStringAdapter.toJson(writer, value.netType)
    writer.name("dataFormat")
    nullableStringAdapter.toJson(writer, value.dataFormat)
    writer.name("picUrl")
    nullableStringAdapter.toJson(writer, value.picUrl)
    writer.name("nfcUrl")
    nullableStringAdapter.toJson(writer, value.nfcUrl)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value.categoryId)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.name("activeStatus")
    // The primitive Int is boxed to pass through the nullable-typed adapter.
    intAdapter.toJson(writer, value.activeStatus)
    writer.name("source")
    intAdapter.toJson(writer, value.source)
    writer.name("wifiUrl")
    nullableStringAdapter.toJson(writer, value.wifiUrl)
    writer.name("wifiIncludeContent")
    nullableStringAdapter.toJson(writer, value.wifiIncludeContent)
    writer.name("wifiText")
    nullableStringAdapter.toJson(writer, value.wifiText)
    writer.name("wifiPassword")
    nullableStringAdapter.toJson(writer, value.wifiPassword)
    writer.name("moduleBrandList")
    nullableListOfStringAdapter.toJson(writer, value.moduleBrandList)
    writer.name("bootPageList")
    nullableListOfBootPageDTOAdapter.toJson(writer, value.bootPageList)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value.isSelect)
    writer.name("cloudConnect")
    intAdapter.toJson(writer, value.cloudConnect)
    writer.name("harmonyNfcContent")
    nullableStringAdapter.toJson(writer, value.harmonyNfcContent)
    writer.name("appDisplayName")
    nullableStringAdapter.toJson(writer, value.appDisplayName)
    writer.name("tmallProductId")
    nullableStringAdapter.toJson(writer, value.tmallProductId)
    // Null-valued string or list properties reach the writer as JSON null, and the writer's own
    // null setting decides whether those names appear in the output.
    writer.endObject()
  }
}
