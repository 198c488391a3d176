/*
 * Builds a screen-width address picker popup with a horizontal top row listing the names picked so
 * far and a main list whose adapter the caller supplies. The caller passes province, city and
 * district adapters to setSelectAddressRecyclerViewAndUpdate, which shows the deepest one given
 * and records its level. setTextOnTabLayoutSelect then writes the picked name at that level into
 * selectAddress, the list the top row renders. Pressing the finish view notifies the registered
 * listener, if any, and then dismisses the popup.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelectAddressPopupV3 extends BasePopupWindow {
    /**
     * Backing list of the top row: index 0 holds the province name, 1 the city and 2 the district.
     * After each setTextOnTabLayoutSelect call its size is at most level + 1.
     */
    public ArrayList<String> selectAddress = new ArrayList<>();
    public ArrayList<String> selectAddressCode = new ArrayList<>();
    public TextView tvPleaseSelect;
    public TextView tvFinish;
    public RecyclerView rvTop;
    public LinearLayout llTop;
    public View viewTop;
    public RecyclerView rv;
    public RelativeLayout rlView;
    public BaseQuickAdapter<String, BaseViewHolder> rvTopAdapter;
    public View footView;

    public SelectAddressPopupV3(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.device_info_select_address_popup_v3));
        setWidth(SysUtils.getScreenWidth());

        // initView must run first, because the adapter setup and the finish handler below use
        // rvTop and tvFinish, which it looks up.
        initView();
        // The adapter is given selectAddress itself, so edits to that list appear once
        // notifyDataSetChanged is called.
        rvTopAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_address_select_popup_v3_top_item, selectAddress) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_show_content, item);
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTop.setLayoutManager(linearLayoutManager);
        footView = LayoutInflater.from(context).inflate(R.layout.device_address_select_popup_v3_item, null);
        rvTop.setAdapter(rvTopAdapter);
        // The listener runs before dismiss, so it can still read selectAddress and the popup's
        // views.
        tvFinish.setOnClickListener(v -> {
            if (clickItemListener != null) {
                clickItemListener.selectItemSure();
            }
            dismiss();
        });

    }


    /** Told when the user confirms the picked address. */
    public interface ClickSelectItemListener {
        void selectItemSure();
    }

    private ClickSelectItemListener clickItemListener;
    /** The level whose list is shown: 0 province, 1 city, 2 district. */
    private int level;

    public void setClickItemListener(ClickSelectItemListener listener) {
        clickItemListener = listener;
    }

    /**
     * Shows the list of the deepest level that has one (province, city, district) and marks that
     * level as the one being picked.
     */
    public void setSelectAddressRecyclerViewAndUpdate(BaseQuickAdapter<?, ?> province, BaseQuickAdapter<?, ?> city, BaseQuickAdapter<?, ?> district) {
        // Picks the deepest non-null adapter. With province and city given and district null,
        // shown is city and level becomes 1. With all three null, shown is null and level is 0.
        BaseQuickAdapter<?, ?> shown = district != null ? district : city != null ? city : province;
        level = district != null ? 2 : city != null ? 1 : 0;
        // The layout manager is attached on the first call only and reused afterwards.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // Skips setAdapter when the same adapter is already attached, so repeated calls at one
        // level do not rebind the list.
        if (rv.getAdapter() != shown) {
            rv.setAdapter(shown);
        }
    }

    /** Puts the name picked on the current level in the top row; the deeper levels are cleared. */
    public void setTextOnTabLayoutSelect(String name) {
        // Drops entries at or beyond the current level. With [A, B, C] and level 1, B and C are
        // removed and the name is appended, giving [A, name]. Level comes from the last
        // setSelectAddressRecyclerViewAndUpdate call and is 0 before any call.
        while (selectAddress.size() > level) {
            selectAddress.remove(selectAddress.size() - 1);
        }
        selectAddress.add(name);
        // Full refresh, because entries may have been removed as well as added.
        rvTopAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the view fields from the content layout that the constructor set just before.
     */
    private void initView() {
        viewTop = findViewById(R.id.view_top);
        tvFinish = findViewById(R.id.tv_finish);
        rvTop = findViewById(R.id.rv_top);
        llTop = findViewById(R.id.ll_top);
        rv = findViewById(R.id.rv);
        tvPleaseSelect = findViewById(R.id.tv_please_select);
        rlView = findViewById(R.id.rl_view);
    }

}
