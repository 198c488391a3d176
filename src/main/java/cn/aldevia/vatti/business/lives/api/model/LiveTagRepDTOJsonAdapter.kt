/*
 * Converts LiveTagRepDTO to and from a JSON object whose allTagList and selectTagList entries are
 * arrays of tags. Both fields share one list adapter that Moshi provides for
 * MutableList<LiveTagDTO>, and that adapter relies on whatever adapter Moshi holds for LiveTagDTO
 * for each element.
 */
package cn.aldevia.vatti.business.lives.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LiveTagRepDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LiveTagRepDTO>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LiveTagRepDTO").append(')')
    }

  /**
   * selectName returns indexes in this order: 0 is allTagList and 1 is selectTagList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allTagList", "selectTagList")

  private val nullableMutableListOfLiveTagDTOAdapter: JsonAdapter<MutableList<LiveTagDTO>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, LiveTagDTO::class.java),
      emptySet(), "allTagList")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): LiveTagRepDTO {
    var allTagList: MutableList<LiveTagDTO>? = null
    var selectTagList: MutableList<LiveTagDTO>? = null
    reader.beginObject()
    // Keys can come in any order, and a key repeated in the input keeps the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allTagList = nullableMutableListOfLiveTagDTOAdapter.fromJson(reader)
        1 -> selectTagList = nullableMutableListOfLiveTagDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveTagRepDTO(
        allTagList = allTagList,
        selectTagList = selectTagList
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LiveTagRepDTO?) {
    // Passing null throws, so callers that need null output must use the nullSafe wrapper instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allTagList")
    nullableMutableListOfLiveTagDTOAdapter.toJson(writer, value_.allTagList)
    writer.name("selectTagList")
    nullableMutableListOfLiveTagDTOAdapter.toJson(writer, value_.selectTagList)
    writer.endObject()
  }
}
