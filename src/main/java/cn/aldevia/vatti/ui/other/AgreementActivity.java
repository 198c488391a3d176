/*
 * Shows a text page whose content depends on the subMode extra passed to start. Only subMode 0
 * sets a title and fills in the agreement text; any other value leaves the content empty.
 */
package cn.aldevia.vatti.ui.other;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.dorrodor.mvp.BasePersenter;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    private int subMode;

    /**
     * 打开协议页面
     * @param subMode 为 0 时显示协议内容
     */
    public static void start(Context context, int subMode) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("subMode", subMode);
        context.startActivity(intent);
    }

    @Override

    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0. For example, start(context, 1) arrives here with 1, so no
        // title is set here and the page stays blank.
        subMode = getIntent().getIntExtra("subMode", 0);
        String text = "";
        if (subMode == 0) {
            setTitle(R.string.agreement);
            text = getString(R.string.agreement_content);
        }
        mTvContent.setText(text);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePersenter createPersenter() {
        // This screen has no mPersenter.
        return null;
    }
}
