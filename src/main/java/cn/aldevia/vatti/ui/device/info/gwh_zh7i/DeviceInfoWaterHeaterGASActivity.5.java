package cn.aldevia.vatti.ui.device.info.gwh_zh7i;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Screen for the gas water heater family; one activity drives many product keys, and
 * showSelectProgram branches on deviceListBean.productKey both to build the program list and to
 * build the command sent when a program is confirmed.
 */
public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {

    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsZH7iEntity mEntity;
    private SelectProgramPopupV2 selectProgramPopUp;
    TextView tvRight;
    TextView tvTempModeHint;
    TextView tvTitle;

    /**
     * Builds the program list for the current product key, wires the confirm button and shows the
     * popup. Requires deviceListBean, mEntity and selectProgramPopUp to be set before it runs,
     * since all three are dereferenced without checks. A product key that matches no branch gets
     * an empty list and a confirm handler that sends only an empty map.
     */
    private void showSelectProgram() {
        if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择洗浴模式");
        } else {
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择卫浴模式");
        }
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        //确定按钮
        selectProgramPopUp.tvSure.setOnClickListener(v -> {
            // LinkedHashMap keeps insertion order, so the JSON sent later lists keys in the order
            // they were put. A later put of the same key, such as func_switch, replaces the
            // earlier value.
            LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
            // An empty selection sends nothing and only closes the popup. This also guards the
            // sendData.equals calls further down, which would throw on null.
            if (TextUtils.isEmpty(getSelectProgramPopUp(this).sendData)) {
                getSelectProgramPopUp(this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The && binds tighter than ||, so the uiVersion test applies only to ZH7i; every
            // other key in this list matches regardless of uiVersion.
            if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_JH61i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12052.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12151.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12152.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12153.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12151_13.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_16TH6i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_GH4i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_18TH6i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_16TH61i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_18TH61i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12161.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12162.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_TE5i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_TW7i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_ZH7i.equals(getDeviceListBean(this).productKey) && mEntity.uiVersion == 1
                    || Const.Vatti.Vcoo.ProductKey_W1217.equals(getDeviceListBean(this).productKey)) {

                // func_switch is a bit field read as a string from the data points. Each
                // updateByteBit call returns a new value, so each result must be reassigned and
                // put back into the map for the change to be sent.
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                boolean isStudyBath;

                // "-1" is the comfort-bath entry. When a temperature mode is active, most models
                // first ask the user to leave it, and only the i1215x keys skip the dialog and
                // clear tempMode inline.
                if ("-1".equals(getSelectProgramPopUp(this).sendData)) {//舒适浴
                    if (mEntity.tempMode > 0) {
                        // For the keys listed here the dialog is skipped and tempMode is cleared
                        // in the same command below.
                        if (!Const.Vatti.Vcoo.ProductKey_i12151.equals(getDeviceListBean(this).productKey)
                                && !Const.Vatti.Vcoo.ProductKey_i12151_13.equals(getDeviceListBean(this).productKey)
                                && !Const.Vatti.Vcoo.ProductKey_i12152.equals(getDeviceListBean(this).productKey)
                                && !Const.Vatti.Vcoo.ProductKey_i12152_13.equals(getDeviceListBean(this).productKey)
                                && !Const.Vatti.Vcoo.ProductKey_i12153.equals(getDeviceListBean(this).productKey)
                                && !Const.Vatti.Vcoo.ProductKey_i12153_13.equals(getDeviceListBean(this).productKey)) {
                            // The confirm action of the dialog sends its own complete command,
                            // separate from map: it clears tempMode and bathMode and sets bit 4.
                            // Nothing from map is sent on this path.
                            getComfortableBathToTempModeDialog(this).tvRight.setOnClickListener(v1 -> {
                                Map<String, String> data = new HashMap<>();
                                data.put("tempMode", "0");
                                if (!mEntity.isComfortableBath) {
                                    data.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                                    // Integer.valueOf throws NumberFormatException if softTemp is
                                    // missing or not numeric, and the throw aborts this click
                                    // before anything is sent.
                                    mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                                    invokeCheckSeekBarProgress(this);
                                }
                                data.put("bathMode", "0");
                                data.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), true, 4));
                                sendDataIsControlable(getDeviceListBean(this).deviceId, GsonUtils.toJson(data), "svFallWaterShower", mEntity.isControlable);
                                getComfortableBathToTempModeDialog(this).dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                            });
                            getComfortableBathToTempModeDialog(this).showPopupWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            // Return so the shared send at the end does not also fire; the
                            // dialog's listener sends the command instead.
                            return;
                        }
                        map.put("tempMode", "0");
                    }
                    // Only when comfort bath is not already on are the temperature and the local
                    // setTemp moved to softTemp; re-selecting comfort bath keeps the current
                    // temperature.
                    if (!mEntity.isComfortableBath) {
                        map.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        invokeCheckSeekBarProgress(this);
                    }
                    // Bit mask 4 is the comfort-bath flag in this code. "-1" sets it, and every
                    // other choice clears it when it was on.
                    func_switch = DataPointUtil.updateByteBit(func_switch, true, 4);
                    map.put("func_switch", func_switch);
                    map.put("bathMode", "0");
                    isStudyBath = false;
                } else if ("-2".equals(getSelectProgramPopUp(this).sendData)) {//常规
                    if (mEntity.isComfortableBath) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                        map.put("func_switch", func_switch);
                    }
                    map.put("bathMode", "0");
                    isStudyBath = false;
                } else {
                    if (mEntity.isComfortableBath) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                        map.put("func_switch", func_switch);
                    }
                    boolean isZH8i = Const.Vatti.Vcoo.ProductKey_ZH8i.equals(getDeviceListBean(this).productKey);
                    switch (getSelectProgramPopUp(this).sendData) {
                        case "1"://宝宝浴
                            // A stored preset above 50 is treated as unset and replaced by a
                            // default, which is then also written back. For example, babyTemp 60
                            // on ZH8i sends heater_temp 42 and babyTemp 42; on other keys it sends
                            // 39. A value of exactly 50 is kept.
                            map.put("heater_temp", (mEntity.babyTemp > 50 ? (isZH8i ? 42 : 39) : mEntity.babyTemp) + "");
                            if (mEntity.babyTemp > 50) {
                                map.put("babyTemp", isZH8i ? "42" : "39");
                            }
                            isStudyBath = true;
                            break;
                        case "2"://美肤浴
                            map.put("heater_temp", (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "");
                            if (mEntity.womenTemp > 50) {
                                map.put("womenTemp", 42 + "");
                            }
                            isStudyBath = true;
                            break;
                        case "3"://畅爽浴
                            map.put("heater_temp", (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "");
                            // Mode 3 also sets bit mask 32, the same bit the waterfall check below
                            // clears when leaving mode 3.
                            func_switch = DataPointUtil.updateByteBit(func_switch, true, 32);
                            map.put("func_switch", func_switch);
                            if (mEntity.manTemp > 50) {
                                map.put("manTemp", 42 + "");
                            }
                            isStudyBath = true;
                            break;
                        case "4"://养生浴
                            map.put("heater_temp", (mEntity.oldManTemp > 50 ? (isZH8i ? 39 : 40) : mEntity.oldManTemp) + "");
                            if (mEntity.oldManTemp > 50) {
                                map.put("oldManTemp", isZH8i ? "39" : "40");
                            }
                            isStudyBath = true;
                            break;
                        //厨房洗
                        case "8":
                            map.put("heater_temp", 38 + "");
                        default:
                            isStudyBath = false;
                            break;
                    }
                    // Every numbered program in this group sets bit mask 8, including "8" and
                    // unknown values. The check near the end may clear it again for non-preset
                    // programs.
                    func_switch = DataPointUtil.updateByteBit(func_switch, true, 8);
                    map.put("func_switch", func_switch);
                    map.put("bathMode", getSelectProgramPopUp(this).sendData);
                }

                // This clears bit 32 when leaving mode 3, but only when waterfall was turned on by
                // that mode (it is on now and oldIsWaterFallBath was off), so a waterfall the user
                // enabled separately survives.
                if (mEntity.bathMode == 3 && !getSelectProgramPopUp(this).sendData.equals("3") && mEntity.isWaterfallBath && !mEntity.oldIsWaterFallBath) {
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 32);
                    map.put("func_switch", func_switch);
                }

                // Any program change clears bit mask 2 while high-temperature unlock is on.
                if (mEntity.isHighTempUnlock) {
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                    map.put("func_switch", func_switch);
                }

                // Leaving a preset mode (1–4) for a non-preset one while instant hot is on clears
                // bit 8. The result is put in the map, but func_switch itself is not reassigned.
                if (!isStudyBath && (mEntity.bathMode == 1 || mEntity.bathMode == 2 || mEntity.bathMode == 3 || mEntity.bathMode == 4) && mEntity.isImmediatelyHot) {
                    map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 8));
                }

            } else if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(getDeviceListBean(this).productKey)) {//gw8i

                // GW8i follows the same flow as the group above, with fixed defaults
                // (39/42/42/40), no tempMode step in the -1 path without a dialog, and no bit 8
                // set for numbered programs.
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                boolean isStudyBath;

                if ("-1".equals(getSelectProgramPopUp(this).sendData)) {//舒适浴
                    if (mEntity.tempMode > 0) {
                        // GW8i always shows the exit-temperature-mode dialog when tempMode > 0;
                        // there is no model exception here.
                        getComfortableBathToTempModeDialog(this).tvRight.setOnClickListener(v1 -> {
                            Map<String, String> data = new HashMap<>();
                            data.put("tempMode", "0");
                            if (!mEntity.isComfortableBath) {
                                data.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                                mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                                invokeCheckSeekBarProgress(this);
                            }
                            data.put("bathMode", "0");
                            data.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), true, 4));
                            sendDataIsControlable(getDeviceListBean(this).deviceId, GsonUtils.toJson(data), "svFallWaterShower", mEntity.isControlable);
                            getComfortableBathToTempModeDialog(this).dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        });
                        getComfortableBathToTempModeDialog(this).showPopupWindow();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (!mEntity.isComfortableBath) {
                        map.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        invokeCheckSeekBarProgress(this);
                    }
                    func_switch = DataPointUtil.updateByteBit(func_switch, true, 4);
                    map.put("func_switch", func_switch);
                    map.put("bathMode", "0");
                    isStudyBath = false;
                } else if ("-2".equals(getSelectProgramPopUp(this).sendData)) {//常规
                    if (mEntity.isComfortableBath) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                        map.put("func_switch", func_switch);
                    }
                    map.put("bathMode", "0");
                    isStudyBath = false;
                } else {
                    if (mEntity.isComfortableBath) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                        map.put("func_switch", func_switch);
                    }
                    switch (getSelectProgramPopUp(this).sendData) {
                        case "1"://宝宝浴
                            map.put("heater_temp", (mEntity.babyTemp > 50 ? 39 : mEntity.babyTemp) + "");
                            if (mEntity.babyTemp > 50) {
                                map.put("babyTemp", 39 + "");
                            }
                            isStudyBath = true;
                            break;
                        case "2"://美肤浴
                            map.put("heater_temp", (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "");
                            if (mEntity.womenTemp > 50) {
                                map.put("womenTemp", 42 + "");
                            }
                            isStudyBath = true;
                            break;
                        case "3"://畅爽浴
                            map.put("heater_temp", (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "");
                            func_switch = DataPointUtil.updateByteBit(func_switch, true, 32);
                            map.put("func_switch", func_switch);
                            if (mEntity.manTemp > 50) {
                                map.put("manTemp", 42 + "");
                            }
                            isStudyBath = true;
                            break;
                        case "4"://养生浴
                            map.put("heater_temp", (mEntity.oldManTemp > 50 ? 40 : mEntity.oldManTemp) + "");
                            if (mEntity.oldManTemp > 50) {
                                map.put("oldManTemp", 40 + "");
                            }
                            isStudyBath = true;
                            break;
                        //厨房洗
                        case "8":
                            map.put("heater_temp", 38 + "");
                        default:
                            isStudyBath = false;
                            break;
                    }
                    map.put("func_switch", func_switch);
                    map.put("bathMode", getSelectProgramPopUp(this).sendData);
                }

                if (mEntity.bathMode == 3 && !getSelectProgramPopUp(this).sendData.equals("3") && mEntity.isWaterfallBath && !mEntity.oldIsWaterFallBath) {
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 32);
                    map.put("func_switch", func_switch);
                }

                if (mEntity.isHighTempUnlock) {
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                    map.put("func_switch", func_switch);
                }

                if (!isStudyBath && (mEntity.bathMode == 1 || mEntity.bathMode == 2 || mEntity.bathMode == 3 || mEntity.bathMode == 4) && mEntity.isImmediatelyHot) {
                    // Unlike the group above, this re-puts the unchanged func_switch, so bit 8 is
                    // not cleared for GW8i.
                    map.put("func_switch", func_switch);
                }

            } else if (Const.Vatti.Vcoo.ProductKey_i12251.equals(getDeviceListBean(this).productKey) || Const.Vatti.Vcoo.ProductKey_SJ60.equals(getDeviceListBean(this).productKey)) {
                // For i12251/SJ60 the selection maps to specBath rather than bathMode, and
                // heater_temp is clamped into 38–42 when it falls outside. For example, setTemp 45
                // sends 42 and setTemp 36 sends 38.
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");

                if (mEntity.setTemp < 38) {
                    map.put("heater_temp", "38");
                } else if (mEntity.setTemp > 42) {
                    map.put("heater_temp", "42");
                    if (mEntity.isHighTempUnlock) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                        map.put("func_switch", func_switch);
                    }
                }
                // This repeats the bit-2 clear unconditionally of the range, so the unlock is
                // dropped even when the temperature is already in range.
                if (mEntity.isHighTempUnlock)
                    map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 2));

                if (!mEntity.isWaterfallBath) {
                    // func_switch is re-read from the data points here, which discards the bit-2
                    // change in the local copy. The map's func_switch is overwritten with only bit
                    // 32 set, so the bit-2 clear is not sent when waterfall is off.
                    func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                    func_switch = DataPointUtil.updateByteBit(func_switch, true, 32);
                    map.put("func_switch", func_switch);
                }

                // Only the "1" entry turns special bath on; any other choice sends specBath "0".
                map.put("specBath", "1".equals(getSelectProgramPopUp(this).sendData) ? "1" : "0");

            } else if (Const.Vatti.Vcoo.ProductKey_i12070Z.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12071Z.equals(getDeviceListBean(this).productKey)) {
                // Same clamp and waterfall handling as the i12251 branch, but the choice is sent
                // as bathMode.
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                if (mEntity.setTemp < 38) {
                    map.put("heater_temp", "38");
                } else if (mEntity.setTemp > 42) {
                    map.put("heater_temp", "42");
                    if (mEntity.isHighTempUnlock) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                        map.put("func_switch", func_switch);
                    }
                }
                if (mEntity.isHighTempUnlock) {
                    map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 2));
                }

                if (!mEntity.isWaterfallBath) {
                    func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                    func_switch = DataPointUtil.updateByteBit(func_switch, true, 32);
                    map.put("func_switch", func_switch);
                }

                map.put("bathMode", getSelectProgramPopUp(this).sendData);

            } else if (Const.Vatti.Vcoo.ProductKey_i120707175S.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i120201S.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ61.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ62.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ63.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_ST61.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_ST62.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SS62.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_E12004.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571B.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ65.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571M.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(getDeviceListBean(this).productKey)) {
                // Only massage programs "6" and "7" touch temperature and switches; other choices
                // send bathMode alone.
                if ("6".equals(getSelectProgramPopUp(this).sendData) || "7".equals(getSelectProgramPopUp(this).sendData)) {
                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                    if (mEntity.setTemp < 38) {
                        map.put("heater_temp", "38");
                    } else if (mEntity.setTemp > 42) {
                        map.put("heater_temp", "42");
                        if (mEntity.isHighTempUnlock) {
                            func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                            map.put("func_switch", func_switch);
                        }
                    }

                    if (mEntity.isHighTempUnlock) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                        map.put("func_switch", func_switch);
                    }

                    // Only "6" forces waterfall (bit 32) on; "7" does not.
                    if (!mEntity.isWaterfallBath && getSelectProgramPopUp(this).sendData.equals("6")) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, true, 32);
                        map.put("func_switch", func_switch);
                    }

                    // On i120707175S, pressure massage "7" clears bit 32 instead.
                    if (Const.Vatti.Vcoo.ProductKey_i120707175S.equals(getDeviceListBean(this).productKey) && getSelectProgramPopUp(this).sendData.equals("7")) {
                        map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 32));
                    }
                }
                map.put("bathMode", getSelectProgramPopUp(this).sendData);

            } else if (Const.Vatti.Vcoo.ProductKey_ST10.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ10.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_E12003.equals(getDeviceListBean(this).productKey)) {
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                // ST10/SJ10/E12003 have no exit dialog for comfort bath; the command itself always
                // clears tempMode, either below or inside the kitchen-wash confirm.
                if ("-1".equals(getSelectProgramPopUp(this).sendData)) {//舒适浴
                    if (!mEntity.isComfortableBath) {
                        map.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        invokeCheckSeekBarProgress(this);
                    }
                    map.put("func_switch", DataPointUtil.updateByteBit(func_switch, true, 4));
                    map.put("bathMode", "0");
                } else {
                    if (mEntity.isComfortableBath) {
                        map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 4));
                    }
                    map.put("bathMode", getSelectProgramPopUp(this).sendData);
                    if ("8".equals(getSelectProgramPopUp(this).sendData)) {
                        map.put("heater_temp", "38");
                    }
                }
                // 温度模式下开启厨房洗需先确认退出温度模式
                if (mEntity.tempMode > 0 && "8".equals(getSelectProgramPopUp(this).sendData)) {
                    // The popup is closed before the confirm dialog opens. Cancel only closes the
                    // dialog, so the selection is dropped without sending anything.
                    getSelectProgramPopUp(this).dismiss();
                    map.put("tempMode", "0");
                    NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                    dialog.isShowBottom = true;
                    dialog.tvTitle.setText("温馨提示");
                    dialog.tvContent.setText("开启厨房洗将退出温度模式，确定要开启吗？");
                    dialog.tvLeft.setText("取消");
                    dialog.tvRight.setText("确定");
                    dialog.showPopupWindow();
                    dialog.tvRight.setOnClickListener(v1 -> {
                        // The lambda captures map, which by now already holds tempMode "0". The
                        // send happens only on confirm, and the hint text is reset locally at the
                        // same time.
                        sendDataIsControlable(getDeviceListBean(this).deviceId, JSON.toJSONString(map), "showSelectProgram", mEntity.isControlable);
                        dialog.dismiss();
                        tvTempModeHint.setText("未设定");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Reached only when no confirmation is needed; tempMode "0" is sent with every
                // other selection from this group.
                map.put("tempMode", "0");

            } else if (Const.Vatti.Vcoo.ProductKey_ZC3i.equals(getDeviceListBean(this).productKey)) {
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                if ("-1".equals(getSelectProgramPopUp(this).sendData)) {//舒适浴
                    if (!mEntity.isComfortableBath) {
                        map.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        invokeCheckSeekBarProgress(this);
                    }
                    map.put("func_switch", DataPointUtil.updateByteBit(func_switch, true, 4));
                    map.put("bathMode", "0");
                } else {
                    if (mEntity.isComfortableBath) {
                        map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 4));
                    }
                    // Plain mode "0" restores normalTemp only when it is positive; otherwise the
                    // device keeps its current temperature.
                    if ("0".equals(getSelectProgramPopUp(this).sendData) && mEntity.normalTemp > 0) {
                        map.put("heater_temp", "" + mEntity.normalTemp);
                    }
                    map.put("bathMode", getSelectProgramPopUp(this).sendData);
                    if ("8".equals(getSelectProgramPopUp(this).sendData)) {
                        map.put("heater_temp", "38");
                    }
                }
            }

            // Shared send for all branches that did not return early. setTemp may have changed
            // above, so the seek bar is re-checked after sending.
            getSelectProgramPopUp(this).dismiss();
            sendDataIsControlable(getDeviceListBean(this).deviceId, JSON.toJSONString(map), "showSelectProgram", mEntity.isControlable);
            invokeCheckSeekBarProgress(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Each ProgramData's sendValue is what the confirm handler receives as sendData, so these
        // values must match the cases handled above.
        ArrayList<ProgramData> arrayList = new ArrayList<>();
        if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)) {

            ProgramData programData;
            programData = new ProgramData();
            // "-2" is marked selected only when neither comfort bath nor a numbered mode is
            // active, so at most one entry is highlighted in the normal case.
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = 2131755245;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 1;
            programData.sendValue = "1";
            programData.name = "宝宝浴";
            // These descriptions apply the same above-50 fallback, but with their own defaults (42
            // here for the baby preset, 39 for wellness). They can differ from what the confirm
            // handler sends, for example 39 for the baby preset on non-ZH8i models.
            programData.desc = "水温设为" + (mEntity.babyTemp > 50 ? 42 : mEntity.babyTemp) + "℃，并开启零冷水";
            programData.icon = 2131755214;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 2;
            programData.sendValue = "2";
            programData.name = "美肤浴";
            programData.desc = "水温设为" + (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "℃，并开启零冷水";
            programData.icon = 2131755674;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 3;
            programData.sendValue = "3";
            programData.name = "畅爽浴";
            programData.desc = "水温设为" + (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "℃，并开启零冷水及瀑布浴";
            programData.icon = 2131755421;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 4;
            programData.sendValue = "4";
            programData.name = "养生浴";
            programData.desc = "水温设为" + (mEntity.oldManTemp > 50 ? 39 : mEntity.oldManTemp) + "℃，并开启零冷水";
            programData.icon = 2131755454;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

        } else if (Const.Vatti.Vcoo.ProductKey_i12251.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ60.equals(deviceListBean.productKey)) {
            ProgramData programData;
            programData = new ProgramData();
            // Selection for this model follows isSpecBath, matching the specBath value the confirm
            // branch sends.
            programData.isSelect = !mEntity.isSpecBath;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isSpecBath;
            programData.sendValue = "1";
            programData.name = "SPA按摩浴";
            programData.desc = "智能控温控水功能";
            programData.icon = 2131755570;
            programData.selectColor = 2131099819;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_i12052.equals(deviceListBean.productKey)) {
            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = 2131755245;
            programData.selectColor = 2131099819;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_ZH7i.equals(deviceListBean.productKey) && mEntity.uiVersion == 1
                || Const.Vatti.Vcoo.ProductKey_W1217.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_JH61i.equals(deviceListBean.productKey)) {
            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);
            // Only JH61i in this group offers the comfort-bath entry.
            if (Const.Vatti.Vcoo.ProductKey_JH61i.equals(deviceListBean.productKey)) {
                programData = new ProgramData();
                programData.isSelect = mEntity.isComfortableBath;
                programData.sendValue = "-1";
                programData.name = "舒适浴";
                programData.desc = "智能控温功能";
                programData.icon = 2131755245;
                programData.selectColor = 2131099819;
                arrayList.add(programData);
            }
            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 1;
            programData.sendValue = "1";
            programData.name = "宝宝浴";
            programData.desc = "水温设为" + (mEntity.babyTemp > 50 ? 42 : mEntity.babyTemp) + "℃、并开启零冷水";
            programData.icon = 2131755214;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 2;
            programData.sendValue = "2";
            programData.name = "柔肤浴";
            programData.desc = "水温设为" + (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "℃、并开启零冷水";
            programData.icon = 2131755674;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 3;
            programData.sendValue = "3";
            programData.name = "畅爽浴";
            programData.desc = "水温设为" + (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "℃、并开启零冷水及瀑布浴";
            programData.icon = 2131755421;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 4;
            programData.sendValue = "4";
            programData.name = "养生浴";
            programData.desc = "水温设为" + (mEntity.oldManTemp > 50 ? 39 : mEntity.oldManTemp) + "℃、并开启零冷水";
            programData.icon = 2131755454;
            programData.selectColor = 2131099819;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_i12151.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12152.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12153.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12151_13.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(deviceListBean.productKey)
        ) {
            ProgramData programData;
            programData = new ProgramData();
            // These models use "0" for the plain entry, which the confirm handler treats as a
            // numbered program: bit 8 is set and bathMode 0 is sent.
            programData.isSelect = !mEntity.isComfortableBath;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = 2131755245;
            programData.selectColor = 2131099819;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_i12070Z.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12071Z.equals(deviceListBean.productKey)) {

            ProgramData programData;

            programData = new ProgramData();
            // Any bathMode other than 6 counts as plain for highlighting.
            programData.isSelect = mEntity.bathMode != 6;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 6;
            programData.sendValue = "6";
            programData.name = "按摩浴";
            programData.desc = "智能控温控水功能";
            programData.icon = 2131755422;
            programData.selectColor = 2131099819;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)) {
            // This overrides the title set at the top of the method for these keys. The keys
            // i12571*, SJ65 and SJ61_V2 send from the massage branch above but get no list here,
            // so their popup shows no entries.
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择洗浴模式");

            ProgramData programData;

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode != 6 && mEntity.bathMode != 7;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 6;
            programData.sendValue = "6";
            programData.name = "SPA按摩浴";
            programData.desc = "智能控温控水功能";
            if (Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey)) {
                programData.icon = 2131755571;
            } else {
                programData.icon = 2131755570;
            }
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            // Pressure massage is offered only on i120707175S, matching the "7" handling in the
            // confirm branch.
            if (Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)) {
                programData = new ProgramData();
                programData.isSelect = mEntity.bathMode == 7;
                programData.sendValue = "7";
                programData.name = "压力按摩浴";
                programData.desc = "智能控制水压";
                programData.icon = 2131755571;
                programData.selectColor = 2131099819;
                arrayList.add(programData);
            }

        } else if (Const.Vatti.Vcoo.ProductKey_ST10.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ10.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_E12003.equals(deviceListBean.productKey)) {
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择洗浴模式");

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 8;
            programData.sendValue = "8";
            programData.name = "厨房洗";
            programData.desc = "恒温38℃";
            programData.icon = 2131755417;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

        } else if (Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey)) {
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择洗浴模式");

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = 2131755247;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 8;
            programData.sendValue = "8";
            programData.name = "厨房洗";
            programData.desc = "恒温38℃";
            programData.icon = 2131755417;
            programData.selectColor = 2131099819;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_i12161.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12162.equals(deviceListBean.productKey)) {

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = 2131755245;
            programData.selectColor = 2131099819;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey)) {
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择洗浴模式");

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 1;
            programData.sendValue = "1";
            programData.name = "宝宝浴";
            programData.desc = "水温为" + (mEntity.babyTemp > 50 ? 39 : mEntity.babyTemp) + "℃";
            programData.icon = 2131755214;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 2;
            programData.sendValue = "2";
            programData.name = "美肤浴";
            programData.desc = "水温为" + (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "℃，并开启过滤";
            programData.icon = 2131755674;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 4;
            programData.sendValue = "4";
            programData.name = "养生浴";
            programData.desc = "水温为" + (mEntity.oldManTemp > 50 ? 40 : mEntity.oldManTemp) + "℃";
            programData.icon = 2131755454;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = 2131755247;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 8;
            programData.sendValue = "8";
            programData.name = "厨房洗";
            programData.desc = "恒温38℃";
            programData.icon = 2131755417;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

        } else if (Const.Vatti.Vcoo.ProductKey_TW7i.equals(deviceListBean.productKey)) {

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 1;
            programData.sendValue = "1";
            programData.name = "宝宝浴";
            programData.desc = "水温设为" + (mEntity.babyTemp > 50 ? 42 : mEntity.babyTemp) + "℃、并开启零冷水";
            programData.icon = 2131755214;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 2;
            programData.sendValue = "2";
            programData.name = "美肤浴";
            programData.desc = "水温设为" + (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "℃、并开启零冷水";
            programData.icon = 2131755674;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 3;
            programData.sendValue = "3";
            programData.name = "畅爽浴";
            programData.desc = "水温设为" + (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "℃、并开启零冷水及瀑布浴";
            programData.icon = 2131755421;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 4;
            programData.sendValue = "4";
            programData.name = "养生浴";
            programData.desc = "水温设为" + (mEntity.oldManTemp > 50 ? 39 : mEntity.oldManTemp) + "℃、并开启零冷水";
            programData.icon = 2131755454;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

        } else if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = 2131755452;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 1;
            programData.sendValue = "1";
            programData.name = "宝宝浴";
            programData.desc = "水温设为" + (mEntity.babyTemp > 50 ? 42 : mEntity.babyTemp) + "℃";
            programData.icon = 2131755214;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 2;
            programData.sendValue = "2";
            programData.name = "美肤浴";
            programData.desc = "水温设为" + (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "℃";
            programData.icon = 2131755674;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 3;
            programData.sendValue = "3";
            programData.name = "畅爽浴";
            programData.desc = "水温设为" + (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "℃，并开启瀑布浴";
            programData.icon = 2131755421;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 4;
            programData.sendValue = "4";
            programData.name = "养生浴";
            programData.desc = "水温设为" + (mEntity.oldManTemp > 50 ? 39 : mEntity.oldManTemp) + "℃";
            programData.icon = 2131755454;
            programData.selectColor = 2131099819;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = 2131755248;
            programData.selectColor = 2131099819;
            arrayList.add(programData);
        }

        // setProgramData is given the new list on every call. The popup is shown only when not
        // already visible, so calling again refreshes an open popup instead of opening a second
        // one.
        selectProgramPopUp.setProgramData(arrayList);
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

}
