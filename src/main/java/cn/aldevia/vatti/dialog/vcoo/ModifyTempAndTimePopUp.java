/*
 * Shows a popup with picker wheels for cooking time and oven temperature within a cookbook mode's
 * limits. On confirm it passes the upper temperature, lower temperature and minutes to a
 * MyClickListener. The constructor parses the string arguments, builds one list entry per degree
 * and per minute from the mode's min to max, and places each wheel at the given value clamped into
 * range. A wheel position maps to a value by adding the mode's minimum. Only the ovenstir mode,
 * found by comparing modeName with a string resource, shows the lower temperature wheel, and only
 * there does checkLimite keep the two temperatures within 20 degrees of each other.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.CustomCookbookYA03Model;

import com.blankj.utilcode.util.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * dialog  Modify Time And Temperature PopUp
 */
public class ModifyTempAndTimePopUp extends BasePopupWindow {

    private final PickerView mPvPackerMinute;
    private final PickerView mPvPackerTempUp;
    private final PickerView mPvPackerTempDown;
    private final TextView mTvClickTempUp;
    private final View mTvClickTempDown;
    private final List<String> mTempUpList = new ArrayList<>();
    private final List<String> mTempDownList = new ArrayList<>();
    private final List<String> mMinuteList = new ArrayList<>();
    private int minute;
    private int tempUp;
    private int tempDown;
    private MyClickListener listener;

    // 食谱模式
    private final CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode cookbookMode;
    
