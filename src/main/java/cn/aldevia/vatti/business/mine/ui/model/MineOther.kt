/*
 * Defines the entries of a list, each with a title string and an icon. isShow is a var on enum
 * constants, so a change to it is seen everywhere that constant is used.
 */
package cn.aldevia.vatti.business.mine.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cn.aldevia.vatti.R

enum class MineOther(
    @StringRes val titleRes: Int,
    @DrawableRes val icon: Int,
    var isShow: Boolean = true
) {
    /**
     * AITOKEN, Ai, FOOD, RECIPE and VOICE start hidden, and the other four entries start visible.
     */
    AITOKEN(R.string.ai_assistant_credit, R.drawable.ic_mine_other_aitoken, false),
    Suggestion(R.string.setting_suggestion, R.drawable.ic_mine_other_suggestion),
    About(R.string.setting_about, R.drawable.ic_mine_other_about),
    Share(R.string.mine_share, R.drawable.ic_mine_other_share),
    Ai(R.string.ai_assistant_settings, R.drawable.ic_mine_other_ai, false),
    /**
     * FOOD, RECIPE, VOICE and Setting all reuse the same icon.
     */
    FOOD(R.string.my_food_library_title, R.drawable.ic_mine_other_setting, false),
    RECIPE(R.string.my_recipe_library_title, R.drawable.ic_mine_other_setting, false),
    VOICE(R.string.my_voice_library_title, R.drawable.ic_mine_other_setting, false),
    Setting(R.string.setting_title, R.drawable.ic_mine_other_setting)

}
