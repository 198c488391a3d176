package cn.aldevia.vatti.ui.device.info.whf_all;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.DevicePointsWallHanggingFuenaceEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.BaseBannerAdapter;
import cn.aldevia.vatti.widget.viewpager.VerticalPageTransformer;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceInfoAllWallHangingFurnaceActivity extends BaseDeviceInfoActivity {

    private DevicePointsWallHanggingFuenaceEntity mEntity;
    private CountDownTimer sendDataCountDown;
    private BaseBannerAdapter baseBannerAdapter;
    private boolean isCloseWarning;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;

    ConstraintLayout clWarning;
    VerticalViewPager viewpager;

    /**
     * 滑动停止后延时发送数据
     */
    private void startCountDownSendSeekBarData(final String sendData, int s) {
        // Any pending send is cancelled first, so only the last value from a burst of slider moves
        // reaches the device, s seconds after the moves stop. For example, s = 2 gives a 2000 ms
        // delay.
        if (sendDataCountDown != null) {
            sendDataCountDown.cancel();
            sendDataCountDown = null;
        }
        if (sendDataCountDown == null) {
            sendDataCountDown = new CountDownTimer(1000L * s, 1000L) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    // The entity is read when the timer fires, not when it is scheduled, so the
                    // current mode decides whether the value is sent as the bath or the heating
                    // setpoint.
                    if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isBathModel) {//沐浴模式
                        HashMap<String, String> map = new HashMap<>();
                        if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isComfortableBath) {
                            // Setting a bath temperature by hand also sends comf_bath = 0, which
                            // leaves comfortable-bath mode.
                            map.put("comf_bath", "0");//舒适沐浴模式
                        }
                        map.put("bath_temp_set",sendData);//控制沐浴模式
                        getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTempSend(0);
                        // A virtual device has no hardware to report back the water temperature,
                        // so the value is also written to its output field to keep the display in
                        // step.
                        if (isVirtual) {
                            map.put("owater_int", sendData);//控制虚拟设备用
                        }
                        sendDataIsControlable(getDeviceListBean(DeviceInfoAllWallHangingFurnaceActivity.this).deviceId, GsonUtils.toJson(map),"onSeeking",getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isControlable);
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("heat_temp_set", sendData);//控制采暖模式
                        getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTempSend(0);
                        // The same applies to the virtual heating output value.
                        if (isVirtual) {
                            map.put("o_int", sendData);//控制虚拟设备用
                        }
                        sendDataIsControlable(getDeviceListBean(DeviceInfoAllWallHangingFurnaceActivity.this).deviceId, GsonUtils.toJson(map),"onSeeking",getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isControlable);
                    }
                }
            }.start();
        }
    }

    private void treatCoWarning() {
        // Only error codes 0x11 and 0x12 drive the gas warning strip. 0x11 shows the CO text and
        // 0x12 the CH text. Any other code, including zero, hides the strip and resets the user's
        // dismissal.
        if (mEntity.errorCode == (byte) 0x11 || mEntity.errorCode == (byte) 0x12) {
            List<String> tipList = new ArrayList<>();
            String tipText = "";
            if (mEntity.errorCode == (byte) 0x11) {
                tipText = "当前CO浓度超标，请保持设备区域的空气流通！";
            } else if (mEntity.errorCode == (byte) 0x12) {
                tipText = "当前CH浓度超标，请保持设备区域的空气流通！";
            }
            tipList.add(tipText);
            // The banner adapter is built once and then reused. Its tip list is captured on the
            // first alarm, so a later switch between 0x11 and 0x12 does not change the text shown.
            if (baseBannerAdapter == null) {
                if (baseBannerAdapter != null) {
                    baseBannerAdapter.stopPlay();
                }
                baseBannerAdapter = new BaseBannerAdapter(mContext, tipList, viewpager) {
                    @Override
                    public View getView(Object o, int i) {
                        View inflate = View.inflate(DeviceInfoAllWallHangingFurnaceActivity.this.mContext, R.layout.item_banner_text_pro, null);
                        TextView textTips = inflate.findViewById(R.id.text_tips);
                        textTips.setText((String) getDataList().get(i));
                        return inflate;
                    }
                };

                viewpager.setPageTransformer(false, new VerticalPageTransformer());
                //禁止手动滑动
                viewpager.setNoScroll(true);
                //绑定Adapter
                viewpager.setAdapter(baseBannerAdapter);
                //开始轮播
                baseBannerAdapter.startPlayV2();

            }
            // Once the user has closed the warning, it stays hidden while the same alarm
            // continues. The flag is cleared only in the else branch, when the alarm ends.
            if (isCloseWarning) return;
            if (clWarning.getVisibility() != View.VISIBLE) {
                clWarning.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing the flag here lets the next alarm show the strip again, even if the user
            // closed the previous one.
            isCloseWarning = false;
            clWarning.setVisibility(View.GONE);
        }
    }

    /**
     * 处理故障
     */
    private boolean treatError() {
        // Returns false only when neither the bath side nor the heating side reports a fault. In
        // that case both fault popups are dismissed and the dialog flag is reset.
        if (!mEntity.isBathError && !mEntity.isHeatError) {//无故障
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
        // A fault is flagged but there are no messages to show. This still returns true so the
        // caller treats the device as faulted, but no popup is shown.
        if (mEntity.deviceErrorMessages == null || mEntity.deviceErrorMessages.size() <= 0) {
            return true;
        }
        if (mEntity.deviceErrorMessages.size() == 1) {
            // Line breaks in the title become colons so it fits on one line, for example
            // "E1\nIgnition" becomes "E1:Ignition".
            mWarningOtherPopUp_green.tvMessage.setText("壁挂炉出现" + mEntity.deviceErrorMessages.get(0).title.replaceAll("\n", ":"));
            mWarningOtherPopUp_green.tvCancel.setText("查看详情");
            mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mWarningOtherPopUp_green.dismiss();
                    // Opens this screen only if it is not already on top, so tapping the button
                    // never stacks a duplicate activity.
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoAllWallHangingFurnaceActivity)) {
                        readyGo(DeviceInfoAllWallHangingFurnaceActivity.class);
                    }
                }
            });
            if (!mWarningOtherPopUp_green.isShowing()) {
                isShowErrorDialog = true;
                mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                // When this screen is not in the foreground, the popup is anchored to the content
                // view of whatever activity is on top. This lets the alarm appear over other
                // pages.
                if (SysUtils.isForeground(this)) {
                    // A single bath fault pops up only when isChangeError is also set. A heating
                    // fault pops up whenever it is present. isShowErrorDialog is set before either
                    // check, even if neither popup ends up shown.
                    if (mEntity.isChangeError && mEntity.isBathError) {
                        mWarningOtherPopUp_green.showPopupWindow();
                    } else if (mEntity.isHeatError) {
                        mWarningOtherPopUp_green.showPopupWindow();
                    }
                } else {
                    if (mEntity.isChangeError && mEntity.isBathError) {
                        mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    } else if (mEntity.isHeatError) {
                        mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }

            }
        } else {
            //综合多个故障信息
            if (mEntity.deviceErrorMessages.size() > 2) {
                mWarningOtherMultiPopUp_green.tvMessage.setText("壁挂炉出现" + mEntity.deviceErrorMessages.get(0).title + "、" + mEntity.deviceErrorMessages.get(1).title + "等多个故障。");
            } else {
                mWarningOtherMultiPopUp_green.tvMessage.setText("壁挂炉出现" + mEntity.deviceErrorMessages.get(0).title + "、" + mEntity.deviceErrorMessages.get(1).title);
            }
            mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
            mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    mWarningOtherMultiPopUp_green.dismiss();
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoAllWallHangingFurnaceActivity)) {
                        readyGo(DeviceInfoAllWallHangingFurnaceActivity.class);
                    }
                }
            });
            mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
            if (!mWarningOtherMultiPopUp_green.isShowing()) {
                if (SysUtils.isForeground(this)) {
                    mWarningOtherMultiPopUp_green.showPopupWindow();
                } else {
                    mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            }
        }

        return true;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }
}
