/*
 * A full-width popup pinned to the screen bottom that shows a short text tip from its layout. Its
 * only wired control is the cancel label, which dismisses it.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 小文字提示
 */
public class BottomTipPopup extends BasePopupWindow {

    public BottomTipPopup(Context context) {
        super(context);

        setContentView(createPopupById(R.layout.item_vcoo_bottom_tip));
        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
