/*
 * Scans for devices of the product id passed as "Key_ProductId", lists them, lets the user pick
 * one and adds it. initData asks DevicePersenter to scan and starts a spinning icon. Results
 * arrive as EventBus events on the main thread and are filtered by tag: "Event_Device_Scan"
 * batches are appended to the list, "Event_Device_Scaned" stops the spinner, and
 * "Event_Device_Add" reports the add outcome. Tapping submit schedules addDevice after a delay
 * behind a loading dialog, and the outcome opens a success or warning screen.
 */
package cn.aldevia.vatti.ui.device.insert.yunzhiyi;

import cn.aldevia.vatti.ui.device.insert.DeviceAddSuccessActivity;
import cn.aldevia.vatti.ui.device.insert.DeviceAddWarningActivity;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.WifiLoadingDialog;
import cn.aldevia.vatti.event.EventScanDeviceEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceAddScanListActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.iv_loading)
    ImageView mIvLoading;
    @BindView(R.id.tv_scan_st)
    TextView mTvScanState;
    private String productId;
    private BaseQuickAdapter<XDevice, BaseViewHolder> deviceAdapter;
    /**
     * Shared by the adapter, which marks the matching row, and by the add flow. Stays null until a
     * row is tapped.
     */
    private XDevice selectedDevice;
    private WifiLoadingDialog loadingDialog;
    private RotateAnimation rotateAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_add_scan_list;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        setTitle("搜索设备");
        productId = getIntent().getStringExtra("Key_ProductId");
        loadingDialog = new WifiLoadingDialog();
        if (rotateAnimation == null) {

            // Turns 0 to 360 degrees around the view's own centre (0.5 of its width and height). A
            // repeat count of -1 keeps it spinning until scanResultEd clears it.
            rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

            LinearInterpolator lin = new LinearInterpolator();// 设置插值器
            rotateAnimation.setInterpolator(lin);
            rotateAnimation.setDuration(2000);//设置动画持续周期
            rotateAnimation.setRepeatCount(-1);
        }

        deviceAdapter = new BaseQuickAdapter<XDevice, BaseViewHolder>(R.layout.item_scan_ch) {
            @Override
            protected void convert(BaseViewHolder helper, XDevice item) {
                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.getProductId());
                // A row is matched to the selection by MAC address, and only a matching row shows
                // the ic_s tick. A resource id of 0 clears any tick left on a recycled row.
                // Tapping a row stores it and redraws the whole list, so the previous tick
                // disappears.
                helper.setImageResource(R.id.iv_device, productEntity.drawableId)
                    .setText(R.id.tv_device_name, productEntity.name)
                    .setText(R.id.tv_desc, "" + item.getMacAddress())
                    .setImageResource(R.id.iv_state, selectedDevice != null && selectedDevice.getMacAddress().equals(item.getMacAddress()) ? R.drawable.ic_s : 0)
                    .itemView
                    .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedDevice = item;
                                notifyDataSetChanged();
                            }
                        });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(deviceAdapter);
    }

    @Override
    protected void initData() {
        // Starts the scan through the presenter; results come back only through the subscribers
        // below.
        mPersenter.scanDevice(productId);
        mIvLoading.startAnimation(rotateAnimation);
        mTvScanState.setText("正在搜索设备    ");
    }

    @OnClick
    public void onViewClicked() {
        if (selectedDevice == null) {
            showShortToast("请先选择一个设备");
            return;
        }
        // The delayed task reads selectedDevice when it runs 3000 ms later on the main thread, not
        // at the moment of the click. Picking another row within that window changes which device
        // is added; the dialog is shown immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPersenter.addDevice(selectedDevice);
            }
        }, 3000);
        loadingDialog.setMode(2);
        loadingDialog.show(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addResult(EventSimpleEntity event) {
        // Every EventSimpleEntity reaches this subscriber, but only the add tag is handled.
        if (!"Event_Device_Add".equals(event.tag)) return;

        loadingDialog.dismiss();

        Log.e("addDeviceResult", "错误码：" + event.code + "说明：" + event.errorMsg);
        //添加成功
        if (event.isSuccess) {
            //刷新页面
            EventBus.getDefault().post(new EventSimpleEntity("更新", "Event_Device_Refresh"));

            // The device still held in selectedDevice is passed to the success screen under
            // "Key_Bean".
            readyGo(DeviceAddSuccessActivity.class, "Key_Bean", selectedDevice, 1);
        } else {
            int code = event.code;
            // Codes 201604 and 201605 map to 0 and every other failure maps to 1. For example,
            // code 201605 gives start(this, 0) and code 500 gives start(this, 1).
            DeviceAddWarningActivity.start(this, code == 201604 || code == 201605 ? 0 : 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(EventScanDeviceEntity event) {
        // This method and scanResultEd both receive every EventScanDeviceEntity, and each handles
        // only its own tag.
        if (!"Event_Device_Scan".equals(event.tag)) return;

        if (event.isSuccess) {
            // addData appends, so rows accumulate across successful batches. A failed batch keeps
            // the existing rows and shows the error message.
            deviceAdapter.addData(event.data);
        } else {
            showShortToast(event.errorMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResultEd(EventScanDeviceEntity event) {
        if (!"Event_Device_Scaned".equals(event.tag)) return;

        // Clears the endless rotation before hiding the icon, so the spinner stops as well as
        // disappearing.
        mIvLoading.setAnimation(null);
        mIvLoading.setVisibility(View.GONE);
        mTvScanState.setText("搜索完成");
    }
}
