/*
 * Shows the screen after a device is added: it works out a starting name for the device, lets the
 * user edit and submit it, and lists automatic scenes the device could join. initView reads the
 * device id and product key from the Intent and looks up the product in the cached category JSON.
 * If the cache has JSON but no name comes of the match, it asks the server; if the cache is empty,
 * it uses the VcooDeviceTypeList table. It then picks a name that does not clash with the cached
 * device list. productModel and deviceName are shared state: loadScenes and the scene rows read
 * productModel, and loadProductByKey can replace both later and start loadScenes itself.
 * Submitting sends the name to the server and posts EventBus events when the reply code is 200.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import cn.belreren.base.wedget.LoadingHelper;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.scenes.ScenesSystemAutoBean;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.scenes.ScenesSystemDetailActivityV5;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.InputFilterUtils;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.widget.VcooSwitchView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;


import cn.aldevia.vatti.http.api.DeviceApi2;
import cn.aldevia.vatti.http.api.SceneApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;



import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.LogUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.belreren.base.net.rx.RetrofitManager;

/**
 * 设备添加成功页：设置设备名称并推荐可加入的自动场景
 */
public class AddDeviceSuccessActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.sb)
    VcooSwitchView sb;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_scenes)
    RecyclerView rvScenes;
    /**
     * Product of the new device. It starts from the Intent's "json" extra and can be replaced by a
     * cache match or by the server reply. loadScenes runs only once it is non-null.
     */
    private ProductModel productModel;
    private String deviceId;
    private DeviceApi2 deviceApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    /**
     * Computed default name, not the user's typing. The switch copies it back into the edit box,
     * and loadProductByKey overwrites it when the server answers.
     */
    private String deviceName = "";
    /**
     * Tracks which image the switch shows; each click flips it.
     */
    private boolean switchOn = true;
    private BaseQuickAdapter<ScenesSystemAutoBean, BaseViewHolder> scenesAdapter;
    private SceneApi sceneApi;
    // Shows the loading dialog while a request of this page runs.
    private LoadingHelper transformer;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Filtered scene list that is handed to the adapter itself, so it is cleared and refilled in
     * place on each successful load.
     */
    private ArrayList<ScenesSystemAutoBean> scenes = new ArrayList<>();
    private ArrayList<ProductCategory> productCategories;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device_success_new;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Created before any request starts, since loadScenes and updateDeviceName pass it to
        // their observers.
        transformer = new LoadingHelper(this);
        setTitle(R.string.str_success_insert_device);
        findViewById(R.id.tv_back).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Back closes every activity except HomeActivity and then this one, so the user
                // lands on the home screen rather than earlier add-device steps.
                ActivityUtils.finishOtherActivities(HomeActivity.class);
                finish();
            }
        });
        deviceId = getIntent().getStringExtra("deviceId");
        sceneApi = new RetrofitManager().getDefaultClient(SceneApi.class);
        // Only a first guess: a matching product in the cached categories replaces it below.
        productModel = GsonUtils.fromJson(getIntent().getStringExtra("json"), ProductModel.class);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String pKey = getIntent().getStringExtra("pKey");

        // A non-empty cached category JSON is searched for the product key. An empty one falls
        // back to the local VcooDeviceTypeList entry.
        String str = APP.getProductCategoryJson();
        if (!TextUtils.isEmpty(str)) {
            Type type = new TypeToken<ArrayList<ProductCategory>>() {
            }.getType();
            productCategories = GsonUtils.fromJson(str, type);
            for (ProductCategory category : productCategories) {
                List<ProductModel> productModels = category.productModels;
                if (productModels != null) {
                    for (ProductModel productModel : productModels) {
                        // The loop has no break, so when several models share the key, the last
                        // one found sets productModel and deviceName.
                        if (productModel.productKey.equals(pKey)) {
                            this.productModel = productModel;
                            this.deviceName = productModel.showName();
                        }
                    }
                }
            }
            // A cache with no usable name triggers a server lookup. Its reply arrives after
            // initView returns and then resets the edit box and starts loadScenes.
            if (TextUtils.isEmpty(deviceName)) {
                loadProductByKey(pKey);
            }
        } else {
            // In this branch productModel keeps whatever the Intent JSON gave. That may be null,
            // and then the duplicate check and scene loading below are skipped.
            productEntity = VcooDeviceTypeList.getDeviceEntity(pKey);
            deviceName = productEntity.mDeviceName;
        }

        LogUtil.e("mProductName==a=" + deviceName);
        // An empty name or the unknown-device resource string is replaced by the product's
        // productName when a model is known.
        if (TextUtils.isEmpty(deviceName) || deviceName.equals(getString(R.string.str_unknown_device))) {
            if (productModel != null) {
                deviceName = productModel.productName;
            }
        }
        // Last fallback, so the edit box never starts empty and submit starts enabled.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = "未知设备";
        }
        // If the device id is already in the cached list, its existing shown name is kept as is
        // and no suffix is added.
        if (productModel != null) {
            List<DeviceListBean.ListBean> devList = APP.getDeviceList();
            LogUtil.e("devList==size=" + devList.size());
            boolean found = false;
            for (DeviceListBean.ListBean bean : devList) {
                if (bean.deviceId.equals(deviceId)) {
                    deviceName = bean.getShowName();
                    found = true;
                    break;
                }
            }
            // 设备不在列表中时，名称重复则在后面追加递增数字
            if (!found) {
                // Candidates are the bare name for j=1, then name+j. For example, with "Hood" and
                // "Hood2" taken, j=1 and j=2 fail and "Hood3" is chosen. If all 999 candidates are
                // taken, deviceName stays the bare name.
                for (int j = 1; j < 1000; j++) {
                    String tName = j == 1 ? deviceName : deviceName + j;
                    boolean b = true;
                    for (DeviceListBean.ListBean bean : devList) {
                        if (!TextUtils.isEmpty(bean.getShowName()) && bean.getShowName().equals(tName)) {
                            b = false;
                            break;
                        }
                    }
                    if (b) {
                        deviceName = tName;
                        break;
                    }
                }
            }
        }

        APP.setTempData(null);
        LogUtil.e("mProductName==b=" + deviceName);
        // 绑定家庭名字
        tvFamilyName.setText(TextUtils.isEmpty(APP.getFamilyName()) ? "我的家" : APP.getFamilyName());

        // 更改输入框内容监听
        etDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's trimmed text rather than s. Text over 30 characters raises a
                // toast and is cut to 30 with the cursor at the end. That setText runs this
                // watcher again on the shorter text.
                String name = etDeviceName.getText().toString().trim();
                if (name.length() > 30) {
                    ToastUtils.showShort("最大长度为30！");
                    etDeviceName.setText(name.substring(0, 30));
                    etDeviceName.setSelection(30);
                }
                // The trimmed length decides, so a whitespace-only name disables submit and shows
                // the grey style.
                boolean flag = name.length() == 0;
                if (flag) {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setBackgroundResource(R.drawable.bg_corner_999999_99_10);
                    tvSubmit.setTextColor(mContext.getResources().getColor(R.color.color_window_bg_icon_unchecked_or_et_hint));
                } else {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setBackgroundResource(R.drawable.bg_corner_00ccff_99_10);
                    tvSubmit.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
                }
                // The text is replaced only when limitLength returns something different.
                // Otherwise setText would run this watcher again on every keystroke.
                String newName = InputFilterUtils.limitLength(name, 30);
                if (!etDeviceName.getText().toString().trim().equals(newName)) {
                    etDeviceName.setText(newName);
                    etDeviceName.setSelection(newName.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Set after the watcher is attached, so the watcher also sets the submit button's initial
        // state.
        etDeviceName.setText(deviceName);

        // 开关默认打开
        sb.setOpened(switchOn);
        // Each click flips switchOn and its image. Depending on sb.isOpened(), the box is refilled
        // with the computed deviceName, dropping any edits, or emptied. Emptying it disables
        // submit through the watcher.
        sb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchOn = !switchOn;
                sb.setImageResource(switchOn ? R.mipmap.one_room_open : R.mipmap.one_room_close);
                if (sb.isOpened()) {
                    etDeviceName.setText(deviceName);
                } else {
                    etDeviceName.setText("");
                }
            }
        });

        initScenesAdapter();

        // When the product is still unknown here, loadProductByKey starts loadScenes after the
        // server reply instead.
        if (productModel != null) {
            loadScenes();
        }
    }

    /**
     * The parameters sit in a TreeMap, so they are kept in key order. "sign" is added only after
     * getMD5Sign has run, so it is not among the values passed to it.
     */
    private void loadScenes() {
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("deviceId", deviceId);
        map.put("productId", productModel.productId);
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("familyId", APP.getFamilyId());
        String sign = SysUtils.getMD5Sign(map, Const.SIGN_KEY);
        map.put("sign", sign);
        // The observer gets the loading helper so the dialog covers this request.
        sceneApi.getSystemAutoScenes(map).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<ArrayList<ScenesSystemAutoBean>>>(mContext, transformer) {

                    @Override
                    public void onNext(RespMsg<ArrayList<ScenesSystemAutoBean>> resp) {
                        // A reply that arrives after the activity is gone is dropped before any
                        // view is touched.
                        if (!ActivityUtils.isActivityAlive(AddDeviceSuccessActivity.this.mContext)) return;
                        super.onNext(resp);
                        try {
                            if (resp.code == 200) {
                                scenes.clear();

                                // The response list is sorted in place by ascending order before
                                // filtering, so the rows keep that order.
                                Collections.sort(resp.data, new Comparator<ScenesSystemAutoBean>() {
                                    @Override
                                    public int compare(ScenesSystemAutoBean o1, ScenesSystemAutoBean o2) {
                                        if (o1.order >= o2.order) {
                                            return 1;
                                        }
                                        return -1;
                                    }
                                });
                                final List<ScenesSystemAutoBean> list = resp.data;
                                for (ScenesSystemAutoBean bean : list) {
                                    // 去掉一键执行的
                                    if (bean.oneKeyScene == 1) continue;
                                    // 只保留userCreateStatus为1或2的场景
                                    if (bean.userCreateStatus != 1 && bean.userCreateStatus != 2) continue;
                                    scenes.add(bean);
                                }
                                // The list is made visible only when at least one scene survives
                                // the filter. Otherwise it keeps its layout visibility.
                                if (scenes.size() > 0) {
                                    scenesAdapter.setNewInstance(scenes);
                                    rvScenes.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!ActivityUtils.isActivityAlive(AddDeviceSuccessActivity.this.mContext)) return;
                        super.onError(e);
                    }
                });
    }

    /**
     * Each row asks whether to add the product to that scene. tv_add opens the scene detail screen
     * with the template's data, and tv_desc goes to HomeActivity.
     */
    private void initScenesAdapter() {
        scenesAdapter = new BaseQuickAdapter<ScenesSystemAutoBean, BaseViewHolder>(R.layout.vcoo_device_scene_item) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ScenesSystemAutoBean scenesSystemAutoBean) {
                ImageView ivSceneIcon = baseViewHolder.itemView.findViewById(R.id.iv_scene_icon);
                // The prompt text is set only when a product is known. It uses productNickName,
                // not the edited name.
                if (productModel != null) {
                    baseViewHolder.setText(R.id.tv_info, "是否将 " + productModel.productNickName + " 加入\n自动场景-" + scenesSystemAutoBean.name + "？");
                }
                baseViewHolder.findView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ScenesSystemAutoBean bean = scenesSystemAutoBean;
                        Bundle bundle = new Bundle();
                        bundle.putString("name", bean.name);
                        bundle.putString("senceSysId", bean.userSceneSysId);
                        bundle.putString("templateId", bean.id);
                        // The detail screen is told it is a user scene when the template already
                        // has a userSceneSysId.
                        bundle.putBoolean("isUserScene", !TextUtils.isEmpty(bean.userSceneSysId));
                        bundle.putInt("sysType ", bean.type);
                        readyGo(ScenesSystemDetailActivityV5.class, bundle);
                    }
                });
                baseViewHolder.findView(R.id.tv_desc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AddDeviceSuccessActivity.this.mContext, HomeActivity.class);
                        // position 1 tells HomeActivity which tab to show.
                        intent.putExtra("position", 1);
                        AddDeviceSuccessActivity.this.mContext.startActivity(intent);
                    }
                });
                // Every row shows the product's picture, not a per-scene image.
                ImageLoader.load(AddDeviceSuccessActivity.this.mContext, productModel.picUrl, ivSceneIcon);
            }
        };
        rvScenes.setLayoutManager(new LinearLayoutManager(mContext));
        rvScenes.setAdapter(scenesAdapter);
    }

    // 根据产品key获取产品信息
    private void loadProductByKey(final String productKey) {
        // A blank key sends nothing, so the fallback name stays and no scenes load.
        if (TextUtils.isEmpty(productKey)) return;
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("productKey", productKey.trim());
        String sign = SysUtils.getMD5Sign(map, Const.SIGN_KEY);
        map.put("sign", sign);
        deviceApi.getProductByKey(map).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(mContext) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> resp) {
                        super.onNext(resp);
                        // The first model whose key equals the requested key is taken. It resets
                        // productModel, the computed name and the edit box, which replaces
                        // anything the user typed, and then loads scenes.
                        if (resp.data != null && resp.data.size() > 0) {
                            List<ProductModel> list = resp.data;
                            for (ProductModel productModel : list) {
                                if (productKey.equals(productModel.productKey)) {
                                    AddDeviceSuccessActivity.this.productModel = productModel;
                                    deviceName = productModel.showName();

                                    etDeviceName.setText(deviceName);
                                    if (AddDeviceSuccessActivity.this.productModel != null) {
                                        loadScenes();
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Both bound views route here, but only tv_submit has a case. It sends the trimmed text of the
     * box.
     */
    @OnClick({R.id.textView19, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                updateDeviceName(etDeviceName.getText().toString().trim()); // 修改设备名称
                break;
        }
    }

    /**
     * Signed like the other requests. compose(transformer) and the observer both get the loading
     * helper.
     */
    private void updateDeviceName(final String nickname) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", deviceId);
        map.put("nickname", nickname);
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        String sign = SysUtils.getMD5Sign(map, Const.SIGN_KEY);
        map.put("sign", sign);
        deviceApi.updateDevice(map).compose(transformer).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<Object>>(mContext, transformer) {
                    @Override
                    public void onNext(RespMsg<Object> resp) {
                        // Whatever the code, all other screens are closed back to HomeActivity.
                        // This one stays open.
                        super.onNext(resp);
                        // Other screens are closed back to HomeActivity whatever code the server
                        // returns. The change events are posted only on 200.
                        ActivityUtils.finishOtherActivities(HomeActivity.class);
                        // The name-change event carries the new nickname and device id. The
                        // scene-status event carries empty strings.
                        if (resp.code == 200) {
                            EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Device_Name_Change",
                                    nickname, deviceId));
                            EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Scenes_Status_Change",
                                    "", ""));
                        }
                    }
                });
    }
}