    public ModifyTempAndTimePopUp(Context context, CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode cookbookModeBean, String temperatureUp, String temperatureDown, String min) {
        super(context);
        setContentView(createPopupById(R.layout.wine_pick_ten));
        setWidth(SysUtils.getScreenWidth());
        this.cookbookMode = cookbookModeBean;

        mPvPackerMinute = findViewById(R.id.pv_packer_min);
        mPvPackerTempUp = findViewById(R.id.pv_packer_temp_up);
        mPvPackerTempDown = findViewById(R.id.pv_packer_temp_down);
        mTvClickTempUp = findViewById(R.id.tv_click_temperature_up);
        mTvClickTempDown = (TextView) findViewById(R.id.tv_click_temperature_down);

        // A failed parse stops at that point, so the field being parsed and any after it keep 0.
        // The confirm handler treats 0 as "not chosen" and falls back to the wheel position.
        try {
            minute = Integer.valueOf(min);
            tempUp = Integer.valueOf(temperatureUp);
            tempDown = Integer.valueOf(temperatureDown);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        findViewById(R.id.sure).setOnClickListener(v -> {
            if (listener != null) {
                // Outside the ovenstir mode there is a single temperature, so the lower value is
                // made equal to the upper one.
                if (!StringUtils.getString(R.string.cook_mode_ovenstir_name).equals(cookbookMode.modeName)) {
                    tempDown = tempUp;
                }
                // 未选择过的值取选择器当前位置
                if (tempDown == 0) {
                    // Example: with temperatureMin 100 and the wheel at position 80, the value is
                    // 180.
                    tempDown = mPvPackerTempDown.getValueIndex() + cookbookMode.temperatureMin;
                }
                if (tempUp == 0) {
                    tempUp = mPvPackerTempUp.getValueIndex() + cookbookMode.temperatureMin;
                }
                if (minute == 0) {
                    minute = mPvPackerMinute.getValueIndex() + cookbookMode.timeMin;
                }
                listener.onClick(tempUp, tempDown, minute);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each list has one entry per unit from min to max inclusive, so position p stands for min
        // + p. For example, min 100 and max 230 give 131 entries.
        for (int i = cookbookMode.temperatureMin; i < cookbookMode.temperatureMax + 1; i++) {
            mTempUpList.add(String.format("%02d", i) + "°C");
        }
        for (int i = cookbookMode.temperatureMin; i < cookbookMode.temperatureMax + 1; i++) {
            mTempDownList.add(String.format("%02d", i) + "°C");
        }
        for (int i = cookbookMode.timeMin; i < cookbookMode.timeMax + 1; i++) {
            mMinuteList.add(String.format("%02d", i) + "min");
        }


        if(cookbookMode.modeName.equals(StringUtils.getString(R.string.cook_mode_ovenstir_name))) {
            mPvPackerTempDown.setVisibility(View.VISIBLE);
            mTvClickTempUp.setText("上管温度");

            mTvClickTempDown.setVisibility(View.VISIBLE);
        } else {//除了“搅拌烤模式”，其他模式没有上下管温度
            mPvPackerTempDown.setVisibility(View.GONE);
            mTvClickTempUp.setText("温度");

            mTvClickTempDown.setVisibility(View.GONE);
        }


        // The picked value is used as an offset from timeMin, matching the list built above.
        mPvPackerMinute.setOnPickListener((v, pos, value) -> minute = value + cookbookMode.timeMin);
        //时间
        if (minute - cookbookMode.timeMin < 0) {
            mPvPackerMinute.setData(mMinuteList);
        } else if (minute > cookbookMode.timeMax) {
            mPvPackerMinute.setData(mMinuteList, cookbookMode.timeMax - cookbookMode.timeMin);
        } else {
            mPvPackerMinute.setData(mMinuteList, minute - cookbookMode.timeMin);
        }

        mPvPackerTempUp.setOnPickListener((v, pos, value) -> {
            tempUp = value + cookbookMode.temperatureMin;
            // The lower value is read from its wheel because the field may be stale. Both values
            // are recomputed after checkLimite because it may move the lower wheel.
            tempDown =  cookbookMode.temperatureMin + mPvPackerTempDown.getValueIndex();

            checkLimite(true, mPvPackerTempUp, mPvPackerTempDown, tempUp + "", tempDown + "");

            tempUp = value + cookbookMode.temperatureMin;
            tempDown =  cookbookMode.temperatureMin + mPvPackerTempDown.getValueIndex();
        });
        //温度
        int temperature = 0;
        if(!TextUtils.isEmpty(temperatureUp)) {
            temperature = Integer.valueOf(temperatureUp);}
        if (temperature - cookbookMode.temperatureMin < 0) {
            mPvPackerTempUp.setData(mTempUpList);
        } else if(temperature > cookbookMode.temperatureMax) {
            mPvPackerTempUp.setData(mTempUpList, cookbookMode.temperatureMax - cookbookMode.temperatureMin);
        } else {
            mPvPackerTempUp.setData(mTempUpList, Integer.valueOf(temperatureUp) - cookbookMode.temperatureMin);
        }
        // Resyncs tempUp with the clamped wheel position. For example, min 100, max 230 and an
        // input of 250 land on the last entry, which gives 230.
        tempUp = mPvPackerTempUp.getValueIndex() + cookbookMode.temperatureMin;

        mPvPackerTempDown.setOnPickListener((v, pos, value) -> {
            // Mirrors the upper listener. Here checkLimite may move the upper wheel, so tempUp is
            // read from it again afterwards.
            tempUp = cookbookMode.temperatureMin + mPvPackerTempUp.getValueIndex();
            tempDown =  cookbookMode.temperatureMin + value;
            checkLimite(false, mPvPackerTempUp, mPvPackerTempDown, tempUp + "", tempDown + "");

            tempUp = cookbookMode.temperatureMin + mPvPackerTempUp.getValueIndex();
            tempDown =  value + cookbookMode.temperatureMin;
        });
        //下管温度
        int tempDown = 0;
        if(!TextUtils.isEmpty(temperatureDown)) {
            tempDown = Integer.valueOf(temperatureDown);}
        if (tempDown - cookbookMode.temperatureMin < 0) {
            mPvPackerTempDown.setData(mTempDownList);
        } else if(tempDown > cookbookMode.temperatureMax) {
            mPvPackerTempDown.setData(mTempUpList, cookbookMode.temperatureMax - cookbookMode.temperatureMin);
        } else {
            mPvPackerTempDown.setData(mTempDownList, Integer.valueOf(temperatureDown) - cookbookMode.temperatureMin);
        }
    }

    /**
     * 上下管温差超过20℃时，自动调整另一根管的温度并提示
     * @param upOrDown true-当前调整的是上管温度
     */
    private void checkLimite(boolean upOrDown, PickerView pvUp, PickerView pvDown, String tempUp, String tempDown) {
        // Only the ovenstir mode limits the gap. Each wheel position is one degree, so shifting a
        // position by n changes that temperature by n.
        if (StringUtils.getString(R.string.cook_mode_ovenstir_name).equals(cookbookMode.modeName)) {
            int temp = Integer.valueOf(tempUp) - Integer.valueOf(tempDown);
            // The wheel that was not just moved is shifted to close the gap to exactly 20. For
            // example, upper 200 and lower 170 while adjusting the upper wheel moves the lower
            // wheel up 10 positions, to 180.
            if(temp > 20) {
                if(upOrDown) {
                    pvDown.setValueIndex(pvDown.getValueIndex() + temp - 20, true);
                } else {
                    pvUp.setValueIndex(pvUp.getValueIndex() - temp + 20, true);
                }
                ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
            }

            // The mirror check for the lower temperature above the upper one. The two differences
            // are negatives of each other, so at most one of the checks fires per call.
            temp = Integer.valueOf(tempDown) - Integer.valueOf(tempUp);
            if(temp > 20) {
                if(upOrDown) {
                    pvDown.setValueIndex(pvDown.getValueIndex() - temp + 20, true);
                } else {
                    pvUp.setValueIndex(pvUp.getValueIndex() + temp - 20, true);
                }
                ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
            }

        }
    }

    /**
     * If no listener is set, confirm only tracks the click and reports nothing.
     */
    public void setMyCLickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener {
        void onClick(int tempUp, int tempDown, int min);
    }
}
