package cn.aldevia.vatti.ui.other.vcoo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.aldevia.vatti.http.api.UserApi2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.user.HelpCenterBean;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.helpcenter.HelpCenterPageFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;



import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.belreren.base.net.rx.RetrofitManager;

public class HelpCenterActivity extends BaseActivity<UserPersenter> {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<String> categoryTitles = new ArrayList<>();
    private List<HelpCenterPageFragment> pageFragments = new ArrayList<>();
    private List<HelpCenterBean> helpCenterBeans = new ArrayList<>();

    private UserApi2 helpCenterApi = new RetrofitManager().getDefaultClient(UserApi2.class);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        loadHelpCenter();
    }

    @Override
    protected UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    protected void initView() {
        setTitle(R.string.help_center);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                HelpCenterPageFragment pageFragment = pageFragments.get(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void loadHelpCenter() {
        helpCenterApi.getHelpCenterList(Const.ApiUrls.HELP_CENTER)

                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<HelpCenterBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<HelpCenterBean>> netResponse) {
                        try {
                            super.onNext(netResponse);
                            for (HelpCenterBean data : netResponse.data) {
                                categoryTitles.add(data.category);
                            }
                            helpCenterBeans = netResponse.data;
                            setupPager();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setupPager() {
        if (categoryTitles.size() == 0) {
            finish();
            return;
        }
        HelpCenterPagerAdapter pagerAdapter = new HelpCenterPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryTitles == null ? 0 : categoryTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(HelpCenterActivity.this.getResources().getColor(R.color.blue));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.blue));
                colorTransitionPagerTitleView.setText(categoryTitles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public class HelpCenterPagerAdapter extends FragmentStatePagerAdapter {

        public HelpCenterPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            pageFragments.clear();
            for (int i = 0; i < categoryTitles.size(); i++) {
                pageFragments.add(new HelpCenterPageFragment(helpCenterBeans.get(i), i == categoryTitles.size() - 1));
            }
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return pageFragments.get(i);
        }
    }
}
