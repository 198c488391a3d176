/*
 * Edits one cooking-mode entry for an i23019 device on two tabs, one for mode "1" and one for mode
 * "2", each backed by its own fragment. initView reads the intent extras and prepares bean1 and
 * bean2 so both tabs have a starting entry. It then binds a MagicIndicator tab strip to the
 * ViewPager and opens the tab that matches the edited entry. While it is built, the pager adapter
 * fills its fragment list through setFragment, which also rewrites the isSelect flags on the
 * shared static mode list. Confirming copies the current tab's fragment values into bean and posts
 * a create event, while the top-right button posts a delete event; both then close the screen.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.bean.entity.smb.I23019Mode;
import cn.aldevia.vatti.event.vcoo.VcooEventCreateModeEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteModeEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.i23019.CookBookMode1i23019Fragment;
import cn.aldevia.vatti.ui.fragment.i23019.CookBookMode2i23019Fragment;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 面板厨房模式设置
 * </p>
 */
public class CookbookModeSegmented_i23019Activity extends BaseActivity {
    /**
     * This holds a reference to the static I23019Mode list rather than a copy, so the isSelect
     * changes made in setFragment are visible to everything else that reads that list. The list's
     * size and order decide the tab count, the titles and the fragment order.
     */
    private final ArrayList<I23019Mode> ya05ModeListSegmented = I23019Mode.ya05ModeListSegmented;
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    TextView tvSure;
    private CookbookModePagerAdapter mCookbookModePagerAdapter;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    ConstraintLayout clTop;
    ImageView ivMoreMode;
    ControllableViewPager vpMode;
    MagicIndicator miTab;
    View view;
    /**
     * Each fragment is created once in setFragment and kept here, because onViewClicked reads
     * their public tempUp, tempDown, time, gear and mode fields directly.
     */
    private CookBookMode1i23019Fragment cookBookMode1i23019Fragment;
    private CookBookMode2i23019Fragment cookBookMode2i23019Fragment;
    private DevicePointsYa05Entity mDevicePointsYa05Entity;
    /**
     * bean is the entry that is edited and posted back, while bean1 and bean2 are the starting
     * values passed to the tab 0 and tab 1 fragments.
     */
    private Devicei23019Info.ItemInfo bean;
    private Devicei23019Info.ItemInfo bean1;
    private Devicei23019Info.ItemInfo bean2;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Set from the "isNewWifi" extra: true creates a new entry and false edits the one passed in
     * the "bean" extra.
     */
    private boolean isNew;
    /**
     * Identifies the edited entry in both posted events; it defaults to -1 when the extra is
     * absent.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_segmented_cookbook_mode_i23019;
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter is used; the screen works only with its fragments and EventBus.
        return null;
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvMore = findViewById(R.id.tv_more);
        clTop = findViewById(R.id.cl_top);
        miTab = findViewById(R.id.mi_tab);
        view = findViewById(R.id.view);
        ivMoreMode = findViewById(R.id.iv_more_mode);
        vpMode = findViewById(R.id.vp_mode);
        tvSure = findViewById(R.id.tv_sure);
        findViewById(R.id.tv_sure).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_more).setOnClickListener(this::onViewClicked);
        isNew = getIntent().getBooleanExtra("isNewWifi", false);
        position = getIntent().getIntExtra("position", -1);
        // The device's productKey is needed below to look up default cooking info for each tab.
        deviceListBean = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            setTitle(getIntent().getStringExtra("title"));
        }
        // When editing, the button reads "删除" and the stored entry is parsed from JSON.
        if (!isNew) {
            tvMore.setText("删除");
            tvMore.setVisibility(View.VISIBLE);
            bean = GsonUtils.fromJson(getIntent().getStringExtra("bean"), Devicei23019Info.ItemInfo.class);
            // A childMode of "1", "2" or "3" belongs to tab 0, so bean itself seeds tab 0 and tab
            // 1 gets a default of mode "2", child "4". Any other value, including null, seeds tab
            // 1 and gives tab 0 a default of mode "1", child "1".
            if ("1".equals(bean.childMode) ||
                    "2".equals(bean.childMode) ||
                    "3".equals(bean.childMode)) {
                bean1 = bean;
                bean2 = Devicei23019Info.getCookModelInfo("2", "4", deviceListBean.productKey);
                // mode and childMode are written after the lookup, so the default carries these
                // exact keys whatever getCookModelInfo filled in.
                bean2.mode = "2";
                bean2.childMode = "4";
            } else {
                bean2 = bean;
                bean1 = Devicei23019Info.getCookModelInfo("1", "1", deviceListBean.productKey);
                bean1.mode = "1";
                bean1.childMode = "1";
            }
        } else {
            // For a new entry both tabs start from defaults, and bean stays an empty ItemInfo
            // until confirm fills it. The button keeps its layout text here.
            tvMore.setVisibility(View.VISIBLE);
            bean1 = Devicei23019Info.getCookModelInfo("1", "1", deviceListBean.productKey);
            bean1.mode = "1";
            bean1.childMode = "1";
            bean2 = Devicei23019Info.getCookModelInfo("2", "4", deviceListBean.productKey);
            bean2.mode = "2";
            bean2.childMode = "4";
            bean = new Devicei23019Info.ItemInfo();
        }
        mDevicePointsYa05Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa05Entity"), DevicePointsYa05Entity.class);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        // 绑定数据
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the mode list size and falls back to 0 if the list is
                // null.
                return getModeList(CookbookModeSegmented_i23019Activity.this) == null ? 0 : getModeList(CookbookModeSegmented_i23019Activity.this).size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.btn_confirm_color));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);

                titleView.setContentView(R.layout.item_magic_indicator_segmented_i23019);
                TextView titleText = titleView.findViewById(R.id.title);
                // The title shows the modeName of the list entry at this index, so titles follow
                // the same order as the fragments.
                titleText.setText(((I23019Mode) getModeList(CookbookModeSegmented_i23019Activity.this).get(index)).modeName);
                titleText.setTextSize(15f);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.btn_confirm_color));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.normal_black_color));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // The leaving title shrinks from 1.4x back to 1x. For example,
                        // leavePercent 0 gives 1.4, 0.5 gives 1.2 and 1 gives 1.0.
                        titleText.setScaleX(1.4f - 0.4f * leavePercent);
                        titleText.setScaleY(1.4f - 0.4f * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Scales the entering title up to 1.4x at full entry, while the leaving
                        // title shrinks back to 1x with leavePercent.
                        titleText.setScaleX(1f + 0.4f * enterPercent);
                        titleText.setScaleY(1f + 0.4f * enterPercent);
                    }
                });
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping a title switches the pager page, and the indicator follows
                        // through the ViewPagerHelper binding below.
                        vpMode.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return titleView;
            }
        });
        // tab标签与viewpage联动
        mCookbookModePagerAdapter = new CookbookModePagerAdapter(getSupportFragmentManager());
        // The adapter's constructor has already run setFragment, which reads bean1, bean2 and
        // mDevicePointsYa05Entity. Those fields must therefore be assigned earlier in initView.
        vpMode.setAdapter(mCookbookModePagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached, so either one's fields
        // can be read on confirm.
        vpMode.setOffscreenPageLimit(2);
        miTab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(miTab, vpMode);
        // This uses the same rule as the split above: a non-null childMode outside "1" to "3"
        // opens tab 1. A new entry has a null childMode and opens tab 0.
        if (bean != null && bean.childMode != null &&
                !"1".equals(bean.childMode) &&
                !"3".equals(bean.childMode) &&
                !"2".equals(bean.childMode)) {
            vpMode.setCurrentItem(1);
        } else {
            vpMode.setCurrentItem(0);
        }
    }

    /**
     * The loop checks each entry's mode but always writes to get(0) for mode "1" and get(1) for
     * mode "2". It therefore relies on the mode "1" group being first in the list and the mode "2"
     * group second.
     */
    private void setFragment(List<Fragment> fragments) {
        for (int i = 0; i < ya05ModeListSegmented.size(); i++) {
            if ("1".equals(ya05ModeListSegmented.get(i).mode)) {
                for (int j = 0; j < ya05ModeListSegmented.get(0).childMode.length; j++) {
                    ya05ModeListSegmented.get(0).childMode[j].isSelect = false;
                }
                // bean1.childMode "1", "2" or "3" selects child index 0, 1 or 2. Any other value
                // leaves every child in that group unselected.
                if ("1".equals(bean1.childMode)) {
                    ya05ModeListSegmented.get(0).childMode[0].isSelect = true;
                } else if ("2".equals(bean1.childMode)) {
                    ya05ModeListSegmented.get(0).childMode[1].isSelect = true;
                } else if ("3".equals(bean1.childMode)) {
                    ya05ModeListSegmented.get(0).childMode[2].isSelect = true;
                }
                if (cookBookMode1i23019Fragment == null) {
                    cookBookMode1i23019Fragment = new CookBookMode1i23019Fragment(ya05ModeListSegmented.get(0), mDevicePointsYa05Entity, bean1);
                }
                fragments.add(cookBookMode1i23019Fragment);
            } else if ("2".equals(ya05ModeListSegmented.get(i).mode)) {
                for (int j = 0; j < ya05ModeListSegmented.get(1).childMode.length; j++) {
                    ya05ModeListSegmented.get(1).childMode[j].isSelect = false;
                }
                for (I23019Mode.ChildMode childMode : ya05ModeListSegmented.get(1).childMode) {
                    // The first child whose subMode equals bean2.childMode is marked, and the loop
                    // stops there. With no match, nothing is selected.
                    if (childMode.subMode.equals(bean2.childMode)) {
                        childMode.isSelect = true;
                        break;
                    }
                }
                // Reusing an existing fragment keeps a second call from creating new instances,
                // but the list passed in still gets another entry each time.
                if (cookBookMode2i23019Fragment == null) {
                    cookBookMode2i23019Fragment = new CookBookMode2i23019Fragment(ya05ModeListSegmented.get(1), mDevicePointsYa05Entity, bean2);
                }
                fragments.add(cookBookMode2i23019Fragment);
            }
        }
    }

