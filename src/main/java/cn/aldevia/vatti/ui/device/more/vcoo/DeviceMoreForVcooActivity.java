package cn.aldevia.vatti.ui.device.more.vcoo;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.dialog.TipsDialog;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.AddressEntity;
import cn.aldevia.vatti.bean.device.DeviceAddress;
import cn.aldevia.vatti.bean.device.DeviceAddressIT;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.bean.wifi.DelDeviceInfo;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.dialog.vcoo.SelectAddressPopupV3;
import cn.aldevia.vatti.dialog.vcoo.SelectAmbientLightingPopup;
import cn.aldevia.vatti.dialog.vcoo.SimpleAnimationUtils;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.entity.OptionListEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.http.service.OtaService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.hood_j659ah.DeviceInfoJ659AHActivity_Green;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import eventbus.EventBusHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import rxutil.RxSchedulers;

public class DeviceMoreForVcooActivity extends BaseActivity {

    private BaseQuickAdapter<OptionListEntity, BaseViewHolder> mAdapter;
    private ArrayList<OptionListEntity> mList;
    //列表获取的产品型号
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    //渐变流彩
    private SelectAmbientLightingPopup mSelectAmbientLightingPopup;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaCheckUpdateBean;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaCheckUpdateBeanDianKong;
    private OtaCheckUpdateParams paramsOta;
    private BaseQuickAdapter<DeviceAddressIT, BaseViewHolder> shengAdapter, shiAdapter, zhenAdapter;
    private String shengStr, shiStr, zhenStr, addressStr;
    private String changeName;
    private DeviceListBean.ListBean deviceListBean;
    private DeviceService deviceService;
    private DeviceService webService;
    private OtaService otaService;
    private boolean isYunZhiYiDevice;
    RecyclerView mRv;
    TextView tvTitle;
    TextView tvDeleteDevice;
    private TipsDialog otaUpdateTipDialog;
    Handler handler = new Handler();
    /**
     * Runs the call on DeviceInfoJ659AHActivity_Green and then closes this screen.
     */
    Runnable runnableFinish = new Runnable() {
        @Override
        public void run() {
            a_2.b(DeviceInfoJ659AHActivity_Green.class);
            finish();
        }
    };

    /**
     * Keeps the base class from resetting this activity's background.
     */
    public DeviceMoreForVcooActivity() {
        hasResetActivityBackground = false;
    }

