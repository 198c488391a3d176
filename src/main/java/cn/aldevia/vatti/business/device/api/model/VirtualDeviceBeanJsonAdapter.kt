/*
 * Converts VirtualDeviceBean, which holds a title string and a list of ProductEntity, to and from
 * JSON with Moshi. fromJson reads both keys into locals and records which ones were present in
 * _mask0. It then builds the bean with its no-argument constructor and assigns only the properties
 * whose keys appeared. toJson writes both keys in order.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VirtualDeviceBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirtualDeviceBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * List of ProductEntity is built as a parameterized type so that Moshi picks an adapter for the
   * element type rather than for a raw List.
   */
  private val nullableListOfProductEntityAdapter: JsonAdapter<List<VcooDeviceTypeList.ProductEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VcooDeviceTypeList.ProductEntity::class.java), emptySet(), "list")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VirtualDeviceBean").append(')') }

  override fun fromJson(reader: JsonReader): VirtualDeviceBean {
    var title: String? = null
    var list: List<VcooDeviceTypeList.ProductEntity>? = null
    var _mask0 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 or 0x1
        }
        1 -> {
          list = nullableListOfProductEntityAdapter.fromJson(reader)
          _mask0 = _mask0 or 0x2
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A bit is set even when the JSON value is null, so an explicit null overwrites whatever the
    // constructor set, while a missing key leaves that value untouched.
    return VirtualDeviceBean().also {
      if ((_mask0 and 0x1) != 0) {
        it.title = title
      }
      if ((_mask0 and 0x2) != 0) {
        it.list = list
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: VirtualDeviceBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("list")
    nullableListOfProductEntityAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
