/*
 * A fragment for one cooking mode. It shows the mode's child modes as a three-column grid, plus a
 * minute picker and, for some child modes, a temperature picker. The constructor keeps the mode
 * and notes the child marked as selected. initView binds the views, reads the device info from the
 * host activity's intent and builds the grid adapter. initData uses the selected child's device
 * ranges to fill the pickers and set the time, tempUp, tempDown and childMode strings. A click on
 * a grid row moves the selection and runs initData again.
 */
package cn.aldevia.vatti.ui.fragment.qx01;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceQX01Info;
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

public class CookBookMode3qx01Fragment extends BaseFragment {

    /**
     * The same QX01Mode object that was passed in; clicks change isSelect in its childMode array,
     * and childModes below is backed by that array, so both see the same selection.
     */
    private QX01Mode QX01Mode;
    /**
     * These strings hold the current choice; initData fills them from the device defaults and the
     * picker listeners update them.
     */
    public String time = "";
    public String mode = "3";
    public String tempUp = "";
    public String tempDown;
    public final List<QX01Mode.ChildMode> childModes;
    public String gear = "0";
    public String childMode;
    /**
     * Created once and cleared on each later initData call, so labels from a previously selected
     * child do not pile up.
     */
    private List<String> mMinuteList, mTemperatureList;
    private DeviceListBean.ListBean deviceListBean;
    private final DevicePointsQX01Entity mDevicePointsYa05Entity;
    private BaseQuickAdapter mModeAdapter;
    LinearLayout llPicker1;
    PickerView pvPackerMinute;
    PickerView pvPackerTemperature;
    RecyclerView rvMode;
    TextView tvHint;
    TextView tvTemp;

    /**
     * The mode code comes from the passed mode and replaces the "3" default; if several children
     * are flagged selected the last one's subMode wins, and if none is, childMode stays null.
     */
    public CookBookMode3qx01Fragment(QX01Mode mode, DevicePointsQX01Entity devicePointsQX01Entity) {
        QX01Mode = mode;
        childModes = Arrays.asList(mode.childMode);
        mDevicePointsYa05Entity = devicePointsQX01Entity;
        this.mode = mode.mode;
        for (QX01Mode.ChildMode childMode1 : mode.childMode) {
            if (childMode1.isSelect) {
                childMode = childMode1.subMode;
            }
        }
    }

