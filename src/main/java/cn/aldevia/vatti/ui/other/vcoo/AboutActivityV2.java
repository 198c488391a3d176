/*
 * Shows the app's about screen: the version label, contact actions, links to web pages and an
 * in-app update flow. Every onResume runs checkVersion, which signs a request and, when the server
 * returns a download URL, sets hasNewVersion and keeps the response in appVersionInfo. Tapping the
 * version label then opens appUpdatePopUp, whose confirm button goes through all-files or storage
 * permission and ends in downloadApk. downloadApk shows progress in the popup and a notification,
 * then installs the file. For a forced update the popup opens on its own and cannot be cancelled.
 */
package cn.aldevia.vatti.ui.other.vcoo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.user.AppVersionInfo;
import cn.aldevia.vatti.dialog.UpdateApkDialog;
import cn.aldevia.vatti.dialog.vcoo.AppupDatePopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalBigPicDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.http.download.DownloadInfo;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.aftersale.EngineerSelectModeActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.QrScanBindDeviceActivity;
import cn.aldevia.vatti.ui.other.WebViewActivity;
import cn.aldevia.vatti.utils.ApkDownloader;
import cn.aldevia.vatti.utils.VcooNotificationUtils;
import cn.aldevia.vatti.utils.PermissionGroups;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.FileUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.aldevia.vatti.http.download.DownloadManager;


import cn.aldevia.vatti.http.api.UserApi2;

import java.io.File;
import java.util.List;
import java.util.TreeMap;





import razerdp.basepopup.BasePopupWindow;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.belreren.base.net.rx.RetrofitManager;

public class AboutActivityV2 extends BaseActivity {

