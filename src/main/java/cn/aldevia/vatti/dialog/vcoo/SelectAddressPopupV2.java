package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.vatti.R;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Address picker popup whose fields are filled by view binding once the content view exists.
 */
public class SelectAddressPopupV2 extends BasePopupWindow {

    @BindView(R.id.view_top)
    public View viewTop;
    @BindView(R.id.tv_finish)
    public TextView tvFinish;
    @BindView(R.id.rv_top)
    public RecyclerView rvTop;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_please_select)
    public TextView tvPleaseSelect;
    @BindView(R.id.rl_view)
    public RelativeLayout rlView;

    /**
     * Names picked so far, one per level (province, city, district, street), shown as tabs in
     * rvTop by tabAdapter; the page that opens the popup edits the list and refreshes the adapter.
     */
    public List<String> selectedNames = new ArrayList<>();
    public BaseQuickAdapter<String, BaseViewHolder> tabAdapter;
    /**
     * The "please select" tab after the picked names; the page hides it once the last level is
     * picked.
     */
    public View contentView;

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_select_address_v2);
    }

    /**
     * Sets the content view made by onCreateContentView.
     */
    public SelectAddressPopupV2(Context context) {
        super(context);
        setContentView(onCreateContentView());

    }

    /**
     * Fields are bound here rather than in the constructor because the content view is created
     * first; before this call every field is null.
     */
    @Override
    public void onViewCreated(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
        this.contentView = tvPleaseSelect;
        tabAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_select_address_top, selectedNames) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_top, item);
            }
        };
        rvTop.setLayoutManager(new LinearLayoutManager(contentView.getContext(), RecyclerView.HORIZONTAL, false));
        rvTop.setAdapter(tabAdapter);
    }
}
