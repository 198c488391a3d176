/*
 * Lets the user pick a constant cooking temperature and a duration, then passes both to an
 * OnCheckListener on confirm. The temperature lives in temp and is kept in step across the minus
 * and plus buttons, a SeekBar whose progress is temp minus minTemp, and a text label. The duration
 * comes from a PickerView of 1 to 240 minutes. setData picks the allowed range and starting
 * temperature from the device's sMode, and setTempAndTime seeds both values. initView must run
 * before updateTemp, because updateTemp writes to the SeekBar looked up there.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;
import android.widget.SeekBar;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.cook.DevicePoints8351bzEntity;
import cn.aldevia.vatti.bean.entity.cook.DevicePointsBF8601BZEntity;

import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.dialog.BaseDialog;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class CookerConstantTempDialog extends BaseDialog {

    private SeekBar mSeekBar;
    /**
     * Duration picker labels, where row i shows i + 1 minutes, so the list index is always one
     * less than the minute value.
     */
    private List<String> timeList;
    private OnCheckListener mOnCheckListener;
    private DevicePoints8351bzEntity data;
    public String sMode = "";
    /**
     * Current temperature in degrees; the buttons keep it within minTemp to maxTemp inclusive.
     */
    private int temp = 60;
    /**
     * Selected duration in minutes, starting at 1, which is picker row 0.
     */
    private int time = 1;
    private int minTemp = 60;
    private int maxTemp = 250;
    private int defaultTemp = 60;

    public CookerConstantTempDialog() {
        setLayoutId(R.layout.dialog_vatti_cooker_constant_temp);
        hasBottomUP(true);
        timeList = new ArrayList<>();
        // Builds 240 labels, "1min" through "240min".
        for (int i = 1; i <= 240; i++) {
            timeList.add(i + "min");
        }

    }

    @Override
    public void initView() {
        super.initView();

        mViewHolder.getView(R.id.btnTemperatureMinus).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The bound check comes before the step, so pressing minus at minTemp leaves temp
                // unchanged and skips the redraw.
                if (temp > minTemp) {
                    temp--;
                    updateTemp();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewHolder.getView(R.id.btnTemperaturePlus).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (temp < maxTemp) {
                    temp++;
                    updateTemp();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewHolder.getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                // Dismisses first, then reports temp and time only if a listener was set.
                if (mOnCheckListener != null) {
                    mOnCheckListener.onCheck(temp, time);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mSeekBar = (SeekBar) mViewHolder.getView(R.id.seekBar);
        // Progress runs from 0 to maxTemp - minTemp, which is 0 to 190 with the initial 60 to 250
        // range. The range is read at the moment initView runs.
        mSeekBar.setMax(maxTemp - minTemp);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts bar position back to degrees, e.g. progress 25 with minTemp 170 gives
                // 195. This also fires when updateTemp moves the bar.
                temp = progress + minTemp;
                mViewHolder.setText(R.id.tvTemperature, new SpanUtils().append(temp + "").setFontSize(15, true).append("℃").setFontSize(10, true).create());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        PickerView pickerView = (PickerView) mViewHolder.getView(R.id.pickerView);
        pickerView.setData(timeList);
        // Picker row is time - 1, so time 30 selects row 29, "30min".
        pickerView.setValueIndex(time - 1, false);
        pickerView.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int column, int item) {
                time = item + 1;
            }
        });

        // Draws the starting temperature and places the bar to match it.
        updateTemp();
    }

    /**
     * Redraws the label as a large number followed by a smaller degree sign, then moves the bar.
     * Progress is clamped to the bar's range, so a temp outside minTemp..maxTemp still shows as
     * text while the bar sits at its nearest end.
     */
    private void updateTemp() {
        mViewHolder.setText(R.id.tvTemperature, new SpanUtils().append(temp + "").setFontSize(15, true).append("℃").setFontSize(10, true).create());
        int progress = temp - minTemp;
        if (progress < 0) {
            progress = 0;
        } else if (progress > (maxTemp - minTemp)) {
            progress = maxTemp - minTemp;
        }
        mSeekBar.setProgress(progress);
    }

    public void setData(DevicePoints8351bzEntity data) {
        this.data = data;
        // Each mode sets a range and a starting value. For example, sMode "3" gives 170 to 205
        // with temp 195, which is progress 25 of 35. Any unlisted mode falls back to the mode "2"
        // settings and records sMode as "2".
        switch (data.sMode) {
            case "1":
                minTemp = 180;
                maxTemp = 220;
                defaultTemp = 185;
                temp = 185;
                sMode = "1";
                break;
            case "2":
                minTemp = 75;
                maxTemp = 100;
                defaultTemp = 100;
                temp = 100;
                sMode = "2";
                break;
            case "3":
                minTemp = 170;
                maxTemp = 205;
                defaultTemp = 195;
                temp = 195;
                sMode = "3";
                break;
            case "4":
                minTemp = 160;
                maxTemp = 200;
                defaultTemp = 165;
                temp = 165;
                sMode = "4";
                break;
            default:
                minTemp = 75;
                maxTemp = 100;
                defaultTemp = 100;
                temp = 100;
                sMode = "2";
                break;
        }
        updateView();
    }

    public void setData(DevicePointsBF8601BZEntity data) {
        // Applies the same mode table as the other overload, for the other device entity type.
        switch (data.sMode) {
            case "1":
                minTemp = 180;
                maxTemp = 220;
                defaultTemp = 185;
                temp = 185;
                sMode = "1";
                break;
            case "2":
                minTemp = 75;
                maxTemp = 100;
                defaultTemp = 100;
                temp = 100;
                sMode = "2";
                break;
            case "3":
                minTemp = 170;
                maxTemp = 205;
                defaultTemp = 195;
                temp = 195;
                sMode = "3";
                break;
            case "4":
                minTemp = 160;
                maxTemp = 200;
                defaultTemp = 165;
                temp = 165;
                sMode = "4";
                break;
            default:
                minTemp = 75;
                maxTemp = 100;
                defaultTemp = 100;
                temp = 100;
                sMode = "2";
                break;
        }
        updateView();
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        mOnCheckListener = onCheckListener;
    }

    public interface OnCheckListener {
        void onCheck(int temperature, int minutes);
    }

    /**
     * Callers must keep temp within minTemp..maxTemp and time within 1 to 240 for the bar and
     * picker to match, since no check is made here.
     */
    public void setTempAndTime(int temp, int time) {
        this.temp = temp;
        this.time = time;
        updateView();
    }
}
