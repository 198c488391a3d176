/*
 * Loads a help-center JSON list for one device model and shows it as a two-level list: each
 * category row holds a nested list of guide entries, and tapping an entry opens WebViewActivityV2
 * with that entry's link and name. initData reads the product, data points and device info from
 * intent extras, then getData requests the file for the device's model. A non-200 reply or an
 * exception retries once with the A6 key through fetchData, and a 200 reply goes through
 * displayHelpCenter to showData, which builds the adapter. The field rv must already be bound by
 * initView when a reply arrives. In develop builds or on developer phones, a long-press on the
 * title opens an input dialog that reloads the guide for another model.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.user.HelpCenterBean;
import cn.aldevia.vatti.dialog.vcoo.NormalInputDialog;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.UserService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.List;

public class DeviceMoreUserGuidanceActivity extends BaseActivity {
    /**
     * Parsed from the Key_Vcoo_Device_Info JSON extra, and left null when that extra is empty.
     */
    private DeviceListBean.ListBean deviceListBean;
    RecyclerView rv;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    private BaseQuickAdapter mAdapter;
    private UserService userService;

    /**
     * The Retrofit service is created at construction, before any lifecycle callback, so getData
     * can use it whenever it is called.
     */
    public DeviceMoreUserGuidanceActivity() {
        userService = new RetrofitManager().getDefaultClient(UserService.class);
    }

    private VcooDeviceTypeList.ProductEntity productEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_user_guidance;
    }

    private void getData(String model) {
        // The file name is the lowercased model, with HELP_CENTER_A6 used when the model is null
        // or empty; for example, model "JWV10-A6" requests BASE_NFC_URL +
        // "/json/help-center/jwv10-a6.json". The loading dialog starts on subscribe, and both the
        // request and the reply run on the main thread.
        userService.getHelpCenter(Const.URL.BASE_NFC_URL + "/json/help-center/" + (TextUtils.isEmpty(model) ? Const.URL.HELP_CENTER_A6 : model).toLowerCase() + ".json")
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<List<HelpCenterBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(RespMsg<List<HelpCenterBean>> listRespMsg) {
                        try {
                            super.onNext(listRespMsg);
                            // Any code other than 200 reloads with the A6 guide key. So does an
                            // exception while building the list. The A6 guide itself is not reloaded.
                            if (listRespMsg.code == 200) {
                                displayHelpCenter(DeviceMoreUserGuidanceActivity.this, listRespMsg.data);
                            } else if (!TextUtils.isEmpty(model) && !Const.URL.HELP_CENTER_A6.equalsIgnoreCase(model)) {
                                fetchData(DeviceMoreUserGuidanceActivity.this, Const.URL.HELP_CENTER_A6);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!TextUtils.isEmpty(model) && !Const.URL.HELP_CENTER_A6.equalsIgnoreCase(model)) {
                                fetchData(DeviceMoreUserGuidanceActivity.this, Const.URL.HELP_CENTER_A6);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a new adapter on every call, so a reload replaces the whole list, keeping the reply's
     * order.
     */
    private void showData(List<HelpCenterBean> listRespMsg) {
        mAdapter = new BaseQuickAdapter<HelpCenterBean, BaseViewHolder>(R.layout.layout_device_more_user_guidance_adapter, listRespMsg) {
            @Override
            public void convert(BaseViewHolder helper, HelpCenterBean item) {
                TextView tvCategory = helper.getView(R.id.tvTitle);
                // A category equal to the default page title hides its header row; every other
                // category shows its name.
                if (!item.category.equals("快速使用指南")) {
                    tvCategory.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvTitle, item.category);
                } else {
                    tvCategory.setVisibility(View.GONE);
                }
                RecyclerView rv = helper.getView(R.id.rv_child);
                List<HelpCenterBean.ListBean> list = item.list;
                // A null or empty entry list hides the nested list, so a recycled row never shows
                // another category's entries.
                if (list != null && list.size() != 0) {
                    rv.setVisibility(View.VISIBLE);
                    // A new child adapter is created on each bind and shows only the entry names.
                    rv.setAdapter(new BaseQuickAdapter<HelpCenterBean.ListBean, BaseViewHolder>(R.layout.layout_device_more_user_guidance_rv, item.list) {
                        @Override
                        public void convert(BaseViewHolder helper, HelpCenterBean.ListBean item) {
                            helper.setText(R.id.tv_title, item.name);
                            helper.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The bundle keeps the extras this page was started with and
                                    // adds the entry's link, its name and the device-page flag.
                                    Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
                                    bundle.putString("url", item.link);
                                    bundle.putString("title", item.name);
                                    bundle.putBoolean("isDevicePage", true);
                                    readyGo(WebViewActivityV2.class, bundle);
                                }
                            });
                        }
                    });
                    rv.setLayoutManager(new LinearLayoutManager(DeviceMoreUserGuidanceActivity.this.mContext));
                } else {
                    rv.setVisibility(View.GONE);
                }
            }
        };
        rv.setAdapter(mAdapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData() {
        // Key_Vcoo_Device_Info must be present, because getData is called with
        // deviceListBean.model. The data points go into the dataPointList field declared on the
        // base class.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }
        Const.Vatti.Vcoo.ProductKey_A6.equals(productEntity.productId);
        getData(deviceListBean.model);
    }

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;

    @Override
    public void initView() {
        tvBack = (android.widget.TextView) findViewById(R.id.tvBack);
        tvTitle = (android.widget.TextView) findViewById(R.id.tvTitle);
        tvRight = (android.widget.TextView) findViewById(R.id.tvRight);
        clTitlebar = (androidx.constraintlayout.widget.ConstraintLayout) findViewById(R.id.cl_titlebar);
        rv = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.rv);

        // Default title, replaced by the "title" extra when that extra is non-empty.
        isDevicePage = true;
        super.setTitle("快速使用指南");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            super.setTitle(getIntent().getStringExtra("title"));
        }
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            // developer builds: long-press the title to reload the guide for another model
            tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only the left button gets a listener here. It reloads the guide with the
                    // typed text, lowercased, and closes the dialog.
                    NormalInputDialog dialog = new NormalInputDialog(mContext);
                    dialog.showPopupWindow();
                    dialog.tvLeft.setText("确定");
                    dialog.tvRight.setText("取消");
                    dialog.tvInputText.setText("model:");
                    dialog.tvContent.setText("请输入model型号,重新加载(类似：jwv10-a6)");
                    dialog.tvTitle.setText("请输入model型号,重新加载");
                    dialog.etInput.setHint("");
                    dialog.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.INSTANCE.showToast(getContext(), "正在刷新");
                            // An empty input takes the A6 fallback in getData's URL, just as an
                            // empty model does.
                            fetchData(DeviceMoreUserGuidanceActivity.this, dialog.etInput.getText().toString().toLowerCase());
                            dialog.dismiss();
                        }
                    });

                    // Returning false leaves the long-press unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static wrapper that lets the anonymous callbacks call the private getData.
     */
    public static void fetchData(DeviceMoreUserGuidanceActivity instance, String key) {
        instance.getData(key);
    }

    /**
     * Static wrapper that lets the reply callback pass the list to the private showData.
     */
    public static void displayHelpCenter(DeviceMoreUserGuidanceActivity instance, List<HelpCenterBean> value) {
        instance.showData(value);
    }
}
