/*
 * Lets the user choose among three pan types and reports the chosen row index through
 * onChangeListener when Apply is pressed. The starting row comes from the device entity's panType.
 * The picker updates position on every pick, and Apply reports it without closing the dialog.
 */
package cn.aldevia.vatti.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.cook.DevicePoints8351bzEntity;
import cn.aldevia.vatti.ui.device.datapoints.MachineHelperMode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.dialog.BaseDialog;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CookerPotHelperDialog extends BaseDialog {
    /**
     * Picker row to report; panType "0", "1" and "2" map to rows 0, 1 and 2.
     */
    private int position;
    public byte mMainChoose = MachineHelperMode.MODE1.code;

    private BaseQuickAdapter mMainAdapter;
    private onChangeListener mChangeListener;
    private DevicePoints8351bzEntity mDevicePoints8351bzEntity;
    private PickerView mPvPackerMode;
    private List<String> mModeList;

    @SuppressLint("ValidFragment")
    public CookerPotHelperDialog(DevicePoints8351bzEntity mDevicePoints8351bzEntity) {
        setLayoutId(R.layout.dialog_machine_pot_helper_8351bz);
        hasBottomUP(true);
        this.mDevicePoints8351bzEntity = mDevicePoints8351bzEntity;
    }

    @Override
    public void initView() {
        super.initView();
        mViewHolder.getView(R.id.btnApply).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mChangeListener != null) {
                    mChangeListener.onChange(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mModeList = new ArrayList<>();
        // Row order follows the panType codes, so the row index and the code are the same number.
        mModeList.add("铝锅");
        mModeList.add("铁锅");
        mModeList.add("砂锅");

        // Any panType other than "1" or "2", including null, leaves row 0. The entity passed to
        // the constructor must be non-null by this point, since panType is read from it directly.
        int position = 0;
        if ("0".equals(mDevicePoints8351bzEntity.panType)) {

        } else if ("1".equals(mDevicePoints8351bzEntity.panType)) {
            position = 1;
        } else if ("2".equals(mDevicePoints8351bzEntity.panType)) {
            position = 2;
        }
        this.position = position;

        mPvPackerMode = (PickerView) mViewHolder.getView(R.id.preMode);
        // With looping off, the wheel does not wrap past the first or last pan.
        mPvPackerMode.setLoop(false);
        mPvPackerMode.setData(mModeList, position);

        mPvPackerMode.setOnPickListener((view, column, item) -> {
            this.position = item;
        });
    }

    public void setChangeListener(onChangeListener mChangeListener) {
        this.mChangeListener = mChangeListener;
    }

    public interface onChangeListener {
        void onChange(int pos);
    }
}
