/*
 * Lets the user pick a sub-mode of one cooking mode from a three-column grid and set temperature,
 * time and, for some sub-modes, a gear level on scrolling pickers. The constructors take the
 * mode's sub-mode list and, optionally, saved settings. initView binds the views, reads the device
 * record from the host activity's intent and builds the grid adapter; initData then fills the
 * pickers. There are two layouts, chosen by the selected sub-mode: one shared temperature picker
 * with time and gear, or separate upper and lower temperature pickers with time. Picker callbacks
 * write the chosen values into the public string fields tempUp, tempDown, time and gear.
 */
package cn.aldevia.vatti.ui.fragment.qx01;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceQX01Info;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.bean.entity.smb.QX01Mode;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CookBookMode2qx01Fragment extends BaseFragment {




    RecyclerView rvMode;
    PickerView pvPackerTemperature;
    PickerView pvPackerTemperatureDown;
    PickerView pvPackerTemperatureUp;
    PickerView pvPackerTime;
    PickerView pvPackerTime2;
    TextView tvGear;
    PickerView pvPackerGear;
    LinearLayout llPicker1;
    LinearLayout llPicker2;



    private BaseQuickAdapter mModeAdapter;


    /**
     * Mode and sub-mode codes. The first constructor replaces both from the given mode, while the
     * second replaces only childMode, so there mode stays "2".
     */
    public String mode = "2";
    public String childMode = "4";
    /**
     * Current picker selections as decimal strings. gear is null when no gear picker is shown and
     * empty after switching to sub-mode "12".
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Fixed-size list view backed by the mode's childMode array, so isSelect changes made through
     * the array in the click handler show up here and in the adapter.
     */
    public final List<QX01Mode.ChildMode> childModes;
    private QX01Mode QX01Mode;
    private final DevicePointsQX01Entity mDevicePointsYa05Entity;
    /**
     * Saved settings from the second constructor. When its childMode matches the selected
     * sub-mode, the pickers start at its values instead of the catalog defaults.
     */
    private Devicei23019Info.ItemInfo bean;
    private int position;
    /**
     * Set only by grid clicks; true after sub-mode "12" is picked, which makes initData show the
     * upper/lower layout.
     */
    private boolean isUpAndDown;

    public CookBookMode2qx01Fragment(QX01Mode QX01Mode, DevicePointsQX01Entity mDevicePointsYa05Entity) {
        this.QX01Mode = QX01Mode;
        this.childModes = Arrays.asList(QX01Mode.childMode);
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
        this.mode = QX01Mode.mode;
        // If several entries are flagged selected, the last one wins; if none is, childMode keeps
        // its default "4".
        for (QX01Mode.ChildMode childMode1 : QX01Mode.childMode) {
            if (childMode1.isSelect) {
                this.childMode = childMode1.subMode;
            }
        }
    }

    public CookBookMode2qx01Fragment(QX01Mode QX01Mode, DevicePointsQX01Entity mDevicePointsYa05Entity, Devicei23019Info.ItemInfo cookModelInfo) {
        this.QX01Mode = QX01Mode;
        this.childModes = Arrays.asList(QX01Mode.childMode);
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
        this.bean = cookModelInfo;
        // Saved values are stored as strings so the fill methods keep them, since those overwrite
        // only empty fields unless isChange is true.
        tempUp = "" + cookModelInfo.upTempDefault;
        tempDown = "" + cookModelInfo.downTempDefault;
        time = "" + cookModelInfo.timeDefault;
        gear = "" + cookModelInfo.gearDefault;
        this.childMode = cookModelInfo.childMode;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_cookbook_mode2qx01;
    }

    /**
     * Keeps the upper and lower temperatures at most 20 degrees apart by moving the picker the
     * user did not touch; one index step is one degree because the lists step by 1. Example: up
     * 230 and down 200 give subUp 30, an excess of 10. If isUp, the lower picker moves 10 indexes
     * up to 210; otherwise the upper picker moves 10 down to 220. A toast then tells the user the
     * gap was adjusted. Both strings must parse as integers.
     */
    private void checkLimite(boolean isUp, PickerView pvPackerTemperatureUp, PickerView pvPackerTemperatureDown, String tempUp, String tempDown) {
        int up = Integer.valueOf(tempUp);
        int down = Integer.valueOf(tempDown);
        int subUp = up - down;
        if (subUp > 20) {
            if (isUp) {
                pvPackerTemperatureDown.setValueIndex(pvPackerTemperatureDown.getValueIndex() + (subUp - 20), true);
            } else {
                pvPackerTemperatureUp.setValueIndex(pvPackerTemperatureUp.getValueIndex() - (subUp - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
        // Mirror case, for when the lower temperature exceeds the upper by more than 20. At most
        // one of the two branches runs, since the two differences have opposite signs.
        int subDown = down - up;
        if (subDown > 20) {
            if (isUp) {
                pvPackerTemperatureDown.setValueIndex(pvPackerTemperatureDown.getValueIndex() - (subDown - 20), true);
            } else {
                pvPackerTemperatureUp.setValueIndex(pvPackerTemperatureUp.getValueIndex() + (subDown - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
    }


    /**
     * Fills the single-temperature layout from the catalog entry for the selected sub-mode.
     * hasGear decides whether the gear picker is shown, and isChange forces the stored values back
     * to catalog defaults, as on a sub-mode click. Needs deviceListBean and the views set by
     * initView. Sub-mode "12", and entries whose timeDefault is 0, are handed to
     * setInfoDataUpAndDown instead.
     */
    private void setInfoData(boolean hasGear, boolean isChange) {
        llPicker1.setVisibility(View.VISIBLE);
        llPicker2.setVisibility(View.GONE);
        // This product never shows a gear picker, whatever the caller asked.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
            hasGear = false;
        }
        // Lists are reused and cleared so that repeated calls don't append to the previous
        // sub-mode's entries.
        if (mTemperatureList == null) mTemperatureList = new ArrayList<>();
        else mTemperatureList.clear();
        if (mTimeList == null) mTimeList = new ArrayList<>();
        else mTimeList.clear();
        if (mGearList == null) mGearList = new ArrayList<>();
        else mGearList.clear();
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                QX01Mode.ChildMode childMode1 = childModes.get(i);
                DeviceQX01Info.ItemInfo cookbookMode = DeviceQX01Info.getCookModelInfo(childMode1.subMode,deviceListBean.productKey, this.mDevicePointsYa05Entity.isNewVersion());
                // Bounds are inclusive. upTempMin 30 and upTempMax 100 give 71 labels, from "30°C"
                // to "100°C", and index i means upTempMin + i.
                for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d",j) + "°C");
                }
                for (int m = cookbookMode.timeMin; m < cookbookMode.timeMax + 1; m++) {
                    mTimeList.add(m + "分钟");
                }
                // Fills only empty values unless isChange is set. For sub-mode "12" the
                // upper/lower method then applies its own catalog defaults.
                if (TextUtils.isEmpty(tempUp) || isChange) tempUp = "" + cookbookMode.upTempDefault;
                if (TextUtils.isEmpty(tempDown) || isChange) tempDown = "" + cookbookMode.downTempDefault;
                if (TextUtils.isEmpty(time) || isChange) time = "" + cookbookMode.timeDefault;
                if (TextUtils.isEmpty(childMode) || isChange) childMode ="" + childMode1.subMode;
                if (("12".equals(childModes.get(i).subMode))) {
                    setInfoDataUpAndDown(isChange);
                    return;
                }
                // The picker index is the value minus the minimum; for example, a saved 180 with
                // upTempMin 100 starts at index 80.
                if (bean != null && bean.childMode.equals(childMode1.subMode)) {
                    pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTime.setData(mTimeList, bean.timeDefault - cookbookMode.timeMin);

                } else {
                    pvPackerTemperature.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTime.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
                }
                pvPackerTemperature.setLoop(false);
                pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int pos) {
                        // One picker sets both temperatures with the same offset, so upper and
                        // lower move together, each from its own minimum.
                        tempUp = "" + (cookbookMode.upTempMin + pos);
                        tempDown = "" + (cookbookMode.downTempMin + pos);
                    }
                });

                // A zero default time routes this sub-mode to the upper/lower layout. It returns
                // before the time and gear listeners are attached here.
                if (cookbookMode.timeDefault == 0) {
                    setInfoDataUpAndDown(isChange);
                    return;
                }
                pvPackerTime.setLoop(false);
                pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int pos) {
                        time = "" + (cookbookMode.timeMin + pos);
                    }
                });
                //显示挡位
                if (hasGear) {
                    tvGear.setVisibility(View.VISIBLE);
                    pvPackerGear.setVisibility(View.VISIBLE);
                    // Only gear values 1 to 3 get a label (low, middle, high); any other value in
                    // the range is skipped.
                    for (int m = cookbookMode.gearMin; m < cookbookMode.gearMax + 1; m++) {
                        if (m == 1) {
                            mGearList.add("低档");
                        } else if (m == 2) {
                            mGearList.add("中档");
                        } else if (m == 3) {
                            mGearList.add("高档");
                        }
                    }
                    // The start index is the gear value minus 1, while picks map back as gearMin +
                    // pos. The two agree when gearMin is 1.
                    if (bean != null && bean.childMode.equals(childMode1.subMode)) {
                        pvPackerGear.setData(mGearList, bean.gearDefault - 1);

                    } else {
                        pvPackerGear.setData(mGearList, cookbookMode.gearDefault - 1);
                    }

                    pvPackerGear.setLoop(false);
                    if (TextUtils.isEmpty(gear) || isChange) gear = "" + cookbookMode.gearDefault;
                    pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int pos) {
                            gear = "" + (cookbookMode.gearMin + pos);
                        }
                    });

                } else {
                    tvGear.setVisibility(View.GONE);
                    pvPackerGear.setVisibility(View.GONE);
                    // With no gear picker shown there is no gear value.
                    gear = null;
                }

            }
        }


    }


    /**
     * Fills the upper/lower layout from the Devicei23019Info catalog, looked up by the mode
     * derived from the sub-mode together with the product key. Both temperature pickers share one
     * label list built from the upper range, while the lower value is computed as downTempMin plus
     * the index.
     */
    private void setInfoDataUpAndDown(boolean isChange) {
        llPicker1.setVisibility(View.GONE);
        llPicker2.setVisibility(View.VISIBLE);
        if (mTemperatureList == null) mTemperatureList = new ArrayList<>();
        else mTemperatureList.clear();
        if (mTimeList == null) mTimeList = new ArrayList<>();
        else mTimeList.clear();
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                QX01Mode.ChildMode childMode1 = childModes.get(i);
                Devicei23019Info.ItemInfo cookbookMode = Devicei23019Info.getCookModelInfo(Devicei23019Info.getMode(childMode1.subMode), childMode1.subMode, deviceListBean.productKey);
                for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax + 1; j++) {
                    mTemperatureList.add(String.format("%02d",j) + "°C");
                }
                for (int m = cookbookMode.timeMin; m < cookbookMode.timeMax + 1; m++) {
                    // Time labels are zero-padded here, so 5 becomes "05分钟", unlike in the single
                    // layout.
                    mTimeList.add( String.format("%02d",m) + "分钟");
                }
                if (bean != null && bean.childMode.equals(childMode1.subMode)) {
                    pvPackerTemperatureUp.setData(mTemperatureList, bean.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTemperatureDown.setData(mTemperatureList, bean.downTempDefault - cookbookMode.downTempMin);
                    pvPackerTime2.setData(mTimeList, bean.timeDefault - cookbookMode.timeMin);

                } else {
                    pvPackerTemperatureUp.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTemperatureDown.setData(mTemperatureList, cookbookMode.downTempDefault - cookbookMode.downTempMin);
                    pvPackerTime2.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
                }

                pvPackerTemperatureUp.setLoop(false);
                pvPackerTemperatureDown.setLoop(false);
                pvPackerTime2.setLoop(false);
                pvPackerTime2.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int pos) {
                        time = "" + (cookbookMode.timeMin + pos);
                    }
                });
                // checkLimite may move the lower picker, so tempDown is read again from its index
                // afterwards to match what is now shown.
                pvPackerTemperatureUp.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int pos) {
                        tempUp = "" + (cookbookMode.upTempMin + pos);
                        tempDown = "" + (cookbookMode.downTempMin + pvPackerTemperatureDown.getValueIndex());
                        checkLimite(true, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                        tempUp = "" + (cookbookMode.upTempMin + pos);
                        tempDown = "" + (cookbookMode.downTempMin + pvPackerTemperatureDown.getValueIndex());
                    }
                });

                // Mirror of the upper listener: checkLimite may move the upper picker, so tempUp
                // is re-read from its index afterwards.
                pvPackerTemperatureDown.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int position, int pos) {
                        tempUp = "" + (cookbookMode.upTempMin + pvPackerTemperatureUp.getValueIndex());
                        tempDown = "" + (cookbookMode.downTempMin + pos);
                        checkLimite(false, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                        tempUp = "" + (cookbookMode.upTempMin + pvPackerTemperatureUp.getValueIndex());
                        tempDown = "" + (cookbookMode.downTempMin + pos);
                    }
                });
                // Defaults are applied after the listeners are set. With isChange true, a new
                // sub-mode starts from catalog values even if earlier picks had set these fields.
                if (TextUtils.isEmpty(tempUp) || isChange) tempUp = "" + cookbookMode.upTempDefault;
                if (TextUtils.isEmpty(tempDown) || isChange) tempDown = "" + cookbookMode.downTempDefault;
                if (TextUtils.isEmpty(time) || isChange) time = "" + cookbookMode.timeDefault;


            }
        }
    }

    /**
     * Returns no presenter.
     */
    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        // Chooses the layout. It shows upper/lower after a "12" click, the gear layout when saved
        // settings carry a positive gear, and otherwise the plain layout.
        if(isUpAndDown){
            setInfoDataUpAndDown(false);
        }else if(bean!=null&&bean.gearDefault>0){
            setInfoData(true, false);
        } else {
            setInfoData(false, false);
        }
        }

    @Override
    public void initView(View view) {

        rvMode =  view.findViewById(R.id.rv_mode);
        tvGear =  view.findViewById(R.id.tv_gear);
        pvPackerTemperature = view.findViewById(R.id.pv_packer_temperature);
        pvPackerTime =  view.findViewById(R.id.pv_packer_time);
        pvPackerGear =  view.findViewById(R.id.pv_packer_gear);
        llPicker1 =  view.findViewById(R.id.ll_picker1);
        pvPackerTemperatureUp = view.findViewById(R.id.pv_packer_temperature_up);
        pvPackerTemperatureDown = view.findViewById(R.id.pv_packer_temperature_down);
        pvPackerTime2 =  view.findViewById(R.id.pv_packer_time2);
        llPicker2 =  view.findViewById(R.id.ll_picker2);

        // The device record arrives as JSON in the host activity's intent. If it is absent,
        // deviceListBean stays null, yet both fill methods read its productKey.
        String deviceInfo = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        mModeAdapter = new BaseQuickAdapter<QX01Mode.ChildMode, BaseViewHolder>(R.layout.item_cookbook_mode, childModes) {

            @Override
            public void convert(BaseViewHolder holder, QX01Mode.ChildMode item) {
                TextView textView = holder.getView(R.id.tv_btn);
                textView.setText(item.modeName);
                // Selected items get white text, the blue rounded background and the selected icon
                // variant.
                textView.setTextColor(item.isSelect ? Color.WHITE : CookBookMode2qx01Fragment.this.getResources().getColor(R.color.color_444444));
                holder.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_bg_42b2fc_r18dp_n : R.drawable.shape_bg_ffffff_r18dp);
                // A zero modeIcon hides the icon view.
                if (item.modeIcon != 0) {
                    holder.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, holder.getView(R.id.iv_icon));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, holder.getView(R.id.iv_icon));
                    }
                } else {
                    holder.getView(R.id.iv_icon).setVisibility(View.GONE);
                }
                // Every flag is cleared before the clicked one is set, which keeps a single
                // selection. The fill methods rely on this when they scan for the selected entry,
                // so the flags must be set before those methods run.
                holder.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < QX01Mode.childMode.length; i++) {
                        QX01Mode.childMode[i].isSelect = false;
                    }
                    QX01Mode.childMode[holder.getAdapterPosition()].isSelect = true;
                    if (("12".equals(QX01Mode.childMode[holder.getAdapterPosition()].subMode))) {
                        isUpAndDown = true;
                        gear = "";
                        setInfoDataUpAndDown(true);
                    } else {
                        isUpAndDown = false;
                        // Sub-modes "13" and "14" get the gear picker; the other sub-modes, apart
                        // from "12", do not.
                        if("13".equals(QX01Mode.childMode[holder.getAdapterPosition()].subMode)||"14".equals(QX01Mode.childMode[holder.getAdapterPosition()].subMode)){
                            setInfoData(true, true);

                        }else {
                            setInfoData(false, true);

                        }
                    }
                    // notifyDataSetChanged redraws every cell so the previous selection loses its
                    // highlight.
                    childMode = QX01Mode.childMode[holder.getAdapterPosition()].subMode;
                    notifyDataSetChanged();
                });
            }
        };
        // Sub-mode buttons are laid out three per row.
        rvMode.setLayoutManager(new GridLayoutManager(getContext(),3));
        rvMode.setAdapter(mModeAdapter);



    }

}
