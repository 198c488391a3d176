/*
 * Shows the cooking modes of one cookbook step as a three-column grid, with pickers below for the
 * settings of the chosen mode, and keeps the picked values as decimal strings in the public fields
 * tempUp, tempDown, time and gear. initView builds the grid, whose click handler moves the single
 * selection and rebuilds the pickers; initData then picks the first layout from the device's
 * current subsection data. setInfoData fills a single-temperature layout with an optional gear
 * picker, and setInfoDataUpAndDown fills a layout with separate upper and lower temperatures that
 * checkLimite keeps within 20 degrees of each other. Both read the mode flagged isSelect and share
 * the label lists, and a device type of "3" blocks mode changes.
 */
package cn.aldevia.vatti.ui.fragment.ya03;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.CustomCookbookYA03Model;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CookBookMode2YA03Fragment extends BaseFragment {

    /**
     * Bound in initView. setInfoData shows llPicker1 and hides llPicker2, and setInfoDataUpAndDown
     * does the reverse, so only one picker group is visible at a time.
     */
    RecyclerView rvMode;
    PickerView mPvPackerTemperature;
    PickerView mPvPackerTime;
    View view1;
    LinearLayout llPicker1;
    PickerView mPvPackerTemperatureUp;
    PickerView mPvPackerTemperatureDown;
    PickerView mPvPackerTime2;
    LinearLayout llPicker2;
    TextView mTvGear;
    PickerView mPvPackerGear;
    /**
     * The step being edited. Its modes' isSelect flags are changed in place by the grid's click
     * handler, and every other method reads them back to find the current mode.
     */
    private CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean selectEditBean;
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    private BaseQuickAdapter mModeAdapter;
    /**
     * Stays 1 and is passed to selectCookbookMode on every read, so the grid and the pickers all
     * work on the mode list returned for that value.
     */
    private int position =1;
    /**
     * Picked values as decimal strings. In the single-temperature layout tempUp and tempDown
     * always get the same value, and gear is set to null when setInfoData hides the gear picker.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;
    private final DevicePointsYa03Entity mDevicePointsYa03Entity;
    /**
     * True while the upper/lower temperature layout is in use. It is set by the click handler and
     * by initData.
     */
    private boolean isUpAndDown;

    /**
     * The mode data and device state arrive through this constructor rather than a Bundle, which
     * is what the ValidFragment lint suppression allows.
     */
    @SuppressLint("ValidFragment")
    public CookBookMode2YA03Fragment(CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean cookbookMode, DevicePointsYa03Entity devicePointsEntity) {
        selectEditBean = cookbookMode;
        mDevicePointsYa03Entity = devicePointsEntity;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_cook_book_mode2_ya03;
    }

    /**
     * No presenter is created for this fragment.
     */
    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
        rvMode = (RecyclerView) view.findViewById(R.id.rv_mode);
        mPvPackerTemperature = (PickerView) view.findViewById(R.id.pv_packer_temperature);
        mPvPackerTime = (PickerView) view.findViewById(R.id.pv_packer_time);
        view1 = view.findViewById(R.id.view1);
        llPicker1 = (LinearLayout) view.findViewById(R.id.ll_picker1);
        mPvPackerTemperatureUp = (PickerView) view.findViewById(R.id.pv_packer_temperature_up);
        mPvPackerTemperatureDown = (PickerView) view.findViewById(R.id.pv_packer_temperature_down);
        mPvPackerTime2 = (PickerView) view.findViewById(R.id.pv_packer_time2);
        llPicker2 = (LinearLayout) view.findViewById(R.id.ll_picker2);
        mTvGear = (TextView) view.findViewById(R.id.tv_gear);
        mPvPackerGear = (PickerView) view.findViewById(R.id.pv_packer_gear);

        // The adapter shows the same list that the click handler and setInfoData read, so changing
        // isSelect and calling notifyDataSetChanged is enough to redraw the highlight.
        mModeAdapter = new BaseQuickAdapter<CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode, BaseViewHolder>(R.layout.item_mode_ya03, selectEditBean.selectCookbookMode(position)) {
            @Override
            public void convert(BaseViewHolder helper, CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode item) {
                TextView mTvMode = (TextView) helper.getView(R.id.tv_mode);
                mTvMode.setText(item.modeName);
                // Selected items get white text and the select background, and all others get the
                // normal colour and background.
                mTvMode.setTextColor(item.isSelect ? Color.WHITE : 0x64000000);
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_ya03_select : R.drawable.shape_ya03_normal);
                // An icon is loaded only when modeIcon is non-zero, and the selected item shows
                // modeIconSelect instead.
                if (item.modeIcon != 0) {
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, (ImageView) helper.getView(R.id.iv_mode));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, (ImageView) helper.getView(R.id.iv_mode));
                    }
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // -1 is RecyclerView.NO_POSITION, for a row that is being removed or
                        // rebound. Device type "3" ignores clicks, so the mode cannot be changed.
                        if (helper.getAdapterPosition()!=-1&&!"3".equals(mDevicePointsYa03Entity.type)) {
                            // Clears every flag first, so exactly one mode is selected after the
                            // click.
                            for (int i = 0; i < selectEditBean.selectCookbookMode(position).size(); i++) {
                                selectEditBean.selectCookbookMode(position).get(i).isSelect = false;
                            }
                            Log.e("YA03","position:"+position+"   adaPosition:"+helper.getAdapterPosition());
                            selectEditBean.selectCookbookMode(position).get(helper.getAdapterPosition()).isSelect = true;
                            // The layout is chosen by comparing the mode name with string
                            // resources. cooking_4 uses the upper/lower layout, cooking_5 and
                            // cooking_6 get the gear picker, and any other mode gets temperature
                            // and time only.
                            if (selectEditBean.selectCookbookMode(position).get(helper.getAdapterPosition()).modeName.equals(getString(R.string.str_steamed_machine_ya03_tv_cooking_4))) {
                                isUpAndDown = true;
                                setInfoDataUpAndDown();
                            } else {
                                isUpAndDown = false;
                                if (selectEditBean.selectCookbookMode(position).get(helper.getAdapterPosition()).modeName.equals(getString(R.string.str_steamed_machine_ya03_tv_cooking_5))
                                        || selectEditBean.selectCookbookMode(position).get(helper.getAdapterPosition()).modeName.equals(getString(R.string.str_steamed_machine_ya03_tv_cooking_6))) {
                                    setInfoData(true);
                                } else {
                                    setInfoData(false);
                                }
                            }
                            // Redraws every row, so the previously selected item also loses its
                            // highlight.
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        // Three columns, so the modes fill rows of three.
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
    } 

    @Override
    public void initData() {
        // Model "2" with submodel "12" opens in the upper/lower layout even before the user
        // clicks.
        if("2".equals(mDevicePointsYa03Entity.curSubsectionData.model)&&"12".equals(mDevicePointsYa03Entity.curSubsectionData.submodel)){
            isUpAndDown = true;
        }
        if (isUpAndDown) {
            setInfoDataUpAndDown();
        } else {
            // isEmpty is checked first, so Integer.valueOf never sees an empty gear string. A gear
            // above zero only counts when the model is "2".
            if (TextUtils.isEmpty(mDevicePointsYa03Entity.curSubsectionData.gear)||Integer.valueOf(mDevicePointsYa03Entity.curSubsectionData.gear)<=0||
                    !"2".equals(mDevicePointsYa03Entity.curSubsectionData.model)) {
                setInfoData(false);
            } else {
                setInfoData(true);
            }
        }
    }

    /**
     * Keeps the two temperatures at most 20 apart by moving the picker the user did not touch.
     * Both pickers share one list offset by temperatureMin, so one index step is one degree.
     * Example: up 200 and down 170 differ by 30, an excess of 10. If the upper picker moved, the
     * lower index goes up by 10 to reach 180; if the lower one moved, the upper index drops by 10
     * to reach 190.
     */
    private void checkLimite(boolean isUpPickerView,PickerView temperatureUpPickerView,PickerView temperatureDownPickerView,String mTempUpCurrent,String mTempDownCurrent) {
        boolean isChanged = false;
        int upValue = Integer.valueOf(mTempUpCurrent);
        int downValue = Integer.valueOf(mTempDownCurrent);
        if( upValue- downValue > 20) {
            isChanged =true;
            if(isUpPickerView){
                temperatureDownPickerView.setValueIndex(temperatureDownPickerView.getValueIndex()+(upValue- downValue -20), true);
            }else{
                temperatureUpPickerView.setValueIndex(temperatureUpPickerView.getValueIndex()-(upValue- downValue -20), true);
            }
        }
        // Mirror case for a lower temperature more than 20 above the upper one. The adjustment
        // runs the other way, and only one of the two branches can apply.
        if(downValue- upValue>20) {
            isChanged =true;
            if(isUpPickerView){
                temperatureDownPickerView.setValueIndex(temperatureDownPickerView.getValueIndex()-(downValue- upValue -20), true);
            }else{
                temperatureUpPickerView.setValueIndex(temperatureUpPickerView.getValueIndex()+(downValue- upValue -20), true);
            }
        }
        // One toast, shown whenever either branch moved a picker, tells the user the gap was set
        // back within 20 degrees.
        if(isChanged){
            ToastUtils.INSTANCE.showToast(getContext(),"上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
    }
    /**
     * Returns the name of the first selected mode in the list.
     */
    public String checkSelectChildName() {
        for (int i = 0; i < selectEditBean.selectCookbookMode(position).size(); i++) {
            if (selectEditBean.selectCookbookMode(position).get(i).isSelect) {
                return selectEditBean.selectCookbookMode(position).get(i).modeName;
            }
        }
        // With no mode selected it falls back to the second entry, so the list needs at least two
        // modes.
        return selectEditBean.selectCookbookMode(position).get(1).modeName;
    }

    /**
     * 设置单温度、时间（及档位）选择器的信息展示
     */
    private void setInfoData(boolean hasGear) {
        llPicker1.setVisibility(View.VISIBLE);
        llPicker2.setVisibility(View.GONE);
        // The lists are created once and cleared on each call, so both layouts reuse the same
        // label lists.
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
        if (mGearList == null) {
            mGearList = new ArrayList<>();
        } else {
            mGearList.clear();
        }
        // The loop does not stop at the first match, so every selected mode is processed; the
        // click handler keeps that to one.
        for (int i = 0; i < selectEditBean.selectCookbookMode(position).size(); i++) {
            CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode mode = selectEditBean
                    .selectCookbookMode(position).get(i);
            if (mode.isSelect) {
                // Labels run from min to max inclusive with at least two digits. For example,
                // temperatureMin 40 and temperatureMax 42 give "40°C", "41°C" and "42°C".
                for (int j = mode.temperatureMin; j < mode.temperatureMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int j = mode.timeMin; j < mode.timeMax + 1; j++) {
                    mTimeList.add(String.format("%02d", j) + "min");
                }

                // Defaults are stored before any early return, so the result fields always reflect
                // the newly selected mode.
                tempUp = mode.temperatureDefault + "";
                tempDown = mode.temperatureDefault + "";
                time = mode.timeDefault + "";
                // A temperature default of 0 hands the mode over to the upper/lower layout and
                // skips the rest of this method, including the gear handling.
                if (mode.temperatureDefault == 0) {
                    setInfoDataUpAndDown();
                    return;
                }
                // The start index is the offset from the minimum. A default of 100 with a minimum
                // of 40 starts on index 60.
                mPvPackerTemperature.setData(mTemperatureList,
                        Integer.valueOf(mode.temperatureDefault - mode.temperatureMin));
                mPvPackerTemperature.setLoop(false);
                mPvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position1, int positions) {
                        // The picked index is turned back into a value by adding the minimum, and
                        // the single temperature is written to both tempUp and tempDown.
                        tempUp = (mode.temperatureMin + positions) + "";
                        tempDown = (mode.temperatureMin + positions) + "";
                        LogUtil.e("tempUP" + tempUp);
                        LogUtil.e("tempDown" + tempDown);
                    }
                });
                // A time default of 0 also switches to the upper/lower layout, after the
                // temperature picker has already been filled.
                if (mode.timeDefault == 0) {
                    setInfoDataUpAndDown();
                    return;
                }
                mPvPackerTime.setData(mTimeList, Integer.valueOf(mode.timeDefault - mode.timeMin));
                mPvPackerTime.setLoop(false);
                mPvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position1, int positions) {
                        time = (mode.timeMin + positions) + "";
                    }
                });
                // These two modes always show a gear picker, whatever hasGear was passed in.
                if (mode.modeName.equals(getString(R.string.str_steamed_machine_ya03_tv_cooking_5)) || mode.modeName.equals(getString(R.string.str_steamed_machine_ya03_tv_cooking_6))) {
                    hasGear=true;
                }
                if (hasGear) {
                    mTvGear.setVisibility(View.VISIBLE);
                    mPvPackerGear.setVisibility(View.VISIBLE);
                    // Only gear values 1, 2 and 3 get a label, shown as low, medium and high;
                    // other values in the range are skipped.
                    for (int j = mode.gearMin; j < mode.gearMax + 1; j++) {
                        if(j==1){
                            mGearList.add("低");
                        }else if(j==2){
                            mGearList.add("中");
                        }else if(j==3){
                            mGearList.add("高");
                        }
                    }
                    // For cooking_5 the start index assumes the list begins at gear 1. The two
                    // forms give the same index when gearMin is 1.
                    if(mode.modeName.equals(StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_5))){
                        mPvPackerGear.setData(mGearList,
                                Integer.valueOf(mode.gearDefault-1));
                    }else{
                        // The picker starts on gearDefault, matching the gear value set below.
                        mPvPackerGear.setData(mGearList,
                                Integer.valueOf(mode.gearDefault-mode.gearMin));
                    }
                    mPvPackerGear.setLoop(false);
                    gear =mode.gearDefault+"";
                    mPvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position1, int positions) {
                            // The picked index is added to gearMin, so the stored value matches
                            // the label only when the list begins at gearMin.
                            gear = (mode.gearMin+positions)+"";
                        }
                    });
                } else {
                    mTvGear.setVisibility(View.GONE);
                    mPvPackerGear.setVisibility(View.GONE);
                    gear = null;
                }
            }
        }
        // Device type "3" disables the grid and the gear picker, and any other type enables them
        // again, because the views are reused across calls.
        if("3".equals(mDevicePointsYa03Entity.type)){
            rvMode.setEnabled(false);
            mPvPackerGear.setEnabled(false);
        }else{
            rvMode.setEnabled(true);
            mPvPackerGear.setEnabled(true);
        }
    }

    /**
     * Fills the layout with separate upper and lower temperatures plus time, using
     * temperatureDefaultUp and temperatureDefaultDown as start points. It leaves gear unchanged,
     * and rebuilding the lists and listeners replaces whatever the previous selection had set.
     */
    private void setInfoDataUpAndDown() {
        llPicker1.setVisibility(View.GONE);
        llPicker2.setVisibility(View.VISIBLE);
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
        for (int i = 0; i < selectEditBean.selectCookbookMode(position).size(); i++) {
            CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode mode = selectEditBean
                    .selectCookbookMode(position).get(i);
            if (mode.isSelect) {
                for (int j = mode.temperatureMin; j < mode.temperatureMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int j = mode.timeMin; j < mode.timeMax + 1; j++) {
                    mTimeList.add(String.format("%02d", j) + "min");
                }
                // Both temperature pickers get the same label list, so an equal index on each
                // means an equal temperature, which checkLimite relies on.
                mPvPackerTemperatureUp.setData(mTemperatureList, Integer.valueOf(mode.temperatureDefaultUp - mode.temperatureMin));
                mPvPackerTemperatureUp.setLoop(false);
                mPvPackerTemperatureDown.setData(mTemperatureList, Integer.valueOf(mode.temperatureDefaultDown - mode.temperatureMin));
                mPvPackerTemperatureDown.setLoop(false);
                mPvPackerTime2.setData(mTimeList, Integer.valueOf(mode.timeDefault - mode.timeMin));
                mPvPackerTime2.setLoop(false);


                mPvPackerTime2.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position1, int positions) {
                        time = (mode.timeMin + positions) + "";
                    }
                });
                // The other picker's current index is read so that both temperatures are known
                // before the gap check.
                mPvPackerTemperatureUp.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position1, int positions) {
                        tempUp = (mode.temperatureMin + positions) + "";
                        tempDown = (mode.temperatureMin + mPvPackerTemperatureDown.getValueIndex()) + "";
                        // checkLimite may move the lower picker, so tempDown is read again from
                        // its index afterwards. tempUp keeps the picked value because this branch
                        // never moves the upper picker.
                        checkLimite(true,mPvPackerTemperatureUp,mPvPackerTemperatureDown,tempUp,tempDown);
                        tempUp = (mode.temperatureMin + positions) + "";
                        tempDown = (mode.temperatureMin + mPvPackerTemperatureDown.getValueIndex()) + "";
                    }
                });
                mPvPackerTemperatureDown.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position1, int positions) {
                        // Mirror of the upper listener: here only the upper picker can be
                        // adjusted, so tempUp is the value read again after the check.
                        tempUp = (mode.temperatureMin + mPvPackerTemperatureUp.getValueIndex()) + "";
                        tempDown = (mode.temperatureMin + positions) + "";
                        checkLimite(false,mPvPackerTemperatureUp,mPvPackerTemperatureDown,tempUp,tempDown);
                        tempUp = (mode.temperatureMin + mPvPackerTemperatureUp.getValueIndex()) + "";
                        tempDown = (mode.temperatureMin + positions) + "";
                    }
                });

                // These defaults are written after the listeners are attached, so the result
                // fields start at the mode's default values until the user picks.
                tempUp = mode.temperatureDefaultUp + "";
                tempDown = mode.temperatureDefaultDown + "";
                time = mode.timeDefault + "";
            }
        }
        // Device type "3" makes the gear picker unusable in this layout as well.
        if("3".equals(mDevicePointsYa03Entity.type)){
            mPvPackerGear.setUseable(false);
        }
    }
}
