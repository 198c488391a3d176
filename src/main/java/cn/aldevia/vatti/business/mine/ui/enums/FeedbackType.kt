/*
 * Lists feedback categories, each pairing a numeric code with a string resource for its label.
 */
package cn.aldevia.vatti.business.mine.ui.enums

import androidx.annotation.StringRes
import cn.aldevia.vatti.R

enum class FeedbackType(val code: Int, @StringRes val nameRes: Int) {
    Function(0, R.string.feedback_type_function_problem),

    Experience(1, R.string.feedback_type_experience_problem),

    Suggestion(2, R.string.feedback_type_suggestion),

    Other(3, R.string.text_other);


    companion object {

        /**
         * Returns null when no entry has the given code, for example 4 or -1.
         */
        fun parseValue(value: Int): FeedbackType? {
            return FeedbackType.values().firstOrNull { it.code == value }
        }

    }
}
