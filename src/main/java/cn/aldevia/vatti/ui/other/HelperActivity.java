/*
 * Hosts a HelpFragment inside the cl_root container of its layout and has no presenter.
 */
package cn.aldevia.vatti.ui.other;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.HelpFragment;

import com.dorrodor.mvp.BasePersenter;

public class HelperActivity extends BaseActivity {
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helper;
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        // A new fragment is added on each initView call with cl_root as its container, so the
        // layout must contain that id.
        HelpFragment helpFragment = new HelpFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.cl_root, helpFragment).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds clRoot after super.onCreate. The lookup goes through the window's views, so the
        // layout must already be set when this runs.
        ButterKnife.bind(this);
    }

}
