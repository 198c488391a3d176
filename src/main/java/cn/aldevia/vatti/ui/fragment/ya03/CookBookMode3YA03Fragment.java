/*
 * Shows one group of cooking modes, picked by position from the bean given at construction, as a
 * grid, and lets the user tune the selected mode's temperature, time and gear on three pickers.
 * initView finds the views and builds the grid adapter. initData then calls setInfoData, which
 * uses the pickers, so it must run after initView. Tapping a grid item moves the isSelect flag
 * among the group's modes and calls setInfoData again, which rebuilds the picker ranges and
 * listeners for the new mode. Picked values end up in the public string fields.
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
 * The bean is passed through a constructor argument instead of fragment arguments, and the
 * ValidFragment suppression silences Android lint's warning about that constructor.
 */
@SuppressLint("ValidFragment")
public class CookBookMode3YA03Fragment extends BaseFragment {

    RecyclerView rvMode;
    PickerView mPvPackerTemperature;
    PickerView mPvPackerTime;
    PickerView mPvPackerGear;
    /**
     * Index of the mode group read from selectEditBean. The adapter takes its list from this group
     * in initView, so setPosition must be called before initView for the grid and the pickers to
     * use the same group.
     */
    private int position = 2;
    private CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean selectEditBean;
    private BaseQuickAdapter mModeAdapter;
    /**
     * Created on the first setInfoData call and cleared on later calls, so each rebuild reuses the
     * same list objects.
     */
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mMinuteList;
    /**
     * Chosen values as decimal strings for callers to read. tempUp and tempDown always get the
     * same temperature, and all four keep their old values if no mode in the group is selected.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;


    @SuppressLint("ValidFragment")
    public CookBookMode3YA03Fragment(CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean selectEditBean) {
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
        // Each entry with isSelect set rebuilds the pickers, so if several are flagged the last
        // one wins. If none is flagged, the lists are only cleared and the pickers get no new
        // data.
        for (int i = 0; i < selectEditBean.selectCookbookMode(position).size(); i++) {
            CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode cookbookMode = selectEditBean.selectCookbookMode(position).get(i);
            if (cookbookMode.isSelect) {
                // Ranges include the max, so temperatureMin 100 and temperatureMax 230 give 131
                // labels from "100°C" to "230°C". Values under 10 are zero-padded to two digits,
                // so 5 shows as "05°C".
                for (int j = cookbookMode.temperatureMin; j < cookbookMode.temperatureMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }

                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j++) {
                    mTimeList.add(String.format("%02d", j) + "min");
                }

                for (int j = cookbookMode.gearMin; j < cookbookMode.gearMax + 1; j++) {
                    mMinuteList.add(j + "档");
                }

                //设置默认温度、时间值
                mPvPackerTemperature.setData(mTemperatureList, cookbookMode.temperatureDefault - cookbookMode.temperatureMin);
                // A picker's starting index is the default's offset from the range minimum. For
                // example, timeMin 5 with timeDefault 20 starts the time picker at index 15, and
                // the temperature picker follows the same rule.
                mPvPackerTime.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
                // The gear starting index counts from 1 rather than from gearMin, so gearDefault 2
                // selects the second label.
                mPvPackerGear.setData(mMinuteList, cookbookMode.gearDefault - 1);

                tempUp = "" + cookbookMode.temperatureDefault;
                tempDown = "" + cookbookMode.temperatureDefault;
                time = "" + cookbookMode.timeDefault;
                // The gear string starts from gearMin and changes only when the gear picker
                // reports a pick.
                gear = "" + cookbookMode.gearMin;

                // The listeners are replaced on each call and capture the current cookbookMode, so
                // a picked index is added to the new mode's minimum. For example, index 20 on a
                // range starting at 100 stores "120".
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
     * Returns the name of the first selected mode. If none is selected it falls back to the entry
     * at index 1, so the group needs at least two entries or get throws IndexOutOfBoundsException.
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
        return R.layout.fragment_cook_book_3_ya03;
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
    public void initView(View view) {
        rvMode = (RecyclerView) view.findViewById(R.id.rv_mode);
        mPvPackerTemperature = (PickerView)view.findViewById(R.id.pv_pager_temperature);
        mPvPackerTime = (PickerView)view.findViewById(R.id.pv_pager_time);
        mPvPackerGear = (PickerView)view.findViewById(R.id.pv_pager_gear);

        mModeAdapter = new BaseQuickAdapter<CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode, BaseViewHolder>(R.layout.item_ya03_mode, selectEditBean.selectCookbookMode(position)) {
            @Override
            public void convert(BaseViewHolder helper, CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode item) {
                TextView modeNme = helper.getView(R.id.tv_mode_name);
                modeNme.setText(item.modeName);
                // A selected item gets opaque white text on the selected background. Other items
                // get black text at alpha 0x64 on the normal background.
                modeNme.setTextColor(item.isSelect ? 0XFFFFFFFF : 0X64000000);
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_ya03_back_selected : R.drawable.shape_ya03_back_normal);

                // A modeIcon of 0 hides the icon view. Otherwise the selected item loads
                // modeIconSelect and the others load modeIcon.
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
                            // Clearing every flag first leaves only the tapped mode selected. The
                            // flags must be set before setInfoData, which finds the mode to show
                            // by reading them.
                            selectEditBean.selectCookbookMode(position).get(i).isSelect = false;
                        }
                        selectEditBean.selectCookbookMode(position).get(helper.getAdapterPosition()).isSelect = true;
                        // Rebinds every item, so the old selection loses its highlight while the
                        // new one gains it.
                        notifyDataSetChanged();

                        setInfoData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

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

    /**
     * Changes only which group later reads use. An adapter already built in initView keeps the
     * list it was given.
     */
    public void setPosition(int pos) {
        position = pos;
    }
}
