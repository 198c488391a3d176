/*
 * Builds a two-tab screen: a pager holds a play page and a scene page, and a MagicIndicator strip
 * above it shows the tab titles. The pager is only set up once a family id and a family name are
 * both stored under user_info. Until then, titles stays empty, and each time the fragment becomes
 * visible it tries the setup again. Selecting a page switches which of two header layouts is
 * shown, and selecting the second page asks the scene page to reload. ButterKnife binds the views
 * in onCreateView and releases them in onDestroyView.
 */
package cn.aldevia.vatti.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseImmersionBarFragment;
import cn.aldevia.vatti.ui.fragment.scenes.PlayPageFragment;
import cn.aldevia.vatti.ui.fragment.scenes.ScenePageFragmentV3;
import cn.aldevia.vatti.utils.MyHomeCommonNavigator;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import cn.belreren.base.util.SharedPreferencesUtils;

public class ScenesFragment extends BaseImmersionBarFragment<DevicePersenter> {

    Unbinder unbinder5;
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ControllableViewPager viewPager;
    /**
     * Read only by the title click listener: when false, tapping a tab title does nothing, while
     * swiping the pager is not affected by this flag.
     */
    public boolean tabClickEnabled = true;
    @BindView(R.id.cl_play)
    ConstraintLayout clPlay;
    @BindView(R.id.cl_scenes)
    ConstraintLayout clScenes;

    /**
     * Tab labels whose size sets the navigator's tab count; an empty list also tells
     * setUserVisibleHint that setupViewPager has not run yet.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Filled by the ScenesPagerAdapter constructor in a fixed order, PlayPageFragment at index 0
     * and ScenePageFragmentV3 at index 1, which onPageSelected relies on when it casts index 1.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scenes;
    }

    @Override
    protected void initData() {
    }

    @Override
    @SuppressLint({ "SetTextI18n", "CheckResult" })
    protected void initView() {
        // Both stored values must be non-empty; if either is missing the pager gets no adapter and
        // titles stays empty, so setup is retried on a later visible hint.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_id")) && !TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_name"))) {
            setupViewPager();
        }
    }

    @Override
    protected DevicePersenter createPresenter() {
        return new DevicePersenter(this);
    }

    private void setupViewPager() {
        // Constructing the adapter clears fragments and refills it with new page instances.
        ScenesPagerAdapter adapter = new ScenesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);


        // Cleared first so a repeated setup does not add duplicate labels; the label order must
        // match the page order in fragments.
        titles.clear();
        titles.add("\u73a9\u6cd5");
        titles.add("\u6211\u7684");

        MyHomeCommonNavigator commonNavigator = new MyHomeCommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Uses the same color resource as the selected title text, so the underline
                // matches the active tab.
                indicator.setColors(getResources().getColor(2131099652));
                // In MODE_EXACTLY the line has the fixed width given below (12dp with rounded 3dp
                // ends) instead of following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 12));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // load custom layout
                View view = LayoutInflater.from(context).inflate(R.layout.layout_scenes_view, null);
                final TextView titleText = (TextView) view.findViewById(R.id.title);
                titleText.setText(titles.get(i));
                RelativeLayout relativeLayout = (RelativeLayout) view;
                // Copies the left margin of the inflated root's first child onto the FrameLayout
                // params, so the title keeps its indent inside the CommonPagerTitleView; this cast
                // assumes the layout root is a RelativeLayout with at least one child.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (relativeLayout.getChildAt(0)).getLayoutParams();

                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams1.leftMargin = layoutParams.leftMargin;
                commonPagerTitleView.setContentView(view, layoutParams1);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float fraction, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float fraction, boolean leftToRight) {
                    }

                    // The active tab is drawn at 20sp bold, and the inactive tab at 16sp normal in
                    // a translucent dark color, as set in onDeselected.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // 更新自定义的View视图，一般是更改颜色
                        titleText.setTextColor(getResources().getColor(2131099652));
                        titleText.setTextSize(20);
                        titleText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // 更新自定义的View视图，一般是更改颜色
                        titleText.setTextColor(Color.parseColor("#44010101"));
                        titleText.setTextSize(16);
                        titleText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When tab clicks are disabled, the tap is dropped before the pager is
                        // moved.
                        if (!tabClickEnabled) {
                            return;
                        }
                        // Each title view captures its own final index i, so tapping the first
                        // title selects page 0 and tapping the second selects page 1.
                        viewPager.setCurrentItem(i);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding lets the indicator follow the pager's scroll and selection; the navigator must
        // be set before this call.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Opens on the second tab. The page listener is added only after this call, so
        // onPageSelected does not run for this first selection and the header visibility stays as
        // the layout defines it.
        viewPager.setCurrentItem(1);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    // The page is only reloaded once its refresh layout and adapter exist and no
                    // refresh is running, which avoids overlapping loads and touching views that
                    // are not yet created.
                    ScenePageFragmentV3 scenePageFragment = (ScenePageFragmentV3) fragments.get(position);
                    if (scenePageFragment != null) {
                        if (scenePageFragment.srlMain != null && scenePageFragment.autoAdapter != null && !scenePageFragment.srlMain.isRefreshing()) {
                            scenePageFragment.loadFirstPage();
                        }
                    }

                    // The play header and the scenes header are shown one at a time: page 1 shows
                    // clScenes and any other page shows clPlay.
                    clPlay.setVisibility(View.GONE);
                    clScenes.setVisibility(View.VISIBLE);
                } else {
                    clPlay.setVisibility(View.VISIBLE);
                    clScenes.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // viewPager is null until the views are bound, so the hint is ignored before onCreateView.
        if (isVisibleToUser && viewPager != null) {
            if (titles.size() == 0) {
                initView();
            } else {
                // On every later return to this tab, the pager goes back to the second page;
                // onPageSelected only fires if the current page actually changes.
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar;
        // Status bar icons and text are drawn dark.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        {
            immersionBar.init();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view comes from the base class, which inflates getLayoutId, so the @BindView fields
        // are only filled after super returns.
        unbinder5 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder5.unbind();
    }

    public class ScenesPagerAdapter extends FragmentStatePagerAdapter {

        public ScenesPagerAdapter(FragmentManager fm) {
            // Every new adapter replaces the page list with fresh instances, so fragments never
            // holds more than two pages.
            super(fm);
            // 每次创建时清空一次，保证重新创建的
            fragments.clear();
            PlayPageFragment fragment1 = new PlayPageFragment();
            fragments.add(fragment1);
            ScenePageFragmentV3 fragment = new ScenePageFragmentV3();
            fragments.add(fragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instances built in the constructor rather than creating a page on
            // demand.
            return fragments.get(i);
        }

    }

}
