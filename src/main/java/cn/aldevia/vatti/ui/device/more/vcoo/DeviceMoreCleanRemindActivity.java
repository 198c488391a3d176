/*
 * Shows how long an electric water heater has run against an 8760-hour cleaning threshold, and
 * lets the user book a cleaning once that threshold is passed. initView reads the product, the
 * data-point list and the device info from intent extras. initData and every updateUI call rerun
 * setData, which reads totalRunTime into progress and draws the bar, the hour label and the button
 * state. refreshResult and onDataOrStatusChange keep dataPointList current from EventBus events.
 * The booking button opens the dialer for the product and then calls changeCleanStatus(2). That
 * call either closes the screen at once for a virtual device or posts a signed request.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterDDE60Entity;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterYH05iEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreCleanRemindActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    TextView titleLabelOne;
    TextView textView22;
    View view1;
    View view2;
    View view3;
    View view4;
    View view5;
    TextView tvTime;
    ConstraintLayout clRoot;
    TextView tvTimeOver;
    View view6;
    TextView titleLabelTwo;
    TextView tvReservationClean;
    TextView tvTip;
    TextView tvNowCleanStr;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Run hours drawn by the bar. setData overwrites this start value with totalRunTime before any
     * drawing, and the posted runnables read the field only when they run, so they see the latest
     * value.
     */
    private int progress = 1600;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_clean_remind;
    }

    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        titleLabelOne = (TextView) findViewById(R.id.titleLabelOne);
        textView22 = (TextView) findViewById(R.id.textView22);
        view1 = findViewById(R.id.view_1);
        view2 = findViewById(R.id.view_2);
        view3 = findViewById(R.id.view_3);
        view4 = findViewById(R.id.view_4);
        view5 = findViewById(R.id.view_5);
        tvTime = (TextView) findViewById(R.id.tv_time);
        clRoot = (ConstraintLayout) findViewById(R.id.cl_root);
        tvTimeOver = (TextView) findViewById(R.id.tv_time_over);
        view6 = findViewById(R.id.view_6);
        titleLabelTwo = (TextView) findViewById(R.id.titleLabelTwo);
        tvReservationClean = (TextView) findViewById(R.id.tv_reservation_clean);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvNowCleanStr = (TextView) findViewById(R.id.tv_now_clean_str);

        setTitle(R.string.device_more_clean_remind);
        // The productId picks the branch in both setData and onViewClicked. A product matching
        // none of the known keys gets no drawing and no dial.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String dp = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // Fills the inherited dataPointList, which refreshResult later replaces in place and
        // setData reads on every redraw.
        dataPointList = GsonUtils.fromJson(dp, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // Without device info, deviceListBean stays null. refreshResult then skips its device
        // check and accepts events for any non-empty id.
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        View view = findViewById(R.id.tv_reservation_clean);
        // setData disables this view below the threshold, so touches reach onViewClicked only when
        // the run time is over 8760 hours.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceMoreCleanRemindActivity.this.onViewClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    public void initData() {
        setData();
    }

    public void onViewClicked() {


        // DDE60 dials one number, and YH05i and i14029 share another. ACTION_DIAL only opens the
        // dialer with the number filled in, so the user still places the call.
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_DDE60)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555–010–0001"));
            startActivity(intent);
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_YH05i) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i14029)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555–010–0002"));
            startActivity(intent);
        }

        // Runs right after the dialer is started, for every product, even one that matched neither
        // branch. The 2 becomes the request's type field.
        changeCleanStatus(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // The event is dropped when the tag differs, the id is empty, or the id belongs to
        // another device.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId) || (deviceListBean != null && !event.deviceId.equals(deviceListBean.deviceId + ""))) {
            return;
        }
        // Events without isTempRefresh are ignored here and cause no redraw.
        if (event.isTempRefresh) {
            // When the event carries this very list, clear() below would empty the source before
            // the copy, so the list is left as it is.
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                // ArrayList.clone is a shallow copy, so later structural changes to event.data's
                // list do not reach dataPointList, though the elements are shared.
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone());
            }
            // updateUI reruns setData, so the bar and label reflect the new run time.
            updateUI();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Unlike refreshResult, this check needs deviceListBean. Any exception here or in
                // the casts below is printed by the catch, and the event is dropped.
                if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId + "")) {
                    return;
                }
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // The cast follows the tag: status events carry AliPushDeviceStatus and
                    // data-point events carry AliPushDeviceDataPoint. The payload's own deviceId
                    // is then matched against this device a second time.
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // The pushed points are handed to the inherited changeDataPointList for
                        // this device only.
                        changeDataPointList(((AliPushDeviceDataPoint) entity.data));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // initData only calls setData, so each updateUI redraws the screen from the current
        // dataPointList.
        initData();

    }

    private void changeCleanStatus(int type) {


        // A virtual device gets the success toast and closes without any request being made.
        if (isVirtual) {
            showCustomToast("预约清洗成功", true);
            finish();
        } else {  //实体设备才调接口
            DeviceService service = new RetrofitManager().getDefaultClient(DeviceService.class);
            // TreeMap iterates its keys in sorted order, so the entries come out in a fixed order
            // whatever order they were put in.
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", APP.getToken());
            map.put("type", type);
            map.put("productKey", deviceListBean.productKey);
            map.put("deviceName", deviceListBean.deviceName);
            map.put("cycleKey", "specSwtich");
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            // The sign is computed from the map as it stands at this point, so it must be put
            // last. It covers every other entry but not itself.
            map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
            service.postChangeY9CleanStatus(map)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext,dialogLoad) {


                        @Override
                        public void onNext(RespMsg<Object> msg) {
                            try {
                                super.onNext(msg);
                                // Only code 200 shows the toast and closes the screen. Any other
                                // code leaves the screen open, and exceptions while handling are
                                // printed.
                                if (msg.code == 200) {
                                    showCustomToast("预约清洗成功", true);
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    });
        }


    }

    private void setData() {


        // Both product branches are the same apart from the entity class that decodes totalRunTime
        // from dataPointList.
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_DDE60)) {

            DevicePointsEletricWaterHeaterDDE60Entity mPointsEntity = new DevicePointsEletricWaterHeaterDDE60Entity();
            mPointsEntity.setData(dataPointList);
            progress = mPointsEntity.totalRunTime;
            // The check is strict: exactly 8760 hours still takes the else branch. There the fill
            // reaches the full track width, but the button stays disabled.
            if (progress > 8760) {
                tvReservationClean.setEnabled(true);
                tvReservationClean.setBackgroundResource(R.drawable.ol_device_more_clen_enable);
                tvReservationClean.setTextColor(Color.parseColor("#FFFFFF"));
                tvNowCleanStr.setTextColor(Color.parseColor("#FF595B"));
                tvTip.setText("　热水器累计工作已超过8760小时，为了您的健康，请尽快清洁热水器。");

                tvTime.setVisibility(View.GONE);
                tvTimeOver.setVisibility(View.VISIBLE);
                // Posting waits until view2 has been laid out, so getMeasuredWidth returns its
                // real width rather than 0. view3, the fill, is then stretched to that full width.
                view2.post(new Runnable() {
                    @Override
                    public void run() {

                        ViewGroup.LayoutParams lay = view3.getLayoutParams();
                        lay.width = view2.getMeasuredWidth();
                        view3.setLayoutParams(lay);
                    }
                });
                // view1 takes the same red as tvNowCleanStr to mark the overdue state.
                view1.setBackgroundColor(Color.parseColor("#FF595B"));

            } else {
                // The disabled state is what keeps onViewClicked from firing below the threshold.
                tvReservationClean.setEnabled(false);
                tvReservationClean.setBackgroundResource(R.drawable.ol_device_more_clen_disable);
                tvReservationClean.setTextColor(Color.parseColor("#8C8C8C"));
                tvNowCleanStr.setTextColor(Color.parseColor("#9B9B9B"));
                tvTip.setText("　热水器工作时长累计8760小时后，建议清洗热水器。");


                tvTime.setVisibility(View.VISIBLE);
                tvTimeOver.setVisibility(View.GONE);
                view2.post(new Runnable() {
                    @Override
                    public void run() {

                        ViewGroup.LayoutParams lay = view3.getLayoutParams();
                        // At zero hours the fill is hidden, and its layout params are still
                        // reapplied unchanged.
                        if (progress == 0) {
                            view3.setVisibility(View.GONE);
                        } else {

                            // The width uses integer math. With an 876 px track, 4380 hours gives
                            // 4380*876/8760 = 438 px. But 5 hours gives 4380/8760 = 0, so the fill
                            // is held at 1 px to stay visible.
                            if (progress * view2.getMeasuredWidth() / 8760 == 0) {
                                lay.width = 1;
                            } else {
                                lay.width = progress * view2.getMeasuredWidth() / 8760;
                            }
                        }
                        view3.setLayoutParams(lay);
                        tvTime.setText(progress + "");
                        // A second post lets tvTime re-measure after setText, so its width matches
                        // the new text when the label is centred.
                        tvTime.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams parsa = (ConstraintLayout.LayoutParams) tvTime.getLayoutParams();
                                // Centres the label over the end of the fill. With a 438 px fill
                                // and a 60 px wide label, the start margin is 438 - 30 = 408.
                                parsa.setMarginStart(progress * view2.getMeasuredWidth() / 8760 - tvTime.getMeasuredWidth() / 2);
                                tvTime.setLayoutParams(parsa);
                            }
                        });

                    }
                });


            }


        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_YH05i) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i14029)) {


            // Mirrors the DDE60 branch, with the YH05i entity decoding the data points for both
            // YH05i and i14029.
            DevicePointsEletricWaterHeaterYH05iEntity mPointsEntity = new DevicePointsEletricWaterHeaterYH05iEntity();
            mPointsEntity.setData(dataPointList);
            progress = mPointsEntity.totalRunTime;
            if (progress > 8760) {
                tvReservationClean.setEnabled(true);
                tvReservationClean.setBackgroundResource(R.drawable.ol_device_more_clen_enable);
                tvReservationClean.setTextColor(Color.parseColor("#FFFFFF"));
                tvNowCleanStr.setTextColor(Color.parseColor("#FF595B"));
                tvTip.setText("　热水器累计工作已超过8760小时，为了您的健康，请尽快清洁热水器。");

                tvTime.setVisibility(View.GONE);
                tvTimeOver.setVisibility(View.VISIBLE);
                view2.post(new Runnable() {
                    @Override
                    public void run() {

                        ViewGroup.LayoutParams lay = view3.getLayoutParams();
                        lay.width = view2.getMeasuredWidth();
                        view3.setLayoutParams(lay);
                    }
                });
                view1.setBackgroundColor(Color.parseColor("#FF595B"));

            } else {
                tvReservationClean.setEnabled(false);
                tvReservationClean.setBackgroundResource(R.drawable.ol_device_more_clen_disable);
                tvReservationClean.setTextColor(Color.parseColor("#8C8C8C"));
                tvNowCleanStr.setTextColor(Color.parseColor("#9B9B9B"));
                tvTip.setText("　热水器工作时长累计8760小时后，建议清洗热水器。");

                tvTime.setVisibility(View.VISIBLE);
                tvTimeOver.setVisibility(View.GONE);
                view2.post(new Runnable() {
                    @Override
                    public void run() {

                        ViewGroup.LayoutParams lay = view3.getLayoutParams();
                        if (progress == 0) {
                            view3.setVisibility(View.GONE);
                        } else {

                            if (progress * view2.getMeasuredWidth() / 8760 == 0) {
                                lay.width = 1;
                            } else {
                                lay.width = progress * view2.getMeasuredWidth() / 8760;
                            }
                        }
                        view3.setLayoutParams(lay);
                        tvTime.setText(progress + "");
                        tvTime.post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams parsa = (ConstraintLayout.LayoutParams) tvTime.getLayoutParams();
                                parsa.setMarginStart(progress * view2.getMeasuredWidth() / 8760 - tvTime.getMeasuredWidth() / 2);
                                tvTime.setLayoutParams(parsa);
                            }
                        });

                    }
                });


            }
        }


    }
}
