/*
 * Converts ProductSearchDTO to and from JSON with Moshi. fromJson reads each known key into a
 * local and tracks in a bit mask which of the nine constructor properties were present. It then
 * builds the object through either the primary constructor or a reflected defaults constructor.
 * The other four keys (accessKeyId, accessToken, timestamp and sign) are assigned after
 * construction, so an absent key leaves the constructed value in place. toJson writes all thirteen
 * keys in the same order as options, and the cached constructor is the only state kept between
 * calls.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductSearchDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSearchDTO>() {
  @Volatile
  private var constructorRef: Constructor<ProductSearchDTO>? = null

  /**
   * Capacity 38 is the exact result length: 21 characters for the prefix, 16 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductSearchDTO").append(')')
  }

  /**
   * selectName returns a key's position in this list, so the indexes in fromJson's when branches
   * depend on this order, and a reorder here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "tmallProductId",
      "keyword", "categoryId", "productKey", "insource", "showInAfterSale", "querySource",
      "sn", "accessKeyId", "accessToken", "timestamp", "sign")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  /**
   * Boxed Int adapter, so a JSON null gives null for insource and showInAfterSale instead of an
   * error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "insource")

  /**
   * Primitive adapter for querySource; fromJson turns its null result into an error because the
   * property cannot hold null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "querySource")

  /**
   * Non-null adapter for timestamp; a JSON null for that key raises an error rather than clearing
   * the value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  override fun fromJson(reader: JsonReader): ProductSearchDTO {
    var productId: String? = null
    var tmallProductId: String? = null
    var keyword: String? = null
    var categoryId: String? = null
    var productKey: String? = null
    var insource: Int? = null
    var showInAfterSale: Int? = null
    // Only a placeholder: if querySource is absent, bit 7 stays set and the defaults constructor
    // uses the property's default instead of this zero.
    var querySource: Int = 0
    var sn: String? = null
    var accessKeyId: String? = null
    // The Set flags separate an absent key from one present with null, so only keys actually seen
    // overwrite the constructed object's values.
    var accessKeyIdSet: Boolean = false
    var accessToken: String? = null
    var accessTokenSet: Boolean = false
    var timestamp: String? = null
    var sign: String? = null
    var signSet: Boolean = false
    // A cleared bit marks a constructor property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          tmallProductId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          keyword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          productKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          insource = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          showInAfterSale = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          querySource = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("querySource", "querySource", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          sn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyIdSet = true
        }
        10 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessTokenSet = true
        }
        // timestamp has no flag: a missing key leaves the local null, and the object then keeps
        // its own constructed timestamp.
        11 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        12 -> {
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
    val result: ProductSearchDTO
    // -512 is -1 with bits 0 through 8 cleared, meaning all nine constructor keys were seen; if
    // only sn is missing, bit 8 stays set, mask0 is -256 and the else branch runs.
    if (mask0 == -512) {
      // Every constructor property was present, so no defaults are needed
      result = ProductSearchDTO(
          productId = productId,
          tmallProductId = tmallProductId,
          keyword = keyword,
          categoryId = categoryId,
          productKey = productKey,
          insource = insource,
          showInAfterSale = showInAfterSale,
          querySource = querySource,
          sn = sn
      )
    } else {
      // Use the synthetic defaults constructor so missing properties get their default values
      val localConstructor: Constructor<ProductSearchDTO> = this.constructorRef
          ?: ProductSearchDTO::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The constructor lookup is cached in the volatile field, so concurrent first calls may each
      // repeat the same reflection. Arguments are the nine properties, then mask0, whose set bits
      // select defaults, then null for the marker parameter.
      result = localConstructor.newInstance(
          productId,
          tmallProductId,
          keyword,
          categoryId,
          productKey,
          insource,
          showInAfterSale,
          querySource,
          sn,
          mask0,
          null
      )
    }
    // These properties are not constructor parameters, so they are set afterwards; an explicit
    // JSON null overwrites the value, while an absent key keeps it.
    if (accessKeyIdSet) {
      result.accessKeyId = accessKeyId
    }
    if (accessTokenSet) {
      result.accessToken = accessToken
    }
    result.timestamp = timestamp ?: result.timestamp
    if (signSet) {
      result.sign = sign
    }
    return result
  }

  /**
   * Writes every key, the nullable ones included, in options order, so output keys match what
   * fromJson expects.
   */
  override fun toJson(writer: JsonWriter, value: ProductSearchDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value.productId)
    writer.name("tmallProductId")
    nullableStringAdapter.toJson(writer, value.tmallProductId)
    writer.name("keyword")
    nullableStringAdapter.toJson(writer, value.keyword)
    writer.name("categoryId")
    nullableStringAdapter.toJson(writer, value.categoryId)
    writer.name("productKey")
    nullableStringAdapter.toJson(writer, value.productKey)
    writer.name("insource")
    nullableIntAdapter.toJson(writer, value.insource)
    writer.name("showInAfterSale")
    nullableIntAdapter.toJson(writer, value.showInAfterSale)
    writer.name("querySource")
    intAdapter.toJson(writer, value.querySource)
    writer.name("sn")
    nullableStringAdapter.toJson(writer, value.sn)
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
}
