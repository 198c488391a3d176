/*
 * Shows a full-width popup listing custom temperature modes (ModeData), each holding its
 * parameters as a JSON object string in rrpc. setModeData seeds the public rrpc field from a
 * pre-flagged entry and builds the adapter. Each row parses its rrpc to check for a heater_temp
 * value. Only rows that have one let their radio image toggle the selection, which updates rrpc
 * and selectPostion; the others show a prompt to set the temperature. Tapping a row's message text
 * opens DeviceTempModeActivity with that row and the whole list as JSON. The container always
 * wraps its content.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.ModeData;
import cn.aldevia.vatti.ui.device.info.gwh_zh7i.DeviceTempModeActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 自定义温度模式
 */
public class SelectTempModePopup extends BasePopupWindow {
    private final Context mContext;
    /**
     * JSON string of the selected mode, or empty when nothing is selected; it is emptied when the
     * selected row is tapped again.
     */
    public String rrpc = "";
    public TextView pleaseSelectModeStr;
    public TextView tvCancel;
    public TextView tvSure;
    public RecyclerView rv;
    public LinearLayout llMode;
    /**
     * Adapter position plus one of the selected row, or -1 after a deselect; selecting the first
     * row gives 1. Stays 0 until the first selection click.
     */
    public int selectPostion;


    private BaseQuickAdapter<ModeData, BaseViewHolder> adapter;
    public ArrayList<ModeData> mDatas;

    public SelectTempModePopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.select_temp_mode_popup));
        initView();
        this.mContext = context;
        setWidth(SysUtils.getScreenWidth());

        //高度自适应内容
        setRvWarpContext();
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

    public void setModeData(ArrayList<ModeData> dates) {
        this.mDatas = dates;

        // 初始化 rrpc 为已选中项的值
        for (ModeData bean : mDatas) {
            if (bean.isSelect) {
                // The last flagged entry wins if several are flagged.
                rrpc = bean.rrpc;
            }
        }
        adapter = new BaseQuickAdapter<ModeData, BaseViewHolder>(R.layout.item_select_temp_mode_popup, mDatas) {
            @Override
            public void convert(BaseViewHolder helper, ModeData bean) {
                ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.select_state);

                // No rrpc at all: show the prompt and remove any listener left on the recycled
                // row, so the radio image does nothing.
                if(TextUtils.isEmpty(bean.rrpc)){
                    helper.setText(R.id.tv_msg, "请先设置温度");
                    imageView.setOnClickListener(null);
                }else{
                    Map<String, String> datasFromRrpc = getDatasFromRrpc(bean.rrpc);

                    // The parsed map has no heater_temp: show the prompt and attach a listener
                    // that does nothing, so this row can't be selected.
                    if(TextUtils.isEmpty(datasFromRrpc.get("heater_temp")) ){
                        helper.setText(R.id.tv_msg, "请先设置温度");
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }else{
                        helper.setText(R.id.tv_msg, "查看");
                        //点击可选中
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Map<String, String> datasFromRrpc = getDatasFromRrpc(bean.rrpc);
                                String heaterTemp = datasFromRrpc.get("heater_temp");
                                // Keep the old flag before clearing every flag, so tapping the
                                // selected row deselects it and tapping another row moves the
                                // selection there.
                                boolean isSelect = bean.isSelect;
                                for (ModeData data : mDatas) {
                                    data.isSelect = false;
                                }
                                // Example: tapping the selected row at position 2 clears all
                                // flags, empties rrpc and sets selectPostion to -1; tapping an
                                // unselected row at position 2 selects it, copies its rrpc and
                                // sets selectPostion to 3.
                                bean.isSelect = !isSelect;
                                if (bean.isSelect) {
                                    rrpc = bean.rrpc;
                                    selectPostion = helper.getAdapterPosition() + 1;
                                } else {
                                    rrpc = "";
                                    selectPostion = -1;
                                }

                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                }


                helper.setText(R.id.tv_register, bean.name);
                // The stored description is shown only when rrpc also parses to a map with
                // heater_temp; otherwise the dashed placeholder is used.
                if (TextUtils.isEmpty(bean.desc)) {
                    helper.setText(R.id.des, "设置温度--°C");
                } else {
                    Map<String, String> datasFromRrpc = getDatasFromRrpc(bean.rrpc);
                    if(datasFromRrpc == null || TextUtils.isEmpty(datasFromRrpc.get("heater_temp"))){
                        helper.setText(R.id.des, "设置温度--°C");
                    }else{
                        helper.setText(R.id.des, bean.desc);
                    }

                }


                // The radio image follows the flag, so notifyDataSetChanged after a click redraws
                // every row's state.
                if (bean.isSelect) {
                    imageView.setImageResource(R.drawable.icon_select_round_water);
                } else {
                    imageView.setImageResource(R.drawable.icon_unselect_water);
                }


                //点击进入设置温度
                helper.itemView.findViewById(R.id.tv_msg).
                        setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, DeviceTempModeActivity.class);
                                // Copies the extras of the activity behind mContext, then adds
                                // this mode and the full list as JSON for the setting screen.
                                intent.putExtras(ActivityUtils.getActivityByContext(mContext).getIntent().getExtras());
                                intent.putExtra("tempMode", GsonUtils.toJson(bean));
                                // getData() is the adapter's current list, the same mDatas passed
                                // to setModeData.
                                intent.putExtra("tempModeList", GsonUtils.toJson(getData()));
                                mContext.startActivity(intent);

                            }
                        });
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);


    }

    /**
     * 解析 rrpc 中的 JSON 参数
     */
    private Map<String, String> getDatasFromRrpc(String rrpc) {
        // Gson turns the JSON object in rrpc into a string-to-string map; for example
        // {"heater_temp":"45"} yields heater_temp → "45".
        return (Map<String, String>) GsonUtils.fromJson(rrpc, new TypeToken<Map<String, String>>() {}.getType());
    }

    /**
     * 高度自适应内容
     */
    public void setRvWarpContext() {
        ViewGroup.LayoutParams layoutParams = llMode.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
