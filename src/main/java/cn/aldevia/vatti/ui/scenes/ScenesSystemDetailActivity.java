/*
 * Shows one scene's trigger devices and action devices, and lets the user create a scene from a
 * template or update or delete an existing one. initView reads the intent extras and builds both
 * lists. loadData then pages through the family's devices and fetches the scene detail only after
 * the last page, so the ownership checks in the row binders run against the full device list. Each
 * row maps its name to product ids, marks itself owned or not, and lets the user assign a concrete
 * device. Every request is a sorted parameter map, signed through SysUtils.getMD5Sign once all
 * other entries are in.
 */
package cn.aldevia.vatti.ui.scenes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.scenes.ScenesSystemModelDetailBean;
import cn.aldevia.vatti.dialog.vcoo.SelectDeviceForScenesPopUp;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import api.DeviceApi2;
import api.SceneApi;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import jh.c_2;

import me.a_2;

import ne.g_2;

import network.ServiceFactory;

import cn.aldevia.vatti.http.ApiObserver;

public class ScenesSystemDetailActivity extends BaseActivity {

    @BindView(R.id.clTitlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvActivationConditionStr)
    TextView tvActivationConditionStr;
    @BindView(R.id.rvDeviceCondition)
    RecyclerView rvDeviceCondition;
    @BindView(R.id.tvTakeActionStr)
    TextView tvTakeActionStr;
    @BindView(R.id.rvDeviceAction)
    RecyclerView rvDeviceAction;
    @BindView(R.id.tvCreateScene)
    TextView tvCreateScene;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    /**
     * Created in initView, so no request can be made before that runs.
     */
    private SceneApi sceneApi;
    /**
     * Holds the senceSysId extra. It is sent as the scene id for user scenes and as templateId for
     * templates.
     */
    private String sceneId;
    /**
     * Stays null until a detail response with code 200 arrives; create and update return early
     * while it is null.
     */
    private ScenesSystemModelDetailBean sceneDetail;

    /**
     * Null until the first device page arrives. The ownership and filter loops read it.
     */
    private ArrayList<DeviceListBean.ListBean> deviceList;

    private DeviceApi2 deviceApi = new ServiceFactory().create(DeviceApi2.class);
    /**
     * The next page to request. It starts at 1 and goes up after each successful page; page 1 also
     * resets the list and shows loading.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Package-visible so ConditionDeviceAdapter can read its size and refresh it.
     */
    BaseQuickAdapter conditionAdapter;
    BaseQuickAdapter executionAdapter;
    /**
     * True for an existing user scene. It selects the detail request over the template request and
     * the update label over the create label.
     */
    private boolean isUserScene;
    private String sceneName;

    private void updateScene() {
        if (sceneDetail == null) {
            return;
        }

        // The JSON round trip turns every field of the detail bean, including each row's chosen
        // deviceId, into a map entry. The SortedMap keeps the keys in sorted order.
        SortedMap<String, Object> params = BLJSON.parseObject(BLJSON.toJSONString(sceneDetail), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("sceneSysId", sceneId);
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The sign is computed from the map as filled so far, so it has to stay the last put. An
        // entry added after it would not be covered by the signature.
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));

