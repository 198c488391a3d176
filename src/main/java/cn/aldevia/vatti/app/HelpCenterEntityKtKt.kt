/*
 * Entry points for the HelpCenterEntity Dsl: helpCenterEntity starts from an empty builder, copy
 * from this message's builder, and both run the block then build a new message.
 */
@file:kotlin.jvm.JvmName("HelpCenterEntityKtKt")

package cn.aldevia.vatti.app

@kotlin.jvm.JvmName("-initializehelpCenterEntity")
inline fun helpCenterEntity(block: cn.aldevia.vatti.app.HelpCenterEntityKt.Dsl.() -> kotlin.Unit): cn.aldevia.vatti.app.HelpCenterEntity =
  cn.aldevia.vatti.app.HelpCenterEntityKt.Dsl._create(cn.aldevia.vatti.app.HelpCenterEntity.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep the receiver's values.
 */
@kotlin.jvm.JvmSynthetic
inline fun cn.aldevia.vatti.app.HelpCenterEntity.copy(block: cn.aldevia.vatti.app.HelpCenterEntityKt.Dsl.() -> kotlin.Unit): cn.aldevia.vatti.app.HelpCenterEntity =
  cn.aldevia.vatti.app.HelpCenterEntityKt.Dsl._create(this.toBuilder()).apply { block() }._build()
