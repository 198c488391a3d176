package cn.aldevia.vatti.ui.device.info.sbm_pyd65;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.dialog.vcoo.WarningOtherPopupOrange;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.warkiz.widget.IndicatorSeekBar;

import seekbar.SeekChangeListener;
import seekbar.SeekState;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class DeviceInfoSteamedMachine_PYD65Activity extends BaseDeviceInfoActivity {
    ConstraintLayout bg;
    View bg1;
    ConstraintLayout clTvShowNormal;
    CardView cvConstantWisdom;
    CardView cvSmartRecipe;
    private DeviceListBean.ListBean deviceListBean;
    ImageView ivPower;
    LinearLayout llSteamControl;
    private DevicePointsPy55Entity mEntity;
    IndicatorSeekBar sbGear;
    SwitchView svLockScreen;
    TextView tvBack;
    TextView tvCookMode;
    TextView tvPower;
    TextView tvRight;
    TextView tvStemLeft;
    TextView tvStemRight;
    TextView tvTitle;
    View view;
    View viewTop;

    /**
     * Returns true when an error state is active and a popup covers it. A device that is off on
     * both sides (no isPower, no isPowerHood) never shows errors and leaves popups untouched.
     */
    private boolean treatError() {
        if (!mEntity.isPower && !mEntity.isPowerHood)
            return false;
        // This dereferences the popup before the null checks below, so it must already exist when
        // this runs.
        mWarningOtherPopUp_orange.isShowBottom = true;
        // With no left, right or hood error flag set, both error popups are closed and the dialog
        // flag is cleared.
        if (!mEntity.isError_L && !mEntity.isError_R && !mEntity.isError_H) {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if(mWarningOtherMultiPopUp_orange!=null&&mWarningOtherMultiPopUp_orange.isShowing()){
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            return false;
        }
        List<DeviceErrorMessage> error = mEntity.deviceErrorMessages_ALL;
        // Flags are set but there is no message list, so it still counts as handled (true) with
        // nothing shown.
        if (error == null || error.size() <= 0) {
            return true;
        }
        if (error.size() == 1) {
            // Newlines in the title are flattened so the single-line popup message stays on one
            // line.
            mWarningOtherPopUp_orange.tvMessage.setText(error.get(0).title.replaceAll("\n", " "));
            mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
            mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWarningOtherPopUp_orange.dismiss();
                    DevicePointsPy55Entity entity = getEntity(DeviceInfoSteamedMachine_PYD65Activity.this);
                    // A hood error opens no side tab; otherwise the left tab is picked when the
                    // left side has an error, else the right.
                    if (!entity.isError_H) {
                        if (entity.isError_L) {
                            tvStemLeft.performClick();
                        } else {
                            tvStemRight.performClick();
                        }
                    }
                    // When the popup was shown over another screen, this screen is brought back so
                    // the details are visible.
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_PYD65Activity)) {
                        readyGo(DeviceInfoSteamedMachine_PYD65Activity.class);
                    }
                }
            });
            // Showing only when hidden keeps repeated status updates from reopening or stacking
            // the same popup.
            if (!mWarningOtherPopUp_orange.isShowing()) {
                isShowErrorDialog = true;
                mWarningOtherPopUp_orange.setPopupGravity(Gravity.CENTER);
                // In the foreground the popup attaches to this activity; otherwise it anchors to
                // the top activity's content view, so it appears whichever screen is on top.
                if (SysUtils.isForeground(this)) {
                    mWarningOtherPopUp_orange.showPopupWindow();
                } else {
                    mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            }
        } else {
            // The single and multi popups are exclusive; the single one is closed before the multi
            // one is shown.
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            // At most two titles are listed. For example, three errors show the first two plus the
            // many-faults suffix, while exactly two show both with no suffix.
            if (error.size() > 2) {
                mWarningOtherMultiPopUp_orange.tvMessage.setText(error.get(0).title.replaceAll("\n", " ") + "\n" + error.get(1).title.replaceAll("\n", " ") + "等多个故障。");
            } else {
                mWarningOtherMultiPopUp_orange.tvMessage.setText(error.get(0).title.replaceAll("\n", " ") + "\n" + error.get(1).title.replaceAll("\n", " "));
            }
            mWarningOtherMultiPopUp_orange.tvCancel.setText("查看详情");
            mWarningOtherMultiPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWarningOtherMultiPopUp_orange.dismiss();
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_PYD65Activity)) {
                        readyGo(DeviceInfoSteamedMachine_PYD65Activity.class);
                    }
                }
            });
            mWarningOtherMultiPopUp_orange.setPopupGravity(Gravity.CENTER);
            // Unlike the single popup, isShowErrorDialog is not set here, so it keeps whatever
            // value it had.
            if (!mWarningOtherMultiPopUp_orange.isShowing()) {
                if (SysUtils.isForeground(this)) {
                    mWarningOtherMultiPopUp_orange.showPopupWindow();
                } else {
                    mWarningOtherMultiPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            }

        }
        return true;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        // A virtual device has no live status, so the UI is filled once from local data before the
        // views are set up.
        if (isVirtual) {
            updateUI();
        }
        ivPower.setImageResource(2131755486);
        tvPower.setText("蒸烤开机");
        bg.setVisibility(View.GONE);
        bg1.setVisibility(View.GONE);
        llSteamControl.setVisibility(View.GONE);
        cvConstantWisdom.setVisibility(View.GONE);
        // All cooking cards are hidden, so this screen shows only the power, lock and gear
        // controls.
        dismissAllCardView();
        cvSmartRecipe.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
        // The left steam tab is the default selection on entry.
        tvStemLeft.setActivated(true);
        tvCookMode.setText("烤箱模式");
        svLockScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock toggle is ignored while the device reports an off error.
                if (getEntity(DeviceInfoSteamedMachine_PYD65Activity.this).isOFFError) {
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // The command is the inverse of the current lock state: "0" unlocks, "1" locks.
                if (getEntity(DeviceInfoSteamedMachine_PYD65Activity.this).isLockScreen) {
                    map.put("lockScreen", "0");
                } else {
                    map.put("lockScreen", "1");
                }
                sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_PYD65Activity.this).deviceId, JSON.toJSONString(map), "ll_lock", getEntity(DeviceInfoSteamedMachine_PYD65Activity.this).isControlable);
            }
        });
        sbGear.setOnSeekChangeListener(new SeekChangeListener() {
            @Override
            public void onSeeking(SeekState params) {
                // While dragging, only the local gear position changes; the command is sent once
                // on release, so one drag sends one request.
                setHoodGearPosition(DeviceInfoSteamedMachine_PYD65Activity.this, params.position);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                callSetHoodGear(DeviceInfoSteamedMachine_PYD65Activity.this);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }

    /**
     * Applies an optimistic all-off state locally: power, gear, both steam sides, hood, dish
     * warming and hood mode are all set to "0" without waiting for a device report.
     */
    private void updateTempPowerStat() {
        Map<String, String> exMap = new HashMap<>();
        exMap.put("powerStat", "0");
        exMap.put("wGear", "0");
        exMap.put("lSwitchS_l", "0");
        exMap.put("lSwitchS_r", "0");
        exMap.put("lSwitchH", "0");
        exMap.put("warmDish", "0");
        exMap.put("devModeH", "0");
        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(exMap));
    }

}
