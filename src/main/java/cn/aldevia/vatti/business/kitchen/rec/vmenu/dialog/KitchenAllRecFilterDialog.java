/*
 * Shows a recipe tag filter as a dialog fragment, listing tag groups through
 * KitchenAllRecFilterDialogItemAdapter. Reset and OK are handed to
 * KitchenAllRecFilterDialogViewModel, while Skip or a tap on the root dismisses the dialog. The
 * same tag list object is given to both the view model and the adapter, and updateView redraws the
 * adapter so changes to that list appear. initView creates the view model and the adapter, so
 * initData needs initView to have run first, and updateView does nothing until then.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog;

import com.blankj.utilcode.constant.PermissionConstants;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belreren.base.wedget.ConsumerDialog;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.databinding.KitchenDialogAllRecFilterLayoutBinding;
import cn.aldevia.vatti.ui.BaseDialogFragment;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.ViewUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class KitchenAllRecFilterDialog extends BaseDialogFragment<KitchenDialogAllRecFilterLayoutBinding> {

    private ArrayList<RecipeTagBean> list;
    protected ConsumerDialog noDismissdialogLoad;

    private CallBack callBack;
    private KitchenAllRecFilterDialogViewModel viewModel;

    public KitchenAllRecFilterDialog(ArrayList<RecipeTagBean> list) {
        this.list = list;
        // Back press and outside touches cannot cancel it; only Skip and the root click close it,
        // through explicit dismiss calls.
        setCancelable(false);
        hasTransparentForDialog(true);
        hasTransparentForWindow(true);
    }


    public ConsumerDialog getNoDismissdialogLoad() {
        return noDismissdialogLoad;
    }

    @Override
    public void initData() {
        // Depends on viewModel, which only initView assigns. If this ran first, the call would hit
        // a null reference.
        viewModel.getAllFilterList();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .init();
        ViewUtils.setMarginStatusBar(mViewDataBinding.tvTitle);
        // The dialog passes itself in along with the shared list, so the view model can call back
        // into it, for example through updateView.
        viewModel = new KitchenAllRecFilterDialogViewModel(KitchenAllRecFilterDialog.this, list);

        noDismissdialogLoad = new ConsumerDialog(getContext());
        noDismissdialogLoad.setCancelable(true);
        mViewDataBinding.clRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        mViewDataBinding.tvSkip.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        mViewDataBinding.tvReset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewModel.resetFilterList();
            }
        });
        mViewDataBinding.tvOk.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewModel.saveFilterList();
            }
        });
        LinearLayoutManager rvManager = new LinearLayoutManager(getContext());
        mViewDataBinding.rvList.setLayoutManager(rvManager);
        // Receives the same list object as the view model. Changes the view model makes to that
        // list show up once updateView runs.
        mAdapter = new KitchenAllRecFilterDialogItemAdapter(getContext(), list);
        mViewDataBinding.rvList.setAdapter(mAdapter);
        // Only when location permission is granted does this start LocationHelper updates.
        boolean hasPermission = PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.LOCATION));
        if (hasPermission) {
            LocationHelper.INSTANCE.requestUpdates();

        }
    }

    private KitchenAllRecFilterDialogItemAdapter mAdapter;

    public void updateView() {
        // Guards against calls that arrive before initView has created the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.kitchen_dialog_all_rec_filter_layout;
    }

    public interface CallBack {
        void dismiss();
    }

}
