/*
 * Converts AiHelperDTO to and from JSON through Moshi. fromJson reads the four known keys in any
 * order and skips unknown ones. If isShowAi was present, it calls the regular constructor. If
 * isShowAi was absent, it goes through Kotlin's default-argument constructor, found by reflection
 * and cached, so the declared default of 0 applies. toJson writes the four properties in a fixed
 * order.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AiHelperDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AiHelperDTO>() {
  /**
   * The position of each name here is the index that selectName returns, and that index picks the
   * branch in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showName", "isShowAi", "jumpUrl",
      "iconUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "showName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "isShowAi")

  @Volatile
  private var constructorRef: Constructor<AiHelperDTO>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AiHelperDTO").append(')') }

  override fun fromJson(reader: JsonReader): AiHelperDTO {
    var showName: String? = null
    // This placeholder only reaches the object when the key is present; otherwise the mask makes
    // the constructor use its own default.
    var isShowAi: Int? = 0
    var jumpUrl: String? = null
    var iconUrl: String? = null
    // This is the default-argument mask, with all bits set (-1). Bit 1 (value 2) stays set while
    // isShowAi is missing, which tells the synthetic constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showName = nullableStringAdapter.fromJson(reader)
        1 -> {
          // A JSON null for isShowAi is rejected with an exception rather than treated as absent.
          isShowAi = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isShowAi", "isShowAi", reader)
          // Clears bit 1: -1 and -3 gives -3, marking isShowAi as supplied.
          mask = mask and -3
        }
        2 -> jumpUrl = nullableStringAdapter.fromJson(reader)
        3 -> iconUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means no defaulted parameter is missing, so the plain constructor works without
    // reflection.
    if (mask == -3) {
      @Suppress("UNCHECKED_CAST") // Will succeed because constructor is non-synthetic
      return AiHelperDTO(
          showName = showName,
          isShowAi = isShowAi!!,
          jumpUrl = jumpUrl,
          iconUrl = iconUrl
      )
    }
    // The synthetic constructor takes the four normal parameters plus an int mask and a
    // DefaultConstructorMarker. It is looked up once and kept in the volatile field, so a race
    // between threads only repeats the lookup.
    val localConstructor: Constructor<AiHelperDTO> = this.constructorRef ?:
        AiHelperDTO::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The constructor fills the default for each parameter whose mask bit is set. Here that is
    // isShowAi, so the 0 passed for it is ignored.
    return localConstructor.newInstance(
        showName, // showName: String?
        isShowAi, // isShowAi: kotlin.Int
        jumpUrl, // jumpUrl: String?
        iconUrl, // iconUrl: String?
        mask, // mask
        null // DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter, value: AiHelperDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showName")
    nullableStringAdapter.toJson(writer, value.showName)
    writer.name("isShowAi")
    intAdapter.toJson(writer, value.isShowAi)
    writer.name("jumpUrl")
    nullableStringAdapter.toJson(writer, value.jumpUrl)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.endObject()
  }
}
