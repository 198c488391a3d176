/*
 * Shows a centered consent dialog holding the privacy notice, in which three bracketed titles are
 * clickable links that each open WebViewActivity with a different integer. The constructor
 * inflates the layout first, then finds the buttons and text views inside it, then builds the
 * styled text. Agree dismisses the popup, stores a false first-open flag in shared preferences and
 * marks privacy as agreed on APP; disagree dismisses and exits the app. Neither an outside tap nor
 * the back key closes it, so the user has to press one of the two buttons.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.other.WebViewActivity;
import cn.aldevia.vatti.utils.LinkClickSpan;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;

import cn.belreren.base.util.SysUtils;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyProtectionPopUp extends BasePopupWindow {

    public TextView btnDisagree;
    public TextView btnAgree;
    public TextView tvTitle;
    public TextView tvContent;


    public PrivacyProtectionPopUp(Context context) {
        super(context);
        // Must run before the findViewById calls below, which search the content view set here.
        setContentView(onCreateContentView());

        // 85 percent of the screen width, truncated by the int cast: a 1080 px screen gives 918
        // px.
        setWidth((int) (SysUtils.getScreenWidth() * 0.85));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);

        btnDisagree = findViewById(R.id.btn_disagree);
        btnDisagree.setOnClickListener(this::onDisagreeClick);

        btnAgree = findViewById(R.id.btn_agree);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);

        btnAgree.setOnClickListener(this::onAgreeClick);


        // The span offsets below are character indices into this exact string, so any edit to the
        // text means recounting them. For example, 40 to 46 covers the six characters of the first
        // bracketed title, brackets included, and the string ends at index 85.
        String content = "感谢您使用悦居云生活，我们非常重视您的个人隐私和个人信息保护。\n请仔细阅读我们的《用户协议》、《隐私政策》以及《权限申请说明》，点击\"同意\"即表示您已阅读并同意全部条款。";
        SpannableString spannableStr = new SpannableString(content);

        ForegroundColorSpan green = new ForegroundColorSpan(Color.parseColor("#18D0B4"));
        ForegroundColorSpan deepgray = new ForegroundColorSpan(Color.parseColor("#FF333333"));

        spannableStr.setSpan(deepgray, 0, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(green, 40, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(deepgray, 46, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(green, 47, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(deepgray, 53, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(green, 55, 63, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(deepgray, 63, 85, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The three link spans use ranges 40–46, 47–53 and 55–63, one for each bracketed title.
        LinkClickSpan spanEdit1 = new LinkClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(context, 12);
            }
        };
        spannableStr.setSpan(spanEdit1, 40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        LinkClickSpan spanEdit2 = new LinkClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(context, 13);
            }
        };
        spannableStr.setSpan(spanEdit2, 47, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        LinkClickSpan spanEdit3 = new LinkClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(context, 14);
            }
        };
        spannableStr.setSpan(spanEdit3, 55, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without a link movement method, taps on the text would not reach the link spans'
        // onClick.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableStr);
    }


    public View onCreateContentView() {
        return createPopupById(R.layout.pop_privacy_protection);
    }

    /**
     * Closes the popup before calling AppUtils.exitApp(), so the dialog is not left showing afterwards.
     */
    private void onDisagreeClick(View view) {
        dismiss();
        AppUtils.exitApp();
    }

    /**
     * Writes the first-open flag as false before setting the agreed flag, so the choice is
     * recorded in shared preferences as well as on APP.
     */
    private void onAgreeClick(View view) {
        dismiss();
        SPUtils.getInstance().put("Key_IsRealFirstOpen", false);
        APP.setAgreePrivacy(true);
    }

}
