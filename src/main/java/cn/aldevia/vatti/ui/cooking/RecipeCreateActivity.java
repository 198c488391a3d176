/*
 * Drives a recipe-creation form: header and tips images chosen through a dialog, an editable and
 * reorderable list of ingredient rows, and a chip list of preset ingredient names. The dialog is
 * shown with a state (1 for the recipe header image, 4 for the tips image) and reports back
 * through onChoose, which stores the chosen file and loads it into the matching ImageView. Each
 * ingredient row writes edits straight into its FootEntity through text watchers, so the adapter's
 * data always reflects what is typed; chips and an add button append rows, and a toggle switches
 * the rows' delete and drag handles.
 */
package cn.aldevia.vatti.ui.cooking;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.ChooseRecipeDialog;
import cn.aldevia.vatti.widget.LoginEditText;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.mvp.BasePersenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecipeCreateActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_recipeHead)
    ImageView mIvRecipeHead;
    @BindView(R.id.iv_tipsHead)
    ImageView mIvTipsHead;
    @BindView(R.id.edit_tipsData)
    LoginEditText mEditTipsData;
    @BindView(R.id.rv_foot)
    RecyclerView mRvFoot;
    @BindView(R.id.rv_ready)
    RecyclerView mRvReady;
    @BindView(R.id.rv_step)
    RecyclerView mRvStep;
    @BindView(R.id.rv_tags)
    RecyclerView mRvTags;
    @BindView(R.id.rv_foot_default)
    RecyclerView mRvFootDefault;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.tv_select_tool)
    TextView mTvSelectTool;
    @BindView(R.id.tv_select_way)
    TextView mTvSelectWay;
    private ChooseRecipeDialog mRecipeDialog;
    /**
     * Files last chosen for the recipe header and tips images; both stay null until the dialog
     * reports a choice.
     */
    private File mTopHeadFile, mTipsHeadFile;
    private List<FootEntity> mFootList = new ArrayList<>();
    private BaseItemDraggableAdapter mFootAdapter;
    /**
     * Toggled by tv_foot_change; every ingredient row binds its delete and drag icon visibility
     * from it.
     */
    private boolean isFootDrag;
    private BaseQuickAdapter mFootDefaultAdapter;

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipe_create;
    }

    @Override
    protected void initView() {
        setTitle("创建菜谱");
        mTvRight.setTextColor(getResources().getColor(R.color.Blue));
        mTvRight.setText("存草稿");

        mRecipeDialog = new ChooseRecipeDialog();
        mRecipeDialog.setOnChooseListener(new ChooseRecipeDialog.OnRecipeListener() {
            @Override
            public void onChoose(File topFile, File tipsFile, int state, int position) {
                // The state echoes the one set before show; state 1 fills the header image, state
                // 4 the tips image, any other value is ignored.
                switch (state) {
                    case 1:
                        mTopHeadFile = topFile;
                        Glide.with(RecipeCreateActivity.this).load(mTopHeadFile).into(mIvRecipeHead);
                        break;

                    case 4:
                        mTipsHeadFile = tipsFile;
                        Glide.with(RecipeCreateActivity.this).load(mTipsHeadFile).into(mIvTipsHead);
                        break;
                }
            }
        });

        mFootDefaultAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_recipe_create_tips) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.spv_name, item).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tapped chip appends a row named after the chip with no gram value.
                        mFootAdapter.addData(new FootEntity(item, null));
                    }
                });
            }
        };
        mRvFootDefault.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).build());
        mRvFootDefault.setAdapter(mFootDefaultAdapter);

        mFootAdapter = new BaseItemDraggableAdapter<FootEntity, BaseViewHolder>(R.layout.recycler_recipe_create_food, mFootList) {
            @Override
            protected void convert(BaseViewHolder helper, FootEntity item) {
                EditText edit_name = helper.getView(R.id.edit_name);
                // A recycled row still carries the watcher of the item it showed before; removing
                // it first keeps typing here from writing into that other item.
                if (edit_name.getTag() != null && edit_name.getTag() instanceof TextWatcher) {
                    edit_name.removeTextChangedListener(((TextWatcher) edit_name.getTag()));
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.name = s.toString();
                    }
                };
                // The watcher is kept in the view's tag so the next bind of this view can find and
                // remove it.
                edit_name.addTextChangedListener(watcher);
                edit_name.setTag(watcher);

                EditText edit_gram = helper.getView(R.id.edit_gram);
                if (edit_gram.getTag() != null && edit_gram.getTag() instanceof TextWatcher) {
                    edit_gram.removeTextChangedListener(((TextWatcher) edit_gram.getTag()));
                }
                TextWatcher watcher2 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // k holds the gram text for this row.
                        item.k = s.toString();
                    }
                };
                edit_gram.addTextChangedListener(watcher2);
                edit_gram.setTag(watcher2);

                // The watchers are attached before these setText calls, so binding itself fires
                // afterTextChanged and writes the displayed text back into the item.
                helper.setText(R.id.edit_name, item.name)
                        .setText(R.id.edit_gram, item.k)
                        .setGone(R.id.iv_delete, isFootDrag)
                        .setGone(R.id.iv_drag, isFootDrag)
                        .getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than at bind time, because
                        // drags and removals shift rows after binding; NO_POSITION means the row
                        // is no longer in the adapter.
                        int position = helper.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        remove(position);
                    }
                });
            }
        };
        mRvFoot.setLayoutManager(new LinearLayoutManager(this));
        mRvFoot.setAdapter(mFootAdapter);
        // The callback lets ItemTouchHelper reorder the adapter's data; drags start from the
        // iv_drag handle registered in enableDragItem.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mFootAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRvFoot);
        mFootAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, true);
        mFootAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {

            }
        });
    }

    @Override
    protected void initData() {
        mFootDefaultAdapter.setNewData(Arrays.asList("橄榄油", "食盐", "酱油", "糖"));
        // Starts the form with one blank ingredient row in the list given to the adapter.
        mFootList.add(new FootEntity());
    }

    /**
     * Clicks from tv_right, and from any listed view that has no case below, reach default and do
     * nothing.
     */
    @OnClick({R.id.tv_right, 2131230904, 2131231237, 2131231239, 2131231238, 2131231175, 2131231176, 2131231219,
            2131231220, 2131231251, 2131231252, 2131230910, 2131231212, 2131231227})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_recipeHead:
                // The state is set before show so onChoose can tell which image the chosen file is
                // for.
                mRecipeDialog.setState(1);
                mRecipeDialog.show(this);
                break;

            case R.id.iv_tipsHead:
                mRecipeDialog.setState(4);
                mRecipeDialog.show(this);
                break;

            case R.id.tv_foot_change:
                isFootDrag = !isFootDrag;
                // A full rebind is needed because every visible row reads isFootDrag in convert.
                mFootAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_foot_add:
                mFootAdapter.addData(new FootEntity());
                break;

            case R.id.tv_release:
                // Logs each row's name and gram, first from mFootList and then from the adapter's
                // own data list.
                for (int i = 0; i < mFootList.size(); i++) {
                    Log.e("mFootList", mFootList.get(i).name + "     " + mFootList.get(i).k);
                }
                List<FootEntity> l = mFootAdapter.getData();
                for (int i = 0; i < l.size(); i++) {
                    Log.e("l", l.get(i).name + "     " + l.get(i).k);
                }
                break;

            default:
                break;
        }
    }

    /**
     * One ingredient row: name and gram text, both mutable and written by the row's watchers.
     */
    private class FootEntity {
        public FootEntity() {

        }

        public FootEntity(String name, String gram) {
            this.name = name;
            this.k = gram;
        }

        /**
         * Either field may be null for rows created by the no-argument constructor or by a chip
         * with no gram value.
         */
        public String name, k;
    }
}