    @BindView(R.id.tvVersion)
    TextView mTvVersion;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.tv_version_status)
    TextView tvVersionStatus;
    @BindView(R.id.cl_after_sale)
    ConstraintLayout clAfterSale;

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    /**
     * Set in initView; copyToClipboard depends on it having been set first.
     */
    ClipboardManager clipboardManager;
    /**
     * Gets the download URL and, when clearConfig is 1, a cache-clearing completion listener from
     * checkVersion.
     */
    private UpdateApkDialog updateApkDialog;

    /**
     * Built when the field is initialized, so each activity instance gets its own UserApi2 client.
     */
    private UserApi2 apiService = new RetrofitManager().getDefaultClient(UserApi2.class);
    /** 是否有新版本 */
    private boolean hasNewVersion = false;
    /**
     * Holds the last server response data and may be null; the popup path reads it only after
     * hasNewVersion was set, and onActivityResult null-checks it.
     */
    private AppVersionInfo appVersionInfo;
    private AppupDatePopUp appUpdatePopUp;

    @Override
    protected UserPersenter createPersenter() {
        // No presenter is used; the version check calls apiService directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_v2;
    }

    @Override
    protected void initData() {
        appUpdatePopUp = new AppupDatePopUp(mContext);
        // Each time the popup shows, it resets to the description view at 0%, so reopening after a
        // failed or dismissed download never shows stale progress.
        appUpdatePopUp.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                appUpdatePopUp.llContent.setVisibility(View.VISIBLE);
                appUpdatePopUp.llRoot.setVisibility(View.GONE);
                appUpdatePopUp.tvSubtitle.setText("0%");
            }
        });
    }

    @Override
    protected void initView() {
        setTitle(R.string.ab_about);

        updateApkDialog = new UpdateApkDialog();
        // Starts as the plain version label; checkVersion may later switch it to the "latest
        // version" string.
        mTvVersion.setText(getString(R.string.app_version, AppUtils.getAppVersionName()));

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // The long-press shortcut exists only in debug mode. Returning false leaves the press
        // unconsumed, so the release may also count as a logo tap.
        if (APP.isDebugMode()) {
            ivLogo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    readyGo(QrScanBindDeviceActivity.class);
                    return false;
                }
            });
        }
    }

    /**
     * Every listed view id is routed through this one handler, which switches on the clicked id.
     */
    @OnClick({R.id.tvVersion, R.id.cl_after_sale, R.id.ivLogo, R.id.btn_scan, R.id.tv_wechat, R.id.tv_call, R.id.btn_kitchen, R.id.btn_qa, R.id.btn_privacy, R.id.ab_about_news_scrollview, R.id.iv_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                // The text is copied before the dialog appears, so the clipboard holds it
                // whichever button is chosen. The right-hand button opens the WeChat app.
                copyToClipboard(getString(R.string.wechat_text));
                DialogUtil.alert(this,
                        getString(R.string.title_dialog),
                        "已复制官方微信号至剪贴板，请打开微信关注",
                        getString(R.string.btn_cancel),
                        getString(R.string.never),
                        new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                dialog.dismiss();
                            }
                        },
                        new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                dialog.dismiss();
                                WXAPIFactory.createWXAPI(AboutActivityV2.this, "YOUR_WECHAT_APP_ID").openWXApp();
                            }
                        }).show();
                break;
            case R.id.tv_call:
                // The popup is shown before its text fields are filled; the fields are written
                // directly on the shown instance.
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                dialog.setPopupGravity(Gravity.CENTER);
                dialog.showPopupWindow();

                dialog.tvTitle.setText("全国售后电话");
                dialog.tvContent.setText("400–000–0000");
                dialog.tvContent.setTextSize(16);
                dialog.tvContent.setTextColor(mContext.getResources().getColor(R.color.toast_text_bg));
                dialog.tvLeft.setText("取消");
                dialog.tvRight.setText("呼叫");
                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only pre-fills the dialer and does not place the call
                        // itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400–000–0000"));
                        startActivity(intent);
                    }
                });
                break;
            case R.id.tvVersion:
            case R.id.ab_about_news_scrollview:
                // hasNewVersion is only ever set to true, by checkVersion, and is never cleared
                // while the activity lives.
                if (hasNewVersion){
                    // This early return stops a second tap, or the forced auto-click repeated on
                    // each resume, from re-showing the popup and re-attaching listeners.
                    if(appUpdatePopUp.isShowing()){
                        return;
                    }
                    appUpdatePopUp.showPopupWindow();

                    appUpdatePopUp.tvValue.setText("V"+appVersionInfo.version);
                    appUpdatePopUp.tvHint.setText(appVersionInfo.outerUpgradeContent);
                    appUpdatePopUp.tvHint.setGravity(Gravity.LEFT);
                    // The same upgrade text goes to both tvHint and the popup's item list.
                    appUpdatePopUp.setItems(appVersionInfo.outerUpgradeContent);

                    appUpdatePopUp.tvCancel.setText("取消");
                    appUpdatePopUp.tvSure.setText("立即升级");
                    appUpdatePopUp.setPopupGravity(Gravity.BOTTOM);
                    appUpdatePopUp.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            appUpdatePopUp.dismiss();
                        }
                    });
                    appUpdatePopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Once the user confirms, back and outside taps stop dismissing the
                            // popup, so a running download cannot be closed by accident.
                            appUpdatePopUp.setBackPressEnable(false);
                            appUpdatePopUp.setOutSideDismiss(false);
                            appUpdatePopUp.setOutSideDismiss(false);
                            // On API 30 and above, all-files access is checked instead of runtime
                            // storage permissions. If access is missing, the user is sent to grant
                            // it, and onActivityResult starts the download once access is present.
                            if (Build.VERSION.SDK_INT >= 30) {
                                if (PermissionGroups.hasAllFilesAccess()) {
                                    downloadApk(appUpdatePopUp);
                                } else {
                                    PermissionGroups.requestAllFilesAccess(AboutActivityV2.this);
                                }
                            } else {
                                requestStoragePermission(appUpdatePopUp);
                            }
                        }
                    });
                    // A forced update hides cancel and blocks back and outside dismissal, so
                    // "立即升级" is the only way out.
                    if(appVersionInfo.isForce==1){
                        appUpdatePopUp.setOutSideDismiss(false);
                        appUpdatePopUp.setBackPressEnable(false);
                        appUpdatePopUp.setOutSideDismiss(false);
                        appUpdatePopUp.tvCancel.setVisibility(View.GONE);
                    }
                }else{
                    showShortToast("当前已是最新版本");
                }

                break;
            case R.id.ivLogo:
                // The counter is never reset. After the third tap on the logo the after-sale entry
                // becomes visible and stays visible.
                clickCount++;
                if(clickCount>=3) {
                    clAfterSale.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_bottom:
                new NormalBigPicDialog(mContext).showPopupWindow();
                break;
            case R.id.cl_after_sale:
                readyGo(EngineerSelectModeActivity.class);
                break;
            case R.id.btn_kitchen:
                readyGo(VcooKitchenActivity.class);
                break;
            case R.id.btn_qa:
                // Each button passes its own integer selector to WebViewActivity.start to choose
                // the page.
                WebViewActivity.start(AboutActivityV2.this, 12);
                break;
            case R.id.btn_privacy:
                WebViewActivity.start(AboutActivityV2.this, 13);
                break;
            case R.id.btn_scan:
                WebViewActivity.start(AboutActivityV2.this, 10);
                break;
            default:
                break;
        }
    }

    /**
     * Declared below its use, which Java allows; it counts logo taps for the life of the activity.
     */
    private int clickCount = 0;

    /**
     * 复制资料到剪贴板
     */
    private void copyToClipboard(String text) {
        // "Label" is only the clip's description; the copied content is text.
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clip);
    }


    private void checkVersion(){
        // A TreeMap keeps the keys sorted, so the signature is computed over the parameters in a
        // stable alphabetical order.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("appName", AppUtils.getAppName());
        params.put("appVersion", AppUtils.getAppVersionName());
        params.put("clientType", "android");
        // The signature is computed before "sign" is inserted, so it covers only the six
        // parameters above and not itself.
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));

        // dialogLoad runs on subscribe and is also handed to ApiObserver along with the context.
        apiService.checkAppVersion(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<AppVersionInfo>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<AppVersionInfo> msg) {
                        try {
                            // The base handling runs first. Any exception in the update logic is
                            // caught and printed, so a bad response only leaves the screen as it
                            // was.
                            super.onNext(msg);
                            appVersionInfo = msg.data;
                            // A non-empty fileUrl is the only signal of a newer version. Null data
                            // or an empty URL takes the "already latest" branch.
                            if (msg.data != null && !TextUtils.isEmpty(msg.data.fileUrl)) {
                                tvVersionStatus.setVisibility(View.VISIBLE);
                                hasNewVersion = true;
                                updateApkDialog.setUrl(msg.data.fileUrl);
                                mTvVersion.setText(getString(R.string.app_version, AppUtils.getAppVersionName()));
                                if(msg.data.isForce == 1) {
                                    // performClick sends control through onViewClicked's tvVersion
                                    // case, which opens the popup at once.
                                    mTvVersion.performClick();
                                }
                                // When clearConfig is 1, the app's cache is also cleared when the
                                // dialog's download completes.
                                if(msg.data.clearConfig ==1){
                                    updateApkDialog.setListener(new UpdateApkDialog.DownloadCompleteListener() {
                                        @Override
                                        public void onComplete() {
                                            SysUtils.clearAllCache(AboutActivityV2.this.mContext);
                                        }
                                    });
                                }
                            } else {
                                // No update: the label is forced visible and shows the
                                // "new/latest" version string.
                                mTvVersion.setVisibility(View.VISIBLE);
                                mTvVersion.setText(getString(R.string.app_versionNew, AppUtils.getAppVersionName()));
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so coming back from settings or from the installer
        // refreshes the version state.
        checkVersion();
    }

    private void downloadApk(AppupDatePopUp appUpdatePopUp) {
        // This replaces the singleton downloader's listener, so only the latest popup gets
        // callbacks. The listener keeps references to the popup and this activity.
        ApkDownloader.getInstance().setListener(new ApkDownloader.DownloadListener() {
            @Override
            public void onComplete(DownloadInfo downloadInfo) {
                if (downloadInfo != null) {
                    FileUtils.isFileExists(new File(DownloadManager.getInstance().getDownloadDir(), downloadInfo.getFileName()));
                    // The installed file is resolved as the download manager's directory plus the
                    // name reported by the finished download.
                    AppUtils.installApp(new File(DownloadManager.getInstance().getDownloadDir(), downloadInfo.getFileName()));
                }
                // The cache is cleared when clearConfig is 1 even if downloadInfo came back null;
                // the popup is dismissed in both cases.
                if (appVersionInfo.clearConfig == 1) {
                    SysUtils.clearAllCache(mContext);
                }
                appUpdatePopUp.dismiss();
            }

            @Override
            public void onProgress(long progress) {
                // progress is used as a whole percentage: 42 gives the text "更新中..42%" and a seek
                // bar at 42. The fixed id keeps every update in one notification.
                VcooNotificationUtils.showProgress(mContext, 9527, R.drawable.notification_icon_small, "更新中.." + (int) progress + "%", progress);
                // Switches the popup from the description view to the progress view; the show
                // listener switches it back the next time the popup opens.
                appUpdatePopUp.llContent.setVisibility(View.GONE);
                appUpdatePopUp.llRoot.setVisibility(View.VISIBLE);
                appUpdatePopUp.tvSubtitle.setText(progress + "%");
                appUpdatePopUp.seekBar.setProgress((int) progress);
            }

            @Override
            public void onError(String errorMsg) {
                // On failure the message is logged, shown as a toast and the popup closed, so the
                // user can tap the version label again.
                Log.e("ApkDownloadUtil", errorMsg);
                ToastUtils.showShort(errorMsg);
                appUpdatePopUp.dismiss();
            }
        });
        // The listener is set before the download starts, so no early callback is missed.
        ApkDownloader.getInstance().download(appVersionInfo.fileUrl);
    }

    private void requestStoragePermission(AppupDatePopUp appUpdatePopUp) {
        // Used below API 30, where the storage permission group is requested at runtime.
        PermissionUtils.permission(PermissionGroups.getStoragePermissions())
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest callback) {
                        // The rationale is never shown to the user; after 100 ms the request
                        // simply continues with again(true).
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callback.again(true);
                            }
                        }, 100);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        downloadApk(appUpdatePopUp);
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // The popup closes on any denial. Only permanently denied permissions lead
                        // to the settings dialog, because the system prompt will no longer appear
                        // for them.
                        appUpdatePopUp.dismiss();
                        if (!deniedForever.isEmpty()) {
                            DialogUtil.alert(AboutActivityV2.this,
                                    R.string.title_dialog,
                                    R.string.permission_dialog_rationale_message,
                                    R.string.btn_cancel,
                                    R.string.btn_yes,
                                    new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    },
                                    new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            // Opens this app's system settings page so the user
                                            // can grant the permission by hand.
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    }).show();
                        }
                    }
                })
                .request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only if the popup exists. The download starts only when version data is present and
        // all-files access is now granted; otherwise the popup is dismissed.
        if (requestCode == 100001 && appUpdatePopUp != null) {
            if (appVersionInfo != null && PermissionGroups.hasAllFilesAccess()) {
                downloadApk(appUpdatePopUp);
            } else {
                appUpdatePopUp.dismiss();
            }
        }
    }
}
