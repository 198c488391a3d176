/*
 * Builds a three-wheel time picker popup: a morning/afternoon wheel, an hour wheel labelled 1 to
 * 24 and a minute wheel labelled 0 to 59, none of them looping. The constructor fills each wheel
 * and selects the indices passed in. Callers turn their time into list positions beforehand and
 * read the wheels back when handling tvSure.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectTimePopup extends BasePopupWindow {
    public TextView tvTitle;
    public TextView tvCancel;
    public TextView tvSure;
    public PickerView pvPacker1, pvPacker2, pvPacker3;
    View view;

    public SelectTimePopup(Context context, int periodIdx, int selectHourIdx, int selectMiniteIdx) {
        super(context);

        setContentView(createPopupById(R.layout.select_time_popup));
        initView();
        setWidth(SysUtils.getScreenWidth());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        packerList = new ArrayList<>();
        packerList.add("上午");
        packerList.add("下午");
        pvPacker1.setLoop(false);
        pvPacker1.setData(packerList, periodIdx);
        mHourList = new ArrayList<>();
        // Hour labels start at 1, so index = hour − 1: selectHourIdx 0 shows 1时 and 23 shows 24时.
        for (int i = 1; i <= 24; i++) {
            mHourList.add(i + "时");
        }
        pvPacker2.setData(mHourList, selectHourIdx);
        pvPacker2.setLoop(false);
        mMinuteList = new ArrayList<>();
        // Minute labels start at 0, so the minute index equals the minute value.
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(i + "分");
        }
        pvPacker3.setData(mMinuteList, selectMiniteIdx);
        pvPacker3.setLoop(false);

    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        view = findViewById(R.id.view);
        pvPacker1 = (PickerView) findViewById(R.id.pv_packer1);
        pvPacker2 = (PickerView) findViewById(R.id.pv_packer2);
        pvPacker3 = (PickerView) findViewById(R.id.pv_packer3);

    }

    /**
     * The label lists are public so callers can map a picked index back to its text.
     */
    public ArrayList<String> packerList;
    public List<String> mHourList;
    public List<String> mMinuteList;

}
