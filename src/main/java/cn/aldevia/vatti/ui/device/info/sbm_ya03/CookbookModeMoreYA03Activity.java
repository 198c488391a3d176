/*
 * Screen for reordering cookbook mode titles by dragging. initView binds the back button, title
 * and list, and initData relies on those views. initData parses the model from the intent, gives
 * its cookbookTitle list to the adapter and attaches the drag listener. Each drag step swaps
 * entries in that list. Going back sets a static refresh flag on CookbookModeYA03Activity before
 * finishing.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.GsonUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.CustomCookbookYA03Model;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.adapter.DragTouchAdapter;

import com.dorrodor.mvp.BasePersenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Collections;

import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

public class CookbookModeMoreYA03Activity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    SwipeRecyclerView srvCookbookMode;
    /**
     * Model parsed from the intent; the drag handler reorders its cookbookTitle list in place.
     */
    private CustomCookbookYA03Model customCookbookYA03Bean;
    private DragTouchAdapter mCookbookModeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_mode_more_ya03;
    }

    @Override
    public void initData() {
        // Expects the caller to pass the model serialized as JSON under the key "json".
        customCookbookYA03Bean = GsonUtils.fromJson(getIntent().getStringExtra("json"), CustomCookbookYA03Model.class);
        mCookbookModeAdapter = new DragTouchAdapter(mContext, srvCookbookMode,customCookbookYA03Bean.cookbookTitle);
        srvCookbookMode.setLayoutManager(new LinearLayoutManager(mContext));
        srvCookbookMode.setAdapter(mCookbookModeAdapter);
        srvCookbookMode.setOnItemMoveListener(onItemMoveListener);

        // The flag is set before finish so the previous screen sees it when it resumes.
        tvBack.setOnClickListener(v -> {
            // 返回时通知上一页刷新
            CookbookModeYA03Activity.isRefresh = true;
            finish();
        });
    }

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        srvCookbookMode = (SwipeRecyclerView) findViewById(R.id.srv_cookbook_mode);
        tvTitle.setText("烹饪模式顺序");
    }

    private final OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            //得到当前拖拽的ViewHolder的Position
            int fromPosition = srcHolder.getAdapterPosition();
            //拿到当前拖拽到的item的Position
            int toPosition = targetHolder.getAdapterPosition();
            // Blocks moves between rows of different view types, so only rows of the same type
            // trade places.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }

            // Adapter positions serve directly as list indices; moving from 1 to 2 turns [A, B, C]
            // into [A, C, B].
            Collections.swap(customCookbookYA03Bean.cookbookTitle, fromPosition, toPosition);
            mCookbookModeAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置。
        }

        // Swipe dismissal is ignored; rows can only be reordered, never removed.
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        }
    };
}
