/*
 * Builds HelpCenterEntity protobuf messages in Kotlin: Dsl wraps a message builder and passes
 * helpCenterJson reads, writes and clears straight to it. _build then yields the immutable message
 * from the current builder state.
 */
package cn.aldevia.vatti.app

/**
 * A store for the help center list.
 */
object HelpCenterEntityKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: cn.aldevia.vatti.app.HelpCenterEntity.Builder
  ) {
    companion object {
      /**
       * The only way to get a Dsl, since the constructor is private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: cn.aldevia.vatti.app.HelpCenterEntity.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): cn.aldevia.vatti.app.HelpCenterEntity = _builder.build()

    /**
     * <pre>
     *帮助中心的内容
     * </pre>
     */
    var helpCenterJson: kotlin.String
      @JvmName("getHelpCenterJson")
      get() = _builder.getHelpCenterJson()
      @JvmName("setHelpCenterJson")
      set(value) {
        _builder.setHelpCenterJson(value)
      }
    /**
     * <pre>
     *帮助中心的内容
     * </pre>
     */
    fun clearHelpCenterJson() {
      // Resets the field to the protobuf default for strings.
      _builder.clearHelpCenterJson()
    }
  }
}
