/*
 * Bottom-sheet chooser for a wash program, built on the WashMode and AttachMode tables. It lays
 * out the main modes and the current mode's add-ons in 3-column grids, with a picker for custom
 * sub-programs and buttons to start or to book the program. The two selection fields are the only
 * state. Item clicks change them, setChooseMode keeps the add-on consistent with the main mode and
 * rebinds the grids, and setModeChange forwards the result to the listener.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.datapoints.AttachMode;
import cn.aldevia.vatti.ui.device.datapoints.WashMode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.dialog.BaseDialog;
import com.dorrodor.widget.PickerView;

import java.util.Arrays;

public class DishWashModeDialog extends BaseDialog {


    private BaseQuickAdapter mMainAdapter;
    private BaseQuickAdapter mAdditionAdapter;

    private onChangeListener mChangeListener;

    public DishWashModeDialog() {
        setLayoutId(R.layout.dialog_dishwash_mode);
        hasBottomUP(true);
    }

    /**
     * Read by both adapters on every bind; an add-on value of -1 means none is chosen.
     */
    public byte mMainChoose = WashMode.SMART.code;
    public byte mAdditionChoose = -1;

    public void setChangeListener(onChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    /**
     * Item clicks pass false, and then a CUSTOM_0 main choice is not forwarded. The buttons pass
     * true, and then CUSTOM_0 becomes the code of the CUSTOMS entry at the picker's index, so
     * onChange sees the concrete custom program.
     */
    private void setModeChange(boolean cancel) {
        if (mChangeListener != null) {
            byte mainChooseMode = mMainChoose;
            if (mainChooseMode == WashMode.CUSTOM_0.code) {
                if (!cancel) {
                    return;
                } else {
                    mainChooseMode = WashMode.CUSTOMS[((PickerView) mViewHolder.getView(R.id.piker_view)).getValueIndex()].code;
                }
            }
            mChangeListener.onChange(mainChooseMode, mAdditionChoose);
        }
    }

    @Override
    public void initView() {
        super.initView();
        RecyclerView recMain = mViewHolder.getView(R.id.rv_main);
        RecyclerView recAddition = mViewHolder.getView(R.id.rv_addition);

        mMainAdapter = new BaseQuickAdapter<WashMode, BaseViewHolder>(R.layout.item_dishwash_mode,
                Arrays.asList(WashMode.MODES)) {
            @Override
            public void convert(BaseViewHolder helper, WashMode item) {
                TextView tvContent = helper.getView(R.id.tv_mode);
                tvContent.setText(item.name);
                // Highlighting depends only on equality with mMainChoose, so after
                // notifyDataSetChanged exactly the matching item is drawn as selected.
                tvContent.setCompoundDrawablesWithIntrinsicBounds(item.getSelectIconId(mMainChoose == item.code), 0, 0, 0);
                tvContent.setTextColor(mMainChoose == item.code ? 0xFFFFFFFF : 0x64000000);

                helper.itemView.setBackgroundResource(mMainChoose == item.code ? R.drawable.shape_main_theme_e : R.drawable.shape_color_3c_e);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting the field first lets setChooseMode show or hide the picker and
                        // reload the add-on list for the new mode before the change is reported.
                        mMainChoose = item.code;
                        notifyDataSetChanged();
                        setChooseMode(mMainChoose, mAdditionChoose);
                        setModeChange(false);
                    }
                });
            }
        };
        recMain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recMain.setAdapter(mMainAdapter);

        mAdditionAdapter = new BaseQuickAdapter<AttachMode, BaseViewHolder>(R.layout.item_dishwash_mode) {
            @Override
            public void convert(BaseViewHolder helper, AttachMode item) {
                TextView tvContent = helper.getView(R.id.tv_mode);
                tvContent.setText(item.name);
                tvContent.setCompoundDrawablesWithIntrinsicBounds(item.getDrawableId(mAdditionChoose == item.code), 0, 0, 0);
                tvContent.setTextColor(mAdditionChoose == item.code ? 0xFFFFFFFF : 0x64000000);


                helper.itemView.setBackgroundResource(mAdditionChoose == item.code ? R.drawable.shape_main_theme_e : R.drawable.shape_color_3c_e);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Acts as a toggle: a second tap on the chosen add-on clears it to -1, and
                        // any other tap selects that add-on instead.
                        if (item.code == mAdditionChoose) {
                            mAdditionChoose = -1;
                        } else {
                            mAdditionChoose = item.code;
                        }
                        setModeChange(false);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recAddition.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recAddition.setAdapter(mAdditionAdapter);
        // Without a listener these buttons do nothing. With one, onChange delivers the final
        // selection before onStart or onReservation fires.
        mViewHolder.getView(R.id.btn_start).setOnClickListener(v -> {
            if (mChangeListener != null) {
                setModeChange(true);
                mChangeListener.onStart();
            }
        });

        mViewHolder.getView(R.id.btn_reservation).setOnClickListener(v -> {
            if (mChangeListener != null) {
                setModeChange(true);
                mChangeListener.onReservation();
            }
        });

        PickerView pickerView = mViewHolder.getView(R.id.piker_view);
        pickerView.setData(Arrays.asList(WashMode.CUSTOMS));

        // Applies any selection stored before the view holder and adapters existed.
        setChooseMode(mMainChoose, mAdditionChoose);
    }

    public void setChooseMode(byte mainChoose, byte additChoose) {
        // Codes above CUSTOM_0 stand for custom sub-programs, so the grid highlights CUSTOM_0 and
        // the picker row becomes visible.
        mMainChoose = mainChoose > WashMode.CUSTOM_0.code ? WashMode.CUSTOM_0.code : mainChoose;
        if (mViewHolder != null) {
            View llPikerView = mViewHolder.getView(R.id.ll_piker_view);
            if (llPikerView != null) {
                llPikerView.setVisibility(mMainChoose == WashMode.CUSTOM_0.code ? View.VISIBLE : View.GONE);
            }
        }

        mAdditionChoose = additChoose;
        // The lookup uses the original code. If additChoose is not among that mode's attachModes,
        // the add-on falls back to -1.
        WashMode modeA6 = WashMode.findMode(mainChoose);
        if (additChoose != -1) {
            boolean check = false;
            for (AttachMode attachMode : modeA6.attachModes) {
                if (attachMode.code == mAdditionChoose) {
                    check = true;
                    break;
                }
            }
            if (!check) {
                mAdditionChoose = -1;
            }
        }

        // Adapters are null before initView, so a call made then only stores the fields.
        if (mAdditionAdapter != null) {
            mAdditionAdapter.setNewData(Arrays.asList(modeA6.attachModes));
        }

        if (mMainAdapter != null) {
            mMainAdapter.notifyDataSetChanged();
        }
    }

    public interface onChangeListener {

        void onChange(@WashMode.Mode int mainMode, @AttachMode.Mode int additionCode);

        void onStart();

        void onReservation();
    }

}
