package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

/**
 * Green "cleaning finished" sheet at the bottom of the screen: logo, title, message and one check
 * button, which closes it unless the caller replaces that.
 */
public class PopUpHoodMessageCleanFinishGreenBottom extends BasePopupWindow {

    public ImageView ivLogo;
    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvCheck;

    /**
     * Full-width bottom sheet. It slides with mirrored show and dismiss arguments over 300.
     */
    public PopUpHoodMessageCleanFinishGreenBottom(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_hood_message_clean_finish_green_bottom));
        ivLogo = findViewById(R.id.iv_logo);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvCheck = findViewById(R.id.tv_check);
        setWidth(ScreenUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));
        // The default action of the only button; a caller listener on tvCheck replaces it.
        tvCheck.setOnClickListener(v -> dismiss());
    }
}
