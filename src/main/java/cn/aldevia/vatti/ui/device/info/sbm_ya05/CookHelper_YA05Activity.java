/*
 * Shows the oven's helper programs in a three-column grid, lets the user adjust the chosen one's
 * temperature and time on two pickers, and starts it on the device. initView parses the device,
 * the oven's point entity and its data point list from the intent, and builds the adapter.
 * initData then fills the adapter from helperPrograms with the first entry selected. Selecting a
 * row rebinds the grid, and binding the selected row rebuilds both pickers. The start button
 * builds one parameter map from the selection and the picker values and sends it.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cook helper of the single-oven steam-bake ovens: lists the helper programs, sets the chosen one's
 * temperature and time with the pickers and starts it as devMode 4 with its typeMode.
 */
public class CookHelper_YA05Activity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    TextView tvCookHelper;
    RecyclerView rv;
    TextView tv1;
    PickerView pv1;
    PickerView pv2;
    LinearLayout linearLayout1;
    TextView tvStart;
    /**
     * Parsed from the intent. Start reads its isPower to decide whether to switch the oven on, and
     * passes its isControlable along with the send.
     */
    private DevicePointsYa05Entity mEntity;
    protected DeviceListBean.ListBean deviceListBean;

    private BaseQuickAdapter<DeviceYa05Info.ItemInfo, BaseViewHolder> mAdapter;
    /**
     * Always the item whose isSelect is true. initData and the row click set both together.
     */
    private DeviceYa05Info.ItemInfo selectData;
    private final ArrayList<DeviceYa05Info.ItemInfo> mData = new ArrayList<>();

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_helper_ya05;
    }

    @Override
    public void initData() {
        // The first program starts selected.
        mData.addAll(helperPrograms());
        // helperPrograms has to return at least one entry, or get(0) throws. mAdapter is created
        // only in initView, so initView has to have run first.
        mData.get(0).isSelect = true;
        selectData = mData.get(0);
        mAdapter.setNewInstance(mData);
    }

    /** The helper programs of the YA05 table, typeMode 1 to 9; the i23019-family helper lists its own. */
    protected ArrayList<DeviceYa05Info.ItemInfo> helperPrograms() {
        ArrayList<DeviceYa05Info.ItemInfo> programs = new ArrayList<>();
        for (int type = 1; type <= 9; type++) {
            programs.add(DeviceYa05Info.getCookHelperInfo(type + ""));
        }
        return programs;
    }

    @Override
    public void initView() {
        deviceListBean = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        mEntity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa05Entity"), DevicePointsYa05Entity.class);
        // The oven's points: a send hands them, with the sent values, back to the oven's page.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // Each row is bound with the shared cook helper layout. The selected row also writes the
        // program name and description into tvCookHelper.
        mAdapter = new BaseQuickAdapter<DeviceYa05Info.ItemInfo, BaseViewHolder>(R.layout.layout_cook_helper_qx01_adapter) {
            @Override
            public void convert(final BaseViewHolder helper, final DeviceYa05Info.ItemInfo bean) {
                TextView title = helper.itemView.findViewById(R.id.tv_name);
                ImageView icon = helper.itemView.findViewById(R.id.iv);
                title.setText(bean.modelName);
                if (bean.isSelect) {
                    helper.itemView.setBackgroundResource(R.drawable.ic_cook_book_mode1i23019_item_view);
                    title.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvCookHelper.setText(bean.modelName + ":" + bean.modelDesc);
                    icon.setImageResource(bean.selectIcon);
                    // Binding the selected row rebuilds both pickers at the program's defaults.
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<String> list2 = new ArrayList<>();
                    // Each picker position is the value minus its minimum. With a temperature
                    // range starting at 40, a default of 100 lands on index 60.
                    for (int i = bean.upTempMin; i <= bean.upTempMax; i++) {
                        list.add(i + "℃");
                    }
                    for (int i = bean.timeMin; i <= bean.timeMax; i++) {
                        list2.add(i + (bean.isHour ? "小时" : "分钟"));
                    }
                    pv1.setData(list, bean.upTempDefault - bean.upTempMin);
                    pv2.setData(list2, bean.timeDefault - bean.timeMin);
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.ic_cook_book_mode1i23019_item_view_2);
                    title.setTextColor(mContext.getResources().getColor(R.color.Black70));
                    icon.setImageResource(bean.unSelectIcon);
                }
                // The click clears every flag, marks this row and rebinds all rows. The pickers
                // therefore reset to the new program's defaults, and any earlier picker change is
                // dropped.
                helper.itemView.setOnClickListener(v -> {
                    for (DeviceYa05Info.ItemInfo item : mData) {
                        item.isSelect = false;
                    }
                    bean.isSelect = true;
                    selectData = bean;
                    notifyDataSetChanged();
                });
            }
        };
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(mAdapter);
    }

    public void onViewClicked(View view) {
        // Only the start button gets past this check.
        if (view.getId() != R.id.tv_start) {
            return;
        }
        // Only a successful send closes the page.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean result) {
                if (result) {
                    finish();
                }
            }

            @Override
            public void isGetDeviceDataSuccess(boolean result) {
            }

            @Override
            public void isGetDeviceStatusSuccess(boolean result) {
            }
        });
        Map<String, String> parms = new LinkedHashMap<>();
        // powerStat is sent only when the oven is off, and it comes ahead of the other keys
        // because LinkedHashMap keeps insertion order in the JSON.
        if (!mEntity.isPower) {
            parms.put("powerStat", "1");
        }
        // One segment at the picked temperature; hour programs are sent in minutes ("8小时" as 480).
        String time = pv2.getData().get(pv2.getValueIndex()).toString();
        parms.put("devMode", "4");
        parms.put("typeMode", selectData.mode);
        parms.put("cTNum", "1");
        // The ℃ suffix is stripped, so a picked "180℃" is sent as 180.
        parms.put("cUTemp1a", pv1.getData().get(pv1.getValueIndex()).toString().replaceAll("℃", ""));
        parms.put("cTime1a", selectData.isHour ? Integer.valueOf(time.replaceAll("小时", "")) * 60 + "" : time.replaceAll("分钟", ""));
        parms.put("runStat", "1");
        // The map is serialized with fastjson and sent under the device's id together with
        // mEntity.isControlable.
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-厨房帮手", mEntity.isControlable);
        // A virtual device gets no send callback, so the page closes right away.
        if (isVirtual) {
            finish();
        }
    }
}
