/*
 * Lets the user pick a cooking sub-mode from a three-column grid and then set its temperature,
 * time and, for some sub-modes, a gear level with wheel pickers, keeping the chosen values as
 * decimal strings in public fields. initView binds the views, reads the device from the activity
 * intent and builds the mode adapter; initData then fills the pickers from those views, so
 * initView has to run first. setInfoData drives the single-temperature layout and
 * setInfoDataUpAndDown the layout with separate upper and lower temperatures. Each looks up the
 * range and defaults of the selected sub-mode through DeviceF95Info.getCookModelInfo. Pick
 * listeners write back into tempUp, tempDown, time and gear, and checkLimite keeps the two
 * temperatures within 20 degrees of each other.
 */
package cn.aldevia.vatti.ui.fragment.f95;

import android.graphics.Color;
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
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.I23019Mode;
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

public class CookBookMode2F95Fragment extends BaseFragment {


    /**
     * Fixed-size list view over i23019Mode.childMode, so it holds the same ChildMode objects whose
     * isSelect flags the click handler changes through the array.
     */
    public final List<I23019Mode.ChildMode> childModes;
    RecyclerView rvMode;
    TextView tvGear;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;

    LinearLayout llPicker1;
    PickerView pvPackerTemperatureUp;
    PickerView pvPackerTemperatureDown;
    PickerView pvPackerTime2;

    LinearLayout llPicker2;

    private BaseQuickAdapter mModeAdapter;

    /**
     * 子模式
     **/
    public String subdMode;

    /**
     * Chosen upper and lower temperature and time as decimal strings; an empty value is replaced
     * by the sub-mode default the next time the pickers are filled.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    /**
     * Gear level as a string; set to null when the gear picker is hidden and to an empty string
     * when the upper/lower sub-mode is clicked.
     */
    public String gear;

    /**
     * Label lists for the selected sub-mode, cleared and refilled on each refresh; entry k stands
     * for range minimum + k, which the pick listeners rely on.
     */
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    private DeviceListBean.ListBean deviceListBean;
    private I23019Mode i23019Mode;
    /**
     * Starts as "2", the same model value initData compares against the device's current
     * subsection.
     */
    public String mode = "2";

    private final DevicePointsYa05Entity mDevicePointsYa05Entity;
    /**
     * True while the separate upper/lower temperature layout is in use; set from the device state
     * in initData and from the clicked sub-mode.
     */
    private boolean isUpAndDown = false;
    private int position;

    /**
     * Saved settings from the second constructor; when its childMode matches the selected
     * sub-mode, its values position the pickers instead of the sub-mode defaults.
     */
    private DeviceF95Info.ItemInfo bean;

