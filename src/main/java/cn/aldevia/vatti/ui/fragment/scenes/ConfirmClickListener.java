/*
 * Handles the confirm button of the one-key execution dialog: it passes the scene's userSceneSysId
 * to ScenePageFragmentV3.requestDeleteScene, which sends an executeScene request. It then
 * dismisses the dialog at once, before the request returns.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.view.View;

import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;

class ConfirmClickListener implements View.OnClickListener {
    final HomeModeClickListener homeModeClickListener;
    final NormalMsgDialog dialog;

    ConfirmClickListener(HomeModeClickListener homeModeClickListener, NormalMsgDialog normalMsgDialog) {
        this.homeModeClickListener = homeModeClickListener;
        this.dialog = normalMsgDialog;
    }

    @Override
    public void onClick(View view) {
        HomeModeClickListener listener = homeModeClickListener;
        ScenePageFragmentV3.requestDeleteScene(listener.oneKeyAdapter.fragment, listener.bean.userSceneSysId);
        dialog.dismiss();
    }
}
