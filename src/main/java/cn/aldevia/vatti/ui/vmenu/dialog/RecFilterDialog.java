/*
 * Non-cancelable dialog that lists recommendation filter groups and lets the user save or skip.
 * initView builds the view model, the loading dialog and the list, and starts location updates
 * when the location permission is held. initData asks the view model for the default list. The
 * view model calls updateView to refresh the list. Every dismissal, whether from a background tap
 * or the skip button, reaches the CallBack.
 */
package cn.aldevia.vatti.ui.vmenu.dialog;

import com.blankj.utilcode.constant.PermissionConstants;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belreren.base.wedget.ConsumerDialog;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.databinding.DialogRecFilterLayoutBinding;
import cn.aldevia.vatti.ui.BaseDialogFragment;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;

public class RecFilterDialog extends BaseDialogFragment<DialogRecFilterLayoutBinding> {
    private CallBack callBack;
    private RecFilterDialogViewModel viewModel;
    /**
     * Loading dialog created in initView; until then it is null, and getNoDismissdialogLoad
     * returns null.
     */
    protected ConsumerDialog noDismissdialogLoad;

    private RecFilterDialogItemAdapter mAdapter;

    public RecFilterDialog(CallBack callBack) {
        // Chains to the no-argument constructor, so both ways of creating the dialog share the
        // non-cancelable, transparent setup.
        this();
        this.callBack = callBack;
    }

    public RecFilterDialog() {
        setCancelable(false);
        hasTransparentForDialog(true);
        hasTransparentForWindow(true);
    }

    public ConsumerDialog getNoDismissdialogLoad() {
        return noDismissdialogLoad;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rec_filter_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        viewModel = new RecFilterDialogViewModel(this);
        noDismissdialogLoad = new ConsumerDialog(getContext());
        // The loading dialog itself can be cancelled by the user, even though this dialog cannot.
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
        mViewDataBinding.tvSet.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewModel.saveFilterList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mViewDataBinding.rvList.setLayoutManager(manager);
        // The adapter keeps the list object it is given, so updateView only needs
        // notifyDataSetChanged once that list has been changed in place.
        mAdapter = new RecFilterDialogItemAdapter(getContext(), viewModel.getList());
        mViewDataBinding.rvList.setAdapter(mAdapter);

        // Location is requested only when permission is granted, so a later reset can include
        // coordinates.
        if(PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.LOCATION))) {
            LocationHelper.INSTANCE.requestUpdates();
        }
    }

    @Override
    public void initData() {
        viewModel.getDefFilterList();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first; the callback then learns of every dismissal, including background and
        // skip taps.
        super.onDismiss(dialog);
        if (callBack != null) {
            callBack.dismiss();
        }
    }

    /**
     * Needs initView to have run, because mAdapter is created there.
     */
    public void updateView() {
        mAdapter.notifyDataSetChanged();
        if (callBack != null) {
            callBack.updateFilterView();
        }
    }

    public static RecFilterDialogViewModel getViewModel(RecFilterDialog recFilterDialog) {
        // Returns null if initView has not yet created the view model.
        return recFilterDialog.viewModel;
    }

    public interface CallBack {
        void dismiss();
        void updateFilterView();
    }
}
