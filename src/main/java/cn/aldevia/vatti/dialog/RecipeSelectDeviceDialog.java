/*
 * A dialog that lists devices and marks one of them as selected, and its confirm button requires a
 * selection. Tapping a row stores that device in selectedDevice and refreshes every row. convert
 * compares MAC addresses to decide which row shows the check, so one row is marked at a time. The
 * sure button shows a short toast and keeps the dialog open while nothing is selected; otherwise
 * it dismisses.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.dialog.BaseDialog;

import java.util.List;

public class RecipeSelectDeviceDialog extends BaseDialog {
    private BaseQuickAdapter adapter;
    private List<XDevice> devices;
    /**
     * Matched to rows by MAC address rather than object identity, so a device with the same MAC in
     * newer data still shows as checked.
     */
    private XDevice selectedDevice;

    public RecipeSelectDeviceDialog() {
        setLayoutId(R.layout.dialog_recipe_select_device);
    }

    public interface DeviceSelectListener {
    }

    public void setListener(DeviceSelectListener listener) {
    }

    @Override
    protected void initView() {
        super.initView();
        RecyclerView recyclerView = mViewHolder.getView(R.id.recyclerView);
        adapter = new BaseQuickAdapter<XDevice, BaseViewHolder>(R.layout.layout_item_device) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, XDevice device) {
                // The display name comes from the product-id lookup table, not from the device
                // object.
                baseViewHolder.setText(R.id.name, VcooDeviceTypeList.getDeviceEntity(device.getProductId()).mDeviceName)
                        .setVisible(R.id.check, selectedDevice != null && selectedDevice.getMacAddress().equals(device.getMacAddress()))
                        .itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedDevice = device;
                                // A full refresh is needed so the previously checked row loses its
                                // mark, not only the tapped row.
                                notifyDataSetChanged();
                            }
                        });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(devices);
        mViewHolder.getView(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a selection the dialog stays open and only a toast appears.
                if (selectedDevice == null) {
                    ToastUtils.showShort("请选择一个设备");
                    return;
                }
                dismiss();
            }
        });
    }
}
