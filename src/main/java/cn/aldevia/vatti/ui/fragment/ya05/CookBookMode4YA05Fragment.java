/*
 * Lets the user pick a cooking duration with two pickers, one for hours 0 to 2 and one for
 * minutes, and keeps the total in minutes in the public time field. initView must run before
 * initData, which fills both pickers and attaches their listeners. Each pick reads the labels both
 * pickers currently show, strips the 小时 or 分钟 suffix and combines them. Picking an hour rebuilds
 * the shared minute list, which keeps the total between 1 and 120 minutes.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.annotation.SuppressLint;
import android.view.View;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseFragment;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class CookBookMode4YA05Fragment extends BaseFragment {

    PickerView pvPackerHour;
    PickerView pvPackerMinute;
    /**
     * Total duration in minutes. It starts at 10 before any pick, which matches the entry at index
     * 9 of the first minute list.
     */
    public int time = 10;
    private List<String> mHourList;
    private List<String> mMinuteList;
    private int hourTime, minuteTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cook_book_mode4_ya05;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        pvPackerHour = view.findViewById(R.id.pv_packer_hour);
        pvPackerMinute = view.findViewById(R.id.pv_packer_minute);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void initData() {
        // The lists are reused when initData runs again, so they are cleared rather than left to
        // grow with duplicate labels.
        if (mMinuteList == null)
            mMinuteList = new ArrayList();
        else
            mMinuteList.clear();
        if (mHourList == null)
            mHourList = new ArrayList();
        else
            mHourList.clear();
        for (int i = 0; i <= 2; i++)
            mHourList.add(i + "小时");
        // The first minute list omits 0, the same 1 to 59 range the hour listener builds for hour
        // 0. Index 9 of this list holds 10分钟, the index passed to setData below.
        for (int s = 1; s < 60; s++)
            mMinuteList.add(s + "分钟");
        pvPackerHour.setLoop(false);
        pvPackerHour.setData(mHourList);
        pvPackerMinute.setLoop(false);
        pvPackerMinute.setData(mMinuteList, 9);
        pvPackerHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView pickerView, int position, int value) {
                hourTime = value;
                // the minute choices depend on the chosen hour
                if (value == 2) {
                    // Hour 2 offers only 0 minutes, which caps the total at 120.
                    if (mMinuteList != null)
                        mMinuteList.clear();
                    for (int i = 0; i <= 0; i++)
                        mMinuteList.add(i + "分钟");
                    pvPackerMinute.setLoop(false);
                    pvPackerMinute.setData(mMinuteList, 0);
                } else if (value == 0) {
                    // Hour 0 starts at 1 minute so the total can never be zero.
                    if (mMinuteList != null)
                        mMinuteList.clear();
                    for (int i = 1; i < 60; i++)
                        mMinuteList.add(i + "分钟");
                    pvPackerMinute.setLoop(false);
                    pvPackerMinute.setData(mMinuteList, 0);
                } else {
                    // Any other hour (only 1 in the hour list built above) takes the full 0 to 59,
                    // giving totals of 60 to 119.
                    if (mMinuteList != null)
                        mMinuteList.clear();
                    for (int i = 0; i < 60; i++)
                        mMinuteList.add(i + "分钟");
                    pvPackerMinute.setLoop(false);
                    pvPackerMinute.setData(mMinuteList, 0);
                }
                // The value is parsed from the labels shown after the rebuild, not from the
                // listener's arguments. For example, "1小时" and "30分钟" give 1 * 60 + 30 = 90.
                int hour = Integer.valueOf(pvPackerHour.getData().get(pvPackerHour.getValueIndex()).toString().replaceAll("小时", ""));
                int min = Integer.valueOf(pvPackerMinute.getData().get(pvPackerMinute.getValueIndex()).toString().replaceAll("分钟", ""));
                time = hour * 60 + min;
            }
        });
        pvPackerMinute.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView pickerView, int position, int value) {
                minuteTime = value;
                // Uses the same parse as the hour listener. minuteTime keeps the raw listener
                // value, while time is rebuilt from both visible labels.
                int hour = Integer.valueOf(pvPackerHour.getData().get(pvPackerHour.getValueIndex()).toString().replaceAll("小时", ""));
                int min = Integer.valueOf(pvPackerMinute.getData().get(pvPackerMinute.getValueIndex()).toString().replaceAll("分钟", ""));
                time = hour * 60 + min;
            }
        });
    }
}
