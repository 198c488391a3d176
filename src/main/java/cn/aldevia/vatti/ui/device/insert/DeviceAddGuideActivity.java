/*
 * Shows a pairing guide for one product. initView reads the ProductEntity passed under "Key_Bean"
 * and matches its productId to pick an instruction text and a head image, then renders both. The
 * text is built with SpanUtils so Wi-Fi and washer icons sit inline between string resources. No
 * presenter is created and initData does nothing, so all setup happens in initView. Tapping submit
 * forwards the same intent extras to WifiConnectActivity, so the product bean travels on to the
 * next step.
 */
package cn.aldevia.vatti.ui.device.insert;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.SpanUtils;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.mvp.BasePersenter;

public class DeviceAddGuideActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    /**
     * Product chosen on the selection screen; read once in initView and used for the title and the
     * switch.
     */
    private VcooDeviceTypeList.ProductEntity mProductEntity;

    @Override
    protected void initView() {
        // Precondition: the launching intent carries a ProductEntity under "Key_Bean", as
        // DeviceAddSelectListActivity puts it; the next line dereferences it directly.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Bean");
        setTitle(mProductEntity.name);
        SpannableStringBuilder message;
        int drawableId;
        // A String switch compares with equals, so productId must match a case string exactly; any
        // other product falls to the default text with a generic device image.
        switch (mProductEntity.productId){
            case "169c56b63ecb07d1169c56b63ecb7601": //GH8I
                // Layout: a first line, then text, Wi-Fi icon, text, Wi-Fi icon and the closing
                // string; ALIGN_CENTER centers each icon vertically on the text line.
                message= new SpanUtils()
                        .appendLine(getString(R.string.device_add_guide_gh8i_0))
                        .append(getString(R.string.device_add_guide_gh8i_1))
                        .appendImage(R.mipmap.icon_network_wifi, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_gh8i_2))
                        .appendImage(R.mipmap.icon_network_wifi, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_end))
                        .create();
                drawableId = R.mipmap.gif_qh8i;
                break;
            case "1607d2b87dac1f411607d2b87dac9001": //GH6I refer to GH8I
                // Same spans as the first case; only the head image differs.
                message= new SpanUtils()
                        .appendLine(getString(R.string.device_add_guide_gh8i_0))
                        .append(getString(R.string.device_add_guide_gh8i_1))
                        .appendImage(R.mipmap.icon_network_wifi, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_gh8i_2))
                        .appendImage(R.mipmap.icon_network_wifi, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_end))
                        .create();
                drawableId = R.mipmap.gif_gh6i;
                break;
            case "1607d2b86b451f411607d2b86b45ce01": //C3B refer to GH8I
                message= new SpanUtils()
                        .appendLine(getString(R.string.device_add_guide_gh8i_0))
                        .append(getString(R.string.device_add_guide_gh8i_1))
                        .appendImage(R.mipmap.icon_network_wifi, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_gh8i_2))
                        .appendImage(R.mipmap.icon_network_wifi, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_end))
                        .create();
                drawableId = R.mipmap.gif_c3b;
                break;
            case "1607d2b7372e1f411607d2b7372ec601":   // QH01i
                // Shorter text with a single Wi-Fi icon before the closing string.
                message= new SpanUtils()
                        .append(getString(R.string.device_add_guide_QH01i_0))
                        .appendImage(R.mipmap.icon_network_wifi, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_end))
                        .create();
                drawableId = R.mipmap.gif_qh01i;
                break;
            case "1607d2b688d41f411607d2b688d47a01":   // JW-D8 V7
                // Three text segments separated by two washer icons, then a Wi-Fi icon; like every
                // case, it ends with device_add_guide_end.
                message= new SpanUtils()
                        .append(getString(R.string.device_add_guide_wash_0))
                        .appendImage(R.mipmap.icon_network_wash_01, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_wash_1))
                        .appendImage(R.mipmap.icon_network_wash_02, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_wash_2))
                        .appendImage(R.mipmap.icon_network_wifi, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_end))
                        .create();
                drawableId = R.mipmap.gif_jwd8_v7;
                break;
            default:
                // Reuses the first case's text so products without their own case still get
                // instructions.
                message= new SpanUtils()
                        .appendLine(getString(R.string.device_add_guide_gh8i_0))
                        .append(getString(R.string.device_add_guide_gh8i_1))
                        .appendImage(R.mipmap.icon_network_wifi, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_gh8i_2))
                        .appendImage(R.mipmap.icon_network_wifi, SpanUtils.ALIGN_CENTER)
                        .append(getString(R.string.device_add_guide_end))
                        .create();
                drawableId = R.mipmap.img_device_default;
                break;
        }
        // GlideUtils gets the drawable resource id chosen above rather than a URL.
        GlideUtils.loadUrl(this, drawableId, mIvHead);
        mTvMessage.setText(message);
    }

    @Override
    protected BasePersenter createPersenter() {
        // No presenter, since this screen sends no requests.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_add_guide;
    }

    /**
     * Passes the extras as received, so "Key_Bean" and any other keys reach WifiConnectActivity.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        readyGo(WifiConnectActivity.class,getIntent().getExtras());
    }
}
