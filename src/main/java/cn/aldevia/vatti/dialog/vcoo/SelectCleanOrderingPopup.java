/*
 * Builds a screen-width popup for scheduling a wash: a seek bar picks how many hours from now it
 * starts. On each seek change, orderHour becomes the thumb's tick index plus one. The start text
 * shows now plus orderHour hours, and the end text shows that start plus costMin minutes, each
 * worded as today or tomorrow and morning or afternoon. setMainMode looks up the WashModeA6 entry
 * for the chosen mode byte, takes its time as costMin and resets the bar to its default so both
 * texts are recomputed.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA6;

import com.blankj.utilcode.util.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.warkiz.widget.IndicatorSeekBar;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

public class SelectCleanOrderingPopup extends BasePopupWindow {
    public IndicatorSeekBar seekbar;
    public TextView tvStartTime;
    public TextView tvEndTime;
    public TextView tvSure;

    private byte mMainChoose;
    /**
     * 选择模式需要的时间
     */
    private int costMin;
    /**
     * 要预约几个小时
     */
    public int orderHour = 0;

    public SelectCleanOrderingPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.device_info_select_clean_ordering_popup));
        setWidth(SysUtils.getScreenWidth());
        // The cancel view just dismisses the popup.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        seekbar = findViewById(R.id.seekbar);
        tvStartTime = findViewById(R.id.tv_startTime);
        tvEndTime = findViewById(R.id.tv_endTime);
        tvSure = findViewById(R.id.tv_sure);

        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Shifts progress up by 4 units. Both texts are refreshed in onSeeking, not in
                // this handler.
                seekbar.setProgress(seekbar.getProgress() + 4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Shifts progress down by 4 units, mirroring the add view.
                seekbar.setProgress(seekbar.getProgress() - 4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //关联进度改变事件
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The thumb's tick index starts at 0, hence the +1. With the thumb on tick 2,
                // orderHour is 3, so a run set at 7:40 starts at 10:40 the same morning.
                orderHour = seekParams.thumbPosition + 1;
                Calendar calendar = Calendar.getInstance();
                // A start past midnight falls on the next date, which isToday then reports as not
                // today.
                calendar.add(Calendar.HOUR, orderHour);
                setStartText(calendar);
                // The minutes are added to the already-shifted calendar, so the end follows the
                // start. With costMin 30 and a 10:40 start, the end reads 11:10.
                calendar.add(Calendar.MINUTE, costMin);
                setEndText(calendar);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                // 开始滑动
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // 滑动结束
            }
        });
        // costMin is still 0 at this point, so any end time shown equals the start time until
        // setMainMode runs.
        seekbar.setProgress(4);//默认
    }

    /**
     * The prefix comes from two checks: isToday gives 今天 or 明天, and isAm gives 上午 or 下午, so any
     * date other than today reads as 明天. The hour uses the 12-hour Calendar.HOUR field, and the
     * minute is zero-padded to two digits.
     */
    private void setEndText(Calendar calendar) {
        if (TimeUtils.isToday(calendar.getTimeInMillis())) {
            if (TimeUtils.isAm(calendar.getTime())) {
                tvEndTime.setText("完成时间约  今天上午" + calendar.get(Calendar.HOUR) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)));
            } else {
                tvEndTime.setText("完成时间约  今天下午" + calendar.get(Calendar.HOUR) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)));
            }
        } else {
            if (TimeUtils.isAm(calendar.getTime())) {
                tvEndTime.setText("完成时间约  明天上午" + calendar.get(Calendar.HOUR) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)));
            } else {
                tvEndTime.setText("完成时间约  明天下午" + calendar.get(Calendar.HOUR) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)));
            }
        }
    }

    /**
     * Same rules as setEndText, worded as the start time.
     */
    private void setStartText(Calendar calendar) {
        if (TimeUtils.isToday(calendar.getTimeInMillis())) {
            if (TimeUtils.isAm(calendar.getTime())) {
                tvStartTime.setText("启动时间约  今天上午" + calendar.get(Calendar.HOUR) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)));
            } else {
                tvStartTime.setText("启动时间约  今天下午" + calendar.get(Calendar.HOUR) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)));
            }
        } else {
            if (TimeUtils.isAm(calendar.getTime())) {
                tvStartTime.setText("启动时间约  明天上午" + calendar.get(Calendar.HOUR) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)));
            } else {
                tvStartTime.setText("启动时间约  明天下午" + calendar.get(Calendar.HOUR) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)));
            }
        }
    }

    public void setMainMode(byte mode) {
        mMainChoose = mode;
        // The mode's duration comes from the WashModeA6 entry found for this byte and is converted
        // through Integer.valueOf into minutes.
        WashModeA6 currentWashMode = WashModeA6.findMode(mode);
        costMin = Integer.valueOf(currentWashMode.getTime());

        // Going to 0 first makes the move to 4 a real progress change, so onSeeking recomputes
        // both texts with the new costMin even when the bar already sat at 4.
        seekbar.setProgress(0);
        seekbar.setProgress(4);
    }
}
