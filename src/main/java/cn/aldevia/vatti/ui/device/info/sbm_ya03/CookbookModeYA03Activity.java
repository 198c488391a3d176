/*
 * Lets the user pick a cooking mode for a steaming machine on a row of tabbed pages and then start
 * cooking, book it for later, save it as a segment step, or hand it back as an edited
 * custom-recipe step. initView reads the device point entity, the data point list and the device
 * info from intent extras, then picks one of three paths: segmented entry, editing a custom recipe
 * mode bean, or plain start. setData builds the tab titles, the MagicIndicator navigator and the
 * pager, whose adapter builds the mode fragments from those titles. setSelectData or setBeanData
 * pre-selects entries in the model's selectEditBean, which the fragments share. The static
 * CustomCookbookYA03Model.selectTitle, set as tabs are entered, decides which fragment checkData
 * reads and which branch the bottom buttons take.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import com.blankj.utilcode.util.ActivityUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.CustomCookbookYA03Model;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.ya03.CookBookMode1YA03Fragment;
import cn.aldevia.vatti.ui.fragment.ya03.CookBookMode2YA03Fragment;
import cn.aldevia.vatti.ui.fragment.ya03.CookBookMode3YA03Fragment;
import cn.aldevia.vatti.ui.fragment.ya03.CookBookMode4YA03Fragment;
import cn.aldevia.vatti.ui.fragment.ya03.CookBookMode5YA03Fragment;
import cn.aldevia.vatti.widget.ControllableViewPager;
import cn.aldevia.vatti.widget.SteamingMachineView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the shared selection state in instance fields that the pager fragments and the static
 * helpers at the end of the class read and write, so the lifecycle methods must keep the title
 * list and the adapter in step.
 */
