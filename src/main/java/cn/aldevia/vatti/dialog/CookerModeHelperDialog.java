/*
 * Offers a picker of cooking modes for a device described by an optional DevicePoints8351bzEntity,
 * and reports the chosen mode index through onChangeListener. The picker starts at the device's
 * sMode. When panType is "2" it shows only two of the five modes, so row numbers are translated to
 * and from full-list indices in both directions. selectPosition holds that full-list index. Apply
 * calls onChange with it and then onStart, and leaves the dialog open.
 */
package cn.aldevia.vatti.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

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
public class CookerModeHelperDialog extends BaseDialog {

    /**
     * Current main mode code, starting at the MODE1 code; setChooseMode replaces it.
     */
    public byte mMainChoose = MachineHelperMode.MODE1.code;

    private BaseQuickAdapter mMainAdapter;
    private onChangeListener mChangeListener;
    private DevicePoints8351bzEntity mDevicePoints8351bzEntity;
    private PickerView mPvPackerMode;
    private List<String> mModeList;
    /**
     * Index into the full five-mode list, not the picker row.
     */
    private int selectPosition;

    @SuppressLint("ValidFragment")
    public CookerModeHelperDialog(@Nullable DevicePoints8351bzEntity devicePoints8351bzEntity) {
        setLayoutId(R.layout.dialog_machine_mode_helper_8351bz);
        hasBottomUP(true);
        this.mDevicePoints8351bzEntity = devicePoints8351bzEntity;
    }

    @Override
    public void initView() {
        super.initView();
        mViewHolder.getView(R.id.btnApply).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both callbacks run only when a listener is set: onChange first (through
                // setModeChange), then onStart.
                if (mChangeListener != null) {
                    setModeChange(true);
                    mChangeListener.onStart();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewHolder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setChooseMode(mMainChoose);
        mModeList = new ArrayList<>();
        mModeList.add(getString(R.string.c_8351bz_mode_1));
        mModeList.add(getString(R.string.c_8351bz_mode_2));
        mModeList.add(getString(R.string.c_8351bz_mode_3));
        mModeList.add(getString(R.string.c_8351bz_mode_4));
        mModeList.add(getString(R.string.c_8351bz_mode_5));
        mPvPackerMode = (PickerView) mViewHolder.getView(R.id.preMode);
        mPvPackerMode.setLoop(false);
        // Stays 0 when there is no entity, when panType is empty, or when sMode does not parse as
        // an integer.
        int position = 0;
        if (mDevicePoints8351bzEntity != null && !TextUtils.isEmpty(mDevicePoints8351bzEntity.panType)) {
            try {
                // sMode is read as a zero-based index into the five-mode list, so "2" selects the
                // third label.
                position = Integer.valueOf(mDevicePoints8351bzEntity.sMode);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            this.selectPosition = position;
            // pan type 2 offers only the first and third modes
            if ("2".equals(mDevicePoints8351bzEntity.panType)) {
                mModeList.clear();
                mModeList.add(getString(R.string.c_8351bz_mode_1));
                mModeList.add(getString(R.string.c_8351bz_mode_3));
                // Maps the full-list index to the two-item list: mode index 2 becomes row 1, and
                // anything else becomes row 0, which then reports the first mode.
                if (position == 2) {
                    position = 1;
                } else {
                    position = 0;
                    // Resetting selectPosition keeps it consistent with row 0, which stands for
                    // full-list index 0.
                    this.selectPosition = 0;
                }
            }
            mPvPackerMode.setData(mModeList, position);
        } else {
            // Without device data the picker starts at its own default, and selectPosition stays 0
            // until the user picks.
            mPvPackerMode.setData(mModeList);
        }
        mPvPackerMode.setOnPickListener((view, column, item) -> {
            // In the two-mode list, row 1 maps back to full index 2 and row 0 already equals index
            // 0, so onChange always receives a full-list index.
            this.selectPosition = item;
            if (mDevicePoints8351bzEntity != null && "2".equals(mDevicePoints8351bzEntity.panType)) {
                if (this.selectPosition == 1) {
                    this.selectPosition = 2;
                }
            }
        });
    }

    private void setModeChange(boolean isChanging) {
        if (mChangeListener != null) {
            mChangeListener.onChange(selectPosition);
        }
    }

    public void setChangeListener(onChangeListener mChangeListener) {
        this.mChangeListener = mChangeListener;
    }

    /**
     * Also asks mMainAdapter to redraw when one has been set.
     */
    public void setChooseMode(byte mMode) {
        mMainChoose = mMode;
        if (mMainAdapter != null)
            mMainAdapter.notifyDataSetChanged();
    }

    public interface onChangeListener {
        void onChange(int pos);

        void onStart();
    }
}
