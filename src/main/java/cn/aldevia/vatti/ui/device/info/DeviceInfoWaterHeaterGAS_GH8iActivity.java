/*
 * Drives the detail screen of a gas water heater. initView reads the device id from the intent and
 * resolves the device. It wraps the device and the presenter in a DevicePointsGH8iEntity, and
 * updateUI paints the mode buttons, online dot and badges from that entity. Clicks pass through
 * onViewClicked, which checks for errors and warnings before it tells the entity to toggle a mode,
 * or posts the entity as a sticky EventBus event and opens another screen. Device data comes back
 * over EventBus: refresh events load new points and repaint, change events drop pending changes,
 * and state events fetch the data again. onResume requests fresh data points every time the screen
 * comes to the front.
 */
package cn.aldevia.vatti.ui.device.info;

import android.text.TextUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.dialog.WarningCelsiusDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.DeviceMoreActivity;
import cn.aldevia.vatti.ui.device.DeviceMoreReservationGH8iActivity;
import cn.aldevia.vatti.ui.device.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.WaterHeaterGASView;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.widget.ShapeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 燃气热水器 GH8i 详情
 */
public class DeviceInfoWaterHeaterGAS_GH8iActivity extends BaseActivity<DevicePersenter> {
    @BindView(R.id.water_heater_view)
    WaterHeaterGASView mWaterHeaterView;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_instant)
    TextView mTvInstant;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_waterfall)
    TextView mTvWaterfall;
    @BindView(R.id.tv_cosy)
    TextView mTvCosy;
    @BindView(R.id.tv_bathtub)
    TextView mTvBathtub;
    @BindView(R.id.spv_order_point)
    ShapeView mSpvOrderPoint;
    @BindView(R.id.spv_bathtub_point)
    ShapeView mSpvBathtubPoint;

    /**
     * Shown by the heater view's onWarning callback; confirming it calls
     * setCanSetWarningCelsius(true), so the view then accepts the warning temperature.
     */
    private WarningCelsiusDialog mWarningCelsiusDialog;

    @BindView(R.id.spv_isOnline)
    ShapeView mSpvIsOnline;

    private XDevice mXDevice;
    private int mXDeviceId;
    /**
     * Shared state that every repaint reads and every click changes; it is built in initView, so
     * initView must run before initData, any click or any event handler.
     */
    private DevicePointsGH8iEntity mPointsGH8iEntity;
    //是否为 TH6i 机型（不显示浴缸和舒适浴）
    private boolean isGasTH6i;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_info_gh8i;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        // The intent flag is only a first guess; the product id check below can turn it on, but it
        // never turns it off.
        isGasTH6i = getIntent().getBooleanExtra("Key_IsGasTH6i", false);
        // The id arrives as a double and is truncated to an int; a missing extra gives 0.
        mXDeviceId = (int) getIntent().getDoubleExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        // When the manager knows no device with this id, a blank XDevice gets a product id chosen
        // by the flag, so the entity and the title lookup still have a product id to work with.
        if (mXDevice == null) {
            mXDevice = new XDevice();
            mXDevice.setProductId(isGasTH6i ? "1607d2b87dac1f411607d2b87dac9001" : "169c56b63ecb07d1169c56b63ecb7601");
        }
        // This product id marks the TH6i model whatever the intent said, so the bathtub and
        // comfortable bath buttons are hidden.
        if(mXDevice.getProductId().equals("1607d2b87dac1f411607d2b87dac9001")){
            isGasTH6i = true;
            mTvBathtub.setVisibility(View.GONE);
            mTvCosy.setVisibility(View.GONE);
        }
        mPointsGH8iEntity = new DevicePointsGH8iEntity(mXDevice, mPersenter);
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        //更多
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_tab_black, 0);
        //初始化告警等温提示框
        mWarningCelsiusDialog = new WarningCelsiusDialog();
        mWarningCelsiusDialog.setListener(new WarningCelsiusDialog.onCheckListener() {
            @Override
            public void onCheck() {
                mWaterHeaterView.setCanSetWarningCelsius(true);
            }
        });
        mWarningOtherDialog = new WarningOtherDialog();
        // onChange drops the new temperature while a warning dialog blocks it. Otherwise the
        // temperature is narrowed to a byte and stored in the entity, and the view repaints from
        // the entity.
        mWaterHeaterView.setChangeListener(new WaterHeaterGASView.OnChangeListener() {
            @Override
            public void onChange(int temp) {
                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_GH8iActivity.this, mPointsGH8iEntity)) {
                    return;
                }
                mPointsGH8iEntity.setWaterTempHeater((byte) temp);
                mWaterHeaterView.setDevicePointsEntity(mPointsGH8iEntity);
            }

            @Override
            public void onWarning() {
                //更改温度时 如果当前为告警等温 弹出提示框
                mWarningCelsiusDialog.show(DeviceInfoWaterHeaterGAS_GH8iActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        updateUI();
    }

    private void updateUI() {
        // Reads every flag from the entity; it is called after initialisation, after new data,
        // after a failed change and after a state change.
        boolean isOnline = mPointsGH8iEntity.isOnline();
        // Green when online and grey when offline.
        mSpvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        mWaterHeaterView.setDevicePointsEntity(mPointsGH8iEntity);
        // An active mode has fully opaque black text; an inactive mode uses alpha 0x40, about 25
        // percent.
        mTvInstant.setTextColor(mPointsGH8iEntity.isImmediatelyHot() ? 0xFF000000 : 0x40000000);
        mTvBathtub.setTextColor(mPointsGH8iEntity.isBathtub() ? 0xFF000000 : 0x40000000);
        mTvCosy.setTextColor(mPointsGH8iEntity.isComfortableBath() ? 0xFF000000 : 0x40000000);
        mTvWaterfall.setTextColor(mPointsGH8iEntity.isWaterfallBath() ? 0xFF000000 : 0x40000000);
        mTvOrder.setTextColor(mPointsGH8iEntity.isReservation() ? 0xFF000000 : 0x40000000);
        // Each mode icon has three states: _02 when the mode is active, _01 when powered but
        // inactive, _00 when powered off.
        mTvInstant.setCompoundDrawablesWithIntrinsicBounds(0,
                mPointsGH8iEntity.isImmediatelyHot() ? R.mipmap.icon_device_instant_02 :
                        mPointsGH8iEntity.isPower() ? R.mipmap.icon_device_instant_01 :
                        R.mipmap.icon_device_instant_00, 0, 0);
        mTvBathtub.setCompoundDrawablesWithIntrinsicBounds(0, mPointsGH8iEntity.isBathtub() ? R.mipmap.icon_device_bathtub_02 :
                        mPointsGH8iEntity.isPower() ? R.mipmap.icon_device_bathtub_01 :
                        R.mipmap.icon_device_bathtub_00, 0, 0);
        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(0, mPointsGH8iEntity.isComfortableBath() ? R.mipmap.icon_device_comfort_02 :
                        mPointsGH8iEntity.isPower() ? R.mipmap.icon_device_comfort_01 :
                        R.mipmap.icon_device_comfort_00, 0, 0);
        mTvWaterfall.setCompoundDrawablesWithIntrinsicBounds(0, mPointsGH8iEntity.isWaterfallBath() ? R.mipmap.icon_device_waterfall_02 :
                        mPointsGH8iEntity.isPower() ? R.mipmap.icon_device_waterfall_01 :
                        R.mipmap.icon_device_waterfall_00, 0, 0);
        // The reservation icon has only two states: _00 only when neither reservation nor power is
        // on, and _01 otherwise.
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, !mPointsGH8iEntity.isReservation() && !mPointsGH8iEntity.isPower() ? R.mipmap.icon_device_order_00 : R.mipmap.icon_device_order_01, 0, 0);
        // When the heater is off, both badges keep whatever state they last had, because nothing
        // below runs.
        if (!mPointsGH8iEntity.isPower()) {
            return;
        }
        // Counts the open reservations; for example, three entries with two open show "2" on the
        // badge.
        int count = 0;
        for (DevicePointsGH8iEntity.ReservationEntity it : mPointsGH8iEntity.mReservationList) {
            if (it.isOpen) count++;
        }
        if (mPointsGH8iEntity.isReservation()) {
            mSpvOrderPoint.setVisibility(View.VISIBLE);
            mSpvOrderPoint.setText("" + count);
        } else {
            mSpvOrderPoint.setVisibility(View.INVISIBLE);
        }
        // The second bathtub entry is used when it is open, otherwise the first. Its water value
        // is multiplied by 10 for the label, so 15 shows "150L". The badge is hidden when there is
        // no water or bathtub mode is off.
        DevicePointsGH8iEntity.BathtubEntity bathtub2 = mPointsGH8iEntity.mBathtub2.isOpen ? mPointsGH8iEntity.mBathtub2 : mPointsGH8iEntity.mBathtub1;
        mSpvBathtubPoint.setText((bathtub2.mBathtubWater * 10) + "L");
        mSpvBathtubPoint.setVisibility(bathtub2.mBathtubWater > 0 && mPointsGH8iEntity.isBathtub() ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops a refresh from showing the error dialog again while it is already up; a refresh with
     * no error clears it.
     */
    private boolean isShowErrorDialog = false;
    private WarningOtherDialog mWarningOtherDialog;

    @OnClick({R.id.tv_right, R.id.tv_instant, R.id.tv_waterfall, R.id.tv_cosy,
            R.id.tv_bathtub, R.id.tv_order, R.id.iv_power, R.id.spv_order_point, R.id.spv_bathtub_point})
    public void onViewClicked(View view) {
        int id = view.getId();
        isShowErrorDialog = false;
        // While the entity reports an error, every click only shows the error dialog and does
        // nothing else.
        if (mPointsGH8iEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(DeviceInfoWaterHeaterGAS_GH8iActivity.this);
            }
            return;
        }

        // The third argument is false only for the more button (tv_right).
        if (DeviceUtils.isEnableWaningDialog(this, mPointsGH8iEntity, id != R.id.tv_right)) {
            return;
        }
        // Power is handled before isWarningPower, so it can still be toggled when that check would
        // block every other action.
        if (id == R.id.iv_power) {
            mPointsGH8iEntity.switchPower();
            return;
        }
        if (DeviceUtils.isWarningPower(this, mPointsGH8iEntity)) {
            return;
        }


        // spv_order_point and spv_bathtub_point have no case here, so clicks on them end once the
        // checks above pass.
        switch (id) {
            case R.id.iv_power:
                mPointsGH8iEntity.switchPower();
                break;
            case R.id.tv_right:
                // A sticky post lets the next screen receive this same entity once it subscribes,
                // even though the post happens before it starts.
                EventBus.getDefault().postSticky(mPointsGH8iEntity);
                readyGo(DeviceMoreActivity.class);
                break;
            case R.id.tv_instant:
                mPointsGH8iEntity.switchImmediatelyHot();
                break;
            case R.id.tv_bathtub:
                // Bathtub mode is refused while instant hot water runs; the OK button only closes
                // the alert.
                if (mPointsGH8iEntity.isImmediatelyHot()) {
                    new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                            .setTitle(R.string.remind)
                            .setMessage(R.string.immediately_isruned)
                            .addAction(getString(R.string.ok), CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {

                                }
                            })
                            .build().show();
                    return;
                }
                mPointsGH8iEntity.switchBathtub();
                break;
            case R.id.tv_cosy:
                mPointsGH8iEntity.switchComfortableBath();
                break;
            case R.id.tv_order:
                EventBus.getDefault().postSticky(mPointsGH8iEntity);
                readyGo(DeviceMoreReservationGH8iActivity.class);
                break;
            case R.id.tv_waterfall:
                mPointsGH8iEntity.switchWaterfallBath();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the more or reservation screens fetches fresh
        // data points.
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity changeResult) {
        // Both changeResult and refreshResult receive every EventDataPointsEntity; the tag decides
        // which one handles it.
        if (!"Event_Points_Change".equals(changeResult.tag)) {
            return;
        }
        // The answered change is removed from the entity. On failure the screen repaints from the
        // entity's current values instead of keeping what the user tapped.
        mPointsGH8iEntity.removeChange((List) changeResult.data);
        if (!changeResult.isSuccess) {
            updateUI();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity refreshResult) {
        if (!"Event_Points_Refresh".equals(refreshResult.tag)) {
            return;
        }
        // An event with an empty device id is accepted; any other id must equal this device's id
        // as a decimal string.
        if (!TextUtils.isEmpty(refreshResult.deviceId) && !refreshResult.deviceId.equals("" + mXDeviceId)) {
            return;
        }
        if (refreshResult.isSuccess) {
            // The old remaining-water value is saved before setNewData replaces it, so the drop to
            // zero can be detected. For example, old 3 and new 0 in bathtub mode shows the dialog;
            // a second refresh with 0 again does not.
            byte mSurplusWaterOld = mPointsGH8iEntity.mSurplusWater;
            mPointsGH8iEntity.setNewData((List) refreshResult.data);
            if(mPointsGH8iEntity.isError()){
                mWarningOtherDialog.setWarningMessage(mPointsGH8iEntity.mErrorMessage);
                if(!isShowErrorDialog) {
                    isShowErrorDialog = true;
                    mWarningOtherDialog.show(DeviceInfoWaterHeaterGAS_GH8iActivity.this);
                }
            }else {
                isShowErrorDialog = false;
                // Dismisses the error dialog only while it is actually showing.
                if(mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                    mWarningOtherDialog.dismiss();
                }
            }
            //如果浴缸有水 并且用完 并且两次不一样
            if (mPointsGH8iEntity.isBathtub() &&
                    mPointsGH8iEntity.mSurplusWater == 0 &&
                    mPointsGH8iEntity.mSurplusWater != mSurplusWaterOld) {
                showSurplusWaterDialog();
            }
            updateUI();
        }
    }

    //设备在线状态重刷页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity entity) {
        // Ignores other tags and other devices; the event data carries the device id.
        if (!entity.tag.equals("Event_Device_StateChange")
                || mXDeviceId != entity.data.intValue()) {
            return;
        }
        // On any state other than DETACHED the entity takes the device's new connection state and
        // the screen is repainted.
        if (entity.mState != XDevice.State.DETACHED ) {
            mPointsGH8iEntity.setXDevice(mXDevice);
            initData();
        }
        // Data is fetched again on every state change, DETACHED included.
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    CocoaDialog mSurplusWaterDialog;

    /**
     * Builds one dialog that cannot be cancelled and reuses it. Pressing OK calls switchBathtub,
     * and the isShowing check keeps it from opening twice.
     */
    private void showSurplusWaterDialog() {
        if (mSurplusWaterDialog == null) {
            mSurplusWaterDialog = DialogUtil.alert(this, R.string.remind, R.string.bathtub_water_full_content, R.string.ok, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog dialog) {
                    mPointsGH8iEntity.switchBathtub();
                }
            });
            mSurplusWaterDialog.setCancelable(false);
        }
        if (!mSurplusWaterDialog.isShowing())
            mSurplusWaterDialog.show();
    }
}
