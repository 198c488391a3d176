/*
 * Shows a full-width popup list where the user picks one ProgramData entry. The constructor
 * inflates the layout, finds the views and makes cancel dismiss the popup. Callers then pass the
 * list to setProgramData, which seeds sendData from the pre-selected item and builds the adapter,
 * so it has to run before tvSure is used. Row clicks move the single isSelect flag, update
 * sendData and selectPostion and redraw the list, and callers read those public fields when
 * confirming. Lists longer than four entries get a fixed container height so they scroll;
 * setRvWarpContext switches back to wrapping content.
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
 * 选择模式，超过4个时固定高度以支持滑动
 */
public class SelectProgramPopupV2 extends BasePopupWindow {
    /**
     * Value sent for the chosen program; stays empty until setProgramData finds a flagged entry or
     * a row is clicked.
     */
    public String sendData = "";
    private final Context mContext;
    public TextView pleaseSelectModeStr;
    public TextView tvCancel;
    public TextView tvSure;
    public RecyclerView rv;
    public LinearLayout llMode;
    /**
     * Adapter position of the last clicked row; the initial selection does not set it, so it keeps
     * its default 0 until a click.
     */
    public int selectPostion;


    private BaseQuickAdapter<ProgramData, BaseViewHolder> adapter;
    /**
     * The list the caller passed in, also handed to the adapter; row clicks change its isSelect
     * flags directly, so the caller sees the new selection.
     */
    private ArrayList<ProgramData> mDatas;

    public SelectProgramPopupV2(Context context) {
        super(context);
        // initView looks up child views inside this content, so it has to follow setContentView.
        setContentView(createPopupById(R.layout.select_program_popup_v2));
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


        // More than four items pins the container at 350dp (converted to pixels) so the
        // RecyclerView scrolls instead of growing; four or fewer keep the layout's own height.
        if (mDatas != null && mDatas.size() > 4) {
            ViewGroup.LayoutParams layoutParams = llMode.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(350);
        }


        // 初始化 sendData 为已选中项的值
        for (ProgramData bean : mDatas) {
            // If several entries are flagged, the last one wins, because each match overwrites
            // sendData.
            if (bean.isSelect) {
                sendData = bean.sendValue;
            }
        }

        adapter = new BaseQuickAdapter<ProgramData, BaseViewHolder>(R.layout.item_select_program_popup_v2, mDatas) {
            @Override
            public void convert(BaseViewHolder helper, ProgramData bean) {

                helper.setText(R.id.tv_register, bean.name);
                // A null or empty description hides the line instead of leaving a blank row.
                if (TextUtils.isEmpty(bean.desc)) {
                    helper.itemView.findViewById(R.id.des).setVisibility(View.GONE);
                } else {
                    helper.itemView.findViewById(R.id.des).setVisibility(View.VISIBLE);
                    helper.setText(R.id.des, bean.desc);
                }
                ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.select_state);
                ImageView imageIcon = helper.findView(R.id.icon);
                // An icon value of 0 hides the image view; any other value is passed to GlideUtils
                // to load.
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
                        // Tapping the row that is already selected does nothing, so the selection
                        // can't be cleared here.
                        if (bean.isSelect) {
                            return;
                        }
                        // Clear every flag first so only the tapped row stays selected.
                        for (ProgramData data : mDatas) {
                            data.isSelect = false;
                        }
                        bean.isSelect = true;
                        sendData = bean.sendValue;
                        selectPostion = helper.getAdapterPosition();
                        // A full refresh redraws every row's radio image from the updated flags.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);


    }

    /**
     * Puts the container back to wrap-content height, undoing the 350dp cap used for long lists.
     */
    public void setRvWarpContext() {
        ViewGroup.LayoutParams layoutParams = llMode.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
