/*
 * Shows the dialog_select_week layout as a popup and exposes its finish button and week list as
 * public fields. No code in this class fills the list or reacts to the button.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.vatti.R;
import butterknife.ButterKnife;

import razerdp.basepopup.BasePopupWindow;

/**
 * Describe:星期弹窗
 */
public class SelectWeekPopup extends BasePopupWindow {
    /**
     * Filled by ButterKnife in onViewCreated, so both fields stay null until the content view
     * exists.
     */
    @BindView(R.id.tv_finish)
    public TextView tvFinish;
    @BindView(R.id.rv_week)
    public RecyclerView rvWeek;

    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_select_week);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        // Runs once the content view exists and is the step that fills the annotated fields.
        ButterKnife.bind(this, contentView);
    }

    /**
     * Being protected, it is callable only from this package or a subclass, and it passes a null
     * Dialog to the base popup.
     */
    protected SelectWeekPopup() {
        super((Dialog) null);
    }

}
