package cn.aldevia.vatti.ui.aftersale;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.vcoo.NormalInputDialog;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import api.ApiService;

import network.ServiceFactory;

/**
 * Entry screen for engineer mode. A password is checked on the server before
 * EngineerSelectModeActivity opens.
 */
public class EngineerActivity extends BaseActivity {
    private ApiService apiService = new ServiceFactory().create(ApiService.class);

    /**
     * Package-level accessor, so SubmitClickListener can issue requests with this activity's
     * service.
     */
    static ApiService getApi(EngineerActivity activity) {
        return activity.apiService;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_engineer;
    }

    @Override
    protected UserPersenter createPresenter() {
        // No presenter. The password request is made directly through apiService.
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initTitle() {
        setTitle(R.string.str_engineer_title);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateStatusBar(true);
    }


    @OnClick({R.id.tv_select_engineer_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_engineer_mode:
                // 选择工程模式
                // 打开工程密码输入框
                Bundle bundle = new Bundle();
                // Passed through to EngineerSelectModeActivity only when the server confirms the
                // password.
                bundle.putBoolean("isEngineerMode", true);
                NormalInputDialog normalInputDialog = new NormalInputDialog(context);
                normalInputDialog.tvTitle.setText("此模块仅供工程人员使用");
                normalInputDialog.tipView.setVisibility(View.GONE);
                normalInputDialog.etInput.setHint("请输入8位工程密码");
                normalInputDialog.tvMessage.setText("输入密码");

                // In debug builds the input is prefilled before the dialog is shown.
                if (APP.isDebugMode()) {
                    normalInputDialog.etInput.setText("YOUR_ENGINEER_PASSWORD");
                }
                // The dialog, bundle and activity go to the listener, which builds the signed
                // request from the input at click time.
                normalInputDialog.btnConfirm.setOnClickListener(new SubmitClickListener(this, normalInputDialog, bundle));
                normalInputDialog.showPopupWindow();
                break;
        }
    }
}
