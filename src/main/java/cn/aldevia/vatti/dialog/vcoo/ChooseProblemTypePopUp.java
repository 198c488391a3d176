/*
 * Shows a popup, half the screen high, that lists four fixed problem categories and lets the user
 * pick one. The constructor inflates the layout and finds its views. It builds the item list,
 * pre-checks the entry whose title equals the passed text, and attaches a single-choice adapter.
 * Tapping a row or its check box unchecks every item, checks the tapped one, redraws the list and
 * closes the popup 200 ms later. The choice stays in the items of the public problemTypes list.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.other.vcoo.ProblemFeedBackActivity;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

import cn.belreren.base.util.SysUtils;

import razerdp.basepopup.BasePopupWindow;

public class ChooseProblemTypePopUp extends BasePopupWindow {

    public RecyclerView recyclerView;
    public TextView tvCancel;
    public TextView tvTitle;
    /**
     * The adapter and the check listeners share this list; the listeners change its items in
     * place, and notifyDataSetChanged makes the adapter redraw from them.
     */
    public ArrayList<ProblemTypeItem> problemTypes;
    public BaseQuickAdapter<ProblemTypeItem, BaseViewHolder> adapter;

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choose_problem_type);
    }

    public ChooseProblemTypePopUp(Context context, String type) {
        super(context);
        setContentView(onCreateContentView());
        // The result is half the screen height, truncated to an int; for example, 1921 px gives
        // 960.
        this.setHeight((int) (SysUtils.getScreenHeight() * 0.5));
        recyclerView = findViewById(R.id.recyclerView);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tv_popup_title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        problemTypes = new ArrayList<>();
        problemTypes.add(new ProblemTypeItem("功能异常", false, ProblemFeedBackActivity.MODE_NONE));
        problemTypes.add(new ProblemTypeItem("体验问题", false, ProblemFeedBackActivity.MODE_ONE));
        problemTypes.add(new ProblemTypeItem("新功能建议", false, ProblemFeedBackActivity.MODE_TWO));
        problemTypes.add(new ProblemTypeItem("其他问题", false, ProblemFeedBackActivity.MODE_THREE));

        // Pre-select the entry matching the given type
        if (!TextUtils.isEmpty(type)) {
            for (ProblemTypeItem item : problemTypes) {
                if (item.title.equals(type)) {
                    item.checked = true;
                    break;
                }
            }
        }

        adapter = new BaseQuickAdapter<ProblemTypeItem, BaseViewHolder>(R.layout.item_choose_problem_type, problemTypes) {
            @Override
            protected void convert(BaseViewHolder helper, ProblemTypeItem item) {
                // This local name hides the popup's tvTitle field and means the row's own label.
                TextView tvTitle = helper.itemView.findViewById(R.id.tv_name);
                RoundCheckBox checkBox = helper.itemView.findViewById(R.id.check_box);
                checkBox.setMyCheck(item.checked);
                tvTitle.setText(item.title);
                // A checked box is made unclickable, so tapping the current choice again cannot
                // uncheck it.
                if (checkBox.isChecked()) {
                    checkBox.setClickable(false);
                }
                checkBox.setOnCheckedChangeListener(new RoundCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundCheckBox checkBox, boolean isChecked) {
                        // Clearing every item before checking this one keeps the list
                        // single-choice. The item is checked whatever value isChecked has.
                        for (ProblemTypeItem problemTypeItem : problemTypes) {
                            problemTypeItem.checked = false;
                        }
                        item.checked = true;
                        adapter.notifyDataSetChanged();
                        // Closing 200 ms later gives the redrawn check mark time to show. The
                        // Handler posts to the looper of the thread that runs the listener.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 200);

                    }
                });

                // A tap anywhere on the row goes through the check box, so the row and the box
                // share the listener above.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkBox.setChecked(true);
                    }
                });

            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Holds the row title, the check state the adapter draws and a type code taken from
     * ProblemFeedBackActivity constants. Because the class is not static, each item keeps a
     * reference to its popup.
     */
    public class ProblemTypeItem {
        public String title;
        public boolean checked;
        public int type;

        public ProblemTypeItem(String title, boolean checked, int type) {
            this.title = title;
            this.checked = checked;
            this.type = type;
        }
    }
}
