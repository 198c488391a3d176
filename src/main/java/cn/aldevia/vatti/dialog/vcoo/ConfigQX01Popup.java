/*
 * Shows the same kind of screen-wide bottom popup for a device whose cook modes also carry a steam
 * gear, so up to three pickers appear: temperature, time and gear. setData looks up the cavity's
 * mode limits, also keyed on whether the device reports a new version. It builds the three option
 * lists once to decide which rows to show, then rebuilds the temperature and time lists for the
 * pickers and selects the device's values or the mode defaults. Each index is the value minus its
 * range minimum.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceQX01Info;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ConfigQX01Popup extends BasePopupWindow {

    /**
     * Its productKey feeds the mode lookup; setData's productKey argument is not read.
     */
    private final DeviceListBean.ListBean deviceListBean;
    public TextView tvTitle;
    public TextView tvCancel;
    public TextView tvSure;
    public View view;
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
    public int showPv = 0;
    public String tempUp;
    public String tempDown;

    public ConfigQX01Popup(Context context, DeviceListBean.ListBean listBean) {
        super(context);
        // The content view must exist before initView looks up its views inside it.
        setContentView(createPopupById(R.layout.popup_dialog_py55_config));
        initView();

        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);

        this.deviceListBean = listBean;

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        pv1.setLoop(false);
        pv2.setLoop(false);
        pv3.setLoop(false);
        // Rows stay hidden until setData decides which ones the chosen mode needs.
        llPv1.setVisibility(View.GONE);
        llPv2.setVisibility(View.GONE);
        llPv3.setVisibility(View.GONE);
    }

    /**
     * Moves pv2 (isLeft) or pv1 by however much the up and down temperatures differ beyond 20.
     * Example: up 100 and down 70 give an excess of 10, so pv2 rises 10 steps or pv1 drops 10.
     * Both strings must parse as integers.
     */
    private void checkLimite(boolean isLeft, PickerView pv1, PickerView pv2, String tempUp, String tempDown) {
        int up = Integer.valueOf(tempUp);
        int down = Integer.valueOf(tempDown);
        // 上下管温差保持在 20度 以内
        if (up - down > 20) {
            if (isLeft) {
                pv2.setValueIndex(pv2.getValueIndex() + (up - down - 20), true);
            } else {
                pv1.setValueIndex(pv1.getValueIndex() - (up - down - 20), true);
            }

            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
        // Mirror case: down 90 and up 65 give an excess of 5, so pv2 drops 5 or pv1 rises 5.
        if (down - up > 20) {
            if (isLeft) {
                pv2.setValueIndex(pv2.getValueIndex() - (down - up - 20), true);
            } else {
                pv1.setValueIndex(pv1.getValueIndex() + (down - up - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        view = findViewById(R.id.view);
        tv1 = (TextView) findViewById(R.id.tv_1);
        pv1 = (PickerView) findViewById(R.id.pv_1);
        llPv1 = (LinearLayout) findViewById(R.id.ll_pv1);
        tv2 = (TextView) findViewById(R.id.tv_2);
        pv2 = (PickerView) findViewById(R.id.pv_2);
        llPv2 = (LinearLayout) findViewById(R.id.ll_pv2);
        tv3 = (TextView) findViewById(R.id.tv_3);
        pv3 = (PickerView) findViewById(R.id.pv_3);
        llPv3 = (LinearLayout) findViewById(R.id.ll_pv3);
        linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
    }

    /**
     * When l is true the left cavity's fields (subsection_L, cMode_L, cTime_l, cGear_l) are used,
     * otherwise the right ones; a null subsection leaves everything but showPv as it was.
     */
    public void setData(DevicePointsQX01Entity deviceInfo, String productKey, boolean l) {
        showPv = 0;
        if (l) {
            if (deviceInfo.subsection_L != null) {
                // The limits also depend on deviceInfo.isNewVersion(), so the same mode can give
                // different ranges.
                DeviceQX01Info.ItemInfo itemInfo = DeviceQX01Info.getCookModelInfo(deviceInfo.cMode_L, deviceListBean.productKey, deviceInfo.isNewVersion());
                List<String> listTemp = new ArrayList<>();
                List<String> listTime = new ArrayList<>();
                List<String> listGea = new ArrayList<>();
                pv1.setOnPickListener(null);
                pv2.setOnPickListener(null);
                pv3.setOnPickListener(null);
                //左侧腔体
                llPv1.setVisibility(View.VISIBLE);
                llPv2.setVisibility(View.VISIBLE);
                llPv3.setVisibility(View.VISIBLE);
                // This first temperature list, with zero-padded labels, serves only the visibility
                // check; it is cleared and rebuilt for the picker further down.
                for (int i = itemInfo.upTempMin; i < itemInfo.upTempMax + 1; i++) {
                    listTemp.add(String.format("%02d", i) + "°C");
                }
                for (int i = itemInfo.timeMin; i < itemInfo.timeMax + 1; i++) {
                    listTime.add(i + "分钟");
                }
                // Only gear values 1, 2 and 3 get a label (low, medium, high); other values in
                // range add nothing. gearMin 1 and gearMax 3 give three labels, while a range of 0
                // to 0 gives none and hides the gear row.
                for (int i = itemInfo.gearMin; i < itemInfo.gearMax + 1; i++) {
                    if (i == 1) {
                        listGea.add("低档");
                    } else if (i == 2) {
                        listGea.add("中档");
                    } else if (i == 3) {
                        listGea.add("高档");
                    }
                }
                pv1.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);

                // The temperature row is hidden when the list is empty or when the range is the
                // single value 0, which formats as "00°C".
                if (listTemp.size() > 0) {
                    if (listTemp.size() == 1 && "00°C".equals(listTemp.get(0))) {
                        llPv1.setVisibility(View.GONE);
                    }
                } else {
                    llPv1.setVisibility(View.GONE);
                }

                if (listTime.size() > 0) {
                    llPv2.setVisibility(View.VISIBLE);
                } else {
                    llPv2.setVisibility(View.GONE);
                }
                if (listGea.size() > 0) {
                    llPv3.setVisibility(View.VISIBLE);
                } else {
                    llPv3.setVisibility(View.GONE);
                }

                pv1.setLoop(false);
                pv2.setLoop(false);
                pv3.setLoop(false);
                tv1.setText("温度");
                // Rebuilt with the unpadded "℃" labels the picker shows; pv1 is filled even when
                // its row was hidden.
                listTemp.clear();
                for (int i = itemInfo.upTempMin; i <= itemInfo.upTempMax; i++) {
                    listTemp.add(i + "℃");
                }
                // Example: utemp "100" with upTempMin 35 selects index 65; utemp must parse as an
                // integer.
                pv1.setData(listTemp, Integer.valueOf(deviceInfo.subsection_L.utemp) - itemInfo.upTempMin);

                tv2.setText("时间");
                listTime.clear();
                // Here the time list ends at the mode's timeMax rather than a fixed value.
                for (int i = itemInfo.timeMin; i <= itemInfo.timeMax; i++) {
                    listTime.add(i + "分钟");
                }
                // A cook time above zero is selected as is, otherwise timeDefault: timeMin 5 and
                // cTime_l 30 give index 25.
                if (deviceInfo.cTime_l > 0) {
                    pv2.setData(listTime, deviceInfo.cTime_l - itemInfo.timeMin);
                } else {
                    pv2.setData(listTime, itemInfo.timeDefault - itemInfo.timeMin);
                }

                tv3.setText("蒸汽");
                // Gear 0 counts as unset and selects gearDefault. pv3.setData is skipped whenever
                // no gear label was built.
                if (deviceInfo.cGear_l != 0) {
                    if (listGea.size() > 0) {
                        // Example: gearMin 1 and cGear_l 2 select index 1, the medium label.
                        pv3.setData(listGea, deviceInfo.cGear_l - itemInfo.gearMin);
                    }
                } else {
                    if (listGea.size() > 0) {
                        pv3.setData(listGea, itemInfo.gearDefault - itemInfo.gearMin);
                    }
                }
            }
        } else {
            // Same steps as the left branch, reading subsection_R, cMode_R, cTime_r and cGear_r.
            if (deviceInfo.subsection_R != null) {
                DeviceQX01Info.ItemInfo itemInfo = DeviceQX01Info.getCookModelInfo(deviceInfo.cMode_R, deviceListBean.productKey, deviceInfo.isNewVersion());
                List<String> listTemp = new ArrayList<>();
                List<String> listTime = new ArrayList<>();
                List<String> listGea = new ArrayList<>();

                pv1.setOnPickListener(null);
                pv2.setOnPickListener(null);
                pv3.setOnPickListener(null);
                //右侧腔体
                llPv1.setVisibility(View.VISIBLE);
                llPv2.setVisibility(View.VISIBLE);
                llPv3.setVisibility(View.VISIBLE);
                for (int i = itemInfo.upTempMin; i < itemInfo.upTempMax + 1; i++) {
                    listTemp.add(String.format("%02d", i) + "°C");
                }
                for (int i = itemInfo.timeMin; i < itemInfo.timeMax + 1; i++) {
                    listTime.add(i + "分钟");
                }
                for (int i = itemInfo.gearMin; i < itemInfo.gearMax + 1; i++) {
                    if (i == 1) {
                        listGea.add("低档");
                    } else if (i == 2) {
                        listGea.add("中档");
                    } else if (i == 3) {
                        listGea.add("高档");
                    }
                }

                pv1.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);

                // The gear label is set before the visibility checks here; the order does not
                // change the result.
                tv3.setText("蒸汽");

                if (listTemp.size() > 0) {
                    if (listTemp.size() == 1 && "00°C".equals(listTemp.get(0))) {
                        llPv1.setVisibility(View.GONE);
                    }
                } else {
                    llPv1.setVisibility(View.GONE);
                }

                if (listTime.size() > 0) {
                    llPv2.setVisibility(View.VISIBLE);
                } else {
                    llPv2.setVisibility(View.GONE);
                }
                if (listGea.size() > 0) {
                    llPv3.setVisibility(View.VISIBLE);
                } else {
                    llPv3.setVisibility(View.GONE);
                }

                pv1.setLoop(false);
                pv2.setLoop(false);
                pv3.setLoop(false);
                tv1.setText("温度");
                listTemp.clear();
                for (int i = itemInfo.upTempMin; i <= itemInfo.upTempMax; i++) {
                    listTemp.add(i + "℃");
                }
                pv1.setData(listTemp, Integer.valueOf(deviceInfo.subsection_R.utemp) - itemInfo.upTempMin);

                tv2.setText("时间");
                listTime.clear();
                for (int i = itemInfo.timeMin; i <= itemInfo.timeMax; i++) {
                    listTime.add(i + "分钟");
                }
                // As on the left, only a cook time above zero is taken from the device.
                if (deviceInfo.cTime_r > 0) {
                    pv2.setData(listTime, deviceInfo.cTime_r - itemInfo.timeMin);
                } else {
                    pv2.setData(listTime, itemInfo.timeDefault - itemInfo.timeMin);
                }

                // As on the left, gear 0 selects gearDefault and an empty gear list skips pv3.
                if (deviceInfo.cGear_r != 0) {
                    if (listGea.size() > 0) {
                        pv3.setData(listGea, deviceInfo.cGear_r - itemInfo.gearMin);
                    }
                } else {
                    if (listGea.size() > 0) {
                        pv3.setData(listGea, itemInfo.gearDefault - itemInfo.gearMin);
                    }
                }
            }
        }
    }

}
