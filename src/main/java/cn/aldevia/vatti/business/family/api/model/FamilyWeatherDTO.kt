/*
 * Holds one weather observation for an area as nullable text values, read from and written to JSON
 * by FamilyWeatherDTOJsonAdapter, which maps each JSON key to the property of the same name.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property defaults to null, so a JSON object may leave out any key; Serializable lets
 * instances travel through Java object serialization.
 */
@JsonClass(generateAdapter = true)
data class FamilyWeatherDTO(
    var cloud: String? = null,
    var dew: String? = null,
    var feelsLike: String? = null,
    var humidity: String? = null,
    var icon: String? = null,
    var obsTime: String? = null,
    var precip: String? = null,
    var pressure: String? = null,
    var temp: String? = null,
    var text: String? = null,
    var vis: String? = null,
    var wind360: String? = null,
    var windDir: String? = null,
    var windScale: String? = null,
    var windSpeed: String? = null,
    var areaCode: String? = null,
    var areaName: String? = null
) : Serializable
