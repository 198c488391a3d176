/*
 * Bundles one home tab's page fragment, its selected and unselected icon resources, and its label.
 */
package cn.aldevia.vatti.business.home.adapter

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

data class TabContain(
    val fragment: Fragment,
    @DrawableRes val selectDrawableId: Int,
    @DrawableRes val unSelectDrawableId: Int,
    val title: String
)
