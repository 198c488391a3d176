/*
 * Shows a setup guide for the product chosen on the previous screen and, once the user ticks the
 * confirmation box, sends them on to Wi-Fi setup. initData reads the serialized product passed
 * under "Key_Vcoo_Product_Entity" and wires the checkbox so it enables or disables the submit
 * button. It then either switches to a three-section layout for one product id, or picks a header
 * image and builds a text-and-icon message through productId comparisons. Tapping submit runs
 * goToConnectWifi, which checks Bluetooth when wifiModule is 4 and then picks the next screen from
 * the current Wi-Fi BSSID and APP.isFactoryMode. Every next screen receives this activity's own
 * intent extras.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import cn.aldevia.vatti.ui.device.insert.vcoo.v2.SelectWifiActivityV2;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.GuideUserConnectWiFiActivity;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrodor.mvp.BasePersenter;
import cn.aldevia.vatti.base.utils.BleTools;
import com.clj.fastble.BleManager;


public class GuideAddDeviceActivity extends BaseActivity {

    @BindView(R.id.cb_check)
    RoundCheckBox cbCheck;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.iv_cooking_dev)
    ImageView mIvCookingDev;
    @BindView(R.id.tv_msg_cooking_dev)
    TextView mTvMsgCookingDev;
    @BindView(R.id.iv_pot_dev)
    ImageView mIvPotDev;
    @BindView(R.id.tv_msg_pot_dev)
    TextView mTvMsgPotDev;
    @BindView(R.id.iv_gas_dev)
    ImageView mIvGasDev;
    @BindView(R.id.tv_msg_gas_dev)
    TextView mTvMsgGasDev;
    @BindView(R.id.rl_cooking)
    View mRlCooking;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_cooking_title)
    TextView tvCookingTitle;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    private boolean isWifiConfigNeeded;
    private boolean shouldCheck;
    /**
     * Obtained in initData; goToConnectWifi reads its current connection's BSSID to decide whether
     * the phone is on Wi-Fi.
     */
    private WifiManager wifiManager;

    /**
     * Set in initData from the intent extra; both the content choice and goToConnectWifi's
     * wifiModule check read it.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_add_device;
    }

    @Override
    protected BasePersenter createPersenter() {
        // Returns null, so this screen has no presenter; it only shows guide content and
        // navigates.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the onViewClicked handler to this activity's views;
        // before this call those fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Runs on every return to the foreground: it hides any leftover loading dialog and, when the
     * current intent carries isReset=true, unticks the checkbox so the user has to confirm again
     * before submit works.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dismissLoadDialog();
        if (getIntent().getBooleanExtra("isReset", false)) {
            cbCheck.setChecked(false);
        }
    }

    @Override
    protected void initData() {
        setTitle(R.string.str_guide_add_device_title);
        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // The checkbox state drives the submit button: ticked gives it the active background and
        // text colour and enables it; unticked restores the inactive look and disables clicks.
        cbCheck.setOnCheckedChangeListener(new RoundCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RoundCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    mTvSubmit.setBackground(mContext.getDrawable(2131231510));
                    mTvSubmit.setTextColor(mContext.getResources().getColor(2131100695));
                    mTvSubmit.setEnabled(true);
                } else {
                    mTvSubmit.setBackground(mContext.getDrawable(2131231474));
                    mTvSubmit.setTextColor(mContext.getResources().getColor(2131099667));
                    mTvSubmit.setEnabled(false);
                }
            }
        });
        // Resets the checkbox to unticked; the listener above maps that state to a disabled submit
        // button.
        cbCheck.setChecked(false);

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Without a product or a product name, no header image or message is set and the layout
        // keeps its defaults.
        if (null == productEntity || null == productEntity.name) return;
        // This product id gets the multi-section layout built by showGuideContent instead of the
        // single image and message below.
        if (TextUtils.equals(productEntity.productId, "1607d2b972ff1f411607d2b972ff6601")) {
            showGuideContent();
            return;
        }
        // The header image and the message are chosen in two separate if-chains over productId.
        // For example, PRODUCT_SHORT_GUIDE gets ic_guide_add_device_img_res_9 and the message
        // str_guide_add_device_9, an icon, then str_guide_add_device_10. Any id matched by neither
        // chain falls back to the generic device image and the default message.
        int imgRes;
        SpannableStringBuilder strBuilder;
        // From here productId must be non-null, because equals is called on it, unlike the
        // null-tolerant TextUtils.equals above.
        if (productEntity.productId.equals("1607d2b688d41f411607d2b688d47a01")) {
            imgRes = R.mipmap.ic_device_add_guide_drawable_res_6;
        } else if (productEntity.productId.equals("1607d2b7372e1f411607d2b7372ec601")) {
            imgRes = R.mipmap.ic_device_add_guide_drawable_res_8;
        } else if (productEntity.productId.equals("1607d2b972ff1f411607d2b972ff6601")) {
            imgRes = R.mipmap.ic_device_add_guide_drawable_res;
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_LONG_GUIDE)) {
            imgRes = R.mipmap.ic_guide_add_device_img_res;
        } else if (productEntity.productId.equals("169c56b63ecb07d1169c56b63ecb7601")) {
            imgRes = R.mipmap.ic_device_add_guide_drawable_res_9;
        } else if (productEntity.productId.equals("1607d2b8ca871f411607d2b8ca870a01")) {
            imgRes = R.mipmap.ic_device_add_guide_drawable_res_10;
        } else if (productEntity.productId.equals("1607d2b87dac1f411607d2b87dac9001")) {
            imgRes = R.mipmap.ic_device_add_guide_drawable_res_4;
        } else if (productEntity.productId.equals("1607d2b86b451f411607d2b86b45ce01")) {
            imgRes = R.mipmap.ic_device_add_guide_drawable_res_2;
        } else if (productEntity.productId.equals("1607d2ba382d1f411607d2ba382d9c01")) {
            imgRes = R.mipmap.ic_device_add_guide_drawable_res_7;
        } else if (productEntity.productId.equals("1607d2bbd16e1f411607d2bbd16eea01")) {
            imgRes = R.mipmap.ic_device_add_guide_drawable_res_3;
        } else if (productEntity.productId.equals("1607d2bac9ae1f411607d2bac9ae2a01")) {
            imgRes = R.mipmap.ic_device_add_guide_drawable_res_5;
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_SHARED_IMAGE)) {
            imgRes = R.mipmap.ic_guide_add_device_img_res_4;
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_OWN_IMAGE)) {
            imgRes = R.mipmap.ic_guide_add_device_img_res_5;
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_SHORT_GUIDE)) {
            imgRes = R.mipmap.ic_guide_add_device_img_res_9;
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_PAIR_MAIN)) {
            imgRes = R.mipmap.ic_guide_add_device_img_res_3;
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_PAIR_SECONDARY)) {
            imgRes = R.mipmap.ic_guide_add_device_img_res_2;
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_SERIES_BASE)) {
            imgRes = R.mipmap.ic_guide_add_device_img_res_6;
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_SERIES_VARIANT)) {
            imgRes = R.mipmap.ic_guide_add_device_img_res_7;
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_SERIES_ALT_GUIDE)) {
            imgRes = R.mipmap.ic_guide_add_device_img_res_8;
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_SHARED_IMAGE_ALT)) {
            imgRes = R.mipmap.ic_guide_add_device_img_res_4;
        } else {
            imgRes = R.mipmap.ic_share_manager_img_device;
        }

        // SpanUtils chains text pieces and inline icons into one spannable; the 2 passed to
        // appendImage is SpanUtils.ALIGN_CENTER, which centres each icon against the text.
        if (productEntity.productId.equals("1607d2b688d41f411607d2b688d47a01")) {
            strBuilder = new SpanUtils()
                    .append(getString(R.string.str_device_add_guide_15)).appendImage(R.mipmap.ic_device_add_guide_7, 2)
                    .append(getString(R.string.str_device_add_guide_16)).appendImage(R.mipmap.ic_device_add_guide_8, 2)
                    .append(getString(R.string.str_device_add_guide_17)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_device_add_guide_11)).create();
        } else if (productEntity.productId.equals("1607d2b972ff1f411607d2b972ff6601")
                || productEntity.productId.equals("1607d2b7372e1f411607d2b7372ec601")) {
            strBuilder = new SpanUtils()
                    .append(getString(R.string.str_device_add_guide_10)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_device_add_guide_11)).create();
        } else if (productEntity.productId.equals("169c56b63ecb07d1169c56b63ecb7601")
                || productEntity.productId.equals("1607d2b87dac1f411607d2b87dac9001")
                || productEntity.productId.equals("1607d2b8ca871f411607d2b8ca870a01")) {
            // appendLine ends the first sentence with a line break, so the instructions with icons
            // start on their own line.
            strBuilder = new SpanUtils()
                    .appendLine(getString(R.string.str_device_add_guide_12)).append(getString(R.string.str_device_add_guide_13)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_device_add_guide_14)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_device_add_guide_11))
                    .create();
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_SHORT_GUIDE)) {
            strBuilder = new SpanUtils()
                    .append(getString(R.string.str_guide_add_device_9)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_guide_add_device_10))
                    .create();
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_SERIES_BASE)) {
            strBuilder = new SpanUtils()
                    .append(getString(R.string.str_guide_add_device_6)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_guide_add_device_7)).create();
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_SERIES_VARIANT)) {
            strBuilder = new SpanUtils()
                    .append(getString(R.string.str_guide_add_device_6)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_guide_add_device_7)).create();
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_SERIES_ALT_GUIDE)) {
            strBuilder = new SpanUtils()
                    .append(getString(R.string.str_guide_add_device_8)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_guide_add_device_7)).create();
        } else if (productEntity.productId.equals("1607d2b86b451f411607d2b86b45ce01")
                || productEntity.productId.equals("1607d2ba382d1f411607d2ba382d9c01")) {
            strBuilder = new SpanUtils()
                    .appendLine(getString(R.string.str_device_add_guide_12)).append(getString(R.string.str_device_add_guide_13)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_device_add_guide_14)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_device_add_guide_11))
                    .create();
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_PAIR_MAIN)
                || productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_PAIR_SECONDARY)
                || productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_PAIR_SECONDARY)
                ) {
            strBuilder = new SpanUtils()
                    .append(getString(R.string.str_guide_add_device_11)).append(getString(R.string.str_guide_add_device_12)).appendImage(R.mipmap.ic_guide_add_device, 2).append(getString(R.string.str_guide_add_device_13))
                    .create();
        } else if (productEntity.productId.equals(Const.Vatti.ProductKeys.PRODUCT_LONG_GUIDE)) {
            strBuilder = new SpanUtils()
                    .append(getString(R.string.str_guide_add_device))
                    .append(getString(R.string.str_guide_add_device_2))
                    .append(getString(R.string.str_guide_add_device_3)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_guide_add_device_4)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_guide_add_device_5))
                    .create();
        } else {
            strBuilder = new SpanUtils()
                    .appendLine(getString(R.string.str_device_add_guide_12)).append(getString(R.string.str_device_add_guide_13)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_device_add_guide_14)).appendImage(R.mipmap.ic_guide_add_device, 2)
                    .append(getString(R.string.str_device_add_guide_11))
                    .create();
        }
        // Both chains always assign a value, so the image and message are applied together here
        // for every product that reaches this point.
        ImageLoader.loadImage(this, imgRes, mIvHead);
        mTvMessage.setText(strBuilder);
    }

    /**
     * Switches the screen to the multi-device layout. It hides the single header image and
     * message, then restyles submit with a fixed background, label and colour. It then fills the
     * cooking, pot and gas sections, each with its own picture and icon-studded text, and finally
     * makes the cooking container visible.
     */
    private void showGuideContent() {

        if (mIvHead.getVisibility()==View.VISIBLE) {
            mIvHead.setVisibility(View.GONE);
        }
        if (mTvMessage.getVisibility()==View.VISIBLE) {
            mTvMessage.setVisibility(View.GONE);
        }
        if (mTvMessage.getVisibility()==View.VISIBLE) {
            mRlCooking.setVisibility(View.GONE);
        }
        // The cast requires tv_submit's parent in the layout to be a LinearLayout; with any other
        // parent this throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvSubmit.getLayoutParams();


        // bottomMargin is in raw pixels, so this is 20 px whatever the screen density.
        layoutParams.bottomMargin = 20;

        // Setting the params back requests a new layout so the changed margin takes effect.
        mTvSubmit.setLayoutParams(layoutParams);

        mTvSubmit.setBackgroundResource(R.drawable.ic_unsel_item);
        mTvSubmit.setText(getString(R.string.str_device_add_guide_tv_submit));
        mTvSubmit.setTextColor(getResources().getColor(R.color.color_device_add_guide));
        ImageLoader.loadImage(this, R.mipmap.ic_device_add_guide, mIvCookingDev);
        mTvMsgCookingDev.setText(
                new SpanUtils()
                        .append(getString(R.string.str_device_add_guide))
                        .appendImage(R.mipmap.ic_device_add_guide_9)
                        .append(getString(R.string.str_device_add_guide_2))
                        .appendImage(R.mipmap.ic_device_add_guide_10)
                        .append(getString(R.string.str_device_add_guide_3))
                        .create()
        );

        ImageLoader.loadImage(this, R.mipmap.ic_device_add_guide_5, mIvPotDev);

        mTvMsgPotDev.setText(
                new SpanUtils()
                        .append(getString(R.string.str_device_add_guide_8))
                        .appendImage(R.mipmap.ic_device_add_guide_6)
                        .append(getString(R.string.str_device_add_guide_9))
                        .create()
        );

        ImageLoader.loadImage(this, R.mipmap.ic_device_add_guide_2, mIvGasDev);

        mTvMsgGasDev.setText(
                new SpanUtils()
                        .append(getString(R.string.str_device_add_guide_4))
                        .appendImage(R.mipmap.ic_device_add_guide_3)
                        .append(getString(R.string.str_device_add_guide_5))
                        .appendImage(R.mipmap.ic_device_add_guide_4)
                        .append(getString(R.string.str_device_add_guide_6))
                        .appendImage(R.mipmap.ic_device_add_guide_10)
                        .append(getString(R.string.str_device_add_guide_7))
                        .create()
        );
        // The container is made visible only after all three sections have their images and text.
        mRlCooking.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that onResume's isReset check reads this launch's extras
        // rather than the first launch's.
        setIntent(intent);
    }

    /**
     * Both bound views arrive here; tapping the label next to the checkbox toggles it, which fires
     * the listener that enables or disables submit.
     */
    @OnClick({R.id.tv_submit, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                goToConnectWifi();
                break;
            case R.id.tv_check:
                cbCheck.setChecked(!cbCheck.isChecked());
                break;
        }
    }


    /**
     * Picks the next step. For wifiModule 4 it first requires BLE support and Bluetooth switched
     * on; otherwise it stops with a toast, and in the switched-off case it also asks the system to
     * turn Bluetooth on, so the user must tap submit again. A null BSSID means the phone is not on
     * a Wi-Fi network and leads to GuideUserConnectWiFiActivity. With a BSSID, factory mode leads
     * to WifiConnectForFactoryForVcooActivity and normal mode to SelectWifiActivityV2.
     */
    private void goToConnectWifi() {
        // 蓝牙配网
        if (productEntity.wifiModule == 4) {
            boolean isSupported = BleManager.getInstance().isSupportBle();
            boolean isEnabled = BleTools.INSTANCE.isBLTOpen(this);
            if (!isSupported) {
                ToastUtils.showShort("当前手机不支持蓝牙设备配网");
                return;
            } else if (!isEnabled) {
                ToastUtils.showShort("蓝牙没打开，请先打开蓝牙");
                BleTools.INSTANCE.openBluetooth(this);
                return;
            }
        }


        shouldCheck = false;

        if (wifiManager.getConnectionInfo().getBSSID() == null) {
            // The whole extras bundle, including the product entity, is forwarded to the next
            // screen.
            readyGo(GuideUserConnectWiFiActivity.class, getIntent().getExtras());
        } else {
            isWifiConfigNeeded = false;
            if (APP.isFactoryMode) {
                readyGo(WifiConnectForFactoryForVcooActivity.class, getIntent().getExtras());
            } else
                readyGo(SelectWifiActivityV2.class, getIntent().getExtras());
        }
    }


}
