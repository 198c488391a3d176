/*
 * Shows app information: the installed version, a service phone line, WeChat and Weibo entries,
 * and an update action. initView fills in the static text, and initData asks the presenter for the
 * latest package. getApkResult runs for EventApkEntity events on the main thread. When a newer
 * valid version arrives, it switches the version row to an update prompt and stores the download
 * url on the shared update dialog. Taps go through onViewClicked, and the update tap shows that
 * dialog only once storage permission is held.
 */
package cn.aldevia.vatti.ui.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;


import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.restful.api.app.AppManageApi;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.UpdateApkDialog;
import cn.aldevia.vatti.event.EventApkEntity;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.PhoneUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.AppUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class AboutActivity extends BaseActivity<UserPersenter> {
    /**
     * Created once in initView and reused by the update tap and the permission callback;
     * getApkResult sets its url.
     */
    private UpdateApkDialog updateApkDialog;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_weibo)
    TextView mTvWeibo;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;

    /**
     * Obtained in initView; copyToClipboard assumes initView has already run.
     */
    ClipboardManager clipboardManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    protected void initView() {
        setTitle(R.string.about);

        updateApkDialog = new UpdateApkDialog();
        mTvVersion.setText(getString(R.string.system_version, AppUtils.getAppVersionName()));

        // 获取系统剪贴板
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // The first line is the service number in black. The work-hours text follows in gray at 10
        // sp, because the true flag makes the size scale-independent.
        SpannableStringBuilder ssb = new SpanUtils()
                .appendLine("400–123–4567")
                .setForegroundColor(Color.BLACK)
                .append(getString(R.string.experiencecore_work_time))
                .setForegroundColor(Color.GRAY)
                .setFontSize(10, true)
                .create();
        mTvTel.setText(ssb);
    }

    @Override
    protected void initData() {
        mPersenter.requestLatestApk();
    }

    @OnClick({R.id.tv_version, R.id.tv_weibo, R.id.tv_wechat, R.id.tv_tel, R.id.tv_update})
    public void onViewClicked(View view) {
        // tv_version is listed in the OnClick set but has no case, so its taps reach default and
        // do nothing.
        switch (view.getId()) {
            case R.id.tv_weibo:
                WebViewActivity.start(this, 10);
                break;
            case R.id.tv_wechat:
                // The WeChat id is read from the row's own text, so whatever the layout shows
                // there is what gets copied.
                copyToClipboard(mTvWechat.getText().toString());
                DialogUtil.alert(AboutActivity.this,
                        getString(R.string.tips),
                        "已复制官方微信号至剪贴板，请打开微信关注",
                        getString(R.string.cancel),
                        getString(R.string.copy_open_wechat),
                        dialog -> dialog.dismiss(),
                        dialog -> {
                            dialog.dismiss();
                            // A new API object is created on each tap with the given app id, and
                            // openWXApp only launches WeChat; the user pastes the copied id there.
                            IWXAPI api = WXAPIFactory.createWXAPI(AboutActivity.this, "YOUR_WECHAT_APP_ID");
                            api.openWXApp();
                        }
                ).show();
                break;
            case R.id.tv_tel:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–123–4567")));
                break;
            case R.id.tv_update:
                // On API 30 and above the PermissionGroups helpers decide. Older versions use the
                // PermissionUtils flow below, which shows the dialog from its grant callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (PermissionGroups.hasStoragePermission()) {
                        updateApkDialog.show(this);
                    } else {
                        PermissionGroups.requestStoragePermission(this);
                    }
                } else {
                    requestStoragePermission();
                }
                break;
            default:
                break;
        }
    }

    private void copyToClipboard(String text){
        ClipData mClipData = ClipData.newPlainText("Label", text);
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
    }

    private void requestStoragePermission() {
        // Requests the STORAGE group through PermissionUtils. The update dialog opens on grant,
        // and on denial only a permanent refusal gets a prompt.
        PermissionUtils.permission("STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // When a rationale is due, the request is repeated after 100 ms on the
                        // calling thread's looper, without showing any explanation first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shouldRequest.again(true);
                            }
                        }, 100);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        updateApkDialog.show(AboutActivity.this);
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // A plain denial does nothing. Only permissions denied forever lead to the
                        // prompt, because the system will no longer ask and the user must grant
                        // them in app settings.
                        if (!deniedForever.isEmpty()) {
                            DialogUtil.alert(AboutActivity.this, R.string.tips, R.string.permission_text_storage_permission, R.string.cancel, R.string.toset,
                                    new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    },

                                    new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    }).show();
                        }
                    }
                })
                .request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getApkResult(EventApkEntity eventApkEntity) {
        // Both versions must pass isValidVersion and the newer-version check must accept them. Any
        // other outcome, including a null version, falls through to the plain version row.
        if (PhoneUtils.isValidVersion(AppUtils.getAppVersionName())) {
            // The event data is cast without a check, so each EventApkEntity must carry an
            // ApkLatestResponse.
            AppManageApi.ApkLatestResponse response = (AppManageApi.ApkLatestResponse) eventApkEntity.data;
            if (response.version != null && PhoneUtils.isValidVersion(response.version) && Const.Vatti.isNewerVersion(AppUtils.getAppVersionName(), response.version)) {
                // The url is stored before the update row appears, so the dialog already holds it
                // by the time tv_update can be tapped.
                updateApkDialog.setUrl(response.url);
                mTvVersion.setText(getString(R.string.system_version_update, response.version));
                mTvUpdate.setVisibility(View.VISIBLE);
                mTvVersion.setVisibility(View.GONE);
                // Returning here skips the reset below, leaving the update row visible and the
                // version row hidden.
                return;
            }
        }
        mTvVersion.setVisibility(View.VISIBLE);
        mTvVersion.setText(getString(R.string.system_version, AppUtils.getAppVersionName()));
        mTvUpdate.setVisibility(View.GONE);
    }
}
