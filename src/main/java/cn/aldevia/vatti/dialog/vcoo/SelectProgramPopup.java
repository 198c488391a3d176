/*
 * Shows a vertical list of ProgramData rows, each with a name, an optional description, an
 * optional icon and a round check box. Only one row can be chosen at a time. The constructor binds
 * views, sets full screen width and lets the mode area wrap its content. setProgramData must then
 * be called to fill the list. The chosen row's sendValue and position end up in the public
 * sendData and selectPostion fields, which other code reads.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelectProgramPopup extends BasePopupWindow {

    /**
     * This is the caller's list, not a copy. Taps change isSelect on these same objects.
     */
    private ArrayList<ProgramData> mDatas;
    /**
     * Stays 0 until a row is flagged or tapped.
     */
    public int selectPostion;
    public String sendData = "";
    private BaseQuickAdapter<ProgramData, BaseViewHolder> adapter;
    private final Context mContext;

    public SelectProgramPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_select_program));
        // initView only looks up views, so it can run before mContext is assigned.
        initView();
        this.mContext = context;
        setWidth(SysUtils.getScreenWidth());
        // Makes the mode area wrap its content instead of using the height from the layout.
        setRvWarpContext();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        pleaseSelectModeStr = (TextView) findViewById(R.id.please_select_mode_str);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        view = findViewById(R.id.view);
        rv = (RecyclerView) findViewById(R.id.rv);
        llMode = (LinearLayout) findViewById(R.id.ll_mode);
        tvSure = (TextView) findViewById(R.id.tv_sure);
    }

    public void setRvWarpContext() {
        llMode.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public TextView pleaseSelectModeStr;
    public TextView tvCancel;
    public View view;
    public RecyclerView rv;
    public LinearLayout llMode;
    public TextView tvSure;

    /**
     * Records the pre-flagged row and builds the adapter. If no row is flagged, sendData and
     * selectPostion keep their earlier values.
     */
    public void setProgramData(ArrayList<ProgramData> dataList) {
        mDatas = dataList;
        // If more than one item is flagged isSelect, the last one wins as sendData and
        // selectPostion.
        int index = 0;
        for (ProgramData programData : mDatas) {
            if (programData.isSelect) {
                sendData = programData.sendValue;
                selectPostion = index;
            }
            index++;
        }
        adapter = new BaseQuickAdapter<ProgramData, BaseViewHolder>(R.layout.recycler_program_item, mDatas) {
            @Override
            public void convert(BaseViewHolder helper, final ProgramData bean) {
                helper.setText(R.id.tv, bean.name);
                // The description line is hidden when desc is null or empty.
                if (TextUtils.isEmpty(bean.desc)) {
                    helper.itemView.findViewById(R.id.tv_details).setVisibility(View.GONE);
                } else {
                    helper.itemView.findViewById(R.id.tv_details).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_details, bean.desc);
                }
                final RoundCheckBox cbCheck = (RoundCheckBox) helper.itemView.findViewById(R.id.cb_check);
                // Each row can have its own check color.
                cbCheck.setmCheckedColor(bean.selectColor);
                ImageView ivIcon = (ImageView) helper.findView(R.id.iv_icon);
                // An icon value of 0 hides the image. Any other value is loaded through
                // GlideUtils.
                if (bean.icon == 0) {
                    ivIcon.setVisibility(View.GONE);
                } else {
                    ivIcon.setVisibility(View.VISIBLE);
                    GlideUtils.loadUrl(mContext, bean.icon, ivIcon);
                }
                cbCheck.setMyCheck(bean.isSelect);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping the row that is already selected changes nothing, so once a row
                        // is chosen there is always a selection.
                        if (bean.isSelect) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // All flags are cleared first and then the tapped row takes the box's new
                        // state, so at most one row stays flagged.
                        cbCheck.setChecked(!cbCheck.isChecked());
                        for (ProgramData programData : mDatas) {
                            programData.isSelect = false;
                        }
                        bean.isSelect = cbCheck.isChecked();
                        sendData = bean.sendValue;
                        // Uses the row's position in the adapter at the moment of the tap.
                        selectPostion = helper.getAdapterPosition();
                        // A full rebind redraws every check box from isSelect, which unchecks the
                        // previously chosen row.
                        adapter.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }
}
