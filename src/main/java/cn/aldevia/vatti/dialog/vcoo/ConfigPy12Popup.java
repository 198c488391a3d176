/*
 * A bottom popup for adjusting temperature and time on the left or right side of the device, with
 * three picker wheels of which two are shown. The constructor binds the views, turns off looping
 * and hides all rows. setData takes the chosen side's mode and current upper temperature from the
 * device points, looks up limits by mode and product key, and fills a temperature wheel and a
 * minute wheel. For the PY12 product on the left side, the minute wheel opens at the time already
 * set; otherwise it opens at the mode default. A helper keeps two temperature wheels within 20℃ of
 * each other.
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy12Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePy12Info;

import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ConfigPy12Popup extends BasePopupWindow {

    /**
     * This supplies productKey, which selects both the limit table and the PY12-only time handling
     * in setData.
     */
    private final DeviceListBean.ListBean deviceListBean;
    public TextView tvCancel, tvTitle, tvSure;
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


    public ConfigPy12Popup(Context context, DeviceListBean.ListBean deviceListBean) {
        super(context);

        setContentView(createPopupById(R.layout.activity_configpm07));
        initView();
        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        this.deviceListBean = deviceListBean;

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        pv1.setLoop(false);
        pv2.setLoop(false);
        pv3.setLoop(false);

        llPv1.setVisibility(View.GONE);
        llPv2.setVisibility(View.GONE);
        llPv3.setVisibility(View.GONE);
    }

    /**
     * Keeps two temperature wheels within 20 degrees of each other by moving the wheel that did
     * not change. Both strings must be plain integer text, or Integer.valueOf throws
     * NumberFormatException. For example, up 200 and down 170 differ by 30, which is 10 over the
     * limit. If the up wheel changed, the down wheel's index rises by 10; otherwise the up wheel's
     * index drops by 10. With one-degree entries this restores a gap of exactly 20, and a toast
     * tells the user.
     */
    private void checkLimite(boolean tempUpChange, PickerView upTemp, PickerView downTemp, String upTempStr, String downTempStr) {
        int upTempInt = Integer.valueOf(upTempStr);
        int downTempInt = Integer.valueOf(downTempStr);
        if (upTempInt - downTempInt > 20) {
            if (tempUpChange) {
                downTemp.setValueIndex(downTemp.getValueIndex() + (upTempInt - downTempInt - 20), true);
            } else {
                upTemp.setValueIndex(upTemp.getValueIndex() - (upTempInt - downTempInt - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~"
            );
        }
        // This is the mirror case, where the lower value is the higher one. The two checks test
        // opposite signs of the same difference, so at most one of them fires.
        if (downTempInt - upTempInt > 20) {
            if (tempUpChange) {
                downTemp.setValueIndex(downTemp.getValueIndex() - (downTempInt - upTempInt - 20), true);
            } else {
                upTemp.setValueIndex(upTemp.getValueIndex() + (downTempInt - upTempInt - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~"
            );
        }
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        view = findViewById(R.id.view);
        tv1 = findViewById(R.id.tv_1);
        pv1 = findViewById(R.id.pv_1);
        llPv1 = findViewById(R.id.ll_pv1);
        tv2 = findViewById(R.id.tv_2);
        pv2 = findViewById(R.id.pv_2);
        llPv2 = findViewById(R.id.ll_pv2);
        tv3 = findViewById(R.id.tv_3);
        pv3 = findViewById(R.id.pv_3);
        llPv3 = findViewById(R.id.ll_pv3);
        linearLayout1 = findViewById(R.id.linearLayout_1);
    }

    /**
     * The mode comes from cMode_L or cMode_R according to isLeft. Nothing changes when that side's
     * subsection is null.
     */
    public void setData(DevicePointsPy12Entity devicePointsPy12Entity, String cMode, boolean isLeft) {
        showPv = 0;
        if (isLeft) {
            if (devicePointsPy12Entity.subsection_L != null) {

                DevicePy12Info.ItemInfo itemInfo = DevicePy12Info.getCookModelInfo(devicePointsPy12Entity.cMode_L, deviceListBean.productKey);

                List<String> hourList1 = new ArrayList<>();
                List<String> minList1 = new ArrayList<>();
                List<String> secList1 = new ArrayList<>();

                int indexPv1, indexPv2;
                // Clears any pick listeners attached earlier, so none is attached while the wheels
                // are refilled.
                pv1.setOnPickListener(null);
                pv2.setOnPickListener(null);
                pv3.setOnPickListener(null);
                llPv1.setVisibility(View.VISIBLE);
                llPv2.setVisibility(View.VISIBLE);
                llPv3.setVisibility(View.GONE);
                tv1.setText("温度");
                hourList1.clear();
                // The range is inclusive: limits of 50 to 230 give 181 labels, with 50℃ at index
                // 0.
                for (int i = itemInfo.upTempMin; i <= itemInfo.upTempMax; i++) {
                    hourList1.add(i + "℃");
                }
                // utemp must be integer text inside the limits. For example, utemp 180 with a
                // minimum of 50 gives index 130.
                indexPv1 = Integer.valueOf(devicePointsPy12Entity.subsection_L.utemp) - itemInfo.upTempMin;
                pv1.setData(hourList1, indexPv1);

                tv2.setText("时间");
                minList1.clear();
                // The minute list always ends at 120, whatever the mode's limits. With timeMin 1
                // it holds 120 entries, and index i shows i + 1 minutes.
                for (int i = itemInfo.timeMin; i <= 120; i++) {
                    minList1.add(i + "分钟");
                }
                int workTime = 0;
                // PY12 保留左侧已设定的时间并显示
                if (Const.Vatti.Vcoo.ProductKey_PY12.equals(deviceListBean.productKey)) {
                    // An empty cTime_l leaves workTime at 0, which falls through to the mode
                    // default below. Non-numeric text would throw NumberFormatException.
                    if (!TextUtils.isEmpty(devicePointsPy12Entity.cTime_l)) {
                        workTime = Integer.valueOf(devicePointsPy12Entity.cTime_l);
                    }
                    if (workTime > 0) {
                        // For example, a set time of 30 with timeMin 1 gives index 29, which is
                        // the label for 30 minutes.
                        indexPv2 = workTime - itemInfo.timeMin;
                        pv2.setData(minList1, indexPv2);
                    } else {
                        indexPv2 = itemInfo.timeDefault - itemInfo.timeMin;
                        pv2.setData(minList1, indexPv2);
                    }
                } else {
                    indexPv2 = itemInfo.timeDefault - itemInfo.timeMin;
                    pv2.setData(minList1, indexPv2);
                }
            }
        } else {
            // The right side mirrors the left for temperature, but it always opens the time wheel
            // on the mode default, whatever the product.
            if (devicePointsPy12Entity.subsection_R != null) {
                DevicePy12Info.ItemInfo itemInfo = DevicePy12Info.getCookModelInfo(devicePointsPy12Entity.cMode_R, deviceListBean.productKey);

                List<String> hourList1 = new ArrayList<>();
                List<String> minList1 = new ArrayList<>();
                List<String> secList1 = new ArrayList<>();

                int indexPv1, indexPv2;
                pv1.setOnPickListener(null);
                pv2.setOnPickListener(null);
                pv3.setOnPickListener(null);
                llPv1.setVisibility(View.VISIBLE);
                llPv2.setVisibility(View.VISIBLE);
                llPv3.setVisibility(View.GONE);
                tv1.setText("温度");
                hourList1.clear();
                for (int i = itemInfo.upTempMin; i <= itemInfo.upTempMax; i++) {
                    hourList1.add(i + "℃");
                }
                indexPv1 = Integer.valueOf(devicePointsPy12Entity.subsection_R.utemp) - itemInfo.upTempMin;
                pv1.setData(hourList1, indexPv1);

                tv2.setText("时间");
                minList1.clear();
                for (int i = itemInfo.timeMin; i <= 120; i++) {
                    minList1.add(i + "分钟");
                }
                indexPv2 = itemInfo.timeDefault - itemInfo.timeMin;
                pv2.setData(minList1, indexPv2);
            }
        }
    }
}
