/*
 * Full-screen dialog that lists cooking steps in a RecyclerView; tapping any row or the cancel
 * button dismisses it.
 */
package cn.aldevia.vatti.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.http.entity.SmartRecipeDetailEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.dialog.BaseDialog;

import java.util.List;

public class RecipeRecordingStepSelectDialog extends BaseDialog {
    /**
     * The list that initView hands to the adapter through setNewData.
     */
    private List<SmartRecipeDetailEntity.DataBean.CookingStepsBean> steps;
    private BaseQuickAdapter<SmartRecipeDetailEntity.DataBean.CookingStepsBean, BaseViewHolder> adapter;

    public RecipeRecordingStepSelectDialog() {
        setLayoutId(R.layout.dialog_recipe_recording_step_select);
        setFullScreen(true);
    }

    // the listener is not kept
    public void setListener(StepSelectListener listener) {
    }

    @Override
    protected void initView() {
        super.initView();
        RecyclerView rvList = (RecyclerView) mViewHolder.getView(R.id.rv_list);

        // Built anew on each initView, so every rebuild of the view gets a fresh adapter bound to
        // the current steps list.
        adapter = new BaseQuickAdapter<SmartRecipeDetailEntity.DataBean.CookingStepsBean, BaseViewHolder>(R.layout.item_recipe_recording_step) {
            @Override
            protected void convert(BaseViewHolder helper, SmartRecipeDetailEntity.DataBean.CookingStepsBean bean) {
                // The addition happens before string concatenation, so adapter position 2 shows 3,
                // not 21; numbering is 1-based.
                helper.setText(R.id.tv_step, helper.getAdapterPosition() + 1 + "")
                        .setText(R.id.tv_desc, bean.desc)
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        // BaseQuickAdapter.setNewData replaces the adapter's list with steps and refreshes the
        // rows.
        adapter.setNewData(steps);

        mViewHolder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface StepSelectListener {

    }
}
