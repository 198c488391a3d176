/*
 * Lists the devices from the "json" extra so the user can pick which one receives a command whose
 * fields arrive in the "map" extra. Tapping an online device writes its product id, serial and MAC
 * into that map, stores it in APP.nfcHashMap, posts it in an event and closes the screen. Tapping
 * an offline device clears APP.nfcHashMap and shows a failure dialog instead. The reset link opens
 * a settings web page carrying the user's token and family id.
 */
package cn.aldevia.vatti.ui.device.nfc;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.GsonUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.HashMap;

public class NfcSendRrpcDeviceListActivity extends BaseActivity {


    /**
     * Command fields read by the row click and passed on through APP.nfcHashMap and the posted
     * event.
     */
    private HashMap<String, String> map;
    private DeviceService deviceService;

    RecyclerView rv;
    TextView tvResetNfc;
    ConstraintLayout llMain;
    LinearLayout ll1;
    TextView tvContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nfc_send_rrpc_device_list;
    }

    @Override
    public void initView() {
        rv = (RecyclerView) findViewById(R.id.rv);
        tvResetNfc = (TextView) findViewById(R.id.tv_reset_nfc);
        llMain = (ConstraintLayout) findViewById(R.id.ll_main);
        ll1 = (LinearLayout) findViewById(R.id.ll1);
        tvContent = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.tv_reset_nfc).setOnClickListener(v -> onViewClicked());
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        ArrayList<DeviceListBean.ListBean> listBeansSystem = GsonUtils.fromJson(getIntent().getStringExtra("json"),
                new TypeToken<ArrayList<DeviceListBean.ListBean>>() {
                }.getType());
        // Parsed as a raw HashMap, so its values are whatever Gson produced for the JSON; the row
        // click needs an "rrpc" entry to trim.
        map = GsonUtils.fromJson(getIntent().getStringExtra("map"), HashMap.class);
        // Each row shows the nickname, or the product nickname when that is empty, and an icon
        // from picUrl or, without one, from the product key.
        mDeviceAdapter = new LoadMoreAdapter<DeviceListBean.ListBean>(R.layout.rv_item_nfc_devicelist, listBeansSystem) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(@NonNull BaseViewHolder helper, DeviceListBean.ListBean item) {
                helper.setText(R.id.tv_name, TextUtils.isEmpty(item.nickname) ? item.productNickName : item.nickname);
                ImageView view = (ImageView) helper.findView(R.id.iv_icon);
                if (TextUtils.isEmpty(item.picUrl)) {
                    VcooDeviceTypeList.setDeviceImageUrl(item.productKey, helper.getView(R.id.iv_icon));
                } else {
                    GlideUtils.loadUrl(NfcSendRrpcDeviceListActivity.this.mContext, item.picUrl, helper.getView(R.id.iv_icon), true);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // only an online device can take the command
                        if (item.status != 1) {
                            NormalMsgDialog normalMsgDialog = new NormalMsgDialog(NfcSendRrpcDeviceListActivity.this.mContext);
                            normalMsgDialog.tvTitle.setText("控制失败");
                            normalMsgDialog.tvContent.setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                            normalMsgDialog.tvLeft.setVisibility(View.GONE);
                            normalMsgDialog.tvRight.setText("好的");
                            normalMsgDialog.showPopupWindow();
                            normalMsgDialog.setCountDownDissmiss(true, "好的", 3);
                            // Clearing the shared map means no command from an earlier pick is
                            // left behind after a failed one.
                            APP.nfcHashMap = null;
                            return;
                        }
                        // Device fields are written into the same map that came from the intent,
                        // adding or replacing pid, sn and mac; a null sn becomes an empty string.
                        map.put("pid", item.productId);
                        map.put("sn", item.sn == null ? "" : item.sn);
                        map.put("mac", item.mac.toString());
                        // The rrpc value is trimmed of surrounding whitespace before it is sent;
                        // for example, " on " becomes "on".
                        map.put("rrpc", map.get("rrpc").trim());


                        // The map is stored globally and also posted, so a handler can read it
                        // from either place after this screen finishes.
                        APP.nfcHashMap = map;

                        EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_NFC_Set_Data", APP.nfcHashMap));
                        finish();
                    }
                });
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mDeviceAdapter);
    }


    /**
     * Assigned in initView, so it stays null until that method runs.
     */
    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> mDeviceAdapter;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    public void onViewClicked() {
        // The token and family id go into the query string, and the "clear" flag is passed to the
        // web view screen alongside the URL.
        String url = Const.URL.BASE_NFC_URL + "/app/vcoo-setting?token=" + APP.getToken() + "&familyId=" + AppStoreRepository.INSTANCE.getFamilyId();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("clear", true);
        readyGo(WebViewActivityV2.class, bundle);
    }
}
