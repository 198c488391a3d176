/*
 * Serves as the base screen for the app's pages. It builds the page from a layout id, sets up the
 * status bar, loading dialogs and warning popups, registers with EventBus, and turns NFC tags from
 * foreground dispatch and reader mode into a parsed map that it posts as a sticky event. For
 * device pages it keeps dataPointList, the device's property values: they are fetched from signed
 * device endpoints, edited by pushed messages and updated optimistically by outgoing commands.
 * Every command send sets isBlock and shows the new values at once through tempUpdateUi; a failure
 * posts a JSON snapshot taken beforehand so the screen reverts, and a success triggers a delayed
 * refetch plus a 3-second timer that clears isBlock and calls updateUI. onCreate runs
 * createPersenter, initView, initListener, initData and then initNFC in that order, and onResume
 * refreshes device detail, re-enables NFC and reports one pending after-sale mapping.
 */
package cn.aldevia.vatti.ui;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

import config.ActivityConfig;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SubscriberUtils;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.ConsumerDialog;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.net.model.NetResultCode;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.configwifi.bean.WifiMappingBean;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.SpecialRrpcRespone;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDevicePointCode;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog_Green;
import cn.aldevia.vatti.dialog.WarningOtherDialog_GreenV2;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.dialog.vcoo.WarningOtherPopupGreen;
import cn.aldevia.vatti.dialog.vcoo.WarningOtherPopupOrange;
import cn.aldevia.vatti.dialog.vcoo.WarningPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.AfterSaleService;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.http.service.FamilyService;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.aftersale.CheckNFCNormalActivity;
import cn.aldevia.vatti.ui.aftersale.WriteNFCHMActivity;
import cn.aldevia.vatti.ui.aftersale.WriteNFCNormalActivity;
import cn.aldevia.vatti.ui.device.factorymode.DeviceDataPointActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.HexUtil;
import cn.aldevia.vatti.utils.RomUtils;
import cn.aldevia.vatti.utils.vcoo.NFCUtil;
import cn.aldevia.vatti.utils.vcoo.NetWorkBroadcastReceiver;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorrodor.dialog.BaseDialog;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.mvp.IContract;
import com.dorrodor.mvp.ListPersenter;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import razerdp.basepopup.BasePopupWindow;

/**
 * Pages extend this with their presenter type P and must return a layout id; the protected flags
 * below are read during onCreate, so a page has to set them in its field initializers or
 * constructor for them to take effect.
 */
public abstract class BaseActivity<P extends BasePersenter> extends AppCompatActivity implements IContract.IView {
    /**
     * Assigned from getContext() in onCreate, which returns this activity, so it is null for any
     * code that runs before onCreate.
     */
    public Context mContext;
    /**
     * Filled by createPersenter() after the content view is bound and before initView; it may be
     * null, and a ListPersenter also gets bindRecycler() called on it.
     */
    protected P mPersenter;
    /**
     * Created lazily by initCacheHandler and reused, so that removeCallbacks can cancel the one
     * pending delayed getDeviceData before a new one is posted.
     */
    private MyRunnable myRunnable;
    private MyRunnableForDataType myRunnableForDataType;
    /**
     * Receives the outcome of sends and fetches; it is cleared in onDestroy and by
     * removeOnHttpListener, and every caller checks it for null.
     */
    private OnHttpListener mOnHttpListener;
    private OnGetDataPointListener mOnGetDataPointListener;
    /**
     * Shared by every send method: it is built on the first successful RRPC reply and restarted on
     * each later one, so isBlock clears and updateUI runs 3 seconds after the last success.
     */
    public CountDownTimer mCountDownTimer;
    /**
     * Debounce timer for pushed values that arrive while isBlock is set; it is built on the first
     * such push together with mTempRefrushHashMap.
     */
    private CountDownTimer mTempRefrushCountDownTimer;
    /**
     * Holds the pushed values buffered during a send, keyed by identifier; a later push for the
     * same key overwrites the earlier one.
     */
    private HashMap<String, String> mTempRefrushHashMap;
    /**
     * The time of the most recent buffered push; the buffered values are all applied with this one
     * time.
     */
    private String mTempRefrushTime;
    /**
     * Null on devices without NFC, and every NFC path checks for that before using it.
     */
    private NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;
    private SmartRecipesService smartRecipesService;
    private NormalMsgDialog inviewPopUp;
    /**
     * When true, the back key needs two presses within 2000 ms to leave the page, and
     * swipe-to-exit in dispatchTouchEvent is disabled.
     */
    protected boolean mDoubleClick2Exit = false;
    /**
     * Time of the last back press that showed the exit toast; onResume resets it to 0 so an
     * earlier press never counts.
     */
    private long mStart;
    /**
     * Read at the start of onCreate: a translucent status bar forces the bar colour to 0
     * (transparent) and turns off hasFitsSystemWindows.
     */
    protected boolean mTranslucentStatus = false;
    /**
     * When true, onCreate sets window flag 1024 (FLAG_FULLSCREEN) before super.onCreate, and the
     * status-bar colour setup is skipped.
     */
    protected boolean mStatusBarHidden = false;
    /**
     * Packed ARGB colour for the optional cs_status_bar view; the default -1 is opaque white.
     */
    @ColorInt
    protected int mStatusBarColor = -1;
    protected boolean hasFitsSystemWindows = true;
    protected boolean hasStatusBarDarkFont = ActivityConfig.Defaults.statusBarDarkFont;
    /**
     * When true, a touch-down that comes too soon after the last accepted one is swallowed in
     * dispatchTouchEvent.
     */
    protected boolean hasClicksInspect = true;
    /**
     * Time of the last touch-down that was let through; dropped touches do not move it forward.
     */
    private long mClicksInspectLastTime;
    /**
     * When true, a touch-down that no view consumes hides the soft keyboard.
     */
    protected boolean hasEventHideInput = true;
    /**
     * Enables swipe-from-left-edge to finish the page; the window width it needs is measured in
     * onCreate only when this is true.
     */
    protected boolean hasLeftMoveExit = false;
    /**
     * Flags that the older login pages set in their constructors (animFlag: LoginForSMSActivity,
     * LoginSMSAuthActivity; customFlag: LoginSMSAuthSimpleActivity); nothing here reads them.
     */
    protected boolean animFlag = false;
    protected boolean customFlag = false;
    /**
     * When true and the page has a layout, onCreate paints the decor view white.
     */
    protected boolean hasResetActivityBackground = ActivityConfig.Defaults.resetActivityBackground;
    /**
     * X position of a touch-down inside the left edge zone; -1 means no swipe is in progress.
     */
    private float mLeftMoveDownX = -1.0F;
    /**
     * Applied to the loading dialog whenever it is built or shown, so changing it affects the next
     * showLoadDialog.
     */
    protected boolean canLoadingCancel = true;
    @AnimRes
    protected int mActivityAnimOpen = ActivityConfig.Defaults.activityAnimOpen;
    @AnimRes
    protected int mActivityAnimClose = ActivityConfig.Defaults.activityAnimClose;
    /**
     * Initialised lazily by onCreate or showHttpStatusView; swipe-exit moves this view sideways.
     */
    private View mDecorView;
    /**
     * Measured only when hasLeftMoveExit is set, and the swipe thresholds are fractions of it.
     */
    private int mWindowWidth = -1;
    private int mWindowHeight = -1;
    /**
     * The fragment-based loading dialog used by showLoadDialog and dismissLoadDialog;
     * showHttpStatusView skips the loading overlay while it is visible.
     */
    private BaseDialog mLoadingDilaog = new BaseDialog();
    private FrameLayout contentParent;
    /**
     * Caches status overlay views by status code so each layout is inflated once;
     * mMarginStatusArray holds the variant pushed below the action bar.
     */
    private SparseArray<View> mStatusArray;
    private SparseArray<View> mMarginStatusArray;
    /**
     * When true, every activity result is also passed on to all attached fragments.
     */
    protected boolean hasFragmentResult = true;
    private PowerManager mPowerManager;
    /**
     * Created in onCreate as a full wake lock (level 26); keepScreenOn keeps acquire and release
     * paired.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * When true, each successful RRPC send schedules a getDeviceData 8 seconds later.
     */
    public boolean isVcooCloudDevice = true;
    /**
     * Set from device detail (status 1) or a pushed status "1"; the offline popup finishes the
     * page if this is still false when the popup is dismissed.
     */
    protected boolean isOnline = false;
    /**
     * Cleared after the first data fetch returns, whether or not it succeeded.
     */
    protected boolean isFirstGetData = true;
    /**
     * Set while a command is in flight; it stops push updates from redrawing, and it is cleared on
     * failure or by the 3-second timer after a success.
     */
    public boolean isBlock = false;
    /**
     * Set when a command is refused as not controllable; nothing in this class sets it back to
     * false.
     */
    public boolean isResetUI = false;
    /**
     * When true on a developer phone, outgoing message content is shown in a dialog, and some send
     * paths then skip their debug toast.
     */
    public boolean isLog = false;
    /**
     * Read from the intent extra "isDevicePage" and also forced true by getDeviceData; it gates
     * the device-detail refresh in onResume and the mapping report.
     */
    public boolean isDevicePage = false;
    /**
     * From the extra "Key_Vcoo_Is_Virtual"; when true, getDeviceData and getDeviceDataType make no
     * requests.
     */
    protected boolean isVirtual;
    /**
     * One main-thread handler shared by both delayed-fetch runnables; removeCallbacks removes only
     * the runnable passed to it, so the two delays are independent.
     */
    private Handler mCacheHandler;
    private SubscriberUtils subcribers = SubscriberUtils.Companion.getInstance();
    private String TAG = "BaseActivity";
    /**
     * Created when the activity is constructed and used for the after-sale mapping reports.
     */
    private AfterSaleService afterSaleService = new RetrofitManager().getDefaultClient(AfterSaleService.class);
    protected boolean isWorking = false;
    private PopUpHoodMessageGreen kickUserToTopPopUp;
    private DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    /**
     * Replaced as a whole by a successful getDeviceData and edited in place by changeDataPoint
     * calls from pushes and optimistic updates.
     */
    protected ArrayList<VcooDeviceDataPoint> dataPointList = new ArrayList<>();
    protected WarningOtherDialog mWarningOtherDialog;
    protected WarningOtherPopupGreen mWarningOtherPopUp_green;
    protected WarningOtherPopupGreen mWarningOtherMultiPopUp_green;
    protected WarningOtherDialog_Green mWarningOtherDialog_green;
    protected WarningOtherDialog_GreenV2 mWarningOtherDialog_greenV2;
    protected WarningOtherPopupOrange mWarningOtherMultiPopUp_orange;
    protected WarningOtherPopupOrange mWarningOtherPopUp_orange;
    protected WarningPopup mWarningOtherPopUp;
    /**
     * Latest device detail; its deviceId tags the rollback refresh events, and "0" is used while
     * it is null.
     */
    protected VcooDevicePointCode deviceStatus;
    /**
     * Cleared when either of the two warning dialogs is dismissed.
     */
    protected boolean isShowErrorDialog;
    /**
     * Set true in onCreate; when it is false, one offline detection is swallowed without a popup
     * and the flag goes back to true.
     */
    protected boolean canShowOnlineDialog;
    /**
     * Cancelable loading dialog that also serves as the doOnSubscribe consumer of fetches that
     * want a spinner.
     */
    protected ConsumerDialog dialogLoad;
    /**
     * Loading dialog that cannot be cancelled, used for command sends so the user cannot dismiss
     * it while a request is in flight.
     */
    protected ConsumerDialog noDismissdialogLoad;
    /**
     * Debuggable flag cached for the process: -1 not yet read, 1 debuggable, 0 not.
     */
    private static int sIsDebugMode = -1;
    /**
     * Whether this page currently holds the wake lock, so repeated calls do not acquire or release
     * it twice.
     */
    private boolean isKeepScreenOn;
    /**
     * Registered once by setNetWorkListener and unregistered in onDestroy.
     */
    private NetWorkBroadcastReceiver netWorkBroadcastReceiver;

    /**
     * Handles a page opened by an NDEF tag: it reads the NDEF message array from getIntent(), and
     * only when an adapter exists and is enabled.
     */
    private void checkNFCData() {
        if (mNfcAdapter != null) {
            if (mNfcAdapter.isEnabled()) {
                final Parcelable[] rawMsgs = getIntent().getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
                if (rawMsgs != null) {
                    readNfcIntentTag(rawMsgs);
                }
            }
        }
    }

    /**
     * Hands the tag to the NDEF parser for each Ndef entry in its tech list; the parser always
     * returns "", so the result is always empty and the real output is the map posted by
     * readNFCNdefMessage.
     */
    private String getTagInfoAPI19(Tag tag) {
        String metaInfo = "";
        if (tag != null) {
            String[] techList = tag.getTechList();
            for (String tech : techList) {
                if (tech.equals(Ndef.class.getName())) {
                    metaInfo = parseNDEFMsgAPI19(tag);
                }
            }
        }
        return metaInfo;
    }

    /**
     * Creates the runnable and the handler on first use; the no-argument Handler binds to the
     * calling thread's looper, which is the main thread here.
     */
    private void initCacheHandler() {
        if (myRunnable == null) {
            myRunnable = new MyRunnable(this);
        }
        if (mCacheHandler == null) {
            mCacheHandler = new Handler();
        }
    }

