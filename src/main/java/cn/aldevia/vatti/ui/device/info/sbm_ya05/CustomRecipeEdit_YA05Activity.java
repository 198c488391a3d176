/*
 * Lets the user build or edit a custom recipe of cooking segments, save it to the recipe service,
 * delete it, and send it to the device to start now or after a delay. initView reads the device,
 * its data points and, when editing, an existing recipe from JSON intent extras. It then fills two
 * lists that must stay aligned by index: the adapter's ItemInfo rows shown on screen and the
 * recipe bean's cookeMode entries that get uploaded. Segment changes arrive through EventBus
 * handlers that update both lists at the same position. Save, create and delete go through
 * SmartRecipesService, while startCook turns the adapter rows into data-point maps for sendData.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.dialog.SteamedSetCookbookNameYa05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SetOrderTimePopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventCreateModeEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteModeEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 功能：自定义菜谱编辑页面
 */
public class CustomRecipeEdit_YA05Activity extends BaseActivity {
    /**
     * View references bound once in initView. Most only carry layout; tvName, tvRemark, ivIcon,
     * llIcon, tvAdd, tvMore, tvCreate and clBottom change with the screen's state.
     */
    View viewTop;
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    ImageView ivIconCooker;
    TextView tvName;
    RelativeLayout rlName;
    View view2;
    ImageView ivIconHood;
    ImageView ivIcon;
    RelativeLayout llIcon;
    RelativeLayout rlIcon;
    View view4;
    ImageView ivRemark;
    TextView tvRemark;
    RelativeLayout rlRemark;
    View view1;
    TextView tv1;
    View view5;
    RecyclerView rv;
    TextView tvAdd;
    TextView tvSave;
    TextView tvOrder;
    TextView tvStartCook;
    ConstraintLayout clBottom;
    TextView tvCreate;
    /**
     * Device data-point snapshot parsed from the DevicePointsYa05Entity extra. updateUI refreshes
     * it, isCookingV2 reads its devMode, and in the isSaveCustomRecipe path its subsections seed
     * the segment list. It is also written back as JSON into the bundle when a row is opened.
     */
    private DevicePointsYa05Entity mDevicePointsYa05Entity;
    /**
     * Device record from the Key_Vcoo_Device_Info extra. Its productKey picks the segment limit
     * and the send layout, and its deviceId filters push events and addresses the sends.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Set from the isEdit extra. True means the screen was opened on an existing recipe passed as
     * JSON, and it starts in the edit layout.
     */
    private boolean isEidt;
    /**
     * Recipe being edited and uploaded. Its cookeMode list must stay aligned by index with
     * mModeAdapter's data. createMode and deleteMode address both lists by the same position,
     * startCook reads the adapter, and the saves upload this bean.
     */
    private RecipesCustomizeListBean.PageListBean recipesCustomizeListBean;
    /**
     * Retrofit client for the custom-recipe create, update and delete calls. It is built when the
     * activity object is constructed.
     */
    private final SmartRecipesService smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

    /**
     * Rows shown in rv, one ItemInfo per cooking segment. startCook reads the segments from here
     * in list order.
     */
    private BaseQuickAdapter<DeviceYa05Info.ItemInfo, BaseViewHolder> mModeAdapter;
    /**
     * Reused input popups, one for the name and one for the remark. Their texts and click
     * listeners are set again each time showCookbookName or showCookbookRemark opens them.
     */
    private SteamedSetCookbookNameYa05PopUp mSteamedSetCookbookNamePopUp;
    private SteamedSetCookbookNameYa05PopUp mSteamedSetCookbookRemarkPopUp;
    /**
     * Zero-based index into CustomRecipeList_YA05Activity.mIconList, or -1 when no icon is chosen.
     * The recipe stores it one-based in image, so index 1 is saved as "2" and an image of "3"
     * loads as index 2.
     */
    public int mIconPosition = -1;

    @Override
    public void initView() {

        tvBack = (TextView) findViewById(R.id.tv_cancel);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMore = (TextView) findViewById(R.id.tv_more_right);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        ivIconCooker = (ImageView) findViewById(R.id.iv_cooker);
        tvName = (TextView) findViewById(R.id.tv_name);
        rlName = (RelativeLayout) findViewById(R.id.rl_name);
        view2 = findViewById(R.id.v_2);
        ivIconHood = (ImageView) findViewById(R.id.iv_hood);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        llIcon = (RelativeLayout) findViewById(R.id.ll_icon);
        rlIcon = (RelativeLayout) findViewById(R.id.rl_icon);
        view4 = findViewById(R.id.v_4);
        ivRemark = (ImageView) findViewById(R.id.iv_remark);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        rlRemark = (RelativeLayout) findViewById(R.id.rl_remark);
        view1 = findViewById(R.id.v_1);
        tv1 = (TextView) findViewById(R.id.tv_1);
        view5 = findViewById(R.id.v_5);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        tvSave = (TextView) findViewById(R.id.tv_save);
        tvOrder = (TextView) findViewById(R.id.tv_order);
        tvStartCook = (TextView) findViewById(R.id.tv_start_cook);
        clBottom = (ConstraintLayout) findViewById(R.id.cl_bottom);
        tvCreate = (TextView) findViewById(R.id.tv_create);
        viewTop = findViewById(R.id.v_top);
        
        // All clickable areas share onViewClicked, which dispatches on the view id.
        findViewById(R.id.rl_name).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rl_icon).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rl_remark).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_save).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_start_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_more_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_create).setOnClickListener(this::onViewClicked);
