/*
 * Popup offering an app update, with a list of change notes, a disabled seek bar and two buttons
 * that both just dismiss. The constructor inflates the layout and looks up each view by id into
 * public fields, so callers set text and progress directly. setItems fills the list from a
 * semicolon-separated string.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AppupDatePopUp extends BasePopupWindow {

    public Context context;

    public TextView tvCancel, tvSubtitle,tvLabel;

    public RecyclerView recyclerView;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    public LinearLayout llContent;
    public SeekBar seekBar;
    public LinearLayout llRoot;
    public TextView tvSure, tvTitle, tvValue, tvHint;

    public AppupDatePopUp(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // Field names differ from the ids: tvCancel is tv_later, recyclerView is rv_wifi, and
        // tvHint below is tv_content.
        tvCancel = findViewById(R.id.tv_later);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        tvLabel = findViewById(R.id.tv_label);
        recyclerView = findViewById(R.id.rv_wifi);
        llContent = findViewById(R.id.ll_content);
        seekBar = findViewById(R.id.seekBar);
        // Disabled so the bar only shows progress and cannot be dragged.
        seekBar.setEnabled(false);
        llRoot = findViewById(R.id.ll_root);

        // tvSure gets its listener only after it is looked up below, so that order has to be kept.
        tvCancel.setOnClickListener(this::onCancelClicked);
        tvSure = findViewById(R.id.tv_ok);
        tvTitle = findViewById(R.id.tv_title);
        tvValue = findViewById(R.id.tv_value);
        tvHint = findViewById(R.id.tv_content);
        tvSure.setOnClickListener(this::onSureClicked);

    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_app_budge_up);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onSureClicked(View v) {
        dismiss();
    }

    public void setItems(String data) {
        // Each call creates a new adapter and layout manager, replacing any earlier list.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_version) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_msg, item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        List<String> list = new ArrayList<>();
        // split drops trailing empty pieces but keeps leading ones. So "a;b;c" gives three rows,
        // "a;b;" gives two, ";a" gives an empty row then a, and "" gives one empty row. Null data
        // throws NullPointerException.
        String[] split = data.split(";");
        for (int i = 0; i < split.length; i++) {
            list.add(split[i]);
        }
        adapter.setNewData(list);
    }
}