    @Override
    public void initData() {
        if (mMinuteList == null)
            mMinuteList = new ArrayList<>();
        else
            mMinuteList.clear();
        if (mTemperatureList == null)
            mTemperatureList = new ArrayList<>();
        else
            mTemperatureList.clear();
        //fill the pickers from the selected child mode
        for (int i = 0; i < childModes.size(); i++) {
            // Only children flagged isSelect drive the pickers; with none selected the pickers and
            // strings keep what they had.
            if (childModes.get(i).isSelect) {
                QX01Mode.ChildMode child = childModes.get(i);
                // Uses deviceListBean.productKey, which initView parses from the intent, and the
                // picker views, so initView must have run first.
                DeviceQX01Info.ItemInfo cookbookMode = DeviceQX01Info.getCookModelInfo(child.subMode, deviceListBean.productKey, mDevicePointsYa05Entity.isNewVersion());
                // The upper bound is inclusive through the +1: timeMin 5, timeMax 30, step 5 gives
                // six labels, 5 to 30.
                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j = j + cookbookMode.step) {
                    mMinuteList.add(j + "分钟");
                }
                pvPackerMinute.setLoop(false);
                // Start index: with timeDefault 15 it is (15 - 5) / 5 = 2, the third label.
                pvPackerMinute.setData(mMinuteList, (cookbookMode.timeDefault - cookbookMode.timeMin) / cookbookMode.step);
                pvPackerMinute.setOnPickListener((pickerView, leftValue, middleValue) -> {
                    // Maps the picked index back to minutes: index 3 gives 5 + 5 * 3 = 20; the
                    // arithmetic runs before the "" concatenation, so the result is a number
                    // string.
                    time = cookbookMode.timeMin + cookbookMode.step * middleValue + "";
                });
                //temperature picker only when the upper temperature is adjustable
                if (cookbookMode.upTempDefault != 0 && cookbookMode.upTempMax > cookbookMode.upTempMin) {
                    pvPackerTemperature.setVisibility(View.VISIBLE);
                    tvTemp.setVisibility(View.VISIBLE);
                    for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax + 1; j++) {
                        // %02d pads to two digits, so 8 becomes "08°C".
                        mTemperatureList.add(String.format("%02d", j) + "°C");
                    }
                    pvPackerTemperature.setLoop(false);
                    pvPackerTemperature.setData(mTemperatureList, (cookbookMode.upTempDefault - cookbookMode.upTempMin) / cookbookMode.step);

                    pvPackerTemperature.setOnPickListener((pickerView, leftValue, middleValue) -> {
                        // The one picker sets the upper and lower temperature to the same value.
                        tempUp = cookbookMode.upTempMin + cookbookMode.step * middleValue + "";
                        tempDown = cookbookMode.upTempMin + cookbookMode.step * middleValue + "";
                    });

                    if (TextUtils.isEmpty(childMode)) {
                        childMode = child.subMode + "";
                    }
                    // While this picker is shown, every initData call resets both temperatures to
                    // upTempDefault and overrides earlier picks.
                    tempUp = cookbookMode.upTempDefault + "";
                    tempDown = cookbookMode.upTempDefault + "";
                }
                // When the temperature is not adjustable, these fall back only if empty; tempDown
                // starts null, which TextUtils.isEmpty treats as empty.
                if (TextUtils.isEmpty(tempUp)) {
                    tempUp = cookbookMode.upTempDefault + "";
                }
                if (TextUtils.isEmpty(tempDown)) {
                    tempDown = cookbookMode.downTempDefault + "";
                }
                if (TextUtils.isEmpty(time)) {
                    time = cookbookMode.timeDefault + "";
                }
                if (TextUtils.isEmpty(childMode)) {
                    childMode = child.subMode + "";
                }
                // Set at the end of each call, so after a mode click the time starts at the new
                // child's default.
                time = cookbookMode.timeDefault + "";
            }
        }
    }

    @Override
    public void initView(View rootView) {
        pvPackerMinute = rootView.findViewById(R.id.pv_packer_Minute);
        rvMode = rootView.findViewById(R.id.rv_mode);
        tvTemp = rootView.findViewById(R.id.tv_temp);
        pvPackerTemperature = rootView.findViewById(R.id.pv_packer_temperature);
        llPicker1 = rootView.findViewById(R.id.ll_picker1);
        tvHint = rootView.findViewById(R.id.tv_hint);


        // The device info arrives as JSON in the host activity's intent; if it is missing or
        // empty, deviceListBean stays null.
        String data = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(data)) {
            deviceListBean = GsonUtils.fromJson(data, DeviceListBean.ListBean.class);
        }
        tvHint.setVisibility(View.GONE);
        // The adapter renders the same entries that the click handler changes, so
        // notifyDataSetChanged shows the new selection.
        mModeAdapter = new BaseQuickAdapter<QX01Mode.ChildMode, BaseViewHolder>(R.layout.item_one_cook_book_mode, childModes) {
            @Override
            public void convert(BaseViewHolder helper, QX01Mode.ChildMode item) {
                TextView tvModeName = helper.getView(R.id.tv_mode_name);
                tvModeName.setText(item.modeName);
                // Selected rows get white text on the green shape, the other rows get dark text on
                // the white shape.
                tvModeName.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.black_333));
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_corner_green_5 : R.drawable.shape_corner_white_5);
                // An icon is shown only when modeIcon is non-zero, using the selected variant on
                // the selected row.
                if (item.modeIcon != 0) {
                    helper.getView(R.id.iv_menu).setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        GlideUtils.loadUrl(getContext(), item.modeIconSelect, helper.getView(R.id.iv_menu));
                    } else {
                        GlideUtils.loadUrl(getContext(), item.modeIcon, helper.getView(R.id.iv_menu));
                    }
                } else {
                    helper.getView(R.id.iv_menu).setVisibility(View.GONE);
                }
                // Clears every flag, marks the clicked row and records its subMode, then rebuilds
                // the pickers and redraws all rows so the old highlight goes away.
                helper.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < QX01Mode.childMode.length; i++) {
                        QX01Mode.childMode[i].isSelect = false;
                    }
                    QX01Mode.childMode[helper.getAdapterPosition()].isSelect = true;
                    childMode = QX01Mode.childMode[helper.getAdapterPosition()].subMode;
                    initData();
                    notifyDataSetChanged();
                });
            }
        };
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
    }

    @Override
    public BasePersenter createPersenter() {
        // This fragment uses no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cookbook_model_qx01;
    }
}
