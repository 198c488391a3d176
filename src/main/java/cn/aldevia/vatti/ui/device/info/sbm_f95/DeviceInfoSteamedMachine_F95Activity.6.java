package cn.aldevia.vatti.ui.device.info.sbm_f95;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.dialog.vcoo.Configi23019Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SteamingMachineViewYA05;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;

public class DeviceInfoSteamedMachine_F95Activity extends BaseDeviceInfoActivity {
    private Configi23019Popup Configi23019Popup;
    ConstraintLayout bg;
    View bg1;
    View bg2;
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clProbeMode;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    LinearLayout clWorking;
    CardView cvCollection;
    CardView cvConstantWisdom;
    CardView cvCookModeConfig;
    CardView cvDelayCook;
    CardView cvSmartRecipe;
    private DelayCookForYA05PopUp delayCookPopUp;
    private DeviceListBean.ListBean deviceListBean;
    ImageView ivDeviceInfoH5;
    ImageView ivPower;
    ImageView ivRun;
    LinearLayout llBottom;
    LinearLayout llBottomCookFinish;
    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    LinearLayout llPower;
    LinearLayout llRun;
    LinearLayout llWaterLevel;
    private DevicePointsYa05Entity mEntity;
    private NormalMsgDialog noWaterPopUp;
    private SelectProgramPopupV2 selectProgramPopUp;
    ShapeView spvIsOnline;
    SteamingMachineViewYA05 steamingMachineView;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog stopCookingPopUp;
    NestedScrollView sv;
    SwitchView svConstantWisdom;
    SwitchView svKeepWarm;
    SwitchView svLight;
    TextView tvBack;
    TextView tvCollection;
    TextView tvCurPreheatTemp;
    TextView tvDeviceBottomText;
    TextView tvDeviceCenterText;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    TextView tvDeviceTopText;
    TextView tvErrorHint;
    TextView tvPower;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    TextView tvRight;
    TextView tvRun;
    TextView tvTargetPreheatTemp;
    TextView tvTitle;
    View viewTop;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog waterTankOutPopUp;

    @Override
    public void updateUI() {
        super.updateUI();
        if (!ActivityUtils.isActivityAlive(mContext)) { //activity正在被销毁
            return;
        }
        // Virtual devices have no real connection, so they are always drawn as online.
        if (isVirtual) { // 虚拟设备定为在线
            isOnline = true;
        } else {
            // A live status push takes precedence over the status in the list entry. In both,
            // status 1 means online.
            isOnline = deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        }
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721); //在线离线

