/*
 * Converts VcooSceneDTO to and from JSON objects with Moshi, reading ten known keys in any order
 * and skipping all others. fromJson collects values in locals and uses a bit mask to track which
 * of the first eight constructor parameters were present. When the object ends, it either calls
 * the constructor directly or, if some were absent, calls a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all ten keys in a fixed order through the
 * same two delegate adapters.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.business.device.api.model.enums.SceneType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class VcooSceneDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VcooSceneDTO>() {
  /**
   * The order of names here fixes the index that selectName returns, and each index maps to one
   * branch and one mask bit in fromJson, so reordering the names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sceneName", "sceneType",
      "thenExecuteContent", "whenTextContent", "whenTipContent", "defaultConditionDeviceName",
      "defaultActionDeviceName", "defaultConditionDeviceThumbUrl", "defaultActionDeviceThumbUrl")

  /**
   * One nullable String adapter is shared by all nine string keys, even though it is created with
   * the name of the first.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableSceneTypeAdapter: JsonAdapter<SceneType?> =
      moshi.adapter(SceneType::class.java, emptySet(), "sceneType")

  @Volatile
  private var constructorRef: Constructor<VcooSceneDTO>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VcooSceneDTO").append(')') }

  override fun fromJson(reader: JsonReader): VcooSceneDTO {
    var id: String? = null
    var sceneName: String? = null
    var sceneType: SceneType? = null
    var thenExecuteContent: String? = null
    var whenTextContent: String? = null
    var whenTipContent: String? = null
    var defaultConditionDeviceName: String? = null
    var defaultActionDeviceName: String? = null
    var defaultConditionDeviceThumbUrl: String? = null
    var defaultActionDeviceThumbUrl: String? = null
    // Starts with every bit set; the bit for parameter i (1 shl i) is cleared when its key is
    // read, so any bit still set marks a parameter left to its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown name; a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          sceneName = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          sceneType = nullableSceneTypeAdapter.fromJson(reader)
          mask = mask and (0x4.inv())
        }
        3 -> {
          thenExecuteContent = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x8.inv())
        }
        4 -> {
          whenTextContent = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x10.inv())
        }
        5 -> {
          whenTipContent = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x20.inv())
        }
        6 -> {
          defaultConditionDeviceName = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x40.inv())
        }
        7 -> {
          defaultActionDeviceName = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x80.inv())
        }
        // The two thumb-URL keys clear no mask bit, so their presence or absence never changes
        // which construction path is chosen.
        8 -> defaultConditionDeviceThumbUrl = nullableStringAdapter.fromJson(reader)
        9 -> defaultActionDeviceThumbUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF00 means bits 0x1 through 0x80 were all cleared, so all eight masked keys appeared
    // and the plain constructor can take every value. For example, JSON holding only id and
    // sceneName leaves mask at 0xFFFFFFFC and falls to the else branch.
    return if (mask == 0xFFFFFF00.toInt()) {
      VcooSceneDTO(
        id = id,
        sceneName = sceneName,
        sceneType = sceneType,
        thenExecuteContent = thenExecuteContent,
        whenTextContent = whenTextContent,
        whenTipContent = whenTipContent,
        defaultConditionDeviceName = defaultConditionDeviceName,
        defaultActionDeviceName = defaultActionDeviceName,
        defaultConditionDeviceThumbUrl = defaultConditionDeviceThumbUrl,
        defaultActionDeviceThumbUrl = defaultActionDeviceThumbUrl
      )
    } else {
      // The defaults constructor takes the ten values plus the int mask and a marker argument;
      // each set bit in mask makes it use that parameter's declared default in place of the value
      // passed.
      val localConstructor: Constructor<VcooSceneDTO> = this.constructorRef ?:
          VcooSceneDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          SceneType::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        id,
        sceneName,
        sceneType,
        thenExecuteContent,
        whenTextContent,
        whenTipContent,
        defaultConditionDeviceName,
        defaultActionDeviceName,
        defaultConditionDeviceThumbUrl,
        defaultActionDeviceThumbUrl,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: VcooSceneDTO?) {
    // Rejects null instead of writing a JSON null, so callers with nullable values must wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written whether or not it is null; whether null fields appear as null or are
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("sceneName")
    nullableStringAdapter.toJson(writer, value.sceneName)
    writer.name("sceneType")
    nullableSceneTypeAdapter.toJson(writer, value.sceneType)
    writer.name("thenExecuteContent")
    nullableStringAdapter.toJson(writer, value.thenExecuteContent)
    writer.name("whenTextContent")
    nullableStringAdapter.toJson(writer, value.whenTextContent)
    writer.name("whenTipContent")
    nullableStringAdapter.toJson(writer, value.whenTipContent)
    writer.name("defaultConditionDeviceName")
    nullableStringAdapter.toJson(writer, value.defaultConditionDeviceName)
    writer.name("defaultActionDeviceName")
    nullableStringAdapter.toJson(writer, value.defaultActionDeviceName)
    writer.name("defaultConditionDeviceThumbUrl")
    nullableStringAdapter.toJson(writer, value.defaultConditionDeviceThumbUrl)
    writer.name("defaultActionDeviceThumbUrl")
    nullableStringAdapter.toJson(writer, value.defaultActionDeviceThumbUrl)
    writer.endObject()
  }
}
