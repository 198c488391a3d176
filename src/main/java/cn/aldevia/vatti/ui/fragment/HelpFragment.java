/*
 * Help menu screen with no presenter. Each menu item opens WebViewActivity with a numeric
 * argument, and the hotline item opens the phone dialer.
 */
package cn.aldevia.vatti.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.other.WebViewActivity;

import com.dorrodor.mvp.BasePersenter;

public class HelpFragment extends BaseFragment {


    @Override
    protected BasePersenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6,R.id.hotline,R.id.item8})
    public void onViewClicked(View view) {
        // Each item id maps to the number passed to WebViewActivity.start; for example, item5
        // passes 5 and item8 passes 8.
        switch (view.getId()) {
            case R.id.item1:
                WebViewActivity.start(getContext(), 1);
                break;
            case R.id.item2:
                WebViewActivity.start(getContext(), 2);
                break;
            case R.id.item3:
                WebViewActivity.start(getContext(), 3);
                break;
            case R.id.item4:
                WebViewActivity.start(getContext(), 4);
                break;
            case R.id.item5:
                WebViewActivity.start(getContext(), 5);
                break;
            case R.id.item6:
                WebViewActivity.start(getContext(), 6);
                break;
            case R.id.item8:
                WebViewActivity.start(getContext(), 8);
                break;
            case R.id.hotline:
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:400–000–0000")));
                break;
        }
    }
}
