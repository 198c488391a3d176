/*
 * Runs the home device tab. It keeps the chosen family in shared preferences, loads that family's
 * devices page by page into a two-column grid, and adds a promo banner, Bluetooth scanning,
 * firmware upgrade prompts and NFC tag handling around that list. Data arrives through signed REST
 * calls and through EventBus events that patch or reload the list. Each request puts its
 * parameters in a sorted map so an MD5 signature can be computed over them before "sign" is added.
 * Request callbacks, list listeners and event handlers share fields such as deviceList,
 * selectMode, sendingControl and otaUpgradeStatusCache. A family id must be stored before
 * loadUserDevices sends anything, and initDeviceList must run before the adapter, banner list or
 * upgrade timer are used.
 */
package cn.aldevia.vatti.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.wedget.BaseDialog;
import cn.belreren.base.wedget.ui.FixedRecyclerView;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaTestMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.HomeBannerBean;
import cn.aldevia.vatti.bean.device.NFCData;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.SnCheckBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice;
import cn.aldevia.vatti.bean.family.FamilyBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.bean.ota.OtaUpdateBean;
import cn.aldevia.vatti.bean.wifi.UnBindDeviceInfo;
import cn.aldevia.vatti.dialog.vcoo.BleDevicePopup;
import cn.aldevia.vatti.dialog.vcoo.FamilyPopup;
import cn.aldevia.vatti.dialog.vcoo.InviteMemberDialog;
import cn.aldevia.vatti.dialog.vcoo.NfcDeviceSelectPopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.OtaPopUpWin;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.event.vcoo.VcooEventCreateFamilyEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteFamilyEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseImmersionBarFragment;
import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectDeviceTypeActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.SelectDeviceTypeActivityV2;
import cn.aldevia.vatti.ui.device.nfc.NfcNormalDeviceInfoActivity;
import cn.aldevia.vatti.ui.family.FamilyAdminActivity;
import cn.aldevia.vatti.ui.family.FamilyCreateActivity;
import cn.aldevia.vatti.ui.fragment.scenes.DeivceHomeBannerAdapter;
import cn.aldevia.vatti.ui.fragment.scenes.DevicePageFragmentV2;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.BluetoothEnableUtils;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.ThreadPool;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.ScaleCircleNavigator;
import cn.aldevia.vatti.widget.viewpager.MyBanner;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.data.BleScanState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.listener.OnPageChangeListener;

import org.greenrobot.eventbus.Subscribe;

import cn.aldevia.vatti.http.api.BindApi;
import cn.aldevia.vatti.http.api.DeviceApi2;
import f0.OtaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belreren.base.net.rx.RetrofitManager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;

/**
 * Screen logic for the device tab. initView creates popups, API clients and the Bluetooth
 * receiver, onResume re-checks login, family and Bluetooth, onPause stops scanning, and
 * onDestroyView releases the bindings, receiver and scan manager.
 */
