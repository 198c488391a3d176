package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

/**
 * Green cleaning guide card: logo, title, message, three step markers tv1 to tv3 that the caller
 * highlights one by one, and check/cancel buttons. Cancel closes it unless the caller replaces
 * that.
 */
public class PopUpHoodMessageCleanGreen extends BasePopupWindow {

    public ImageView ivLogo;
    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tv1;
    public TextView tv2;
    public TextView tv3;
    public TextView tvCheck;
    public TextView tvCancel;

    /**
     * tv1 to tv3 are only found here; their highlighting is left to the caller.
     */
    public PopUpHoodMessageCleanGreen(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_hood_message_clean_green));
        ivLogo = findViewById(R.id.iv_logo);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tvCheck = findViewById(R.id.tv_check);
        tvCancel = findViewById(R.id.tv_cancel);
        // 85% of the screen width, truncated, centred.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.85));
        setPopupGravity(Gravity.CENTER);
        // tvCheck has no default action, so only cancel closes the card unless the caller adds
        // more.
        tvCancel.setOnClickListener(v -> dismiss());
    }
}
