/*
 * Shows the pairing guide for one product type, then checks connectivity before moving on to Wi-Fi
 * configuration. initView reads a ProductEntity from the "Key_Bean" extra and sets the title. For
 * most products it builds a header image plus instruction text with inline icons, both keyed on
 * productId; one productId instead gets a three-panel guide built by setupGuideViews. Tapping
 * tv_submit calls goToWifiConfig, which pings a fixed host on a worker thread. On a reply it opens
 * the factory or normal Wi-Fi connect screen with the same extras; with no reply it shows a toast.
 */
package cn.aldevia.vatti.ui.device.insert.yunzhiyi;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.ShellUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrodor.mvp.BasePersenter;

import java.util.Objects;

public class DeviceAddGuideActivity extends BaseActivity {

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Set only by initView from the "Key_Bean" extra. goToWifiConfig dereferences it, so it must
     * be non-null before the submit button is tapped.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.iv_ck_device)
    ImageView mIvCookingDev;
    @BindView(R.id.tv_msg_ck)
    TextView mTvMsgCookingDev;
    @BindView(R.id.iv_pot_dev)
    ImageView mIvPotDev;
    @BindView(R.id.tv_msg_pot)
    TextView mTvMsgPotDev;
    @BindView(R.id.iv_gas_dev)
    ImageView mIvGasDev;
    @BindView(R.id.tv_msg_gas)
    TextView mTvMsgGasDev;
    @BindView(R.id.rl_cooking)
    View mRlCooking;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_add_guide;
    }

    @Override
    protected BasePersenter createPersenter() {
        // Returns null because this screen drives no presenter; every action is handled in the
        // activity itself.
        return null;
    }

    @Override
    protected void initView() {
        // The cast assumes the extra, when present, is a ProductEntity. A missing extra yields
        // null, the whole setup below is skipped, and the layout keeps its default content.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Bean");
        // Both the entity and its name must be present; a product with a null name also skips the
        // image and message setup.
        if (productEntity != null && productEntity.name != null) {
            setTitle(productEntity.name);

            // This productId gets the multi-panel layout and returns here, so it never reaches the
            // two switches below.
            if (TextUtils.equals(productEntity.productId, "1607d2b972ff1f411607d2b972ff6601")) {
                setupGuideViews();
                return;
            }

            int drawableRes;
            // Maps each known productId to its header drawable, and any id not listed gets the
            // generic device image. For example, "1607d2bbd16e1f411607d2bbd16eea01" picks
            // ic_device_add_guide_drawable_res_3.
            switch (productEntity.productId) {
                case "1607d2b86b451f411607d2b86b45ce01":
                    drawableRes = R.mipmap.ic_device_add_guide_drawable_res_2;
                    break;
                case "1607d2bbd16e1f411607d2bbd16eea01":
                    drawableRes = R.mipmap.ic_device_add_guide_drawable_res_3;
                    break;
                case "1607d2ba382d1f411607d2ba382d9c01":
                    drawableRes = R.mipmap.ic_device_add_guide_drawable_res_7;
                    break;
                case "169c56b63ecb07d1169c56b63ecb7601":
                    drawableRes = R.mipmap.ic_device_add_guide_drawable_res_9;
                    break;
                case "1607d2b688d41f411607d2b688d47a01":
                    drawableRes = R.mipmap.ic_device_add_guide_drawable_res_6;
                    break;
                case "1607d2b8ca871f411607d2b8ca870a01":
                    drawableRes = R.mipmap.ic_device_add_guide_drawable_res_10;
                    break;
                case "1607d2bac9ae1f411607d2bac9ae2a01":
                    drawableRes = R.mipmap.ic_device_add_guide_drawable_res_5;
                    break;
                case "1607d2b87dac1f411607d2b87dac9001":
                    drawableRes = R.mipmap.ic_device_add_guide_drawable_res_4;
                    break;
                case "1607d2b972ff1f411607d2b972ff6601":
                    drawableRes = R.mipmap.ic_device_add_guide_drawable_res;
                    break;
                case "1607d2b7372e1f411607d2b7372ec601":
                    drawableRes = R.mipmap.ic_device_add_guide_drawable_res_8;
                    break;
                default:
                    drawableRes = R.mipmap.ic_share_manager_img_device;
                    break;
            }

            SpannableStringBuilder msgSpanBuilder;

            // Picks the instruction text. The first two case groups and the default all build the
            // same two-line text with two inline icons. One id gets a three-step text with two
            // extra icons, and the last pair get a single line with one icon.
            switch (productEntity.productId) {
                case "1607d2b86b451f411607d2b86b45ce01":
                case "1607d2ba382d1f411607d2ba382d9c01":
                    // appendLine ends the first string with a line break. Each appendImage(…, 2)
                    // places the icon inline, centred against the surrounding text.
                    msgSpanBuilder =
                        new SpanUtils().appendLine(getString(R.string.str_device_add_guide_12))
                            .append(getString(R.string.str_device_add_guide_13))
                            .appendImage(R.mipmap.ic_guide_add_device, 2)
                            .append(getString(R.string.str_device_add_guide_14))
                            .appendImage(R.mipmap.ic_guide_add_device, 2)
                            .append(getString(R.string.str_device_add_guide_11))
                            .create();
                    break;
                case "169c56b63ecb07d1169c56b63ecb7601":
                case "1607d2b8ca871f411607d2b8ca870a01":
                case "1607d2b87dac1f411607d2b87dac9001":
                    msgSpanBuilder =
                        new SpanUtils()
                            .appendLine(getString(R.string.str_device_add_guide_12))
                            .append(getString(R.string.str_device_add_guide_13))
                            .appendImage(R.mipmap.ic_guide_add_device, 2)
                            .append(getString(R.string.str_device_add_guide_14))
                            .appendImage(R.mipmap.ic_guide_add_device, 2)
                            .append(getString(R.string.str_device_add_guide_11))
                            .create();
                    break;
                case "1607d2b688d41f411607d2b688d47a01":
                    msgSpanBuilder =
                        new SpanUtils()
                            .append(getString(R.string.str_device_add_guide_15))
                            .appendImage(R.mipmap.ic_device_add_guide_7, 2)
                            .append(getString(R.string.str_device_add_guide_16))
                            .appendImage(R.mipmap.ic_device_add_guide_8, 2)
                            .append(getString(R.string.str_device_add_guide_17))
                            .appendImage(R.mipmap.ic_guide_add_device, 2)
                            .append(getString(R.string.str_device_add_guide_11))
                            .create();
                    break;
                case "1607d2b972ff1f411607d2b972ff6601":
                case "1607d2b7372e1f411607d2b7372ec601":
                    msgSpanBuilder =
                        new SpanUtils()
                            .append(getString(R.string.str_device_add_guide_10))
                            .appendImage(R.mipmap.ic_guide_add_device, 2)
                            .append(getString(R.string.str_device_add_guide_11))
                            .create();
                    break;
                default:
                    msgSpanBuilder =
                        new SpanUtils()
                            .appendLine(getString(R.string.str_device_add_guide_12))
                            .append(getString(R.string.str_device_add_guide_13))
                            .appendImage(R.mipmap.ic_guide_add_device, 2)
                            .append(getString(R.string.str_device_add_guide_14))
                            .appendImage(R.mipmap.ic_guide_add_device, 2)
                            .append(getString(R.string.str_device_add_guide_11))
                            .create();
                    break;
            }
            // The header image and the message are applied together, only after both switches have
            // chosen their values.
            ImageLoader.loadImage(this, drawableRes, mIvHead);
            mTvMessage.setText(msgSpanBuilder);
        }
    }

    private void setupGuideViews() {
        // Hides the single-image header and the message so only the three device panels remain.
        if (mIvHead.getVisibility() == View.VISIBLE) {
            mIvHead.setVisibility(View.GONE);
        }
        if (mTvMessage.getVisibility() == View.VISIBLE) {
            mTvMessage.setVisibility(View.GONE);
        }
        if (mTvMessage.getVisibility() == View.VISIBLE) {
            mRlCooking.setVisibility(View.GONE);
        }
        // The cast assumes tv_submit sits in a LinearLayout; any other parent type throws a
        // ClassCastException here. The bottom margin of 20 is in pixels, not dp.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mTvSubmit.getLayoutParams();
        lp.bottomMargin = 20;
        mTvSubmit.setLayoutParams(lp);
        // Restyles the submit button for this layout with a different background, label and text
        // colour.
        mTvSubmit.setBackgroundResource(R.drawable.ic_unsel_item);
        mTvSubmit.setText(getString(R.string.str_device_add_guide_tv_submit));
        mTvSubmit.setTextColor(getResources().getColor(R.color.color_device_add_guide));
        ImageLoader.loadImage(this, R.mipmap.ic_device_add_guide, mIvCookingDev);
        // Each panel pairs a device image with text that has icons embedded between string
        // segments. appendImage without an alignment argument uses SpanUtils' default alignment.
        mTvMsgCookingDev.setText(
            new SpanUtils()
                .append(getString(R.string.str_device_add_guide))
                .appendImage(R.mipmap.ic_device_add_guide_9).append(getString(R.string.str_device_add_guide_2))
                .appendImage(R.mipmap.ic_device_add_guide_10).append(getString(R.string.str_device_add_guide_3))
                .create());
        ImageLoader.loadImage(this, R.mipmap.ic_device_add_guide_5, mIvPotDev);
        mTvMsgPotDev.setText(
            new SpanUtils()
                .append(getString(R.string.str_device_add_guide_8))
                .appendImage(R.mipmap.ic_device_add_guide_6)
                .append(getString(R.string.str_device_add_guide_9))
                .create());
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
                .create());
        // The panel container is made visible last, after all three panels are filled.
        mRlCooking.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void goToWifiConfig() {
        // Throws a NullPointerException if productEntity or its productId is null, before any
        // dialog is shown or thread is started.
        Objects.requireNonNull(productEntity.productId);
        // Clears the canLoadingCancel flag inherited from BaseActivity before the loading dialog
        // is shown.
        canLoadingCancel = false;
        showLoadDialog();
        // The ping blocks until the shell command returns, so it runs on a new thread rather than
        // the main thread. Both branches dismiss the loading dialog.
        new Thread(
            new Runnable() {
                @Override
                public void run() {
                    if (isServerPingable()) {
                        dismissLoadDialog();
                        // APP.isFactoryMode chooses WifiConnectForFactoryActivity over
                        // WifiConnectActivity. Either screen receives this intent's extras,
                        // including "Key_Bean".
                        if (APP.isFactoryMode) {
                            readyGo(WifiConnectForFactoryActivity.class, getIntent().getExtras());
                        } else {
                            readyGo(WifiConnectActivity.class, getIntent().getExtras());
                        }
                    } else {
                        dismissLoadDialog();
                        // The toast is posted back to the UI thread because this code runs on the
                        // worker thread.
                        runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort("当前wifi无网络，不可进行配网");
                                }
                            });
                    }
                }
            })
            .start();
    }

    // Checks network reachability with a single ping to the server
    private boolean isServerPingable() {
        // "ping -c 1" sends a single echo request, and the false argument runs it without root.
        // ping exits 0 only when a reply arrives, so a lost packet, an unreachable host or a
        // failed command all return false.
        String cmd = String.format("ping -c 1 %s", "203.0.113.10");
        return ShellUtils.execCmd(cmd, false).result == 0;
    }

    @OnClick
    public void onViewClicked() {
        goToWifiConfig();
    }
}