        //Only update the UI after the dataPoint information has been pulled down
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }

        // The entity is rebuilt from the data points on every update. Any value written to mEntity
        // below is overwritten on the next call unless setData keeps it.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        // 本地菜谱、智能模式下子模式12按子模式4处理
        if (("8".equals(mEntity.devMode) || "2".equals(mEntity.devMode)) && "12".equals(mEntity.curSubsectionData.submodel)) {
            mEntity.curSubsectionData.submodel = "4";
            mEntity.isUpDownControl = false;
        }

        if (isOnline) {
            // handle abnormal problems
            // 处理异常问题
            if (isVirtual || isFirstGetData) {
                treatError();

                // handles prompts
                // 处理提示
                if (!mEntity.isError) checkRemindSteam();
            }
            // On I23016 a single-step program is never shown as segmented cooking, whatever the
            // device reports.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) && mEntity.allCookStep == 1) {
                mEntity.isSecSwitchOpen = false;
            }
            clWorking.setVisibility(View.VISIBLE);
            steamingMachineView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(2131099667));
            svLight.setOpened(mEntity.isLightSwitch);
            svConstantWisdom.setOpened(mEntity.isWaterTankDoorOpen);
            // Clears any warning icon left by a previous update. The hint chains below add the
            // icon back only when a warning still applies.
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // 不是空闲模式时，关闭程序选择弹窗
            if (null != selectProgramPopUp && selectProgramPopUp.isShowing() && !"1".equals(mEntity.devMode)) {
                selectProgramPopUp.dismiss();
            }

            // 当isCookFinish消失时，关闭延时烹饪页面
            if (!mEntity.isCookFinish) {
                if (delayCookPopUp != null && delayCookPopUp.isShowing()) delayCookPopUp.dismiss();
            }
            // 烹饪结束页面，结束烹饪
            if (null != stopCookingPopUp && stopCookingPopUp.isShowing()) {
                // The stop-cooking dialog stays open only in the cooking modes 2, 3, 4, 5, 7 and
                // 8. Leaving them, for example to idle or cleaning, closes it.
                if (!mEntity.devMode.equals("2") && !mEntity.devMode.equals("3") && !mEntity.devMode.equals("4") && !mEntity.devMode.equals("5") && !mEntity.devMode.equals("7") && !mEntity.devMode.equals("8")) {
                    stopCookingPopUp.dismiss();
                }
            }

            // 洁净页面
            if (null != stopCleaningPopUp && stopCleaningPopUp.isShowing()) {
                // The stop-cleaning dialog belongs to clean mode "6" only.
                if (!mEntity.devMode.equals("6")) {
                    stopCleaningPopUp.dismiss();
                }
            }

            //水箱有水，取消缺水对话框
            if (mEntity.waterLevel > 0 && noWaterPopUp != null && noWaterPopUp.isShowing()) noWaterPopUp.dismiss();
            //水箱已关，取消水箱提醒对话框
            if (!mEntity.isWaterTankOpen && waterTankOutPopUp != null && waterTankOutPopUp.isShowing()) waterTankOutPopUp.dismiss();

            // The dial geometry drives every topMargin below. l holds the centre as {x, y} and r
            // is the radius. l may be null or zero before the dial is laid out, which is why each
            // use checks l[0] > 0 and l[1] > 0.
            int[] l = steamingMachineView.getmCircleCenterLatlng(); //中心点
            float r = steamingMachineView.getmCircleRadius();   //半径
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            llBottomCookFinish.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);
            svConstantWisdom.setOpened(mEntity.isWaterTankDoorOpen);
            // Keep-warm is on only while cleaning (devMode "6") in clean mode "4".
            svKeepWarm.setOpened("6".equals(mEntity.devMode) && "4".equals(mEntity.cleanMode));
            // An error takes precedence over every other state, including power off. The method
            // returns here so no later branch can redraw normal status over the error hint.
            if (mEntity.isError) {
                //右上角切换按钮
                dissmissAllCardView();
                cvConstantWisdom.setVisibility(View.GONE);
                //状态文字显示
                tvErrorHint.setVisibility(View.VISIBLE);
                bg.setVisibility(View.GONE);
                showClTextView(clTvShowNormal);
                llBottom.setVisibility(View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                clProbeMode.setVisibility(View.GONE);
                tvDeviceTopText.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceBottomText.setText("");
                tvDeviceStatusHint.setText("");
                tvDeviceStatus.setVisibility(View.GONE);
                ivDeviceInfoH5.setImageResource(2131755297);
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                llRun.setVisibility(View.GONE);
                tvPower.setText("关机");
                ivPower.setImageResource(2131755564);
                return;
            }
            // Power off is checked before probe, reservation and mode, and returns early, so a
            // switched-off device never shows a working state.
            if (!mEntity.isPower) {
                //关机
                llRun.setVisibility(View.GONE);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(2131755486);
                tvPower.setText("开机");
                bg.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                clProbeMode.setVisibility(View.GONE);
                cvConstantWisdom.setVisibility(View.GONE);
                dissmissAllCardView();
                cvSmartRecipe.setVisibility(View.VISIBLE);
                //清空关机前菜谱名称
                mEntity.recipeName = "";

                showClTextView(clTvShowNormal);
                tvDeviceStatus.setVisibility(View.GONE);
                tvDeviceStatus.setText("");
                tvDeviceStatusHint.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceTopText.setText("");
                tvDeviceBottomText.setText("");
                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                if (l != null && l[0] > 0 && l[1] > 0) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    // The status text is lifted a quarter radius above the dial centre. Example:
                    // centre y 600, radius 400 gives a topMargin of 600 - 100 = 500. The guard
                    // skips layout until the dial has reported a positive centre.
                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                    tvDeviceCenterText.setText("已关机");
                }
                //顶部title
                ivDeviceInfoH5.setImageResource(2131755297);
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                // Waste water warnings are meaningless while off, so their dialogs are closed
                // here.
                if (null != wasteWaterFullPopUp && wasteWaterFullPopUp.isShowing()) wasteWaterFullPopUp.dismiss();
                if (null != wasteWaterOutPopUp && wasteWaterOutPopUp.isShowing())
                    wasteWaterOutPopUp.dismiss();
                return;
            }
            ivDeviceInfoH5.setImageResource(2131755297);
            // Repeats the error layout from above and returns in the same way.
            if (mEntity.isError) {
                dissmissAllCardView();
                cvConstantWisdom.setVisibility(View.GONE);
                tvErrorHint.setVisibility(View.VISIBLE);
                bg.setVisibility(View.GONE);
                showClTextView(clTvShowNormal);
                llBottom.setVisibility(View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                clProbeMode.setVisibility(View.GONE);
                tvDeviceTopText.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceBottomText.setText("");
                tvDeviceStatusHint.setText("");
                tvDeviceStatus.setVisibility(View.GONE);
                ivDeviceInfoH5.setImageResource(2131755297);
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                llRun.setVisibility(View.GONE);
                tvPower.setText("关机");
                ivPower.setImageResource(2131755564);
                return;
            }
            cvConstantWisdom.setVisibility(View.GONE);
            // An inserted probe outside probe mode "7" replaces the whole lower panel with the
            // probe view and returns, so no mode text is drawn behind it.
            if (mEntity.isProbeInsert && !"7".equals(mEntity.devMode)) {
                //展示ProbeView
                clProbeMode.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                sv.setVisibility(View.GONE);
                bg.setVisibility(View.GONE);
                ivDeviceInfoH5.setImageResource(2131755297);
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                return;
            }

            // From here the views are reset to a neutral powered-on state. The reservation block
            // and the mode switch only turn on what they need.
            tvPower.setText("关机");
            ivPower.setImageResource(2131755564);
            llBottom.setVisibility(View.VISIBLE);
            sv.setVisibility(View.VISIBLE);
            clProbeMode.setVisibility(View.GONE);
            llRun.setVisibility(View.GONE);
            tvDeviceStatus.setVisibility(View.GONE);
            tvDeviceStatus.setText("");
            tvDeviceStatusHint.setText("");
            tvDeviceCenterText.setText("");
            tvDeviceTopText.setText("");
            tvDeviceBottomText.setText("");
            bg.setVisibility(View.GONE);
            ivDeviceInfoH5.setImageResource(2131755297);
            ImmersionBar.with(this)
                    .statusBarView(viewTop)
                    .statusBarDarkFont(true)
                    .init();
            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
            tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

            // Idle can still carry a stale reservation flag or recipe name. They are cleared first
            // so the reservation branch below is not entered while idle.
            if ("1".equals(mEntity.devMode)) {
                mEntity.isReservation = false;
                mEntity.recipeName = "";
            }

            // A reservation takes precedence over the mode switch and returns before it. Only the
            // countdown and the program name are shown.
            if (mEntity.isReservation) {
                isWorking = true;
                //结束
                ivPower.setImageResource(2131755236);
                tvPower.setText("结束");

                //开始
                llRun.setVisibility(View.GONE);

                //右上角切换按钮
                dissmissAllCardView();

                showClTextView(clTvShowNormal);
                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                llBottomPower.setVisibility(View.GONE);
                llBottomOrder.setVisibility(View.VISIBLE);

                tvDeviceStatus.setVisibility(View.VISIBLE);

                if (l != null && l[0] > 0 && l[1] > 0) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                    tvDeviceTopText.setText("距离启动时间约");
                    tvDeviceCenterText.setText(mEntity.timeReservationStr);
                }
                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                    // Recipe names for modes 2 and 5 are fetched only when missing. Mode 8 is
                    // always looked up again from the local table by recipeId. This same rule
                    // repeats in every state below.
                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                        if ("2".equals(mEntity.devMode)) {
                            getSmartRecipeName();
                        } else if ("5".equals(mEntity.devMode)) {
                            getCustomRecipeName();
                        } else if ("8".equals(mEntity.devMode)) {
                            mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                        }
                    }
                    tvDeviceStatus.setText("预约中" + " | " + mEntity.recipeName);
                } else if ("4".equals(mEntity.devMode)) {
                    // Mode 4 names its program by helperType rather than by recipe or submode.
                    String cookHelperName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                    tvDeviceStatus.setText("预约中 | " + cookHelperName);
                } else {
                    // Programs with segmented cooking switched on show the segment label instead
                    // of a single submode name.
                    if (mEntity.isSecSwitchOpen) {
                        tvDeviceStatus.setText("预约中 | " + "分段烹饪");
                    } else {
                        tvDeviceStatus.setText("预约中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                    }
                }
                return;
            }
            // devMode values: 1 idle, 2 smart, 3 manual, 4 cook helper, 5 custom, 6 cleaning, 7
            // food probe, 8 local recipe. Any other value leaves the neutral layout set above.
            switch (mEntity.devMode) {
                case "1":   //空闲
                    cvDelayCook.setVisibility(View.GONE);
                    cvCollection.setVisibility(View.GONE);  //收藏按钮隐藏
                    showClTextView(clTvShowNormal);
                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                    if (l != null && l[0] > 0 && l[1] > 0) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                        params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                        tvDeviceCenterText.setText("空闲中");
                    }

                    showAllCardView();
                    // Idle shows the card row except the cook mode settings card.
                    cvCookModeConfig.setVisibility(View.GONE);

                    //清空关机前菜谱名称
                    mEntity.recipeName = "";
                    if (null != wasteWaterFullPopUp && wasteWaterFullPopUp.isShowing()) wasteWaterFullPopUp.dismiss();
                    if (null != wasteWaterOutPopUp && wasteWaterOutPopUp.isShowing())
                        wasteWaterOutPopUp.dismiss();
                    break;
                case "2":   // 智能模式
                case "3":
                case "5":   //自定义
                case "8":   //本地菜谱
                    isWorking = true;
                    // Cook finish is checked before preheat and running. A finished program shows
                    // only the "好的" confirmation and never the run/pause control.
                    if (mEntity.isCookFinish) {
                        //烹饪完成，显示“好的”按钮
                        ivPower.setImageResource(0);
                        tvPower.setText("好的");

                        llBottomCookFinish.setVisibility(View.VISIBLE);
                        llBottomPower.setVisibility(View.GONE);
                        tvPower.setTextColor(mContext.getResources().getColor(2131100711));

                        //开始
                        llRun.setVisibility(View.GONE);

                        //右上角切换按钮
                        dissmissAllCardView();

                        showClTextView(clTvShowNormal);
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                        cvDelayCook.setVisibility(View.VISIBLE);

                        // Collection is hidden for models 3 and 4. Submodel 15 hides only the
                        // label text.
                        if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                            cvCollection.setVisibility(View.GONE);
                        } else {
                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                tvCollection.setVisibility(View.GONE);
                            } else {
                                tvCollection.setVisibility(View.VISIBLE);
                            }
                        }
                        if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                if ("2".equals(mEntity.devMode)) {
                                    getSmartRecipeName();
                                } else if ("5".equals(mEntity.devMode)) {
                                    getCustomRecipeName();
                                } else if ("8".equals(mEntity.devMode)) {
                                    mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                }
                            }
                        }

                        if (l != null && l[0] > 0 && l[1] > 0) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            // Finished text has two lines, so it is lifted a third of the radius
                            // instead of a quarter. Example: l[1] = 600, r = 400 gives 600 - 133 =
                            // 467.
                            params.topMargin = (int) (l[1] - r / 3);    //状态文字中心点

                            SpannableStringBuilder builder;
                            if ("2".equals(mEntity.devMode)
                                    || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)
                            ) {
                                builder = new SpanUtils()
                                        .with(tvDeviceCenterText)
                                        .append("烹饪完成\n" + mEntity.recipeName).create();
                            } else {
                                builder = new SpanUtils()
                                        .with(tvDeviceCenterText)
                                        .append("烹饪完成\n" + mEntity.getSubModeName(deviceListBean.productKey)).create();
                            }
                            tvDeviceCenterText.setText(builder);
                            tvDeviceStatusHint.setText("高温请当心");
                        }
                    } else {
                        // Preheat has three states, checked in this order: finished, paused (not
                        // running), heating.
                        if (mEntity.isPreHeat) {
                            //预热中
                            ivPower.setImageResource(2131755236);
                            tvPower.setText("结束");
                            llRun.setVisibility(View.VISIBLE);
                            dissmissAllCardView();

                            showClTextView(clTvShowPreheat);
                            setTextColor(clTvShowPreheat, mContext.getResources().getColor(2131100711));

                            tvDeviceStatus.setVisibility(View.VISIBLE);
                            // 预热结束
                            if (mEntity.isPreHeatFinish) {
                                ivRun.setImageResource(2131755572);
                                tvRun.setText("开始烹饪");

                                clPreHeatNow.setVisibility(View.GONE);

                                tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                tvPreheatPercent.setText("");
                                if (l != null && l[0] > 0 && l[1] > 0) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                    tvPreheatCenterText.setText("预热完成");
                                }
                                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                        if ("2".equals(mEntity.devMode)) {
                                            getSmartRecipeName();
                                        } else if ("5".equals(mEntity.devMode)) {
                                            getCustomRecipeName();
                                        } else if ("8".equals(mEntity.devMode)) {
                                            mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                        }
                                    }
                                    tvDeviceStatus.setText("预热完成" + " | " + mEntity.recipeName);
                                } else {
                                    if (mEntity.isSecSwitchOpen) {
                                        tvDeviceStatus.setText("预热完成" + " | " + "分段烹饪");
                                    } else {
                                        tvDeviceStatus.setText("预热完成" + " | " + mEntity.getSubModeName(deviceListBean.productKey));
                                    }
                                }
                                // Warning priority: tank open, then no water, then waste tank out,
                                // then waste tank full. Only the first match is shown, and each
                                // warning applies only when the program uses water. Without a
                                // match the hint keeps the normal colour.
                                if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                    tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                } else {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                }
                            } else {
                                if (!mEntity.isRunning) {
                                    //预热暂停
                                    ivRun.setImageResource(2131755572);
                                    tvRun.setText("继续");

                                    clPreHeatNow.setVisibility(View.GONE);

                                    tvDeviceStatusHint.setText("请尽快启动");
                                    if (l != null && l[0] > 0 && l[1] > 0) {
                                        ConstraintLayout.LayoutParams paramsNow = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                        paramsNow.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                        ConstraintLayout.LayoutParams paramsP = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                        // The progress line is placed half a radius below the
                                        // centre. Example: l[1] = 600, r = 400 gives 800.
                                        paramsP.topMargin = (int) (l[1] + r / 2);
                                        tvPreheatCenterText.setText("暂停中");
                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                    }
                                    if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                        tvDeviceStatus.setText("预热暂停" + " | " + mEntity.recipeName);
                                    } else {
                                        // 分段烹饪的处理
                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                        if (mEntity.isSecSwitchOpen) {
                                            tvDeviceStatus.setText("预热暂停" + " | " + "分段烹饪");
                                        } else {
                                            tvDeviceStatus.setText("预热暂停" + " | " + mEntity.getSubModeName(deviceListBean.productKey));
                                        }
                                    }
                                    // Door open is checked before all water warnings.
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                    }
                                } else {
                                    //预热中
                                    ivRun.setImageResource(2131755463);
                                    tvRun.setText("暂停");

                                    clPreHeatNow.setVisibility(View.VISIBLE);

                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                    if (l != null && l[0] > 0 && l[1] > 0) {
                                        ConstraintLayout.LayoutParams paramsNow = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                        paramsNow.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                        ConstraintLayout.LayoutParams paramsP = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                        paramsP.topMargin = (int) (l[1] + r / 2);
                                        tvPreheatCenterText.setText("");
                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                        // Upper/lower programs show both heater temperatures. The
                                        // others show only the upper value as the single
                                        // temperature.
                                        if (mEntity.isUpDownControl) {
                                            tvCurPreheatTemp.setText("当前温度" + "\n上" + mEntity.curUpTemp + "℃\n下" + mEntity.curDownTemp + "℃");
                                            tvTargetPreheatTemp.setText("目标温度" + "\n上" + mEntity.curSubsectionData.utemp + "℃\n下" + mEntity.curSubsectionData.dtemp + "℃");
                                        } else {
                                            tvCurPreheatTemp.setText("当前温度" + "\n" + mEntity.curUpTemp + "℃");
                                            tvTargetPreheatTemp.setText("目标温度" + "\n" + mEntity.curSubsectionData.utemp + "℃");
                                        }
                                    }
                                    if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                        tvDeviceStatus.setText("预热中" + " | " + mEntity.recipeName);
                                    } else {
                                        if (mEntity.isSecSwitchOpen) {
                                            tvDeviceStatus.setText("预热中" + " | " + "分段烹饪");
                                        } else {
                                            tvDeviceStatus.setText("预热中" + " | " + mEntity.getSubModeName(deviceListBean.productKey));
                                        }
                                    }
                                }
                            }
                        } else {
                            //烹饪中
                            llRun.setVisibility(View.VISIBLE);
                            ivPower.setImageResource(2131755236);
                            tvPower.setText("结束");
                            dissmissAllCardView();
                            // Only the running state uses the coloured background, the light title
                            // icons and initImmersionBar. Paused and the other states switch back
                            // to the dark-font status bar.
                            if (mEntity.isRunning) {
                                ivRun.setImageResource(2131755463);
                                tvRun.setText("暂停");
                                //背景
                                bg.setVisibility(View.VISIBLE);
                                bg1.setBackgroundResource(2131232343);
                                bg2.setBackgroundResource(2131232344);
                                ivDeviceInfoH5.setImageResource(2131755298);
                                initImmersionBar();
                                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755062, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755432, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(2131100869));

                                //状态文字显示
                                tvDeviceStatus.setVisibility(View.VISIBLE);

                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));

                                //状态文字
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                                if (l != null && l[0] > 0 && l[1] > 0) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                    tvDeviceCenterText.setText(mEntity.timeRemainStr);

                                    // Modes 2, 5 and 8 show a recipe name. Other modes show the
                                    // submode name or the segment label.
                                    if (!"2".equals(mEntity.devMode) && !"5".equals(mEntity.devMode) && !"8".equals(mEntity.devMode)) {
                                        if (mEntity.isSecSwitchOpen) {
                                            tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-剩余时间约");
                                            tvDeviceStatus.setText("烹饪中 | 分段烹饪");
                                            // Segment progress. Example: curStep 2 and allCookStep
                                            // 3 gives "第2段/共3段".
                                            tvDeviceStatusHint.setText("第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                        } else {
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceStatus.setText("烹饪中" + " | " + mEntity.getSubModeName(deviceListBean.productKey));
                                            // Submodel 15 does not get the "edit after pausing"
                                            // hint. Its hint is replaced below by the steam text.
                                            if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                            }
                                        }
                                        // 上下控制的处理
                                        if (mEntity.isUpDownControl) {
                                            tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                        } else if (!"3".equals(mEntity.curSubsectionData.model)
                                                && !"4".equals(mEntity.curSubsectionData.model)) {
                                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                            } else {
                                                // 模式有默认档位且设备返回的档位有效时显示档位
                                                if (DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault != 0
                                                        && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                    String gearNameStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                    // 23016不显示档位
                                                    gearNameStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearNameStr;
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearNameStr);
                                                } else {
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                }
                                            }
                                        }
                                    } else {
                                        tvDeviceTopText.setText("剩余时间约");

                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                        tvDeviceStatus.setText("烹饪中" + " | " + mEntity.recipeName);
                                        if (mEntity.isUpDownControl) {
                                            tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                        } else if (!"3".equals(mEntity.curSubsectionData.model) && !"4".equals(mEntity.curSubsectionData.model)) {
                                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                            } else {
                                                // 模式有默认档位且设备返回的档位有效时显示档位
                                                if (DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault != 0
                                                        && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                    String gearNameStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                    // 23016不显示档位
                                                    gearNameStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearNameStr;
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearNameStr);
                                                } else {
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                }
                                            }
                                        }
                                    }
                                }
                                // The i23019 config popup is closed once cooking resumes.
                                if (null != Configi23019Popup && Configi23019Popup.isShowing())
                                    Configi23019Popup.dismiss();
                            } else {//暂停模式
                                //背景图
                                ivDeviceInfoH5.setImageResource(2131755297);
                                ImmersionBar.with(this)
                                        .statusBarView(viewTop)
                                        .statusBarDarkFont(true)
                                        .init();
                                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                                ivRun.setImageResource(2131755572);
                                tvRun.setText("继续");

                                dissmissAllCardView();

                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                // Only manual mode "3" outside submodel 15 allows settings while
                                // paused. The branches below can hide the card again.
                                if ("3".equals(mEntity.devMode) && !"15".equals(mEntity.curSubsectionData.submodel)) {
                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                }

                                //状态文字
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                if (l != null && l[0] > 0 && l[1] > 0) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                    tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                    tvDeviceTopText.setText("剩余时间约");

                                    if (!"2".equals(mEntity.devMode) && !"5".equals(mEntity.devMode) && !"8".equals(mEntity.devMode)) {
                                        if (mEntity.isSecSwitchOpen) {
                                            cvCookModeConfig.setVisibility(View.GONE);
                                            tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-剩余时间约");
                                            tvDeviceStatus.setText("暂停中 | 分段烹饪");
                                            if (mEntity.isDoorOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("门未关好，请关门");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                // Without a warning the paused segmented hint adds
                                                // the segment count on a second line.
                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                            }
                                        } else {
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceStatus.setText("暂停中" + " | " + mEntity.getSubModeName(deviceListBean.productKey));
                                        }
                                    } else {
                                        tvDeviceTopText.setText("剩余时间约");
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                        tvDeviceStatus.setText("暂停中" + " | " + mEntity.recipeName);
                                    }
                                    if (mEntity.isUpDownControl) {
                                        tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                    } else if (!"3".equals(mEntity.curSubsectionData.model) && !"4".equals(mEntity.curSubsectionData.model)) {
                                        if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else {
                                            // 模式有默认档位且设备返回的档位有效时显示档位
                                            if (DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault != 0
                                                    && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                String gearNameStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                // 23016不显示档位
                                                gearNameStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearNameStr;
                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearNameStr);
                                            } else {
                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                            }
                                        }
                                    } else {
                                        // Models 3 and 4 have no temperature line, but their
                                        // paused settings card is shown. A door or water warning
                                        // below still hides it.
                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                    }
                                    // This chain runs last, so a warning here replaces any hint
                                    // set above, including the segment line.
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut){
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                    }
                                }
                            }
                        }
                    }
                    break;
                case "4":   //烹饪助手
                    isWorking = true;
                    showClTextView(clTvShowNormal);
                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                    llRun.setVisibility(View.GONE);
                    dissmissAllCardView();
                    llWaterLevel.setVisibility(View.GONE);
                    // In helper mode every field is drawn only after the dial is measured. Until
                    // then nothing is updated.
                    if (l != null && l[0] > 0 && l[1] > 0) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                        params.topMargin = (int) (l[1] - r / 3);    //状态文字中心点
                        if (mEntity.isCookFinish) {//烹饪完成
                            tvPower.setText("好的");
                            ivPower.setImageResource(0);
                            llRun.setVisibility(View.GONE);

                            cvDelayCook.setVisibility(View.VISIBLE);

                            llBottomCookFinish.setVisibility(View.VISIBLE);
                            llBottomPower.setVisibility(View.GONE);
                            SpannableStringBuilder builder = new SpanUtils()
                                    .with(tvDeviceCenterText)
                                    .append("烹饪完成\n" + mEntity.getCookHelperName()).create();
                            tvDeviceCenterText.setText(builder);
                            // The high temperature hint on completion appears only for the U24F01
                            // product.
                            if (Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey)) {
                                tvDeviceStatusHint.setText("高温请当心");
                            }
                        } else {
                            llRun.setVisibility(View.VISIBLE);
                            tvPower.setText("结束");
                            ivPower.setImageResource(2131755236);

                            // type_mode "1" shows elapsed time. Other type modes show the
                            // remaining time.
                            if ("1".equals(mEntity.type_mode)) {
                                tvDeviceTopText.setText("已持续");
                                // Elapsed minutes are taken against a fixed 480 minute span, so
                                // timeRemain counts down from 480. Example: timeRemain 400 gives
                                // prgTime 80.
                                int prgTime = 480 - mEntity.timeRemain;     //已持续时间
                                int remainTime;
                                // A zero or negative elapsed time (timeRemain of 480 or more) is
                                // shown as 1 minute, so the text never reads "0分钟" or a negative
                                // value.
                                if (prgTime <= 0) { //不大于0时按1分钟显示
                                    remainTime = 1;
                                } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                    remainTime = prgTime;
                                } else {
                                    remainTime = 481 - mEntity.timeRemain;
                                }
                                // Applies when timeRemain is negative, for example -5 giving 486.
                                // Such values fall back to 1 minute, so the display stays within
                                // 1..480 minutes.
                                if (remainTime > 480) { // 超过最大值时按1分钟显示
                                    remainTime = 1;
                                }

                                // Splits minutes into hours and minutes. Example: 81 gives h = 1
                                // and 81 % 60 = 21. Below 60 the hour part is left out.
                                int h = remainTime / 60;
                                String contined;
                                if (h > 0) {
                                    contined = h + "小时" + remainTime % 60 + "分钟";
                                } else {
                                    contined = remainTime % 60 + "分钟";
                                }
                                tvDeviceCenterText.setText(contined);
                            } else {
                                tvDeviceTopText.setText("剩余时间约");
                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                            }
                            // Helper mode shows the target temperature from the current segment,
                            // not the measured one.
                            tvDeviceBottomText.setText(mEntity.curSubsectionData.utemp + "℃");
                            tvDeviceStatus.setVisibility(View.VISIBLE);
                            if (mEntity.isRunning) {
                                ivRun.setImageResource(2131755463);
                                tvRun.setText("暂停");
                                String cookHelperName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                tvDeviceStatus.setText("烹饪中" + " | " + cookHelperName);
                                if (null != Configi23019Popup && Configi23019Popup.isShowing())
                                    Configi23019Popup.dismiss();
                            } else {//暂停
                                ivRun.setImageResource(2131755572);
                                tvRun.setText("继续");
                                String cookHelperName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                tvDeviceStatus.setText("暂停中" + " | " + cookHelperName);
                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                            }

                            if (mEntity.isDoorOpen) {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                tvDeviceStatusHint.setText("门未关好，请关门");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            } else {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                            }
                        }
                    }
                    break;
                case "6": //洁净模式
                    isWorking = true;
                    showClTextView(clTvShowNormal);
                    // Clean mode text colours cover modes 1, 2, 3 and 5. Mode 4 (keep warm) sets
                    // its own colours further down.
                    switch (mEntity.cleanMode) {
                        case "1":
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100026));
                            break;
                        case "2":
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100869));
                            break;
                        case "3":
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                            break;
                        case "5":
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100779));
                            break;
                        default:
                            break;
                    }
                    llRun.setVisibility(View.GONE);
                    ivPower.setImageResource(2131755236);
                    tvPower.setText("结束");
                    dissmissAllCardView();
                    if (l != null && l[0] > 0 && l[1] > 0) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                        params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                        // Either completion flag switches the view to the completed layout.
                        if (!mEntity.isCleanFinish && !mEntity.isCookFinish) {
                            tvPower.setText("结束");
                            ivPower.setImageResource(2131755236);
                            String cleanName;
                            if ("1".equals(mEntity.cleanMode)) {
                                cleanName = "清洁";
                            } else if ("2".equals(mEntity.cleanMode)) {
                                cleanName = "烘干";
                            } else if ("5".equals(mEntity.cleanMode)) {
                                cleanName = "除垢";
                            } else if ("4".equals(mEntity.cleanMode)) {
                                tvDeviceCenterText.setTextColor(mContext.getResources().getColor(2131100711));
                                tvDeviceTopText.setTextColor(mContext.getResources().getColor(2131100711));
                                cleanName = "保温";
                            } else {
                                cleanName = "";
                            }
                            tvDeviceCenterText.setText(cleanName);
                            if (mEntity.isRunning) {
                                tvDeviceTopText.setText("运行中");
                                ivRun.setImageResource(2131755463);
                                tvRun.setText("暂停");
                            } else {
                                tvDeviceTopText.setText("暂停中");
                                ivRun.setImageResource(2131755572);
                                tvRun.setText("继续");
                            }
                        } else {
                            //洁净完成
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                            tvPower.setText("好的");
                            ivPower.setImageResource(0);
                            // Only clean completion hides the power icon entirely. Other
                            // completions just clear its image.
                            ivPower.setVisibility(View.GONE);
                            llBottomCookFinish.setVisibility(View.VISIBLE);
                            llBottomPower.setVisibility(View.GONE);
                            switch (mEntity.cleanMode) {
                                case "1":
                                    tvDeviceCenterText.setText("清洁完成");
                                    break;
                                case "2":
                                    tvDeviceCenterText.setText("烘干完成");
                                    break;
                                case "3":
                                    tvDeviceCenterText.setText("水路清洁完成");
                                    break;
                                case "4": {
                                    // Still inside the l/r guard above, so params and l are valid
                                    // here. Keep-warm completion sits higher, at r/3 instead of
                                    // r/4. Example: l[1] = 600, r = 400 gives 600 - 133 = 467.
                                    params.topMargin = (int) (l[1] - r / 3);
                                    tvPower.setText("好的");
                                    ivPower.setImageResource(0);
                                    llRun.setVisibility(View.GONE);
                                    SpannableStringBuilder builder = new SpanUtils()
                                            .with(tvDeviceCenterText)
                                            .append("保温完成").create();
                                    tvDeviceCenterText.setText(builder);
                                    break;
                                }
                                case "5":
                                    tvDeviceCenterText.setText("除垢完成");
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (mEntity.isDoorOpen) {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                            tvDeviceStatusHint.setText("门未关好，请关门");
                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                            tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                        } else {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                        }
                    }
                    break;
                case "7":
                    //食物探针模式
                    isWorking = true;
                    //结束
                    llRun.setVisibility(View.VISIBLE);
                    ivPower.setImageResource(2131755236);
                    tvPower.setText("结束");
                    dissmissAllCardView();
                    // The finished probe layout ends the case with break, so the preheat and
                    // warning logic below is skipped.
                    if (mEntity.isCookFinish) {
                        //烹饪完成，显示“好的”按钮
                        ivPower.setImageResource(0);
                        tvPower.setText("好的");
                        tvPower.setTextColor(mContext.getResources().getColor(2131100711));

                        llRun.setVisibility(View.GONE);

                        llBottomCookFinish.setVisibility(View.VISIBLE);
                        llBottomPower.setVisibility(View.GONE);

                        //右上角切换按钮
                        dissmissAllCardView();

                        showClTextView(clTvShowNormal);
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                        cvDelayCook.setVisibility(View.GONE);
                        cvCollection.setVisibility(View.GONE);
                        tvCollection.setVisibility(View.GONE);
                        tvDeviceStatus.setText("食物探针");

                        if (l != null && l[0] > 0 && l[1] > 0) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                            SpannableStringBuilder builder = new SpanUtils()
                                    .with(tvDeviceCenterText)
                                    .append("烹饪完成\n即将返回空闲状态").create();
                            tvDeviceCenterText.setText(builder);
                        }
                        break;
                    }
                    // The probe cooking view is used only when neither preheat flag is set.
                    // Otherwise the probe view replaces the panel.
                    if (!mEntity.isPreHeat && !mEntity.isPreHeatFinish) {
                        //开始
                        llRun.setVisibility(View.VISIBLE);
                        ivPower.setImageResource(2131755236);
                        tvPower.setText("结束");

                        //右上角切换按钮
                        dissmissAllCardView();

                        if (mEntity.isRunning) {//烹饪中
                            tvRun.setText("暂停");
                            ivRun.setImageResource(2131755463);

                            //背景图
                            bg.setVisibility(View.VISIBLE);
                            bg1.setBackgroundResource(2131232343);
                            bg2.setBackgroundResource(2131232344);
                            ivDeviceInfoH5.setImageResource(2131755298);

                            initImmersionBar();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755062, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755432, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(2131100869));

                            //状态文字
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                            // isCookFinish was handled by the early break above, so this branch is
                            // not reached within this case.
                            if (mEntity.isCookFinish) {
                                llBottomCookFinish.setVisibility(View.VISIBLE);
                                llBottomPower.setVisibility(View.GONE);
                                dissmissAllCardView();

                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                if (l != null && l[0] > 0 && l[1] > 0) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                    SpannableStringBuilder builder = new SpanUtils()
                                            .with(tvDeviceCenterText)
                                            .append("烹饪完成\n即将返回空闲状态").create();
                                    tvDeviceCenterText.setText(builder);
                                }
                            } else {
                                //状态文字显示
                                tvDeviceStatus.setVisibility(View.VISIBLE);

                                //状态文字
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));

                                if (l != null && l[0] > 0 && l[1] > 0) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                    tvDeviceStatus.setText("烹饪中 | 食物探针");
                                    // probeMode values: 1 meat by core temperature, 2 root
                                    // vegetables, 3 smart menu. Any other value leaves the centre
                                    // texts empty.
                                    if (mEntity.probeMode == 1) { // 肉类（温度）
                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                        tvDeviceTopText.setText("中心温度");
                                        tvDeviceStatusHint.setText("肉类" + "-" + mEntity.getModeName());
                                    } else if (mEntity.probeMode == 2) { //根茎类（时间）
                                        // Root vegetables show the core temperature until it
                                        // reaches the set value, then switch to the remaining
                                        // time.
                                        if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                            tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                            tvDeviceTopText.setText("中心温度");
                                            tvDeviceStatusHint.setText("根茎类" + "-" + mEntity.getModeName());
                                        } else {
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceStatusHint.setText("根茎类" + "-" + mEntity.getModeName());
                                        }
                                    } else if (mEntity.probeMode == 3) { // 智能菜单（温度）
                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                        tvDeviceTopText.setText("中心温度");
                                        tvDeviceStatusHint.setText("智能菜单");
                                    }
                                }
                            }
                        } else {//暂停
                            tvRun.setText("继续");
                            ivRun.setImageResource(2131755572);

                            //标题
                            ivDeviceInfoH5.setImageResource(2131755297);
                            ImmersionBar.with(this)
                                    .statusBarView(viewTop)
                                    .statusBarDarkFont(true)
                                    .init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                            dissmissAllCardView();

                            //状态文字显示
                            tvDeviceStatus.setVisibility(View.VISIBLE);

                            //状态文字
                            showClTextView(clTvShowNormal);
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                            if (l != null && l[0] > 0 && l[1] > 0) {
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                // Remaining time is the default centre text. Probe modes 1 and 3,
                                // and mode 2 below its set temperature, replace it with the core
                                // temperature.
                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                tvDeviceTopText.setText("剩余时间约");
                                tvDeviceStatus.setText("暂停中 | 食物探针");

                                if (mEntity.probeMode == 1) { // 肉类（温度）
                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                    tvDeviceTopText.setText("中心温度");
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n肉类-" + mEntity.getModeName());
                                    }
                                } else if (mEntity.probeMode == 2) { //根茎类（时间）
                                    if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                        tvDeviceTopText.setText("中心温度");
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n根茎类-" + mEntity.getModeName());
                                        }
                                    } else {
                                        tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                        tvDeviceTopText.setText("剩余时间约");

                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n根茎类-" + mEntity.getModeName());
                                        }
                                    }
                                } else if (mEntity.probeMode == 3) { // 智能菜单（温度）
                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                    tvDeviceTopText.setText("中心温度");
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n智能菜单");
                                    }
                                }
                            }
                        }
                    } else {
                        //预热中，展示ProbeView
                        clProbeMode.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.GONE);
                        sv.setVisibility(View.GONE);
                        ivDeviceInfoH5.setImageResource(2131755297);
                        ImmersionBar.with(this)
                                .statusBarView(viewTop)
                                .statusBarDarkFont(true)
                                .init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                    }
                    // This chain runs after every probe branch except completion. The hint colour
                    // therefore always ends up matching the current warning state.
                    if (mEntity.isDoorOpen) {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                        tvDeviceStatusHint.setText("门未关好，请关门");
                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                        tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                    } else {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                    }
                    break;
                default:
                    break;
            }
        }

    }


    @Override
    public int getLayoutId() {
        // Layout resource for this screen. Every view field above must exist in it.
        return 2131558500;
    }


}
