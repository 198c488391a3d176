/*
 * Shows collected recipes in two tabs, each a RecipesCollectionFragment in a ViewPager under a
 * MagicIndicator title strip, with an edit mode for selecting and deleting entries. initView
 * builds titles in initTabs and then the pager in initPager. The activity shares state with the
 * fragments: the fragments list, each fragment's adapter data and editMode flag, and every item's
 * isSelect flag. The title-bar button, the select-all icon and the delete button change that state
 * for the current page only. A page change always ends edit mode, through two page listeners that
 * run in order.
 */
package cn.aldevia.vatti.ui.cooking.vcoo;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.CollectionRecipes;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.recipes.RecipesCollectionFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MyRecipesActivity extends BaseActivity {

    @BindView(R.id.miTab)
    MagicIndicator miTab;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Filled by ItemPagerAdapter's constructor; list index equals tab index and pager position,
     * and every handler reads the entry at getCurrentItem.
     */
    private List<RecipesCollectionFragment> fragments=new ArrayList<>();
    /**
     * Tab labels; their count sets both the number of navigator titles and the number of
     * fragments.
     */
    private ArrayList<String> titles;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;//编辑
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.cl_delete)
    public ConstraintLayout clDelete;
    @BindView(R.id.tv_count)
    public TextView tvCount;//选择计数
    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;
    /**
     * Toggled by the select-all icon; reset to false each time edit mode is entered.
     */
    public boolean allSelected;
    /**
     * True while the delete bar is shown and tvRight shows the done label; the page listener in
     * initPager reads it.
     */
    public boolean inEditMode;

    private CommonNavigatorAdapter navigatorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_recipes;
    }

    @Override
    protected com.dorrodor.mvp.BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("我的菜谱");
        tvRight.setText("编辑");
        initTabs();
        // Must follow initTabs, since initPager reads titles.size() and titles is only created
        // there.
        initPager();
    }

    private void initTabs() {
        titles = new ArrayList<>();
        titles.add("灶具菜谱");
        titles.add("蒸烤菜谱");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip width instead of scrolling them.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.cell_tab);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tv_text);
                titleText.setText(titles.get(index));
                titleText.setTextSize(15);
                RelativeLayout.LayoutParams titleTextLayoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) { //没选中
                        // Title colour is the only selection feedback on a tab; onSelected
                        // switches it back to the accent colour.
                        titleText.setTextColor(getResources().getColor(R.color.tv_black_99));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Leaving progress needs no handling; tab clicks move the pager.
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(MyRecipesActivity.this.getResources().getColor(R.color.item_click));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab click only moves the pager; ViewPagerHelper.bind then updates the
                        // strip.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.item_click));
                indicator.setMode(2);
                return indicator;
            }
        });

        miTab.setNavigator(commonNavigator);
        // Bound before viewPager has an adapter; the adapter is attached in initPager.
        ViewPagerHelper.bind(miTab, viewPager);
        // Registered before the listener in initPager, so it runs first on a page change. It shows
        // tvRight only when the new page has items, and clears that page's editMode. The second
        // listener then ends the activity's edit mode if it was on.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getCurrentItem equals position here, so this is the newly selected page.
                RecipesCollectionFragment currentFragment = fragments.get(viewPager.getCurrentItem());
                if (currentFragment.adapter.getData()==null||
                        currentFragment.adapter.getData().size()==0){
                    tvRight.setVisibility(View.GONE);
                }else {
                    tvRight.setVisibility(View.VISIBLE);
                }

                fragments.get(viewPager.getCurrentItem()).editMode=false;
                fragments.get(viewPager.getCurrentItem()).adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initPager() {
        ItemPagerAdapter itemPagerAdapter = new ItemPagerAdapter(getSupportFragmentManager()
                , titles.size());
        viewPager.setAdapter(itemPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // performClick reaches onViewClicked's tv_right case while inEditMode is still
                // true, so it takes the exit branch: delete bar hidden, edit label restored.
                if (inEditMode)
                    tvRight.performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_right, R.id.tv_delete, R.id.iv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Entering edit mode first clears every item's isSelect and the select-all state,
                // so the count starts at 0. It then turns on the page's editMode and shows the
                // delete bar.
                if (!inEditMode){
                    allSelected=false;

                    for (CollectionRecipes recipes : fragments.get(viewPager.getCurrentItem()).adapter.getData()) {
                        recipes.isSelect=false;
                    }
                    fragments.get(viewPager.getCurrentItem()).adapter.notifyDataSetChanged();
                    ivSelectAll.setImageResource(R.mipmap.icon_select_no);

                    inEditMode=true;
                    tvRight.setText("完成");
                    tvRight.setTextColor(mContext.getResources().getColor(R.color.item_click));
                    clDelete.setVisibility(View.VISIBLE);
                    fragments.get(viewPager.getCurrentItem()).editMode=true;
                    fragments.get(viewPager.getCurrentItem()).adapter.notifyDataSetChanged();
                    tvCount.setText("共0道菜谱");
                }else {
                    inEditMode=false;
                    clDelete.setVisibility(View.GONE);
                    tvRight.setText("编辑");
                    tvRight.setTextColor(mContext.getResources().getColor(R.color.tv_black_33));
                    fragments.get(viewPager.getCurrentItem()).editMode=false;
                    fragments.get(viewPager.getCurrentItem()).adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_delete:
                // A new dialog is built on each click, and its texts are set after it is shown.
                // Only the confirm button gets a listener here.
                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                normalMsgDialog.setPopupGravity(Gravity.CENTER);
                normalMsgDialog.showPopupWindow();
                normalMsgDialog.tvTitle.setText("温馨提示");
                normalMsgDialog.tvContent.setText("您确定要移除收藏吗？");
                normalMsgDialog.tvLeft.setText("取消");
                normalMsgDialog.tvRight.setText("移除");

                normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion of the current page's selected items is left to its fragment,
                        // which receives the dialog as well.
                        fragments.get(viewPager.getCurrentItem()).deleteSelected(normalMsgDialog);
                    }
                });
                break;
            case R.id.iv_select_all:
                // Example with 5 items on the page: the first click marks all 5 and shows a count
                // of 5, and the next click unmarks them and shows 0. The count is the page's full
                // data size, not a tally of the selected items.
                allSelected=!allSelected;
                if (allSelected){
                    ivSelectAll.setImageResource(R.mipmap.icon_select_all);
                    for (CollectionRecipes recipes : fragments.get(viewPager.getCurrentItem()).adapter.getData()) {
                        recipes.isSelect=true;
                    }
                    int size = fragments.get(viewPager.getCurrentItem()).adapter.getData().size();
                    tvCount.setText("共"+size+"道菜谱");
                }else {
                    ivSelectAll.setImageResource(R.mipmap.icon_select_no);
                    for (CollectionRecipes recipes : fragments.get(viewPager.getCurrentItem()).adapter.getData()) {
                        recipes.isSelect=false;
                    }
                    tvCount.setText("共0道菜谱");
                }
                // A single refresh after either branch redraws the check marks.
                fragments.get(viewPager.getCurrentItem()).adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Pager adapter over the activity's shared fragments list.
     */
    public class ItemPagerAdapter extends FragmentStatePagerAdapter {

        public ItemPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            // Rebuilds the shared list with one fragment per tab, each given its tab index. A
            // second adapter would therefore replace the fragments the handlers read.
            fragments.clear();
            for (int icount = 0; icount < count; icount++) {
                fragments.add(new RecipesCollectionFragment(icount));
            }
        }

        @Override
        public int getCount() {
            // Equals the count passed to the constructor, which is titles.size().
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}
