/*
 * Full-width popup that lists devices in a RecyclerView and reports the tapped one to a listener.
 * The caller sets the listener and the selected device id, and fills the public adapter. Each row
 * shows the name, a logo and online or offline state, and a check mark appears only on the row
 * whose id equals the selected id. Tapping a row with a listener set reports that row and closes
 * the popup. Tapping the list area outside rows, or cancel, just closes it.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belreren.base.net.rx.RetrofitManager;

import cn.belreren.base.util.SysUtils;

import cn.aldevia.vatti.http.api.DeviceApi2;

import razerdp.basepopup.BasePopupWindow;

public class SelectDeviceForScenesPopUp extends BasePopupWindow {

    private Context context;
    private RecyclerView recyclerView;
    private LinearLayout llCancel;
    private DeviceApi2 viewModel;
    private OnDeviceSelectListener listener;
    public BaseQuickAdapter adapter;

    private String selectedDeviceId;

    private int pageNum = 1;
    private int pageSize = 20;

    public SelectDeviceForScenesPopUp(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setWidth(SysUtils.getScreenWidth());
        // Height is the screen height minus BarUtils.getStatusBarHeight() and a further 20 dp margin.
        setHeight(SysUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - SysUtils.dp2px(20.0F));
        // Stored for the adapter's convert and the layout manager below; convert reads it only
        // when rows bind, after the constructor has finished.
        this.context = context;
        recyclerView = findViewById(R.id.rv);
        llCancel = findViewById(R.id.ll_cancel);

        recyclerView.setOnClickListener(this::onRecyclerClick);
        llCancel.setOnClickListener(this::onCancelClick);

        viewModel = new RetrofitManager().getDefaultClient(DeviceApi2.class);

        adapter = new BaseQuickAdapter<DeviceListBean.ListBean,BaseViewHolder>(R.layout.item_select_device_for_scenes) {
            @Override
            protected void convert(BaseViewHolder holder, DeviceListBean.ListBean listBean) {
                holder.setText(R.id.tv_name, listBean.deviceName);
                ImageView status = holder.getView(R.id.iv_status);
                // Status 1 clears the status text and shows the grey circle; status 2 shows the
                // offline label and hides that view. Any other value changes neither view.
                if (listBean.status == 1) {
                    holder.setText(R.id.tv_status, "");
                    holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
                    ((ImageView) holder.getView(R.id.iv_selected))
                            .setImageDrawable(SelectDeviceForScenesPopUp.this.context.getResources().getDrawable(R.drawable.shape_circle_4a4a4a));
                }else if (listBean.status == 2) {
                    holder.setText(R.id.tv_status, "离线");
                    holder.getView(R.id.iv_selected).setVisibility(View.GONE);
                }
                //处理选中状态，只有当前选中的设备显示标记
                if (!TextUtils.isEmpty(selectedDeviceId) && selectedDeviceId.equals(listBean.deviceId)) {
                    // 当前设备被选中，显示标记
                    holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
                } else {
                    // 其他设备，隐藏标记
                    holder.getView(R.id.iv_select).setVisibility(View.GONE);
                }
                ImageLoader.load(SelectDeviceForScenesPopUp.this.context, listBean.picUrl, (ImageView) holder.getView(R.id.iv_logo));


                holder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, a row tap does nothing and the popup stays open.
                        if (listener != null) {
                            listener.onDeviceSelected(listBean);
                            dismiss(); // 选择后关闭弹窗
                        }
                    }
                });

            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);

    }


    /**
     * Fires for taps on the RecyclerView itself, not on its rows, which handle their own clicks.
     */
    private void onRecyclerClick(View view) {
        this.dismiss();
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }


    /**
     * Read only when a row binds, so rows already on screen keep their old mark until the adapter
     * is refreshed.
     */
    public void setSelectedDeviceId(String deviceId) {
        this.selectedDeviceId = deviceId;
    }

    public void setListener(OnDeviceSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the tapped row's bean just before the popup dismisses itself.
     */
    public interface OnDeviceSelectListener {
        void onDeviceSelected(DeviceListBean.ListBean deviceItem);
    }


    public View onCreateContentView() {
        return createPopupById(R.layout.pop_select_device_for_scenes);
    }

}
