/*
 * Lets the user pick a cooking mode from HelperYa03Model.MODES in a two-column grid and a duration
 * on an hour picker and a minute picker, then hands both to the listener when start is pressed.
 * mMainChoose holds the selected mode code and is shared by the grid's highlighting, setTime and
 * both pick listeners, which also keep hour and minute current. Choosing a mode reloads the
 * pickers with that mode's preset time and range. setChooseMode may run before initView, which
 * then uses the stored mode.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.HelperYa03Model;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.dialog.BaseDialog;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SteamedMachineHelperDialog extends BaseDialog {

    /**
     * Code of the selected mode; 0 means none and becomes MODE1's code in initView. Codes serve as
     * one-based positions into MODES.
     */
    public int mMainChoose;

    /**
     * Picked duration parts. Every hour and minute list starts at 00, so a picker position equals
     * the value it shows.
     */
    private int hour;
    private int minute;
    private int time;

    private onChangeListener mChangeListener;
    private BaseQuickAdapter mMainAdapter;
    private List<String> mHourList;
    private List<String> mMinuteList;

    public interface onChangeListener {
        void onChange(int mode);

        /**
         * Receives the selected mode code and the picked duration in minutes.
         */
        void onStart(int mode, int time);
    }

    public SteamedMachineHelperDialog() {
        setLayoutId(R.layout.dialog_steamed_helper);
        hasBottomUP(true);
    }

    @Override
    public void initView() {
        super.initView();

        PickerView mPvHour = mViewHolder.getView(R.id.pv_packer_hour);
        PickerView mPvMinute = mViewHolder.getView(R.id.pv_packer_minute);
        RecyclerView rvModeList = mViewHolder.getView(R.id.rv_steamed_mode_list);

        mMainAdapter = new BaseQuickAdapter<HelperYa03Model, BaseViewHolder>(R.layout.item_aerogarde_main_mode, Arrays.asList(HelperYa03Model.MODES)) {
            @Override
            public void convert(BaseViewHolder helper, HelperYa03Model item) {
                TextView tvModeName = helper.getView(R.id.tv_mode_name);
                tvModeName.setText(item.name);
                tvModeName.setTextColor(mMainChoose == item.code ? 0xffffffff : 0x64000000);
                helper.itemView.setBackgroundResource(mMainChoose == item.code ?
                        R.drawable.shape_main_mode_select : R.drawable.shape_steamed_helper_list_bg);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a mode refreshes the highlight and reloads both pickers with the
                        // new mode's preset time, discarding the earlier pick.
                        mMainChoose = item.code;

                        notifyDataSetChanged();
                        setChooseMode(mMainChoose);
                        setTime(mPvHour, mPvMinute);
                    }
                });
            }
        };
        rvModeList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvModeList.setAdapter(mMainAdapter);

        mViewHolder.getView(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChangeListener != null) {
                    // For example 1 hour and 30 minutes gives 90.
                    time = hour * 60 + minute;
                    mChangeListener.onStart(mMainChoose, time);
                }
            }
        });

        mViewHolder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A mode of 0 falls back to MODE1 before setTime runs, so MODES[-1] is never read.
        if (mMainChoose == 0) {
            mMainChoose = HelperYa03Model.MODE1.code;
        }

        setChooseMode(mMainChoose);
        setTime(mPvHour, mPvMinute);
    }

    /**
     * Rebuilds both lists and re-registers both pick listeners on each call, so the pickers follow
     * the current mode.
     */
    private void setTime(PickerView mPvPackerHour, final PickerView mPvPackerMinute) {
        mHourList = new ArrayList<>();
        mMinuteList = new ArrayList<>();

        // Hour range depends on the mode: mode 4 offers 00 to 08, mode 1 is fixed at 08, and every
        // other mode offers 00 to 02.
        if (mMainChoose == 4) {
            for (int i = 0; i < 9; i++) {
                mHourList.add(String.format("%02d", i));
            }
        } else if (mMainChoose == 1) {
            mHourList.add("08");
        } else {
            for (int i = 0; i < 3; i++) {
                mHourList.add(String.format("%02d", i));
            }
        }

        if (mMainChoose == 1) {
            mMinuteList.add("00");
            mPvPackerHour.setData(mHourList, 0);
            mPvPackerMinute.setData(mMinuteList, 0);
            hour = 8;
        } else {
            for (int i = 0; i < 60; i++) {
                mMinuteList.add(String.format("%02d", i));
            }

            // A preset of 90 minutes gives hour 1 and minute 30, which are also the picker
            // positions.
            hour = HelperYa03Model.MODES[mMainChoose - 1].time / 60;
            minute = HelperYa03Model.MODES[mMainChoose - 1].time % 60;

            mPvPackerHour.setData(mHourList, hour);

            // At mode 4's top hour of 8 only 00 minutes are offered, so the duration stays within
            // 8:00.
            if (mMainChoose == 4 && hour == 8) {
                List<String> temp = new ArrayList<>();
                temp.add("00");
                mPvPackerMinute.setData(temp, 0);
            } else {
                mPvPackerMinute.setData(mMinuteList, minute);
            }
        }

        mPvPackerHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int column, int pos) {
                // Mode 1 keeps hour at 8 whatever the position.
                hour = mMainChoose == 1 ? 8 : pos;

                // At the top hour (2 for modes 2 and 3, 8 for mode 4) the minute picker shrinks to
                // 00 and minute resets to 0, capping the duration at 2:00 or 8:00; below it the
                // full list returns with the earlier minute selected.
                if (((mMainChoose == 2 || mMainChoose == 3) && hour == 2) ||
                        (mMainChoose == 4 && hour == 8)) {
                    List<String> temp = new ArrayList<>();
                    temp.add("00");
                    mPvPackerMinute.setData(temp, 0);
                    minute = 0;
                } else {
                    mPvPackerMinute.setData(mMinuteList, minute);
                }
            }
        });

        mPvPackerMinute.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int column, int pos) {
                minute = pos;
            }
        });
    }

    /**
     * Before initView the adapter is null, so this only stores the mode.
     */
    public void setChooseMode(int mode) {
        mMainChoose = mode;

        if (mMainAdapter != null)
            mMainAdapter.notifyDataSetChanged();
    }

    public void setChangeListener(onChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }
}
