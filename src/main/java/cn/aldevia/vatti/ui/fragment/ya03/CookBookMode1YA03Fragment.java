/*
 * Lets the user choose one cooking mode from a three-column grid and set its temperature, time and
 * gear with three PickerViews. The modes come from selectEditBean.selectCookbookMode(position).
 * initView builds the grid adapter. Clicking a cell sets that mode as the only selected one,
 * redraws the grid and calls setInfoData through refreshInfoData. initData calls setInfoData once.
 * setInfoData rebuilds the picker lists from the selected mode's min and max ranges, preselects
 * its defaults and keeps the public fields tempUp, tempDown, time and gear in step with the
 * pickers for outside code to read. setInfoData needs the pickers that initView binds.
 */
package cn.aldevia.vatti.ui.fragment.ya03;

import android.annotation.SuppressLint;
import android.graphics.Color;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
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

@SuppressLint("ValidFragment")
public class CookBookMode1YA03Fragment extends BaseFragment {

    RecyclerView rvMode;
    PickerView mPvPackerTemperature;
    PickerView mPvPackerTime;
    PickerView mPvPackerGear;

    /**
     * Index passed to every selectCookbookMode call. It starts at 0 and nothing in this class
     * changes it, so the adapter, the click handler and setInfoData all read the same mode list.
     */
    private int position = 0;
    /**
     * The isSelect flags in this bean's modes carry the current selection. The click handler
     * writes them, and setInfoData and checkSelectChildName read them.
     */
    private CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean selectEditBean;
    private final DevicePointsYa03Entity mDevicePointsYa03Entity;
    /**
     * Backing lists for the three pickers. They are created once and then cleared and refilled on
     * each refresh.
     */
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    private BaseQuickAdapter mModeAdapter;

    /**
     * The chosen values as decimal text. They are reset to the mode's defaults on every refresh
     * and then overwritten by the picker callbacks. tempUp and tempDown always receive the same
     * number.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;

    @SuppressLint("ValidFragment")
    public CookBookMode1YA03Fragment(CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean selectEditBean, DevicePointsYa03Entity mDevicePointsYa03Entity) {
        this.selectEditBean = selectEditBean;
        this.mDevicePointsYa03Entity = mDevicePointsYa03Entity;
    }


    /**
     * Static entry point that lets the adapter's anonymous click listener run the private refresh.
     */
    public static void refreshInfoData(CookBookMode1YA03Fragment cookBookMode1YA03Fragment) {
        cookBookMode1YA03Fragment.setInfoData();
    }

    private void setInfoData() {
        if (mTemperatureList == null) {
            mTemperatureList = new ArrayList<>();
        }else {
            mTemperatureList.clear();
        }
        if (mTimeList == null) {
            mTimeList = new ArrayList<>();
        }else {
            mTimeList.clear();
        }
        if (mGearList == null) {
            mGearList = new ArrayList<>();
        }else {
            mGearList.clear();
        }
        // Only modes flagged isSelect fill the pickers. If no mode is flagged, the three lists
        // stay empty after clearing, setData is not called and the public value fields keep their
        // old text.
        for (int j = 0; j < selectEditBean.selectCookbookMode(position).size(); j++) {
            CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode cookbookMode = selectEditBean.selectCookbookMode(position).get(j);
            if (cookbookMode.isSelect) {
                //温度
                for (int i = cookbookMode.temperatureMin; i < cookbookMode.temperatureMax + 1; i++) {
                    mTemperatureList.add(String.format("%02d", i) + "°C");
                }
                //时间
                for (int i = cookbookMode.timeMin; i < cookbookMode.timeMax + 1; i++) {
                    mTimeList.add(String.format("%02d", i) + "min");
                }

                //档位
                for (int i = cookbookMode.gearMin; i < cookbookMode.gearMax + 1; i++) {
                    // Only gear values 1, 2 and 3 get a label (low, medium, high). Any other value
                    // in the range adds nothing, so the list can be shorter than the range.
                    if (i == 1) {
                        mGearList.add("低");
                    } else if (i == 2) {
                        mGearList.add("中");
                    } else if (i == 3) {
                        mGearList.add("高");
                    }
                }
                //默认选中默认值
                mPvPackerTemperature.setData(mTemperatureList, cookbookMode.temperatureDefault - cookbookMode.temperatureMin);
                mPvPackerTemperature.setLoop(false);
                mPvPackerTime.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
                mPvPackerTime.setLoop(false);

                // The gear index is clamped: a negative value becomes 0, and a value at or beyond
                // the list size becomes the last index. With gearMin 1, gearDefault 3 and a
                // two-entry list, 3 - 1 = 2 is not less than 2, so index 1 is chosen.
                mPvPackerGear.setData(mGearList, cookbookMode.gearDefault - cookbookMode.gearMin < 0 ? 0 :
                        mGearList.size() <= cookbookMode.gearDefault - cookbookMode.gearMin ?
                                mGearList.size()-1 : cookbookMode.gearDefault - cookbookMode.gearMin);

                mPvPackerGear.setLoop(false);

                // Fills the fields with the defaults so they hold values before the user moves any
                // picker.
                tempUp = "" + cookbookMode.temperatureDefault;
                tempDown = "" + cookbookMode.temperatureDefault;
                time = "" + cookbookMode.timeDefault;
                gear = "" + cookbookMode.gearDefault;
                // Listeners are replaced on each refresh and capture the current cookbookMode.
                // Each one turns the reported oldPosition back into a value by adding the mode's
                // minimum: a minimum of 30 and an oldPosition of 3 give "33". The callback's
                // position parameter hides the field of the same name.
                mPvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int oldPosition) {
                        tempUp = "" + (cookbookMode.temperatureMin + oldPosition);
                        tempDown = "" + (cookbookMode.temperatureMin + oldPosition);
                    }
                });

                mPvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int oldPosition) {
                        time = "" + (cookbookMode.timeMin + oldPosition);
                    }

                });

                mPvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int oldPosition) {
                        // The gear is stored as a number, gearMin plus the index, not as the shown
                        // label.
                        gear = "" + (cookbookMode.gearMin + oldPosition);
                    }

                });
            }

        }
    }

    /**
     * Static accessors used by the adapter's click listener to reach the fragment's index and
     * bean.
     */
    public static int getPosition(CookBookMode1YA03Fragment cookBookMode1YA03Fragment) {
        return cookBookMode1YA03Fragment.position;
    }

    public static CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean getSelectEditBean(CookBookMode1YA03Fragment cookBookMode1YA03Fragment) {
        return cookBookMode1YA03Fragment.selectEditBean;
    }

    /**
     * 返回当前被选中模式的名称
     */
    public String checkSelectChildName() {
        // Returns the name of the first selected mode in list order.
        for (int i = 0; i < selectEditBean.selectCookbookMode(position).size(); i++) {

            if (selectEditBean.selectCookbookMode(position).get(i).isSelect) {
                return selectEditBean.selectCookbookMode(position).get(i).modeName;
            }
        }
        //如果全部未选中，则返回第二个模式的名称
        return selectEditBean.selectCookbookMode(position).get(1).modeName;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cookbook_model_ya03;
    }

    @Override
    public void initData() {
        // Fills the pickers from whichever mode is flagged when the data first loads.
        setInfoData();
    }

    @Override
    public void initView(View view) {
        rvMode = view.findViewById(R.id.rv_mode);
        mPvPackerTemperature = view.findViewById(R.id.pv_packer_temperature);
        mPvPackerTime = view.findViewById(R.id.pv_packer_time);
        mPvPackerGear = view.findViewById(R.id.pv_packer_gear);

        //模式
        mModeAdapter = new BaseQuickAdapter<CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode, BaseViewHolder>(R.layout.layout_cookbook_item_ya03, selectEditBean.selectCookbookMode(position)) {

            @Override
            public void convert(BaseViewHolder holder, CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode cookbookChild) {
                TextView textView = holder.getView(R.id.tv_title);
                textView.setText(cookbookChild.modeName);
                // A selected cell gets white text and the checked background. Others get
                // translucent black text and the unchecked background.
                textView.setTextColor(cookbookChild.isSelect ? Color.parseColor("#ffffffff") : Color.parseColor("#64000000"));
                holder.itemView.setBackgroundResource(cookbookChild.isSelect ? R.drawable.bg_cookbook_child_checked_ya03 : R.drawable.bg_cookbook_child_unchecked_ya03);
                // A modeIcon of 0 hides the icon. Otherwise the selected or normal icon is loaded
                // into the cell through GlideUtils.
                if(cookbookChild.modeIcon != 0){
                    holder.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
                    if(cookbookChild.isSelect){
                        GlideUtils.loadUrl(getContext(), cookbookChild.modeIconSelect, (ImageView) holder.getView(R.id.iv_icon));
                    }else {
                        GlideUtils.loadUrl(getContext(), cookbookChild.modeIcon, (ImageView) holder.getView(R.id.iv_icon));
                    }
                }else {
                    holder.getView(R.id.iv_icon).setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Clearing every flag before setting the tapped one by adapter position
                        // leaves exactly one mode selected. notifyDataSetChanged redraws every
                        // cell so the old selection loses its highlight. The refresh must come
                        // after the flags change, because setInfoData reads isSelect to choose the
                        // mode.
                        for (int i = 0; i < getSelectEditBean(CookBookMode1YA03Fragment.this).selectCookbookMode(getPosition(CookBookMode1YA03Fragment.this)).size(); i++) {
                            getSelectEditBean(CookBookMode1YA03Fragment.this)
                                    .selectCookbookMode(getPosition(CookBookMode1YA03Fragment.this))
                                    .get(i).isSelect = false;
                        }
                        getSelectEditBean(CookBookMode1YA03Fragment.this)
                                .selectCookbookMode(getPosition(CookBookMode1YA03Fragment.this))
                                .get(holder.getAdapterPosition()).isSelect = true;
                        notifyDataSetChanged();
                        CookBookMode1YA03Fragment.refreshInfoData(CookBookMode1YA03Fragment.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // Lays out the mode cells three per row.
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes straight through to the base class.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
