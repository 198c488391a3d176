/*
 * Shows how much life is left in a water purifier's VPC or RO filter and lets the user buy a new
 * one or reset the counter. initView reads the filter choice, product, data point list and device
 * from the Intent, and initData then calls setData, which draws the percent, colours, texts and
 * bar height. Push events for this device pass to getDeviceDataType or changeDataPointList, and a
 * refresh event copies the new points into dataPointList and redraws through updateUI. The buy
 * button fetches a signed ad link and opens it, and the reset button sends the chosen filter's
 * percent back as "100".
 */
package cn.aldevia.vatti.ui.device.info.water_v18;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import cn.aldevia.vatti.bean.device.AdvertisingBean;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.water.DevicePointsWatarV18Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * DESC：VPC,RO滤芯寿命显示
 */

public class DeviceFilterElementInfoV18Activity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    ImageView ivBg;
    ConstraintLayout clPercent;
    ImageView ivIcon;
    TextView tvContent;
    TextView tvBuy;
    TextView tvReset;
    ConstraintLayout clRoot;
    private DevicePointsWatarV18Entity mEntity;
    private VcooDeviceTypeList.ProductEntity mProductEntity;

    private DeviceListBean.ListBean deviceListBean;

    private boolean isVPC;
    /**
     * Percent on screen, set from vpcFilterPer or roFilterPer by setData. The posted resize tasks
     * read this field when they run, not when they are queued.
     */
    private float curPercent=100;
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    View viewPercent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Redraws the whole screen. It uses the views and mEntity set up in initView, so initView must
     * run first.
     */
    @Override
    public void initData() {
        setData();
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        clTitlebar = findViewById(R.id.cl_titlebar);
        ivBg = findViewById(R.id.iv_bg);
        clPercent = findViewById(R.id.cl_percent);
        ivIcon = findViewById(R.id.iv_icon);
        tvContent = findViewById(R.id.tv_content);
        tvBuy = findViewById(R.id.tv_buy);
        tvReset = findViewById(R.id.tv_reset);
        clRoot = findViewById(R.id.clRoot);
        viewPercent = findViewById(R.id.view_percent);

        findViewById(R.id.tv_buy).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_reset).setOnClickListener(this::onViewClicked);



        // A missing extra counts as false, so the screen then shows the RO filter.
        isVPC = getIntent().getBooleanExtra("isVPC",false);
        if(isVPC){
            setTitle("VPC滤芯信息");
        }else{
            setTitle("RO滤芯信息");
        }

        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // dataPointList is not declared here. It is filled from a JSON array string of
        // VcooDeviceDataPoint, and setData reads it on every redraw.
        dataPointList=GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),new TypeToken<ArrayList<VcooDeviceDataPoint>>(){}.getType());
        String deviceBean=getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // deviceListBean is only set when this extra is non-empty, yet the event handlers and the
        // reset action read its deviceId, so callers are expected to pass it.
        if(!TextUtils.isEmpty(deviceBean)){
            deviceListBean=GsonUtils.fromJson(deviceBean,DeviceListBean.ListBean.class);
        }

        // mEntity is filled from the list here, and again in setData before each read of
        // vpcFilterPer or roFilterPer.
        mEntity = new DevicePointsWatarV18Entity();
        mEntity.setData(dataPointList);
    }
    /**
     * Acts only on events for this device, and checks the id both on the event and inside its
     * payload. A status change calls getDeviceDataType, and a data point change goes to
     * changeDataPointList. Any exception, such as a payload of another type, is printed and
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (!TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId)) {
                    if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId,false);
                        }
                    } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList((AliPushDeviceDataPoint) event.data);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getBuyDetial(){
        // TreeMap keeps keys in natural order, so the signer gets them as accessKeyId,
        // accessToken, code, timestamp.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("accessToken", APP.getToken());
        paramsMap.put("code", "AD0001");
        paramsMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        paramsMap.put("timestamp", SysUtils.getTime());
        // The sign is computed before it is put in the map, so it never signs itself.
        String newSign = SysUtils.getMD5Sign(paramsMap, Const.APP_ACCESS_KEY_SECRET);
        paramsMap.put("sign", newSign);


        isBlock=true;
        // onNext opens the returned url only when code is 200. Nothing further is done here for
        // any other code.
        deviceService.postAdvertisingDetail(paramsMap)
                .doOnSubscribe(noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<AdvertisingBean>>(mContext, noDismissdialogLoad, false) {
                    @Override
                    public void onNext(RespMsg<AdvertisingBean> bean) {
                        super.onNext(bean);
                        if(bean.code==200){
                            openUrl(bean.data.url);
                        }
                    }
                });
    }
    /**
     * Hands the link to any app that can view it. With no such app, startActivity throws
     * ActivityNotFoundException.
     */
    private void openUrl(String url){
        Intent action = new Intent();
        action.setAction(Intent.ACTION_VIEW);
        action.setData(Uri.parse(url));
        startActivity(action);
    }
    /**
     * Picks the percent for the shown filter, then a warning style for 20 or less and a normal
     * style above that.
     */
    private void setData(){
        mEntity.setData(dataPointList);

        if(isVPC){
            curPercent=mEntity.vpcFilterPer;
        }else{
            curPercent=mEntity.roFilterPer;
        }
        // The bound is inclusive: 20 gets the red style, while 20.5 gets the normal one.
        if(curPercent<=20){
            ivBg.setImageResource(R.mipmap.ic_device_filter_element_info_iv_bg_3);
            ivIcon.setImageResource(R.mipmap.icon_filter_element_sad_red);
            clPercent.setBackgroundResource(R.drawable.ic_device_filter_element_info_cl_percent_3);

            tvContent.setTextColor(mContext.getResources().getColor(R.color.Red));

            tvBuy.setBackgroundResource(R.drawable.ic_device_filter_element_info_tv_buy);
            tvBuy.setTextColor(mContext.getResources().getColor(R.color.white));

            // The cast truncates, so 19.8 shows as 19%.
            tvContent.setText("剩余寿命"+((int) curPercent)+"%\n为了避免影响净化效果，请及时更换滤芯");

            viewPercent.setBackgroundResource(R.drawable.ic_device_filter_element_info_view_percent_5);
            // The resize is queued on the view so it runs after the current UI work. A percent of
            // 15 makes the bar 0.15 of its parent's height.
            viewPercent.post(new Runnable() {
                @Override
                public void run() {
                    ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) viewPercent.getLayoutParams();
                    layoutParams.matchConstraintPercentHeight=curPercent/100;
                    viewPercent.setLayoutParams(layoutParams);
                }
            });

        }else{
            tvContent.setTextColor(mContext.getResources().getColor(R.color.Black));
            tvBuy.setBackgroundResource(R.drawable.ic_device_filter_element_info_tv_buy_2);
            tvBuy.setTextColor(mContext.getResources().getColor(R.color.Black));

            tvContent.setText("剩余寿命"+((int) curPercent)+"%");


            if(isVPC){
                ivIcon.setImageResource(R.mipmap.icon_filter_element_smile_green);
                ivBg.setImageResource(R.mipmap.ic_device_filter_element_info_iv_bg_2);
                clPercent.setBackgroundResource(R.drawable.ic_device_filter_element_info_cl_percent_2);
                // A value above 95 picks a different bar drawable: 96 uses view_percent_3, while
                // exactly 95 uses view_percent_4.
                if(curPercent>95){
                    viewPercent.setBackgroundResource(R.drawable.ic_device_filter_element_info_view_percent_3);
                }else{
                    viewPercent.setBackgroundResource(R.drawable.ic_device_filter_element_info_view_percent_4);
                }
            }else{
                ivIcon.setImageResource(R.mipmap.icon_filter_element_smile_blue);
                ivBg.setImageResource(R.mipmap.ic_device_filter_element_info_iv_bg);
                clPercent.setBackgroundResource(R.drawable.ic_device_filter_element_info_cl_percent);
                if(curPercent>95){
                    viewPercent.setBackgroundResource(R.drawable.ic_device_filter_element_info_view_percent);
                }else{
                    viewPercent.setBackgroundResource(R.drawable.ic_device_filter_element_info_view_percent_2);
                }
            }
            viewPercent.post(new Runnable() {
                @Override
                public void run() {
                    ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) viewPercent.getLayoutParams();
                    layoutParams.matchConstraintPercentHeight=curPercent/100;
                    viewPercent.setLayoutParams(layoutParams);
                }
            });
        }
    }
    /**
     * Buy starts the ad request. Reset opens a confirm dialog whose left button, labelled reset,
     * performs the reset.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                getBuyDetial();
                break;
            case R.id.tv_reset:
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                dialog.tvTitle.setText("温馨提示");
                if(isVPC){
                    dialog.tvContent.setText("是否复位VPC滤芯？\n复位前请确保滤芯已完成更换");
                }else{
                    dialog.tvContent.setText("是否复位RO滤芯？\n复位前请确保滤芯已完成更换");
                }

                dialog.tvLeft.setText("复位");
                dialog.tvRight.setText("取消");
                dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the command is sent here. The screen redraws later, when a refresh
                        // event reaches refreshResult.
                        dialog.dismiss();
                        if (isVPC) {
                            Map<String, Object> devicePointsBean = new LinkedHashMap<>();
                            // The value is sent as the string "100", not a number, and only the
                            // key of the filter on screen is included.
                            devicePointsBean.put("vpcFilterPer", "100");

                            sendData(deviceListBean.deviceId, GsonUtils.toJson(devicePointsBean),"");
                        }else{
                            Map<String, Object> devicePointsBean = new LinkedHashMap<>();
                            devicePointsBean.put("roFilterPer", "100");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(devicePointsBean),"");
                        }
                    }
                });
                dialog.showPopupWindow();
                break;
        }
    }
    /**
     * Takes refresh events for this device only, and redraws only when isTempRefresh is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (event.isTempRefresh) {
            // When the event carries this very list, nothing is copied. Otherwise the list keeps
            // its identity and gets a clone of the event's items.
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    /**
     * Ends in initData, which calls setData, so every refresh recomputes the whole screen.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }

    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_filter_element_info_v18;
    }

}
