/*
 * A bottom dialog that walks a tree of actions in one list. Tapping an entry that has children
 * replaces the list with those children and puts that entry's name in the title. Tapping a leaf
 * closes the dialog. The adapter and title view are fields because the row click handlers built in
 * convert act on them. Cancel closes the dialog at any depth, and there is no step back to the
 * parent level.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.http.entity.SmartActionsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.dialog.BaseDialog;

import java.util.List;

public class RecipeSelectActionsDialog extends BaseDialog {
    private List<SmartActionsBean> actions;
    private BaseQuickAdapter adapter;
    private TextView titleView;

    public RecipeSelectActionsDialog() {
        setLayoutId(R.layout.dialog_recipe_select_actions);
        setShowBottom( true);
    }

    public interface ActionsListener {
    }

    public void setListener(ActionsListener listener) {
    }

    @Override
    protected void initView() {
        super.initView();
        RecyclerView recyclerView = mViewHolder.getView(R.id.recyclerView);
        titleView = mViewHolder.getView(R.id.title);
        // The adapter starts on whatever the actions field holds when initView runs. After that,
        // the data changes only through setNewData on drill-down.
        adapter = new BaseQuickAdapter<SmartActionsBean, BaseViewHolder>(R.layout.layout_item_action, actions) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SmartActionsBean action) {
                // The arrow appears only on entries with children, marking the rows that open a
                // deeper list rather than closing.
                baseViewHolder.setText(R.id.name, action.name).setVisible(R.id.arrow, action.hasChild()).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (action.hasChild()) {//更换list
                            titleView.setText(action.name);
                            // New data rebinds the rows, so convert attaches fresh click handlers
                            // that refer to the child entries.
                            adapter.setNewData(action.child);
                        } else {
                            dismiss();
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        mViewHolder.getView(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