    /**
     * These static helpers give the anonymous navigator adapter and the inner pager adapter access
     * to the list and to setFragment. They use raw types, so callers cast the elements themselves.
     */
    public static ArrayList getModeList(CookbookModeSegmented_i23019Activity cookbookModeSegmentedYa05Activity) {
        return cookbookModeSegmentedYa05Activity.ya05ModeListSegmented;
    }

    public static void populateFragments(CookbookModeSegmented_i23019Activity cookbookModeSegmentedYa05Activity, List fragments) {
        cookbookModeSegmentedYa05Activity.setFragment(fragments);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // Delete only posts the entry's position and closes the screen. Nothing is changed
                // locally.
                EventBus.getDefault().post(new VcooEventDeleteModeEntity("Event_Vcoo_Delete_Mode", position));
                finish();
                break;
            case R.id.tv_sure:
                // The visible page decides which fragment's values are copied into bean.
                int currentItem = vpMode.getCurrentItem();
                if (currentItem == 0) {
                    // An empty string keeps bean's previous value. Otherwise the text is parsed,
                    // so "180" becomes 180, and text that is not an integer makes Integer.valueOf
                    // throw NumberFormatException.
                    if (!TextUtils.isEmpty(cookBookMode1i23019Fragment.tempUp)) {
                        bean.upTempDefault = Integer.valueOf(cookBookMode1i23019Fragment.tempUp);
                    }
                    if (!TextUtils.isEmpty(cookBookMode1i23019Fragment.tempDown)) {
                        bean.downTempDefault = Integer.valueOf(cookBookMode1i23019Fragment.tempDown);
                    }
                    if (!TextUtils.isEmpty(cookBookMode1i23019Fragment.time)) {
                        bean.timeDefault = Integer.valueOf(cookBookMode1i23019Fragment.time);
                    }
                    if (!TextUtils.isEmpty(cookBookMode1i23019Fragment.gear)) {
                        bean.gearDefault = Integer.valueOf(cookBookMode1i23019Fragment.gear);
                    }
                    bean.mode = cookBookMode1i23019Fragment.mode;
                    bean.childMode = cookBookMode1i23019Fragment.childMode;
                } else if (currentItem == 1) {
                    if (!TextUtils.isEmpty(cookBookMode2i23019Fragment.tempUp)) {
                        bean.upTempDefault = Integer.valueOf(cookBookMode2i23019Fragment.tempUp);
                    }
                    if (!TextUtils.isEmpty(cookBookMode2i23019Fragment.tempDown)) {
                        bean.downTempDefault = Integer.valueOf(cookBookMode2i23019Fragment.tempDown);
                    }
                    if (!TextUtils.isEmpty(cookBookMode2i23019Fragment.time)) {
                        bean.timeDefault = Integer.valueOf(cookBookMode2i23019Fragment.time);
                    }
                    // Unlike tab 0, an empty gear on tab 1 resets gearDefault to 0 instead of
                    // keeping the old value.
                    if (!TextUtils.isEmpty(cookBookMode2i23019Fragment.gear)) {
                        bean.gearDefault = Integer.valueOf(cookBookMode2i23019Fragment.gear);
                    } else {
                        bean.gearDefault = 0;
                    }
                    bean.mode = cookBookMode2i23019Fragment.mode;
                    // Tab 1's fragment exposes its child mode through subdMode, not childMode.
                    bean.childMode = cookBookMode2i23019Fragment.subdMode;
                }
                // The event carries the updated bean, the isNew flag and the position, so a
                // receiver can tell an added entry from an edited one.
                EventBus.getDefault().post(new VcooEventCreateModeEntity("Event_Vcoo_Create_Mode", bean, isNew, position));
                finish();
                break;
        }
        // This runs after either branch, so delete and confirm clicks are both tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The fragment list is built once in the constructor, and getItem returns those same instances
     * rather than new ones.
     */
    public class CookbookModePagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public CookbookModePagerAdapter(FragmentManager fm) {
            super(fm);
            populateFragments(CookbookModeSegmented_i23019Activity.this, fragments);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // This only delegates to the superclass; the FragmentStatePagerAdapter handles
            // restoring page state.
            return super.instantiateItem(container, position);
        }
    }
}
