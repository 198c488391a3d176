/*
 * Posted to the UI thread by ControlTask when no network is available. It shows a control-failed
 * popup over the top activity's content view asking the user to check the phone network, then
 * clears the shared NFC parameters.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;

import com.blankj.utilcode.util.ActivityUtils;

class NetworkErrorTask implements Runnable {
    final ControlTask task;

    NetworkErrorTask(ControlTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The dialog is rebuilt only when none exists or the last one is hidden. The fragment's
        // dialog slot is shared with DeviceRouteTask and RrpcQueryCallback, so a popup from any of
        // them blocks a new one here.
        if (DeviceFragmentV3.getMsgDialog(task.fragment) == null || !DeviceFragmentV3.getMsgDialog(task.fragment).isShowing()) {
            DeviceFragmentV3.setMsgDialog(task.fragment, new NormalMsgDialog(task.fragment.context));
            DeviceFragmentV3.getMsgDialog(task.fragment).tvTitle.setText("控制失败");
            DeviceFragmentV3.getMsgDialog(task.fragment).tvContent.setText("手机网络异常，请检手机网络后重试");
            DeviceFragmentV3.getMsgDialog(task.fragment).tvLeft.setVisibility(View.GONE);
            DeviceFragmentV3.getMsgDialog(task.fragment).tvRight.setText("好的");
            DeviceFragmentV3.getMsgDialog(task.fragment).showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            DeviceFragmentV3.getMsgDialog(task.fragment).setCountDownDissmiss(true, "好的", 3);
        }
        // Cleared whether or not a dialog was shown, so this attempt's parameters are not reused.
        APP.nfcParams = null;
    }
}
