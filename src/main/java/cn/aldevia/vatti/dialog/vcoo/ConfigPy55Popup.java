/*
 * Shows a screen-wide popup anchored to the bottom that presents one cavity's cook settings on two
 * scroll pickers, temperature and time. The constructor inflates the layout, binds the views
 * through initView, wires cancel to dismiss, and hides all three picker rows. setData then chooses
 * the left or right cavity, looks up the limits of that cavity's current mode, fills both pickers
 * and selects the device's current or default values. Each picker's selected index is the value
 * minus the range minimum.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ConfigPy55Popup extends BasePopupWindow {

    /**
     * Supplies the product key for the mode-limit lookup in setData, while setData's own
     * productKey argument drives only the cook-time choice.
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
    /**
     * Reset to 0 on every setData call; nothing else in this class reads or changes it.
     */
    public int showPv = 0;
    public String tempUp;
    public String tempDown;

    public ConfigPy55Popup(Context context, DeviceListBean.ListBean listBean) {
        super(context);
        // The content view must be set before initView, because initView looks its views up inside
        // that content.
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
        // Rows start hidden, so a setData call whose chosen cavity has no subsection data leaves
        // the popup without any picker.
        llPv1.setVisibility(View.GONE);
        llPv2.setVisibility(View.GONE);
        llPv3.setVisibility(View.GONE);
    }

    /**
     * Keeps the up and down temperatures within 20 degrees by moving one picker's index by the
     * excess, which closes the gap exactly only when one index step is one degree. Example: up 230
     * and down 200 give an excess of 10; with isLeft pv2 rises 10 steps, otherwise pv1 drops 10.
     * Both strings must parse as integers or Integer.valueOf throws.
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
        // Mirror case: down 215 and up 190 give an excess of 5, so pv2 drops 5 steps or pv1 rises
        // 5.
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
     * When l is true the left cavity's fields (subsection_L, cMode_L, cTime_l) are used, otherwise
     * the right ones; if the chosen subsection is null nothing but showPv changes.
     */
    public void setData(DevicePointsPy55Entity deviceInfo, String productKey, boolean l){
        showPv = 0;
        if (l){
            if (deviceInfo.subsection_L != null){
                // Limits depend on the cavity's current mode and the bound device's product key;
                // every index below is measured from these minimums.
                DevicePy55Info.ItemInfo itemInfo = DevicePy55Info.getCookModelInfo(deviceInfo.cMode_L, deviceListBean.productKey);
                List<String> listTemp = new ArrayList<>();
                List<String> listTime = new ArrayList<>();
                List<String> listGea = new ArrayList<>();
                // Removes any pick listener set earlier before the pickers are refilled.
                pv1.setOnPickListener(null);
                pv2.setOnPickListener(null);
                pv3.setOnPickListener(null);
                //左侧腔体
                llPv1.setVisibility(View.VISIBLE);
                llPv2.setVisibility(View.VISIBLE);
                llPv3.setVisibility(View.GONE);

                tv1.setText("温度");
                listTemp.clear();
                // Inclusive range: upTempMin 100 and upTempMax 230 give 131 labels, with "100℃" at
                // index 0.
                for (int i = itemInfo.upTempMin; i <= itemInfo.upTempMax; i++) {
                    listTemp.add(i + "℃");
                }
                // Selects the current temperature: utemp "180" with upTempMin 100 gives index 80.
                // utemp must parse as an integer.
                pv1.setData(listTemp,Integer.valueOf(deviceInfo.subsection_L.utemp)-itemInfo.upTempMin);

                tv2.setText("时间");
                listTime.clear();
                // The time list always ends at 120 minutes whatever the mode; timeMin 1 gives 120
                // labels.
                for (int i = itemInfo.timeMin; i <= 120; i++) {
                    listTime.add(i + "分钟");
                }
                // Only for this product key is the device's own cook time selected; an empty or
                // non-numeric cTime_l falls back to the mode's timeDefault, and so does every
                // other product.
                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(productKey)) {
                    if (!TextUtils.isEmpty(deviceInfo.cTime_l)) {
                        try {
                            // Example: cTime_l "45" with timeMin 1 selects index 44.
                            int value = Integer.valueOf(deviceInfo.cTime_l);
                            pv2.setData(listTime, value - itemInfo.timeMin);
                        } catch (NumberFormatException exception) {
                            exception.printStackTrace();
                            pv2.setData(listTime, itemInfo.timeDefault - itemInfo.timeMin);
                        }
                    } else {
                        pv2.setData(listTime, itemInfo.timeDefault - itemInfo.timeMin);
                    }
                }else {
                    pv2.setData(listTime,itemInfo.timeDefault-itemInfo.timeMin);
                }
            }
        }else {
            // Same steps as the left branch, reading subsection_R, cMode_R and cTime_r.
            if (deviceInfo.subsection_R != null){
                DevicePy55Info.ItemInfo itemInfo = DevicePy55Info.getCookModelInfo(deviceInfo.cMode_R, deviceListBean.productKey);
                List<String> listTemp = new ArrayList<>();
                List<String> listTime = new ArrayList<>();
                List<String> listGea = new ArrayList<>();
                pv1.setOnPickListener(null);
                pv2.setOnPickListener(null);
                pv3.setOnPickListener(null);
                //右侧腔体
                llPv1.setVisibility(View.VISIBLE);
                llPv2.setVisibility(View.VISIBLE);
                llPv3.setVisibility(View.GONE);

                tv1.setText("温度");
                listTemp.clear();
                for (int i = itemInfo.upTempMin; i <= itemInfo.upTempMax; i++) {
                    listTemp.add(i + "℃");
                }
                pv1.setData(listTemp,Integer.valueOf(deviceInfo.subsection_R.utemp)-itemInfo.upTempMin);

                tv2.setText("时间");
                listTime.clear();
                for (int i = itemInfo.timeMin; i <= 120; i++) {
                    listTime.add(i + "分钟");
                }
                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(productKey)) {
                    if (!TextUtils.isEmpty(deviceInfo.cTime_r)) {
                        try {
                            int value = Integer.valueOf(deviceInfo.cTime_r);
                            pv2.setData(listTime, value - itemInfo.timeMin);
                        } catch (NumberFormatException exception) {
                            exception.printStackTrace();
                            pv2.setData(listTime, itemInfo.timeDefault - itemInfo.timeMin);
                        }
                    } else {
                        pv2.setData(listTime, itemInfo.timeDefault - itemInfo.timeMin);
                    }
                } else {
                    pv2.setData(listTime, itemInfo.timeDefault - itemInfo.timeMin);
                }
            }
        }
    }

}