// The three extras arrive as JSON strings and are parsed before anything else, because the
// adapter, the edit branch and the save-from-device branch all read them. deviceListBean is
// dereferenced a few lines below, so this code assumes the device extra is present.
mDevicePointsYa05Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa05Entity"), DevicePointsYa05Entity.class);
        deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        // The TypeToken keeps the generic ArrayList<VcooDeviceDataPoint> type so Gson builds typed
        // elements. The result goes into the inherited dataPointList, which updateUI later feeds
        // into the entity.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // For the I23016 product key, the hint text is replaced with one saying only
        // single-segment cooking is supported. The same key caps the list at one segment in
        // convert.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
            tv1.setText("仅支持单段烹饪");
        }
        // Each row shows the mode and sub-mode names with the upper temperature and the time in
        // minutes. The down temperature and gear stay in the bean without being displayed.
        mModeAdapter = new BaseQuickAdapter<DeviceYa05Info.ItemInfo, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder helper, DeviceYa05Info.ItemInfo bean) {
                helper.setText(R.id.tv_name, DeviceYa05Info.getModeName(bean.mode) + "-" + DeviceYa05Info.getChildModeName(bean.childMode));
                String temp = "温度:" + bean.upTempDefault + "℃";
                helper.setText(R.id.tv_detail, temp + " 时间:" + bean.timeDefault + "分钟");
                // Tapping a row opens CookbookModeSegmented_YA05Activity with the row's position
                // and its bean as JSON. The title is one-based, so position 0 reads as segment 1.
                // createMode handles a non-new entity by overwriting the row at entity.position.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mDevicePointsYa05Entity));
                        bundle.putInt("position", helper.getAdapterPosition());
                        bundle.putString("bean", GsonUtils.toJson(bean));
                        bundle.putString("title", "模式编辑-第" + (helper.getAdapterPosition() + 1) + "段");
                        readyGo(CookbookModeSegmented_YA05Activity.class, bundle);
                    }
                });
                // The add button's visibility is recomputed whenever a row is bound. For I23016 it
                // hides once there is one segment; otherwise it hides at three. Example: two
                // segments on another product give size 2 < 3, so the button stays visible.
                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                    if (mModeAdapter.getData().size() >= 1) {
                        tvAdd.setVisibility(View.GONE);
                    } else {
                        tvAdd.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mModeAdapter.getData().size() >= 3) {
                        tvAdd.setVisibility(View.GONE);
                    } else {
                        tvAdd.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(mModeAdapter);
        isEidt = getIntent().getBooleanExtra("isEdit", false);
        // Edit mode rebuilds the adapter rows from the recipe JSON's cookeMode in order. The
        // bean's own list is kept as loaded, so both lists start aligned element by element.
        if (isEidt) {
            recipesCustomizeListBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), RecipesCustomizeListBean.PageListBean.class);
            for (RecipesCustomizeListBean.PageListBean.CookeModeBean info : recipesCustomizeListBean.cookeMode) {
                DeviceYa05Info.ItemInfo bean = new DeviceYa05Info.ItemInfo();
                bean.mode = info.modeType;
                bean.childMode = info.modeSpec;
                // A missing gear defaults to "0". The temperature and time strings are parsed as
                // they are, and Integer.valueOf throws NumberFormatException if any of them is
                // null or not numeric.
                String gear = info.gear;
                if (gear == null) {
                    gear = "0";
                }
                bean.gearDefault = Integer.valueOf(gear);
                bean.upTempDefault = Integer.valueOf(info.tempUp);
                bean.downTempDefault = Integer.valueOf(info.tempDown);
                bean.timeDefault = Integer.valueOf(info.time);
                mModeAdapter.addData(bean);
            }
            // The stored image is one-based, so "1" maps to index 0, and onResume uses this index
            // to load the icon.
            mIconPosition = Integer.valueOf(recipesCustomizeListBean.image) - 1;
            // Edit layout: the right-hand action reads delete, the create button hides and the
            // bottom bar appears instead.
            tvMore.setText("删除");
            tvName.setText(recipesCustomizeListBean.name);
            tvRemark.setText(recipesCustomizeListBean.remark);
            tvCreate.setVisibility(View.GONE);
            clBottom.setVisibility(View.VISIBLE);
        } else {
            // New recipe: start from a fresh bean with an empty cookeMode list, so createMode can
            // append to it without a null check.
            recipesCustomizeListBean = new RecipesCustomizeListBean.PageListBean();
            recipesCustomizeListBean.cookeMode = new ArrayList<>();
            // isSaveCustomRecipe seeds the new recipe from the program held in
            // mDevicePointsYa05Entity: first its name, then its segments.
            if (getIntent().getBooleanExtra("isSaveCustomRecipe", false)) {
                if (!TextUtils.isEmpty(mDevicePointsYa05Entity.recipeName)) {
                    tvName.setText(mDevicePointsYa05Entity.recipeName);
                    recipesCustomizeListBean.name = mDevicePointsYa05Entity.recipeName;
                }
                // A non-empty recipeName extra takes priority over the entity's own name and is
                // also written back into the entity.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("recipeName"))) {
                    mDevicePointsYa05Entity.recipeName = getIntent().getStringExtra("recipeName");
                    tvName.setText(mDevicePointsYa05Entity.recipeName);
                    recipesCustomizeListBean.name = mDevicePointsYa05Entity.recipeName;
                }
                // With I23016, only subsection1 is copied, whatever allCookStep holds. Each copied
                // segment is added to both lists with the same values, which keeps them aligned.
                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                    DeviceYa05Info.ItemInfo bean1 = new DeviceYa05Info.ItemInfo();
                    bean1.mode = mDevicePointsYa05Entity.subsection1.model;
                    bean1.childMode = mDevicePointsYa05Entity.subsection1.submodel;
                    // An empty gear becomes 0. An empty temperature or time string would instead
                    // throw in Integer.valueOf.
                    bean1.gearDefault = TextUtils.isEmpty(mDevicePointsYa05Entity.subsection1.gear) ? 0 : Integer.valueOf(mDevicePointsYa05Entity.subsection1.gear);
                    // Only sub-mode "12" takes a separate down temperature from dtemp; any other
                    // sub-mode copies utemp into both fields. Example: utemp "100" and dtemp "80"
                    // give 100/80 for submodel "12" and 100/100 otherwise.
                    if ("12".equals(mDevicePointsYa05Entity.subsection1.submodel)) {
                        bean1.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                        bean1.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.dtemp);
                    } else {
                        bean1.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                        bean1.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                    }
                    bean1.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.time);
                    mModeAdapter.addData(bean1);
                    RecipesCustomizeListBean.PageListBean.CookeModeBean cookeModeBean1 = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
                    cookeModeBean1.modeType = bean1.mode;
                    cookeModeBean1.modeSpec = bean1.childMode;
                    // The upload bean holds strings, so each int is turned back into text by
                    // concatenating it with an empty string.
                    cookeModeBean1.gear = "" + bean1.gearDefault;
                    cookeModeBean1.tempUp = "" + bean1.upTempDefault;
                    cookeModeBean1.tempDown = "" + bean1.downTempDefault;
                    cookeModeBean1.time = "" + bean1.timeDefault;
                    recipesCustomizeListBean.cookeMode.add(cookeModeBean1);
                } else {
                    // For other products, allCookStep decides how many subsections are copied,
                    // from 1 to 3, in order. Any other value adds none and the list starts empty.
                    if (mDevicePointsYa05Entity.allCookStep == 1) {
                        DeviceYa05Info.ItemInfo bean1 = new DeviceYa05Info.ItemInfo();
                        bean1.mode = mDevicePointsYa05Entity.subsection1.model;
                        bean1.childMode = mDevicePointsYa05Entity.subsection1.submodel;
                        bean1.gearDefault = TextUtils.isEmpty(mDevicePointsYa05Entity.subsection1.gear) ? 0 : Integer.valueOf(mDevicePointsYa05Entity.subsection1.gear);
                        if ("12".equals(mDevicePointsYa05Entity.subsection1.submodel)) {
                            bean1.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            bean1.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.dtemp);
                        } else {
                            bean1.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            bean1.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                        }
                        bean1.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.time);
                        mModeAdapter.addData(bean1);
                        RecipesCustomizeListBean.PageListBean.CookeModeBean cookeModeBean1 = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
                        cookeModeBean1.modeType = bean1.mode;
                        cookeModeBean1.modeSpec = bean1.childMode;
                        cookeModeBean1.gear = "" + bean1.gearDefault;
                        cookeModeBean1.tempUp = "" + bean1.upTempDefault;
                        cookeModeBean1.tempDown = "" + bean1.downTempDefault;
                        cookeModeBean1.time = "" + bean1.timeDefault;
                        recipesCustomizeListBean.cookeMode.add(cookeModeBean1);
                    } else if (mDevicePointsYa05Entity.allCookStep == 2) {
                        DeviceYa05Info.ItemInfo bean1 = new DeviceYa05Info.ItemInfo();
                        bean1.mode = mDevicePointsYa05Entity.subsection1.model;
                        bean1.childMode = mDevicePointsYa05Entity.subsection1.submodel;
                        bean1.gearDefault = TextUtils.isEmpty(mDevicePointsYa05Entity.subsection1.gear) ? 0 : Integer.valueOf(mDevicePointsYa05Entity.subsection1.gear);
                        if ("12".equals(mDevicePointsYa05Entity.subsection1.submodel)) {
                            bean1.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            bean1.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.dtemp);
                        } else {
                            bean1.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            bean1.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                        }
                        bean1.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.time);
                        mModeAdapter.addData(bean1);
                        RecipesCustomizeListBean.PageListBean.CookeModeBean cookeModeBean1 = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
                        cookeModeBean1.modeType = bean1.mode;
                        cookeModeBean1.modeSpec = bean1.childMode;
                        cookeModeBean1.gear = "" + bean1.gearDefault;
                        cookeModeBean1.tempUp = "" + bean1.upTempDefault;
                        cookeModeBean1.tempDown = "" + bean1.downTempDefault;
                        cookeModeBean1.time = "" + bean1.timeDefault;
                        recipesCustomizeListBean.cookeMode.add(cookeModeBean1);

                        DeviceYa05Info.ItemInfo bean2 = new DeviceYa05Info.ItemInfo();
                        bean2.mode = mDevicePointsYa05Entity.subsection2.model;
                        bean2.childMode = mDevicePointsYa05Entity.subsection2.submodel;
                        bean2.gearDefault = TextUtils.isEmpty(mDevicePointsYa05Entity.subsection2.gear) ? 0 : Integer.valueOf(mDevicePointsYa05Entity.subsection2.gear);
                        if ("12".equals(mDevicePointsYa05Entity.subsection2.submodel)) {
                            bean2.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                            bean2.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.dtemp);
                        } else {
                            bean2.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                            bean2.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                        }
                        bean2.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.time);
                        mModeAdapter.addData(bean2);
                        RecipesCustomizeListBean.PageListBean.CookeModeBean cookeModeBean2 = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
                        cookeModeBean2.modeType = bean2.mode;
                        cookeModeBean2.modeSpec = bean2.childMode;
                        cookeModeBean2.gear = "" + bean2.gearDefault;
                        cookeModeBean2.tempUp = "" + bean2.upTempDefault;
                        cookeModeBean2.tempDown = "" + bean2.downTempDefault;
                        cookeModeBean2.time = "" + bean2.timeDefault;
                        recipesCustomizeListBean.cookeMode.add(cookeModeBean2);
                    } else if (mDevicePointsYa05Entity.allCookStep == 3) {
                        DeviceYa05Info.ItemInfo bean1 = new DeviceYa05Info.ItemInfo();
                        bean1.mode = mDevicePointsYa05Entity.subsection1.model;
                        bean1.childMode = mDevicePointsYa05Entity.subsection1.submodel;
                        bean1.gearDefault = TextUtils.isEmpty(mDevicePointsYa05Entity.subsection1.gear) ? 0 : Integer.valueOf(mDevicePointsYa05Entity.subsection1.gear);
                        if ("12".equals(mDevicePointsYa05Entity.subsection1.submodel)) {
                            bean1.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            bean1.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.dtemp);
                        } else {
                            bean1.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            bean1.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                        }
                        bean1.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.time);
                        mModeAdapter.addData(bean1);
                        RecipesCustomizeListBean.PageListBean.CookeModeBean cookeModeBean1 = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
                        cookeModeBean1.modeType = bean1.mode;
                        cookeModeBean1.modeSpec = bean1.childMode;
                        cookeModeBean1.gear = "" + bean1.gearDefault;
                        cookeModeBean1.tempUp = "" + bean1.upTempDefault;
                        cookeModeBean1.tempDown = "" + bean1.downTempDefault;
                        cookeModeBean1.time = "" + bean1.timeDefault;
                        recipesCustomizeListBean.cookeMode.add(cookeModeBean1);

                        DeviceYa05Info.ItemInfo bean2 = new DeviceYa05Info.ItemInfo();
                        bean2.mode = mDevicePointsYa05Entity.subsection2.model;
                        bean2.childMode = mDevicePointsYa05Entity.subsection2.submodel;
                        bean2.gearDefault = TextUtils.isEmpty(mDevicePointsYa05Entity.subsection2.gear) ? 0 : Integer.valueOf(mDevicePointsYa05Entity.subsection2.gear);
                        if ("12".equals(mDevicePointsYa05Entity.subsection2.submodel)) {
                            bean2.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                            bean2.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.dtemp);
                        } else {
                            bean2.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                            bean2.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                        }
                        bean2.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.time);
                        mModeAdapter.addData(bean2);
                        RecipesCustomizeListBean.PageListBean.CookeModeBean cookeModeBean2 = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
                        cookeModeBean2.modeType = bean2.mode;
                        cookeModeBean2.modeSpec = bean2.childMode;
                        cookeModeBean2.gear = "" + bean2.gearDefault;
                        cookeModeBean2.tempUp = "" + bean2.upTempDefault;
                        cookeModeBean2.tempDown = "" + bean2.downTempDefault;
                        cookeModeBean2.time = "" + bean2.timeDefault;
                        recipesCustomizeListBean.cookeMode.add(cookeModeBean2);

                        DeviceYa05Info.ItemInfo bean3 = new DeviceYa05Info.ItemInfo();
                        bean3.mode = mDevicePointsYa05Entity.subsection3.model;
                        bean3.childMode = mDevicePointsYa05Entity.subsection3.submodel;
                        bean3.gearDefault = TextUtils.isEmpty(mDevicePointsYa05Entity.subsection3.gear) ? 0 : Integer.valueOf(mDevicePointsYa05Entity.subsection3.gear);
                        if ("12".equals(mDevicePointsYa05Entity.subsection3.submodel)) {
                            bean3.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection3.utemp);
                            bean3.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection3.dtemp);
                        } else {
                            bean3.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection3.utemp);
                            bean3.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection3.utemp);
                        }
                        bean3.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection3.time);
                        mModeAdapter.addData(bean3);
                        RecipesCustomizeListBean.PageListBean.CookeModeBean cookeModeBean3 = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
                        cookeModeBean3.modeType = bean3.mode;
                        cookeModeBean3.modeSpec = bean3.childMode;
                        cookeModeBean3.gear = "" + bean3.gearDefault;
                        cookeModeBean3.tempUp = "" + bean3.upTempDefault;
                        cookeModeBean3.tempDown = "" + bean3.downTempDefault;
                        cookeModeBean3.time = "" + bean3.timeDefault;
                        recipesCustomizeListBean.cookeMode.add(cookeModeBean3);
                    }
                }
            }
            //默认第二个
            mIconPosition = 1;
            // Create layout: only the create button shows until newCustomizeCookbook succeeds and
            // switches the screen to the edit layout.
            tvCreate.setVisibility(View.VISIBLE);
            clBottom.setVisibility(View.GONE);
        }
        // Both popups are built once here, after the lists are filled, and setNameInput is applied
        // only to the name popup.
        mSteamedSetCookbookNamePopUp = new SteamedSetCookbookNameYa05PopUp(mContext);
        mSteamedSetCookbookNamePopUp.setNameInput();
        mSteamedSetCookbookRemarkPopUp = new SteamedSetCookbookNameYa05PopUp(mContext);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is both the request code used to open SelectIconYA05Activity and the result code
        // checked here. The chosen index, or -1 if the result has none, takes effect when onResume
        // runs after this callback and reloads the icon.
        if (resultCode == 1024) {
            mIconPosition = data.getIntExtra("position", -1);
        }
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter: this screen calls SmartRecipesService and the inherited send helpers
        // directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_recipe_edit__ya_05;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Copies the latest data points into the entity, so the devMode that isCookingV2 reads
        // before any cook command reflects the device.
        mDevicePointsYa05Entity.setData(dataPointList);
    }

    /**
     * Gate for save and create. It rejects an empty name or the placeholder text, an unset icon,
     * or a recipe with no segments. On success it fills a missing id with the current time in
     * milliseconds and writes the one-based image.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(tvName.getText().toString()) || "填写烹饪名称".equals(tvName.getText().toString())) {
            ToastUtils.INSTANCE.showToast(getContext(), "名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(recipesCustomizeListBean.name)) {
            showShortToast("请填写烹饪名称");
            return false;
        }
        if (mIconPosition == -1) {
            showShortToast("请选择图标");
            return false;
        }
        List<RecipesCustomizeListBean.PageListBean.CookeModeBean> cookeMode = recipesCustomizeListBean.cookeMode;
        if (cookeMode == null || cookeMode.size() == 0) {
            showShortToast("请添加烹饪步骤");
            return false;
        }
        if (TextUtils.isEmpty(recipesCustomizeListBean.id)) {
            recipesCustomizeListBean.id = System.currentTimeMillis() + "";
        }
        // The expression is evaluated left to right, so the integer addition happens before string
        // concatenation: mIconPosition 1 gives 1 + 1 = 2, then "2".
        recipesCustomizeListBean.image = mIconPosition + 1 + "";
        return true;
    }

    /**
     * Gate for starting to cook. Unlike checkData, it lets an empty but non-null segment list
     * through; startCook then catches zero rows with its own toast.
     */
    private boolean checkStartData() {
        if (TextUtils.isEmpty(recipesCustomizeListBean.name) || "填写烹饪名称".equals(tvName.getText().toString())) {
            ToastUtils.INSTANCE.showToast(getContext(), "名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(recipesCustomizeListBean.name)) {
            showShortToast("请填写烹饪名称");
            return false;
        }
        if (mIconPosition == -1) {
            showShortToast("请选择图标");
            return false;
        }
        List<RecipesCustomizeListBean.PageListBean.CookeModeBean> cookeMode = recipesCustomizeListBean.cookeMode;
        if (cookeMode == null) {
            showShortToast("请添加烹饪步骤");
            return false;
        }
        return true;
    }

    /**
     * Handles events tagged Event_Vcoo_Create_Mode and ignores other tags. A new segment is
     * appended to both lists; an existing one is overwritten in place at entity.position in both,
     * so the indexes stay paired.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createMode(VcooEventCreateModeEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Create_Mode")) {
            // The event's bean is cast to ItemInfo, so an event with this tag carrying another
            // type throws ClassCastException here.
            DeviceYa05Info.ItemInfo bean = (DeviceYa05Info.ItemInfo) entity.bean;
            if (entity.isNew) {
                mModeAdapter.addData(bean);
                RecipesCustomizeListBean.PageListBean.CookeModeBean cookeModeBean = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
                cookeModeBean.modeType = bean.mode;
                cookeModeBean.modeSpec = bean.childMode;
                cookeModeBean.gear = "" + bean.gearDefault;
                cookeModeBean.tempUp = "" + bean.upTempDefault;
                cookeModeBean.tempDown = "" + bean.downTempDefault;
                cookeModeBean.time = "" + bean.timeDefault;
                recipesCustomizeListBean.cookeMode.add(cookeModeBean);
            } else {
                // entity.position must be a valid index in both lists. The row's fields are copied
                // into the existing object, so the adapter keeps the same instance.
                DeviceYa05Info.ItemInfo beanChange = mModeAdapter.getData().get(entity.position);
                beanChange.upTempDefault = bean.upTempDefault;
                beanChange.downTempDefault = bean.downTempDefault;
                beanChange.timeDefault = bean.timeDefault;
                beanChange.gearDefault = bean.gearDefault;
                beanChange.mode = bean.mode;
                beanChange.childMode = bean.childMode;
                RecipesCustomizeListBean.PageListBean.CookeModeBean cookeModeBean = recipesCustomizeListBean.cookeMode.get(entity.position);
                cookeModeBean.modeType = bean.mode;
                cookeModeBean.modeSpec = bean.childMode;
                cookeModeBean.gear = "" + bean.gearDefault;
                cookeModeBean.tempUp = "" + bean.upTempDefault;
                cookeModeBean.tempDown = "" + bean.downTempDefault;
                cookeModeBean.time = "" + bean.timeDefault;
                recipesCustomizeListBean.cookeMode.set(entity.position, cookeModeBean);
            }
            // notifyDataSetChanged schedules a rebind. On product keys where convert's limit
            // differs, convert's visibility rule is applied after this fixed three-segment check
            // once rows are bound.
            mModeAdapter.notifyDataSetChanged();
            if (mModeAdapter.getData().size() >= 3) {
                tvAdd.setVisibility(View.GONE);
            } else {
                tvAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes the segment at entity.position from both lists. Removing it from only one list would
     * shift later indexes out of step, and createMode would then edit the wrong upload entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMode(VcooEventDeleteModeEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Delete_Mode")) {
            mModeAdapter.removeAt(entity.position);
            mModeAdapter.notifyDataSetChanged();
            recipesCustomizeListBean.cookeMode.remove(entity.position);
            // With zero rows left, convert is not called, so this check alone decides: size 0 is
            // below three and the add button shows.
            if (mModeAdapter.getData().size() >= 3) {
                tvAdd.setVisibility(View.GONE);
            } else {
                tvAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isCooking() {
        if (!"1".equals(mDevicePointsYa05Entity.devMode)) {
            NormalMsgDialog popUp = new NormalMsgDialog(mContext);
            popUp.setOutSideDismiss(false);
            popUp.setBackPressEnable(false);
            popUp.tvTitle.setText("温馨提示");
            popUp.tvContent.setText("设备已在工作中");
            popUp.tvLeft.setVisibility(View.GONE);
            popUp.tvRight.setText("好的");
            popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popUp.dismiss();
                    readyGo(DeviceInfoSteamedMachine_YA05Activity.class, getIntent().getExtras());
                    finish();
                }
            });
            popUp.showPopupWindow();
            return true;
        }
        return false;
    }

    /**
     * Checks devMode before a cook command. Modes "2" to "5" and "6" show a confirm dialog and
     * return true so the caller stops; any other mode returns false and the caller goes on.
     * devMode must be non-null here, since equals is called on it.
     */
    private boolean isCookingV2(int id) {
        NormalMsgDialog popUp = new NormalMsgDialog(mContext);
        popUp.setPopupGravity(Gravity.CENTER);
        popUp.tvTitle.setText("温馨提示");
        popUp.tvLeft.setText("取消");
        popUp.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                map.put("runStat", "0" );
                sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(map), "checkIsRunning");
                // The confirm handler sends devMode standby with runStat "0" and then registers
                // this listener. On a reported send success, it performs a click on the view with
                // the given id, which reruns the caller's flow and checks devMode again.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isGetDeviceStatusSuccess(boolean isSuccess) {

                    }

                    @Override
                    public void isSendDataSuccess(boolean isSuccess) {
                        if (isSuccess) {
                            findViewById(id).performClick();
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isSuccess) {

                    }
                });
                popUp.dismiss();
            }
        });
        // Both branches share the confirm handler built above. Only the right button's label and
        // the message differ, and they are set after the popup is shown.
        if(mDevicePointsYa05Entity.devMode.equals("2")||mDevicePointsYa05Entity.devMode.equals("3")||mDevicePointsYa05Entity.devMode.equals("4")||mDevicePointsYa05Entity.devMode.equals("5")){
            popUp.showPopupWindow();
            popUp.tvRight.setText("更换");
            popUp.setContent("设备正在烹饪，确定要更换烹饪模式吗？");
            return true;
        }
        else if(mDevicePointsYa05Entity.devMode.equals("6")){
            popUp.showPopupWindow();
            popUp.tvRight.setText("进入");
            popUp.setContent("设备正在清洁中，确定要进入烹饪模式吗？");
            return true;
        }
        else{
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and after returning from the icon picker. A valid index loads that
        // entry of CustomRecipeList_YA05Activity.mIconList into ivIcon, and -1 hides the icon
        // area. An index outside mIconList would throw.
        if (mIconPosition != -1) {
            GlideUtils.loadUrl(mContext, CustomRecipeList_YA05Activity.mIconList[mIconPosition], ivIcon);
            llIcon.setVisibility(View.VISIBLE);
        } else {
            llIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Handles device push events, but only for this device. Any exception, such as a null tag or
     * an unexpected data type, is caught and printed so one bad event cannot crash the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status change needs both the event's deviceId and the pushed status's own
                    // deviceId to match; it then triggers a full fetch through getDeviceDataType.
                    // A data-point change is merged through changeDataPointList instead.
                    if (TextUtils.isEmpty(entity.deviceId)) {
                        return;
                    }
                    if (!entity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {

        // The launching intent's extras serve as the base bundle for screens opened from here, so
        // the device info and data-point extras travel along.
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.rl_name:
                showCookbookName();
                break;
            case R.id.rl_icon:
                // Passes the current index to the picker and opens it with request code 1024,
                // which onActivityResult matches.
                bundle.putInt("position", mIconPosition);
                readyGo(SelectIconYA05Activity.class, bundle, 1024);
                break;
            case R.id.rl_remark:
                showCookbookRemark();
                break;
            case R.id.tv_add:
                // The new segment's number is one past the current count; for example, with two
                // segments the title names segment 3.
                bundle.putBoolean("isNewWifi", true);
                bundle.putString("title", "模式编辑-第" + (mModeAdapter.getData().size() + 1) + "段");
                readyGo(CookbookModeSegmented_YA05Activity.class, bundle);
                break;
            // Save updates the existing record and create posts a new one. Both first pass
            // checkData, which also sets id and image.
            case R.id.tv_save:
                if (!checkData()) {
                    return;
                }
                updateCustomizeCookbook();
                break;
            case R.id.tv_create:
                if (!checkData()) {
                    return;
                }
                newCustomizeCookbook();
                break;
            case R.id.tv_order:
                // A scheduled start needs at least one segment in the upload list. The picker's
                // confirm closes it, runs the busy check, and then turns the chosen clock time
                // into a delay in minutes from now.
                if (recipesCustomizeListBean != null && recipesCustomizeListBean.cookeMode != null && recipesCustomizeListBean.cookeMode.size() != 0) {
                    SetOrderTimePopup setOrderTimePopup = new SetOrderTimePopup(mContext);
                    setOrderTimePopup.showPopupWindow();
                    setOrderTimePopup.tvSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View sureView) {
                            setOrderTimePopup.dismiss();
                            // view is the tv_order button from the outer click, so after a
                            // confirmed standby the whole picker flow starts over.
                            if (isCookingV2(view.getId())) {
                                return;
                            }
                            // The picker's value indices are used directly as the hour and the
                            // minute.
                            int hour = setOrderTimePopup.pv1.getValueIndex();
                            int minute = setOrderTimePopup.pv2.getValueIndex();
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(System.currentTimeMillis());
                            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                            int currentMinute = calendar.get(Calendar.MINUTE);
                            // A time earlier than now is taken as tomorrow by adding 24 hours.
                            // Example: now 22:30 (1350 min) and picked 06:15 (375 min). 1350 >
                            // 375, so 30:15 is passed and the delay becomes 1815 - 1350 = 465
                            // minutes.
                            if (currentHour * 60 + currentMinute <= hour * 60 + minute) {
                                setReservationTime(hour, minute, currentHour, currentMinute);
                            } else {
                                setReservationTime(hour + 24, minute, currentHour, currentMinute);
                            }
                        }
                    });
                } else {
                    ToastUtils.INSTANCE.showToast(getContext(), "请完善菜谱信息");
                    return;
                }
                break;
            case R.id.tv_start_cook:
                if (!checkStartData()) {
                    return;
                }
                // An immediate start passes a delay of 0, which startCook treats as no
                // reservation.
                if (isCookingV2(view.getId())) {
                    return;
                }
                startCook(0);
                break;
            case R.id.tv_more_right:
                // Delete asks for confirmation first, and the request then uses
                // recipesCustomizeListBean.id.
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                dialog.tvTitle.setText("温馨提示");
                dialog.tvContent.setText("是否确认删除该菜谱？");
                dialog.tvLeft.setText("取消");
                dialog.tvRight.setText("删除菜谱");
                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        deleteCustomizeCookbook();
                    }
                });
                dialog.showPopupWindow();
                break;

        }
    }

    /**
     * The delay is the target minus now, in minutes. Equal times are rejected, and more than 480
     * minutes is refused. Example: now 22:30 and picked 07:00 becomes 31:00; 1860 - 1350 = 510 >
     * 480, so a toast is shown and nothing is sent.
     */
    private void setReservationTime(int hourT, int minuteT, int currentHour, int currentMinute) {
        if (hourT == currentHour && minuteT == currentMinute) {
            showShortToast("预约时间需要在1分钟以上");
            return;
        }
        int cTime = hourT * 60 + minuteT - (currentHour * 60 + currentMinute);
        if (cTime > 480) {
            showShortToast("最多支持8小时内预约");
        } else {
            startCook(cTime);
        }
    }

    /**
     * Prefills the stored name and puts the cursor at the end. Confirm rejects blank input, saves
     * the trimmed text to both tvName and the bean, and hides the keyboard. The click listeners
     * are set on every call, replacing the previous ones on the reused popup.
     */
    private void showCookbookName() {
        mSteamedSetCookbookNamePopUp.setPopupGravity(Gravity.CENTER);
        mSteamedSetCookbookNamePopUp.setHintText("名称过长");
        mSteamedSetCookbookNamePopUp.setEtHint("请输入烹饪名称");
        mSteamedSetCookbookNamePopUp.showPopupWindow();
        if (recipesCustomizeListBean != null && !TextUtils.isEmpty(recipesCustomizeListBean.name)) {
            mSteamedSetCookbookNamePopUp.etCookbookName.setText(recipesCustomizeListBean.name);
            mSteamedSetCookbookNamePopUp.etCookbookName.setSelection(mSteamedSetCookbookNamePopUp.etCookbookName.getText().length());
        }
        mSteamedSetCookbookNamePopUp.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSteamedSetCookbookNamePopUp.dismiss();
            }
        });
        mSteamedSetCookbookNamePopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mSteamedSetCookbookNamePopUp.etCookbookName.getText().toString().trim())) {
                    ToastUtils.INSTANCE.showToast(getContext(), "名称不能为空");
                    return;
                }
                if (!(
                        (mSteamedSetCookbookNamePopUp.etCookbookName.getText().toString().trim() == null) || mSteamedSetCookbookNamePopUp.etCookbookName.getText().toString().trim().equals(""))) {
                    tvName.setText(mSteamedSetCookbookNamePopUp.etCookbookName.getText().toString().trim());
                    recipesCustomizeListBean.name = tvName.getText().toString();
                }
                KeyboardUtils.hideSoftInput(mSteamedSetCookbookNamePopUp.getContentView());
                mSteamedSetCookbookNamePopUp.dismiss();
            }
        });
        mSteamedSetCookbookNamePopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtils.hideSoftInput(mSteamedSetCookbookNamePopUp.getContentView());
            }
        });
    }

    /**
     * Same flow as the name popup, except that empty input is accepted and clears the remark in
     * both the view and the bean.
     */
    private void showCookbookRemark() {
        mSteamedSetCookbookRemarkPopUp.tvNameStr.setText("备注");
        mSteamedSetCookbookRemarkPopUp.setHintText("备注文字数量过多");
        mSteamedSetCookbookRemarkPopUp.setEtHint("请输入备注");
        mSteamedSetCookbookRemarkPopUp.setPopupGravity(Gravity.CENTER);
        mSteamedSetCookbookRemarkPopUp.showPopupWindow();
        if (recipesCustomizeListBean != null && !TextUtils.isEmpty(recipesCustomizeListBean.remark)) {
            mSteamedSetCookbookRemarkPopUp.etCookbookName.setText(recipesCustomizeListBean.remark);
            mSteamedSetCookbookRemarkPopUp.etCookbookName.setSelection(mSteamedSetCookbookRemarkPopUp.etCookbookName.getText().length());
        }
        mSteamedSetCookbookRemarkPopUp.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSteamedSetCookbookRemarkPopUp.dismiss();
            }
        });
        mSteamedSetCookbookRemarkPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvRemark.setText(mSteamedSetCookbookRemarkPopUp.etCookbookName.getText().toString().trim());
                recipesCustomizeListBean.remark = tvRemark.getText().toString();
                KeyboardUtils.hideSoftInput(mSteamedSetCookbookRemarkPopUp.getContentView());
                mSteamedSetCookbookRemarkPopUp.dismiss();
            }
        });
        mSteamedSetCookbookRemarkPopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtils.hideSoftInput(mSteamedSetCookbookRemarkPopUp.getContentView());
            }
        });
    }

    /**
     * Creates the recipe under the current family id and the device's product key. On code 200
     * with data, the returned id and recipeId are stored: recipeId is what startCook sends as
     * "id", and id is what delete posts. The screen then switches to the edit layout.
     */
    private void newCustomizeCookbook() {
        recipesCustomizeListBean.familyId = AppStoreRepository.INSTANCE.getFamilyId();
        recipesCustomizeListBean.productKey = deviceListBean.productKey;
        smartRecipesService.postRecipeCustomizeNew(recipesCustomizeListBean).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<HashMap> resultResult) {
                super.onNext(resultResult);
                if (resultResult.data != null) {
                    if (resultResult.code == 200) {
                        showCustomToast("成功", true);
                        // Both values are cast to String, so a non-string value in the response
                        // map throws ClassCastException.
                        String id = (String) resultResult.data.get("id");
                        String recipeId = (String) resultResult.data.get("recipeId");
                        recipesCustomizeListBean.recipeId = recipeId;
                        recipesCustomizeListBean.id = id;
                        tvMore.setText("删除");
                        tvCreate.setVisibility(View.GONE);
                        clBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Uploads the whole bean, including the cookeMode list kept in step with the rows. A code of
     * 200 only shows a toast.
     */
    private void updateCustomizeCookbook() {
        smartRecipesService.postRecipeCustomizeUpDate(recipesCustomizeListBean).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> resultResult) {
                super.onNext(resultResult);
                if (resultResult.code == 200) {
                    showCustomToast("成功", true);
                }
            }
        });
    }

    /**
     * Posts only the id. Codes 200 and 0 both count as success and close the screen.
     */
    private void deleteCustomizeCookbook() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", recipesCustomizeListBean.id);
        smartRecipesService.postRecipeCustomizeDelete(hashMap).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> resultResult) {
                if (resultResult.code == 200 || resultResult.code == 0) {
                    showCustomToast("成功", true);
                    finish();
                }
            }
        });
    }

    /**
     * Builds the command from the adapter rows as an ordered list of LinkedHashMaps. For two or
     * three segments, the first map holds devMode "5", secSwitch "1", cTNum and segment 1; each
     * later map holds its own segment, and the last adds runStat "1" and the recipeId as "id". A
     * positive cTime adds aSwitch "1" and aTime in minutes. With no rows, only a toast appears.
     */
    private void startCook(int cTime) {

        if (mModeAdapter.getData().size() >= 1) {
            Map<String, String> modeInfo1 = new LinkedHashMap<>();
            Map<String, String> modeInfo2 = new LinkedHashMap<>();
            Map<String, String> modeInfo3 = new LinkedHashMap<>();
            List<Map<String, String>> datas = new ArrayList<>();
            if (mModeAdapter.getData().size() == 1) {
                // For I23016 with a delay, the reservation goes out as its own first map ahead of
                // the segment map. Example: cTime 465 gives [{aSwitch 1, aTime 465}, {cMode1a …,
                // runStat 1, id}]. Without a delay, only the segment map is sent.
                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                    if (cTime > 0) {
                        modeInfo1.put("aSwitch", "1");
                        modeInfo1.put("aTime", cTime + "");
                        datas.add(modeInfo1);
                        modeInfo2.put("cMode1a", mModeAdapter.getData().get(0).mode);
                        modeInfo2.put("cSubMode1a", mModeAdapter.getData().get(0).childMode);
                        modeInfo2.put("cUTemp1a", mModeAdapter.getData().get(0).upTempDefault + "");
                        modeInfo2.put("cDTemp1a", mModeAdapter.getData().get(0).downTempDefault + "");
                        modeInfo2.put("cTime1a", mModeAdapter.getData().get(0).timeDefault + "");
                        modeInfo2.put("cGear1a", mModeAdapter.getData().get(0).gearDefault + "");
                        modeInfo2.put("devMode", "5");
                        modeInfo2.put("cTNum", "1");
                        modeInfo2.put("runStat", "1");
                        modeInfo2.put("id", recipesCustomizeListBean.recipeId);
                        datas.add(modeInfo2);
                    } else {
                        modeInfo1.put("cMode1a", mModeAdapter.getData().get(0).mode);
                        modeInfo1.put("cSubMode1a", mModeAdapter.getData().get(0).childMode);
                        modeInfo1.put("cUTemp1a", mModeAdapter.getData().get(0).upTempDefault + "");
                        modeInfo1.put("cDTemp1a", mModeAdapter.getData().get(0).downTempDefault + "");
                        modeInfo1.put("cTime1a", mModeAdapter.getData().get(0).timeDefault + "");
                        modeInfo1.put("cGear1a", mModeAdapter.getData().get(0).gearDefault + "");
                        modeInfo1.put("devMode", "5");
                        modeInfo1.put("cTNum", "1");
                        modeInfo1.put("runStat", "1");
                        modeInfo1.put("id", recipesCustomizeListBean.recipeId);
                        datas.add(modeInfo1);
                    }
                } else {
                    modeInfo1.put("cMode1a", mModeAdapter.getData().get(0).mode);
                    modeInfo1.put("cSubMode1a", mModeAdapter.getData().get(0).childMode);
                    modeInfo1.put("cUTemp1a", mModeAdapter.getData().get(0).upTempDefault + "");
                    modeInfo1.put("cDTemp1a", mModeAdapter.getData().get(0).downTempDefault + "");
                    modeInfo1.put("cTime1a", mModeAdapter.getData().get(0).timeDefault + "");
                    modeInfo1.put("cGear1a", mModeAdapter.getData().get(0).gearDefault + "");
                    modeInfo1.put("devMode", "5");
                    modeInfo1.put("cTNum", "1");
                    modeInfo1.put("runStat", "1");
                    modeInfo1.put("id", recipesCustomizeListBean.recipeId);
                    if (cTime > 0) {
                        modeInfo1.put("aSwitch", "1");
                        modeInfo1.put("aTime", cTime + "");
                    }
                    datas.add(modeInfo1);
                }
            } else if (mModeAdapter.getData().size() == 2) {
                modeInfo1.put("devMode", "5");
                modeInfo1.put("secSwitch", "1");
                modeInfo1.put("cTNum", "2");
                modeInfo1.put("cMode1a", mModeAdapter.getData().get(0).mode);
                modeInfo1.put("cSubMode1a", mModeAdapter.getData().get(0).childMode);
                modeInfo1.put("cUTemp1a", mModeAdapter.getData().get(0).upTempDefault + "");
                modeInfo1.put("cDTemp1a", mModeAdapter.getData().get(0).downTempDefault + "");
                modeInfo1.put("cTime1a", mModeAdapter.getData().get(0).timeDefault + "");
                modeInfo1.put("cGear1a", mModeAdapter.getData().get(0).gearDefault + "");
                modeInfo2.put("cMode2a", mModeAdapter.getData().get(1).mode);
                modeInfo2.put("cSubMode2a", mModeAdapter.getData().get(1).childMode);
                modeInfo2.put("cUTemp2a", mModeAdapter.getData().get(1).upTempDefault + "");
                modeInfo2.put("cDTemp2a", mModeAdapter.getData().get(1).downTempDefault + "");
                modeInfo2.put("cTime2a", mModeAdapter.getData().get(1).timeDefault + "");
                modeInfo2.put("cGear2a", mModeAdapter.getData().get(1).gearDefault + "");
                modeInfo2.put("runStat", "1");
                modeInfo2.put("id", recipesCustomizeListBean.recipeId);
                if (cTime > 0) {
                    modeInfo1.put("aSwitch", "1");
                    modeInfo1.put("aTime", cTime + "");
                }
                datas.add(modeInfo1);
                datas.add(modeInfo2);
            } else if (mModeAdapter.getData().size() == 3) {
                modeInfo1.put("devMode", "5");
                modeInfo1.put("secSwitch", "1");
                modeInfo1.put("cTNum", "3");
                modeInfo1.put("cMode1a", mModeAdapter.getData().get(0).mode);
                modeInfo1.put("cSubMode1a", mModeAdapter.getData().get(0).childMode);
                modeInfo1.put("cUTemp1a", mModeAdapter.getData().get(0).upTempDefault + "");
                modeInfo1.put("cDTemp1a", mModeAdapter.getData().get(0).downTempDefault + "");
                modeInfo1.put("cTime1a", mModeAdapter.getData().get(0).timeDefault + "");
                modeInfo1.put("cGear1a", mModeAdapter.getData().get(0).gearDefault + "");
                modeInfo2.put("cMode2a", mModeAdapter.getData().get(1).mode);
                modeInfo2.put("cSubMode2a", mModeAdapter.getData().get(1).childMode);
                modeInfo2.put("cUTemp2a", mModeAdapter.getData().get(1).upTempDefault + "");
                modeInfo2.put("cDTemp2a", mModeAdapter.getData().get(1).downTempDefault + "");
                modeInfo2.put("cTime2a", mModeAdapter.getData().get(1).timeDefault + "");
                modeInfo2.put("cGear2a", mModeAdapter.getData().get(1).gearDefault + "");
                modeInfo3.put("cMode3a", mModeAdapter.getData().get(2).mode);
                modeInfo3.put("cSubMode3a", mModeAdapter.getData().get(2).childMode);
                modeInfo3.put("cUTemp3a", mModeAdapter.getData().get(2).upTempDefault + "");
                modeInfo3.put("cDTemp3a", mModeAdapter.getData().get(2).downTempDefault + "");
                modeInfo3.put("cTime3a", mModeAdapter.getData().get(2).timeDefault + "");
                modeInfo3.put("cGear3a", mModeAdapter.getData().get(2).gearDefault + "");
                modeInfo3.put("cTNum", "3");
                modeInfo3.put("runStat", "1");
                modeInfo3.put("id", recipesCustomizeListBean.recipeId);
                if (cTime > 0) {
                    modeInfo1.put("aSwitch", "1");
                    modeInfo1.put("aTime", cTime + "");
                }
                datas.add(modeInfo1);
                datas.add(modeInfo2);
                datas.add(modeInfo3);
                // modeInfo1 is already in datas, so this put still reaches the list being sent.
                // For these two product keys it adds runStat "1" to the first map.
                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                    for (int i = 0; i < datas.size(); i++) {
                        if (i == 0) {
                            modeInfo1.put("runStat", "1");
                        }
                    }
                }
            }
            // When isVirtual is true, the list screen and this one close right after the send.
            // Otherwise both close only when the listener reports a successful send; on failure
            // the user stays here.
            sendData(deviceListBean.deviceId, datas, "多段烹饪");
            if (isVirtual) {
                ActivityUtils.finishActivity(CustomRecipeList_YA05Activity.class);
                finish();
            }else {
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isGetDeviceStatusSuccess(boolean isSuccess) {

                    }

                    @Override
                    public void isSendDataSuccess(boolean isSuccess) {
                        if (isSuccess) {
                            ActivityUtils.finishActivity(CustomRecipeList_YA05Activity.class);
                            finish();
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isSuccess) {

                    }
                });
            }
        } else {
            ToastUtils.INSTANCE.showToast(getContext(), "请至少设置1段烹饪模式");
        }
    }
}
