/*
 * Opens a confirmation dialog for one activated one-key scene row, warning that running the
 * away-from-home mode turns off all devices. The dialog has cancel and confirm buttons. The
 * confirm button gets a ConfirmClickListener that holds this listener and the dialog, so the
 * chosen bean and the fragment reach the execute request.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.view.View;

import cn.aldevia.vatti.bean.scenes.ScenesSystemAutoBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;

class HomeModeClickListener implements View.OnClickListener {
    final OneKeyAdapter oneKeyAdapter;
    final ScenesSystemAutoBean bean;

    HomeModeClickListener(OneKeyAdapter oneKeyAdapter, ScenesSystemAutoBean autoBean) {
        this.oneKeyAdapter = oneKeyAdapter;
        this.bean = autoBean;
    }

    @Override
    public void onClick(View v) {
        NormalMsgDialog dialog = new NormalMsgDialog(oneKeyAdapter.fragment.getActivity());
        dialog.tvTitle.setText("温馨提示");
        dialog.tvContent.setText("执行离家模式将关闭所有设备，\n确定继续执行吗？");
        dialog.tvLeft.setText("取消");
        dialog.tvRight.setText("确定");
        dialog.showPopupWindow();

        dialog.tvRight.setOnClickListener(new ConfirmClickListener(this, dialog));
    }
}
