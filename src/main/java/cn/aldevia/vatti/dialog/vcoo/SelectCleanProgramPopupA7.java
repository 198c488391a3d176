/*
 * Does the same job as the A6 program popup, for WashModeA7: a main program grid, an attach-mode
 * grid and a custom picker. The main list is not fixed; the caller passes it in. The constructors
 * only bind views, so setData must be called to create the adapters before the grids show
 * anything. setData then syncs through setChooseMode, and taps on main cells go through it again.
 * When the product key equals ProductKey_iD3, setChooseMode removes some attach modes before
 * showing the attach grid. The chosen codes and names are left in public fields for other code to
 * read.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA7;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectCleanProgramPopupA7 extends BasePopupWindow {

    private BaseQuickAdapter mMainAdapter;
    private BaseQuickAdapter mAdditionAdapter;

    public byte mMainChoose = WashModeA7.SMART.code;
    public byte mAdditionChoose = -1;  //-1 什么都没有选
    public String mMainChooseStr = "";
    public String mAdditionChooseStr = "";
    /**
     * Defaults to the V12A7 key. Its only use is the iD3 comparison in setChooseMode.
     */
    private String pKey = Const.Vatti.Vcoo.ProductKey_V12A7;
    private Context mContext;

    /**
     * Keeps the default V12A7 product key.
     */
    public SelectCleanProgramPopupA7(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_pick_program));
        init(context);
    }

    /**
     * @param context
     * @param pk      ProductKey_iD3 单独自定义处理
     */
    public SelectCleanProgramPopupA7(Context context, String pk) {
        super(context);
        setContentView(createPopupById(R.layout.popup_pick_program));
        // Set before init so the key is in place before any setChooseMode call.
        this.pKey = pk;
        init(context);
    }

    /**
     * Binds views only. The adapters stay null until setData, so until then setChooseMode updates
     * only the hint texts.
     */
    private void init(Context context) {
        this.mContext = context;
        setWidth(SysUtils.getScreenWidth());
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Calls the popup's onDismiss hook explicitly before dismiss().
                onDismiss();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvMainHint = (TextView) findViewById(R.id.tv_main_hint);
        tvAttachHint = (TextView) findViewById(R.id.tv_attach_hint);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        rvMain = (RecyclerView) findViewById(R.id.rv_main);
        rvAddition = (RecyclerView) findViewById(R.id.rv2);
        packer = (PickerView) findViewById(R.id.packer);
        llPicker = (LinearLayout) findViewById(R.id.ll_picker);
    }

    public void setChooseMode(byte mainCode, byte additionCode) {
        // Main codes above CUSTOM_0.code are stored as CUSTOM_0.code, while the lookup uses the
        // raw mainCode, which must map to a mode because item is dereferenced without a check.
        mMainChoose = mainCode > WashModeA7.CUSTOM_0.code ? WashModeA7.CUSTOM_0.code : mainCode;
        mAdditionChoose = additionCode;
        WashModeA7 item = WashModeA7.findMode(mainCode);
        // The attach code is checked against the full attachModes array, before the iD3 filter
        // below runs.
        if (additionCode != -1) {
            boolean find = false;
            for (WashModeA7.AttachMode mode : item.attachModes) {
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
        if (mAdditionAdapter != null) {
            List<WashModeA7.AttachMode> list = Arrays.asList(item.attachModes);
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and remove
            // on it would throw UnsupportedOperationException.
            ArrayList<WashModeA7.AttachMode> modeArrayList = new ArrayList<>(list);
            // For the iD3 product key, attach modes with codes 7, 3 and 4 are dropped. After each
            // removal i is decremented so the loop's i++ does not skip the element that shifted
            // into the removed slot.
            if (Const.Vatti.Vcoo.ProductKey_iD3.equals(pKey)) {
                for (int i = 0; i < modeArrayList.size(); i++) {
                    if (7 == modeArrayList.get(i).code) {
                        modeArrayList.remove(i);
                        i--;
                    }
                    if (3 == modeArrayList.get(i).code) {
                        modeArrayList.remove(i);
                        i--;
                    }
                    if (4 == modeArrayList.get(i).code) {
                        modeArrayList.remove(i);
                        i--;
                    }
                }
            }
            // Replaces the whole attach list, filtered or not.
            mAdditionAdapter.setNewData(modeArrayList);
        }
        if (mMainAdapter != null)
            mMainAdapter.notifyDataSetChanged();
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
     * Builds both adapters. Main cells come from the caller's list, in its order. Calling this
     * again replaces both adapters. It ends by syncing the grids with the current choice.
     */
    public void setData(List<WashModeA7> modeA7s) {
        mMainAdapter = new BaseQuickAdapter<WashModeA7, BaseViewHolder>(R.layout.recycler_grid_program, modeA7s) {
            @Override
            public void convert(BaseViewHolder helper, final WashModeA7 item) {
                TextView tv = helper.getView(R.id.tv);
                tv.setText(item.name);
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Highlight rule: the cell whose code equals mMainChoose is green with the pressed
                // background; all other cells are grey.
                tv.setTextColor(getHostContext(SelectCleanProgramPopupA7.this).getResources().getColor(mMainChoose == item.code ? R.color.COLOR_1AB274 : R.color.TEXT_COLOR_3));
                helper.itemView.setBackgroundResource(mMainChoose == item.code ? R.drawable.corners_round_color_green_btn_pressed15 : R.drawable.corners_round_f5f5f5_edit15);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A different program clears the attach choice, because its attach list
                        // differs. Re-tapping the current program keeps it.
                        if (item.code != mMainChoose) {
                            mAdditionChoose = -1;
                            mAdditionChooseStr = "";
                        }
                        mMainChoose = item.code;
                        mMainChooseStr = item.name;
                        notifyDataSetChanged();
                        // Reloads the attach grid for the new program, including the iD3 filter.
                        setChooseMode(mMainChoose, mAdditionChoose);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMain.setAdapter(mMainAdapter);
        mAdditionAdapter = new BaseQuickAdapter<WashModeA7.AttachMode, BaseViewHolder>(R.layout.recycler_grid_program) {
            @Override
            public void convert(BaseViewHolder helper, final WashModeA7.AttachMode item) {
                TextView tv = helper.getView(R.id.tv);
                tv.setText(item.name);
                // The hint follows the current attach selection, not this cell. It is cleared for
                // -1 or when findMode returns null.
                WashModeA7.AttachMode attachMode = WashModeA7.AttachMode.findMode(mAdditionChoose);
                if (attachMode != null) {
                    tvAttachHint.setText(attachMode.attchHint);
                } else {
                    tvAttachHint.setText("");
                }
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tv.setTextColor(getHostContext(SelectCleanProgramPopupA7.this).getResources().getColor(mAdditionChoose == item.code ? R.color.COLOR_1AB274 : R.color.TEXT_COLOR_3));
                helper.itemView.setBackgroundResource(mAdditionChoose == item.code ? R.drawable.corners_round_color_green_btn_pressed15 : R.drawable.corners_round_f5f5f5_edit15);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Toggle: tapping the selected attach cell deselects it, and tapping
                        // another replaces it, so at most one is selected.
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
        packer.setData(Arrays.asList(WashModeA7.CUSTOMS));

        // Initial sync: fills the attach grid and the main hint for the current main choice.
        setChooseMode(mMainChoose, mAdditionChoose);
    }

    /**
     * Static form of the accessor; it returns the Context given to init.
     */
    public static Context getHostContext(SelectCleanProgramPopupA7 cleanProgramPopup) {
        return cleanProgramPopup.mContext;
    }
}