public class CookbookModeYA03Activity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    MagicIndicator miTab;
    ControllableViewPager vpMode;
    TextView tvReservation;
    TextView tvNew;
    LinearLayout llBottom;
    View view2;
    ImageView ivMoreMode;
    CookBookMode1YA03Fragment cookBookMode1YA03Fragment;
    CookBookMode2YA03Fragment cookBookMode2YA03Fragment;
    CookBookMode3YA03Fragment cookBookMode3YA03Fragment;
    CookBookMode4YA03Fragment cookBookMode4YA03Fragment;
    CookBookMode5YA03Fragment cookBookMode5YA03Fragment;
    /**
     * Static flag for rebuilding the tabs; onPause sets it and onResume calls setData when it is
     * set, and the initView branches clear it once they have built the pages themselves.
     */
    public static boolean isRefresh;

    /**
     * Kept so the navigator built in setData can be wired to the indicator; each setData call
     * replaces it.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * True when the screen was opened for segmented cooking, which adds the segmentation tab
     * through CustomCookbookYA03Model(true).
     */
    private boolean isSegmentation;
    /**
     * Set when the segmentation fragment asks for a new step; while set, tv_new appends the
     * current selection as a step instead of starting cooking.
     */
    private boolean saveSegmentation;
    private DevicePointsYa03Entity mDevicePointsYa03Entity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Read only by setSelectData, where false forces the device's current segment to be
     * pre-selected.
     */
    private boolean showNormal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_mode_ya03;
    }

    @Override
    public void initView() {
        // Views are looked up before the click listeners are attached; all three buttons share
        // onViewClicked, which switches on the view id.
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMore = (TextView) findViewById(R.id.tv_more);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        miTab = (MagicIndicator) findViewById(R.id.mi_tab);
        vpMode = (ControllableViewPager) findViewById(R.id.vp_mode);
        tvReservation = (TextView) findViewById(R.id.tv_reservation);
        tvNew = (TextView) findViewById(R.id.tv_new);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        view2 = findViewById(R.id.view2);
        ivMoreMode = (ImageView) findViewById(R.id.iv_more_mode);
        ivMoreMode.setOnClickListener(this::onViewClicked);
        tvReservation.setOnClickListener(this::onViewClicked);
        tvNew.setOnClickListener(this::onViewClicked);
        // Set here so the guarded blocks below run on creation; the plain branch never clears it,
        // so for that path setData first runs from onResume.
        isRefresh = true;
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            tvTitle.setText(getIntent().getStringExtra("title"));
        }
        // Later code dereferences this entity and its curSubsectionData without a null check, so
        // the extra has to carry valid JSON.
        mDevicePointsYa03Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa03Entity"), DevicePointsYa03Entity.class);
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String devicesInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(devicesInfo)) {
            //设备信息
            deviceListBean = GsonUtils.fromJson(devicesInfo, DeviceListBean.ListBean.class);
        }
        //判断是哪个页面进来的 分段还是定制
        isSegmentation = "cookbook".equals(getIntent().getStringExtra("where")) ? true : false;
        showNormal = getIntent().getBooleanExtra("showNormal", false);
        // The "where" extra selects the path: "cookbook" means segmented entry, a null or other
        // value falls through to the custom-bean check and then to the plain path.
        if (isSegmentation) {
            tvReservation.setVisibility(View.VISIBLE);
            tvNew.setText(getString(R.string.str_cookbook_mode_ya03_tv_new));
            // setData must run before the page selection and setSelectData, because it creates
            // customCookbookYA03Bean and the pager adapter they use.
            if (isRefresh) {
                isRefresh = false;
                setData();
                // Device model "1" opens the first page and "2" the second; any other value leaves
                // the pager on the page setData chose. deviceListBean is dereferenced just below
                // and in setData, so the device info extra is needed on this path.
                if ("1".equals(mDevicePointsYa03Entity.curSubsectionData.model)) {
                    vpMode.setCurrentItem(0);
                } else if ("2".equals(mDevicePointsYa03Entity.curSubsectionData.model)) {
                    vpMode.setCurrentItem(1);
                }
                // I23011 且 UI 版本 >= 2 时，子模式 17 切到第四页
                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011.equals(deviceListBean.productKey) && mDevicePointsYa03Entity.uiVersion >= 2) {
                    // Only for that product with uiVersion 2 or more, where setData has appended
                    // the extra "炸" title; submodel "17" then opens the fourth page.
                    if ("17".equals(mDevicePointsYa03Entity.curSubsectionData.submodel)) {
                        vpMode.setCurrentItem(3);
                    }
                }
                setSelectData();
            }
        } else if ((bean = (RecipesCustomizeListBean.PageListBean.CookeModeBean) getIntent().getSerializableExtra("Key_Custom_Cookbook_YA03_Mode_Bean")) != null && !TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            // This path needs both a serialized CookeModeBean and a non-empty "type" extra;
            // otherwise the plain path runs.
            tvReservation.setVisibility(View.GONE);
            tvNew.setText(getString(R.string.str_device_more_reservation_change_warm_tv_save));
            // The bean's values are copied into the entity before setData, because the adapter
            // built there hands that entity to the first two fragments.
            setCustomCookToDevicePointsYa03Entity();
            if (isRefresh) {
                isRefresh = false;
                setData();
                if ("modify".equals(getIntent().getStringExtra("type"))) {
                    //编辑
                    setBeanData();
                    // modeType is a 1-based tab number, so "3" opens page index 2; a non-numeric
                    // modeType throws NumberFormatException here, outside setBeanData's catch.
                    vpMode.setCurrentItem(Integer.valueOf(bean.modeType) - 1);
                }
            }
            // Resets the bean's sub-mode after the pages are set up; checkData overwrites it again
            // from the chosen fragment before the bean is posted back.
            bean.modeSpec = "1";
        } else {
            tvReservation.setVisibility(View.VISIBLE);
            tvNew.setText(getString(R.string.str_cookbook_mode_ya03_tv_new));
        }
        // Any send result finishes the screen, whether it succeeded or failed; the other two
        // callbacks do nothing.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                finish();
            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }
        });
    }


    /**
     * 定制菜谱的烹饪模式
     */
    public RecipesCustomizeListBean.PageListBean.CookeModeBean bean;

    /**
     * Copies the custom step's mode, sub-mode, temperatures, time and gear onto the entity's
     * current segment, as strings, and clears isCookHelper so fragments read it as a plain step.
     */
    private void setCustomCookToDevicePointsYa03Entity() {
        mDevicePointsYa03Entity.curSubsectionData.utemp = bean.tempUp;//这个是上加热的值
        mDevicePointsYa03Entity.curSubsectionData.dtemp = bean.tempDown;//这个是下加热的值
        mDevicePointsYa03Entity.curSubsectionData.model = bean.modeType;//模式
        mDevicePointsYa03Entity.curSubsectionData.submodel = bean.modeSpec;//子模式
        mDevicePointsYa03Entity.curSubsectionData.time = bean.time;//时间
        mDevicePointsYa03Entity.curSubsectionData.gear = bean.gear;//档位
        mDevicePointsYa03Entity.curSubsectionData.isCookHelper = false;
    }

    /**
     * 编辑时 按 bean 的数据设置选中的模式
     */
    private void setBeanData() {
        // Maps the bean's modeType and modeSpec onto an entry of one selection list; each list
        // numbers its sub-modes from a different base, so modeSpec 1 is index 0 of list 0,
        // modeSpec 4 is index 0 of list 1, 15 of list 2 and 18 of list 3. Example: modeType "2"
        // with modeSpec "6" selects cookbookModes1 index 2.
        try {
            vpMode.setCurrentItem(Integer.valueOf(bean.modeType) - 1);

            // selectCookbookMode is called for indices 0 through 4 before any entry below is
            // changed.
            customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.selectCookbookMode(0);
            customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.selectCookbookMode(1);
            customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.selectCookbookMode(2);
            customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.selectCookbookMode(3);
            customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.selectCookbookMode(4);

            VcooDeviceTypeList.ProductEntity productEntity = (VcooDeviceTypeList.ProductEntity)
                    getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
            // For the I23011 product, as read from the product entity extra, the first entry whose
            // name equals that string resource is dropped from list 1; the break is needed because
            // removing during a for-each would throw ConcurrentModificationException on the next
            // step. Entries after it shift down one, so the modeSpec minus 4 index below counts
            // over the shortened list.
            if (productEntity != null && Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011.equals(productEntity.productId)) {
                for (CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode bean : customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1) {
                    if (bean.modeName.equals(StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_4))) {
                        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.remove(bean);
                        break;
                    }
                }
            }

            // In this branch all five values are parsed without an empty check, so an empty gear,
            // temperature or time throws and jumps to the catch block.
            if ("1".equals(bean.modeType)) {
                for (int i = 0; i < customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes0.size(); i++) {
                    customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes0.get(i).isSelect = false;
                }
                customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes0.get(Integer.valueOf(bean.modeSpec) - 1).isSelect = true;
                if (bean != null) {
                    customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes0.get(Integer.valueOf(bean.modeSpec) - 1).gearDefault = Integer.valueOf(bean.gear);
                    customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes0.get(Integer.valueOf(bean.modeSpec) - 1).temperatureDefaultDown = Integer.valueOf(bean.tempDown);
                    customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes0.get(Integer.valueOf(bean.modeSpec) - 1).temperatureDefaultUp = Integer.valueOf(bean.tempUp);
                    customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes0.get(Integer.valueOf(bean.modeSpec) - 1).temperatureDefault = Integer.valueOf(bean.tempUp);
                    customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes0.get(Integer.valueOf(bean.modeSpec) - 1).timeDefault = Integer.valueOf(bean.time);
                }
            } else if ("2".equals(bean.modeType)) {
                // Every entry is cleared first so that only the one derived from modeSpec ends up
                // selected.
                for (int i = 0; i < customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.size(); i++) {
                    customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.get(i).isSelect = false;
                }
                if (bean != null) {
                    // Unlike the steam branch, each value here is applied only when non-empty, so
                    // a step with no gear keeps the entry's default gear.
                    if (!TextUtils.isEmpty(bean.gear)) {
                        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.get(Integer.valueOf(bean.modeSpec) - 4).gearDefault = Integer.valueOf(bean.gear);
                    }
                    if (!TextUtils.isEmpty(bean.tempDown)) {
                        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.get(Integer.valueOf(bean.modeSpec) - 4).temperatureDefaultDown = Integer.valueOf(bean.tempDown);
                    }
                    if (!TextUtils.isEmpty(bean.tempUp)) {
                        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.get(Integer.valueOf(bean.modeSpec) - 4).temperatureDefaultUp = Integer.valueOf(bean.tempUp);
                        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.get(Integer.valueOf(bean.modeSpec) - 4).temperatureDefault = Integer.valueOf(bean.tempUp);
                    }
                    if (!TextUtils.isEmpty(bean.time)) {
                        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.get(Integer.valueOf(bean.modeSpec) - 4).timeDefault = Integer.valueOf(bean.time);
                    }
                }
                customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.get(Integer.valueOf(bean.modeSpec) - 4).isSelect = true;
            } else if ("3".equals(bean.modeType)) {
                for (int i = 0; i < customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes2.size(); i++) {
                    customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes2.get(i).isSelect = false;
                }
                // Stew and fry only move the selection; their default values are left untouched.
                customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes2.get(Integer.valueOf(bean.modeSpec) - 15).isSelect = true;
            } else if ("4".equals(bean.modeType)) {
                for (int i = 0; i < customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes3.size(); i++) {
                    customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes3.get(i).isSelect = false;
                }
                customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes3.get(Integer.valueOf(bean.modeSpec) - 18).isSelect = true;
            }
        } catch (Exception e) {
            // On any failure, such as a bad number or an index out of range, the first entry of
            // each of the four lists is marked selected; changes made before the failure stay, so
            // a list may end with two selected entries.
            customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes0.get(0).isSelect = true;
            customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.get(0).isSelect = true;
            customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes2.get(0).isSelect = true;
            customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes3.get(0).isSelect = true;
            e.printStackTrace();
        }

    }

    /**
     * 按设备当前的分段数据设置选中的模式
     */
    private void setSelectData() {
        // Does the same mapping as setBeanData, but from the device's current segment instead of a
        // custom bean.
        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.selectCookbookMode(0);
        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.selectCookbookMode(1);
        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.selectCookbookMode(2);
        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.selectCookbookMode(3);
        customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.selectCookbookMode(4);

        VcooDeviceTypeList.ProductEntity productEntity = (VcooDeviceTypeList.ProductEntity)
                getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Unlike setBeanData, the entry is removed only when uiVersion is 0, so devices with newer
        // UI keep it in list 1.
        if (productEntity != null && Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011.equals(productEntity.productId)
                && mDevicePointsYa03Entity.uiVersion == 0) {
            for (CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode mode : customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1) {
                if (mode.modeName.equals(StringUtils.getString(R.string.str_steamed_machine_ya03_tv_cooking_4))) {
                    customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1.remove(mode);
                    break;
                }
            }
        }

        // && binds tighter than ||, so this reads (type is not "1" and the device is powered) or
        // showNormal is false; with showNormal false the device segment is always applied.
        if (!"1".equals(mDevicePointsYa03Entity.type) && mDevicePointsYa03Entity.isPower || !showNormal) {
            DevicePointsYa03Entity.CurSubsection data = mDevicePointsYa03Entity.curSubsectionData;
            // Sub-mode "17" is checked before the model, so it selects the first entry of list 3
            // whatever the model is, matching the fourth page chosen in initView.
            if ("17".equals(data.submodel)) {
                List<CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode> modes = customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes3;
                for (int i = 0; i < modes.size(); i++) {
                    modes.get(i).isSelect = false;
                }
                modes.get(0).isSelect = true;
                // Each device value replaces the default only when it parses above zero, so a
                // device time of "0" keeps the default time; an empty or non-numeric value throws
                // NumberFormatException out of this method. temperatureDefault falls back to
                // temperatureDefaultUp, not to its own old value.
                modes.get(0).gearDefault = Integer.valueOf(data.gear) > 0 ? Integer.valueOf(data.gear) : modes.get(0).gearDefault;
                modes.get(0).temperatureDefaultDown = Integer.valueOf(data.dtemp) > 0 ? Integer.valueOf(data.dtemp) : modes.get(0).temperatureDefaultDown;
                modes.get(0).temperatureDefaultUp = Integer.valueOf(data.utemp) > 0 ? Integer.valueOf(data.utemp) : modes.get(0).temperatureDefaultUp;
                modes.get(0).temperatureDefault = Integer.valueOf(data.utemp) > 0 ? Integer.valueOf(data.utemp) : modes.get(0).temperatureDefaultUp;
                modes.get(0).timeDefault = Integer.valueOf(data.time) > 0 ? Integer.valueOf(data.time) : modes.get(0).timeDefault;
            } else if ("1".equals(data.model)) {
                List<CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode> modes = customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes0;
                for (int i = 0; i < modes.size(); i++) {
                    modes.get(i).isSelect = false;
                }
                // Steam sub-modes start at 1, so submodel "3" selects index 2.
                modes.get(Integer.valueOf(data.submodel) - 1).isSelect = true;
                modes.get(Integer.valueOf(data.submodel) - 1).gearDefault = Integer.valueOf(data.gear) > 0 ? Integer.valueOf(data.gear) : modes.get(Integer.valueOf(data.submodel) - 1).gearDefault;
                modes.get(Integer.valueOf(data.submodel) - 1).temperatureDefaultDown = Integer.valueOf(data.dtemp) > 0 ? Integer.valueOf(data.dtemp) : modes.get(Integer.valueOf(data.submodel) - 1).temperatureDefaultDown;
                modes.get(Integer.valueOf(data.submodel) - 1).temperatureDefaultUp = Integer.valueOf(data.utemp) > 0 ? Integer.valueOf(data.utemp) : modes.get(Integer.valueOf(data.submodel) - 1).temperatureDefaultUp;
                modes.get(Integer.valueOf(data.submodel) - 1).temperatureDefault = Integer.valueOf(data.utemp) > 0 ? Integer.valueOf(data.utemp) : modes.get(Integer.valueOf(data.submodel) - 1).temperatureDefaultUp;
                modes.get(Integer.valueOf(data.submodel) - 1).timeDefault = Integer.valueOf(data.time) > 0 ? Integer.valueOf(data.time) : modes.get(Integer.valueOf(data.submodel) - 1).timeDefault;
            } else if ("2".equals(data.model)) {
                List<CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode> modes = customCookbookYA03Bean.cookbookYA03Bean.selectEditBean.cookbookModes1;
                for (int i = 0; i < modes.size(); i++) {
                    modes.get(i).isSelect = false;
                }
                // Grill sub-modes start at 4, so submodel "5" selects index 1; here empty values
                // are skipped instead of being compared to zero.
                modes.get(Integer.valueOf(data.submodel) - 4).isSelect = true;
                if (!TextUtils.isEmpty(data.gear)) {
                    modes.get(Integer.valueOf(data.submodel) - 4).gearDefault = Integer.valueOf(data.gear);
                }
                if (!TextUtils.isEmpty(data.dtemp)) {
                    modes.get(Integer.valueOf(data.submodel) - 4).temperatureDefaultDown = Integer.valueOf(data.dtemp);
                }
                if (!TextUtils.isEmpty(data.utemp)) {
                    modes.get(Integer.valueOf(data.submodel) - 4).temperatureDefaultUp = Integer.valueOf(data.utemp);
                    modes.get(Integer.valueOf(data.submodel) - 4).temperatureDefault = Integer.valueOf(data.utemp);
                }
                if (!TextUtils.isEmpty(data.time)) {
                    modes.get(Integer.valueOf(data.submodel) - 4).timeDefault = Integer.valueOf(data.time);
                }
            }
            // Returning skips the reset to the first page that the other case gets.
            return;
        }
        // Reached only when the device segment is not applied; the pager then opens on the first
        // tab.
        vpMode.setCurrentItem(0);
    }


    /**
     * Created lazily in setData and shared with the fragments through its selectEditBean; its
     * cookbookTitle list drives both the tabs and the pages.
     */
    public CustomCookbookYA03Model customCookbookYA03Bean;
    /**
     * Points at the same list object as cookbookTitle, so titles appended there show up in the
     * navigator count too.
     */
    private ArrayList<String> mTitleDataList;
    private CookbookModePagerAdapter mCookbookModePagerAdapter;

    @Override
    public void initData() {

    }

    /**
     * Builds the pages in title order and reuses cached fragment instances across rebuilds, so
     * selections made in a fragment survive a new adapter. Titles matching no branch add no page,
     * which can leave fewer pages than tabs.
     */
    private void setFragment(List<Fragment> fragments) {
        for (int i = 0; i < customCookbookYA03Bean.cookbookTitle.size(); i++) {
            // Steam and grill fragments also receive the device point entity; stew and fry get
            // only the shared selection model.
            if (CustomCookbookYA03Model.COOKBOOK_MODE_STEAM.equals(customCookbookYA03Bean.cookbookTitle.get(i))) {
                if (cookBookMode1YA03Fragment == null) {
                    cookBookMode1YA03Fragment = new CookBookMode1YA03Fragment(customCookbookYA03Bean.cookbookYA03Bean.selectEditBean, mDevicePointsYa03Entity);
                }
                fragments.add(cookBookMode1YA03Fragment);
            } else if (CustomCookbookYA03Model.COOKBOOK_MODE_GRILLED.equals(customCookbookYA03Bean.cookbookTitle.get(i))) {
                if (cookBookMode2YA03Fragment == null) {
                    cookBookMode2YA03Fragment = new CookBookMode2YA03Fragment(customCookbookYA03Bean.cookbookYA03Bean.selectEditBean, mDevicePointsYa03Entity);
                }
                fragments.add(cookBookMode2YA03Fragment);
            } else if (CustomCookbookYA03Model.COOKBOOK_MODE_STEW.equals(customCookbookYA03Bean.cookbookTitle.get(i))) {
                if (cookBookMode3YA03Fragment == null) {
                    cookBookMode3YA03Fragment = new CookBookMode3YA03Fragment(customCookbookYA03Bean.cookbookYA03Bean.selectEditBean);
                }
                fragments.add(cookBookMode3YA03Fragment);
            } else if (CustomCookbookYA03Model.COOKBOOK_MODE_FRIED.equals(customCookbookYA03Bean.cookbookTitle.get(i))) {
                if (cookBookMode4YA03Fragment == null) {
                    cookBookMode4YA03Fragment = new CookBookMode4YA03Fragment(customCookbookYA03Bean.cookbookYA03Bean.selectEditBean);
                }
                fragments.add(cookBookMode4YA03Fragment);
            } else if ("炸".equals(customCookbookYA03Bean.cookbookTitle.get(i))) {
                if (cookBookMode4YA03Fragment == null) {
                    cookBookMode4YA03Fragment = new CookBookMode4YA03Fragment(customCookbookYA03Bean.cookbookYA03Bean.selectEditBean);
                }
                fragments.add(cookBookMode4YA03Fragment);
            }else if (CustomCookbookYA03Model.COOKBOOK_MODE_SEGMENTATION.equals(customCookbookYA03Bean.cookbookTitle.get(i))) {
                if (cookBookMode5YA03Fragment == null) {
                    cookBookMode5YA03Fragment = new CookBookMode5YA03Fragment(new RecipesCustomizeListBean.PageListBean());
                }
                fragments.add(cookBookMode5YA03Fragment);
            }
        }

    }

    /**
     * 初始化 数据
     */
    private void setData() {
        // The model is created once with the segmentation flag; later calls keep it and rebuild
        // only the navigator and adapter.
        if (isSegmentation) {
            if (customCookbookYA03Bean == null) {
                customCookbookYA03Bean = new CustomCookbookYA03Model(true);
            }
            //分段需要添加 分段模式
        } else {
            if (customCookbookYA03Bean == null) {
                customCookbookYA03Bean = new CustomCookbookYA03Model(false);
            }
        }
        //初始化 标题
        if (customCookbookYA03Bean.cookbookTitle == null || customCookbookYA03Bean.cookbookTitle.size() == 0) {
            // Base titles are added only when the list is empty; onPause resets the list, so each
            // resume starts from the base titles.
            customCookbookYA03Bean.addTitleData(isSegmentation);
        }
        // The extra title is appended on every call, so the list must be reset between calls, as
        // onPause does, or "炸" would appear twice.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011.equals(deviceListBean.productKey) && mDevicePointsYa03Entity.uiVersion >= 2) {
            customCookbookYA03Bean.cookbookTitle.add("炸");
        }
        mTitleDataList = customCookbookYA03Bean.cookbookTitle;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //设置自适应
        commonNavigator.setAdjustMode(true);
        // Adjust mode spreads the titles across the bar; the adapter reads mTitleDataList at call
        // time, so later changes to the list change the count.
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                indicator.setMode(2);

                return indicator;

            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.layout_cookbook_mode_f95_pager_title_view);

                final TextView titleText = commonPagerTitleView.findViewById(R.id.tv_name);
                titleText.setText(mTitleDataList.get(index));
                // Four titles use 16sp and five use 14sp; other counts keep the size from the
                // title layout.
                if (customCookbookYA03Bean.cookbookTitle.size() == 4) {
                    titleText.setTextSize(16);
                } else if (customCookbookYA03Bean.cookbookTitle.size() == 5) {
                    titleText.setTextSize(14);
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                // Each title gets an equal share of the screen less 15dp; with a 1080px screen, 5
                // titles and 3x density, that is 1080 / 5 − 45 = 171px. The size check keeps the
                // division away from zero.
                if (getTitleDataList(CookbookModeYA03Activity.this).size() > 0) {
                    layoutParams.width = SysUtils.getScreenWidth() / getTitleDataList(CookbookModeYA03Activity.this).size() - SysUtils.dp2px(15);
                }
                titleText.setLayoutParams(layoutParams);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title turns the accent colour and the others go to the hint
                        // colour.
                        titleText.setTextColor(getResources().getColor(R.color.colorAccent));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.Hint));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Shrinks the leaving title by the scroll fraction the indicator reports.
                        titleText.setScaleX(leavePercent);
                        titleText.setScaleY(leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Skips the work when another activity is on top, so a hidden screen
                        // cannot overwrite the static selectTitle.
                        if (!(com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof CookbookModeYA03Activity)) return;
                        titleText.setScaleX(enterPercent * 1.4f);
                        titleText.setScaleY(enterPercent * 1.4f);
                        // This static title is what checkData and the button branches compare
                        // against, so it must follow the visible tab.
                        CustomCookbookYA03Model.selectTitle = mTitleDataList.get(index);
                        // Going to the segmentation tab ends save mode and restores the
                        // reservation button and the start label.
                        if (CustomCookbookYA03Model.selectTitle.equals(CustomCookbookYA03Model.COOKBOOK_MODE_SEGMENTATION)){
                            saveSegmentation = false;
                            tvReservation.setVisibility(View.VISIBLE);
                            tvNew.setText(getString(R.string.str_cookbook_mode_ya03_tv_new));
                        }
                        if (bean != null)
                            bean.modeType = SteamingMachineView.getParentIndex(mTitleDataList.get(index));
                        // The pager is moved only once the title has fully entered, so partial
                        // swipes do not jump pages.
                        if (enterPercent >= 1f) {
                            vpMode.setCurrentItem(index);
                        }
                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title moves the pager, which in turn drives the indicator
                        // through the binding below.
                        vpMode.setCurrentItem(index);

                    }
                });
                return commonPagerTitleView;


            }
        };

        commonNavigator.setAdapter(commonNavigatorAdapter);
        // The adapter's constructor calls setFragment, so pages are built from the titles and the
        // entity as they stand at this point.
        mCookbookModePagerAdapter = new CookbookModePagerAdapter(getSupportFragmentManager());
        vpMode.setAdapter(mCookbookModePagerAdapter);
        miTab.setNavigator(commonNavigator);
        // Binds pager scroll and selection events to the indicator, which then fires the title
        // callbacks above.
        ViewPagerHelper.bind(miTab, vpMode);

    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The extras of the launching intent are reused, with "json" and the other keys below
        // added before the next screen opens.
        Bundle bd = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.iv_more_mode:
                // The full model, with titles and selections, goes to the more-modes screen as
                // JSON.
                bd.putString("json", GsonUtils.toJson(customCookbookYA03Bean));
                readyGo(CookbookModeMoreYA03Activity.class, bd);
                break;
            case R.id.tv_reservation:
                // On the segmentation tab at least one step must exist; startCookBook's "1" and
                // "2" maps are merged into one map, and where keys repeat the value from "2" wins.
                if (CustomCookbookYA03Model.COOKBOOK_MODE_SEGMENTATION.equals(CustomCookbookYA03Model.selectTitle)) {
                    //模式为分段时 获取到分段页面的数据
                    if (cookBookMode5YA03Fragment.recipesCustomizeListBean == null || cookBookMode5YA03Fragment.recipesCustomizeListBean.cookeMode == null || cookBookMode5YA03Fragment.recipesCustomizeListBean.cookeMode.size() == 0) {
                        showShortToast("请添加分段步骤");
                        return;
                    }
                    bd.putBoolean("isSegmentation", true);
                    LinkedHashMap<String, LinkedHashMap<String, String>> hashMaps = null;
                    hashMaps = SteamingMachineView.startCookBook(cookBookMode5YA03Fragment.recipesCustomizeListBean);
                    LinkedHashMap<String, String> dpsFirst = hashMaps.get("1");
                    LinkedHashMap<String, String> dpsSecond = hashMaps.get("2");
                    Map<String, Object> DataFirst = new LinkedHashMap<>();
                    DataFirst.putAll(dpsFirst);
                    DataFirst.putAll(dpsSecond);
                    bd.putString("json", JSON.toJSONString(DataFirst));
                } else {
                    // Otherwise the current fragment is read through checkData, and only non-empty
                    // optional values are added; unlike startCook, "0" values are kept here.
                    bd.putBoolean("isSegmentation", false);
                    checkData();
                    Map<String, Object> Data = new LinkedHashMap<>();
                    Data.put("devMode", SteamedMachineYA03Activity.TYPE_COOKING_MODE);
                    Data.put("cMode", selectMode);
                    Data.put("cSubMode", selectModeChild);
                    if (!TextUtils.isEmpty(selectTempUp)) {
                        Data.put("cUTemp", selectTempUp);
                    }
                    if (!TextUtils.isEmpty(selectTempDown)) {
                        Data.put("cDTemp", selectTempDown);
                    }
                    if (!TextUtils.isEmpty(selectTime)) {
                        Data.put("cTime", selectTime);
                    }
                    if (!TextUtils.isEmpty(selectGear)) {
                        Data.put("cGear", selectGear);
                    }
                    bd.putString("json", JSON.toJSONString(Data));
                }
                // The entity goes with the request so the reservation screen sees the same device
                // state.
                bd.putString("DevicePointsYa03Entity", GsonUtils.toJson(mDevicePointsYa03Entity));
                readyGo(ReservationYA03Activity.class, bd);
                break;
            case R.id.tv_new:
                // In save mode the current selection becomes a new step appended to the
                // segmentation fragment's list; five or more steps posts "Gone", fewer posts
                // "Visibility", and the pager goes back to page index 4, the segmentation page
                // when it is the fifth title.
                if (saveSegmentation) {
                    checkData();
                    RecipesCustomizeListBean.PageListBean.CookeModeBean cookeMode = new RecipesCustomizeListBean.PageListBean.CookeModeBean();
                    cookeMode.modeType = selectMode;
                    cookeMode.modeSpec = selectModeChild;
                    cookeMode.tempUp = selectTempUp;
                    cookeMode.tempDown = selectTempDown;
                    cookeMode.time = selectTime;
                    cookeMode.gear = selectGear;
                    cookBookMode5YA03Fragment.recipesCustomizeListBean.cookeMode.add(cookeMode);
                    cookBookMode5YA03Fragment.mCookbookAdapter.notifyDataSetChanged();
                    if (cookBookMode5YA03Fragment.mCookbookAdapter.getData().size() >= 5) {
                        EventBus.getDefault().post(new EventBase("Gone", getClass()));
                    } else {
                        EventBus.getDefault().post(new EventBase("Visibility", getClass()));
                    }
                    saveSegmentation = false;
                    vpMode.setCurrentItem(4);
                } else {
                    // When editing a custom recipe, checkData writes the selection into the bean,
                    // which is posted as JSON with this class as sender before the screen closes.
                    if (bean != null) {
                        checkData();
                        EventBus.getDefault().post(new EventBase(GsonUtils.toJson(bean), getClass()));
                        finish();
                    } else {
                        //点击立即开始
                        if (CustomCookbookYA03Model.selectTitle.equals(CustomCookbookYA03Model.COOKBOOK_MODE_SEGMENTATION)) {
                            //模式为分段时 获取到分段页面的数据
                            if (cookBookMode5YA03Fragment == null || cookBookMode5YA03Fragment.recipesCustomizeListBean.cookeMode == null || cookBookMode5YA03Fragment.recipesCustomizeListBean.cookeMode.size() == 0) {
                                // Needs a created segmentation fragment with at least one step
                                // before anything is sent.
                                showShortToast("请添加分段步骤");
                                return;
                            }
                            // Two writes are sent in order: the first powers on if needed, sets
                            // step-1 points, the cooking mode and runStat "1"; the second carries
                            // the step-2 points.
                            LinkedHashMap<String, LinkedHashMap<String, String>> hashMaps = null;
                            hashMaps = SteamingMachineView.startCookBook(cookBookMode5YA03Fragment.recipesCustomizeListBean);
                            LinkedHashMap<String, String> dpsFirst = hashMaps.get("1");
                            LinkedHashMap<String, String> dpsSecond = hashMaps.get("2");
                            Map<String, String> DataFirst = new LinkedHashMap<>();
                            if (!mDevicePointsYa03Entity.isPower) {
                                DataFirst.put("powerStat", "1");
                            }
                            DataFirst.putAll(dpsFirst);
                            DataFirst.put("devMode", SteamedMachineYA03Activity.TYPE_COOKING_MODE);
                            DataFirst.put("runStat", "1");
                            Map<String, String> DataSecond = new LinkedHashMap<>();
                            DataSecond.putAll(dpsSecond);
                            sendData(SteamedMachineYA03Activity.deviceId, BLJSON.toJSONString(DataFirst), "CookbookModeYA03Activity-tv_new");
                            sendData(SteamedMachineYA03Activity.deviceId, BLJSON.toJSONString(DataSecond), "CookbookModeYA03Activity-tv_new");
                            // A virtual device finishes at once; otherwise the send callback set
                            // in initView closes the screen.
                            if (isVirtual) {
                                finish();
                            }
                            return;
                        }
                        startCook();
                    }
                }
                break;
        }
    }

    private void checkData() {
        // Maps the current tab to a mode code and reads the chosen child and values from its
        // fragment; SteamingMachineView turns the child name into a sub-mode number. A title
        // matching no branch, such as segmentation, leaves the previous select values in place.
        if (CustomCookbookYA03Model.selectTitle.equals(CustomCookbookYA03Model.COOKBOOK_MODE_STEAM)) {
            selectMode = "1";
            selectModeChild = SteamingMachineView.getChildModeIndex(cookBookMode1YA03Fragment.checkSelectChildName(), mContext);
            selectTempUp = cookBookMode1YA03Fragment.tempUp;
            selectTempDown = cookBookMode1YA03Fragment.tempDown;
            selectTime = cookBookMode1YA03Fragment.time;
            selectGear = cookBookMode1YA03Fragment.gear;
        } else if (CustomCookbookYA03Model.selectTitle.equals(CustomCookbookYA03Model.COOKBOOK_MODE_GRILLED)) {
            selectMode = "2";
            selectModeChild = SteamingMachineView.getChildModeIndex(cookBookMode2YA03Fragment.checkSelectChildName(), mContext);
            selectTempUp = cookBookMode2YA03Fragment.tempUp;
            selectTempDown = cookBookMode2YA03Fragment.tempDown;
            selectTime = cookBookMode2YA03Fragment.time;
            selectGear = cookBookMode2YA03Fragment.gear;
        } else if (CustomCookbookYA03Model.selectTitle.equals(CustomCookbookYA03Model.COOKBOOK_MODE_STEW)) {
            selectMode = "3";
            selectModeChild = SteamingMachineView.getChildModeIndex(cookBookMode3YA03Fragment.checkSelectChildName(), mContext);
            selectTempUp = cookBookMode3YA03Fragment.tempUp;
            selectTempDown = cookBookMode3YA03Fragment.tempDown;
            selectTime = cookBookMode3YA03Fragment.time;
            selectGear = cookBookMode3YA03Fragment.gear;
        } else if (CustomCookbookYA03Model.selectTitle.equals(CustomCookbookYA03Model.COOKBOOK_MODE_FRIED)) {
            selectMode = "4";
            selectModeChild = SteamingMachineView.getChildModeIndex(cookBookMode4YA03Fragment.checkSelectChildName(), mContext);
            selectTempUp = cookBookMode4YA03Fragment.tempUp;
            selectTempDown = cookBookMode4YA03Fragment.tempDown;
            selectTime = cookBookMode4YA03Fragment.time;
            selectGear = cookBookMode4YA03Fragment.gear;
        } else if (CustomCookbookYA03Model.selectTitle.equals("炸")) {
            selectMode = "2";
            selectModeChild = "17";
            selectTempUp = cookBookMode4YA03Fragment.tempUp;
            selectTempDown = cookBookMode4YA03Fragment.tempDown;
            selectTime = cookBookMode4YA03Fragment.time;
            selectGear = cookBookMode4YA03Fragment.gear;
        }
        // When editing a custom step, the bean receives the same values so the posted JSON matches
        // what was chosen.
        if (bean != null) {
            bean.modeType = selectMode;
            bean.modeSpec = selectModeChild;
            bean.tempUp = selectTempUp;
            bean.tempDown = selectTempDown;
            bean.time = selectTime;
            bean.gear = selectGear;
        }
    }

    /**
     * Start as mode "1" and sub-mode "1"; temperatures and gear stay null until checkData fills
     * them.
     */
    private String selectMode = "1";
    private String selectModeChild = "1";
    private String selectTempUp;
    private String selectTempDown;
    private String selectTime = "";
    private String selectGear;

    /**
     * 开始烹饪
     */
    private void startCook() {
        // Builds a one-segment start command: power on when off, segment 1 of 1, cooking mode,
        // then mode and sub-mode from checkData.
        Map<String, String> data = new LinkedHashMap<>();
        if (!mDevicePointsYa03Entity.isPower) {
            data.put("powerStat", "1");
        }
        data.put("cTNum", "1");//烹饪总段数
        data.put("cTIndex", "1");//第几段
        data.put("devMode", SteamedMachineYA03Activity.TYPE_COOKING_MODE);//设备模式
        checkData();
        data.put("cMode", selectMode);//模式
        data.put("cSubMode", selectModeChild);//子模式
        // Temperatures and gear are left out when empty or "0"; time is left out only when empty,
        // so a time of "0" is still sent.
        if (!TextUtils.isEmpty(selectTempUp) && !"0".equals(selectTempUp))
            data.put("cUTemp", selectTempUp);
        if (!TextUtils.isEmpty(selectTempDown) && !"0".equals(selectTempDown))
            data.put("cDTemp", selectTempDown);
        if (!TextUtils.isEmpty(selectTime))
            data.put("cTime", selectTime);
        if (!TextUtils.isEmpty(selectGear) && !"0".equals(selectGear))
            data.put("cGear", selectGear);
        data.put("runStat", "1");
        // finish() does not end this method, so on a virtual device the data below is still sent
        // after the screen starts closing.
        if (isVirtual) {
            finish();
        }
        sendData(SteamedMachineYA03Activity.deviceId, JSON.toJSONString(data), "startCook");
    }


    /**
     * Lets the pager adapter's constructor reach the private setFragment.
     */
    public static void addFragments(CookbookModeYA03Activity activity, List list) {
        activity.setFragment(list);
    }

    /**
     * Gives title views the current title list for width sizing; it is the same list as
     * cookbookTitle.
     */
    public static ArrayList getTitleDataList(CookbookModeYA03Activity activity) {
        return activity.mTitleDataList;
    }

    /**
     * Lets other code switch save mode, which changes what tv_new does.
     */
    public static void setSaveSegmentation(CookbookModeYA03Activity activity, boolean saveSegmentation) {
        activity.saveSegmentation = saveSegmentation;
    }


    public class CookbookModePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Filled once in the constructor; a new title set needs a new adapter, as setData creates.
         */
        private final List<Fragment> fragments = new ArrayList<>();

        public CookbookModePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
            addFragments(CookbookModeYA03Activity.this, fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Delegates unchanged to the state adapter, which restores fragment state by position.
            return super.instantiateItem(container, position);
        }
    }

    @Override
    public void onPause() {
        // Marks the screen for rebuild and resets the title list to the base titles, so the next
        // setData appends "炸" only once.
        super.onPause();
        isRefresh = true;
        customCookbookYA03Bean.cleanTitleData();
        customCookbookYA03Bean.addTitleData(isSegmentation);
    }


    @Override
    public void onResume() {
        // After returning from another screen the navigator and adapter are rebuilt and the first
        // page is shown; the cached fragments and their selections are reused.
        super.onResume();
        if (isRefresh) {
            setData();
            vpMode.setCurrentItem(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBase eventBase) {
        // Compares class objects by identity; only the segmentation fragment's "saveSegmentation"
        // message enters save mode, which jumps to page 0, hides reservation and relabels the
        // button.
        if (CookBookMode5YA03Fragment.class == eventBase.classStr) {
            if ("saveSegmentation".equals(eventBase.message)) {
                saveSegmentation = true;
                vpMode.setCurrentItem(0);
                tvReservation.setVisibility(View.GONE);
                tvNew.setText(getString(R.string.str_device_more_reservation_change_warm_tv_save));
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        // Reacts only to status or data point pushes for this screen's device; a status change
        // refetches the device data and a data point change is merged in. Any exception, such as a
        // wrong payload type, is printed and dropped.
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (!TextUtils.isEmpty(eventBusEntity.deviceId) && eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                    if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        if (((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUI() {
        // After the base refresh, the data point list is pushed into the entity; the steam and
        // grill fragments hold this same entity object.
        super.updateUI();
        mDevicePointsYa03Entity.setData(dataPointList);
    }

    @Override
    public void onDestroy() {
        // Clears the title list on the model when the screen is destroyed.
        super.onDestroy();
        customCookbookYA03Bean.cleanTitleData();
    }
}
