package cn.aldevia.vatti.ui.fragment.scenes;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.OtaPopUpWin;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import observer.ApiObserver;
import api.DeviceApi2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;
import rx.RxSchedulers;
import utils.Logger;
import utils.SignUtils;
import utils.SpUtils;

/**
 * This fragment is marked deprecated.
 */
@Deprecated
public class DevicePageFragmentV3 extends BaseFragment<DevicePersenter> {

    private OtaPopUpWin otaPopUpWin;
    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;

    private BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder> otaUpdateAdapter;
    private RecyclerView bannerRecycler;
    private DeviceApi2 deviceApi;
    private boolean isCancelled;
    private int retryCount = 0;
    private boolean progressRunning;
    private ArrayList<AliPushOtaOtherUpdateMessage> otaOtherMessages = new ArrayList<>();

    // 显示ota升级浮窗
    private void showOtaUpdatePopup(final PopUpHoodMessageGreen popUpHoodMessageGreen,
                                    final DeviceListBean.ListBean bean,
                                    View view) {
        // The message popup is closed before the upgrade popup is created, so only one of them is
        // on screen.
        popUpHoodMessageGreen.dismiss();
        otaPopUpWin = new OtaPopUpWin(activity);
        // When the device has no nickname, the product's default device name is shown.
        otaPopUpWin.tvDeviceName.setText((TextUtils.isEmpty(bean.nickname))
                ? VcooDeviceTypeList.getDeviceEntity(bean.productKey).mDeviceName : bean.nickname);
        otaPopUpWin.showPopupWindow();
        // Progress is set on a 0 to 1000 scale, so updates to this bar must use the same scale.
        otaPopUpWin.progressBar.setMax(1000.0F);
        otaPopUpWin.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action button reads "重试" after a failed upgrade. In that state a click
                // restarts the upgrade from index 0; in any other state a click only closes the
                // popup.
                if ("重试".equals(getOtaPopUp(DevicePageFragmentV3.this).tvAction.getText())) {
                    //重新开始的场景：起始下标为0
                    setCurrentUpgradeIndex(DevicePageFragmentV3.this, 0);
                    updateDeviceBean(DevicePageFragmentV3.this, bean);
                } else {
                    getOtaPopUp(DevicePageFragmentV3.this).dismiss();
                }
            }
        });
        // The retry counter is reset each time the popup opens, so an earlier device's retries do
        // not count against this upgrade.
        retryCount = 0;
        startDeviceUpgrade(bean);
    }

    /**
     * This static accessor exposes the OTA update adapter to code outside this class.
     */
    static BaseQuickAdapter getOtaUpdateAdapter(DevicePageFragmentV3 fragment) {
        return fragment.otaUpdateAdapter;
    }

    //云端控制
    private void sendRrpcCommand() {
        Logger.log("云端控制");
        String key = APP.rrpcParams.get("rrpc").trim();
        //orderKey=2
        String[] keys = key.split("=");
        int count = keys.length;
        // The rrpc value has the form "orderKey=value", for example "2=1". A value is sent only
        // when a second part exists and is not zero, so "2" and "2=0" both send orderKey 2 with no
        // value. The second part must be numeric or Integer.valueOf throws.
        boolean isValList = count > 1 && (Integer.valueOf(keys[1]) != 0);
        TreeMap<String, Object> mMap = new TreeMap<>();
        mMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        mMap.put("accessToken", SpUtils.getString("login", "token"));
        mMap.put("timestamp", SignUtils.getTimestamp());
        mMap.put("familyId", APP.getFamilyId());
        // Each optional field is added only when its trimmed value is non-empty. The trim calls
        // run on the raw map values, so every key read here has to be present in APP.rrpcParams.
        if (!TextUtils.isEmpty(APP.rrpcParams.get("pid").trim())) {
            mMap.put("productId", APP.rrpcParams.get("pid").trim());
        }
        if (!TextUtils.isEmpty(APP.rrpcParams.get("sn").trim())) {
            mMap.put("sn", APP.rrpcParams.get("sn").trim());
        }
        // deviceName优先，没有时传mac
        if (!TextUtils.isEmpty(APP.rrpcParams.get("deviceName").trim())) {
            mMap.put("deviceName", APP.rrpcParams.get("deviceName").trim());
        } else if (!TextUtils.isEmpty(APP.rrpcParams.get("mac").trim())) {
            mMap.put("mac", APP.rrpcParams.get("mac").trim());
        }
        mMap.put("orderKey", keys[0]);
        if (isValList) {
            mMap.put("value", keys[1]);
        }
        // The sign must be computed after every other field is in the map. The TreeMap keeps keys
        // sorted, so the signed order does not depend on insertion order. A field put after this
        // line would not be covered by the sign.
        mMap.put("sign", SignUtils.sign(mMap, Const.SIGN_SECRET));
        // 日志中不输出accessToken
        TreeMap<String, Object> logMap = new TreeMap<>(mMap);
        logMap.remove("accessToken");
        Logger.log(GsonUtils.toJson(logMap));
        deviceApi.rrpcControl(mMap).d(lifecycleProvider).m(RxSchedulers.defaultScheduler())
                .e(RxSchedulers.defaultScheduler()).k(new ApiObserver<RespMsg<Object>>(activity, lifecycleProvider) {
                    @Override
                    public void onNext(RespMsg<Object> o) {
                        int code = o.code;
                        Object obj = o.data;
                        if (code == 200 && obj != null) {
                            // The response data is turned back into text and parsed as a map so
                            // that rrpcCode and message can be read by key.
                            HashMap<String, Object> resMap = GsonUtils.fromJson(obj.toString(), HashMap.class);
                            if (resMap.get("rrpcCode") != null) {
                                String rrpcCode = resMap.get("rrpcCode").toString().trim();
                                // Only a SUCCESS rrpcCode counts as success. OFFLINE gets its own
                                // message, and any other or empty code falls through to the
                                // generic failure text.
                                if (!TextUtils.isEmpty(rrpcCode) && "SUCCESS".equals(rrpcCode)) {
                                    // A new dialog is built only when none is currently showing.
                                    // While an earlier result dialog is still on screen, the
                                    // outcome of this call is not displayed.
                                    if (!(getMsgDialog(DevicePageFragmentV3.this) != null
                                            && getMsgDialog(DevicePageFragmentV3.this).isShowing())) {
                                        setNormalMsgDialog(DevicePageFragmentV3.this,
                                                new NormalMsgDialog(DevicePageFragmentV3.this.activity));
                                        getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("控制成功");
                                        if (!TextUtils.isEmpty(resMap.get("message").toString())) {
                                            getMsgDialog(DevicePageFragmentV3.this).tvContent
                                                    .setText(resMap.get("message").toString());
                                        } else {
                                            getMsgDialog(DevicePageFragmentV3.this).tvContent.setText("控制成功");
                                        }
                                        getMsgDialog(DevicePageFragmentV3.this).tvCancel.setVisibility(View.GONE);
                                        getMsgDialog(DevicePageFragmentV3.this).tvConfirm.setText("好的");
                                        // The dialog is attached to the content view of the top
                                        // activity rather than this fragment's activity. This lets
                                        // it appear on whatever screen is in front when the
                                        // response arrives.
                                        getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity()
                                                .findViewById(android.R.id.content));
                                        // Every result dialog is started the same way: a count of
                                        // 3 with the confirm text "好的".
                                        getMsgDialog(DevicePageFragmentV3.this).startCountDown(true, "好的", 3);
                                    }
                                } else if (!TextUtils.isEmpty(rrpcCode) && "OFFLINE".equals(rrpcCode)) {
                                    if (!(getMsgDialog(DevicePageFragmentV3.this) != null
                                            && getMsgDialog(DevicePageFragmentV3.this).isShowing())) {
                                        setNormalMsgDialog(DevicePageFragmentV3.this,
                                                new NormalMsgDialog(DevicePageFragmentV3.this.activity));
                                        getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("控制失败");
                                        getMsgDialog(DevicePageFragmentV3.this).tvContent
                                                .setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                        getMsgDialog(DevicePageFragmentV3.this).tvCancel.setVisibility(View.GONE);
                                        getMsgDialog(DevicePageFragmentV3.this).tvConfirm.setText("好的");
                                        getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity()
                                                .findViewById(android.R.id.content));
                                        getMsgDialog(DevicePageFragmentV3.this).startCountDown(true, "好的", 3);
                                    }
                                } else {
                                    if (!(getMsgDialog(DevicePageFragmentV3.this) != null
                                            && getMsgDialog(DevicePageFragmentV3.this).isShowing())) {
                                        setNormalMsgDialog(DevicePageFragmentV3.this,
                                                new NormalMsgDialog(DevicePageFragmentV3.this.activity));
                                        getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("控制失败");
                                        getMsgDialog(DevicePageFragmentV3.this).tvContent
                                                .setText("控制失败，请确保网络通畅后重试");
                                        getMsgDialog(DevicePageFragmentV3.this).tvCancel.setVisibility(View.GONE);
                                        getMsgDialog(DevicePageFragmentV3.this).tvConfirm.setText("好的");
                                        getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity()
                                                .findViewById(android.R.id.content));
                                        getMsgDialog(DevicePageFragmentV3.this).startCountDown(true, "好的", 3);
                                    }
                                }
                            } else {
                                if (!(getMsgDialog(DevicePageFragmentV3.this) != null
                                        && getMsgDialog(DevicePageFragmentV3.this).isShowing())) {
                                    setNormalMsgDialog(DevicePageFragmentV3.this,
                                            new NormalMsgDialog(DevicePageFragmentV3.this.activity));
                                    getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("控制失败");
                                    getMsgDialog(DevicePageFragmentV3.this).tvContent
                                            .setText("控制失败，请确保网络通畅后重试");
                                    getMsgDialog(DevicePageFragmentV3.this).tvCancel.setVisibility(View.GONE);
                                    getMsgDialog(DevicePageFragmentV3.this).tvConfirm.setText("好的");
                                    getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity()
                                            .findViewById(android.R.id.content));
                                    getMsgDialog(DevicePageFragmentV3.this).startCountDown(true, "好的", 3);
                                }
                            }
                        } else if (code == 1002
                                || code == 3009) {
                            if (!(getMsgDialog(DevicePageFragmentV3.this) != null
                                    && getMsgDialog(DevicePageFragmentV3.this).isShowing())) {
                                setNormalMsgDialog(DevicePageFragmentV3.this,
                                        new NormalMsgDialog(DevicePageFragmentV3.this.activity));
                                getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("未发现设备");
                                getMsgDialog(DevicePageFragmentV3.this).tvContent
                                        .setText("您要控制的设备不在当前家庭下，请添加设备或切换家庭。");
                                getMsgDialog(DevicePageFragmentV3.this).tvCancel.setVisibility(View.GONE);
                                getMsgDialog(DevicePageFragmentV3.this).tvConfirm.setText("好的");
                                getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity()
                                        .findViewById(android.R.id.content));
                                getMsgDialog(DevicePageFragmentV3.this).startCountDown(true, "好的", 3);
                            }
                        } else if (code == 400) {
                            if (!(getMsgDialog(DevicePageFragmentV3.this) != null
                                    && getMsgDialog(DevicePageFragmentV3.this).isShowing())) {
                                setNormalMsgDialog(DevicePageFragmentV3.this,
                                        new NormalMsgDialog(DevicePageFragmentV3.this.activity));
                                getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("控制失败");
                                getMsgDialog(DevicePageFragmentV3.this).tvContent
                                        .setText("控制失败，请在智能-场景-VCOO贴中重设VCOO贴");
                                getMsgDialog(DevicePageFragmentV3.this).tvCancel.setVisibility(View.GONE);
                                getMsgDialog(DevicePageFragmentV3.this).tvConfirm.setText("好的");
                                getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity()
                                        .findViewById(android.R.id.content));
                                getMsgDialog(DevicePageFragmentV3.this).startCountDown(true, "好的", 3);
                            }
                        } else if (code == 5006) {
                            if (!(getMsgDialog(DevicePageFragmentV3.this) != null
                                    && getMsgDialog(DevicePageFragmentV3.this).isShowing())) {
                                setNormalMsgDialog(DevicePageFragmentV3.this,
                                        new NormalMsgDialog(DevicePageFragmentV3.this.activity));
                                getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("控制失败");
                                getMsgDialog(DevicePageFragmentV3.this).tvContent
                                        .setText("设备故障中无法控制，您可以在设备页中查看故障详情");
                                getMsgDialog(DevicePageFragmentV3.this).tvCancel.setVisibility(View.GONE);
                                getMsgDialog(DevicePageFragmentV3.this).tvConfirm.setText("好的");
                                getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity()
                                        .findViewById(android.R.id.content));
                                getMsgDialog(DevicePageFragmentV3.this).startCountDown(true, "好的", 3);
                            }
                        } else if (code == 3004) {
                            if (!(getMsgDialog(DevicePageFragmentV3.this) != null
                                    && getMsgDialog(DevicePageFragmentV3.this).isShowing())) {
                                setNormalMsgDialog(DevicePageFragmentV3.this,
                                        new NormalMsgDialog(DevicePageFragmentV3.this.activity));
                                getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("控制失败");
                                getMsgDialog(DevicePageFragmentV3.this).tvContent
                                        .setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                getMsgDialog(DevicePageFragmentV3.this).tvCancel.setVisibility(View.GONE);
                                getMsgDialog(DevicePageFragmentV3.this).tvConfirm.setText("好的");
                                getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity()
                                        .findViewById(android.R.id.content));
                                getMsgDialog(DevicePageFragmentV3.this).startCountDown(true, "好的", 3);
                            }
                        } else {
                            //发送失败
                            if (!(getMsgDialog(DevicePageFragmentV3.this) != null
                                    && getMsgDialog(DevicePageFragmentV3.this).isShowing())) {
                                setNormalMsgDialog(DevicePageFragmentV3.this,
                                        new NormalMsgDialog(DevicePageFragmentV3.this.activity));
                                getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("控制失败");
                                getMsgDialog(DevicePageFragmentV3.this).tvContent
                                        .setText("控制失败，请确保网络通畅后重试");
                                getMsgDialog(DevicePageFragmentV3.this).tvCancel.setVisibility(View.GONE);
                                getMsgDialog(DevicePageFragmentV3.this).tvConfirm.setText("好的");
                                getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity()
                                        .findViewById(android.R.id.content));
                                getMsgDialog(DevicePageFragmentV3.this).startCountDown(true, "好的", 3);
                            }
                        }
                        //查后台后清空云端控制传过来的值
                        APP.rrpcParams = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path clears the parameters as well, so no response leaves them
                        // set.
                        APP.rrpcParams = null;
                    }
                });
    }
}
