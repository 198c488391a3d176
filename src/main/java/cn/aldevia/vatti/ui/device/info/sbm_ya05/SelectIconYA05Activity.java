/*
 * Lets the user pick one recipe icon from a four-column grid and hands the chosen index back to
 * the calling screen. The grid shows the icon list held by CustomizeCookbookYA03Activity, and the
 * starting selection comes from the intent's position extra. Tapping an icon moves the selection
 * and redraws the grid. Save returns the index as the position extra with result code 1024, while
 * back finishes without setting a result.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.CustomizeCookbookYA03Activity;
import cn.aldevia.vatti.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.Arrays;

public class SelectIconYA05Activity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTop;
    TextView tvSelectIcon;
    RecyclerView rvIcon;
    TextView tvSave;
    /**
     * Index into the icon list of the current choice; -1 means nothing is chosen.
     */
    private int mIconPosition;
    private BaseQuickAdapter mIconAdapter;

    @Override
    public void initData() {
        // Callers pass the index chosen earlier; without it, no icon starts highlighted.
        mIconPosition = getIntent().getIntExtra("position", -1);
        mIconAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_ya_03_edit_icon, Arrays.asList(CustomizeCookbookYA03Activity.mIconList)) {
            @Override
            public void convert(BaseViewHolder helper, Integer integer) {
                GlideUtils.loadUrl(SelectIconYA05Activity.this.mContext, integer, (ImageView) helper.getView(R.id.iv));
                // Rows are recycled, so the highlight is cleared first and set again only on the
                // chosen row.
                helper.getView(R.id.view_select).setActivated(false);
                // The -1 check matters because getAdapterPosition also returns -1 for a row with
                // no bound position, which would otherwise match "no choice".
                if (mIconPosition != -1 && helper.getAdapterPosition() == mIconPosition) {
                    helper.getView(R.id.view_select).setActivated(true);
                }
                helper.getView(R.id.iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Redrawing every row lets the old choice lose its highlight as the new
                        // one gains it.
                        mIconPosition = helper.getAdapterPosition();
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // rvIcon must already have been found by initView before this runs.
        rvIcon.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvIcon.setAdapter(mIconAdapter);
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        clTop = findViewById(R.id.cl_top);
        tvSelectIcon = findViewById(R.id.tv_select_icon);
        rvIcon = findViewById(R.id.rv_icon);
        tvSave = findViewById(R.id.tv_save);
        findViewById(R.id.tv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_save).setOnClickListener(this::onViewClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ya_05_select_icon;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.tv_save:
                Intent intent = new Intent();
                // The caller reads position from this intent; if no icon was chosen it receives
                // -1.
                intent.putExtra("position", mIconPosition);
                setResult(1024, intent);
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
