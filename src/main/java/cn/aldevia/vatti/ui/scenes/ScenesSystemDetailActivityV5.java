/*
 * Shows one system scene, made of trigger (condition) device slots and response (execution) device
 * slots, and lets the user pick one home device per slot, set an on/off switch, and save the
 * result as a new or updated scene. Control runs from initData to loadDeviceList, which pages
 * through the family's devices until all are fetched, then to loadSceneDetail, which fetches the
 * template and, when editing, the user's saved scene, and finally to bindSceneDetail, which builds
 * two nested RecyclerView adapters. deviceList and sceneDetail are shared state: card taps write
 * the chosen deviceId straight into sceneDetail's slot beans and recompute the switch through
 * updateSwitchState. The save button copies the switch into sceneDetail.status and sends
 * sceneDetail through updateScene or createScene, closing the screen on success.
 */
package cn.aldevia.vatti.ui.scenes;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.scenes.ItemScenesDevice;
import cn.aldevia.vatti.bean.scenes.ScenesSystemModelDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserCreateDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserCreateDetailBeanNoCondition;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserModifyDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserModifyDetailBeanNoCondition;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.widget.VcooSwitchView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;

import api.DeviceApi2;
import api.SceneApi;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import network.ServiceFactory;

import cn.aldevia.vatti.http.ApiObserver;


import functions.Consumer;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

// 场景详情 V5
public class ScenesSystemDetailActivityV5 extends BaseActivity {

    /**
     * Pull-to-refresh around the page; a refresh restarts the whole load chain from the first
     * device page, and the two list scroll listeners in initData decide when it may start.
     */
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;
    @BindView(R.id.tv_take_action_str)
    TextView tvActivationConditionStr;
    /**
     * Trigger-section tip, filled per sysType in setTipTextBySysType.
     */
    @BindView(R.id.tv_action_tips)
    TextView tvTriggerTip;
    /**
     * Bound to rv_device_action but filled with the condition groups by bindSceneDetail.
     */
    @BindView(R.id.rv_device_action)
    RecyclerView rvDeviceCondition;
    /**
     * Trigger section; hidden in initView and shown only when bindSceneDetail finds a condition
     * slot with device choices.
     */
    @BindView(R.id.clTvCondition)
    ConstraintLayout clTvCondition;
    /**
     * Bottom tip; its text and visibility are chosen at the end of bindSceneDetail.
     */
    @BindView(R.id.tv_scenes_system_tips)
    TextView tvHint;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Scene on/off switch; its opened state becomes sceneDetail.status when the save button is
     * pressed.
     */
    @BindView(R.id.sb_check)
    VcooSwitchView sbCheck;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Save button; bindSceneDetail hides it when the family has no devices or when both trigger
     * and response devices are missing.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Response section; its top margin is zeroed when there are no condition groups above it.
     */
    @BindView(R.id.clTvResponse)
    ConstraintLayout clTvResponse;
    @BindView(R.id.tv_response_hint)
    TextView tvResponseHint;
    @BindView(R.id.constraintLayout6)
    ConstraintLayout constraintLayout6;
    /**
     * Bound to rv_device_condition but filled with the execution groups by bindSceneDetail.
     */
    @BindView(R.id.rv_device_condition)
    RecyclerView rvDeviceAction;
    /**
     * Second response hint, made visible and filled only for sysType 3.
     */
    @BindView(R.id.tv_response_hint2)
    TextView tvResponseHint2;

    /**
     * Content container, made visible only after bindSceneDetail has attached both lists.
     */
    @BindView(R.id.clHaveData)
    ConstraintLayout clHaveData;

    @BindView(R.id.clTitlebar)
    ConstraintLayout clTitlebar;

    @BindView(R.id.tv_response_hint3)
    TextView tvTakeActionStr;

    /**
     * Created when the activity object is built; used for the paged device list and for product
     * model lookups behind placeholder cards.
     */
    private DeviceApi2 deviceApi = new ServiceFactory().create(DeviceApi2.class);
    /**
     * Created in initView; loadSceneDetail, updateScene and createScene all depend on it, so
     * initView has to run before the load chain reaches them.
     */
    private SceneApi sceneApi;
    /**
     * From the "isUserScene" extra, false by default. When true, loadSceneDetail merges the user's
     * saved scene into the template and saving calls updateScene; when false, only the template is
     * loaded and saving calls createScene.
     */
    private boolean userScene;
    /**
     * Identifies the user's saved scene; sent when loading it and as sceneSysId in updateScene.
     */
    private String sceneSysId;
    /**
     * Identifies the template; sent to getSysSceneTemplates and as templateId in createScene.
     */
    private String templateId;
    private String sceneName;

    //设备列表
    private ArrayList<DeviceListBean.ListBean> deviceList;

    /**
     * Read from the intent in setTipTextBySysType, -1 when absent; it picks the tip texts and the
     * system name in bindSceneDetail's hint, while the save dialog and the success handlers switch
     * on sceneDetail.sysType instead.
     */
    private int sysType;

    /**
     * Both are created in bindSceneDetail; loadProductModel calls notifyDataSetChanged on both, so
     * they must exist by the time any product model response is handled.
     */
    private BaseQuickAdapter<ItemScenesDevice, BaseViewHolder> conditionAdapter;
    private BaseQuickAdapter<ItemScenesDevice, BaseViewHolder> actionAdapter;

    /**
     * One ItemScenesDevice per named slot, each holding its device cards; both lists are rebuilt
     * on every bindSceneDetail.
     */
    private ArrayList<ItemScenesDevice> conditionItems;
    private ArrayList<ItemScenesDevice> executionItems;
    /**
     * Null until loadSceneDetail succeeds, and onViewClicked ignores the save button while it is
     * null. It is the object the cards and the switch edit, and its device lists and status are
     * what gets sent on save.
     */
    private ScenesSystemModelDetailBean sceneDetail;

    /**
     * 1-based number of the next page to request; refresh resets it to 1 and each successful page
     * adds one.
     */
    private int pageNum = 1;
    private int pageSize = 20;


