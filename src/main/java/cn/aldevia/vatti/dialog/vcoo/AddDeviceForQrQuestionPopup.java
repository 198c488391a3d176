/*
 * Bottom popup with a title and two buttons, and each button only closes it. The constructor
 * inflates the layout so that onViewCreated can bind the fields. It then sets the gravity, a width
 * equal to the screen width, the show and dismiss animations, and the button listeners.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


import butterknife.BindView;

import cn.aldevia.vatti.R;
import butterknife.ButterKnife;

import razerdp.basepopup.BasePopupWindow;

import cn.belreren.base.util.SysUtils;

public class AddDeviceForQrQuestionPopup extends BasePopupWindow {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.llMode)
    LinearLayout llMode;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;

    private Context context;

    /**
     * The click listeners below depend on the fields that ButterKnife fills in onViewCreated; the
     * constructor uses them directly after super(context).
     */
    public AddDeviceForQrQuestionPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        // Vertical translation from 1 to 0 when shown and from 0 to 1 when dismissed, each over
        // 300 ms.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));
        // Width is the screen width reported by SysUtils.
        setWidth(SysUtils.getScreenWidth());
        // Both listeners need tvCancel and tvSure to be bound already, so they must stay after
        // setContentView.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The confirm button does the same as cancel: it only dismisses.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        // Inflates popup_for_add_device_question. The constructor passes the result to
        // setContentView.
        return createPopupById(R.layout.popup_for_add_device_question);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
    }
}
