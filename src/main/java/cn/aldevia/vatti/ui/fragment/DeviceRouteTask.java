/*
 * Runs on the UI thread once ControlTask has found a network, and picks a control path from which
 * of pid, sn, mac and rrpc the NFC data holds. The branches are tested in order, so the first
 * match wins. An rrpc alone goes to controlByApi or to an order-key lookup handled by
 * RrpcQueryCallback; sn without pid goes to controlBySn; sn with pid but no rrpc goes to
 * controlByPid; pid with mac and rrpc goes to controlByApi; any other pid goes to controlByPid.
 * With none of these, a failure dialog is shown.
 */
package cn.aldevia.vatti.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.TreeMap;


import cn.belreren.base.util.SysUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

class DeviceRouteTask implements Runnable {
    final ControlTask task;

    DeviceRouteTask(ControlTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        String pid = task.data.getPid();
        String sn = task.data.getSn();
        String mac = task.data.getMac();
        String rrpc = task.data.getRrpc();
        // 走下路由
        if (TextUtils.isEmpty(pid) && TextUtils.isEmpty(sn) && TextUtils.isEmpty(mac)
                && !TextUtils.isEmpty(rrpc)) {
            // Only the text before the first '=' counts. For example, "1004=abc" yields "1004" and
            // goes straight to the API, while any other prefix is sent as orderKey.
            if ("1004".equals(rrpc.split("=")[0])) {// 走接口
                DeviceFragmentV3.controlByApi(task.fragment, task.data);
            } else {
                // The sign entry is computed over every entry already in the map, so it must be
                // put last. The TreeMap keeps the keys in sorted order.
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("familyId", APP.getFamilyId());
                map.put("orderKey", rrpc.split("=")[0]);
                map.put("accessToken", APP.getAccessToken());// 业务平台access_token
                map.put("timestamp", SysUtils.getTime());//时间戳
                map.put("accessKeyId", Const.accessKeyId);
                map.put("sign", SysUtils.getMD5Sign(map, Const.accessSecret));
                // Both subscription and observation run on the main thread. The fragment's loading
                // dialog is handed to the chain and to the callback.
                DeviceFragmentV3.getApiService(task.fragment).getDeviceListByOrderKey(map).d(task.fragment.loadingDialog).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).k(new RrpcQueryCallback(this, task.fragment.context, task.fragment.loadingDialog));
            }
        } else if (!TextUtils.isEmpty(sn) && TextUtils.isEmpty(pid)) {
            DeviceFragmentV3.controlBySn(task.fragment, task.data);
        } else if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(pid) && TextUtils.isEmpty(rrpc)) {
            // Reached only with both sn and pid set, since sn with an empty pid was taken by the
            // previous branch.
            DeviceFragmentV3.controlByPid(task.fragment, task.flag, task.data);
        } else if (!TextUtils.isEmpty(pid) && !TextUtils.isEmpty(mac) && !TextUtils.isEmpty(rrpc)) {
            // 纯接口指令
            DeviceFragmentV3.controlByApi(task.fragment, task.data);
        } else if (!TextUtils.isEmpty(pid)) {
            // Catches any pid left over, for example pid with rrpc but no mac, or pid alone.
            DeviceFragmentV3.controlByPid(task.fragment, task.flag, task.data);
        } else {
            // A new dialog is built only when none exists or the current one is hidden, so
            // repeated failures do not stack popups. The dialog is anchored to the top activity's
            // content view.
            if (DeviceFragmentV3.getMsgDialog(task.fragment) == null || !DeviceFragmentV3.getMsgDialog(task.fragment).isShowing()) {
                DeviceFragmentV3.setMsgDialog(task.fragment, new NormalMsgDialog(task.fragment.context));
                DeviceFragmentV3.getMsgDialog(task.fragment).tvTitle.setText("控制失败");
                DeviceFragmentV3.getMsgDialog(task.fragment).tvContent.setText("控制失败，请确保网络通畅后重试");
                DeviceFragmentV3.getMsgDialog(task.fragment).tvLeft.setVisibility(View.GONE);
                DeviceFragmentV3.getMsgDialog(task.fragment).tvRight.setText("好的");
                DeviceFragmentV3.getMsgDialog(task.fragment).showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                DeviceFragmentV3.getMsgDialog(task.fragment).setCountDownDissmiss(true, "好的", 3);
            }
            // Clearing the shared NFC parameters ends this control attempt.
            APP.nfcParams = null;
        }
    }
}
