package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import rxutil.RxSchedulers;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya05.VcooPointCodeYa05;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopup;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.UserService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DeviceInfoSteamedMachine_YA05Activity extends BaseDeviceInfoActivity {

    private DeviceListBean.ListBean deviceListBean;

    private DevicePointsYa05Entity mEntity;

    ImageView ivPower;
    TextView tvPower;
    ConstraintLayout bg;
    LinearLayout llRun;
    CardView cvSmartRecipe;
    SwitchView svLight;
    SwitchView svWaterTank;

    View viewTop;
    //大图
    ConstraintLayout clTvShowNormal;

    TextView tvBack;
    TextView tvRight;
    TextView tvTitle;

    ConstraintLayout clWaterTank;

    private UserService userService;

    private SelectProgramPopup selectProgramPopUp;

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {

        //虚拟设备 初始化状态数据
        if (isVirtual) {
            // A virtual device gets no state from the cloud, so the UI is filled once here from
            // local state.
            updateUI();
        }

        //该型号没有水箱功能
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
            // YA06 units have no water tank, so the whole water tank block is hidden for that
            // product key.
            clWaterTank.setVisibility(View.GONE);
        }

        ivPower.setImageResource(R.mipmap.ic_device_power_on);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        dissmissAllCardView();
        llRun.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.VISIBLE);

        //标题栏顶部透明有图片背景
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.title_black_back, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.title_black_settings, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.title_dark));
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.share_title));

        svLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap();
                // Sends the inverse of the current light state: "0" when it is on, "1" when it is
                // off. The switch is not flipped locally; the view follows whatever the device
                // reports back.
                map.put("lSwitch", DeviceInfoSteamedMachine_YA05Activity.getEntity(DeviceInfoSteamedMachine_YA05Activity.this).isLightSwitch ? "0" : "1");

                sendData(DeviceInfoSteamedMachine_YA05Activity.getDeviceListBean(DeviceInfoSteamedMachine_YA05Activity.this).deviceId, GsonUtils.toJson(map), "svLight");
            }
        });

        svWaterTank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // wtStat is a bit field. Its current value is read first so that only one bit
                // changes and the other bits go back to the device as they were.
                String oldData = VcooPointCodeYa05.getData(dataPointList, "wtStat");
                // A missing or empty value counts as 0. A non-numeric value would make
                // Integer.valueOf throw here.
                int wtStat = Integer.valueOf(TextUtils.isEmpty(oldData) ? "0" : oldData);
                Map<String, String> map = new HashMap();
                // 第 2 位为水箱门开关状态
                map.put("wtStat", "" + DataPointUtil.updateByteBit(wtStat, !DeviceInfoSteamedMachine_YA05Activity.getEntity(DeviceInfoSteamedMachine_YA05Activity.this).isWaterTankDoorOpen, 2));

                sendData(DeviceInfoSteamedMachine_YA05Activity.getDeviceListBean(DeviceInfoSteamedMachine_YA05Activity.this).deviceId, GsonUtils.toJson(map), "svWaterTank");
            }
        });

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(-1).init();
    }

    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("清洁烘干设置");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundColor(mContext.getResources().getColor(R.color.common_ff5152));
        selectProgramPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no program chosen, tapping confirm only closes the popup and sends nothing.
                if (TextUtils.isEmpty(DeviceInfoSteamedMachine_YA05Activity.getSelectProgramPopUp(DeviceInfoSteamedMachine_YA05Activity.this).sendData)) {
                    DeviceInfoSteamedMachine_YA05Activity.getSelectProgramPopUp(DeviceInfoSteamedMachine_YA05Activity.this).dismiss();
                    return;
                }

                // LinkedHashMap keeps devMode, ClnMode and runStat in this order in the JSON sent
                // to the device.
                Map<String, Object> map = new LinkedHashMap();
                // devMode 6 together with runStat 1 starts the chosen clean or dry program at
                // once. ClnMode holds the sendValue of the chosen entry, from "1" to "3".
                map.put("devMode", "6");
                map.put("ClnMode", DeviceInfoSteamedMachine_YA05Activity.getSelectProgramPopUp(DeviceInfoSteamedMachine_YA05Activity.this).sendData);
                map.put("runStat", "1");
                sendData(DeviceInfoSteamedMachine_YA05Activity.getDeviceListBean(DeviceInfoSteamedMachine_YA05Activity.this).deviceId, JSON.toJSONString(map), "showSelectProgram");

                DeviceInfoSteamedMachine_YA05Activity.getSelectProgramPopUp(DeviceInfoSteamedMachine_YA05Activity.this).dismiss();
            }
        });

        ArrayList<ProgramData> programDataList = new ArrayList<>();
        ProgramData programData = new ProgramData();
        // The first entry is preselected, so the popup always opens with cleaning marked.
        programData.isSelect = true;
        programData.sendValue = "1";
        programData.name = getString(R.string.common_clean_cleaning);
        programData.desc = "";
        programData.icon = R.mipmap.icon_clean_warm_clean;
        programData.selectColor = R.color.common_text_222;
        programDataList.add(programData);

        ProgramData programData_washdry = new ProgramData();
        programData_washdry.isSelect = false;
        programData_washdry.sendValue = "2";
        programData_washdry.name = getString(R.string.common_clean_warm_dry);
        programData_washdry.desc = "";
        programData_washdry.icon = R.mipmap.icon_clean_dry;
        programData_washdry.selectColor = R.color.common_text_222;
        programDataList.add(programData_washdry);

        // I23016 and YA06 units do not get the third program, so for them only values 1 and 2 can
        // be picked.
        if (!(Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey))) {
            ProgramData programData_CF = new ProgramData();
            programData_CF.isSelect = false;
            programData_CF.sendValue = "3";
            programData_CF.name = getString(R.string.common_sfc_steamcf);
            programData_CF.desc = "";
            programData_CF.icon = R.mipmap.common_selectprogram_sf;
            programData_CF.selectColor = R.color.common_text_222;
            programDataList.add(programData_CF);
        }
        selectProgramPopUp.setProgramData(programDataList);

        // Guards against showing the same popup twice when it is already open.
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    private void switchLink(int type) {

        // TreeMap keeps the keys sorted, so the MD5 sign is built over a fixed key order. "sign"
        // is added only after signing, so it is never part of its own input.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        params.put("sysType", type);
        params.put("timestamp", SysUtils.getTime());
        // The sign covers every parameter put above, timestamp included. A parameter added after
        // this line would not be signed.
        String sign = SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET);
        params.put("sign", sign);

        userService.postOneKeyLink(params)
                .d(dialogLoad)
                .q(RxSchedulers.scheduler())
                .g(RxSchedulers.scheduler())
                .o((new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {

                        try {
                            super.onNext(objectRespMsg);
                            // Device commands go out only when the server answers with code 200.
                            // Any other code is dropped without a message to the user.
                            if (objectRespMsg.code == 200) {

                                LogUtil.e("改变场景功能成功");
                                ArrayList dataPointStr = new ArrayList<>();

                                LinkedHashMap<String, Object> cTime = new LinkedHashMap<>();
                                LinkedHashMap<String, Object> cTime1 = new LinkedHashMap<>();
                                LinkedHashMap<String, Object> cTime2 = new LinkedHashMap<>();

                                // If the device is off, the first command turns it on in devMode
                                // 1. A recipe that is still marked as running is stopped in the
                                // same command.
                                if (!DeviceInfoSteamedMachine_YA05Activity.getEntity(DeviceInfoSteamedMachine_YA05Activity.this).isPower) {
                                    cTime.put("devMode", "1");
                                    cTime.put("powerStat", "1");

                                    if ("1".equals(DeviceInfoSteamedMachine_YA05Activity.getEntity(DeviceInfoSteamedMachine_YA05Activity.this).runStat)) {
                                        cTime.put("runStat", "0");
                                    }
                                    dataPointStr.add(cTime);
                                }

                                // Modes 2 to 5 are first reset to mode 1 and stopped, so the
                                // recipe below starts from an idle state. devMode must not be null
                                // here, or equals throws; the catch below would then drop the
                                // whole batch.
                                if (DeviceInfoSteamedMachine_YA05Activity.getEntity(DeviceInfoSteamedMachine_YA05Activity.this).devMode.equals("2")

                                        || DeviceInfoSteamedMachine_YA05Activity.getEntity(DeviceInfoSteamedMachine_YA05Activity.this).devMode.equals("3")
                                        || DeviceInfoSteamedMachine_YA05Activity.getEntity(DeviceInfoSteamedMachine_YA05Activity.this).devMode.equals("4")
                                        || DeviceInfoSteamedMachine_YA05Activity.getEntity(DeviceInfoSteamedMachine_YA05Activity.this).devMode.equals("5")) {
                                    cTime1.put("devMode", "1");
                                    cTime1.put("runStat", "0");
                                    dataPointStr.add(cTime1);
                                }

                                //运行智能食谱

                                cTime2.put("cMode1a", "2");
                                // A fixed one-step recipe: mode 2, submode 4, upper and lower
                                // temperature 100, time 15, run as devMode 3 with one step (cTNum
                                // 1).
                                cTime2.put("cSubMode1a", "4");
                                cTime2.put("cUTemp1a", "100");
                                cTime2.put("cDTemp1a", "100");
                                cTime2.put("cTime1a", "15");
                                cTime2.put("devMode", "3");
                                cTime2.put("cTNum", "1");
                                cTime2.put("runStat", "1");
                                dataPointStr.add(cTime2);

                                // The list is sent as one ordered batch: power on, then reset the
                                // mode, then the recipe. The order matters, because each command
                                // depends on the one before it.
                                sendData(DeviceInfoSteamedMachine_YA05Activity.getDeviceListBean(DeviceInfoSteamedMachine_YA05Activity.this).deviceId, dataPointStr, "产线测试");

                            }
                        } catch (Exception e) {
                            // Any exception inside the handler is only printed, so a failure here
                            // cancels all the commands without telling the user.
                            e.printStackTrace();
                        }

                    }

                }));
    }

    /**
     * 处理错误信息
     */
    private boolean treatError() {

        DevicePointsYa05Entity entity = mEntity;
        // A device that is off reports no errors, and any dialog already open is left as it is.
        if (!entity.isPower) {
            return false;
        }
        if (!entity.isError) {
            // Once the error flag clears, both warning popups are closed and the flag is reset, so
            // a new error can show a dialog again.
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }

        List<DeviceErrorMessage> errorList = entity.deviceErrorMessages;

        // If the error flag is set but the list is empty or null, no dialog opens, yet the method
        // still returns true (see the end).
        if (errorList != null && errorList.size() > 0) {
            if (errorList.size() == 1) {
                // With a single error, its title is shown in the single-error popup.
                mWarningOtherPopUp_green.tvMessage.setText("蒸烤箱出现" + errorList.get(0).title + "");
                mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mWarningOtherPopUp_green.dismiss();
                        // "View details" only opens this screen when it is not already on top, so
                        // no duplicate copy is pushed onto the stack.
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_YA05Activity)) {
                            readyGo(DeviceInfoSteamedMachine_YA05Activity.class);
                        }

                    }
                });
                if (!mWarningOtherPopUp_green.isShowing()) {
                    isShowErrorDialog = true;
                    mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                    // When this activity is in the background, the popup is attached to the
                    // content view of the activity that is on top, so the warning can still be
                    // seen.
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherPopUp_green.showPopupWindow();
                    } else {
                        mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
                return true;
            } else {
                // With more than two errors, only the first two titles are named and the rest are
                // summed up as "and several more faults". With exactly two errors, both are
                // listed.
                if (errorList.size() > 2) {
                    mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱机出现" + errorList.get(0).title
                            + "、" + errorList.get(1).title + "等多个故障。");
                } else {
                    mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱出现" + errorList.get(0).title
                            + "、" + errorList.get(1).title);
                }

                mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mWarningOtherMultiPopUp_green.dismiss();

                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_YA05Activity)) {
                            readyGo(DeviceInfoSteamedMachine_YA05Activity.class);
                        }
                    }
                });
                mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);

                // The popup text and listener are refreshed on every call, but the popup is shown
                // only when it is not already open.
                if (!mWarningOtherMultiPopUp_green.isShowing()) {
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherMultiPopUp_green.showPopupWindow();
                    } else {
                        mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
                return true;
            }
        }

        // Returns true whenever the error flag is set, even when no dialog was shown.
        return true;
    }
}
