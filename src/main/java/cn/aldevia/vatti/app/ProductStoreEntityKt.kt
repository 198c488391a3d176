/*
 * Builds ProductStoreEntity protobuf messages in Kotlin: Dsl wraps a message builder and passes
 * productJson and historyJson reads, writes and clears straight to it. _build then yields the
 * immutable message from whatever state the builder holds at that moment.
 */
package cn.aldevia.vatti.app

/**
 * A store for the products list.
 */
object ProductStoreEntityKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: cn.aldevia.vatti.app.ProductStoreEntity.Builder
  ) {
    companion object {
      /**
       * The only way to get a Dsl, since the constructor is private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: cn.aldevia.vatti.app.ProductStoreEntity.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current fields; changes made after this call do not reach the
     * returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): cn.aldevia.vatti.app.ProductStoreEntity = _builder.build()

    /**
     * <pre>
     *产品列表的内容
     * </pre>
     */
    var productJson: kotlin.String
      @JvmName("getProductJson")
      get() = _builder.getProductJson()
      @JvmName("setProductJson")
      set(value) {
        _builder.setProductJson(value)
      }
    /**
     * <pre>
     *产品列表的内容
     * </pre>
     */
    fun clearProductJson() {
      // Resets productJson to the protobuf default for strings and leaves historyJson unchanged.
      _builder.clearProductJson()
    }

    /**
     * <pre>
     *历史产品列表的内容
     * </pre>
     */
    var historyJson: kotlin.String
      @JvmName("getHistoryJson")
      get() = _builder.getHistoryJson()
      @JvmName("setHistoryJson")
      set(value) {
        _builder.setHistoryJson(value)
      }
    /**
     * <pre>
     *历史产品列表的内容
     * </pre>
     */
    fun clearHistoryJson() {
      // Resets historyJson to the protobuf default for strings and leaves productJson unchanged.
      _builder.clearHistoryJson()
    }
  }
}
