/*
 * Shows a screen-width popup at the bottom of the screen listing ambient lighting options, each
 * with a name, an icon loaded from a URL and a coloured check box. setAmbientLightingData takes
 * the options, copies the send value and text of the flagged one into sendData and sendStr, and
 * builds the list adapter. Tapping an unselected row moves the single selection to it and updates
 * those public fields plus selectPostion. The cancel view only dismisses.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.AmbientLightingData;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * 环境灯气泡
 */
public class SelectAmbientLightingPopup extends BasePopupWindow {
    public TextView pleaseSelectModeStr;
    public TextView tvCancel;
    public View view;
    public RecyclerView rv;
    public LinearLayout llMode;
    public TextView tvSure;
    public ConstraintLayout rlRoot;
    /**
     * Set only by a row tap, so it stays 0 after setAmbientLightingData even when a later option
     * is flagged as selected.
     */
    public int selectPostion;
    /**
     * Stays "0" when no option passed to setAmbientLightingData is flagged as selected.
     */
    public String sendData = "0";
    private ArrayList<AmbientLightingData> mDatas;
    private BaseQuickAdapter<AmbientLightingData, BaseViewHolder> adapter;
    public String sendStr;
    private final Context mContext;

    public SelectAmbientLightingPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.device_info_select_ambient_lighting_popup));
        initView();

        // Stored for the row adapter built later in setAmbientLightingData, which loads icons with
        // it.
        mContext = context;
        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);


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
        rlRoot = findViewById(R.id.rl_root);
    }

    public void setAmbientLightingData(ArrayList<AmbientLightingData> datas) {
        mDatas = datas;
        // If several entries are flagged, the last one wins. If none is flagged, sendData and
        // sendStr keep their earlier values: "0" and null on a first call.
        for (AmbientLightingData data : mDatas) {
            if (data.isSelect) {
                sendData = data.sendValue;
                sendStr = data.sendStr;
            }
        }

        // A new adapter is built on every call and attached to rv below, replacing any earlier
        // one. It renders mDatas, the same list scanned above, so flag changes made on tap appear
        // after notifyDataSetChanged.
        adapter = new BaseQuickAdapter<AmbientLightingData, BaseViewHolder>(R.layout.device_info_ambient_lighting_popup_item, mDatas) {
            @Override
            public void convert(BaseViewHolder helper, AmbientLightingData bean) {
                helper.setText(R.id.name, bean.name);
                RoundCheckBox cbCheck = helper.itemView.findViewById(R.id.cb_check);
                // Each option's box uses that option's own selectColor as its checked colour.
                cbCheck.setmCheckedColor(bean.selectColor);

                ImageView imageView = helper.findView(R.id.iv_type);
                GlideUtils.loadUrl(mContext, bean.icon, imageView);

                // The box state follows the bean, so the rebind after a tap clears the box of any
                // row whose flag was reset.
                cbCheck.setMyCheck(bean.isSelect);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping the row that is already selected does nothing beyond tracking,
                        // so the user can never end up with no option selected.
                        if (bean.isSelect) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // 清除所有选中
                        cbCheck.setChecked(!cbCheck.isChecked());
                        for (AmbientLightingData data : mDatas) {
                            data.isSelect = false;
                        }
                        bean.isSelect = cbCheck.isChecked();// 把点击的设置为选中
                        sendData = bean.sendValue;
                        sendStr = bean.sendStr;
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is
                        // not bound to a position at that moment.
                        selectPostion = helper.getAdapterPosition();
                        // Rebinds every row so the previously selected row's box unchecks.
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
