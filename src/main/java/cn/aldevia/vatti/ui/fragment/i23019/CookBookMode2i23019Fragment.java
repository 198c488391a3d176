/*
 * Lets the user pick a sub-mode of one cooking mode and set its temperatures, time and, for some
 * sub-modes, a gear level. The chosen values are kept in the public fields mode, subdMode, tempUp,
 * tempDown, time and gear. A constructor seeds those fields, initView binds the views, reads the
 * device from the activity's intent and fills a three-column grid of sub-modes, and initData then
 * picks one of two picker layouts. setInfoData drives the single-temperature layout (llPicker1)
 * and can hand over to setInfoDataUpAndDown, which drives the separate upper/lower temperature
 * layout (llPicker2). Picker listeners turn a picked index back into a value by adding the range
 * minimum, and checkLimite keeps the two temperatures within 20 degrees of each other.
 */
package cn.aldevia.vatti.ui.fragment.i23019;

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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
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

public class CookBookMode2i23019Fragment extends BaseFragment {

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

    /**
     * 模式
     */
    public String mode = "2";
    /**
     * Selected sub-mode code. When a sub-mode is tapped, "12" selects the upper/lower temperature
     * layout, and "13" or "14" brings up the gear picker.
     */
    public String subdMode;
    /**
     * Current values as decimal strings built from picker indexes. They are filled with the
     * cookbook defaults when empty or when a sub-mode is tapped.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    /**
     * Gear level as a string. It is set to null when no gear picker is shown, and to an empty
     * string when sub-mode "12" is tapped.
     */
    public String gear;

    private BaseQuickAdapter mModeAdapter;
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    /**
     * Fixed-size list view over i23019Mode.childMode from Arrays.asList, so both names reach the
     * same ChildMode objects. The isSelect flags set through the array in the click handler are
     * therefore what the setInfo methods find when they scan this list.
     */
    public final List<I23019Mode.ChildMode> childModes;
    private I23019Mode i23019Mode;

    private final DevicePointsYa05Entity mDevicePointsYa05Entity;
    private DeviceListBean.ListBean deviceListBean;

    /**
     * True while the upper/lower temperature layout is in use.
     */
    private boolean isUpAndDown;

    /**
     * Cookbook entry from the three-argument constructor. When its childMode matches the selected
     * sub-mode, its defaults position the pickers instead of the sub-mode's own defaults.
     */
    private Devicei23019Info.ItemInfo bean;
    private int position;


