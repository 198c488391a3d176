/*
 * A fragment for another cooking mode with the same grid and pickers as its sibling. Here the
 * temperature picker is always filled, one degree per label, next to the minute picker. The
 * constructor records the selected child, and initView binds the views, parses the device info
 * from the intent and builds the grid. A click on a row clears both temperatures before it runs
 * initData again, so the new child's defaults apply. The grid is hidden when the only child mode
 * has subMode "23".
 */
package cn.aldevia.vatti.ui.fragment.qx01;

import android.annotation.SuppressLint;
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

public class CookBookMode4qx01Fragment extends BaseFragment {
    private QX01Mode QX01Mode;
    public String time = "";
    public String mode = "4";
    /**
     * Starts null; TextUtils.isEmpty treats null as empty, so the first initData call sets the
     * defaults.
     */
    public String tempUp;
    public String tempDown;
    public final List<QX01Mode.ChildMode> childModes;
    public String childMode;
    /**
     * Reused across initData calls and cleared each time, so a new child's labels replace the old
     * ones.
     */
    private List<String> mMinuteList, mTemperatureList;
    private DeviceListBean.ListBean deviceListBean;
    private BaseQuickAdapter mModeAdapter;
    LinearLayout llPicker1;
    PickerView pvPackerMinute;
    PickerView pvPackerTemperature;
    RecyclerView rvMode;

    private final DevicePointsQX01Entity mDevicePointsYa05Entity;

    /**
     * If several children are flagged selected, the last one's subMode becomes childMode; if none
     * is, it stays null.
     */
    public CookBookMode4qx01Fragment(QX01Mode mode, DevicePointsQX01Entity devicePointsQX01Entity) {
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


    /**
     * Silences the lint warning about String.format without an explicit Locale.
     */
    @SuppressLint("DefaultLocale")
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

        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                QX01Mode.ChildMode child = childModes.get(i);
                // Needs deviceListBean and the picker views that initView sets up, so initView
                // must run before this.
                DeviceQX01Info.ItemInfo cookbookMode = DeviceQX01Info.getCookModelInfo(child.subMode, deviceListBean.productKey, mDevicePointsYa05Entity.isNewVersion());
                // One label per degree, bounds included: upTempMin 40 and upTempMax 43 give "40°C"
                // to "43°C".
                for (int j = cookbookMode.upTempMin; j < cookbookMode.upTempMax + 1; j++)
                    mTemperatureList.add(String.format("%02d", j) + "°C");
                for (int j = cookbookMode.timeMin; j < cookbookMode.timeMax + 1; j = j + cookbookMode.step)
                    mMinuteList.add(j + "分钟");
                pvPackerMinute.setLoop(false);
                // Start index example: timeMin 10, step 5, timeDefault 20 gives (20 - 10) / 5 = 2.
                pvPackerMinute.setData(mMinuteList, (cookbookMode.timeDefault - cookbookMode.timeMin) / cookbookMode.step);

                pvPackerTemperature.setLoop(false);
                pvPackerTemperature.setData(mTemperatureList, (cookbookMode.upTempDefault - cookbookMode.upTempMin) / cookbookMode.step);

                pvPackerMinute.setOnPickListener((pickerView, leftValue, middleValue) -> {
                    // Index 3 in that example maps back to 10 + 3 * 5 = 25; the number is computed
                    // before the "" turns it into a string.
                    time = cookbookMode.timeMin + middleValue * cookbookMode.step + "";
                });

                pvPackerTemperature.setOnPickListener((pickerView, leftValue, middleValue) -> {
                    // The one picker sets both temperatures to the same value.
                    tempDown = cookbookMode.upTempMin + cookbookMode.step * middleValue + "";
                    tempUp = cookbookMode.upTempMin + middleValue * cookbookMode.step + "";
                });

                // Temperatures fall back to defaults only while unset; a mode click clears them.
                if (TextUtils.isEmpty(tempUp)) {
                    tempUp = cookbookMode.upTempDefault + "";
                }
                if (TextUtils.isEmpty(tempDown)) {
                    tempDown = cookbookMode.downTempDefault + "";
                }
                if (TextUtils.isEmpty(childMode)) {
                    childMode = child.subMode + "";
                }
                // Set at the end of each call, so each run starts from the selected child's
                // default time.
                time = cookbookMode.timeDefault + "";
            }
        }


    }


    TextView tvHint, tvTemp;

    @Override
    public void initView(View rootView) {

        pvPackerMinute = rootView.findViewById(R.id.pv_packer_Minute);
        rvMode = rootView.findViewById(R.id.rv_mode);
        tvHint = rootView.findViewById(R.id.tv_hint);
        pvPackerTemperature = rootView.findViewById(R.id.pv_packer_temperature);
        llPicker1 = rootView.findViewById(R.id.ll_picker1);
        tvTemp = rootView.findViewById(R.id.tv_temp);

        // The device info comes as JSON from the host activity's intent; if it is absent,
        // deviceListBean stays null.
        String data = getActivity().getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(data)) {
            deviceListBean = GsonUtils.fromJson(data, DeviceListBean.ListBean.class);
        }

        tvHint.setVisibility(View.GONE);
        // Shown here, and hidden again below for the single-child case.
        rvMode.setVisibility(View.VISIBLE);

        mModeAdapter = new BaseQuickAdapter<QX01Mode.ChildMode, BaseViewHolder>(R.layout.item_one_cook_book_mode, this.childModes) {
            @Override
            public void convert(BaseViewHolder helper, QX01Mode.ChildMode item) {
                TextView tvModeName = helper.getView(R.id.tv_mode_name);
                tvModeName.setText(item.modeName);

                tvModeName.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.black_333));
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.shape_corner_green_5 : R.drawable.shape_corner_white_5);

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

                // Clears all flags, marks the clicked row, records its subMode, rebuilds the
                // pickers and redraws every row.
                helper.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < QX01Mode.childMode.length; i++) {
                        QX01Mode.childMode[i].isSelect = false;
                    }
                    QX01Mode.childMode[helper.getAdapterPosition()].isSelect = true;
                    childMode = QX01Mode.childMode[helper.getAdapterPosition()].subMode;
                    // Without this, the previous child's temperatures would carry over, because
                    // initData only fills empty values.
                    tempUp = "";
                    tempDown = "";
                    initData();
                    notifyDataSetChanged();
                });
            }
        };

        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.setAdapter(mModeAdapter);
        // The grid is hidden only when childModes holds exactly one entry whose subMode is "23".
        if (childModes != null && childModes.size() == 1 && "23".equals(childModes.get(0).subMode)) {
            rvMode.setVisibility(View.GONE);
        }
    }


    @Override
    public BasePersenter createPersenter() {
        // No presenter is created for this fragment.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cookbook_model_qx01;
    }
}
