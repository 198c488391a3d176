/*
 * Shows a popup with hour and minute wheels for picking a cooking duration, and on confirm reports
 * the duration to a listener as total minutes. The constructor wires the confirm and cancel
 * buttons, then setTime fills the wheels. The wheel ranges depend on the mode index: mode 4 allows
 * 0–8 hours, mode 1 is fixed at 08:00, and other modes allow 0–2 hours. The pick listeners write
 * the hour and minute fields, and confirm reads them, so confirm uses the last picked or initial
 * values. Confirm leaves the popup open; only cancel dismisses it.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 修改时长弹框
 */
public class ModifyCookTimePopUp extends BasePopupWindow {


    /**
     * Mode index from the constructor. setTime reads it to choose the hour range and which hours
     * lock the minutes to zero, so it must be assigned before setTime runs.
     */
    public int mMainChoose = 0;

    private int time;
    private List<String> mHourList;
    private List<String> mMinuteList;

    private final PickerView mPvPackerHour;
    private final PickerView mPvPackerMinute;

    private onChangeListener mChangeListener;
    private int hour;
    private int minute;


    /**
     * hourIndex and minuteIndex are wheel positions. Both lists start at 00, so the positions
     * double as the hour and minute values. When index is 1, both are ignored.
     */
    public ModifyCookTimePopUp(Context context, int index, int hourIndex, int minuteIndex) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_picker_time_wine_guard));
        setWidth(SysUtils.getScreenWidth());

        mMainChoose = index;

        mPvPackerHour = findViewById(R.id.pv_packer_hour);
        mPvPackerMinute = findViewById(R.id.pv_packer_minute);

        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (mChangeListener != null) {
                    // Converts the choice to total minutes; for example, 1 h and 30 min gives 90.
                    // The listener also gets the mode index back, and the popup stays open
                    // afterwards.
                    time = hour * 60 + minute;
                    mChangeListener.onStart(index, time);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        setTime(mPvPackerHour, mPvPackerMinute, hourIndex, minuteIndex);
    }


    private void setTime(PickerView pvHour, PickerView pvMinute, int hourIndex, int minuteIndex) {
        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();
        // Mode 4 gets hours 00–08 (nine entries) and any other mode gets 00–02. Minutes are 00–59
        // before the mode 1 branch below replaces them.
        if (mMainChoose == 4) {
            for (int i = 0; i < 9; i++) {
                mHourList.add(String.format("%02d", i));
            }
        } else {
            for (int i = 0; i < 3; i++) {
                mHourList.add(String.format("%02d", i));
            }
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i));
        }
        // Mode 1 offers only 08:00. minute is not assigned here and keeps its default of 0, so
        // confirming yields 8 * 60 = 480.
        if (mMainChoose == 1) {
            mHourList.clear();
            mMinuteList.clear();
            mHourList.add("08");
            mMinuteList.add("00");
            pvHour.setData(mHourList, 0);
            pvMinute.setData(mMinuteList, 0);
            hour = 8;
        } else {
            // The wheels start at the caller's indices, and hour and minute take the matching
            // values so confirming untouched wheels yields the displayed duration.
            pvHour.setData(mHourList, hourIndex);
            pvMinute.setData(mMinuteList, minuteIndex);
            hour = hourIndex;
            minute = minuteIndex;
            // This branch builds a single-entry list but does not apply it, so the minute wheel
            // keeps all 60 entries.
            if (mMainChoose == 4 && hour == 8) {
                List<String> mMinuteListTMP = new ArrayList<>();
                mMinuteListTMP.add("00");
            }
        }
        pvHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView v, int pos, int value) {
                // The top hour of a mode's range (2 in modes 2 and 3, 8 in mode 4) shrinks the
                // minute wheel to a single 00 and resets minute. This keeps the total from
                // exceeding 2 h or 8 h.
                hour = value;
                if ((mMainChoose == 2 || mMainChoose == 3) && hour == 2) {
                    List<String> mMinuteListTMP = new ArrayList<>();
                    mMinuteListTMP.add("00");

                    pvMinute.setData(mMinuteListTMP, 0);
                    minute = 0;
                } else if (mMainChoose == 4 && hour == 8) {//时间为8h时，分钟只能为0min
                    List<String> mMinuteListTMP = new ArrayList<>();
                    mMinuteListTMP.add("00");

                    pvMinute.setData(mMinuteListTMP, 0);
                    minute = 0;
                } else {
                    // Any other hour restores the full 00–59 list at the stored minute. After a
                    // cap has reset minute to 0, the wheel returns to 00 rather than to the
                    // earlier choice.
                    pvMinute.setData(mMinuteList, minute);
                }
            }
        });
        pvMinute.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView v, int pos, int value) {
                // The minute wheel value is stored as is and is only read when confirm builds the
                // total.
                minute = value;
            }
        });
    }

    public void setChangeListener(onChangeListener changeListener) {
        mChangeListener = changeListener;
    }


    /**
     * Callback for the chosen duration. onStart receives the mode index given to the constructor
     * and the total minutes computed on confirm.
     */
    public interface onChangeListener {
        //点击确定后回调所选时长
        void onStart(int index, int time);

        void onChange(int time);
    }
}
