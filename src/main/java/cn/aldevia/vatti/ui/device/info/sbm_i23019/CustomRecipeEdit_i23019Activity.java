/*
 * Lets the user build, save and start a custom recipe of up to three cooking segments for one
 * device. The segments are kept in two parallel lists: the adapter's ItemInfo list drives the
 * screen and the device commands, while recipesCustomizeListBean.cookeMode is the payload posted
 * to SmartRecipesService. initView fills both lists from intent extras, either from a saved
 * recipe's JSON or from the device's current subsections, and the EventBus handlers createMode and
 * deleteMode change both lists at the same index. Saving posts a create or an update depending on
 * isEidt, and a successful create switches the screen into edit mode. Starting a cook validates
 * the form, offers to put a busy device on standby first, then turns the adapter items into
 * ordered property maps sent to the device, while status and data-point events keep
 * mDevicePointsYa05Entity current for those checks.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info.ItemInfo;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventCreateModeEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteModeEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.SelectIconYA05Activity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.RegexEditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 增加修改菜谱
 */
public class CustomRecipeEdit_i23019Activity extends BaseActivity {
    /**
     * Retrofit service built once per activity from the default client; deleteCustomizeCookbook,
     * updateCustomizeCookbook and newCustomizeCookbook all post through it.
     */
    private final SmartRecipesService smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

    /**
     * True when the screen works on a recipe that already has a server id. It is read from the
     * "isEdit" extra in initView and set to true after a successful create, so the next save goes
     * to updateCustomizeCookbook and setBottomView shows the start button.
     */
    private boolean isEidt;

    /* 设备信息 */
    private DevicePointsYa05Entity mDevicePointsYa05Entity;
    /**
     * Device record parsed from the "Key_Vcoo_Device_Info" extra. Its deviceId filters incoming
     * events and addresses commands, and its productKey chooses the mode names, the prefill branch
     * and the product-specific runStat handling in startCook.
     */
    private DeviceListBean.ListBean deviceListBean;

    /**
     * Holds one ItemInfo per cooking segment in display order. startCook reads segment N from
     * index N-1, so this order must match recipesCustomizeListBean.cookeMode entry for entry.
     */
    private BaseQuickAdapter<ItemInfo, BaseViewHolder> mModeAdapter;
    /**
     * Recipe payload posted to the server. Its cookeMode list mirrors mModeAdapter's data by
     * index, and its name, image and id are filled in by checkData just before a save.
     */
    private RecipesCustomizeListBean.PageListBean recipesCustomizeListBean;
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    ImageView ivIconCooker;
    RegexEditText etName;
    View view2;
    ImageView ivIconHood;
    ImageView ivIcon;
    RelativeLayout llIcon;
    RelativeLayout rlIcon;
    View view4;
    ImageView ivRemark;
    RegexEditText etRemark;
    RelativeLayout rlRemark;
    View view1;
    TextView tv1;
    View view5;
    RecyclerView rv;
    TextView tvAdd;
    TextView tvLeft;
    TextView tvRight;


