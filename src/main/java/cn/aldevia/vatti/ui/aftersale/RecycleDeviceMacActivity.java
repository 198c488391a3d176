/*
 * Collects the MAC address of a device to recycle, either typed or scanned from a QR code, and
 * passes it as "oldMac" with the incoming extras to DownLoadDeviceConfigFileActivity. A
 * TextWatcher attached in initView inserts a space after each group of four characters, runs the
 * text through VcooInputFilter.checkMAC, upper-cases it and toggles the submit and delete buttons.
 * Submit strips the spaces and accepts exactly twelve hex digits. The scan button asks for camera
 * permission and opens QrcodeScanActivity with request code 1001; onActivityResult writes the
 * scanned value back into the field, where the watcher formats it again.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.business.device.ui.QrcodeScanActivity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.VcooInputFilter;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class RecycleDeviceMacActivity extends BaseActivity {
    EditText etMac;

    TextView tvSubmit;

    ImageView ivDelete;



    ImageView ivIcon;

    private ProductModelDTO productModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclemac;
    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        etMac = (EditText) findViewById(R.id.et_recyle_mac);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);

        ivIcon = (ImageView) findViewById(R.id.ivIcon);
        findViewById(R.id.tv_submit).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_scan).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_delete).setOnClickListener(this::onViewClicked);
        // The intent must carry the product under "json", since its name is read here directly.
        productModel = getIntent().getParcelableExtra("json");
        setTitle(productModel.getProductName());
        // The watcher is attached before the field is cleared, so this empty text goes through
        // afterTextChanged, which disables submit and hides the delete icon.
        bankCardNumAddSpace(etMac);
        etMac.setText("");
        // In develop builds, a long press on the icon fills the field with a fixed MAC string,
        // which the watcher then formats.
        if (APP.isDevelop()) {
            ivIcon.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // 长按事件处理
                    etMac.setText("AC64CFFFF74F");
                    // 返回 false，表示事件未被消费，继续传递
                    return false;
                }
            });
        }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when opening QrcodeScanActivity in onGranted; any result
        // code is accepted as long as data is present.
        if (requestCode == 1001 && data != null) {
            String qrResult = data.getStringExtra("QRCODE_RESULT_STR");
            // With dashes, the last segment is kept; for example "X-Y-AABBCCDDEEFF" becomes
            // "AABBCCDDEEFF". Without a dash, the raw result is used only if the field is empty at
            // this point; otherwise the earlier text stays.
            if (qrResult.contains("-")) {
                String[] parts = qrResult.split("-");
                String mac = parts[parts.length - 1];
                etMac.setText(mac);
            }
            if (TextUtils.isEmpty(etMac.getText().toString())) {
                etMac.setText(qrResult);
            }
        }
    }

    @SensorsDataInstrumented
    private void onViewClicked(View view) {
        // Submit adds "oldMac" to this bundle, so the intent is expected to carry extras.
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.tv_submit:
                // The spaces added by the watcher are removed first, so "AABB CCDD EEFF" is
                // checked as "AABBCCDDEEFF".
                String mac = etMac.getText().toString().replaceAll(" ", "");
                if (stringIsMac(mac)) {
                    bundle.putString("oldMac", mac);
                    // From Android 11 (API R) on, navigation needs all-files access; otherwise
                    // this tap only requests it, and the user must submit again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (PermissionGroups.hasAllFilesAccess()) {
                            readyGo(DownLoadDeviceConfigFileActivity.class, bundle);
                        } else {
                            PermissionGroups.requestAllFilesAccess(RecycleDeviceMacActivity.this);
                        }
                    } else {
                        readyGo(DownLoadDeviceConfigFileActivity.class, bundle);
                    }
                } else {
                    ToastUtils.INSTANCE.showToast(getContext(), "请输入正确的Mac地址");
                }

                break;
            case R.id.iv_scan:
                requestCameraPermission();

                break;
            case R.id.iv_delete:
                etMac.setText("");
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 申请相机权限
     */
    private void requestCameraPermission() {
        PermissionUtils.permission("CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // When a rationale is due, the library request is continued, so the
                        // result still reaches the callback below.
                        shouldRequest.again(true);

                    }
                }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // A dialog appears only for a permanent denial and offers either cancelling or
                // opening the app's settings page; a plain denial does nothing.
                if (!permissionsDeniedForever.isEmpty()) {
                    DialogUtil.alert(mContext, R.string.prompt, R.string.rationale_camera, R.string.cancel, R.string.settings,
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

            @Override
            public void onGranted(List<String> permissionsGranted) {
                // IS_RESULT and request code 1001 route the scanned text back to onActivityResult.
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("IS_RESULT", true);
                readyGo(QrcodeScanActivity.class, bundle1, 1001);
            }
        }).request();
    }

    private boolean stringIsMac(String mac) {
        // matches() requires the whole string to fit: six pairs, meaning twelve hex digits of
        // either case with no separators, so "AA:BB:CC:DD:EE:FF" is rejected.
        String regex = "([A-Fa-f0-9]{2}){5}[A-Fa-f0-9]{2}";
        // 判断 mac 是否和正则表达式匹配
        if (mac.matches(regex)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The watcher's fields persist across edits. isChanged marks a user edit that needs
     * reformatting, and it also keeps the watcher's own setText from being reformatted again.
     */
    public void bankCardNumAddSpace(EditText mEditText) {
        mEditText.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Records the length and the number of spaces before the edit, and empties the
                // buffer so that it holds only the newest text.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // A reformat is requested only when the length changed and the new text is longer
                // than one character. When isChanged is already true, the call comes from the
                // watcher's own setText, so the flag is reset and nothing is requested, which
                // keeps setText from recursing.
                onTextLength = s.length();
                buffer.append(s.toString());
                if (onTextLength == beforeTextLength || onTextLength <= 1
                        || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled and the delete icon shown whenever the field holds any text;
                // this also runs during the nested call from setText.
                if (etMac.getText().toString().length() > 0) {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setBackgroundResource(R.drawable.drawable_blue_ripple_corner_white);
                    tvSubmit.setTextColor(Color.WHITE);
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setBackgroundResource(R.drawable.drawable_gray_ripple_corner_white);
                    tvSubmit.setTextColor(mContext.getResources().getColor(R.color.color_8e8faa));
                    ivDelete.setVisibility(View.INVISIBLE);
                }
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // All spaces are removed first so the groups can be rebuilt from the bare
                    // characters.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    // Spaces go in at indexes 4, 9, 14 and 19 of the growing buffer. For
                    // "AABBCCDDEEFF" this gives "AABB CCDD EEFF", because the loop stops at index
                    // 14, which equals the new length.
                    while (index < buffer.length()) {
                        if (index == 4 || index == 9 || index == 14|| index == 19) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // location moves right by the number of spaces added, then is clamped to the
                    // string's bounds below.
                    if (konggeNumberC > konggeNumberB) {
                        // 添加
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }


                    str = VcooInputFilter.checkMAC(str).toUpperCase();
                    // Setting the text re-enters the watcher, and the nested onTextChanged sees
                    // isChanged true and skips reformatting; the cursor is then placed at the end
                    // of the text.
                    mEditText.setText(str);
                    Editable mEditable = mEditText.getText();
                    etMac.setSelection(mEditText.getText().toString().length());

                    isChanged = false;
                }
            }
        });
    }

}
