/*
 * Shows the mode group at position 3 of the bean given at construction as a three-column grid,
 * with temperature, time and gear pickers for whichever mode is selected. initView looks up the
 * pickers and their labels and builds the adapter. initData then calls setInfoData, which uses
 * those views, so it must follow initView. A tap on a grid item moves the isSelect flag and reruns
 * setInfoData. That method hides the temperature or gear column when its range has a zero bound,
 * and gives the gear picker no starting index. Picked values are kept as strings in the public
 * fields.
 */
package cn.aldevia.vatti.ui.fragment.ya03;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.CustomCookbookYA03Model;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bean arrives through a constructor argument, and the ValidFragment suppression silences
 * Android lint's warning about a fragment without a no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class CookBookMode4YA03Fragment extends BaseFragment {

    View view1;
    /**
     * Column labels that setInfoData hides together with their pickers.
     */
    TextView tvTemperature;
    TextView tvTime;
    TextView tvGear;
    RecyclerView rvMode;
    PickerView mPvPackerTemperature;
    PickerView mPvPackerTime;
    PickerView mPvPackerGear;
    /**
     * Fixed at 3, since no setter is offered, so the grid, the pickers and checkSelectChildName
     * all read that group of selectEditBean.
     */
    private int position = 3;
    private CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean selectEditBean;
    private BaseQuickAdapter mModeAdapter;
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mMinuteList;
    /**
     * Decimal strings for callers to read. tempUp and tempDown always receive the same
     * temperature, and all four keep their previous values when no mode in the group is selected.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;

    @SuppressLint("ValidFragment")
    public CookBookMode4YA03Fragment(CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean selectEditBean) {
        this.selectEditBean = selectEditBean;
    }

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

        if (mMinuteList == null) {
            mMinuteList = new ArrayList<>();
        } else {
            mMinuteList.clear();
        }
        // Each selected entry rebuilds the pickers, so the last flagged one wins. With none
        // flagged, the lists are just cleared.
        for (int i = 0; i < selectEditBean.selectCookbookMode(position).size(); i++) {
            CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode cookbookMode = selectEditBean.selectCookbookMode(position).get(i);
            if (cookbookMode.isSelect) {
                // Both bounds are included. For example, temperatureMin 80 and temperatureMax 90
                // give eleven labels from "80°C" to "90°C", and single digits are zero-padded.
                for (int j = cookbookMode.temperatureMin; j < cookbookMode.temperatureMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }

                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j++) {
                    mTimeList.add(String.format("%02d", j) + "min");
                }

                for (int j = cookbookMode.gearMin; j < cookbookMode.gearMax + 1; j++) {
                    mMinuteList.add(j + "档");
                }

                // A zero in either bound means the temperature is not adjustable, so its label and
                // picker are hidden. The list is still filled, and tempUp and tempDown still take
                // temperatureDefault.
                if (cookbookMode.temperatureMin == 0 || cookbookMode.temperatureMax == 0) {
                    //隐藏温度
                    tvTemperature.setVisibility(View.GONE);
                    mPvPackerTemperature.setVisibility(View.GONE);
                } else {
                    //显示温度
                    mPvPackerTemperature.setData(mTemperatureList, cookbookMode.temperatureDefault - cookbookMode.temperatureMin);
                }

                //设置默认温度、时间值
                mPvPackerTime.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);

                // Gear follows the same zero-bound rule. When shown, the gear picker receives the
                // labels with no starting index, unlike the time picker, which starts at
                // timeDefault minus timeMin.
                if (cookbookMode.gearMin == 0 || cookbookMode.gearMax == 0) {
                    //隐藏档位
                    tvGear.setVisibility(View.GONE);
                    mPvPackerGear.setVisibility(View.GONE);
                } else {
                    //显示档位
                    mPvPackerGear.setData(mMinuteList);
                }

                tempUp = "" + cookbookMode.temperatureDefault;
                tempDown = "" + cookbookMode.temperatureDefault;
                time = "" + cookbookMode.timeDefault;
                // The gear string starts from gearMin, whether or not the gear picker is visible.
                gear = "" + cookbookMode.gearMin;

                // Listeners are set again on each call and capture this cookbookMode, so a picked
                // index is added to the current minimum. For example, index 3 with timeMin 10
                // stores time "13".
                mPvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int offset, int minute) {
                        tempUp = cookbookMode.temperatureMin + minute + "";
                        tempDown = cookbookMode.temperatureMin + minute + "";
                    }
                });

                mPvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int offset, int minute) {
                        time = cookbookMode.timeMin + minute + "";
                    }
                });

                mPvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int offset, int minute) {
                        gear = cookbookMode.gearMin + minute + "";
                    }
                });
            }
        }
    }

    /**
     * Returns the first selected mode's name. If none is selected it uses the entry at index 1,
     * which throws IndexOutOfBoundsException when the group has fewer than two entries.
     */
    public String checkSelectChildName() {
        for (int i = 0; i < selectEditBean.selectCookbookMode(position).size(); i++) {
           if (selectEditBean.selectCookbookMode(position).get(i).isSelect) {
               return selectEditBean.selectCookbookMode(position).get(i).modeName;
           }
        }
        return selectEditBean.selectCookbookMode(position).get(1).modeName;
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout resource as CookBookMode3YA03Fragment, so the label and view_8 IDs
        // looked up in initView must exist in that layout.
        return R.layout.fragment_cook_book_3_ya03;
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter is created; the fragment handles its own data.
        return null;
    }

    @Override
    public void initData() {
        setInfoData();
    }

    @Override
    public void initView(View view) {

        rvMode = (RecyclerView) view.findViewById(R.id.rv_mode);
        mPvPackerTemperature = (PickerView)view.findViewById(R.id.pv_pager_temperature);
        mPvPackerTime = (PickerView)view.findViewById(R.id.pv_pager_time);
        mPvPackerGear = (PickerView)view.findViewById(R.id.pv_pager_gear);

        view1 = view.findViewById(R.id.view_8);
        tvTemperature = (TextView) view.findViewById(R.id.tv_pager_temperature);
        tvTime = (TextView) view.findViewById(R.id.tv_pager_time);
        tvGear = (TextView) view.findViewById(R.id.tv_pager_gear);

        mModeAdapter = new BaseQuickAdapter<CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode, BaseViewHolder>(R.layout.item_ya03_mode, selectEditBean.selectCookbookMode(position)) {
            @Override
            public void convert(BaseViewHolder helper, CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode item) {
                TextView modeNme = helper.getView(R.id.tv_mode_name);
                modeNme.setText(item.modeName);
                // Selected items use opaque white text, and others use black at alpha 0x64, each
                // drawn on its matching background shape.
                modeNme.setTextColor(item.isSelect ? 0XFFFFFFFF : 0X64000000);
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_ya03_back_selected : R.drawable.shape_ya03_back_normal);

                // An icon value of 0 hides the image. Otherwise the selected item loads
                // modeIconSelect and the rest load modeIcon.
                if (item.modeIcon != 0) {
                    helper.getView(R.id.iv_mode).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, (ImageView) helper.getView(R.id.iv_mode));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, (ImageView) helper.getView(R.id.iv_mode));
                    }
                } else {
                    helper.getView(R.id.iv_mode).setVisibility(View.GONE);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //点击选中模式子项
                        for (int i = 0; i < selectEditBean.selectCookbookMode(position).size(); i++) {
                            // Every flag is cleared before the tapped one is set, so one mode
                            // stays selected. The flags must be set before setInfoData runs,
                            // because it picks the mode by reading them.
                            selectEditBean.selectCookbookMode(position).get(i).isSelect = false;
                        }
                        selectEditBean.selectCookbookMode(position).get(helper.getAdapterPosition()).isSelect = true;
                        // Rebinds every item so both the previous and the new selection redraw
                        // their colours.
                        notifyDataSetChanged();

                        setInfoData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

        // The grid shows three modes per row.
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
