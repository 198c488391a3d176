/*
 * Lets the user choose which of the family's devices a one-key scene will act on, then either
 * creates a new scene or modifies an existing one. initView reads the intent extras and initData
 * starts loadDeviceList, which fetches the device list 20 records per page and calls itself until
 * every record is in. For an existing user scene, loadOneKeyUser then fetches the scene's actions.
 * bindDeviceChecks pre-checks the devices those actions name and shows a checkable list, or shows
 * a read-only product list when there are no devices. The save button goes through a confirm
 * dialog to createOneKeyAction or modifyOneKeyAction, and each builds a signed request with one
 * buildDeviceCommand command per checked device. The state they share is the devices list: the
 * checkboxes write its isCheck flags and the save methods read them.
 */
package cn.aldevia.vatti.ui.scenes;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.aldevia.vatti.bean.scenes.OneKeyActionBean;
import cn.aldevia.vatti.bean.scenes.OneKeyActionModifyBean;
import cn.aldevia.vatti.bean.scenes.OneKeyUserListBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import cn.aldevia.vatti.http.ApiObserver;

import api.DeviceApi2;
import api.SceneApi;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import disposables.Disposable;

import network.ServiceFactory;


import functions.Consumer;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ScenesSystemOneKeyDetailActivityV2 extends BaseActivity {
    /********************************************************************************************
     * 一键详情
     */
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_responseHint)
    TextView tvResponseHint;
    @BindView(R.id.tv_tastActionStr)
    TextView tvTakeActionStr;
    @BindView(R.id.cl_haveData)
    ConstraintLayout clHaveData;
    @BindView(R.id.rv_deviceAction)
    RecyclerView rvDeviceAction;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;

    /**
     * Id of the scene being edited; it is sent as sceneId when loading details and as id when
     * modifying, and is not used by the create path.
     */
    private String oneKeyId;
    /**
     * Read from the "isUserScene" extra; when true, loading the devices continues into
     * loadOneKeyUser, and save modifies the scene instead of creating one.
     */
    private boolean isUserScene;
    /**
     * Scene details returned by loadOneKeyUser; null until that call succeeds with data, and
     * bindDeviceChecks pre-checks devices only when it is set.
     */
    private OneKeyUserListBean oneKeyUser;
    private String sceneName;
    private SceneApi sceneService;
    /**
     * Unlike deviceService, sceneService is assigned only in initView, so every call through it
     * relies on initView having run first.
     */
    private DeviceApi2 deviceService = new ServiceFactory().create(DeviceApi2.class);
    /**
     * templateId and sysType are sent only by createOneKeyAction; sysType is -1 when the intent
     * carries no "sysType" extra.
     */
    private String templateId;
    private int sysType;

    /**
     * The name goes into both the create and the modify request, so a missing "name" extra shows a
     * toast and closes the screen; the title is already set to empty by then.
     */
    private void validateSceneName() {
        if (sceneName == null) {
            showShortToast("数据异常");
            finish();
        }
    }

    private BaseQuickAdapter<ProductModel, BaseViewHolder> productAdapter;

    /**
     * Used when the family has no devices: it replaces the list's layout manager and adapter with
     * product rows that have no checkbox, so nothing can be selected for saving.
     */
    private void showProductList(List<ProductModel> data) {
        rvDeviceAction.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.item_product, data) {

            @Override
            protected void convert(BaseViewHolder helper, ProductModel item) {
                ImageView iv = helper.itemView.findViewById(R.id.iv_image);
                TextView tv = helper.itemView.findViewById(R.id.tv_name);
                helper.itemView.findViewById(R.id.cb_check).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.tv_status).setVisibility(View.VISIBLE);

                // A product without a picture URL gets the bundled default device image.
                if (TextUtils.isEmpty(item.picUrl)) {
                    ImageLoader.loadImage(ScenesSystemOneKeyDetailActivityV2.this.context, R.mipmap.defult_device_img, iv);
                } else {
                    ImageLoader.loadImage(ScenesSystemOneKeyDetailActivityV2.this.context, item.picUrl, iv);
                }
                tv.setText(item.productName);
            }
        };
        rvDeviceAction.setAdapter(productAdapter);
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;// 间距
        private int spanCount;// 列数

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int childPosition = parent.getChildPosition(view);
            if (childPosition % spanCount == 0) {
                //左边的
                outRect.right = spacing / 2;
                outRect.left = spacing;
            } else if (parent.getChildPosition(view) % spanCount == spanCount - 1) {
                //右边的
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
        }
    }

    /**
     * Page size is fixed at 20; currentPage is the next page to request, starting at 1,
     * incremented after each successful page and reset to 1 by a refresh.
     */
    private int pageSize = 20;
    private int currentPage = 1;
    /**
     * Devices collected across all pages; stays null until the first page succeeds, which is why
     * both confirm methods return early on null.
     */
    private ArrayList<DeviceListBean.ListBean> devices;
    private BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;
    /**
     * Resets paging to page 1 so the list is rebuilt from scratch instead of appended to;
     * onDataOrStatusChange also calls this listener directly.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            srlMain.setRefreshing(true);
            currentPage = 1;
            loadDeviceList();
        }
    };

    /**
     * These static helpers take the activity as an argument; the anonymous observers and listeners
     * below use them to reach the activity's private fields and methods.
     */
    static void invokeCreateOneKey(ScenesSystemOneKeyDetailActivityV2 thiz) {
        thiz.createOneKeyAction();
    }

    static void invokeModifyOneKey(ScenesSystemOneKeyDetailActivityV2 thiz) {
        thiz.modifyOneKeyAction();
    }

    /**
     * Does nothing until devices have loaded. With no device checked it creates the scene at once
     * with an empty action list; otherwise the dialog warns that the checked devices will be
     * switched off when run, and only its right button goes on to create.
     */
    private void confirmSaveCreate() {
        if (devices == null) {
            return;
        }
        ArrayList<String> deviceCheckIds = new ArrayList<>();
        for (DeviceListBean.ListBean bean : devices) {
            if (bean.isCheck) {
                deviceCheckIds.add(bean.deviceId);
            }
        }
        if (deviceCheckIds.size() == 0) {
            createOneKeyAction();
        } else {
            NormalMsgDialog normalMsgDialog = new NormalMsgDialog(context);
            normalMsgDialog.tvTitle.setText("是否保存当前设置？");
            normalMsgDialog.tvContent.setText("保存后，点击【执行】按钮，选中的设备将自动关机");
            normalMsgDialog.tvLeft.setText("取消");
            normalMsgDialog.tvRight.setText("保存");
            normalMsgDialog.setPopupGravity(Gravity.CENTER);
            normalMsgDialog.showPopupWindow();
            normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    invokeCreateOneKey(ScenesSystemOneKeyDetailActivityV2.this);
                }
            });
        }
    }

    static boolean isUserScene(ScenesSystemOneKeyDetailActivityV2 thiz) {
        return thiz.isUserScene;
    }

    static int getCurrentPage(ScenesSystemOneKeyDetailActivityV2 thiz) {
        return thiz.currentPage;
    }

    static ArrayList getDevices(ScenesSystemOneKeyDetailActivityV2 thiz) {
        return thiz.devices;
    }

    static void setDevices(ScenesSystemOneKeyDetailActivityV2 thiz, ArrayList devices) {
        thiz.devices = devices;
    }

    static void setCurrentPage(ScenesSystemOneKeyDetailActivityV2 thiz, int currentPage) {
        thiz.currentPage = currentPage;
    }

    static void invokeLoadDevices(ScenesSystemOneKeyDetailActivityV2 thiz) {
        thiz.loadDeviceList();
    }

    static void invokeLoadOneKeyUser(ScenesSystemOneKeyDetailActivityV2 thiz) {
        thiz.loadOneKeyUser();
    }

    /**
     * Builds the create request with one action per checked device, in list order. Example: if two
     * devices are checked and neither product key matches a branch in buildDeviceCommand, both
     * actions carry the command {"powerStat":"0"}.
     */
    private void createOneKeyAction() {
        OneKeyActionBean bean = new OneKeyActionBean();
        bean.accessKeyId = Const.ACCESS_KEY_ID;
        bean.accessToken = APP.getAccessToken();
        bean.familyId = APP.getFamilyId();
        bean.name = sceneName;
        bean.sysType = sysType;
        bean.templateId = templateId;
        bean.timestamp = SysUtils.getTime();
        bean.oneKeyActions = new ArrayList<>();
        for (DeviceListBean.ListBean it : devices) {
            if (it.isCheck) {
                OneKeyActionBean.OneKeyAction action = new OneKeyActionBean.OneKeyAction();
                action.deviceId = it.deviceId;
                action.command = buildDeviceCommand(it);
                bean.oneKeyActions.add(action);
            }
        }
        // Turning the bean into JSON and back gives a SortedMap of all its fields in key order,
        // the same form as the TreeMaps built by hand in the load methods, which is what
        // getMD5Sign is given.
        SortedMap<String, Object> treeMap = BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        // The signature is computed over the map before "sign" is put into it, so the sign field
        // is not part of the signed content.
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_SECRET));
        sceneService.addOneKey(treeMap).doOnSubscribe(loadingConsumer).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<Object>>(context, loadingConsumer) {
            @Override
            public void onNext(RespMsg<Object> respMsg) {
                super.onNext(respMsg);
                // Only code 200 posts the OneKey status event (the tag onDataOrStatusChange reacts
                // to), shows the toast and closes the screen; with any other code the screen stays
                // open.
                if (respMsg.code == 200) {
                    EventBus.getDefault().post(new EventBusEntity<String>("Event_Vcoo_OneKey_Status_Change", "", ""));
                    showResultToast("创建成功", true);
                    finish();
                }
            }
        });
    }

    /**
     * Requests page currentPage and chains the next page from onNext. Only page 1 shows the
     * loading dialog; later pages subscribe with an empty consumer. Example with totalRecords 45:
     * page 1 gives 20 (20 < 45, continue), page 2 gives 40 (continue), page 3 adds 5, making 45,
     * so paging stops.
     */
    private void loadDeviceList() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Token and family id come from SharedPreferences here, while the create and modify
        // requests take them from the APP getters.
        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        treeMap.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
        treeMap.put("currentPage", "" + currentPage);
        treeMap.put("pageSize", "" + pageSize);
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        // "sign" is put in last so it is computed over the other five entries.
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_SECRET));
        deviceService.getDeviceList(treeMap).doOnSubscribe(currentPage == 1 ? loadingConsumer : new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                //非首页加载时不显示加载框
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<DeviceListBean>>(context, loadingConsumer) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed page stops the refresh spinner, and paging stops there, keeping
                // whatever pages had already arrived.
                if (srlMain != null) {
                    srlMain.setRefreshing(false);
                }
            }

            @Override
            public void onNext(RespMsg<DeviceListBean> respMsg) {
                super.onNext(respMsg);
                if (respMsg.code == 200) {
                    //设置数据
                    if (getCurrentPage(ScenesSystemOneKeyDetailActivityV2.this) == 1) {
                        setDevices(ScenesSystemOneKeyDetailActivityV2.this, new ArrayList<>());
                        getDevices(ScenesSystemOneKeyDetailActivityV2.this).addAll(respMsg.data.list);
                    } else {
                        getDevices(ScenesSystemOneKeyDetailActivityV2.this).addAll(respMsg.data.list);
                    }
                    setCurrentPage(ScenesSystemOneKeyDetailActivityV2.this, getCurrentPage(ScenesSystemOneKeyDetailActivityV2.this) + 1);
                    //数据较多，继续请求
                    if (respMsg.data.totalRecords > getDevices(ScenesSystemOneKeyDetailActivityV2.this).size() && !respMsg.data.list.isEmpty()) {
                        invokeLoadDevices(ScenesSystemOneKeyDetailActivityV2.this);
                    } else {
                        // When paging ends, the edit path hands off to loadOneKeyUser, which stops
                        // the spinner and binds checks itself; otherwise both happen here.
                        if (isUserScene(ScenesSystemOneKeyDetailActivityV2.this)) {
                            invokeLoadOneKeyUser(ScenesSystemOneKeyDetailActivityV2.this);
                        } else {
                            if (srlMain != null) {
                                srlMain.setRefreshing(false);
                            }
                            bindDeviceChecks();
                        }
                    }
                    // The app-wide list is set after every successful page, not only the last one,
                    // so in between it holds only the pages received so far.
                    APP.setDeviceList(getDevices(ScenesSystemOneKeyDetailActivityV2.this));
                } else {
                    // A non-200 code stops the spinner and ends paging without binding the list.
                    if (srlMain != null) {
                        srlMain.setRefreshing(false);
                    }
                }
            }
        });
    }

    /**
     * 加载品类列表
     */
    private void loadProductList() {
        // Requests products with an empty keyword; the product list is shown only when the
        // response holds at least one product.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("keyword", "");
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_SECRET));
        deviceService.getProductList(treeMap)
                .doOnSubscribe(loadingConsumer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(context, loadingConsumer) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            if (respMsg.data.size() != 0) {
                                showProductList(respMsg.data);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the scene named by oneKeyId. Any onNext stops the spinner, whatever the code. With
     * code 200 and null data, oneKeyUser keeps its previous value, but bindDeviceChecks still runs
     * so the device list appears.
     */
    private void loadOneKeyUser() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("familyId", APP.getFamilyId());
        treeMap.put("sceneId", oneKeyId);
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_SECRET));
        sceneService.getOneKeyDetail(treeMap).doOnSubscribe(loadingConsumer).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<OneKeyUserListBean>>(context, loadingConsumer) {
            @Override
            public void onNext(RespMsg<OneKeyUserListBean> respMsg) {
                super.onNext(respMsg);
                if (srlMain != null) {
                    srlMain.setRefreshing(false);
                }
                if (respMsg.code == 200) {
                    if (respMsg.data != null) {
                        setOneKeyUser(ScenesSystemOneKeyDetailActivityV2.this, respMsg.data);
                    }
                    bindDeviceChecks();
                }
            }
        });
    }

    /**
     * Static setter so the observer in loadOneKeyUser can store the scene details.
     */
    static void setOneKeyUser(ScenesSystemOneKeyDetailActivityV2 thiz, OneKeyUserListBean bean) {
        thiz.oneKeyUser = bean;
    }

    /**
     * 一键取指令
     */
    public static String buildDeviceCommand(final DeviceListBean.ListBean item) {
        String command = "";
        AbstractMap<String, Object> paramsMap = new LinkedHashMap<>();
        if (Const.Vatti.ProductKeys.BURNER_PW_PRODUCT.equals(item.productKey)) {
            paramsMap.put("rBStat", "0");
            paramsMap.put("pwStat", "0");
            paramsMap.put("lBStat", "0");
        } else if (Const.Vatti.ProductKeys.MODE_POWER_PRODUCT_1.equals(item.productKey)
                || Const.Vatti.ProductKeys.MODE_POWER_PRODUCT_2.equals(item.productKey)) {
            paramsMap.put("devMode", "1");
            paramsMap.put("powerStat", "0");
        } else if (Const.Vatti.ProductKeys.POWER_ONLY_PRODUCT_1.equals(item.productKey)
                || Const.Vatti.ProductKeys.POWER_ONLY_PRODUCT_2.equals(item.productKey)
                || Const.Vatti.ProductKeys.POWER_ONLY_PRODUCT_3.equals(item.productKey)) {
            paramsMap.put("powerStat", "0");
        } else if (Const.Vatti.ProductKeys.LIGHT_WIND_PRODUCT_1.equals(item.productKey)) {
            paramsMap.put("lightStat", "0");
            paramsMap.put("powerStat", "0");
            paramsMap.put("devStat", "0");
            paramsMap.put("wGear", "0");
        } else if (Const.Vatti.ProductKeys.CONTROL_CMD_PRODUCT_1.equals(item.productKey)
                || Const.Vatti.ProductKeys.CONTROL_CMD_PRODUCT_2.equals(item.productKey)
                || "1607d2b688d41f411607d2b688d47a01".equals(item.productKey)) {
            paramsMap.put("control_cmd", "2");
            paramsMap.put("dev_statu", "1");
        } else if ("1607d2b7372e1f411607d2b7372ec601".equals(item.productKey)) {
            paramsMap.put("dev_mode", "1");
            paramsMap.put("power_status", "0");
        } else if ("169c56b63ecb07d1169c56b63ecb7601".equals(item.productKey)
                || "1607d2b8ca871f411607d2b8ca870a01".equals(item.productKey)
                || "1607d2b87dac1f411607d2b87dac9001".equals(item.productKey)) {
            paramsMap.put("function_switch", "0");
        } else if ("1607d2b86b451f411607d2b86b45ce01".equals(item.productKey)
                || "1607d2ba382d1f411607d2ba382d9c01".equals(item.productKey)
                || "1607d2bac9ae1f411607d2bac9ae2a01".equals(item.productKey)
                || "1607d2bbd16e1f411607d2bbd16eea01".equals(item.productKey)) {
            paramsMap.put("Device_control", "0");
            paramsMap.put("Work_state", "1");
        } else if (Const.Vatti.ProductKeys.POWER_ONLY_PRODUCT_4.equals(item.productKey)) {
            paramsMap.put("powerStat", "0");
        } else if (Const.Vatti.ProductKeys.POWER_ONLY_PRODUCT_5.equals(item.productKey)) {
            paramsMap.put("powerStat", "0");
        } else if (Const.Vatti.ProductKeys.POWER_ONLY_PRODUCT_6.equals(item.productKey)) {
            paramsMap.put("powerStat", "0");
        } else if (Const.Vatti.ProductKeys.LIGHT_WIND_PRODUCT_2.equals(item.productKey)) {
            paramsMap.put("lightStat", "0");
            paramsMap.put("powerStat", "0");
            paramsMap.put("devStat", "0");
            paramsMap.put("wGear", "0");
        } else if (Const.Vatti.ProductKeys.MODE_POWER_PRODUCT_3.equals(item.productKey)) {
            paramsMap.put("devMode", "1");
            paramsMap.put("powerStat", "0");
        } else if (Const.Vatti.ProductKeys.BURNER_POWER_PRODUCT.equals(item.productKey)) {
            paramsMap.put("rBStat", "0");
            paramsMap.put("powerStat", "0");
            paramsMap.put("lBStat", "0");
        } else if (Const.Vatti.ProductKeys.POWER_ONLY_PRODUCT_7.equals(item.productKey)
                || Const.Vatti.ProductKeys.POWER_ONLY_PRODUCT_8.equals(item.productKey)
                || Const.Vatti.ProductKeys.POWER_ONLY_PRODUCT_9.equals(item.productKey)) {
            paramsMap.put("powerStat", "0");
        } else if (Const.Vatti.ProductKeys.POWER_MODE_PRODUCT.equals(item.productKey)) {
            paramsMap.put("powerStat", "0");
            paramsMap.put("devMode", "1");
        } else if (Const.Vatti.ProductKeys.LIGHT_WIND_PRODUCT_3.equals(item.productKey)) {
            paramsMap.put("lightStat", "0");
            paramsMap.put("powerStat", "0");
            paramsMap.put("devStat", "0");
            paramsMap.put("wGear", "0");
        } else {//默认
            paramsMap.put("powerStat", "0");
        }
        // The resulting JSON text becomes the command of a single action in the create and modify
        // requests.
        command = BLJSON.toJSONString(paramsMap);
        return command;
    }

    /**
     * 保存修改前确认
     */
    private void confirmSaveModify() {
        if (devices == null) {
            return;
        }
        ArrayList<String> deviceCheckIds = new ArrayList<>();
        for (DeviceListBean.ListBean bean : devices) {
            if (bean.isCheck) {
                deviceCheckIds.add(bean.deviceId);
            }
        }
        if (deviceCheckIds.size() == 0) {
            modifyOneKeyAction();
        } else {
            NormalMsgDialog normalMsgDialog = new NormalMsgDialog(context);
            normalMsgDialog.tvTitle.setText("是否保存当前设置？");
            normalMsgDialog.tvContent.setText("保存后，点击【执行】按钮，选中的设备将自动关机");
            normalMsgDialog.tvLeft.setText("取消");
            normalMsgDialog.tvRight.setText("保存");
            normalMsgDialog.setPopupGravity(Gravity.CENTER);
            normalMsgDialog.showPopupWindow();
            normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    invokeModifyOneKey(ScenesSystemOneKeyDetailActivityV2.this);
                }
            });
        }
    }

    /**
     * Unlike the create request, this one sends id and status 1 and carries no familyId,
     * templateId or sysType. Unchecking every device sends an empty action list. Signing and the
     * handling of success work as in createOneKeyAction.
     */
    private void modifyOneKeyAction() {
        OneKeyActionModifyBean bean = new OneKeyActionModifyBean();
        bean.id = oneKeyId;
        bean.accessKeyId = Const.ACCESS_KEY_ID;
        bean.accessToken = APP.getAccessToken();
        bean.name = sceneName;
        bean.status = 1;
        bean.timestamp = SysUtils.getTime();
        bean.oneKeyActions = new ArrayList<>();
        for (DeviceListBean.ListBean it : devices) {
            if (it.isCheck) {
                OneKeyActionModifyBean.OneKeyAction action = new OneKeyActionModifyBean.OneKeyAction();
                action.deviceId = it.deviceId;
                action.command = buildDeviceCommand(it);
                bean.oneKeyActions.add(action);
            }
        }
        // Same JSON round trip as in createOneKeyAction, so the fields reach getMD5Sign in key
        // order.
        SortedMap<String, Object> treeMap = BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_SECRET));
        sceneService.modifyOneKey(treeMap).doOnSubscribe(loadingConsumer).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<Object>>(context, loadingConsumer) {
            @Override
            public void onNext(RespMsg<Object> respMsg) {
                super.onNext(respMsg);
                if (respMsg.code == 200) {
                    EventBus.getDefault().post(new EventBusEntity<String>("Event_Vcoo_OneKey_Status_Change", "", ""));
                    showResultToast("创建成功", true);
                    finish();
                }
            }
        });
    }

    /**
     * Marks as checked every device whose id appears in the scene's actions; it only ever sets
     * isCheck to true and never clears it. Example: with devices A, B and C and scene actions for
     * B, only B becomes checked.
     */
    private void bindDeviceChecks() {
        if (oneKeyUser != null && oneKeyUser.oneKeyActions != null) {
            for (DeviceListBean.ListBean dvc : devices) {
                for (OneKeyUserListBean.OneKeyAction it : oneKeyUser.oneKeyActions) {
                    if (it.deviceId.equals(dvc.deviceId)) {
                        dvc.isCheck = true;
                    }
                }
            }
        }
        if (devices != null && devices.size() > 0) {
            rvDeviceAction.setLayoutManager(new LinearLayoutManager(context));
            // The adapter wraps the same devices list the save methods iterate over, so a checkbox
            // click is what a later save sends.
            deviceAdapter = new BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder>(R.layout.item_list, devices) {
                @Override
                protected void convert(BaseViewHolder helper, DeviceListBean.ListBean item) {
                    TextView tvName = helper.itemView.findViewById(R.id.tv_name);
                    TextView tvStatus = helper.findView(R.id.tv_status);
                    ImageView iv = helper.itemView.findViewById(R.id.iv_image);
                    CheckBox cb = helper.itemView.findViewById(R.id.cb_check);

                    // The product-type entry supplies the fallback name when nickname is empty and
                    // the fallback image when picUrl is empty.
                    VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(item.productKey);

                    tvName.setText(TextUtils.isEmpty(item.nickname) ? entity.mDeviceName : item.nickname);
                    if (TextUtils.isEmpty(item.picUrl)) {
                        VcooDeviceTypeList.ProductEntity entity2 = VcooDeviceTypeList.getDeviceEntity(item.productKey);
                        ImageLoader.loadImage(ScenesSystemOneKeyDetailActivityV2.this.context, entity2.drawableId, iv);
                    } else {
                        ImageLoader.loadImage(ScenesSystemOneKeyDetailActivityV2.this.context, item.picUrl, iv);
                    }

                    // The box is reset from item.isCheck on every bind, so a recycled row shows
                    // its own item's state rather than the previous row's.
                    cb.setChecked(item.isCheck);
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click listener runs after the box has toggled, so isChecked()
                            // already holds the new state that gets stored on the item.
                            item.isCheck = cb.isChecked();
                        }
                    });

                    // Any status other than 1 hides the checkbox and shows the offline label. An
                    // offline device that was pre-checked from scene data keeps isCheck true and
                    // is still included on save.
                    if (item.status != 1) {
                        cb.setVisibility(View.GONE);
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("已离线");
                    } else {
                        cb.setVisibility(View.VISIBLE);
                        tvStatus.setVisibility(View.GONE);
                    }
                }
            };
            rvDeviceAction.setAdapter(deviceAdapter);
        } else {
            //隐藏右上角保存按钮
            tvRight.setVisibility(View.GONE);

            loadProductList();
        }
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenes_system_one_key_detail_v2;
    }

    @Override
    protected void initData() {
        // The refresh listener is attached before the first load, and the first load starts at
        // page 1 with the loading dialog.
        srlMain.setOnRefreshListener(refreshListener);

        loadDeviceList();
    }

    @Override
    protected void initView() {
        // Reads every intent extra the screen uses and sets up the save button's text and colour.
        sceneService = new ServiceFactory().create(SceneApi.class);
        isUserScene = getIntent().getBooleanExtra("isUserScene", false);
        tvRight.setTextColor(context.getResources().getColor(R.color.setting_note));
        tvRight.setText("保存");
        oneKeyId = getIntent().getStringExtra("oneKeyId");
        templateId = getIntent().getStringExtra("templateId");
        sysType = getIntent().getIntExtra("sysType", -1);
        sceneName = getIntent().getStringExtra("name");
        tvTitle.setText(sceneName != null ? sceneName : "");
        // Runs after the title is set, so a missing name closes the screen with the title still
        // empty.
        validateSceneName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until ButterKnife.bind runs here.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if ((entity.tag.equals("Event_Vcoo_Scenes_Status_Change") || entity.tag.equals("Event_Vcoo_OneKey_Status_Change"))
                    && com.blankj.utilcode.util.a_2.o(context)) {
                refreshListener.onRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // The user-scene flag from the intent decides whether save modifies the existing
                // scene or creates a new one.
                if (isUserScene) {
                    //更新一键场景
                    confirmSaveModify();
                } else {
                    //创建一键场景
                    confirmSaveCreate();
                }
                break;
        }
    }
}
