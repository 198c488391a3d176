/*
 * Checks connectivity off the UI thread, then posts either NetworkErrorTask or DeviceRouteTask to
 * the fragment's activity UI thread. Both tasks read this task's fragment, NFC data and flag.
 */
package cn.aldevia.vatti.ui.fragment;

import android.app.Activity;

import cn.aldevia.vatti.bean.device.NFCData;

import com.blankj.utilcode.util.NetworkUtils;

class ControlTask implements Runnable {
    final DeviceFragmentV3 fragment;
    final NFCData data;
    final boolean flag;

    ControlTask(DeviceFragmentV3 fragment, NFCData data, boolean flag) {
        this.fragment = fragment;
        this.data = data;
        this.flag = flag;
    }

    @Override
    public void run() {
        // 判断是否连上网
        boolean connected = NetworkUtils.isConnected();
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity to post to, so the task ends silently and no dialog
        // or control follows.
        if (activity == null) {
            return;
        }
        if (!connected) {
            activity.runOnUiThread(new NetworkErrorTask(this));
        } else {
            activity.runOnUiThread(new DeviceRouteTask(this));
        }
    }
}
