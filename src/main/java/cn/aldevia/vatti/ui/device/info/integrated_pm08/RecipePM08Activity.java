/*
 * Shows an integrated cooktop's recipe modes as a row of tabs above a swipeable page for each
 * mode. initView first reads the device data points, the product, the data point list and the
 * optional device info from intent extras. It then builds a tab navigator and a fragment pager,
 * and both choose their mode list by the product's productId: the PM08 list, or the PY08 list for
 * PY08 and PY09. Tabs and pages stay in step both ways: swiping moves the tabs, and a tap or a
 * fully entered title moves the pager. initData closes the screen once a send to the device
 * reports back.
 */
package cn.aldevia.vatti.ui.device.info.integrated_pm08;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
import cn.aldevia.vatti.bean.entity.integrated.Pm08Mode;
import cn.aldevia.vatti.bean.entity.integrated.Py08Mode;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.pm08.RecipeModeFragment;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * @Describe 集成灶 菜谱模式
 */
public class RecipePM08Activity extends BaseActivity {
    /**
     * View references are looked up in initView and are null before it runs.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    MagicIndicator miTab;
    View view;
    ControllableViewPager vpMode;

    private RecipeModePagerAdapter mRecipeModePagerAdapter;
    /**
     * Holds one cached fragment per mode number "1" to "6". setFragment reuses a fragment that is
     * already built instead of creating another.
     */
    private RecipeModeFragment recipeMode1Fragment, recipeMode2Fragment, recipeMode3Fragment, recipeMode4Fragment, recipeMode5Fragment, recipeMode6Fragment;

    private DevicePointsPM08Entity mDevicePointsPm08Entity;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DeviceListBean.ListBean deviceListBean;

    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * These are final references to the shared static mode lists in Pm08Mode and Py08Mode, not
     * copies, so the tabs and pages read whatever those lists hold.
     */
    private final ArrayList<Pm08Mode> pm08RecipeModeList = Pm08Mode.pm08RecipeModeList;
    private final ArrayList<Py08Mode> py08RecipeModeList = Py08Mode.py08RecipeModeList;

    @Override
    public BasePersenter createPersenter() {
        // Supplies no presenter for this screen.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipe_pm08;
    }

