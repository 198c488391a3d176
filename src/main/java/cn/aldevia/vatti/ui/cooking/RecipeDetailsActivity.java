/*
 * Shows a recipe detail screen filled with fixed sample content. initView sets up the toolbar and
 * a header listener, creates four BaseQuickAdapter lists, and fills the header's text and images.
 * initData then hands each adapter its item list. Three of the adapters draw the same content in
 * every row, so for those lists only the list length decides how many rows appear. initData relies
 * on initView having already created the adapters.
 */
package cn.aldevia.vatti.ui.cooking;

import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.http.BaseEntity;
import cn.aldevia.vatti.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.mvp.BasePersenter;

import java.util.Arrays;

public class RecipeDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_recipe_way)
    TextView mTvRecipeWay;
    @BindView(R.id.tv_recipe_tool)
    TextView mTvRecipeTool;
    @BindView(R.id.tv_recipe_time)
    TextView mTvRecipeTime;
    @BindView(R.id.tv_favorite)
    TextView mTvFavorite;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_commentSize)
    TextView mTvCommentSize;
    @BindView(R.id.iv_userHead)
    RoundImageView mIvUserHead;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.tv_userType)
    TextView mTvUserType;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.tv_summary)
    TextView mTvSummary;
    @BindView(R.id.appbarLayout)
    AppBarLayout mAppbarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_foot)
    RecyclerView mRvFoot;
    @BindView(R.id.rv_step)
    RecyclerView mRvStep;
    @BindView(R.id.iv_readyHead)
    ImageView mIvReadyHead;
    @BindView(R.id.tv_readyData)
    TextView mTvReadyData;
    @BindView(R.id.tv_tipsData)
    TextView mTvTipsData;
    @BindView(R.id.iv_tipsHead)
    ImageView mIvTipsHead;
    @BindView(R.id.iv_commentUserHead)
    RoundImageView mIvCommentUserHead;
    @BindView(R.id.tv_commentUserMessage)
    TextView mTvCommentUserMessage;
    @BindView(R.id.rv_commentPhoto)
    RecyclerView mRvCommentPhoto;
    @BindView(R.id.rv_recipeMore)
    RecyclerView mRvRecipeMore;
    @BindView(R.id.tv_addShopCar)
    TextView mTvAddShopCar;

    /**
     * These adapters are created in initView and filled in initData. Three are raw types, so their
     * items reach convert as plain Object values.
     */
    private BaseQuickAdapter mFootAdapter;
    private BaseQuickAdapter mStepAdapter;
    private BaseQuickAdapter mCommentPhotoAdapter;
    private BaseQuickAdapter mRecipeMoreAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipe_details;
    }

    /**
     * The flag is set in the constructor, so it is already true before any lifecycle callback of
     * the base activity runs.
     */
    public RecipeDetailsActivity() {
        mTranslucentStatus = true;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("水煮鱼片");
        // The toolbar must become the support action bar here, because the offset listener below
        // reads getSupportActionBar().getHeight(). Tapping the navigation icon finishes the
        // activity.
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and becomes more negative
                // as it collapses. For example, with a total scroll range of 600 and an action bar
                // height of 150, the favorite count turns black once the absolute offset reaches
                // 450, when no more than the toolbar's height of header is still visible. It stays
                // white below that.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() - getSupportActionBar().getHeight()) {
                    mTvFavorite.setTextColor(0xff000000);
                } else {
                    mTvFavorite.setTextColor(0xffffffff);
                }
            }
        });
        mFootAdapter = new BaseQuickAdapter(R.layout.recycler_recipe_food_list) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // The item is ignored: every ingredient row shows the same name and weight text.
                helper.setText(R.id.tv_name, "鸡蛋").setText(R.id.tv_gram, "500克");
            }
        };
        mRvFoot.setLayoutManager(new LinearLayoutManager(this));
        mRvFoot.setAdapter(mFootAdapter);


        mStepAdapter = new BaseQuickAdapter(R.layout.recycler_recipe_cooking_step) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // Java evaluates the expression left to right, so the addition runs before the
                // string concatenation: position 2 shows "3", not "21". The step total comes from
                // getItemCount(), so the five items from initData, with no header rows, show 1 to
                // 5 out of 5.
                helper.setText(R.id.tv_position, helper.getAdapterPosition() + 1 + "")
                        .setText(R.id.tv_stepAll, getItemCount() + "")
                        .setText(R.id.tv_message, "中高火加热炒锅，倒入多一些油，油热后放入鱼片。煎至半熟后捞出，置于一旁。弃用大部分油，只留一点油润滑炒锅即可。");
                Glide.with(RecipeDetailsActivity.this).load("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=716975241,4139984036&fm=26&gp=0.jpg").into((ImageView) helper.getView(R.id.iv_head));
            }
        };
        mRvStep.setLayoutManager(new LinearLayoutManager(this));
        mRvStep.setAdapter(mStepAdapter);


        mCommentPhotoAdapter = new BaseQuickAdapter(R.layout.recycler_comment_photo) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                RoundImageView iv_head = (RoundImageView) helper.getView(R.id.iv_head);
                TextView tv_moreSize = (TextView) helper.getView(R.id.tv_moreSize);
                tv_moreSize.setText("+35");
                Glide.with(RecipeDetailsActivity.this).load("https://b-ssl.duitang.com/uploads/item/201502/02/20150202213719_CLhsx.jpeg").into(iv_head);
                // Only position 3, the fourth cell, gets the translucent dark mask and the visible
                // overflow count. Every other cell explicitly resets both, because a recycled
                // holder would otherwise keep the mask and count from its earlier position.
                if (helper.getAdapterPosition() == 3) {
                    iv_head.setMaskColor(0x50000000);
                    tv_moreSize.setVisibility(View.VISIBLE);
                } else {
                    iv_head.setMaskColor(0x00000000);
                    tv_moreSize.setVisibility(View.GONE);
                }
            }
        };
        // With four columns, the four items from initData fill exactly one row, and the masked
        // cell at position 3 ends that row.
        mRvCommentPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        mRvCommentPhoto.setAdapter(mCommentPhotoAdapter);

        // Unlike the other lists, this one passes each item itself to Glide as the image source.
        // The type of the entries returned by BaseEntity.getList() therefore decides what each
        // tile loads.
        mRecipeMoreAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.recycler_cooking_choice) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                helper.setText(R.id.shape_time, "00′37″")
                        .setText(R.id.tv_Collection, "123")
                        .setVisible(R.id.shape_smart, true)
                        .setText(R.id.tv_name, "香油外婆菜拌宽面")
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                Glide.with(RecipeDetailsActivity.this).load(item).into((ImageView) helper.getView(R.id.iv_head));
            }
        };
        // Two columns, so the recipe tiles are laid out in pairs.
        mRvRecipeMore.setLayoutManager(new GridLayoutManager(this, 2));
        mRvRecipeMore.setAdapter(mRecipeMoreAdapter);

        Glide.with(this).load("https://b-ssl.duitang.com/uploads/item/201502/02/20150202213719_CLhsx.jpeg").into(mIvHead);
        mTvRecipeWay.setText("炒");
        mTvRecipeTool.setText("炒锅");
        mTvRecipeTime.setText("29分钟");
        mTvFavorite.setText("123");
        mTvFavorite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_profile_favorite, 0, 0, 0);
        mRatingBar.setRating(4f);
        mTvCommentSize.setText("162评分");
        mIvUserHead.isCircle(true);
        Glide.with(this).load("https://b-ssl.duitang.com/uploads/item/201502/02/20150202213719_CLhsx.jpeg").into(mIvUserHead);
        mTvUserName.setText("Ayla");
        mTvUserType.setText("主编");
        mTvCreateTime.setText("2019年1月18日");
        mTvSummary.setText("哈喽,大家好,我是你们的好朋友Ayla,今天我给大家来分享一个鱼的做法,就是水煮鱼片。水煮鱼片是一道色香味俱全的地方传统名菜");
        Glide.with(this).load("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=716975241,4139984036&fm=26&gp=0.jpg").into(mIvReadyHead);
        mTvReadyData.setText("1、将鱼肉切成宜入口的薄片状；\n" +
                "2、辣椒剁成小块，豆芽可以切半，青葱剁碎；\n" +
                "3、在大搅拌碗中将鱼肉裹上淀粉，放适量的盐腌制15-20分钟。");
        mTvTipsData.setText("牛肉焖的时间不要太长，否则就老了。不吃洋葱的也可以换成其他去腥的食材。");
        Glide.with(this).load("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=716975241,4139984036&fm=26&gp=0.jpg").into(mIvTipsHead);
        mIvCommentUserHead.isCircle(true);
        Glide.with(this).load("https://b-ssl.duitang.com/uploads/item/201502/02/20150202213719_CLhsx.jpeg").into(mIvCommentUserHead);
        mTvCommentUserMessage.setText("挺好的，豆瓣酱是关键，我买了四川味儿的豆瓣酱，比较辣一点。鱼我用料酒腌了一下，吃起来还不错哦。");
    }

    @Override
    protected void initData() {
        // Only the lengths of these lists matter, because those convert methods ignore the item:
        // nine ingredient rows, five steps and four photos.
        mFootAdapter.setNewData(Arrays.asList("1", "1", "1", "1", "1", "1", "1", "1", "1"));
        mStepAdapter.setNewData(Arrays.asList("1", "1", "1", "1", "1"));
        mCommentPhotoAdapter.setNewData(Arrays.asList("1", "1", "1", "1"));
        // The list from a new BaseEntity's getList() supplies the Glide sources for the recipe
        // tiles.
        mRecipeMoreAdapter.setNewData(new BaseEntity().getList());
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The switch has a case only for iv_drop, which collapses the app bar. Any other bound view id
     * falls through with no effect.
     */
    @OnClick({2131230888, 2131231171, 2131230907, 2131230914, 2131231272, 2131231273, 2131231142, 2131231156,
            2131231243, 2131231265})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_drop:
                mAppbarLayout.setExpanded(false);
                break;
        }
    }

}
