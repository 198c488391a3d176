/*
 * Click handler for the Cancel button on the 5 GHz warning that WifiScanCallback shows after its
 * first scan pass; it only closes the dialog.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.view.View;

import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;

class CancelDialogListener implements View.OnClickListener {
    final WifiScanCallback callback;
    final NormalMsgDialog dialog;
    CancelDialogListener(WifiScanCallback c, NormalMsgDialog d) {
        callback = c;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
