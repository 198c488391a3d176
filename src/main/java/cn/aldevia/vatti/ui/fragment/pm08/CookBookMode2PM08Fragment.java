/*
 * Lets the user pick a cooking sub-mode from a grid and then set temperature, time and, for some
 * sub-modes, a gear on picker wheels. The chosen values are kept in the public string fields mode,
 * tempUp, tempDown, time, gear and subdMode for other code to read. Two layouts share the screen:
 * setInfoData builds the single-temperature one (llPicker1) and setInfoDataUpAndDown builds the
 * upper/lower one (llPicker2), and each call shows its own layout and hides the other. initView
 * binds the views and builds the sub-mode adapter; initData, which needs those views, fills the
 * first layout; each grid click re-selects a sub-mode and rebuilds the pickers with reset values.
 */
package cn.aldevia.vatti.ui.fragment.pm08;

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
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.integrated.DevicePM08Info;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
import cn.aldevia.vatti.bean.entity.integrated.Pm08Mode;
import cn.aldevia.vatti.bean.entity.integrated.Py08Mode;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CookBookMode2PM08Fragment extends BaseFragment {
    /**
     * Starts as "3" and is overwritten with the subMode code of the grid item the user taps.
     */
    public String mode = "3";

    LinearLayout llPicker1;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;
    TextView tvGear;
    View view1;
    RecyclerView rvMode;
    private BaseQuickAdapter mModeAdapter;
    private Pm08Mode pm08Mode;
    /**
     * Built with Arrays.asList, so the list is backed by pm08Mode.childMode. The isSelect flags
     * that the click handler sets on the array are the same ones setInfoData reads through this
     * list.
     */
    public List<Pm08Mode.ChildMode> childModesPm08;
    private final DevicePointsPM08Entity mDevicePointsPM08Entity;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private boolean isUpAndDown;
    /**
     * These lists are created once and then cleared and refilled on each picker rebuild. They are
     * not replaced.
     */
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    /**
     * Stored as strings built from ints. Temperatures are in degrees, and time is a count from the
     * time picker. A gear of null means no gear applies. An empty string means the field is unset,
     * and the next rebuild fills it from the model defaults.
     */
    public String gear, time, tempUp, tempDown, subdMode;
    LinearLayout llPicker2;
    PickerView pvPackerTemperatureUp;
    PickerView pvPackerTemperatureDown;
    PickerView pvPackerTime2;
    /**
     * Set only by the restoring constructor. When present, the pickers start at its values, but
     * only while its childMode matches the selected sub-mode.
     */
    private DevicePM08Info.ItemInfo bean;
    private Py08Mode py08Mode;
    public List<Py08Mode.ChildMode> childModesPy08;

    /**
     * Used for PM08 products. py08Mode stays null here, so initView and the picker builders must
     * take the PM08 branches.
     */
    public CookBookMode2PM08Fragment(Pm08Mode mode, DevicePointsPM08Entity entity, VcooDeviceTypeList.ProductEntity mProductEntity) {
        this.pm08Mode = mode;
        this.childModesPm08 = Arrays.asList(mode.childMode);
        this.mDevicePointsPM08Entity = entity;
        this.mProductEntity = mProductEntity;
    }

    /**
     * Used for PY08/PY09 products. pm08Mode stays null here.
     */
    public CookBookMode2PM08Fragment(Py08Mode mode, DevicePointsPM08Entity entity, VcooDeviceTypeList.ProductEntity mProductEntity) {
        this.py08Mode = mode;
        this.childModesPy08 = Arrays.asList(mode.childMode);
        this.mDevicePointsPM08Entity = entity;
        this.mProductEntity = mProductEntity;
    }

    /**
     * This constructor restores a saved item for the given product, whose id initView reads.
     */
    public CookBookMode2PM08Fragment(Pm08Mode mode, DevicePointsPM08Entity entity, DevicePM08Info.ItemInfo bean, VcooDeviceTypeList.ProductEntity mProductEntity) {
        // bean is dereferenced at once, so it must not be null. The pre-filled strings are
        // non-empty, so the first rebuild (isReset false) keeps them instead of loading model
        // defaults.
        this.pm08Mode = mode;
        this.childModesPm08 = Arrays.asList(mode.childMode);
        this.mDevicePointsPM08Entity = entity;
        this.mProductEntity = mProductEntity;
        this.bean = bean;
        this.tempUp = "" + bean.upTempDefault;
        this.tempDown = "" + bean.downTempDefault;
        this.time = "" + bean.timeDefault;
        this.gear = "" + bean.gearDefault;
        this.subdMode = bean.childMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pm08_mode_2;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    /**
     * Chooses the first layout from the device's current segment data. Model "2" with submodel
     * "12" opens the upper/lower layout. Otherwise the gear picker is shown only when a restored
     * item carries a gear above 0. isReset is false on every path, so values pre-filled by the
     * constructor survive.
     */
    @Override
    public void initData() {
        if ("2".equals(mDevicePointsPM08Entity.curSubsectionData.model) && "12".equals(mDevicePointsPM08Entity.curSubsectionData.submodel))
            isUpAndDown = true;
        if (isUpAndDown) {
            setInfoDataUpAndDown(false);
        } else {
            if (bean != null && bean.gearDefault > 0) {
                setInfoData(true, false);
            } else setInfoData(false, false);
        }
    }

    private int position;

    /**
     * The views must be bound before initData or any click handler runs, because both write to
     * them.
     */
    @Override
    public void initView(View v) {
        view1 = v.findViewById(R.id.view);
        rvMode = v.findViewById(R.id.rv_mode);
        tvGear = v.findViewById(R.id.tv_gear);
        pvPackerTemperature = v.findViewById(R.id.pv_packer_temperature);
        pvPackerTime = v.findViewById(R.id.pv_packer_time);
        pvPackerGear = v.findViewById(R.id.pv_packer_gear);
        llPicker1 = v.findViewById(R.id.ll_picker1);

        pvPackerTemperatureUp = v.findViewById(R.id.pv_packer_temperature_up);
        pvPackerTemperatureDown = v.findViewById(R.id.pv_packer_temperature_down);
        pvPackerTime2 = v.findViewById(R.id.pv_packer_time2);
        llPicker2 = v.findViewById(R.id.ll_picker2);

        // Only the PM08 product key gets the Pm08Mode adapter. Every other product falls to the
        // Py08Mode adapter below.
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
            mModeAdapter = new BaseQuickAdapter<Pm08Mode.ChildMode, BaseViewHolder>(R.layout.item_cook_book_mode, childModesPm08) {
                @Override
                public void convert(BaseViewHolder helper, Pm08Mode.ChildMode item) {
                    TextView tvText = helper.getView(R.id.item_mode_tv);
                    tvText.setText(item.modeName);
                    // A selected item gets white text and the selected background. Unselected
                    // items use the main text colour and the unselected shape.
                    tvText.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.colorTvMain));
                    helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_item_mode_selected : R.drawable.shape_item_mode_unselect);
                    // A modeIcon of 0 means no icon. Otherwise Glide loads the selected or
                    // unselected icon, chosen by isSelect.
                    if (item.modeIcon != 0) {
                        helper.getView(R.id.item_mode_img).setVisibility(View.GONE);
                        if (item.isSelect) {
                            GlideUtils.loadUrl(getContext(), item.modeIconSelect, helper.getView(R.id.item_mode_img));
                        } else {
                            GlideUtils.loadUrl(getContext(), item.modeIcon, helper.getView(R.id.item_mode_img));
                        }
                    } else helper.getView(R.id.item_mode_img).setVisibility(View.GONE);

                    // The listener is set again on every bind. It reads getAdapterPosition when
                    // the click happens, so it always targets the row as currently bound.
                    helper.itemView.setOnClickListener(v -> {
                        // Selection is single: all flags are cleared before the tapped one is set.
                        // setInfoData later reads the one selected entry.
                        for (int i = 0; i < pm08Mode.childMode.length; i++) {
                            pm08Mode.childMode[i].isSelect = false;
                        }
                        pm08Mode.childMode[helper.getAdapterPosition()].isSelect = true;
                        mode = pm08Mode.childMode[helper.getAdapterPosition()].subMode;
                        // Sub-mode "12" switches to the upper/lower layout. gear is cleared to an
                        // empty string because that layout has no gear picker. Passing true resets
                        // temperatures and time to the new sub-mode's defaults.
                        if ("12".equals(pm08Mode.childMode[helper.getAdapterPosition()].subMode)) {
                            isUpAndDown = true;
                            gear = "";
                            setInfoDataUpAndDown(true);
                        } else {
                            isUpAndDown = false;
                            // Sub-modes "13" and "14" show the gear picker. Any other code gets
                            // the single-temperature layout without a gear.
                            if ("13".equals(pm08Mode.childMode[helper.getAdapterPosition()].subMode) || "14".equals(pm08Mode.childMode[helper.getAdapterPosition()].subMode)) {
                                setInfoData(true, true);
                            } else {
                                setInfoData(false, true);
                            }
                        }
                        // Rebinds every row, so the old selection loses its highlight and the new
                        // one gains it.
                        notifyDataSetChanged();
                    });
                }
            };
        } else {
            // Mirrors the PM08 adapter, reading py08Mode.childMode, which childModesPy08 wraps.
            mModeAdapter = new BaseQuickAdapter<Py08Mode.ChildMode, BaseViewHolder>(R.layout.item_cook_book_mode, childModesPy08) {
                @Override
                public void convert(BaseViewHolder helper, Py08Mode.ChildMode item) {
                    TextView tvText = helper.getView(R.id.item_mode_tv);
                    tvText.setText(item.modeName);
                    tvText.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.colorTvMain));
                    helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_item_mode_selected : R.drawable.shape_item_mode_unselect);
                    if (item.modeIcon != 0) {
                        helper.getView(R.id.item_mode_img).setVisibility(View.GONE);
                        if (item.isSelect) {
                            GlideUtils.loadUrl(getContext(), item.modeIconSelect, helper.getView(R.id.item_mode_img));
                        } else {
                            GlideUtils.loadUrl(getContext(), item.modeIcon, helper.getView(R.id.item_mode_img));
                        }
                    } else helper.getView(R.id.item_mode_img).setVisibility(View.GONE);

                    helper.itemView.setOnClickListener(v -> {
                        for (int i = 0; i < py08Mode.childMode.length; i++) {
                            py08Mode.childMode[i].isSelect = false;
                        }
                        py08Mode.childMode[helper.getAdapterPosition()].isSelect = true;
                        mode = py08Mode.childMode[helper.getAdapterPosition()].subMode;
                        if ("12".equals(py08Mode.childMode[helper.getAdapterPosition()].subMode)) {
                            isUpAndDown = true;
                            gear = "";
                            setInfoDataUpAndDown(true);
                        } else {
                            isUpAndDown = false;
                            if ("13".equals(py08Mode.childMode[helper.getAdapterPosition()].subMode) || "14".equals(py08Mode.childMode[helper.getAdapterPosition()].subMode)) {
                                setInfoData(true, true);
                            } else {
                                setInfoData(false, true);
                            }
                        }
                        notifyDataSetChanged();

                    });
                }
            };
        }
        // PM08 lays the grid out in 3 columns, PY08 and PY09 in 4.
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
            rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
            rvMode.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }
        rvMode.setAdapter(mModeAdapter);
    }

    /**
     * Keeps the upper and lower temperatures within 20 degrees of each other by moving the picker
     * the user did not touch. Both lists step by 1 degree, so an index shift of n moves the value
     * by n degrees. The strings must parse as integers, or Integer.valueOf throws. The toast tells
     * the user the gap was adjusted.
     */
    private void checkLimite(boolean isUp, PickerView pvTempUp, PickerView pvTempDown, String tempUp, String tempDown) {
        // 上下管温
        int upInt = Integer.valueOf(tempUp);
        int downInt = Integer.valueOf(tempDown);
        // Upper too high. Example: up 230, down 200 gives an excess of 30 - 20 = 10.
        if ((upInt - downInt) > 20) {
            if (isUp) {
                int index = pvTempDown.getValueIndex();
                // The user moved the upper picker, so the lower one rises by the excess. In the
                // example its index grows by 10, making down 210 and the gap 20.
                pvTempDown.setValueIndex(index + (upInt - downInt - 20), true);
            } else {
                int index = pvTempUp.getValueIndex();
                // The user moved the lower picker, so the upper one drops by the excess. In the
                // example up goes to 220.
                pvTempUp.setValueIndex(index - (upInt - downInt - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
        // Lower too high. The same steps run with the direction reversed.
        if ((downInt - upInt) > 20) {
            if (isUp) {
                int index = pvTempDown.getValueIndex();
                // Upper picker moved: the lower picker's index falls by the excess.
                pvTempDown.setValueIndex(index - (downInt - upInt - 20), true);
            } else {
                int index = pvTempUp.getValueIndex();
                pvTempUp.setValueIndex(index + (downInt - upInt - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
    }

    /**
     * Fills the upper/lower layout for the selected sub-mode. isReset true overwrites tempUp,
     * tempDown and time with the model defaults. False only fills the ones that are empty. gear is
     * not touched here.
     */
    private void setInfoDataUpAndDown(boolean isReset) {
        llPicker1.setVisibility(View.GONE);
        llPicker2.setVisibility(View.VISIBLE);
        if (mTemperatureList == null) mTemperatureList = new ArrayList<>();
        else mTemperatureList.clear();
        if (mTimeList == null) mTimeList = new ArrayList<>();
        else mTimeList.clear();
        // The PM08 key reads pm08Mode, and the PY08/PY09 keys read py08Mode. Any other product
        // leaves the layout visible but unfilled.
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
            for (int i = 0; i < pm08Mode.childMode.length; i++) {
                if (pm08Mode.childMode[i].isSelect) {
                    Pm08Mode.ChildMode subMode = pm08Mode.childMode[i];
                    // Unlike setInfoData, the first argument here goes through
                    // DevicePM08Info.getMode. The returned cookModelInfo supplies the ranges, the
                    // defaults and the base offsets that the listeners use.
                    DevicePM08Info.ItemInfo cookModelInfo = DevicePM08Info.getCookModelInfo(DevicePM08Info.getMode(subMode.subMode),
                            subMode.subMode, mProductEntity);

                    // Inclusive range with a two-digit format. For example, min 150 and max 230
                    // give 81 entries, "150°C" to "230°C". A max below the min gives an empty
                    // list.
                    for (int j = cookModelInfo.upTempMin; j < cookModelInfo.upTempMax + 1; j++) {
                        this.mTemperatureList.add(String.format("%02d", j) + "°C");
                    }
                    for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                        this.mTimeList.add(String.format("%02d", j) + "分钟");
                    }
                    // A restored item seeds the start positions only when it belongs to this
                    // sub-mode. Each index is value minus the range minimum, so a default of 180
                    // with a minimum of 150 starts at index 30.
                    if (bean != null && bean.childMode.equals(subMode.subMode)) {
                        pvPackerTemperatureUp.setData(mTemperatureList, bean.upTempDefault - cookModelInfo.upTempMin);
                        // Both temperature pickers show the same list, built from the upper range.
                        // The lower picker's index is still offset from downTempMin, both here and
                        // in its listener.
                        pvPackerTemperatureDown.setData(mTemperatureList, bean.downTempDefault - cookModelInfo.downTempMin);
                        pvPackerTime2.setData(mTimeList, bean.timeDefault - cookModelInfo.timeMin);
                    } else {
                        pvPackerTemperatureUp.setData(mTemperatureList, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                        pvPackerTemperatureDown.setData(mTemperatureList, cookModelInfo.downTempDefault - cookModelInfo.downTempMin);
                        pvPackerTime2.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    }//初始化默认值
                    pvPackerTemperatureUp.setLoop(false);
                    pvPackerTemperatureDown.setLoop(false);
                    pvPackerTime2.setLoop(false);

                    // value is the picked index, so the stored time is timeMin plus that index.
                    pvPackerTime2.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int value) {
                            time = "" + (cookModelInfo.timeMin + value);
                        }
                    });
                    // Reads the lower value from its picker, lets checkLimite nudge the lower
                    // picker, and then reads both again. That second read stores any adjusted
                    // lower temperature in tempDown. Without it, tempDown would keep the value
                    // from before the adjustment.
                    pvPackerTemperatureUp.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int value) {
                            tempUp = "" + (cookModelInfo.upTempMin + value);
                            tempDown = "" + (cookModelInfo.downTempMin + pvPackerTemperatureDown.getValueIndex());
                            checkLimite(true, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                            tempUp = "" + (cookModelInfo.upTempMin + value);
                            tempDown = "" + (cookModelInfo.downTempMin + pvPackerTemperatureDown.getValueIndex());
                        }
                    });
                    pvPackerTemperatureDown.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int value) {
                            // Same pattern as the upper listener, but checkLimite moves the upper
                            // picker. tempUp is reread from that picker afterwards.
                            tempUp = "" + (cookModelInfo.upTempMin + pvPackerTemperatureUp.getValueIndex());
                            tempDown = "" + (cookModelInfo.downTempMin + value);
                            checkLimite(false, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                            tempUp = "" + (cookModelInfo.upTempMin + pvPackerTemperatureUp.getValueIndex());
                            tempDown = "" + (cookModelInfo.downTempMin + value);
                        }
                    });
                    // These run after the listeners are attached but before any pick. They seed
                    // the fields so a caller reading them without touching a picker gets the
                    // defaults or the restored values.
                    if (TextUtils.isEmpty(tempUp) || isReset) tempUp = "" + cookModelInfo.upTempDefault;
                    if (TextUtils.isEmpty(tempDown) || isReset)
                        tempDown = "" + cookModelInfo.downTempDefault;
                    if (TextUtils.isEmpty(time) || isReset) time = "" + cookModelInfo.timeDefault;
                }
            }
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
            // PY08/PY09 counterpart of the PM08 loop above. The steps are the same, driven by
            // py08Mode.childMode.
            for (int i = 0; i < py08Mode.childMode.length; i++) {
                if (py08Mode.childMode[i].isSelect) {
                    Py08Mode.ChildMode subMode = py08Mode.childMode[i];
                    DevicePM08Info.ItemInfo cookModelInfo = DevicePM08Info.getCookModelInfo(DevicePM08Info.getMode(subMode.subMode),
                            subMode.subMode, mProductEntity);

                    for (int j = cookModelInfo.upTempMin; j < cookModelInfo.upTempMax + 1; j++) {
                        this.mTemperatureList.add(String.format("%02d", j) + "°C");
                    }
                    for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                        this.mTimeList.add(String.format("%02d", j) + "分钟");
                    }
                    // A restored item applies only when its childMode matches this sub-mode.
                    // Otherwise the start positions come from the model defaults.
                    if (bean != null && bean.childMode.equals(subMode.subMode)) {
                        pvPackerTemperatureUp.setData(mTemperatureList, bean.upTempDefault - cookModelInfo.upTempMin);
                        pvPackerTemperatureDown.setData(mTemperatureList, bean.downTempDefault - cookModelInfo.downTempMin);
                        pvPackerTime2.setData(mTimeList, bean.timeDefault - cookModelInfo.timeMin);
                    } else {
                        pvPackerTemperatureUp.setData(mTemperatureList, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                        pvPackerTemperatureDown.setData(mTemperatureList, cookModelInfo.downTempDefault - cookModelInfo.downTempMin);
                        pvPackerTime2.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    }//初始化默认值

                    pvPackerTemperatureUp.setLoop(false);
                    pvPackerTemperatureDown.setLoop(false);
                    pvPackerTime2.setLoop(false);

                    pvPackerTime2.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int value) {
                            time = "" + (cookModelInfo.timeMin + value);
                        }
                    });
                    // Same reread after checkLimite as in the PM08 branch, so an adjusted lower
                    // temperature reaches tempDown.
                    pvPackerTemperatureUp.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int value) {
                            tempUp = "" + (cookModelInfo.upTempMin + value);
                            tempDown = "" + (cookModelInfo.downTempMin + pvPackerTemperatureDown.getValueIndex());
                            checkLimite(true, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                            tempUp = "" + (cookModelInfo.upTempMin + value);
                            tempDown = "" + (cookModelInfo.downTempMin + pvPackerTemperatureDown.getValueIndex());
                        }
                    });
                    pvPackerTemperatureDown.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int value) {
                            tempUp = "" + (cookModelInfo.upTempMin + pvPackerTemperatureUp.getValueIndex());
                            tempDown = "" + (cookModelInfo.downTempMin + value);
                            checkLimite(false, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                            tempUp = "" + (cookModelInfo.upTempMin + pvPackerTemperatureUp.getValueIndex());
                            tempDown = "" + (cookModelInfo.downTempMin + value);
                        }
                    });
                    if (TextUtils.isEmpty(tempUp) || isReset) tempUp = "" + cookModelInfo.upTempDefault;
                    if (TextUtils.isEmpty(tempDown) || isReset)
                        tempDown = "" + cookModelInfo.downTempDefault;
                    if (TextUtils.isEmpty(time) || isReset) time = "" + cookModelInfo.timeDefault;
                }
            }
        }
    }

    /**
     * Fills the single-temperature layout for the entry selected in the child-mode list. showGear
     * controls whether the gear picker appears. isReset works as in setInfoDataUpAndDown, and also
     * covers subdMode and gear.
     */
    private void setInfoData(boolean showGear, boolean isReset) {
        llPicker1.setVisibility(View.VISIBLE);
        llPicker2.setVisibility(View.GONE);
        if (mTemperatureList == null) mTemperatureList = new ArrayList<>();
        else mTemperatureList.clear();
        if (mTimeList == null) mTimeList = new ArrayList<>();
        else mTimeList.clear();
        // The gear list is cleared even when showGear is false, so a hidden gear picker keeps no
        // stale entries in this list.
        if (mGearList == null) mGearList = new ArrayList<>();
        else mGearList.clear();
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
            for (int i = 0; i < childModesPm08.size(); i++) {
                if (childModesPm08.get(i).isSelect) {
                    Pm08Mode.ChildMode subMode = childModesPm08.get(i);
                    // Here the sub-mode code is passed as both arguments to getCookModelInfo, with
                    // no getMode lookup.
                    DevicePM08Info.ItemInfo cookModelInfo = DevicePM08Info.getCookModelInfo(subMode.subMode,
                            subMode.subMode, mProductEntity);

                    for (int j = cookModelInfo.upTempMin; j < cookModelInfo.upTempMax + 1; j++) {
                        this.mTemperatureList.add(String.format("%02d", j) + "°C");
                    }
                    // isHour switches the time labels to the hour suffix. The numbers still run
                    // from timeMin to timeMax.
                    if (cookModelInfo.isHour) {
                        for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                            this.mTimeList.add(String.format("%02d", j) + "小时");
                        }
                    } else {
                        for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                            this.mTimeList.add(String.format("%02d", j) + "分钟");
                        }
                    }
                    // 初始化默认值
                    if (TextUtils.isEmpty(tempUp) || isReset) tempUp = "" + cookModelInfo.upTempDefault;
                    if (TextUtils.isEmpty(tempDown) || isReset)
                        tempDown = "" + cookModelInfo.downTempDefault;
                    // For hour-based models the stored default is turned into minutes. For
                    // example, timeDefault 2 is stored as "120".
                    if (TextUtils.isEmpty(time) || isReset)
                        time = cookModelInfo.isHour ? "" + cookModelInfo.timeDefault * 60 : "" + cookModelInfo.timeDefault;
                    // subdMode is written only by this method. It keeps the first value unless
                    // isReset is true.
                    if (TextUtils.isEmpty(subdMode) || isReset) subdMode = "" + subMode.subMode;

                    // The restored item applies only when its childMode matches the selected
                    // sub-mode. The index is the saved value minus the range minimum.
                    if (bean != null && bean.childMode.equals(subMode.subMode)) {
                        pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - cookModelInfo.upTempMin);
                        pvPackerTime.setData(mTimeList, bean.timeDefault - cookModelInfo.timeMin);
                    } else {
                        pvPackerTemperature.setData(mTemperatureList, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                        pvPackerTime.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    }
                    pvPackerTemperature.setLoop(false);
                    // One picker drives both temperatures at the same index. For example, index 10
                    // with upTempMin 100 and downTempMin 90 gives tempUp "110" and tempDown "100".
                    pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int value) {
                            tempUp = "" + (cookModelInfo.upTempMin + value);
                            tempDown = "" + (cookModelInfo.downTempMin + value);
                        }
                    });
                    // A model with timeDefault 0 is shown in the upper/lower layout instead. That
                    // call replaces this layout and refills the temperature and time lists. The
                    // return skips the time listener and the gear setup, and also ends the loop.
                    if (cookModelInfo.timeDefault == 0) {
                        setInfoDataUpAndDown(isReset);
                        return;
                    }
                    pvPackerTime.setLoop(false);
                    // This PM08 listener stores timeMin plus the index with no hour conversion.
                    // The PY08 listener below multiplies hour values by 60.
                    pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int value) {
                            time = "" + (cookModelInfo.timeMin + value);
                        }
                    });

                    if (showGear) {
                        tvGear.setVisibility(View.VISIBLE);
                        pvPackerGear.setVisibility(View.VISIBLE);

                        // Only gear values 1, 2 and 3 get a label: low, medium and high. Any other
                        // value in the range adds nothing, so the list can be shorter than the
                        // range.
                        for (int mGear = cookModelInfo.gearMin; mGear < cookModelInfo.gearMax + 1; mGear++) {
                            if (mGear == 1) {
                                this.mGearList.add("低档");
                            } else if (mGear == 2) {
                                this.mGearList.add("中档");
                            } else if (mGear == 3) {
                                this.mGearList.add("高档");
                            }
                        }
                        if (bean != null && bean.childMode.equals(subMode.subMode)) {
                            // The index is gearDefault - 1, which assumes the labels start at gear
                            // 1. For example, default 2 selects index 1, the medium label.
                            pvPackerGear.setData(mGearList, bean.gearDefault - 1);
                        } else {
                            pvPackerGear.setData(mGearList, cookModelInfo.gearDefault - 1);
                        }
                        pvPackerGear.setLoop(false);
                        // Seeds gear so it has a value even if the user never turns the gear
                        // picker.
                        if (TextUtils.isEmpty(gear) || isReset) gear = "" + cookModelInfo.gearDefault;
                        pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                            @Override
                            public void onPick(PickerView view, int position, int value) {
                                // Stores gearMin plus the picked index. With gearMin 1, index 2
                                // gives "3".
                                gear = "" + (cookModelInfo.gearMin + value);
                            }
                        });
                    } else {
                        tvGear.setVisibility(View.GONE);
                        pvPackerGear.setVisibility(View.GONE);
                        // null marks that no gear applies. TextUtils.isEmpty treats it as empty,
                        // so a later rebuild with the gear shown fills in the default.
                        gear = null;
                    }
                }
            }
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
            // PY08/PY09 counterpart of the PM08 loop above, driven by the child-mode list that
            // py08Mode's array backs.
            for (int i = 0; i < childModesPy08.size(); i++) {
                if (childModesPy08.get(i).isSelect) {
                    Py08Mode.ChildMode subMode = childModesPy08.get(i);
                    DevicePM08Info.ItemInfo cookModelInfo = DevicePM08Info.getCookModelInfo(subMode.subMode,
                            subMode.subMode, mProductEntity);

                    for (int j = cookModelInfo.upTempMin; j < cookModelInfo.upTempMax + 1; j++) {
                        this.mTemperatureList.add(String.format("%02d", j) + "°C");
                    }
                    if (cookModelInfo.isHour) {
                        for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                            this.mTimeList.add(String.format("%02d", j) + "小时");
                        }
                    } else {
                        for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                            this.mTimeList.add(String.format("%02d", j) + "分钟");
                        }
                    }
                    // 初始化默认值
                    if (TextUtils.isEmpty(tempUp) || isReset) tempUp = "" + cookModelInfo.upTempDefault;
                    if (TextUtils.isEmpty(tempDown) || isReset)
                        tempDown = "" + cookModelInfo.downTempDefault;
                    // Hour-based defaults are stored in minutes here as well. For example,
                    // timeDefault 3 is stored as "180".
                    if (TextUtils.isEmpty(time) || isReset)
                        time = cookModelInfo.isHour ? "" + cookModelInfo.timeDefault * 60 : "" + cookModelInfo.timeDefault;
                    if (TextUtils.isEmpty(subdMode) || isReset) subdMode = "" + subMode.subMode;

                    if (bean != null && bean.childMode.equals(subMode.subMode)) {
                        pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - cookModelInfo.upTempMin);
                        pvPackerTime.setData(mTimeList, bean.timeDefault - cookModelInfo.timeMin);
                    } else {
                        pvPackerTemperature.setData(mTemperatureList, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
                        pvPackerTime.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
                    }
                    pvPackerTemperature.setLoop(false);
                    pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int value) {
                            tempUp = "" + (cookModelInfo.upTempMin + value);
                            tempDown = "" + (cookModelInfo.downTempMin + value);
                        }
                    });
                    // As in the PM08 branch, a timeDefault of 0 hands over to the upper/lower
                    // layout and stops here.
                    if (cookModelInfo.timeDefault == 0) {
                        setInfoDataUpAndDown(isReset);
                        return;
                    }
                    pvPackerTime.setLoop(false);
                    pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int position, int value) {
                            // Hour-based picks are stored in minutes. With timeMin 1 and index 2,
                            // the value is (1 + 2) * 60 = "180". Minute-based picks are stored as
                            // is.
                            time = cookModelInfo.isHour ? "" + (cookModelInfo.timeMin + value) * 60 : "" + (cookModelInfo.timeMin + value);
                        }
                    });

                    if (showGear) {
                        tvGear.setVisibility(View.VISIBLE);
                        pvPackerGear.setVisibility(View.VISIBLE);

                        for (int mGear = cookModelInfo.gearMin; mGear < cookModelInfo.gearMax + 1; mGear++) {
                            if (mGear == 1) {
                                this.mGearList.add("低档");
                            } else if (mGear == 2) {
                                this.mGearList.add("中档");
                            } else if (mGear == 3) {
                                this.mGearList.add("高档");
                            }
                        }
                        if (bean != null && bean.childMode.equals(subMode.subMode)) {
                            // Restored gear applies only for the matching sub-mode. The index
                            // again assumes gears start at 1.
                            pvPackerGear.setData(mGearList, bean.gearDefault - 1);
                        } else {
                            pvPackerGear.setData(mGearList, cookModelInfo.gearDefault - 1);
                        }
                        pvPackerGear.setLoop(false);
                        if (TextUtils.isEmpty(gear) || isReset) gear = "" + cookModelInfo.gearDefault;
                        pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                            @Override
                            public void onPick(PickerView view, int position, int value) {
                                gear = "" + (cookModelInfo.gearMin + value);
                            }
                        });
                    } else {
                        tvGear.setVisibility(View.GONE);
                        pvPackerGear.setVisibility(View.GONE);
                        // Hiding the gear picker clears gear to null.
                        gear = null;
                    }
                }
            }
        }
    }
}
