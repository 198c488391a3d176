/*
 * Binds a device by QR code. The scan button asks for the camera permission; once granted, it
 * opens QRScanForAddDeviceActivity for a result, passing this screen's extras along. A non-empty
 * "qrResult" coming back is sent to updateQrCodeScanned. A reply with code 200 and qrCodeStatus 1
 * passes the returned qrCode to bindDeviceByQrCode together with the family id. Both requests send
 * a sorted parameter map that carries a "sign" entry, and both use dialogLoad through ApiObserver.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;


import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.qrbinddeivce.QrBindDeviceResult;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.zxing.QRScanForAddDeviceActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;


import cn.aldevia.vatti.http.api.DeviceApi3;

import java.util.List;
import java.util.TreeMap;




import cn.belreren.base.util.SysUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.belreren.base.net.rx.RetrofitManager;

/**
 * Qr扫描绑定设备
 **/
public class QrScanBindDeviceActivity extends BaseActivity {
    /**
     * Set in initView, so both request methods rely on initView having run first.
     */
    private DeviceApi3 apiService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_scan_bind_device;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("扫描绑定设备");

        apiService = new RetrofitManager().getDefaultClient(DeviceApi3.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * btnScan is the only view bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.btnScan)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btnScan:
                requestCameraPermission();
                break;
        }
    }

    private void requestCameraPermission() {
        PermissionUtils.permission("CAMERA").rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest request) {
                // The rationale callback asks for the camera again through the ShouldRequest handle.
                request.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // 0x3ea must match the request code checked in onActivityResult, or the scan
                // result is dropped.
                readyGo(QRScanForAddDeviceActivity.class, getIntent().getExtras(), 0x3ea);
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // A dialog appears only when the permission is denied permanently; after a plain
                // denial nothing happens, and tapping scan again asks again. One dialog action
                // only dismisses it; the other opens this app's system settings page.
                if (!deniedForever.isEmpty()) {
                    DialogUtil.alert(mContext, R.string.y_hint,
                            R.string.no_permission,
                            R.string.y_ok, R.string.n_cancel,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    dialog.dismiss();
                                }
                            }, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            }).show();
                }
            }
        }).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0x3ea) {
            // Without a result intent there is nothing to read, so no request is sent.
            if (data == null) {
                return;
            }

            String result = data.getStringExtra("qrResult");
            // TextUtils.isEmpty is true for both null and "", so a missing or blank scan result
            // sends nothing.
            if (!TextUtils.isEmpty(result)) {
                updateQrStatus(result);
            }
        }
    }

    /**
     * A TreeMap keeps the keys sorted, so the order of put calls does not matter to getMD5Sign.
     * "sign" is put last, after the other entries and the secret have been passed in, so it is not
     * part of its own input.
     */
    private void updateQrStatus(String qrResult){
        TreeMap<String, Object> queryMap = new TreeMap<>();
        queryMap.put("qrCode", qrResult);
        queryMap.put("accessToken", APP.getAccessToken());
        queryMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        queryMap.put("timestamp", SysUtils.getTime());
        queryMap.put("sign", SysUtils.getMD5Sign(queryMap, Const.ACCESS_KEY_SECRET));

        apiService.updateQrCodeScanned(queryMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<QrBindDeviceResult>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<QrBindDeviceResult> result) {
                        try {
                            // ApiObserver's own onNext runs before the checks. The try/catch
                            // prints any runtime error, such as a null result.data, instead of
                            // letting it escape.
                            super.onNext(result);

                            if (result.code == 200){
                                //更新二维码状态为"已扫描"
                                if (result.data.qrCodeStatus == 1) {
                                    showShortToast("QR绑定成功..已更新二维码状态为“已扫描”");

                                    //绑定设备
                                    bindDevice(result.data.qrCode);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uses the same signing scheme as updateQrStatus, with the current family id added to the
     * signed parameters.
     */
    private void bindDevice(String qrCode) {
        TreeMap<String, Object> queryMap = new TreeMap<>();
        queryMap.put("qrCode", qrCode);
        queryMap.put("familyId", APP.getFamilyId());
        queryMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        queryMap.put("accessToken", APP.getAccessToken());
        queryMap.put("timestamp", SysUtils.getTime());
        queryMap.put("sign", SysUtils.getMD5Sign(queryMap, Const.ACCESS_KEY_SECRET));

        apiService.bindDeviceByQrCode(queryMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<QrBindDeviceResult>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<QrBindDeviceResult> result) {
                        try {
                            super.onNext(result);

                            if (result.code == 200){
                                //绑定"已扫描"二维码
                                if (result.data.qrCodeStatus == 2) {
                                    showShortToast("QR绑定成功..绑定设备");

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
