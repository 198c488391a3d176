/*
 * Shows the live state of one integrated stove unit, with its cooker, hood and cabinet, and sends
 * its control commands. The device comes in as JSON in the intent. onResume refreshes the title,
 * status and data points through the inherited fetch methods and reloads the timer list. Push
 * events for status, data-point or name changes feed back into updateUI, which copies
 * dataPointList into deviceEntity and repaints every tile. Taps go through onViewClicked, which
 * checks the error, power-off, open-door and hot-wash states before routing to a command method;
 * each command builds a map of point names to string values and passes its JSON to sendData.
 * Virtual mode uses canned data and makes no network calls.
 */
package cn.aldevia.vatti.ui.device.info.integrated_g01;

import cn.aldevia.vatti.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.BaseDialog;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDevicePointCode;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeG01;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsG01HEntity;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.integrated.IntegratedView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.widget.PickerView;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 集成灶
 */
public class DeviceInfoG01Activity extends BaseDeviceInfoActivity {

    /**
     * View references bound by id in initView; none of them can be used before initView has run.
     */
    ImageView ivIconCooker;
    ImageView ivIconHood;
    ImageView ivPower;
    ImageView ivDrying;
    TextView tvDrying;
    LinearLayout llDrying;
    ImageView ivDisinfect;
    TextView tvDisinfect;
    LinearLayout llDisinfect;
    ImageView ivVentilation;
    TextView tvVentilation;
    LinearLayout llVentilation;
    ImageView ivLight;
    ConstraintLayout clTop;
    TextView tvLight;
    LinearLayout llLight;
    Banner banner;
    MagicIndicator magicIndicator;
    TextView tvCooker;
    TextView tvHood;
    TextView tvOutWearStr;
    TextView tvOutWearSwitch;
    TextView tvSmokeCleanSwitch;
    TextView tvSmokeCleanStr;
    ShapeView spvIsOnline;
    TextView tvRight;
    ShapedImageView ivGif;
    IntegratedView integratedView;
    TextView tvErrorHint;
    LinearLayout llSmokeClean;
    LinearLayout llOutWear;
    TextView tvBack;
    TextView tvTitle;

    /**
     * Pop-ups kept for the screen's life, so repeated triggers reuse one window and the isShowing
     * checks stop duplicates from stacking.
     */
    private PopUpHoodMessageGreen popUpHoodMessageFinish;
    private PopUpHoodMessageGreen popUpHoodMessageCleanFinish;
    private PopUpHoodMessageGreen popUpHoodMessageCleaning;
    private PopUpHoodMessageGreen popUpHoodMessageOpenDoor;

    /**
     * Device being shown. It is parsed from the intent JSON, replaced by a blank entry with a
     * fixed nickname in virtual mode, and its nickname is overwritten when changeName is applied
     * in onResume.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Product description from the intent; its mDeviceName is the title used when the device has
     * no show name.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Latest name from a rename event. onResume puts it on the title and the device bean, and the
     * more screen receives it in the bundle.
     */
    private String changeName;
    /**
     * Public and static, so any class can read the current device without a reference to this
     * screen. They are written in initView and again in every onResume, so with several instances
     * the one resumed last wins. getData and several command methods send to deviceId instead of
     * deviceListBean.deviceId.
     */
    public static String deviceId;
    public static String productKey;
    public static String deviceName;
    // The device this screen was opened with, and the screen that last wrote the static fields.
    private DeviceListBean.ListBean intentDevice;
    /**
     * Compared by identity in onDestroy, so a screen that closes after another instance has
     * resumed leaves the newer screen's deviceId in place.
     */
    private static DeviceInfoG01Activity holder;

