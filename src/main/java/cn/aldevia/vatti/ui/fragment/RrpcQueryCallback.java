/*
 * Handles the device list returned by DeviceRouteTask's order-key lookup. With exactly one device,
 * it copies productId, sn and mac into APP.nfcParams and then either controls the device through
 * controlByApi when status is 1 or shows an offline dialog. Several devices open
 * NfcSendRrpcDeviceListActivity; an empty list shows a not-in-this-family dialog. These dialog,
 * list, exception and error paths clear APP.nfcParams, while the online path and a non-200 code or
 * null data leave it unchanged.
 */
package cn.aldevia.vatti.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.belreren.base.wedget.LoadingHelper;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.NFCData;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.device.nfc.NfcSendRrpcDeviceListActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

import cn.aldevia.vatti.http.ApiObserver;

import java.util.List;

class RrpcQueryCallback extends ApiObserver<RespMsg<List<DeviceListBean.ListBean>>> {
    /**
     * Reaches the originating ControlTask's fragment, which owns the shared dialog and navigation.
     */
    final DeviceRouteTask route;

    RrpcQueryCallback(DeviceRouteTask route, Context context, LoadingHelper loadingHelper) {
        super(context, loadingHelper);
        this.route = route;
    }

    @Override
    public void onNext(RespMsg<List<DeviceListBean.ListBean>> msg) {
        try {
            // Sits inside the try, so an exception from the base handling or anything below also
            // clears nfcParams.
            super.onNext(msg);
            // A code other than 200, or null data, falls through with no dialog and no change to
            // APP.nfcParams.
            if (msg.code == 200) {
                if (msg.data != null) {
                    if (msg.data.size() == 1) {
                        // These puts need a non-null APP.nfcParams and a non-null mac. Otherwise
                        // the exception is caught below and the parameters are cleared.
                        APP.nfcParams.put("pid", msg.data.get(0).productId);
                        // A missing sn is stored as an empty string rather than null.
                        APP.nfcParams.put("sn", msg.data.get(0).sn == null ? "" : msg.data.get(0).sn);
                        APP.nfcParams.put("mac", msg.data.get(0).mac.toString());
                        if (msg.data.get(0).status == 1) {// 设备在线，走控制接口
                            // Rebuilt from the updated map, so control uses the server's pid, sn
                            // and mac, not the values DeviceRouteTask started with.
                            NFCData data = new NFCData(APP.nfcParams);
                            // 走接口
                            DeviceFragmentV3.controlByApi(route.task.fragment, data);
                            // Returns without clearing nfcParams, unlike every other outcome here.
                            return;
                        } else {
                            // 设备离线，提示
                            if (DeviceFragmentV3.getMsgDialog(route.task.fragment) == null || !DeviceFragmentV3.getMsgDialog(route.task.fragment).isShowing()) {
                                // Created only when no dialog exists or the last one is hidden, so
                                // at most one offline popup is shown.
                                DeviceFragmentV3.setMsgDialog(route.task.fragment, new NormalMsgDialog(route.task.fragment.context));
                                DeviceFragmentV3.getMsgDialog(route.task.fragment).tvTitle.setText("控制失败");
                                DeviceFragmentV3.getMsgDialog(route.task.fragment).tvContent.setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                DeviceFragmentV3.getMsgDialog(route.task.fragment).tvLeft.setVisibility(View.GONE);
                                DeviceFragmentV3.getMsgDialog(route.task.fragment).tvRight.setText("好的");
                                DeviceFragmentV3.getMsgDialog(route.task.fragment).showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                DeviceFragmentV3.getMsgDialog(route.task.fragment).setCountDownDissmiss(true, "好的", 3);
                            }
                            APP.nfcParams = null;
                            return;
                        }
                    } else if (msg.data.size() > 1) {
                        // 查询到多个设备跳设备列表页
                        Bundle bundle = new Bundle();
                        // The list and parameters travel as JSON strings under "json" and "map",
                        // so the next screen keeps its own copy after nfcParams is cleared just
                        // below.
                        bundle.putString("json", GsonUtils.toJson(msg.data));
                        bundle.putString("map", GsonUtils.toJson(APP.nfcParams));
                        route.task.fragment.openActivity(NfcSendRrpcDeviceListActivity.class, bundle);
                        APP.nfcParams = null;
                    } else {
                        // 未查询到设备，设备不在当前家庭下
                        if (DeviceFragmentV3.getMsgDialog(route.task.fragment) == null || !DeviceFragmentV3.getMsgDialog(route.task.fragment).isShowing()) {
                            // An empty list means the lookup returned no device for the current
                            // familyId. The text asks the user to add the device or switch family.
                            DeviceFragmentV3.setMsgDialog(route.task.fragment, new NormalMsgDialog(route.task.fragment.context));
                            DeviceFragmentV3.getMsgDialog(route.task.fragment).tvTitle.setText("未发现设备");
                            DeviceFragmentV3.getMsgDialog(route.task.fragment).tvContent.setText("您要控制的设备不在当前家庭下，请添加设备或切换家庭。");
                            DeviceFragmentV3.getMsgDialog(route.task.fragment).tvLeft.setVisibility(View.GONE);
                            DeviceFragmentV3.getMsgDialog(route.task.fragment).tvRight.setText("好的");
                            DeviceFragmentV3.getMsgDialog(route.task.fragment).showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            DeviceFragmentV3.getMsgDialog(route.task.fragment).setCountDownDissmiss(true, "好的", 3);
                        }
                        APP.nfcParams = null;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while handling the response ends the attempt by clearing the shared
            // parameters.
            e.printStackTrace();
            APP.nfcParams = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request also clears nfcParams after the base observer's error handling.
        super.onError(e);
        APP.nfcParams = null;
    }
}
