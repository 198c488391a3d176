/*
 * Runs a camera QR scanner, or decodes a picked gallery image, and turns the scanned text into a
 * product model returned to the caller. A camera hit arrives through onResultCallback, and an
 * album image is decoded on a worker thread and posted back to the UI thread. Both paths end in
 * handleQrContent, which first tries to AES-decrypt the URL query and otherwise reads it as plain
 * parameters. It then looks the productId up in the cached category JSON from APP and, failing
 * that, on the server. A match is passed back via setResult and finish; anything unusable shows
 * the unsupported-code dialog.
 */
package cn.aldevia.vatti.ui.zxing;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cn.aldevia.vatti.dialog.DialogUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.king.zxing.camera.CameraManager;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.dialog.vcoo.AddDeviceForQrQuestionPopup;
import cn.aldevia.vatti.dialog.vcoo.NormalBigPicDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgHaveTipPopup;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.HexUtil;
import cn.aldevia.vatti.utils.PermissionGroups;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import com.king.zxing.util.CodeUtils;

import cn.aldevia.vatti.http.api.DeviceApi2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.aldevia.vatti.dialog.DialogUtil;

public class QRScanForAddDeviceActivity extends BaseActivity implements OnCaptureCallback {
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_photo_album)
    ImageView ivPhotoAlbum;
    @BindView(R.id.iv_torch)
    ImageView ivTorch;

    /**
     * Created in initCaptureHelper from initView; the lifecycle overrides and the dialog's rescan
     * button all use it, so initView must run before onResume.
     */
    private CaptureHelper captureHelper;

    /**
     * Retrofit client used only by queryProductFromServer; it is built when the activity instance
     * is constructed.
     */
    private DeviceApi2 apiService = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    private AddDeviceForQrQuestionPopup addDeviceQuestionPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrscan;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 状态栏颜色
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.statusBarView)
                .statusBarColorInt(0)
                .init();
    }

    /**
     * The order matters: the helper must exist before its onCreate, beep and vibrate settings,
     * torch tuning and the lookup of its CameraManager.
     */
    @Override
    protected void initView() {
        setTitle("扫码添加设备");
        initCaptureHelper();
        captureHelper.onCreate();
        captureHelper.playBeep(true).vibrate(true);

        addDeviceQuestionPopup = new AddDeviceForQrQuestionPopup(mContext);

        ivTorch.setVisibility(View.VISIBLE);
        captureHelper.tooDarkLux(1000.0F);
        captureHelper.supportZoom(false);
        // Keeps the torch icon and its selected state in step with the camera's actual torch
        // state, rather than with the user's taps.
        captureHelper.getCameraManager().setOnTorchListener(new CameraManager.OnTorchListener() {
            @Override
            public void onTorchChanged(boolean on) {
                if (on) {
                    ivTorch.setImageResource(R.drawable.flashlight_open);
                    ivTorch.setSelected(true);
                } else {
                    ivTorch.setImageResource(R.drawable.flashlight_close);
                    ivTorch.setSelected(false);
                }
            }
        });

    }

    /**
     * 初始化 CaptureHelper
     */
    public void initCaptureHelper() {
        captureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);

        captureHelper.setOnCaptureCallback(this);
    }

    /**
     * 扫码结果回调
     *
     * @param gValue
     */
    @Override
    public boolean onResultCallback(String gValue) {
        // Returns true whatever handleQrContent returns; the outcome is shown to the user through
        // the result, a server lookup or the unsupported dialog.
        handleQrContent(gValue);
        return true;
    }

    /**
     * Both back buttons close without setting a result. The album button goes through the
     * permission check before opening the picker.
     */
    @OnClick({R.id.iv_back, R.id.iv_back_main, R.id.iv_photo_album, R.id.iv_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_main:
                finish();
                break;
            case R.id.iv_photo_album:
                checkAlbumPermission();
                break;
            case R.id.iv_question:
                addDeviceQuestionPopup.showPopupWindow();
                break;
        }
    }

    /**
     * 提交路径并获取解析结果
     *
     * @param data
     */
    private void decodeImageFromIntent(Intent data) {
        // Only a real file path can be decoded. If the URI cannot be resolved to one, nothing
        // happens and the user gets no message.
        String path = getRealPathFromIntent(this, data);
        Log.d("QrScanner", "path:" + path);
        if (TextUtils.isEmpty(path)) return;
        //开启线程解析
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Image decoding runs off the main thread so the UI does not freeze; an empty or
                // null result means the image held no readable code.
                final String qrText = CodeUtils.parseCode(path);
                // The result is posted back because handleQrContent shows dialogs and may finish
                // the activity, and that must happen on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(qrText)) {
                            handleQrContent(qrText);
                        }else{
                            showUnsupportedQrDialog();
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * 申请相机与相册权限
     */
    private void checkAlbumPermission() {
        // If the album permissions are missing, an explanation popup comes first, and the system
        // request starts only after "去开启" is tapped. Cancelling leaves the scanner as it is.
        if (!PermissionUtils.isGranted(PermissionGroups.albumPermissions())) {
            NormalMsgHaveTipPopup popup = new NormalMsgHaveTipPopup(mContext);
            popup.showPopupWindow();
            popup.tvTitle.setText("温馨提示");
            popup.tvContent.setText("优居助手想调用您的相机存储权限，是否允许？用于添加家电、上传头像、上传相册、识别食材、识别菜谱等功能。拒绝或取消授权不影响其他服务。");
            popup.tvTip.setTextColor(mContext.getResources().getColor(R.color.goldenrod_yellow));
            popup.tvTip.setText("《相机与相册隐私声明》");
            popup.tvTip.setTextSize(12f);
            popup.tvTip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            popup.tvTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new NormalBigPicDialog(QRScanForAddDeviceActivity.this.mContext).showPopupWindow();
                }
            });
            popup.tvCancel.setText("取消");
            popup.tvConfirm.setText("去开启");
            popup.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    //申请相机与相册权限
                    PermissionUtils.permission(PermissionGroups.albumPermissions())
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                    //重新申请
                                    shouldRequest.again(true);
                                }
                            }).callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> granted) {
                            // Request code 2 is what onActivityResult matches to start decoding
                            // the picked image.
                            Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            QRScanForAddDeviceActivity.this.startActivityForResult(innerIntent, 2);
                        }

                        @Override
                        public void onDenied(List<String> deniedForever, List<String> denied) {
                            // Only permanent denial offers a shortcut to the app settings page; an
                            // ordinary denial returns silently.
                            if (!deniedForever.isEmpty()) {
                                DialogUtil.alert(
                                        mContext,
                                        R.string.prompt,
                                        R.string.in_go_to_settings,
                                        R.string.cancel,
                                        R.string.confirm, new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        }, new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dialog) {
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        }
                                ).show();
                            }
                        }
                    }).request();

                }

            });

        } else {
            // Permissions are already granted, so the same picker opens directly with request code
            // 2.
            Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(innerIntent, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results with no data are ignored, and so are other request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 2) {
                decodeImageFromIntent(data);
            }
        }
    }

    /**
     * 根据Intent开获取其真实路径
     */
    public static String getRealPathFromIntent(Context context, Intent data) {

        // Turns a picker URI into a filesystem path by reading the media _data column.
        // Media-document and download-document URIs are mapped to their provider URIs first, plain
        // content URIs are queried directly, and any other scheme returns null.
        Uri uri = data.getData();
        Log.d("uri=intent.getData :", uri + "");

        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            Log.d("getDocumentId(uri) :", docId + "");
            Log.d("uri.getAuthority() :", uri.getAuthority() + "");

            // MediaProvider
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media docId has the form type:id, so "image:42" gives id "42" and the
                // selection "_id=42" against external images.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) { // DownloadsProvider
                // The download docId is appended as a numeric row id, so it must parse as a long;
                // otherwise Long.valueOf throws NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                path = getDataColumn(context, contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) { // MediaStore (and general)
            path = getDataColumn(context, uri, null);
        }
        return path;
    }

    private static String getDataColumn(Context context, Uri uri, String selection) {

        String path = null;

        // Reads the _data column of the first row only. It returns null when the query yields no
        // cursor or no rows, and the cursor is closed in either case.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
            cursor.close();
        }
        return path;
    }


    /**
     * 处理二维码内容
     */
    private boolean handleQrContent(String content) {
        // Only the query part of the scanned text is used; a string with no query is rejected. The
        // method always returns false, and its real outcome is a returned result, a server lookup
        // or the dialog. Both the decrypted and the plain-text paths accept two layouts. The first
        // is at least three &-separated fields with "01" in the second, where the third is the
        // productId. The second uses the value after "=" in the first field as the productId.
        if (!TextUtils.isEmpty(content)) {
            Uri uri = Uri.parse(content);
            String query = uri.getQuery();
            if (TextUtils.isEmpty(query)) {
                showUnsupportedQrDialog();
                return false;
            }
            //解密, 解析出productId
            byte[] desEncrypt;
            // The hex query is converted to bytes and AES-decrypted in ECB mode, without padding,
            // using the fixed key bytes. A null result sends control to the plain-text parsing
            // below.
            desEncrypt = EncryptUtils.decryptAES(HexUtil.hexStringToBytes(query), "YOUR_AES_KEY_16B".getBytes(), "AES/ECB/NoPadding", null);
            if (desEncrypt == null) {
                //解密失败时按明文参数解析
                String[] split = query.split("&");
                // String.split drops trailing empty strings, so an empty or blank query ends up as
                // a single blank element and is rejected.
                if (split.length == 1 && TextUtils.isEmpty(split[0].trim())) {
                    showUnsupportedQrDialog();
                    return false;
                } else if (split.length >= 3 && "01".equals(split[1].trim())) {
                    // The cached category list is searched first, and only a miss or an empty
                    // cache costs a network call.
                    String productCategoryJson = APP.getProductCategoryJson();
                    if (!TextUtils.isEmpty(productCategoryJson)) {
                        List<ProductCategory> categoryList = GsonUtils.fromJson(productCategoryJson, new TypeToken<ArrayList<ProductCategory>>() {
                        }.getType());
                        boolean foundModel = false;
                        ProductModel productModel = null;
                        // This scan stops at the first model whose productId matches exactly.
                        // Categories with no model list are skipped.
                        for (ProductCategory productCategory : categoryList) {
                            //防止空指针
                            if (productCategory.productModels == null) {
                                continue;
                            }
                            for (ProductModel model : productCategory.productModels) {
                                if (model.productId.equals(split[2].trim())) {
                                    //找到了当前二维码的型号
                                    foundModel = true;
                                    productModel = model;
                                    break;
                                }
                            }
                            //找到了要搜索的型号，不在往下循环了
                            if (foundModel) {
                                break;
                            }
                        }
                        //找到了当前二维码的型号，直接返回结果
                        if (foundModel) {
                            returnModelResult(GsonUtils.toJson(productModel));
                            return false;
                        } else {//找不到型号，就去服务器找
                            queryProductFromServer(split[2].trim());
                            return false;
                        }
                    } else {
                        // With no cached categories, the server is asked directly.
                        queryProductFromServer(split[2].trim());
                    }
                    return false;
                } else if (split.length > 0) {
                    // Example: "sn=ABC&x" gives the first field "sn=ABC", which splits to
                    // ["sn","ABC"], so "ABC" is the productId. A first field with no "=" is
                    // rejected.
                    String[] seri = split[0].split("=");
                    if (seri.length > 1) {
                        boolean foundModel = false;
                        ProductModel productModel = null;
                        List<ProductCategory> categoryList = GsonUtils.fromJson(APP.getProductCategoryJson(), new TypeToken<ArrayList<ProductCategory>>() {
                        }.getType());
                        // A null parse result is treated like an empty list, so the lookup falls
                        // through to the server.
                        if (categoryList != null) {
                            for (ProductCategory productCategory : categoryList) {
                                //防止空指针
                                if (productCategory.productModels == null) {
                                    continue;
                                }
                                for (ProductModel model : productCategory.productModels) {
                                    if (model.productId.equals(seri[1].trim())) {
                                        //找到了当前二维码的型号
                                        foundModel = true;
                                        productModel = model;
                                        break;
                                    }
                                }
                                //找到了要搜索的型号，不在往下循环了
                                if (foundModel) {
                                    break;
                                }
                            }
                        }
                        //找到了当前二维码的型号，直接返回结果
                        if (foundModel) {
                            returnModelResult(GsonUtils.toJson(productModel));
                        } else {
                            //型号列表找不到，就去服务器找
                            queryProductFromServer(seri[1].trim());
                            return false;
                        }
                    } else {
                        showUnsupportedQrDialog();
                    }
                } else {
                    showUnsupportedQrDialog();
                }
                return false;

            }
            // From here on the decrypted plaintext goes through the same two layouts as the
            // plain-text path above.
            query = new String(desEncrypt);

            //校验正确性，并获取productId
            if (TextUtils.isEmpty(query)) {
                showUnsupportedQrDialog();
                return false;
            }
            String[] split = query.split("&");
            if (split.length == 1 && TextUtils.isEmpty(split[0].trim())) {
                showUnsupportedQrDialog();
                return false;
            } else if (split.length >= 3 && "01".equals(split[1].trim())) {
                String productCategoryJson = APP.getProductCategoryJson();
                if (!TextUtils.isEmpty(productCategoryJson)) {
                    List<ProductCategory> categoryList = GsonUtils.fromJson(productCategoryJson, new TypeToken<ArrayList<ProductCategory>>() {
                    }.getType());
                    boolean foundModel = false;
                    ProductModel productModel = null;
                    for (ProductCategory productCategory : categoryList) {
                        //防止空指针
                        if (productCategory.productModels == null) {
                            continue;
                        }
                        for (ProductModel model : productCategory.productModels) {
                            if (model.productId.equals(split[2].trim())) {
                                //找到了当前二维码的型号
                                foundModel = true;
                                productModel = model;
                                break;
                            }
                        }
                        //找到了要搜索的型号，不在往下循环了
                        if (foundModel) {
                            break;
                        }
                    }
                    //找到了当前二维码的型号，直接返回结果
                    if (foundModel) {
                        returnModelResult(GsonUtils.toJson(productModel));
                        return false;
                    } else {//找不到型号，就去服务器找
                        queryProductFromServer(split[2].trim());
                        return false;
                    }
                } else {
                    queryProductFromServer(split[2].trim());
                }
                return false;

            } else if (split.length > 0) {
                String[] seri = split[0].split("=");
                if (seri.length > 1) {
                    boolean foundModel = false;
                    ProductModel productModel = null;
                    List<ProductCategory> categoryList = GsonUtils.fromJson(APP.getProductCategoryJson(), new TypeToken<ArrayList<ProductCategory>>() {
                    }.getType());
                    // A null category list is replaced by an empty one, so a missing cache always
                    // leads to the server query.
                    for (ProductCategory productCategory : categoryList != null ? categoryList : new ArrayList<ProductCategory>()) {
                        //防止空指针
                        if (productCategory.productModels == null) {
                            continue;
                        }
                        for (ProductModel model : productCategory.productModels) {
                            if (model.productId.equals(seri[1].trim())) {
                                //找到了当前二维码的型号
                                foundModel = true;
                                productModel = model;
                                break;
                            }
                        }
                        //找到了要搜索的型号，不在往下循环了
                        if (foundModel) {
                            break;
                        }
                    }
                    //找到了当前二维码的型号，直接返回结果
                    if (foundModel) {
                        returnModelResult(GsonUtils.toJson(productModel));
                    } else {
                        //型号列表找不到，就去服务器找
                        queryProductFromServer(seri[1].trim());
                        return false;
                    }
                } else {
                    showUnsupportedQrDialog();
                }

            } else {
                showUnsupportedQrDialog();
            }
        }
        // Reached after a local match, after the dialog, or when the content is empty; an empty
        // content does nothing at all.
        return false;
    }

    /**
     * 去服务器上查询型号
     */
    private void queryProductFromServer(String id) {

        // TreeMap keeps the keys sorted, so the signed parameters are in a fixed order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("productId", id);
        // The sign is computed over the four entries before it is added itself, so it never covers
        // its own key.
        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));
        apiService.getProductModelsByProductId(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> respMsg) {
                        super.onNext(respMsg);
                        // Only code 200 is handled here. Any other code leaves the screen as it is
                        // after ApiObserver's own handling.
                        if (respMsg.code == 200) {
                            boolean foundModel = false;
                            ProductModel productModel = null;
                            // The server list may hold several models, and only one whose
                            // productId equals the scanned id counts. No match means the code is
                            // unsupported.
                            if (respMsg.data.size() != 0) {
                                for (ProductModel model : respMsg.data) {
                                    if (id.equals(model.productId)) {
                                        foundModel = true;
                                        productModel = model;
                                        break;
                                    }
                                }
                            }
                            //找到了当前二维码的型号，直接返回结果
                            if (foundModel) {
                                returnModelResult(GsonUtils.toJson(productModel));
                            } else {
                                showUnsupportedQrDialog();
                            }
                        }
                    }
                });
    }

    /**
     * The model travels back as JSON under the "qrResult" extra. The activity then finishes, so
     * the caller gets it in its onActivityResult.
     */
    private void returnModelResult(String qrResult) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("qrResult", qrResult);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 不支持的二维码弹出框
     *
     */
    private void showUnsupportedQrDialog() {
        // "选择型号添加" closes the scanner without setting a result. "重新扫码" restarts preview and
        // decoding through captureHelper so that a new code can be read.
        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
        dialog.tvTitle.setText("温馨提示");
        dialog.tvContent.setText("此二维码不适用于\"添加设备\"，请尝试扫描机身上二维码，或使用选择型号添加。");
        dialog.tvLeft.setText("选择型号添加");
        dialog.tvRight.setText("重新扫码");
        dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureHelper.restartPreviewAndDecode();
                dialog.dismiss();
            }
        });
        dialog.showPopupWindow();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera follows the activity lifecycle through these forwards; each one needs
        // captureHelper, which initView creates.
        captureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureHelper.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events are passed to the helper first, and the superclass result is still
        // returned.
        captureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