    private void initCacheHandlerForDataType() {
        if (myRunnableForDataType == null) {
            myRunnableForDataType = new MyRunnableForDataType(this);
        }
        if (mCacheHandler == null) {
            mCacheHandler = new Handler();
        }
    }

    /**
     * Builds a PendingIntent that reopens this same activity class with flag 0x20000000 (single
     * top), so a tag reaches the running page instead of a new one. The PendingIntent is immutable
     * (0x04000000), and the PushAutoTrackHelper calls let the analytics SDK see its creation. A
     * page opened by a tag is handled at once through checkNFCData.
     */
    private void initNFC() {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        Intent intent = (new Intent(this, this.getClass())).addFlags(536870912);
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, 67108864);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 67108864);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent, 67108864);
        mPendingIntent = pendingIntent;
        checkNFCData();
    }

    /**
     * The first call reads FLAG_DEBUGGABLE from the application info and caches it, so later calls
     * ignore their context.
     */
    public static boolean isDebugMode(Context context) {
        if (sIsDebugMode == -1) {
            sIsDebugMode = context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
        }
        return sIsDebugMode == 1;
    }


    /**
     * Looks up the OS brand by reflection and compares it with "harmony", ignoring case; any
     * failure, such as the class being absent, gives false.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Builds the offline popup once and sets its text, buttons and listeners again on each call,
     * so the same popup object is reused. It is attached to the content view of whatever activity
     * is on top, which may be a different activity from this one.
     */
    private void kickUserToTop() {
        if (this.kickUserToTopPopUp == null) {
            this.kickUserToTopPopUp = new PopUpHoodMessageGreen(this.mContext);
        }

        this.kickUserToTopPopUp.tvCheck.setText("好的");
        this.kickUserToTopPopUp.tvCancel.setVisibility(View.GONE);
        this.kickUserToTopPopUp.ivLogo.setVisibility(View.GONE);
        this.kickUserToTopPopUp.setPopupGravity(Gravity.CENTER);
        this.kickUserToTopPopUp.tvMessage.setText("设备已离线，请检查网络状态");
        this.kickUserToTopPopUp.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BaseActivity.this.kickUserToTopPopUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // isOnline is checked when the popup closes, not when it opens, so a fetch that reports
        // the device online before the user taps keeps the page open.
        this.kickUserToTopPopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!BaseActivity.this.isOnline) {
                    BaseActivity.this.finish();
                }

            }
        });

        this.kickUserToTopPopUp.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BaseActivity.this.kickUserToTopPopUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Guard so that repeated offline detections do not stack popups.
        if (!this.kickUserToTopPopUp.isShowing()) {
            this.kickUserToTopPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
        }

    }

    /**
     * Authenticates each sector with the default key A and appends the string form of every block
     * in the sector; sectors that fail authentication are skipped and their index is printed. For
     * a sector with 4 blocks, sectorToBlock(1) gives 4 and blocks 4 to 7 are read. An IOException
     * stops the loop and returns what has been gathered so far.
     */
    private String parseMifareClassicMsg(Tag tag) {
        String metaInfo = "";
        MifareClassic mfc = MifareClassic.get(tag);
        try {
            mfc.connect();
            int sectorCount = mfc.getSectorCount();
            System.out.println(sectorCount);

            for (int j = 0; j < sectorCount; j++) {
                // 验证密码
                boolean auth = mfc.authenticateSectorWithKeyA(j, MifareClassic.KEY_DEFAULT);
                if (auth) {

                    int bCount = mfc.getBlockCountInSector(j);
                    int bIndex = mfc.sectorToBlock(j);
                    for (int i = 0; i < bCount; i++) {
                        metaInfo += mfc.readBlock(bIndex).toString();
                        System.out.println(metaInfo);
                        bIndex++;
                    }
                } else { // Authentication failed

                    System.out.println(j);

                }

            }


        } catch (IOException e) {
            e.printStackTrace();
        }

        return metaInfo;
    }

    /**
     * Synchronized so that two tag callbacks cannot overlap their connect and close on a tag. It
     * wraps the tag's current NDEF message in a one-element array, passes it to readNFCNdefMessage
     * with the page's intent, and always returns "".
     */
    private synchronized String parseNDEFMsgAPI19(Tag tag) {
        Ndef ndef = Ndef.get(tag);//根据tag获取到Ndef实例
        if (ndef == null) {
            if (ndef != null) {
                try {
                    ndef.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return "";
        } else {
            try {
                ndef.connect();
                NdefMessage ndm = ndef.getNdefMessage();//拿到Ndef消息
                if (ndm != null) {
                    NdefMessage[] messages;
                    messages = new NdefMessage[]{ndm};
                    // A null message means the tag has no NDEF content, and then nothing is parsed
                    // or posted.
                    readNFCNdefMessage(this.getIntent(), messages);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after success and after failure, so the tag connection is always released.
                try {
                    ndef.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            return "";
        }
    }

    /**
     * Only opens and closes an NfcA connection, and always returns "".
     */
    private synchronized String parseNfcA(Tag tag) {
        NfcA nfcA = NfcA.get(tag);

        if (nfcA == null) {
            if (nfcA != null) {
                try {
                    nfcA.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return "";
        } else {
            try {
                nfcA.connect();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {

                    nfcA.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            return "";
        }
    }

    /**
     * Turns NDEF records into a key map and posts it as a sticky event. It returns without posting
     * while WebViewActivityV2 is writing a tag, while a tag-write or tag-check page is on top, or
     * when no login token exists, so those pages and logged-out users never receive tag events.
     * Each record is matched on the hex form of its type bytes: text, URI, Android package, one
     * fixed two-byte type, or anything else. Only URI records add to the map; the other types only
     * add to the logged text.
     */
    private void readNFCNdefMessage(Intent intent, NdefMessage[] message) {


        if (WebViewActivityV2.isWritingNFC) {

            return;
        }
        if (ActivityUtils.getTopActivity() instanceof WriteNFCHMActivity) {

            return;
        }
        if (ActivityUtils.getTopActivity() instanceof WriteNFCNormalActivity) {

            return;
        }
        if (ActivityUtils.getTopActivity() instanceof CheckNFCNormalActivity) {

            return;
        }

        if (TextUtils.isEmpty(APP.getToken())) {
            return;
        }

        String nfcMsg = "";
        // A new map on every call, so keys from an earlier tag never leak into this one.
        HashMap<String, String> map = new HashMap<>();
        int size = message.length;
        for (int i = 0; i < size; i++) {
            NdefRecord[] records = message[i].getRecords();
            int maxSize = records.length;
            for (int j = 0; j < maxSize; j++) {
                NdefRecord record = records[j];
                //文本
                String type = HexUtil.bytesToHexString(record.getType());
                if (type.equals(HexUtil.bytesToHexString(NdefRecord.RTD_TEXT))) {
                    nfcMsg += "文本：" + NFCUtil.parseTextRecord(record) + "\n";
                    //URI
                } else if (type.equals(HexUtil.bytesToHexString(NdefRecord.RTD_URI))) {
                    Uri uri = NFCUtil.parse(record);
                    String query = uri.getQuery();
                    // A URI without a query carries no encoded data and is skipped.
                    if (TextUtils.isEmpty(query)) {
                        continue;
                    }
                    // The query is hex text; it is decrypted with AES in ECB mode without padding,
                    // so the ciphertext must be a multiple of 16 bytes, and a null result skips
                    // the record.
                    byte[] data = EncryptUtils.decryptAES(HexUtil.hexStringToBytes(query), "YOUR_AES_KEY_16B".getBytes(), "AES/ECB/NoPadding", null);
                    if (data != null) {
                        final String result = new String(data);

                        if (!TextUtils.isEmpty(result)) {
                            // Fields are '&'-separated and read by position. For
                            // "03&P1&S9&M1&R1&V2" this gives ver 03, pid P1, sn S9, mac M1, rrpc
                            // R1 and version V2. A plaintext of only separators splits into an
                            // empty array and adds nothing.
                            String[] array = result.split("&");
                            if (array.length == 1 && TextUtils.isEmpty(array[0])) {
                                continue;
                            }

                            if (array.length > 0) {
                                // trim() also drops NUL and other characters at or below space,
                                // which removes any zero bytes left at the end of the block-sized
                                // plaintext from the last field.
                                if (array.length >= 4) {
                                    map.put("ver", array[0].trim());
                                    map.put("pid", array[1].trim());
                                    map.put("sn", array[2].trim());
                                    // mac is set only if it is still absent, so when a tag holds
                                    // several URI records the first record's mac wins.
                                    if (TextUtils.isEmpty(map.get("mac"))) {
                                        map.put("mac", array[3].trim());
                                    }

                                    // Version 03 and 04 layouts add a fifth field, stored as rrpc.
                                    if ("03".equals(array[0].trim())) {

                                        if (array.length > 4) {
                                            map.put("rrpc", array[4].trim());
                                        }

                                    }
                                    if ("04".equals(array[0].trim())) {

                                        if (array.length > 4) {
                                            map.put("rrpc", array[4].trim());
                                        }

                                    }

                                    if ("03".equals(array[0].trim()) && array.length > 5) {
                                        map.put("version", array[5].trim());
                                    }
                                    // For version 04 the fourth field is also stored as
                                    // deviceName, next to mac.
                                    if ("04".equals(array[0].trim()) && array.length > 4) {
                                        map.put("deviceName", array[3].trim());
                                    }


                                } else if ("01".equals(array[0].trim()) && array.length == 3) {
                                    map.put("ver", array[0].trim());
                                    map.put("pid", array[1].trim());
                                    map.put("sn", array[2].trim());
                                } else if ("02".equals(array[0].trim()) && array.length == 2) {
                                    map.put("ver", array[0].trim());
                                    map.put("sn", array[1].trim());
                                } else if ("02".equals(array[0].trim()) && array.length == 3) {
                                    map.put("ver", array[0].trim());
                                    map.put("pid", array[1].trim());
                                    map.put("sn", array[2].trim());
                                }
                            }
                            // The same map object is kept in application state, so later records
                            // that change the map are visible there too.
                            APP.nfcHashMap = map;
                        }

                        String[] vars = query.split("&");

                        nfcMsg += "URI：" + uri.toString() + "\n";
                    }
                    //app包名
                } else if (type.equals(HexUtil.bytesToHexString("android.com:pkg".getBytes()))) {
                    nfcMsg += "pack：" + new String(record.getPayload()) + "\n";
                } else if (type.equals("6877")) {
                    HexUtil.bytesToHexString(record.getPayload());
                    nfcMsg += HexUtil.bytesToHexString(record.getPayload());
                } else {
                    // Unknown record types are logged with their raw payload, prefixed with the
                    // intent's data URI when it has one.
                    if (intent.getData() != null) {
                        nfcMsg += "intent URI：" + (intent.getData() != null ? intent.getData().toString() : "-") + ":" + new String(record.getPayload()) + "\n";
                    } else {
                        nfcMsg += "unKonw：" + new String(record.getPayload()) + "\n";
                    }
                }
            }
        }

        Log.e("NFC--TAG", nfcMsg);
        // Sticky, so a subscriber that registers after the tag is read still gets the latest map;
        // it is posted even when the map is empty.
        EventBus.getDefault().postSticky(new EventBusEntity<>("Event_Vcoo_NFC_Set_Data", map));
    }

    /**
     * Casts each parcelable to NdefMessage; anything else would throw a ClassCastException.
     */
    private void readNfcIntentTag(Parcelable[] rawMsgs) {
        NdefMessage[] messages = new NdefMessage[rawMsgs.length];
        for (int i = 0; i < rawMsgs.length; i++) {
            messages[i] = (NdefMessage) rawMsgs[i];
        }
        readNFCNdefMessage(this.getIntent(), messages);
    }


    /**
     * Index 0 of the content frame is the page's own layout, so every child above it, which are
     * the status overlays, is removed. Going backwards keeps the indexes valid: with 3 children it
     * removes 2 and then 1.
     */
    private void removeStatusView() {
        for (int i = this.contentParent.getChildCount() - 1; i > 0; --i) {
            this.contentParent.removeViewAt(i);
        }
    }

    /**
     * Turns on tag capture for the visible page, and is paired with the disable calls in onPause.
     * It returns early while a tag is being written or on the tag-check page, so those pages
     * handle NFC themselves.
     */
    private void resumeNFC() {
        if (this.mNfcAdapter != null) {

            if (WebViewActivityV2.isWritingNFC) {

                return;
            }
            if (ActivityUtils.getTopActivity() instanceof CheckNFCNormalActivity) {

                return;
            }

            Bundle options = new Bundle();
            // Reader-mode presence-check delay of 1000 ms between checks that the tag is still in
            // the field.
            options.putInt("presence", 1000);

            IntentFilter techDetected = new IntentFilter("android.nfc.action.TECH_DISCOVERED");

            try {
                techDetected.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new RuntimeException("fail", e);
            }

            // Null filters and tech lists send every tag to mPendingIntent while this page is in
            // the foreground.
            this.mNfcAdapter.enableForegroundDispatch(this, this.mPendingIntent, (IntentFilter[]) null, (String[][]) null);
            // Flags 31 cover NFC-A, B, F, V and barcode tags. The callback runs off the main
            // thread, so parsing and the onNfcRead hook are moved onto the UI thread.
            this.mNfcAdapter.enableReaderMode(this, new NfcAdapter.ReaderCallback() {
                @Override
                public void onTagDiscovered(final Tag tag) {

                    runOnUiThread(() -> {
                        BaseActivity.getTagInfo(BaseActivity.this, tag);
                        BaseActivity.this.onNfcRead(tag);
                    });

                }
            }, 31, options);
        }
    }

    /**
     * Static accessor used by the anonymous listeners; it returns null until onCreate or
     * showHttpStatusView has looked up the decor view.
     */
    public static View getDecorView(BaseActivity baseActivity) {
        return baseActivity.mDecorView;
    }

    /**
     * Reports the result for one mapping entry and removes it from the pending list. The results
     * are sent inverted: true becomes 0 and false becomes 1. The TreeMap keeps the keys sorted for
     * the MD5 signature, and sign is added last so that it covers every other key. A loading
     * dialog is shown only when isShowLoading is set; otherwise a no-op consumer is subscribed.
     */
    private void sendResult(boolean isShowLoading, ArrayList<WifiMappingBean> allData, WifiMappingBean wifiMappingBean) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("productId", wifiMappingBean.productId);
        map.put("phoneMac", wifiMappingBean.phoneMac);
        map.put("newDeviceMac", wifiMappingBean.newDeviceMac);
        map.put("oldDeviceMac", wifiMappingBean.oldDeviceMac);
        map.put("allocId", wifiMappingBean.allocId);
        map.put("jsonPvDataId", wifiMappingBean.jsonPvDataId);
        map.put("profileResult", !wifiMappingBean.profileResult ? 1 : 0);
        map.put("firmwareResult", !wifiMappingBean.firmwareResult ? 1 : 0);
        map.put("accessToken", APP.getToken());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("timestamp", SysUtils.getTime());
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        this.afterSaleService.postReportMappingResult(map).doOnSubscribe(isShowLoading ? this.dialogLoad : new Consumer<Subscription>() {
            @Override
            public void accept(Subscription disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.dialogLoad) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(RespMsg<Object> value) {
                try {
                    super.onNext(value);
                    if (value.code == 200) {
                        if (APP.isDevelop()) {
                            ToastUtils.INSTANCE.showToast(BaseActivity.this, "烧录结果" + (wifiMappingBean.profileResult ? "成功" : "失败"));
                        }

                        // On success a one-entry list clears the stored value; otherwise the entry
                        // is removed and the rest is saved back as JSON, so a list of 3 is stored
                        // with 2.
                        if (allData.size() == 1) {
                            APP.setSaleAfterMapping("");
                        } else {
                            allData.remove(wifiMappingBean);
                            APP.setSaleAfterMapping(GsonUtils.toJson(allData));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Registers only once per page, so the deviceId captured from the first call is the one
     * refetched on every reconnect. A connected callback reloads both the property values and the
     * device detail, with the loading dialog.
     */
    private void setNetWorkListener(final String deviceId) {
        if (this.netWorkBroadcastReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            intentFilter.addAction("android.net.wifi.STATE_CHANGE");
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            this.netWorkBroadcastReceiver = new NetWorkBroadcastReceiver(this);
            this.netWorkBroadcastReceiver.setNetConnectedListener(new NetWorkBroadcastReceiver.NetConnectedListener() {
                @Override
                public void netContent(boolean isNetConnected) {
                    if (isNetConnected) {
                        BaseActivity.this.getDeviceData(deviceId, true);
                        BaseActivity.this.getDeviceDataType(deviceId, true);
                    }
                }
            });
            this.registerReceiver(this.netWorkBroadcastReceiver, intentFilter);
        }

    }

    /**
     * Static accessors and wrappers that let the anonymous callbacks reach private members.
     */
    public static OnHttpListener getOnHttpListener(BaseActivity baseActivity) {
        return baseActivity.mOnHttpListener;
    }

    public static HashMap getTempRefrushHashMap(BaseActivity baseActivity) {
        return baseActivity.mTempRefrushHashMap;
    }

    public static String getTagInfo(BaseActivity baseActivity, Tag tag) {
        return baseActivity.getTagInfoAPI19(tag);
    }

    public static String getTag(BaseActivity baseActivity) {
        return baseActivity.TAG;
    }

    public static void kickUserToTopFor(BaseActivity baseActivity) {
        baseActivity.kickUserToTop();
    }

    public static void sendResultFor(BaseActivity baseActivity, boolean isShowLoading, ArrayList allData, WifiMappingBean wifiMappingBean) {
        baseActivity.sendResult(isShowLoading, allData, wifiMappingBean);
    }

    // Request parameters as JSON for logging, without the access token
    private static String toLogJson(Map<?, ?> params) {
        TreeMap<Object, Object> loggable = new TreeMap<>(params);
        loggable.remove("accessToken");
        return GsonUtils.toJson(loggable);
    }

    /**
     * Carries the last deviceId and loading flag for a delayed getDeviceData; setParams is called
     * before every post, and an empty id makes run() do nothing.
     */
    public class MyRunnable implements Runnable {
        private String deviceId;
        private boolean isShowLoading;
        WeakReference<Activity> mActivityReference;

        public MyRunnable(Activity activity) {
            this.mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (!TextUtils.isEmpty(this.deviceId)) {
                BaseActivity.this.getDeviceData(this.deviceId, this.isShowLoading);
            }
        }

        public void setParams(String deviceId, boolean isShowLoading) {
            this.deviceId = deviceId;
            this.isShowLoading = isShowLoading;
        }
    }

    /**
     * The same pattern as MyRunnable, but for the delayed device-detail fetch.
     */
    public class MyRunnableForDataType implements Runnable {
        private String deviceId;
        private boolean isShowLoading;
        WeakReference<Activity> mActivityReference;

        public MyRunnableForDataType(Activity activity) {
            this.mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (!TextUtils.isEmpty(this.deviceId)) {
                BaseActivity.this.getDeviceDataType(this.deviceId, this.isShowLoading);
            }

        }

        public void setParams(String deviceId, boolean isShowLoading) {
            this.deviceId = deviceId;
            this.isShowLoading = isShowLoading;
        }
    }

    /**
     * Applies one pushed value with the current time and redraws if the page is alive; unlike the
     * map-based push handlers, it ignores isBlock.
     */
    public void changeDataPointList(String identifier, String value) {
        BaseVcooPointCode.changeDataPoint(this.dataPointList, identifier, value + "", "阿里推送修改数据点", System.currentTimeMillis() + "", true);
        if (ActivityUtils.isActivityAlive(this.mContext)) {
            this.updateUI();
        }
    }

    /**
     * Applies every pushed item with the push's own time and never redraws. Values whose text ends
     * in ".0" are rounded to whole numbers, so 3.0 is stored as "3" while 2.5 stays "2.5".
     */
    public void changeDataPointListNoUpdateUi(AliPushDeviceDataPoint data) {
        if (data != null && data.items != null) {
            // The items are converted to a plain map through a JSON round trip, so their keys can
            // be iterated whatever the type of items is.
            HashMap<String, Object> pointMap = JSON.parseObject(JSON.toJSONString(data.items), HashMap.class);
            for (Object key : pointMap.keySet()) {
                if ((pointMap.get(key) + "").endsWith(".0")) {
                    BaseVcooPointCode.changeDataPoint(this.dataPointList, key.toString(), Math.round(Double.parseDouble(String.valueOf(pointMap.get(key)))) + "", "阿里推送修改数据点", data.time, false);
                } else {
                    BaseVcooPointCode.changeDataPoint(this.dataPointList, key.toString(), pointMap.get(key) + "", "阿里推送修改数据点", data.time, false);
                }
            }
        }

        Log.e(this.TAG, "" + this.mContext.getClass().getSimpleName() + " updateUI:" + "changeDataPointList");
    }

    /**
     * While a send is blocking, pushes are buffered and applied 8 seconds after the last one;
     * pushes at 0 s and 5 s are both applied at 13 s. When not blocking, the push is applied and
     * drawn at once.
     */
    public void changeDataPointListV2(AliPushDeviceDataPoint changeDataPoint) {
        if (isBlock) {
            Log.e(this.TAG, this.mContext.getClass().getSimpleName() + "正在发送指令，收到阿里推送暂时不更新ui,存储起对应的数据点，延时8秒刷新，若打断就重新倒计时");
            if (mTempRefrushCountDownTimer == null) {
                mTempRefrushHashMap = new HashMap<>();
                mTempRefrushCountDownTimer = new CountDownTimer(8000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        // The timer may fire after the page is gone, and then nothing is applied.
                        if (!ActivityUtils.isActivityAlive(mContext)) {
                            return;
                        }
                        for (Object key : BaseActivity.this.mTempRefrushHashMap.keySet()) {
                            try {
                                // Values are joined with "" because the parsed map may hold
                                // numbers rather than strings.
                                if ((BaseActivity.this.mTempRefrushHashMap.get(key) + "").endsWith(".0")) {
                                    BaseVcooPointCode.changeDataPoint(BaseActivity.this.dataPointList, key.toString(), Math.round(Double.parseDouble(BaseActivity.this.mTempRefrushHashMap.get(key) + "")) + "", "阿里推送V2修改数据点", BaseActivity.this.mTempRefrushTime, false);
                                } else {
                                    BaseVcooPointCode.changeDataPoint(BaseActivity.this.dataPointList, key.toString(), BaseActivity.this.mTempRefrushHashMap.get(key) + "", "阿里推送V2修改数据点", BaseActivity.this.mTempRefrushTime, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Cleared after applying, so the next blocked period starts with an empty
                        // buffer.
                        BaseActivity.this.mTempRefrushHashMap.clear();
                        BaseActivity.this.updateUI();
                    }
                };
            }

            // cancel() then start() restarts the full 8000 ms countdown on every push.
            if (mTempRefrushCountDownTimer != null) {
                mTempRefrushCountDownTimer.cancel();
                mTempRefrushCountDownTimer.start();
                HashMap<String, String> pointMap = JSON.parseObject(JSON.toJSONString(changeDataPoint.items), HashMap.class);
                // putAll replaces older values for the same key, so the latest pushed value wins.
                mTempRefrushHashMap.putAll(pointMap);
                mTempRefrushTime = changeDataPoint.time;
            }
        } else {
            Log.e(TAG, mContext.getClass().getSimpleName() + "  updateUI:" + "changeDataPointList");

            if (changeDataPoint != null && changeDataPoint.items != null) {
                HashMap<String, Object> pointMap = JSON.parseObject(JSON.toJSONString(changeDataPoint.items), HashMap.class);
                for (Object key : pointMap.keySet()) {
                    if ((pointMap.get(key) + "").endsWith(".0")) {
                        BaseVcooPointCode.changeDataPoint(this.dataPointList, key.toString(), Math.round(Double.parseDouble(String.valueOf(pointMap.get(key)))) + "", "阿里推送V2修改数据点", changeDataPoint.time, false);
                    } else {
                        BaseVcooPointCode.changeDataPoint(this.dataPointList, key.toString(), pointMap.get(key) + "", "阿里推送V2修改数据点", changeDataPoint.time, false);
                    }
                }
            }

            if (ActivityUtils.isActivityAlive(this.mContext)) {
                this.updateUI();
            }
        }
    }

    /**
     * A null or empty status means offline, and only "1" means online; the log line shows the
     * value from before this update.
     */
    public void changeOnlineStatus(AliPushDeviceStatus aliPushDeviceStatus) {
        LogUtil.e("isOnline" + isOnline);
        this.isOnline = (TextUtils.isEmpty(aliPushDeviceStatus.status) ? false : "1".equals(aliPushDeviceStatus.status));
        if (ActivityUtils.isActivityAlive(this.mContext)) {
            this.updateUI();
        }
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void dismissLoadDialog() {
        if (this.mLoadingDilaog != null && this.mLoadingDilaog.isShowing) {
            this.mLoadingDilaog.dismiss();
            this.mLoadingDilaog.dismissAllowingStateLoss();
        }

    }

    /**
     * Two gates run before normal dispatch. Click inspection consumes any touch-down (action 0)
     * that comes less than clickInspectInterval after the last accepted one; with a 500 ms
     * interval, downs at 1000, 1300 and 1600 ms are accepted, dropped and accepted. Swipe-exit
     * records a down inside the left edge zone, moves the decor view with each move (action 2) and
     * decides on up (action 1).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this.hasClicksInspect && event.getAction() == 0) {
            if (System.currentTimeMillis() - this.mClicksInspectLastTime < ActivityConfig.Defaults.clickInspectInterval) {
                Log.e("BaseActivity", "this Event has ignore,because you touch too much! ");
                // Returning true consumes the event, so no view sees the extra tap.
                return true;
            }

            this.mClicksInspectLastTime = System.currentTimeMillis();
        }

        if (this.hasLeftMoveExit && !this.mDoubleClick2Exit) {
            if (event.getAction() == 0) {
                if (event.getX() <= ActivityConfig.Defaults.leftMoveEdgeRatio * this.mWindowWidth) {
                    this.mLeftMoveDownX = event.getX();
                }
            } else {
                float targetX;
                if (event.getAction() == 2) {
                    if (this.mLeftMoveDownX != -1.0F) {
                        // The offset is clamped at 0, so dragging left of the start point never
                        // moves the page past its normal position.
                        targetX = event.getX() - this.mLeftMoveDownX;
                        if (targetX < 0.0F) {
                            targetX = 0.0F;
                        }

                        this.mDecorView.setX(targetX);
                    }
                } else if (event.getAction() == 1 && this.mLeftMoveDownX != -1.0F && this.mLeftMoveDownX <= ActivityConfig.Defaults.leftMoveEdgeRatio * this.mWindowWidth) {
                    // Past the exit fraction of the width the page finishes; otherwise it slides
                    // back to x 0 over 200 ms.
                    if (event.getX() - this.mLeftMoveDownX > ActivityConfig.Defaults.leftMoveExitRatio * this.mWindowWidth) {
                        this.finish();
                    } else {
                        targetX = this.mDecorView.getX();
                        ValueAnimator animator = ValueAnimator.ofFloat(targetX, 0.0F);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                BaseActivity.getDecorView(BaseActivity.this).setX(((Float) animation.getAnimatedValue()).floatValue());
                            }
                        });
                        animator.setDuration(200L).start();
                    }

                    // Reset so that the next gesture must start inside the edge zone again.
                    this.mLeftMoveDownX = -1.0F;
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * With isDelayed set this debounces: any pending fetch is removed and one new fetch is posted
     * delaySecond seconds ahead. Calls at 0 s and 3 s with a delay of 8 lead to a single fetch at
     * 11 s.
     */
    public void getDeviceData(String deviceId, boolean isShowLoading, boolean isDelayed, int delaySecond) {
        if (isDelayed) {
            this.initCacheHandler();
            this.mCacheHandler.removeCallbacks(this.myRunnable);
            this.myRunnable.setParams(deviceId, isShowLoading);
            this.mCacheHandler.postDelayed(this.myRunnable, delaySecond * 1000);
        } else {
            this.getDeviceData(deviceId, isShowLoading);
        }

    }

    /**
     * Debounces device-detail fetches in the same way, on their own runnable.
     */
    public void getDeviceDataType(String deviceId, boolean isShowLoading, boolean isDelayed, int delaySecond) {
        if (isDelayed) {
            this.initCacheHandlerForDataType();
            this.mCacheHandler.removeCallbacks(this.myRunnableForDataType);
            this.myRunnableForDataType.setParams(deviceId, isShowLoading);
            this.mCacheHandler.postDelayed(this.myRunnableForDataType, delaySecond * 1000);
        } else {
            this.getDeviceDataType(deviceId, isShowLoading);
        }

    }

    public String getFamilyId() {
        return SharedPreferencesUtils.getString("user_info", "family_id");
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    /**
     * Status codes map to layouts: 1 loading, 2 error, 3 empty and 4 network; any other code
     * returns null. Views are cached per code and per margin variant and fill their parent. The
     * margin variant starts one action-bar height down, so the toolbar stays visible.
     */
    public View getStatusView(int status, boolean hasMargin) {
        View v;
        if (hasMargin) {
            if (this.mMarginStatusArray == null) {
                this.mMarginStatusArray = new SparseArray<>(6);
            }

            v = this.mMarginStatusArray.get(status);
        } else {
            if (this.mStatusArray == null) {
                this.mStatusArray = new SparseArray<>(6);
            }

            v = this.mStatusArray.get(status);
        }

        if (v == null) {
            int layoutId = 0;
            if (status == 1) {
                layoutId = ActivityConfig.Defaults.statusLayouts.loading();
            } else if (status == 2) {
                layoutId = ActivityConfig.Defaults.statusLayouts.error();
            } else if (status == 4) {
                layoutId = ActivityConfig.Defaults.statusLayouts.network();
            } else if (status == 3) {
                layoutId = ActivityConfig.Defaults.statusLayouts.empty();
            }

            if (layoutId == 0) {
                return null;
            }

            v = View.inflate(this, layoutId, null);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -1);
            if (hasMargin) {
                params.topMargin = this.getResources().getDimensionPixelSize(R.dimen.ActionBarHeight);
            }

            v.setLayoutParams(params);
            if (hasMargin) {
                this.mMarginStatusArray.put(status, v);
            } else {
                this.mStatusArray.put(status, v);
            }
        }

        return v;
    }

    public String getToken() {
        return SharedPreferencesUtils.getString("login", "token");
    }

    /**
     * The settings are fixed here: mStatusBarColor and hasStatusBarDarkFont are not read, and only
     * the separate cs_status_bar view gets the page colour.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    /**
     * Acquires only on a change from off to on, and releases only on a change from on to off, so
     * acquire and release stay paired. A request for the current state only logs.
     */
    public void keepScreenOn(boolean isKeepScreenOn) {
        if (this.mWakeLock != null) {
            if (isKeepScreenOn && !this.isKeepScreenOn) {
                this.mWakeLock.acquire();
            } else if (!isKeepScreenOn && this.isKeepScreenOn) {
                this.mWakeLock.release();
            } else {
                Log.i(this.getClass().getSimpleName(), "keep last state,the last state is \"" + this.isKeepScreenOn + "\"");
            }

            this.isKeepScreenOn = isKeepScreenOn;
        } else {
            Log.i(this.getClass().getSimpleName(), "acqurie wake lock failed!");
        }

    }

    /**
     * Replaces the loading dialog with a fresh transparent one that uses the current
     * canLoadingCancel.
     */
    public void newLoadDialog() {
        this.mLoadingDilaog = (new BaseDialog()).setLayoutId(R.layout.dialog_base_loading).hasTransparentForDialog(true).hasTransparentForWindow(true);
        this.mLoadingDilaog.setCancelable(this.canLoadingCancel);
    }

    /**
     * A resultCode of -1 (RESULT_OK) also goes to onActivityResultOK. Fragments get every result,
     * whatever its code, while hasFragmentResult is set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            this.onActivityResultOK(requestCode, data);
        }

        if (this.hasFragmentResult) {
            for (Fragment fragment : this.getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    /**
     * Hook for successful results; empty by default.
     */
    public void onActivityResultOK(int requestCode, Intent data) {
    }

    /**
     * The fragment back stack is popped first. With mDoubleClick2Exit set, a press at 0 ms shows
     * the exit toast, a second press at 1500 ms finishes, and a second press at 2500 ms only shows
     * the toast again.
     */
    @Override
    public void onBackPressed() {
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            this.getSupportFragmentManager().popBackStack();
        } else {
            if (!this.mDoubleClick2Exit) {
                this.finish();
            } else {
                long currentTime = System.currentTimeMillis();
                if (currentTime - this.mStart < 2000L) {
                    this.finish();
                } else {
                    this.showShortToast(ActivityConfig.Defaults.exitToastResId);
                    this.mStart = currentTime;
                }
            }

        }
    }

    /**
     * The order matters: the fullscreen flag must be set before super.onCreate. Views are bound
     * before the presenter and the hooks run. Lint is suppressed because the wake-lock tag
     * "MY_LOCK" does not follow its tag format.
     */
    @Override
    @SuppressLint({"InvalidWakeLockTag"})
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flag 1024 hides the status bar.
        if (this.mStatusBarHidden) {
            this.getWindow().setFlags(1024, 1024);
        }

        this.canShowOnlineDialog = true;
        super.onCreate(savedInstanceState);
        // A layout id of 0 leaves the content view unset, and ButterKnife binding is skipped.
        if (this.getLayoutId() != 0) {
            this.setContentView(this.getLayoutId());
            // Fills the page's view fields from its generated _ViewBinding.
            ButterKnife.bind(this);
        }

        mContext = this.getContext();
        this.initImmersionBar();
        this.mPowerManager = (PowerManager) this.getSystemService("power");
        // Level 26 is a full wake lock; it is only acquired through keepScreenOn.
        this.mWakeLock = this.mPowerManager.newWakeLock(26, "MY_LOCK");
        this.dialogLoad = new ConsumerDialog(mContext);
        this.dialogLoad.setCancelable(true);
        this.noDismissdialogLoad = new ConsumerDialog(mContext);
        this.noDismissdialogLoad.setCancelable(false);

        // EventBus throws when a class has no @Subscribe methods, so pages without subscribers do
        // not crash here.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception ignored) {
        }


        // A translucent bar becomes colour 0 without fitsSystemWindows; any other bar keeps the
        // colour set by the page.
        if (!this.mStatusBarHidden) {
            if (this.mTranslucentStatus) {
                this.mStatusBarColor = 0;
                this.hasFitsSystemWindows = false;
            } else if (this.mStatusBarColor == -1) {
                this.mStatusBarColor = -1;
            }
        }

        // The window size and decor view are read only for pages that allow swipe-exit.
        if (this.hasLeftMoveExit) {
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            this.mWindowWidth = dm.widthPixels;
            this.mWindowHeight = dm.heightPixels;
            if (this.mDecorView == null) {
                this.mDecorView = this.getWindow().getDecorView();
            }
        }

        // Pages without a layout keep their window background.
        if (this.hasResetActivityBackground && this.getLayoutId() != 0) {
            if (this.mDecorView == null) {
                this.mDecorView = this.getWindow().getDecorView();
            }
            this.mDecorView.setBackgroundColor(Color.WHITE);
        }

        this.mPersenter = this.createPersenter();

        // Virtual pages skip every device request later on.
        this.isVirtual = this.getIntent().getBooleanExtra("Key_Vcoo_Is_Virtual", false);
        this.isDevicePage = this.getIntent().getBooleanExtra("isDevicePage", false);

        // The warning dialogs and popups are built once per page, so subclasses can show them
        // without null checks.
        this.mWarningOtherDialog = new WarningOtherDialog();
        this.mWarningOtherDialog_green = new WarningOtherDialog_Green();
        this.mWarningOtherDialog_greenV2 = new WarningOtherDialog_GreenV2();

        this.mWarningOtherPopUp_green = new WarningOtherPopupGreen(this.mContext);
        this.mWarningOtherPopUp_green.isShowBottom = true;
        this.mWarningOtherMultiPopUp_green = new WarningOtherPopupGreen(this.mContext);
        this.mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
        this.mWarningOtherPopUp_orange = new WarningOtherPopupOrange(this.mContext);
        this.mWarningOtherPopUp_orange.isShowBottom = true;
        this.mWarningOtherMultiPopUp_orange = new WarningOtherPopupOrange(this.mContext);
        this.mWarningOtherPopUp = new WarningPopup(this.mContext);
        this.mWarningOtherPopUp.setPopupGravity(Gravity.CENTER);

        // Both dismiss listeners clear isShowErrorDialog, so another error dialog may open later.
        this.mWarningOtherDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseActivity.this.isShowErrorDialog = false;
            }
        });
        this.mWarningOtherDialog_green.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseActivity.this.isShowErrorDialog = false;
            }
        });

        // On development builds or developer phones, a long press on the title of a device page
        // opens a viewer with the current data points as JSON. Returning false leaves the long
        // press unconsumed.
        if ((APP.isDevelop() || APP.isVcooDeveloperPhone()) && this.findViewById(R.id.toolbar_title) != null) {
            this.findViewById(R.id.toolbar_title).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (BaseActivity.this.isDevicePage) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(BaseActivity.this.dataPointList));
                        bundle.putString("Key_Vcoo_Device_Info", BaseActivity.this.getIntent().getStringExtra("Key_Vcoo_Device_Info"));
                        BaseActivity.this.readyGo(DeviceDataPointActivity.class, bundle);
                    }

                    return false;
                }
            });
        }

        // Exceptions thrown by initView are swallowed so that the page still opens; initListener
        // and initData run without such protection.
        try {
            this.initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.initListener();

        if (this.mPersenter != null && this.mPersenter instanceof ListPersenter) {
            ((ListPersenter) this.mPersenter).bindRecycler();
        }

        // The page colour goes only onto an optional cs_status_bar view in the layout.
        View statusBar = this.findViewById(R.id.cs_status_bar);
        if (statusBar != null) {
            statusBar.setBackgroundColor(this.mStatusBarColor);
        }

        // Any view with id back finishes the page.
        View back = this.findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    BaseActivity.this.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // initNFC runs last, so a page opened by a tag handles the tag only after its data setup.
        this.initData();
        initNFC();
    }

    /**
     * Clears the listener so late network replies notify nobody, and cancels both timers so their
     * onFinish never runs for this page. Keyboard, EventBus and receiver cleanup are grouped in
     * one try, so a failure in one step skips the ones after it.
     */
    @Override
    protected void onDestroy() {

        if (this.mOnHttpListener != null) {
            this.mOnHttpListener = null;
        }

        try {
            KeyboardUtils.hideSoftInput(this);
            EventBus.getDefault().unregister(this);
            if (this.netWorkBroadcastReceiver != null) {
                this.unregisterReceiver(this.netWorkBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.cancel();
        }

        if (this.mTempRefrushCountDownTimer != null) {
            this.mTempRefrushCountDownTimer.cancel();
        }

        super.onDestroy();
    }

    /**
     * Only NDEF_DISCOVERED intents are handled; checkNFCData reads the messages from getIntent().
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if ("android.nfc.action.NDEF_DISCOVERED".equals(intent.getAction())) {
            checkNFCData();
        }
    }

    /**
     * Hook called on the UI thread after each reader-mode tag has been parsed; empty by default.
     */
    public void onNfcRead(Tag tag) {
    }

    /**
     * Turns off foreground dispatch and reader mode to match resumeNFC; errors are only logged.
     */
    @Override
    protected void onPause() {
        super.onPause();

        try {

            if (this.mNfcAdapter != null) {
                this.mNfcAdapter.disableForegroundDispatch(this);
                this.mNfcAdapter.disableReaderMode(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Resets the back-press timer, refreshes the device detail from the JSON in the
     * "Key_Vcoo_Device_Info" extra, re-enables NFC and reports at most one pending mapping without
     * a loading dialog. A missing or unparseable extra skips the detail refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.mStart = 0L;
        if (this.isDevicePage) {
            String info = this.getIntent().getStringExtra("Key_Vcoo_Device_Info");
            DeviceListBean.ListBean listBean = null;
            if (!TextUtils.isEmpty(info)) {
                listBean = GsonUtils.fromJson(info, DeviceListBean.ListBean.class);
            }

            if (listBean != null) {
                this.getDeviceDataType(listBean.getDeviceId(), false);
            }
        }

        resumeNFC();
        this.sendMapping(false);
    }

    /**
     * The activity's onTouchEvent only gets touches that no view consumed, so a tap on empty space
     * hides the keyboard.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.hasEventHideInput && event.getAction() == 0) {
            KeyboardUtils.hideSoftInput(this);
        }

        return super.onTouchEvent(event);
    }

    /**
     * The readyGo overloads put one extra into a bundle and start the target, for a result unless
     * requestCode is -1.
     */
    public void readyGo(Class<?> clazz, String key, String value, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        this.readyGo(clazz, bundle, requestCode);
    }

    /**
     * Flags 0x10008000 (new task and clear task) start the target in a cleared task, so the pages
     * behind it are closed; a null class does nothing.
     */
    public void readyGoCleanTop(Class<?> clazz, Bundle bundle, int requestCode) {
        if (clazz != null) {
            Intent intent = new Intent(this, clazz);
            intent.setFlags(268468224);
            if (bundle != null) {
                intent.putExtras(bundle);
            }

            if (requestCode == -1) {
                this.startActivity(intent);
            } else {
                this.startActivityForResult(intent, requestCode);
            }
        }

    }

    /**
     * Sends a signed refusal for the family invite and shows a confirmation toast on code 200; the
     * token comes from the "login" preferences.
     */
    public void refuseInvite(String familyId) {
        FamilyService familyService = (new RetrofitManager()).getDefaultClient(FamilyService.class);
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("familyId", familyId);
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        familyService.postFamilyInviteRefuse(map).doOnSubscribe(this.dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> value) {
                super.onNext(value);
                if (value.code == 200) {
                    BaseActivity.this.showCustomToast("已拒绝", R.drawable.ic_check);
                }

            }
        });
    }

    public void removeOnHttpListener() {
        this.mOnHttpListener = null;
    }

    /**
     * Sends one JSON command by RRPC with optimistic display and rollback. "{}" is ignored. The
     * call sets isBlock, takes a deep snapshot of the points, and applies the new values through
     * tempUpdateUi. Only a real deviceId (not empty and not "0") is sent; otherwise isBlock clears
     * at once. On code 200 it notifies success, schedules a refetch 8 s later and restarts the 3 s
     * unblock timer. A no-permission reply may show the remote-control dialog. Any other code, an
     * exception or a network error unblocks and posts the snapshot so the screen reverts.
     */
    public void sendData(@Nullable String deviceId, final String messageContent, String from) {
        if (messageContent.equals("{}")) {
            return;
        }

        this.isBlock = true;
        // On developer phones with isLog set, the outgoing JSON is shown in a dialog at 80% of the
        // screen width.
        if (APP.isVcooDeveloperPhone() && this.isLog) {
            cn.belreren.base.wedget.BaseDialog dialogLocation = new cn.belreren.base.wedget.BaseDialog(this.mContext, R.layout.layout_base_dialog_location);
            dialogLocation.show();
            TextView tvLocation = (TextView) dialogLocation.findViewById(R.id.tv_location);
            dialogLocation.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8D), -2);
            tvLocation.setText(messageContent);
        }

        Log.e(this.TAG, this.mContext.getClass().getSimpleName());
        Log.e(this.TAG, " sendData messageContent:" + messageContent);
        if (isDebugMode(this.mContext) || APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(this, messageContent);
        }

        ArrayList pointList = new ArrayList();
        ArrayList originalPointList;
        // The Gson round trip makes independent copies, so the later optimistic edits to
        // dataPointList leave the snapshot unchanged.
        if (this.dataPointList != null) {
            originalPointList = (ArrayList) GsonUtils.fromJson(GsonUtils.toJson(this.dataPointList), (new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }).getType());
            pointList.addAll(this.dataPointList);
        } else {
            originalPointList = new ArrayList<>();
        }
        // If the optimistic update fails, isBlock is cleared, but the request is still sent.
        try {
            this.tempUpdateUi(deviceId, messageContent);
        } catch (Exception e) {
            e.printStackTrace();
            this.isBlock = false;
        }

        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            final long sendDataStartTime = System.currentTimeMillis();
            final TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", APP.getToken());
            map.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
            map.put("messageContent", messageContent);
            // The server waits up to 5000 ms for the device's reply.
            map.put("timeout", "5000");
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            // sign must be added after all other keys, because it is computed over the map as it
            // stands.
            map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
            Log.e(this.TAG, " sendData:" + toLogJson(map));
            Log.e(this.TAG, "location:" + from);
            this.isBlock = true;
            this.deviceService.postDeviceRrpc(map).doOnSubscribe(this.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.noDismissdialogLoad, false) {
                @Override
                public void onNext(RespMsg<Object> value) {
                    try {
                        long currentTime = System.currentTimeMillis();
                        BaseActivity.this.isBlock = true;
                        super.onNext(value);
                        // With remote control enabled, the dialog's agree button sends the
                        // rctrl_flag command to the same device.
                        if (value.code == NetResultCode.NOPERMISSION.getCode()) {
                            if (!APP.useRCTRL) {
                                return;
                            }

                            DialogUtils.showRCTRLDialog(BaseActivity.this, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                @Override
                                public void agree() {
                                    BaseActivity.this.sendDataAgreeRCTRL(deviceId);
                                }
                            }).show();
                        } else if (value.code == 200) {
                            if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(true);
                            }

                            if (BaseActivity.this.isVcooCloudDevice) {
                                // Debounced through MyRunnable, so a burst of successful sends
                                // causes one refetch 8 s after the last one.
                                BaseActivity.this.getDeviceData(deviceId, false, true, 8);
                            }
                            // The timer is shared with the other send methods, and cancel plus
                            // start pushes the unblock back to 3 s after the latest success.
                            if (BaseActivity.this.mCountDownTimer == null) {
                                BaseActivity.this.mCountDownTimer = new CountDownTimer(3000L, 1000L) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        BaseActivity.this.isBlock = false;
                                        if (!ActivityUtils.isActivityAlive(BaseActivity.this.mContext)) {
                                            return;
                                        }

                                        BaseActivity.this.updateUI();
                                    }
                                };
                            }

                            if (BaseActivity.this.mCountDownTimer != null) {
                                BaseActivity.this.mCountDownTimer.cancel();
                                BaseActivity.this.mCountDownTimer.start();
                            }
                        } else {
                            BaseActivity.this.isBlock = false;
                            ToastUtils.INSTANCE.showToast(BaseActivity.this, value.message);
                            // Posts the snapshot under the refresh event so subscribers redraw
                            // with the old values; dataPointList itself keeps the optimistic
                            // values until the next fetch or push.
                            EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                            if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                            }
                        }
                    } catch (Exception e) {
                        EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                        e.printStackTrace();
                        BaseActivity.this.isBlock = false;
                    }

                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    BaseActivity.this.isBlock = false;

                    EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                }
            });
        } else {
            this.isBlock = false;
        }
    }

    /**
     * Sends {"rctrl_flag":"2"} through the controllable path, so it is also applied locally
     * through tempUpdateUi.
     */
    public void sendDataAgreeRCTRL(final String deviceId) {
        Map<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("rctrl_flag", "2");
        sendDataIsControlable(deviceId, JSON.toJSONString(paramMap), "agreeRCTRL", true);
    }

    /**
     * Sends one command to the recipe RRPC endpoint with a model and split "true". It does not set
     * isBlock or start the unblock timer, and it posts no rollback. Outer code 2000 with an inner
     * result of 200 or 0 counts as success, and an inner 2000 counts as failure with a toast. Any
     * other outer code only notifies failure.
     */
    public void sendDataForSpecial(@Nullable String deviceId, String from, final String messageContent, String location) {
        if (messageContent.equals("{}")) {
            return;
        }

        if (APP.isVcooDeveloperPhone() && this.isLog) {
            cn.belreren.base.wedget.BaseDialog dialogLocation = new cn.belreren.base.wedget.BaseDialog(this.mContext, R.layout.layout_base_dialog_location);
            dialogLocation.show();
            TextView tvLocation = (TextView) dialogLocation.findViewById(R.id.tv_location);
            dialogLocation.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8D), -2);
            tvLocation.setText(messageContent);
        }

        Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
        // Here the toast is skipped when isLog is set, because the dialog above already shows the
        // content.
        if ((isDebugMode(this.mContext) || APP.isVcooDeveloperPhone()) && !this.isLog) {
            ToastUtils.INSTANCE.showToast(this, messageContent);
        }

        ArrayList originalPointList = new ArrayList();
        if (this.dataPointList != null) {
            ArrayList pointList = (ArrayList) GsonUtils.fromJson(GsonUtils.toJson(this.dataPointList), (new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }).getType());
            originalPointList.addAll(this.dataPointList);
        } else {
            new ArrayList<>();
        }

        try {
            this.tempUpdateUi(deviceId, messageContent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", APP.getToken());
            map.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
            map.put("messageContent", messageContent);
            map.put("timeout", "5000");
            map.put("model", from);
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            map.put("split", "true");
            map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
            Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData:" + toLogJson(map));
            Log.e(this.TAG, "location:" + location);
            // The recipe service is created on first use and reused afterwards.
            if (this.smartRecipesService == null) {
                this.smartRecipesService = (new RetrofitManager()).getDefaultClient(SmartRecipesService.class);
            }

            this.smartRecipesService.postDeviceRrpcForVMenu(map).doOnSubscribe(this.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<SpecialRrpcRespone>>(this.mContext, this.noDismissdialogLoad) {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    BaseActivity.this.isBlock = false;
                }

                @Override
                public void onNext(RespMsg<SpecialRrpcRespone> value) {
                    try {
                        super.onNext(value);
                        if (value.code == NetResultCode.NOPERMISSION.getCode()) {

                            if (!APP.useRCTRL) {
                                return;
                            }

                            DialogUtils.showRCTRLDialog(BaseActivity.this, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                @Override
                                public void agree() {
                                    BaseActivity.this.sendDataAgreeRCTRL(deviceId);
                                }
                            }).show();
                        } else if (value.code == 2000) {
                            // value.data is dereferenced without a check; a missing body throws,
                            // and the surrounding catch only logs it.
                            if (value.data.result.code == 200 || value.data.result.code == 0) {
                                if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                    BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(true);
                                }
                            } else if (value.data.result.code == 2000) {
                                if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                    BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                                }

                                ToastUtils.INSTANCE.showToast(BaseActivity.this, value.message);
                            }
                        } else if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                            BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Like the single recipe send, but when isControlable is false it sends nothing: it sets
     * isResetUI, posts the snapshot so the screen shows the unchanged values, and shows the
     * str_base toast.
     */
    public void sendDataForSpecialIsControlable(@Nullable String deviceId, final String from, final String messageContent, String location, boolean isControlable) {
        if (messageContent.equals("{}")) {
            return;
        }

        if (APP.isVcooDeveloperPhone() && this.isLog) {
            cn.belreren.base.wedget.BaseDialog dialogLocation = new cn.belreren.base.wedget.BaseDialog(this.mContext, R.layout.layout_base_dialog_location);
            dialogLocation.show();
            TextView tvLocation = (TextView) dialogLocation.findViewById(R.id.tv_location);
            dialogLocation.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8D), -2);
            tvLocation.setText(messageContent);
        }

        Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
        if ((isDebugMode(this.mContext) || APP.isVcooDeveloperPhone()) && !this.isLog) {
            ToastUtils.INSTANCE.showToast(this, messageContent);
        }

        ArrayList pointList = new ArrayList();
        ArrayList originalPointList;
        if (this.dataPointList != null) {
            originalPointList = (ArrayList) GsonUtils.fromJson(GsonUtils.toJson(this.dataPointList), (new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }).getType());
            pointList.addAll(this.dataPointList);
        } else {
            originalPointList = new ArrayList<>();
        }

        if (!isControlable) {
            this.isResetUI = true;
            EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, this.deviceStatus == null ? "0" : this.deviceStatus.deviceId));
            ToastUtils.INSTANCE.showToast(this, this.getString(R.string.str_base), false);
        } else {
            try {
                this.tempUpdateUi(deviceId, messageContent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("accessToken", APP.getToken());
                map.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
                map.put("messageContent", messageContent);
                map.put("timeout", "5000");
                map.put("model", from);
                map.put("timestamp", SysUtils.getTime());
                map.put("accessKeyId", Const.ACCESS_KEY_ID);
                map.put("split", "true");
                map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
                Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData:" + toLogJson(map));
                Log.e(this.TAG, "location:" + location);
                if (this.smartRecipesService == null) {
                    this.smartRecipesService = (new RetrofitManager()).getDefaultClient(SmartRecipesService.class);
                }

                this.smartRecipesService.postDeviceRrpcForVMenu(map).doOnSubscribe(this.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<SpecialRrpcRespone>>(this.mContext, this.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        BaseActivity.this.isBlock = false;
                    }

                    @Override
                    public void onNext(RespMsg<SpecialRrpcRespone> value) {
                        try {
                            super.onNext(value);
                            if (value.code == NetResultCode.NOPERMISSION.getCode()) {
                                if (!APP.useRCTRL) {
                                    return;
                                }

                                DialogUtils.showRCTRLDialog(BaseActivity.this, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                    @Override
                                    public void agree() {
                                        BaseActivity.this.sendDataAgreeRCTRL(deviceId);
                                    }
                                }).show();
                            } else if (value.code == 2000) {
                                if (value.data.result.code != 200 && value.data.result.code != 0) {
                                    if (value.data.result.code == 2000) {
                                        if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                            BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                                        }

                                        ToastUtils.INSTANCE.showToast(BaseActivity.this, value.message);
                                    }
                                } else if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                    BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(true);
                                }
                            } else if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

        }
    }

    /**
     * Shortcut for the controllable send with the optimistic update turned on.
     */
    public void sendDataIsControlable(@Nullable String deviceId, String messageContent, String from, boolean isControlable) {
        sendDataIsControlable(deviceId, messageContent, from, isControlable, true);
    }

    /**
     * Only on device pages or development builds, and only with a login token. It takes the first
     * entry of the stored pending-mapping list, reports it, and on code 200 hands the same entry
     * to sendResult, which removes it. Each call drains at most one entry, so three pending
     * entries need three successful calls. Unparseable stored JSON is caught and logged.
     */
    public void sendMapping(final boolean isShowLoading) {
        if (this.isDevicePage || APP.isDevelop()) {
            String saleAfterMapping = APP.getSaleAfterMapping();
            if (TextUtils.isEmpty(saleAfterMapping)) {
                return;
            }
            try {
                final ArrayList<WifiMappingBean> allData = GsonUtils.fromJson(saleAfterMapping, (new TypeToken<ArrayList<WifiMappingBean>>() {
                }).getType());
                if (allData.size() == 0 || TextUtils.isEmpty(APP.getToken())) {
                    return;
                }
                final WifiMappingBean wifiMappingBean = allData.get(0);
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("productId", wifiMappingBean.productId);
                // A null or blank phone MAC is replaced by the device's own MAC address.
                map.put("phoneMac", TextUtils.isEmpty(wifiMappingBean.phoneMac) || TextUtils.isEmpty(wifiMappingBean.phoneMac.trim()) ? DeviceUtils.getMacAddress() : wifiMappingBean.phoneMac);
                map.put("newDeviceMac", wifiMappingBean.newDeviceMac);
                map.put("oldDeviceMac", wifiMappingBean.oldDeviceMac);
                map.put("allocId", wifiMappingBean.allocId);
                map.put("jsonPvDataId", wifiMappingBean.jsonPvDataId);
                map.put("accessToken", APP.getToken());
                map.put("accessKeyId", Const.ACCESS_KEY_ID);
                map.put("timestamp", SysUtils.getTime());
                map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
                this.afterSaleService.postReportMapping(map).doOnSubscribe(isShowLoading ? this.dialogLoad : new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.dialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(RespMsg<Object> value) {
                        try {
                            super.onNext(value);
                            if (value.code == 200) {
                                if (APP.isDevelop()) {
                                    ToastUtils.INSTANCE.showToast(BaseActivity.this, "上报映射关系成功");
                                }
                                BaseActivity.sendResultFor(BaseActivity.this, isShowLoading, allData, wifiMappingBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The page's persenter; by default the one createPresenter() makes.
     */
    protected P createPersenter() {
        return createPresenter();
    }

    /**
     * Persenter of the pages that name the hook createPresenter; null when the page has none.
     */
    protected P createPresenter() {
        return null;
    }

    /**
     * Sets the page's listeners; runs after initView and before initData.
     */
    protected void initListener() {
    }

    /**
     * Returns the activity itself; onCreate copies it into mContext.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 0 means no content view: the page skips setContentView, ButterKnife binding and the
     * background reset.
     */
    protected abstract int getLayoutId();

    /**
     * Runs after initView and initListener and before NFC setup.
     */
    protected void initData() {
    }

    protected void initView() {
    }

    /**
     * View-contract error callback; empty by default.
     */
    @Override
    public void onError(int errCode, String msg) {
    }

    public void readyGo(Class<?> clazz, String key, double value, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putDouble(key, value);
        this.readyGo(clazz, bundle, requestCode);
    }

    public void readyGo(Class<?> clazz, String key, int value, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        this.readyGo(clazz, bundle, requestCode);
    }

    public void readyGo(Class<?> clazz, String key, Serializable value, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        this.readyGo(clazz, bundle, requestCode);
    }

    public void readyGo(Class<?> clazz) {
        this.readyGo(clazz, (Bundle) null, -1);
    }

    public void readyGo(Class<?> clazz, int requestCode) {
        this.readyGo(clazz, (Bundle) null, requestCode);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        this.readyGo(clazz, bundle, -1);
    }

    /**
     * A null class does nothing; a requestCode of -1 means a plain start, and any other value
     * starts for a result.
     */
    public void readyGo(Class<?> clazz, Bundle bundle, int requestCode) {
        if (clazz != null) {
            Intent intent = new Intent(this, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }

            if (requestCode == -1) {
                this.startActivity(intent);
            } else {
                this.startActivityForResult(intent, requestCode);
            }
        }

    }

    /**
     * Sends a list of commands one at a time to the recipe endpoint. Each outer code 2000 reply
     * removes the head and sends the next, so [a, b, c] needs three replies. The caller's list is
     * consumed, so it must be mutable. With an invalid deviceId every item is skipped in turn.
     * When the list is empty, isBlock clears and success is reported. A no-permission reply,
     * another outer code or an error stops the chain.
     */
    public void sendDataForSpecial(@Nullable String deviceId, final String model, final List<?> paramsList, String location) {
        if (paramsList != null && paramsList.size() != 0) {
            Object dataItem = paramsList.get(0);
            String messageContent = GsonUtils.toJson(dataItem);
            this.isBlock = true;
            if (APP.isVcooDeveloperPhone() && this.isLog) {
                cn.belreren.base.wedget.BaseDialog dialogLocation = new cn.belreren.base.wedget.BaseDialog(this.mContext, R.layout.layout_base_dialog_location);
                dialogLocation.show();
                TextView tvLocation = (TextView) dialogLocation.findViewById(R.id.tv_location);
                dialogLocation.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8D), -2);
                tvLocation.setText(messageContent);
            }

            Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
            // Unlike the single-command recipe send, this toast does not depend on isLog.
            if (isDebugMode(this.mContext) || APP.isDevelop() || APP.isVcooDeveloperPhone()) {
                ToastUtils.INSTANCE.showToast(this, messageContent);
            }

            ArrayList originalPointList = new ArrayList();
            if (this.dataPointList != null) {
                ArrayList pointList = (ArrayList) GsonUtils.fromJson(GsonUtils.toJson(this.dataPointList), (new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }).getType());
                originalPointList.addAll(this.dataPointList);
            } else {
                new ArrayList<>();
            }

            try {
                this.tempUpdateUi(deviceId, messageContent);
            } catch (Exception e) {
                e.printStackTrace();
                this.isBlock = false;
            }

            if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("accessToken", APP.getToken());
                map.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
                map.put("messageContent", messageContent);
                map.put("timeout", "5000");
                map.put("model", model);
                map.put("timestamp", SysUtils.getTime());
                map.put("accessKeyId", Const.ACCESS_KEY_ID);
                map.put("split", "true");
                map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
                Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData:" + toLogJson(map));
                Log.e(this.TAG, "location:" + location);
                if (this.smartRecipesService == null) {
                    this.smartRecipesService = (new RetrofitManager()).getDefaultClient(SmartRecipesService.class);
                }

                this.smartRecipesService.postDeviceRrpcForVMenu(map).doOnSubscribe(this.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<SpecialRrpcRespone>>(this.mContext, this.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        BaseActivity.this.isBlock = false;
                    }

                    @Override
                    public void onNext(RespMsg<SpecialRrpcRespone> value) {
                        try {
                            super.onNext(value);
                            if (value.code == NetResultCode.NOPERMISSION.getCode()) {
                                if (!APP.useRCTRL) {
                                    return;
                                }

                                DialogUtils.showRCTRLDialog(BaseActivity.this, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                    @Override
                                    public void agree() {
                                        BaseActivity.this.sendDataAgreeRCTRL(deviceId);
                                    }
                                }).show();
                            } else if (value.code == 2000) {
                                if (value.data.result.code == 200) {
                                    if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                        BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(true);
                                    }
                                } else if (value.data.result.code == 2000) {
                                    if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                        BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                                    }

                                    ToastUtils.INSTANCE.showToast(BaseActivity.this, value.message);
                                }

                                // The head is removed whether the inner result was success or
                                // failure, so one failed item does not stop the rest.
                                paramsList.remove(0);
                                BaseActivity.this.sendDataForSpecial(deviceId, model, paramsList, "");
                            } else if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else {
                // Items cannot be sent without a real device id, so they are dropped one by one
                // until the empty-list branch reports success.
                this.isBlock = false;
                paramsList.remove(0);
                this.sendDataForSpecial(deviceId, model, paramsList, "");
            }

        } else {
            this.isBlock = false;
            if (this.mOnHttpListener != null) {
                this.mOnHttpListener.isSendDataSuccess(true);
            }

        }
    }

    /**
     * List form of sendData: each item is sent by RRPC only after the previous one succeeded. Each
     * success schedules the delayed refetch, restarts the 3 s unblock timer and recurses on the
     * rest of the list. A failure or error reverts to the snapshot taken for the item that failed,
     * and leaves the remaining items unsent.
     */
    public void sendData(@Nullable String deviceId, final List<?> paramsList, String location) {
        if (paramsList != null && paramsList.size() != 0) {
            Object dataItem = paramsList.get(0);
            String messageContent = GsonUtils.toJson(dataItem);
            this.isBlock = true;
            if (APP.isVcooDeveloperPhone() && this.isLog) {
                cn.belreren.base.wedget.BaseDialog dialogLocation = new cn.belreren.base.wedget.BaseDialog(this.mContext, R.layout.layout_base_dialog_location);
                dialogLocation.show();
                TextView tvLocation = (TextView) dialogLocation.findViewById(R.id.tv_location);
                dialogLocation.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8D), -2);
                tvLocation.setText(messageContent);
            }

            Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
            if (isDebugMode(this.mContext) || APP.isDevelop() || APP.isVcooDeveloperPhone()) {
                ToastUtils.INSTANCE.showToast(this, messageContent);
            }

            ArrayList pointList = new ArrayList();
            ArrayList originalPointList;
            if (this.dataPointList != null) {
                originalPointList = (ArrayList) GsonUtils.fromJson(GsonUtils.toJson(this.dataPointList), (new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }).getType());
                pointList.addAll(this.dataPointList);
            } else {
                originalPointList = new ArrayList<>();
            }

            try {
                this.tempUpdateUi(deviceId, messageContent);
            } catch (Exception e) {
                e.printStackTrace();
                this.isBlock = false;
            }

            if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("accessToken", APP.getToken());
                params.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
                params.put("messageContent", messageContent);
                params.put("timeout", "5000");
                params.put("timestamp", SysUtils.getTime());
                params.put("accessKeyId", Const.ACCESS_KEY_ID);
                params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
                Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData:" + toLogJson(params));
                Log.e(this.TAG, "location:" + location);
                // The log lines before and after the request carry the same parameters, so sent
                // and answered commands can be matched in the log.
                Log.e(this.TAG, "发送数据对比 发送中-:" + toLogJson(params));
                this.isBlock = true;
                this.deviceService.postDeviceRrpc(params).doOnSubscribe(this.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.noDismissdialogLoad, false) {
                    @Override
                    public void onNext(RespMsg<Object> value) {
                        try {
                            Log.e(BaseActivity.this.TAG, "发送数据对比 发送完-:" + toLogJson(params));
                            BaseActivity.this.isBlock = true;
                            super.onNext(value);
                            if (value.code == NetResultCode.NOPERMISSION.getCode()) {

                                if (!APP.useRCTRL) {
                                    return;
                                }

                                DialogUtils.showRCTRLDialog(BaseActivity.this, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                    @Override
                                    public void agree() {
                                        BaseActivity.this.sendDataAgreeRCTRL(deviceId);
                                    }
                                }).show();
                            } else if (value.code == 200) {
                                if (BaseActivity.this.isVcooCloudDevice) {
                                    BaseActivity.this.getDeviceData(deviceId, false, true, 8);
                                }

                                if (BaseActivity.this.mCountDownTimer == null) {
                                    BaseActivity.this.mCountDownTimer = new CountDownTimer(3000L, 1000L) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }

                                        @Override
                                        public void onFinish() {
                                            BaseActivity.this.isBlock = false;
                                            if (!ActivityUtils.isActivityAlive(BaseActivity.this.mContext)) {
                                                return;
                                            }

                                            BaseActivity.this.updateUI();
                                        }
                                    };
                                }

                                if (BaseActivity.this.mCountDownTimer != null) {
                                    BaseActivity.this.mCountDownTimer.cancel();
                                    BaseActivity.this.mCountDownTimer.start();
                                }

                                // The caller's list shrinks as items succeed, so the list must be
                                // mutable.
                                paramsList.remove(0);
                                BaseActivity.this.sendData(deviceId, paramsList, "");
                            } else {
                                BaseActivity.this.isBlock = false;
                                ToastUtils.INSTANCE.showToast(BaseActivity.this, value.message);
                                Log.e(BaseActivity.this.TAG, "senddata httpError:" + GsonUtils.toJson(value));
                                Log.e(BaseActivity.this.TAG, "发送数据对比 发送完-:" + toLogJson(params));
                                EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                                if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                    BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(BaseActivity.this.TAG, "senddata Exception:" + e.getMessage());
                            Log.e(BaseActivity.this.TAG, "发送数据对比 发送完-:" + toLogJson(params));
                            EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                            e.printStackTrace();
                            BaseActivity.this.isBlock = false;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        BaseActivity.this.isBlock = false;
                        Log.e(BaseActivity.this.TAG, "发送数据对比 发送完-:" + toLogJson(params));
                        EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                    }
                });
            } else {
                this.isBlock = false;
                paramsList.remove(0);
                this.sendData(deviceId, paramsList, "");
            }

        } else {
            if (this.mOnHttpListener != null) {
                this.mOnHttpListener.isSendDataSuccess(true);
            }

        }
    }

    /**
     * Like the list recipe send, but isBlock follows isControlable, and a non-controllable command
     * resets the display and shows a toast without touching the list. After the first success the
     * remaining items go through sendDataForSpecial, which has no controllability check.
     */
    public void sendDataForSpecialIsControlable(@Nullable String deviceId, final String model, final List<?> paramsList, String location, boolean isControlable) {
        if (paramsList != null && paramsList.size() != 0) {
            Object dataItem = paramsList.get(0);
            String messageContent = GsonUtils.toJson(dataItem);
            this.isBlock = isControlable;
            if (APP.isVcooDeveloperPhone() && this.isLog) {
                cn.belreren.base.wedget.BaseDialog dialogLocation = new cn.belreren.base.wedget.BaseDialog(this.mContext, R.layout.layout_base_dialog_location);
                dialogLocation.show();
                TextView tvLocation = (TextView) dialogLocation.findViewById(R.id.tv_location);
                dialogLocation.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8D), -2);
                tvLocation.setText(messageContent);
            }

            Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
            if (isDebugMode(this.mContext) || APP.isDevelop() || APP.isVcooDeveloperPhone()) {
                ToastUtils.INSTANCE.showToast(this, messageContent);
            }

            ArrayList pointList = new ArrayList();
            ArrayList originalPointList;
            if (this.dataPointList != null) {
                originalPointList = (ArrayList) GsonUtils.fromJson(GsonUtils.toJson(this.dataPointList), (new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }).getType());
                pointList.addAll(this.dataPointList);
            } else {
                originalPointList = new ArrayList<>();
            }

            if (!isControlable) {
                this.isResetUI = true;
                EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, this.deviceStatus == null ? "0" : this.deviceStatus.deviceId));
                ToastUtils.INSTANCE.showToast(this, this.getString(R.string.str_base), false);
            } else {
                try {
                    this.tempUpdateUi(deviceId, messageContent);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.isBlock = false;
                }

                if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
                    TreeMap<String, Object> map = new TreeMap<>();
                    map.put("accessToken", APP.getToken());
                    map.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
                    map.put("messageContent", messageContent);
                    map.put("timeout", "5000");
                    map.put("model", model);
                    map.put("timestamp", SysUtils.getTime());
                    map.put("accessKeyId", Const.ACCESS_KEY_ID);
                    map.put("split", "true");
                    map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
                    Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData:" + toLogJson(map));
                    Log.e(this.TAG, "location:" + location);
                    if (this.smartRecipesService == null) {
                        this.smartRecipesService = (new RetrofitManager()).getDefaultClient(SmartRecipesService.class);
                    }

                    this.smartRecipesService.postDeviceRrpcForVMenu(map).doOnSubscribe(this.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<SpecialRrpcRespone>>(this.mContext, this.noDismissdialogLoad) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            BaseActivity.this.isBlock = false;
                        }

                        @Override
                        public void onNext(RespMsg<SpecialRrpcRespone> value) {
                            try {
                                super.onNext(value);
                                if (value.code == NetResultCode.NOPERMISSION.getCode()) {

                                    if (!APP.useRCTRL) {
                                        return;
                                    }

                                    DialogUtils.showRCTRLDialog(BaseActivity.this, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                        @Override
                                        public void agree() {
                                            BaseActivity.this.sendDataAgreeRCTRL(deviceId);
                                        }
                                    }).show();
                                } else if (value.code == 2000) {
                                    if (value.data.result.code == 200) {
                                        if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                            BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(true);
                                        }
                                    } else if (value.data.result.code == 2000) {
                                        if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                            BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                                        }

                                        ToastUtils.INSTANCE.showToast(BaseActivity.this, value.message);
                                    }

                                    paramsList.remove(0);
                                    BaseActivity.this.sendDataForSpecial(deviceId, model, paramsList, "");
                                } else if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                    BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                } else {
                    this.isBlock = false;
                    paramsList.remove(0);
                    this.sendDataForSpecial(deviceId, model, paramsList, "");
                }

            }
        } else {
            if (this.mOnHttpListener != null) {
                this.mOnHttpListener.isSendDataSuccess(true);
            }

        }
    }


    /**
     * List form of the controllable RRPC send. A non-controllable command reverts the display,
     * shows a toast and leaves the list unsent. After the first success the rest goes through the
     * list form of sendData, which checks no controllability.
     */
    public void sendDataIsControlable(@Nullable String deviceId, final List<?> paramsList, String location, boolean isControlable) {
        if (paramsList != null && paramsList.size() != 0) {
            Object dataItem = paramsList.get(0);
            final String messageContent = GsonUtils.toJson(dataItem);
            this.isBlock = isControlable;
            if (APP.isVcooDeveloperPhone() && this.isLog) {
                cn.belreren.base.wedget.BaseDialog dialogLocation = new cn.belreren.base.wedget.BaseDialog(this.mContext, R.layout.layout_base_dialog_location);
                dialogLocation.show();
                TextView tvLocation = (TextView) dialogLocation.findViewById(R.id.tv_location);
                dialogLocation.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8D), -2);
                tvLocation.setText(messageContent);
            }

            Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
            if (isDebugMode(this.mContext) || APP.isDevelop() || APP.isVcooDeveloperPhone()) {
                ToastUtils.INSTANCE.showToast(this, messageContent);
            }

            ArrayList pointList = new ArrayList();
            ArrayList originalPointList;
            if (this.dataPointList != null) {
                originalPointList = (ArrayList) GsonUtils.fromJson(GsonUtils.toJson(this.dataPointList), (new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }).getType());
                pointList.addAll(this.dataPointList);
            } else {
                originalPointList = new ArrayList<>();
            }

            if (!isControlable) {
                this.isResetUI = true;
                EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, this.deviceStatus == null ? "0" : this.deviceStatus.deviceId));
                ToastUtils.INSTANCE.showToast(this, this.getString(R.string.str_base), false);
            } else {
                try {
                    this.tempUpdateUi(deviceId, messageContent);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.isBlock = false;
                }

                if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
                    TreeMap<String, Object> params = new TreeMap<>();
                    params.put("accessToken", APP.getToken());
                    params.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
                    params.put("messageContent", messageContent);
                    params.put("timeout", "5000");
                    params.put("timestamp", SysUtils.getTime());
                    params.put("accessKeyId", Const.ACCESS_KEY_ID);
                    params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
                    Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " sendData:" + toLogJson(params));
                    Log.e(this.TAG, "location:" + location);
                    Log.e(this.TAG, "发送数据对比 发送中-:" + toLogJson(params));
                    // Set again just before the request, because a failed optimistic update may
                    // have cleared it.
                    this.isBlock = true;
                    this.deviceService.postDeviceRrpc(params).doOnSubscribe(this.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.noDismissdialogLoad, false) {
                        @Override
                        public void onNext(RespMsg<Object> value) {
                            try {
                                Log.e(BaseActivity.this.TAG, "发送数据对比 发送完-:" + toLogJson(params));
                                BaseActivity.this.isBlock = true;
                                super.onNext(value);
                                if (value.code == NetResultCode.NOPERMISSION.getCode()) {
                                    if (!APP.useRCTRL) {
                                        return;
                                    }

                                    DialogUtils.showRCTRLDialog(BaseActivity.this, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                        @Override
                                        public void agree() {
                                            BaseActivity.this.sendDataAgreeRCTRL(deviceId);
                                        }
                                    }).show();
                                } else if (value.code == 200) {
                                    if (BaseActivity.this.isVcooCloudDevice) {
                                        BaseActivity.this.getDeviceData(deviceId, false, true, 8);
                                    }

                                    if (BaseActivity.this.mCountDownTimer == null) {
                                        BaseActivity.this.mCountDownTimer = new CountDownTimer(3000L, 1000L) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                            }

                                            @Override
                                            public void onFinish() {
                                                BaseActivity.this.isBlock = false;
                                                if (!ActivityUtils.isActivityAlive(BaseActivity.this.mContext)) {
                                                    return;
                                                }
                                                BaseActivity.this.updateUI();
                                            }
                                        };
                                    }
                                    if (mCountDownTimer != null) {
                                        mCountDownTimer.cancel();
                                        mCountDownTimer.start();
                                    }

                                    paramsList.remove(0);
                                    BaseActivity.this.sendData(deviceId, paramsList, "");
                                } else {
                                    BaseActivity.this.isBlock = false;
                                    ToastUtils.INSTANCE.showToast(BaseActivity.this, value.message);
                                    Log.e(BaseActivity.this.TAG, "senddata httpError:" + GsonUtils.toJson(value));
                                    Log.e(BaseActivity.this.TAG, "发送数据对比 发送完-:" + toLogJson(params));
                                    EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                                    if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                        BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                                    }
                                }
                            } catch (Exception e) {
                                Log.e(BaseActivity.this.TAG, "senddata Exception:" + e.getMessage());
                                Log.e(BaseActivity.this.TAG, "发送数据对比 发送完-:" + toLogJson(params));
                                EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                                e.printStackTrace();
                                BaseActivity.this.isBlock = false;
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            BaseActivity.this.isBlock = false;
                            Log.e(BaseActivity.this.TAG, "发送数据对比 发送完-:" + toLogJson(params));
                            EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                        }
                    });
                } else {
                    this.isBlock = false;
                    paramsList.remove(0);
                    this.sendData(deviceId, paramsList, "");
                }

            }
        } else {
            if (this.mOnHttpListener != null) {
                this.mOnHttpListener.isSendDataSuccess(true);
            }

        }
    }

    /**
     * Passes straight through to the framework.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Stores the data-point listener; nothing in this class calls it.
     */
    public void setOnGetDataPointListener(OnGetDataPointListener mOnGetDataPointListener) {
        this.mOnGetDataPointListener = mOnGetDataPointListener;
    }

    public void setOnHttpListenerListener(OnHttpListener mOnHttpListener) {
        this.mOnHttpListener = mOnHttpListener;
    }

    /**
     * Also writes the title into a toolbar_title TextView when the layout has one.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        View titleView = this.findViewById(R.id.toolbar_title);
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }

    }

    /**
     * Shows the message with the warning icon.
     */
    public void showCustomToast(String msg) {
        ToastUtils.INSTANCE.showToast(this, msg, R.drawable.ic_warning);
    }

    public void showCustomToast(String msg, boolean isShow) {
        ToastUtils.INSTANCE.showToast(this, msg);
    }

    public void showCustomToastText(String msg) {
        ToastUtils.INSTANCE.showToast((Context) this, msg);
    }

    /**
     * Does nothing when no status layouts are configured, and skips the loading overlay while the
     * loading dialog is visible. Otherwise it removes the old overlays and adds the margin variant
     * for this status. A code with no layout, such as 0, just clears the overlays.
     */
    @Override
    public void showHttpStatusView(int status) {
        if (ActivityConfig.Defaults.statusLayouts != null) {
            if (status != 1 || this.mLoadingDilaog == null || !this.mLoadingDilaog.isVisible()) {
                if (this.mDecorView == null) {
                    this.mDecorView = this.getWindow().getDecorView();
                }

                if (this.contentParent == null) {
                    this.contentParent = (FrameLayout) this.mDecorView.findViewById(android.R.id.content);
                }

                if (this.contentParent != null) {
                    this.removeStatusView();
                    View statusView = this.getStatusView(status, true);
                    if (statusView != null) {
                        this.contentParent.addView(statusView);
                    }

                }
            }
        }
    }

    /**
     * Layout and cancelability are applied again on every show, so a change to canLoadingCancel
     * takes effect. Failures such as showing after state was saved are ignored.
     */
    @Override
    public void showLoadDialog() {
        try {
            if (this.mLoadingDilaog == null) {
                this.mLoadingDilaog = (new BaseDialog()).setLayoutId(R.layout.dialog_base_loading).hasTransparentForDialog(true).hasTransparentForWindow(true);
                this.mLoadingDilaog.setCancelable(this.canLoadingCancel);
            }

            if (this.mLoadingDilaog != null) {
                this.mLoadingDilaog.setLayoutId(R.layout.dialog_base_loading).hasTransparentForDialog(true).hasTransparentForWindow(true);
                this.mLoadingDilaog.setCancelable(this.canLoadingCancel);
                LogUtil.e("showLoadDialog:" + this.mLoadingDilaog);
                this.mLoadingDilaog.show(this);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Posts to the UI thread, so it can be called from any thread; null text is ignored.
     */
    @Override
    public void showShortToast(final CharSequence text) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (text != null) {
                    ToastUtils.INSTANCE.showToast((Context) BaseActivity.this, text.toString());
                }

            }
        });
    }

    /**
     * Same as above, but for a string resource id.
     */
    @Override
    public void showShortToast(final int stringsId) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.INSTANCE.showToast(BaseActivity.this, stringsId);
            }
        });
    }


    public void showCustomToast(String msg, int src) {
        ToastUtils.INSTANCE.showToast(this, msg, src);
    }

    public void showShortToastV2(final CharSequence text) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (text != null) {
                    ToastUtils.INSTANCE.showToast(BaseActivity.this, text.toString());
                }

            }
        });
    }

    /**
     * Applies a JSON command to dataPointList before the device confirms it, then posts the live
     * list so subscribers redraw. Values ending in ".0" become whole numbers, so {"a":1.0} stores
     * "1". Each point gets the current time plus 500 ms (1500 ms on OPPO) as a string; a clock of
     * 1000000 ms gives "1000500". JSON that cannot be parsed throws, and every caller catches
     * that.
     */
    public void tempUpdateUi(@Nullable String deviceId, String messageContent) {
        int delay = RomUtils.isOppo() ? 1500 : 500;
        HashMap<String, Object> pointMap = JSON.parseObject(messageContent, HashMap.class);

        for (Map.Entry<String, Object> item : pointMap.entrySet()) {
            if ((item.getValue() + "").endsWith(".0")) {
                BaseVcooPointCode.changeDataPoint(this.dataPointList, item.getKey(), Math.round(Double.parseDouble(String.valueOf(item.getValue()))) + "", "tempUpdateUi临时更新UI", System.currentTimeMillis() + delay + "", true);
            } else {
                BaseVcooPointCode.changeDataPoint(this.dataPointList, item.getKey(), item.getValue() + "", "tempUpdateUi临时更新UI", System.currentTimeMillis() + delay + "", true);
            }
        }

        // A null or empty deviceId is sent as "0".
        EventBus.getDefault().post(new VcooEventDataPointEntity(this.dataPointList, "Vcoo_Event_Points_Refresh", true, TextUtils.isEmpty(deviceId) ? "0" : deviceId));
    }

    /**
     * Redraw hook: the base body only checks that the page is alive, so each page redraws by
     * overriding it.
     */
    public void updateUI() {
        ActivityUtils.isActivityAlive(this.mContext);
    }

    /**
     * Callback type for a data-point fetch result together with its device.
     */
    public interface OnGetDataPointListener {
        void getDataPoint(boolean success, DeviceListBean.ListBean listBean, List<VcooDeviceDataPoint> dataPoints);
    }

    /**
     * Full controllable RRPC send. When the device is not controllable it clears isBlock, sets
     * isResetUI, posts the snapshot if isUpdateUi, shows a toast, and sends nothing. When
     * isUpdateUi is false, no optimistic update or redraw happens before the request. Replies are
     * handled as in sendData.
     */
    public void sendDataIsControlable(@Nullable String deviceId, final String messageContent, String from, boolean isControlable, boolean isUpdateUi) {
        if (messageContent.equals("{}")) {
            return;
        }

        this.isBlock = true;
        if (APP.isVcooDeveloperPhone() && this.isLog) {
            cn.belreren.base.wedget.BaseDialog dialogLocation = new cn.belreren.base.wedget.BaseDialog(this.mContext, R.layout.layout_base_dialog_location);
            dialogLocation.show();
            TextView tvLocation = (TextView) dialogLocation.findViewById(R.id.tv_location);
            dialogLocation.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8D), -2);
            tvLocation.setText(messageContent);
        }

        Log.e(this.TAG, this.mContext.getClass().getSimpleName());
        Log.e(this.TAG, " sendData messageContent:" + messageContent);
        if (isDebugMode(this.mContext) || APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(this, messageContent);
        }

        ArrayList pointList = new ArrayList();
        ArrayList originalPointList;
        if (this.dataPointList != null) {
            originalPointList = (ArrayList) GsonUtils.fromJson(GsonUtils.toJson(this.dataPointList), (new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }).getType());
            pointList.addAll(this.dataPointList);
        } else {
            originalPointList = new ArrayList<>();
        }

        if (!isControlable) {
            this.isResetUI = true;
            this.isBlock = false;
            if (isUpdateUi) {
                EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, this.deviceStatus == null ? "0" : this.deviceStatus.deviceId));
            }

            ToastUtils.INSTANCE.showToast((Context) this, this.getString(R.string.str_base), false);
        } else {
            if (isUpdateUi) {
                try {
                    this.tempUpdateUi(deviceId, messageContent);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.isBlock = false;
                }
            }

            if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
                final TreeMap<String, Object> map = new TreeMap<>();
                map.put("accessToken", APP.getToken());
                map.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
                map.put("messageContent", messageContent);
                map.put("timeout", "5000");
                map.put("timestamp", SysUtils.getTime());
                map.put("accessKeyId", Const.ACCESS_KEY_ID);
                map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
                Log.e(this.TAG, " sendData:" + toLogJson(map));
                Log.e(this.TAG, "location:" + from);
                this.isBlock = true;
                this.deviceService.postDeviceRrpc(map).doOnSubscribe(this.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.noDismissdialogLoad, false) {
                    @Override
                    public void onNext(RespMsg<Object> value) {
                        try {
                            BaseActivity.this.isBlock = true;
                            super.onNext(value);
                            if (value.code == NetResultCode.NOPERMISSION.getCode()) {
                                if (!APP.useRCTRL) {
                                    return;
                                }

                                DialogUtils.showRCTRLDialog(BaseActivity.this, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                    @Override
                                    public void agree() {
                                        BaseActivity.this.sendDataAgreeRCTRL(deviceId);
                                    }
                                }).show();
                            } else if (value.code == 200) {
                                if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                    BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(true);
                                }

                                if (BaseActivity.this.isVcooCloudDevice) {
                                    BaseActivity.this.getDeviceData(deviceId, false, true, 8);
                                }

                                if (BaseActivity.this.mCountDownTimer == null) {
                                    BaseActivity.this.mCountDownTimer = new CountDownTimer(3000L, 1000L) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }

                                        @Override
                                        public void onFinish() {
                                            BaseActivity.this.isBlock = false;
                                            if (!ActivityUtils.isActivityAlive(BaseActivity.this.mContext)) {
                                                return;
                                            }

                                            BaseActivity.this.updateUI();
                                        }
                                    };
                                }

                                if (BaseActivity.this.mCountDownTimer != null) {
                                    BaseActivity.this.mCountDownTimer.cancel();
                                    BaseActivity.this.mCountDownTimer.start();
                                }
                            } else {
                                BaseActivity.this.isBlock = false;
                                ToastUtils.INSTANCE.showToast(BaseActivity.this, value.message);
                                EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                                if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                    BaseActivity.getOnHttpListener(BaseActivity.this).isSendDataSuccess(false);
                                }
                            }
                        } catch (Exception e) {
                            EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                            e.printStackTrace();
                            BaseActivity.this.isBlock = false;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        BaseActivity.this.isBlock = false;
                        EventBus.getDefault().post(new VcooEventDataPointEntity(originalPointList, "Vcoo_Event_Points_Refresh", true, BaseActivity.this.deviceStatus == null ? "0" : BaseActivity.this.deviceStatus.deviceId));
                    }
                });
            } else {
                this.isBlock = false;
            }

        }
    }

    /**
     * Applies pushed items to dataPointList with the push's time, but redraws only when no send is
     * in flight. Values pushed during a send are kept, and the 3-second unblock timer draws them
     * later.
     */
    public void changeDataPointList(AliPushDeviceDataPoint data) {
        if (data != null && data.items != null) {
            HashMap<String, Object> pointMap = JSON.parseObject(JSON.toJSONString(data.items), HashMap.class);

            for (Object key : pointMap.keySet()) {
                if ((pointMap.get(key) + "").endsWith(".0")) {
                    BaseVcooPointCode.changeDataPoint(this.dataPointList, key.toString(), Math.round(Double.parseDouble(String.valueOf(pointMap.get(key)))) + "", "阿里推送修改数据点", data.time, false);
                } else {
                    BaseVcooPointCode.changeDataPoint(this.dataPointList, key.toString(), pointMap.get(key) + "", "阿里推送修改数据点", data.time, false);
                }
            }
        }

        Log.e(this.TAG, "" + this.mContext.getClass().getSimpleName() + " updateUI:" + "changeDataPointList");
        if (this.isBlock) {
            Log.e(this.TAG, this.mContext.getClass().getSimpleName() + "正在发送指令，收到阿里推送暂时不更新ui");
        } else {
            if (ActivityUtils.isActivityAlive(this.mContext)) {
                this.updateUI();
            }

        }
    }

    public void readyGo(Class<?> clazz, String key, boolean value, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        this.readyGo(clazz, bundle, requestCode);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        View titleView = this.findViewById(R.id.toolbar_title);
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setText(titleId);
        }

    }

    /**
     * Fetches all property values of a device, unless the page is virtual. It first cancels any
     * pending delayed fetch so this call replaces it, marks the page as a device page, and
     * registers the reconnect listener. On code 200 it replaces dataPointList with the response,
     * notifies the listener and redraws if the page is alive; any other code notifies failure.
     * isFirstGetData clears in both cases.
     */
    public void getDeviceData(String deviceId, final boolean isShowLoading) {
        if (!this.isVirtual) {
            if (this.mCacheHandler != null && this.myRunnable != null) {
                this.mCacheHandler.removeCallbacks(this.myRunnable);
            }

            this.isDevicePage = true;
            this.setNetWorkListener(deviceId);
            Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " getDeviceData:" + deviceId);
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", APP.getToken());
            map.put("deviceId", deviceId);
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
            this.deviceService.postDevicePropertyStatus(map).doOnSubscribe(isShowLoading ? this.dialogLoad : new Consumer<Subscription>() {
                @Override
                public void accept(Subscription disposable) throws Exception {
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<List<VcooDeviceDataPoint>>>(this.mContext, this.dialogLoad) {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }

                @Override
                public void onNext(RespMsg<List<VcooDeviceDataPoint>> value) {
                    try {
                        super.onNext(value);
                        if (value.code == 200) {
                            // Replaces the list object itself, so a snapshot taken before this
                            // call no longer refers to it.
                            BaseActivity.this.dataPointList = (ArrayList) value.data;
                            if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                BaseActivity.getOnHttpListener(BaseActivity.this).isGetDeviceDataSuccess(true);
                            }

                            if (!ActivityUtils.isActivityAlive(BaseActivity.this.mContext)) {
                                return;
                            }

                            BaseActivity.this.updateUI();
                            BaseActivity.this.isFirstGetData = false;
                        } else {
                            if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                BaseActivity.getOnHttpListener(BaseActivity.this).isGetDeviceDataSuccess(false);
                            }

                            BaseActivity.this.isFirstGetData = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On development builds the exception text is also shown as a toast.
                        if (APP.isDevelop()) {
                            BaseActivity.this.showCustomToast("getDeviceData:" + e.toString());
                        }
                    }

                }
            });
        }
    }

    /**
     * Fetches the device detail for a real device id (not empty and not "0") and derives isOnline
     * from status 1. An offline device on a foreground page shows the offline popup, unless
     * canShowOnlineDialog is false. In that case the check is used up, the flag goes back to true,
     * and the method returns without redrawing. A later offline reply then shows the popup.
     */
    public void getDeviceDataType(String deviceId, boolean isShowLoading) {
        if (!this.isVirtual) {
            if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
                Log.e(this.TAG, this.mContext.getClass().getSimpleName() + " getDeviceDataType:" + deviceId);
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("accessToken", APP.getToken());
                map.put("deviceId", deviceId);
                map.put("timestamp", SysUtils.getTime());
                map.put("accessKeyId", Const.ACCESS_KEY_ID);
                map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
                this.deviceService.postDeviceDetail(map).doOnSubscribe(isShowLoading ? this.dialogLoad : new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<VcooDevicePointCode>>(this.mContext, this.dialogLoad) {
                    @Override
                    public void onNext(RespMsg<VcooDevicePointCode> value) {
                        try {
                            super.onNext(value);
                            if (value.code == 200) {
                                if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                    BaseActivity.getOnHttpListener(BaseActivity.this).isGetDeviceStatusSuccess(true);
                                }

                                BaseActivity.this.deviceStatus = value.data;
                                BaseActivity.this.isOnline = BaseActivity.this.deviceStatus.status == 1;
                                if (!BaseActivity.this.isOnline && SysUtils.isForeground(BaseActivity.this)) {
                                    if (!BaseActivity.this.canShowOnlineDialog) {
                                        BaseActivity.this.canShowOnlineDialog = true;
                                        return;
                                    }
                                    BaseActivity.kickUserToTopFor(BaseActivity.this);
                                }

                                if (!ActivityUtils.isActivityAlive(BaseActivity.this.mContext)) {
                                    return;
                                }

                                BaseActivity.this.updateUI();
                            } else if (BaseActivity.getOnHttpListener(BaseActivity.this) != null) {
                                BaseActivity.getOnHttpListener(BaseActivity.this).isGetDeviceStatusSuccess(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }
    }


}
