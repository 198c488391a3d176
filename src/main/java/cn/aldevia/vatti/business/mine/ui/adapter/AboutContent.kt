/*
 * Pairs an AboutType with a mutable description, empty by default.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import cn.aldevia.vatti.business.mine.ui.enums.AboutType

data class AboutContent(val type: AboutType, var desc: String = "")
