/*
 * Runs the control screen of a gas water heater. initView looks up the device by the intent's id,
 * or builds a bare XDevice holding only the product id, and wraps it in a DevicePointsGH8iEntity
 * that holds point state and sends commands through the presenter. Clicks pass error, online and
 * warning guards before toggling a mode or opening a sub-screen with the entity posted sticky.
 * Main-thread EventBus subscribers pick EventDataPointsEntity events by tag, load new points into
 * the entity and repaint through updateUI. Temperature changes show a loading dialog, which the
 * temperature result cancels or dismisses.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i;

import org.greenrobot.eventbus.EventBus;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.dialog.WarningCelsiusDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.DeviceMoreActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.WaterHeaterGASView;

import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;
import com.blankj.utilcode.util.ActivityUtils;
import com.dorrodor.widget.ShapeView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceInfoWaterHeaterGAS_GH8iActivity extends BaseActivity<DevicePersenter>
{

    WaterHeaterGASView mWaterHeaterView;
    TextView mTvRight;
    TextView mTvInstant;
    TextView mTvOrder;
    TextView mTvWaterfall;
    TextView mTvCosy;
    TextView mTvBathtub;
    ShapeView mSpvOrderPoint;
    ShapeView mSpvBathtubPoint;
    private XDevice mXDevice;
    private int mXDeviceId;
    private WarningCelsiusDialog mWarningCelsiusDialog;
    private WarningOtherDialog mWarningOtherDialog;
    ShapeView mSpvIsOnline;
    private DevicePointsGH8iEntity mPointsGH8iEntity;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; here it only carries myRunnable, the delayed loading dialog.
     */
    private final Handler mCacheHandler = new Handler();
    /**
     * A single instance is reused so removeCallbacks can cancel a pending post before it is
     * rescheduled or once the result arrives.
     */
    private final MyRunnable myRunnable = new MyRunnable(this);
    private int mCelsius;//变化后的摄氏度
    private BaseDialog tipDialog;

    @Override
    public void initData()
    {
        updateUI();
    }

    @Override
    public void initView()
    {
        mWaterHeaterView = (WaterHeaterGASView) findViewById(R.id.water_heater_view);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvInstant = (TextView) findViewById(R.id.tv_instant);
        mTvOrder = (TextView) findViewById(R.id.tv_order);
        mTvWaterfall = (TextView) findViewById(R.id.tv_waterfall);
        mTvCosy = (TextView) findViewById(R.id.tv_cosy);
        mTvBathtub = (TextView) findViewById(R.id.tv_bathtub);
        mSpvOrderPoint = (ShapeView) findViewById(R.id.spv_order_point);
        mSpvBathtubPoint = (ShapeView) findViewById(R.id.spv_bathtub_point);
        mSpvIsOnline = (ShapeView) findViewById(R.id.spv_is_online);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_instant).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_waterfall).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_cosy).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_bathtub).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_order_point).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_bathtub_point).setOnClickListener(this::onViewClicked);
        // Key_DeviceId defaults to 0 when absent; if the manager has no device for that id, a new
        // XDevice carrying only the product id is used so the rest of the screen still has a
        // product to work from.
        String productId = getIntent().getStringExtra("Key_ProductId");
        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        if (mXDevice == null)
        {
            mXDevice = new XDevice();
            mXDevice.setProductId(productId);
        }
        // For these two product ids the bathtub and comfortable-bath buttons are hidden; the check
        // has to come after the fallback above because it reads the product id of whichever device
        // was chosen.
        if (mXDevice.getProductId().equals("1607d2b87dac1f411607d2b87dac9001")||mXDevice.getProductId().equals("1607d2b8ca871f411607d2b8ca870a01"))
        {
            mTvBathtub.setVisibility(View.GONE);
            mTvCosy.setVisibility(View.GONE);
        }
        // Built only after mXDevice is settled, since the entity keeps that device and the
        // presenter for sending point changes.
        mPointsGH8iEntity = new DevicePointsGH8iEntity(mXDevice, mPersenter);

        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iconic_details01_nor, 0);
        mWarningCelsiusDialog = new WarningCelsiusDialog();
        // onWarning below shows this dialog, and confirming it calls setCanSetWarningCelsius(true)
        // on the dial view.
        mWarningCelsiusDialog.setListener(new WarningCelsiusDialog.onCheckListener() {
            @Override
            public void onCheck() {
               mWaterHeaterView.setCanSetWarningCelsius(true);
            }
        });
        mWarningOtherDialog = new WarningOtherDialog();
        mWaterHeaterView.setChangeListener(new WaterHeaterGASView.OnChangeListener()
        {
            // Immediate path: stops if the warning check fires or the entity is not controllable,
            // shows the loading dialog at once for non-virtual devices, and sends the temperature
            // with 0 as the second argument where onChangeOne passes 1000; the byte cast keeps
            // only the low 8 bits of celsius.
            @Override
            public void onChange(int celsius)
            {
                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_GH8iActivity.this, mPointsGH8iEntity))
                {
                    return;
                }
                if (!mPointsGH8iEntity.isControllable())
                {
                    return;
                }
                if (!mPointsGH8iEntity.isVirtual())
                {
                    showLoadDialog();
                }
                mPointsGH8iEntity.setWaterTempHeater((byte) celsius, 0);
            }

            // Deferred path, with no controllable check: each call removes the pending myRunnable
            // and posts it again 1000 ms later, so changes arriving 300 ms apart show the loading
            // dialog only once, 1 s after the last one, unless changeTemperatureResult removes it
            // first.
            @Override
            public void onChangeOne(int celsius)
            {
                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_GH8iActivity.this, mPointsGH8iEntity))
                {
                    return;
                }
                mCelsius = celsius;
                if (!mPointsGH8iEntity.isVirtual())
                {
                    canLoadingCancel = false;
                    mCacheHandler.removeCallbacks(myRunnable);
                    mCacheHandler.postDelayed(myRunnable, 1000);
                }

                mPointsGH8iEntity.setWaterTempHeater((byte) mCelsius, 1000);
            }

            @Override
            public void onWarning() {
                mWarningCelsiusDialog.show(DeviceInfoWaterHeaterGAS_GH8iActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_device_info_gas_gh8i;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId());
        setTitle(deviceEntity.mDeviceName);
        mPersenter.getDeviceDataPoints(mXDevice);
    }
    /**
     * Reset to false on each click and whenever a refresh reports no error; set true once
     * refreshResult shows the error dialog, so further refreshes that still carry an error do not
     * reopen it.
     */
    private boolean isShowErrorDialog;

    /**
     * Guards run in order: an error state shows the error dialog and stops; the details button
     * opens DeviceMoreActivity only when online; the warning check may stop the click; power is
     * handled before isWarningPower, so it is not blocked by that check the way the mode buttons
     * are.
     */
    public void onViewClicked(View view)
    {
        isShowErrorDialog=false;

        if (mPointsGH8iEntity.isError()) {
            if (!isShowErrorDialog)
            {
                // isError 被置true，弹框展示异常
                isShowErrorDialog = true;
                mWarningOtherDialog.show(DeviceInfoWaterHeaterGAS_GH8iActivity.this);
            }
            return;
        }
        if (view.getId()==R.id.tv_right&&!mPointsGH8iEntity.isOnline()){
            return;
        }
        if (view.getId()==R.id.tv_right&&mPointsGH8iEntity.isOnline()){
            // Posted sticky so the opened screen can still receive the entity when it registers
            // after the post.
            EventBus.getDefault().postSticky(mPointsGH8iEntity);
            readyGo(DeviceMoreActivity.class);
            return;
        }
        // The third argument is true for every view that gets here, since the details button has
        // already returned above.
        if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_GH8iActivity.this, mPointsGH8iEntity, view.getId() != R.id.tv_right)){
            return;
        }
        else if (view.getId() == R.id.iv_power)
        {
            mPointsGH8iEntity.switchPower();
            return;
        }
        if (DeviceUtils.isWarningPower(this, mPointsGH8iEntity))
        {
            return;
        }
        // Reached only when neither warning check stopped the click.
        switch (view.getId())
        {
            case R.id.iv_power:
                mPointsGH8iEntity.switchPower();
                break;
            case R.id.tv_instant:
                mPointsGH8iEntity.switchImmediatelyHot();
                break;
            case R.id.tv_order:
                EventBus.getDefault().postSticky(mPointsGH8iEntity);
                readyGo(DeviceMoreReservationGH8iActivity.class);
                break;
            case R.id.tv_waterfall:
                mPointsGH8iEntity.switchWaterfallBath();
                break;
            case R.id.tv_cosy:
                mPointsGH8iEntity.switchComfortableBath();
                break;
            case R.id.tv_bathtub:
                // Bathtub mode is refused while instant heating is on: an alert with a single
                // acknowledge button is shown and nothing is sent to the device.
                if (mPointsGH8iEntity.isImmediatelyHot())
                {
                    new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                            .setTitle(R.string.warning).setMessage(R.string.warning_instant_so_mush)
                            .addAction(getString(R.string.i_know), CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener()
                            {
                                @Override
                                public void onClick(CocoaDialog alertDialogHandle)
                                {

                                }
                            }).build().show();
                }
                else
                {
                    mPointsGH8iEntity.switchBathtub();
                }
                break;
        }
    }

    /**
     * All three EventDataPointsEntity subscribers receive every such event, and each acts only on
     * its own tag; a failed point change repaints the UI from the entity so the controls go back
     * to the entity's state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity dataPointsEntity)
    {
        String tag = "Event_Points_Change";
        if (!tag.equals(dataPointsEntity.tag))
        {
            return;
        }
        if (!dataPointsEntity.isSuccess)
        {
            updateUI();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTemperatureResult(EventDataPointsEntity dataPointsEntity) {
        String tag = "Event_Points_Change_Temperature";
        if (!tag.equals(dataPointsEntity.tag))
        {
            return;
        }
        // Removing the pending runnable keeps a delayed loading dialog from appearing after the
        // answer has already arrived; dismissLoadDialog closes one already shown.
        mCacheHandler.removeCallbacks(myRunnable);
        dismissLoadDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity dataPointsEntity)
    {
        String tag = "Event_Points_Refresh";
        if (!tag.equals(dataPointsEntity.tag))
        {
            return;
        }
        // An empty deviceId is taken as a refresh for this screen; otherwise it must equal
        // mXDeviceId as text, e.g. "42" for id 42.
        if (!TextUtils.isEmpty(dataPointsEntity.deviceId))
        {
            if (!dataPointsEntity.deviceId.equals("" + mXDeviceId))
            {
                return;
            }
        }
        if (!dataPointsEntity.isSuccess)
        {
            return;
        }
        // The old remaining-water value is read before setNewData so a change can be seen: in
        // bathtub mode, going from 3 to 0 opens the surplus-water dialog, while staying at 0 does
        // not.
        byte surplusWater = mPointsGH8iEntity.mSurplusWater;
        mPointsGH8iEntity.setNewData((List) dataPointsEntity.data);
        //异常处理
        if (mPointsGH8iEntity.isError()) {
            mWarningOtherDialog.setWarningMessage(mPointsGH8iEntity.mErrorMessage);
            if (!isShowErrorDialog) {
                // isError 被置true，弹框展示异常
                isShowErrorDialog = true;
                mWarningOtherDialog.show(DeviceInfoWaterHeaterGAS_GH8iActivity.this);
            }
            // A pop-up already showing a different message is closed; when the activity is not in
            // the foreground and no pop-up is showing, it is shown over the content view of the
            // top activity with the current error message.
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing() && !mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsGH8iEntity.mErrorMessage)) {
                mWarningOtherPopUp.dismiss();
            }
            if (!SysUtils.isForeground(this) && !mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.tvMessage.setText(mPointsGH8iEntity.mErrorMessage);
                mWarningOtherPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            }
        } else {
            // With no error the flag is reset so the next error opens the dialog again, and any
            // open error dialog or pop-up is closed.
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.dismiss();
            }
        }
        if (mPointsGH8iEntity.isBathtub() && mPointsGH8iEntity.mSurplusWater == 0 && surplusWater != mPointsGH8iEntity.mSurplusWater)
        {
            showSurplusWaterDialog();
        }
        updateUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity stateChangeEntity)
    {
        String tag = "Event_Device_StateChange";
        if (!stateChangeEntity.tag.equals(tag))
            return;
        // Unless the device was detached, the entity takes the device's new connection state and
        // the views are repainted; data points are requested in both cases.
        if (mXDeviceId == stateChangeEntity.data.intValue())
        {
            if (stateChangeEntity.mState != XDevice.State.DETACHED)
            {
                mPointsGH8iEntity.setXDevice(mXDevice);
                initData();
            }
            mPersenter.getDeviceDataPoints(mXDevice);
        }
    }

    /**
     * Each mode button's text is opaque black when its mode is on and translucent black otherwise;
     * its icon is the selected image when the mode is on, else a powered or unpowered variant
     * chosen by isPower, and the order icon counts as selected when either reservation or power is
     * on.
     */
    @Override
    public void updateUI()
    {
        //设备是否在线
        boolean isOnline = mPointsGH8iEntity.isOnline();
        mSpvIsOnline.setSolidColor(isOnline ? 0xff7ed321 : 0xffd7d7d7);
        mWaterHeaterView.setDevicePointsEntity(mPointsGH8iEntity);
        mTvInstant.setTextColor(mPointsGH8iEntity.isImmediatelyHot() ? 0xff000000 : 0x40000000);
        mTvBathtub.setTextColor(mPointsGH8iEntity.isBathtub() ? 0xff000000 : 0x40000000);
        mTvCosy.setTextColor(mPointsGH8iEntity.isComfortableBath() ? 0xff000000 : 0x40000000);
        mTvWaterfall.setTextColor(mPointsGH8iEntity.isWaterfallBath() ? 0xff000000 : 0x40000000);
        mTvOrder.setTextColor(mPointsGH8iEntity.isReservation() ? 0xff000000 : 0x40000000);

        mTvInstant.setCompoundDrawablesWithIntrinsicBounds(0, mPointsGH8iEntity.isImmediatelyHot() ? R.mipmap.temperature_sel_ic_nor : mPointsGH8iEntity.isPower() ? R.mipmap.temperature_unsel_yes_ic_nor : R.mipmap.temperature_unsel_no_ic_nor, 0, 0);
        mTvBathtub.setCompoundDrawablesWithIntrinsicBounds(0, mPointsGH8iEntity.isBathtub() ? R.mipmap.fast_sel_ic_nor : mPointsGH8iEntity.isPower() ? R.mipmap.fast_unsel_yes_ic_nor : R.mipmap.fast_unsel_no_ic_nor, 0, 0);
        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(0, mPointsGH8iEntity.isComfortableBath() ? R.mipmap.intelligence_sel_ic_nor : mPointsGH8iEntity.isPower() ? R.mipmap.intelligence_unsel_yes_ic_nor : R.mipmap.intelligence_unsel_no_ic_nor, 0, 0);
        mTvWaterfall.setCompoundDrawablesWithIntrinsicBounds(0, mPointsGH8iEntity.isWaterfallBath() ? R.mipmap.silence_sel_ic_nor : mPointsGH8iEntity.isPower() ? R.mipmap.silence_unsel_yes_ic_nor : R.mipmap.silence_unsel_no_ic_nor, 0, 0);
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mPointsGH8iEntity.isReservation() || mPointsGH8iEntity.isPower() ? R.mipmap.order_sel_ic_nor : R.mipmap.order_unsel_ic_nor, 0, 0);

        // With power off the method stops here, so the order count and bathtub badge are not
        // touched and keep what they last showed.
        if (!mPointsGH8iEntity.isPower())
        {
            return;
        }

        //预约红点处理
        int orderNumber = 0;
        for (DevicePointsGH8iEntity.ReservationEntity openEntity : mPointsGH8iEntity.mReservationList)
        {
            if (openEntity.isOpen)
            {
                ++orderNumber;
            }
        }

        mSpvOrderPoint.setVisibility(View.VISIBLE);
        mSpvOrderPoint.setText(orderNumber + "");
        // The second bathtub setting is used when open, else the first; its water value times ten
        // is shown in litres, e.g. 15 gives "150L", and the badge is visible only when that value
        // is above zero and bathtub mode is on.
        DevicePointsGH8iEntity.BathtubEntity bathtubEntity = mPointsGH8iEntity.mBathtub2.isOpen ? mPointsGH8iEntity.mBathtub2 : mPointsGH8iEntity.mBathtub1;
        mSpvOrderPoint.setSolidColor(mPointsGH8iEntity.isReservation() ? getResources().getColor(R.color.color_00A3FF) : getResources().getColor(R.color.color_7C7C7C));
        //浴缸
        mSpvBathtubPoint.setText((bathtubEntity.mBathtubWater * 10) + "L");
        mSpvBathtubPoint.setVisibility(bathtubEntity.mBathtubWater > 0 && mPointsGH8iEntity.isBathtub() ? View.VISIBLE : View.GONE);
    }

    @Override
    public DevicePersenter createPersenter()
    {
        return new DevicePersenter(this);
    }

    /**
     * Shows the loading dialog when the delayed post fires, but only if the activity is still
     * reachable through the weak reference and is not finishing.
     */
    public class MyRunnable implements Runnable
    {
        WeakReference<Activity> mActivityReference;

        public MyRunnable(Activity activity)
        {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            final Activity activity = mActivityReference.get();
            if (activity != null && !activity.isFinishing()) {
                showLoadDialog();
            }
        }
    }

    CocoaDialog mSurplusWaterDialog;

    /**
     * The dialog is built once and reused, made non-cancelable, and its one button calls
     * switchBathtub; the isShowing check keeps a later refresh from showing it a second time while
     * it is open.
     */
    private void showSurplusWaterDialog()
    {
        if (mSurplusWaterDialog == null)
        {
            mSurplusWaterDialog = DialogUtil.alert(this, R.string.warning, R.string.dialog_tip_surplus_water_content, R.string.i_know, new CocoaDialogAction.OnClickListener()
            {
                @Override
                public void onClick(CocoaDialog alertDialogHandle)
                {
                    mPointsGH8iEntity.switchBathtub();
                }
            });
            mSurplusWaterDialog.setCancelable(false);
        }
        if (!mSurplusWaterDialog.isShowing())
        {
            mSurplusWaterDialog.show();
        }
    }

}
