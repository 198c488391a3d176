/*
 * Non-cancelable dialog that lists recipe tag categories and lets the user reset or confirm the
 * filter choices. The list passed in is shared by reference with the view model and the outer
 * adapter, so changes to its tags appear once updateView refreshes the adapter. Tapping the root
 * area or the skip button dismisses the dialog, and reset and confirm are handed to the view
 * model. initView must run before initData, which uses the view model that initView creates.
 */
package cn.aldevia.vatti.ui.vmenu.dialog;

import com.blankj.utilcode.constant.PermissionConstants;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belreren.base.wedget.ConsumerDialog;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.databinding.DialogAllRecFilterLayoutBinding;
import cn.aldevia.vatti.ui.BaseDialogFragment;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.ViewUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class AllRecFilterDialog extends BaseDialogFragment<DialogAllRecFilterLayoutBinding> {
    private ArrayList<RecipeTagBean> list = new ArrayList<>();
    private CallBack callBack;
    private AllRecFilterDialogViewModel viewModel;
    private AllRecFilterDialogItemAdapter mAdapter;
    /**
     * Loading dialog built in initView and exposed through getNoDismissdialogLoad; it is null
     * until initView runs.
     */
    protected ConsumerDialog noDismissdialogLoad;

    public AllRecFilterDialog(ArrayList<RecipeTagBean> list) {
        this.list = list;
        // With cancelation off, back presses and outside touches do not close the dialog, so the
        // root and skip handlers call dismiss themselves.
        setCancelable(false);

        // 透明状态栏
        hasTransparentForDialog(true);
        hasTransparentForWindow(true);
    }

    public ConsumerDialog getNoDismissdialogLoad() {
        return noDismissdialogLoad;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_all_rec_filter_layout;
    }


    @Override
    public void initData() {
        // viewModel is assigned in initView, so this throws NullPointerException unless initView
        // has already run.
        viewModel.getAllFilterList();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ViewUtils.setMarginStatusBar(mViewDataBinding.tvTitle);
        // The view model receives this dialog and the shared list, which gives it access to
        // updateView and to the same data the adapter draws.
        viewModel = new AllRecFilterDialogViewModel(AllRecFilterDialog.this, list);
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

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mViewDataBinding.rvList.setLayoutManager(linearLayoutManager);
        // The adapter draws the same list instance given to the view model, so edits made there
        // need only a notification, not a copy.
        mAdapter = new AllRecFilterDialogItemAdapter(getContext(), list);
        mViewDataBinding.rvList.setAdapter(mAdapter);

        // With the location permission, location updates are requested through LocationHelper.
        if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.LOCATION))) {
            LocationHelper.INSTANCE.requestUpdates();
        }


    }

    public void updateView() {
        // Skips the refresh when called before initView has built the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public interface CallBack {
        void dismiss();
    }
}
