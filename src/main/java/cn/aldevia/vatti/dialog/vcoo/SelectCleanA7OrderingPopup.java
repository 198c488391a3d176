/*
 * Builds a screen-width scheduling popup where a seek bar picks how many hours from now a cleaning
 * run starts. Each seek change sets orderHour to the thumb's tick index plus one. It then shows
 * the start time (now plus orderHour hours) and the end time (start plus costMin minutes), each
 * labelled today or tomorrow and morning or afternoon. The add and minus views move the bar by 4
 * progress units. setMainMode and refreshMainMode store the mode's duration in costMin and push
 * the bar through 0 so the times are recomputed with it.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.warkiz.widget.IndicatorSeekBar;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

public class SelectCleanA7OrderingPopup extends BasePopupWindow {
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

    public SelectCleanA7OrderingPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.device_info_select_clean_ordering_popup));
        setWidth(SysUtils.getScreenWidth());
        // Cancel only dismisses; no schedule value is changed.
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
            public void onClick(View view) {
                // Moves the bar 4 progress units forward. The time text is recomputed in onSeeking
                // from the resulting thumb position, not here.
                seekbar.setProgress(seekbar.getProgress() + 4);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        findViewById(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Same step backwards as the add view.
                seekbar.setProgress(seekbar.getProgress() - 4);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //关联进度改变事件
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The tick index is zero-based, so the first tick means 1 hour. Example: at 8:15
                // with the thumb on tick 1, orderHour is 2 and the start reads 10:15 in the
                // morning. With costMin 45 the end reads 11:00.
                orderHour = seekParams.thumbPosition + 1;
                Calendar calendar = Calendar.getInstance();
                // Adding hours rolls over midnight into the next day, which setStartText then
                // labels as tomorrow.
                calendar.add(Calendar.HOUR, orderHour);
                setStartText(calendar);
                // The same calendar is reused, so the end is start plus costMin, not now plus
                // costMin.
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
        // Until a mode is set, costMin is 0, so any end time shown equals the start time.
        seekbar.setProgress(4);//默认
    }

    /**
     * isToday chooses 今天 or 明天, and isAm chooses 上午 or 下午. Any instant not on today's date gets
     * 明天. The hour is the 12-hour Calendar.HOUR field, and minutes are zero-padded to two digits,
     * so five past eleven prints 11:05.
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
     * Follows the same today/tomorrow and morning/afternoon rules as setEndText, with the
     * start-time prefix.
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

    public void refreshMainMode(byte mode, long costTime) {
        mMainChoose = mode;
        // The (int) cast keeps only the low 32 bits of costTime, so values beyond int range wrap
        // around.
        costMin = (int) costTime;

        // Stepping to 0 and back to the saved progress makes a real change, so onSeeking reruns
        // with the new costMin while the user's chosen hour is kept. Setting the unchanged value
        // alone would not be a change.
        int progress = seekbar.getProgress();
        seekbar.setProgress(0);
        seekbar.setProgress(progress);
    }

    public void setMainMode(byte mode, long costTime) {
        mMainChoose = mode;
        costMin = (int) costTime;

        // Unlike refreshMainMode, this returns the bar to the default position 4 after the 0 step
        // that forces the recalculation.
        seekbar.setProgress(0);
        seekbar.setProgress(4);
    }
}
