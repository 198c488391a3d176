/*
 * Converts PlugInfoHistoryEntity to and from a JSON object with fifteen named fields, using Moshi.
 * When reading, the options table turns each key into an index. fromJson reads each value into a
 * nullable local and raises a matching _set flag. It then builds a default entity and overwrites
 * only the fields that appeared, so absent keys keep the entity's own defaults. When writing,
 * toJson emits every field in one fixed order, whichever fields were present when read. A JSON
 * null is rejected for the non-null fields productId, the three Int fields and the two Boolean
 * fields.
 */
package cn.aldevia.vatti.database.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlugInfoHistoryEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PlugInfoHistoryEntity>() {
	/**
	 * selectName returns the position of the key in this list, and the when branches in fromJson
	 * depend on that order: "unZipState" yields 3, for example. Inserting or reordering a name
	 * without renumbering the branches would store values in the wrong properties.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("productId",
			"id", "downloadState", "unZipState", "pluginVersion", "pluginDesc",
			"pluginStatus", "categoryId", "androidUrl", "savePath", "unZipPath",
			"androidSign", "isAssets", "fileName", "isVirtual")

	/**
	 * productId is the only field that uses this non-null String adapter, because it is the only
	 * required text field.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"productId")

	/**
	 * Every optional text field shares this adapter, so an explicit JSON null is accepted and
	 * stored as null.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "id")

	/**
	 * The three Int fields (downloadState, unZipState and pluginStatus) share this primitive int
	 * adapter.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
			emptySet(), "downloadState")

	/**
	 * isAssets and isVirtual share this adapter, and both reject null.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
			emptySet(), "isAssets")

	/**
	 * The capacity of 43 equals the length of the text that is built: 21 + 21 + 1 characters.
	 */
	override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("PlugInfoHistoryEntity").append(')')
	}

	override fun fromJson(reader: JsonReader): PlugInfoHistoryEntity {
		// The locals are nullable so that they can start empty before any key has been seen, even
		// for fields the entity declares non-null.
		var productId: String? = null
		var id: String? = null
		var downloadState: Int? = null
		var unZipState: Int? = null
		var pluginVersion: String? = null
		var pluginDesc: String? = null
		var pluginStatus: Int? = null
		var categoryId: String? = null
		var androidUrl: String? = null
		var savePath: String? = null
		var unZipPath: String? = null
		var androidSign: String? = null
		var isAssets: Boolean? = null
		var fileName: String? = null
		var isVirtual: Boolean? = null

		// The flags separate "key absent" from "key present with null". An optional field sent as
		// null must still overwrite the default, while an absent one must leave the default alone.
		var productId_set = false
		var id_set = false
		var downloadState_set = false
		var unZipState_set = false
		var pluginVersion_set = false
		var pluginDesc_set = false
		var pluginStatus_set = false
		var categoryId_set = false
		var androidUrl_set = false
		var savePath_set = false
		var unZipPath_set = false
		var androidSign_set = false
		var isAssets_set = false
		var fileName_set = false
		var isVirtual_set = false

		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns -1 for any name that is not in options, which sends the key to
			// the skip branch.
			when (reader.selectName(options)) {
				0 -> {
					productId = stringAdapter.fromJson(reader)
					// Util.unexpectedNull builds a JsonDataException that names the field and the
					// reader's path, so a null for a required field stops the whole parse.
					if (productId == null) {
						throw Util.unexpectedNull("productId", "productId", reader)
					}
					productId_set = true
				}
				1 -> {
					// For optional fields an explicit null still counts as set: {"id":null} gives
					// an entity whose id is null rather than the default.
					id = nullableStringAdapter.fromJson(reader)
					id_set = true
				}
				2 -> {
					downloadState = intAdapter.fromJson(reader)
					if (downloadState == null) {
						throw Util.unexpectedNull("downloadState", "downloadState", reader)
					}
					downloadState_set = true
				}
				3 -> {
					unZipState = intAdapter.fromJson(reader)
					if (unZipState == null) {
						throw Util.unexpectedNull("unZipState", "unZipState", reader)
					}
					unZipState_set = true
				}
				4 -> {
					pluginVersion = nullableStringAdapter.fromJson(reader)
					pluginVersion_set = true
				}
				5 -> {
					pluginDesc = nullableStringAdapter.fromJson(reader)
					pluginDesc_set = true
				}
				6 -> {
					pluginStatus = intAdapter.fromJson(reader)
					if (pluginStatus == null) {
						throw Util.unexpectedNull("pluginStatus", "pluginStatus", reader)
					}
					pluginStatus_set = true
				}
				7 -> {
					categoryId = nullableStringAdapter.fromJson(reader)
					categoryId_set = true
				}
				8 -> {
					androidUrl = nullableStringAdapter.fromJson(reader)
					androidUrl_set = true
				}
				9 -> {
					savePath = nullableStringAdapter.fromJson(reader)
					savePath_set = true
				}
				10 -> {
					unZipPath = nullableStringAdapter.fromJson(reader)
					unZipPath_set = true
				}
				11 -> {
					androidSign = nullableStringAdapter.fromJson(reader)
					androidSign_set = true
				}
				12 -> {
					isAssets = booleanAdapter.fromJson(reader)
					if (isAssets == null) {
						throw Util.unexpectedNull("isAssets", "isAssets", reader)
					}
					isAssets_set = true
				}
				13 -> {
					fileName = nullableStringAdapter.fromJson(reader)
					fileName_set = true
				}
				14 -> {
					isVirtual = booleanAdapter.fromJson(reader)
					if (isVirtual == null) {
						throw Util.unexpectedNull("isVirtual", "isVirtual", reader)
					}
					isVirtual_set = true
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// The value is skipped as well as the name so that the reader is left at the
					// next key, even when that value is a nested object or array.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// This needs a no-argument constructor and mutable properties on PlugInfoHistoryEntity.
		// The defaults set there survive for every key the JSON left out.
		val result = PlugInfoHistoryEntity()
		// The !! cannot fail, because the flag is raised only after the null check has passed. For
		// {"downloadState":2}, only downloadState becomes 2 and productId keeps its default.
		result.productId = if (productId_set) productId!! else result.productId
		result.id = if (id_set) id else result.id
		result.downloadState = if (downloadState_set) downloadState!! else result.downloadState
		result.unZipState = if (unZipState_set) unZipState!! else result.unZipState
		result.pluginVersion = if (pluginVersion_set) pluginVersion else result.pluginVersion
		result.pluginDesc = if (pluginDesc_set) pluginDesc else result.pluginDesc
		result.pluginStatus = if (pluginStatus_set) pluginStatus!! else result.pluginStatus
		result.categoryId = if (categoryId_set) categoryId else result.categoryId
		result.androidUrl = if (androidUrl_set) androidUrl else result.androidUrl
		result.savePath = if (savePath_set) savePath else result.savePath
		result.unZipPath = if (unZipPath_set) unZipPath else result.unZipPath
		result.androidSign = if (androidSign_set) androidSign else result.androidSign
		result.isAssets = if (isAssets_set) isAssets!! else result.isAssets
		result.fileName = if (fileName_set) fileName else result.fileName
		result.isVirtual = if (isVirtual_set) isVirtual!! else result.isVirtual
		return result
	}

	override fun toJson(writer: JsonWriter, value_: PlugInfoHistoryEntity?) {
		// A null entity is refused here. Callers that need null handling wrap this adapter with
		// nullSafe().
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("productId")
		stringAdapter.toJson(writer, value_.productId)
		writer.name("id")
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
		writer.name("isAssets")
		booleanAdapter.toJson(writer, value_.isAssets)
		writer.name("fileName")
		nullableStringAdapter.toJson(writer, value_.fileName)
		writer.name("isVirtual")
		booleanAdapter.toJson(writer, value_.isVirtual)
		writer.endObject()
	}
}
