/*
 * Shows a bottom-anchored, full-screen-width popup that lets the user adjust a steam oven's
 * current cooking segment with up to three picker rows. The constructor inflates the layout, binds
 * the views, wires Cancel to dismiss the popup and hides all three rows. setData then chooses
 * which rows to show, what labels and entries they carry and which entry starts selected. The
 * choice depends on the segment's model and submodel, the product key and the up/down-control
 * flag, and setData also records the chosen layout in showPv.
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
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class ConfigYa05Popup extends BasePopupWindow {
    public TextView tvTitle;
    public View view;
    public TextView tvCancel;
    public TextView tvSure;
    public TextView tv1;
    public PickerView pv1;
    public LinearLayout llPv1;
    public TextView tv2;
    public PickerView pv2;
    public LinearLayout llPv2;
    public TextView tv3;
    public PickerView pv3;
    public LinearLayout llPv3;
    public LinearLayout linearLayout1;
    private final DeviceListBean.ListBean deviceListBean;

    /**
     * Calls initView before any listener or setLoop call, because those use the view fields that
     * initView fills in. Until setData runs, every picker row stays hidden.
     */
    public ConfigYa05Popup(Context context, DeviceListBean.ListBean deviceListBean) {
        super(context);
        setContentView(createPopupById(R.layout.ydkj_dialog_config));
        initView();
        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        this.deviceListBean = deviceListBean;

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismisses the popup before the analytics helper records the click.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Turns looping off so each picker stops at its first and last entries instead of wrapping
        // from max back to min.
        pv1.setLoop(false);
        pv2.setLoop(false);
        pv3.setLoop(false);
        llPv1.setVisibility(View.GONE);
        llPv2.setVisibility(View.GONE);
        llPv3.setVisibility(View.GONE);
    }

    /**
     * Looks up each widget by id in the inflated content view; the casts assume the layout's ids
     * match these widget types.
     */
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        view = findViewById(R.id.view);
        tv1 = (TextView) findViewById(R.id.tv1);
        pv1 = (PickerView) findViewById(R.id.pv1);
        llPv1 = (LinearLayout) findViewById(R.id.ll_pv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        pv2 = (PickerView) findViewById(R.id.pv2);
        llPv2 = (LinearLayout) findViewById(R.id.ll_pv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        pv3 = (PickerView) findViewById(R.id.pv3);
        llPv3 = (LinearLayout) findViewById(R.id.ll_pv3);
        linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
    }

    /**
     * Records which layout setData chose: 4 for model "1", 3 for model "2" with up/down control, 2
     * for model "2" without it, 5 for model "3", 1 for model "4", and 0 when there is no current
     * segment or the model matches no case. Showing the humidity row does not change this value.
     */
    public int showPv = 0;

    /**
     * Rebuilds the picker rows on every call and resets showPv first, so an earlier result never
     * carries over. If curSubsectionData is null, or the model is not "1" to "4", no view is
     * changed and the rows keep whatever visibility they had before.
     */
    public void setData(DevicePointsYa05Entity devicePointsYa05Entity, String productKey) {
        showPv = 0;
        if (devicePointsYa05Entity.curSubsectionData != null) {
            DeviceYa05Info.ItemInfo cookModelInfo;
            // The I23016 product reads its limits and defaults from its own table; every other key
            // uses the shared table. Both are looked up by model and submodel.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(productKey)) {
                cookModelInfo = DeviceYa05Info.getCookModelInfoI23016(devicePointsYa05Entity.curSubsectionData.model, devicePointsYa05Entity.curSubsectionData.submodel);
            } else {
                cookModelInfo = DeviceYa05Info.getCookModelInfo(devicePointsYa05Entity.curSubsectionData.model, devicePointsYa05Entity.curSubsectionData.submodel);
            }
            ArrayList<String> pv1List = new ArrayList<>();
            ArrayList<String> pv2List = new ArrayList<>();

            // The switch runs on a String, so a null model would throw before any case is tested.
            switch (devicePointsYa05Entity.curSubsectionData.model) {
                case "1":
                    llPv1.setVisibility(View.VISIBLE);
                    llPv2.setVisibility(View.VISIBLE);
                    llPv3.setVisibility(View.GONE);
                    showPv = 4;
                    tv1.setText("温度");
                    pv1List.clear();
                    // The range is inclusive at both ends, so a min of 30 and a max of 230 give
                    // 201 entries, from "30℃" to "230℃".
                    for (int i = cookModelInfo.upTempMin; i <= cookModelInfo.upTempMax; i++) {
                        pv1List.add(i + "℃");
                    }
                    // The starting index is default minus min. With upTempMin 30 and upTempDefault
                    // 100, it is 70, which is the "100℃" entry.
                    pv1.setData(pv1List, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);

                    tv2.setText("时间");
                    pv2List.clear();
                    for (int i = cookModelInfo.timeMin; i <= cookModelInfo.timeMax; i++) {
                        pv2List.add(i + "分钟");
                    }
                    // A positive remaining time is used as a 1-based position in the list. When
                    // timeMin is 1, timeRemain 20 selects index 19, the "20分钟" entry. Otherwise
                    // the starting index is timeDefault minus timeMin.
                    if (devicePointsYa05Entity.timeRemain > 0) {
                        pv2.setData(pv2List, devicePointsYa05Entity.timeRemain - 1);
                    } else {
                        pv2.setData(pv2List, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    }

                    ArrayList<String> pv3List2 = new ArrayList<>();
                    // Only the YA05 and YA06 products with submodel "2" or "3" get a third row for
                    // humidity, with the fixed levels low, medium and high.
                    if ((Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(productKey))
                            && ("2".equals(devicePointsYa05Entity.curSubsectionData.submodel) || "3".equals(devicePointsYa05Entity.curSubsectionData.submodel))) {
                        llPv3.setVisibility(View.VISIBLE);
                        tv3.setText("湿度");
                        pv3List2.clear();
                        pv3List2.add("低档");
                        pv3List2.add("中档");
                        pv3List2.add("高档");
                        // Integer.valueOf throws NumberFormatException if gear is null or not
                        // numeric. Gears 1 to 3 map to indexes 0 to 2, and a gear of 0 or below
                        // falls back to gearDefault minus gearMin.
                        int gear = Integer.valueOf(devicePointsYa05Entity.curSubsectionData.gear);
                        if (gear > 0) {
                            pv3.setData(pv3List2, gear - 1);
                        } else {
                            pv3.setData(pv3List2, cookModelInfo.gearDefault - cookModelInfo.gearMin);
                        }
                    }
                    break;
                case "2":
                    ArrayList<String> pv3List = new ArrayList<>();
                    // With up/down control the three rows hold upper-element temperature,
                    // lower-element temperature and time. Without it, a single temperature row and
                    // a time row are shown, as for model "1".
                    if (devicePointsYa05Entity.isUpDownControl) {
                        llPv1.setVisibility(View.VISIBLE);
                        llPv2.setVisibility(View.VISIBLE);
                        llPv3.setVisibility(View.VISIBLE);
                        showPv = 3;
                        pv1List.clear();
                        pv2List.clear();
                        pv3List.clear();
                        for (int i = cookModelInfo.upTempMin; i <= cookModelInfo.upTempMax; i++) {
                            pv1List.add(i + "℃");
                        }
                        for (int i = cookModelInfo.downTempMin; i <= cookModelInfo.downTempMax; i++) {
                            pv2List.add(i + "℃");
                        }
                        for (int i = cookModelInfo.timeMin; i <= cookModelInfo.timeMax; i++) {
                            pv3List.add(i + "分钟");
                        }
                        tv1.setText("上管温度");
                        pv1.setData(pv1List, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);

                        tv2.setText("下管温度");
                        // The lower-element list has its own range, so its starting index is
                        // worked out from downTempMin, not upTempMin.
                        pv2.setData(pv2List, cookModelInfo.downTempDefault - cookModelInfo.downTempMin);

                        tv3.setText("时间");
                        if (devicePointsYa05Entity.timeRemain > 0) {
                            // Time sits in the third row here, but it follows the same rule: a
                            // positive timeRemain gives index timeRemain minus 1, and otherwise
                            // the default gives the index.
                            pv3.setData(pv3List, devicePointsYa05Entity.timeRemain - 1);
                        } else {
                            pv3.setData(pv3List, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                        }
                    } else {
                        llPv1.setVisibility(View.VISIBLE);
                        llPv2.setVisibility(View.VISIBLE);
                        llPv3.setVisibility(View.GONE);
                        showPv = 2;
                        pv1List.clear();
                        pv2List.clear();
                        for (int i = cookModelInfo.upTempMin; i <= cookModelInfo.upTempMax; i++) {
                            pv1List.add(i + "℃");
                        }
                        for (int i = cookModelInfo.timeMin; i <= cookModelInfo.timeMax; i++) {
                            pv2List.add(i + "分钟");
                        }
                        tv1.setText("温度");
                        pv1.setData(pv1List, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                        tv2.setText("时间");
                        if (devicePointsYa05Entity.timeRemain > 0) {
                            pv2.setData(pv2List, devicePointsYa05Entity.timeRemain - 1);
                        } else {
                            pv2.setData(pv2List, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                        }

                        // Same humidity rule as model "1", but here it only applies to submodels
                        // "13" and "14".
                        if ((Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(productKey))
                                && ("13".equals(devicePointsYa05Entity.curSubsectionData.submodel) || "14".equals(devicePointsYa05Entity.curSubsectionData.submodel))) {
                            llPv3.setVisibility(View.VISIBLE);
                            tv3.setText("湿度");
                            pv3List.clear();
                            pv3List.add("低档");
                            pv3List.add("中档");
                            pv3List.add("高档");
                            int gear = Integer.valueOf(devicePointsYa05Entity.curSubsectionData.gear);
                            if (gear > 0) {
                                pv3.setData(pv3List, gear - 1);
                            } else {
                                pv3.setData(pv3List, cookModelInfo.gearDefault - cookModelInfo.gearMin);
                            }
                        }
                    }
                    break;
                // Model "3" offers only four fixed durations and ignores the lookup table's time
                // range.
                case "3":
                    llPv1.setVisibility(View.VISIBLE);
                    llPv2.setVisibility(View.GONE);
                    llPv3.setVisibility(View.GONE);
                    showPv = 5;
                    pv1List.clear();
                    pv1List.add("45分钟");
                    pv1List.add("60分钟");
                    pv1List.add("75分钟");
                    pv1List.add("90分钟");
                    tv1.setText("时间");
                    // Compares the segment's time string exactly, so "45", "60", "75" and "90"
                    // select indexes 0 to 3. Any other value, including null, selects index 1, the
                    // "60分钟" entry.
                    if ("45".equals(devicePointsYa05Entity.curSubsectionData.time)) {
                        pv1.setData(pv1List, 0);
                    } else if ("60".equals(devicePointsYa05Entity.curSubsectionData.time)) {
                        pv1.setData(pv1List, 1);
                    } else if ("75".equals(devicePointsYa05Entity.curSubsectionData.time)) {
                        pv1.setData(pv1List, 2);
                    } else if ("90".equals(devicePointsYa05Entity.curSubsectionData.time)) {
                        pv1.setData(pv1List, 3);
                    } else {
                        pv1.setData(pv1List, 1);
                    }
                    break;
                // Model "4" shows a single time row built from the table's time range, with the
                // same rule for the starting entry as the other time pickers.
                case "4":
                    llPv1.setVisibility(View.VISIBLE);
                    llPv2.setVisibility(View.GONE);
                    llPv3.setVisibility(View.GONE);
                    showPv = 1;
                    pv1List.clear();
                    for (int i = cookModelInfo.timeMin; i <= cookModelInfo.timeMax; i++) {
                        pv1List.add(i + "分钟");
                    }
                    tv1.setText("时间");
                    if (devicePointsYa05Entity.timeRemain > 0) {
                        pv1.setData(pv1List, devicePointsYa05Entity.timeRemain - 1);
                    } else {
                        pv1.setData(pv1List, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    }
                    break;
            }
        }
    }
}
