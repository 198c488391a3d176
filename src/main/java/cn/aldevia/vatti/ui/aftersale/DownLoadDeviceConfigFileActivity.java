/*
 * Prepares the files a device needs before setup and hands them to GuideAddDeviceActivityV2.
 * initView reads the intent to choose a mode; initData then resets the screen and starts one of
 * two downloads, after a storage permission request on Android versions below R. In setup mode
 * getProductProfile posts a signed request, merges the returned profile entries and writes them as
 * JSON into the public Downloads folder. In OTA mode downloadOtaFile fetches the bin file on a
 * worker thread and saves it in the same folder. Both paths end in either the success view or
 * showErrorView, and the isError flag decides whether the submit button retries or moves on.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.configwifi.bean.SendConfigBeanV2;
import cn.aldevia.vatti.bean.engineer.ProfileBean;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.business.device.ui.add.GuideAddDeviceActivityV2;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.AfterSaleService;
import cn.aldevia.vatti.httpserver.VcooHttpServer;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.gson.reflect.TypeToken;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 下载 配网文件以及ota文件
 */
public class DownLoadDeviceConfigFileActivity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    ImageView ivIcon;
    TextView tvHint;
    IndicatorSeekBar seekBar;
    TextView tvProgress;
    TextView tvSubmit;
    private ProductModelDTO productModel;
    /**
     * One Retrofit client for the activity's lifetime, created when the activity object is built.
     */
    private AfterSaleService afterSaleService = new RetrofitManager().getDefaultClient(AfterSaleService.class);

    private ProfileBean mProfileBean;
    private String configFileNamePath;
    private String wifiBinName;
    private String wifiBinPath;
    private String configFileName;
    /**
     * Set only by showErrorView and cleared by initData; the submit button reads it to choose
     * between retrying and moving on.
     */
    private boolean isError;
    private String oldMac;
    /**
     * Read from the intent in initView; it selects the download path, the title and the next-step
     * handler.
     */
    private boolean isOtaUpgrade;
    private String otaDownloadUrl;
    private String otaVersionName;    // 版本号
    /**
     * Assigned on the worker thread in downloadOtaFile and read on the UI thread when the user
     * taps next.
     */
    private String otaFilePath;       // 下载完成的ota文件路径
    private String productKey;

    @Override
    public UserPersenter createPersenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

    @Override
    public void initData() {
        // initData reads productModel and isOtaUpgrade, which initView fills from the intent, so
        // initView must run first. When setup mode has no product, initView has already shown the
        // back button and there is nothing to download.
        if((productModel == null)&&(!isOtaUpgrade)){
            return;
        }
        // Resets the screen to its in-progress state, so a retry after showErrorView starts from a
        // clean view.
        isError=false;
        ivIcon.setImageResource(R.mipmap.bg_wt);
        tvProgress.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.GONE);
        seekBar.setVisibility(View.VISIBLE);
        // From Android R onward the download starts at once. Below R, requestDownloadPermission
        // asks for storage first and starts the same branch from onGranted.
        if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.R){
            if (isOtaUpgrade) {
                downloadOtaFile();        // ota直接下载对应bin文件
            } else {
                getProductProfile();      // 其余情况下载profile配置文件
            }
        }else {
            requestDownloadPermission();
        }
        sendMapping(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_load_device_config_file;
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvHelp);
        clTitlebar = findViewById(R.id.clTitlebar);
        ivIcon = findViewById(R.id.ivIcon);
        tvHint = findViewById(R.id.tvHint);
        seekBar = findViewById(R.id.seekBar);
        tvProgress = findViewById(R.id.tvProgress);
        tvSubmit = findViewById(R.id.tvSubmit);
        isOtaUpgrade = getIntent().getBooleanExtra("isOtaUpgrade", false);
        otaDownloadUrl = getIntent().getStringExtra("otaDownloadUrl");
        otaVersionName = getIntent().getStringExtra("otaVersionName");
        productKey = getIntent().getStringExtra("productKey");
        LogUtil.i("isOtaUpgrade:" + isOtaUpgrade + " productKey:" + productKey);
        // One listener serves three cases. After an error it reruns initData as a retry. Otherwise
        // it goes on to the OTA handoff or the setup handoff.
        tvSubmit.setOnClickListener(view -> {
            if (isError) {
                initData();
            } else {
                if (isOtaUpgrade) {
                    handleOtaUpgradeNext();
                } else {
                    // Forwards every incoming extra and adds the merged profile plus the saved
                    // file's name and path. The wifiBin values are never assigned in the code
                    // shown, so they go through as null.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("profileBean", GsonUtils.toJson(mProfileBean));
                    bundle.putString("profileName", configFileName);
                    bundle.putString("profilePath", configFileNamePath);
                    bundle.putString("wifiBinName", wifiBinName);
                    bundle.putString("wifiBinPath", wifiBinPath);
                    readyGo(GuideAddDeviceActivityV2.class, bundle);
                }
            }
        });

        if(isOtaUpgrade) {
            setTitle("下载升级包");
            tvHint.setText("下载升级包，请保持网络畅通...");
        } else {
            setTitle(R.string.start_config);
            // The product arrives as a Parcelable under the "json" key. Without it, the submit
            // button turns into a back button and its listener is replaced with finish.
            productModel = getIntent().getParcelableExtra("json");
            if(productModel == null){
                showShortToast("产品信息不完整");
                tvHint.setText("产品信息不完整");
                tvSubmit.setVisibility(View.VISIBLE);
                tvSubmit.setText("返回");
                tvSubmit.setOnClickListener(view -> finish());
            }
        }
        // The seek bar only shows progress and cannot be dragged.
        seekBar.setUserSeekAble(false);
        oldMac = getIntent().getStringExtra("oldMac");
    }

    /**
     * 通过这个接口下载profile文件信息，用于配网配置流程
     */
    private void getProductProfile() {
        // A TreeMap keeps the keys in sorted order, so the signing helper always sees the
        // parameters in the same fixed order.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("productId", productModel.getProductId());
        // Uses the Wi-Fi MAC address when there is one, otherwise the utility's unique device id.
        String phoneMac = TextUtils.isEmpty(DeviceUtils.getMacAddress()) ? DeviceUtils.getUniqueDeviceId() : DeviceUtils.getMacAddress();
        params.put("phoneMac", phoneMac);
        String omac = TextUtils.isEmpty(oldMac) ? "" : oldMac;
        // When cloudConnect equals 1, oldDeviceMac is sent empty even if an oldMac extra was
        // passed.
        if (productModel.getCloudConnect()==1){
            omac = "";
        }
        params.put("oldDeviceMac", omac);
        params.put("accessToken", APP.getToken());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("timestamp", SysUtils.getTime());
        // The signature is computed before "sign" is put into the map, so it covers only the six
        // other entries.
        String md5Sign = SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET);
        params.put("sign", md5Sign);
        afterSaleService.postApplyProductProfile(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<List<Map>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showErrorView();
                    }

                    @Override
                    public void onNext(RespMsg<List<Map>> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // The response is processed only when VcooHttpServer.FILE_PATH
                                // exists. Otherwise neither the success view nor the error view is
                                // shown.
                                boolean fileExists = FileUtils.isFileExists(VcooHttpServer.FILE_PATH);
                                if (fileExists) {
                                    ProfileBean profileBean = new ProfileBean();
                                    String s = GsonUtils.toJson(respMsg.data);
                                    List<ProfileBean> beans = GsonUtils.fromJson(s, new TypeToken<List<ProfileBean>>() {
                                    }.getType());
                                    // Merges all entries into one profile; for each field, the
                                    // last entry that has a non-empty value wins. Example: entry
                                    // one has tsl_file and entry two has pvdataJsonId "p1" with
                                    // its allocId. The result holds tsl_file, pvdataJsonId "p1"
                                    // and that allocId. pvdataJsonId and allocId are always copied
                                    // together.
                                    for (ProfileBean bean : beans) {
                                        if (bean.tsl_file != null && bean.tsl_file.size() > 0) {
                                            profileBean.tsl_file = bean.tsl_file;
                                        }
                                        if (bean.iot_license != null && bean.iot_license.size() > 0) {
                                            profileBean.iot_license = bean.iot_license;
                                        }
                                        if (!TextUtils.isEmpty(bean.pvdataJsonId)) {
                                            profileBean.pvdataJsonId = bean.pvdataJsonId;
                                            profileBean.allocId = bean.allocId;
                                        }
                                        if (bean.smartcook_license != null && bean.smartcook_license.size() > 0) {
                                            profileBean.smartcook_license = bean.smartcook_license;
                                        }
                                        if (bean.cook_license != null && bean.cook_license.size() > 0) {
                                            profileBean.cook_license = bean.cook_license;
                                        }
                                    }
                                    // The file is named after pvdataJsonId. If no entry carried
                                    // one, the name is null.
                                    configFileName = profileBean.pvdataJsonId;
                                    configFileNamePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + configFileName;
                                    FileUtils.createOrExistsFile(configFileNamePath);
                                    SendConfigBeanV2 configBean = JSON.parseObject(JSON.toJSONString(respMsg), SendConfigBeanV2.class);
                                    configBean.data = respMsg.data;
                                    // fastjson leaves out null fields by default, so clearing
                                    // message keeps it out of the saved file.
                                    respMsg.message = null;
                                    SimplePropertyPreFilter filter = new SimplePropertyPreFilter();
                                    // Removes the totalNum property from the saved JSON.
                                    filter.getExcludes().add("totalNum");
                                    for (Map e :
                                            respMsg.data) {
                                        // Removes allocId from the first map that has one, then
                                        // stops; allocId stays in mProfileBean. The saved file is
                                        // the response with these fields removed.
                                        if (e.get("allocId") != null) {
                                            e.remove("allocId");
                                            break;
                                        }
                                    }
                                    String profileStr = JSON.toJSONString(respMsg, filter, new SerializerFeature[0]);
                                    if (FileIOUtils.writeFileFromString(configFileNamePath, profileStr)) {
                                        // mProfileBean is set only after the file is written, so
                                        // the next-step bundle carries the profile that matches
                                        // the file.
                                        mProfileBean = profileBean;
                                        //  下载成功
                                        tvHint.setText("下载完成");
                                        ivIcon.setImageResource(R.mipmap.img_success);
                                        tvSubmit.setText("下一步");
                                        tvSubmit.setVisibility(View.VISIBLE);
                                        seekBar.setProgress(100);
                                        tvProgress.setText("100%");
                                        seekBar.setVisibility(View.GONE);
                                        tvProgress.setText("");
                                    } else {
                                        showErrorView();
                                    }
                                }

                            } else {
                                showErrorView();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showErrorView();
                        }
                    }
                });
    }

    /**
     * An empty URL fails at once with no network call.
     */
    private void downloadOtaFile() {
        if (TextUtils.isEmpty(otaDownloadUrl)) {
            showErrorView();
            return;
        }
        // 下载bin文件
        new Thread(() -> {
            try {
                OkHttpClient client = new OkHttpClient.Builder().followRedirects(true).followSslRedirects(true).build();
                Request request = new Request.Builder().url(otaDownloadUrl).build();
                Response response = client.newCall(request).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    runOnUiThread(() -> showErrorView());
                    return;
                }
                response.body().contentLength();
                // The whole body is read into memory before anything is written to disk.
                byte[] bytes = response.body().bytes();
                // 保存文件
                String fileName = otaVersionName + ".bin";
                String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + fileName;
                otaFilePath = filePath;
                FileUtils.createOrExistsFile(filePath);
                if (!FileIOUtils.writeFileFromBytesByStream(filePath, bytes)) {
                    runOnUiThread(() -> showErrorView());
                    return;
                }
                runOnUiThread(() -> {
                    tvHint.setText("下载完成");
                    ivIcon.setImageResource(R.mipmap.img_success);
                    tvSubmit.setText("下一步");
                    tvSubmit.setVisibility(View.VISIBLE);
                    seekBar.setProgress(100);
                    tvProgress.setText("100%");
                    seekBar.setVisibility(View.GONE);
                    tvProgress.setText("");
                });
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> showErrorView());
            }
        }).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void requestDownloadPermission() {
        // Asks for the STORAGE permission group; when granted, it starts the same download that
        // initData starts directly on R and above.
        PermissionUtils.permission("STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // After the rationale is shown, the request is made again.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        if (isOtaUpgrade) {
                            downloadOtaFile();        // ota直接下载对应bin文件
                        } else {
                            getProductProfile();      // 其余情况下载profile配置文件
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // A dialog appears only when a permission is permanently denied; it offers
                        // to dismiss or to open the app's settings page. A plain denial leaves the
                        // screen as it was.
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogUtil.alert(DownLoadDeviceConfigFileActivity.this.mContext, R.string.tips_title, R.string.permission_failure_info,
                                                    R.string.give_up,
                                                    R.string.to_set,
                                                    new CocoaDialogAction.OnClickListener() {
                                                    @Override
                                                    public void onClick(CocoaDialog context) {
                                                        context.dismiss();
                                                        }
                                                    },
                                                    new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog context) {
                                    PermissionUtils.launchAppDetailsSettings();
                                    }
                            }
                            ).show();
                        }

                    }
                }).request();
    }

    /**
     * Switches to the failure view and sets isError, so the next tap on the submit button (now
     * labelled retry) reruns initData.
     */
    private void showErrorView() {
        isError = true;
        ivIcon.setImageResource(R.mipmap.bg_fail);
        tvHint.setText("下载失败，请检查网络设置后重试");
        tvProgress.setVisibility(View.GONE);
        tvSubmit.setText("重试");
        tvSubmit.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.GONE);
        tvProgress.setText("");
    }

    /**
     * Refuses to continue until a downloaded file path has been recorded.
     */
    private void handleOtaUpgradeNext() {
        if (TextUtils.isEmpty(otaFilePath)) {
            showShortToast("文件下载未完成，请重试");
            return;
        }
        // Reuses the incoming extras when there are any, then marks the handoff as engineer-mode
        // OTA with the file path, version and product key.
        android.os.Bundle bundle = getIntent().getExtras();
        if (bundle == null) bundle = new android.os.Bundle();
        bundle.putBoolean("isEngineerMode", true);
        bundle.putBoolean("isOta", true);
        bundle.putString("otaPath", otaFilePath);
        bundle.putString("otaVersionName", otaVersionName);
        bundle.putString("productKey", productKey);
        readyGo(cn.aldevia.vatti.business.device.ui.add.GuideAddDeviceActivityV2.class, bundle);
    }
}