    /**
     * Resetting pageNum to 1 makes the next response replace deviceList instead of appending to
     * it; the chain then reloads the scene detail and rebinds every view.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            srlMain.setRefreshing(true);
            pageNum = 1;
            loadDeviceList();

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenes_system_detail_v5;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Device pages load first because bindSceneDetail filters deviceList to build the cards,
        // so the scene detail is requested only after the last page arrives.
        loadDeviceList();
        srlMain.setOnRefreshListener(refreshListener);

        // Allows pull-to-refresh only while this list is at its top: no children, or the first
        // child's top at or below 0. If the first child's top is -40px, refresh is disabled and a
        // downward swipe scrolls the list instead. Both lists write the same flag, so the list
        // scrolled last decides.
        rvDeviceAction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                srlMain.setEnabled(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
            }
        });

        rvDeviceCondition.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                srlMain.setEnabled(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
            }
        });

    }

    @Override
    protected void initView() {
        // Both sections stay hidden until bindSceneDetail decides from the loaded slots whether
        // each one has anything to show.
        clTvCondition.setVisibility(View.GONE);
        clTvResponse.setVisibility(View.GONE);

        sceneApi = new ServiceFactory().create(SceneApi.class);

        userScene = getIntent().getBooleanExtra("isUserScene", false);

        tvRight.setTextColor(mContext.getResources().getColor(R.color.vcoo_button_color));
        tvRight.setText("保存");


        // The extra keys must match what the launching screen puts; missing extras leave these
        // fields null.
        sceneSysId = getIntent().getStringExtra("senceSysId");
        templateId = getIntent().getStringExtra("templateId");
        sceneName = getIntent().getStringExtra("name");
        // An empty title is shown when the name is missing, and setTipTextBySysType then closes
        // the screen for that case.
        tvTitle.setText(sceneName == null ? "" : sceneName);

        // Has to run after sceneName is assigned, because it checks that field first.
        setTipTextBySysType();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; every view reference above is null until this binding has
        // run.
        ButterKnife.bind(this);
    }

    private void loadDeviceList() {

        // TreeMap keeps the parameter keys in sorted order. The sign is computed from the map as
        // it stands, so it is put last, after every other parameter.
        TreeMap<String, Object> o = new TreeMap<>();
        o.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        o.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
        // Page number and size are sent as strings.
        o.put("currentPage", pageNum + "");
        o.put("pageSize", pageSize + "");

        o.put("timestamp", SysUtils.getTime());
        o.put("accessKeyId", Const.ACCESS_KEY_ID);

        o.put("sign", SysUtils.getMD5Sign(o, Const.SIGN_SECRET));


        // Only a request made while pageNum is 1 passes mLoadingConsumer into the chain; follow-up
        // pages pass a consumer whose accept does nothing.
        deviceApi.getDeviceList(o)
                .d(pageNum == 1 ? mLoadingConsumer : new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .m(AndroidSchedulers.mainThread())
                .e(AndroidSchedulers.mainThread())
                .k(new ApiObserver<RespMsg<DeviceListBean>>(mContext, mLoadingConsumer) {
                    @Override
                    public void onNext(RespMsg<DeviceListBean> respMsg) {
                        super.onNext(respMsg);

                        // Any code other than 200 only stops the spinner, so loadSceneDetail never
                        // runs and the content stays hidden.
                        if (respMsg.code == 200) {
                            // Page 1 starts a fresh list, which drops devices kept from an earlier
                            // load or refresh.
                            if (pageNum == 1) {
                                deviceList = new ArrayList<>();
                                deviceList.addAll(respMsg.data.list);
                            } else {
                                deviceList.addAll(respMsg.data.list);
                            }

                            // With pageSize 20 and totalRecords 45, the pages give 20, 40 and then
                            // 45 devices while pageNum goes to 2, 3 and 4; the third response
                            // stops paging and calls loadSceneDetail. An empty page also ends the
                            // loop, even when totalRecords is still larger than the list.
                            pageNum = pageNum + 1;

                            // 未取完则继续翻页，取完后再加载场景详情
                            if (respMsg.data.totalRecords > deviceList.size() && !respMsg.data.list.isEmpty()) {
                                loadDeviceList();
                            } else {
                                loadSceneDetail();
                            }

                            // Runs after every page, so the app-wide list holds a partial list
                            // while paging goes on and the full list after the last page.
                            APP.setDeviceList(deviceList);


                        } else {
                            // srlMain is checked for null before the spinner is stopped.
                            if (srlMain != null)
                                srlMain.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (srlMain != null)
                            srlMain.setRefreshing(false);
                    }
                });

    }

    private void loadSceneDetail() {

        // Both branches fetch the template list. Only the user-scene branch then fetches the saved
        // scene and merges it before binding.
        if (userScene) {
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params.put("templateId", templateId);
            params.put("timestamp", SysUtils.getTime());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            // The sysType extra is sent as a string, or "-1" when absent.
            params.put("sysType", getIntent().getIntExtra("sysType ", -1) + "");
            params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));

            sceneApi.getSysSceneTemplates(params).d(mLoadingConsumer).m(AndroidSchedulers.mainThread())
                    .e(AndroidSchedulers.mainThread())
                    .k(new ApiObserver<RespMsg<ArrayList<ScenesSystemModelDetailBean>>>(mContext, mLoadingConsumer) {
                        @Override
                        public void onNext(RespMsg<ArrayList<ScenesSystemModelDetailBean>> arrayListRespMsg) {
                            // Drops the response without handling it when the activity is no
                            // longer alive.
                            if (!ActivityUtils.isActivityAlive(mContext)) {
                                return;
                            }
                            super.onNext(arrayListRespMsg);


                            if (arrayListRespMsg.code == 200) {
                                // Only the first template is used. An empty list leaves
                                // sceneDetail null, and nothing further is requested or bound.
                                sceneDetail = arrayListRespMsg.data.isEmpty() ? null : arrayListRespMsg.data.get(0);
                                if (sceneDetail != null) {
                                    // Second request: the user's saved scene, identified by
                                    // sceneSysId and signed the same way.
                                    TreeMap<String, Object> params = new TreeMap<>();
                                    params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                                    params.put("sceneSysId", sceneSysId);
                                    params.put("timestamp", SysUtils.getTime());
                                    params.put("accessKeyId", Const.ACCESS_KEY_ID);
                                    params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));


                                    sceneApi.getUserSysScene(params).d(mLoadingConsumer).m(AndroidSchedulers.mainThread()).e(AndroidSchedulers.mainThread()).k(new ApiObserver<RespMsg<ScenesSystemModelDetailBean>>(mContext, mLoadingConsumer) {
                                        @Override
                                        public void onNext(RespMsg<ScenesSystemModelDetailBean> scenesSystemModelDetailBeanRespMsg) {
                                            super.onNext(scenesSystemModelDetailBeanRespMsg);

                                            if (!ActivityUtils.isActivityAlive(mContext)) {
                                                return;
                                            }

                                            // In this branch the spinner is stopped only here,
                                            // after the second response.
                                            if (srlMain != null)
                                                srlMain.setRefreshing(false);


                                            if (scenesSystemModelDetailBeanRespMsg.code == 200) {

                                                if (scenesSystemModelDetailBeanRespMsg.data != null) {

                                                    // Copies the saved on/off status onto the template,
                                                    // so bindSceneDetail shows the user's last choice.
                                                    sceneDetail.status = scenesSystemModelDetailBeanRespMsg.data.status;

                                                    // 按名称把用户已选的设备填回模板
                                                    for (int i = 0; i < sceneDetail.conditionDevices.size(); i++) {

                                                        // Slots are matched by name. With template slots "A"
                                                        // and "B" and a saved slot "A" holding deviceId
                                                        // "d1", template A gets "d1" and B keeps its own
                                                        // deviceId. If the saved list repeats a name, the
                                                        // last match wins.
                                                        for (ScenesSystemModelDetailBean.ConditionDevicesBean bean : scenesSystemModelDetailBeanRespMsg.data.conditionDevices) {


                                                            if (bean.name != null && bean.name.equals(sceneDetail.conditionDevices.get(i).name)) {
                                                                sceneDetail.conditionDevices.get(i).deviceId = bean.deviceId;
                                                            }
                                                        }

                                                    }


                                                    // Execution slots are merged by name in the same
                                                    // way.
                                                    for (int i = 0; i < sceneDetail.executionDevices.size(); i++) {

                                                        for (ScenesSystemModelDetailBean.ExecutionDevicesBean bean : scenesSystemModelDetailBeanRespMsg.data.executionDevices) {

                                                            if (bean.name != null && bean.name.equals(sceneDetail.executionDevices.get(i).name)) {
                                                                sceneDetail.executionDevices.get(i).deviceId = bean.deviceId;
                                                            }
                                                        }

                                                    }


                                                }


                                                // Binds the template bean now carrying the merged
                                                // status and device choices.
                                                if (sceneDetail != null)
                                                    bindSceneDetail(sceneDetail);
                                                else {
                                                    ToastUtils.showShort("场景数据为空");

                                                    finish();
                                                }

                                            }

                                        }
                                    });

                                }


                            }

                        }
                    });


        } else {


            // Creating a new scene needs only the template, so a single request is made.
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params.put("templateId", templateId);
            params.put("timestamp", SysUtils.getTime());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            params.put("sysType", getIntent().getIntExtra("sysType ", -1) + "");
            params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));


            sceneApi.getSysSceneTemplates(params).d(mLoadingConsumer).m(AndroidSchedulers.mainThread()).e(AndroidSchedulers.mainThread()).k(new ApiObserver<RespMsg<ArrayList<ScenesSystemModelDetailBean>>>(mContext, mLoadingConsumer) {
                @Override
                public void onNext(RespMsg<ArrayList<ScenesSystemModelDetailBean>> scenesSystemModelDetailBeanRespMsg) {
                    if (!ActivityUtils.isActivityAlive(mContext)) {
                        return;
                    }
                    super.onNext(scenesSystemModelDetailBeanRespMsg);


                    // In this branch the spinner stops as soon as the template response arrives.
                    if (srlMain != null)
                        srlMain.setRefreshing(false);

                    if (scenesSystemModelDetailBeanRespMsg.code == 200) {


                        // When the list is empty, sceneDetail is null and no binding happens.
                        sceneDetail = scenesSystemModelDetailBeanRespMsg.data.isEmpty() ? null : scenesSystemModelDetailBeanRespMsg.data.get(0);

                        if (sceneDetail != null) {
                            // data.get(0) is the same object as sceneDetail, so edits made through
                            // the cards land in the bean that saving sends.
                            bindSceneDetail(scenesSystemModelDetailBeanRespMsg.data.get(0));
                        }
                    }
                }
            });


        }


    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        // Only the save button is routed here.
        switch (view.getId()) {
            case R.id.tv_right:

                // Ignores taps until a scene has been loaded.
                if (sceneDetail == null)
                    break;
                // The switch's current state becomes the status sent by either save path.
                sceneDetail.status = sbCheck.isOpened() ? 1 : 0;


                // Turning the scene off asks for confirmation first. sceneDetail.sysType 1, 2 or 3
                // picks a system-specific warning, and any other value keeps the default text.
                if (sceneDetail.status == 0) {

                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);

                    normalMsgDialog.tvTitle.setText("是否保存当前设置？");

                    String tip = "保存后，厨房云盾不再自动执行";

                    switch (sceneDetail.sysType){
                        case 1:
                            tip = "保存后，备餐系统将不再自动执行";
                            break;
                        case 2:
                            tip = "保存后，烹饪系统将不再自动执行";
                            break;
                        case 3:
                            tip = "保存后，清洁系统将不再自动执行";
                            break;

                    }


                    normalMsgDialog.tvContent.setText(tip);


                    normalMsgDialog.tvLeft.setText("取消");

                    normalMsgDialog.tvRight.setText("保存");

                    normalMsgDialog.setPopupGravity(Gravity.CENTER);

                    normalMsgDialog.showPopupWindow();

                    // The dialog's save button runs the same update or create call as the direct
                    // path below.
                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (userScene)
                                updateScene();
                            else
                                createScene();
                        }
                    });


                } else {
                    // With the switch on, the scene is saved without a dialog.
                    if (userScene)
                        updateScene();
                    else
                        createScene();
                }


                break;
        }
    }

    private void updateScene() {
        // Only two shapes are sent: both lists non-empty, or no condition slots with at least one
        // execution slot. When there are no execution slots, nothing is sent and the screen stays
        // open.
        if (sceneDetail.conditionDevices.size() > 0 && sceneDetail.executionDevices.size() > 0) {

            ScenesSystemUserModifyDetailBean beanModify = new ScenesSystemUserModifyDetailBean();


            beanModify.accessKeyId = Const.ACCESS_KEY_ID;
            // The token comes from APP.getAccessToken here, while the load requests read it from
            // SharedPreferences.
            beanModify.accessToken = APP.getAccessToken();
            // These are the same slot beans the device cards edited, so the user's picks are sent
            // as they are.
            beanModify.conditionDevices = sceneDetail.conditionDevices;
            beanModify.executionDevices = sceneDetail.executionDevices;
            beanModify.status = sceneDetail.status;
            beanModify.sceneSysId = sceneSysId;

            beanModify.timestamp = SysUtils.getTime();


            // The bean is serialized to JSON and parsed back into a SortedMap, so every field
            // becomes a parameter in sorted key order before the sign is added as the last entry.
            SortedMap<String, Object> params = BLJSON.parseObject(
                    BLJSON.toJSONString(beanModify),
                    new com.google.gson.reflect.TypeToken<SortedMap<String, Object>>() {
                    }.getType());
            params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));


            sceneApi.updateSysScene(params)
                    .d(mLoadingConsumer)
                    .m(AndroidSchedulers.mainThread())
                    .e(AndroidSchedulers.mainThread())
                    .k(new ApiObserver<RespMsg<Object>>(mContext, mLoadingConsumer) {
                        @Override
                        public void onNext(RespMsg<Object> objectRespMsg) {
                            super.onNext(objectRespMsg);

                            // On 200, the cleaning system (sysType 3) mirrors the saved status
                            // into APP.cleanSceneOpen (status 1 gives true, anything else false);
                            // then the change event is handed to EventBus and the screen closes.
                            // Any other code leaves the screen open.
                            if (objectRespMsg.code == 200) {


                                if (sceneDetail.sysType == 3) {
                                    if(beanModify.status == 1){
                                        APP.cleanSceneOpen = true;
                                    }else{
                                        APP.cleanSceneOpen = false;
                                    }
                                }


                                // The event key "Event_Vcoo_Scenes_Status_Change" is shared by
                                // every save path here; its other two fields are empty strings.
                                EventBusEntity<String> notifyScenesChange = new EventBusEntity<>("Event_Vcoo_Scenes_Status_Change", "", "");
                                EventBus.getDefault().k(notifyScenesChange);
                                finish();
                            }
                        }
                    });


        } else if (sceneDetail.conditionDevices.size() == 0 && sceneDetail.executionDevices.size() > 0) {

            // A scene with no condition slots is sent with a single empty condition entry in place
            // of an empty list.
            ScenesSystemUserModifyDetailBeanNoCondition beanModify = new ScenesSystemUserModifyDetailBeanNoCondition();

            ArrayList<ScenesSystemUserModifyDetailBeanNoCondition.ConditionDevicesBean> conditionDevices = new ArrayList<>();

            conditionDevices.add(new ScenesSystemUserModifyDetailBeanNoCondition.ConditionDevicesBean());

            beanModify.accessKeyId = Const.ACCESS_KEY_ID;
            beanModify.accessToken = APP.getAccessToken();
            beanModify.conditionDevices = conditionDevices;
            beanModify.executionDevices = sceneDetail.executionDevices;
            beanModify.status = sceneDetail.status;
            beanModify.sceneSysId = sceneSysId;


            beanModify.timestamp = SysUtils.getTime();


            SortedMap<String, Object> params = BLJSON.parseObject(
                    BLJSON.toJSONString(beanModify),
                    new com.google.gson.reflect.TypeToken<SortedMap<String, Object>>() {
                    }.getType());
            params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));


            sceneApi.updateSysScene(params)
                    .d(mLoadingConsumer)
                    .m(AndroidSchedulers.mainThread())
                    .e(AndroidSchedulers.mainThread())
                    .k(new ApiObserver<RespMsg<Object>>(mContext, mLoadingConsumer) {
                        @Override
                        public void onNext(RespMsg<Object> objectRespMsg) {
                            super.onNext(objectRespMsg);

                            if (objectRespMsg.code == 200) {


                                // Same cleanSceneOpen mirroring as the full-modify path.
                                if (sceneDetail.sysType == 3) {
                                    if(beanModify.status == 1){
                                        APP.cleanSceneOpen = true;
                                    }else{
                                        APP.cleanSceneOpen = false;
                                    }
                                }


                                EventBusEntity<String> notifyScenesChange = new EventBusEntity<>("Event_Vcoo_Scenes_Status_Change", "", "");
                                EventBus.getDefault().k(notifyScenesChange);
                                finish();

                            }
                        }
                    });


        }
    }

    private void setTipTextBySysType() {


        // A missing scene name is treated as bad data: a toast is shown and the screen closes
        // before any tip text is set.
        if (sceneName == null) {
            showShortToast("数据异常");

            finish();
            return;
        }


        // Stored in the field so bindSceneDetail can choose the system name later. Values 1 to 4
        // set their own texts, and any other value blanks both tips.
        sysType = getIntent().getIntExtra("sysType ", -1);
        switch (sysType) {
            case 1:
                tvTriggerTip.setText("");
                tvResponseHint.setText("为智能菜谱的食材泡发调节水温");
                break;
            case 2:
                tvTriggerTip.setText("进行智能菜谱烹饪至少选择一款");
                tvResponseHint.setText("根据烹饪设备档位调节风量");

                break;

            case 3:
                tvTriggerTip.setText("进行智能菜谱烹饪至少选择一款");
                // sysType 3 writes the second hint view and leaves tvResponseHint as the layout
                // set it.
                tvResponseHint2.setVisibility(View.VISIBLE);
                tvResponseHint2.setText("根据智能菜谱烹饪方式进行合适的洗涤。若洗碗机长期不工作，可自动进行自洁");

                break;
            case 4:
                tvTriggerTip.setText("检测到CO（一氧化碳）浓度过高");
                tvResponseHint.setText("自动通风，排除危险");
                break;


            default:
                tvTriggerTip.setText("");
                tvResponseHint.setText("");
                break;


        }


    }

    private void bindSceneDetail(ScenesSystemModelDetailBean sceneDetailBean) {
        // After a tap, the switch's state is written into status as 1 or 0, then applied back to
        // the switch, keeping the view and the bean in step.
        sbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpen = sbCheck.isOpened();

                //修改状态
                if (isOpen)
                    sceneDetailBean.status = 1;
                else
                    sceneDetailBean.status = 0;

                sbCheck.setOpened(sceneDetailBean.status == 1);

            }
        });
        // For user scenes, the saved status overrides what updateSwitchState chose. The switch is
        // enabled around setOpened and then given back its earlier enabled flag, so a disabled
        // switch can still show "on", for example when the saved status is 1 but no device is
        // selected yet.
        boolean isActivity = userScene;
        // Switch is on and enabled when both sides are satisfied; otherwise it is off and
        // disabled.
        updateSwitchState(sceneDetailBean);
        if (isActivity) {
            boolean isEnableScrip = sbCheck.isEnabled();
            sbCheck.setEnabled(true);
            boolean open = sceneDetailBean.status == 1;
            sbCheck.setOpened(open);
            sbCheck.setEnabled(isEnableScrip);
        }

        // The response section is hidden when there are no execution slots, or when there is only
        // one and its supportModes is null, so there is no device to choose. updateSwitchState
        // treats the same cases as satisfied.
        if (sceneDetailBean.executionDevices.size() == 0 || (sceneDetailBean.executionDevices.size() == 1 && sceneDetailBean.executionDevices.get(0).supportModes == null)) {
            clTvResponse.setVisibility(View.GONE);
        } else {
            clTvResponse.setVisibility(View.VISIBLE);
        }


        // Same rule for the trigger section.
        if (sceneDetailBean.conditionDevices.size() == 0 || (sceneDetailBean.conditionDevices.size() == 1 && sceneDetailBean.conditionDevices.get(0).supportModes == null)) {
            clTvCondition.setVisibility(View.GONE);

        } else {
            clTvCondition.setVisibility(View.VISIBLE);
        }


        // Each flag becomes true when a slot of that kind has no name, when any slot matched a
        // home device, or when that kind has no slots at all. Placeholder cards never set them.
        boolean hasCondition = false;
        boolean hasExecution = false;

        //添加条件设备type
        ArrayList<String> conditionTypes = new ArrayList<>();
        conditionItems = new ArrayList<>();

        // A named slot becomes a group row. An unnamed slot counts as satisfied and gets no row.
        for (int i = 0; i < sceneDetailBean.conditionDevices.size(); i++) {
            ItemScenesDevice itemScenesDevice = new ItemScenesDevice();

            if (!TextUtils.isEmpty(sceneDetailBean.conditionDevices.get(i).name)) {
                itemScenesDevice.title = sceneDetailBean.conditionDevices.get(i).name;
                itemScenesDevice.devices = new ArrayList<>();
                conditionItems.add(itemScenesDevice);
            } else {
                hasCondition = true;
            }

            // supportModes holds product IDs; a null list yields no matches.
            ArrayList<DeviceListBean.ListBean> listBeans = filterDevicesByProductIds((ArrayList<String>) sceneDetailBean.conditionDevices.get(i).supportModes);


            for (DeviceListBean.ListBean bean : listBeans) {
                ItemScenesDevice.ChildList childList = new ItemScenesDevice.ChildList();

                childList.device = bean;
                childList.title = itemScenesDevice.title;

                // Each card carries the slot's current deviceId and starts selected when its
                // device has that id, which is how merged saved choices appear pre-selected.
                childList.id = sceneDetailBean.conditionDevices.get(i).deviceId;

                //如果当前deviceId有值，需要填充上 isSelect
                if (childList.device.deviceId.equals(childList.id)) {
                    childList.isSelect = true;
                }
                // The card keeps the slot bean itself, so a later tap writes its deviceId straight
                // into sceneDetail.
                childList.conditionDevices = sceneDetailBean.conditionDevices.get(i);


                itemScenesDevice.devices.add(childList);

                hasCondition = true;
            }

            // 家中没有可用设备时，按产品ID展示占位设备
            if (listBeans.size() == 0 && sceneDetailBean.conditionDevices.get(i).supportModes != null) {
                // When no home device matches, each product ID gets a placeholder card with an
                // empty ListBean. It has no deviceName, so it is drawn locked and its clicks are
                // ignored.
                for (String supportMode : sceneDetailBean.conditionDevices.get(i).supportModes) {
                    conditionTypes.add(supportMode);

                    ItemScenesDevice.ChildList childList = new ItemScenesDevice.ChildList();

                    childList.title = sceneDetailBean.conditionDevices.get(i).name;
                    childList.id = sceneDetailBean.conditionDevices.get(i).deviceId;
                    childList.conditionDevices = sceneDetailBean.conditionDevices.get(i);

                    DeviceListBean.ListBean listBean = new DeviceListBean.ListBean();
                    childList.model = supportMode;
                    childList.device = listBean;

                    // One product-model request per placeholder; the response fills listBean in
                    // place and refreshes both adapters.
                    loadProductModel(supportMode, listBean);


                    itemScenesDevice.devices.add(childList);
                }
            }

        }

        // A scene with no condition slots counts as having its trigger side satisfied.
        if (sceneDetailBean.conditionDevices.size() == 0)
            hasCondition = true;

        //添加执行设备type
        ArrayList<String> executionTypes = new ArrayList<>();
        executionItems = new ArrayList<>();


        // Execution slots follow the same steps as the condition slots, storing executionDevices
        // references in their cards.
        for (int i = 0; i < sceneDetailBean.executionDevices.size(); i++) {
            ItemScenesDevice itemScenesDevice = new ItemScenesDevice();

            if (!TextUtils.isEmpty(sceneDetailBean.executionDevices.get(i).name)) {
                itemScenesDevice.title = sceneDetailBean.executionDevices.get(i).name;
                itemScenesDevice.devices = new ArrayList<>();
                executionItems.add(itemScenesDevice);
            } else {
                hasExecution = true;
            }


            ArrayList<DeviceListBean.ListBean> listBeans = filterDevicesByProductIds((ArrayList<String>) sceneDetailBean.executionDevices.get(i).supportModes);


            for (DeviceListBean.ListBean bean : listBeans) {
                ItemScenesDevice.ChildList childList = new ItemScenesDevice.ChildList();
                childList.device = bean;
                childList.title = itemScenesDevice.title;
                childList.id = sceneDetailBean.executionDevices.get(i).deviceId;

                //如果当前deviceId有值，需要填充上 isSelect
                if (childList.device.deviceId.equals(childList.id)) {
                    childList.isSelect = true;
                }
                childList.executionDevices = sceneDetailBean.executionDevices.get(i);


                itemScenesDevice.devices.add(childList);

                hasExecution = true;
            }

            // Placeholder cards for execution slots with no matching home device.
            if (listBeans.size() == 0 && sceneDetailBean.executionDevices.get(i).supportModes != null) {
                for (String s : sceneDetailBean.executionDevices.get(i).supportModes) {
                    executionTypes.add(s);

                    ItemScenesDevice.ChildList childList = new ItemScenesDevice.ChildList();

                    childList.title = sceneDetailBean.executionDevices.get(0).name;
                    childList.id = sceneDetailBean.executionDevices.get(i).deviceId;
                    childList.executionDevices = sceneDetailBean.executionDevices.get(i);

                    DeviceListBean.ListBean listBean = new DeviceListBean.ListBean();
                    childList.model = s;
                    childList.device = listBean;

                    loadProductModel(s, listBean);


                    itemScenesDevice.devices.add(childList);
                }

            }


        }

        // A scene with no execution slots counts as having its response side satisfied.
        if (sceneDetailBean.executionDevices.size() == 0) {
            hasExecution = true;
        }


        //标记提示
        String tipStr = "";

        // Later checks override earlier ones. With both sides missing, the combined message wins
        // and the save button is hidden.
        if (!hasCondition) {
            tipStr = "温馨提示：缺少触发设备，场景不可生效哦";
        }

        if (!hasExecution) {
            tipStr = "温馨提示：缺少响应设备，场景不可生效哦";
        }

        if (!hasCondition && !hasExecution) {
            tipStr = "温馨提示：缺少触发设备与响应设备，场景不可生效哦";
            tvRight.setVisibility(View.GONE);

        }

        // The hint is shown by default; the LAN branch below hides it for sysType 3 and 4.
        tvHint.setVisibility(View.VISIBLE);


        // Once both sides are satisfied and non-empty, the LAN tip replaces any warning. The
        // system name comes from the sysType field; 1 to 4 each set a name, and any other value
        // keeps the cooking-system default.
        if (hasCondition && sceneDetailBean.conditionDevices.size() > 0) {
            if (hasExecution && sceneDetailBean.executionDevices.size() > 0) {
                String sysName = "烹饪系统";


                switch (sysType) {
                    case 1:
                        sysName = "备餐系统";
                        break;
                    case 2:
                        sysName = "烹饪系统";
                        break;
                    case 3:
                        sysName = "清洁系统";
                        tvHint.setVisibility(View.GONE);

                        break;

                    case 4:
                        sysName = "厨房云盾";
                        tvHint.setVisibility(View.GONE);

                        break;

                }


                tipStr = "温馨提示：\n触发设备与响应设备必须连接在同一局域网下，" + sysName + "才生效哦";
            }
        }


        // Every message starts with a five-character label, so the first span covers that label
        // and the second covers the rest, both at 14sp. The length check keeps setSpan from
        // running on an empty string, where end 5 would be past its length.
        if (tipStr.length() > 0) {
            SpannableString spannableString = new SpannableString(tipStr);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(14f)), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(14f)), 5, tipStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvHint.setText(spannableString);
        }


        // With no family devices at all the scene cannot be saved, so the button is hidden.
        // deviceList has to be loaded before this point.
        if (deviceList.size() == 0)
            tvRight.setVisibility(View.GONE);

        // The adapters receive the bean so their click listeners can recompute the switch after a
        // tap.
        conditionAdapter = new ConditionGroupAdapter(this, R.layout.item_scene_device_horizontal, conditionItems, sceneDetailBean);

        // Without condition groups above it, the response section loses its top gap; the cast
        // requires clTvResponse's parent to be a LinearLayout.
        if (conditionItems == null || conditionItems.size() == 0) {

            ((LinearLayout.LayoutParams) clTvResponse.getLayoutParams()).topMargin = 0;

        }


        rvDeviceCondition.setLayoutManager(new LinearLayoutManager(mContext));
        rvDeviceCondition.setAdapter(conditionAdapter);

        actionAdapter = new ActionGroupAdapter(this, R.layout.item_scene_device_horizontal, executionItems, sceneDetailBean);
        rvDeviceAction.setLayoutManager(new LinearLayoutManager(mContext));
        rvDeviceAction.setAdapter(actionAdapter);


        // Content is revealed only after both lists have their adapters.
        clHaveData.setVisibility(View.VISIBLE);


    }


    /**
     * 根据产品ID数组，筛选出设备列表里符合的设备
     *
     * @param productModels 符合的产品ID数组
     */
    private ArrayList<DeviceListBean.ListBean> filterDevicesByProductIds(ArrayList<String> productModels) {

        // Devices are grouped in product-ID order. For IDs ["p1","p2"] and devices d1(p2), d2(p1),
        // d3(p1), the result is [d2, d3, d1]. An ID listed twice adds its devices twice, and a
        // null list returns an empty list.
        ArrayList<DeviceListBean.ListBean> deviceBeans = new ArrayList<>();

        if (productModels == null) {
            return deviceBeans;
        }

        for (String productModel : productModels) {
            for (DeviceListBean.ListBean device : deviceList) {
                if (productModel.equals(device.productId)) {
                    deviceBeans.add(device);
                }
            }
        }

        return deviceBeans;
    }

