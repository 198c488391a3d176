/*
 * Shows a screen with one entry, and tapping it opens an input dialog that asks for an engineering
 * password. The submit button of that dialog gets a SubmitClickListener, which posts the password
 * through this activity's AfterSaleService and reuses its loading dialog. Both are exposed through
 * the static getApi and getLoading accessors. When the server accepts the password,
 * SubmitResponseObserver opens EngineerSelectModeActivity with the Bundle built here. Click
 * routing comes from ButterKnife.bind in onCreate, which uses EngineerActivity_ViewBinding.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belreren.base.wedget.ConsumerDialog;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.vcoo.NormalInputDialog;
import cn.aldevia.vatti.http.service.AfterSaleService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import cn.belreren.base.net.rx.RetrofitManager;

public class EngineerActivity extends BaseActivity {
    /**
     * Created once per activity instance from RetrofitManager's default client and used only for
     * the password check.
     */
    private AfterSaleService apiService = new RetrofitManager().getDefaultClient(AfterSaleService.class);

    /**
     * Package-level static accessor so SubmitClickListener can reach the private service without a
     * public getter.
     */
    static AfterSaleService getApi(EngineerActivity activity) {
        return activity.apiService;
    }

    /** The loading dialog the password request shows, for SubmitClickListener. */
    static ConsumerDialog getLoading(EngineerActivity activity) {
        return activity.dialogLoad;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_engineer;
    }

    @Override
    public UserPersenter createPersenter() {
        // Returns null because this screen has no presenter; its single request goes straight
        // through apiService.
        return null;
    }

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public void initData() {

    }

    protected void initTitle() {
        setTitle(R.string.str_engineer_title);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the click handler for tv_select_engineer_mode. The id must exist in the current
        // content view, or binding throws.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
    }


    @OnClick({R.id.tv_select_engineer_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_engineer_mode:
                // 选择工程模式
                // 打开工程密码输入框
                Bundle bundle = new Bundle();
                // The flag is sent to EngineerSelectModeActivity only if the server accepts the
                // password.
                bundle.putBoolean("isEngineerMode", true);
                NormalInputDialog normalInputDialog = new NormalInputDialog(mContext);
                // The dialog's own content text is hidden, and its title, hint and input label are
                // replaced for this prompt.
                normalInputDialog.tvTitle.setText("此模块仅供工程人员使用");
                normalInputDialog.tvContent.setVisibility(View.GONE);
                normalInputDialog.etInput.setHint("请输入8位工程密码");
                normalInputDialog.tvInputText.setText("输入密码");

                // When APP.isDebugMode() is true, the input is filled with a fixed string before
                // the dialog shows.
                if (APP.isDebugMode()) {
                    normalInputDialog.etInput.setText("YOUR_ENGINEER_PASSWORD");
                }
                // Nothing is sent when the dialog opens; the request starts only when the dialog's
                // right-hand button is tapped.
                normalInputDialog.tvRight.setOnClickListener(new SubmitClickListener(this, normalInputDialog, bundle));
                normalInputDialog.showPopupWindow();
                break;
        }
    }
}
