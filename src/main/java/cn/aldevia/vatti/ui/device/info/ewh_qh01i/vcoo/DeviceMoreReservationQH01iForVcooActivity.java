/*
 * Shows the two reservations of a QH01i device, each with an on/off check icon and its start time,
 * and opens the edit screen for either one. initView reads the same three intent extras as the
 * edit screen and builds a DevicePointsQH01iEntity from the data points. initData then fills the
 * icons and texts from that entity. Every clickable view shares onViewClicked, which closes an
 * open swipe menu and lets the warning helper block the action. Otherwise it toggles a
 * reservation's enable flag, or forwards the extras with a "type" of 1 or 2 to
 * DeviceMoreReservationChangeQH01iForVcooActivity.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i.vcoo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class DeviceMoreReservationQH01iForVcooActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;

    TextView mTvName1;
    ImageView mIvCheck1;
    LinearLayout mLlOrder1;

    TextView mTvName2;
    ImageView mIvCheck2;
    LinearLayout mLlOrder2;

    EasySwipeMenuLayout mLayoutHandler1;
    EasySwipeMenuLayout mLayoutHandler2;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Assigned in initView, so the null checks in initData and onViewClicked only matter if those
     * run before it.
     */
    private DevicePointsQH01iEntity mEntity;
    EasySwipeMenuLayout mMenuLayout;
    EasySwipeMenuLayout mEasySwipe;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_qh_01i;
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvName1 = (TextView) findViewById(R.id.tv_name_1);
        mIvCheck1 = (ImageView) findViewById(R.id.iv_check_1);
        mLlOrder1 = (LinearLayout) findViewById(R.id.ll_reservation_1);
        mTvName2 = (TextView) findViewById(R.id.tv_name_2);
        mIvCheck2 = (ImageView) findViewById(R.id.iv_check_2);
        mLlOrder2 = (LinearLayout) findViewById(R.id.ll_reservation_2);
        mLayoutHandler1 = (EasySwipeMenuLayout) findViewById(R.id.layout_handler_1);
        mLayoutHandler2 = (EasySwipeMenuLayout) findViewById(R.id.layout_handler_2);
        // Five views route to onViewClicked. The confirm button has no case in the switch, so it
        // only triggers the swipe reset, the warning check and tracking.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_check_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rl_reservation_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_check_2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rl_reservation_2).setOnClickListener(this::onViewClicked);
        setTitle(R.string.device_reservation);

        // These are the keys the edit screen reads, so forwarding this screen's extras later gives
        // it the same inputs.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String deviceTmp = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceTmp)) {
            deviceListBean = GsonUtils.fromJson(deviceTmp, DeviceListBean.ListBean.class);
        }
        String dataTmp = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        dataPointList = GsonUtils.fromJson(dataTmp, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mEntity = new DevicePointsQH01iEntity();
        mEntity.setVcooDatas(dataPointList, true, deviceListBean);
    }

    @Override
    public void initData() {
        if (null == mEntity) return;
        // A filled selector icon means the reservation is enabled; the flags come from the parsed
        // data points.
        mIvCheck1.setImageResource(mEntity.isOrderEnable1 ? R.drawable.btn_selector : R.drawable.btn_selector_n);
        mIvCheck2.setImageResource(mEntity.isOrderEnable2 ? R.drawable.btn_selector : R.drawable.btn_selector_n);

        // Each row has two lines. The start time comes first, at 21 dp in opaque black. Then the
        // label follows at 12 dp in black with alpha 0x40, which is about a quarter opaque.
        mTvName1.setText(new SpanUtils()
                .appendLine(mEntity.mOrder1.getStartTime())
                .setFontSize(21, true)
                .setForegroundColor(0xff000000)
                .append(getString(R.string.device_reservation_qh01i_0001))
                .setFontSize(12, true)
                .setForegroundColor(0x40000000)
                .create());
        mTvName2.setText(new SpanUtils()
                .appendLine(mEntity.mOrder2.getStartTime())
                        .setFontSize(21, true)
                        .setForegroundColor(0xff000000)
                        .append(getString(R.string.device_reservation_qh01i_0002))
                        .setFontSize(12, true)
                        .setForegroundColor(0x40000000)
                        .create());
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The shared cache holds the last opened swipe menu. Resetting it first closes any open
        // row on every tap.
        if (EasySwipeMenuLayout.getViewCache() != null) {
            EasySwipeMenuLayout.getViewCache().resetStatus();
        }
        // Starts from the extras this screen was opened with, so the edit screen receives the
        // product, device info and data points plus the type.
        Bundle bundle = getIntent().getExtras();
        if (null != mEntity) {
            // When the helper returns true, the tap is only tracked; no toggle or navigation
            // happens.
            if (DeviceUtils.isEnableWaningDialogV2(this, mEntity, true, productEntity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            switch (view.getId()) {
                case R.id.iv_check_1:
                    mEntity.switchOrderEnable1();
                    break;
                case R.id.rl_reservation_1:
                    // Type 1 makes the edit screen work on mOrder1, and type 2 on mOrder2.
                    bundle.putInt("type", 1);
                    readyGo(DeviceMoreReservationChangeQH01iForVcooActivity.class, bundle);
                    break;
                case R.id.iv_check_2:
                    mEntity.switchOrderEnable2();
                    break;
                case R.id.rl_reservation_2:
                    bundle.putInt("type", 2);
                    readyGo(DeviceMoreReservationChangeQH01iForVcooActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }
        // Runs on this path, and the early return above has its own call, so each tap is tracked
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }
}