    private void unbindBatchDeviceSend() {
        // Virtual devices skip the server call entirely.
        if (isVirtual) {
            return;
        }
        DelDeviceInfo info = new DelDeviceInfo();
        info.accessKeyId = Const.ACCESS_KEY_ID;
        info.accessToken = APP.getToken();
        info.timestamp = SysUtils.getTime();
        info.deviceId = deviceListBean.deviceId;
        info.familyId = AppStoreRepository.INSTANCE.getFamilyId();
        // The request object goes through JSON into a SortedMap so that keys are in sorted order
        // before signing. The sign is computed over the other fields and added last, so it never
        // covers itself.
        SortedMap<String, Object> param = BLJSON.parseObject(BLJSON.toJSONString(info), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        // The sign must be added after every other field is in the map. A field added later would
        // not be covered by the signature.
        param.put("sign", SysUtils.getMD5Sign(param, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postDeviceUnbindBatch(param)
                .d(dialogLoad)
                .q(RxSchedulers.mainThread())
                .g(RxSchedulers.mainThread())
                .o(new CustomDisposableForJava<RespMsg<Boolean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Boolean> response) {
                        // The device list refresh event is posted before the response code is
                        // checked, so it goes out even when the unbind fails. On code 200 it is
                        // posted a second time after the move to HomeActivity.
                        EventBusHelper.getInstance().post(new EventBusEntity<>("Event_Vcoo_Device_List_From_Ali", ""));
                        try {
                            super.onNext(response);
                            if (response.code == 200) {
                                readyGo(HomeActivity.class);
                                EventBusHelper.getInstance().post(new EventBusEntity<>("Event_Vcoo_Device_List_From_Ali", ""));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }


    private void checkDeviceAddress() {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        param.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        param.put("deviceId",deviceListBean.deviceId);
        param.put("timestamp", SysUtils.getTime());
        param.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The TreeMap keeps the keys sorted for signing. The sign is computed over the five fields
        // above and then added under its own key.
        String sign = SysUtils.getMD5Sign(param, Const.APP_ACCESS_KEY_SECRET);
        param.put("sign", sign);
        deviceService.postDeviceAddressDetail(param)
                .d(dialogLoad)
                .q(RxSchedulers.mainThread())
                .g(RxSchedulers.mainThread())
                .o(new CustomDisposableForJava<RespMsg<DeviceAddress>>(mContext,dialogLoad){
                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                    }

                    @Override
                    public void onNext(RespMsg<DeviceAddress> response) {
                        super.onNext(response);
                        try {
                            // The address text is set only when province, city and township are
                            // all present, in the form "province-city-township". Otherwise the
                            // previous addressStr is kept.
                            if(response.data!=null
                                    &&!TextUtils.isEmpty(response.data.city)
                                    &&!TextUtils.isEmpty(response.data.province)
                                    &&!TextUtils.isEmpty(response.data.township)){
                                String deviceAddress=response.data.province
                                +"-"+response.data.city
                                        +"-"+response.data.township;
                                addressStr=deviceAddress;
                                // The whole option list is redrawn so the address row picks up
                                // addressStr.
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 获取控件固件版本
     */
    private void getUpdate() {
        // Virtual devices skip both firmware checks, so the OTA flags on the rows stay unchanged.
        if (isVirtual) {
            return;
        }
        paramsOta = new OtaCheckUpdateParams();
        paramsOta.devices=new ArrayList<>();
        // If the version field is empty or fails to parse, devices stays an empty list and the
        // version check is still sent.
        if(!TextUtils.isEmpty(deviceListBean.version)){
            try {
                // The version field holds a JSON string describing the uploaded mcu and wifi
                // modules. A missing upload object throws inside this try, and the device is then
                // left out of the request.
                DeviceListBean.ListBean.ItemsBean deviceListBeanItemsBean = GsonUtils.fromJson(deviceListBean.version, DeviceListBean.ListBean.ItemsBean.class);
                OtaCheckUpdateParams.DevicesBean devicesBean=new OtaCheckUpdateParams.DevicesBean();
                devicesBean.deviceId=deviceListBean.deviceId;
                devicesBean.deviceName=deviceListBean.deviceName;
                devicesBean.productKey=deviceListBean.productKey;

                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean=new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean=new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean=new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                // A missing mcu or wifi part leaves its version fields and the matching sn or mac
                // unset, but an empty bean is still attached under upgrade.
                if (deviceListBeanItemsBean.upload.mcu!=null){
                    devicesBean.sn=deviceListBeanItemsBean.upload.mcu.snX;
                    mcuBean.fwVer=deviceListBeanItemsBean.upload.mcu.fwVer;
                    mcuBean.hwVer=deviceListBeanItemsBean.upload.mcu.hwVer;
                }
                if (deviceListBeanItemsBean.upload.wifi!=null){
                    devicesBean.deviceMac=deviceListBeanItemsBean.upload.wifi.mac;
                    wifiBean.hwVer=deviceListBeanItemsBean.upload.wifi.hwVer;
                    wifiBean.fwVer=deviceListBeanItemsBean.upload.wifi.fwVer;
                }
                upgradeBean.mcu=mcuBean;
                upgradeBean.wifi=wifiBean;
                devicesBean.upgrade=upgradeBean;
                paramsOta.devices.add(devicesBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The loading dialog is made non-cancelable before both checks start, and the same dialog
        // is passed to each request.
        dialogLoad.setCancelDialog(false);
        otaService.postOtaVersionCheck(paramsOta)
                .d(dialogLoad)
                .q(RxSchedulers.mainThread())
                .g(RxSchedulers.mainThread())
                .o(new CustomDisposableForJava<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<OtaCheckUpdateBean.DevicesBean>> response) {
                        // This service reports success as 2000, while the device services in this
                        // class check for 200.
                        if (response.code == 2000) {
                            boolean wifiIsUpdate=false;
                            try {
                                if (response.data != null) {
                                    // Only the first entry of the response is read. An empty list
                                    // throws here, and the catch below shows the exception message
                                    // as a toast.
                                    deviceListBean.devicesBean=response.data.get(0);
                                    // Status "2" or "4" counts as an available update. Only a
                                    // non-mcu firmware type sets the wifi flag for the wifi
                                    // firmware row.
                                    if("2".equals(response.data.get(0).status)||"4".equals(response.data.get(0).status)){
                                        //有升级
                                        otaCheckUpdateBean = (ArrayList<OtaCheckUpdateBean.DevicesBean>) response.data;
                                        if(!"mcu".equals(response.data.get(0).firmwareType)){
                                            wifiIsUpdate=true;
                                        }

                                    }else if("5".equals(response.data.get(0).status)){
                                        // Posting on tvTitle ties the delayed call to that view's
                                        // handler.
                                        tvTitle.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                a_2.f(HomeActivity.class);
                                            }
                                        },2000);
                                        showCustomToast("其他人升级中");
                                    }
                                }
                            } catch (Exception e) {
                                showShortToast(e.getMessage());
                                e.printStackTrace();
                            }
                            // The wifi row is refreshed even when parsing failed. In that case
                            // wifiIsUpdate stays false and the row's update mark is cleared.
                            List<OptionListEntity> entities = mAdapter.getData();

                            // Rows are matched by their displayed name, so the row name must equal
                            // the R.string.ota_wifi_firmware text exactly.
                            for (int i=0;i<entities.size();i++){
                                if(getString(R.string.ota_wifi_firmware).equals(entities.get(i).name)){
                                    entities.get(i).isNewWifi = wifiIsUpdate;
                                }
                            }
                            mAdapter.notifyDataSetChanged();

                        }
                    }

                });

        // The mcu check sends a copy of paramsOta made by a JSON round trip, so setting
        // firmwareType here never changes the object used by the first request. Both requests run
        // at the same time, so either response may arrive first.
        OtaCheckUpdateParams paramsOadDianKong=GsonUtils.fromJson(GsonUtils.toJson(paramsOta),OtaCheckUpdateParams.class);
        paramsOadDianKong.firmwareType="mcu";
        otaService.postOtaVersionCheck(paramsOadDianKong)
                .d(dialogLoad)
                .q(RxSchedulers.mainThread())
                .g(RxSchedulers.mainThread())
                .o(new CustomDisposableForJava<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<OtaCheckUpdateBean.DevicesBean>> response) {
                        if (response.code == 2000) {
                            boolean isNewDianKong=false;
                            try {
                                if (response.data != null) {
                                    // This stores the mcu result in its own field, so it does not
                                    // overwrite the wifi result stored in devicesBean.
                                    deviceListBean.devicesBeanDianKong=response.data.get(0);
                                    if("2".equals(response.data.get(0).status)||"4".equals(response.data.get(0).status)){
                                        //有升级
                                        otaCheckUpdateBeanDianKong = (ArrayList<OtaCheckUpdateBean.DevicesBean>) response.data;
                                        // The row is marked only when the returned entry's
                                        // firmwareType is "mcu", even if the status says an update
                                        // exists.
                                        if("mcu".equals(response.data.get(0).firmwareType)){
                                            isNewDianKong=true;
                                        }

                                    }else if("5".equals(response.data.get(0).status)){
                                        tvTitle.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                a_2.f(HomeActivity.class);
                                            }
                                        },2000);
                                        showCustomToast("其他人升级中");
                                    }
                                }
                            } catch (Exception e) {
                                showShortToast(e.getMessage());
                                e.printStackTrace();
                            }
                            List<OptionListEntity> entities = mAdapter.getData();

                            for (int i=0;i<entities.size();i++){
                                // This repeats the null, empty and firmwareType checks, so a
                                // response with no usable entry leaves the mcu row's flag as it
                                // was instead of clearing it.
                                if(getString(R.string.ota_dianku_firmware).equals(entities.get(i).name)&&
                                        response.data != null && !response.data.isEmpty() &&
                                        "mcu".equals(response.data.get(0).firmwareType)
                                ){
                                    entities.get(i).isNewMcu = isNewDianKong;
                                }
                            }
                            mAdapter.notifyDataSetChanged();

                        }
                    }

                });
    }

    private void getAllDevice() {
        // Nothing is requested without a device or for a virtual device, so getUpdate is not
        // reached from here in those cases.
        if (deviceListBean == null||isVirtual) {
            return;
        }
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        param.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        param.put("currentPage", 1);
        param.put("pageSize", 200);
        param.put("timestamp", SysUtils.getTime());
        param.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The signature covers the paging fields as well, so currentPage and pageSize must be in
        // the map before signing. Only the first page of up to 200 devices is requested, so a
        // device beyond that is not matched below.
        String sign = SysUtils.getMD5Sign(param, Const.APP_ACCESS_KEY_SECRET);
        param.put("sign", sign);
        deviceService.postDeviceList(param)
                .d(dialogLoad)
                .q(RxSchedulers.mainThread())
                .g(RxSchedulers.mainThread())
                .o(new CustomDisposableForJava<RespMsg<DeviceListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        // When the list request fails, the version check still runs with the
                        // deviceListBean that is already held.
                        super.onError(e);
                        getUpdate();
                    }

                    @Override
                    public void onNext(RespMsg<DeviceListBean> response) {
                        if (response.code == 200) {
                            // The held bean is replaced by the fresh entry with the same deviceId
                            // before checking versions. If no entry matches, no version check
                            // runs.
                            for (int i=0;i<response.data.list.size();i++){
                                if(response.data.list.get(i).deviceId.equals(deviceListBean.deviceId)){
                                    deviceListBean=response.data.list.get(i);
                                    getUpdate();
                                    return;
                                }
                            }
                        }
                    }

                });
    }

    /**
     * A selected item gets the selected color and check icon. An unselected one gets the
     * unselected color and no icon.
     */
    private void setIsSelect(ImageView imageView, TextView textView,boolean isSelect){
        if(isSelect){
            textView.setTextColor(getResources().getColor(R.color.tab_select));
            imageView.setImageResource( R.drawable.del_sel);
        }else{
            textView.setTextColor(getResources().getColor(R.color.tab_unselect));
            imageView.setImageDrawable(null);
        }
    }

    /**
     * This clears every province selection and the stored province code. The text view is blanked
     * only when one is passed in.
     */
    private void setShengNoSelect(TextView mAddressProvinceTV){
        if(shengAdapter!=null){
            for(int i=0;i<shengAdapter.getData().size();i++){
                shengAdapter.getData().get(i).isSelect=false;
            }
        }
        if(mAddressProvinceTV!=null){
            mAddressProvinceTV.setText("");
        }
        shengStr="";
    }
    private void setShiNoSelect(TextView mAddressProvinceTV){
        if(shiAdapter!=null){
            for(int i=0;i<shiAdapter.getData().size();i++){
                shiAdapter.getData().get(i).isSelect=false;
            }
        }
        if(mAddressProvinceTV!=null){
            mAddressProvinceTV.setText("");
        }
        shiStr="";
    }

    private void setZhenNoSelect(TextView mAddressProvinceTV){
        if(zhenAdapter!=null){
            for(int i = 0; i< zhenAdapter.getData().size(); i++){
                zhenAdapter.getData().get(i).isSelect=false;
            }
        }
        if(mAddressProvinceTV!=null){
            mAddressProvinceTV.setText("");
        }
        zhenStr="";
    }
    /**
     * This opens the address picker and fills it in three levels. Provinces load now, cities load
     * after a province is tapped, and districts load after a city is tapped. Each level's adapter
     * is created once and then reused with new data.
     */
    private void showDeviceAddressPopUp(){
        SelectAddressPopupV3 selectDeviceAddressPop=new SelectAddressPopupV3(mContext);
        selectDeviceAddressPop.setPopupGravity(Gravity.BOTTOM);
        // The popup slides up from the bottom over 300 ms and slides back down over 300 ms when
        // dismissed.
        Animation showAnimation = SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 300);
        Animation dismissAnimation=SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 300);
        selectDeviceAddressPop.setShowAnimation(showAnimation).setDismissAnimation(dismissAnimation);
        selectDeviceAddressPop.showPopupWindow();
        String token = APP.getToken();
        webService.getProvince(token)
                .d(dialogLoad)
                .q(RxSchedulers.mainThread())
                .g(RxSchedulers.mainThread())
                .o(new CustomDisposableForJava<RespMsg<List<AddressEntity.ProvinceListBean>>>(mContext,dialogLoad){
                    @Override
                    public void onNext(RespMsg<List<AddressEntity.ProvinceListBean>> response) {
                        super.onNext(response);
                        try {
                            List<DeviceAddressIT>  deviceAddressITS=new ArrayList<>();
                            for(int i=0;i<response.data.size();i++){
                                DeviceAddressIT deviceAddressIT=new DeviceAddressIT();
                                deviceAddressIT.type= DeviceAddressIT.TYPE_SHENG;
                                deviceAddressIT.name=response.data.get(i).provinceName;
                                deviceAddressIT.code=response.data.get(i).code+"";
                                deviceAddressITS.add(deviceAddressIT);
                            }
                            // The adapter is built only once. Its click handlers capture the popup
                            // from the first call, while later calls only replace the data.
                            if(shengAdapter==null){
                                shengAdapter=new BaseQuickAdapter<DeviceAddressIT, BaseViewHolder>(R.layout.item_device_more_rv_city,deviceAddressITS) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, DeviceAddressIT item) {
                                        helper.setText(R.id.tv_content,item.name);
                                        TextView mContentTv=helper.getView(R.id.tv_content);
                                        ImageView mSelectIv=helper.getView(R.id.iv_select);
                                        setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                        if(item.isSelect){
                                            selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                        }
                                        mContentTv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The old state is read before the reset below
                                                // clears every item, so a second tap on the selected
                                                // item deselects it.
                                                boolean selectStatus=item.isSelect;
                                                // Picking a province clears the city and district
                                                // choices and their codes, because those belong to
                                                // the previous province.
                                                setShengNoSelect(mContentTv);
                                                setShiNoSelect(null);
                                                setZhenNoSelect(null);
                                                item.isSelect=!selectStatus;
                                                setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                                selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                                // The code is stored even when this tap deselects
                                                // the item.
                                                shengStr=item.code;
                                                String token = APP.getToken();
                                                webService.getCity(token,shengStr)
                                                        .d(dialogLoad)
                                                        .q(RxSchedulers.mainThread())
                                                        .g(RxSchedulers.mainThread())
                                                        .o(new CustomDisposableForJava<RespMsg<List<AddressEntity.CityListBean>>>(mContext,dialogLoad){
                                                            @Override
                                                            public void onNext(RespMsg<List<AddressEntity.CityListBean>> response) {
                                                                super.onNext(response);
                                                                try {
                                                                    List<DeviceAddressIT>  deviceAddressITS=new ArrayList<>();
                                                                    for(int i=0;i<response.data.size();i++){
                                                                        DeviceAddressIT deviceAddressIT=new DeviceAddressIT();
                                                                        deviceAddressIT.type=DeviceAddressIT.TYPE_SHI;
                                                                        deviceAddressIT.name=response.data.get(i).cityName;
                                                                        deviceAddressIT.code=response.data.get(i).code+"";
                                                                        deviceAddressITS.add(deviceAddressIT);
                                                                    }
                                                                    if(shiAdapter==null){
                                                                        shiAdapter=new BaseQuickAdapter<DeviceAddressIT, BaseViewHolder>(R.layout.item_device_more_rv_city,deviceAddressITS) {
                                                                            @Override
                                                                            protected void convert(BaseViewHolder helper, DeviceAddressIT item) {
                                                                                helper.setText(R.id.tv_content,item.name);
                                                                                TextView mContentTv=helper.getView(R.id.tv_content);
                                                                                ImageView mSelectIv=helper.getView(R.id.iv_select);
                                                                                setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                                                                if(item.isSelect){
                                                                                    selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                                                                }
                                                                                mContentTv.setOnClickListener(new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {
                                                                                        boolean selectStatus=item.isSelect;
                                                                                        // Picking a city clears only the city and district
                                                                                        // levels. The province choice is kept.
                                                                                        setShiNoSelect(null);
                                                                                        setZhenNoSelect(null);
                                                                                        item.isSelect=!selectStatus;
                                                                                        setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                                                                        selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                                                                        shiStr=item.code;
                                                                                        String token = APP.getToken();
                                                                                        webService.getDistrict(token,shiStr)
                                                                                                .d(dialogLoad)
                                                                                                .q(RxSchedulers.mainThread())
                                                                                                .g(RxSchedulers.mainThread())
                                                                                                .o(new CustomDisposableForJava<RespMsg<List<AddressEntity.DistrictListBean>>>(mContext,dialogLoad){
                                                                                                    @Override
                                                                                                    public void onNext(RespMsg<List<AddressEntity.DistrictListBean>> response) {
                                                                                                        super.onNext(response);
                                                                                                        try {
                                                                                                            List<DeviceAddressIT>  deviceAddressITS=new ArrayList<>();
                                                                                                            for(int i=0;i<response.data.size();i++){
                                                                                                                DeviceAddressIT deviceAddressIT=new DeviceAddressIT();
                                                                                                                deviceAddressIT.type=DeviceAddressIT.TYPE_ZHEN;
                                                                                                                deviceAddressIT.name=response.data.get(i).districtName;
                                                                                                                deviceAddressIT.code=response.data.get(i).code+"";
                                                                                                                deviceAddressITS.add(deviceAddressIT);
                                                                                                            }
                                                                                                            if(zhenAdapter==null){
                                                                                                                zhenAdapter=new BaseQuickAdapter<DeviceAddressIT, BaseViewHolder>(R.layout.item_device_more_rv_city,deviceAddressITS) {
                                                                                                                    @Override
                                                                                                                    protected void convert(BaseViewHolder helper, DeviceAddressIT item) {
                                                                                                                        helper.setText(R.id.tv_content,item.name);
                                                                                                                        TextView mContentTv=helper.getView(R.id.tv_content);
                                                                                                                        ImageView mSelectIv=helper.getView(R.id.iv_select);
                                                                                                                        setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                                                                                                        if(item.isSelect){
                                                                                                                            selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                                                                                                        }
                                                                                                                        mContentTv.setOnClickListener(new View.OnClickListener() {
                                                                                                                            @Override
                                                                                                                            public void onClick(View v) {
                                                                                                                                boolean selectStatus=item.isSelect;
                                                                                                                                // Picking a district clears only the district level.
                                                                                                                                setZhenNoSelect(null);
                                                                                                                                item.isSelect=!selectStatus;
                                                                                                                                setIsSelect(mSelectIv,mContentTv,item.isSelect);
                                                                                                                                selectDeviceAddressPop.setTextOnTabLayoutSelect(item.name);
                                                                                                                                zhenStr=item.code;
                                                                                                                            }
                                                                                                                        });
                                                                                                                    }
                                                                                                                };
                                                                                                            }
                                                                                                            // The popup gets all three adapters again each time,
                                                                                                            // so any level created after the first call is
                                                                                                            // shown.
                                                                                                            selectDeviceAddressPop. setSelectAddressRecyclerViewAndUpdate(shengAdapter,shiAdapter,zhenAdapter);
                                                                                                            zhenAdapter.setNewData(deviceAddressITS);
                                                                                                            zhenAdapter.notifyDataSetChanged();
                                                                                                            // The confirm listener is set only after districts
                                                                                                            // load. Before that, confirming does not trigger the
                                                                                                            // address lookup through this listener.
                                                                                                            selectDeviceAddressPop.setClickItemListener(new SelectAddressPopupV3.ClickSelectItemListener() {
                                                                                                                @Override
                                                                                                                public void selectItemSure() {
                                                                                                                    // Confirming reads the device's saved address from
                                                                                                                    // the server. It does not send the selected codes.
                                                                                                                    checkDeviceAddress();
                                                                                                                }
                                                                                                            });
                                                                                                        } catch (Exception e) {
                                                                                                            e.printStackTrace();
                                                                                                        }
                                                                                                    }

                                                                                                });
                                                                                    }
                                                                                });
                                                                            }
                                                                        };
                                                                    }
                                                                    shiAdapter.setNewData(deviceAddressITS);
                                                                    selectDeviceAddressPop. setSelectAddressRecyclerViewAndUpdate(shengAdapter,shiAdapter,zhenAdapter);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }

                                                        });
                                            }
                                        });
                                    }
                                };
                            }
                            shengAdapter.setNewData(deviceAddressITS);
                            selectDeviceAddressPop. setSelectAddressRecyclerViewAndUpdate(shengAdapter,shiAdapter,zhenAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

}
