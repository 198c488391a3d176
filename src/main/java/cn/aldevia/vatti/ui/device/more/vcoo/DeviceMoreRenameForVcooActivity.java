/*
 * Lets the user rename a device. initView reads the current name and the device record from intent
 * extras, then keeps the submit button and clear icon in step with the name field. Submitting
 * sends a signed modify-name request. On code 200 the screen toasts, finishes and posts an
 * EventBus event that carries the new name and the device id. The 30-character cap appears twice:
 * a TextWatcher that truncates the text, and an InputFilter that rejects input that would push it
 * past 30.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceMoreRenameForVcooActivity extends BaseActivity<DevicePersenter> {

    EditText mEditDeviceName;
    EditText mEditHomeName;
    TextView mTvRight;
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    LinearLayout ll1;
    LinearLayout ll2;
    TextView tvSubmit;
    ImageView ivClearInput;

    private BaseDevicePointsEntity mBaseDevicePointsEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Parsed from the Key_Vcoo_Device_Info JSON extra; it stays null when that extra is empty, and
     * submit then returns without sending anything.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Optional name supplied by the caller; when it is non-null it is shown in place of
     * deviceListBean's show name.
     */
    private String changeName;

    /**
     * Created at field initialisation, so it is ready before initView runs.
     */
    private DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    @Override
    public void initView() {
        mEditDeviceName = (EditText) findViewById(R.id.edit_device_name);
        mEditHomeName = (EditText) findViewById(R.id.edit_home_name);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        ll1 = (LinearLayout) findViewById(R.id.ll_1);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        ivClearInput = (ImageView) findViewById(R.id.iv_clear_input);
        ll2 = (LinearLayout) findViewById(R.id.ll_2);
        tvSubmit.setOnClickListener(this::onViewClicked);
        ivClearInput.setOnClickListener(this::onViewClicked);

        setTitle(R.string.device_rename);
        mTvRight.setText("");
        mTvRight.setTextColor(getResources().getColor(R.color.brand));
        // The home field is prefilled from the app-wide family name; this screen never sends it in
        // the rename request.
        mEditHomeName.setText(APP.getFamilyName());
        changeName = getIntent().getStringExtra("Key_Vcoo_Device_Change_Name");
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // The Gson parse is guarded by the emptiness check so that a missing extra leaves
        // deviceListBean null instead of parsing an empty string.
        if (!TextUtils.isEmpty(deviceInfo))
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // A name passed by the caller wins over the stored show name, so a pending edit can be
        // re-shown.
        if (changeName != null) {
            mEditDeviceName.setText(changeName);
        } else {
            mEditDeviceName.setText(deviceListBean.getShowName());
        }
        // 将光标移动到EditText最后一个文字后面
        mEditDeviceName.setSelection(mEditDeviceName.getText().length());
        // Recomputes the button state on every change from the trimmed text, so text that is only
        // spaces counts as empty.
        mEditDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = mEditDeviceName.getText().toString().trim();
                // With 32 characters the toast shows and the field is reset to the first 30 with
                // the cursor at 30. That setText fires this callback again, but now the length is
                // 30, so it does not repeat. The trimmed text is what gets written back, so
                // leading and trailing spaces are lost.
                if (editable.length() > 30) {
                    showShortToast("最大长度30字符");
                    mEditDeviceName.setText(editable.substring(0, 30));
                    mEditDeviceName.setSelection(30);
                }
                // An empty field disables submit and hides the clear icon; any text re-enables
                // submit with the gradient background and white text.
                if (editable.length() == 0) {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setBackgroundResource(R.drawable.bg_corner_all_f7f7f9_6);
                    tvSubmit.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                    ivClearInput.setVisibility(View.INVISIBLE);
                } else {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setBackgroundResource(R.drawable.bg_corner_all_gradient_right_6);
                    tvSubmit.setTextColor(mContext.getResources().getColor(R.color.white));
                    ivClearInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Returning "" drops the incoming characters, and returning null keeps them as typed,
        // following the InputFilter contract.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern pa = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5]+");
                // This class has no quantifier, so it matches only a single character. Pasting
                // "!!" therefore fails both patterns and is dropped, while a single "!" is kept.
                Pattern pa2 = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%&*+|{}]");
                Matcher matcher = pa.matcher(source.toString());
                Matcher matcher2 = pa2.matcher(source.toString());
                // 已经输入的字符长度 + 将要输入的字符长度 就是该内容的最大长度
                int selectionCount = dest.length() + source.length();
                // The count uses the whole of dest, including any span dstart to dend that the
                // input would replace. For example, 25 existing plus 6 incoming gives 31, so the
                // toast shows and nothing is inserted.
                if (selectionCount > 30) {
                    //超出最大限制，不让输入
                    showShortToast("最大长度30字符");
                    return "";
                } else {
                    // Input must be all letters, digits, '|' or characters from the pattern's
                    // Unicode range, or exactly one listed symbol. A mix like "a!" or a character
                    // like "-" fails both and is rejected.
                    if (!matcher.matches() && !matcher2.matches()) {
                        return "";
                    } else {
                        return null;
                    }

                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_rename_for_vcoo;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The click-tracking call runs on each exit path, including the early return, so every click
     * is recorded once.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                //修改设备昵称接口
                if (deviceListBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                String nickName = mEditDeviceName.getText().toString().trim();
                setDeviceNickName(nickName);
                break;
            // Clearing the field fires the TextWatcher, which disables submit and hides this icon.
            case R.id.iv_clear_input:
                mEditDeviceName.setText("");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置设备昵称
     */
    private void setDeviceNickName(String deviceName) {
        // An empty or blank name shows a toast and sends no request; the text is already trimmed
        // by the caller.
        if (TextUtils.isEmpty(deviceName)) {
            ToastUtils.INSTANCE.showToast(getContext(), "请正确修改设备名称");
            return;
        }
        TreeMap<String, Object> strMap = new TreeMap<>();
        strMap.put("id", deviceListBean.deviceId);
        strMap.put("nickname", deviceName);
        strMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The token is read from shared preferences under "login"/"token" and goes into the map
        // before the sign is computed, so the signature covers it.
        strMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        strMap.put("timestamp", SysUtils.getTime());
        // "sign" must be the last key added, so the MD5 is taken over the five sorted fields
        // without including itself.
        strMap.put("sign", SysUtils.getMD5Sign(strMap, Const.APP_ACCESS_KEY_SECRET));

        deviceService.postDeviceModifyName(strMap)
                .doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {

                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {
                        super.onNext(objectRespMsg);
                        // Only code 200 counts as success; for other codes this override does
                        // nothing further, and the screen stays open.
                        if (objectRespMsg.code == 200) {
                            ToastUtils.INSTANCE.showToast(getContext(), "修改成功");
                            finish();
                            // finish() does not stop this method, so the event is still posted
                            // with the key "Event_Vcoo_Device_Name_Change", the new name and the
                            // device id after the activity is told to close.
                            EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Device_Name_Change", deviceName, deviceListBean.deviceId));
                        }
                    }
                });
    }

}
