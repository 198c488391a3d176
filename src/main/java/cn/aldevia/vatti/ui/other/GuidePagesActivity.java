/*
 * Presents four full-screen guide images in a ViewPager with a row of position dots, then leaves
 * for the home or login screen. initView builds one dot per page and repaints the dots as the
 * pager scrolls. The inner adapter creates each page on demand: every page but the last gets a
 * skip label, and the last image itself is tappable. Both exits run the same token and login-flag
 * routing and then finish this activity, so the guide is not left on the back stack.
 */
package cn.aldevia.vatti.ui.other;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.ShapeView;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;


public class GuidePagesActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.ll_position)
    LinearLayout mLlposition;
    /**
     * Sets both the adapter count and the number of dots. The adapter has images only for
     * positions 0 to 3, and any higher position reuses the fourth image.
     */
    private int pageCount = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_pages;
    }

    @Override
    protected void initView() {
        mVp.setAdapter(new GuidePagerAdapter());
        for (int i = 0; i < pageCount; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.drawable.shape_position_no);
            mLlposition.addView(iv);
            // The layout params exist only after addView, which gives the dot default LinearLayout
            // params; reading them earlier would return null.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
            // These sizes and margins are pixel values, used as they are.
            params.height = 20;
            params.width = 20;
            params.setMargins(8, 0, 8, 0);
            iv.setLayoutParams(params);
        }
        // Every scroll callback resets all dots and then highlights the dot at position, the
        // leftmost visible page. Dragging from page 0 toward page 1 keeps dot 0 lit until page 1
        // settles, while dragging back from 1 lights dot 0 at once. The loop relies on the dot row
        // holding at least pageCount children.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //第一个参数  当前滑动页面的索引
            // 第二个参数 当滑动过程中的百分比 0-1
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //改变点的状态
                for (int i = 0; i < pageCount; i++) {
                    ((ImageView) mLlposition.getChildAt(i)).setImageResource(R.drawable.shape_position_no);
                }

                ((ImageView) mLlposition.getChildAt(position)).setImageResource(R.drawable.shape_position_yes);

            }

            // Page selection and scroll-state changes are not used; the dots follow onPageScrolled
            // alone.
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    /**
     * Pages are created on each instantiateItem call and removed in destroyItem. Each page's root
     * RelativeLayout is also its key object, which is why isViewFromObject compares identities.
     */
    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // 给我们添加的到的ViewPager中，该方法用于初始化要显示numberOfItems个view
            RelativeLayout rl = new RelativeLayout(GuidePagesActivity.this);
            ImageView imageView = new ImageView(GuidePagesActivity.this);
            int resId = 0;
            // Positions 0 to 2 each map to their own image; position 3 and any value above use the
            // fourth image.
            if (position == 0) {
                resId = R.mipmap.ic_guide_pages;
            } else if (position == 1) {
                resId = R.mipmap.ic_guide_pages_2;
            } else if (position == 2) {
                resId = R.mipmap.ic_guide_pages_3;
            } else {
                resId = R.mipmap.ic_guide_pages_4;
            }
            imageView.setImageResource(resId);
            rl.addView(imageView);
            // Only the last page (position 3 when pageCount is 4) gets the tappable image; the
            // others get the skip label instead.
            if (position == pageCount - 1) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A stored token goes straight to the main screen. Without one, the
                        // ali-phone login screen opens only when it is enabled and the AppUtils checks
                        // allow it.
                        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
                            // Only one path leads to LoginActivity: no token, aliPhoneLoginEnabled
                            // true, and a package name without "old". A debug build with the flag
                            // on skips this branch and still reaches the package check.
                            if(AppUtils.isAppDebug() && !APP.aliPhoneLoginEnabled) {
                                readyGo(HomeActivity.class);
                            } else {
                                if(AppUtils.getAppPackageName().contains("old")) {
                                    readyGo(HomeActivity.class);
                                } else {
                                    if (APP.aliPhoneLoginEnabled) {
                                        readyGo(LoginActivity.class);
                                    } else {
                                        readyGo(HomeActivity.class);
                                    }
                                }
                            }
                        } else {
                            readyGo(HomeActivity.class);
                        }
                        finish();
                    }
                });
            } else {
                // The skip label is built in code and aligned to the top right of the page.
                ShapeView skipView = new ShapeView(GuidePagesActivity.this);
                skipView.setSolidColor(0x159b9b9b);
                skipView.setGravity(Gravity.CENTER);
                skipView.setRadius(55);
                skipView.setText("跳过");
                skipView.setTextSize(12);
                // The dp values are converted to pixels for padding and margins.
                skipView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(3), SizeUtils.dp2px(10), SizeUtils.dp2px(3));
                skipView.apply();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin = SizeUtils.dp2px(12);
                layoutParams.topMargin = SizeUtils.dp2px(20);
                skipView.setLayoutParams(layoutParams);
                skipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same routing as the last page's image, so a change to one branch must be
                        // made in both listeners.
                        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
                            if(AppUtils.isAppDebug() && !APP.aliPhoneLoginEnabled) {
                                readyGo(HomeActivity.class);
                            } else {
                                if(AppUtils.getAppPackageName().contains("old")) {
                                    readyGo(HomeActivity.class);
                                } else {
                                    if (APP.aliPhoneLoginEnabled) {
                                        readyGo(LoginActivity.class);
                                    } else {
                                        readyGo(HomeActivity.class);
                                    }
                                }
                            }
                        } else {
                            readyGo(HomeActivity.class);
                        }
                        finish();
                    }
                });
                rl.addView(skipView);
            }
            // The page is added to the container here, because ViewPager expects instantiateItem
            // to attach the view it returns.
            container.addView(rl);
            return rl;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removes the same RelativeLayout that instantiateItem returned and added.
            container.removeView((View) object);
        }
    }

}
