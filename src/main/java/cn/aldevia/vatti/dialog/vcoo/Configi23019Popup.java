/*
 * Shows a full-width popup at the bottom of the screen with up to three labelled picker rows for
 * changing a running cooking stage on a device. The constructor inflates the layout, binds the
 * views through initView and hides every row. setData then reads the device's current stage and
 * picks a row layout from helper mode or the cooking model. It fills each picker with a range
 * built from Devicei23019Info limits and preselects the current value. In the model "2"
 * upper/lower heating layout, pick listeners keep tempUp and tempDown current and call checkLimite
 * so the two temperatures stay within 20 degrees of each other.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;

import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class Configi23019Popup extends BasePopupWindow {


    public View view;
    /**
     * setData retitles tv1 to tv3 for each layout, so the same row can stand for temperature, time
     * or humidity.
     */
    public TextView tvTitle, tvCancel, tvSure,
            tv1, tv2, tv3;

    public PickerView pv1, pv2, pv3;
    /**
     * Visibility is only ever set on these llPv containers, never on the pickers themselves.
     */
    public LinearLayout llPv1, llPv2, llPv3, linearLayout1;

    /**
     * Layout code that setData sets: 6 for helper mode, 4 for model 1, 3 for model 2 with
     * upper/lower control, 2 for model 2 otherwise, 5 for model 3 and 1 for model 4. Each call
     * first resets it to 0. It stays 0 when the stage data is null or the model matches no case.
     */
    public int showPv = 0;

    /**
     * Upper and lower temperatures in degrees, held as decimal strings. Only the model 2
     * upper/lower pick listeners write them, so they stay null until one of those pickers fires.
     */
    public String tempUp, tempDown;

    private final DeviceListBean.ListBean deviceListBean;

    public Configi23019Popup(Context context, DeviceListBean.ListBean deviceListBean) {
        super(context);
        setContentView(createPopupById(R.layout.popup_config_i23019));
        // initView must run after setContentView, because its lookups search that content. It must
        // also run before the listener below, which needs tvCancel bound.
        initView();
        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        this.deviceListBean = deviceListBean;
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        pv1.setLoop(false);
        pv2.setLoop(false);
        pv3.setLoop(false);

        // All rows start hidden, and only setData reveals the ones its chosen layout uses.
        llPv1.setVisibility(View.GONE);
        llPv2.setVisibility(View.GONE);
        llPv3.setVisibility(View.GONE);
    }

    /**
     * Holds the upper and lower temperatures at most 20 apart by moving the picker that was not
     * just changed. When isOne is true the upper picker changed, so pv2 is shifted; when it is
     * false, pv1 is shifted. Both pickers list one degree per entry, so moving the index by the
     * excess moves the temperature by that many degrees. The parameters shadow the fields of the
     * same names, and both strings must parse as integers or Integer.valueOf throws
     * NumberFormatException.
     */
    private void checkLimite(boolean isOne, PickerView pv1, PickerView pv2, String tempUp, String tempDown) {
        int upTemp = Integer.valueOf(tempUp);
        int downTemp = Integer.valueOf(tempDown);
        int subTemp = upTemp - downTemp;
        int maxDiffTemp = 20;

        // Example: upper 230 and lower 200 give subTemp 30, an excess of 10. With isOne, the lower
        // index rises by 10 to 210; otherwise the upper index drops by 10 to 220.
        if (subTemp > maxDiffTemp) {//上管温度比下管温度大 20
            if (isOne) {//改变的是上管，所以下管也跟着变
                int temp1 = pv2.getValueIndex() + (subTemp - maxDiffTemp);
                pv2.setValueIndex(temp1, true);
            } else {
                int temp1 = pv1.getValueIndex() - (subTemp - maxDiffTemp);
                pv1.setValueIndex(temp1, true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
        // This uses the values passed in, not the adjusted pickers. Only one of the two
        // differences can be positive, so at most one branch adjusts per call.
        int subTemp1 = downTemp - upTemp;
        // Mirror case: upper 150 and lower 180 give subTemp1 30, an excess of 10. The lower index
        // drops by 10 to 170, or the upper index rises by 10 to 160.
        if (subTemp1 > maxDiffTemp) {//下管温度比上管温度大 20
            if (isOne) {//改变的是上管，所以下管也跟着变
                int temp1 = pv2.getValueIndex() - (subTemp1 - maxDiffTemp);
                pv2.setValueIndex(temp1, true);
            } else {
                int temp1 = pv1.getValueIndex() + (subTemp1 - maxDiffTemp);
                pv1.setValueIndex(temp1, true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
    }

    /**
     * Binds each field to its view in the inflated popup layout.
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        view = findViewById(R.id.view);

        tv1 = findViewById(R.id.tv1);
        pv1 = findViewById(R.id.pv1);
        llPv1 = findViewById(R.id.ll_pv1);
        tv2 = findViewById(R.id.tv2);
        pv2 = findViewById(R.id.pv2);
        llPv2 = findViewById(R.id.ll_pv2);
        tv3 = findViewById(R.id.tv3);
        pv3 = findViewById(R.id.pv3);
        llPv3 = findViewById(R.id.ll_pv3);

        linearLayout1 = findViewById(R.id.linearLayout1);
    }

    /**
     * Builds the rows for the device's current stage and can be called again on the same popup.
     * Helper mode (devMode "4") takes priority over the cooking model. Each range holds one entry
     * per unit from its minimum upward, so a value maps to the index value minus minimum. When
     * curSubsectionData is null, only showPv changes and the previous rows stay as they were.
     */
    public void setData(DevicePointsYa05Entity uSmartBean, String productKey) {
        showPv = 0;

        DevicePointsYa05Entity.CurSubsection data = uSmartBean.curSubsectionData;

        if (data != null) {
            // This is looked up before the branch even in helper mode, where cookHelperInfo is
            // used instead.
            Devicei23019Info.ItemInfo cookModelInfo = Devicei23019Info.getCookModelInfo(data.model, data.submodel, productKey);
            List<String> mTempList = new ArrayList<>();
            List<String> mTimeList = new ArrayList<>();
            List<String> listGear = new ArrayList<>();
            // Listeners set by an earlier call are cleared here so they do not keep firing. Only
            // the model 2 upper/lower layout sets new ones.
            pv1.setOnPickListener(null);
            pv2.setOnPickListener(null);
            pv3.setOnPickListener(null);

            if ("4".equals(uSmartBean.devMode)) {//智能助手
                Devicei23019Info.ItemInfo cookHelperInfo = Devicei23019Info.getCookHelperInfo(uSmartBean.type_mode, productKey);
                llPv1.setVisibility(View.VISIBLE);
                llPv2.setVisibility(View.VISIBLE);
                llPv3.setVisibility(View.GONE);
                showPv = 6;

                tv1.setText("温度");
                mTempList.clear();
                for (int i = cookHelperInfo.upTempMin; i <= cookHelperInfo.upTempMax; i++) {
                    mTempList.add(i + "℃");
                }
                // Example: upTempMin 100 and utemp "150" select index 50, the "150℃" entry. utemp
                // must be numeric text.
                int index = Integer.valueOf(uSmartBean.curSubsectionData.utemp) - cookHelperInfo.upTempMin;
                pv1.setData(mTempList, index);

                mTimeList.clear();
                if (cookHelperInfo.isHour) {
                    for (int i = cookHelperInfo.timeMin; i <= cookHelperInfo.timeMax; i++) {
                        mTimeList.add(i + "小时");
                    }
                } else {
                    for (int i = cookHelperInfo.timeMin; i <= cookHelperInfo.timeMax; i++) {
                        mTimeList.add(i + "分钟");
                    }
                }
                tv2.setText("时间");
                if (uSmartBean.timeRemain > 0) {
                    if (cookHelperInfo.isHour) {
                        // timeRemain is treated as minutes here. 150 gives hour 2, and with
                        // timeMin 1 that selects index 1, "2小时". An hour at or below timeMin
                        // selects the first entry.
                        int hour = uSmartBean.timeRemain / 60;
                        if (hour > cookHelperInfo.timeMin) {
                            pv2.setData(mTimeList, hour - cookHelperInfo.timeMin);
                        } else {
                            pv2.setData(mTimeList, 0);
                        }
                    } else {
                        // Selects index timeRemain - 1, so with timeMin 1 a timeRemain of 30
                        // selects "30分钟".
                        pv2.setData(mTimeList, uSmartBean.timeRemain - 1);
                    }
                } else {
                    // With no time left, the product default is preselected; timeDefault 30 and
                    // timeMin 1 give index 29.
                    pv2.setData(mTimeList, cookHelperInfo.timeDefault - cookHelperInfo.timeMin);
                }
            } else {
                switch (data.model) {
                    case "1":
                        llPv1.setVisibility(View.VISIBLE);
                        llPv2.setVisibility(View.VISIBLE);
                        llPv3.setVisibility(View.GONE);
                        showPv = 4;

                        tv1.setText("温度");
                        mTempList.clear();
                        for (int i = cookModelInfo.upTempMin; i <= cookModelInfo.upTempMax; i++) {
                            mTempList.add(i + "℃");
                        }
                        int index = Integer.valueOf(uSmartBean.curSubsectionData.utemp) - cookModelInfo.upTempMin;
                        pv1.setData(mTempList, index);

                        tv2.setText("时间");
                        mTimeList.clear();
                        for (int i = cookModelInfo.timeMin; i <= cookModelInfo.timeMax; i++) {
                            mTimeList.add(i + "分钟");
                        }
                        if (uSmartBean.timeRemain > 0) {
                            // This index subtracts timeMin, so timeRemain 45 with timeMin 5
                            // selects index 40, the "45分钟" entry.
                            pv2.setData(mTimeList, uSmartBean.timeRemain - cookModelInfo.timeMin);
                        } else {
                            pv2.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                        }

                        // Gear values 1 to 3 map to indices 0 to 2. A gear of 0 or less falls back
                        // to the default gear's offset from gearMin. data.gear must be numeric
                        // text.
                        if ("2".equals(data.submodel) || "3".equals(data.submodel)) {//分模式 低 中 高
                            llPv3.setVisibility(View.VISIBLE);
                            tv3.setText("湿度");
                            listGear.clear();
                            listGear.add("低档");
                            listGear.add("中档");
                            listGear.add("高档");
                            int gear = Integer.valueOf(data.gear);
                            if (gear > 0) {
                                pv3.setData(listGear, gear - 1);
                            } else {
                                pv3.setData(listGear, cookModelInfo.gearDefault - cookModelInfo.gearMin);
                            }
                        }
                        // Submodel 23 offers only the high gear, so index 0 is preselected
                        // whatever the gear is. data.gear is still parsed, so it must be numeric.
                        if ("23".equals(data.submodel)) {
                            llPv3.setVisibility(View.VISIBLE);
                            tv3.setText("湿度");
                            listGear.clear();
                            listGear.add("高档");
                            int gear = Integer.valueOf(data.gear);
                            pv3.setData(listGear, 0);

                            // For product keys other than these four, a row whose picker holds a
                            // single entry is hidden. That applies to row 1 when upTempMin equals
                            // upTempMax, and always to row 3, which holds only "高档".
                            if (!Const.Vatti.Vcoo.ProductKey_F902.equals(productKey)
                                    && !Const.Vatti.Vcoo.ProductKey_QL02.equals(productKey)
                                    && !Const.Vatti.Vcoo.ProductKey_QD02.equals(productKey)
                                    && !Const.Vatti.Vcoo.ProductKey_F903.equals(productKey)) {
                                if (pv1.getData() != null && pv1.getData().size() == 1) {
                                    llPv1.setVisibility(View.GONE);
                                }
                                if (pv3.getData() != null && pv3.getData().size() == 1) {
                                    llPv3.setVisibility(View.GONE);
                                }
                            }

                        }

                        break;
                    case "2":
                        // Separate upper and lower heating gets three rows: upper temperature,
                        // lower temperature and time. Here mTimeList carries the lower
                        // temperatures and listGear carries the times.
                        if (uSmartBean.isUpDownControl) {
                            llPv1.setVisibility(View.VISIBLE);
                            llPv2.setVisibility(View.VISIBLE);
                            llPv3.setVisibility(View.VISIBLE);
                            showPv = 3;

                            mTempList.clear();
                            mTimeList.clear();
                            listGear.clear();
                            for (int i = cookModelInfo.upTempMin; i <= cookModelInfo.upTempMax; i++) {
                                mTempList.add(i + "℃");
                            }
                            for (int i = cookModelInfo.downTempMin; i <= cookModelInfo.downTempMax; i++) {
                                mTimeList.add(i + "℃");
                            }
                            // The time range runs from timeMin to a fixed 120 minutes rather than
                            // to timeMax.
                            for (int i = cookModelInfo.timeMin; i <= 120; i++) {
                                listGear.add(i + "分钟");
                            }

                            tv1.setText("上管温度");
                            int upIndex = Integer.valueOf(uSmartBean.curSubsectionData.utemp) - cookModelInfo.upTempMin;
                            pv1.setData(mTempList, upIndex);

                            tv2.setText("下管温度");
                            int downIndex = Integer.valueOf(uSmartBean.curSubsectionData.dtemp) - cookModelInfo.downTempMin;
                            pv2.setData(mTimeList, downIndex);

                            tv3.setText("时间");
                            if (uSmartBean.timeRemain > 0) {
                                // This uses the same timeRemain - 1 index, so with timeMin 1 a
                                // timeRemain of 60 selects "60分钟".
                                pv3.setData(listGear, uSmartBean.timeRemain - 1);
                            } else {
                                pv3.setData(listGear, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                            }

                            // Computes both temperatures from the new position and pv2's current
                            // index, then lets checkLimite shift pv2. tempDown is then read from
                            // pv2 again, so the fields reflect pv2 after any adjustment.
                            pv1.setOnPickListener((pickerView, index1, position) -> {
                                //当改变上管温度时，判断上下管温差不能超过20,否则调整
                                tempUp = "" + (cookModelInfo.upTempMin + position);
                                tempDown = "" + (cookModelInfo.downTempMin + pv2.getValueIndex());
                                checkLimite(true, pv1, pv2, tempUp, tempDown);
                                tempUp = "" + (cookModelInfo.upTempMin + position);
                                tempDown = "" + (cookModelInfo.downTempMin + pv2.getValueIndex());
                            });
                            // Mirrors the upper listener: checkLimite may shift pv1, and tempUp is
                            // read from pv1 again afterwards.
                            pv2.setOnPickListener((pickerView, index1, position) -> {
                                //当改变下管温度时，判断上下管温差不能超过20,否则调整
                                tempUp = "" + (cookModelInfo.upTempMin + pv1.getValueIndex());
                                tempDown = "" + (cookModelInfo.downTempMin + position);
                                checkLimite(false, pv1, pv2, tempUp, tempDown);
                                tempUp = "" + (cookModelInfo.upTempMin + pv1.getValueIndex());
                                tempDown = "" + (cookModelInfo.downTempMin + position);
                            });
                        } else {
                            // Without upper/lower control, model 2 shows one temperature and a
                            // time range capped at 120 minutes.
                            llPv1.setVisibility(View.VISIBLE);
                            llPv2.setVisibility(View.VISIBLE);
                            llPv3.setVisibility(View.GONE);
                            showPv = 2;

                            mTempList.clear();
                            mTimeList.clear();
                            for (int i = cookModelInfo.upTempMin; i <= cookModelInfo.upTempMax; i++) {
                                mTempList.add(i + "℃");
                            }
                            for (int i = cookModelInfo.timeMin; i <= 120; i++) {
                                mTimeList.add(i + "分钟");
                            }

                            tv1.setText("温度");
                            int index1 = Integer.valueOf(uSmartBean.curSubsectionData.utemp) - cookModelInfo.upTempMin;
                            pv1.setData(mTempList, index1);

                            tv2.setText("时间");
                            if (uSmartBean.timeRemain > 0) {
                                pv2.setData(mTimeList, uSmartBean.timeRemain - 1);
                            } else {
                                pv2.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                            }

                            // Submodels 13 and 14 add the humidity gear row, with the same gear
                            // mapping as model 1.
                            if ("13".equals(data.submodel) || "14".equals(data.submodel)) {// 分模式 低 中 高
                                llPv3.setVisibility(View.VISIBLE);
                                tv3.setText("湿度");
                                listGear.clear();
                                listGear.add("低档");
                                listGear.add("中档");
                                listGear.add("高档");
                                int gear = Integer.valueOf(data.gear);
                                if (gear > 0) {
                                    pv3.setData(listGear, gear - 1);
                                } else {
                                    pv3.setData(listGear, cookModelInfo.gearDefault - cookModelInfo.gearMin);
                                }
                            }
                        }

                        break;
                    case "3":
                        llPv1.setVisibility(View.VISIBLE);
                        llPv2.setVisibility(View.GONE);
                        llPv3.setVisibility(View.GONE);
                        showPv = 5;

                        mTempList.clear();
                        // These product keys show temperature and time rows. Any other key shows a
                        // single time row in pv1.
                        if (Const.Vatti.Vcoo.ProductKey_F901.equals(productKey)
                                || Const.Vatti.Vcoo.ProductKey_F902.equals(productKey)
                                || Const.Vatti.Vcoo.ProductKey_F901W.equals(productKey)
                                || Const.Vatti.Vcoo.ProductKey_F903.equals(productKey)
                                || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(productKey)) {
                            llPv1.setVisibility(View.VISIBLE);
                            llPv2.setVisibility(View.VISIBLE);
                            llPv3.setVisibility(View.GONE);
                            tv1.setText("温度");
                            mTempList.clear();
                            for (int i = cookModelInfo.upTempMin; i <= cookModelInfo.upTempMax; i++) {
                                mTempList.add(i + "℃");
                            }
                            int index111 = Integer.valueOf(uSmartBean.curSubsectionData.utemp) - cookModelInfo.upTempMin;
                            pv1.setData(mTempList, index111);

                            tv2.setText("时间");
                            mTimeList.clear();
                            for (int i = cookModelInfo.timeMin; i <= 120; i++) {
                                mTimeList.add(i + "分钟");
                            }

                            if (uSmartBean.timeRemain > 0) {
                                pv2.setData(mTimeList, uSmartBean.timeRemain - 1);
                            } else {
                                pv2.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                            }
                        } else {
                            // mTempList is reused here for minute entries, and this time range
                            // ends at timeMax instead of 120.
                            for (int i = cookModelInfo.timeMin; i <= cookModelInfo.timeMax; i++) {
                                mTempList.add(i + "分钟");
                            }
                            tv1.setText("时间");
                            if (uSmartBean.timeRemain > 0) {
                                // The index is timeRemain - timeMin; for example, 20 with timeMin
                                // 1 gives index 19, "20分钟".
                                pv1.setData(mTempList, uSmartBean.timeRemain - cookModelInfo.timeMin);
                            } else {
                                pv1.setData(mTempList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                            }
                        }
                        break;
                    case "4":
                        // Row 1 starts hidden and is shown only if the temperature range built
                        // below has at least one entry, which means upTempMin is not above
                        // upTempMax.
                        llPv1.setVisibility(View.GONE);
                        llPv2.setVisibility(View.VISIBLE);
                        llPv3.setVisibility(View.GONE);
                        showPv = 1;

                        mTempList.clear();
                        tv1.setText("温度");
                        mTempList.clear();
                        for (int i = cookModelInfo.upTempMin; i <= cookModelInfo.upTempMax; i++) {
                            mTempList.add(i + "℃");
                        }
                        int index1 = Integer.valueOf(uSmartBean.curSubsectionData.utemp) - cookModelInfo.upTempMin;
                        pv1.setData(mTempList, index1);

                        tv2.setText("时间");
                        mTimeList.clear();
                        for (int i = cookModelInfo.timeMin; i <= 120; i++) {
                            mTimeList.add(i + "分钟");
                        }
                        if (uSmartBean.timeRemain > 0) {
                            pv2.setData(mTimeList, uSmartBean.timeRemain - 1);
                        } else {
                            pv2.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                        }

                        // Reveals row 1 and rebuilds both pickers from the same ranges and indices
                        // as above.
                        if (mTempList.size() > 0) {
                            llPv1.setVisibility(View.VISIBLE);
                            mTempList.clear();
                            tv1.setText("温度");
                            for (int i = cookModelInfo.upTempMin; i <= cookModelInfo.upTempMax; i++) {
                                mTempList.add(i + "℃");
                            }
                            int index11 = Integer.valueOf(uSmartBean.curSubsectionData.utemp) - cookModelInfo.upTempMin;
                            pv1.setData(mTempList, index11);

                            tv2.setText("时间");
                            mTimeList.clear();
                            for (int i = cookModelInfo.timeMin; i <= 120; i++) {
                                mTimeList.add(i + "分钟");
                            }
                            if (uSmartBean.timeRemain > 0) {
                                pv2.setData(mTimeList, uSmartBean.timeRemain - 1);
                            } else {
                                pv2.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                            }
                        }

                        break;
                }
            }

        }
    }
}
