package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

/**
 * Green cleaning guide sheet at the bottom of the screen: logo, title, message, three step
 * markers tv1 to tv3 that the caller highlights one by one, and a check button whose action the
 * caller sets.
 */
public class PopUpHoodMessageCleanGreenBottom extends BasePopupWindow {

    public ImageView ivLogo;
    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tv1;
    public TextView tv2;
    public TextView tv3;
    public TextView tvCheck;

    /**
     * No view here dismisses the sheet on its own, so the caller's action on tvCheck must close
     * it.
     */
    public PopUpHoodMessageCleanGreenBottom(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_hood_message_clean_green_bottom));
        ivLogo = findViewById(R.id.iv_logo);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tvCheck = findViewById(R.id.tv_check);
        // Full width at the bottom, with show and dismiss animations mirrored over 300.
        setWidth(ScreenUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));
    }
}