    /**
     * 查询产品的名称等信息，填充到占位设备
     */
    private void loadProductModel(String productId, DeviceListBean.ListBean deviceBean) {

        // Signed in the same sorted-map way as the other requests.
        final TreeMap<String, Object> o = new TreeMap<>();

        o.put("accessKeyId", Const.ACCESS_KEY_ID);
        o.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        o.put("timestamp", SysUtils.getTime());
        o.put("productId", productId);
        o.put("sign", SysUtils.getMD5Sign(o, Const.SIGN_SECRET));


        deviceApi.getProductModels(o).d(mLoadingConsumer).m(AndroidSchedulers.mainThread()).e(AndroidSchedulers.mainThread()).k(new ApiObserver<RespMsg<List<ProductModel>>>(mContext, mLoadingConsumer) {
            @Override
            public void onNext(RespMsg<List<ProductModel>> listRespMsg) {
                super.onNext(listRespMsg);
                // Only a 200 with a non-empty list is used. Each model whose productId equals the
                // requested one fills the placeholder's model, productKey, picUrl and a nickname
                // taken from productName.
                if (listRespMsg.code == 200 && listRespMsg.data.size() != 0) {
                    for (ProductModel productModel : listRespMsg.data) {
                        if (productId.equals(productModel.productId)) {
                            // The chained assignment also writes picUrl into the entity returned
                            // for productKey, and the same value goes to the placeholder.
                            String pictureUrl = VcooDeviceTypeList.getDeviceEntity(productModel.productKey).picUrl = productModel.picUrl;
                            deviceBean.model = productModel.model;
                            deviceBean.productKey = productModel.productKey;
                            deviceBean.nickname = productModel.productName;
                            deviceBean.picUrl = pictureUrl;

                            // The placeholder may sit in either list, so both adapters are
                            // refreshed.
                            conditionAdapter.notifyDataSetChanged();
                            actionAdapter.notifyDataSetChanged();
                        }
                    }
                }


            }
        });


    }

