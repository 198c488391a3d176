/*
 * Shows a full-width popup list of ProgramData entries in which tapping the selected row deselects
 * it. It reuses the V2 row layout. setProgramData seeds sendData from a pre-flagged entry, caps
 * the container at 350dp for more than four items and builds the adapter. Each row click updates
 * the isSelect flags, sendData and selectPostion and redraws every row. After a deselect, sendData
 * and selectPostion still hold the tapped row's values, so only the flags in the public mDatas
 * show whether anything is selected.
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

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择程序，再次点击已选中项可取消选中
 */
public class SelectProgramPopupV3 extends BasePopupWindow {
    /**
     * Value of the last tapped or pre-selected program; empty until one exists.
     */
    public String sendData = "";
    private final Context mContext;
    public TextView pleaseSelectModeStr;
    public TextView tvCancel;
    public TextView tvSure;
    public RecyclerView rv;
    public LinearLayout llMode;
    /**
     * Adapter position of the last tapped row, selected or not; 0 until the first click.
     */
    public int selectPostion;

    private BaseQuickAdapter<ProgramData, BaseViewHolder> adapter;
    /**
     * Public so callers can read the isSelect flags, the only record of whether a row is still
     * selected.
     */
    public ArrayList<ProgramData> mDatas;

    public SelectProgramPopupV3(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.select_program_popup_v3));
        initView();
        this.mContext = context;
        setWidth(SysUtils.getScreenWidth());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    private void initView() {
        pleaseSelectModeStr = (TextView) findViewById(R.id.pleaseSelectModeStr);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        rv = (RecyclerView) findViewById(R.id.rv);
        llMode = (LinearLayout) findViewById(R.id.ll_mode);
        tvSure = (TextView) findViewById(R.id.tv_sure);

    }

    public void setProgramData(ArrayList<ProgramData> dates) {
        mDatas = dates;


        // More than four items fixes the container height at 350dp so the list scrolls.
        if (mDatas != null && mDatas.size() > 4) {
            ViewGroup.LayoutParams layoutParams = llMode.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(350);
        }


        // 初始化 sendData 为已选中项的值
        for (ProgramData bean : mDatas) {
            // The last flagged entry wins if several are flagged.
            if (bean.isSelect) {
                sendData = bean.sendValue;
            }
        }

        adapter = new BaseQuickAdapter<ProgramData, BaseViewHolder>(R.layout.item_select_program_popup_v2, mDatas) {
            @Override
            public void convert(BaseViewHolder helper, ProgramData bean) {

                helper.setText(R.id.tv_register, bean.name);
                if (TextUtils.isEmpty(bean.desc)) {
                    helper.itemView.findViewById(R.id.des).setVisibility(View.GONE);
                } else {
                    helper.itemView.findViewById(R.id.des).setVisibility(View.VISIBLE);
                    helper.setText(R.id.des, bean.desc);
                }
                ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.select_state);
                ImageView imageIcon = helper.findView(R.id.icon);
                // An icon of 0 hides the image; other values go to GlideUtils.
                if (bean.icon == 0) {
                    imageIcon.setVisibility(View.GONE);
                } else {
                    imageIcon.setVisibility(View.VISIBLE);
                    GlideUtils.loadUrl(mContext, bean.icon, imageIcon);
                }

                if (bean.isSelect) {
                    imageView.setImageResource(R.drawable.icon_select_round_water);
                } else {
                    imageView.setImageResource(R.drawable.icon_unselect_water);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the selected row only clears its own flag, leaving nothing
                        // selected; tapping another row clears all flags and selects it.
                        if (bean.isSelect) {
                            bean.isSelect = false;
                        } else {
                            for (ProgramData data : mDatas) {
                                data.isSelect = false;
                            }
                            bean.isSelect = true;
                        }
                        // This runs in both branches, so after a deselect sendData still holds the
                        // deselected row's value.
                        sendData = bean.sendValue;
                        selectPostion = helper.getAdapterPosition();
                        // Redraws all rows so every radio image matches the new flags.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);


    }

    /**
     * Restores wrap-content height, undoing the 350dp cap.
     */
    public void setRvWarpContext() {
        ViewGroup.LayoutParams layoutParams = llMode.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
