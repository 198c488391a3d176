/*
 * Shows three tappable rows that each open a manual page in WebViewActivityV2. initView binds the
 * row views and sends clicks on all three to onViewClicked. That method picks the URL by the
 * clicked view's id, opens the page through readyGo and then reports the click to the Sensors
 * analytics helper. The screen loads no data and has no presenter.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

public class PlayPageFragment extends BaseFragment {
    TextView tvTitle1;
    TextView tvMessage1;
    RelativeLayout rl1;
    TextView tvTitle2;
    TextView tvMessage2;
    RelativeLayout rl2;
    TextView tvTitle3;
    TextView tvMessage3;
    RelativeLayout rl3;

    @Override
    public void initView(View v) {
        tvTitle1 = v.findViewById(R.id.tv_title1);
        tvMessage1 = v.findViewById(R.id.tv_message1);
        rl1 = v.findViewById(R.id.rl1);

        tvTitle2 = v.findViewById(R.id.tv_title2);
        tvMessage2 = v.findViewById(R.id.tv_message2);
        rl2 = v.findViewById(R.id.rl2);
        tvTitle3 = v.findViewById(R.id.tv_title3);
        tvMessage3 = v.findViewById(R.id.tv_message3);
        rl3 = v.findViewById(R.id.rl3);
        // Listeners are attached through new findViewById lookups of the same ids stored in rl1 to
        // rl3 above. All three rows share one handler that tells them apart only by view id.
        v.findViewById(R.id.rl1).setOnClickListener(this::onViewClicked);
        v.findViewById(R.id.rl2).setOnClickListener(this::onViewClicked);
        v.findViewById(R.id.rl3).setOnClickListener(this::onViewClicked);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        Bundle bundle = new Bundle();
        // Tapping rl2, for example, sends url BASE_NFC_URL + "/app/vcoo-manual?id=2". All three
        // cases pass the same false "isOpenHard" flag and differ only in the id number. Any other
        // id falls to default and opens nothing.
        switch (v.getId()) {
            case R.id.rl1:
                bundle = new Bundle();
                bundle.putString("url", Const.URL.BASE_NFC_URL + "/app/vcoo-manual" + "?id=1");
                bundle.putBoolean("isOpenHard", false);
                readyGo(WebViewActivityV2.class, bundle);
                break;
            case R.id.rl2:
                bundle = new Bundle();
                bundle.putString("url", Const.URL.BASE_NFC_URL + "/app/vcoo-manual" + "?id=2");
                bundle.putBoolean("isOpenHard", false);
                readyGo(WebViewActivityV2.class, bundle);
                break;
            case R.id.rl3:
                bundle = new Bundle();
                bundle.putString("url", Const.URL.BASE_NFC_URL + "/app/vcoo-manual" + "?id=3");
                bundle.putBoolean("isOpenHard", false);
                readyGo(WebViewActivityV2.class, bundle);
                break;
            default:
                break;
        }
        // Runs after the switch on every click, including ids that matched no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Left empty because the rows show fixed layout content and need nothing loaded.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scenes_vcoo_other;
    }

    @Override
    public BasePersenter createPersenter() {
        // This screen uses no presenter.
        return null;
    }
}
