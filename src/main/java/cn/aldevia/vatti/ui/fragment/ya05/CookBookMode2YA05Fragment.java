/*
 * Lets the user pick one sub-mode of a Ya05Mode from a three-column grid, then set temperature,
 * time and, for some sub-modes, a gear on wheel pickers. The choices are kept in the public string
 * fields tempUp, tempDown, time, gear and subdMode. initView restores state, finds the views and
 * builds the grid, and initData then chooses the first layout. setInfoData (one temperature wheel)
 * and setInfoDataUpAndDown (upper and lower wheels) rebuild the picker lists from the
 * DeviceYa05Info limits of the selected sub-mode, and checkLimite keeps the two wheels within 20
 * degrees of each other. initView must run before initData, because the later methods use the
 * views and deviceListBean it sets.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.bean.entity.smb.Ya05Mode;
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

public class CookBookMode2YA05Fragment extends BaseFragment {

    public String mode = "2";
    private Ya05Mode ya05Mode;
    /**
     * A list view backed by the ya05Mode.childMode array, so isSelect flags that the click handler
     * writes through the array are seen when this list is read.
     */
    public List<Ya05Mode.ChildMode> childModes;

    /**
     * Chosen values as decimal strings; null or empty means not chosen yet, which lets setInfoData
     * and setInfoDataUpAndDown fill in the sub-mode default. gear becomes null when the gear wheel
     * is hidden and "" when sub-mode "12" is clicked.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;
    public String subdMode;
    private List<String> mTemperatureList;
    private List<String> mGearList;
    private List<String> mTimeList;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_cookbook_ya05_mode2;
    }

    private DeviceYa05Info.ItemInfo bean;

    /**
     * 是否调整上下管温度
     */
    private boolean isUpAndDown;
    private int position;

    /**
     * Seeds the picked values from a saved item, so initData and setInfoData keep them unless
     * isForce is true. bean.childMode must be non-null here, because later comparisons call equals
     * on it. The mode, the data points and the item also go into the arguments, from which a
     * fragment the system recreates through the empty constructor reads them back in initView.
     */
    public CookBookMode2YA05Fragment(Ya05Mode ya05Mode, DevicePointsYa05Entity devicePointsYa, DeviceYa05Info.ItemInfo bean){
        this.ya05Mode = ya05Mode;
        childModes = Arrays.asList(ya05Mode.childMode);
        this.mDevicePointsYa05Entity = devicePointsYa;
        this.bean = bean;
        this.tempUp = bean.upTempDefault+"";
        this.tempDown = bean.downTempDefault+"";
        this.time = bean.timeDefault+"";
        this.gear = bean.gearDefault+"";
        this.subdMode = bean.childMode;
        Bundle args = new Bundle();
        args.putString("ya05Mode", GsonUtils.toJson(ya05Mode));
        args.putString("devicePoints", GsonUtils.toJson(devicePointsYa));
        args.putString("bean", GsonUtils.toJson(bean));
        setArguments(args);
    }


    /**
     * Leaves tempUp, tempDown, time, gear and subdMode null, so the first setInfoData or
     * setInfoDataUpAndDown call fills each of them from the selected sub-mode's defaults even with
     * isForce false.
     */
    public CookBookMode2YA05Fragment(Ya05Mode ya05Mode, DevicePointsYa05Entity devicePointsYa){
        this.ya05Mode = ya05Mode;
        childModes = Arrays.asList(ya05Mode.childMode);
        this.mDevicePointsYa05Entity = devicePointsYa;
        Bundle args = new Bundle();
        args.putString("ya05Mode", GsonUtils.toJson(ya05Mode));
        args.putString("devicePoints", GsonUtils.toJson(devicePointsYa));
        setArguments(args);
    }

    /**
     * Leaves ya05Mode null, which is the condition initView checks before rebuilding its state
     * from the arguments.
     */
    public CookBookMode2YA05Fragment(){
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    private DevicePointsYa05Entity mDevicePointsYa05Entity;
    View view1;
    RecyclerView rvMode;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;
    TextView tvGear;
    LinearLayout llPicker1;
    PickerView pvPackerTemperatureUp;
    PickerView pvPackerTemperatureDown;
    PickerView pvPackerTime2;
    LinearLayout llPicker2;
    private BaseQuickAdapter mModeAdapter;
    private DeviceListBean.ListBean deviceListBean;


    /**
     * Moves the wheel the user did not turn so that the difference is no more than 20. The excess
     * becomes an index shift, which equals degrees because the wheel list steps by one degree.
     * Example: up 230, down 200 gives an excess of 10. When the upper wheel was turned, the lower
     * index rises by 10 to 210; otherwise the upper index drops by 10 to 220. Integer.valueOf
     * throws on non-numeric text, but both callers pass sums of ints.
     */
    private void checkLimite(boolean up,PickerView pvPackerTemperatureUp,PickerView pvPackerTemperatureDown,String tempUp,String tempDown){
        int temperatureUp = Integer.valueOf(tempUp);
        int temperatureDown = Integer.valueOf(tempDown);
        if(temperatureUp - temperatureDown > 20){
            if(up){
                pvPackerTemperatureDown.setValueIndex(pvPackerTemperatureDown.getValueIndex() + (temperatureUp - temperatureDown - 20),true);
            }else {
                pvPackerTemperatureUp.setValueIndex(pvPackerTemperatureUp.getValueIndex() - (temperatureUp - temperatureDown - 20),true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
        // Mirror case where the lower temperature is more than 20 above the upper one. At most one
        // of the two branches can fire, so at most one toast is shown.
        if(temperatureDown - temperatureUp > 20){
            if(up){
                pvPackerTemperatureDown.setValueIndex(pvPackerTemperatureDown.getValueIndex() - (temperatureDown - temperatureUp - 20),true);
            }else {
                pvPackerTemperatureUp.setValueIndex(pvPackerTemperatureUp.getValueIndex() + (temperatureDown - temperatureUp - 20),true);
            }
            ToastUtils.INSTANCE.showToast(getContext(),"上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
    }



    @Override
    public void initView(View rootView) {
        // Restores from the arguments when the system recreated the fragment. childModes is
        // rebuilt from the new ya05Mode array, so selection flags again reach the list. bean is
        // absent when the two-argument constructor was used, and then the picked values stay null.
        if(ya05Mode == null && getArguments() != null){
            ya05Mode = GsonUtils.fromJson(getArguments().getString("ya05Mode"), Ya05Mode.class);
            childModes = Arrays.asList(ya05Mode.childMode);
            mDevicePointsYa05Entity = GsonUtils.fromJson(getArguments().getString("devicePoints"), DevicePointsYa05Entity.class);
            bean = GsonUtils.fromJson(getArguments().getString("bean"), DeviceYa05Info.ItemInfo.class);
            if(bean != null){
                this.tempUp = bean.upTempDefault+"";
                this.tempDown = bean.downTempDefault+"";
                this.time = bean.timeDefault+"";
                this.gear = bean.gearDefault+"";
                this.subdMode = bean.childMode;
            }
        }
        view1 = rootView.findViewById(R.id.view1);
        rvMode = rootView.findViewById(R.id.rv_mode);
        tvGear = rootView.findViewById(R.id.tv_gear);
        pvPackerTemperature = (PickerView) rootView.findViewById(R.id.pv_packer_temperature);
        pvPackerTime = (PickerView) rootView.findViewById(R.id.pv_packer_time);
        pvPackerGear = (PickerView) rootView.findViewById(R.id.pv_packer_gear);
        llPicker1 = (LinearLayout) rootView.findViewById(R.id.ll_Picker1);
        pvPackerTemperatureUp = (PickerView) rootView.findViewById(R.id.pv_packer_temperature_up);
        pvPackerTemperatureDown = (PickerView) rootView.findViewById(R.id.pv_packer_temperature_down);
        pvPackerTime2 = (PickerView) rootView.findViewById(R.id.pv_packer_time2);
        llPicker2 = (LinearLayout) rootView.findViewById(R.id.ll_Picker2);
        // Device info comes from the host activity's intent. deviceListBean stays null when the
        // extra is empty, yet the setInfo methods read its productKey.
        String stringExtra = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }
        mModeAdapter = new BaseQuickAdapter<Ya05Mode.ChildMode, BaseViewHolder>(R.layout.item_cookbook_model,childModes) {
            @Override
            public void convert(BaseViewHolder helper, Ya05Mode.ChildMode item) {
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.modeName);
                // A selected item gets white text on the selected background and the selected
                // icon. An icon is shown only when modeIcon is non-zero.
                tvName.setTextColor(item.isSelect ? Color.WHITE: getResources().getColor(R.color.tv_text_gray_dark));
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.item_discount_1_bg: R.drawable.bg_white_stroke_solid_5);
                if (item.modeIcon != 0) {
                    ImageView iv = (ImageView) helper.getView(R.id.iv);
                    helper.getView(R.id.iv).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, iv);
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, iv);
                    }
                } else {
                    helper.getView(R.id.iv).setVisibility(View.GONE);
                }
                helper.itemView.setOnClickListener(v->{
                    // Clears every flag and then selects the clicked one, so at most one sub-mode
                    // is selected. getAdapterPosition indexes the array directly, which works
                    // because the adapter list is backed by that same array.
                    for (int i = 0; i < getYa05Mode(CookBookMode2YA05Fragment.this).childMode.length; i++) {
                        getYa05Mode(CookBookMode2YA05Fragment.this).childMode[i].isSelect = false;
                    }
                    getYa05Mode(CookBookMode2YA05Fragment.this).childMode[helper.getAdapterPosition()].isSelect = true;
                    // Sub-mode "12" switches to the upper and lower wheels and blanks gear. "13"
                    // and "14" use the single layout with a gear wheel, and any other sub-mode
                    // uses it without one. isForce true makes the new sub-mode's defaults replace
                    // earlier picks.
                    if("12".equals(getYa05Mode(CookBookMode2YA05Fragment.this).childMode[helper.getAdapterPosition()].subMode)){
                        setUpAndDown(CookBookMode2YA05Fragment.this, true);
                        gear = "";
                        setInfoDataUpAndDown(true);
                    }else {
                        setUpAndDown(CookBookMode2YA05Fragment.this, false);
                        if("13".equals(getYa05Mode(CookBookMode2YA05Fragment.this).childMode[helper.getAdapterPosition()].subMode) || "14".equals(getYa05Mode(CookBookMode2YA05Fragment.this).childMode[helper.getAdapterPosition()].subMode)){
                            setInfoData(true,true);
                        }else {
                            setInfoData(false,true);
                        }
                    }
                    subdMode = getYa05Mode(CookBookMode2YA05Fragment.this).childMode[helper.getAdapterPosition()].subMode;
                    // Rebinds all cells so the previous selection loses its highlight.
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        rvMode.setLayoutManager(new GridLayoutManager(getContext(),3));
        rvMode.setAdapter(mModeAdapter);
    }

    /**
     * Static accessors that the anonymous adapter uses to reach the private ya05Mode and
     * isUpAndDown fields.
     */
    public static Ya05Mode getYa05Mode(CookBookMode2YA05Fragment ref) {
      return ref.ya05Mode;
    }

    public static void setUpAndDown(CookBookMode2YA05Fragment ref, boolean value) {
      ref.isUpAndDown = value;
    }

    @Override
    public void initData() {
        // Needs mDevicePointsYa05Entity and its curSubsectionData to be non-null. If the device is
        // currently in model "2" sub-model "12", the two-wheel layout opens even when no saved
        // item exists.
        if("2".equals(mDevicePointsYa05Entity.curSubsectionData.model) && "12".equals(mDevicePointsYa05Entity.curSubsectionData.submodel)){
            isUpAndDown = true;
        }

        if(isUpAndDown){
            setInfoDataUpAndDown(false);
        }else {
            // The gear wheel starts visible only for a saved item with a positive gearDefault.
            // isForce false keeps values seeded from bean.
            if(bean != null){
                if(bean.gearDefault > 0){
                    setInfoData(true,false);
                }else {
                    setInfoData(false,false);
                }
            }else {
                setInfoData(false,false);
            }

        }
    }

    private void setInfoData(boolean isGear, boolean isForce){
        // Shows the single-temperature group and hides the upper and lower group. Products with
        // the I23016 key never show gear, whatever isGear says.
        llPicker1.setVisibility(View.VISIBLE);
        llPicker2.setVisibility(View.GONE);
        if(Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)){
            isGear = false;
        }
        // The lists are reused and cleared rather than replaced, so every call starts from empty
        // before the selected sub-mode's ranges are added.
        if(mTemperatureList == null){
            mTemperatureList = new ArrayList<>();
        }else {
            mTemperatureList.clear();
        }
        if(mTimeList == null){
            mTimeList = new ArrayList<>();
        }else {
            mTimeList.clear();
        }
        if(mGearList == null){
            mGearList = new ArrayList<>();
        }else {
            mGearList.clear();
        }

        for (int i = 0; i < childModes.size(); i++) {
            if(childModes.get(i).isSelect){
                Ya05Mode.ChildMode childMode = childModes.get(i);
                DeviceYa05Info.ItemInfo itemInfo;
                if(Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)){
                    itemInfo = DeviceYa05Info.getCookModelInfoI23016(DeviceYa05Info.getMode(childMode.subMode),childMode.subMode);
                }else {
                    itemInfo = DeviceYa05Info.getCookModelInfo(DeviceYa05Info.getMode(childMode.subMode),childMode.subMode);

                }
                // Both bounds are inclusive and labels are zero-padded to two digits; for example,
                // min 40 and max 42 give "40°C", "41°C", "42°C". The I23016 product takes its
                // limits from getCookModelInfoI23016 instead of getCookModelInfo.
                for (int j = itemInfo.upTempMin; j < itemInfo.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int j = itemInfo.timeMin; j < itemInfo.timeMax + 1; j++) {
                    mTimeList.add(String.format("%02d", j) + "分钟");
                }
                // Empty values, or every value when isForce is true, take this sub-mode's
                // defaults. This happens before the hand-offs below, so they are already seeded
                // when setInfoDataUpAndDown runs.
                if(TextUtils.isEmpty(tempUp) || isForce){
                    tempUp = itemInfo.upTempDefault+"";
                }
                if(TextUtils.isEmpty(tempDown) || isForce){
                    tempDown = itemInfo.downTempDefault+"";
                }
                if(TextUtils.isEmpty(time) || isForce){
                    time = itemInfo.timeDefault+"";
                }
                if(TextUtils.isEmpty(subdMode) || isForce){
                    subdMode = childMode.subMode+"";
                }
                //双段
                if("12".equals(childModes.get(i).subMode)){
                    setInfoDataUpAndDown(isForce);
                    break;
                }

                // The saved item's values are used only when it belongs to this sub-mode. The
                // start index is the value minus the range minimum; for example, default 41 with
                // min 40 gives index 1.
                if(bean != null  && bean.childMode.equals(childMode.subMode)){
                    pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - itemInfo.upTempMin);
                    pvPackerTime.setData(mTimeList, bean.timeDefault - itemInfo.timeMin);
                }else {
                    pvPackerTemperature.setData(mTemperatureList, itemInfo.upTempDefault - itemInfo.upTempMin);
                    pvPackerTime.setData(mTimeList, itemInfo.timeDefault - itemInfo.timeMin);
                }

                 /*温度*/
                pvPackerTemperature.setLoop(false);
                pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position1, int adapterIndex) {
                        // One wheel sets both temperatures from the same index, each counted from
                        // its own minimum. The listener captures this sub-mode's itemInfo.
                        tempUp = itemInfo.upTempMin + adapterIndex + "" ;
                        tempDown = itemInfo.downTempMin + adapterIndex + "" ;
                    }
                });
                /*时间*/
                if(itemInfo.timeDefault == 0){
                    setInfoDataUpAndDown(isForce);
                    break;
                }
                pvPackerTime.setLoop(false);
                pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int adapterIndex) {
                        time = itemInfo.timeMin + adapterIndex + "" ;
                    }
                });

                if(isGear){
                    tvGear.setVisibility(View.VISIBLE);
                    pvPackerGear.setVisibility(View.VISIBLE);
                    // Only gear values 1, 2 and 3 get labels ("低档", "中档", "高档"); others add no
                    // entry. The start index is gearDefault - 1, so gear 1 sits at index 0, while
                    // a pick maps back as gearMin plus the index.
                    for (int j = itemInfo.gearMin; j < itemInfo.gearMax + 1; j++) {
                        if(j == 1){
                            mGearList.add("低档");
                        }else if(j == 2){
                            mGearList.add("中档");
                        }else if(j == 3){
                            mGearList.add("高档");
                        }
                    }

                    if(bean != null && bean.childMode.equals(childMode.subMode)){
                        pvPackerGear.setData(mGearList, bean.gearDefault - 1);
                    }else {
                        pvPackerGear.setData(mGearList, itemInfo.gearDefault - 1);
                    }
                    pvPackerGear.setLoop(false);

                    if(TextUtils.isEmpty(gear) || isForce){
                        gear = itemInfo.gearDefault+"";
                    }
                    pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int adapterIndex) {
                            gear = itemInfo.gearMin + adapterIndex + "" ;
                        }
                    });
                }else{
                    tvGear.setVisibility(View.GONE);
                    pvPackerGear.setVisibility(View.GONE);
                    // Null gear marks that no gear applies to this sub-mode.
                    gear = null;
                }
            }
        }
    }



    private void setInfoDataUpAndDown(boolean isForce){
        // Shows the upper and lower group and hides the single-wheel group. Unlike setInfoData it
        // builds no gear list and does not change gear.
        llPicker1.setVisibility(View.GONE);
        llPicker2.setVisibility(View.VISIBLE);
        if(mTemperatureList == null){
            mTemperatureList = new ArrayList<>();
        }else {
            mTemperatureList.clear();
        }
        if(mTimeList == null){
            mTimeList = new ArrayList<>();
        }else {
            mTimeList.clear();
        }
        for (int i = 0; i < childModes.size(); i++) {
            if(childModes.get(i).isSelect){
                Ya05Mode.ChildMode childMode = childModes.get(i);
                DeviceYa05Info.ItemInfo itemInfo;
                if(Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)){
                    itemInfo = DeviceYa05Info.getCookModelInfoI23016(DeviceYa05Info.getMode(childMode.subMode),childMode.subMode);
                }else {
                itemInfo = DeviceYa05Info.getCookModelInfo(DeviceYa05Info.getMode(childMode.subMode),childMode.subMode);

                }
                for (int j = itemInfo.upTempMin; j < itemInfo.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int j = itemInfo.timeMin; j < itemInfo.timeMax + 1; j++) {
                    mTimeList.add(String.format("%02d", j) + "分钟");
                }
                // Both temperature wheels show the same list built from the upper range. The lower
                // wheel's index is counted from downTempMin, and its picks map back through
                // downTempMin as well.
                if(bean != null && bean.childMode.equals(childMode.subMode)){
                    pvPackerTemperatureUp.setData(mTemperatureList, bean.upTempDefault - itemInfo.upTempMin);
                    pvPackerTemperatureDown.setData(mTemperatureList, bean.downTempDefault- itemInfo.downTempMin);
                    pvPackerTime2.setData(mTimeList, bean.timeDefault - itemInfo.timeMin);
                }else {
                    pvPackerTemperatureUp.setData(mTemperatureList, itemInfo.upTempDefault - itemInfo.upTempMin);
                    pvPackerTemperatureDown.setData(mTemperatureList, itemInfo.downTempDefault - itemInfo.downTempMin);
                    pvPackerTime2.setData(mTimeList, itemInfo.timeDefault - itemInfo.timeMin);

                }
                 /*温度*/
                pvPackerTemperatureUp.setLoop(false);
                pvPackerTemperatureDown.setLoop(false);
                pvPackerTime2.setLoop(false);
                /*时间*/
                pvPackerTime2.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int adapterIndex) {
                        time = itemInfo.timeMin + adapterIndex + "" ;
                    }
                });
                pvPackerTemperatureUp.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int adapterIndex) {
                        // checkLimite may move the lower wheel, so tempDown is read from the lower
                        // wheel's index again afterwards to hold the adjusted value. tempUp is
                        // rebuilt from adapterIndex because the wheel that was turned is left
                        // where it is.
                        tempUp = itemInfo.upTempMin + adapterIndex + "" ;
                        tempDown =itemInfo.downTempMin + pvPackerTemperatureDown.getValueIndex() + "";

                        checkLimite(true,pvPackerTemperatureUp,pvPackerTemperatureDown,tempUp,tempDown);

                        tempUp = itemInfo.upTempMin + adapterIndex + "";
                        tempDown =itemInfo.downTempMin + pvPackerTemperatureDown.getValueIndex() + "";

                    }
                });
                pvPackerTemperatureDown.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int adapterIndex) {
                        // Mirror of the upper listener: checkLimite may move the upper wheel, so
                        // tempUp is read again after the check, and tempDown stays at the picked
                        // index.
                        tempUp = itemInfo.upTempMin + pvPackerTemperatureUp.getValueIndex() + "" ;
                        tempDown =itemInfo.downTempMin + adapterIndex + "";

                        checkLimite(false,pvPackerTemperatureUp,pvPackerTemperatureDown,tempUp,tempDown);

                        tempUp = itemInfo.upTempMin + pvPackerTemperatureUp.getValueIndex() + "";
                        tempDown =itemInfo.downTempMin + adapterIndex + "";
                    }
                });

                // Seeding runs after the wheels are set up. With isForce false, values carried
                // over from setInfoData or from the saved item are kept.
                if(TextUtils.isEmpty(tempUp) || isForce){
                    tempUp = itemInfo.upTempDefault+"";
                }
                if(TextUtils.isEmpty(tempDown) || isForce){
                    tempDown = itemInfo.downTempDefault+"";
                }
                if(TextUtils.isEmpty(time) || isForce){
                    time = itemInfo.timeDefault+"";
                }
                if(TextUtils.isEmpty(subdMode) || isForce){
                    subdMode = childMode.subMode+"";
                }
            }
        }
    }

}
