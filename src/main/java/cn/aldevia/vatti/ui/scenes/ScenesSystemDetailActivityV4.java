/*
 * Shows one system scene's trigger and response devices, lets the user pick which owned devices
 * fill each role and switch the scene on or off, then saves it as a new or updated user scene.
 * Loading runs in a fixed order: every page of the family's device list is fetched first, then the
 * scene template (and, for a saved user scene, its stored status and device IDs, merged by entry
 * name), and only then does bindScene build the two lists, because matching needs the full device
 * list. sceneDetail is the shared model: the switch listener and the row checkboxes write status
 * and deviceId straight into its entries, updateSwitchState rechecks it after each change, and the
 * save button sends it. Every request is signed by putting the sign entry last into a sorted
 * parameter map.
 */
package cn.aldevia.vatti.ui.scenes;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import cn.aldevia.vatti.bean.scenes.MultiItemScenesSystemModelDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemModelDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserCreateDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserCreateDetailBeanNoCondition;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserModifyDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserModifyDetailBeanNoCondition;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;
import com.suke.widget.SwitchButton;

import api.DeviceApi;
import api.SceneApi;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

import disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import network.ServiceFactory;

import cn.aldevia.vatti.http.ApiObserver;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;


public class ScenesSystemDetailActivityV4 extends BaseActivity {
    /**
     * Device endpoints used both for the paged device list and for product lookups on products the
     * user does not own.
     */
    private DeviceApi deviceApi2 = new ServiceFactory().create(DeviceApi.class);
    /**
     * Page to request next. It starts at 1, goes up after each successful page and goes back to 1
     * on refresh. A response that arrives while it is 1 rebuilds the device list instead of
     * appending to it.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the server. Paging stops once the collected count reaches the reported
     * total, or once a page comes back empty.
     */
    private int pageSize = 20;
    private SceneApi sceneService;
    /**
     * First template returned for this scene, later edited in place by the switch and the row
     * checkboxes. It stays null until loading finishes, and the save button does nothing while it
     * is null.
     */
    private ScenesSystemModelDetailBean sceneDetail;
    /**
     * Rows for the two lists, rebuilt on each bindScene. View type 1 is a title row, 2 a trigger
     * device row and 3 a response device row.
     */
    private ArrayList<MultiItemScenesSystemModelDetailBean> conditionItems, executionItems;
    @BindView(R.id.rvDeviceCondition)
    RecyclerView rvDeviceCondition;
    private MultipleItemQuickAdapter conditionAdapter, executionAdapter;
    @BindView(R.id.rvDeviceAction)
    RecyclerView rvDeviceAction;
    @BindView(R.id.srlMain)
    SwipeRefreshLayout srlMain;
    /**
     * Intent extras: sceneSysId names an existing user scene to fetch and update, templateId picks
     * the template to load and create from, and sceneName is the title, whose absence closes the
     * screen.
     */
    private String sceneSysId, templateId, sceneName;
    /**
     * Scene kind from the intent, 1 to 4, which picks the hint texts and the system name. It is -1
     * when the extra is absent, which falls to the default hints.
     */
    private int sysType;
    /**
     * True when editing a scene the user already saved. Loading then also merges the stored state,
     * and saving updates the scene instead of creating one.
     */
    private boolean userScene;
    @BindView(R.id.clTitlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.clHaveData)
    ConstraintLayout clHaveData;
    @BindView(R.id.tvTriggerTip)
    TextView tvTriggerTip;
    @BindView(R.id.tvResponseHint)
    TextView tvResponseHint;
    @BindView(R.id.tvResponseHint2)
    TextView tvResponseHint2;
    @BindView(R.id.clTvResponse)
    ConstraintLayout clTvResponse;
    @BindView(R.id.tvActivationConditionStr)
    TextView tvActivationConditionStr;
    @BindView(R.id.clTvCondition)
    ConstraintLayout clTvCondition;
    @BindView(R.id.constraintLayout6)
    ConstraintLayout constraintLayout6;
    @BindView(R.id.tvTakeActionStr)
    TextView tvTakeActionStr;
    @BindView(R.id.sbCheck)
    SwitchButton sbCheck;
    /**
     * Every device of the current family, gathered across all pages. Template entries are matched
     * against it by productId.
     */
    private ArrayList<DeviceListBean.ListBean> deviceList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenes_system_detail_v4;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The device list is fetched first and its last page starts the scene fetch, so nothing is
        // bound until both are in.
        loadDeviceList();
        srlMain.setOnRefreshListener(refreshListener);
        // Both lists allow pull-to-refresh only when they are empty or their first attached child
        // starts at or below the top edge, so dragging down inside a scrolled list scrolls it
        // instead of refreshing. Whichever list scrolled last sets the shared flag.
        rvDeviceAction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean top = false;
                if (recyclerView.getChildCount() == 0) {
                    top = true;
                } else {
                    top = recyclerView.getChildAt(0).getTop() >= 0;
                }
                srlMain.setEnabled(top);
            }
        });
        rvDeviceCondition.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean top = false;
                if (recyclerView.getChildCount() == 0) {
                    top = true;
                }else {
                    top = recyclerView.getChildAt(0).getTop() >= 0;
                }
                srlMain.setEnabled(top);
            }
        });
    }

    @Override
    protected void initView() {
        // Both sections stay hidden until bindScene decides, from the loaded template, whether
        // each has device entries to show.
        clTvCondition.setVisibility(View.GONE);
        clTvResponse.setVisibility(View.GONE);
        sceneService = new ServiceFactory().create(SceneApi.class);
        // An absent extra means a template the user has not saved yet, so saving will create a
        // scene.
        userScene = getIntent().getBooleanExtra("isUserScene", false);
        tvRight.setTextColor(mContext.getResources().getColor(2131099810));
        tvRight.setText("保存");
        sceneSysId = getIntent().getStringExtra("senceSysId");
        templateId = getIntent().getStringExtra("templateId");
        sceneName = getIntent().getStringExtra("name");
        tvTitle.setText(sceneName == null ? "" : sceneName);
        showSysTypeHint();
    }

    /**
     * Sets the trigger and response hint texts for the scene kind. A missing name is taken as bad
     * input: a toast is shown and the screen closes before anything else is read. Kind 3 writes
     * its text into the second response hint and makes it visible, leaving the first hint as laid
     * out. Any kind other than 1 to 4 clears both hints.
     */
    private void showSysTypeHint() {
        if (sceneName == null) {
            showShortToast("数据异常");
            finish();
            return;
        }
        // Read with the key exactly as written, including its trailing space. loadSceneDetail
        // sends the value read under the same key, and a missing extra gives -1, which takes the
        // default branch.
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

    /**
     * Pull-to-refresh restarts the whole chain from page 1. deviceList is replaced and the
     * template is fetched and bound again, so checkbox choices that were not saved are lost when
     * bindScene rebuilds from the fresh model.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            srlMain.setRefreshing(true);
            pageIndex = 1;
            loadDeviceList();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Fetches one page of the family's devices and calls itself until all pages are in. Example
     * with totalRecords 45 and pageSize 20: pages 1, 2 and 3 bring the list to 20, 40 and 45,
     * pageIndex ends at 4, and the third response starts loadSceneDetail.
     */
    private void loadDeviceList() {
        // A TreeMap keeps the keys sorted for the sign computed below.
        TreeMap<String, Object> params = new TreeMap();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
        params.put("currentPage", pageIndex + "");
        params.put("pageSize", pageSize + "");
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The sign is added after every other entry, so it is computed over all of them. A
        // parameter put after this line would be sent but not covered by the sign.
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
        deviceApi2.getDeviceList(params)
                .doOnSubscribe(pageIndex == 1 ? mDisposableConsumer : new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<DeviceListBean>>(mContext, mDisposableConsumer) {
                    @Override
                    public void onNext(RespMsg<DeviceListBean> msg) {
                        super.onNext(msg);
                        if (msg.code == 200) {
                            // Page 1 starts a fresh list, which lets a refresh replace stale
                            // devices instead of duplicating them.
                            if (pageIndex == 1) {
                                deviceList = new ArrayList<>();
                                deviceList.addAll(msg.data.list);
                            } else {
                                deviceList.addAll(msg.data.list);
                            }
                            // Incremented before the check, so the recursive call asks for the
                            // next page.
                            pageIndex++;
                            // More pages are requested only if the server reports more records
                            // than collected so far and this page was not empty, so paging also
                            // ends on an empty page even when the total is never reached.
                            if (msg.data.totalRecords > deviceList.size() && !msg.data.list.isEmpty()) {
                                loadDeviceList();
                            } else {
                                //利用最后一页判断是否全部加载完成，并进行场景接口的请求
                                loadSceneDetail();
                            }
                            // Stored app-wide after every page, so the shared copy grows page by
                            // page to the full list.
                            APP.setDeviceList(deviceList);
                        } else {
                            // A non-200 page stops the chain here: no scene is fetched and only
                            // the refresh indicator is cleared.
                            if (srlMain != null) {
                                srlMain.setRefreshing(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed page also stops the chain, and rows from an earlier load stay
                        // on screen.
                        if (srlMain != null) {
                            srlMain.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Loads the template for templateId. For a saved user scene it then fetches the stored scene
     * by sceneSysId and copies its status and per-entry deviceId onto the template before binding,
     * so the template's supportModes decide the rows and the user's picks mark which rows are
     * selected. For a template not yet saved, the first template is bound as it is.
     */
    private void loadSceneDetail() {
        if (userScene) {
            TreeMap<String, Object> params = new TreeMap();
            params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params.put("templateId", templateId);
            params.put("timestamp", SysUtils.getTime());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            // sysType is sent as a string; an absent extra sends -1.
            params.put("sysType", getIntent().getIntExtra("sysType ", -1) + "");
            params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            sceneService.getTemplateScenes(params)
                    .doOnSubscribe(mDisposableConsumer)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<ArrayList<ScenesSystemModelDetailBean>>>(mContext, mDisposableConsumer) {
                        @Override
                        public void onNext(RespMsg<ArrayList<ScenesSystemModelDetailBean>> msg) {
                            // Responses that arrive after the screen is gone are dropped before
                            // they touch any view.
                            if (!ActivityUtils.isActivityAlive(ScenesSystemDetailActivityV4.this.mContext)) {
                                return;
                            }
                            super.onNext(msg);
                            if (msg.code == 200) {
                                // Only the first template in the returned list is used; an empty
                                // list leaves sceneDetail null and nothing is bound.
                                sceneDetail = msg.data.isEmpty() ? null : msg.data.get(0);
                                if (sceneDetail != null) {
                                    //获取用户场景的状态与已选设备
                                    TreeMap<String, Object> params = new TreeMap();
                                    params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                                    params.put("sceneSysId", sceneSysId);
                                    params.put("timestamp", SysUtils.getTime());
                                    params.put("accessKeyId", Const.ACCESS_KEY_ID);
                                    params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
                                    sceneService.getUserSceneDetail(params)
                                            .doOnSubscribe(ScenesSystemDetailActivityV4.this.mDisposableConsumer)
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ApiObserver<RespMsg<ScenesSystemModelDetailBean>>(
                                                    ScenesSystemDetailActivityV4.this.mContext,
                                                    ScenesSystemDetailActivityV4.this.mDisposableConsumer) {
                                                @Override
                                                public void onNext(RespMsg<ScenesSystemModelDetailBean> msg) {
                                                    super.onNext(msg);
                                                    if (!ActivityUtils.isActivityAlive(ScenesSystemDetailActivityV4.this.mContext)) {
                                                        return;
                                                    }
                                                    // For user scenes the refresh indicator is cleared
                                                    // only here, after the second request, so it keeps
                                                    // spinning across both calls.
                                                    if (srlMain != null) {
                                                        srlMain.setRefreshing(false);
                                                    }
                                                    if (msg.code == 200) {
                                                        if (msg.data != null) {
                                                            // Only status and device IDs are taken from the
                                                            // stored scene; names and supportModes stay those of
                                                            // the template.
                                                            sceneDetail.status = msg.data.status;
                                                            //按名称将新返回的deviceId赋值给原来的数据模型
                                                            for (int i3 = 0; i3 < sceneDetail.conditionDevices.size(); i3++) {
                                                                for (ScenesSystemModelDetailBean.ConditionDevicesBean bean : msg.data.conditionDevices) {
                                                                    if (bean.name != null && bean.name.equals(sceneDetail.conditionDevices.get(i3).name)) {
                                                                        sceneDetail.conditionDevices.get(i3).deviceId = bean.deviceId;
                                                                    }
                                                                }
                                                            }
                                                            for (int i3 = 0; i3 < sceneDetail.executionDevices.size(); i3++) {
                                                                for (ScenesSystemModelDetailBean.ExecutionDevicesBean bean : msg.data.executionDevices) {
                                                                    if (bean.name != null && bean.name.equals(sceneDetail.executionDevices.get(i3).name)) {
                                                                        sceneDetail.executionDevices.get(i3).deviceId = bean.deviceId;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // If the stored scene came back without data, the
                                                        // template is still bound with its own device IDs.
                                                        if (sceneDetail != null) {
                                                            bindScene(sceneDetail);
                                                        } else {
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
            TreeMap<String, Object> params = new TreeMap();
            params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params.put("templateId", templateId);
            params.put("timestamp", SysUtils.getTime());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            params.put("sysType", getIntent().getIntExtra("sysType ", -1) + "");
            params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            sceneService.getTemplateScenes(params)
                    .doOnSubscribe(mDisposableConsumer)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<ArrayList<ScenesSystemModelDetailBean>>>(mContext, mDisposableConsumer) {
                        @Override
                        public void onNext(RespMsg<ArrayList<ScenesSystemModelDetailBean>> msg) {
                            if (!ActivityUtils.isActivityAlive(ScenesSystemDetailActivityV4.this.mContext)) {
                                return;
                            }
                            super.onNext(msg);
                            // For a template not yet saved, this one request completes loading, so
                            // the indicator stops here.
                            if (srlMain != null) {
                                srlMain.setRefreshing(false);
                            }
                            if (msg.code == 200) {
                                sceneDetail = msg.data.isEmpty() ? null : msg.data.get(0);
                                if (sceneDetail != null) {
                                    // This is the same object just stored in sceneDetail, so edits
                                    // made through the rows land in the model that is saved.
                                    bindScene(msg.data.get(0));
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Fills a placeholder device for a product the user does not own, using the returned product
     * record whose productId equals the requested one. The placeholder gets no deviceId or
     * deviceName; only its name, icon, model and productKey change. Both adapters are refreshed
     * because the caller does not say which list holds it. A failed request or an empty result
     * leaves the placeholder empty, so its row keeps showing the model string set in bindScene.
     */
    private void loadProductInfo(String productId, DeviceListBean.ListBean bean) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("productId", productId);
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
        deviceApi2.getProductInfo(params).doOnSubscribe(mDisposableConsumer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(mContext, mDisposableConsumer) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> msg) {
                        super.onNext(msg);
                        if (msg.code == 200 && msg.data.size() != 0) {
                            for (ProductModel model : msg.data) {
                                if (productId.equals(model.productId)) {
                                    // Writes the server picture into the shared entry returned for
                                    // this productKey, not only into this placeholder.
                                    VcooDeviceTypeList.getDeviceEntity(model.productKey).picUrl = model.picUrl;
                                    bean.model = productId;
                                    bean.productKey = model.productKey;
                                    bean.nickname = model.productName;
                                    bean.picUrl = model.picUrl;
                                    conditionAdapter.notifyDataSetChanged();
                                    executionAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }
                });
    }

    /**
     * 根据服务器返回的productId去匹配产品列表中相同productId的设备
     *
     * @param supportModes 支持的productId集合
     * @return 匹配到的设备
     */
    private ArrayList<DeviceListBean.ListBean> matchDevicesByProduct(ArrayList<String> supportModes) {
        // Output follows supportModes order, then device-list order within each productId, and a
        // productId listed twice adds its devices twice. deviceList is already filled at this
        // point, because bindScene runs only after paging finishes.
        ArrayList<DeviceListBean.ListBean> sceneDevices = new ArrayList<>();
        // An entry without supportModes matches nothing, so bindScene adds no owned-device rows
        // for it.
        if (supportModes == null) {
            return sceneDevices;
        }
        for (String productId : supportModes) {
            for (DeviceListBean.ListBean bean : deviceList) {
                if (productId.equals(bean.productId)) {
                    sceneDevices.add(bean);
                }
            }
        }
        return sceneDevices;
    }

    /**
     * Saves the edited sceneDetail over the user scene sceneSysId. With response entries but no
     * trigger entries, a bean holding one empty trigger entry is sent instead of the empty list;
     * with no response entries, no request is made. On success, the app-wide clean-scene flag
     * follows the saved status for kind 3, a status-change event is posted and the screen closes.
     */
    private void updateScene() {
        // Branches on the template's entry counts, not on which devices are chosen; whether
        // devices are chosen is enforced only through the switch.
        if (sceneDetail.conditionDevices.size() > 0 && sceneDetail.executionDevices.size() > 0) {
            ScenesSystemUserModifyDetailBean bean = new ScenesSystemUserModifyDetailBean();
            bean.accessKeyId = Const.ACCESS_KEY_ID;
            bean.accessToken = APP.getAccessToken();
            bean.conditionDevices = sceneDetail.conditionDevices;
            bean.executionDevices = sceneDetail.executionDevices;
            bean.status = sceneDetail.status;
            bean.sceneSysId = sceneSysId;
            bean.timestamp = SysUtils.getTime();
            // A round trip through JSON turns the bean, nested device lists included, into a
            // sorted map that can be signed like the plain requests.
            SortedMap<String, Object> params = (SortedMap<String, Object>) BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
            }.getType());
            params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            sceneService.modifyUserScene(params)
                    .doOnSubscribe(mDisposableConsumer)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<Object>>(mContext, mDisposableConsumer) {
                        @Override
                        public void onNext(RespMsg<Object> msg) {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                // Kind 3 scenes also set an app-wide flag from the status just
                                // sent.
                                if (sceneDetail.sysType == 3) {
                                    if (bean.status == 1) {
                                        APP.cleanSceneOpen = true;
                                    } else {
                                        APP.cleanSceneOpen = false;
                                    }
                                }
                                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Scenes_Status_Change", "", ""));
                                finish();
                            }
                        }
                    });

        } else if (sceneDetail.conditionDevices.size() == 0 && sceneDetail.executionDevices.size() > 0) {
            ScenesSystemUserModifyDetailBeanNoCondition bean = new ScenesSystemUserModifyDetailBeanNoCondition();
            ArrayList<ScenesSystemUserModifyDetailBeanNoCondition.ConditionDevicesBean> conditionDevices = new ArrayList<>();
            // A single default-constructed trigger entry stands in for the empty trigger list in
            // the request.
            conditionDevices.add(new ScenesSystemUserModifyDetailBeanNoCondition.ConditionDevicesBean());
            bean.accessKeyId = Const.ACCESS_KEY_ID;
            bean.accessToken = APP.getAccessToken();
            bean.conditionDevices = conditionDevices;
            bean.executionDevices = sceneDetail.executionDevices;
            bean.status = sceneDetail.status;
            bean.sceneSysId = sceneSysId;
            bean.timestamp = SysUtils.getTime();
            SortedMap<String, Object> params = (SortedMap<String, Object>) BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
            }.getType());
            params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            sceneService.modifyUserScene(params)
                    .doOnSubscribe(mDisposableConsumer)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<Object>>(mContext, mDisposableConsumer) {
                        @Override
                        public void onNext(RespMsg<Object> msg) {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                if (sceneDetail.sysType == 3) {
                                    if (bean.status == 1) {
                                        APP.cleanSceneOpen = true;
                                    } else {
                                        APP.cleanSceneOpen = false;
                                    }
                                }
                                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Scenes_Status_Change", "", ""));
                                finish();
                            }
                        }
                    });
        }

    }

    /**
     * Builds both lists from the template entries and the loaded devices, and sets the switch, the
     * section visibility and the tip text. Each entry becomes a title row (trigger side only, and
     * only when the entry has a name), then one row per owned device whose productId is in its
     * supportModes. When no owned device matches, it gets one placeholder row per supportModes
     * productId instead, filled in later by loadProductInfo. Rows keep a reference to their entry,
     * so a checkbox writes the chosen deviceId straight into the model.
     */
    private void bindScene(final ScenesSystemModelDetailBean bean) {
        // The listener copies user toggles into bean.status; onViewClicked rereads the switch
        // before saving anyway.
        sbCheck.setEnableEffect(false);
        sbCheck.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    bean.status = 1;
                } else {
                    bean.status = 0;
                }
            }
        });
        // The switch is first set from whether every needed side has a device chosen; for user
        // scenes the stored status then overrides that.
        updateSwitchState(bean);
        if (userScene) {
            // The switch is enabled just for the setChecked call and its previous enabled state is
            // put back, so the stored status is shown without changing whether the user can toggle
            // it.
            boolean enable = sbCheck.isEnabled();
            sbCheck.setEnabled(true);
            sbCheck.setChecked(bean.status == 1);
            sbCheck.setEnabled(enable);
        }
        // A side with no entries, or with a single entry without supportModes, needs no device, so
        // its section is hidden. updateSwitchState treats the same shape as already satisfied.
        if (bean.executionDevices.size() == 0 || (bean.executionDevices.size() == 1 && bean.executionDevices.get(0).supportModes == null)) {
            clTvResponse.setVisibility(View.GONE);
        } else {
            clTvResponse.setVisibility(View.VISIBLE);
        }

        if (bean.conditionDevices.size() == 0 || (bean.conditionDevices.size() == 1 && bean.conditionDevices.get(0).supportModes == null)) {
            clTvCondition.setVisibility(View.GONE);
        } else {
            clTvCondition.setVisibility(View.VISIBLE);
        }

        ArrayList<String> modelsList = new ArrayList<>();
        conditionItems = new ArrayList<>();
        // Each flag becomes 1 once its side is usable: a matched owned device, an entry with an
        // empty name, or no entries at all. A flag stays 0 when every entry has a name but no
        // owned device matches, because placeholder rows do not count.
        int conditionRight = 0, executionRight = 0;
        for (int i3 = 0; i3 < bean.conditionDevices.size(); i3++) {
            MultiItemScenesSystemModelDetailBean titleBean = new MultiItemScenesSystemModelDetailBean(1);
            if (!TextUtils.isEmpty(bean.conditionDevices.get(i3).name)) {
                titleBean.title = bean.conditionDevices.get(i3).name;
                conditionItems.add(titleBean);
            } else {
                conditionRight = 1;
            }
            ArrayList<DeviceListBean.ListBean> sceneDevices = matchDevicesByProduct((ArrayList<String>) bean.conditionDevices.get(i3).supportModes);
            for (DeviceListBean.ListBean listBean : sceneDevices) {
                MultiItemScenesSystemModelDetailBean deviceBean = new MultiItemScenesSystemModelDetailBean(2);
                deviceBean.device = listBean;
                // Device rows carry their entry's title, which the trigger checkbox uses to allow
                // one selection per title.
                deviceBean.title = titleBean.title;
                deviceBean.id = bean.conditionDevices.get(i3).deviceId;
                // The row starts selected when this owned device's ID equals the entry's stored
                // deviceId.
                if (deviceBean.device.deviceId.equals(deviceBean.id)) {
                    deviceBean.isSelect = true;
                }
                // Shared reference to the template entry: selecting this row writes the deviceId
                // into it.
                deviceBean.conditionDevices = bean.conditionDevices.get(i3);
                conditionItems.add(deviceBean);
                conditionRight = 1;
            }
            //设备不在设备列表中，获取productInfo
            if (sceneDevices.size() == 0 && bean.conditionDevices.get(i3).supportModes != null) {
                for (String supportMode : bean.conditionDevices.get(i3).supportModes) {
                    modelsList.add(supportMode);
                    MultiItemScenesSystemModelDetailBean deviceBean = new MultiItemScenesSystemModelDetailBean(2);
                    deviceBean.title = bean.conditionDevices.get(i3).name;
                    deviceBean.id = bean.conditionDevices.get(i3).deviceId;
                    deviceBean.conditionDevices = bean.conditionDevices.get(i3);
                    deviceBean.model = supportMode;
                    DeviceListBean.ListBean listBean = new DeviceListBean.ListBean();
                    deviceBean.device = listBean;
                    loadProductInfo(supportMode, listBean);
                    conditionItems.add(deviceBean);
                }
            }
        }
        if (bean.conditionDevices.size() == 0) {
            conditionRight = 1;
        }

        executionItems = new ArrayList<>();
        for (int i3 = 0; i3 < bean.executionDevices.size(); i3++) {
            // The response side adds no title rows: titleBean only supplies the title copied onto
            // device rows, and an entry with an empty name counts as usable.
            MultiItemScenesSystemModelDetailBean titleBean = new MultiItemScenesSystemModelDetailBean(1);
            if (!TextUtils.isEmpty(bean.executionDevices.get(i3).name)) {
                titleBean.title = bean.executionDevices.get(i3).name;
            } else {
                executionRight = 1;
            }
            ArrayList<DeviceListBean.ListBean> sceneDevices = matchDevicesByProduct((ArrayList<String>) bean.executionDevices.get(i3).supportModes);
            for (DeviceListBean.ListBean listBean : sceneDevices) {
                MultiItemScenesSystemModelDetailBean deviceBean = new MultiItemScenesSystemModelDetailBean(3);
                deviceBean.device = listBean;
                deviceBean.title = titleBean.title;
                deviceBean.id = bean.executionDevices.get(i3).deviceId;
                if (deviceBean.device.deviceId.equals(deviceBean.id)) {
                    deviceBean.isSelect = true;
                }
                deviceBean.executionDevices = bean.executionDevices.get(i3);
                executionItems.add(deviceBean);
                executionRight = 1;
            }
            //设备不在设备列表中，获取productInfo
            if (sceneDevices.size() == 0 && bean.executionDevices.get(i3).supportModes != null)
                for (String supportMode : bean.executionDevices.get(i3).supportModes) {
                    modelsList.add(supportMode);
                    MultiItemScenesSystemModelDetailBean deviceBean = new MultiItemScenesSystemModelDetailBean(3);
                    deviceBean.title = bean.executionDevices.get(0).name;
                    deviceBean.id = bean.executionDevices.get(i3).deviceId;
                    deviceBean.executionDevices = bean.executionDevices.get(i3);
                    DeviceListBean.ListBean listBean = new DeviceListBean.ListBean();
                    deviceBean.model = supportMode;
                    deviceBean.device = listBean;
                    loadProductInfo(supportMode, listBean);
                    executionItems.add(deviceBean);
                }
        }
        if (bean.executionDevices.size() == 0) {
            executionRight = 1;
        }

        // The tip is chosen in order: missing trigger, then missing response, which overwrites it,
        // then both missing, which also hides the save button. Example: conditionRight 0 and
        // executionRight 1 gives the missing-trigger tip; both 0 gives the combined tip.
        String hint = "";
        if (conditionRight == 0) {
            hint = "温馨提示：缺少触发设备，场景不可生效哦";
        }
        if (executionRight == 0) {
            hint = "温馨提示：缺少响应设备，场景不可生效哦";
        }
        if (conditionRight == 0 && executionRight == 0) {
            tvRight.setVisibility(View.GONE);
            hint = "温馨提示：缺少触发设备与响应设备，场景不可生效哦";
        }
        tvHint.setVisibility(View.VISIBLE);
        // Needs real entries on both sides. A side that counts as usable only because it is empty
        // does not get the network tip, and hint then stays empty.
        if (conditionRight != 0 && bean.conditionDevices.size() > 0 &&
                executionRight != 0 && bean.executionDevices.size() > 0) {
            // Name used when sysType is not 1 to 4.
            String systemName = "烹饪系统";
            switch (sysType) {
                case 1:
                    systemName = "备餐系统";
                    break;
                case 2:
                    systemName = "烹饪系统";
                    break;
                case 3:
                    systemName = "清洁系统";
                    // Kinds 3 and 4 hide the hint row even though the text below is still built
                    // and set.
                    tvHint.setVisibility(View.GONE);
                    break;
                case 4:
                    systemName = "厨房云盾";
                    tvHint.setVisibility(View.GONE);
                    break;
            }
            hint = "温馨提示：\n触发设备与响应设备必须连接在同一局域网下，" + systemName + "才生效哦";
        }
        // Both spans use 14sp, one over the first five characters (the tip prefix) and one over
        // the rest. An empty hint leaves the text view's current text in place.
        if (hint.length() > 0) {
            SpannableString styledText = new SpannableString(hint);
            styledText.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(14)), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            styledText.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(14)), 5, hint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvHint.setText(styledText);
        }
        //用户没有设备，不显示右上角
        if (deviceList.size() == 0) {
            tvRight.setVisibility(View.GONE);
        }

        // Fresh adapters are attached on every bind, so the rows built above replace the previous
        // lists after a refresh.
        rvDeviceCondition.setLayoutManager(new LinearLayoutManager(mContext));
        new MultipleItemQuickAdapter(conditionItems);
        conditionAdapter = new MultipleItemQuickAdapter(conditionItems);
        rvDeviceCondition.setAdapter(conditionAdapter);

        rvDeviceAction.setLayoutManager(new LinearLayoutManager(mContext));
        executionAdapter = new MultipleItemQuickAdapter(executionItems);
        rvDeviceAction.setAdapter(executionAdapter);

        // Content is shown once both lists are built.
        clHaveData.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a user scene from the edited template, sending the kind, family, name, status and
     * templateId together with the chosen devices. It has the same shape as updateScene: a
     * placeholder trigger entry when the template has response entries but no triggers, and no
     * request at all when it has no response entries. On success it posts the status-change event,
     * shows a success toast, updates the clean-scene flag for kind 3 and closes.
     */
    private void createScene() {
        if (sceneDetail.conditionDevices.size() > 0 && sceneDetail.executionDevices.size() > 0) {
            ScenesSystemUserCreateDetailBean bean = new ScenesSystemUserCreateDetailBean();
            bean.accessKeyId = Const.ACCESS_KEY_ID;
            bean.accessToken = APP.getAccessToken();
            bean.conditionDevices = sceneDetail.conditionDevices;
            bean.executionDevices = sceneDetail.executionDevices;
            bean.sysType = sceneDetail.sysType;
            bean.familyId = APP.getFamilyId();
            bean.name = sceneDetail.name;
            bean.status = sceneDetail.status;
            bean.templateId = templateId;
            bean.timestamp = SysUtils.getTime();
            SortedMap<String, Object> params = (SortedMap<String, Object>) BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
            }.getType());
            params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            sceneService.createUserScene(params)
                    .doOnSubscribe(mDisposableConsumer)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<Object>>(mContext, mDisposableConsumer) {
                        @Override
                        public void onNext(RespMsg<Object> msg) {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Scenes_Status_Change", "", ""));
                                showTipToast("创建成功", true);
                                if (sceneDetail.sysType == 3) {
                                    if (bean.status == 1) {
                                        APP.cleanSceneOpen = true;
                                    } else {
                                        APP.cleanSceneOpen = false;
                                    }
                                }
                                finish();
                            }
                        }
                    });

        } else if (sceneDetail.conditionDevices.size() == 0 && sceneDetail.executionDevices.size() > 0) {
            ScenesSystemUserCreateDetailBeanNoCondition bean = new ScenesSystemUserCreateDetailBeanNoCondition();
            bean.accessKeyId = Const.ACCESS_KEY_ID;
            bean.accessToken = APP.getAccessToken();
            ArrayList<ScenesSystemUserCreateDetailBeanNoCondition.ConditionDevicesBean> conditionDevices = new ArrayList<>();
            conditionDevices.add(new ScenesSystemUserCreateDetailBeanNoCondition.ConditionDevicesBean());
            bean.conditionDevices = conditionDevices;
            bean.executionDevices = sceneDetail.executionDevices;
            bean.sysType = sceneDetail.sysType;
            bean.familyId = APP.getFamilyId();
            bean.name = sceneDetail.name;
            bean.status = sceneDetail.status;
            bean.templateId = templateId;
            bean.timestamp = SysUtils.getTime();
            SortedMap<String, Object> params = (SortedMap<String, Object>) BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
            }.getType());
            params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            sceneService.createUserScene(params)
                    .doOnSubscribe(mDisposableConsumer)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<Object>>(mContext, mDisposableConsumer) {
                        @Override
                        public void onNext(RespMsg<Object> msg) {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Scenes_Status_Change", "", ""));
                                showTipToast("创建成功", true);
                                if (sceneDetail.sysType == 3) {
                                    if (bean.status == 1) {
                                        APP.cleanSceneOpen = true;
                                    } else {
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
     * Adapter shared by both lists. Type 1 rows use the title layout, and types 2 and 3 share the
     * product row layout.
     */
    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultiItemScenesSystemModelDetailBean, BaseViewHolder> {

        public MultipleItemQuickAdapter(List<MultiItemScenesSystemModelDetailBean> data) {
            super(data);
            addItemType(1, R.layout.layout_scenes_system_detail);
            addItemType(2, R.layout.item_product);
            addItemType(3, R.layout.item_product);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemScenesSystemModelDetailBean item) {
            // Java matches case labels regardless of their order, so type 2 (trigger) rows take
            // case 2 and only type 3 (response) rows reach default.
            switch (helper.getItemViewType()) {
                case 1:
                    TextView tvTitle = helper.itemView.findViewById(R.id.tvTitle);
                    tvTitle.setText(item.title);
                    break;
                default: {
                    TextView tvName = helper.itemView.findViewById(R.id.deviceName);
                    ImageView ivIcon = helper.itemView.findViewById(R.id.ivIcon);
                    CheckBox checkBox = helper.itemView.findViewById(R.id.cbSelect);
                    // The name comes from the device nickname, falling back to the product-type
                    // name for its productKey.
                    VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(item.device.productKey);
                    tvName.setText(TextUtils.isEmpty(item.device.nickname) ? entity.mDeviceName : item.device.nickname);
                    //没有productKey时显示型号
                    if (TextUtils.isEmpty(item.device.productKey)) {
                        tvName.setText(item.model);
                    }
                    // A response row without a deviceName, which includes every placeholder, shows
                    // as offline with no checkbox, so it cannot be chosen.
                    if (TextUtils.isEmpty(item.device.deviceName)) {
                        helper.itemView.findViewById(R.id.tvOffline).setVisibility(View.VISIBLE);
                        checkBox.setVisibility(View.GONE);
                    } else {
                        helper.itemView.findViewById(R.id.tvOffline).setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(item.device.picUrl)) {
                        VcooDeviceTypeList.ProductEntity product = VcooDeviceTypeList.getDeviceEntity(item.device.productKey);
                        ImageLoader.loadResource(ScenesSystemDetailActivityV4.this.mContext, product.drawableId, ivIcon);
                    } else {
                        ImageLoader.loadUrl(ScenesSystemDetailActivityV4.this.mContext, item.device.picUrl, ivIcon);
                    }
                    checkBox.setChecked(item.isSelect);
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Response selection is single across the whole list: every row is
                            // cleared and every entry's deviceId blanked before the clicked row is
                            // applied. Example: with rows for devices P and Q, checking Q after P
                            // leaves only Q selected, and Q's entry holds Q's deviceId while P's
                            // entry holds an empty one.
                            for (MultiItemScenesSystemModelDetailBean bean : getData()) {
                                bean.isSelect = false;
                                if (bean.executionDevices != null) {
                                    bean.executionDevices.deviceId = "";
                                }
                            }
                            item.isSelect = checkBox.isChecked();
                            if (item.isSelect) {
                                item.executionDevices.deviceId = item.device.deviceId;
                            } else {
                                item.executionDevices.deviceId = "";
                            }
                            // Rechecks whether both sides have a device, so the switch is either
                            // allowed or locked off, then redraws every row to show the cleared
                            // boxes.
                            updateSwitchState(sceneDetail);
                            notifyDataSetChanged();
                        }
                    });
                    break;
                }
                case 2: {
                    TextView tvName = helper.itemView.findViewById(R.id.deviceName);
                    ImageView ivIcon = helper.itemView.findViewById(R.id.ivIcon);
                    CheckBox checkBox = helper.itemView.findViewById(R.id.cbSelect);
                    VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(item.device.productKey);
                    tvName.setText(TextUtils.isEmpty(item.device.nickname) ? entity.mDeviceName : item.device.nickname);
                    //没有productKey时显示型号并隐藏选择框
                    if (TextUtils.isEmpty(item.device.productKey)) {
                        helper.itemView.findViewById(R.id.tvOffline).setVisibility(View.VISIBLE);
                        checkBox.setVisibility(View.GONE);
                        tvName.setText(item.model);
                    } else {
                        helper.itemView.findViewById(R.id.tvOffline).setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(item.device.picUrl)) {
                        VcooDeviceTypeList.ProductEntity product = VcooDeviceTypeList.getDeviceEntity(item.device.productKey);
                        ImageLoader.loadResource(ScenesSystemDetailActivityV4.this.mContext, product.drawableId, ivIcon);
                    } else {
                        ImageLoader.loadUrl(ScenesSystemDetailActivityV4.this.mContext, item.device.picUrl, ivIcon);
                    }
                    checkBox.setChecked(item.isSelect);
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Trigger selection is single per title: rows sharing the clicked
                            // row's title are unselected, and other entries keep their choice.
                            // Rows of one entry share its bean, so writing the clicked row's
                            // deviceId below replaces that entry's previous choice.
                            for (MultiItemScenesSystemModelDetailBean bean : getData()) {
                                if (TextUtils.equals(bean.title, item.title)) {
                                    bean.isSelect = false;
                                }
                            }
                            item.isSelect = checkBox.isChecked();
                            if (item.isSelect) {
                                item.conditionDevices.deviceId = item.device.deviceId;
                            } else {
                                item.conditionDevices.deviceId = "";
                            }
                            updateSwitchState(sceneDetail);
                            notifyDataSetChanged();
                        }
                    });
                    break;
                }
            }
        }
    }

    /**
     * Decides whether the scene may be on. Each side passes if any of its entries has a nonempty
     * deviceId, or if it has no entries or a single entry without supportModes. Example: response
     * entries with deviceIds "" and "d1" pass; if every trigger entry has "", the trigger side
     * fails and the switch is forced off and disabled. When both sides pass, the switch is enabled
     * and turned on.
     */
    private void updateSwitchState(ScenesSystemModelDetailBean bean) {
        boolean executionRight = false;
        for (ScenesSystemModelDetailBean.ExecutionDevicesBean executionDevicesBean : bean.executionDevices) {
            if (!TextUtils.isEmpty(executionDevicesBean.deviceId)) {
                executionRight = true;
                break;
            }
        }
        if (bean.executionDevices.size() == 0 || (bean.executionDevices.size() == 1 && bean.executionDevices.get(0).supportModes == null)) {
            executionRight = true;
        }
        boolean conditionRight = false;
        for (ScenesSystemModelDetailBean.ConditionDevicesBean conditionDevicesBean : bean.conditionDevices) {
            if (!TextUtils.isEmpty(conditionDevicesBean.deviceId)) {
                conditionRight = true;
                break;
            }
        }
        if (bean.conditionDevices.size() == 0 || (bean.conditionDevices.size() == 1 && bean.conditionDevices.get(0).supportModes == null)) {
            conditionRight = true;
        }

        if (executionRight && conditionRight) {
            sbCheck.setEnabled(true);
            sbCheck.setChecked(true);
        } else {
            // Enabled only long enough to uncheck it, then disabled, so the user cannot turn on a
            // scene that is missing a device.
            sbCheck.setEnabled(true);
            sbCheck.setChecked(false);
            sbCheck.setEnabled(false);
        }
    }

    /**
     * Reloads everything when a scene or one-key status change is posted, as long as the screen is
     * still alive. Exceptions, such as one from a null tag, are printed rather than thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Scenes_Status_Change") || event.tag.equals("Event_Vcoo_OneKey_Status_Change")) {
                if (ActivityUtils.isActivityAlive(mContext)) {
                    refreshListener.onRefresh();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save button: takes the status from the switch and saves, asking first when the scene is
     * being saved as off. The dialog text names the system for kinds 1 to 3; any other kind, 4
     * included, gets the default wording.
     */
    @OnClick(R.id.tvRight)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // Nothing is loaded yet, so there is nothing to save.
                if (sceneDetail == null) {
                    break;
                }
                // The switch decides the status at save time, overriding whatever the listener or
                // the merge left in status.
                sceneDetail.status = sbCheck.isChecked() ? 1 : 0;
                if (sceneDetail.status == 0) {
                    NormalMsgDialog mMsgDialog = new NormalMsgDialog(mContext);
                    mMsgDialog.tvTitle.setText("是否保存当前设置？");
                    String context = "保存后，厨房云盾不再自动执行";
                    switch (sceneDetail.sysType) {
                        case 1:
                            context = "保存后，备餐系统将不再自动执行";
                            break;
                        case 2:
                            context = "保存后，烹饪系统将不再自动执行";
                            break;
                        case 3:
                            context = "保存后，清洁系统将不再自动执行";
                            break;
                        case 4:
                            context = "保存后，厨房云盾不再自动执行";
                            break;
                    }
                    mMsgDialog.tvContent.setText(context);
                    mMsgDialog.tvLeft.setText("取消");
                    mMsgDialog.tvRight.setText("保存");
                    mMsgDialog.setPopupGravity(Gravity.CENTER);
                    mMsgDialog.showPopupWindow();
                    // Confirming saves with the status already set to 0; the switch is not read
                    // again here.
                    mMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (userScene) {
                                updateScene();
                            } else {
                                createScene();
                            }
                        }
                    });
                } else {
                    if (userScene) {
                        updateScene();
                    } else {
                        createScene();
                    }
                }
                break;
        }
    }

    /**
     * Spacing by column: the first column gets the full spacing on its left and half on its right,
     * the last column the reverse, and middle columns half on each side. Example with spanCount 3
     * and spacing 20: position 0 gets left 20 and right 10, position 1 gets 10 and 10, and
     * position 2 gets left 10 and right 20.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildPosition(view) % spanCount == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (parent.getChildPosition(view) % spanCount == spanCount - 1) {
                outRect.right = spacing;
                outRect.left = spacing / 2;
            } else {
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
        }
    }
}
