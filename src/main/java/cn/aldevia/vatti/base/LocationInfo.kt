/*
 * Immutable pair of longitude and latitude coordinates as Double values.
 */
package cn.aldevia.vatti.base

data class LocationInfo(val longitude: Double, val latitude: Double)