    /**
     * Applies a segment that comes back from the segment editor. A new segment is appended to both
     * the adapter and cookeMode; otherwise the entries at entity.position are overwritten field by
     * field in both lists, so the index that a row click passed out stays valid. Numbers are
     * stored in CookeModeBean as strings, e.g. timeDefault 30 becomes "30".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createMode(VcooEventCreateModeEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Create_Mode")) {
            // entity.bean is cast without a check, so the event must carry an ItemInfo whenever
            // its tag matches.
            ItemInfo mode = (Devicei23019Info.ItemInfo) entity.bean;
            if (entity.isNew) {
                mModeAdapter.addData(mode);

                RecipesCustomizeListBean.PageListBean.CookeModeBean cookeMoteBean = new RecipesCustomizeListBean.PageListBean.CookeModeBean();

                cookeMoteBean.modeType = mode.mode;
                cookeMoteBean.modeSpec = mode.childMode;
                cookeMoteBean.gear = mode.gearDefault + "";
                cookeMoteBean.tempUp = mode.upTempDefault + "";
                cookeMoteBean.tempDown = mode.downTempDefault + "";
                cookeMoteBean.time = mode.timeDefault + "";
                recipesCustomizeListBean.cookeMode.add(cookeMoteBean);
            } else {
                // The existing ItemInfo instance is changed in place, so the adapter keeps the
                // same object it already holds for that row.
                ItemInfo temMode = mModeAdapter.getData().get(entity.position);
                temMode.upTempDefault = mode.upTempDefault;
                temMode.downTempDefault = mode.downTempDefault;
                temMode.timeDefault = mode.timeDefault;
                temMode.gearDefault = mode.gearDefault;
                temMode.mode = mode.mode;
                temMode.childMode = mode.childMode;

                RecipesCustomizeListBean.PageListBean.CookeModeBean cookeMoteBean = recipesCustomizeListBean.cookeMode.get(entity.position);
                cookeMoteBean.modeType = mode.mode;
                cookeMoteBean.modeSpec = mode.childMode;
                cookeMoteBean.gear = mode.gearDefault + "";
                cookeMoteBean.tempUp = mode.upTempDefault + "";
                cookeMoteBean.tempDown = mode.downTempDefault + "";
                cookeMoteBean.time = mode.timeDefault + "";
                recipesCustomizeListBean.cookeMode.set(entity.position, cookeMoteBean);
            }
            // Rebinds every row so the changed mode names, temperature and time show up.
            mModeAdapter.notifyDataSetChanged();
            // With three or more segments the add button is hidden, matching the three segments
            // that startCook can send; with fewer segments it is shown again.
            if (mModeAdapter.getData().size() >= 3) {
                tvAdd.setVisibility(View.GONE);
            } else {
                tvAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes the segment at entity.position from the adapter and from cookeMode together, keeping
     * the two lists index-aligned. Later segments shift down one place, so their titles, such as
     * "第2段", are recomputed from adapter positions on the next click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMode(VcooEventDeleteModeEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Delete_Mode")) {
            mModeAdapter.removeAt(entity.position);
            mModeAdapter.notifyDataSetChanged();
            recipesCustomizeListBean.cookeMode.remove(entity.position);
            if (mModeAdapter.getData().size() >= 3) {
                tvAdd.setVisibility(View.GONE);
            } else {
                tvAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds views and click handlers, parses the device, its data points and its current segment
     * entity from JSON intent extras, then fills the segment list. When "isEdit" is true the
     * segments come from the saved recipe JSON. Otherwise an empty recipe is created and, when
     * "isSaveCustomRecipe" is set, filled in from the device's current subsections. This must run
     * before any click or event handler, because they all use the adapter, deviceListBean and
     * recipesCustomizeListBean.
     */
    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tvBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvMore = (TextView) findViewById(R.id.tvMore);
        clTop = (ConstraintLayout) findViewById(R.id.clTop);
        ivIconCooker = (ImageView) findViewById(R.id.ivIconCooker);
        etName = (RegexEditText) findViewById(R.id.etName);
        view2 = findViewById(R.id.view2);
        ivIconHood = (ImageView) findViewById(R.id.ivIconHood);
        ivIcon = (ImageView) findViewById(R.id.ivIcon);
        llIcon = (RelativeLayout) findViewById(R.id.llIcon);
        rlIcon = (RelativeLayout) findViewById(R.id.rlIcon);
        view4 = findViewById(R.id.view4);
        ivRemark = (ImageView) findViewById(R.id.ivRemark);
        etRemark = (RegexEditText) findViewById(R.id.etRemark);
        rlRemark = (RelativeLayout) findViewById(R.id.rlRemark);
        view1 = findViewById(R.id.view1);
        tv1 = (TextView) findViewById(R.id.tv1);
        view5 = findViewById(R.id.view5);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvAdd = (TextView) findViewById(R.id.tvAdd);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        tvRight = (TextView) findViewById(R.id.tvRight);
        findViewById(R.id.rlIcon).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvAdd).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvLeft).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvMore).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvEdit).setOnClickListener(this::onViewClicked);
        // mDevicePointsYa05Entity carries the power state, devMode, step count and subsection1 to
        // subsection3. The prefill branch, isCookingV2 and startCook read these values.
        mDevicePointsYa05Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa05Entity"), DevicePointsYa05Entity.class);
        deviceListBean = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        // dataPointList is declared outside this class. refreshResult replaces its contents, and
        // updateUI feeds it into mDevicePointsYa05Entity.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        // Static hint text saying at most one segment is supported; the add-button rule in convert
        // below hides tvAdd at that same count.
        tv1.setText("最多可支持1段烹饪");
        // Row binder for one segment. It shows the mode and submode names, looked up by
        // deviceListBean.productKey and joined with "-", then the upper temperature and the time
        // in minutes, and it attaches a click that opens the segment editor for that row.
        mModeAdapter = new BaseQuickAdapter<ItemInfo, BaseViewHolder>(R.layout.item_select_list) {
            @Override
            public void convert(BaseViewHolder helper, ItemInfo bean) {
                helper.setText(R.id.rbMode, Devicei23019Info.getModeName(bean.mode, deviceListBean.productKey) + "-" + Devicei23019Info.getChildModeName(bean.childMode, deviceListBean.productKey));

                // Only upTempDefault is displayed; downTempDefault is kept and sent to the device
                // but is not shown in the row.
                String temp = "温度:" + bean.upTempDefault + "℃";
                helper.setText(R.id.tvTemperature, temp + " 时间:" + bean.timeDefault + "分钟");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The editor receives the activity's own extras plus the row index, the
                        // row's ItemInfo as JSON and the device entity. The title numbers segments
                        // from one, so adapter position 1 gives "第2段".
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mDevicePointsYa05Entity));
                        bundle.putInt("position", helper.getAdapterPosition());
                        bundle.putString("bean", GsonUtils.toJson(bean));
                        bundle.putString("title", "模式编辑-" + "第" + (helper.getAdapterPosition() + 1) + "段");
                        CustomRecipeEdit_i23019Activity.this.readyGo(CookbookModeSegmented_i23019Activity.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Checked on every row bind: once the adapter holds at least one segment, the add
                // button is hidden.
                if (mModeAdapter.getData().size() >= 1) {
                    tvAdd.setVisibility(View.GONE);
                } else {
                    tvAdd.setVisibility(View.VISIBLE);
                }
            }
        };


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        rv.setAdapter(mModeAdapter);
        // A true "isEdit" extra starts from a saved recipe; a missing or false extra builds a new
        // one.
        isEidt = getIntent().getBooleanExtra("isEdit", false);
        if (isEidt) {//编辑模式
            // Every saved CookeModeBean becomes one ItemInfo in the same order, so the adapter and
            // cookeMode start index-aligned. Strings are parsed with Integer.valueOf: a null gear
            // is read as 0, but a null or non-numeric temperature or time throws
            // NumberFormatException.
            recipesCustomizeListBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), RecipesCustomizeListBean.PageListBean.class);

            for (RecipesCustomizeListBean.PageListBean.CookeModeBean pageListBean : recipesCustomizeListBean.cookeMode) {
                Devicei23019Info.ItemInfo mode = new Devicei23019Info.ItemInfo();

                mode.mode = pageListBean.modeType;
                mode.childMode = pageListBean.modeSpec;
                String gear = pageListBean.gear;
                if (gear == null) gear = "0";
                mode.gearDefault = Integer.valueOf(gear);
                mode.upTempDefault = Integer.valueOf(pageListBean.tempUp);
                mode.downTempDefault = Integer.valueOf(pageListBean.tempDown);
                mode.timeDefault = Integer.valueOf(pageListBean.time);
                mModeAdapter.addData(mode);
            }

            // The server stores the icon as a 1-based string, while mIconPosition is the 0-based
            // index into CustomRecipeList_i23019Activity.mIconList. For example, image "3" gives
            // index 2, and checkData adds the 1 back.
            mIconPosition = Integer.valueOf(recipesCustomizeListBean.image) - 1;

            tvMore.setText("删除");
            etName.setText(recipesCustomizeListBean.name);
            etRemark.setText(recipesCustomizeListBean.remark);
        } else {//新增模式
            // For a new recipe, cookeMode must be an empty, non-null list, because the prefill
            // below and createMode append to it.
            recipesCustomizeListBean = new RecipesCustomizeListBean.PageListBean();
            recipesCustomizeListBean.cookeMode = new ArrayList<>();

            // Prefills from the device's current program. A non-empty recipeName extra wins over
            // the entity's own recipeName, because it is applied second and also written back into
            // the entity.
            if (getIntent().getBooleanExtra("isSaveCustomRecipe", false)) {
                if (!TextUtils.isEmpty(mDevicePointsYa05Entity.recipeName)) {
                    etName.setText(mDevicePointsYa05Entity.recipeName);

                    recipesCustomizeListBean.name = mDevicePointsYa05Entity.recipeName;
                }
                if (!TextUtils.isEmpty(getIntent().getStringExtra("recipeName"))) {
                    mDevicePointsYa05Entity.recipeName = getIntent().getStringExtra("recipeName");
                    etName.setText(mDevicePointsYa05Entity.recipeName);

                    recipesCustomizeListBean.name = mDevicePointsYa05Entity.recipeName;
                }
                // This product key reads only subsection1 and ignores allCookStep. Every other
                // product copies one, two or three subsections according to allCookStep.
                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                    Devicei23019Info.ItemInfo mode = new Devicei23019Info.ItemInfo();
                    DevicePointsYa05Entity.CurSubsection info = mDevicePointsYa05Entity.subsection1;

                    mode.mode = info.model;
                    mode.childMode = info.submodel;

                    // An empty gear becomes 0. For submodel "12" the lower temperature comes from
                    // dtemp; for any other submodel, utemp is copied into both temperatures, so
                    // utemp "100" gives up 100 and down 100.
                    mode.gearDefault = !TextUtils.isEmpty(info.gear) ? Integer.valueOf(mDevicePointsYa05Entity.subsection1.gear) : 0;

                    if ("12".equals(info.submodel)) {
                        mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                        mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.dtemp);
                    } else {
                        mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                        mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                    }

                    // time, utemp and, for submodel "12", dtemp are parsed with Integer.valueOf,
                    // so a missing value in the subsection throws here.
                    mode.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.time);
                    mModeAdapter.addData(mode);

                    RecipesCustomizeListBean.PageListBean.CookeModeBean cookeMoteBean = new RecipesCustomizeListBean.PageListBean.CookeModeBean();

                    cookeMoteBean.modeType = mode.mode;
                    cookeMoteBean.modeSpec = mode.childMode;
                    cookeMoteBean.gear = mode.gearDefault + "";
                    cookeMoteBean.tempUp = mode.upTempDefault + "";
                    cookeMoteBean.tempDown = mode.downTempDefault + "";
                    cookeMoteBean.time = mode.timeDefault + "";
                    recipesCustomizeListBean.cookeMode.add(cookeMoteBean);
                } else {
                    // devMode "3" forces a single segment whatever step count the device reports.
                    // An allCookStep other than 1, 2 or 3 adds no segments, which leaves the
                    // recipe empty.
                    if ("3".equals(mDevicePointsYa05Entity.devMode)) {
                        mDevicePointsYa05Entity.allCookStep = 1;
                    }
                    if (mDevicePointsYa05Entity.allCookStep == 1) {//1段
                        Devicei23019Info.ItemInfo mode = new Devicei23019Info.ItemInfo();
                        DevicePointsYa05Entity.CurSubsection info = mDevicePointsYa05Entity.subsection1;

                        mode.mode = info.model;
                        mode.childMode = info.submodel;

                        mode.gearDefault = !TextUtils.isEmpty(info.gear) ? Integer.valueOf(mDevicePointsYa05Entity.subsection1.gear) : 0;

                        if ("12".equals(info.submodel)) {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.dtemp);
                        } else {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                        }

                        mode.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.time);
                        mModeAdapter.addData(mode);

                        RecipesCustomizeListBean.PageListBean.CookeModeBean cookeMoteBean = new RecipesCustomizeListBean.PageListBean.CookeModeBean();

                        cookeMoteBean.modeType = mode.mode;
                        cookeMoteBean.modeSpec = mode.childMode;
                        cookeMoteBean.gear = mode.gearDefault + "";
                        cookeMoteBean.tempUp = mode.upTempDefault + "";
                        cookeMoteBean.tempDown = mode.downTempDefault + "";
                        cookeMoteBean.time = mode.timeDefault + "";
                        recipesCustomizeListBean.cookeMode.add(cookeMoteBean);

                    } else if (mDevicePointsYa05Entity.allCookStep == 2) {//2段
                        Devicei23019Info.ItemInfo mode = new Devicei23019Info.ItemInfo();
                        DevicePointsYa05Entity.CurSubsection info = mDevicePointsYa05Entity.subsection1;

                        mode.mode = info.model;
                        mode.childMode = info.submodel;
                        mode.gearDefault = TextUtils.isEmpty(info.gear) ? 0 : Integer.valueOf(mDevicePointsYa05Entity.subsection1.gear);
                        if ("12".equals(info.submodel)) {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.dtemp);
                        } else {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                        }
                        mode.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.time);
                        mModeAdapter.addData(mode);

                        RecipesCustomizeListBean.PageListBean.CookeModeBean cookeMoteBean = new RecipesCustomizeListBean.PageListBean.CookeModeBean();

                        cookeMoteBean.modeType = mode.mode;
                        cookeMoteBean.modeSpec = mode.childMode;
                        cookeMoteBean.gear = mode.gearDefault + "";
                        cookeMoteBean.tempUp = mode.upTempDefault + "";
                        cookeMoteBean.tempDown = mode.downTempDefault + "";
                        cookeMoteBean.time = mode.timeDefault + "";
                        recipesCustomizeListBean.cookeMode.add(cookeMoteBean);

                        // Reuses the mode, info and cookeMoteBean variables for the next
                        // subsection. Each addData is paired with a cookeMode.add, so both lists
                        // grow together.
                        mode = new Devicei23019Info.ItemInfo();
                        info = mDevicePointsYa05Entity.subsection2;

                        mode.mode = info.model;
                        mode.childMode = info.submodel;
                        mode.gearDefault = !TextUtils.isEmpty(info.gear) ? Integer.valueOf(mDevicePointsYa05Entity.subsection2.gear) : 0;
                        if ("12".equals(info.submodel)) {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.dtemp);
                        } else {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                        }
                        mode.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.time);
                        mModeAdapter.addData(mode);

                        cookeMoteBean = new RecipesCustomizeListBean.PageListBean.CookeModeBean();

                        cookeMoteBean.modeType = mode.mode;
                        cookeMoteBean.modeSpec = mode.childMode;
                        cookeMoteBean.gear = mode.gearDefault + "";
                        cookeMoteBean.tempUp = mode.upTempDefault + "";
                        cookeMoteBean.tempDown = mode.downTempDefault + "";
                        cookeMoteBean.time = mode.timeDefault + "";
                        recipesCustomizeListBean.cookeMode.add(cookeMoteBean);
                    } else if (mDevicePointsYa05Entity.allCookStep == 3) {//3段
                        Devicei23019Info.ItemInfo mode = new Devicei23019Info.ItemInfo();
                        DevicePointsYa05Entity.CurSubsection info = mDevicePointsYa05Entity.subsection1;

                        mode.mode = info.model;
                        mode.childMode = info.submodel;
                        mode.gearDefault = TextUtils.isEmpty(info.gear) ? 0 : Integer.valueOf(mDevicePointsYa05Entity.subsection1.gear);
                        if ("12".equals(info.submodel)) {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.dtemp);
                        } else {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.utemp);
                        }
                        mode.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection1.time);
                        mModeAdapter.addData(mode);

                        RecipesCustomizeListBean.PageListBean.CookeModeBean cookeMoteBean = new RecipesCustomizeListBean.PageListBean.CookeModeBean();

                        cookeMoteBean.modeType = mode.mode;
                        cookeMoteBean.modeSpec = mode.childMode;
                        cookeMoteBean.gear = mode.gearDefault + "";
                        cookeMoteBean.tempUp = mode.upTempDefault + "";
                        cookeMoteBean.tempDown = mode.downTempDefault + "";
                        cookeMoteBean.time = mode.timeDefault + "";
                        recipesCustomizeListBean.cookeMode.add(cookeMoteBean);

                        mode = new Devicei23019Info.ItemInfo();
                        info = mDevicePointsYa05Entity.subsection2;

                        mode.mode = info.model;
                        mode.childMode = info.submodel;
                        mode.gearDefault = TextUtils.isEmpty(info.gear) ? 0 : Integer.valueOf(mDevicePointsYa05Entity.subsection2.gear);
                        if ("12".equals(info.submodel)) {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.dtemp);
                        } else {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.utemp);
                        }
                        mode.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection2.time);
                        mModeAdapter.addData(mode);

                        cookeMoteBean = new RecipesCustomizeListBean.PageListBean.CookeModeBean();

                        cookeMoteBean.modeType = mode.mode;
                        cookeMoteBean.modeSpec = mode.childMode;
                        cookeMoteBean.gear = mode.gearDefault + "";
                        cookeMoteBean.tempUp = mode.upTempDefault + "";
                        cookeMoteBean.tempDown = mode.downTempDefault + "";
                        cookeMoteBean.time = mode.timeDefault + "";
                        recipesCustomizeListBean.cookeMode.add(cookeMoteBean);

                        mode = new Devicei23019Info.ItemInfo();
                        info = mDevicePointsYa05Entity.subsection3;

                        mode.mode = info.model;
                        mode.childMode = info.submodel;
                        mode.gearDefault = !TextUtils.isEmpty(info.gear) ? Integer.valueOf(mDevicePointsYa05Entity.subsection3.gear) : 0;
                        if ("12".equals(info.submodel)) {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection3.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection3.dtemp);
                        } else {
                            mode.upTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection3.utemp);
                            mode.downTempDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection3.utemp);
                        }
                        mode.timeDefault = Integer.valueOf(mDevicePointsYa05Entity.subsection3.time);
                        mModeAdapter.addData(mode);

                        cookeMoteBean = new RecipesCustomizeListBean.PageListBean.CookeModeBean();

                        cookeMoteBean.modeType = mode.mode;
                        cookeMoteBean.modeSpec = mode.childMode;
                        cookeMoteBean.gear = mode.gearDefault + "";
                        cookeMoteBean.tempUp = mode.upTempDefault + "";
                        cookeMoteBean.tempDown = mode.downTempDefault + "";
                        cookeMoteBean.time = mode.timeDefault + "";
                        recipesCustomizeListBean.cookeMode.add(cookeMoteBean);
                    }
                }
            }
            // A new recipe preselects icon index 1, which checkData saves as image "2"; a pick in
            // the icon screen can replace it through onActivityResult.
            mIconPosition = 1;
        }

        // Must follow the isEidt decision above. In edit mode both bottom buttons appear; in
        // create mode only tvLeft appears.
        setBottomView();


        // Character pattern handed to RegexEditText, made of the CJK ideograph range, Latin
        // letters, digits and whitespace.
        etName.setInputRegex("[[\\u4e00-\\u9fa5]*|[a-zA-Z]*|\\d*|\\s]*");
        // Caps the name at a weighted length of 128, where each character from space to 'z' counts
        // 1 and every other character counts 2. isFull and strTemp live as long as the watcher:
        // once the limit is hit, strTemp holds the accepted text, and any further change is undone
        // with a toast until the text becomes shorter than strTemp.
        etName.addTextChangedListener(new TextWatcher() {
            boolean isFull = false;
            String strTemp = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = etName.getText();
                String str = editable.toString().trim();
                int selEndIndex = Selection.getSelectionEnd(editable);
                //大于输入限制直接，截取字符
                if (s.length() < strTemp.length()) { //字符缩小，重置
                    isFull = false;
                }
                if (!isFull) {
                    int nowLen = 0;
                    // Walks the trimmed text and adds up the weights. Example: 64 Chinese
                    // characters weigh 128 and pass; a 65th character brings the total to 130, so
                    // the text is cut to substring(0, 64), its first 64 characters.
                    for (int i = 0; i < str.length(); i++) {
                        if (str.charAt(i) >= ' ' && str.charAt(i) <= 'z') {
                            nowLen = nowLen + 1;
                        } else {
                            nowLen = nowLen + 2;
                        }
                        if (nowLen > 128) {  //当前输入的字符大于可输入的字符数
                            // setText triggers onTextChanged again before isFull is set. That
                            // nested pass measures the truncated text as within 128 and changes
                            // nothing.
                            strTemp = str.substring(0, i);
                            etName.setText(strTemp);
                            Editable newEditable = etName.getText();
                            // The caret position from before truncation is clamped to the new
                            // length, so a caret at 70 in a 64-character result lands at 64.
                            selEndIndex = selEndIndex > newEditable.length() ? newEditable.length() : selEndIndex;
                            Selection.setSelection(newEditable, selEndIndex);
                            isFull = true;
                            break;
                        }
                    }
                } else {//如果大于直接替换字符串
                    // While full, an edit whose trimmed text differs from strTemp is reverted to
                    // strTemp with the caret at its end. The toast appears on every change in this
                    // state.
                    ToastUtils.INSTANCE.showToast(getContext(), "名称过长");
                    if (!etName.getText().toString().trim().equals(strTemp)) {
                        etName.setText(strTemp);
                        etName.setSelection(strTemp.length());
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Applies the same weighted 128 limit and revert logic as the name watcher to the remark
        // field. It keeps its own isFull and strTemp and shows its own toast text.
        etRemark.addTextChangedListener(new TextWatcher() {
            boolean isFull = false;
            String strTemp = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = etRemark.getText();
                String str = editable.toString().trim();
                int selEndIndex = Selection.getSelectionEnd(editable);
                //大于输入限制直接，截取字符
                if (s.length() < strTemp.length()) { //字符缩小，重置
                    isFull = false;
                }
                if (!isFull) {
                    int nowLen = 0;
                    for (int i = 0; i < str.length(); i++) {
                        if (str.charAt(i) >= ' ' && str.charAt(i) <= 'z') {
                            nowLen = nowLen + 1;
                        } else {
                            nowLen = nowLen + 2;
                        }
                        if (nowLen > 128) {  //当前输入的字符大于可输入的字符数
                            strTemp = str.substring(0, i);
                            etRemark.setText(strTemp);
                            Editable newEditable = etRemark.getText();
                            selEndIndex = selEndIndex > newEditable.length() ? newEditable.length() : selEndIndex;
                            Selection.setSelection(newEditable, selEndIndex);
                            isFull = true;
                            break;
                        }
                    }
                } else {//如果大于直接替换字符串
                    ToastUtils.INSTANCE.showToast(getContext(), "备注文字数量过多");
                    if (!etRemark.getText().toString().trim().equals(strTemp)) {
                        etRemark.setText(strTemp);
                        etRemark.setSelection(strTemp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result code of 1024 updates the icon. A result without a "position" extra sets
        // -1, which onResume hides and checkData rejects.
        if (resultCode == 1024) {
            mIconPosition = data.getIntExtra("position", -1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_i23019_custom_recipe_edit;
    }

    /**
     * Selected icon as a 0-based index into CustomRecipeList_i23019Activity.mIconList; -1 means no
     * icon has been chosen.
     */
    public int mIconPosition = -1;

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Listens for device status and data-point pushes and acts only on those for this device. A
     * status change triggers a fresh data fetch through getDeviceDataType. Any exception, such as
     * a failed cast of entity.data, is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(entity.deviceId)) {
                        return;
                    }
                    if (!entity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    // The deviceId is checked on both the event and its AliPushDeviceStatus
                    // payload before the data is fetched again.
                    AliPushDeviceStatus pushDeviceStatus = (AliPushDeviceStatus) entity.data;
                    if (pushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else {
                    // A data-point push is merged directly through changeDataPointList without a
                    // new fetch.
                    AliPushDeviceDataPoint pushDeviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (pushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(pushDeviceDataPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No presenter is used; requests go straight through smartRecipesService and the send helpers
     * of the base activity.
     */
    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    /**
     * Runs both on first display and after returning from the icon picker, so a newly chosen icon
     * appears here. Index -1 hides the icon area.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIconPosition != -1) {
            GlideUtils.loadUrl(mContext, CustomRecipeList_i23019Activity.mIconList[mIconPosition], ivIcon);
            llIcon.setVisibility(View.VISIBLE);
        } else {
            llIcon.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Each branch that opens another screen forwards the activity's own extras together with
        // the keys it adds.
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.tvMore://删除
                // Asks for confirmation first; the recipe is deleted on the server only when the
                // dialog's right button is pressed.
                final NormalMsgDialog msgDialog = new NormalMsgDialog(mContext);
                msgDialog.tvTitle.setText("温馨提示");
                msgDialog.tvContent.setText("是否确认删除该菜谱？");
                msgDialog.tvLeft.setText("取消");
                msgDialog.tvRight.setText("删除菜谱");
                msgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        msgDialog.dismiss();
                        deleteCustomizeCookbook();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                msgDialog.showPopupWindow();
                break;
            // Passes the current icon index so the picker receives the selection; the result comes
            // back through onActivityResult.
            case R.id.rlIcon:
                bundle.putInt("position", mIconPosition);
                readyGo(SelectIconYA05Activity.class, bundle, 1024);
                break;
            // Opens the segment editor for a new segment, numbered after the current last one, so
            // two existing segments give "第3段".
            case R.id.tvAdd://编辑模式
                bundle.putBoolean("isNewWifi", true);
                bundle.putString("title", "模式编辑-" + "第" + (mModeAdapter.getData().size() + 1) + "段");
                readyGo(CookbookModeSegmented_i23019Activity.class, bundle);
                break;
            // tvLeft and tvEdit both validate and then save. The first save creates the recipe and
            // later saves update it, because a successful create sets isEidt.
            case R.id.tvLeft://暂存
                if (!checkData()) {
                    // Early returns record the click themselves, since the shared trackViewOnClick
                    // at the end of the method is skipped.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isEidt) {
                    updateCustomizeCookbook();
                } else {
                    newCustomizeCookbook();
                }
                break;
            // Start cooking: validate first, then stop if isCookingV2 shows its switch dialog.
            case R.id.tvRight://开始烹饪

                if (!checkStartData()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (isCookingV2(view.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Starts at once with a delay of 0, so startCook adds no reservation keys.
                startCook(0);
                break;
            case R.id.tvEdit://保存
                if (!checkData()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isEidt) {
                    updateCustomizeCookbook();
                } else {
                    newCustomizeCookbook();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Validates the form before a save and fills the payload along the way: name from etName, a
     * time-based id when none exists yet, and image as mIconPosition + 1. The placeholder literal
     * "填写烹饪名称" counts as empty. Returns false after a toast at the first check that fails.
     */
    private boolean checkData() {

        if (TextUtils.isEmpty(etName.getText().toString()) || "填写烹饪名称".equals(etName.getText().toString())) {
            ToastUtils.INSTANCE.showToast(getContext(), "名称不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(etName.getText().toString())) {
            recipesCustomizeListBean.name = etName.getText().toString();
        }
        if (TextUtils.isEmpty(recipesCustomizeListBean.name)) {
            showShortToast("请填写烹饪名称");
            return false;
        }
        if (mIconPosition == -1) {
            showShortToast("请选择图标");
            return false;
        }
        if (recipesCustomizeListBean.cookeMode == null || recipesCustomizeListBean.cookeMode.size() == 0) {
            showShortToast("请添加烹饪步骤");
            return false;
        }
        // A new recipe gets System.currentTimeMillis() as its id until newCustomizeCookbook
        // replaces it with the server's id.
        if (TextUtils.isEmpty(recipesCustomizeListBean.id)) {
            recipesCustomizeListBean.id = System.currentTimeMillis() + "";
        }
        // Converts back to the 1-based string the server stores, so index 0 is saved as "1".
        recipesCustomizeListBean.image = (mIconPosition + 1) + "";

        return true;
    }

    /**
     * Validation before starting a cook. Its first test reads the name already stored in
     * recipesCustomizeListBean, not etName, so the bean must hold a name from the saved JSON, the
     * prefill or an earlier checkData. It writes no id or image.
     */
    private boolean checkStartData() {

        if (TextUtils.isEmpty(recipesCustomizeListBean.name) || "填写烹饪名称".equals(etName.getText().toString())) {
            ToastUtils.INSTANCE.showToast(getContext(), "名称不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(etName.getText().toString())) {
            recipesCustomizeListBean.name = etName.getText().toString();
        }
        if (TextUtils.isEmpty(recipesCustomizeListBean.name)) {
            showShortToast("请填写烹饪名称");
            return false;
        }
        if (mIconPosition == -1) {
            showShortToast("请选择图标");
            return false;
        }
        // Only a null list is rejected here; an empty list gets through, and startCook then shows
        // its own toast for zero segments.
        if (recipesCustomizeListBean.cookeMode == null) {
            showShortToast("请添加烹饪步骤");
            return false;
        }

        return true;
    }

    /**
     * Converts a chosen clock time into a delay in minutes from now and starts a reserved cook.
     * Example: 10:30 chosen at 09:00 gives 630 - 540 = 90, so startCook(90) is called. The same
     * minute as now is refused, and so is a gap of more than 480 minutes. The subtraction does not
     * wrap past midnight, so an earlier clock time gives a negative value, which startCook treats
     * as no reservation.
     */
    private void setReservationTime(int hour, int minute, int nowHour, int nowMinute) {
        if (hour == nowHour && minute == nowMinute) {
            showShortToast("预约时间需要在1分钟以上");
            return;
        }

        int nowTimeNum = nowHour * 60 + nowMinute;//当前分钟数
        int setTimeNum = hour * 60 + minute;//设置预约时间分钟数

        int deffTime = setTimeNum - nowTimeNum;

        if (deffTime > 480) {
            showShortToast("最多支持8小时内预约");
            return;
        }

        startCook(deffTime);
    }

    /**
     * 开始烹饪
     */
    private void startCook(int deffTime) {
        int model = 0;
        // One map per device command. LinkedHashMap keeps the keys in insertion order, and listmap
        // keeps the maps in sending order.
        Map<String, Object> devicePropertyMap1 = new LinkedHashMap<>();
        Map<String, Object> devicePropertyMap2 = new LinkedHashMap<>();
        Map<String, Object> devicePropertyMap3 = new LinkedHashMap<>();
        Map<String, Object> devicePropertyMap = new LinkedHashMap<>();

        List<Map<String, Object>> listmap = new ArrayList<>();
        if (mModeAdapter.getData().size() >= 1) {
            // When the device is off, a power-on map (devMode "1", powerStat "1", runStat "0",
            // secSwitch "0") is queued ahead of the segment maps.
            if (!mDevicePointsYa05Entity.isPower) {
                devicePropertyMap.put("devMode", "1");
                devicePropertyMap.put("powerStat", "1");
                devicePropertyMap.put("runStat", "0");
                devicePropertyMap.put("secSwitch", "0");
                listmap.add(devicePropertyMap);
            }
            // Segment keys end in Na for segment N (cMode1a, cSubMode2a, ...), take their values
            // from adapter index N-1 and send numbers as strings. A single segment fits in one map
            // with devMode "5", cTNum "1", runStat "1" and the recipe's recipeId.
            if (mModeAdapter.getData().size() == 1) {//1段
                devicePropertyMap1.put("cMode1a", mModeAdapter.getData().get(0).mode);
                devicePropertyMap1.put("cSubMode1a", mModeAdapter.getData().get(0).childMode);
                devicePropertyMap1.put("cUTemp1a", mModeAdapter.getData().get(0).upTempDefault + "");
                devicePropertyMap1.put("cDTemp1a", mModeAdapter.getData().get(0).downTempDefault + "");
                devicePropertyMap1.put("cTime1a", mModeAdapter.getData().get(0).timeDefault + "");
                devicePropertyMap1.put("cGear1a", mModeAdapter.getData().get(0).gearDefault + "");
                devicePropertyMap1.put("devMode", "5");
                devicePropertyMap1.put("cTNum", "1");
                devicePropertyMap1.put("runStat", "1");
                // recipeId comes from the saved recipe JSON or from a successful create; this
                // class sets it nowhere else.
                devicePropertyMap1.put("id", recipesCustomizeListBean.recipeId);
                // A positive deffTime adds aSwitch "1" and aTime in minutes to the first segment
                // map. The start button passes 0, so neither key is sent on that path.
                if (deffTime > 0) {
                    devicePropertyMap1.put("aSwitch", "1");
                    devicePropertyMap1.put("aTime", "" + deffTime);
                }
                listmap.add(devicePropertyMap1);
            } else if (mModeAdapter.getData().size() == 2) {//2段

                // With two or three segments, the header keys (devMode "5", secSwitch "1", cTNum)
                // and segment 1 go in the first map and each following segment gets its own map.
                // runStat "1" and the id go in the last segment map.
                devicePropertyMap1.put("devMode", "5");
                devicePropertyMap1.put("secSwitch", "1");
                devicePropertyMap1.put("cTNum", "2");

                devicePropertyMap1.put("cMode1a", mModeAdapter.getData().get(0).mode);
                devicePropertyMap1.put("cSubMode1a", mModeAdapter.getData().get(0).childMode);
                devicePropertyMap1.put("cUTemp1a", mModeAdapter.getData().get(0).upTempDefault + "");
                devicePropertyMap1.put("cDTemp1a", mModeAdapter.getData().get(0).downTempDefault + "");
                devicePropertyMap1.put("cTime1a", mModeAdapter.getData().get(0).timeDefault + "");
                devicePropertyMap1.put("cGear1a", mModeAdapter.getData().get(0).gearDefault + "");

                devicePropertyMap2.put("cMode2a", mModeAdapter.getData().get(1).mode);
                devicePropertyMap2.put("cSubMode2a", mModeAdapter.getData().get(1).childMode);
                devicePropertyMap2.put("cUTemp2a", mModeAdapter.getData().get(1).upTempDefault + "");
                devicePropertyMap2.put("cDTemp2a", mModeAdapter.getData().get(1).downTempDefault + "");
                devicePropertyMap2.put("cTime2a", mModeAdapter.getData().get(1).timeDefault + "");
                devicePropertyMap2.put("cGear2a", mModeAdapter.getData().get(1).gearDefault + "");
                devicePropertyMap2.put("runStat", "1");
                devicePropertyMap2.put("id", recipesCustomizeListBean.recipeId);
                if (deffTime > 0) {
                    devicePropertyMap1.put("aSwitch", "1");
                    devicePropertyMap1.put("aTime", "" + deffTime);
                }
                listmap.add(devicePropertyMap1);
                listmap.add(devicePropertyMap2);

            } else if (mModeAdapter.getData().size() == 3) {//3段
                devicePropertyMap1.put("devMode", "5");
                devicePropertyMap1.put("secSwitch", "1");
                devicePropertyMap1.put("cTNum", "3");

                devicePropertyMap1.put("cMode1a", mModeAdapter.getData().get(0).mode);
                devicePropertyMap1.put("cSubMode1a", mModeAdapter.getData().get(0).childMode);
                devicePropertyMap1.put("cUTemp1a", mModeAdapter.getData().get(0).upTempDefault + "");
                devicePropertyMap1.put("cDTemp1a", mModeAdapter.getData().get(0).downTempDefault + "");
                devicePropertyMap1.put("cTime1a", mModeAdapter.getData().get(0).timeDefault + "");
                devicePropertyMap1.put("cGear1a", mModeAdapter.getData().get(0).gearDefault + "");

                devicePropertyMap2.put("cMode2a", mModeAdapter.getData().get(1).mode);
                devicePropertyMap2.put("cSubMode2a", mModeAdapter.getData().get(1).childMode);
                devicePropertyMap2.put("cUTemp2a", mModeAdapter.getData().get(1).upTempDefault + "");
                devicePropertyMap2.put("cDTemp2a", mModeAdapter.getData().get(1).downTempDefault + "");
                devicePropertyMap2.put("cTime2a", mModeAdapter.getData().get(1).timeDefault + "");
                devicePropertyMap2.put("cGear2a", mModeAdapter.getData().get(1).gearDefault + "");

                devicePropertyMap3.put("cMode3a", mModeAdapter.getData().get(2).mode);
                devicePropertyMap3.put("cSubMode3a", mModeAdapter.getData().get(2).childMode);
                devicePropertyMap3.put("cUTemp3a", mModeAdapter.getData().get(2).upTempDefault + "");
                devicePropertyMap3.put("cDTemp3a", mModeAdapter.getData().get(2).downTempDefault + "");
                devicePropertyMap3.put("cTime3a", mModeAdapter.getData().get(2).timeDefault + "");
                devicePropertyMap3.put("cGear3a", mModeAdapter.getData().get(2).gearDefault + "");
                devicePropertyMap3.put("cTNum", "3");
                devicePropertyMap3.put("runStat", "1");
                devicePropertyMap3.put("id", recipesCustomizeListBean.recipeId);

                if (deffTime > 0) {
                    devicePropertyMap1.put("aSwitch", "1");
                    devicePropertyMap1.put("aTime", "" + deffTime);
                }
                listmap.add(devicePropertyMap1);
                listmap.add(devicePropertyMap2);
                listmap.add(devicePropertyMap3);

                // For these two product keys the first map also receives runStat "1"; the loop
                // body acts only when model is 0.
                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                    for (model = 0; model < listmap.size(); model++) {
                        if (model == 0) {
                            devicePropertyMap1.put("runStat", "1");
                        }
                    }
                }

            }
            // Sends listmap through the base activity's sendDataIsControlable and passes along the
            // entity's isControlable flag.
            sendDataIsControlable(deviceListBean.deviceId, listmap, "多段烹饪", mDevicePointsYa05Entity.isControlable);

            // A virtual device closes this screen and the recipe list right away. A real device
            // closes them only when the send listener reports success, so the screen stays open on
            // failure.
            if (isVirtual) {
                ActivityUtils.finishActivity(CustomRecipeList_i23019Activity.class);
                finish();
            } else {
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSuccess) {
                        if (isSuccess) {
                            ActivityUtils.finishActivity(CustomRecipeList_i23019Activity.class);
                            finish();
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isSuccess) {
                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isSuccess) {

                    }
                });
            }

        } else {
            // Reached when the adapter holds no segments, for example when a saved recipe has an
            // empty cookeMode list.
            ToastUtils.INSTANCE.showToast(getContext(), "请至少设置1段烹饪模式");
        }
    }

    /**
     * When isTempRefresh is set, replaces the cached data points with the pushed list, then calls
     * updateUI so mDevicePointsYa05Entity reflects the new values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Returns early when any of the three conditions holds; otherwise the refresh is applied.
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) || TextUtils.isEmpty(entity.deviceId)
                || !entity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (entity.isTempRefresh) {
            // The identity check matters: clearing the list when entity.data is that same object
            // would empty it before the copy.
            if (dataPointList == entity.data) {
                dataPointList = entity.data;
            } else {
                // The existing list is refilled rather than reassigned, so every holder of the
                // dataPointList reference sees the new contents.
                dataPointList.clear();
                dataPointList.addAll((Collection) entity.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Parses dataPointList into the entity after the base update, so the isPower, devMode and
        // isControlable values read by isCookingV2 and startCook follow the latest push.
        mDevicePointsYa05Entity.setData(dataPointList);
    }

    /**
     * Deletes the recipe by its server id. The loading dialog is attached on subscribe and handed
     * to CustomDisposableForJava.
     */
    private void deleteCustomizeCookbook() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", recipesCustomizeListBean.id);
        smartRecipesService.postRecipeCustomizeDelete(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> o) {
                        // A response code of 200 or 0 counts as success and closes the screen; any
                        // other code leaves it open.
                        if (o.code == 200 || o.code == 0) {
                            showCustomToast("成功", true);

                            CustomRecipeEdit_i23019Activity.this.finish();
                        }
                    }
                });
    }

    /**
     * Copies the current name and remark into the payload and posts the whole recipe, segments
     * included.
     */
    private void updateCustomizeCookbook() {
        recipesCustomizeListBean.name = etName.getText().toString();
        recipesCustomizeListBean.remark = etRemark.getText().toString();

        smartRecipesService.postRecipeCustomizeUpDate(recipesCustomizeListBean)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> o) {
                        super.onNext(o);
                        // Only code 200 shows the toast; the screen stays open in either case.
                        if (o.code == 200) {
                            showCustomToast("成功", true);
                        }
                    }
                });
    }

    /**
     * Creates the recipe under the current family and this device's product key. Only etName's
     * text reaches the payload, through checkData; the remark is not copied on this path.
     */
    private void newCustomizeCookbook() {

        recipesCustomizeListBean.familyId = AppStoreRepository.INSTANCE.getFamilyId();
        recipesCustomizeListBean.productKey = deviceListBean.productKey;
        smartRecipesService.postRecipeCustomizeNew(recipesCustomizeListBean)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> o) {
                        super.onNext(o);

                        // A 200 response with data supplies the server id and recipeId. They
                        // replace the time-based id from checkData and are later used by
                        // deleteCustomizeCookbook, updateCustomizeCookbook and startCook.
                        if (o.data != null) {
                            if (o.code == 200) {
                                showCustomToast("成功", true);

                                String recipesId = (String) o.data.get("id");
                                String recipeId = (String) o.data.get("recipeId");

                                recipesCustomizeListBean.recipeId = recipeId;
                                recipesCustomizeListBean.id = recipesId;

                                tvMore.setText("删除");

                                // Switches to edit mode so later saves update, tvMore offers
                                // delete and the start button appears.
                                isEidt = true;
                                setBottomView();
                            }
                        }
                    }
                });
    }

    /**
     * Styles the bottom buttons by mode. Edit mode shows both, with tvLeft filled orange with
     * white text and tvRight outlined. Create mode hides tvRight and shows tvLeft outlined with
     * orange text. Both cases use 12dp top and bottom padding.
     */
    private void setBottomView() {
        if (isEidt) {
            tvLeft.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            tvLeft.setTextColor(mContext.getResources().getColor(R.color.white));
            tvLeft.setBackgroundResource(R.drawable.shape_all_orange);
            tvRight.setBackgroundResource(R.drawable.shape_all_orange_border);
            tvLeft.setPadding(0, ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12));
            tvRight.setPadding(0, ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12));
        } else {
            tvLeft.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            tvLeft.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            tvLeft.setBackgroundResource(R.drawable.shape_right_topblottom_orange_border);
            tvRight.setBackgroundResource(R.drawable.shape_all_orange_border);
            tvLeft.setPadding(0, ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12));
            tvRight.setPadding(0, ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12));
        }
    }


    /**
     * Returns true and shows a confirmation dialog when the device is powered and devMode is one
     * of "2" to "6"; otherwise returns false so the caller goes on. id is the clicked view, kept
     * so the click can be repeated. The dialog is built on every call, even when it is not shown.
     */
    private boolean isCookingV2(int id) {
        String msg = null;
        final NormalMsgDialog msgDialog = new NormalMsgDialog(mContext);
        msgDialog.setPopupGravity(Gravity.CENTER);
        msgDialog.tvTitle.setText("温馨提示");
        msgDialog.tvLeft.setText("切换");
        msgDialog.tvRight.setText("取消");
        msg = "设备已在工作中，是否切换工作模式？";

        msgDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // "切换" puts the device on standby: devMode SteamedMachineYA03Activity.TYPE_STANDBY
                // and runStat "0", sent as JSON through sendDataForSpecial with the device model.
                Map<String, String> moteMap = new LinkedHashMap<>();
                moteMap.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                moteMap.put("runStat", "0");
                sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(moteMap), "checkIsRunning");

                // The listener is registered after the send call; only the send result matters
                // here, so the other two callbacks are left empty.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSuccess) {
                        if (isSuccess) {
                            // re-trigger the original click once the device has switched to standby
                            findViewById(id).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // performClick re-enters onViewClicked from the start, so
                                    // checkStartData and isCookingV2 run again. The cook starts
                                    // only if mDevicePointsYa05Entity no longer reports a busy,
                                    // powered device by then, which depends on refreshResult
                                    // having applied newer data points; otherwise the dialog
                                    // appears again.
                                    findViewById(id).performClick();
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isSuccess) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isSuccess) {

                    }
                });

                msgDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // isPower is tested first, so devMode is read only for a powered device; a null devMode
        // there would throw.
        if (mDevicePointsYa05Entity.isPower && (mDevicePointsYa05Entity.devMode.equals("2") || mDevicePointsYa05Entity.devMode.equals("3") || mDevicePointsYa05Entity.devMode.equals("4") || mDevicePointsYa05Entity.devMode.equals("6") || mDevicePointsYa05Entity.devMode.equals("5"))) {
            msgDialog.setOrange();
            msgDialog.showPopupWindow();
            // The message text is set after the popup is shown.
            msgDialog.setContent(msg);
            return true;
        } else {
            return false;
        }
    }

}