    public CookBookMode2i23019Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity mDevicePointsYa05Entity) {
        this.i23019Mode = i23019Mode;
        this.childModes = Arrays.asList(i23019Mode.childMode);
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
        this.mode = i23019Mode.mode;
        // Takes subMode from the selected child. If several are flagged the last one wins, and if
        // none is, subdMode stays null.
        for (int i = 0; i < i23019Mode.childMode.length; i++) {
            if (i23019Mode.childMode[i].isSelect) {
                subdMode = i23019Mode.childMode[i].subMode;
            }
        }
    }

    /**
     * Seeds the values from a cookbook entry, so an upTempDefault of 180 becomes "180". The field
     * mode keeps its initial "2" in this constructor.
     */
    public CookBookMode2i23019Fragment(I23019Mode i23019Mode, DevicePointsYa05Entity mDevicePointsYa05Entity, Devicei23019Info.ItemInfo cookbookModelInfo) {
        this.i23019Mode = i23019Mode;
        this.childModes = Arrays.asList(i23019Mode.childMode);
        this.mDevicePointsYa05Entity = mDevicePointsYa05Entity;
        this.bean = cookbookModelInfo;
        tempUp = cookbookModelInfo.upTempDefault + "";
        tempDown = cookbookModelInfo.downTempDefault + "";
        time = cookbookModelInfo.timeDefault + "";
        gear = cookbookModelInfo.gearDefault + "";

        subdMode = cookbookModelInfo.childMode;

    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_cook_book_mode2_i23019;
    }

    @Override
    public void initData() {
        // The upper/lower layout is chosen when the device's current section reports model "2"
        // with submodel "12". Otherwise a gear picker is shown only if the cookbook entry carries
        // a positive gear default. Both paths use views and deviceListBean set in initView, so
        // initView must run first.
        if ("2".equals(mDevicePointsYa05Entity.curSubsectionData.model) && "12".equals(mDevicePointsYa05Entity.curSubsectionData.submodel)) {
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
    public void initView(View view) {
        rvMode = view.findViewById(R.id.rv_mode);
        tvGear = view.findViewById(R.id.tv_gear);
        pvPackerTemperature = view.findViewById(R.id.pv_packer_temperature);
        pvPackerTime = view.findViewById(R.id.pv_packer_time);
        pvPackerGear = view.findViewById(R.id.pv_packer_gear);
        llPicker1 = view.findViewById(R.id.ll_picker_1);
        pvPackerTemperatureUp = view.findViewById(R.id.pv_packer_temperature_up);
        pvPackerTemperatureDown = view.findViewById(R.id.pv_packer_temperature_down);
        pvPackerTime2 = view.findViewById(R.id.pv_packer_time_2);
        llPicker2 = view.findViewById(R.id.ll_picker_2);

        // The device comes from the hosting activity's intent as JSON. Both setInfo methods read
        // its productKey, so they depend on this extra being present.
        String stringExtra = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }
        mModeAdapter = new BaseQuickAdapter<I23019Mode.ChildMode, BaseViewHolder>(R.layout.item_i23019_cook_mode, childModes) {

            @Override
            public void convert(BaseViewHolder holder, I23019Mode.ChildMode item) {
                TextView tvModeName = holder.getView(R.id.tv_mode_name);
                tvModeName.setText(item.modeName);
                // The selected item gets white text and the filled background, while the others
                // get grey text and the outlined background.
                tvModeName.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.color_666666));
                holder.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_ff6000_solid_radius4 : R.drawable.shape_ffffff_stroke_cccccc_radius4);
                // The icon is shown only when modeIcon is non-zero, and the selected item loads
                // modeIconSelect instead.
                if (item.modeIcon != 0) {
                    holder.getView(R.id.ic_mode_icon).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, (ImageView) holder.getView(R.id.ic_mode_icon));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, (ImageView) holder.getView(R.id.ic_mode_icon));
                    }
                } else {
                    holder.getView(R.id.ic_mode_icon).setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(v -> {
                    // Clearing every flag before setting the tapped one leaves exactly one
                    // sub-mode selected, which the setInfo methods rely on when they scan for
                    // isSelect.
                    for (int i = 0; i < i23019Mode.childMode.length; i++) {
                        i23019Mode.childMode[i].isSelect = false;
                    }
                    i23019Mode.childMode[holder.getAdapterPosition()].isSelect = true;
                    // Sub-mode "12" switches to the upper/lower layout and clears gear; "13" and
                    // "14" get the gear picker, and all other sub-modes do not. Passing true
                    // resets every value to the new sub-mode's defaults.
                    if ("12".equals(i23019Mode.childMode[holder.getAdapterPosition()].subMode)) {
                        isUpAndDown = true;
                        gear = "";
                        setInfoDataUpAndDown(true);
                    } else {
                        isUpAndDown = false;
                        if ("13".equals(i23019Mode.childMode[holder.getAdapterPosition()].subMode) || "14".equals(i23019Mode.childMode[holder.getAdapterPosition()].subMode)) {
                            setInfoData(true, true);
                        } else {
                            setInfoData(false, true);
                        }
                    }
                    // subdMode is set after the layout call, so it ends up as the tapped sub-mode
                    // whatever that call did. notifyDataSetChanged then redraws the highlight and
                    // icons.
                    subdMode = i23019Mode.childMode[holder.getAdapterPosition()].subMode;
                    notifyDataSetChanged();
                });

            }

        };
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
    }

    /**
     * Fills the single-temperature layout for the selected sub-mode. isHaveGear shows the gear
     * picker, and isModeSelect forces the defaults over any values already held. Ranges, defaults
     * and gear limits come from Devicei23019Info.getCookModelInfo for the sub-mode and the
     * device's product key.
     */
    private void setInfoData(boolean isHaveGear, boolean isModeSelect) {
        llPicker1.setVisibility(View.VISIBLE);
        llPicker2.setVisibility(View.GONE);
        // The I23016 product never shows a gear picker, whatever the caller asked for.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
            isHaveGear = false;
        }
        // The lists are reused and cleared, so a second call does not append to the previous
        // ranges.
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
        for (int i = 0; i < childModes.size(); i++) {

            if (childModes.get(i).isSelect) {
                I23019Mode.ChildMode childMode = childModes.get(i);
                Devicei23019Info.ItemInfo cookbookMode = Devicei23019Info.getCookModelInfo(Devicei23019Info.getMode(childMode.subMode)
                        , childMode.subMode
                        , deviceListBean.productKey);

                // Ranges are inclusive: upTempMin 30 and upTempMax 40 give eleven entries, "30°C"
                // to "40°C". The %02d format pads single digits, so 5 becomes "05°C".
                for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax+1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                // Unlike in setInfoDataUpAndDown, minutes here are not zero-padded.
                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax+1; j++) {
                    mTimeList.add(j + "分钟");
                }
                // Existing values, such as those from the cookbook constructor, are kept unless
                // they are empty or a sub-mode was just tapped.
                if (TextUtils.isEmpty(tempUp) || isModeSelect) {
                    tempUp = String.valueOf(cookbookMode.upTempDefault);
                }
                if (TextUtils.isEmpty(tempDown) || isModeSelect) {
                    tempDown = String.valueOf(cookbookMode.downTempDefault);
                }
                if (TextUtils.isEmpty(time) || isModeSelect) {
                    time = String.valueOf(cookbookMode.timeDefault);
                }
                if (TextUtils.isEmpty(subdMode) || isModeSelect) {
                    subdMode = String.valueOf(childMode.subMode);
                }
                // Sub-mode "12" is handled by the upper/lower layout instead. That call rebuilds
                // the lists, and this method returns before any listener here is set.
                if ("12".equals(childModes.get(i).subMode)) {
                    setInfoDataUpAndDown(isModeSelect);
                    return;
                }
                // A picker index is the value minus the range minimum, so a default of 180 with a
                // minimum of 30 opens at index 150. A matching cookbook entry's defaults take
                // precedence over the sub-mode's own.
                if(bean != null && bean.childMode.equals(childMode.subMode)){
                    pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTime.setData(mTimeList, bean.timeDefault - cookbookMode.timeMin);
                }else {
                    pvPackerTemperature.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTime.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
                }
                pvPackerTemperature.setLoop(false);
                pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView picker, int lastIndex, int curIndex) {
                        // One picker sets both temperatures from the same index, each offset by
                        // its own minimum. With upTempMin 30, downTempMin 40 and index 150, tempUp
                        // is "180" and tempDown is "190".
                        tempUp = cookbookMode.upTempMin + curIndex + "";
                        tempDown = cookbookMode.downTempMin + curIndex + "";
                    }
                });

                // A sub-mode whose default time is 0 is shown with the upper/lower layout instead,
                // and the gear picker is not set up.
                if (cookbookMode.timeDefault == 0) {
                    setInfoDataUpAndDown(isModeSelect);
                    return;
                } else {
                    pvPackerTime.setLoop(false);
                    pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView picker, int lastIndex, int curIndex) {
                            time = cookbookMode.timeMin + curIndex + "";
                        }
                    });
                }
                if (isHaveGear) {
                    tvGear.setVisibility(View.VISIBLE);
                    pvPackerGear.setVisibility(View.VISIBLE);
                    // Only gear levels 1 to 3 get a label; any other value in the range adds
                    // nothing to the list.
                    for (int j = cookbookMode.gearMin; j < cookbookMode.gearMax + 1; j++) {
                        if (j == 1){
                            mGearList.add("低档");
                        }else if (j == 2) {
                            mGearList.add("中档");
                        }else if (j == 3){
                            mGearList.add("高档");
                        }
                    }
                    // The gear picker opens at the default gear minus 1, so gear 2 opens at index
                    // 1.
                    if(bean != null && bean.childMode.equals(childMode.subMode)) {
                        pvPackerGear.setData(mGearList, bean.gearDefault - 1);
                    }else {
                        pvPackerGear.setData(mGearList, cookbookMode.gearDefault - 1);
                    }
                    pvPackerGear.setLoop(false);
                    if (TextUtils.isEmpty(gear) || isModeSelect) {
                        gear = String.valueOf(cookbookMode.gearDefault);
                    }
                    pvPackerGear.setOnPickListener(new PickerView.OnPickListener() {
                        @Override
                        public void onPick(PickerView picker, int lastIndex, int curIndex) {
                            // gear is gearMin plus the picked index, so gearMin 1 with index 2
                            // gives "3".
                            gear = cookbookMode.gearMin + curIndex + "";
                        }
                    });
                } else {
                    tvGear.setVisibility(View.GONE);
                    pvPackerGear.setVisibility(View.GONE);
                    // null marks that no gear applies to this sub-mode.
                    gear = null;
                }
            }
        }
    }

    /**
     * Fills the upper/lower layout for the selected sub-mode and never touches gear. Both
     * temperature pickers share one list built from the upper range, but each computes its start
     * index and picked value with its own minimum.
     */
    private void setInfoDataUpAndDown(boolean isModeSelect) {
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
                Devicei23019Info.ItemInfo cookbookMode = Devicei23019Info.getCookModelInfo(Devicei23019Info.getMode(childMode.subMode)
                        , childMode.subMode
                        , deviceListBean.productKey);
                for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax+1; j++) {
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                }
                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax+1; j++) {
                    // Minutes are zero-padded here, so 5 becomes "05分钟".
                    mTimeList.add(String.format("%02d", j) + "分钟");
                }

                if(bean != null && bean.childMode.equals(childMode.subMode)) {
                    pvPackerTemperatureUp.setData(mTemperatureList, bean.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTemperatureDown.setData(mTemperatureList, bean.downTempDefault - cookbookMode.downTempMin);
                    pvPackerTime2.setData(mTimeList, bean.timeDefault - cookbookMode.timeMin);
                }else {
                    pvPackerTemperatureUp.setData(mTemperatureList, cookbookMode.upTempDefault - cookbookMode.upTempMin);
                    pvPackerTemperatureDown.setData(mTemperatureList, cookbookMode.downTempDefault - cookbookMode.downTempMin);
                    pvPackerTime2.setData(mTimeList, cookbookMode.timeDefault - cookbookMode.timeMin);
                }
                pvPackerTemperatureUp.setLoop(false);
                pvPackerTemperatureDown.setLoop(false);
                pvPackerTime2.setLoop(false);
                pvPackerTime2.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView picker, int lastIndex, int curIndex) {
                        time = cookbookMode.timeMin + curIndex + "";
                    }
                });
                pvPackerTemperatureUp.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView picker, int lastIndex, int curIndex) {
                        tempUp = cookbookMode.upTempMin + curIndex + "";
                        // The listener reads the other picker's current index and lets checkLimite
                        // move that picker if the gap exceeds 20. It then recomputes both strings
                        // so they reflect any adjusted position.
                        tempDown = cookbookMode.downTempMin + pvPackerTemperatureDown.getValueIndex() + "";
                        checkLimite(true, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                        tempUp = cookbookMode.upTempMin + curIndex + "";
                        tempDown = cookbookMode.downTempMin + pvPackerTemperatureDown.getValueIndex() + "";
                    }
                });
                pvPackerTemperatureDown.setOnPickListener(new PickerView.OnPickListener() {
                    @Override
                    public void onPick(PickerView picker, int lastIndex, int curIndex) {
                        tempUp = cookbookMode.upTempMin + pvPackerTemperatureUp.getValueIndex() + "";
                        tempDown = cookbookMode.downTempMin + curIndex + "";
                        checkLimite(false, pvPackerTemperatureUp, pvPackerTemperatureDown, tempUp, tempDown);
                        tempUp = cookbookMode.upTempMin + pvPackerTemperatureUp.getValueIndex() + "";
                        tempDown = cookbookMode.downTempMin + curIndex + "";
                    }
                });
                // Defaults are applied after the listeners are attached. They only fill empty
                // values, or replace existing ones when isModeSelect is true.
                if (TextUtils.isEmpty(tempUp) || isModeSelect) {
                    tempUp = String.valueOf(cookbookMode.upTempDefault);
                }
                if (TextUtils.isEmpty(tempDown) || isModeSelect) {
                    tempDown = String.valueOf(cookbookMode.downTempDefault);
                }
                if (TextUtils.isEmpty(time) || isModeSelect) {
                    time = String.valueOf(cookbookMode.timeDefault);
                }
            }
        }
    }

    /**
     * 上下管温设置逻辑
     * <p>
     * 管温限制:上下管温差值要保持在20度以内
     *
     * @param editUp true 表示修改的是上管温度
     */
    private void checkLimite(boolean editUp, PickerView upPicker, PickerView downPicker, String upTemp, String downTemp) {
        // The strings are built from ints by the callers, so parsing them succeeds. Each picker
        // index is one degree, so the overshoot beyond 20 is the number of steps the other picker
        // has to move.
        int upT = Integer.valueOf(upTemp);
        int downT = Integer.valueOf(downTemp);
        // Example: editing up to 120 with down at 90 gives a gap of 30 and an index of 10, so the
        // down picker moves up 10 steps to 100. Editing down to 90 with up at 120 instead moves
        // the up picker down to 110.
        if (upT - downT > 20) {
            //上管温度太高
            int index = upT - downT - 20;
            if (editUp) {
                downPicker.setValueIndex(downPicker.getValueIndex() + index, true);
            } else {
                upPicker.setValueIndex(upPicker.getValueIndex() - index, true);

            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
        // Mirror case: with down at 130 and up at 100, the other picker closes the gap by 10,
        // taking down to 120 or up to 110. Only one of the two branches can fire, since both test
        // the original values.
        if (downT - upT > 20) {
            //下管温度太高
            int index = downT - upT - 20;
            if (editUp) {
                downPicker.setValueIndex(downPicker.getValueIndex() - index, true);
            } else {
                upPicker.setValueIndex(upPicker.getValueIndex() + index, true);
            }
            ToastUtils.INSTANCE.showToast(getContext(), "上下管温差要保持在20℃以内哦，已帮您调整完毕~");
        }
    }


}