public class DeviceFragmentV3 extends BaseImmersionBarFragment<DevicePersenter> {
    /**
     * Add-device button. A click goes through onViewClicked, and in test or debug builds a long
     * press opens the older type selector.
     */
    @BindView(R.id.ll_check)
    public ImageView cvAddDevice;
    @BindView(R.id.ly_test)
    AppBarLayout ablTestBar;
    @BindView(R.id.iv_bg_top)
    ImageView ivBgTop;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_device_title)
    TextView tvDeviceTitle;
    @BindView(R.id.tv_ble_count)
    ShapeView tvBleCount;
    /**
     * Pull-to-refresh around the device grid. It is enabled only while the grid is scrolled to its
     * top, while the banner is idle and while the list is not in select mode.
     */
    @BindView(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.m_rv)
    FixedRecyclerView mRv;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the view
     * fields are valid only between those two calls.
     */
    Unbinder unbinder3;
    @BindView(R.id.d_banner)
    MyBanner banner;
    @BindView(R.id.iv_close_banner)
    ImageView ivCloseBanner;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    private DeivceHomeBannerAdapter bannerAdapter;
    /**
     * The one list instance handed to the banner adapter in initBanner. loadHomeBanner refills it
     * with clear and addAll instead of reassigning it, so the adapter keeps seeing the current
     * items. It stays null until initBanner runs.
     */
    private ArrayList<HomeBannerBean.ListBean.PropertiesBean> bannerProperties;
    @BindView(R.id.tv_my_family)
    public TextView tvMyFamily;

    private BindApi familyApi;
    private InviteMemberDialog inviteMemberDialog;
    /**
     * Family whose invite button was tapped. sendFamilyInvite returns early while it is null.
     */
    private FamilyBean selectedFamily;
    private TextView inviteHintView;
    /**
     * Last phone number typed in the invite dialog. The text watcher updates it and onInviteClick
     * restores it, so a number survives closing and reopening the dialog.
     */
    private String invitePhone;
    /**
     * Created lazily on the first invite tap and reused after that.
     */
    private p.CustomDialog familyInviteDialog;
    private EditText phoneEdit;
    private TextView cancelButton;
    private TextView sendButton;
    private ImageView clearPhoneView;
    private FamilyPopup familyPopup;

    private BaseQuickAdapter familyAdapter;
    private SwipeRefreshLayout familySwipe;
    private ArrayList<String> familyIds = new ArrayList<>();
    /**
     * Families from the last family-list response. The family adapter is given the same list, so
     * an adapter position indexes this list directly, and the isSelect flags on its entries mark
     * the chosen family.
     */
    private List<FamilyBean> familyList = new ArrayList<>();
    /**
     * Counts non-dialog family-list responses. It limits how many times an empty response leads to
     * creating a default family.
     */
    private int familyLoadAttempts = 0;
    /**
     * Id of the family shown in the title. The family dialog's dismiss handler compares it with
     * the stored id to decide whether the device list must be reloaded.
     */
    private String currentFamilyId = "";

    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;
    /**
     * Backing list of deviceAdapter. Real devices (itemTyppe 0) come first and footer placeholders
     * (itemTyppe 1 and 2, added by addFooterItems) stay at the end, so pages are inserted before
     * the last element.
     */
    private List<DeviceListBean.ListBean> deviceList = new ArrayList<>();
    private String logTag = "DevicePageFragmentV2";
    /**
     * One-based page requested by loadUserDevices. A pull-to-refresh resets it to 1, load-more
     * increments it, and a failed later page rolls it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Set by the device-list event and consumed in onResume, which then reloads page 1 and the
     * product catalogue.
     */
    private boolean deviceListChanged = false;
    private List<ProductCategory> productCategories = new ArrayList<>();
    /**
     * Counts product-model responses, successful or failed. tryOpenProductEntity caches the
     * catalogue once it equals the number of categories.
     */
    private int loadedCategoryCount = 0;

    private MainActivity mainActivity;
    /**
     * True while the grid is in multi-select edit mode. The scroll listener keeps pull-to-refresh
     * disabled while it is set, and tvFinish clears it.
     */
    private boolean selectMode = false;

    /**
     * True from the moment a control command is sent until its 3-second settle timer ends or the
     * command fails. While it is set, pushed data-point changes still update the model but do not
     * redraw the list, so the optimistic values stay on screen.
     */
    private boolean sendingControl = false;

    private DeviceApi2 deviceApi;
    private OtaApi otaApi;
    /**
     * Result of the latest firmware check. The wifi and mcu responses each overwrite it before
     * matching its entries to list items by deviceId.
     */
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaCheckDevices;
    /**
     * Current tick of the upgrade progress animation. startOtaProgress removes the previous one
     * from the progress bar before posting a new one, so only one chain of ticks runs.
     */
    private Runnable progressRunnable;
    /**
     * Checked at the start of each animation tick; while true the tick returns without moving the
     * bar.
     */
    private boolean progressCancelled;
    public boolean isUserVisible = true;

    private NormalMsgDialog bluetoothTipDialog;

    private BleDevicePopup bleDevicePopup;

    /**
     * Shared result dialog for NFC flows. Each flow builds a new one only when none is showing, so
     * at most one of these dialogs is visible at a time.
     */
    private NormalMsgDialog nfcMsgDialog;
    private NfcDeviceSelectPopUp nfcDeviceSelectPopUp;
    private Activity hostActivity;
    /**
     * Upgrade request built in onDeviceItemClick for the tapped device. requestOtaUpgrade sends
     * its first entry.
     */
    private OtaCheckUpdateParams otaUpdateParams;
    private OtaCheckUpdateParams.DevicesBean otaUpdateDevice;
    /**
     * Single-entry list holding the device being upgraded. updateOtaProgressBar and otaAliPush
     * read and write index 0 only.
     */
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaUpdateDevices;

    /**
     * Upgrade push messages received so far, each stamped with its arrival time. The OTA dialog's
     * adapter is refreshed from this list when that dialog is showing.
     */
    private ArrayList<AliPushOtaUpdateMessage> otaUpdateMessages = new ArrayList<>();
    private ArrayList<AliPushOtaOtherUpdateMessage> otaOtherMessages = new ArrayList<>();
    private BaseDialog otaDialog;
    private BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder> otaUpdateAdapter;
    private BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder> otaOtherUpdateAdapter;
    /**
     * Counts failed upgrade stages in the current run. The timeout uses it to show a retry prompt
     * after the first failure and a final failure after the second.
     */
    private int upgradeFailCount = 0;
    /**
     * True while the progress animation is advancing and until it reaches 1000. The upgrade
     * timeout counts a failure only while this is set.
     */
    private boolean upgrading;
    /**
     * 210-second upgrade timeout. Status "17" starts it, failure statuses and reaching 1000 on the
     * bar cancel it, and onFinish marks the run failed if it is still upgrading.
     */
    private CountDownTimer upgradeCountDownTimer;
    /**
     * Created on the first successful control command and restarted on each later one. It ends the
     * sendingControl window.
     */
    private CountDownTimer deviceControlTimer;
    private boolean isMcuDevice;
    /**
     * Highest numeric upgrade status accepted so far. Pushes carrying a lower number are ignored.
     * showOtaUpgradeDialog and the retry button reset it to 0.
     */
    private int otaUpgradeStatusCache;
    private OtaPopUpWin otaPopUp;
    /**
     * Completed status commands in the current delete. sendSubDeviceStatus unbinds once it reaches
     * the number of devices being handled.
     */
    int sentCount = 0;
    /**
     * Set when the user closes the BLE popup. Scan results update the popup but do not reopen it
     * while this is true, and this class never clears it.
     */
    private boolean blePopupDismissed = false;
    private ArrayList<VcooBleDevice> bleDevices = new ArrayList<>();
    private BluetoothMonitorReceiver bluetoothReceiver = null;
    private String bleConfigPrefix = "Ble Config-";
    private boolean nfcDataPending = false;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Cancelled in onDestroyView when it has been created.
     */
    private Timer refreshTimer;

    /**
     * The dialog is closed before the family admin screen opens.
     */
    private void onManageFamilyClick(BaseDialog dialog, View view) {
        dialog.dismiss();
        openActivity(FamilyAdminActivity.class);
    }

    /**
     * Writes the selected family to preferences, then reloads the family list if the shown family
     * is no longer the stored one.
     */
    private void onFamilySelectConfirm(View v) {
        saveSelectedFamily();
        // Both sides must be non-null. A reload only happens when the ids differ, e.g. current "A"
        // and stored "B".
        if (currentFamilyId != null && SharedPreferencesUtils.getString("user_info", "family_id") != null
                && !currentFamilyId.equals(SharedPreferencesUtils.getString("user_info", "family_id"))) {
            loadFamilyList(false);
        }
    }

    /**
     * Starts an upgrade for the device from the confirm prompt. It swaps the prompt for a progress
     * popup and sends the confirm request at once.
     */
    private void onOtaRetryClick(PopUpHoodMessageGreen popUpMessageGreen, DeviceListBean.ListBean b2, View v) {
        popUpMessageGreen.dismiss();
        otaPopUp = new OtaPopUpWin(context);
        // Uses the nickname when set; otherwise the product entity's default name is looked up
        // from productKey.
        otaPopUp.tvDeviceName.setText(TextUtils.isEmpty(b2.nickname) ? VcooDeviceTypeList.getDeviceEntity(b2.productKey).mDeviceName : b2.nickname);
        otaPopUp.showPopupWindow();
        // The bar runs from 0 to 1000, so each step is a tenth of a percent and
        // updateOtaProgressBar's stage ranges fit inside it.
        otaPopUp.progressBar.setMax(1000.0F);
        otaPopUp.tvConfirm.setOnClickListener(view -> {
            // The confirm button restarts the upgrade only while it reads the retry label,
            // clearing the status cache so the new run's pushes are accepted. Any other label
            // closes the popup.
            if ("重试".equals(otaPopUp.tvConfirm.getText())) {
                otaUpgradeStatusCache = 0;
                requestOtaUpgrade(b2);
            } else {
                otaPopUp.dismiss();
            }
        });
        // Each new run starts with no failures, so the timeout's first-failure branch can fire
        // again.
        upgradeFailCount = 0;
        requestOtaUpgrade(b2);
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons over this tab's light top area.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept until onDetach so the finish handler can hide the keyboard without calling
        // getActivity.
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. ButterKnife then binds the @BindView fields and
        // @OnClick handler to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_device_v3;
    }

    @Override
    protected DevicePersenter createPresenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Builds the long-lived popups, receiver and API clients. The device grid is set up right away
     * only when a family is already stored; otherwise a successful family load sets it up later.
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    protected void initView() {
        bleDevicePopup = new BleDevicePopup(context);
        // Remembers that the user closed the BLE popup so scan callbacks stop reopening it.
        bleDevicePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                blePopupDismissed = true;
            }
        });
        // Registered here and unregistered in onDestroyView, which keeps the registration tied to
        // the view's lifetime.
        registerBluetoothReceiver();
        deviceApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);
        familyApi = new RetrofitManager().getDefaultClient(BindApi.class);
        // Both id and name must be stored before the title is set and the grid built. Otherwise
        // onResume loads the family list, and its success path calls initDeviceList.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_id")) && !TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_name"))) {
            tvMyFamily.setText(SharedPreferencesUtils.getString("user_info", "family_name"));
            initDeviceList();
        }

        inviteMemberDialog = new InviteMemberDialog(context);
        inviteMemberDialog.setPopupGravity(Gravity.CENTER);
        InviteMemberDialog.MyClickListener inviteListener = new InviteMemberDialog.MyClickListener() {
            @Override
            public void onClickCancel() {
            }

            @Override
            public void onClickSure() {
                sendFamilyInvite();
            }
        };
        inviteMemberDialog.setMyCLickListener(inviteListener);
        // Closing the invite dialog also hides the keyboard and closes familyPopup.
        inviteMemberDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtils.hideSoftInput(inviteMemberDialog.etPhone);
                familyPopup.dismiss();
            }
        });

        // throttleFirst lets one title tap per second through, so quick double taps do not open
        // two family dialogs.
        com.jakewharton.rxbinding2.view.RxView.clicks(tvMyFamily).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onFamilyTitleClick);
        // Only test or debug builds get this long-press shortcut to the older type selector.
        if (APP.isTestEnv() || APP.isDebug()) {
            cvAddDevice.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    openActivity(SelectDeviceTypeActivity.class);
                    return true;
                }
            });
        }
        bluetoothTipDialog = new NormalMsgDialog(context);
        bluetoothTipDialog.tvTitle.setText("温馨提示");
        bluetoothTipDialog.tvContent.setGravity(Gravity.LEFT);
        bluetoothTipDialog.tvContent.setText("“云居生活”想开启您的蓝牙功能 \n\n1.用于蓝牙配网；\n2.物联网蓝牙设备控制等功能。");
        bluetoothTipDialog.tvLeft.setText("取消");
        bluetoothTipDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refusal is stored in APP, and the startup check below reads it, so the
                // prompt is not shown again after Cancel.
                APP.setBluetoothTipRefused(true);
                bluetoothTipDialog.dismiss();
            }
        });
        bluetoothTipDialog.tvRight.setText("同意并设置");
        bluetoothTipDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bluetoothTipDialog.dismiss();
                // Asks the system to switch Bluetooth on. The callback only clears the loading
                // dialog.
                BluetoothEnableUtils.requestEnable(getActivity(), new BluetoothEnableUtils.LocationServiceCallback() {
                    @Override
                    public void onFinish() {
                        dismissLoadDialog();
                    }
                });
            }
        });
        // The tip appears only when the phone supports BLE, Bluetooth is off and the user has not
        // refused before.
        if (com.clj.fastble.BleManager.getInstance().isSupportBle() && !com.clj.fastble.BleManager.getInstance().isBlueEnable() && !APP.isBluetoothTipRefused()) {
            bluetoothTipDialog.showPopupWindow();
        }

        initExtras();
    }

    private void initExtras() {
    }


    /**
     * Sends an invite for selectedFamily to the phone number in the invite dialog. It needs both a
     * selected family and a non-blank number.
     */
    private void sendFamilyInvite() {
        if (selectedFamily == null) {
            return;
        }
        // A number made only of spaces trims to length 0 and is rejected with a toast.
        if (phoneEdit.getText().toString().trim().length() == 0) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());

        // Sorted keys give a fixed order for the MD5 signature. "sign" is added only after the
        // signature is computed, so it is not part of its own input.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("familyId", selectedFamily.familyId);
        params.put("phone", phoneEdit.getText().toString().trim());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("source", 1);

        String mySign = SysUtils.getMD5Sign(params, Const.SIGN_SECRET);
        params.put("sign", mySign);

        familyApi.inviteMember(params)
                .compose(loadingDialog)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        // 200 confirms the invite and closes the dialog. 1023 closes it and shows
                        // a notice that the invitee has not registered. Any other code goes to
                        // ApiObserver's default handling.
                        switch (msg.code) {
                            case 200:
                                showToastWithFlag("已发出邀请", true);
                                familyInviteDialog.dismiss();
                                break;
                            case 1023:
                                familyInviteDialog.dismiss();
                                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(context);
                                normalMsgDialog.tvTitle.setText("温馨提示");
                                normalMsgDialog.tvContent.setText("您邀请的用户尚未注册云居生活APP，请联系该用户注册后再重试，谢谢");
                                normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                normalMsgDialog.tvRight.setText("好的");
                                normalMsgDialog.setPopupGravity(Gravity.CENTER);
                                normalMsgDialog.showPopupWindow();
                                break;
                            default:
                                super.onNext(msg);
                                break;
                        }
                    }
                });
    }

    private void onFamilyTitleClick(Object o) throws Exception {
        showFamilySelectDialog();
    }

    private void onCreateFamilyClick(BaseDialog dialog, View view) {
        dialog.dismiss();
        openActivity(FamilyCreateActivity.class);
    }

    /**
     * Fetches banner items and shows them only when the first entry has at least one property. On
     * an empty response the banner, indicator and close button are hidden.
     */
    private void loadHomeBanner() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        String mySign = SysUtils.getMD5Sign(params, Const.SIGN_SECRET);
        params.put("sign", mySign);
        deviceApi.getHomeBanner(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<HomeBannerBean>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<HomeBannerBean> msg) {
                        super.onNext(msg);
                        try {
                            // Every level is null- and size-checked, so a missing list or an empty
                            // first entry falls to the hiding branch.
                            if (msg.code == 200 && msg.data != null && msg.data.list != null && msg.data.list.size() > 0 &&
                                    msg.data.list.get(0) != null && msg.data.list.get(0).properties != null && msg.data.list.get(0).properties.size() > 0) {
                                // The list is refilled in place because the banner adapter holds
                                // this same instance.
                                bannerProperties.clear();
                                bannerProperties.addAll(msg.data.list.get(0).properties);
                                // A new indicator is built for each response so its dot count
                                // matches the refreshed item count.
                                ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(context);
                                circleNavigator.setCircleCount(bannerProperties.size());
                                circleNavigator.setSelectedCircleColor(Color.WHITE);
                                circleNavigator.setNormalCircleColor(Color.LTGRAY);
                                // Dots grow from 3.0 dp to 3.5 dp when selected; the dp values are
                                // converted to pixels for this screen.
                                circleNavigator.setMaxRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.5));
                                circleNavigator.setMinRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
                                circleNavigator.setCircleClickListener(new ScaleCircleNavigator.CircleClickListener() {
                                    @Override
                                    public void onClick(int index) {
                                        if (banner != null) {
                                            banner.setCurrentItem(index);
                                        }
                                    }
                                });
                                magicIndicator.setNavigator(circleNavigator);
                                // The adapter already holds bannerProperties, so a change
                                // notification is enough to show the new items.
                                banner.getAdapter().notifyDataSetChanged();
                            } else {
                                banner.setVisibility(View.GONE);
                                magicIndicator.setVisibility(View.GONE);
                                ivCloseBanner.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // After an exception the banner is hidden only if nothing was loaded
                            // before, so an earlier banner stays visible.
                            if (null != banner && bannerProperties.size() == 0) {
                                banner.setVisibility(View.GONE);
                                magicIndicator.setVisibility(View.GONE);
                                ivCloseBanner.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a network error, as in the catch above, an already filled banner is
                        // left as it is.
                        if (bannerProperties.size() == 0) {
                            banner.setVisibility(View.GONE);
                            magicIndicator.setVisibility(View.GONE);
                            ivCloseBanner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Handles the close-banner, add-device and family-title taps bound by ButterKnife.
     */
    @OnClick({R.id.iv_close_banner, R.id.ll_check, R.id.tv_my_family})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_banner:
                // The carousel is stopped as well as hidden, so it no longer pages while out of
                // sight.
                banner.stop();
                banner.setVisibility(View.GONE);
                ivCloseBanner.setVisibility(View.GONE);
                break;
            case R.id.ll_check: {
                Bundle bundle = new Bundle();
                // Tells the type-selection screen that the family already has list items. The flag
                // is set only when the adapter data is non-empty.
                if (deviceAdapter != null && deviceAdapter.getData() != null && deviceAdapter.getData().size() > 0) {
                    bundle.putBoolean("deviceList", true);
                }
                openActivity(SelectDeviceTypeActivityV2.class, bundle);
                break;
            }
            case R.id.tv_my_family: {
                showFamilySelectDialog();
                break;
            }

        }
    }

    /**
     * Builds a bottom sheet listing the families and loads the list into it at once. Closing the
     * sheet saves the selection and reloads the device list when the family changed.
     */
    private void showFamilySelectDialog() {
        BaseDialog dialog = new BaseDialog(context, R.layout.dialog_family_select);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.AnimCenterFadeSus);
        dialog.setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.BOTTOM);

        // Pull-down reloads the family list in dialog mode.
        familySwipe = dialog.findViewById(R.id.swipe);
        familySwipe.setOnRefreshListener(() -> loadFamilyList(true));
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                familySwipe.setRefreshing(true);
                loadFamilyList(true);
            }
        };
        familySwipe.setOnRefreshListener(onRefreshListener);
        // Called directly so the spinner shows and the list loads as soon as the dialog opens,
        // without waiting for a pull.
        onRefreshListener.onRefresh();

        dialog.findViewById(R.id.ll_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Writes the flagged family to preferences first, then compares it with
                // currentFamilyId. A change such as "A" to "B" calls loadFamilyList(false), which
                // reselects and rebuilds the device grid.
                saveSelectedFamily();
                try {
                    if (!currentFamilyId.equals(SharedPreferencesUtils.getString("user_info", "family_id"))) {
                        loadFamilyList(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(this::onFamilySelectConfirm);
        // A view keeps only its last click listener, so confirm just dismisses, and the dismiss
        // listener above does the saving and reloading.
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ConstraintLayout clCreate = dialog.findViewById(R.id.cl_create);
        ConstraintLayout clManage = dialog.findViewById(R.id.cl_manage);
        // Both actions dismiss the dialog before opening the create or admin screen.
        clCreate.setOnClickListener(v -> onCreateFamilyClick(dialog, v));
        clManage.setOnClickListener(v -> onManageFamilyClick(dialog, v));

        RecyclerView rv = dialog.findViewById(R.id.m_rv);
        // Rows show the family name, a selection mark and an invite button. Tapping a row selects
        // it.
        familyAdapter = new BaseQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_family_select) {
            @Override
            protected void convert(BaseViewHolder helper, FamilyBean item) {
                TextView name = helper.getView(R.id.tv_name);
                ImageView ivSelect = helper.getView(R.id.iv_select);
                name.setText(item.name);
                TextView btnSend = helper.getView(R.id.btn_send);
                btnSend.setOnClickListener(v -> onInviteClick(item, dialog, v));
                // Rows whose role is "member" hide the invite button with INVISIBLE, which keeps
                // its space so the rows stay aligned.
                if (item.role.equals("member")) {
                    btnSend.setVisibility(View.INVISIBLE);
                } else {
                    btnSend.setVisibility(View.VISIBLE);
                }

                // The selected family gets the checked icon and blue text; the others get the
                // unchecked icon and dark text.
                if (item.isSelect) {
                    ivSelect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select));
                    name.setTextColor(getResources().getColor(R.color.blue_text_color));
                } else {
                    ivSelect.setImageDrawable(getResources().getDrawable(R.drawable.icon_un_select));
                    name.setTextColor(getResources().getColor(R.color.black_3));
                }
                helper.itemView.setOnClickListener(v -> onFamilySelected(helper, dialog, v));
            }

            // Closes the family sheet and opens the invite dialog for this family, binding its
            // views each time it is shown.
            private void onInviteClick(FamilyBean item, BaseDialog dialog, View v) {
                selectedFamily = item;
                dialog.dismiss();
                if (familyInviteDialog == null) {
                    familyInviteDialog = new p.CustomDialog(context, R.layout.dialog_family_invite);
                }
                if (!familyInviteDialog.isShowing()) {
                    familyInviteDialog.show();
                }
                // The dialog is sized to 90% of screen width and 35% of screen height, e.g. 972 x
                // 819 px on a 1080 x 2340 screen.
                familyInviteDialog.setSize((int) (SysUtils.getScreenWidth() * 0.9), (int) (SysUtils.getScreenHeight() * 0.35));
                cancelButton = (TextView) familyInviteDialog.findViewById(R.id.tv_cancel);
                sendButton = (TextView) familyInviteDialog.findViewById(R.id.tv_send);
                phoneEdit = (EditText) familyInviteDialog.findViewById(R.id.et_send);
                // Refills the number kept from the last time the dialog was open.
                phoneEdit.setText(invitePhone);
                inviteHintView = (TextView) familyInviteDialog.findViewById(R.id.tv_hint);
                clearPhoneView = (ImageView) familyInviteDialog.findViewById(R.id.iv_clear);
                clearPhoneView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        phoneEdit.setText("");
                    }
                });
                inviteHintView.setText("输入TA的手机号，点击邀请，待TA同意加入后，TA即可成为【" + item.name + "】的成员。");

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        familyInviteDialog.dismiss();
                    }
                });

                // Each edit copies the text into invitePhone and shows the clear icon only while
                // the field has text.
                phoneEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        invitePhone = phoneEdit.getText().toString();
                        if (phoneEdit.getText().toString().length() > 0) {
                            clearPhoneView.setVisibility(View.VISIBLE);
                        } else {
                            clearPhoneView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                KeyboardUtils.showSoftInput();
                // The keyboard shown above is hidden again whenever the dialog closes.
                familyInviteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        KeyboardUtils.hideSoftInput(phoneEdit);
                    }
                });
                sendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendFamilyInvite();
                    }
                });
            }

            // Clears every isSelect flag, marks the tapped family and closes the sheet. The
            // sheet's dismiss listener then writes the id through saveSelectedFamily.
            private void onFamilySelected(BaseViewHolder helper, BaseDialog dialog, View v) {
                for (int i = 0; familyList.size() > i; i++) {
                    familyList.get(i).isSelect = false;
                }
                // Adapter positions match familyList indexes because loadFamilyList gives the
                // adapter the same list.
                familyList.get(helper.getAdapterPosition()).isSelect = true;
                // Only the name is written here; the id is stored when the sheet is dismissed.
                SharedPreferencesUtils.putString("user_info", "family_name", familyList.get(helper.getAdapterPosition()).name);
                notifyDataSetChanged();
                dialog.dismiss();
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(familyAdapter);
    }


    /**
     * Fetches the user's families. With isShowList true it only fills the open family sheet.
     * Otherwise it picks or creates the current family and rebuilds the device grid.
     */
    public void loadFamilyList(boolean isShowList) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        String mySign = SysUtils.getMD5Sign(params, Const.SIGN_SECRET);
        params.put("sign", mySign);

        familyApi.getFamilyList(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<FamilyBean>>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<List<FamilyBean>> respMsg) {
                        super.onNext(respMsg);
                        if (familySwipe != null) {
                            familySwipe.setRefreshing(false);
                        }

                        // The dialog path returns early, so it never changes the attempt counter
                        // or rebuilds the grid.
                        if (respMsg.code == 200 && isShowList) {
                            familyList = respMsg.data;
                            selectCurrentFamily();
                            familyAdapter.setNewData(respMsg.data);
                            return;
                        }
                        // Counted before the checks, so only the first four non-dialog responses
                        // can lead to a family being created (counter values 1 to 4 pass "< 5").
                        familyLoadAttempts++;
                        if (respMsg.code == 200) {
                            if (null != respMsg.data && respMsg.data.size() > 0) {
                                familyList = respMsg.data;
                                // A stored family is replaced by the first family only when its id
                                // or name is missing, so an earlier choice survives reloads.
                                if (TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_id")) ||
                                        TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_name"))) {
                                    SharedPreferencesUtils.putString("user_info", "family_id", respMsg.data.get(0).familyId);
                                    SharedPreferencesUtils.putString("user_info", "family_name", respMsg.data.get(0).name);
                                    currentFamilyId = respMsg.data.get(0).familyId;
                                }
                                selectCurrentFamily();
                                // Each successful load rebuilds the adapter, banner, timers and
                                // list listeners, then refreshes page 1.
                                initDeviceList();
                            } else if (familyLoadAttempts < 5) {
                                // 没有家庭时自动创建一个
                                if (TextUtils.isEmpty(APP.getNickName())) {
                                    // With no nickname the default family gets a fixed fallback
                                    // name.
                                    createFamilyByName("我");
                                } else {
                                    createFamilyByName(APP.getNickName());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (familySwipe != null) {
                            familySwipe.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Creates a family with the given name and reloads the list, which then finds and selects it.
     */
    private void createFamilyByName(String name) {
        // An empty name shows a toast and sends nothing.
        if (TextUtils.isEmpty(name)) {
            showShortToast("请输入家庭名称");
            return;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("familyName", name);
        String mySign = SysUtils.getMD5Sign(params, Const.SIGN_SECRET);
        params.put("sign", mySign);

        familyApi.createFamily(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<FamilyBean>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<FamilyBean> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            tvMyFamily.setText(SharedPreferencesUtils.getString("login_data", "login_data"));
                            // Reloading in non-dialog mode lets the new family become the stored
                            // one when none was set.
                            loadFamilyList(false);
                        }
                    }
                });
    }

    /**
     * Creates bannerProperties and the banner adapter that shares it, links the banner's paging to
     * the dot indicator, and starts auto-paging.
     */
    private void initBanner() {
        bannerProperties = new ArrayList<>();
        // Lets the banner follow this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            // Pull-to-refresh is disabled while the banner is being dragged, so a horizontal swipe
            // does not start a refresh. A refresh already in progress is left untouched.
            @Override
            public void onPageScrollStateChanged(int state) {
                if (!mSwipe.isRefreshing()) {
                    mSwipe.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                }
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Starts with zero dots because bannerProperties is still empty. loadHomeBanner installs a
        // sized indicator later.
        CircleNavigator circleNavigator = new CircleNavigator(context);
        circleNavigator.setCircleCount(bannerProperties.size());
        circleNavigator.setCircleColor(Color.LTGRAY);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                banner.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        bannerAdapter = new DeivceHomeBannerAdapter(bannerProperties);
        banner.setAdapter(bannerAdapter);
        banner.start();
    }

    /**
     * Sets up the device grid, its refresh and paging, the upgrade timer, the banner and
     * MainActivity's edit-mode buttons, then loads page 1. It runs on every successful family
     * load, replacing the previous adapter and timers.
     */
    private void initDeviceList() {
        // 210 seconds for a whole upgrade. Ticks are ignored and only the end matters.
        upgradeCountDownTimer = new CountDownTimer(210000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Expiry counts as a failure only while the animation is still running.
                if (upgrading) {
                    upgradeFailCount++;
                    // A second failure shows the final failure text and a confirm label that
                    // onOtaRetryClick's handler treats as close, not retry.
                    if (upgradeFailCount >= 2) {
                        if (otaPopUp != null && otaPopUp.isShowing()) {
                            otaPopUp.tvStatus.setText("升级失败");
                            otaPopUp.tvProgress.setVisibility(View.GONE);
                            otaPopUp.failView.setVisibility(View.VISIBLE);
                            otaPopUp.tvConfirm.setVisibility(View.VISIBLE);
                            otaPopUp.tvConfirm.setText("确定");
                        }
                    } else if (upgradeFailCount == 1 && otaPopUp != null && otaPopUp.isShowing()) {
                        otaPopUp.tvStatus.setText("升级失败，请重试");
                        otaPopUp.tvProgress.setVisibility(View.GONE);
                        otaPopUp.failView.setVisibility(View.VISIBLE);
                        otaPopUp.tvConfirm.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        otaDialog = new BaseDialog(context, R.layout.dialog_ota_message);
        // Upgrade calls use their own base URL, apart from the default device client.
        otaApi = new ServiceFactory(Const.ApiUrls.OTA_URL).create(OtaApi.class);
        // Starts from an empty list holding the loading and empty placeholders, so the grid has
        // its footer before the first page arrives.
        deviceList.clear();
        addFooterItems(true, true);
        initDeviceAdapter();
        // initBanner must run before the refresh below, because the refresh also loads the banner
        // and needs bannerProperties to exist.
        initBanner();

        // Two columns; footer items take a cell like any other item in the shown setup.
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRv.setAdapter(deviceAdapter);

        SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Every pull starts again from page 1.
                mSwipe.setRefreshing(true);
                pageNum = 1;
                loadDeviceData(false);
            }
        };
        mSwipe.setOnRefreshListener(refreshListener);

        // Called directly to load the first page without a user gesture.
        refreshListener.onRefresh();
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Refresh is allowed only when the grid is empty or its first visible child starts
                // at the top. Select mode overrides this and keeps refresh off.
                mSwipe.setEnabled(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
                if (selectMode) {
                    mSwipe.setEnabled(false);
                }
            }
        });
        deviceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more asks for the next page. loadUserDevices rolls the number back if
                // the request fails.
                pageNum++;
                loadDeviceData(false);
            }
        });
        // Off until the first page succeeds, which turns it on.
        deviceAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // The host must be MainActivity, which owns the edit-mode bar used below.
        mainActivity = (MainActivity) getActivity();
        // Select-all toggle over real devices only. If any is unchecked, all become checked; if
        // all are checked, all are cleared. E.g. 3 devices with 1 unchecked gives all checked, and
        // pressing again gives none.
        mainActivity.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 有未选中的设备则全选，否则全部取消选中
                boolean isAllCheck = true;
                for (DeviceListBean.ListBean deviceListBean : deviceAdapter.getData()) {
                    if (!deviceListBean.isCheck && deviceListBean.itemTyppe == 0) {
                        isAllCheck = false;
                        for (DeviceListBean.ListBean d : deviceAdapter.getData()) {
                            if (d.itemTyppe == 0) {
                                d.isCheck = true;
                            }
                        }
                        break;
                    }
                }
                if (isAllCheck) {
                    for (DeviceListBean.ListBean d : deviceAdapter.getData()) {
                        if (d.itemTyppe == 0) {
                            d.isCheck = false;
                        }
                    }
                }
                deviceAdapter.notifyDataSetChanged();

            }
        });
        // Leaves edit mode: restores the host bar, re-enables refresh, hides the keyboard and
        // clears every check mark.
        mainActivity.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.exitEditMode();
                mSwipe.setEnabled(true);
                selectMode = false;
                if (null != hostActivity) {
                    KeyboardUtils.hideSoftInput(hostActivity);
                }
                for (DeviceListBean.ListBean deviceListBean : deviceAdapter.getData()) {
                    deviceListBean.isCheck = false;
                }
                deviceAdapter.notifyDataSetChanged();
            }
        });
        mainActivity.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelectedDevices();
            }
        });
    }

    /**
     * Without a login token the login screen opens; otherwise the device page and the banner are
     * requested together.
     */
    private void loadDeviceData(boolean isShow) {
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
            openActivity(LoginActivity.class);
        } else {
            loadUserDevices(isShow);
            loadHomeBanner();
        }
    }

    /**
     * Collects checked real devices and, after confirmation, either sets grouped devices' status
     * first or unbinds at once. Returns quietly when nothing is checked.
     */
    private void deleteSelectedDevices() {
        // Reset here so the completion count in sendSubDeviceStatus starts fresh for this delete.
        sentCount = 0;
        ArrayList<String> unCheckedDeviceModos = new ArrayList<>();
        ArrayList<DeviceListBean.ListBean> deleteDeviceList = new ArrayList<>();
        for (DeviceListBean.ListBean deviceListBean : deviceAdapter.getData()) {
            if (deviceListBean.isCheck && deviceListBean.itemTyppe == 0) {
                unCheckedDeviceModos.add(deviceListBean.deviceId);
                deleteDeviceList.add(deviceListBean);
            }
        }
        if (unCheckedDeviceModos.size() == 0) {
            return;
        }

        NormalMsgDialog dialog2 = new NormalMsgDialog(context);
        dialog2.tvTitle.setText("温馨提示");
        dialog2.tvContent.setText("确定要删除设备吗？");
        dialog2.tvLeft.setText("取消");
        dialog2.tvRight.setText("确定");
        dialog2.showPopupWindow();
        dialog2.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                // The filter is given every real device, not only the checked ones. It returns the
                // devices whose status must be sent before unbinding.
                ArrayList modos = filterCentralControlDevices(getOnlineDevices(), deleteDeviceList);
                if (modos.size() >= 1) {
                    sendSubDeviceStatus(modos, unCheckedDeviceModos, deleteDeviceList);
                } else {
                    unbindDevices(unCheckedDeviceModos, deleteDeviceList);
                }
            }
        });
    }

    /**
     * Unbinds the given ids from the current family. On success the deleted items are removed from
     * the grid and edit mode is closed.
     */
    private void unbindDevices(ArrayList<String> unCheckedDeviceModos, ArrayList<DeviceListBean.ListBean> deleteDeviceList) {
        UnBindDeviceInfo unBindDeviceInfo = new UnBindDeviceInfo();
        unBindDeviceInfo.accessKeyId = Const.ACCESS_KEY_ID;
        unBindDeviceInfo.accessToken = APP.getToken();
        unBindDeviceInfo.timestamp = SysUtils.getTime();
        unBindDeviceInfo.deviceIds = unCheckedDeviceModos;
        unBindDeviceInfo.familyId = APP.getFamilyId();
        // A JSON round trip turns the bean into a sorted map, so its fields are signed in key
        // order like the TreeMap requests.
        SortedMap<String, Object> paramsMap = (SortedMap<String, Object>) BLJSON.parseObject(
                BLJSON.toJSONString(unBindDeviceInfo), new TypeToken<SortedMap<String, Object>>() {
                }.getType());
        String mySign = SysUtils.getMD5Sign(paramsMap, Const.SIGN_SECRET);
        paramsMap.put("sign", mySign);
        deviceApi.unbindDevices(paramsMap)
                .compose(loadingDialog)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Boolean>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<Boolean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // The server must return code 200 and a true data flag before anything
                            // is removed locally.
                            if (respMsg.code == 200 && respMsg.data) {
                                List<DeviceListBean.ListBean> deviceListBeans = deviceAdapter.getData();
                                // The removed items are the same objects collected from the
                                // adapter data, so removeAll matches them by reference.
                                deviceListBeans.removeAll(deleteDeviceList);
                                deviceAdapter.setNewInstance(deviceListBeans);

                                // When nothing is left, the host's counter text and delete icon
                                // are reset.
                                if (deviceAdapter.getData().size() == 0) {
                                    mainActivity.tvSelectCount.setText("已选中0个");
                                    mainActivity.ivDelete.setImageResource(R.mipmap.me_icon_sc_2);
                                }
                                // Reuses the finish handler to leave edit mode and clear the
                                // remaining checks.
                                mainActivity.tvFinish.performClick();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Animates the bar one step every 100 ms from the device's current value to its stop value.
     * The whole upgrade counts as finished only when the bar reaches 1000.
     */
    private void startOtaProgress(OtaCheckUpdateBean.DevicesBean mcu) {
        // Removes a pending tick so a new stage does not run two chains at once.
        if (otaPopUp.progressBar != null && progressRunnable != null) {
            otaPopUp.progressBar.removeCallbacks(progressRunnable);
        }
        progressRunnable = new Runnable() {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void run() {
                if (progressCancelled) {
                    return;
                }
                upgrading = true;
                // Moves the bar one unit per tick. From 0 to 249 is 249 ticks, about 24.8 s
                // including the first immediate post.
                mcu.curProgressValue++;
                otaPopUp.progressBar.setProgress(mcu.curProgressValue);
                // Integer division turns units into whole percent, e.g. 499 shows "49%" and 1000
                // shows "100%".
                otaPopUp.tvProgress.setText(otaPopUp.progressBar.getProgress() / 10 + "%");
                // The chain stops at the stage's stop value, and only a stop at 1000 ends the
                // upgrade and its timeout.
                if (otaPopUp.progressBar.getProgress() == mcu.stopProgressValue) {
                    if (otaPopUp.progressBar.getProgress() == 1000) {
                        upgrading = false;
                        upgradeCountDownTimer.cancel();
                    }
                    return;
                }
                if (mcu.curProgressValue < mcu.stopProgressValue) {
                    otaPopUp.progressBar.postDelayed(this, 100L);
                }
            }
        };
        if (otaPopUp != null && otaPopUp.progressBar != null) {
            otaPopUp.progressBar.post(progressRunnable);
        }

    }

    /**
     * Maps the upgrade status of otaUpdateDevices' only entry to popup text, a fail view and a
     * progress range. Passing true also starts the animation for that range.
     */
    public void updateOtaProgressBar(boolean isStartAnimation) {
        LogUtil.d("ota_updateProgressBar:" + otaUpdateDevices.get(0).upgradeStatus);
        OtaCheckUpdateBean.DevicesBean devicesBean = otaUpdateDevices.get(0);
        switch (otaUpdateDevices.get(0).upgradeStatus) {
            // This stage runs the bar from 250 to 499.
            case "33":
                otaPopUp.tvStatus.setText("正在下载固件，请稍后...");
                otaPopUp.tvProgress.setVisibility(View.VISIBLE);
                otaPopUp.failView.setVisibility(View.GONE);
                otaPopUp.tvConfirm.setVisibility(View.GONE);
                devicesBean.curProgressValue = 250;
                devicesBean.stopProgressValue = 499;
                if (isStartAnimation) {
                    startOtaProgress(devicesBean);
                }
                break;
            case "17":
                // This stage starts the 210-second timeout and animates 0 to 249.
                upgradeCountDownTimer.start();
                otaPopUp.tvStatus.setText("正在获取链接，请稍后...");
                otaPopUp.tvProgress.setVisibility(View.VISIBLE);
                otaPopUp.failView.setVisibility(View.GONE);
                otaPopUp.tvConfirm.setVisibility(View.GONE);
                devicesBean.curProgressValue = 0;
                devicesBean.stopProgressValue = 249;
                if (isStartAnimation) {
                    startOtaProgress(devicesBean);
                }
                break;
            case "32":
                // This failure and the others below add to upgradeFailCount, show the fail view
                // and stop the timeout.
                upgradeFailCount++;
                otaPopUp.tvStatus.setText("获取链接失败，请重试");
                otaPopUp.tvProgress.setVisibility(View.GONE);
                otaPopUp.failView.setVisibility(View.VISIBLE);
                otaPopUp.tvConfirm.setVisibility(View.VISIBLE);
                upgradeCountDownTimer.cancel();
                break;
            case "48":
                upgradeFailCount++;
                otaPopUp.tvStatus.setText("固件下载失败，请重试");
                otaPopUp.tvProgress.setVisibility(View.GONE);
                otaPopUp.failView.setVisibility(View.VISIBLE);
                otaPopUp.tvConfirm.setVisibility(View.VISIBLE);
                upgradeCountDownTimer.cancel();
                break;
            // This stage runs 500 to 999 and posts an event for other screens.
            case "49":
                otaPopUp.tvStatus.setText("正在进行升级，请稍后..");
                otaPopUp.tvProgress.setVisibility(View.VISIBLE);
                otaPopUp.failView.setVisibility(View.GONE);
                otaPopUp.tvConfirm.setVisibility(View.GONE);
                devicesBean.curProgressValue = 500;
                devicesBean.stopProgressValue = 999;
                if (isStartAnimation) {
                    startOtaProgress(devicesBean);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new VcooEventNoCanOnlineDialogEntity("Event_Vcoo_No_Can_Online_Dialog"));
                break;
            case "66":
            case "64":
                upgradeFailCount++;
                otaPopUp.tvStatus.setText("升级失败，请重试");
                otaPopUp.tvProgress.setVisibility(View.GONE);
                otaPopUp.failView.setVisibility(View.VISIBLE);
                otaPopUp.tvConfirm.setVisibility(View.VISIBLE);
                upgradeCountDownTimer.cancel();
                break;
            case "65":
                // This stage fills the bar to 1000 and closes the popup.
                otaPopUp.tvStatus.setText("升级成功");
                otaPopUp.tvProgress.setVisibility(View.VISIBLE);
                otaPopUp.failView.setVisibility(View.GONE);
                otaPopUp.tvConfirm.setVisibility(View.GONE);
                devicesBean.curProgressValue = 1000;
                devicesBean.stopProgressValue = 1000;
                if (isStartAnimation) {
                    startOtaProgress(devicesBean);
                }
                otaPopUp.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the device, or offers an upgrade, depending on the firmware status attached by the
     * update check. Items without that status do nothing.
     */
    private void onDeviceItemClick(DeviceListBean.ListBean b2, VcooDeviceTypeList.ProductEntity productEntity) {
        OtaCheckUpdateBean.DevicesBean devicesBean = b2.devicesBean;
        if (devicesBean != null) {
            isMcuDevice = b2.isMcu;
            // "2" builds upgrade parameters and asks to upgrade. "3" and "5" ignore the tap;
            // otaAliPushOther sets "3" while an upgrade is running. Every other status opens the
            // product's info screen.
            switch (devicesBean.status) {
                case "2": {
                    // 有可用升级时先组装升级参数再弹窗
                    OtaCheckUpdateParams.DevicesBean devicesBean2 = new OtaCheckUpdateParams.DevicesBean();
                    // Rebuilt on each tap, so requestOtaUpgrade always sends the most recently
                    // tapped device.
                    otaUpdateParams = new OtaCheckUpdateParams();
                    if (!TextUtils.isEmpty(b2.version)) {
                        try {
                            // The version field holds JSON whose upload section gives the mcu
                            // serial and versions and the wifi MAC and versions. Either part may
                            // be missing.
                            DeviceListBean.ListBean.ItemsBean itemsBean = GsonUtils.fromJson(b2.version, DeviceListBean.ListBean.ItemsBean.class);
                            devicesBean2.deviceId = b2.deviceId;
                            devicesBean2.deviceName = b2.deviceName;
                            devicesBean2.productKey = b2.productKey;
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcu = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifi = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();

                            if (itemsBean.upload.mcu != null) {
                                devicesBean2.sn = itemsBean.upload.mcu.snX;
                                mcu.fwVer = itemsBean.upload.mcu.fwVer;
                                mcu.hwVer = itemsBean.upload.mcu.hwVer;
                            }
                            if (itemsBean.upload.wifi != null) {
                                devicesBean2.deviceMac = itemsBean.upload.wifi.mac;
                                wifi.hwVer = itemsBean.upload.wifi.hwVer;
                                wifi.fwVer = itemsBean.upload.wifi.fwVer;
                            }
                            upgradeBean.mcu = mcu;
                            upgradeBean.wifi = wifi;
                            devicesBean2.upgrade = upgradeBean;
                            otaUpdateParams.devices.add(devicesBean2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    showOtaUpgradeDialog(b2);
                    break;
                }
                case "3":
                case "5":
                    break;
                default: {
                    Bundle bundle = new Bundle();
                    // The info screen receives the product entity and the whole device serialized
                    // to JSON.
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(b2));
                    openActivity(productEntity.getInfoClass(), bundle);
                    break;
                }
            }
        }
    }

    /**
     * Shows the prompt that starts an upgrade.
     */
    private void showOtaUpgradeDialog(DeviceListBean.ListBean b2) {
        // Cleared so pushes from the coming run are not rejected by statuses left over from an
        // earlier one.
        otaUpgradeStatusCache = 0;
        PopUpHoodMessageGreen popUpMessageGreen = new PopUpHoodMessageGreen(context);
        popUpMessageGreen.setPopupGravity(Gravity.CENTER);
        popUpMessageGreen.tvTitle.setVisibility(View.GONE);
        popUpMessageGreen.tvConfirm.setText("立即升级");
        popUpMessageGreen.tvCancel.setVisibility(View.VISIBLE);
        popUpMessageGreen.tvCancel.setText("取消");
        popUpMessageGreen.tvContent.setText("检测到最新的固件，升级过程将持续三分钟，请耐心等待...");
        popUpMessageGreen.tvConfirm.setOnClickListener(view -> onOtaRetryClick(popUpMessageGreen, b2, view));
        popUpMessageGreen.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpMessageGreen.dismiss();
            }
        });
        popUpMessageGreen.showPopupWindow();
    }

    /**
     * Sends the upgrade confirmation for the first prepared device and feeds the returned status
     * into the progress popup.
     */
    private void requestOtaUpgrade(DeviceListBean.ListBean b2) {
        try {
            otaUpdateDevice = otaUpdateParams.devices.get(0);
            // Confirm status "1" is sent with the device built in onDeviceItemClick.
            otaUpdateDevice.confirmStatus = "1";
        } catch (Exception e) {
            e.printStackTrace();
        }
        otaUpdateDevices = new ArrayList<>();
        // The progress code reads index 0, which is the tapped device's firmware status object.
        otaUpdateDevices.add(b2.devicesBean);
        otaApi.confirmUpgrade(otaUpdateDevice)
                .compose(loadingDialog)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<OtaUpdateBean>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<OtaUpdateBean> otaUpdateBeanRespMsg) {
                        // The upgrade API reports success as 2000, unlike the 200 used by the
                        // device API. Other codes show the server message.
                        if (otaUpdateBeanRespMsg.code == 2000) {
                            try {
                                if (b2.isMcu) {
                                    otaUpdateDevices.get(0).upgradeStatus = otaUpdateBeanRespMsg.data.upgradeStatus;
                                } else {
                                    otaUpdateDevices.get(0).upgradeStatus = otaUpdateBeanRespMsg.data.upgradeStatus;
                                }
                                updateOtaProgressBar(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showShortToast(otaUpdateBeanRespMsg.message);
                        }
                    }
                });
    }

    /**
     * Despite the name, returns every real device (itemTyppe 0), excluding footer placeholders,
     * without checking connection state.
     */
    public ArrayList<DeviceListBean.ListBean> getOnlineDevices() {
        ArrayList<DeviceListBean.ListBean> list = new ArrayList<>();
        for (DeviceListBean.ListBean b2 : deviceAdapter.getData()) {
            if (b2.itemTyppe == 0) {
                list.add(b2);
            }
        }
        return list;
    }

    /**
     * Sends a control command for one device and shows its effect at once. Snapshot data points
     * are restored if the command fails.
     */
    public void sendDeviceControl(DeviceListBean.ListBean b2, String messageContent, String location) {
        // An empty command object sends nothing.
        if (messageContent.equals("{}")) {
            return;
        }
        // Raised before the optimistic update so pushed updates do not redraw over it.
        sendingControl = true;
        Log.e(logTag, context.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
        if (APP.isDebug() || APP.isTestEnv()) {
            ToastUtils.showShort(messageContent + "");
        }
        // Only devices with a real id are controlled; an empty id or "0" skips the request.
        if (!TextUtils.isEmpty(b2.deviceId) && !"0".equals(b2.deviceId)) {
            ArrayList<VcooDeviceDataPoint> itemsBeans = new ArrayList<>();
            // 保存原数据点，控制失败时用于恢复
            ArrayList<VcooDeviceDataPoint> tempDeviceDataPoint;
            if (null != b2.propertyStatus) {
                // A Gson round trip makes a deep copy, so later in-place changes to propertyStatus
                // do not reach the snapshot used for restore.
                tempDeviceDataPoint = (ArrayList<VcooDeviceDataPoint>) GsonUtils.fromJson(GsonUtils.toJson(b2.propertyStatus), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());
                itemsBeans.addAll(b2.propertyStatus);
            } else {
                tempDeviceDataPoint = new ArrayList<>();
            }
            try {
                HashMap<String, Object> hashMap;
                hashMap = JSON.parseObject(messageContent, HashMap.class);
                for (Map.Entry<String, Object> en : hashMap.entrySet()) {
                    String str = en.getValue() + "";
                    // Whole numbers parsed as decimals are sent to the data points as integers,
                    // e.g. 25.0 becomes "25" while 25.5 stays "25.5".
                    if (str.endsWith(".0")) {
                        BaseVcooPointCode.changeDataPoint(b2.propertyStatus, en.getKey(), Math.round(Double.parseDouble(en.getValue() + "")) + "", "tempUpdateUi临时更新UI", SysUtils.getTime(), true);
                    } else {
                        BaseVcooPointCode.changeDataPoint(b2.propertyStatus, en.getKey(), en.getValue() + "", "tempUpdateUi临时更新UI", SysUtils.getTime(), true);
                    }
                }
                // Redraws right away so the control looks instant.
                deviceAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params.put("deviceId", (TextUtils.isEmpty(b2.deviceId)) ? "0" : b2.deviceId);
            params.put("messageContent", messageContent);
            // The server is told to wait up to 5000 ms for the device.
            params.put("timeout", "5000");
            params.put("timestamp", SysUtils.getTime());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            String mySign = SysUtils.getMD5Sign(params, Const.SIGN_SECRET);
            params.put("sign", mySign);
            // The logged copy leaves out the access token.
            TreeMap<String, Object> logParams = new TreeMap<>(params);
            logParams.remove("accessToken");
            Log.e("BaseActivity:", "sendData:" + GsonUtils.toJson(logParams));
            Log.e("BaseActivity:", "location:" + location);
            deviceApi.sendData(params)
                    .compose(loadingDialog)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<Object>>(context, loadingDialog) {
                        @Override
                        public void onNext(RespMsg<Object> respMsg) {
                            try {
                                super.onNext(respMsg);
                                try {
                                    super.onNext(respMsg);
                                    if (respMsg.code == 200) {
                                        // Built once and reused. Its end clears sendingControl and
                                        // redraws from the latest pushed values, unless the screen
                                        // is gone.
                                        if (deviceControlTimer == null) {
                                            deviceControlTimer = new CountDownTimer(3000L, 1000L) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {

                                                }

                                                @Override
                                                public void onFinish() {
                                                    sendingControl = false;
                                                    if (!ActivityUtils.isActivityAlive(context)) {
                                                        return;
                                                    }
                                                    deviceAdapter.notifyDataSetChanged();
                                                }
                                            };
                                        }
                                        // Restarting on every success extends the quiet window to
                                        // 3 seconds after the most recent command.
                                        if (deviceControlTimer != null) {
                                            deviceControlTimer.cancel();
                                            deviceControlTimer.start();
                                        }
                                    } else {
                                        // On a non-200 reply the snapshot is put back and pushes
                                        // are allowed to redraw again.
                                        ToastUtils.showShort("控制失败，请稍后再试");
                                        b2.propertyStatus = tempDeviceDataPoint;
                                        sendingControl = false;
                                        deviceAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    b2.propertyStatus = tempDeviceDataPoint;
                                    sendingControl = false;
                                    deviceAdapter.notifyDataSetChanged();
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                b2.propertyStatus = tempDeviceDataPoint;
                                sendingControl = false;
                                deviceAdapter.notifyDataSetChanged();
                                e.printStackTrace();
                            }
                        }

                        // Network errors restore the snapshot the same way.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            b2.propertyStatus = tempDeviceDataPoint;
                            sendingControl = false;
                            deviceAdapter.notifyDataSetChanged();
                        }
                    });
        }

    }

    /**
     * Stores the id and name of each flagged family. If more than one is flagged, the last one in
     * the list wins.
     */
    private void saveSelectedFamily() {
        if (null != familyList) {
            for (int i = 0; i < familyList.size(); i++) {
                if (familyList.get(i).isSelect) {
                    SharedPreferencesUtils.putString("user_info", "family_id", familyList.get(i).familyId);
                    SharedPreferencesUtils.putString("user_info", "family_name", familyList.get(i).name);
                }
            }
        }
    }

    /**
     * 选中本地保存的当前家庭，找不到时默认选中第一个家庭并保存
     */
    private void selectCurrentFamily() {
        // Returns early when the title view is not bound.
        if (tvMyFamily == null) {
            return;
        }
        boolean madeSelection = false;
        // Matches the stored id and shows that family in the title.
        for (int i = 0; i < familyList.size(); i++) {
            if (familyList.get(i).familyId.equals(SharedPreferencesUtils.getString("user_info", "family_id"))) {
                familyList.get(i).isSelect = true;
                currentFamilyId = familyList.get(i).familyId;
                tvMyFamily.setText(familyList.get(i).name);
                madeSelection = true;
            }
        }
        // With no match, the first family becomes current and is stored, e.g. after the stored
        // family was deleted.
        if (!madeSelection && familyList != null && familyList.size() > 0) {
            familyList.get(0).isSelect = true;
            currentFamilyId = familyList.get(0).familyId;
            tvMyFamily.setText(familyList.get(0).name);
            SharedPreferencesUtils.putString("user_info", "family_id", familyList.get(0).familyId);
            SharedPreferencesUtils.putString("user_info", "family_name", familyList.get(0).name);
            tvMyFamily.setText(SharedPreferencesUtils.getString("user_info", "family_name"));
        }
    }

    /**
     * Loads one page of devices for the stored family, inserts it before the footer, and then
     * refreshes the BLE badge, firmware checks, pending NFC data and paging state.
     */
    private void loadUserDevices(boolean isShow) {
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_id"))) {
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
            // Page numbers are sent as strings, e.g. currentPage "2" with pageSize "20".
            params.put("currentPage", pageNum + "");
            params.put("pageSize", pageSize + "");
            params.put("timestamp", SysUtils.getTime());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            String mySign = SysUtils.getMD5Sign(params, Const.SIGN_SECRET);
            params.put("sign", mySign);

            TreeMap<String, Object> logParams = new TreeMap<>(params);
            logParams.remove("accessToken");
            LogUtil.d("getUserDevice" + GsonUtils.toJson(logParams));

            deviceApi.getUserDevice(params)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<DeviceListBean>>(context, loadingDialog) {
                        @Override
                        public void onNext(RespMsg<DeviceListBean> respMsgDeviceListBean) {
                            super.onNext(respMsgDeviceListBean);
                            if (null != mSwipe) {
                                mSwipe.setRefreshing(false);
                            }
                            try {
                                if (respMsgDeviceListBean.code == 200) {
                                    // Load-more is enabled from the first successful response
                                    // onward.
                                    deviceAdapter.getLoadMoreModule().setEnableLoadMore(true);
                                    // Page 1 resets the host's selection counter and rebuilds the
                                    // list from the footer up.
                                    if (pageNum == 1) {
                                        ((MainActivity) Objects.requireNonNull(getActivity())).selectedCount = 0;
                                        deviceList.clear();

                                        deviceAdapter.notifyDataSetChanged();
                                        // An empty family keeps both the loading and the empty
                                        // placeholders and a plain title.
                                        if (respMsgDeviceListBean.data.list.size() == 0) {
                                            tvDeviceTitle.setText("设备");
                                            addFooterItems(true, true);
                                        } else {
                                            tvDeviceTitle.setText("设备·" + respMsgDeviceListBean.data.totalRecords);
                                            // Only the empty placeholder is added, and the page
                                            // goes in before it, e.g. 20 devices fill indexes 0 to
                                            // 19 and the footer sits at 20.
                                            addFooterItems(false, true);
                                            deviceList.addAll(deviceList.size() - 1, respMsgDeviceListBean.data.list);
                                        }
                                        deviceAdapter.notifyDataSetChanged();
                                    } else {
                                        // Later pages also go in before the last item, so the
                                        // footer stays at the end.
                                        deviceList.addAll(deviceList.size() - 1, respMsgDeviceListBean.data.list);
                                        deviceAdapter.notifyDataSetChanged();
                                    }
                                    // The badge shows the scan manager's current device count, and
                                    // the popup opens unless the user closed it earlier.
                                    tvBleCount.setText("" + y1.BleDeviceManager.getInstance().devices.size());

                                    if (y1.BleDeviceManager.getInstance().devices.size() > 0) {
                                        tvBleCount.setVisibility(View.VISIBLE);
                                        bleDevicePopup.setData(y1.BleDeviceManager.getInstance().devices);
                                        if (!bleDevicePopup.isShowing() && !blePopupDismissed) {
                                            bleDevicePopup.showPopupWindow();
                                        }
                                    } else {
                                        tvBleCount.setVisibility(View.GONE);
                                    }
                                    // Only the devices in this page are checked for firmware
                                    // updates.
                                    requestOtaUpgradeCheck(respMsgDeviceListBean.data);
                                    // Tag data read while the list was loading is handled now that
                                    // local devices are available.
                                    handleNfcData(false);
                                    // totalRecords is compared with the number of real devices
                                    // loaded; footer items are not counted.
                                    if (respMsgDeviceListBean.data.totalRecords > getOnlineDevices().size()) {
                                        // E.g. totalRecords 25 with 20 real items loaded allows
                                        // another page; once 25 are loaded, paging ends.
                                        deviceAdapter.getLoadMoreModule().loadMoreComplete();
                                    } else {
                                        deviceAdapter.getLoadMoreModule().loadMoreEnd(false);
                                    }

                                    // The whole backing list, footer items included, is published
                                    // to APP.
                                    APP.setDeviceList(deviceList);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed later page steps the number back so the next load-more
                            // requests it again.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            if (null != mSwipe) {
                                mSwipe.setRefreshing(false);
                                deviceAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    });
        } else {
            // Without a family id no request is made; a refresh event is posted instead.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventBase("Refresh", this.getClass()));
        }
    }

    // 检查列表中的设备是否有可升级固件，wifi 与 mcu 各查一次
    private void requestOtaUpgradeCheck(DeviceListBean deviceListBeans) {
        // Builds one request from every device that has version data, and sends it as a wifi check
        // and as an mcu check.
        OtaCheckUpdateParams otaCheckUpdateParams = new OtaCheckUpdateParams();
        for (DeviceListBean.ListBean b2 : deviceListBeans.list) {
            addOtaDeviceParams(otaCheckUpdateParams, b2);
        }
        if (otaCheckUpdateParams.devices.size() > 0) {
            otaCheckUpdateParams.firmwareType = "wifi";
            otaApi.checkUpdate(otaCheckUpdateParams)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(context) {
                        @Override
                        public void onNext(RespMsg<List<OtaCheckUpdateBean.DevicesBean>> otaCheckUpdateBeanRespMsg) {
                            try {
                                // Each wifi result is attached to the list item with the same
                                // deviceId, as the devicesBean used by item taps.
                                if (otaCheckUpdateBeanRespMsg.code == 2000) {
                                    otaCheckDevices = (ArrayList<OtaCheckUpdateBean.DevicesBean>) otaCheckUpdateBeanRespMsg.data;
                                    for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                                        for (int j = 0; j < otaCheckDevices.size(); j++) {
                                            if (otaCheckDevices.get(j).deviceId.equals(deviceAdapter.getData().get(i).deviceId)) {
                                                deviceAdapter.getData().get(i).devicesBean = otaCheckDevices.get(j);
                                                break;
                                            }
                                        }
                                    }
                                    deviceAdapter.notifyDataSetChanged();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort("发生点小错误....");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
            // A Gson copy lets the mcu request carry its own firmwareType without changing the
            // request already handed to the wifi call.
            OtaCheckUpdateParams otaCheckUpdateParams2 = GsonUtils.fromJson(GsonUtils.toJson(otaCheckUpdateParams), OtaCheckUpdateParams.class);
            otaCheckUpdateParams2.firmwareType = "mcu";
            otaApi.checkUpdate(otaCheckUpdateParams2)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(context) {
                        @Override
                        public void onNext(RespMsg<List<OtaCheckUpdateBean.DevicesBean>> otaCheckUpdateBeanRespMsg) {
                            try {
                                if (otaCheckUpdateBeanRespMsg.code == 2000) {
                                    otaCheckDevices = (ArrayList<OtaCheckUpdateBean.DevicesBean>) otaCheckUpdateBeanRespMsg.data;
                                    for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                                        for (int j = 0; j < otaCheckDevices.size(); j++) {
                                            if (otaCheckDevices.get(j).deviceId.equals(deviceAdapter.getData().get(i).deviceId)) {
                                                // Mcu results are stored in a separate field, so
                                                // wifi and mcu statuses do not overwrite each other.
                                                deviceAdapter.getData().get(i).devicesBeanDianKong = otaCheckDevices.get(j);
                                                break;
                                            }
                                        }
                                    }
                                    deviceAdapter.notifyDataSetChanged();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort("发生点小错误....");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Adds one device to an update check when its version JSON can be read. Devices without
     * plugins whose known product entity has isVcooDevice false are skipped.
     */
    private void addOtaDeviceParams(OtaCheckUpdateParams otaCheckUpdateParams, DeviceListBean.ListBean b2) {
        if (!TextUtils.isEmpty(b2.version)) {
            try {
                // The product check applies only when appProductPlugins is null, and a product key
                // with no entity is still included.
                if (null == b2.appProductPlugins) {
                    VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(b2.productKey);
                    if (null != productEntity) {
                        if (!(productEntity.isVcooDevice)) {
                            return;
                        }
                    }
                }
                DeviceListBean.ListBean.ItemsBean itemsBean = GsonUtils.fromJson(b2.version, DeviceListBean.ListBean.ItemsBean.class);
                OtaCheckUpdateParams.DevicesBean devicesBean2 = new OtaCheckUpdateParams.DevicesBean();
                devicesBean2.deviceId = b2.deviceId;
                devicesBean2.deviceName = b2.deviceName;
                devicesBean2.productKey = b2.productKey;
                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcu = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifi = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();

                if (itemsBean.upload.mcu != null) {
                    devicesBean2.sn = itemsBean.upload.mcu.snX;
                    mcu.fwVer = itemsBean.upload.mcu.fwVer;
                    mcu.hwVer = itemsBean.upload.mcu.hwVer;

                }
                if (itemsBean.upload.wifi != null) {
                    devicesBean2.deviceMac = itemsBean.upload.wifi.mac;
                    wifi.hwVer = itemsBean.upload.wifi.hwVer;
                    wifi.fwVer = itemsBean.upload.wifi.fwVer;
                }
                upgradeBean.mcu = mcu;
                upgradeBean.wifi = wifi;
                devicesBean2.upgrade = upgradeBean;
                otaCheckUpdateParams.devices.add(devicesBean2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends an NFC tag's command to the server and shows the outcome in a dialog that closes
     * itself after a countdown. Clears the pending tag data whatever the result.
     */
    private void sendNfcCloudControl(NFCData nfcData) {
        LogUtil.d("云端控制");
        String rrpc = nfcData.getRrpc();
        // The command is "key" or "key=value". E.g. "k=1" sends orderKey "k" with value "1", while
        // "k=0" or "k" alone send only orderKey.
        String[] controlStatus = rrpc.split("=");
        boolean hasParam = false;
        if (controlStatus.length > 1) {
            if (Integer.valueOf(controlStatus[1]) == 0) {
                hasParam = false;
            } else {
                hasParam = true;
            }
        }
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        paramsMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        paramsMap.put("timestamp", SysUtils.getTime());
        paramsMap.put("familyId", APP.getFamilyId());
        if (!TextUtils.isEmpty(nfcData.getPid())) {
            paramsMap.put("productId", nfcData.getPid());
        }
        if (!TextUtils.isEmpty(nfcData.getSn())) {
            paramsMap.put("sn", nfcData.getSn());
        }
        // The device is identified by deviceName when the tag has one, and by MAC otherwise, along
        // with product id and serial when present.
        if (!TextUtils.isEmpty(nfcData.getDeviceName())) {
            paramsMap.put("deviceName", nfcData.getDeviceName());
        } else {
            if (!TextUtils.isEmpty(nfcData.getMac())) {
                paramsMap.put("mac", nfcData.getMac());
            }
        }
        paramsMap.put("orderKey", controlStatus[0]);
        if (hasParam) {
            paramsMap.put("value", controlStatus[1]);
        }
        String mySign = SysUtils.getMD5Sign(paramsMap, Const.SIGN_SECRET);
        paramsMap.put("sign", mySign);
        TreeMap<String, Object> logParams = new TreeMap<>(paramsMap);
        logParams.remove("accessToken");
        LogUtil.d(GsonUtils.toJson(logParams));
        deviceApi.cloudControl(paramsMap)
                .compose(loadingDialog)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<Object> respMsgObject) {
                        // Known failure codes get their own messages, while 200 is judged by the
                        // rrpcCode in its data.
                        switch (respMsgObject.code) {
                            case 1002:
                            case 3009:
                                // A dialog already on screen is left alone, so repeated taps do
                                // not stack dialogs.
                                if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                    nfcMsgDialog = new NormalMsgDialog(context);
                                    nfcMsgDialog.tvTitle.setText("未发现设备");
                                    nfcMsgDialog.tvContent.setText("您要控制的设备不在当前家庭下，请添加设备或切换家庭。");
                                    nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                    nfcMsgDialog.tvRight.setText("好的");
                                    // Shown over the top activity's content, which may be another
                                    // screen than this tab.
                                    nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                    nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                                }
                                break;
                            case 400:
                                if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                    nfcMsgDialog = new NormalMsgDialog(context);
                                    nfcMsgDialog.tvTitle.setText("控制失败");
                                    nfcMsgDialog.tvContent.setText("控制失败，请在智能-场景-VCOO贴中重设VCOO贴");
                                    nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                    nfcMsgDialog.tvRight.setText("好的");
                                    nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                    nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                                }
                                break;
                            case 5006:
                                if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                    nfcMsgDialog = new NormalMsgDialog(context);
                                    nfcMsgDialog.tvTitle.setText("控制失败");
                                    nfcMsgDialog.tvContent.setText("设备故障中无法控制，您可以在设备页中查看故障详情");
                                    nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                    nfcMsgDialog.tvRight.setText("好的");
                                    nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                    nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                                }
                                break;
                            case 3004:
                                if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                    nfcMsgDialog = new NormalMsgDialog(context);
                                    nfcMsgDialog.tvTitle.setText("控制失败");
                                    nfcMsgDialog.tvContent.setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                    nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                    nfcMsgDialog.tvRight.setText("好的");
                                    nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                    nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                                }
                                break;
                            case 200:
                                if (respMsgObject.data != null) {
                                    HashMap<String, Object> rrpcHashMap = GsonUtils.fromJson(GsonUtils.toJson(respMsgObject.data), HashMap.class);

                                    if (rrpcHashMap.get("rrpcCode") != null) {
                                        String rrpcCode = rrpcHashMap.get("rrpcCode").toString().trim();
                                        // SUCCESS shows the server's message or a default success
                                        // text, OFFLINE shows the offline text, and any other code
                                        // shows the generic failure.
                                        if (!TextUtils.isEmpty(rrpcCode) && "SUCCESS".equals(rrpcCode)) {
                                            if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                                nfcMsgDialog = new NormalMsgDialog(context);
                                                nfcMsgDialog.tvTitle.setText("控制成功");
                                                if (rrpcHashMap.get("message") != null &&
                                                        !TextUtils.isEmpty(rrpcHashMap.get("message").toString())) {
                                                    nfcMsgDialog.tvContent.setText(rrpcHashMap.get("message").toString());
                                                } else {
                                                    nfcMsgDialog.tvContent.setText("控制成功");
                                                }
                                                nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                                nfcMsgDialog.tvRight.setText("好的");
                                                nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                                nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                                            }
                                        } else if (!TextUtils.isEmpty(rrpcCode) && "OFFLINE".equals(rrpcCode)
                                        ) {
                                            if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                                nfcMsgDialog = new NormalMsgDialog(context);
                                                nfcMsgDialog.tvTitle.setText("控制失败");
                                                nfcMsgDialog.tvContent.setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                                nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                                nfcMsgDialog.tvRight.setText("好的");
                                                nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                                nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                                            }
                                        } else {
                                            if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                                nfcMsgDialog = new NormalMsgDialog(context);
                                                nfcMsgDialog.tvTitle.setText("控制失败");
                                                nfcMsgDialog.tvContent.setText("控制失败，请确保网络通畅后重试");
                                                nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                                nfcMsgDialog.tvRight.setText("好的");
                                                nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                                nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);

                                            }
                                        }
                                    } else {
                                        if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                            nfcMsgDialog = new NormalMsgDialog(context);
                                            nfcMsgDialog.tvTitle.setText("控制失败");
                                            nfcMsgDialog.tvContent.setText("控制失败，请确保网络通畅后重试");
                                            nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                            nfcMsgDialog.tvRight.setText("好的");
                                            nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                            nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                                        }
                                    }
                                    break;
                                }
                                // 成功但无数据时按控制失败处理
                            default:
                                if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                    nfcMsgDialog = new NormalMsgDialog(context);
                                    nfcMsgDialog.tvTitle.setText("控制失败");
                                    nfcMsgDialog.tvContent.setText("控制失败，请确保网络通畅后重试");
                                    nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                    nfcMsgDialog.tvRight.setText("好的");
                                    nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                    nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                                }
                                break;
                        }
                        // Clearing the shared tag data after a reply keeps the same tag from being
                        // handled again on the next list load.
                        APP.nfcData = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        APP.nfcData = null;
                    }
                });
    }

    /**
     * Opens the product binding web page for a tag. The product model comes from the cached
     * catalogue when it is there, otherwise from the server.
     */
    private void openNfcWebPage(NFCData nfcData) {
        Bundle bundle = new Bundle();
        String id = nfcData.getPid();

        // The page gets product id, serial and token, plus the tag's version only when that is
        // non-empty.
        String url = Const.ApiUrls.H5_URL + "/app/bind/product?id=" + id +
                "&sn=" + nfcData.getSn() + "&token=" + APP.getToken();
        String version = nfcData.getVersion();
        if (!TextUtils.isEmpty(version)) {
            url = url + "&version=" + version;
        }
        bundle.putString("url", url);

        // This cache is written by tryOpenProductEntity after every category's models have loaded.
        String productModelsJson = APP.getProductCategoriesJson();
        if (!TextUtils.isEmpty(productModelsJson)) {
            ArrayList<ProductCategory> productCategories =
                    (ArrayList<ProductCategory>) GsonUtils.fromJson(productModelsJson, new TypeToken<ArrayList<ProductCategory>>() {
                    }.getType());
            boolean hasModel = false;
            for (ProductCategory productCategory : productCategories) {
                if (null == productCategory.productModels) {
                    continue;
                }
                for (ProductModel productModel : productCategory.productModels) {
                    // A match by productId supplies the serialized model and an empty title for
                    // the web screen.
                    if (productModel.productId.equals(id)) {
                        hasModel = true;
                        bundle.putString("title", "");
                        bundle.putString("productJson", GsonUtils.toJson(productModel));
                        break;
                    }
                }
            }
            if (hasModel) {
                bundle.putString("sn", nfcData.getSn());
                bundle.putString("pid", id);
                bundle.putBoolean("clear", true);
                openActivity(WebViewActivityV2.class, bundle);
            } else {
                // A product that is missing from the cache is looked up on the server.
                fetchNfcProductModel(id, bundle, nfcData);
            }
        } else {
            fetchNfcProductModel(id, bundle, nfcData);
        }
    }

    /**
     * Handles a tag that names a product id and maybe a MAC. It opens the matching local device,
     * asks the user to pick among several, or opens the binding page when none match.
     */
    private void handleNfcLocalDevice(boolean isForgeScanNfc, NFCData nfcData) {
        ArrayList<DeviceListBean.ListBean> deviceListBeansFilterProductId = new ArrayList<DeviceListBean.ListBean>();
        // The forced path, used when the family has no devices, goes straight to the binding page.
        if (isForgeScanNfc) {
            openNfcWebPage(nfcData);
        } else {
            final String mac = nfcData.getMac();
            final String productId = nfcData.getPid();
            // Keeps real devices with the tag's product id and, when the tag has a MAC, the same
            // MAC.
            for (DeviceListBean.ListBean b2 : deviceAdapter.getData()) {
                if (b2.itemTyppe == 0) {
                    if (productId.equals(b2.productId)) {
                        if (TextUtils.isEmpty(mac)) {
                            deviceListBeansFilterProductId.add(b2);
                        } else {
                            if (b2.mac.equals(mac)) {
                                deviceListBeansFilterProductId.add(b2);
                            }
                        }
                    }
                }
            }
            if (deviceListBeansFilterProductId.size() > 0) {
                if (deviceListBeansFilterProductId.size() == 1) {
                    // netType "4" opens the NFC info screen; other devices open their product's
                    // info screen.
                    if ("4".equals(deviceListBeansFilterProductId.get(0).netType)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBeansFilterProductId.get(0)));
                        openActivity(NfcNormalDeviceInfoActivity.class, bundle);
                    } else {
                        // The home screen is opened first when the top screen is not MainActivity,
                        // so the info screen is pushed on top of it.
                        if (!(ActivityUtils.getTopActivity() instanceof MainActivity)) {
                            openActivity(HomeActivity.class);
                        }
                        Bundle bundle = new Bundle();
                        VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBeansFilterProductId.get(0).productKey);
                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBeansFilterProductId.get(0)));
                        openActivity(productEntity.getInfoClass(), bundle);
                    }

                } else {
                    // Copies are made so the selection popup works on its own objects, apart from
                    // the grid's items.
                    ArrayList<DeviceListBean.ListBean> dupListBeans = new ArrayList<DeviceListBean.ListBean>();
                    dupListBeans = (ArrayList<DeviceListBean.ListBean>) GsonUtils.fromJson(
                            GsonUtils.toJson(deviceListBeansFilterProductId), new TypeToken<ArrayList<DeviceListBean.ListBean>>() {
                            }.getType());
                    if (!TextUtils.isEmpty(mac)) {
                        boolean fin = false;
                        for (DeviceListBean.ListBean b2 : dupListBeans) {
                            // This check ignores case, e.g. "aa:bb" matches "AA:BB"; the first
                            // filtered device is then opened.
                            if (b2.mac.toUpperCase().equals(mac.toUpperCase())) {
                                fin = true;
                                break;
                            }
                        }
                        if (fin) {
                            if ("4".equals(deviceListBeansFilterProductId.get(0).netType)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBeansFilterProductId.get(0)));
                                openActivity(NfcNormalDeviceInfoActivity.class, bundle);
                            } else {
                                if (!(ActivityUtils.getTopActivity() instanceof MainActivity)) {
                                    openActivity(HomeActivity.class);
                                }
                                Bundle bundle = new Bundle();
                                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBeansFilterProductId.get(0).productKey);
                                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBeansFilterProductId.get(0)));
                                openActivity(productEntity.getInfoClass(), bundle);
                            }

                        } else {

                            if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                nfcMsgDialog = new NormalMsgDialog(context);
                                nfcMsgDialog.tvTitle.setText("未发现设备");
                                nfcMsgDialog.tvContent.setText("您要控制的设备不在当前家庭下，请添加设备或切换家庭。");
                                nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                nfcMsgDialog.tvRight.setText("好的");
                                nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                            }
                            APP.nfcData = null;
                        }
                    } else {
                        // Without a MAC, the user picks among the matching devices in a popup,
                        // which replaces any popup still open.
                        if (nfcDeviceSelectPopUp != null) {
                            nfcDeviceSelectPopUp.dismiss();
                        }
                        nfcDeviceSelectPopUp = new NfcDeviceSelectPopUp(context, dupListBeans);
                        nfcDeviceSelectPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
            } else {
                openNfcWebPage(nfcData);
            }
            // Cleared for every non-forced outcome once the tag has been handled.
            APP.nfcData = null;
        }

    }

    /**
     * Looks up the product model by id on the server and opens the binding page when an exact
     * match is returned. Otherwise it shows an error dialog.
     */
    private void fetchNfcProductModel(String id, Bundle bundle, NFCData nfcData) {
        String tempProductId = id;
        String sn = nfcData.getSn();
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        paramsMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        paramsMap.put("timestamp", SysUtils.getTime());
        paramsMap.put("productId", id);
        String mySign = SysUtils.getMD5Sign(paramsMap, Const.SIGN_SECRET);
        paramsMap.put("sign", mySign);
        deviceApi.getProductModels(paramsMap)
                .compose(loadingDialog)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<ProductModel>>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> respMsg) {

                        // Skips all handling when the screen has gone away during the request.
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            ProductModel productModel = null;
                            boolean hasModel = false;
                            if (respMsg.data.size() != 0) {
                                for (ProductModel productModel2 : respMsg.data) {
                                    if (tempProductId.equals(productModel2.productId)) {
                                        hasModel = true;
                                        productModel = productModel2;
                                        break;
                                    }
                                }
                            }
                            // The bundle already holds the URL from openNfcWebPage; title, serial,
                            // product id and model are added here.
                            if (hasModel) {
                                bundle.putString("title", "");
                                bundle.putString("sn", sn);
                                bundle.putString("pid", tempProductId);
                                bundle.putString("productJson", GsonUtils.toJson(productModel));
                                bundle.putBoolean("clear", true);
                                openActivity(WebViewActivityV2.class, bundle);
                            } else {
                                if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                    nfcMsgDialog = new NormalMsgDialog(context);
                                    nfcMsgDialog.tvTitle.setText("温馨提示");
                                    nfcMsgDialog.tvContent.setText("获取NFC信息失败");
                                    nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                    nfcMsgDialog.tvRight.setText("好的");
                                    nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                    nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                                }
                                APP.nfcData = null;
                            }
                        } else {
                            if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                                nfcMsgDialog = new NormalMsgDialog(context);
                                nfcMsgDialog.tvTitle.setText("温馨提示");
                                nfcMsgDialog.tvContent.setText("获取NFC信息失败");
                                nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                                nfcMsgDialog.tvRight.setText("好的");
                                nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                            }
                            APP.nfcData = null;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show a failure dialog and clear the tag data so it is not retried
                        // automatically.
                        super.onError(e);
                        if (nfcMsgDialog == null || !nfcMsgDialog.isShowing()) {
                            nfcMsgDialog = new NormalMsgDialog(context);
                            nfcMsgDialog.tvTitle.setText("温馨提示");
                            nfcMsgDialog.tvContent.setText("获取VCOO贴信息失败");
                            nfcMsgDialog.tvLeft.setVisibility(View.GONE);
                            nfcMsgDialog.tvRight.setText("好的");
                            nfcMsgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            nfcMsgDialog.setCountDownDissmiss(true, "好的", 3);
                        }
                        APP.nfcData = null;
                    }
                });
    }

    // 解绑前先把相关子设备的 spe_stat 置为 2，全部处理完后再解绑
    private void sendSubDeviceStatus(ArrayList<DeviceListBean.ListBean> modos, ArrayList<String> unCheckedDeviceModos, ArrayList<DeviceListBean.ListBean> deleteDeviceList) {
        // Each device finishes in one of three ways: no spe_stat value, spe_stat already "2", or a
        // sent command. All three add to sentCount, and the count reaching modos.size() starts the
        // unbind.
        for (DeviceListBean.ListBean b2 : modos) {
            String centralControlStatusCode = BaseVcooPointCode.getData(b2.propertyStatus, "spe_stat");
            if (TextUtils.isEmpty(centralControlStatusCode)) {
                // E.g. with three devices where one needs no command, the count is 1 after the
                // loop and reaches 3 when both replies arrive.
                if (++sentCount == modos.size()) {
                    unbindDevices(unCheckedDeviceModos, deleteDeviceList);
                }
                continue;
            }
            if ("2".equals(centralControlStatusCode)) {
                if (++sentCount == modos.size()) {
                    unbindDevices(unCheckedDeviceModos, deleteDeviceList);
                }
                continue;
            }
            // The command sets spe_stat to "2" with the same signed request format as
            // sendDeviceControl.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("spe_stat", "2");

            TreeMap<String, Object> params = new TreeMap<>();
            params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params.put("deviceId", b2.deviceId);
            params.put("messageContent", GsonUtils.toJson(hashMap));
            params.put("timeout", "5000");
            params.put("timestamp", SysUtils.getTime());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            String mySign = SysUtils.getMD5Sign(params, Const.SIGN_SECRET);
            params.put("sign", mySign);
            TreeMap<String, Object> logParams = new TreeMap<>(params);
            logParams.remove("accessToken");
            Log.e("BaseActivity:", "sendData:" + GsonUtils.toJson(logParams));

            deviceApi.sendData(params)
                    .compose(loadingDialog)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<Object>>(context, loadingDialog) {
                        @Override
                        public void onNext(RespMsg<Object> respMsg) {
                            super.onNext(respMsg);
                            // Success and failure both count, so one failed command does not block
                            // the unbind.
                            if (++sentCount == modos.size()) {
                                unbindDevices(unCheckedDeviceModos, deleteDeviceList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (++sentCount == modos.size()) {
                                unbindDevices(unCheckedDeviceModos, deleteDeviceList);
                            }
                        }
                    });
        }
    }

    // 取出需要随中控一起处理的设备：未删除中控时只保留本次要删除的子设备
    private ArrayList<DeviceListBean.ListBean> filterCentralControlDevices(List<DeviceListBean.ListBean> modos, ArrayList<DeviceListBean.ListBean> deleteListBean) {
        // Picks, from the given devices, the non-central devices of product series that include a
        // central-control product.
        ArrayList<DeviceListBean.ListBean> text = new ArrayList<DeviceListBean.ListBean>();
        boolean hasCentralControl = false;
        String realCentralProductKey = "";
        for (DeviceListBean.ListBean b2 : modos) {
            // Only devices whose productKey appears in the series list take part. Central-control
            // ones set the flag and record their key; the others are collected.
            for (VcooDeviceTypeList.ProductEntity productEntity : VcooDeviceTypeList.getProductMoSeriesList()) {
                if (b2.productKey.equals(productEntity.productId)) {
                    if (productEntity.isCentralControl) {
                        hasCentralControl = true;
                        realCentralProductKey = b2.productKey;
                    } else {
                        text.add(b2);
                    }
                }
            }
        }

        // Without a central-control device there is nothing to prepare, so an empty list is
        // returned.
        if (!hasCentralControl) {
            text.clear();
            return text;
        } else {
            boolean deleteCentral = false;
            // Deleting a device with the recorded central-control key means every collected device
            // is returned.
            for (DeviceListBean.ListBean b2 : deleteListBean) {
                if (realCentralProductKey.equals(b2.productKey)) {
                    deleteCentral = true;
                }
            }
            if (deleteCentral) {
                return text;
            } else {
                ArrayList<DeviceListBean.ListBean> finalModos = new ArrayList<>();
                // Otherwise only collected devices that are also being deleted are kept, matched
                // by deviceId. E.g. with B and C collected and only B checked, the result is [B].
                for (int i = 0; i < deleteListBean.size(); i++) {
                    for (int j = 0; j < text.size(); j++) {
                        if (deleteListBean.get(i).deviceId.equals(text.get(j).deviceId)) {
                            finalModos.add(deleteListBean.get(i));
                        }
                    }
                }
                text.clear();
                text.addAll(finalModos);
                return text;
            }
        }
    }

    private void initDeviceAdapter() {
        // The adapter is given deviceList itself, so changes to deviceList show after a notify.
        deviceAdapter = new DeviceListAdapter(this, R.layout.item_device_v3, deviceList);
    }

    // 供本页的列表监听与 NFC 控制任务读写本页状态
    static NormalMsgDialog getMsgDialog(DeviceFragmentV3 fragment) {
        return fragment.nfcMsgDialog;
    }

    static void setMsgDialog(DeviceFragmentV3 fragment, NormalMsgDialog dialog) {
        fragment.nfcMsgDialog = dialog;
    }

    static boolean isEditMode(DeviceFragmentV3 fragment) {
        return fragment.selectMode;
    }

    static void setEditMode(DeviceFragmentV3 fragment, boolean selectMode) {
        fragment.selectMode = selectMode;
    }

    /**
     * These forwarders reach private NFC handlers for code outside this instance, running on
     * whatever thread calls them.
     */
    static void controlByApi(DeviceFragmentV3 fragment, NFCData nfcData) {
        fragment.sendNfcCloudControl(nfcData);
    }

    static void controlBySn(DeviceFragmentV3 fragment, NFCData nfcData) {
        fragment.checkNfcSn(nfcData);
    }

    static void controlByPid(DeviceFragmentV3 fragment, boolean isForgeScanNfc, NFCData nfcData) {
        fragment.handleNfcLocalDevice(isForgeScanNfc, nfcData);
    }

    /**
     * Listens for Bluetooth on/off changes and ACL connect or disconnect broadcasts.
     */
    private void registerBluetoothReceiver() {
        bluetoothReceiver = new BluetoothMonitorReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        getActivity().registerReceiver(bluetoothReceiver, filter);

    }

    /**
     * Appends placeholder items at the end. Type 1 is the loading item and type 2 the empty-state
     * item; every list walk that wants devices filters on itemTyppe 0.
     */
    private void addFooterItems(boolean isAddLoadingView, boolean isAddEmptyView) {
        if (isAddLoadingView) {
            DeviceListBean.ListBean b2 = new DeviceListBean.ListBean();
            b2.itemTyppe = 1;
            deviceList.add(deviceList.size(), b2);
        }
        if (isAddEmptyView) {
            DeviceListBean.ListBean b2 = new DeviceListBean.ListBean();
            b2.itemTyppe = 2;
            deviceList.add(deviceList.size(), b2);
        }
    }

    /**
     * When this object is registered, EventBus passes every EventBusEntity to each handler taking
     * that type, so each one checks the tag first. Status or name changes reload page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity egb) {
        try {
            if (egb.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    egb.tag.equals("Event_Vcoo_Device_Name_Change")
            ) {
                pageNum = 1;
                loadUserDevices(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies pushed data points to the matching device. Values are written only when a pushed key
     * is one of the device's focusDataPoints, and then every pushed value is written.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataPointChange(EventBusEntity egb) {
        try {
            // An empty list has nothing to update.
            if (deviceAdapter.getData().size() <= 0) {
                return;
            }
            if (egb.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                boolean needNotify = false;
                List<DeviceListBean.ListBean> realDeviceListBeans = deviceAdapter.getData();

                AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) egb.data;

                for (DeviceListBean.ListBean b2 : realDeviceListBeans) {
                    if (aliPushDeviceDataPoint.deviceId.equals(b2.deviceId)) {

                        for (String key : b2.focusDataPoints
                        ) {
                            HashMap<String, Object> itemMap = BLJSON.parseObject(JSON.toJSONString(aliPushDeviceDataPoint.items), HashMap.class);
                            for (String k2 : itemMap.keySet()
                            ) {
                                if (k2.equals(key)) {
                                    needNotify = true;

                                    HashMap<String, Object> hashMap;
                                    hashMap = BLJSON.parseObject(JSON.toJSONString(aliPushDeviceDataPoint.items), HashMap.class);
                                    for (Object en : hashMap.keySet()) {
                                        String str = hashMap.get(en) + "";
                                        if (str.endsWith(".0")) {
                                            // As in sendDeviceControl, values whose text ends in
                                            // ".0" are rounded, e.g. 30.0 becomes "30".
                                            BaseVcooPointCode.changeDataPoint(b2.propertyStatus, en.toString(), Math.round(Double.parseDouble(hashMap.get(en) + "")) + "",
                                                    "阿里推送修改数据点", SysUtils.getTime(), false);
                                        } else {
                                            BaseVcooPointCode.changeDataPoint(b2.propertyStatus, en.toString(), hashMap.get(en) + "",
                                                    "阿里推送修改数据点", SysUtils.getTime(), false);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                // Data is updated even while a command is in flight, but the redraw waits for the
                // control timer.
                if (needNotify && !sendingControl) {
                    deviceAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListChange(EventBusEntity egb) {
        try {
            if (egb.tag.equals("Event_Vcoo_Device_List")) {
                // Only a flag is set here; onResume does the reload when the tab is next shown.
                deviceListChanged = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListChangeFromAli(EventBusEntity egb) {
        try {
            if (egb.tag.equals("Event_Vcoo_Device_List_From_Ali")) {
                // The reload happens only while the screen is alive.
                if (ActivityUtils.isActivityAlive(context)) {
                    pageNum = 1;
                    loadUserDevices(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createFamily(VcooEventCreateFamilyEntity vcooEventCreateFamilyEntity) {
        if (vcooEventCreateFamilyEntity.tag.equals("Event_Vcoo_Create_Family")) {
            // Family creation and deletion both reload the family list, which reselects a valid
            // family and rebuilds the grid.
            loadFamilyList(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteFamily(VcooEventDeleteFamilyEntity vcooEventDeleteFamilyEntity) {
        if (vcooEventDeleteFamilyEntity.tag.equals("Event_Vcoo_Delete_Family")) {
            loadFamilyList(false);
        }
    }

    /**
     * Opens the pushed device's info screen, marked to show the clean reminder when spNoticeState
     * is "1". Devices whose firmware status is "3" get a toast instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceY9CleanRemind(EventBusEntity vcooEventEntity) {
        try {
            if (vcooEventEntity.tag.equals("Event_Vcoo_Device_Y9_Clean_Remind")) {
                if (TextUtils.isEmpty(vcooEventEntity.deviceId)) {
                    return;
                }
                Bundle spValue = (Bundle) vcooEventEntity.data;
                for (DeviceListBean.ListBean b2 : deviceAdapter.getData()) {
                    if (b2.deviceId.equals(vcooEventEntity.deviceId)) {
                        if (null != b2.devicesBean && "3".equals(b2.devicesBean.status)) {
                            showToast("设备正在升级中\n请稍后");
                            return;
                        }
                        // When DeviceUtils returns true the navigation is skipped; the status == 1
                        // check is passed to it.
                        if (DeviceUtils.isEnableWaningDialogForVcooV3(context, b2.status == 1)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(b2.productKey);
                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(b2));
                        if ("1".equals(spValue.getString("spNoticeState"))) {
                            bundle.putBoolean("isShowCleanRemind", true);
                        }
                        openActivity(productEntity.getInfoClass(), bundle);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles freshly read tag data once a user is logged in. An empty family takes the forced
     * path straight to binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNFCSetData(EventBusEntity vcooEventEntity) {
        try {
            if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
                return;
            }
            if (vcooEventEntity.tag.equals("Event_Vcoo_NFC_Set_Data")) {
                int deviceNum = 0;
                for (DeviceListBean.ListBean b2 : deviceAdapter.getData()) {
                    if (b2.itemTyppe == 0) {
                        deviceNum++;
                    }
                }
                if (deviceAdapter != null && deviceNum > 0) {
                    handleNfcData(false);
                } else {
                    handleNfcData(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches pending tag data on its "ver" field. "01" matches local devices, "02" resolves a
     * serial first, and "03" or "04" run a control task on a background thread. Other versions are
     * ignored.
     */
    private void handleNfcData(boolean isForgeScanNfc) {
        if (APP.nfcData != null && APP.nfcData.size() > 0) {
            LogUtil.d("nfcData=" + GsonUtils.toJson(APP.nfcData));
            NFCData nfcData = new NFCData(APP.nfcData);
            String nfcVersion = nfcData.getVer();
            if ("01".equals(nfcVersion)) {
                handleNfcLocalDevice(isForgeScanNfc, nfcData);
            } else if ("02".equals(nfcVersion)) {
                // checkNfcSn rewrites the data as version "01" with a product id and dispatches
                // again.
                checkNfcSn(nfcData);
            } else if ("03".equals(nfcVersion) || "04".equals(nfcVersion)) {
                // The task calls back into this fragment through the static forwarders above.
                NfcControlTimerTask nfcControlTimerTask = new NfcControlTimerTask(this, nfcData, isForgeScanNfc);
                ThreadPool.BACKGROUND.execute(nfcControlTimerTask);
            }
        }
    }

    /**
     * Resolves the tag's serial to a product id, then rewrites the shared tag data as version "01"
     * and handles it again.
     */
    private void checkNfcSn(NFCData nfcData) {

        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("sn", nfcData.getSn());
        paramsMap.put("accessToken", APP.getToken());
        paramsMap.put("timestamp", SysUtils.getTime());
        paramsMap.put("accessKeyId", Const.ACCESS_KEY_ID);

        String mySign = SysUtils.getMD5Sign(paramsMap, Const.SIGN_SECRET);
        paramsMap.put("sign", mySign);

        deviceApi.checkSn(paramsMap)
                .compose(loadingDialog)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<SnCheckBean>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<SnCheckBean> respMsgSnCheckBean) {
                        try {
                            super.onNext(respMsgSnCheckBean);
                            if (respMsgSnCheckBean.code == 200) {
                                if (null != respMsgSnCheckBean.data && !TextUtils.isEmpty(respMsgSnCheckBean.data.productId)) {
                                    // Rewriting ver and pid lets the second pass take the
                                    // local-device route.
                                    APP.nfcData.put("ver", "01");
                                    APP.nfcData.put("pid", respMsgSnCheckBean.data.productId);

                                    int deviceNum = 0;
                                    for (DeviceListBean.ListBean b2 : deviceAdapter.getData()) {
                                        if (b2.itemTyppe == 0) {
                                            deviceNum++;
                                        }
                                    }

                                    // As in onNFCSetData, an empty device list forces the binding
                                    // path.
                                    if (deviceAdapter != null && deviceNum > 0) {
                                        handleNfcData(false);
                                    } else {
                                        handleNfcData(true);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the finish handler skips the keyboard call once the fragment is detached.
        hostActivity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, the receiver registered in initView, the refresh
        // timer and the BLE scan manager.
        unbinder3.unbind();
        if (bluetoothReceiver != null) {
            getActivity().unregisterReceiver(bluetoothReceiver);
        }
        if (null != refreshTimer) {
            refreshTimer.cancel();
        }
        y1.BleDeviceManager.getInstance().destroy();
    }

    /**
     * Applies an upgrade push to the matching list item and to the progress popup. Pushes older
     * than the last accepted status are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPush(EventBusEntity egb) {
        if (!"Event_Vcoo_Ota_Upgrading".equals(egb.tag)) {
            return;
        }
        AliPushOtaUpdateMessage message = (AliPushOtaUpdateMessage) egb.data;
        LogUtil.d("otaAliPush0");
        if (null != deviceAdapter && deviceAdapter.getData().size() != 0) {

            for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                if (deviceAdapter.getData().get(i).itemTyppe == 0) {
                    // Items are matched by deviceName here, not by deviceId.
                    if (deviceAdapter.getData().get(i).deviceName.equals(message.deviceName)) {
                        final DeviceListBean.ListBean b2 = deviceAdapter.getData().get(i);
                        if (null != message.items.upgrading.mcu) {
                            // Status "65" while the popup is open closes it, records the message
                            // and returns before the status-order check.
                            if ("65".equals(message.items.upgrading.mcu.upgradeStatus) && otaPopUp != null && otaPopUp.isShowing()) {
                                otaPopUp.dismiss();

                                deviceAdapter.notifyItemChanged(i);
                                message.timeLong = System.currentTimeMillis();
                                otaUpdateMessages.add(message);
                                return;
                            }
                            // Otherwise the pushed status is copied into the item's firmware
                            // status, with the wifi value applied after the mcu one.
                            b2.devicesBean.upgradeStatus = message.items.upgrading.mcu.upgradeStatus;
                        }

                        if (null != message.items.upgrading.wifi) {
                            if ("65".equals(message.items.upgrading.wifi.upgradeStatus) && otaPopUp != null && otaPopUp.isShowing()) {
                                otaPopUp.dismiss();

                                deviceAdapter.notifyItemChanged(i);
                                message.timeLong = System.currentTimeMillis();
                                otaUpdateMessages.add(message);
                                return;
                            }
                            b2.devicesBean.upgradeStatus = message.items.upgrading.wifi.upgradeStatus;
                        }
                        deviceAdapter.notifyItemChanged(i);
                        message.timeLong = System.currentTimeMillis();
                        otaUpdateMessages.add(message);

                        // The OTA dialog's list is refreshed only while it is open.
                        if (otaDialog.isShowing()) {
                            otaUpdateAdapter.setNewData(otaUpdateMessages);
                        }

                    }
                }
            }
        }
        // A placeholder entry lets a push update the popup state even when no upgrade was started
        // from this screen.
        if (otaUpdateDevices == null) {
            otaUpdateDevices = new ArrayList<>();
            OtaCheckUpdateBean.DevicesBean devicesBean = new OtaCheckUpdateBean.DevicesBean();
            otaUpdateDevices.add(devicesBean);
        }
        try {
            // 忽略比当前状态更早的推送
            if (null != message.items.upgrading.mcu) {
                // E.g. with the cache at 49, a push of "33" is dropped and a push of "65" is
                // accepted and stored.
                if (otaUpgradeStatusCache > Integer.parseInt(message.items.upgrading.mcu.upgradeStatus)) {
                    LogUtil.d("otaAliPush3");
                    return;
                }
                otaUpgradeStatusCache = Integer.parseInt(message.items.upgrading.mcu.upgradeStatus);
                otaUpdateDevices.get(0).upgradeStatus = message.items.upgrading.mcu.upgradeStatus;
            }

            if (null != message.items.upgrading.wifi) {
                if (otaUpgradeStatusCache > Integer.parseInt(message.items.upgrading.wifi.upgradeStatus)) {
                    LogUtil.d("otaAliPush4");
                    return;
                }
                otaUpgradeStatusCache = Integer.parseInt(message.items.upgrading.wifi.upgradeStatus);
                otaUpdateDevices.get(0).upgradeStatus = message.items.upgrading.wifi.upgradeStatus;
            }

        } catch (NumberFormatException e) {
            // A status that is not a number is logged and the popup is still updated below.
            e.printStackTrace();
        }
        updateOtaProgressBar(true);


    }

    /**
     * Applies a secondary upgrade push. Status "1" marks the item as upgrading ("3"), which blocks
     * taps and clean-reminder navigation, and "2" sets it back to "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushOther(EventBusEntity egb) {
        if (!"Event_Vcoo_Ota_Upgrading_Other".equals(egb.tag)) {
            return;
        }
        AliPushOtaOtherUpdateMessage message = (AliPushOtaOtherUpdateMessage) egb.data;

        for (int i = 0; i < deviceAdapter.getData().size(); i++) {
            if (deviceAdapter.getData().get(i).itemTyppe == 0) {
                if (deviceAdapter.getData().get(i).deviceId.equals(message.deviceId)) {
                    if ("1".equals(message.items.status)) {
                        deviceAdapter.getData().get(i).devicesBean.status = "3";
                    } else if ("2".equals(message.items.status)) {
                        deviceAdapter.getData().get(i).devicesBean.status = "1";
                    }
                    message.timeLong = System.currentTimeMillis();
                    otaOtherMessages.add(message);
                    // Refreshes the OTA dialog's second list only while it is open.
                    if (otaDialog.isShowing()) {
                        otaOtherUpdateAdapter.setNewData(otaOtherMessages);
                    }
                    deviceAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushTest(EventBusEntity egb) {
        if (!"Event_Vcoo_Ota_Upgrading_Test".equals(egb.tag)) {
            return;
        }
        AliPushOtaTestMessage message = GsonUtils.fromJson(egb.message, AliPushOtaTestMessage.class);
        // Logs the time from the message's send time to its arrival, in milliseconds.
        long costTime = System.currentTimeMillis() - message.time;
        LogUtils.log(4, "num:" + message.num + ",time:" + costTime + "毫秒");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBase eb) {
        // Reloads the families only for a "Refresh" event whose class field is
        // DevicePageFragmentV2.class, compared by reference.
        if (eb.classStr == DevicePageFragmentV2.class && "Refresh".equals(eb.message)) {
            loadFamilyList(false);
        }
    }

    /**
     * Each time the tab resumes it shows the stored family, sends the user to login, or loads
     * families. Then it restarts BLE scanning, runs any pending list reload, tidies the BLE popup
     * and calls the subscription endpoint.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_id")) &&
                !TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_name"))
        ) {
            tvMyFamily.setText(SharedPreferencesUtils.getString("user_info", "family_name"));
        } else if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
            openActivity(LoginActivity.class);
        } else {
            loadFamilyList(false);
        }

        refreshBluetoothState();

        // The flag is cleared before reloading, so events that arrive during the reload set it
        // again.
        if (deviceListChanged) {
            deviceListChanged = false;
            pageNum = 1;
            loadUserDevices(false);
            loadProductCategories(false);
        }
        // A popup left open with no scanned devices is closed.
        if (null != bleDevicePopup && bleDevicePopup.isShowing()) {
            if (y1.BleDeviceManager.getInstance().devices.size() == 0) {
                bleDevicePopup.dismiss();
            }
        }
        // Despite its name, this calls the server's cancel-subscription endpoint.
        subscribeDeviceProperty();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible rechecks Bluetooth so scanning follows the visible tab.
        if (isVisibleToUser) {
            refreshBluetoothState();
        }
    }

    /**
     * Scans only when BLE is supported, switched on and permitted. In every other case the badge
     * is hidden, and unsupported hardware also clears bleDevices.
     */
    private void refreshBluetoothState() {
        if (com.clj.fastble.BleManager.getInstance().isSupportBle()) {
            if (com.clj.fastble.BleManager.getInstance().isBlueEnable()) {

                boolean rs = PermissionUtils.isGranted(PermissionGroups.getBlePermissions());
                if (rs) {
                    startBluetoothScan();
                } else {
                    if (null != tvBleCount) {
                        tvBleCount.setVisibility(View.GONE);
                    }
                }
            } else {
                if (null != tvBleCount) {
                    tvBleCount.setVisibility(View.GONE);
                }
            }
        } else {
            bleDevices.clear();

            if (null != tvBleCount) {
                tvBleCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Initializes the scan manager, installs the callback and starts a scan. Results update the
     * badge and the BLE popup.
     */
    private void startBluetoothScan() {
        y1.BleDeviceManager.getInstance().init(context);
        y1.BleDeviceManager.getInstance().setScanCallback(new y1.BleDeviceManager.BleScanCallback() {
            @Override
            public void onScanStarted(boolean b) {

            }

            @Override
            public void onScanning(r5.BleDevice bleDevice) {
                // Results that arrive after the screen has gone are ignored.
                if (!ActivityUtils.isActivityAlive(context)) {
                    return;
                }
                tvBleCount.setText("" + y1.BleDeviceManager.getInstance().devices.size());
                if (y1.BleDeviceManager.getInstance().devices.size() > 0) {
                    tvBleCount.setVisibility(View.VISIBLE);
                    bleDevicePopup.setData(y1.BleDeviceManager.getInstance().devices);
                    // The popup opens on new results unless it is already open or the user closed
                    // it.
                    if (!bleDevicePopup.isShowing() && !blePopupDismissed) {
                        bleDevicePopup.showPopupWindow();
                    }
                }

            }

            @Override
            public void onScanFinished(List<r5.BleDevice> list) {
                if (!ActivityUtils.isActivityAlive(context)) {
                    return;
                }
                tvBleCount.setText("" + y1.BleDeviceManager.getInstance().devices.size());
                // Stops the popup's refresh spinner when a scan it started is over.
                if (bleDevicePopup.swipe.isRefreshing()) {
                    bleDevicePopup.swipe.setRefreshing(false);
                }
                if (y1.BleDeviceManager.getInstance().devices.size() > 0) {
                    tvBleCount.setVisibility(View.VISIBLE);
                    bleDevicePopup.setData(y1.BleDeviceManager.getInstance().devices);
                    if (!bleDevicePopup.isShowing() && !blePopupDismissed) {
                        bleDevicePopup.showPopupWindow();
                    }
                } else {
                    // An empty result still reaches the popup so it stops listing old devices.
                    bleDevicePopup.setData(y1.BleDeviceManager.getInstance().devices);
                    tvBleCount.setVisibility(View.GONE);
                }

            }
        });
        y1.BleDeviceManager.getInstance().startScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != y1.BleDeviceManager.getInstance()) {
            // Scanning stops while the tab is paused; onResume starts it again.
            y1.BleDeviceManager.getInstance().stopScan();
            y1.BleDeviceManager.getInstance().pause();
        }
    }

    /**
     * Writes the catalogue JSON that openNfcWebPage reads, once the model count matches the
     * category count, e.g. after the 4th of 4 replies.
     */
    private void tryOpenProductEntity() {
        if (productCategories.size() == loadedCategoryCount) {
            APP.setProductCategoriesJson(GsonUtils.toJson(productCategories));
        }
    }

    /**
     * Sends a signed, token-only request to cancel all device subscriptions and logs when it
     * succeeds.
     */
    private void subscribeDeviceProperty() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", APP.getToken());
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        String mySign = SysUtils.getMD5Sign(params, Const.SIGN_SECRET);
        params.put("sign", mySign);
        LogUtil.d("" + System.currentTimeMillis());
        deviceApi.cancelDeviceSubscription(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<Object> respMsgObject) {
                        try {
                            super.onNext(respMsgObject);
                            LogUtil.d(System.currentTimeMillis() + "");
                            if (respMsgObject.code == 200) {
                                Log.e(logTag, "取消所有设备订阅");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (APP.isDebug()) {
                                showToast("subscribeDeviceProperty:" + e.toString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Loads product categories, then the models of each one. The catalogue is cached only after
     * every category has replied.
     */
    private void loadProductCategories(boolean isNewTask) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        paramsMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        paramsMap.put("timestamp", SysUtils.getTime());
        String mySign = SysUtils.getMD5Sign(paramsMap, Const.SIGN_SECRET);
        paramsMap.put("sign", mySign);
        deviceApi.getProductCategories(paramsMap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<ProductCategory>>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<List<ProductCategory>> respMsgList) {
                        super.onNext(respMsgList);
                        if (respMsgList.code == 200) {
                            // The first category is flagged as selected before the list is stored.
                            respMsgList.data.get(0).isSelect = true;
                            productCategories = respMsgList.data;
                            for (ProductCategory productCategory : respMsgList.data) {
                                // One model request per category. Their replies may arrive in any
                                // order.
                                loadProductModels(productCategory, isNewTask);
                            }
                        }
                    }
                });
    }

    /**
     * Loads one category's models into that category object and counts the reply toward caching
     * the catalogue.
     */
    private void loadProductModels(ProductCategory productCategory, boolean isNewTask) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        paramsMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        paramsMap.put("timestamp", SysUtils.getTime());
        paramsMap.put("categoryId", productCategory.id);
        String mySign = SysUtils.getMD5Sign(paramsMap, Const.SIGN_SECRET);
        paramsMap.put("sign", mySign);
        deviceApi.getProductModelsByCategory(paramsMap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<ProductModel>>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> respMsgList) {
                        super.onNext(respMsgList);
                        // Counted before checking the code, so failed replies also count toward
                        // the total.
                        loadedCategoryCount++;
                        if (respMsgList.code == 200) {
                            productCategory.productModels = respMsgList.data;
                        }
                        tryOpenProductEntity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors count as well, so a failed category does not stop the others from
                        // being cached.
                        loadedCategoryCount++;
                        tryOpenProductEntity();
                    }
                });
    }

    /**
     * Inner receiver that restarts or stops BLE scanning when Bluetooth is switched on or off.
     */
    public class BluetoothMonitorReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case BluetoothAdapter.ACTION_STATE_CHANGED: {
                        // 监听蓝牙开关状态
                        int adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                        // The default of 0 matches neither state, so a broadcast without a state
                        // is ignored.
                        switch (adapterState) {
                            case BluetoothAdapter.STATE_ON: {
                                refreshBluetoothState();
                            }
                            break;
                            case BluetoothAdapter.STATE_OFF: {
                                // Turning Bluetooth off cancels a scan in progress before the
                                // badge is hidden.
                                if (com.clj.fastble.BleManager.getInstance().getScanState() == BleScanState.STATE_SCANNING) {
                                    com.clj.fastble.BleManager.getInstance().cancelScan();
                                }
                                refreshBluetoothState();
                            }
                            break;
                            default:
                                break;
                        }
                    }
                    break;
                    // Connection broadcasts are received but ignored.
                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        // 监听蓝牙连接状态
                        break;
                    case BluetoothDevice.ACTION_ACL_CONNECTED:
                        // 监听蓝牙连接状态
                        break;
                    default:
                        break;
                }
            }
        }

    }


}
