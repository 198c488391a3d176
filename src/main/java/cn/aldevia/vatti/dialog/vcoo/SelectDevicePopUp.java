/*
 * Shows a full-width popup that loads every device of the user's family page by page and lets the
 * user tick one device. Only devices whose supportCookerMaster equals the requested cooker type
 * are listed. The constructor builds the list, starts the request and wires the buttons. The
 * response handler collects pages into allDevices, then fills filteredDevices and the adapter and
 * reports to the DeviceSelectCallback. Ticking a row sets the bean's isCheck flag, and the confirm
 * button reads those flags back from the adapter data to choose the device it hands to the
 * callback.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.wedget.LoadingHelper;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import api.DeviceApi2;

import java.util.ArrayList;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import cn.aldevia.vatti.http.ApiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

import razerdp.basepopup.BasePopupWindow;

public class SelectDevicePopUp extends BasePopupWindow {
    private RecyclerView recyclerView;
    private BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> adapter;
    private DeviceApi2 api;
    private Context context;
    /**
     * Page number for the next request. It starts at 1 and is only ever incremented, which is how
     * onNext knows that the first response must start a fresh allDevices.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Every device received so far across all pages. It is replaced with a new list when page 1
     * arrives and pushed to APP after each page.
     */
    public ArrayList<DeviceListBean.ListBean> allDevices;
    /**
     * Subset of allDevices that matches cookerType. It is set only after the last page and becomes
     * the adapter's data.
     */
    public ArrayList<DeviceListBean.ListBean> filteredDevices;
    private int cookerType;
    /**
     * Read only inside response and click handlers, so it can be set with setListener after
     * construction. While it is null, the confirm button does nothing and no load or empty events
     * are reported.
     */
    private DeviceSelectCallback listener;

    public SelectDevicePopUp(Context context, int cookerType, LoadingHelper loadingHelper) {
        super(context);
        // The content view must be set before the findViewById calls below, because they search
        // inside it.
        setContentView(onCreateContentView());
        setWidth(SysUtils.getScreenWidth());
        this.cookerType = cookerType;

        this.context = context;
        recyclerView = findViewById(R.id.rv);
        api = new RetrofitManager().getDefaultClient(DeviceApi2.class);
        adapter = new BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder>(R.layout.item_select_device) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DeviceListBean.ListBean listBean) {

                // The product entity looked up by productKey supplies the fallback name and
                // drawable when the device has no nickname or picture URL.
                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(listBean.productKey);
                if (TextUtils.isEmpty(listBean.nickname))
                    baseViewHolder.setText(R.id.tv_device_name, productEntity.mDeviceName);
                else
                    baseViewHolder.setText(R.id.tv_device_name, listBean.nickname);

                RoundCheckBox roundCheckBox = baseViewHolder.itemView.findViewById(R.id.rcb);
                if (TextUtils.isEmpty(listBean.picUrl))
                    ImageLoader.load(SelectDevicePopUp.this.context, productEntity.drawableId, baseViewHolder.getView(R.id.iv_image));
                else
                    ImageLoader.load(SelectDevicePopUp.this.context, listBean.picUrl, baseViewHolder.getView(R.id.iv_image));

                // The tick state comes from the bean rather than the view, so recycled rows show
                // the correct state.
                roundCheckBox.setMyCheck(listBean.isCheck);
                roundCheckBox.setOnCheckedChangeListener(new RoundCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundCheckBox rcb, boolean isCheck) {
                        // Enforces single choice: every bean is cleared before the touched one
                        // takes the new state, and notifyDataSetChanged rebinds all rows so the
                        // other ticks disappear. Unticking the current row leaves nothing
                        // selected.
                        for (DeviceListBean.ListBean list : adapter.getData())
                            list.isCheck = false;

                        listBean.isCheck = isCheck;
                        notifyDataSetChanged();
                    }
                });

                // A tap anywhere on the row goes through the checkbox, so the same single-choice
                // logic runs.
                baseViewHolder.getView(R.id.item_select_device).setOnClickListener(view -> roundCheckBox.performClick());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // The request runs on the io scheduler and its result is handled on the main thread, so
        // the list fills in after the constructor returns.
        requestDeviceList(loadingHelper);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Only the first bean with isCheck set is acted on. With nothing ticked, the
                    // click does nothing and the popup stays open.
                    for (DeviceListBean.ListBean bean : adapter.getData()) {
                        if (bean.isCheck) {
                            if (bean.status == 2) {// 2：离线
                                // An offline pick shows a centered custom toast and returns
                                // without notifying the listener or dismissing, so the user can
                                // choose another device.
                                View contentView = LayoutInflater.from(SelectDevicePopUp.this.context).inflate(R.layout.toast_device_offline, null);
                                ((ImageView) contentView.findViewById(R.id.iv)).setBackgroundResource(R.drawable.ic_device_offline);
                                ((TextView) contentView.findViewById(R.id.tv)).setText("设备离线");
                                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                                ToastUtils.getDefaultMaker().show(contentView);
                                return;
                            }
                            // The bundle carries the product entity as a Serializable and the
                            // whole device bean as JSON, under fixed keys that the receiver must
                            // read back.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Key_Vcoo_Product_Entity", VcooDeviceTypeList.getDeviceEntity(bean.productKey));
                            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(bean));
                            listener.onDeviceSelected(bean, bundle);

                            dismiss();

                            break;
                        }
                    }
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_select_device);
    }

    private void requestDeviceList(LoadingHelper loadingHelper) {
        // TreeMap keeps the keys in sorted order, which gives the signing step a fixed iteration
        // order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");

        String timestamp = SysUtils.getTime();
        params.put("timestamp", timestamp);
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The signature covers every parameter added so far, including timestamp and accessKeyId.
        // It is added only afterward, so it is not part of its own input.
        String sign = SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET);

        params.put("sign", sign);

        api.getDeviceList(params)
                .compose(loadingHelper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<DeviceListBean>>(context, loadingHelper) {
                    @Override
                    public void onNext(RespMsg<DeviceListBean> deviceListBeanRespMsg) {
                        // A response with any other code is dropped: no page is added and no
                        // callback fires.
                        if (deviceListBeanRespMsg.code == 200) {
                            if (currentPage == 1) {
                                allDevices = new ArrayList<>();
                            }
                            allDevices.addAll(deviceListBeanRespMsg.data.list);
                            currentPage++;
                            // Fetching continues until the collected count reaches the server
                            // total. For example, with pageSize 20 and totalRecords 45, pages 1, 2
                            // and 3 bring the count to 20, 40, then 45, and only after page 3 does
                            // the filter run.
                            if (deviceListBeanRespMsg.data.totalRecords > allDevices.size()) {
                                requestDeviceList(loadingHelper);
                            } else {
                                filteredDevices = filterDevicesByType(cookerType);
                                adapter.setNewData(filteredDevices);

                                // onDevicesEmpty is reported before onLoadFinished, so the
                                // listener learns of the empty case first and still gets the
                                // finish event.
                                if (filteredDevices == null || filteredDevices.size() == 0) {
                                    if (listener != null) {
                                        listener.onDevicesEmpty(filteredDevices);
                                    }
                                }

                                if (listener != null) {
                                    listener.onLoadFinished();
                                }
                            }
                            // This runs after every successful page, so the app-wide list holds
                            // partial results while later pages are still loading.
                            APP.setDeviceList(allDevices);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Keeps only exact matches on supportCookerMaster; with cookerType 1, a device whose value is
     * 0 is left out. Always returns a new list, which is empty when nothing matches.
     */
    private ArrayList<DeviceListBean.ListBean> filterDevicesByType(int cookerType) {
        ArrayList<DeviceListBean.ListBean> cookerMasters = new ArrayList<>();
        for (DeviceListBean.ListBean device : allDevices) {
            if (cookerType == device.supportCookerMaster)
                cookerMasters.add(device);
        }
        return cookerMasters;
    }

    public interface DeviceSelectCallback {
        void onLoadFinished();

        void onDeviceSelected(DeviceListBean.ListBean device, Bundle bundle);

        void onDevicesEmpty(ArrayList<DeviceListBean.ListBean> filteredDevices);
    }

    /**
     * Replaces any earlier listener. Passing null turns off the callbacks and the confirm action.
     */
    public void setListener(DeviceSelectCallback listener) {
        this.listener = listener;
    }
}