        sceneApi.updateScene(params).d(mShowLoading).m(a_2.a()).e(a_2.a())
                .k(new ApiObserver<RespMsg<Object>>(mContext, mShowLoading) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);
                        // The screen closes only on code 200; any other code leaves it open.
                        if (respMsg.code == 200) {
                            ScenesSystemDetailActivity.this.finish();
                        }
                    }
                });
    }


    /**
     * When the name extra is missing, shows a toast and closes. It runs at the end of initView,
     * after both lists have been set up.
     */
    private void validateSceneName() {
        if (sceneName == null) {
            showShortToast("数据异常");
            this.finish();
        }
    }

    /**
     * Uses the same three row states and popup flow as ConditionDeviceAdapter, but for action
     * rows. It calls this activity's members directly and refreshes executionAdapter after a pick.
     */
    private void setupExecutionAdapter() {
        executionAdapter = new BaseQuickAdapter<ScenesSystemModelDetailBean.ExecutionDevicesBean, BaseViewHolder>(R.layout.item_device_action) {
            @Override
            protected void convert(BaseViewHolder helper, ScenesSystemModelDetailBean.ExecutionDevicesBean
                    item) {
                // Compares against the size of executionAdapter, the adapter being built here, so
                // only the last action row hides viewBottom.
                if (helper.getAdapterPosition() == executionAdapter.getData().size() - 1) {
                    helper.getView(R.id.viewBottom).setVisibility(View.GONE);
                    helper.setText(R.id.viewBottom, R.string.create_scene);
                } else {
                    helper.getView(R.id.viewBottom).setVisibility(View.VISIBLE);
                }
                TextView tvNotOwned = helper.getView(R.id.tvNotOwned);
                helper.setText(R.id.tvDeviceName, item.name);
                ImageLoader.load(mContext, item.img, (ImageView) helper.getView(R.id.ivDeviceIcon));

                boolean isDeviceOwned = isDeviceOwned(item.name);

                helper.itemView.findViewById(R.id.rightArrow).setVisibility(View.INVISIBLE);
                if (!isDeviceOwned) {
                    helper.itemView.setOnClickListener(null);
                    tvNotOwned.setText(getString(R.string.unauthorized));
                    tvNotOwned.setTextColor(getResources().getColor(R.color.grey));
                } else {
                    if (TextUtils.isEmpty(item.deviceId)) {
                        tvNotOwned.setText(getString(R.string.notselected));
                        tvNotOwned.setTextColor(getResources().getColor(R.color.orange));
                    } else {
                        tvNotOwned.setText("");
                        helper.itemView.findViewById(R.id.rightArrow).setVisibility(View.VISIBLE);
                    }
                    // Only rows of an owned product type get a click listener. Unowned rows clear
                    // any listener left on a recycled view.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SelectDeviceForScenesPopUp popUp = new SelectDeviceForScenesPopUp(mContext);

                            popUp.setSelectedDeviceId(item.deviceId);

                            popUp.setPopupGravity(Gravity.BOTTOM);
                            ArrayList<DeviceListBean.ListBean> filterDevices = filterDevices(getProductIds(item.name));
                            popUp.adapter.setNewData(filterDevices);
                            popUp.setListener(device -> {
                                item.deviceId = device.deviceId;
                                executionAdapter.notifyDataSetChanged();
                            });
                            popUp.setPopupAnimationStyle(R.style.popwin_bottom_up_anim_style);
                            popUp.setBackground(0);
                            popUp.showPopupWindow();

                        }
                    });
                }
            }
        };
        rvDeviceAction.setLayoutManager(new LinearLayoutManager(mContext));
        rvDeviceAction.setAdapter(executionAdapter);
    }

    private void setupConditionAdapter() {
        // Trigger rows reuse the action row layout.
        conditionAdapter = new ConditionDeviceAdapter(this,R.layout.item_device_action);
        rvDeviceCondition.setLayoutManager(new LinearLayoutManager(mContext));
        rvDeviceCondition.setAdapter(conditionAdapter);

    }




    /**
     * Builds the body from the template detail the same way updateScene does, then adds the
     * current family id and the template's id as templateId.
     */
    private void createScene() {
        if (sceneDetail == null) {
            return;
        }

        SortedMap<String, Object> params = BLJSON.parseObject(BLJSON.toJSONString(sceneDetail), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("familyId", APP.getFamilyId());
        params.put("templateId", sceneId);
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
        sceneApi.createScene(params).d(mShowLoading).m(a_2.a()).e(a_2.a())
                .k(new ApiObserver<RespMsg<Object>>(mContext, mShowLoading) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            // On success this closes both the screen stored in
                            // NewAutoExcuteActivity.instance and this one.
                            NewAutoExcuteActivity.instance.finish();
                            ScenesSystemDetailActivity.this.finish();


                        }
                    }
                });

    }


    /**
     * A name that matches no known product type shows a toast and counts as unowned. Otherwise the
     * row is owned if any loaded device has one of that type's product ids.
     */
    boolean isDeviceOwned(String productName) {
        ArrayList<String> productId = getProductIds(productName);
        if (productId != null)
            return anyDeviceMatches(productId);
        else
            ToastUtils.showShort("找不到该产品设备ID");

        return false;
    }

    /**
     * Scans the ids in order. The inner loop always runs through every device, and the outer check
     * stops at the next id once a match is found. For example, ids [A, B] and one device with key
     * B: A finds nothing, B sets true, and the result is true. An empty id list gives false.
     */
    private boolean anyDeviceMatches(ArrayList<String> productId) {
        boolean isDeviceOwned;
        isDeviceOwned = false;
        for (String ownedId : productId) {
            if (isDeviceOwned)
                break;
            for (DeviceListBean.ListBean deviceBean : deviceList) {
                if (deviceBean.productKey.equals(ownedId)) {
                    isDeviceOwned = true;
                }
            }
        }
        return isDeviceOwned;
    }

    /**
     * Needs only the scene id and the auth fields; the screen closes on code 200.
     */
    private void deleteScene() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("sceneSysId", sceneId);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
        sceneApi.deleteScene(params).d(mShowLoading).m(a_2.a()).e(a_2.a())
                .k(new ApiObserver<RespMsg<Object>>(mContext, mShowLoading) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            ScenesSystemDetailActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Fetches one page per call and calls itself for the next, so pages arrive strictly in order.
     * With pageSize 20 and totalRecords 45: page 1 gives 20 and page 2 gives 40, both below 45, so
     * page 3 is requested. After page 3 the count is 45, which is not above 45, so loadSceneDetail
     * runs. A non-200 page ends the chain and the scene is never requested.
     */
    private void loadDevices() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
        deviceApi.getDeviceList(params).d(currentPage == 1 ? mShowLoading : new g_2<c_2>() {
            @Override
            public void accept(c_2 disposable) throws Exception {
                // later pages load without the loading indicator
            }
        }).m(a_2.a()).e(a_2.a())
                .k(new ApiObserver<RespMsg<DeviceListBean>>(mContext) {
                    @Override
                    public void onNext(RespMsg<DeviceListBean> respMsg) {
                        if (respMsg.code == 200) {
                            if (currentPage == 1) {
                                // Page 1 replaces the list so a reload starts fresh; later pages
                                // append to it.
                                deviceList = new ArrayList<>();
                                deviceList.addAll(respMsg.data.list);
                            } else {
                                deviceList.addAll(respMsg.data.list);
                            }
                            // Incremented before the recursive call so the next request asks for
                            // the following page.
                            currentPage++;
                            // If a page comes back empty, paging ends even while totalRecords is
                            // still larger.
                            if (respMsg.data.totalRecords > deviceList.size() && !respMsg.data.list.isEmpty()) {
                                loadDevices();
                            } else {
                                loadSceneDetail();
                            }
                            // The app-wide device list is updated after every successful page, so
                            // it grows page by page.
                            APP.setDeviceList(deviceList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Existing user scenes are fetched by id. Otherwise the template request returns a list and
     * only its first element is shown. In both cases sceneDetail is set only on code 200, and both
     * lists are replaced with the detail's device lists.
     */
    private void loadSceneDetail() {
        if (isUserScene) {
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params.put("senceSysId", sceneId);
            params.put("timestamp", SysUtils.getTime());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            sceneApi.getSceneDetail(params).d(mShowLoading).m(a_2.a()).e(a_2.a())
                    .k(new ApiObserver<RespMsg<ScenesSystemModelDetailBean>>(mContext, mShowLoading) {
                        @Override
                        public void onNext(RespMsg<ScenesSystemModelDetailBean> respMsg) {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                sceneDetail = respMsg.data;
                                conditionAdapter.setNewData(respMsg.data.conditionDevices);
                                executionAdapter.setNewData(respMsg.data.executionDevices);
                            }
                        }
                    });

        } else {
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params.put("templateId", sceneId);
            params.put("timestamp", SysUtils.getTime());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            // sysType is passed through from the intent as a string and is -1 when the extra is
            // absent.
            params.put("sysType", getIntent().getIntExtra("sysType ", -1) + "");
            params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            sceneApi.getSceneTemplate(params).d(mShowLoading).m(a_2.a()).e(a_2.a())
                    .k(new ApiObserver<RespMsg<ArrayList<ScenesSystemModelDetailBean>>>(mContext, mShowLoading) {
                        @Override
                        public void onNext(RespMsg<ArrayList<ScenesSystemModelDetailBean>> respMsg) {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                sceneDetail = respMsg.data.get(0);
                                if (sceneDetail != null) {
                                    conditionAdapter.setNewData(sceneDetail.conditionDevices);
                                    executionAdapter.setNewData(sceneDetail.executionDevices);
                                }
                            }
                        }
                    });

        }
    }


    /**
     * Maps a row name to product ids by the first of six fixed substrings it contains, each tied
     * to a product-type code. The tests run in order, so a name holding two of them gets the
     * earlier type. Returns null when none match, which isDeviceOwned treats as unowned and
     * filterDevices as no choices.
     */
    ArrayList<String> getProductIds(String productName) {
        if (productName.contains("灶")) {
            return VcooDeviceTypeList.getProductIdByProductType(10005);
        } else if (productName.contains("蒸烤")) {
            return VcooDeviceTypeList.getProductIdByProductType(10006);
        } else if (productName.contains("热水器")) {
            return VcooDeviceTypeList.getProductIdByProductType(10001);
        } else if (productName.contains("烟机")) {
            return VcooDeviceTypeList.getProductIdByProductType(10002);
        } else if (productName.contains("壁挂炉")) {
            return VcooDeviceTypeList.getProductIdByProductType(10003);
        } else if (productName.contains("洗碗")) {
            return VcooDeviceTypeList.getProductIdByProductType(10004);
        } else
            return null;
    }

    /**
     * The parameter holds product ids, as returned by getProductIds. Returns a new list, empty for
     * null, ordered first by id and then by device-list order. A repeated id would list its
     * devices twice.
     */
    ArrayList<DeviceListBean.ListBean> filterDevices(ArrayList<String> productName) {
        ArrayList<DeviceListBean.ListBean> devices = new ArrayList<>();
        if (productName == null)
            return devices;
        for (String s : productName) {
            for (DeviceListBean.ListBean device : deviceList) {
                if (device.productKey.equals(s)) {
                    devices.add(device);
                }
            }
        }
        return devices;
    }


    @Override
    protected BasePersenter createPresenter() {
        // There is no presenter; this screen calls its APIs directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_senses_system_detail_script;
    }


    @Override
    protected void loadData() {
        // Only the device list is requested here. The scene detail follows from loadDevices once
        // paging ends.
        loadDevices();
    }

    @Override
    protected void initView() {
        // Both adapters are built below. They must exist before the responses started by loadData
        // call setNewData on them.
        sceneApi = new ServiceFactory().create(SceneApi.class);
        isUserScene = getIntent().getBooleanExtra("isUserScene", false);
        if (isUserScene){
            // This label is what onViewClicked later compares to choose update or create.
            tvCreateScene.setText(getString(R.string.update_scene));
            tvDelete.setVisibility(View.VISIBLE);
        }
        else{
            tvCreateScene.setText(getString(R.string.createautoscenes));
            tvDelete.setVisibility(View.GONE);
        }
        sceneId = getIntent().getStringExtra("senceSysId");
        sceneName= getIntent().getStringExtra("name");
        tvTitle.setText(sceneName == null ? "" : sceneName);
        setupConditionAdapter();
        setupExecutionAdapter();
        validateSceneName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tvCreateScene, R.id.tvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCreateScene:
                // The button text decides, not isUserScene: text equal to the create-scene string
                // creates a scene, and anything else updates it.
                if (getString(R.string.createautoscenes).equals(tvCreateScene.getText().toString())) {
                    createScene();
                } else {
                    updateScene();
                }

                break;
            case R.id.tvDelete:
                deleteScene();
                break;
        }
    }
}
