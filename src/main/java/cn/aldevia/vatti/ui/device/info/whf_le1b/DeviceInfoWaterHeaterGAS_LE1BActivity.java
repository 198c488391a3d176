/*
 * Shows and controls one gas water heater. initView reads the device id and product id from the
 * intent and wraps the device in a DevicePointsLE1BEntity, which holds the data points; initData
 * then draws the screen from that entity. Four main-thread EventBus handlers take
 * EventDataPointsEntity events and each returns unless the tag matches its own. While the user
 * drags the temperature dial (isTouching), incoming refreshes update the entity, but the full
 * repaint is put off by a 3-second handler message so the screen does not jump mid-gesture. Clicks
 * go through onViewClicked, which checks error, online and power state before it toggles modes or
 * opens another screen.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b;

import org.greenrobot.eventbus.EventBus;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.dialog.CleaningTipsDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.DeviceMoreActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.FireplaceView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrodor.widget.ShapeView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: LE1B
 */

public class DeviceInfoWaterHeaterGAS_LE1BActivity extends BaseActivity<DevicePersenter> {

    ImageView mIvPower;
    ShapeView mSpvIsOnline;
    TextView mTvRight;
    ShapeView mSpvWaterLife;
    ShapeView mSpvWaterHeating;
    ShapeView spvOrderPoint;
    FireplaceView mFireplaceView;
    TextView mTvOrder;
    TextView mTvCosy;
    TextView tvBack;
    TextView tvTitle;


    /**
     * Created in initView and filled with the entity's error message on each error refresh.
     */
    private WarningOtherDialog mWarningOtherDialog;
    private CleaningTipsDialog mCleaningTipsDialog;
    private XDevice mXDevice;
    /**
     * Comes from the "Key_DeviceId" extra, with 0 when the extra is missing; events carry the id
     * as a string, so it is compared as mXDeviceId + "".
     */
    private int mXDeviceId;
    /**
     * Built in initView, so initView must run before initData and before any handler that reads
     * it.
     */
    private DevicePointsLE1BEntity mPointsLE1BEntity;
    //检测洁厕提示是否已经显示
    private boolean isShowCleaningTipsDialog;
    /**
     * Latch that keeps the error dialog to one show per error period; it is cleared by an
     * error-free refresh and at the start of every click.
     */
    private boolean isShowErrorDialog;
    private int mCelsius;
    /**
     * Holds a cloud push that arrived while the user was touching, so the delayed message can
     * apply its data again before drawing.
     */
    private EventDataPointsEntity newEntity;


