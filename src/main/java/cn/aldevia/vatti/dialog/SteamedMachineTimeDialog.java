/*
 * A bottom dialog with a minute picker whose entries are built once in the constructor. initView
 * passes that list to the picker and sets click listeners on the start and cancel buttons.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class SteamedMachineTimeDialog extends BaseDialog {
    private List<String> minutes;
    private PickerView minutePicker;


    public SteamedMachineTimeDialog() {
        setLayoutId(R.layout.dialog_steamedmachine_set_time);
        setShowBottom( true);
        // Sixty labels, from 1min at index 0 to 60min at index 59, so picker index i means i + 1
        // minutes.
        minutes = new ArrayList<>();
        for (int i = 1; i <= 60; i++) {
            minutes.add(i + "min");
        }
    }

    public interface TimeSelectListener {
    }

    @Override
    protected void initView() {
        super.initView();
        RecyclerView recyclerView = mViewHolder.getView(R.id.rv_time);
        mViewHolder.getView(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mViewHolder.getView(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        minutePicker = mViewHolder.getView(R.id.minute_pickerview);
        minutePicker.setData(minutes);
    }
}