    /**
     * Leaves every chosen value empty, so the first fill of the pickers takes them all from the
     * selected sub-mode's defaults.
     */
    public CookBookMode2F95Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity devicePointsYa05Entity) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        this.mDevicePointsYa05Entity = devicePointsYa05Entity;
    }

    /**
     * Seeds the chosen values from the saved item. The fill methods only overwrite empty values
     * unless told to reset, so these survive the first display and are replaced once the user
     * clicks a sub-mode.
     */
    public CookBookMode2F95Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity devicePointsYa05Entity, DeviceF95Info.ItemInfo bean) {
        this.i23019Mode = i23019Mode;
        childModes = Arrays.asList(i23019Mode.childMode);
        this.mDevicePointsYa05Entity = devicePointsYa05Entity;
        this.bean = bean;
        tempUp = bean.upTempDefault + "";
        tempDown = bean.downTempDefault + "";
        time = bean.timeDefault + "";
        gear = bean.gearDefault + "";
        subdMode = bean.childMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mode2_coo_f95;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    /**
     * Chooses the first layout without resetting values: the upper/lower layout when the current
     * subsection reports model "2" and submodel "12"; otherwise the gear picker is requested only
     * when a saved item carries a gear above 0.
     */
    @Override
    public void initData() {
        if (("2".equals(mDevicePointsYa05Entity.curSubsectionData.model)) && "12".equals(mDevicePointsYa05Entity.curSubsectionData.submodel)) {
            isUpAndDown = true;
        }
        if (isUpAndDown) {
            setInfoDataUpAndDown(false);
        } else {
            if (bean != null && bean.gearDefault > 0) {
                setInfoData(true, false);
            } else {
                setInfoData(false, false);
            }
        }
    }

    @Override
    public void initView(View root) {
        rvMode = root.findViewById(R.id.rv_mode);
        tvGear = root.findViewById(R.id.tv_gear);
        pvPackerTemperature = root.findViewById(R.id.pv_packer_temperature);
        pvPackerTime = root.findViewById(R.id.pv_packer_time);
        pvPackerGear = root.findViewById(R.id.pv_packer_gear);
        llPicker1 = root.findViewById(R.id.ll_picker);
        pvPackerTemperatureUp = root.findViewById(R.id.pv_packer_temperature_up);
        pvPackerTemperatureDown = root.findViewById(R.id.pv_packer_temperature_down);
        pvPackerTime2 = root.findViewById(R.id.pv_packer_time_2);
        llPicker2 = root.findViewById(R.id.ll_picker_up_and_down);

        // Device description passed as JSON; if the extra is absent deviceListBean stays null, yet
        // both fill methods read its productKey, so they need this extra.
        String deviceInfo = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        // Draws each sub-mode tile: white text and the selected background when isSelect is set,
        // the grey colour and the other background otherwise.
        mModeAdapter = new BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder>(R.layout.item_mode_coo_f95, childModes) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, I23019Mode.ChildMode entity) {
                TextView tvName = baseViewHolder.getView(R.id.tv_text);
                tvName.setText(entity.modeName);
                tvName.setTextColor(entity.isSelect ? Color.WHITE : getResources().getColor(R.color.color_868892));
                baseViewHolder.itemView.setBackgroundResource(entity.isSelect ? R.drawable.logic_item_selector : R.drawable.logic_item_selector_no_w6);
                // A modeIcon of 0 means no icon and hides the image view; otherwise the selected
                // or normal icon is loaded to match the tile state.
                if (entity.modeIcon != 0) {
                    baseViewHolder.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
                    if (entity.isSelect) {
                        GlideUtils.loadUrl(getContext(), entity.modeIconSelect, (ImageView) baseViewHolder.getView(R.id.iv_icon));
                    } else {
                        GlideUtils.loadUrl(getContext(), entity.modeIcon, (ImageView) baseViewHolder.getView(R.id.iv_icon));
                    }
                } else {
                    baseViewHolder.getView(R.id.iv_icon).setVisibility(View.GONE);
                }

                // Single selection: clears every flag through the shared array, then marks the
                // clicked position. Sub-mode "12" switches to the upper/lower layout and clears
                // gear, "13" and "14" show the gear picker, any other hides it; passing true
                // resets all values to the new sub-mode's defaults.
                baseViewHolder.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < i23019Mode.childMode.length; i++) {
                        i23019Mode.childMode[i].isSelect = false;
                    }
                    i23019Mode.childMode[baseViewHolder.getAdapterPosition()].isSelect = true;
                    if ("12".equals(i23019Mode.childMode[baseViewHolder.getAdapterPosition()].subMode)) {
                        isUpAndDown = true;
                        gear = "";
                        setInfoDataUpAndDown(true);
                    } else {
                        isUpAndDown = false;
                        if ("13".equals(i23019Mode.childMode[baseViewHolder.getAdapterPosition()].subMode) || "14".equals(i23019Mode.childMode[baseViewHolder.getAdapterPosition()].subMode)) {
                            setInfoData(true, true);
                        } else {
                            setInfoData(false, true);
                        }
                    }
                    // Assigned after the fill call, so subdMode ends as the clicked sub-mode in
                    // every branch; notifyDataSetChanged then redraws every tile's colours.
                    subdMode = i23019Mode.childMode[baseViewHolder.getAdapterPosition()].subMode;

                    notifyDataSetChanged();
                });
            }
        };
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
    }

    /**
     * Fills the single-temperature layout for the selected sub-mode. isGear asks for the gear
     * picker; zhuangtai forces the chosen values back to the sub-mode defaults, otherwise only
     * empty ones are filled. It hands over to setInfoDataUpAndDown when the sub-mode is "12" or
     * its default time is 0.
     */
    private void setInfoData(boolean isGear, boolean zhuangtai) {

        llPicker1.setVisibility(View.VISIBLE);
        llPicker2.setVisibility(View.GONE);

        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
            isGear = false;//该机型不显示档位选择
        }

        // Lists are created on first use and cleared afterwards, so no entries from a previous
        // sub-mode remain.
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
        // Works on each entry flagged isSelect; the click handler leaves just one such entry.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {

                I23019Mode.ChildMode childMode = childModes.get(i);
                DeviceF95Info.ItemInfo cookbookMode = DeviceF95Info.getCookModelInfo(DeviceF95Info.getMode(childMode.subMode), childMode.subMode, deviceListBean.productKey);
                // Bounds are inclusive: for example, a range of 30 to 230 gives 201 labels from
                // "30°C" to "230°C", padded to two digits below 10.
                for (int k = cookbookMode.upTempMin; k < cookbookMode.upTempMax + 1; k++) {
                    mTemperatureList.add(String.format("%02d", k) + "°C");
                }

                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j++) {
                    mTimeList.add(j + "分钟");
                }

                if (TextUtils.isEmpty(tempUp) || zhuangtai) {
                    tempUp = cookbookMode.upTempDefault + "";
                }
                if (TextUtils.isEmpty(tempDown) || zhuangtai) {
                    tempDown = cookbookMode.downTempDefault + "";
                }
                if (TextUtils.isEmpty(time) || zhuangtai) {
                    time = cookbookMode.timeDefault + "";
                }
                if (TextUtils.isEmpty(subdMode) || zhuangtai) {
                    subdMode = "" + childMode.subMode;
                }

                // Sub-mode "12" uses the upper/lower layout, so the rest of this method is skipped
                // and the lists just built are rebuilt there.
                if ("12".equals(childModes.get(i).subMode)) {
                    setInfoDataUpAndDown(zhuangtai);
                    return;
                }
                // Initial index is value minus range minimum: a saved upper temperature of 100
                // with a minimum of 30 selects index 70. Saved values apply only when the saved
                // item belongs to this sub-mode.
                if (bean != null && bean.childMode.equals(childMode.subMode)) {
                    pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTime.setData(mTimeList, bean.timeDefault - cookbookMode.timeMin);
                } else {
                    pvPackerTemperature.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTime.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
                }

                pvPackerTemperature.setLoop(false);
                DeviceF95Info.ItemInfo finalCookbookMode = cookbookMode;
                // One wheel sets both temperatures at the same offset: with upTempMin 30,
                // downTempMin 40 and position 70, tempUp becomes "100" and tempDown "110".
                pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int pos, int position) {
                        tempUp = finalCookbookMode.upTempMin + position + "";
                        tempDown = finalCookbookMode.downTempMin + position + "";
                    }
                });

                // A default time of 0 sends this sub-mode to the upper/lower layout instead, after
                // the temperature listener above was already attached to the hidden picker.
                if (cookbookMode.timeDefault == 0) {
                    setInfoDataUpAndDown(zhuangtai);
                    return;
                }
                pvPackerTime.setLoop(false);
                DeviceF95Info.ItemInfo finalCookbookMode1 = cookbookMode;
                pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int pos, int position) {
                        time = finalCookbookMode1.timeMin + position + "";
                    }
                });

                // Levels 1, 2 and 3 get the low, medium and high labels; levels outside 1 to 3 add
                // no entry.
                if (isGear) {
                    tvGear.setVisibility(View.VISIBLE);
                    pvPackerGear.setVisibility(View.VISIBLE);

                    for (int j = cookbookMode.gearMin; j < cookbookMode.gearMax + 1; j++) {
                        if (j == 1) {
                            mGearList.add("低档");
                        } else if (j == 2) {
                            mGearList.add("中档");
                        } else if (j == 3) {
                            mGearList.add("高档");
                        }
                    }
                    // Index is the level minus 1, so gear 2 selects index 1, the medium entry when
                    // the list starts at level 1.
                    if (bean != null && bean.childMode.equals(childMode.subMode)) {
                        pvPackerGear.setData(mGearList, bean.gearDefault - 1);
                    } else {
                        pvPackerGear.setData(mGearList, cookbookMode.gearDefault - 1);
                    }

                    pvPackerGear.setLoop(false);
                    if (TextUtils.isEmpty(gear) || zhuangtai) {
                        gear = cookbookMode.gearDefault + "";
                    }
                    DeviceF95Info.ItemInfo finalCookbookMode2 = cookbookMode;
                    pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView view, int pos, int position) {
                            gear = finalCookbookMode2.gearMin + position + "";
                        }
                    });
                } else {
                    // Null rather than empty, so a later fill that shows the gear picker fills
                    // gear from the default.
                    tvGear.setVisibility(View.GONE);
                    pvPackerGear.setVisibility(View.GONE);
                    gear = null;
                }
            }
        }
    }

    /**
     * Keeps the two temperatures within 20 degrees by moving the picker the user did not touch by
     * the excess, one index per degree, then shows a toast. Example: upper 120 and lower 90 differ
     * by 30, 10 too many; after a change on the upper picker the lower index rises by 10 to 100,
     * after a change on the lower picker the upper index drops by 10 to 110. The string arguments
     * shadow the fields and must parse as integers.
     */
    private void checkLimite(boolean isTemperatureUp, PickerView pvPackerTemperatureUp, PickerView pvPackerTemperatureDown, String tempUp, String tempDown) {
        int tempUpInt = Integer.valueOf(tempUp);
        int tempDownInt = Integer.valueOf(tempDown);
        int tempSubUp = tempUpInt - tempDownInt;
        if (tempSubUp > 20) {//上管比下管高出20以上：调整另一根管的温度，弹窗提示
            if (isTemperatureUp) {
                pvPackerTemperatureDown.setValueIndex(pvPackerTemperatureDown.getValueIndex() + (tempSubUp - 20), true);
            } else {
                pvPackerTemperatureUp.setValueIndex(pvPackerTemperatureUp.getValueIndex() - (tempSubUp - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
        // Mirror case: with the lower temperature above the upper by more than 20, the lower
        // picker moves down or the upper picker moves up by the excess.
        int tempSubDown = tempDownInt - tempUpInt;
        if (tempSubDown > 20) {//下管比上管高出20以上：调整另一根管的温度，弹窗提示
            if (isTemperatureUp) {
                pvPackerTemperatureDown.setValueIndex(pvPackerTemperatureDown.getValueIndex() - (tempSubDown - 20), true);
            } else {
                pvPackerTemperatureUp.setValueIndex(pvPackerTemperatureUp.getValueIndex() + (tempSubDown - 20), true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
    }

    /**
     * Fills the upper/lower layout: both temperature wheels share one label list built from the
     * upper range, and each position is offset by its own minimum, upTempMin or downTempMin.
     * zhuangtai works as in setInfoData, and gear is left untouched.
     */
    private void setInfoDataUpAndDown(boolean zhuangtai) {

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

        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {

                I23019Mode.ChildMode childMode = childModes.get(i);
                DeviceF95Info.ItemInfo cookbookMode = DeviceF95Info.getCookModelInfo(DeviceF95Info.getMode(childMode.subMode), childMode.subMode, deviceListBean.productKey);

                for (int k = cookbookMode.upTempMin; k < cookbookMode.upTempMax + 1; k++) {
                    mTemperatureList.add(String.format("%02d", k) + "°C");
                }

                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j++) {
                    // Minutes are zero-padded here, so 5 shows as "05分钟", unlike the
                    // single-temperature layout.
                    mTimeList.add(String.format("%02d", j) + "分钟");
                }

                if (bean != null && bean.childMode.equals(childMode.subMode)) {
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

                DeviceF95Info.ItemInfo finalCookbookMode = cookbookMode;
                pvPackerTime2.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int pos, int position) {
                        time = finalCookbookMode.timeMin + position + "";
                    }
                });

                // tempDown is read from the lower picker, checkLimite may then move that picker,
                // and both values are computed again so tempDown follows the adjusted index;
                // tempUp keeps the picked position because only the other picker moves.
                pvPackerTemperatureUp.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int pos, int position) {
                        tempUp = finalCookbookMode.upTempMin + position + "";
                        tempDown = finalCookbookMode.downTempMin + pvPackerTemperatureDown.getValueIndex() + "";
                        checkLimite(true, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                        tempUp = finalCookbookMode.upTempMin + position + "";
                        tempDown = finalCookbookMode.downTempMin + pvPackerTemperatureDown.getValueIndex() + "";
                    }
                });
                // Mirror of the upper listener: here checkLimite may move the upper picker, so
                // tempUp is read again after the check.
                pvPackerTemperatureDown.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView view, int pos, int position) {
                        tempUp = finalCookbookMode.upTempMin + pvPackerTemperatureUp.getValueIndex() + "";
                        tempDown = finalCookbookMode.downTempMin + position + "";
                        checkLimite(false, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                        tempUp = finalCookbookMode.upTempMin + pvPackerTemperatureUp.getValueIndex() + "";
                        tempDown = finalCookbookMode.downTempMin + position + "";
                    }
                });
                // Listeners are attached before these defaults, so they only change the values on
                // a later pick.
                if (TextUtils.isEmpty(tempUp) || zhuangtai) {
                    tempUp = cookbookMode.upTempDefault + "";
                }
                if (TextUtils.isEmpty(tempDown) || zhuangtai) {
                    tempDown = cookbookMode.downTempDefault + "";
                }
                if (TextUtils.isEmpty(time) || zhuangtai) {
                    time = cookbookMode.timeDefault + "";
                }
                if (TextUtils.isEmpty(subdMode) || zhuangtai) {
                    subdMode = "" + childMode.subMode;
                }
            }
        }
    }

}
