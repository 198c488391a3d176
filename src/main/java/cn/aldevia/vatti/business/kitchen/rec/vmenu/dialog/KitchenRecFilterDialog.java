/*
 * Presents the default recommendation filter groups in a dialog that cannot be cancelled with back
 * or an outside touch. initView builds the KitchenRecFilterDialogViewModel, a loading dialog and a
 * list adapter over viewModel.getList(). initData then asks the view model for the defaults, so
 * initView must run first. The Set button saves through the view model, while Skip or a tap on the
 * root closes the dialog. updateView refreshes the list and tells the CallBack, and every
 * dismissal also reaches the CallBack.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog;

import com.blankj.utilcode.constant.PermissionConstants;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belreren.base.wedget.ConsumerDialog;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.databinding.KitchenDialogRecFilterLayoutBinding;
import cn.aldevia.vatti.ui.BaseDialogFragment;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;

public class KitchenRecFilterDialog extends BaseDialogFragment<KitchenDialogRecFilterLayoutBinding> {


    /**
     * Chains to the no-argument constructor so the cancel and transparency settings always apply.
     */
    public KitchenRecFilterDialog(CallBack callBack) {
        this();
        this.callBack = callBack;
    }

    public KitchenRecFilterDialog() {
        setCancelable(false);
        hasTransparentForDialog(true);
        hasTransparentForWindow(true);
    }

    /**
     * Loading dialog created in initView and null before then. It is reachable through the field
     * and through the getter.
     */
    protected ConsumerDialog noDismissdialogLoad;
    private KitchenRecFilterDialogViewModel viewModel;
    private KitchenRecFilterDialogItemAdapter mAdapter;

    public ConsumerDialog getNoDismissdialogLoad() {
        return noDismissdialogLoad;
    }

    @Override
    public int getLayoutId() {
        return R.layout.kitchen_dialog_rec_filter_layout;
    }

    @Override
    public void initData() {
        viewModel.getDefFilterList();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        viewModel = new KitchenRecFilterDialogViewModel(this);
        noDismissdialogLoad = new ConsumerDialog(getContext());
        // The loading dialog can be cancelled even though this dialog cannot.
        noDismissdialogLoad.setCancelable(true);
        mViewDataBinding.clRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        // Skip closes the dialog without saving anything.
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
        // The adapter wraps the view model's own list, so changes made to it in place appear after
        // updateView.
        mAdapter = new KitchenRecFilterDialogItemAdapter(getContext(), viewModel.getList());
        mViewDataBinding.rvList.setAdapter(mAdapter);
        // Location updates start only if the location permission is already granted. No permission
        // is requested here.
        if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.LOCATION))) {
            LocationHelper.INSTANCE.requestUpdates();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callBack != null) {
            callBack.dismiss();
        }
    }

    /**
     * Needs mAdapter, which exists only after initView.
     */
    public void updateView() {
        mAdapter.notifyDataSetChanged();
        if (callBack != null) {
            callBack.updateFilterView();
        }
    }

    private CallBack callBack;

    public interface CallBack {
        public void dismiss();

        public void updateFilterView();
    }
}
