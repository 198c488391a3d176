/*
 * Gates after-sale settings behind a typed password. initView binds the views, reads the device
 * JSON, the serializable product and the data-point JSON from the launching intent, and restyles
 * the confirm button as text is typed. Tapping the confirm button runs onViewClicked, which
 * compares the text with a fixed literal. On a match it forwards the same intent extras to the
 * KR001 after-sale screen, but only when the product id is that model's; every other case ends in
 * a toast.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.wha_kr001.SettingAfterSaleKR001Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 售后设置
 */
public class DeviceMoreAfterSaleForVcooActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView textView21;
    EditText etPassword;
    LinearLayout linearLayout6;
    View view1;
    TextView tvGo;


    /**
     * Parsed from the intent only when its JSON extra is non-empty, so it stays null otherwise;
     * nothing else in this class reads it.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Must be present in the launching intent, because onViewClicked dereferences it without a
     * check once the password matches.
     */
    private VcooDeviceTypeList.ProductEntity mProductEntity;

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        textView21 = (TextView) findViewById(R.id.textView21);
        etPassword = (EditText) findViewById(R.id.etPassword);
        linearLayout6 = (LinearLayout) findViewById(R.id.linearLayout6);
        view1 = findViewById(R.id.view1);
        tvGo = (TextView) findViewById(R.id.tv_go);
        // The listener handles the tap first and then reports it to the Sensors analytics helper.
        findViewById(R.id.tv_go).setOnClickListener(view -> {
            onViewClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setTitle(R.string.str_device_more_after_sale_title);
        String mReceiveDeviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(mReceiveDeviceInfo)) {
            deviceListBean = GsonUtils.fromJson(mReceiveDeviceInfo, DeviceListBean.ListBean.class);
        }
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String dataPointJson = (String) getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // Gson needs the TypeToken to keep the element type; with a plain ArrayList.class the
        // elements would come back as maps. The result is stored in the inherited dataPointList.
        ArrayList<VcooDeviceDataPoint> list  = GsonUtils.fromJson(dataPointJson, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        dataPointList = list;

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input switches the button to the hint colour and the plain background, and
                // any text switches it to white on the highlighted background. The button stays
                // enabled in both cases, so tapping it with nothing typed reaches onViewClicked
                // and shows the enter-password toast.
                String mPassWord = etPassword.getText().toString();
                if (mPassWord.length() > 0) {
                    tvGo.setEnabled(true);
                    tvGo.setTextColor(getResources().getColor(R.color.White));
                    tvGo.setBackground(getResources().getDrawable(R.drawable.ic_clean_remind60_y9_tv_reservation_clean_2));
                } else {
                    tvGo.setEnabled(true);
                    tvGo.setTextColor(getResources().getColor(R.color.Hint));
                    tvGo.setBackground(getResources().getDrawable(R.drawable.ic_clean_remind60_y9_tv_reservation_clean));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_after_sale_for_vcoo;
    }

    public void onViewClicked() {
        // All extras, including the device and product data, are passed through unchanged so the
        // next screen can parse the same keys.
        Bundle mListBeanBundle = getIntent().getExtras();

        String mPassWord = etPassword.getText().toString();
        // A match opens the next screen only for the HDKR001 product key; any other product gets a
        // not-available toast. A mismatch tells empty input from wrong input: "" gives the
        // enter-password toast and "123" gives the wrong-password one.
        if (mPassWord.equals("AFTER_SALE_PASSWORD")) {
            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_HDKR001)) {
                readyGo(SettingAfterSaleKR001Activity.class, mListBeanBundle);
            } else {
                ToastUtils.INSTANCE.showToast(getContext(), "暂无此功能");
            }

        } else {
            if (TextUtils.isEmpty(etPassword.getText().toString())) {
                ToastUtils.INSTANCE.showToast(getContext(), "请输入密码");
            } else {
                ToastUtils.INSTANCE.showToast(getContext(), "密码错误，请重新输入密码");
            }
        }
    }


}
