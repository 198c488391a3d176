/*
 * A screen-wide popup for choosing a delay of 1 to 60 minutes. The picker holds zero-padded labels
 * and starts on "30". Its pick listener keeps minute in sync with the selection, and tvSure hands
 * that value to the registered MyClickListener. Cancel dismisses.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DelayCookPopUp extends BasePopupWindow {

    private MyClickListener listener;
    private final List<String> mMinuteList = new ArrayList<>();
    private int minute;

    public DelayCookPopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_delay_cook));
        setWidth(SysUtils.getScreenWidth());
        PickerView pv1 = findViewById(R.id.pv1);
        // Confirming does not dismiss the popup; the listener decides what happens next. With no
        // listener, the tap is only tracked.
        findViewById(R.id.tvSure).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(minute);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        for (int i = 1; i <= 60; i++) {
            mMinuteList.add(String.format("%02d" ,i));
        }
        pv1.setOnPickListener((v, s, selectSegment) -> {
            // Picker indices start at 0 and the labels start at 1, so index 0 means 1 minute and
            // index 59 means 60.
            minute = selectSegment + 1;
        });
        pv1.setData(mMinuteList, 29);
        // Matches the preselected index 29, so tvSure reports 30 even if the user never scrolls
        // the picker.
        minute = 30;

    }


    /**
     * onClick receives the chosen minute count, from 1 to 60.
     */
    public interface MyClickListener {//接口声明
        public void onClick(int begin);
    }

    public void setMyCLickListener(MyClickListener myCLickListener) {
        this.listener = myCLickListener;
    }
}
