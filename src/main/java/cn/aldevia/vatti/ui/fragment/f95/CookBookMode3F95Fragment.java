/*
 * Lets the user set up cooking mode "3" by choosing a sub-mode from a three-column grid, then a
 * temperature and a time on two pickers. initView finds the views, parses the device record from
 * the host activity's intent JSON and binds the sub-mode grid. initData then calls setInfoData,
 * which looks up the limits for the current mode, sub-mode and product key and fills both pickers.
 * Tapping a grid cell moves the selection flag, stores that cell's sub-mode and runs initData
 * again, so the pickers always match the chosen sub-mode. The current choice is kept as strings in
 * the public fields subdMode, time, tempUp and tempDown.
 */
package cn.aldevia.vatti.ui.fragment.f95;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.I23019Mode;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CookBookMode3F95Fragment extends BaseFragment {
    PickerView pvPackerMinute, pvPackerTemperature;
    RecyclerView rvMode;
    TextView tvHint;
    /**
     * A view of the i23019Mode.childMode array made by Arrays.asList, so the adapter shows the
     * same ChildMode objects whose isSelect flags the click handler changes.
     */
    public final List<I23019Mode.ChildMode> childModes;
    public String subdMode = "16";
    /**
     * Only a starting value; setInfoData overwrites time, tempUp and tempDown with the looked-up
     * defaults.
     */
    public String time = "60";
    public String tempUp;
    public String tempDown;
    public String mode = "3";
    private I23019Mode i23019Mode;
    private List<String> mTemperatureList,mTimeList;
    private final DevicePointsYa05Entity mDevicePointsYa05Entity;
    private BaseQuickAdapter mModeAdapter;
    private DeviceListBean.ListBean deviceListBean;

    public CookBookMode3F95Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity devicePointsYa05Entity) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        mDevicePointsYa05Entity = devicePointsYa05Entity;
    }

    /**
     * Needs initView to have run first, because it uses the pickers and deviceListBean that
     * initView assigns. The lists are cleared and reused rather than replaced, and each call
     * resets the three values to their defaults, dropping any earlier pick.
     */
    private void setInfoData() {
        if (mTemperatureList == null) {
            mTemperatureList = new ArrayList<>();
        } else {
            mTemperatureList.clear();
        }
        if (mTimeList == null) {
            mTimeList = new ArrayList<>();
        } else {
            mTimeList.clear();
        }
        DeviceF95Info.ItemInfo cookbookMode = DeviceF95Info.getCookModelInfo(mode, subdMode,
                deviceListBean.productKey);

        time = cookbookMode.timeDefault + "";
        tempUp = cookbookMode.upTempDefault + "";
        tempDown = cookbookMode.downTempDefault + "";
        // Bounds are inclusive: with upTempMin 50 and upTempMax 52 the list is "50°C", "51°C",
        // "52°C", and %02d pads single digits such as 5 to "05".
        for (int i = cookbookMode.upTempMin; i < cookbookMode.upTempMax + 1; i++) {
            mTemperatureList.add(String.format("%02d", i) + "°C");
        }
        for (int i = cookbookMode.timeMin; i < cookbookMode.timeMax + 1; i++) {
            mTimeList.add(i + "分钟");
        }
        // The start index is the default minus the minimum, so a default of 51 with a minimum of
        // 50 selects index 1, "51°C".
        pvPackerTemperature.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
        pvPackerMinute.setData(mTimeList, (cookbookMode.timeDefault - cookbookMode.timeMin));

        pvPackerTemperature.setLoop(false);
        // The lower temperature moves by the same offset as the picked upper temperature
        pvPackerTemperature.setOnPickListener((view, pos, val) -> {
            // val is used as the offset from each minimum; with upTempMin 50, downTempMin 40 and
            // val 3 this gives tempUp "53" and tempDown "43".
            tempUp = (cookbookMode.upTempMin + val) + "";
            tempDown = (cookbookMode.downTempMin + val) + "";
        });
        pvPackerMinute.setLoop(false);
        // Same offset rule for time: timeMin 1 and val 9 give "10".
        pvPackerMinute.setOnPickListener((view, pos, val) -> time = (cookbookMode.timeMin + val) + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cook_book_mode;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        setInfoData();
    }

    @Override
    public void initView(View inflate) {
        pvPackerMinute = inflate.findViewById(R.id.pv_packer_minute);
        pvPackerTemperature = inflate.findViewById(R.id.pv_packer_temperature);
        rvMode = inflate.findViewById(R.id.rv_mode);
        tvHint = inflate.findViewById(R.id.tv_hint);

        // deviceListBean is assigned only when this extra is non-empty; setInfoData reads its
        // productKey.
        String param = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(param)) {
            deviceListBean = GsonUtils.fromJson(param, DeviceListBean.ListBean.class);
        }

        tvHint.setVisibility(View.GONE);

        mModeAdapter = new BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder>(R.layout.item_cook_model_childmode,
                childModes) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, I23019Mode.ChildMode modeNum) {
                TextView textView = baseViewHolder.getView(R.id.tv_cook_mode_name);
                textView.setText(modeNum.modeName);
                textView.setTextColor(modeNum.isSelect ? Color.WHITE :
                        getResources().getColor(R.color.color_333333));
                baseViewHolder.itemView.setBackgroundResource(modeNum.isSelect ?
                        R.mipmap.ic_button_selected : R.mipmap.ic_button_unselect);

                // A zero modeIcon hides the image; otherwise the selected cell loads
                // modeIconSelect instead of modeIcon.
                if (modeNum.modeIcon != 0) {
                    baseViewHolder.getView(R.id.image_mode).setVisibility(View.VISIBLE);
                    if (modeNum.isSelect) {
                        GlideUtils.loadUrl(getContext(), modeNum.modeIconSelect,
                                baseViewHolder.getView(R.id.image_mode));
                    } else {
                        GlideUtils.loadUrl(getContext(), modeNum.modeIcon,
                                baseViewHolder.getView(R.id.image_mode));
                    }
                } else {
                    baseViewHolder.getView(R.id.image_mode).setVisibility(View.GONE);
                }
                // The position is read at tap time, not bind time. All flags are cleared first so
                // only one cell stays selected; initData rebuilds the pickers for the new
                // sub-mode, and notifyDataSetChanged redraws every cell so the old one loses its
                // highlight.
                baseViewHolder.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < i23019Mode.childMode.length; i++) {
                        i23019Mode.childMode[i].isSelect = false;
                    }
                    i23019Mode.childMode[baseViewHolder.getAdapterPosition()].isSelect = true;

                    subdMode = i23019Mode.childMode[baseViewHolder.getAdapterPosition()].subMode;
                    initData();
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
    }
}
