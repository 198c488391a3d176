/*
 * Converts ProductCategoryDTO to and from a five-field JSON object, passing each value to an
 * adapter taken from the Moshi instance at construction. While reading, the values go into locals
 * and a bit mask records which names appeared. The object is then built by its ordinary
 * constructor, or by a reflected defaulting constructor cached in constructorRef when some names
 * were missing. Writing always emits all five names in one fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCategoryDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductCategoryDTO>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches and mask
   * bits in fromJson depend on it, so a reordering must change all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "aliasName",
      "isSelect", "productModels")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelect")

  private val nullableMutableListOfProductModelDTOAdapter: JsonAdapter<MutableList<ProductModelDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductModelDTO::class.java),
      emptySet(), "productModels")

  /**
   * Read and written without a lock, so two first calls may each look the constructor up, and
   * either result works.
   */
  @Volatile
  private var constructorRef: Constructor<ProductCategoryDTO>? = null

  /**
   * Capacity 40 is the exact length: 21 characters of prefix, 18 for the class name and one for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductCategoryDTO").append(')') }

  override fun fromJson(reader: JsonReader): ProductCategoryDTO {
    var id: String? = null
    var name: String? = null
    var aliasName: String? = null
    var isSelect: Boolean = false
    var productModels: MutableList<ProductModelDTO>? = null
    // Each bit is cleared once the matching field has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          aliasName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // A JSON null for isSelect throws a data exception instead of falling back to false,
          // because the property is a non-null Boolean.
          isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
              "isSelect", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          productModels = nullableMutableListOfProductModelDTOAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with only its five low bits cleared, which means every known name was seen.
    // A name sent as JSON null still counts as seen and keeps null instead of the default.
    if (mask0 == 0xffffffe0.toInt()) {
      return ProductCategoryDTO(
          id = id,
          name = name,
          aliasName = aliasName,
          isSelect = isSelect,
          productModels = productModels
      )
    }
    // Some fields were absent: the synthetic constructor fills in their defaults.
    val localConstructor: Constructor<ProductCategoryDTO> = this.constructorRef
        ?: ProductCategoryDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            MutableList::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with declared defaults. For
    // example, if only isSelect was missing, bit 3 stays set, mask0 is 0xffffffe8, and the false
    // passed here is ignored.
    return localConstructor.newInstance(id, name, aliasName, isSelect, productModels, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ProductCategoryDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("aliasName")
    nullableStringAdapter.toJson(writer, value.aliasName)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value.isSelect)
    writer.name("productModels")
    nullableMutableListOfProductModelDTOAdapter.toJson(writer, value.productModels)
    writer.endObject()
  }
}