    /**
     * Message what=1 is the delayed repaint after a touch; the same handler also queues myRunnable
     * for the loading dialog.
     */
    private final Handler mCacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Applies the held push a second time so the repaint shows its points and bath mode;
            // clearing it makes sure it is used only once.
            if (newEntity != null) {
                mPointsLE1BEntity.setNewData((List) newEntity.data);
                mPointsLE1BEntity.treatBathMode();
                newEntity = null;
            }
            initData();
            // Ends the touch window, so later refreshes draw at once.
            isTouching = false;
        }
    };
    private final MyRunnable myRunnable = new MyRunnable(this);
    /**
     * Set by dial changes and mode swaps; cleared by the delayed repaint or by a click.
     */
    private boolean isTouching = false;
    /**
     * The bath-mode choice captured when the user touched the dial; it is written back onto the
     * entity when a refresh lands mid-touch, so treatBathMode does not override the user's choice.
     */
    private boolean isBathModel;


    /**
     * Redraws every view from the entity without any device calls, so it is safe to call after
     * each refresh.
     */
    @Override
    public void initData() {
        mSpvIsOnline.setSolidColor(mPointsLE1BEntity.isOnline() ? -8465631 : -2631721);
        // When power is off, both mode buttons share one text colour; when on, the button for the
        // current mode (life when isWinterType is false, heating when true) gets its own colour.
        // The fill colours below are swapped the same way.
        mSpvWaterLife.setTextColor(!mPointsLE1BEntity.isPower() ? 805306368 : !mPointsLE1BEntity.isWinterType ? -3034513 : -16777216);
        mSpvWaterHeating.setTextColor(!mPointsLE1BEntity.isPower() ? 805306368 : mPointsLE1BEntity.isWinterType ? -3034513 : -16777216);
        mSpvWaterLife.setSolidColor(mPointsLE1BEntity.isWinterType ? -1 : 50331648);
        mSpvWaterHeating.setSolidColor(!mPointsLE1BEntity.isWinterType ? -1 : 50331648);
        mFireplaceView.setDevicePointsEntity(mPointsLE1BEntity);
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mPointsLE1BEntity.isReservation ? R.mipmap.icon_device_order_01 : R.mipmap.icon_device_order_00, 0, 0);
        // The comfort icon has three states: comfort bath on, otherwise powered on, otherwise off.
        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(0, mPointsLE1BEntity.isComfortableBath ? R.mipmap.icon_device_comfort_02 : mPointsLE1BEntity.isPower() ? R.mipmap.icon_device_comfort_01 : R.mipmap.icon_device_comfort_00, 0, 0);
        // The reservation button and its badge appear only in winter (heating) mode.
        if (mPointsLE1BEntity.isWinterType) {
            mTvOrder.setVisibility(View.VISIBLE);
            // The badge counts open reservation slots, plus one for all-day heating; two open
            // slots with all-day on shows "3".
            int count = 0;
            for (int i = 0; i < mPointsLE1BEntity.mReservationHeatList.size(); i++) {
                if (mPointsLE1BEntity.mReservationHeatList.get(i).isOpen) {
                    count += 1;
                }
            }
            if (mPointsLE1BEntity.isHeatAllDay) {
                count += 1;
            }
            spvOrderPoint.setVisibility(View.VISIBLE);
            spvOrderPoint.setSolidColor(mPointsLE1BEntity.isReservation ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.Hint));
            spvOrderPoint.setText(count + "");
        } else {
            mTvOrder.setVisibility(View.GONE);
            spvOrderPoint.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity aEvent) {
        if (!"Event_Points_Change".equals(aEvent.tag)) return;
        mPointsLE1BEntity.removeChange((List) aEvent.data);
        if (!aEvent.isSuccess) {
            initData();
        }
    }

    /**
     * XLink云
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeXLinkResult(EventDataPointsEntity newEventEntity) {
        if (!"Event_Points_Refresh_XLink".equals(newEventEntity.tag))
            return;
        // An empty or different device id is ignored here; refreshResult, by contrast, accepts an
        // empty id.
        if (!TextUtils.isEmpty(newEventEntity.deviceId) && newEventEntity.deviceId.equals(mXDeviceId + "")) {
            mPointsLE1BEntity.setNewData((List) newEventEntity.data);
            newEntity = newEventEntity;
            mPointsLE1BEntity.treatBathMode();
            // Mid-touch, this restores the user's bath mode and moves the single delayed repaint
            // back to 3 seconds from now; removeMessages stops repeated pushes from stacking
            // repaints.
            if (isTouching) {
                mPointsLE1BEntity.isBathModel = isBathModel;
                mCacheHandler.removeMessages(1);
                mCacheHandler.sendEmptyMessageDelayed(1, 3000);
            } else {
                newEntity = null;
                initData();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTemperatureResult(EventDataPointsEntity aEvent) {
        if (!"Event_Points_Change_Temperature".equals(aEvent.tag)) return;
        mCacheHandler.removeCallbacks(myRunnable);
        dismissLoadDialog();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity aEvent) {
        if (!"Event_Points_Refresh".equals(aEvent.tag))
            return;
        // Only an id that is present and different is rejected; an empty id counts as this device.
        if (!TextUtils.isEmpty(aEvent.deviceId) && !aEvent.deviceId.equals(mXDeviceId + "")) {
            return;
        }
        // A failed refresh leaves the entity and the screen as they are.
        if (!aEvent.isSuccess) {
            return;
        }
        mPointsLE1BEntity.setNewData((List) aEvent.data);
        // A full refresh replaces any cloud push still held for the delayed repaint.
        newEntity = null;
        // Bath mode is worked out again only when the event carries freshly fetched data.
        if (aEvent.isGetData) {
            mPointsLE1BEntity.treatBathMode();
        }
        // Each error refresh updates the dialog text, but the latch opens the dialog only on the
        // first refresh of an error period.
        if (mPointsLE1BEntity.isError()) {
            mWarningOtherDialog.setWarningMessage(mPointsLE1BEntity.mErrorMessage);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            // A popup showing an older message is closed, so the next step can reopen it with the
            // current text.
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                if (!mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsLE1BEntity.mErrorMessage)) {
                    mWarningOtherPopUp.dismiss();
                }
            }
            // When this activity is not in the foreground, the error appears as a popup over the
            // content view of the top activity.
            if (!SysUtils.isForeground(this) && !mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.tvMessage.setText(mPointsLE1BEntity.mErrorMessage);
                mWarningOtherPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            }
        } else {
            // Clearing the latch lets the next error open the dialog again.
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.dismiss();
            }
        }
        // Mid-touch, the dial gets the new data right away and the other views wait for the
        // delayed repaint.
        if (isTouching) {
            mPointsLE1BEntity.isBathModel = isBathModel;
            mFireplaceView.setDevicePointsEntity(mPointsLE1BEntity);
            mCacheHandler.removeMessages(1);
            mCacheHandler.sendEmptyMessageDelayed(1, 3000);
        } else {
            initData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity stateChangeEventEntity) {
        if (!stateChangeEventEntity.tag.equals("Event_Device_StateChange")) {
            return;
        }
        // The event's data field is the device id as an int.
        if (mXDeviceId != stateChangeEventEntity.data) {
            return;
        }
        // For any state other than DETACHED, views are looked up again and redrawn; initView also
        // rebuilds the entity, the dialogs and the dial listener.
        if (stateChangeEventEntity.mState != XDevice.State.DETACHED) {
            initView();
            initData();
        }
        // Data points are requested again for every state change of this device, DETACHED
        // included.
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the product-type list by product id, and data points are fetched
        // again on each resume.
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        mPersenter.getDeviceDataPoints(mXDevice);

    }


    public void onViewClicked(View v) {
        // Because the latch is reset first, any click while in error always reopens the warning
        // dialog and does nothing else.
        isShowErrorDialog = false;
        if (mPointsLE1BEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        if (v.getId() == R.id.tv_right && !mPointsLE1BEntity.isOnline()) {
            return;
        }
        // The "more" screen opens only when online; the entity is posted on EventBus just before
        // the new screen starts.
        if (v.getId() == R.id.tv_right && mPointsLE1BEntity.isOnline()) {
            EventBus.getDefault().post(mPointsLE1BEntity);
            readyGo(DeviceMoreActivity.class);
            return;
        }
        // The power button skips the online and powered checks but still stops when the warning
        // check in DeviceUtils fires; every other button needs the device online and powered.
        if (v.getId() == R.id.iv_power) {
            if (DeviceUtils.isEnableWaningDialog(this, mPointsLE1BEntity)) {
                return;
            }
        } else if (!mPointsLE1BEntity.isOnline() || !mPointsLE1BEntity.isPower()) {
            return;
        }
        if (v.getId() == R.id.iv_power) {
            mPointsLE1BEntity.switchPower();
            return;
        }
        if (DeviceUtils.isEnableWaningDialog(this, mPointsLE1BEntity)) {
            return;
        }
        // A click ends the touch window, so the next refresh draws straight away.
        isTouching = false;
        switch (v.getId()) {
            case R.id.spv_water_life:
                // Each mode button switches only from the other mode, so tapping the mode already
                // active does nothing.
                if (mPointsLE1BEntity.isWinterType) {
                    mPointsLE1BEntity.switchWinterModel();
                }
                break;
            case R.id.spv_water_heating:
                if (!mPointsLE1BEntity.isWinterType) {
                    mPointsLE1BEntity.switchWinterModel();
                }
                break;
            case R.id.tv_cosy:
                mPointsLE1BEntity.switchComfortableBath();
                break;
            case R.id.tv_order:
                // In summer mode, reservations are refused with a toast and no screen opens.
                if (!mPointsLE1BEntity.isWinterType) {
                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时供暖任务");
                    return;
                }
                EventBus.getDefault().post(mPointsLE1BEntity);
                readyGo(DeviceMoreReservationLE1BActivity.class);
                break;

        }
    }

    /**
     * Shows the loading dialog after a delayed temperature change, if the activity still exists.
     */
    public class MyRunnable implements Runnable {
        WeakReference<Activity> mActivityReference;

        public MyRunnable(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            Activity activity = mActivityReference.get();
            if (activity != null) {
                showLoadDialog();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed repaint and the queued loading runnable so neither runs
        // after the activity is destroyed.
        mCacheHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_water_heater_gas_le1_b;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mSpvIsOnline = (ShapeView) findViewById(R.id.spv_is_online);
        mTvOrder = (TextView) findViewById(R.id.tv_order);
        mTvCosy = (TextView) findViewById(R.id.tv_cosy);
        mIvPower = (ImageView) findViewById(R.id.iv_power);
        mFireplaceView = (FireplaceView) findViewById(R.id.fireplace_view);
        mSpvWaterLife = (ShapeView) findViewById(R.id.spv_water_life);
        mSpvWaterHeating = (ShapeView) findViewById(R.id.spv_water_heating);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        spvOrderPoint = (ShapeView) findViewById(R.id.spv_order_point);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_water_life).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_water_heating).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_cosy).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);
        // With no extra, the id is 0, and the lookup below uses that value.
        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);

        String productId = getIntent().getStringExtra("Key_ProductId");
        // A device the manager does not know gets an empty XDevice carrying only the product id,
        // so the title lookup and the entity still have a product to work with.
        if (mXDevice == null) {
            mXDevice = new XDevice();
            mXDevice.setProductId(productId);
        }
        mPointsLE1BEntity = new DevicePointsLE1BEntity(mXDevice, mPersenter);
        mWarningOtherDialog = new WarningOtherDialog();
        mFireplaceView.setChangeListener(new FireplaceView.OnChangeListener() {
            @Override
            public void onWarning() {}

            // The final value of a drag: the setpoint is written at once (delay 0), with a loading
            // dialog shown unless the device is virtual.
            @Override
            public void onChange(int aCelsius) {
                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_LE1BActivity.this, mPointsLE1BEntity)) {
                    return;
                }
                canLoadingCancel = false;
                if (!mPointsLE1BEntity.isVirtual()) {
                    showLoadDialog();
                }
                // The dial's own mode decides whether the life or the heating setpoint is written.
                if (mFireplaceView.isBathModel) {
                    mPointsLE1BEntity.setTempLife(aCelsius, 0L);
                } else {
                    mPointsLE1BEntity.setTempHeat(aCelsius, 0L);
                }
                isTouching = true;
                isBathModel = mPointsLE1BEntity.isBathModel;
            }

            @Override
            public void onChangeOne(int aCelsius) {

                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_LE1BActivity.this, mPointsLE1BEntity)) {
                    return;
                }
                mCelsius = aCelsius;
                if (!mPointsLE1BEntity.isVirtual()) {
                    canLoadingCancel = false;
                    mCacheHandler.removeCallbacks(myRunnable);
                    mCacheHandler.postDelayed(myRunnable, 1000);
                    isTouching = true;
                    isBathModel = mPointsLE1BEntity.isBathModel;
                }
                if (mFireplaceView.isBathModel) {
                    mPointsLE1BEntity.setTempLife(mCelsius, 1000L);
                } else {
                    mPointsLE1BEntity.setTempHeat(mCelsius, 1000L);
                }
            }

            @Override
            public void onSwitchModel(boolean isBathModel) {
                isTouching = true;
                mPointsLE1BEntity.updateBathMode(isBathModel);
                DeviceInfoWaterHeaterGAS_LE1BActivity.this.isBathModel = mPointsLE1BEntity.isBathModel;
                mFireplaceView.setDevicePointsEntity(mPointsLE1BEntity);
                mPointsLE1BEntity.isBathModel = DeviceInfoWaterHeaterGAS_LE1BActivity.this.isBathModel;
                mCacheHandler.removeMessages(1);
                mCacheHandler.sendEmptyMessageDelayed(1, 3000);
            }
        });
        mCleaningTipsDialog = new CleaningTipsDialog();

    }
}
