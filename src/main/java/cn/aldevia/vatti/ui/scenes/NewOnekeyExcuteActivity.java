/*
 * Shows a fixed set of one-key modes in a three-column grid, each cell with its label and an icon
 * chosen from that label. initView sets the title, builds the five-label list, wires the adapter
 * and layout manager, and adds the spacing. No data is loaded from anywhere else.
 */
package cn.aldevia.vatti.ui.scenes;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.List;

public class NewOnekeyExcuteActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_onekey)
    RecyclerView rvOnekey;


    private BaseQuickAdapter<String ,BaseViewHolder> modeAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_onekey_excute;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    /**
     * Left empty because the whole list is built in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.one_key_mode));

        // The order of this list is the order of the grid cells, filled left to right, three per
        // row.
        List<String> list = new ArrayList<>();
        list.add("离家");
        list.add("回家");
        list.add("洗浴");
        list.add("清新空气");
        list.add("自定义");

        modeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mode,list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

                ((TextView) helper.itemView.findViewById(R.id.mode_text)).setText(item);
                // Each of the five labels in the list has a case here; a label without a case
                // would leave the image view untouched.
                switch (item){

                    case "离家":
                        ((ImageView) helper.itemView.findViewById(R.id.level_img)).setImageResource(R.drawable.ic_auto_scene_3);
                        break;
                    case "回家":
                        ((ImageView) helper.itemView.findViewById(R.id.level_img)).setImageResource(R.drawable.ic_return_home);
                        break;
                    case "洗浴":
                        ((ImageView) helper.itemView.findViewById(R.id.level_img)).setImageResource(R.drawable.ic_bathe);
                        break;
                    case "清新空气":
                        ((ImageView) helper.itemView.findViewById(R.id.level_img)).setImageResource(R.drawable.ic_fresh_air);
                        break;
                    case "自定义":
                        ((ImageView) helper.itemView.findViewById(R.id.level_img)).setImageResource(R.drawable.ic_custom);
                        break;
                }
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvOnekey.setLayoutManager(gridLayoutManager);
        rvOnekey.setAdapter(modeAdapter);
        rvOnekey.addItemDecoration(new SpaceItemDecoration(10,3));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tvBack, tvTitle and rvOnekey through the generated binding class.
        ButterKnife.bind(this);
    }

    //网格条目间距
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int spanCount;

        public SpaceItemDecoration(int space ,int spanCount) {
            this.space = space;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom=outRect.top=space;
            if (parent.getChildPosition(view) % spanCount==0) {
                outRect.right=space;
            }else if (parent.getChildPosition(view) % spanCount==spanCount-1){
                outRect.left=space;
            }else {

                outRect.right=space/2;
                outRect.left=space/2;
            }
        }
    }
}