    @Override
    public void initView() {

        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvMore = findViewById(R.id.tv_more);
        clTop = findViewById(R.id.cl_top);
        miTab = findViewById(R.id.mi_tab);
        view = findViewById(R.id.view);
        vpMode = findViewById(R.id.vp_mode);

        // The intent must carry the product entity, because productId is read later without a null
        // check in getCount, getTitleView and setFragment.
        mDevicePointsPm08Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsPM08Entity"), DevicePointsPM08Entity.class);
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // The TypeToken keeps the generic element type, so Gson builds VcooDeviceDataPoint objects
        // rather than untyped maps. Java erases the type argument of a plain ArrayList class
        // literal.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // Device info is optional. When the extra is empty or missing, deviceListBean stays null
        // and each fragment receives null.
        if (!TextUtils.isEmpty(deviceInfo)){
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // 有多少个下标
                int size = 0;
                // A product that matches neither branch gives zero tabs.
                if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
                    size = pm08RecipeModeList != null ? pm08RecipeModeList.size() : 0;
                } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
                    size = py08RecipeModeList != null ? py08RecipeModeList.size() : 0;
                }
                return size;
            }

            //指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The selected tab's underline uses the same orange as the selected title text in
                // onSelected.
                indicator.setColors(getResources().getColor(R.color.orange));
                indicator.setMode(2);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is built from a custom layout, and only its title_text view is styled
                // here.
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(mContext);
                // load custom layout
                pagerTitleView.setContentView(R.layout.layout_cookbook_mode_f95_pager_title_view);
                final TextView titleText = pagerTitleView.findViewById(R.id.title_text);
                if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
                    // The tab title comes from the modeName of the list entry at the same index.
                    // For PM08, index 2 shows pm08RecipeModeList.get(2).modeName.
                    titleText.setText(pm08RecipeModeList.get(index).modeName);
                } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
                    titleText.setText(py08RecipeModeList.get(index).modeName);
                }
                // TextView.setTextSize(float) uses sp, so the title is 15sp before any scaling
                // from the callbacks below.
                titleText.setTextSize(15);
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.orange));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.Hint));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // The leaving title shrinks from 1.4 to 1.0 as leavePercent goes from 0 to
                        // 1. At leavePercent 0.25 the scale is 1.4 - 0.1 = 1.3.
                        titleText.setScaleX(1.4f - 0.4f * leavePercent);
                        titleText.setScaleY(1.4f - 0.4f * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // The entering title grows from 1.0 to 1.4, the reverse of onLeave. At
                        // enterPercent 0.5 the scale is 1.2.
                        titleText.setScaleX(1.0f + 0.4f * enterPercent);
                        titleText.setScaleY(1.0f + 0.4f * enterPercent);
                        // The pager follows the indicator once a title has fully entered.
                        // Clicks below do the same for taps.
                        if (enterPercent >= 1.0f) {
                            vpMode.setCurrentItem(index);
                        }
                    }
                });

                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        vpMode.setCurrentItem(index);
                        // Reports the tap to the analytics SDK after the page switch.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                return pagerTitleView;
            }
        };
        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);

        // The adapter's constructor calls setFragment, which reads mProductEntity,
        // mDevicePointsPm08Entity and deviceListBean. It must therefore be created after those
        // fields are filled from the intent above.
        mRecipeModePagerAdapter = new RecipeModePagerAdapter(getSupportFragmentManager());
        vpMode.setAdapter(mRecipeModePagerAdapter);
        // ViewPager keeps this many pages alive on each side of the current one. With at most six
        // mode fragments, none of them is torn down while paging.
        vpMode.setOffscreenPageLimit(6);
        // The navigator must be set on the indicator before binding, so that the pager's scroll
        // events drive the tab highlight and indicator line.
        miTab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(miTab, vpMode);
        // 界面切换
        vpMode.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initData() {
        // Any send result closes the activity, whether isSuccess is true or false. The two status
        // and data callbacks do nothing.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                RecipePM08Activity.this.finish();
            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Serves the mode fragments as pages. The list is filled once, in the constructor, through the
     * outer setFragment, so getCount and getItem only index that fixed list.
     */
    public class RecipeModePagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public RecipeModePagerAdapter(FragmentManager fm) {
            super(fm);
            setFragment(fragments);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter asks for an item only when the FragmentManager has no fragment
            // for that position. The instance returned is the one cached by setFragment.
            return fragments.get(i);
        }

        @Override
        public @NonNull
        Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    /**
     * Fills the given list with one fragment per mode entry, in list order, matched by the entry's
     * mode string. An entry with an unmatched mode adds no page, so the page count can be lower
     * than the list size. A product other than PM08, PY08 or PY09 adds none at all.
     */
    private void setFragment(List<Fragment> fragments) {
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
            for (int i = 0; i < pm08RecipeModeList.size(); i++) {
                // For mode "N", the fragment is built from the entry at position N-1, not from the
                // entry at i. For example, mode "3" uses pm08RecipeModeList.get(2).
                if ("1".equals(pm08RecipeModeList.get(i).mode)) {
                    if (recipeMode1Fragment == null) {
                        recipeMode1Fragment = new RecipeModeFragment(pm08RecipeModeList.get(0), mDevicePointsPm08Entity, deviceListBean, mProductEntity);
                    }
                    fragments.add(recipeMode1Fragment);
                } else if ("2".equals(pm08RecipeModeList.get(i).mode)) {
                    if (recipeMode2Fragment == null) {
                        recipeMode2Fragment = new RecipeModeFragment(pm08RecipeModeList.get(1), mDevicePointsPm08Entity, deviceListBean, mProductEntity);
                    }
                    fragments.add(recipeMode2Fragment);
                } else if ("3".equals(pm08RecipeModeList.get(i).mode)) {
                    if (recipeMode3Fragment == null) {
                        recipeMode3Fragment = new RecipeModeFragment(pm08RecipeModeList.get(2), mDevicePointsPm08Entity, deviceListBean, mProductEntity);
                    }
                    fragments.add(recipeMode3Fragment);
                } else if ("4".equals(pm08RecipeModeList.get(i).mode)) {
                    if (recipeMode4Fragment == null) {
                        recipeMode4Fragment = new RecipeModeFragment(pm08RecipeModeList.get(3), mDevicePointsPm08Entity, deviceListBean, mProductEntity);
                    }
                    fragments.add(recipeMode4Fragment);
                } else if ("5".equals(pm08RecipeModeList.get(i).mode)) {
                    if (recipeMode5Fragment == null) {
                        recipeMode5Fragment = new RecipeModeFragment(pm08RecipeModeList.get(4), mDevicePointsPm08Entity, deviceListBean, mProductEntity);
                    }
                    fragments.add(recipeMode5Fragment);
                } else if ("6".equals(pm08RecipeModeList.get(i).mode)) {
                    if (recipeMode6Fragment == null) {
                        recipeMode6Fragment = new RecipeModeFragment(pm08RecipeModeList.get(5), mDevicePointsPm08Entity, deviceListBean, mProductEntity);
                    }
                    fragments.add(recipeMode6Fragment);
                }
            }
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
            // For PY08 and PY09, only modes "1" and "2" produce pages, built from entries 0 and 1.
            // Entries with any other mode are skipped.
            for (int i = 0; i < py08RecipeModeList.size(); i++) {
                if ("1".equals(py08RecipeModeList.get(i).mode)) {
                    if (recipeMode1Fragment == null) {
                        recipeMode1Fragment = new RecipeModeFragment(py08RecipeModeList.get(0), mDevicePointsPm08Entity, deviceListBean, mProductEntity);
                    }
                    fragments.add(recipeMode1Fragment);
                } else if ("2".equals(py08RecipeModeList.get(i).mode)) {
                    if (recipeMode2Fragment == null) {
                        recipeMode2Fragment = new RecipeModeFragment(py08RecipeModeList.get(1), mDevicePointsPm08Entity, deviceListBean, mProductEntity);
                    }
                    fragments.add(recipeMode2Fragment);
                }
            }
        }
    }
}
