/*
 * Bottom-sheet chooser for an A6 wash program. It has a 3-column grid of main modes, a 3-column
 * grid of the add-ons that belong to the chosen main mode, a picker for custom sub-programs, and
 * start and reservation buttons. Both grids render from the two public selection fields. Clicks
 * update those fields, setChooseMode checks the add-on against the main mode and refreshes both
 * grids, and setModeChange passes the pair to the listener.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA6;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.dialog.BaseDialog;
import com.dorrodor.widget.PickerView;

import java.util.Arrays;

public class DishWashModeA6Dialog extends BaseDialog {


    private BaseQuickAdapter mMainAdapter;
    private BaseQuickAdapter mAdditionAdapter;

    private onChangeListener mChangeListener;

    public DishWashModeA6Dialog() {
        setLayoutId(R.layout.dialog_dishwash_mode);
        hasBottomUP(true);
    }

    /**
     * Both adapters read these fields while binding; -1 in mAdditionChoose means no add-on is
     * selected.
     */
    public byte mMainChoose = WashModeA6.SMART.code;
    public byte mAdditionChoose = -1;

    public void setChangeListener(onChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    /**
     * With cancel false (item clicks), a CUSTOM_0 main choice is not reported at all. With cancel
     * true (start or reservation), CUSTOM_0 is replaced by the CUSTOMS entry at the picker's
     * current index, so the listener never receives CUSTOM_0 itself.
     */
    private void setModeChange(boolean cancel) {
        if (mChangeListener != null) {
            byte mainChooseMode = mMainChoose;
            if (mainChooseMode == WashModeA6.CUSTOM_0.code) {
                if (!cancel) {
                    return;
                } else {
                    mainChooseMode = WashModeA6.CUSTOMS[((PickerView) mViewHolder.getView(R.id.piker_view)).getValueIndex()].code;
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

        mMainAdapter = new BaseQuickAdapter<WashModeA6, BaseViewHolder>(R.layout.item_dishwash_mode,
                Arrays.asList(WashModeA6.MODES)) {
            @Override
            public void convert(BaseViewHolder helper, WashModeA6 item) {
                TextView tvContent = helper.getView(R.id.tv_mode);
                tvContent.setText(item.name);
                // A selected item gets the selected icon, 0xFFFFFFFF text and the
                // shape_main_theme_e background; the others get 0x64000000 text and
                // shape_color_3c_e.
                tvContent.setCompoundDrawablesWithIntrinsicBounds(item.getSelectIconId(mMainChoose == item.code), 0, 0, 0);
                tvContent.setTextColor(mMainChoose == item.code ? 0xFFFFFFFF : 0x64000000);

                helper.itemView.setBackgroundResource(mMainChoose == item.code ? R.drawable.shape_main_theme_e : R.drawable.shape_color_3c_e);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The field is set first, so that setChooseMode checks the current add-on
                        // against the new mode and swaps the add-on list before setModeChange
                        // reports the pair.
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

        mAdditionAdapter = new BaseQuickAdapter<WashModeA6.AttachMode, BaseViewHolder>(R.layout.item_dishwash_mode) {
            @Override
            public void convert(BaseViewHolder helper, WashModeA6.AttachMode item) {
                TextView tvContent = helper.getView(R.id.tv_mode);
                tvContent.setText(item.name);
                tvContent.setCompoundDrawablesWithIntrinsicBounds(item.getDrawableId(mAdditionChoose == item.code), 0, 0, 0);
                tvContent.setTextColor(mAdditionChoose == item.code ? 0xFFFFFFFF : 0x64000000);


                helper.itemView.setBackgroundResource(mAdditionChoose == item.code ? R.drawable.shape_main_theme_e : R.drawable.shape_color_3c_e);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the selected add-on again clears it to -1, and tapping another
                        // add-on replaces it, so at most one add-on is chosen.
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
        // Both buttons act only when a listener is set, and they report the final pair through
        // onChange before calling onStart or onReservation.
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
        pickerView.setData(Arrays.asList(WashModeA6.CUSTOMS));

        // Reapplies a choice set through setChooseMode before the views existed, when only the
        // fields could be stored.
        setChooseMode(mMainChoose, mAdditionChoose);
    }

    public void setChooseMode(byte mainChoose, byte additChoose) {
        // Any code above CUSTOM_0 is a custom sub-program, so it is highlighted as CUSTOM_0 and
        // the picker row is shown.
        mMainChoose = mainChoose > WashModeA6.CUSTOM_0.code ? WashModeA6.CUSTOM_0.code : mainChoose;
        if (mViewHolder != null) {
            View llPikerView = mViewHolder.getView(R.id.ll_piker_view);
            if (llPikerView != null) {
                llPikerView.setVisibility(mMainChoose == WashModeA6.CUSTOM_0.code ? View.VISIBLE : View.GONE);
            }
        }

        mAdditionChoose = additChoose;
        // The lookup uses the unclamped code. An add-on carried over from the previous main mode
        // is reset to -1 if that mode's attachModes does not contain it.
        WashModeA6 modeA6 = WashModeA6.findMode(mainChoose);
        if (additChoose != -1) {
            boolean check = false;
            for (WashModeA6.AttachMode attachMode : modeA6.attachModes) {
                if (attachMode.code == mAdditionChoose) {
                    check = true;
                    break;
                }
            }
            if (!check) {
                mAdditionChoose = -1;
            }
        }

        // The null checks let this method be called before initView; at that point only the fields
        // change.
        if (mAdditionAdapter != null) {
            mAdditionAdapter.setNewData(Arrays.asList(modeA6.attachModes));
        }

        if (mMainAdapter != null) {
            mMainAdapter.notifyDataSetChanged();
        }
    }

    public interface onChangeListener {

        void onChange(@WashModeA6.Mode int mainMode, @WashModeA6.AttachModeCode int additionCode);

        void onStart();

        void onReservation();
    }

}
