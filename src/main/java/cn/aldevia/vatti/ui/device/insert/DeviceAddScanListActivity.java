/*
 * Lists nearby devices of one product and adds the one the user picks. initData asks
 * DevicePersenter to scan for the product id from "Key_ProductId" and spins a loading icon.
 * Results arrive as EventBus events on the main thread: "Event_Device_Scan" carries found devices
 * and "Event_Device_Scaned" marks the end of the scan. Tapping a row selects it. Submit calls
 * addDevice and shows a loading dialog until an "Event_Device_Add" event leads to the success
 * screen or a warning screen. The handlers share event types and filter by tag.
 */
package cn.aldevia.vatti.ui.device.insert;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.WifiLoadingDialog;
import cn.aldevia.vatti.event.EventScanDeviceEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import cn.aldevia.vatti.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceAddScanListActivity extends BaseActivity<DevicePersenter> {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_loading)
    ImageView mIvLoading;
    @BindView(R.id.tv_scanState)
    TextView mTvScanState;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private BaseQuickAdapter<XDevice, BaseViewHolder> mAdapter;
    private RotateAnimation animation;
    private String mProductId;
    /**
     * Null until a row is tapped, and submit refuses to proceed while it is null.
     */
    private XDevice mSelectDevice; //选中的设备
    private WifiLoadingDialog mWifiLoadingDialog;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        setTitle("搜索设备");
        mProductId = getIntent().getStringExtra("Key_ProductId");

        mWifiLoadingDialog = new WifiLoadingDialog();

        // Built once: it turns from 0 to 360 degrees around the icon's center (0.5f relative to
        // itself on both axes) every 2000 ms at a linear rate, and a repeat count of -1 repeats
        // without end.
        if (animation == null) {
            animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator lir = new LinearInterpolator();
            animation.setInterpolator(lir);
            animation.setDuration(2000);//设置动画持续周期
            animation.setRepeatCount(-1);//设置重复次数
        }

        mAdapter = new BaseQuickAdapter<XDevice, BaseViewHolder>(R.layout.recycler_product_list) {
            @Override
            protected void convert(BaseViewHolder holder, XDevice item) {
                //使用CompoundDrawables控制选中图标
                ((TextView) holder.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, mSelectDevice != null && mSelectDevice.getDeviceId()== item.getDeviceId() ? R.mipmap.icon_check : 0 , 0);

                // Icon and name come from the product table, looked up by the device's productId,
                // not from the device itself.
                VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(item.getProductId());
                holder.setImageResource(R.id.iv_icon, deviceEntity.drawableId)
                        .setText(R.id.tv_name, deviceEntity.name)
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap replaces any previous selection; notifyDataSetChanged rebinds
                        // every row, so the old check icon clears and the new one is drawn.
                        mSelectDevice = item;
                        notifyDataSetChanged();
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The scan request goes out first; its results reach the list later through scanResult.
        mPersenter.scanDevice(mProductId);
        mIvLoading.startAnimation(animation);//动画开始执行
        mTvScanState.setText("正在搜索设备    ");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_scan_list;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        if (mSelectDevice == null) {
            showShortToast("请先选择一个设备");
            return;
        }
        // The dialog stays shown until addResult dismisses it when the add event arrives.
        mPersenter.addDevice(mSelectDevice);
        mWifiLoadingDialog.setMode(2);
        mWifiLoadingDialog.show(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(EventScanDeviceEntity eventEntity) {
        // scanResult and scanResultEd both receive every EventScanDeviceEntity; the tag decides
        // which one acts.
        if (!"Event_Device_Scan".equals(eventEntity.tag)) {
            return;
        }
        if (eventEntity.isSuccess) {
            // addData appends, so devices from several scan events accumulate in the list.
            mAdapter.addData(eventEntity.data);
        } else {
            showShortToast(eventEntity.errorMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResultEd(EventScanDeviceEntity eventEntity) {
        if (!"Event_Device_Scaned".equals(eventEntity.tag)) {
            return;
        }
        // Clears the animation and hides the icon, so the spinner stops once the scan is finished.
        mIvLoading.setAnimation(null);
        mIvLoading.setVisibility(View.GONE);
        mTvScanState.setText("搜索完成");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addResult(EventSimpleEntity eventEntity) {
        if (!"Event_Device_Add".equals(eventEntity.tag)) {
            return;
        }
        mWifiLoadingDialog.dismiss();
        Log.e("addDeviceResult", "错误码：" + eventEntity.code + "说明：" + eventEntity.errorMsg);
        if (eventEntity.isSuccess) {
            // The refresh event is posted before navigating so listeners update the device list;
            // the selected device goes to DeviceAddSuccessActivity under "Key_Bean".
            EventBus.getDefault().post(new EventSimpleEntity("更新", "Event_Device_Refresh"));
            readyGo(DeviceAddSuccessActivity.class, "Key_Bean", mSelectDevice, 1);
        } else {
            // Codes 201604 and 201605 map to warning type 0, and any other failure maps to type 1;
            // for example, 201605 gives 0 and 500 gives 1.
            DeviceAddWarningActivity.start(this, eventEntity.code == 201604 ||
                    eventEntity.code == 201605 ?
                    0 : 1);
        }
    }
}
