/*
 * Shows and controls a gas water heater: it resolves the device from the intent's id, wraps it
 * with the presenter in a DevicePointsC3BEntity, and repaints every indicator from that entity in
 * initData. Taps and the fireplace view's temperature and mode callbacks change the entity, which
 * holds the presenter. onResume asks the presenter for data points, and EventBus results arrive on
 * the main thread at changeResult, refreshResult and stateChange, which update the entity and
 * repaint. The click handler and refreshResult share isShowErrorDialog to gate the warning dialog.
 */
package cn.aldevia.vatti.ui.device.info;

import android.text.TextUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.CleaningTipsDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.DeviceMoreActivity;
import cn.aldevia.vatti.ui.device.DeviceMoreReservationC3BActivity;
import cn.aldevia.vatti.ui.device.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.FireplaceView;

import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.widget.ShapeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoWaterHeaterGAS_C3BActivity extends BaseActivity<DevicePersenter> {
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.spv_isOnline)
    ShapeView mSpvIsOnline;
    @BindView(R.id.spv_waterLife)
    ShapeView mSpvWaterLife;
    @BindView(R.id.spv_waterHeating)
    ShapeView mSpvWaterHeating;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_cosy)
    TextView mTvCosy;
    @BindView(R.id.iv_power)
    ImageView mIvPower;
    @BindView(R.id.fireplace_view)
    FireplaceView mFireplaceView;
    private CleaningTipsDialog mCleaningTipsDialog;
    private XDevice mXDevice;
    /**
     * The single source of what the screen shows; initView creates it, so initView must run before
     * initData or any handler that reads it.
     */
    private DevicePointsC3BEntity mPointsC3BEntity;
    /**
     * Incoming refresh and state-change events are compared against this id to ignore other
     * devices.
     */
    private int mXDeviceId;
    private WarningOtherDialog mWarningOtherDialog;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        // The id arrives as a double extra and is truncated to int; without the extra the id is 0.
        mXDeviceId = (int) getIntent().getDoubleExtra("Key_DeviceId", 0.0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        // When the manager has no device for the id, a bare XDevice with a fixed product id is
        // used so the title lookup and the entity still have a product.
        if (mXDevice == null) {
            mXDevice = new XDevice();
            mXDevice.setProductId("1607d2b86b451f411607d2b86b45ce01");
        }
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        mPointsC3BEntity = new DevicePointsC3BEntity(mXDevice, mPersenter);

        mWarningOtherDialog = new WarningOtherDialog();
        mFireplaceView.setChangeListener(new FireplaceView.OnChangeListener() {
            @Override
            public void onChange(int temp) {
                // A pending DeviceUtils warning cancels the change; otherwise the value goes to
                // the setpoint of whichever mode the view currently shows.
                if(DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_C3BActivity.this,mPointsC3BEntity)) return;
                if (mFireplaceView.isBathModel) {
                    mPointsC3BEntity.setTempLife(temp);
                } else {
                    mPointsC3BEntity.setTempHeat(temp);
                }
            }

            @Override
            public void onSwitchModel(boolean isBathModel) {
                // The entity switches mode first, then the view is handed the entity again so it
                // redraws from the updated values.
                mPointsC3BEntity.updateBathMode(isBathModel);
                mFireplaceView.setDevicePointsEntity(mPointsC3BEntity);
            }

            @Override
            public void onWarning() {
            }
        });
        mCleaningTipsDialog = new CleaningTipsDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_info_c3b;
    }

    @Override
    protected void initData() {
        // Every indicator is derived from the entity alone, so this can be called after any change
        // to repaint the whole screen.
        mSpvIsOnline.setSolidColor(mPointsC3BEntity.isOnline() ? 0xFF7ED321 : 0xFFD7D7D7);
        mFireplaceView.setDevicePointsEntity(mPointsC3BEntity);
        // With power on, isWinterType gives waterLife one text colour and waterHeating the other;
        // with power off both get the same dim colour.
        mSpvWaterLife.setTextColor(!mPointsC3BEntity.isPower() ? 0x30000000 : (mPointsC3BEntity.isWinterType ? 0xFF000000 : 0xFFD1B26F));
        mSpvWaterHeating.setTextColor(!mPointsC3BEntity.isPower() ? 0x30000000 : (mPointsC3BEntity.isWinterType ? 0xFFD1B26F : 0xFF000000));
        mSpvWaterLife.setSolidColor(mPointsC3BEntity.isWinterType ? 0xFFFFFFFF : 0x3000000);
        mSpvWaterHeating.setSolidColor(!mPointsC3BEntity.isWinterType ? 0xFFFFFFFF : 0x3000000);
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mPointsC3BEntity.isReservation ? R.mipmap.icon_device_order_01 : (mPointsC3BEntity.isPower() ? R.mipmap.icon_device_order_00 : R.mipmap.icon_device_order_00), 0, 0);
        // icon_device_comfort_02 when comfortable bath is on, otherwise comfort_01 with power on
        // and comfort_00 with power off.
        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(0, mPointsC3BEntity.isComfortableBath ? R.mipmap.icon_device_comfort_02 : (mPointsC3BEntity.isPower() ? R.mipmap.icon_device_comfort_01 : R.mipmap.icon_device_comfort_00), 0, 0);
    }

    private boolean isShowErrorDialog;
    private boolean isShowCleaningTipsDialog;

    @OnClick({R.id.tv_right, R.id.spv_waterLife, R.id.spv_waterHeating, R.id.tv_order, R.id.tv_cosy, R.id.iv_power})
    public void onViewClicked(View view) {
        // 设备故障时弹出警告并拦截所有操作
        isShowErrorDialog = false;
        if (mPointsC3BEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        if (DeviceUtils.isEnableWaningDialog(this, mPointsC3BEntity)) {
            return;
        }
        // The power button is handled before isWarningPower, so that check never blocks switching
        // power.
        if (R.id.iv_power == view.getId()) {
            mPointsC3BEntity.switchPower();
            return;
        }
        if (DeviceUtils.isWarningPower(this, mPointsC3BEntity)) {
            return;
        }

        switch (view.getId()) {
            // Each mode button calls switchWinterModel only when it would change the mode, so
            // tapping the already-selected mode does nothing.
            case R.id.spv_waterLife:
                if (mPointsC3BEntity.isWinterType) mPointsC3BEntity.switchWinterModel();
                break;
            case R.id.spv_waterHeating:
                if (!mPointsC3BEntity.isWinterType) mPointsC3BEntity.switchWinterModel();
                break;
            case R.id.tv_right:
                // 跳转到更多界面
                EventBus.getDefault().postSticky(mPointsC3BEntity);
                readyGo(DeviceMoreActivity.class);
                break;
            case R.id.tv_cosy:
                mPointsC3BEntity.switchComfortableBath();
                break;
            case R.id.tv_order:
                EventBus.getDefault().postSticky(mPointsC3BEntity);
                readyGo(DeviceMoreReservationC3BActivity.class);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Data is requested on every resume, so returning from the more or reservation screens
        // reloads the points.
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        // Both subscribers receive every EventDataPointsEntity; the tag decides which one acts.
        if (!"Event_Points_Change".equals(event.tag)) return;
        List dataPoints = (List) event.data;
        // The event's points are passed to removeChange whether or not the write succeeded; only a
        // failed write triggers initData here.
        mPointsC3BEntity.removeChange(dataPoints);
        if (!event.isSuccess) initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity event) {
        if (!"Event_Points_Refresh".equals(event.tag)) return;
        // An empty deviceId is accepted; otherwise it must equal the id as decimal text, e.g.
        // mXDeviceId 42 needs deviceId "42".
        if (!TextUtils.isEmpty(event.deviceId) && !event.deviceId.equals("" + mXDeviceId)) return;
        if (event.isSuccess) {
            List dataPointsList = (List) event.data;
            mPointsC3BEntity.setNewData(dataPointsList);
            Log.e("eeeee", "setNewData");
            // treatBathMode runs only for events flagged isGetData.
            if (event.isGetData) {
                Log.e("eeeee", "treatBathMode");
                mPointsC3BEntity.treatBathMode();
            }
            Log.e("eeeee", "BathMode:" + mPointsC3BEntity.isBathModel);
            // On an errored refresh the message is always updated, but show runs only while
            // isShowErrorDialog is false. An error-free refresh resets the flag and dismisses a
            // showing dialog, so the next error shows it again.
            if (mPointsC3BEntity.isError()) {
                mWarningOtherDialog.setWarningMessage(mPointsC3BEntity.mErrorMessage);
                if (!isShowErrorDialog) {
                    isShowErrorDialog = true;
                    mWarningOtherDialog.show(this);
                }
            } else {
                isShowErrorDialog = false;
                if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                    mWarningOtherDialog.dismiss();
                }
            }
            initData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity event) {
        if (!event.tag.equals("Event_Device_StateChange")) return;
        // Events for any other device id are ignored.
        if (mXDeviceId != event.data) return;
        // Unless the device detached, the entity takes the device's new connection state and the
        // screen is repainted.
        if (event.mState != XDevice.State.DETACHED) {
            mPointsC3BEntity.setXDevice(mXDevice);
            initData();
        }
        // Data points are requested for every matching state change, including DETACHED.
        mPersenter.getDeviceDataPoints(mXDevice);
    }


}
