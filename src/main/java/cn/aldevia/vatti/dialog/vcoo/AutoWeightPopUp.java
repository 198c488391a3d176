/*
 * A bottom-anchored popup for an automatic weighing step. The constructor inflates the layout and
 * binds the title, hint, weight image, start buttons and status label to public fields so the
 * caller can fill them. It sizes the popup to three quarters of the screen height. The cook button
 * starts disabled, and the cancel label only dismisses the popup.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import razerdp.basepopup.BasePopupWindow;

public class AutoWeightPopUp extends BasePopupWindow {
    public TextView tvCancel;
    public TextView tvTitle;
    public View view1;
    public TextView tvHint;
    public ImageView ivWeight;
    public TextView tvStartWeight;
    public TextView tvStartCook;
    public TextView tvStatus;

    public AutoWeightPopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_auto_weight));
        // initView has to run before tvStartCook.setEnabled below, because that field is null
        // until initView binds it.
        initView();
        // The cast truncates toward zero, so a 2000-pixel-high screen gives a popup height of
        // 1500.
        setHeight((int) (SysUtils.getScreenHeight()*0.75));
        setPopupGravity(Gravity.BOTTOM);
        // The show and dismiss animations take mirrored arguments (1.0f to 0.0f, then 0.0f to
        // 1.0f) over the same 300.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1.0f,0.0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0.0f,1.0f, 300));

        tvCancel = findViewById(R.id.tv_cancel);

        tvStartCook.setEnabled(false);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        view1 = findViewById(R.id.view1);
        tvHint = findViewById(R.id.tv_hint);
        ivWeight = findViewById(R.id.iv_weight);
        tvStartWeight = findViewById(R.id.tv_start_weight);
        tvStartCook = findViewById(R.id.tv_start_cook);
        tvStatus = findViewById(R.id.tv_status);
    }
}
