package cn.aldevia.vatti.ui.device.info.sbm_py55;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.HashMap;

public class DeviceInfoSteamedMachine_PY55Activity extends BaseDeviceInfoActivity {
    ConstraintLayout bg;
    View bg1;
    ConstraintLayout clTvShowNormal;
    CardView cvConstantWisdom;
    CardView cvSmartRecipe;
    private DeviceListBean.ListBean deviceListBean;
    ImageView ivLock;
    ImageView ivPower;
    LinearLayout llLock;
    LinearLayout llRun;
    private DevicePointsPy55Entity mEntity;
    IndicatorSeekBar sbGear;
    IndicatorSeekBar sbGear5;
    TextView tvBack;
    TextView tvCookMode;
    TextView tvLock;
    TextView tvPower;
    TextView tvRight;
    TextView tvStemLeft;
    TextView tvStemRight;
    TextView tvTitle;
    View view;
    View viewTop;

    // Shows the fault popup while powered on; returns true when the device reports an error.
    private boolean treatError() {
        // Faults are ignored while the device is off, and the lock control is left as it is.
        if (!mEntity.isPower) {
            return false;
        }
        // With no fault on the left, right or H side, the lock control is re-enabled at full
        // opacity and any fault popup still open is closed.
        if (!mEntity.isError_L && !mEntity.isError_R && !mEntity.isError_H) {
            llLock.setEnabled(true);
            ivLock.getDrawable().setAlpha(255);
            tvLock.setTextColor(mContext.getResources().getColor(2131099667));
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            return false;
        }

        // While any fault is active the lock control is disabled and dimmed to alpha 100 of 255.
        llLock.setEnabled(false);
        ivLock.getDrawable().setAlpha(100);
        tvLock.setTextColor(mContext.getResources().getColor(2131099668));

        ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages_ALL;
        // With the error flags set but no messages, the lock stays disabled and no popup is shown,
        // yet true is still returned.
        if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
            if (deviceErrorMessages.size() == 1) {
                mWarningOtherPopUp_orange.tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + deviceErrorMessages.get(0).phone)));
                        mWarningOtherPopUp_orange.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // The single-fault popup joins title lines with ":" so the message stays on one
                // line, while the multi-fault popup below joins with spaces and puts each fault on
                // its own line.
                mWarningOtherPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", ":"));
                mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mWarningOtherPopUp_orange.dismiss();
                        // The device state is read again when the button is tapped rather than
                        // captured now, so the steam tab that opens matches the fault still active
                        // at that moment: the left tab only when the left side reports an error,
                        // otherwise the right tab.
                        if (getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isError_L) {
                            tvStemLeft.performClick();
                        } else {
                            tvStemRight.performClick();
                        }
                        // The popup can appear over another screen, so this screen is reopened
                        // only when it is not already on top, which avoids stacking a second copy.
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_PY55Activity)) {
                            readyGo(DeviceInfoSteamedMachine_PY55Activity.class);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // The listeners and text are refreshed on every call, but the popup is shown only
                // when not already showing, so repeated state updates never reopen or flicker it.
                if (!mWarningOtherPopUp_orange.isShowing()) {
                    isShowErrorDialog = true;
                    mWarningOtherPopUp_orange.setPopupGravity(Gravity.CENTER);
                    // When this activity is in the background the popup is anchored to the content
                    // view of whatever activity is on top, so the fault still shows on the screen
                    // the user is looking at.
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherPopUp_orange.showPopupWindow();
                    } else {
                        mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity()
                                .findViewById(android.R.id.content));
                    }
                }
            } else {
                // Only one of the two fault popups is kept visible: the single-fault popup is
                // closed before the multi-fault one is shown.
                if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                    mWarningOtherPopUp_orange.dismiss();
                }
                // This branch is reached only with two or more messages, so the else path cannot
                // run here; at most the first two faults are listed, and any further ones are not
                // displayed.
                if (deviceErrorMessages.size() >= 2) {
                    mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", " ")
                            + "\n" + deviceErrorMessages.get(1).title.replaceAll("\n", " "));
                } else {
                    mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", ":"));
                }
                mWarningOtherMultiPopUp_orange.isShowBottom = true;
                mWarningOtherMultiPopUp_orange.tvCancel.setText("查看详情");
                mWarningOtherMultiPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mWarningOtherMultiPopUp_orange.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_PY55Activity)) {
                            readyGo(DeviceInfoSteamedMachine_PY55Activity.class);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                mWarningOtherMultiPopUp_orange.setPopupGravity(Gravity.CENTER);
                if (!mWarningOtherMultiPopUp_orange.isShowing()) {
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherMultiPopUp_orange.showPopupWindow();
                    } else {
                        mWarningOtherMultiPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity()
                                .findViewById(android.R.id.content));
                    }
                }
            }
        }
        return true;
    }

    // Shows every function as switched off until the device reports its real state.
    private void updateTempPowerStat() {
        // The PYD16 product key is skipped, so its displayed state is not overwritten.
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
            return;
        }
        // All keys are sent as "0" through tempUpdateUi so the controls read as off until real
        // values replace them.
        HashMap<String, String> map = new HashMap<>();
        map.put("powerStat", "0");
        map.put("wGear", "0");
        map.put("lSwitchS_l", "0");
        map.put("lSwitchS_r", "0");
        map.put("lSwitchH", "0");
        map.put("warmDish", "0");
        map.put("devModeH", "0");
        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map));
    }

    @Override
    public DevicePersenter createPersenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initData() {

        // A virtual device has no live data, so its UI is drawn immediately from the current
        // entity.
        if (isVirtual) {
            updateUI();
        }

        // The screen starts in the powered-off look with cards, run panel and backgrounds hidden;
        // updates from the device reveal them later.
        ivPower.setImageResource(2131755486);
        tvPower.setText("开机");

        bg.setVisibility(View.GONE);
        bg1.setVisibility(View.GONE);

        cvConstantWisdom.setVisibility(View.GONE);

        dismissAllCardView();

        llRun.setVisibility(View.GONE);

        cvSmartRecipe.setVisibility(View.GONE);

        //透明状态栏
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();

        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);

        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);

        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));

        // The left steam tab is selected by default.
        tvStemLeft.setActivated(true);

        tvCookMode.setText("烤箱模式");

        sbGear.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Only when isRCTRL is set does dragging change the hood gear; otherwise the thumb
                // is pushed back to the current gear, so the bar cannot drift from the device
                // state.
                if (getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isRCTRL) {
                    setHoodGearPosition(DeviceInfoSteamedMachine_PY55Activity.this, seekParams.thumbPosition);
                } else {
                    // Both bars reset sbGear5 here, not sbGear, so dragging sbGear without isRCTRL
                    // leaves sbGear where the user let go.
                    sbGear5.setProgress(getSeekBarProgressOf(DeviceInfoSteamedMachine_PY55Activity.this, getHoodGearPosition(DeviceInfoSteamedMachine_PY55Activity.this)));
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // The gear value is committed only when the drag ends, not on each intermediate
                // position.
                onGearSeekBarStop(DeviceInfoSteamedMachine_PY55Activity.this, seekBar);
            }
        });

        sbGear5.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isRCTRL) {
                    setHoodGearPosition(DeviceInfoSteamedMachine_PY55Activity.this, seekParams.thumbPosition);
                } else {
                    sbGear5.setProgress(getSeekBarProgressOf(DeviceInfoSteamedMachine_PY55Activity.this, getHoodGearPosition(DeviceInfoSteamedMachine_PY55Activity.this)));
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                onGearSeekBarStop(DeviceInfoSteamedMachine_PY55Activity.this, seekBar);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }
}