    /**
     * Parsed view of dataPointList, refilled by setData in updateUI. Its string fields are
     * compared against literals such as "0" and "1", and its flags (isError, doorOpenForDrying,
     * doorOpenForDisinfect, isChange) steer both the painting and the tap gating.
     */
    private DevicePointsG01HEntity deviceEntity;
    //定时器的请求
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    /**
     * Virtual mode already has its data from initView, so it repaints at once; a real device is
     * painted after the fetches that onResume starts.
     */
    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
    }

    /**
     * Binds views, sends every clickable tile to onViewClicked, reads the device and the product
     * from the intent, and in virtual mode installs canned data points with a status of 1 so
     * updateUI paints a working, online device.
     */
    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        spvIsOnline = (ShapeView) findViewById(R.id.spv_isOnline);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        ivGif = (ShapedImageView) findViewById(R.id.iv_gif);
        integratedView = (IntegratedView) findViewById(R.id.integrated_view);
        ivIconCooker = (ImageView) findViewById(R.id.iv_icon_cooker);
        ivIconHood = (ImageView) findViewById(R.id.iv_icon_hood);
        llOutWear = (LinearLayout) findViewById(R.id.ll_out_wear);
        llSmokeClean = (LinearLayout) findViewById(R.id.ll_smoke_clean);
        ivPower = (ImageView) findViewById(R.id.iv_power);
        ivDrying = (ImageView) findViewById(R.id.iv_drying);
        tvDrying = (TextView) findViewById(R.id.tv_drying);
        llDrying = (LinearLayout) findViewById(R.id.ll_drying);
        ivDisinfect = (ImageView) findViewById(R.id.iv_disinfect);
        tvDisinfect = (TextView) findViewById(R.id.tv_disinfect);
        llDisinfect = (LinearLayout) findViewById(R.id.ll_disinfect);
        ivVentilation = (ImageView) findViewById(R.id.iv_ventilation);
        tvVentilation = (TextView) findViewById(R.id.tv_ventilation);
        llVentilation = (LinearLayout) findViewById(R.id.ll_ventilation);
        ivLight = (ImageView) findViewById(R.id.iv_light);
        tvLight = (TextView) findViewById(R.id.tv_light);
        llLight = (LinearLayout) findViewById(R.id.ll_light);
        tvCooker = (TextView) findViewById(R.id.tv_cooker);
        tvHood = (TextView) findViewById(R.id.tv_hood);
        tvOutWearStr = (TextView) findViewById(R.id.tv_out_wear_str);
        tvOutWearSwitch = (TextView) findViewById(R.id.tv_out_wear_switch);
        tvSmokeCleanSwitch = (TextView) findViewById(R.id.tv_smoke_clean_switch);
        tvSmokeCleanStr = (TextView) findViewById(R.id.tv_smoke_clean_str);
        banner = (Banner) findViewById(R.id.banner);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        tvErrorHint = (TextView) findViewById(R.id.tv_error_hint);
        // All eight tiles share one handler, which dispatches on the view id.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_drying).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_out_wear).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_ventilation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_light).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_smoke_clean).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_disinfect).setOnClickListener(this::onViewClicked);
        setTitle(getString(R.string.str_vcoo_device_type_list_g01));
        // integratedView gets ivGif before any setViewData call.
        integratedView.setGifImg(ivGif);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jh6i_more, 0);
        // Without this extra, deviceListBean stays null in a real session, and onResume then skips
        // the status and data-point requests.
        String devicejson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(devicejson)) {
            deviceListBean = GsonUtils.fromJson(devicejson, DeviceListBean.ListBean.class);
            deviceId = deviceListBean.deviceId;
            productKey = deviceListBean.productKey;
            deviceName = deviceListBean.deviceName;
            // intentDevice keeps the parsed device while deviceListBean may be replaced in virtual
            // mode below; onResume restores the static ids from intentDevice.
            intentDevice = deviceListBean;
        }
        // Only when BaseActivity.isDebugMode is true. Returning false leaves the long press
        // unconsumed, so the normal click on the more button still follows.
        if (BaseActivity.isDebugMode(mContext)) {
            tvRight.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDataPoint();
                    return false;
                }
            });
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        deviceEntity = new DevicePointsG01HEntity();
        // Virtual mode: canned points from VcooPointCodeG01, a status of 1 so updateUI treats the
        // device as online, and a fresh bean carrying only a fixed nickname.
        if (isVirtual) {
            dataPointList = VcooPointCodeG01.setVirtualData();
            deviceStatus = new VcooDevicePointCode();
            deviceStatus.status = 1;
            integratedView.setViewData(dataPointList, true, deviceEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.nickname = "集成灶";
        }
        // Hands integratedView the parts of the error pager: the indicator, the hint text and the
        // banner.
        integratedView.setErrorVp(magicIndicator, tvErrorHint, banner);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) event.data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writing the statics again lets a screen brought back to the front reclaim them from an
        // instance opened in between, and makes it the holder checked in onDestroy.
        if (intentDevice != null) {
            deviceId = intentDevice.deviceId;
            productKey = intentDevice.productKey;
            deviceName = intentDevice.deviceName;
            holder = this;
        }
        // Title order: the device's show name, else the product name; a rename stored in
        // changeName then overrides both and is copied into the bean.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else setTitle(productEntity.mDeviceName);
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // When the bean's status is anything other than 1 the status is queried again; when it
            // is 1 the screen paints at once from the points it already has. In both cases the
            // data points are requested afterwards.
            if (deviceListBean.status != 1) {//设备没有在线
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
        // Runs even when deviceListBean is null; in virtual mode it only sets the out-wear labels.
        getData();
    }

    /**
     * deviceId is static and shared by every instance. It is cleared here only by the screen that
     * last set it, and productKey and deviceName keep their values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (holder == this) {
            holder = null;
            deviceId = null;
        }
    }

    /**
     * Once this event arrives canShowOnlineDialog stays false; nothing in this class sets it back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventNoCanOnlineDialogEntity entity) {
        if (entity.tag.equals("Event_Vcoo_No_Can_Online_Dialog")) {
            canShowOnlineDialog = false;
        }
    }

    private void getData() {
        // Virtual mode makes no request and always shows OFF on the out-wear switch.
        if (isVirtual) {
            tvOutWearStr.setTextColor(getResources().getColor(R.color.TextDark));
            tvOutWearSwitch.setText("OFF");
            return;
        }
        // A TreeMap iterates its keys in sorted order, so the sign is computed over the sorted
        // parameters; the sign is computed from the other four entries before it is inserted
        // itself.
        TreeMap<String, Object> baseparm = new TreeMap<>();
        baseparm.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        baseparm.put("timestamp", SysUtils.getTime());
        baseparm.put("accessKeyId", Const.ACCESS_KEY_ID);
        baseparm.put("deviceId", deviceId);
        baseparm.put("sign", SysUtils.getMD5Sign(baseparm, Const.APP_ACCESS_KEY_SECRET));
        // dialogLoad runs on subscribe and is also handed to the observer. Both scheduler calls
        // use the main thread, so onNext can touch the views directly.
        timerService.postTimerList(baseparm).doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<VentilationBean>>>(mContext, dialogLoad) {

                    @Override
                    public void onNext(RespMsg<ArrayList<VentilationBean>> data) {

                        try {
                            // Only code 200 updates the labels; any other code leaves them as they
                            // were.
                            if (data.code == 200) {
                                boolean ventilationIsOn = false;
                                // Reads only condition index 0 of each timer. Example: three
                                // timers whose first conditions have enable 0, 1 and 0 give ON; a
                                // null or empty list gives OFF.
                                if (data.data != null && data.data.size() > 0) {
                                    for (int i = 0; i < data.data.size(); i++) {
                                        if (data.data.get(i).triggerCondition.condition.get(0).enable == 1) {
                                            ventilationIsOn = true;
                                        }
                                    }
                                }
                                tvOutWearStr.setTextColor(getResources().getColor(R.color.TextDark));
                                tvOutWearSwitch.setTextColor(ventilationIsOn ? getResources().getColor(R.color.colorAppTheme) : getResources().getColor(R.color.TextDark));
                                tvOutWearSwitch.setText(ventilationIsOn ? "ON" : "OFF");
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading the timers lands here before the
                            // labels are set, so they keep their previous text and colour.
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * This screen works without a presenter.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Handles push events for this device only: an event with no device id or a different one is
     * dropped. A status change starts a fresh status query, and a data-point change is passed to
     * changeDataPointList. Any exception is printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId))
                    return;
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus status = (AliPushDeviceStatus) event.data;
                    // The payload's own deviceId is checked again before it is used.
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false, true, 0);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint devicePoint = (AliPushDeviceDataPoint) event.data;
                    if (devicePoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(devicePoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity event) {
        // The && binds tighter than ||, so an event tagged Vcoo_Event_Points_Refresh is accepted
        // for any device id, while other tags need a matching id. Even then the list is replaced
        // and repainted only when isTempRefresh is set.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) || !TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId)) {
            if (event.isTempRefresh) {
                dataPointList = event.data;
                LogUtil.e("dataPointList.get(8)" + GsonUtils.toJson(dataPointList.get(8)));
                updateUI();
            }
        }
    }

    /**
     * 调试用：列表显示所有数据点
     */
    private void showDataPoint() {
        // The dialog is sized to 80% of the screen each way, for example 864 x 1843 on a 1080 x
        // 2304 screen; each row reads identifier:value.
        BaseDialog dialog = new BaseDialog(mContext, R.layout.layout_device_info_g01_dialog);
        dialog.show();
        dialog.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8), (int) (SysUtils.getScreenHeight() * 0.8));
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv1);
        recyclerView.setAdapter(new BaseQuickAdapter<VcooDeviceDataPoint, BaseViewHolder>(R.layout.item_vcoo_device_data_point, dataPointList) {
            @Override
            public void convert(BaseViewHolder holder, VcooDeviceDataPoint point) {
                holder.setText(R.id.tv, point.identifier + ":" + point.value);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void onViewClicked(View view) {
        if (treatError()) return;
        // Reuses the launch extras and adds the product plus the current points and device as
        // JSON, so the next screen starts from this state.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        if (view.getId() == R.id.tv_right) {
            bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
            readyGo(DeviceMoreForVcooActivity.class, bundle);
        }
        // With power at "0" only the power and out-wear taps get past this point; power turns the
        // unit on through setDevStat and every other tile is ignored.
        if ("0".equals(deviceEntity.powerStat) && view.getId() != R.id.ll_out_wear) {
            if (view.getId() == R.id.iv_power) {
                setDevStat();
            }
            return;
        }
        // With the cabinet door open during drying or disinfecting, only power and out-wear pass.
        // The smoke-clean tile shows the pause notice again, with drying chosen when both flags
        // are set.
        if ((deviceEntity.doorOpenForDrying || deviceEntity.doorOpenForDisinfect) && !(view.getId() == R.id.iv_power) && !(view.getId() == R.id.ll_out_wear)) {
            if (view.getId() == R.id.ll_smoke_clean) {
                if (deviceEntity.doorOpenForDrying) {
                    showFinishDialog("烘干暂停", "柜门未关闭，设备已暂停工作\n请关闭柜门！", "我知道了", R.drawable.icon_dialog_error);
                } else if (deviceEntity.doorOpenForDisinfect) {
                    showFinishDialog("消毒暂停", "柜门未关闭，设备已暂停工作\n请关闭柜门！", "我知道了", R.drawable.icon_dialog_error);
                }
            }
            return;
        }
        // A running hot wash (hotWash "1") turns every tap except smoke-clean and light into an
        // exit prompt that sends hotWash 0, sStat 0 and devStat 1. The pop-up is built once and
        // reused, so its listeners are bound only on first creation.
        if ("1".equals(deviceEntity.hotWash) && !(view.getId() == R.id.ll_smoke_clean) && !(view.getId() == R.id.ll_light)) {
            if (popUpHoodMessageCleaning == null) {
                popUpHoodMessageCleaning = new PopUpHoodMessageGreen(mContext);
                popUpHoodMessageCleaning.setPopupGravity(Gravity.CENTER);//透明背景
                popUpHoodMessageCleaning.ivLogo.setVisibility(View.GONE);
                popUpHoodMessageCleaning.tvCancel.setVisibility(View.VISIBLE);
                popUpHoodMessageCleaning.tvCheck.setText("退出");
                popUpHoodMessageCleaning.tvCancel.setText("取消");
                popUpHoodMessageCleaning.tvMessage.setText("烟机清洗正在运行中\n确定要退出当前模式？");
                popUpHoodMessageCleaning.tvCheck.setOnClickListener(v1 -> {
                    HashMap paramsOthers = new HashMap<>();
                    paramsOthers.put("hotWash", "0");
                    paramsOthers.put("sStat", "0");
                    paramsOthers.put("devStat", "1");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(paramsOthers), "退出清洗");
                    popUpHoodMessageCleaning.dismiss();
                });
                popUpHoodMessageCleaning.tvCancel.setOnClickListener(v -> popUpHoodMessageCleaning.dismiss());
            }
            if (!popUpHoodMessageCleaning.isShowing()) {
                popUpHoodMessageCleaning.showPopupWindow();
            }
        } else switch (view.getId()) {
            // Reached only when no blocking state applied; each tile goes to its own command or
            // dialog.
            case R.id.ll_smoke_clean:
                hoodClean();
                break;
            case R.id.ll_light:
                openLight();
                break;
            case R.id.iv_power:
                setDevStat();
                break;
            case R.id.ll_out_wear:
                // Virtual sessions only get a toast for out-wear; real ones open
                // OutForVentilationActivity with the prepared bundle.
                if (isVirtual) {
                    showShortToast("虚拟体验不支持该功能");
                } else {
                    readyGo(OutForVentilationActivity.class, bundle);
                }
                break;
            case R.id.ll_ventilation:
                ventilationSwitch();
                break;
            case R.id.ll_disinfect:
                showSelectDisinfectDialog();
                break;
            case R.id.ll_drying:
                showSelectDryingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * When the cabinet is drying (sStat "1") or disinfecting ("2"), the smoke-clean tile first
     * offers to exit that mode. Any other sStat, whatever wGear holds, leads to showCleanDialog.
     */
    private void hoodClean() {
        String message;
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);//透明背景
        popUpHoodMessage.ivLogo.setVisibility(View.GONE);
        popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
        GlideUtils.loadUrl(mContext, R.drawable.icon_dialog_error, popUpHoodMessage.ivLogo);
        popUpHoodMessage.tvCheck.setText("退出");
        popUpHoodMessage.tvCancel.setText("取消");

        // The exit listener is bound before the message is chosen, so the drying and the
        // disinfecting prompts send the same reset of sStat, sTime and sRemainTime to 0 with
        // devStat 1.
        popUpHoodMessage.tvCheck.setOnClickListener(view1 -> {
            HashMap paramsOthers = new HashMap<>();
            paramsOthers.put("sStat", "0");
            paramsOthers.put("sTime", "0");
            paramsOthers.put("sRemainTime", "0");
            paramsOthers.put("devStat", "1");
            sendData(deviceId, GsonUtils.toJson(paramsOthers), "消毒柜状态---取消烘干消毒");
            popUpHoodMessage.dismiss();
        });
        popUpHoodMessage.tvCancel.setOnClickListener(view -> popUpHoodMessage.dismiss());

        if ("1".equals(deviceEntity.sStat)) {
            message = "烘干模式正在运行中\n确定要退出当前模式？";
            popUpHoodMessage.tvMessage.setText(message);
            popUpHoodMessage.showPopupWindow();
        } else if ("2".equals(deviceEntity.sStat)) {
            message = "消毒模式正在运行中\n确定要退出当前模式？";
            popUpHoodMessage.tvMessage.setText(message);
            popUpHoodMessage.showPopupWindow();
        } else if ("1".equals(deviceEntity.wGear) || "2".equals(deviceEntity.wGear) || "3".equals(deviceEntity.wGear)) {
            showCleanDialog();
        } else showCleanDialog();
    }


    /**
     * Builds a new pop-up on each call. With hotWash "0" it offers to start a wash; any other
     * value, including null or "2", shows the exit prompt instead.
     */
    private void showCleanDialog() {
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);//透明背景
        popUpHoodMessage.ivLogo.setVisibility(View.GONE);
        popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
        String message;
        if ("0".equals(deviceEntity.hotWash)) {//不是正在清洗情况下
            popUpHoodMessage.tvCheck.setText("启动清洗");
            popUpHoodMessage.tvCancel.setText("取消");
            message = "是否启动烟机清洗？";
            popUpHoodMessage.tvMessage.setText(message);
            popUpHoodMessage.tvCheck.setOnClickListener(view1 -> {
                HashMap paramsOthers = new HashMap<>();
                // Power-on is put into the same command, so a single send both powers the unit and
                // starts a 30 minute wash.
                if ("0".equals(deviceEntity.powerStat)) {
                    paramsOthers.put("powerStat", "1");
                }
                // Only a virtual session forces the fan gear to 0 here; a real device gets no
                // wGear in this command.
                if (isVirtual) {
                    paramsOthers.put("wGear", "0");
                }
                paramsOthers.put("hotWash", "1");
                paramsOthers.put("remainWashTime", "30");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(paramsOthers), "启动清洗");
                popUpHoodMessage.dismiss();
            });
            popUpHoodMessage.tvCancel.setOnClickListener(view -> popUpHoodMessage.dismiss());
        } else {//清洗进程中则弹框提示结束清洗
            popUpHoodMessage.tvCheck.setText("退出");
            popUpHoodMessage.tvCancel.setText("取消");
            message = "烟机清洗正在运行中\n确定要退出当前模式？";
            popUpHoodMessage.tvMessage.setText(message);
            popUpHoodMessage.tvCheck.setOnClickListener(view1 -> {
                HashMap paramsOthers = new HashMap<>();
                paramsOthers.put("hotWash", "0");
                paramsOthers.put("sStat", "0");
                paramsOthers.put("devStat", "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(paramsOthers), "退出清洗");
                popUpHoodMessage.dismiss();
            });
            popUpHoodMessage.tvCancel.setOnClickListener(view -> popUpHoodMessage.dismiss());
        }
        popUpHoodMessage.showPopupWindow();
    }


    /**
     * Central repaint, called from initData, onResume and the refresh event. It returns early when
     * the activity is gone or there are no points. An error hides all six action tiles; otherwise
     * power off greys everything, an open door greys the four function tiles, and the normal on
     * state lets each show helper paint its part.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        boolean isOnline;
        // deviceStatus is used when set and the list bean's status is the fallback; virtual mode
        // is always online. Example: bean status 1 with deviceStatus.status 0 gives offline.
        if (!isVirtual)
            isOnline = deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        else isOnline = true;
        // The field has to be set before the show helpers below, which read isOnline rather than
        // this local.
        this.isOnline = isOnline;
        // setData has to run before setViewData, treatError and the branches below, all of which
        // read deviceEntity.
        deviceEntity.setData(dataPointList);
        integratedView.setViewData(dataPointList, isOnline, deviceEntity);
        // Shows or dismisses the warning pop-up; its result is not used here, and the isError flag
        // below decides the layout.
        treatError();
        // The dot colour switches between two fixed int colours, one for online and one for
        // offline.
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);
        if (deviceEntity.isError) {
            tvErrorHint.setVisibility(View.VISIBLE);
            llOutWear.setVisibility(View.GONE);
            llSmokeClean.setVisibility(View.GONE);
            llVentilation.setVisibility(View.GONE);
            llLight.setVisibility(View.GONE);
            llDrying.setVisibility(View.GONE);
            llDisinfect.setVisibility(View.GONE);
        } else {
            tvErrorHint.setVisibility(View.GONE);
            llOutWear.setVisibility(View.VISIBLE);
            llSmokeClean.setVisibility(View.VISIBLE);
            llVentilation.setVisibility(View.VISIBLE);
            llLight.setVisibility(View.VISIBLE);
            llDrying.setVisibility(View.VISIBLE);
            llDisinfect.setVisibility(View.VISIBLE);
            // Power off: grey power icon, and reset greys every tile and label.
            if ("0".equals(deviceEntity.powerStat)) {
                ivPower.setImageResource(R.mipmap.ic_power_gray);
                reset();
            } else if (deviceEntity.doorOpenForDisinfect || deviceEntity.doorOpenForDrying) {
                // Door open during drying or disinfecting: the power icon shows on, but the four
                // function tiles are greyed and only the smoke-clean labels are refreshed.
                ivPower.setImageResource(R.mipmap.ic_power_green);
                ivVentilation.setImageResource(R.drawable.icon_device_hoods_ventilation0);
                ivLight.setImageResource(R.drawable.icon_device_g01_light0);
                ivDrying.setImageResource(R.drawable.icon_device_g01_drying0);
                ivDisinfect.setImageResource(R.drawable.icon_device_g01_disinfect0);
                tvVentilation.setTextColor(getResources().getColor(R.color.textGray));
                tvLight.setTextColor(getResources().getColor(R.color.textGray));
                tvDrying.setTextColor(getResources().getColor(R.color.textGray));
                tvDisinfect.setTextColor(getResources().getColor(R.color.textGray));
                showHoodCleanStat();
            } else {
                // Normal on state: icons and text colours follow isOnline, then each helper paints
                // its part in turn.
                ivPower.setImageResource(R.mipmap.ic_power_green);
                ivVentilation.setImageResource(isOnline ? R.drawable.icon_device_hoods_ventilation1 : R.drawable.icon_device_hoods_ventilation0);
                ivLight.setImageResource(isOnline ? R.drawable.icon_device_g01_light1 : R.drawable.icon_device_g01_light0);
                ivDrying.setImageResource(isOnline ? R.drawable.icon_device_g01_drying1 : R.drawable.icon_device_g01_drying0);
                ivDisinfect.setImageResource(isOnline ? R.drawable.icon_device_g01_disinfect1 : R.drawable.icon_device_g01_disinfect0);
                tvVentilation.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) : getResources().getColor(R.color.TextDark));
                tvLight.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) : getResources().getColor(R.color.TextDark));
                tvDrying.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) : getResources().getColor(R.color.TextDark));
                tvDisinfect.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) : getResources().getColor(R.color.TextDark));
                showButtonIcon();
                showDevStat();
                showLight();
                showCookerStat();
                showHoodStat();
                showHoodCleanStat();
                // The clean-finish and cabinet notices are checked on every repaint; their
                // isShowing checks keep one window each.
                showCleanFinishDialog();
                showDisinfectAndDryingStat();
                //更新烟机风量/延时

                if ("1".equals(deviceEntity.delayClose)) {
                    // With delayClose "1" the fan tile switches to the smart-delay text and icon
                    // after showButtonIcon has painted it; otherwise showButtonIcon paints it
                    // again.
                    tvVentilation.setText("智能延时");
                    ivVentilation.setImageResource(R.drawable.icon_smart_delay);

                } else {
                    showButtonIcon();
                }
            }
            // The out-wear switch keeps the ON/OFF text that getData set, and only its colour is
            // worked out here: grey when offline, dark for OFF, the theme colour for ON.
            tvOutWearSwitch.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) :
                    ("OFF".equals(tvOutWearSwitch.getText().toString()) ? getResources().getColor(R.color.TextDark) : getResources().getColor(R.color.colorAppTheme)));
            tvOutWearStr.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) : getResources().getColor(R.color.TextDark));
        }

        // Virtual sessions clear isFirstGetData after the first paint, so later power changes
        // toast in showDevStat.
        if (isVirtual) {
            isFirstGetData = false;
        }
    }

    /**
     * Greys every function tile and sets the smoke-clean labels to OFF. The out-wear labels are
     * reset only in virtual mode; a real device keeps the text getData derived from its timers.
     */
    private void reset() {
        tvVentilation.setText("烟机风量");
        ivVentilation.setImageResource(R.drawable.icon_device_hoods_ventilation0);
        ivLight.setImageResource(R.drawable.icon_device_g01_light0);
        ivDrying.setImageResource(R.drawable.icon_device_g01_drying0);
        ivDisinfect.setImageResource(R.drawable.icon_device_g01_disinfect0);
        tvVentilation.setTextColor(getResources().getColor(R.color.textGray));
        tvLight.setTextColor(getResources().getColor(R.color.textGray));
        tvDrying.setTextColor(getResources().getColor(R.color.textGray));
        tvDisinfect.setTextColor(getResources().getColor(R.color.textGray));
        tvSmokeCleanStr.setText("烟机清洗");
        tvSmokeCleanStr.setTextColor(getResources().getColor(R.color.textGray));
        tvSmokeCleanSwitch.setTextColor(getResources().getColor(R.color.textGray));
        tvSmokeCleanSwitch.setText("OFF");
        if (isVirtual) {
            tvOutWearSwitch.setTextColor(getResources().getColor(R.color.textGray));
            tvOutWearStr.setTextColor(getResources().getColor(R.color.textGray));
            tvOutWearSwitch.setText("OFF");
        }
    }

    /**
     * 切换烟机风量档位，延时中则取消延时
     */
    private void ventilationSwitch() {
        // Cycles the gear 0, 1, 2, 3 and back to 0; an empty, null or unknown gear starts at 1.
        // Example: wGear "2" sends wGear 3, and when powerStat is "0" the same map also carries
        // powerStat 1.
        HashMap paramsOthers = new HashMap<>();
        //0木有延时，1在延时
        if ("1".equals(deviceEntity.delayClose)) {
            // Cancelling the delay sets gear 1 in the same command and returns before the power
            // check and the gear cycle.
            paramsOthers.put("delayClose", "0");
            paramsOthers.put("wGear", "1");
            sendData(deviceId, GsonUtils.toJson(paramsOthers), "ventilationSwitch");
            return;
        }
        if ("0".equals(deviceEntity.powerStat)) {
            paramsOthers.put("powerStat", "1");
        }
        if (!TextUtils.isEmpty(deviceEntity.wGear)) {
            switch (deviceEntity.wGear) {
                case "0":
                    paramsOthers.put("wGear", "1");
                    sendData(deviceId, GsonUtils.toJson(paramsOthers), "ventilationSwitch");
                    break;
                case "1":
                    paramsOthers.put("wGear", "2");
                    sendData(deviceId, GsonUtils.toJson(paramsOthers), "ventilationSwitch");
                    break;
                case "2":
                    paramsOthers.put("wGear", "3");
                    sendData(deviceId, GsonUtils.toJson(paramsOthers), "ventilationSwitch");
                    break;
                case "3":
                    paramsOthers.put("wGear", "0");
                    sendData(deviceId, GsonUtils.toJson(paramsOthers), "ventilationSwitch");
                    break;
                default:
                    paramsOthers.put("wGear", "1");
                    sendData(deviceId, GsonUtils.toJson(paramsOthers), "ventilationSwitch");
                    break;
            }
        } else {//为空的时候默认低速风
            paramsOthers.put("wGear", "1");
            sendData(deviceId, GsonUtils.toJson(paramsOthers), "ventilationSwitch");
        }
    }

    /**
     * 按钮的显示：烟机风量、烘干、消毒
     */
    private void showButtonIcon() {
        //按钮的显示：风量
        switch (deviceEntity.wGear) {
            // Gears 1 to 3 share one active icon, loaded through Glide, and differ only in the
            // label; any other gear shows the idle fan in the online or offline look.
            case "1": //低
                tvVentilation.setText("低速风");
                GlideUtils.loadUrl(mContext, R.drawable.icon_device_g01_ventilation2, ivVentilation);
                break;
            case "2"://中
                tvVentilation.setText("中速风");
                GlideUtils.loadUrl(mContext, R.drawable.icon_device_g01_ventilation2, ivVentilation);
                break;
            case "3": //高
                GlideUtils.loadUrl(mContext, R.drawable.icon_device_g01_ventilation2, ivVentilation);
                tvVentilation.setText("高速风");
                break;
            default:
                ivVentilation.setImageResource(isOnline ? R.drawable.icon_device_hoods_ventilation1 : R.drawable.icon_device_hoods_ventilation0);
                tvVentilation.setText("烟机风量");
                break;
        }
        // A null sStat is written back into deviceEntity as "0", which changes the shared entity
        // and not only the display.
        if (deviceEntity.sStat == null) {
            deviceEntity.sStat = "0";
        }
        // Drying ("1") and disinfecting ("2") light only their own icon and leave the other one as
        // it was; "3" changes neither; any other value shows both as idle.
        switch (deviceEntity.sStat) {
            case "1": //正在烘干
                ivDrying.setImageResource(isOnline ? R.drawable.icon_device_g01_drying2 : R.drawable.icon_device_g01_drying0);
                break;
            case "2"://正在消毒
                ivDisinfect.setImageResource(isOnline ? R.drawable.icon_device_g01_disinfect2 : R.drawable.icon_device_g01_disinfect0);
                break;
            case "3":
                break;
            default:
                ivDrying.setImageResource(isOnline ? R.drawable.icon_device_g01_drying1 : R.drawable.icon_device_g01_drying0);
                ivDisinfect.setImageResource(isOnline ? R.drawable.icon_device_g01_disinfect1 : R.drawable.icon_device_g01_disinfect0);
                break;
        }
    }

    /**
     * 按钮的显示：灯状态
     */
    private void showLight() {
        // Values other than "0" and "1", including null, leave the light icon unchanged.
        if ("0".equals(deviceEntity.lightStat)) {//关灯
            ivLight.setImageResource(isOnline ? R.drawable.icon_device_g01_light1 : R.drawable.icon_device_g01_light0);
        } else if ("1".equals(deviceEntity.lightStat)) {//开灯
            ivLight.setImageResource(isOnline ? R.drawable.icon_device_g01_light2 : R.drawable.icon_device_g01_light0);
        }
    }

    /**
     * 开灯
     */
    private void openLight() {
        // When the unit is off, one command both powers it on and turns the light on. Otherwise
        // the light toggles; when lightStat is neither "0" nor "1" the map stays empty and {} is
        // sent.
        HashMap paramsOthers = new HashMap<>();
        if ("0".equals(deviceEntity.powerStat)) {
            paramsOthers.put("powerStat", "1");
            paramsOthers.put("lightStat", "1");
        } else {
            if ("0".equals(deviceEntity.lightStat)) {
                paramsOthers.put("lightStat", "1");
            } else if ("1".equals(deviceEntity.lightStat)) {
                paramsOthers.put("lightStat", "0");
            }
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(paramsOthers), "openLight");
    }

    /**
     * 按钮的显示：设备总开关状态
     */
    private void showDevStat() {
        // Returns while isFirstGetData is set, so the first load of data toasts nothing.
        if (isFirstGetData) {
            return;
        }
        // After that, a toast appears only when deviceEntity.isChange is set, and its text follows
        // the new powerStat.
        if (deviceEntity.isChange) { //设备直接通知
            if ("1".equals(deviceEntity.powerStat)) {
                showShortToast("设备电源指示灯打开");
            } else if ("0".equals(deviceEntity.powerStat)) {
                showShortToast("设备电源指示灯关闭");
            }
        }

    }

    /**
     * 按钮的显示：烟机状态
     */
    private void showHoodStat() {
        // wGear "0" shows the hood as idle; gears 1 to 3 show it working when online, and the
        // not-started text in grey when offline. Any other value leaves the hood part unchanged.
        if ("0".equals(deviceEntity.wGear)) {  //未运行
            ivIconHood.setImageResource(isOnline ? R.drawable.icon_device_g01_hood_1 : R.drawable.icon_device_g01_hood_0);
            tvHood.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) : getResources().getColor(R.color.TextDark));
            tvHood.setText("未开启");
        } else if ("1".equals(deviceEntity.wGear) || "2".equals(deviceEntity.wGear) || "3".equals(deviceEntity.wGear)) {//工作中
            ivIconHood.setImageResource(isOnline ? R.drawable.icon_device_g01_hood_2 : R.drawable.icon_device_g01_hood_0);
            tvHood.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) : getResources().getColor(R.color.colorAppTheme));
            tvHood.setText(isOnline ? "已开启" : "未开启");
        }
    }

    /**
     * 按钮的显示：燃烧炉状态
     */
    private void showCookerStat() {
        // bStat "0" shows the cooker off and "1" shows it lit when online; offline always shows
        // the off text in grey. Any other value leaves the cooker part unchanged.
        if ("0".equals(deviceEntity.bStat)) {//关灶
            ivIconCooker.setImageResource(isOnline ? R.drawable.icon_device_g01_cooker_1 : R.drawable.icon_device_g01_cooker_0);
            tvCooker.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) : getResources().getColor(R.color.TextDark));
            tvCooker.setText("已关火");
        } else if ("1".equals(deviceEntity.bStat)) {//开灶
            ivIconCooker.setImageResource(isOnline ? R.drawable.icon_device_g01_cooker_2 : R.drawable.icon_device_g01_cooker_0);
            tvCooker.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) : getResources().getColor(R.color.colorAppTheme));
            tvCooker.setText(isOnline ? "已开火" : "已关火");
        }
    }

    /**
     * 按钮的显示：烟机清洗
     */
    @SuppressLint("SetTextI18n")
    private void showHoodCleanStat() {
        // Only with powerStat "1" do the labels follow hotWash: "1" shows ON, "0" shows OFF, and
        // any other hotWash leaves them as they were. Power "0" always shows OFF in grey.
        if ("1".equals(deviceEntity.powerStat)) {
            if ("1".equals(deviceEntity.hotWash)) {//清洗中
                tvSmokeCleanStr.setText("烟机清洗");
                tvSmokeCleanStr.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) :
                        getResources().getColor(R.color.TextDark));
                tvSmokeCleanSwitch.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) :
                        getResources().getColor(R.color.colorAppTheme));
                tvSmokeCleanSwitch.setText("ON");
                tvSmokeCleanSwitch.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) :
                        getResources().getColor(R.color.colorAppTheme));
            } else if ("0".equals(deviceEntity.hotWash)) {//关闭状态
                tvSmokeCleanStr.setText("烟机清洗");
                tvSmokeCleanStr.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) :
                        getResources().getColor(R.color.TextDark));
                tvSmokeCleanSwitch.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) :
                        getResources().getColor(R.color.TextDark));
                tvSmokeCleanSwitch.setText("OFF");
                tvSmokeCleanSwitch.setTextColor(!isOnline ? getResources().getColor(R.color.textGray) :
                        getResources().getColor(R.color.TextDark));
            }
        } else if ("0".equals(deviceEntity.powerStat)) {//关闭状态
            tvSmokeCleanStr.setText("烟机清洗");
            tvSmokeCleanStr.setTextColor(getResources().getColor(R.color.textGray));
            tvSmokeCleanSwitch.setTextColor(getResources().getColor(R.color.textGray));
            tvSmokeCleanSwitch.setText("OFF");
        }
    }

    /**
     * 弹框提示消毒烘干完成
     */
    private void showFinishDialog(String title, String message, String hint, int resouce) {
        // One shared pop-up for the finish and door-open notices. Title, button, logo and message
        // are replaced on every call, so a call made while it is showing changes the text of the
        // visible window instead of opening another.
        if (popUpHoodMessageFinish == null) {
            popUpHoodMessageFinish = new PopUpHoodMessageGreen(mContext);
            popUpHoodMessageFinish.setPopupGravity(Gravity.CENTER);//透明背景
            popUpHoodMessageFinish.ivLogo.setVisibility(View.VISIBLE);
        }
        popUpHoodMessageFinish.tvTitle.setText(title);
        popUpHoodMessageFinish.tvCheck.setText(hint);
        GlideUtils.loadUrl(mContext, resouce, popUpHoodMessageFinish.ivLogo);
        popUpHoodMessageFinish.tvCancel.setVisibility(View.GONE);
        popUpHoodMessageFinish.tvMessage.setText(message);
        popUpHoodMessageFinish.tvCheck.setOnClickListener(v -> popUpHoodMessageFinish.dismiss());
        if (!popUpHoodMessageFinish.isShowing()) {
            popUpHoodMessageFinish.showPopupWindow();
        }
    }

    /**
     * 清洗完成
     */
    private void showCleanFinishDialog() {
        // Shown when hotWash reports "2" with remainWashTime "0". The text never changes, so the
        // pop-up is set up only when it is first created.
        if ("2".equals(deviceEntity.hotWash) && "0".equals(deviceEntity.remainWashTime)) {
            if (popUpHoodMessageCleanFinish == null) {
                popUpHoodMessageCleanFinish = new PopUpHoodMessageGreen(mContext);
                popUpHoodMessageCleanFinish.setPopupGravity(Gravity.CENTER);//透明背景
                popUpHoodMessageCleanFinish.ivLogo.setVisibility(View.VISIBLE);
                popUpHoodMessageCleanFinish.tvCheck.setText("好的");
                GlideUtils.loadUrl(mContext, R.drawable.icon_dialog_ok, popUpHoodMessageCleanFinish.ivLogo);
                popUpHoodMessageCleanFinish.tvCancel.setVisibility(View.GONE);
                popUpHoodMessageCleanFinish.tvMessage.setText("烟机已清洗完成！");
                popUpHoodMessageCleanFinish.tvCheck.setOnClickListener(v -> popUpHoodMessageCleanFinish.dismiss());
            }
            if (!popUpHoodMessageCleanFinish.isShowing()) {
                popUpHoodMessageCleanFinish.showPopupWindow();
            }
        }
    }

    /**
     * 是否显示消毒和烘干提示dialog
     */
    private void showDisinfectAndDryingStat() {
        // sStat "5" and "4" are treated as disinfecting and drying finished, and they take
        // precedence over the door-open flags. Because updateUI calls this on every repaint, a
        // dismissed notice comes back as long as the device keeps reporting that state.
        if ("5".equals(deviceEntity.sStat)) {
            showFinishDialog("消毒完成", "消毒已完成", "好的", R.drawable.icon_dialog_ok);
        } else if ("4".equals(deviceEntity.sStat)) {
            showFinishDialog("烘干完成", "烘干已完成", "好的", R.drawable.icon_dialog_ok);
        } else if (deviceEntity.doorOpenForDrying) {
            //烘干的时候门未关闭的处理
            showFinishDialog("烘干暂停", "柜门未关闭，设备已暂停工作\n请关闭柜门！", "我知道了", R.drawable.icon_dialog_error);
        } else if (deviceEntity.doorOpenForDisinfect) {
            //消毒的时候门未关闭的处理
            showFinishDialog("消毒暂停", "柜门未关闭，设备已暂停工作\n请关闭柜门！", "我知道了", R.drawable.icon_dialog_error);
        }
    }

    /**
     * 设备的开关
     */
    private void setDevStat() {
        // Power on sends resetData with powerStat 1, so every function is zeroed in the same
        // command. Power off asks for confirmation when a wash, disinfecting or drying is running,
        // then sends the same reset with powerStat 0; otherwise it powers off at once. A powerStat
        // other than "0" or "1" does nothing.
        if ("0".equals(deviceEntity.powerStat)) { //开机
            HashMap paramsOthers = resetData();
            paramsOthers.put("powerStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(paramsOthers), "setPowerStat");
        } else if ("1".equals(deviceEntity.powerStat)) {
            // A running wash is checked first, so with hotWash "1" and sStat "2" the wash prompt
            // is the one shown.
            if ("1".equals(deviceEntity.hotWash)) { //清洗
                PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
                popUpHoodMessage.setPopupGravity(Gravity.CENTER);//透明背景
                popUpHoodMessage.ivLogo.setVisibility(View.GONE);
                popUpHoodMessage.tvCheck.setText("关机");
                popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
                popUpHoodMessage.tvCancel.setText("取消");
                String message = "烟机清洗正在运行中\n确定要关机？";
                popUpHoodMessage.tvMessage.setText(message);
                popUpHoodMessage.tvCheck.setOnClickListener(v -> {
                    HashMap paramsOthers = resetData();
                    paramsOthers.put("powerStat", "0");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(paramsOthers), "setPowerStat");
                    popUpHoodMessage.dismiss();
                });
                popUpHoodMessage.tvCancel.setOnClickListener(v -> popUpHoodMessage.dismiss());
                popUpHoodMessage.showPopupWindow();
            } else {
                if ("2".equals(deviceEntity.sStat)) {
                    PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
                    popUpHoodMessage.setPopupGravity(Gravity.CENTER);//透明背景
                    popUpHoodMessage.ivLogo.setVisibility(View.GONE);
                    popUpHoodMessage.tvCheck.setText("关机");
                    popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
                    popUpHoodMessage.tvCancel.setText("取消");
                    String message = "消毒模式正在运行中\n确定要关机？";
                    popUpHoodMessage.tvMessage.setText(message);
                    popUpHoodMessage.tvCheck.setOnClickListener(v -> {
                        HashMap paramsOthers = resetData();
                        paramsOthers.put("powerStat", "0");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(paramsOthers), "setPowerStat");
                        popUpHoodMessage.dismiss();
                    });
                    popUpHoodMessage.tvCancel.setOnClickListener(v -> popUpHoodMessage.dismiss());
                    popUpHoodMessage.showPopupWindow();
                } else if ("1".equals(deviceEntity.sStat)) {
                    PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
                    popUpHoodMessage.setPopupGravity(Gravity.CENTER);//透明背景
                    popUpHoodMessage.ivLogo.setVisibility(View.GONE);
                    popUpHoodMessage.tvCheck.setText("关机");
                    popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
                    popUpHoodMessage.tvCancel.setText("取消");
                    String message = "烘干模式正在运行中\n确定要关机？";
                    popUpHoodMessage.tvMessage.setText(message);
                    popUpHoodMessage.tvCheck.setOnClickListener(v -> {
                        HashMap paramsOthers = resetData();
                        paramsOthers.put("powerStat", "0");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(paramsOthers), "setPowerStat");
                        popUpHoodMessage.dismiss();
                    });
                    popUpHoodMessage.tvCancel.setOnClickListener(v -> popUpHoodMessage.dismiss());
                    popUpHoodMessage.showPopupWindow();
                } else {
                    HashMap paramsOthers = resetData();
                    paramsOthers.put("powerStat", "0");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(paramsOthers), "setPowerStat");
                }
            }

        }
    }

    /**
     * 重置所有的点
     */
    private HashMap<String, Object> resetData() {
        // A new map on each call, so callers can add powerStat to it; all nine entries are "0".
        HashMap<String, Object> paramsOthers = new HashMap<>();
        paramsOthers.put("sStat", "0");
        paramsOthers.put("devStat", "0");
        paramsOthers.put("remainWashTime", "0");
        paramsOthers.put("wGear", "0");
        paramsOthers.put("lightStat", "0");
        paramsOthers.put("hotWash", "0");
        paramsOthers.put("sTime", "0");
        paramsOthers.put("sRemainTime", "0");
        paramsOthers.put("delayClose", "0");
        return paramsOthers;
    }


    /**
     * Picker indexes kept for the screen's life, so each dialog opens on the last chosen duration;
     * index 0 means the first entry.
     */
    private int disinfectPosition, dryingPosition;

    /**
     * 是否选择消毒
     */
    private void showSelectDisinfectDialog() {
        // Shows the same exit prompt as hoodClean while drying or disinfecting runs. Otherwise a
        // bottom sheet offers 100 or 120 minutes, and confirming sends sStat 2 with sTime and
        // sRemainTime both set to the choice, plus powerStat 1 when the unit is off.
        String message;
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);//透明背景
        popUpHoodMessage.ivLogo.setVisibility(View.GONE);
        popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
        GlideUtils.loadUrl(mContext, R.drawable.icon_dialog_error, popUpHoodMessage.ivLogo);
        popUpHoodMessage.tvCheck.setText("退出");
        popUpHoodMessage.tvCancel.setText("取消");

        popUpHoodMessage.tvCheck.setOnClickListener(view1 -> {
            HashMap paramsOthers = new HashMap<>();
            paramsOthers.put("sStat", "0");
            paramsOthers.put("sTime", "0");
            paramsOthers.put("sRemainTime", "0");
            paramsOthers.put("devStat", "1");
            sendData(deviceId, GsonUtils.toJson(paramsOthers), "消毒柜状态---取消烘干消毒");
            popUpHoodMessage.dismiss();
        });
        popUpHoodMessage.tvCancel.setOnClickListener(view -> popUpHoodMessage.dismiss());

        if ("1".equals(deviceEntity.sStat)) {
            message = "烘干模式正在运行中\n确定要退出当前模式？";
            popUpHoodMessage.tvMessage.setText(message);
            popUpHoodMessage.showPopupWindow();
        } else if ("2".equals(deviceEntity.sStat)) {
            message = "消毒模式正在运行中\n确定要退出当前模式？";
            popUpHoodMessage.tvMessage.setText(message);
            popUpHoodMessage.showPopupWindow();
        } else {
            BaseDialog baseDialog = new BaseDialog(mContext, R.layout.layout_device_info_g01_base_dialog);
            baseDialog.show();
            baseDialog.setDialogWH(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            baseDialog.setGravity(Gravity.BOTTOM);
            PickerView pvListHour = (PickerView) baseDialog.findViewById(R.id.pv_packer_time);//第一个列表
            ArrayList<String> listHour = new ArrayList<>();
            listHour.add("100 min");
            listHour.add("120 min");
            pvListHour.setLoop(false);
            // Starts on the last index picked, so the sheet reopens on the earlier choice.
            pvListHour.setData(listHour, disinfectPosition);
            PickerView pvListMinute = (PickerView) baseDialog.findViewById(R.id.pv_packer_time_str);//第二个列表
            ArrayList<String> listMinute = new ArrayList<>();
            listMinute.add("时长");
            pvListMinute.setLoop(false);
            pvListMinute.setData(listMinute);
            // The index is stored as the user scrolls; confirm reads the field rather than asking
            // the picker.
            pvListHour.setOnPickListener((pickerView, i, position) -> disinfectPosition = position);
            baseDialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
                // sStat is read again at confirm time: when it is "3" the open-door pop-up is
                // shown, nothing is sent and the sheet stays open.
                if ("3".equals(deviceEntity.sStat)) {
                    if (popUpHoodMessageOpenDoor == null) {
                        popUpHoodMessageOpenDoor = new PopUpHoodMessageGreen(mContext);
                    }
                    popUpHoodMessageOpenDoor.setPopupGravity(Gravity.CENTER);//透明背景
                    popUpHoodMessageOpenDoor.ivLogo.setVisibility(View.VISIBLE);
                    popUpHoodMessageOpenDoor.tvCancel.setVisibility(View.GONE);
                    GlideUtils.loadUrl(mContext, R.drawable.icon_dialog_error, popUpHoodMessage.ivLogo);
                    popUpHoodMessageOpenDoor.tvCheck.setText("好的");
                    popUpHoodMessageOpenDoor.tvTitle.setText("档位设置无效");
                    popUpHoodMessageOpenDoor.tvMessage.setText("请关好设备门，设备已暂停工作");
                    popUpHoodMessageOpenDoor.tvCheck.setOnClickListener(view1 -> popUpHoodMessageOpenDoor.dismiss());
                    if (!popUpHoodMessageOpenDoor.isShowing()) {
                        popUpHoodMessageOpenDoor.showPopupWindow();
                    }
                } else {
                    // Example: index 1 with power off sends powerStat 1, sStat 2, sTime 120 and
                    // sRemainTime 120.
                    HashMap paramsOthers = new HashMap<>();
                    if ("0".equals(deviceEntity.powerStat)) {
                        paramsOthers.put("powerStat", "1");
                    }
                    paramsOthers.put("sStat", "2");
                    paramsOthers.put("sTime", disinfectPosition == 0 ? "100" : "120");
                    paramsOthers.put("sRemainTime", disinfectPosition == 0 ? "100" : "120");
                    sendData(deviceId, GsonUtils.toJson(paramsOthers), "消毒柜状态---消毒");
                    baseDialog.dismiss();
                }
            });
            baseDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> baseDialog.dismiss());
        }
    }

    /**
     * 是否选择烘干
     */
    private void showSelectDryingDialog() {
        // Same flow as the disinfect dialog, but for drying: choices of 30 or 60 minutes, with
        // sStat 1 sent on confirm.
        String message;
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);//透明背景
        popUpHoodMessage.ivLogo.setVisibility(View.GONE);
        popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
        GlideUtils.loadUrl(mContext, R.drawable.icon_dialog_error, popUpHoodMessage.ivLogo);
        popUpHoodMessage.tvCheck.setText("退出");
        popUpHoodMessage.tvCancel.setText("取消");

        popUpHoodMessage.tvCheck.setOnClickListener(view1 -> {
            HashMap paramsOthers = new HashMap<>();
            paramsOthers.put("sStat", "0");
            paramsOthers.put("sTime", "0");
            paramsOthers.put("sRemainTime", "0");
            paramsOthers.put("devStat", "1");
            sendData(deviceId, GsonUtils.toJson(paramsOthers), "消毒柜状态---取消烘干消毒");
            popUpHoodMessage.dismiss();
        });
        popUpHoodMessage.tvCancel.setOnClickListener(view -> popUpHoodMessage.dismiss());

        if ("1".equals(deviceEntity.sStat)) {
            message = "烘干模式正在运行中\n确定要退出当前模式？";
            popUpHoodMessage.tvMessage.setText(message);
            popUpHoodMessage.showPopupWindow();
        } else if ("2".equals(deviceEntity.sStat)) {
            message = "消毒模式正在运行中\n确定要退出当前模式？";
            popUpHoodMessage.tvMessage.setText(message);
            popUpHoodMessage.showPopupWindow();
        } else {
            BaseDialog baseDialog = new BaseDialog(mContext, R.layout.layout_device_info_g01_base_dialog);
            baseDialog.show();
            baseDialog.setDialogWH(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            baseDialog.setGravity(Gravity.BOTTOM);
            PickerView pvListHour = (PickerView) baseDialog.findViewById(R.id.pv_packer_time);//第一个列表
            ArrayList<String> listHour = new ArrayList<>();
            listHour.add("30 min");
            listHour.add("60 min");
            pvListHour.setLoop(false);
            pvListHour.setData(listHour, dryingPosition);
            pvListHour.setOnPickListener(new PickerView.OnPickListener() {
                @Override
                public void onPick(PickerView pickerView, int i, int position) {
                    dryingPosition = position;
                }
            });
            PickerView pvListMinute = (PickerView) baseDialog.findViewById(R.id.pv_packer_time_str);//第二个列表
            ArrayList<String> listMinute = new ArrayList<>();
            listMinute.add("时长");
            pvListMinute.setLoop(false);
            pvListMinute.setData(listMinute);
            // Confirm re-checks sStat; "3" shows the open-door pop-up and sends nothing, leaving
            // the sheet open.
            baseDialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
                if ("3".equals(deviceEntity.sStat)) {
                    if (popUpHoodMessageOpenDoor == null) {
                        popUpHoodMessageOpenDoor = new PopUpHoodMessageGreen(mContext);
                    }
                    popUpHoodMessageOpenDoor.setPopupGravity(Gravity.CENTER);//透明背景
                    popUpHoodMessageOpenDoor.ivLogo.setVisibility(View.VISIBLE);
                    popUpHoodMessageOpenDoor.tvCancel.setVisibility(View.GONE);
                    GlideUtils.loadUrl(mContext, R.drawable.icon_dialog_error, popUpHoodMessage.ivLogo);
                    popUpHoodMessageOpenDoor.tvCheck.setText("好的");
                    popUpHoodMessageOpenDoor.tvTitle.setText("档位设置无效");
                    popUpHoodMessageOpenDoor.tvMessage.setText("请关好设备门，设备已暂停工作");
                    popUpHoodMessageOpenDoor.tvCheck.setOnClickListener(view1 -> popUpHoodMessageOpenDoor.dismiss());
                    if (!popUpHoodMessageOpenDoor.isShowing()) {
                        popUpHoodMessageOpenDoor.showPopupWindow();
                    }
                } else {
                    HashMap paramsOthers = new HashMap<>();
                    if ("0".equals(deviceEntity.powerStat)) {
                        paramsOthers.put("powerStat", "1");
                    }
                    // Example: index 0 sends sStat 1, sTime 30 and sRemainTime 30, with powerStat
                    // 1 added only when the unit is off.
                    paramsOthers.put("sStat", "1");
                    paramsOthers.put("sTime", dryingPosition == 0 ? "30" : "60");
                    paramsOthers.put("sRemainTime", dryingPosition == 0 ? "30" : "60");
                    sendData(deviceId, GsonUtils.toJson(paramsOthers), "消毒柜状态---烘干");
                    baseDialog.dismiss();
                }
            });
            baseDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> baseDialog.dismiss());
        }
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_g_01;
    }

    /**
     * 关机dialog提示
     */
    private void showShutDownDialog() {
        PopUpHoodMessageGreen popUpHoodMessageCleaningShutDown = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessageCleaningShutDown.setPopupGravity(Gravity.CENTER);//透明背景
        popUpHoodMessageCleaningShutDown.ivLogo.setVisibility(View.VISIBLE);
        GlideUtils.loadUrl(mContext, R.mipmap.ic_device_info_g01_iv_logo, popUpHoodMessageCleaningShutDown.ivLogo);
        popUpHoodMessageCleaningShutDown.tvCancel.setVisibility(View.VISIBLE);
        popUpHoodMessageCleaningShutDown.tvTitle.setText("启动失败");
        popUpHoodMessageCleaningShutDown.tvCheck.setText("好的");
        popUpHoodMessageCleaningShutDown.tvCancel.setVisibility(View.GONE);
        String message = "是否启动烟机清洗，确认后风量停止，\n清洗启动";
        popUpHoodMessageCleaningShutDown.tvMessage.setText(message);
        popUpHoodMessageCleaningShutDown.tvCheck.setOnClickListener(v -> {
            HashMap paramsOthers = new HashMap<>();
            popUpHoodMessageCleaningShutDown.dismiss();
        });
        popUpHoodMessageCleaningShutDown.showPopupWindow();
    }

    /**
     * 待机任务的时候启动dialog
     */
    private void showStandbyDialog() {
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);//透明背景
        popUpHoodMessage.ivLogo.setVisibility(View.VISIBLE);
        popUpHoodMessage.tvTitle.setText("启动失败");
        popUpHoodMessage.tvCheck.setText("好的");
        GlideUtils.loadUrl(mContext, R.drawable.icon_dialog_error, popUpHoodMessage.ivLogo);
        popUpHoodMessage.tvCancel.setVisibility(View.GONE);
        popUpHoodMessage.tvMessage.setText("请先关机在执行烟机清洗");
        popUpHoodMessage.tvCheck.setOnClickListener(v -> popUpHoodMessage.dismiss());
        popUpHoodMessage.showPopupWindow();
    }

    /**
     * Returns false and closes both warning pop-ups when errCode is empty or "0". Otherwise it
     * sets up the warning pop-up's detail button, shows the pop-up when it is not already showing,
     * and returns true so onViewClicked ignores the tap.
     */
    private boolean treatError() {
        if (TextUtils.isEmpty(deviceEntity.errCode) || "0".equals(deviceEntity.errCode)) {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
        if (!"0".equals(deviceEntity.errCode)) {
            mWarningOtherPopUp_green.tvCancel.setText("查看详情");
            mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWarningOtherPopUp_green.dismiss();
                    //当前activity为详情，dialog为查看详情时单击的时候不带再跳一次
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoG01Activity)) {
                        readyGo(DeviceInfoG01Activity.class);
                    }
                }
            });
            // isShowErrorDialog is set only when the pop-up is about to be shown, not when it is
            // already up.
            if (!mWarningOtherPopUp_green.isShowing()) {
                isShowErrorDialog = true;
                mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                // SysUtils.isForeground decides the anchor: this screen's own window when it is in
                // front, otherwise the content view of whichever activity is on top.
                if (SysUtils.isForeground(this)) {
                    mWarningOtherPopUp_green.showPopupWindow();
                } else {
                    mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            }
        }
        return true;
    }
}
