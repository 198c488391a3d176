/*
 * Lets the user enter a device's mac and product id in an editable list and register that device.
 * initData seeds two name/value rows: the mac with a fixed hex default, and the product id from
 * the Key_ProductId intent extra. Each row's edit box writes typed text back into its row. A click
 * on the add button copies the rows into an XDevice, hands it to the presenter's addDevice and
 * shows a loading dialog. The outcome arrives later as an Event_Device_Add event on the main
 * thread, which closes the dialog and either opens the success screen with the same device or
 * shows a failure toast.
 */
package cn.aldevia.vatti.ui.device.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.virtual.InfoBean;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.insert.DeviceAddSuccessActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class SettingMacActivity extends BaseActivity<DevicePersenter> {
    /**
     * Created in initData, filled on each add click, and passed to the success screen once the add
     * event reports success.
     */
    private XDevice device;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private BaseQuickAdapter adapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addResult(EventSimpleEntity entity) {
        String eventTag = entity.tag;
        if (!"Event_Device_Add".equals(eventTag)) {
            return;
        }
        dismissLoadDialog();
        Log.e("addDeviceResult", "错误码：" + entity.code + "说明：" + entity.errorMsg);
        if (entity.isSuccess) {//添加成功
            //更新列表
            EventBus.getDefault().post(new EventSimpleEntity("更新", "Event_Device_Refresh"));
            readyGo(DeviceAddSuccessActivity.class, "Key_Bean", device, 1);
        } else {//添加失败
            showShortToast("添加设备失败");
        }

    }

    /**
     * Rows shown in mRv; the adapter edits their values in place and onViewClicked reads them back
     * by name.
     */
    private ArrayList<InfoBean> beans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_mac;
    }

    @Override
    protected DevicePersenter createPresenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initData() {
        device = new XDevice();
        beans = new ArrayList<>();
        InfoBean infoBean = new InfoBean();
        infoBean.name = "mac";
        infoBean.value = "24dfa7a3ec61";
        InfoBean infoBean1 = new InfoBean();
        infoBean1.name = "productId";
        infoBean1.value = getIntent().getStringExtra("Key_ProductId");
        beans.add(infoBean);
        beans.add(infoBean1);
        adapter = new BaseQuickAdapter<InfoBean, BaseViewHolder>(R.layout.item_setting_mac, beans) {
            @Override
            protected void convert(final BaseViewHolder helper, final InfoBean item) {
                // Fills the row from the bean, then keeps the bean's value in step with the edit
                // box on every text change.
                helper.setText(R.id.tv_item_infoBean, item.name)
                        .setText(R.id.et_item_name, item.value);
                EditText editText = helper.getView(R.id.et_item_name);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Writing into item is what lets the add click see the user's edits
                        // without reading the views.
                        item.value = s.toString();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);

    }

    @Override
    protected void initView() {
        setTitle(R.string.activity_device_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_setting_add)
    public void onViewClicked() {
        // Matches rows by name, not position, so the row order in beans does not matter.
        for (int i = 0; i < beans.size(); i++) {
            if ("mac".equals(beans.get(i).name)) {
                // An empty mac field yields null from hexStringToBytes, and that null is what
                // reaches setMac.
                device.setMac(hexStringToBytes(beans.get(i).value));
            } else if ("productId".equals(beans.get(i).name)) {
                device.setProductId(beans.get(i).value);
            }
        }
        device.setProtocolVersion((byte) 6);
        // The result is not returned here; it comes back through addResult.
        mPersenter.addDevice(device);
        showLoadDialog();

    }

    //16进制字符串对应的字符转成字节
    public static byte hexCharToByte(char c) {
        // Maps '0' to '9' and 'A' to 'F' to 0 to 15 by position in the digit string, so lowercase
        // must be uppercased by the caller first.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    //16进制字符串转成字节数组
    public static byte[] hexStringToBytes(String hexString) {
        // Null or empty input gives null rather than an empty array.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        // Two hex characters make one byte; with an odd length the last character is dropped.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The high digit is shifted into the top four bits and the low digit fills the bottom
            // four: "ec" becomes "EC", 14 << 4 | 12 = 236, stored as byte -20.
            d[i] = (byte) (hexCharToByte(hexChars[pos]) << 4 | hexCharToByte(hexChars[pos + 1]));
        }
        return d;
    }
}
