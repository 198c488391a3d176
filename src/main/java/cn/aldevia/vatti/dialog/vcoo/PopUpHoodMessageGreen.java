package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

/**
 * Green message card: logo, title, message, a confirm and a cancel button (or one single button)
 * and an extra area. Callers set the texts and actions; cancel closes it unless they replace that.
 * The confirm button is also reachable as tvConfirm and btnConfirm, the message as tvContent and
 * the extra area as extraView, the names the callers use.
 */
public class PopUpHoodMessageGreen extends BasePopupWindow {

    /**
     * The aliases share views. tvCheck, tvConfirm and btnConfirm are one button, and tvMessage and
     * tvContent are one text, so the last setter wins.
     */
    public ImageView ivLogo;
    public TextView tvTitle;
    public TextView tvMessage;
    public TextView tvContent;
    public TextView tvCheck;
    public TextView tvConfirm;
    public TextView btnConfirm;
    public TextView tvCancel;
    public TextView tvSingle;
    public View viewExtra;
    public View extraView;

    public PopUpHoodMessageGreen(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_hood_message_green));
        ivLogo = findViewById(R.id.iv_logo);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvContent = tvMessage;
        tvCheck = findViewById(R.id.tv_check);
        tvConfirm = tvCheck;
        btnConfirm = tvCheck;
        tvCancel = findViewById(R.id.tv_cancel);
        tvSingle = findViewById(R.id.tv_single);
        viewExtra = findViewById(R.id.view_extra);
        extraView = viewExtra;
        // 85% of the screen width, truncated; 1080 px gives 918.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.85));
        setPopupGravity(Gravity.CENTER);
        // Both cancel and the single button close the card by default. Either action is lost if a
        // caller sets its own listener on that view.
        tvCancel.setOnClickListener(v -> dismiss());
        tvSingle.setOnClickListener(v -> dismiss());
    }
}
