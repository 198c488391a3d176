/*
 * Shows a single tag group in a cancelable dialog, with all of its tags expanded as wrapping
 * chips. Tapping a chip lets the child adapter toggle that tag's flag on the group's own
 * UserTagBean objects, reports the position to the CallBack and then closes the dialog. Tapping
 * the root background closes the dialog without reporting anything. The group passed to the
 * constructor must be non-null, because initView reads its name, description and tag list.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog;

import android.view.View;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.databinding.KitchenDialogPeopleLayoutBinding;
import cn.aldevia.vatti.ui.BaseDialogFragment;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;

public class KitchenPeopleDialog extends BaseDialogFragment<KitchenDialogPeopleLayoutBinding> {


    /**
     * The group and callback are stored before the dialog is shown, because initView reads them.
     */
    public KitchenPeopleDialog(RecipeTagBean bean, CallBack callBack) {
        this.bean = bean;
        this.callBack = callBack;
        setCancelable(true);
        hasTransparentForDialog(true);
        hasTransparentForWindow(true);
    }


    private RecipeTagBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.kitchen_dialog_people_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        mViewDataBinding.clRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        mViewDataBinding.tvTitle.setText(bean.getName());
        mViewDataBinding.tvDec.setText(bean.getSelectDesc());
        // The description is filled in but kept hidden.
        mViewDataBinding.tvDec.setVisibility(View.GONE);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // Row direction, so chips flow left to right and wrap onto new lines.
        flexboxLayoutManager.setFlexDirection(0);
        mViewDataBinding.rvList.setLayoutManager(flexboxLayoutManager);
        // With isDialog set to true, the wider w_50 margin is used in the chip width calculation.
        // The adapter works on the group's own tag list, so a tap changes the caller's bean.
        KitchenAllRecFilterDialogItemChildAdapter adapter = new KitchenAllRecFilterDialogItemChildAdapter(getContext(), bean.getUserTagList(), bean.getSelectType(), true);
        // Set before setAdapter so every tag shows without needing a later refresh.
        adapter.setOpen(true);
        mViewDataBinding.rvList.setAdapter(adapter);
        mViewDataBinding.rvList.setVisibility(View.VISIBLE);
        adapter.setOnItemClickListener(new KitchenAllRecFilterDialogItemChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // By the time the position is reported, the adapter has already toggled that tag's
                // flag and rebound the rows.
                if (callBack != null) {
                    callBack.clickItem(pos);
                }
                dismiss();
            }
        });
    }

    private CallBack callBack;

    public interface CallBack {
        public void clickItem(int pos);
    }

}
