/*
 * Sets up cooking mode "4": the user picks a sub-mode in a three-column grid, then a temperature
 * and a cooking time on two non-looping pickers. initView binds the views, reads the device record
 * from JSON in the host activity's intent, and builds the grid adapter over the given ChildMode
 * array. initData delegates to setInfoData, which fetches the ranges and defaults for mode,
 * sub-mode and product key and refills both pickers. A tap on a cell marks it selected, stores its
 * sub-mode and reruns initData, while pick events write the chosen values into the public string
 * fields time, tempUp and tempDown.
 */
package cn.aldevia.vatti.ui.fragment.f95;

import android.annotation.SuppressLint;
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

public class CookBookMode4F95Fragment extends BaseFragment {
    PickerView pvPackerMinute, pvPackerTemperature;
    RecyclerView rvMode;
    TextView tvHint;
    /**
     * Built by Arrays.asList over the i23019Mode.childMode array, so flags set on the array
     * elements show up in the adapter's items.
     */
    public final List<I23019Mode.ChildMode> childModes;
    public String subdMode = "17";
    /**
     * Replaced by the looked-up default as soon as setInfoData runs.
     */
    public String time = "20";
    public String tempUp;
    public String tempDown;
    public String mode = "4";
    private I23019Mode i23019Mode;
    private List<String> mTemperatureList,mTimeList;
    private final DevicePointsYa05Entity mDevicePointsYa05Entity;
    private BaseQuickAdapter mModeAdapter;
    private DeviceListBean.ListBean deviceListBean;

    public CookBookMode4F95Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity devicePointsYa05Entity) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        mDevicePointsYa05Entity = devicePointsYa05Entity;
    }

    /**
     * Must run after initView, which assigns the pickers and deviceListBean used here. The lists
     * are cleared rather than reallocated, and every call puts time, tempUp and tempDown back to
     * their defaults.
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
        DeviceF95Info.ItemInfo cookbookMode =DeviceF95Info.getCookModelInfo(mode, subdMode, deviceListBean.productKey);


        time = cookbookMode.timeDefault + "";
        tempUp = cookbookMode.upTempDefault + "";
        tempDown = cookbookMode.downTempDefault + "";
        // Adds one entry per degree from upTempMin to upTempMax inclusive; a range of 60 to 62
        // yields three entries, "60°C" to "62°C".
        for (int i = cookbookMode.upTempMin; i < cookbookMode.upTempMax + 1; i++) {
            mTemperatureList.add(String.format("%02d", i) + "°C");
        }
        // Same inclusive range for minutes, so timeMin 5 and timeMax 7 give three entries, each
        // with the minute suffix.
        for (int i = cookbookMode.timeMin; i < cookbookMode.timeMax + 1; i++) {
            mTimeList.add(i + "分钟");
        }

        // Initial positions are offsets from the minimum: timeDefault 20 with timeMin 5 starts the
        // minute picker at index 15.
        pvPackerTemperature.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
        pvPackerMinute.setData(mTimeList, (cookbookMode.timeDefault - cookbookMode.timeMin));


        pvPackerTemperature.setLoop(false);
        // The lower temperature moves by the same offset as the picked upper temperature
        pvPackerTemperature.setOnPickListener((view, pos, val) -> {
            // Both values add val to their own minimum: upTempMin 60, downTempMin 45 and val 2
            // give "62" and "47".
            tempUp = (cookbookMode.upTempMin + val) + "";
            tempDown = (cookbookMode.downTempMin + val) + "";
        });
        pvPackerMinute.setLoop(false);
        // timeMin 5 and val 15 give "20".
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
    @SuppressLint("DefaultLocale")
    public void initData() {
        setInfoData();
    }

    @Override
    public void initView(View inflate) {
        pvPackerMinute = inflate.findViewById(R.id.pv_packer_minute);
        pvPackerTemperature = inflate.findViewById(R.id.pv_packer_temperature);
        rvMode = inflate.findViewById(R.id.rv_mode);
        tvHint = inflate.findViewById(R.id.tv_hint);

        // deviceListBean is set only when this extra is non-empty, and setInfoData reads its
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

                // The icon is hidden when modeIcon is zero; when shown, the selected cell loads
                // modeIconSelect and the others modeIcon.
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
                // Resets every flag before setting the tapped one, keeping a single selection.
                // initData then reloads ranges for the new subdMode, which also resets the picks,
                // and notifyDataSetChanged rebinds all cells so colours and backgrounds follow.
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
