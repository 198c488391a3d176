/*
 * Builds a two-pane recipe category picker: a left list of section titles and a right three-column
 * grid of section headers followed by their entries, kept in step in both directions. A tap on the
 * left stores the header's grid position in leftSelect, redraws the left indicator and
 * smooth-scrolls the grid so that header snaps to the top. Scrolling the grid by hand finds the
 * nearest header at or above the first visible child and moves the left selection to it. The
 * shared isClick flag keeps those two paths apart: it is set when a programmatic scroll starts and
 * cleared by any touch on the grid.
 */
package cn.aldevia.vatti.ui.cooking;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.List;

public class RecipeCategoryActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv_left)
    RecyclerView mRvLeft;
    @BindView(R.id.rv_right)
    RecyclerView mRvRight;
    /**
     * True from the start of a left-tap smooth scroll until the next touch on the grid; while
     * true, the scroll listener leaves the left selection alone.
     */
    private boolean isClick;
    private GridLayoutManager mGridLayoutManager;
    /**
     * One scroller instance, re-targeted and restarted on each left tap.
     */
    private LinearSmoothScroller mSmoothScroller;
    private BaseQuickAdapter mLeftAdapter;
    private BaseSectionQuickAdapter mSectionAdapter;
    /**
     * Grid adapter position of the selected section's header, compared against MySection.position
     * when left rows bind.
     */
    private int leftSelect;

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipe_category;
    }

    @Override
    protected void initView() {
        setTitle("食谱分类");

        // Both snap preferences are SNAP_TO_START so the target header ends at the top edge, where
        // the scroll listener later reads the first visible child.
        mSmoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected void onStart() {
                super.onStart();
                isClick = true;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_search_tab_black, 0);
        mLeftAdapter = new BaseQuickAdapter<MySection, BaseViewHolder>(R.layout.recycler_cooking_category_left) {
            @Override
            protected void convert(BaseViewHolder helper, MySection item) {
                // Exactly the row whose header position equals leftSelect shows its line
                // indicator.
                helper.setText(R.id.tv_name, item.header)
                        .setVisible(R.id.line, leftSelect == item.position);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leftSelect = item.position;
                        // A full rebind is needed so the previously selected row hides its
                        // indicator as well.
                        notifyDataSetChanged();

                        // item.position is the header's index in the grid data, so tapping the
                        // third title (position 16) scrolls grid item 16 to the top.
                        mSmoothScroller.setTargetPosition(item.position);
                        mGridLayoutManager.startSmoothScroll(mSmoothScroller);
                    }
                });
            }
        };
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        mRvLeft.setAdapter(mLeftAdapter);

        mSectionAdapter = new BaseSectionQuickAdapter<MySection, BaseViewHolder>(R.layout.recycler_cooking_category_data, R.layout.recycler_cooking_category_header, null) {
            @Override
            protected void convert(BaseViewHolder helper, MySection item) {
                helper.setText(R.id.tv_name, item.t);
                Glide.with(RecipeCategoryActivity.this).load(item.icon).into((ImageView) helper.getView(R.id.iv_icon));
            }

            @Override
            protected void convertHead(BaseViewHolder helper, MySection item) {
                helper.setText(R.id.tv_name, item.header);
            }
        };
        mGridLayoutManager = new GridLayoutManager(this, 3);
        mRvRight.setLayoutManager(mGridLayoutManager);
        mRvRight.setAdapter(mSectionAdapter);
        mRvRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch hands control back to the scroll listener; returning false lets the
                // RecyclerView still process the event normally.
                isClick = false;
                return false;
            }
        });
        mRvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skipping here stops the left highlight from stepping through each header the
                // grid passes during a tap-driven scroll.
                if (isClick)
                    return;

                // Walks back from the first visible child to the nearest header: if the first
                // visible item is 19, positions 19, 18 and 17 are skipped and header 16 becomes
                // the selection.
                int childAdapterPosition = mRvRight.getChildAdapterPosition(mRvRight.getChildAt(0));
                for (int i = childAdapterPosition; i >= 0; i--) {
                    // 1092 is the section header view type
                    if (mSectionAdapter.getItemViewType(i) != 1092)
                        continue;

                    // Rebinding and scrolling only on a section change avoids work on every scroll
                    // frame.
                    if (i != leftSelect) {
                        leftSelect = i;

                        mLeftAdapter.notifyDataSetChanged();
                        mRvLeft.smoothScrollToPosition(leftSelect);
                    }
                    return;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Grid data: each header is followed by seven entries, so headers sit at 0, 8, 16, 24, 32
        // and 40 of 48 items in total.
        List<MySection> list = new ArrayList<>();
        List<MySection> itemList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // list.size() taken before adding gives the header's own index in list, which is what
            // leftSelect and the left tap use.
            MySection section = new MySection(true, "标题" + i, list.size());
            list.add(section);
            // The left column gets only the header objects, so its rows share their position
            // values with the grid.
            itemList.add(section);

            for (int j = 0; j < 7; j++) {
                list.add(new MySection("标题 " + i + " 分类 " + j));
            }
        }
        mSectionAdapter.setNewData(list);
        mLeftAdapter.setNewData(itemList);
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {

    }

    /**
     * One row of the grid, either a header (title in header, index in position) or an entry whose
     * text is in t.
     */
    public class MySection extends SectionEntity<String> {
        /**
         * Set only by the header constructor; entries keep the default 0.
         */
        int position;

        /**
         * The same image address is loaded into the icon of every entry row.
         */
        String icon = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1555320912297&di=bc116db5911d48b747b919dbf00f9601&imgtype=0&src=http%3A%2F%2Fwww.juimg.com%2Ftuku%2Fyulantu%2F140413%2F330387-140413234Z926.jpg";

        public MySection(String data) {
            super(data);
        }

        public MySection(boolean isHeader, String data, int position) {
            super(isHeader, data);
            this.position = position;
        }
    }
}
