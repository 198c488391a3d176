/*
 * Converts VirtualDeviceDetailDTO to and from JSON with Moshi, covering its six properties and
 * skipping unknown keys. fromJson collects values in locals and clears one bit in mask for each
 * key it sees. If every key appeared, it calls the constructor directly; otherwise it calls the
 * Kotlin defaults constructor found by reflection and cached in constructorRef, passing mask so
 * that missing parameters take their defaults. toJson writes the six keys in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.database.entity.PlugInfoEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class VirtualDeviceDetailDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirtualDeviceDetailDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "virtualDeviceName",
      "productId", "picUrl", "sortIdx", "plugin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Uses the boxed Integer type, matching the Int? property, so a JSON null for sortIdx reads as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sortIdx")

  private val nullablePlugInfoEntityAdapter: JsonAdapter<PlugInfoEntity?> =
      moshi.adapter(PlugInfoEntity::class.java, emptySet(), "plugin")

  @Volatile
  private var constructorRef: Constructor<VirtualDeviceDetailDTO>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VirtualDeviceDetailDTO").append(')') }

  override fun fromJson(reader: JsonReader): VirtualDeviceDetailDTO {
    var id: String? = null
    var virtualDeviceName: String? = null
    var productId: String? = null
    var picUrl: String? = null
    var sortIdx: Int? = null
    var plugin: PlugInfoEntity? = null
    // -1 sets all 32 bits; bits 0x1 through 0x20 stand for the six constructor parameters in
    // declaration order.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          virtualDeviceName = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x4.inv())
        }
        3 -> {
          picUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x8.inv())
        }
        4 -> {
          sortIdx = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x10.inv())
        }
        5 -> {
          plugin = nullablePlugInfoEntityAdapter.fromJson(reader)
          mask = mask and (0x20.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 is -1 with the low six bits cleared, which means all six keys were seen. For
    // example, a body without sortIdx leaves 0x10 set, giving mask 0xFFFFFFD0, so the defaults
    // constructor runs.
    return if (mask == 0xFFFFFFC0.toInt()) {
      VirtualDeviceDetailDTO(
        id = id,
        virtualDeviceName = virtualDeviceName,
        productId = productId,
        picUrl = picUrl,
        sortIdx = sortIdx,
        plugin = plugin
      )
    } else {
      // The parameter types must match the constructor exactly, including the boxed Integer for
      // sortIdx and the trailing int mask and DefaultConstructorMarker; the marker argument is
      // passed as null.
      val localConstructor: Constructor<VirtualDeviceDetailDTO> = this.constructorRef ?:
          VirtualDeviceDetailDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          PlugInfoEntity::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        id,
        virtualDeviceName,
        productId,
        picUrl,
        sortIdx,
        plugin,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: VirtualDeviceDetailDTO?) {
    // Null input throws rather than writing a JSON null; wrap the adapter with nullSafe() to
    // handle nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("virtualDeviceName")
    nullableStringAdapter.toJson(writer, value.virtualDeviceName)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value.productId)
    writer.name("picUrl")
    nullableStringAdapter.toJson(writer, value.picUrl)
    writer.name("sortIdx")
    nullableIntAdapter.toJson(writer, value.sortIdx)
    writer.name("plugin")
    nullablePlugInfoEntityAdapter.toJson(writer, value.plugin)
    writer.endObject()
  }
}
