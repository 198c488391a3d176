/*
 * A bottom dialog with two linked pickers. The left one lists the actions, and the right one lists
 * the children of whichever left entry is picked. When actions is null or empty, or the view
 * holder is missing, initView wires nothing, so the pickers get no data and confirm gets no
 * handler.
 */
package cn.aldevia.vatti.dialog;

import android.util.Log;
import android.view.View;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.http.entity.SmartActionsBean;

import com.dorrodor.dialog.BaseDialog;
import com.dorrodor.widget.PickerView;

import java.util.List;

public class RecipeSelectActions2Dialog extends BaseDialog {

    public interface ActionSelectListener {
    }

    private List<SmartActionsBean> actions;
    private PickerView leftPicker, rightPicker;

    public RecipeSelectActions2Dialog() {
        setLayoutId(R.layout.dialog_recipe_select_actions2);
        setShowBottom( true);
    }

    public void setListener(ActionSelectListener listener) {
    }

    @Override
    protected void initView() {
        super.initView();
        Log.e("e", "initView");
        if (actions != null && actions.size() != 0 && mViewHolder != null) {
            leftPicker = mViewHolder.getView(R.id.l_pickerview);
            rightPicker = mViewHolder.getView(R.id.r_pickerview);
            // When the left picker settles, the right picker is refilled with the child list of
            // the action at the callback's third argument.
            leftPicker.setOnPickListener(new PickerView.OnPickListener() {
                @Override
                public void onPick(PickerView pickerView, int i, int j) {
                    rightPicker.setData(actions.get(j).child);
                    Log.e("e", "onPick");
                }
            });
            mViewHolder.getView(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // The data is set before index 0 is selected.
            leftPicker.setData(actions);
            leftPicker.setValueIndex(0, true);
            Log.e("e", "l:" + leftPicker.toString() + "   " + leftPicker.getValueIndex() + " r:" + rightPicker.getValueIndex());
            // The right picker is filled explicitly from the current left index, so it shows
            // children even if no pick event fires during setup.
            rightPicker.setData(actions.get(leftPicker.getValueIndex()).child);
        }
    }
}
