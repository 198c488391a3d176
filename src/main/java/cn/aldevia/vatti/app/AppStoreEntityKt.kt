/*
 * Wraps an AppStoreEntity.Builder in a Kotlin DSL so a message can be filled in with property
 * syntax inside a lambda. Each getter, setter and clear function forwards straight to the wrapped
 * builder, which is the only state a Dsl holds. The repeated deniedArray field is exposed as a
 * read-only DslList, and its changes go through extension functions tied to it by the
 * DeniedArrayProxy type. A Dsl is created only through _create and turned into an immutable
 * message through _build.
 */
package cn.aldevia.vatti.app

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AppStoreEntityKt {
  /**
   * Reads inside a block see earlier writes in that block, since every property works on the one
   * wrapped builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: cn.aldevia.vatti.app.AppStoreEntity.Builder
  ) {
    /**
     * With the constructor private, this is the only way to get a Dsl, and the caller decides
     * whether it starts from an empty builder or from one holding an existing message's values.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: cn.aldevia.vatti.app.AppStoreEntity.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a protobuf message, which is immutable, built from whatever the builder holds at
     * this moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): cn.aldevia.vatti.app.AppStoreEntity = _builder.build()

    /**
     * The builder's current value is returned on each read; clearUserInfo puts back the field's
     * default instead of a chosen value, and the same pattern holds for every scalar property
     * below.
     */
    public var userInfo: kotlin.String
      @JvmName("getUserInfo")
      get() = _builder.getUserInfo()
      @JvmName("setUserInfo")
      set(value) {
        _builder.setUserInfo(value)
      }
    public fun clearUserInfo() {
      _builder.clearUserInfo()
    }

    public var accessToken: kotlin.String
      @JvmName("getAccessToken")
      get() = _builder.getAccessToken()
      @JvmName("setAccessToken")
      set(value) {
        _builder.setAccessToken(value)
      }
    public fun clearAccessToken() {
      _builder.clearAccessToken()
    }

    public var familyId: kotlin.String
      @JvmName("getFamilyId")
      get() = _builder.getFamilyId()
      @JvmName("setFamilyId")
      set(value) {
        _builder.setFamilyId(value)
      }
    public fun clearFamilyId() {
      _builder.clearFamilyId()
    }

    public var familyInfo: kotlin.String
      @JvmName("getFamilyInfo")
      get() = _builder.getFamilyInfo()
      @JvmName("setFamilyInfo")
      set(value) {
        _builder.setFamilyInfo(value)
      }
    public fun clearFamilyInfo() {
      _builder.clearFamilyInfo()
    }

    public var areaCache: kotlin.String
      @JvmName("getAreaCache")
      get() = _builder.getAreaCache()
      @JvmName("setAreaCache")
      set(value) {
        _builder.setAreaCache(value)
      }
    public fun clearAreaCache() {
      _builder.clearAreaCache()
    }

     /**
      * Each read wraps the builder's current list in a new DslList, which offers only list reads;
      * the DeniedArrayProxy type argument keeps the extension functions below from applying to any
      * other field's list.
      */
     public val deniedArray: com.google.protobuf.kotlin.DslList<kotlin.String, DeniedArrayProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDeniedArrayList()
      )
    /**
     * @param value The deniedArray to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDeniedArray")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, DeniedArrayProxy>.add(value: kotlin.String) {
      // Appends after existing entries, so insertion order is kept and duplicates are not merged;
      // adding the same value twice leaves two entries.
      _builder.addDeniedArray(value)
    }
    /**
     * @param value The deniedArray to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDeniedArray")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, DeniedArrayProxy>.plusAssign(value: kotlin.String) {
      // Makes `deniedArray += value` append a single element through add.
      add(value)
    }
    /**
     * @param values The deniedArray to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDeniedArray")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, DeniedArrayProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends every element in the iterable's order after the entries already present.
      _builder.addAllDeniedArray(values)
    }
    /**
     * @param values The deniedArray to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDeniedArray")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, DeniedArrayProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      // Chosen over the single-value overload when the right side is an Iterable, so `deniedArray
      // += listOf(a, b)` appends a, then b.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The deniedArray to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDeniedArray")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, DeniedArrayProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces an existing entry only; with two entries, indexes 0 and 1 work and index 2 throws
      // IndexOutOfBoundsException instead of appending.
      _builder.setDeniedArray(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDeniedArray")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, DeniedArrayProxy>.clear() {
      // Removes every entry at once; this DSL has no way to remove a single entry.
      _builder.clearDeniedArray()
    }

    public var isAgree: kotlin.Boolean
      @JvmName("getIsAgree")
      get() = _builder.getIsAgree()
      @JvmName("setIsAgree")
      set(value) {
        _builder.setIsAgree(value)
      }
    public fun clearIsAgree() {
      _builder.clearIsAgree()
    }

    public var userPhone: kotlin.String
      @JvmName("getUserPhone")
      get() = _builder.getUserPhone()
      @JvmName("setUserPhone")
      set(value) {
        _builder.setUserPhone(value)
      }
    public fun clearUserPhone() {
      _builder.clearUserPhone()
    }

    public var hasTipsBluetooth: kotlin.Boolean
      @JvmName("getHasTipsBluetooth")
      get() = _builder.getHasTipsBluetooth()
      @JvmName("setHasTipsBluetooth")
      set(value) {
        _builder.setHasTipsBluetooth(value)
      }
    public fun clearHasTipsBluetooth() {
      _builder.clearHasTipsBluetooth()
    }

    /**
     * Coordinates are held as text, so the setter accepts any string and parsing or range checks
     * are left to callers.
     */
    public var latitude: kotlin.String
      @JvmName("getLatitude")
      get() = _builder.getLatitude()
      @JvmName("setLatitude")
      set(value) {
        _builder.setLatitude(value)
      }
    public fun clearLatitude() {
      _builder.clearLatitude()
    }

    public var longitude: kotlin.String
      @JvmName("getLongitude")
      get() = _builder.getLongitude()
      @JvmName("setLongitude")
      set(value) {
        _builder.setLongitude(value)
      }
    public fun clearLongitude() {
      _builder.clearLongitude()
    }

    public var disableAliPush: kotlin.Boolean
      @JvmName("getDisableAliPush")
      get() = _builder.getDisableAliPush()
      @JvmName("setDisableAliPush")
      set(value) {
        _builder.setDisableAliPush(value)
      }
    public fun clearDisableAliPush() {
      _builder.clearDisableAliPush()
    }

    public var isGuide: kotlin.Boolean
      @JvmName("getIsGuide")
      get() = _builder.getIsGuide()
      @JvmName("setIsGuide")
      set(value) {
        _builder.setIsGuide(value)
      }
    public fun clearIsGuide() {
      _builder.clearIsGuide()
    }

    /**
     * A Kotlin Long maps directly onto the builder's 64-bit value with no conversion.
     */
    public var appTipsTime: kotlin.Long
      @JvmName("getAppTipsTime")
      get() = _builder.getAppTipsTime()
      @JvmName("setAppTipsTime")
      set(value) {
        _builder.setAppTipsTime(value)
      }
    public fun clearAppTipsTime() {
      _builder.clearAppTipsTime()
    }

    /**
     * JSON is stored as a plain string; the builder does not parse it, so malformed text is kept
     * and returned as written.
     */
    public var deviceJson: kotlin.String
      @JvmName("getDeviceJson")
      get() = _builder.getDeviceJson()
      @JvmName("setDeviceJson")
      set(value) {
        _builder.setDeviceJson(value)
      }
    public fun clearDeviceJson() {
      _builder.clearDeviceJson()
    }

    public var scenesJson: kotlin.String
      @JvmName("getScenesJson")
      get() = _builder.getScenesJson()
      @JvmName("setScenesJson")
      set(value) {
        _builder.setScenesJson(value)
      }
    public fun clearScenesJson() {
      _builder.clearScenesJson()
    }

    public var weatherJson: kotlin.String
      @JvmName("getWeatherJson")
      get() = _builder.getWeatherJson()
      @JvmName("setWeatherJson")
      set(value) {
        _builder.setWeatherJson(value)
      }
    public fun clearWeatherJson() {
      _builder.clearWeatherJson()
    }

    public var bannerJson: kotlin.String
      @JvmName("getBannerJson")
      get() = _builder.getBannerJson()
      @JvmName("setBannerJson")
      set(value) {
        _builder.setBannerJson(value)
      }
    public fun clearBannerJson() {
      _builder.clearBannerJson()
    }

    public var hotCity: kotlin.String
      @JvmName("getHotCity")
      get() = _builder.getHotCity()
      @JvmName("setHotCity")
      set(value) {
        _builder.setHotCity(value)
      }
    public fun clearHotCity() {
      _builder.clearHotCity()
    }

    public var healthJson: kotlin.String
      @JvmName("getHealthJson")
      get() = _builder.getHealthJson()
      @JvmName("setHealthJson")
      set(value) {
        _builder.setHealthJson(value)
      }
    public fun clearHealthJson() {
      _builder.clearHealthJson()
    }

    public var liveBannerJson: kotlin.String
      @JvmName("getLiveBannerJson")
      get() = _builder.getLiveBannerJson()
      @JvmName("setLiveBannerJson")
      set(value) {
        _builder.setLiveBannerJson(value)
      }
    public fun clearLiveBannerJson() {
      _builder.clearLiveBannerJson()
    }

    /**
     * The private constructor means no instance is made; the class only serves as the type tag in
     * DslList that scopes the deniedArray extensions.
     */
    public class DeniedArrayProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
