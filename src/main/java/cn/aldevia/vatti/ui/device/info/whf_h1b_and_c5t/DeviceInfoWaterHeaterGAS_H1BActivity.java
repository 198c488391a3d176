/*
 * Runs the control page for one gas water heater. It resolves the device from the launching intent
 * and wraps it in a DevicePointsH1bEntity, which holds the data points, sends changes through the
 * presenter, and is what initData repaints every control from. User input comes through the
 * fireplace dial listener and onViewClicked, which check for error, online, power and warning
 * before calling setters on the entity. Device data comes back as EventBus events, filtered by tag
 * and device id. While the user works the dial, isTouching and the bath-mode snapshot hold back
 * full repaints, and mCacheHandler replays the newest pushed data after a delay.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t;

import org.greenrobot.eventbus.EventBus;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.dialog.CleaningTipsDialog;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.DeviceMoreActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.FireplaceH1bView;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceInfoWaterHeaterGAS_H1BActivity extends BaseActivity<DevicePersenter> {

    ShapeView mSpvWaterLife;
    ShapeView mSpvWaterHeating;
    TextView mTvRight;
    ShapeView mSpvIsOnline;
    TextView mTvOrder;
    TextView mTvCosy;
    ImageView mIvPower;
    FireplaceH1bView mFireplaceView;
    TextView tvOrderHeat;
    TextView tvInstant;
    ShapeView spvOrderPoint;
    ShapeView spvOrderHeatPoint;


    /**
     * Looked up by id in initView; when the manager has none it is a fresh XDevice carrying only
     * the product id, so later calls such as getProductId in onResume never see null.
     */
    private XDevice mXDevice;
    /**
     * Taken from the "Key_DeviceId" extra, 0 when absent; incoming events are matched against its
     * decimal string form.
     */
    private int mXDeviceId;
    private WarningOtherDialog mWarningOtherDialog;

    /**
     * Every repaint reads this entity and every control writes through it.
     */
    private DevicePointsH1bEntity mPointsH1bEntity;
    private CleaningTipsDialog mCleaningTipsDialog;
    private boolean isShowCleaningTipsDialog;
    /**
     * Last value reported by onChangeOne, used for the delayed setter call.
     */
    private int mCelsius;

    /**
     * Bound to the looper of the thread that constructs the activity. Message 1, sent 3 s after a
     * touch or after data arrives during a touch, replays the last pushed data and repaints, but
     * leaves the dial frozen. Message 2, sent 10 s after a touch, does the same and also lets the
     * dial follow device data again.
     */
    private final Handler mCacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // newEntity is set only by changeXLinkResult, so until such a push arrives
                    // this branch is skipped and only the repaint runs.
                    if (newEntity != null) {
                        mPointsH1bEntity.setNewData((List) newEntity.data);
                        mPointsH1bEntity.treatBathMode();
                    }
                    initData();
                    // Clearing the flag lets later refresh events repaint at once instead of
                    // deferring to this message.
                    isTouching = false;
                    break;
                case 2:
                    isTouching = false;
                    // Raised before initData so this repaint also pushes the entity to the dial.
                    isCanChangeBall = true;
                    if (newEntity != null) {
                        mPointsH1bEntity.setNewData((List) newEntity.data);
                        mPointsH1bEntity.treatBathMode();
                    }
                    initData();
                    break;
            }
        }
    };

    /**
     * Posted 1 s after a dial step and cancelled by changeTemperatureResult, so the loading dialog
     * only appears when no temperature reply arrives within that second.
     */
    private final MyRunnable myRunnable = new MyRunnable(this);

    /**
     * Latest event from changeXLinkResult, re-applied by mCacheHandler when the touch hold ends.
     */
    private EventDataPointsEntity newEntity;
    /**
     * Raised by dial interaction and lowered by message 1 or 2 or by a button click; while raised,
     * data events keep the user's bath-mode choice and skip the full repaint.
     */
    private boolean isTouching = false;
    /**
     * Bath-mode snapshot taken at touch time, written back over incoming data while isTouching
     * holds.
     */
    private boolean isBathModel;
    /**
     * When false, initData leaves the dial as the user set it; lowered on a mode switch or touch,
     * raised by message 2 or by a confirmed instant-heat dialog.
     */
    private boolean isCanChangeBall = true;
    /**
     * Set by onWarning and cleared on each dial change, so a warning in between keeps the delayed
     * loading dialog from showing.
     */
    private boolean isWarning;

    /**
     * Delayed task that shows the loading dialog unless a warning arrived meanwhile; it returns
     * without action once the referenced activity has been collected.
     */
    public class MyRunnable implements Runnable {
        WeakReference<Activity> mActivityReference;

        public MyRunnable(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            Activity activity = mActivityReference.get();
            if (activity == null) {
                return;
            }
            if (!isWarning)
                showLoadDialog();
        }
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mSpvIsOnline = (ShapeView) findViewById(R.id.spv_is_online);
        mTvOrder = (TextView) findViewById(R.id.tv_orange);
        mTvCosy = (TextView) findViewById(R.id.tv_cosy);
        mIvPower = (ImageView) findViewById(R.id.iv_power);
        mFireplaceView = (FireplaceH1bView) findViewById(R.id.v_fireplace);
        tvOrderHeat = (TextView) findViewById(R.id.tv_order_heat);
        tvInstant = (TextView) findViewById(R.id.tv_instant);
        spvOrderHeatPoint = (ShapeView) findViewById(R.id.spv_order_heat_point);
        spvOrderPoint = (ShapeView) findViewById(R.id.spv_order_point);
        mSpvWaterLife = (ShapeView) findViewById(R.id.spv_water_life);
        mSpvWaterHeating = (ShapeView) findViewById(R.id.spv_water_heating);
        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        String productId = getIntent().getStringExtra("Key_ProductId");
        // Placeholder keeps the rest of the page working when the manager does not know this id.
        if (mXDevice == null) {
            mXDevice = new XDevice();
            mXDevice.setProductId(productId);
        }
        mPointsH1bEntity = new DevicePointsH1bEntity(mXDevice, mPersenter);

        mWarningOtherDialog = new WarningOtherDialog();

        // Each touch-related dial event marks the page as touching, so incoming data does not move
        // the dial under the user's finger.
        mFireplaceView.setChangeListener(new FireplaceH1bView.OnChangeListener() {
            @Override
            public void onChange(int celsius) {
                isWarning = false;
                // If DeviceUtils reports a warning-dialog case, the change is dropped without
                // sending anything.
                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_H1BActivity.this, mPointsH1bEntity))
                    return;
                canLoadingCancel = false;
                // Unlike onChangeOne, loading is shown at once here, and only for non-virtual
                // devices.
                if (!mPointsH1bEntity.isVirtual()) {
                    newLoadDialog();
                    showLoadDialog();
                }

                // The dial's own mode decides whether the bath or the heating setting is written;
                // delay 0 sends at once.
                if (mFireplaceView.isBathModel) {
                    mPointsH1bEntity.setTempLife(celsius, 0);
                } else {
                    mPointsH1bEntity.setTempHeat(celsius, 0);
                }
                isTouching = true;
                isBathModel = mPointsH1bEntity.isBathModel;
            }

            @Override
            public void onChangeOne(int celsius) {
                isWarning = false;
                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_H1BActivity.this, mPointsH1bEntity))
                    return;
                mCelsius = celsius;
                if (!mPointsH1bEntity.isVirtual()) {
                    canLoadingCancel = false;
                    // Removing before posting restarts the 1 s timer on each step, so a fast run
                    // of steps shows loading at most once, 1 s after the last step.
                    mCacheHandler.removeCallbacks(myRunnable);
                    mCacheHandler.postDelayed(myRunnable, 1000);
                    // Only real devices mark touching here, so a virtual device's dial keeps
                    // following data.
                    isTouching = true;
                    isBathModel = mPointsH1bEntity.isBathModel;
                }
                if (mFireplaceView.isBathModel) {
                    mPointsH1bEntity.setTempLife(mCelsius, 1000);
                } else {
                    mPointsH1bEntity.setTempHeat(mCelsius, 1000);
                }
            }

            @Override
            public void onSwitchModel(boolean mIsBathModel) {
                isTouching = true;
                mPointsH1bEntity.updateBathMode(mIsBathModel);
                isBathModel = mPointsH1bEntity.isBathModel;
                mFireplaceView.setDevicePointsEntity(mPointsH1bEntity);
                // Writes the snapshot taken right after updateBathMode back onto the entity after
                // handing it to the dial, so the entity ends with the mode the user picked.
                mPointsH1bEntity.isBathModel = isBathModel;
                // Pending replays are cancelled before rescheduling so only the latest touch
                // counts: labels are replayed after 3 s, and the dial follows device data again
                // only after 10 s.
                mCacheHandler.removeMessages(1);
                mCacheHandler.removeMessages(2);
                isCanChangeBall = false;
                mCacheHandler.sendEmptyMessageDelayed(1, 3000);
                mCacheHandler.sendEmptyMessageDelayed(2, 10000);
            }

            @Override
            public void onTouching(boolean isTouc) {
                isBathModel = mPointsH1bEntity.isBathModel;
                isTouching = true;
                mCacheHandler.removeMessages(1);
                mCacheHandler.removeMessages(2);
                isCanChangeBall = false;
                mCacheHandler.sendEmptyMessageDelayed(1, 3000);
                mCacheHandler.sendEmptyMessageDelayed(2, 10000);
            }

            @Override
            public void onWarning() {
                dismissLoadDialog();
                isWarning = true;
                // At most one of the two alerts shows. This one shows when not in winter, or in
                // bath mode with instant heat on. The next shows in winter, outside bath mode,
                // with instant heat on. In winter with instant heat off neither shows.
                if (!mPointsH1bEntity.isWinterType || (mPointsH1bEntity.isBathModel && mPointsH1bEntity.isImmediatelyHot())) {
                    DialogUtil.alert(mContext, R.string.remind, R.string.str_device_info_water_heater_gas_h1_b_alert_6, false, R.string.str_device_info_water_heater_gas_h1_b_alert_8, R.string.str_device_info_water_heater_gas_h1_b_alert,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog handle) {
                                    if (mPointsH1bEntity.isImmediatelyHot()) {
                                        // 0 means leave as is; life is capped at 50 and heat held
                                        // within 35 to 65. Example: life 55 and heat 30 give 50
                                        // and 35, sent together after 1000; life 45 and heat 50
                                        // give 0 and 0, so nothing is sent.
                                        int setTemp = mPointsH1bEntity.mTempLifeSetting > 50 ? 50 : 0;

                                        int settingHot = mPointsH1bEntity.mTempHeatSetting > 65 ? 65 : 0;
                                        if (mPointsH1bEntity.mTempHeatSetting < 35) {
                                            settingHot = 35;
                                        }

                                        if (setTemp > 0 && settingHot > 0) {
                                            mPointsH1bEntity.setTempLifeAndHeat(setTemp, settingHot, 1000);
                                        } else if (setTemp > 0) {
                                            mPointsH1bEntity.setTempLife(setTemp, 1000);
                                        } else if (settingHot > 0) {
                                            mPointsH1bEntity.setTempHeat(settingHot, 1000);
                                        }
                                    }
                                    handle.dismiss();
                                }
                            },
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog handle) {
                                    // The second action toggles instant heat instead of changing
                                    // temperatures.
                                    mPointsH1bEntity.switchImmediatelyHot();
                                    if (!mPointsH1bEntity.isVirtual()) {
                                        newLoadDialog();
                                        showLoadDialog();
                                    }
                                    handle.dismiss();
                                }
                            }).show();

                }
                if (mPointsH1bEntity.isWinterType && !mPointsH1bEntity.isBathModel && mPointsH1bEntity.isImmediatelyHot()) {
                    // Same two actions as the alert above; only the message differs.
                    DialogUtil.alert(mContext, R.string.remind, R.string.str_device_info_water_heater_gas_h1_b_alert_5, false, R.string.str_device_info_water_heater_gas_h1_b_alert_8, R.string.str_device_info_water_heater_gas_h1_b_alert,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog handle) {
                                    if (mPointsH1bEntity.isImmediatelyHot()) {
                                        int setTemp = mPointsH1bEntity.mTempLifeSetting > 50 ? 50 : 0;

                                        int settingHot = mPointsH1bEntity.mTempHeatSetting > 65 ? 65 : 0;
                                        if (mPointsH1bEntity.mTempHeatSetting < 35) {
                                            settingHot = 35;
                                        }

                                        if (setTemp > 0 && settingHot > 0) {
                                            mPointsH1bEntity.setTempLifeAndHeat(setTemp, settingHot, 1000);
                                        } else if (setTemp > 0) {
                                            mPointsH1bEntity.setTempLife(setTemp, 1000);
                                        } else if (settingHot > 0) {
                                            mPointsH1bEntity.setTempHeat(settingHot, 1000);
                                        }
                                    }
                                    handle.dismiss();
                                }
                            },
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog handle) {
                                    mPointsH1bEntity.switchImmediatelyHot();
                                    if (!mPointsH1bEntity.isVirtual()) {
                                        newLoadDialog();
                                        showLoadDialog();
                                    }
                                    handle.dismiss();
                                }
                            }).show();

                }
            }
        });


        // Every button routes to onViewClicked, which dispatches by view id.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_orange).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order_heat).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_cosy).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_instant).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_water_life).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_water_heating).setOnClickListener(this::onViewClicked);

        mCleaningTipsDialog = new CleaningTipsDialog();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Because the flag is reset on entry, a click on a device in error shows the warning
        // dialog every time and does nothing else.
        isShowErrorDialog = false;
        if (mPointsH1bEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(DeviceInfoWaterHeaterGAS_H1BActivity.this);
            }
            return;
        }
        // The more-settings button needs the device online.
        if (view.getId() == R.id.tv_right && !mPointsH1bEntity.isOnline()) {
            return;
        }

        /*更多设置*/
        if (view.getId() == R.id.tv_right && mPointsH1bEntity.isOnline()) {
            EventBus.getDefault().postSticky(mPointsH1bEntity);
            readyGo(DeviceMoreActivity.class);
            return;
        } else if (view.getId() == R.id.iv_power) {  // 开关机时可以不在线
            // Power still stops here when DeviceUtils reports a warning-dialog case.
            if (DeviceUtils.isEnableWaningDialog(this, mPointsH1bEntity)) {
                return;
            }
        } else if (!mPointsH1bEntity.isOnline() || !mPointsH1bEntity.isPower()) {
            return;
        }
        if (view.getId() == R.id.iv_power) {
            mPointsH1bEntity.switchPower();
            return;
        }
        // Past the power button, a warning-power case reported by DeviceUtils stops the click.
        if (DeviceUtils.isWarningPower(DeviceInfoWaterHeaterGAS_H1BActivity.this, mPointsH1bEntity))
            return;
        // A button click ends any touch state, so the next refresh repaints fully.
        isTouching = false;
        switch (view.getId()) {
            case R.id.tv_orange:
                // The entity is posted sticky so the reservation page can pick it up after it
                // starts.
                EventBus.getDefault().postSticky(mPointsH1bEntity);
                readyGo(DeviceMoreReservationH1BForBathActivity.class);
                break;
            case R.id.tv_order_heat:
                // 仅在冬季可用
                if (!mPointsH1bEntity.isWinterType) {
                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时供暖任务");
                    return;
                }
                EventBus.getDefault().postSticky(mPointsH1bEntity);
                readyGo(DeviceMoreReservationH1BForWarmActivity.class);
                break;
            case R.id.tv_cosy:
                mPointsH1bEntity.switchComfortableBath();
                break;
            case R.id.tv_instant:
                // Three gates apply only while instant heat is off, and each asks for confirmation
                // before pulling settings into range; the first match wins. This one catches a
                // life setting above 50 in bath mode or outside winter.
                if ((!mPointsH1bEntity.isImmediatelyHot() && (mPointsH1bEntity.isBathModel || !mPointsH1bEntity.isWinterType) && mPointsH1bEntity.mTempLifeSetting > 50)) {
                    DialogUtil.alert(mContext, R.string.remind, R.string.str_device_info_water_heater_gas_h1_b_alert_2, false, R.string.str_device_info_water_heater_gas_h1_b_alert_7, R.string.delete, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog handle) {
                            if (!mPointsH1bEntity.isVirtual()) {
                                newLoadDialog();
                                showLoadDialog();
                            }
                            // Example: heat 70 sends life 50 with heat 60, then life 50 again;
                            // heat 30 sends life 50, then life 50 with heat 35; heat 45 sends life
                            // 50 twice. The switch follows with a 1000 delay.
                            if (mPointsH1bEntity.mTempHeatSetting > 60) {
                                mPointsH1bEntity.setTempLifeAndHeat(50, 60, 0);
                            } else {
                                mPointsH1bEntity.setTempLife(50, 0);
                            }
                            if (mPointsH1bEntity.mTempHeatSetting < 35) {
                                mPointsH1bEntity.setTempLifeAndHeat(50, 35, 0);
                            } else {
                                mPointsH1bEntity.setTempLife(50, 0);
                            }
                            mPointsH1bEntity.switchImmediatelyHot(1000);
                            isCanChangeBall = true;
                            handle.dismiss();
                        }
                    }, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog handle) {
                            handle.dismiss();
                        }
                    }).show();

                    return;
                }
                // Second gate: heat setting above 60 outside bath mode. Confirming caps heat at
                // 60, and also caps life at 50 if life is above 50.
                if ((!mPointsH1bEntity.isImmediatelyHot() && !mPointsH1bEntity.isBathModel && mPointsH1bEntity.mTempHeatSetting > 60)) {
                    DialogUtil.alert(mContext, R.string.remind, R.string.str_device_info_water_heater_gas_h1_b_alert_4, false, R.string.str_device_info_water_heater_gas_h1_b_alert_7, R.string.delete, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog handle) {
                            if (!mPointsH1bEntity.isVirtual()) {
                                newLoadDialog();
                                showLoadDialog();
                            }
                            if (mPointsH1bEntity.mTempLifeSetting > 50) {
                                mPointsH1bEntity.setTempLifeAndHeat(50, 60, 0);
                            } else {
                                mPointsH1bEntity.setTempHeat(60, 0);
                            }
                            isCanChangeBall = true;
                            mPointsH1bEntity.switchImmediatelyHot(1000);
                            handle.dismiss();
                        }
                    }, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog handle) {
                            handle.dismiss();
                        }
                    }).show();
                    return;
                }
                // Third gate, winter only: heat setting below 35 outside bath mode; confirming
                // raises it to 35.
                if ((mPointsH1bEntity.isWinterType && !mPointsH1bEntity.isImmediatelyHot() && !mPointsH1bEntity.isBathModel && mPointsH1bEntity.mTempHeatSetting < 35)) {
                    DialogUtil.alert(mContext, R.string.remind, R.string.str_device_info_water_heater_gas_h1_b_alert_3, false, R.string.str_device_info_water_heater_gas_h1_b_alert_7, R.string.delete, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog handle) {
                            if (!mPointsH1bEntity.isVirtual()){
                                newLoadDialog();
                                showLoadDialog();
                            }
                            mPointsH1bEntity.setTempHeat(35, 0);
                            mPointsH1bEntity.switchImmediatelyHot(1000);
                            isCanChangeBall = true;
                            handle.dismiss();
                        }
                    }, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog handle) {
                            handle.dismiss();
                        }
                    }).show();
                    return;
                }
                // No gate matched, so the switch is sent directly with a 4000 delay.
                canLoadingCancel = false;
                if (!mPointsH1bEntity.isVirtual()) {
                    newLoadDialog();
                    showLoadDialog();
                }
                mPointsH1bEntity.switchImmediatelyHot(4000);
                break;
            case R.id.spv_water_life:
                // The life tab switches mode only while in winter, and the heating tab only while
                // not, so tapping the tab already selected does nothing.
                if (mPointsH1bEntity.isWinterType) {
                    mPointsH1bEntity.switchWinterModel();
                }
                break;
            case R.id.spv_water_heating:
                if (!mPointsH1bEntity.isWinterType) {
                    mPointsH1bEntity.switchWinterModel();
                }
                break;
        }
    }

    @Override
    public void initData() {
        Log.e("asdasdasasd","initData 啦");
        // Power off greys both labels. Otherwise the selected tab (life outside winter, heating in
        // winter) is gold and the other black; the selected tab's fill is near transparent and the
        // other's white.
        mSpvWaterLife.setTextColor(!mPointsH1bEntity.isPower() ? 0x30000000 : (!mPointsH1bEntity.isWinterType ? 0xFFD1B26F : Color.BLACK));
        mSpvWaterHeating.setTextColor(!mPointsH1bEntity.isPower() ? 0x30000000 : (mPointsH1bEntity.isWinterType ? 0xFFD1B26F : Color.BLACK));
        mSpvWaterLife.setSolidColor(mPointsH1bEntity.isWinterType ?
                0xFFFFFFFF : 0x03000000);
        mSpvWaterHeating.setSolidColor(!mPointsH1bEntity.isWinterType ?
                0xFFFFFFFF : 0x03000000);
        mSpvIsOnline.setSolidColor(mPointsH1bEntity.isOnline() ? 0xFF7ED321 : 0xFFD7D7D7);
        // Skipped while a dial change is still inside its 10 s hold.
        if (isCanChangeBall)
            mFireplaceView.setDevicePointsEntity(mPointsH1bEntity);
        // Each feature icon shows its active form only when both the feature and power are on;
        // comfort and instant also have a separate powered-off form.
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mPointsH1bEntity.isBathReservation && mPointsH1bEntity.isPower() ? R.mipmap.icon_device_order_01 : R.mipmap.icon_device_order_00, 0, 0);
        tvOrderHeat.setCompoundDrawablesWithIntrinsicBounds(0, mPointsH1bEntity.isReservation && mPointsH1bEntity.isPower() ? R.mipmap.icon_device_timing_01 : R.mipmap.icon_device_timing_02, 0, 0);
        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(0, mPointsH1bEntity.isComfortableBath && mPointsH1bEntity.isPower() ? R.mipmap.icon_device_comfort_02 : (!mPointsH1bEntity.isPower() ? R.mipmap.icon_device_comfort_00 : R.mipmap.icon_device_comfort_01), 0, 0);
        tvInstant.setCompoundDrawablesWithIntrinsicBounds(0, mPointsH1bEntity.isImmediatelyHot() && mPointsH1bEntity.isPower() ? R.mipmap.icon_device_instant_02 : (!mPointsH1bEntity.isPower() ? R.mipmap.icon_device_instant_00 : R.mipmap.icon_device_instant_01), 0, 0);
        if (mPointsH1bEntity.isWinterType) {
            // The heating badge counts open heat reservations plus one for all-day heating; for
            // example, two open entries with all-day on show 3. The badge is shown only in winter.
            int openNum = 0;
            for (DevicePointsH1bEntity.ReservationEntity entity : mPointsH1bEntity.mReservationHeatList) {
                if (entity.isOpen) {
                    openNum += 1;
                }
            }

            if (mPointsH1bEntity.isHeatAllDay) {
                openNum += 1;
            }

            spvOrderHeatPoint.setVisibility(View.VISIBLE);
            spvOrderHeatPoint.setText("" + openNum);
            spvOrderHeatPoint.setSolidColor(mPointsH1bEntity.isReservation && mPointsH1bEntity.isPower() ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.Hint));
        } else {
            spvOrderHeatPoint.setVisibility(View.GONE);
        }
        // The bath badge is counted the same way from the life list and is always visible.
        int openNum = 0;
        for (DevicePointsH1bEntity.ReservationBathEntity entity : mPointsH1bEntity.mReservationLifeList) {
            if (entity.isOpen) {
                openNum += 1;
            }
        }

        if (mPointsH1bEntity.isBathHeatAllDay) {
            openNum += 1;
        }

        spvOrderPoint.setVisibility(View.VISIBLE);
        spvOrderPoint.setText("" + openNum);
        spvOrderPoint.setSolidColor(mPointsH1bEntity.isBathReservation && mPointsH1bEntity.isPower() ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.Hint));
        // The heating reservation button is shown only in winter.
        if (mPointsH1bEntity.isWinterType) {
            tvOrderHeat.setVisibility(View.VISIBLE);
        } else {
            tvOrderHeat.setVisibility(View.GONE);
        }
    }

    /**
     * 设置点数据成功返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        // All three EventDataPointsEntity subscribers receive each such event; the tag picks the
        // one that acts.
        if (!"Event_Points_Change".equals(event.tag))
            return;
        // Passes the points in the reply to removeChange; on failure the page repaints so the
        // controls show the entity's current values.
        mPointsH1bEntity.removeChange((List) event.data);
        if (!event.isSuccess) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTemperatureResult(EventDataPointsEntity event) {
        if (!"Event_Points_Change_Temperature".equals(event.tag))
            return;
        mCacheHandler.removeCallbacks(myRunnable);
        dismissLoadDialog();
    }


    /**
     * Keeps each refresh from reopening the error dialog while an error lasts; cleared when a
     * refresh reports no error.
     */
    private boolean isShowErrorDialog = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity event) {
        if (!"Event_Points_Refresh".equals(event.tag))
            return;
        // An event without a device id is accepted; one naming another device is ignored.
        if (!TextUtils.isEmpty(event.deviceId) && !event.deviceId.equals(mXDeviceId + ""))
            return;
        if (event.isSuccess) {
            mPointsH1bEntity.setNewData((List) event.data);
            // The instant icon is redrawn at once, even while touching defers the full repaint.
            tvInstant.setCompoundDrawablesWithIntrinsicBounds(0, mPointsH1bEntity.isImmediatelyHot() && mPointsH1bEntity.isPower() ? R.mipmap.icon_device_instant_02 : (!mPointsH1bEntity.isPower() ? R.mipmap.icon_device_instant_00 : R.mipmap.icon_device_instant_01), 0, 0);
            // Bath mode is reworked only for events that carry fetched data.
            if (event.isGetData) mPointsH1bEntity.treatBathMode();
            if (mPointsH1bEntity.isError()) {
                mWarningOtherDialog.setWarningMessage(mPointsH1bEntity.mErrorMessage);
                if (!isShowErrorDialog) {
                    isShowErrorDialog = true;
                    mWarningOtherDialog.show(DeviceInfoWaterHeaterGAS_H1BActivity.this);
                }
                // The popup is closed when it shows a different message, and reopened with the
                // current message on the top activity's content view while this page is not in the
                // foreground.
                if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing() && !mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsH1bEntity.mErrorMessage)) {
                    mWarningOtherPopUp.dismiss();
                }

                if (!SysUtils.isForeground(DeviceInfoWaterHeaterGAS_H1BActivity.this)) {
                    if (!mWarningOtherPopUp.isShowing()) {
                        mWarningOtherPopUp.tvMessage.setText(mPointsH1bEntity.mErrorMessage);
                        mWarningOtherPopUp.showPopupWindow(com.blankj.utilcode.util.ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
            } else {
                isShowErrorDialog = false;
                if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                    mWarningOtherDialog.dismiss();
                }
                if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                    mWarningOtherPopUp.dismiss();
                }
            }

            // While touching, the snapshot overrides the mode in the new data, the dial is
            // refreshed, and message 1 is pushed back 3 s; message 2 keeps its schedule.
            if (isTouching) {
                mPointsH1bEntity.isBathModel = isBathModel;
                mFireplaceView.setDevicePointsEntity(mPointsH1bEntity);
                mCacheHandler.removeMessages(1);
                mCacheHandler.sendEmptyMessageDelayed(1, 3000);
            } else {
                initData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeXLinkResult(EventDataPointsEntity event) {
        if (!"Event_Points_Refresh_XLink".equals(event.tag))
            return;
        // Unlike refreshResult, this requires a non-empty device id that matches.
        if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(mXDeviceId + ""))
            return;
        mPointsH1bEntity.setNewData((List) event.data);
        tvInstant.setCompoundDrawablesWithIntrinsicBounds(0, mPointsH1bEntity.isImmediatelyHot() && mPointsH1bEntity.isPower() ? R.mipmap.icon_device_instant_02 : (!mPointsH1bEntity.isPower() ? R.mipmap.icon_device_instant_00 : R.mipmap.icon_device_instant_01), 0, 0);
        // Kept so mCacheHandler can re-apply it when the touch hold ends.
        newEntity = event;
        mPointsH1bEntity.treatBathMode();
        // While touching, the dial is not updated here; only the 3 s replay is pushed back.
        if (isTouching) {
            mPointsH1bEntity.isBathModel = isBathModel;
            mCacheHandler.removeMessages(1);
            mCacheHandler.sendEmptyMessageDelayed(1, 3000);
        } else {
            initData();
        }
    }


    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_water_heater_gas_h1_b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops messages 1 and 2 and any pending myRunnable, so none of them runs after the page
        // is gone.
        mCacheHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the page: the title is looked up from the product id and a fresh
        // data-point fetch is requested.
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    /**
     * 设备状态变更
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void stateChange(EventDeviceStateChangeEntity event) {
        // event.data is compared with the int device id, and the tag must match.
        if (event.tag.equals("Event_Device_StateChange") &&
                mXDeviceId == event.data) {
            // When the device is not detached, the entity takes the device's new connection state
            // and the page is repainted; data points are fetched again in every case.
            if (event.mState != XDevice.State.DETACHED) {
                mPointsH1bEntity.setXDevice(mXDevice);
                initData();
            }
            mPersenter.getDeviceDataPoints(mXDevice);
        }
    }
}
