/*
 * Shows a bottom-anchored popup with an hour wheel and a minute wheel for picking a reservation
 * time. Its show and dismiss animations come from the same helper with start and end values
 * swapped. The constructor fills both wheels with zero-padded labels and preselects the minute
 * after the current time. setTimeData replaces both lists and resets them to their first entries,
 * and setLoop turns wrapping on or off for both wheels together.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

//设置预约时间带滑动效果
public class SetOrderTimePopup extends BasePopupWindow {
    public TextView tvTitle;
    TextView tvCancel;

    public PickerView pv1, pv2;
    public TextView tvSure;


    View view;
    LinearLayout linearLayout1;

    public SetOrderTimePopup(Context context) {
        super(context);

        setContentView(createPopupById(R.layout.set_order_time_popup));
        initView();
        setPopupGravity(Gravity.BOTTOM);
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1f, 300));


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



        List<String>  mHourList = new ArrayList<>();
        // Labels 00–23 and 00–59 start at zero, so each index equals its hour or minute value;
        // index 7 is 07时.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d",i) + "时");
        }
        List<String>  mMinuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d",i) + "分");
        }

        //获取系统当前时间为后一分钟
        Calendar mCalendar = Calendar.getInstance();
        int hour = mCalendar.get(mCalendar.HOUR_OF_DAY);
        int minute = mCalendar.get(mCalendar.MINUTE);
        int hourIndex  = hour;
        int minuteIndex  = 0;
        // Example: at 14:37 the wheels show 14 and 38; at 14:59 the minute rolls over, giving 15
        // and 00.
        if(minute < 59){
            minuteIndex = minute +1;
        }else{
            hourIndex+=1;
            // At 23:59 the next hour would be 24, which is past the list, so it wraps to 00.
            if(hourIndex == 24){
                hourIndex = 0;
            }
            minuteIndex = 0;
        }

        pv1.setData(mHourList, hourIndex);
        pv2.setData(mMinuteList, minuteIndex);


    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        view = findViewById(R.id.view);
        pv1 = (PickerView) findViewById(R.id.pv1);
        pv2 = (PickerView) findViewById(R.id.pv2);

        linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);


    }

    public void setTimeData(ArrayList<String> list1, ArrayList<String> list2) {
        // Both wheels jump to index 0, replacing the current-time preselection made in the
        // constructor.
        pv1.setData(list1, 0);
        pv2.setData(list2, 0);
    }

    public void setLoop(boolean b) {
        pv1.setLoop(b);
        pv2.setLoop(b);
    }
}
