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

    @BindView
    public TextView tvTitle;
    @BindView
    public TextView tvCancel;
    @BindView
    View view;
    @BindView
    LinearLayout llMode;
    @BindView
    public TextView tvSure;
    @BindView
    LinearLayout rlRoot;

    private Context context;

    /**
     * The click listeners below depend on the fields that ButterKnife fills in onViewCreated; the
     * constructor uses them directly after super(context).
     */
    public AddDeviceForQrQuestionPopup(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        // The show and dismiss animations mirror each other at 1f→0f and 0f→1f, each lasting 300
        // ms.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));
        setWidth(SysUtils.getScreenWidth());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The confirm button only closes the popup, the same as cancel.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_for_add_device_question);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
    }
}
