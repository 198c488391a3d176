/*
 * Recipe list screen showing a two-column grid whose loading and refresh are driven by a
 * ListPersenter through the ListContract.View callbacks. The intent's type number picks the title.
 * The presenter gets its request from reLoadData, which is the SdkFoodType call, and calls
 * loadItemData for each row. Three filter buttons restyle themselves and trigger a presenter
 * refresh.
 */
package cn.aldevia.vatti.ui.cooking;

import android.graphics.Color;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.http.ApiClient;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.mvp.ListContract;
import com.dorrodor.mvp.ListPersenter;
import com.dorrodor.widget.ShapeView;

public class ChoiceListActivity extends BaseActivity<ListPersenter> implements ListContract.View {
    /**
     * Values of the Key_Type extra; each one selects a title in initView.
     */
    public final static int RecipeType_Smart = 0;
    public final static int RecipeType_Meals = 1;
    public final static int RecipeType_choice = 3;

    @BindView(R.id.spv_all)
    ShapeView mSpvAll;
    @BindView(R.id.spv_smart)
    ShapeView mSpvSmart;
    @BindView(R.id.spv_ordinary)
    ShapeView mSpvOrdinary;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Title selector read from the intent.
     */
    private int mRecipeType;
    /**
     * Index of the highlighted filter button, from 0 to 2, set by changeBtn.
     */
    private int mSelectBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_list;
    }

    @Override
    protected void initView() {
        // The extra is read as a double and truncated, e.g. 1.0 becomes RecipeType_Meals. A
        // missing extra gives 0, and a value matching no case leaves the title unchanged.
        mRecipeType = (int) getIntent().getDoubleExtra("Key_Type", 0);

        switch (mRecipeType) {
            case RecipeType_Smart:
                setTitle("智能菜谱");
                break;
            case RecipeType_Meals:
                setTitle("一日三餐");
                break;
            case RecipeType_choice:
                setTitle("精选菜谱");
                break;
        }

        mRv.setLayoutManager(new GridLayoutManager(this, 2));

    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadItemData(BaseViewHolder helper, int position, Object item) {
        // Row texts and the smart badge are fixed values, and only the image comes from item,
        // which Glide loads into iv_head. The row's click listener does nothing.
        helper.setText(R.id.shape_time, "00′37″")
                .setText(R.id.tv_Collection, "123")
                .setVisible(R.id.shape_smart, true)
                .setText(R.id.tv_name, "香油外婆菜拌宽面").itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        Glide.with(this).load(item).into((ImageView) helper.getView(R.id.iv_head));
    }


    @Override
    public void reLoadData() {
        // Builds a new SdkFoodType request on each call and hands the observable to the
        // presenter's loadData.
        mPersenter.loadData(ApiClient.getZhangChuApi().getSdkFoodType());


    }

    /**
     * Resets all three buttons to white fill and black text before highlighting one, so for 0
     * (all), 1 (smart) or 2 (ordinary) exactly one stays highlighted, and any other value
     * highlights none. It then stores the choice and asks the presenter to refresh.
     */
    private void changeBtn(int postion) {
        mSpvAll.setSolidColor(Color.WHITE);
        mSpvSmart.setSolidColor(Color.WHITE);
        mSpvOrdinary.setSolidColor(Color.WHITE);
        mSpvAll.setTextColor(Color.BLACK);
        mSpvSmart.setTextColor(Color.BLACK);
        mSpvOrdinary.setTextColor(Color.BLACK);
        switch (postion) {
            case 0:
                mSpvAll.setTextColor(getResources().getColor(R.color.colorAccent));
                mSpvAll.setSolidColor(getResources().getColor(R.color.background));
                break;
            case 1:
                mSpvSmart.setTextColor(getResources().getColor(R.color.colorAccent));
                mSpvSmart.setSolidColor(getResources().getColor(R.color.background));
                break;
            case 2:
                mSpvOrdinary.setTextColor(getResources().getColor(R.color.colorAccent));
                mSpvOrdinary.setSolidColor(getResources().getColor(R.color.background));
                break;
        }

        mSelectBtn = postion;
        mPersenter.onRefresh();
    }

    /**
     * Maps each button id to its changeBtn index.
     */
    @OnClick({R.id.spv_all, R.id.spv_ordinary, R.id.spv_smart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spv_all:
                changeBtn(0);
                break;
            case R.id.spv_smart:
                changeBtn(1);
                break;
            case R.id.spv_ordinary:
                changeBtn(2);
                break;
        }
    }

    @Override
    protected ListPersenter createPersenter() {
        return new ListPersenter(this);
    }

    /**
     * These getters give the presenter the refresh layout, the list, and the row layout it
     * inflates.
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipe;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRv;
    }

    @Override
    public int getItemRes() {
        return R.layout.recycler_cooking_choice;
    }
}
