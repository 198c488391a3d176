/*
 * Shows one tag group in a cancelable dialog: its name and selection description as text, and its
 * user tags in a wrapping row list. A tap on the background dismisses the dialog. A tap on a tag
 * reports its position to the CallBack and then dismisses.
 */
package cn.aldevia.vatti.ui.vmenu.dialog;

import android.view.View;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.databinding.DialogPeopleLayoutBinding;
import cn.aldevia.vatti.ui.BaseDialogFragment;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;

public class PeopleDialog extends BaseDialogFragment<DialogPeopleLayoutBinding> {
    private RecipeTagBean bean;
    private CallBack callBack;

    /**
     * bean must not be null, because initView reads it without a check; callBack may be null.
     */
    public PeopleDialog(RecipeTagBean bean, CallBack callBack) {
        this.bean = bean;
        this.callBack = callBack;
        setCancelable(true);
        hasTransparentForDialog(true);
        hasTransparentForWindow(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_people_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mViewDataBinding.clRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        mViewDataBinding.tvTitle.setText(bean.getName());
        mViewDataBinding.tvDec.setText(bean.getSelectDesc());

        // A FlexboxLayoutManager in ROW direction lays the tags out left to right and wraps them
        // onto new lines.
        FlexboxLayoutManager fm = new FlexboxLayoutManager(getContext());
        fm.setFlexDirection(FlexDirection.ROW);
        mViewDataBinding.rvList.setLayoutManager(fm);
        AllRecFilterDialogItemChildAdapter adapter = new AllRecFilterDialogItemChildAdapter(getContext(), bean.getUserTagList(), bean.getSelectType());
        adapter.setOpen(true);
        mViewDataBinding.rvList.setAdapter(adapter);
        mViewDataBinding.rvList.setVisibility(View.VISIBLE);
        adapter.setOnItemClickListener(new AllRecFilterDialogItemChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is passed on before dismiss, and dismiss runs even when there is no
                // callback.
                if (callBack != null) {
                    callBack.clickItem(position);
                }
                dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }

    public interface CallBack {
        void clickItem(int position);
    }
}
