/*
 * Helpers for the privacy consent flow. buildPrivacyJump turns agreement titles found in a text
 * into clickable spans that open web pages. showPrivacyDialog shows that text in a TipsDialog
 * whose buttons record the user's choice.
 */
package cn.aldevia.vatti.business.login

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat

import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.JumpSpan
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.business.web.WebEntrance
import cn.aldevia.vatti.business.web.WebViewActivity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils

object LoginTools {
    /**
     * kt Function 相当于java中的 FunctionX 接口 X代表参数数量
     */
    fun buildPrivacyJump(context: Activity, strContent: String): SpannableStringBuilder {
        // listKey and listJump are matched by index, so an entry added to one must be added at the
        // same position in the other.
        val listKey = listOf(
            context.getString(R.string.strUserAgreement),
            context.getString(R.string.strPrivacyPolicy),
            context.getString(R.string.strPermissionStatementConfig),
            context.getString(R.string.strUserCancelAccountConfig)
        )
        val listJump = listOf<() -> Unit>(
            { jumpAgreement(context) },
            { jumpPrivacy(context) },
            { WebViewActivity.start(context, WebEntrance.Permission) },
            { WebViewActivity.start(context, WebEntrance.CancelAccount) },
        )
        val spannable = SpannableStringBuilder(strContent)

        for (i in listKey.indices) {
            // Only the first occurrence of each title is linked, and titles missing from the text
            // are skipped. Example: for the text "Read A and B" with keys A and B, A gets span
            // 5..6 and B gets 11..12, with the end exclusive.
            val start = strContent.indexOf(listKey[i], ignoreCase = false)
            if (start >= 0) {
                val end = start + listKey[i].length
                setSpan(
                    start,
                    end,
                    spannable,
                    JumpSpan(
                        listJump[i],
                        ContextCompat.getColor(context, R.color.colorMainTheme)
                    )
                )
            }
        }
        return spannable
    }

    fun setSpan(
        start: Int,
        end: Int,
        builder: SpannableStringBuilder,
        what: Any
    ) {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted right before or after the range out of the span.
        builder.setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun jumpAgreement(context: Context) {
        WebViewActivity.start(context, WebEntrance.Agreement)
    }

    fun jumpPrivacy(context: Context) {
        WebViewActivity.start(context, WebEntrance.Privacy)
    }
    fun jumpCameraPrivacy(context: Context) {
        WebViewActivity.start(context, WebEntrance.CameraPrivacy)
    }

    fun showPrivacyDialog(context: Activity, isExit: Boolean, onAgree: ((Boolean) -> Unit)? = null) {
        // isExit true picks strServerPrivacyContentExit and false picks strServerPrivacyContent.
        val strRes = context.getString(if (isExit) R.string.strServerPrivacyContentExit else R.string.strServerPrivacyContent)
        val content = buildPrivacyJump(context, strRes)
        TipsDialog.Builder(context)
            .title(R.string.strServerPrivacyTip)
            .content(content)
            .center(false)
            .leftText(if (isExit) R.string.strUserDisagreeExit else R.string.strUserDisagree)
            .leftClick {
                // Disagree stores the refusal and notifies the caller with false. Only in exit
                // mode does it then quit the app, after the callback.
                AppStoreRepository.updateAgreePrivacy(false)
                onAgree?.invoke(false)
                if (isExit) AppUtils.exitApp()
            }
            .rightText(R.string.mApplyAdd)
            .rightClick {
                // Agree clears the first-open flag and records consent in both APP and the
                // repository. It then calls initSensorsSdk before notifying the caller, so that
                // SDK starts only after consent is saved.
                SPUtils.getInstance().put("Key_IsRealFirstOpen", false)
                APP.setAgreePrivacyAgreement(true)
                AppStoreRepository.updateAgreePrivacy(true)
                APP.initSensorsSdk()
                onAgree?.invoke(true)
            }
            .create()
            .show()
    }

}
