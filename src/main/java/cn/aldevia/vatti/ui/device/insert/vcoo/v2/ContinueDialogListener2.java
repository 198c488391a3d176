/*
 * Click handler for Continue on the 5 GHz warning from WifiScanCallback's fallback pass: it routes
 * with the callback's activity and extras through jumpToNextPage, then closes the dialog.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.view.View;

import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;

class ContinueDialogListener2 implements View.OnClickListener {

    final WifiScanCallback callback;

    final NormalMsgDialog dialog;
    ContinueDialogListener2(WifiScanCallback c, NormalMsgDialog d) {
        callback = c;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        SelectWifiActivityV2.jumpToNextPage(callback.activity, callback.extras);
        dialog.dismiss();
    }
}