    private void createScene() {
        // Sends the same two shapes as updateScene, adding sysType, familyId, name and templateId
        // but no sceneSysId; when there are no execution slots, nothing is sent.
        if (sceneDetail.conditionDevices.size() > 0 && sceneDetail.executionDevices.size() > 0) {

            ScenesSystemUserCreateDetailBean beanCreate = new ScenesSystemUserCreateDetailBean();


            beanCreate.accessKeyId = Const.ACCESS_KEY_ID;
            beanCreate.accessToken = APP.getAccessToken();
            beanCreate.conditionDevices = sceneDetail.conditionDevices;
            beanCreate.executionDevices = sceneDetail.executionDevices;
            beanCreate.sysType = sceneDetail.sysType;
            beanCreate.familyId = APP.getFamilyId();


            beanCreate.name = sceneDetail.name;
            beanCreate.status = sceneDetail.status;
            beanCreate.templateId = templateId;

            beanCreate.timestamp = SysUtils.getTime();


            SortedMap<String, Object> params = BLJSON.parseObject(
                    BLJSON.toJSONString(beanCreate),
                    new com.google.gson.reflect.TypeToken<SortedMap<String, Object>>() {
                    }.getType());
            params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));


            sceneApi.createSysScene(params)
                    .d(mLoadingConsumer)
                    .m(AndroidSchedulers.mainThread())
                    .e(AndroidSchedulers.mainThread())
                    .k(new ApiObserver<RespMsg<Object>>(mContext, mLoadingConsumer) {
                        @Override
                        public void onNext(RespMsg<Object> objectRespMsg) {
                            super.onNext(objectRespMsg);

                            // On 200, the change event is handed to EventBus, a success toast is
                            // shown, cleanSceneOpen is mirrored for sysType 3, and the screen
                            // closes.
                            if (objectRespMsg.code == 200) {

                                EventBusEntity<String> notifyScenesChange = new EventBusEntity<>("Event_Vcoo_Scenes_Status_Change", "", "");
                                EventBus.getDefault().k(notifyScenesChange);

                                showResultToast("创建成功", true);


                                if (sceneDetail.sysType == 3) {
                                    if(beanCreate.status == 1){
                                        APP.cleanSceneOpen = true;
                                    }else{
                                        APP.cleanSceneOpen = false;
                                    }
                                }

                                finish();

                            }
                        }
                    });


        } else if (sceneDetail.conditionDevices.size() == 0 && sceneDetail.executionDevices.size() > 0) {

            // No condition slots: a single empty condition entry is sent, as in updateScene.
            ScenesSystemUserCreateDetailBeanNoCondition beanCreate = new ScenesSystemUserCreateDetailBeanNoCondition();


            beanCreate.accessKeyId = Const.ACCESS_KEY_ID;
            beanCreate.accessToken = APP.getAccessToken();


            ArrayList<ScenesSystemUserCreateDetailBeanNoCondition.ConditionDevicesBean> conditionDevices = new ArrayList<>();

            conditionDevices.add(new ScenesSystemUserCreateDetailBeanNoCondition.ConditionDevicesBean());


            beanCreate.conditionDevices = conditionDevices;
            beanCreate.executionDevices = sceneDetail.executionDevices;
            beanCreate.sysType = sceneDetail.sysType;
            beanCreate.familyId = APP.getFamilyId();


            beanCreate.name = sceneDetail.name;
            beanCreate.status = sceneDetail.status;
            beanCreate.templateId = templateId;

            beanCreate.timestamp = SysUtils.getTime();


            SortedMap<String, Object> params = BLJSON.parseObject(
                    BLJSON.toJSONString(beanCreate),
                    new com.google.gson.reflect.TypeToken<SortedMap<String, Object>>() {
                    }.getType());
            params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));


            sceneApi.createSysScene(params)
                    .d(mLoadingConsumer)
                    .m(AndroidSchedulers.mainThread())
                    .e(AndroidSchedulers.mainThread())
                    .k(new ApiObserver<RespMsg<Object>>(mContext, mLoadingConsumer) {
                        @Override
                        public void onNext(RespMsg<Object> objectRespMsg) {
                            super.onNext(objectRespMsg);

                            // Same success handling as the full create path.
                            if (objectRespMsg.code == 200) {

                                EventBusEntity<String> notifyScenesChange = new EventBusEntity<>("Event_Vcoo_Scenes_Status_Change", "", "");
                                EventBus.getDefault().k(notifyScenesChange);

                                showResultToast("创建成功", true);


                                if (sceneDetail.sysType == 3) {
                                    if(beanCreate.status == 1){
                                        APP.cleanSceneOpen = true;
                                    }else{
                                        APP.cleanSceneOpen = false;
                                    }
                                }

                                finish();

                            }
                        }
                    });


        }
    }


    /**
     * One row per named condition slot. Each bind gives the row a horizontal inner list of that
     * slot's device cards; activity and bean are kept for the card click listeners.
     */
    static class ConditionGroupAdapter extends BaseQuickAdapter<ItemScenesDevice, BaseViewHolder> {

        ScenesSystemDetailActivityV5 activity;
        ScenesSystemModelDetailBean bean;


        ConditionGroupAdapter(ScenesSystemDetailActivityV5 activity, int layoutResId, @Nullable List<ItemScenesDevice> data, ScenesSystemModelDetailBean bean) {
            super(layoutResId, data);
            this.activity = activity;
            this.bean = bean;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ItemScenesDevice item) {
            helper.setText(R.id.tv_title, item.title);
            RecyclerView recyclerViewDevices = (RecyclerView) helper.itemView.findViewById(R.id.recyclerViewDevices);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            recyclerViewDevices.setLayoutManager(linearLayoutManager);


            // A new inner adapter on every bind makes a recycled row show this group's cards, not
            // the group it showed before.
            ConditionDeviceAdapter conditionDeviceAdapter = new ConditionDeviceAdapter(this, R.layout.item_scene_device_device, item.devices, item);
            recyclerViewDevices.setAdapter(conditionDeviceAdapter);


        }


        /**
         * Draws the device cards of one condition group; the group item and the outer adapter are
         * kept so a click can reach the group title, the activity and the bean.
         */
        static class ConditionDeviceAdapter extends BaseQuickAdapter<ItemScenesDevice.ChildList, BaseViewHolder> {

            ItemScenesDevice device;

            ConditionGroupAdapter mAdapter;

            ConditionDeviceAdapter(ConditionGroupAdapter conditionGroupAdapter, int layoutResId, @Nullable List<ItemScenesDevice.ChildList> data, ItemScenesDevice itemScenesDevice) {
                super(layoutResId, data);
                mAdapter = conditionGroupAdapter;
                device = itemScenesDevice;
            }


            @Override
            protected void convert(final BaseViewHolder helper, final ItemScenesDevice.ChildList item) {


                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.device.productKey);
                // The label is the nickname, or the model when there is no nickname; placeholders
                // get productName as nickname once loadProductModel returns.
                helper.setText(R.id.tv_mode, TextUtils.isEmpty(item.device.nickname) ? item.device.model : item.device.nickname);

                ImageView ivPic = helper.itemView.findViewById(R.id.iv_pic);

                // Without a picture URL, the drawable of the product entity looked up by
                // productKey is used.
                if (TextUtils.isEmpty(item.device.picUrl)) {
                    ImageLoader.load(mAdapter.activity.mContext, productEntity.drawableId, ivPic);
                } else {
                    ImageLoader.load(mAdapter.activity.mContext, item.device.picUrl, ivPic);
                }


                if (item.isSelect) {
                    helper.itemView.findViewById(R.id.card_body).setBackgroundResource(R.drawable.bg_scene_card_device_selected);
                    helper.itemView.findViewById(R.id.iv_device_select).setVisibility(View.VISIBLE);
                } else {
                    helper.itemView.findViewById(R.id.card_body).setBackgroundResource(R.drawable.bg_scene_card_device);
                    helper.itemView.findViewById(R.id.iv_device_select).setVisibility(View.GONE);
                }

                // The status check below runs second and decides the final overlay. Status 1 hides
                // it at full opacity; otherwise it reads "暂无设备" (no device) when deviceName is
                // empty, or "设备已离线" (device offline), at 0.3 opacity.
                if (TextUtils.isEmpty(item.device.deviceName)) {
                    helper.itemView.findViewById(R.id.tv_device_lock).setVisibility(View.VISIBLE);
                    ivPic.setAlpha(0.3f);
                } else {
                    helper.itemView.findViewById(R.id.tv_device_lock).setVisibility(View.GONE);
                    ivPic.setAlpha(1f);
                }
                if (item.device.status != 1) {

                    if (TextUtils.isEmpty(item.device.deviceName)) {
                        helper.setText(R.id.tv_device_lock, "暂无设备");
                    } else {
                        helper.setText(R.id.tv_device_lock, "设备已离线");
                    }

                    helper.itemView.findViewById(R.id.tv_device_lock).setVisibility(View.VISIBLE);
                    ivPic.setAlpha(0.3f);
                } else {
                    helper.itemView.findViewById(R.id.tv_device_lock).setVisibility(View.GONE);
                    ivPic.setAlpha(1f);
                }

                // A new listener per bind, bound to the card drawn in this row.
                helper.itemView.setOnClickListener(new ConditionDeviceClickListener(this, item));


            }

            /**
             * Toggles a single selection within one condition group and writes the choice into the
             * slot bean.
             */
            static class ConditionDeviceClickListener implements View.OnClickListener {

                ConditionDeviceAdapter deviceAdapter;
                ItemScenesDevice.ChildList childListItem;

                ConditionDeviceClickListener(@NonNull ConditionDeviceAdapter conditionDeviceAdapter, ItemScenesDevice.ChildList item) {
                    deviceAdapter = conditionDeviceAdapter;
                    childListItem = item;
                }

                @Override
                public void onClick(View v) {

                    // Cards drawn locked (no deviceName, or status other than 1) cannot be
                    // selected.
                    if (TextUtils.isEmpty(childListItem.device.deviceName))
                        return;
                    if (childListItem.device.status != 1)
                        return;

                    List<ItemScenesDevice.ChildList> dataArrayList = deviceAdapter.getData();

                    // 同组内单选：先清除同组的选中状态
                    boolean selected = childListItem.isSelect;
                    // Tapping B while A is selected clears both and selects B, and the slot gets
                    // B's deviceId. Tapping B again clears it and sets the slot's deviceId to "".
                    for (ItemScenesDevice.ChildList childList : dataArrayList) {
                        if (childList.title.equals(deviceAdapter.device.title)) {
                            childList.isSelect = false;
                        }
                    }
                    childListItem.isSelect = !selected;

                    if (childListItem.isSelect) {
                        // The slot bean is shared with sceneDetail, so this choice is what saving
                        // sends.
                        childListItem.conditionDevices.deviceId = childListItem.device.deviceId;
                    } else {
                        childListItem.conditionDevices.deviceId = "";
                    }

                    // Clearing a slot's only selection can leave its side unsatisfied, which turns
                    // the switch off and disables it.
                    refreshSwitchState(deviceAdapter.mAdapter.activity, deviceAdapter.mAdapter.bean);


                    // Only this group's cards are redrawn.
                    deviceAdapter.notifyDataSetChanged();


                }
            }

        }

    }

    /**
     * Builds the response groups the same way ConditionGroupAdapter builds the trigger groups.
     */
    static class ActionGroupAdapter extends BaseQuickAdapter<ItemScenesDevice, BaseViewHolder> {

        ScenesSystemDetailActivityV5 activity;
        ScenesSystemModelDetailBean bean;

        ActionGroupAdapter(ScenesSystemDetailActivityV5 activity, int layoutResId, @Nullable List<ItemScenesDevice> data, ScenesSystemModelDetailBean bean) {
            super(layoutResId, data);
            this.activity = activity;
            this.bean = bean;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ItemScenesDevice item) {
            helper.setText(R.id.tv_title, item.title);
            RecyclerView recyclerViewDevices = (RecyclerView) helper.itemView.findViewById(R.id.recyclerViewDevices);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            recyclerViewDevices.setLayoutManager(linearLayoutManager);


            // A new inner adapter per bind, as in ConditionGroupAdapter.
            ActionDeviceAdapter actionDeviceAdapter = new ActionDeviceAdapter(this, R.layout.item_scene_device_device, item.devices, item);
            recyclerViewDevices.setAdapter(actionDeviceAdapter);


        }


        /**
         * Draws the device cards of one execution group with the same label, picture, selection
         * and lock rules as ConditionDeviceAdapter.
         */
        static class ActionDeviceAdapter extends BaseQuickAdapter<ItemScenesDevice.ChildList, BaseViewHolder> {

            ItemScenesDevice device;
            ActionGroupAdapter mAdapter;

            ActionDeviceAdapter(ActionGroupAdapter actionGroupAdapter, int layoutResId, @Nullable List<ItemScenesDevice.ChildList> data, ItemScenesDevice itemScenesDevice) {
                super(layoutResId, data);
                mAdapter = actionGroupAdapter;
                device = itemScenesDevice;

            }


            @Override
            protected void convert(final BaseViewHolder helper, final ItemScenesDevice.ChildList item) {


                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.device.productKey);

                helper.setText(R.id.tv_mode, TextUtils.isEmpty(item.device.nickname) ? item.device.model : item.device.nickname);


                ImageView ivPic = helper.itemView.findViewById(R.id.iv_pic);

                if (TextUtils.isEmpty(item.device.picUrl)) {
                    ImageLoader.load(mAdapter.activity.mContext, productEntity.drawableId, ivPic);
                } else {
                    ImageLoader.load(mAdapter.activity.mContext, item.device.picUrl, ivPic);
                }


                if (item.isSelect) {
                    helper.itemView.findViewById(R.id.card_body).setBackgroundResource(R.drawable.bg_scene_card_device_selected);
                    helper.itemView.findViewById(R.id.iv_device_select).setVisibility(View.VISIBLE);
                } else {
                    helper.itemView.findViewById(R.id.card_body).setBackgroundResource(R.drawable.bg_scene_card_device);
                    helper.itemView.findViewById(R.id.iv_device_select).setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(item.device.deviceName)) {
                    helper.itemView.findViewById(R.id.tv_device_lock).setVisibility(View.VISIBLE);
                    ivPic.setAlpha(0.3f);
                } else {
                    helper.itemView.findViewById(R.id.tv_device_lock).setVisibility(View.GONE);
                    ivPic.setAlpha(1f);
                }
                // Final overlay state, as for condition cards: status 1 hides it; otherwise "暂无设备"
                // or "设备已离线" depending on deviceName.
                if (item.device.status != 1) {

                    if (TextUtils.isEmpty(item.device.deviceName)) {
                        helper.setText(R.id.tv_device_lock, "暂无设备");
                    } else {
                        helper.setText(R.id.tv_device_lock, "设备已离线");
                    }

                    helper.itemView.findViewById(R.id.tv_device_lock).setVisibility(View.VISIBLE);
                    ivPic.setAlpha(0.3f);
                } else {
                    helper.itemView.findViewById(R.id.tv_device_lock).setVisibility(View.GONE);
                    ivPic.setAlpha(1f);
                }

                helper.itemView.setOnClickListener(new ActionDeviceClickListener(this, item));


            }

            /**
             * Toggles a single selection within one execution group and writes the choice into its
             * executionDevices bean.
             */
            static class ActionDeviceClickListener implements View.OnClickListener {

                ActionDeviceAdapter deviceAdapter;

                ItemScenesDevice.ChildList childListItem;

                ActionDeviceClickListener(@NonNull ActionDeviceAdapter actionDeviceAdapter, ItemScenesDevice.ChildList item) {
                    deviceAdapter = actionDeviceAdapter;
                    childListItem = item;
                }

                @Override
                public void onClick(View v) {
                    // Locked cards are not selectable.
                    if (TextUtils.isEmpty(childListItem.device.deviceName))
                        return;
                    if (childListItem.device.status != 1)
                        return;
                    List<ItemScenesDevice.ChildList> dataArrayList = deviceAdapter.getData();

                    // 同组内单选：先清除同组的选中状态
                    boolean selected = childListItem.isSelect;
                    // Same clear-then-toggle single selection as the condition cards.
                    for (ItemScenesDevice.ChildList childList : dataArrayList) {
                        if (childList.title.equals(deviceAdapter.device.title)) {
                            childList.isSelect = false;
                        }
                    }
                    childListItem.isSelect = !selected;

                    if (childListItem.isSelect) {
                        // The chosen device's id, or "" when it is deselected, goes into the
                        // shared execution slot that saving sends.
                        childListItem.executionDevices.deviceId = childListItem.device.deviceId;
                    } else {
                        childListItem.executionDevices.deviceId = "";
                    }

                    // Recomputes the switch from all slots after this change.
                    refreshSwitchState(deviceAdapter.mAdapter.activity, deviceAdapter.mAdapter.bean);

                    deviceAdapter.notifyDataSetChanged();


                }
            }

        }

    }


    private void updateSwitchState(ScenesSystemModelDetailBean bean) {


        // A side is satisfied when any of its slots has a non-empty deviceId, when it has no
        // slots, or when it has only one slot and that slot's supportModes is null.
        boolean response = false;

        for (ScenesSystemModelDetailBean.ExecutionDevicesBean executionDevices1 : bean.executionDevices) {
            if (!TextUtils.isEmpty(executionDevices1.deviceId))
                response = true;

        }

        if (bean.executionDevices.size() == 0) {
            response = true;
        } else if (bean.executionDevices.size() == 1 && bean.executionDevices.get(0).supportModes == null) {
            response = true;

        }


        boolean condition = false;
        for (ScenesSystemModelDetailBean.ConditionDevicesBean conditionDevices : bean.conditionDevices) {
            if (!TextUtils.isEmpty(conditionDevices.deviceId))
                condition = true;

        }

        if (bean.conditionDevices.size() == 0) {
            condition = true;
        } else if (bean.conditionDevices.size() == 1 && bean.conditionDevices.get(0).supportModes == null) {
            condition = true;

        }

        // With executions [{deviceId "x"}] and conditions [{deviceId ""}, {deviceId ""}], response
        // is true and condition false, so the switch is enabled, set off, then disabled again;
        // with both true it is enabled and set on.
        if (response && condition) {
            sbCheck.setEnabled(true);
            sbCheck.setOpened(true);
        } else {
            sbCheck.setEnabled(true);

            sbCheck.setOpened(false);
            sbCheck.setEnabled(false);
        }

    }

    //根据设备选中情况刷新开关状态
    private static void refreshSwitchState(ScenesSystemDetailActivityV5 activity, ScenesSystemModelDetailBean bean) {
        // Static entry point so the static nested click listeners can reach updateSwitchState
        // through the activity they store.
        activity.updateSwitchState(bean);

    }

}
