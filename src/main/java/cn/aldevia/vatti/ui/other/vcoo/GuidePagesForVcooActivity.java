/*
 * Shows a four-page onboarding pager whose pages are built in code, with an indicator kept in step
 * by forwarding the pager's scroll callbacks. initView attaches the adapter and indicator, then
 * shows a privacy pop-up over the pages if consent is not recorded. Every page except the last has
 * a skip button. Position 3 adds a button, and the last page's image can also be tapped. Each of
 * these exits reads the stored login token: an empty one opens login, otherwise home. The guide
 * then finishes, so back does not return to it.
 */
package cn.aldevia.vatti.ui.other.vcoo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.launch.LaunchPageBean;
import cn.aldevia.vatti.dialog.vcoo.PrivacyProtectionPopUp;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.ShapeView;
import com.zhpan.indicator.IndicatorView;

import cn.aldevia.vatti.http.api.AdvertisementApi;


import net.lucode.hackware.magicindicator.MagicIndicator;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.belreren.base.net.rx.RetrofitManager;

/**
 * 引导页
 */
public class GuidePagesForVcooActivity extends BaseActivity {

    @BindView(R.id.vp)
    ViewPager mVp;

    @BindView(R.id.indicator)
    IndicatorView indicator;
    /**
     * Retrofit client for the advertisement API, created when the activity object is constructed.
     */
    private AdvertisementApi pagerApi = new RetrofitManager().getDefaultClient(AdvertisementApi.class);
    /**
     * When non-null, each page's image comes from androidUrl at that page's position instead of a
     * bundled image, so the list needs at least pageCount entries.
     */
    private LaunchPageBean launchPage;
    /**
     * Sets the adapter's page count, the indicator's page size and which position counts as the
     * last page. The bundled-image fallback and the texts at positions 0 and 3 assume exactly four
     * pages.
     */
    private int pageCount = 4;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Holds the page most recently reported by onPageSelected.
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_pages;
    }

    @Override
    protected BasePersenter createPersenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    @Override
    protected void initView() {
        // The pager and the indicator are both sized from pageCount, so they agree on the number
        // of pages.
        mVp.setAdapter(new ImagePagerAdapter());
        initIndicator(pageCount);

        // The pages are already built when the pop-up appears, so it sits over the guide rather
        // than replacing it.
        if (!APP.isPrivacyAgreed()) {
            PrivacyProtectionPopUp privacyProtectionPopUp = new PrivacyProtectionPopUp(mContext);
            privacyProtectionPopUp.showPopupWindow();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields (mVp, indicator, magicIndicator, viewTop) once the base
        // class's onCreate has run.
        ButterKnife.bind(this);
    }

    private void initIndicator(int count) {
        // 指示器样式
        indicator
                .setSliderColor(getResources().getColor(R.color.color_color_ffffff_33), getResources().getColor(R.color.white))
                .setSliderWidth(SysUtils.dp2px(8), SysUtils.dp2px(16))
                .setSliderGap(SysUtils.dp2px(8))
                .setSlideMode(0)
                .setIndicatorStyle(4)
                .setPageSize(count)
                .notifyDataChanged();

        // The indicator is not attached to the pager, so each scroll and selection is forwarded by
        // hand. Without this listener the indicator would stay on its first dot.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //发送滚动事件到IndicatorView并处理
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                //发送页面改变事件到IndicatorView并处理
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Each page is a new RelativeLayout built on demand and dropped in destroyItem, so a page
     * keeps no state after it leaves the pager.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page layout itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup layout = new RelativeLayout(mContext);

            ImageView imageView = new ImageView(mContext);
            if (launchPage != null) {
                ImageLoader.loadImage(mContext, launchPage.androidUrl.get(position), imageView);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Positions 0, 1 and 2 take the first three bundled images. Any other position
                // falls through to the fourth, so position 3 shows guide_page4.
                int resId = position == 0 ? R.mipmap.guide_page1 : position == 1 ? R.mipmap.guide_page2 : position == 2 ?
                        R.mipmap.guide_page3 : R.mipmap.guide_page4;
                imageView.setImageResource(resId);
            }
            layout.addView(imageView);

            if (position == 0) {
                TextView textView = new TextView(mContext);
                textView.setText("云禾智慧家4.0");
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setTextSize(28);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The title sits above the bottom edge by one sixth of the value ScreenUtils.getScreenHeight()
                // returns, for example 2340 / 6 = 390.
                layoutParams.bottomMargin = ScreenUtils.getScreenHeight() / 6;
                textView.setLayoutParams(layoutParams);
                layout.addView(textView);
            } else if (position == 3) {
                TextView textView = new TextView(mContext);
                textView.setText("开启全新体验");
                textView.setPadding(SysUtils.dp2px(30), SysUtils.dp2px(10), SysUtils.dp2px(30), SysUtils.dp2px(10));
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white_d9));
                textView.setTextSize(18);
                textView.setBackground(getDrawable(R.drawable.shape_first_bg));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.bottomMargin = ScreenUtils.getScreenHeight() / 9;
                textView.setLayoutParams(layoutParams);
                layout.addView(textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A missing or empty token in the login preferences sends the user to
                        // login. The same check guards the image tap and the skip button below.
                        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
                            readyGo(LoginActivity.class);
                        } else {
                            readyGo(HomeActivity.class);
                        }
                        finish();
                    }
                });
            }

            // With pageCount at 4 this is position 3, so the last page gets a tappable image in
            // addition to its button, and no skip button.
            if (position == pageCount - 1) {
                // 最后一页点击图片进入
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
                            readyGo(LoginActivity.class);
                        } else {
                            readyGo(HomeActivity.class);
                        }
                        finish();
                    }
                });
            } else {
                // A skip button in the top-right corner, placed on every page except the last.
                ShapeView shapeView = new ShapeView(mContext);
                // ARGB colour whose alpha is 0x15 out of 0xFF, so the grey fill is mostly
                // transparent.
                shapeView.setSolidColor(0x159b9b9b);
                shapeView.setGravity(Gravity.CENTER);
                shapeView.setRadius(55);
                shapeView.setText("跳过");
                shapeView.setTextSize(12);
                // Values go through SizeUtils.dp2px, like the margins below, rather than being used as
                // raw pixels.
                shapeView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(3), SizeUtils.dp2px(10), SizeUtils.dp2px(3));
                shapeView.apply();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin = SizeUtils.dp2px(12);
                layoutParams.topMargin = SizeUtils.dp2px(40);
                shapeView.setLayoutParams(layoutParams);
                shapeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
                            readyGo(LoginActivity.class);
                        } else {
                            readyGo(HomeActivity.class);
                        }
                        // Finishing takes the guide off the back stack whichever screen was
                        // opened.
                        finish();
                    }
                });
                layout.addView(shapeView);
            }

            // ViewPager only lays out views that the adapter has added to the container, so the
            // page must be added here before it is returned as its key.
            container.addView(layout);

            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same layout that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }
    }

}
