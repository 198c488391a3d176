/*
 * Lets the user pick one main wash program from WashModeA6.MODES and, optionally, one attach mode
 * that belongs to it. Both are shown as three-column grids, and a picker is filled with
 * WashModeA6.CUSTOMS. The constructor binds the views first, then initView builds both adapters
 * and calls setChooseMode once. Each tap on a main cell goes back through setChooseMode, which
 * reloads the attach grid from that program's attachModes. The current choice is kept in the
 * public code and name fields, which other code reads directly; tvSure gets no listener here.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA6;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.Arrays;

import razerdp.basepopup.BasePopupWindow;

public class SelectCleanProgramPopup extends BasePopupWindow {

    /**
     * The main adapter holds the fixed MODES list. The attach adapter is created empty and only
     * gets rows from setChooseMode.
     */
    private BaseQuickAdapter mMainAdapter;
    private BaseQuickAdapter mAdditionAdapter;

    /**
     * Compared by code against each cell's item.code to decide which cell is highlighted.
     */
    public byte mMainChoose = WashModeA6.SMART.code;
    public byte mAdditionChoose = -1;  //-1 什么都没有选
    /**
     * The name strings are only written by taps, not by setChooseMode, so a programmatic
     * setChooseMode leaves them with their earlier values (empty at first).
     */
    public String mMainChooseStr = "";
    public String mAdditionChooseStr = "";
    /**
     * Read by getHostContext so the adapters can resolve color resources.
     */
    private final Context mContext;

    public SelectCleanProgramPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_pick_program));
        this.mContext = context;

        setWidth(SysUtils.getScreenWidth());
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // These must be bound before initView runs, because it uses rvMain, rvAddition and packer,
        // and setChooseMode writes the hint views.
        tvMainHint = (TextView) findViewById(R.id.tv_main_hint);
        tvAttachHint = (TextView) findViewById(R.id.tv_attach_hint);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        rvMain = (RecyclerView) findViewById(R.id.rv_main);
        rvAddition = (RecyclerView) findViewById(R.id.rv2);
        packer = (PickerView) findViewById(R.id.packer);
        llPicker = (LinearLayout) findViewById(R.id.ll_picker);
        initView();
    }

    private void initView() {
        mMainAdapter = new BaseQuickAdapter<WashModeA6, BaseViewHolder>(R.layout.recycler_grid_program, Arrays.asList(WashModeA6.MODES)) {
            @Override
            public void convert(BaseViewHolder helper, final WashModeA6 item) {
                TextView tv = helper.getView(R.id.tv);
                tv.setText(item.name);
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Highlight rule: the cell whose code equals mMainChoose gets the green text and
                // pressed background, and every other cell gets the grey text and plain
                // background.
                tv.setTextColor(getHostContext(SelectCleanProgramPopup.this).getResources().getColor(mMainChoose == item.code ? R.color.COLOR_1AB274 : R.color.TEXT_COLOR_3));
                helper.itemView.setBackgroundResource(mMainChoose == item.code ? R.drawable.corners_round_color_green_btn_pressed15 : R.drawable.corners_round_f5f5f5_edit15);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Choosing a different program drops the attach choice, because the attach
                        // list changes. Tapping the already chosen program keeps it.
                        if (item.code != mMainChoose) {
                            mAdditionChoose = -1;
                            mAdditionChooseStr = "";
                        }
                        mMainChoose = item.code;
                        mMainChooseStr = item.name;
                        // Rebinds every main cell so the previously highlighted one loses its
                        // highlight.
                        notifyDataSetChanged();
                        setChooseMode(mMainChoose, mAdditionChoose);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMain.setAdapter(mMainAdapter);
        mAdditionAdapter = new BaseQuickAdapter<WashModeA6.AttachMode, BaseViewHolder>(R.layout.recycler_grid_program) {
            @Override
            public void convert(BaseViewHolder helper, final WashModeA6.AttachMode item) {
                TextView tv = helper.getView(R.id.tv);
                tv.setText(item.name);
                // The hint follows the current attach selection, not this cell, so every bind
                // writes the same text. It is cleared when nothing is selected (-1) or when
                // findMode returns null.
                WashModeA6.AttachMode attachMode = WashModeA6.AttachMode.findMode(mAdditionChoose);
                if (attachMode != null) {
                    tvAttachHint.setText(attachMode.attchHint);
                } else {
                    tvAttachHint.setText("");
                }
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tv.setTextColor(getHostContext(SelectCleanProgramPopup.this).getResources().getColor(mAdditionChoose == item.code ? R.color.COLOR_1AB274 : R.color.TEXT_COLOR_3));
                helper.itemView.setBackgroundResource(mAdditionChoose == item.code ? R.drawable.corners_round_color_green_btn_pressed15 : R.drawable.corners_round_f5f5f5_edit15);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping the selected attach cell deselects it; tapping another one
                        // replaces the choice. At most one attach mode is selected at a time.
                        if (item.code == mAdditionChoose) {
                            mAdditionChoose = -1;
                            mAdditionChooseStr = "";
                        } else {
                            mAdditionChoose = item.code;
                            mAdditionChooseStr = item.name;
                        }
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvAddition.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvAddition.setAdapter(mAdditionAdapter);

        //初始化自定义的滑动控件
        packer.setData(Arrays.asList(WashModeA6.CUSTOMS));

        // Initial sync: fills the attach grid and the main hint for the default SMART program.
        setChooseMode(mMainChoose, mAdditionChoose);
    }

    /**
     * Applies a main/attach pair from a tap or from outside. Any main code above CUSTOM_0.code is
     * stored as CUSTOM_0.code, but the lookup below still uses the raw mainCode. That code must
     * map to a mode, because item is dereferenced without a check.
     */
    public void setChooseMode(byte mainCode, byte additionCode) {
        mMainChoose = mainCode > WashModeA6.CUSTOM_0.code ? WashModeA6.CUSTOM_0.code : mainCode;
        mAdditionChoose = additionCode;
        WashModeA6 item = WashModeA6.findMode(mainCode);
        // A requested attach code is kept only if it appears in this program's attachModes;
        // otherwise it is reset to -1. In that branch the hint text is left to the attach
        // adapter's next bind.
        if (additionCode != -1) {
            boolean find = false;
            for (WashModeA6.AttachMode mode : item.attachModes) {
                if (mode.code == mAdditionChoose) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                mAdditionChoose = -1;
            }
        } else {
            tvAttachHint.setText("");
        }
        // Both adapters exist once initView has run; the checks only matter for a call made
        // earlier.
        if (mAdditionAdapter != null)
            mAdditionAdapter.setNewData(Arrays.asList(item.attachModes));
        if (mMainAdapter != null)
            mMainAdapter.notifyDataSetChanged();
        // The main hint always comes from the mode found for mainCode.
        tvMainHint.setText(item.mainHint);
    }

    public TextView tvMainHint;
    public TextView tvAttachHint;
    public TextView tvSure;
    public RecyclerView rvMain;
    public RecyclerView rvAddition;
    public PickerView packer;
    public LinearLayout llPicker;

    /**
     * Returns the Context passed to the constructor.
     */
    private Context getHostContext(SelectCleanProgramPopup fra) {
        return fra.mContext;
    }
}
