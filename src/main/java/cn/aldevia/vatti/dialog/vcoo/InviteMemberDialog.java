/*
 * A popup with a phone input, at 85% of the screen width, that reports Cancel and Confirm through
 * MyClickListener. Both buttons act only when a listener is set. Cancel dismisses the popup and
 * confirm does not. Each button records the trimmed input in phone after calling the listener.
 * Every show clears the input, and chainable setters change the title, content and button text.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class InviteMemberDialog extends BasePopupWindow {
    /**
     * Holds the trimmed input from the last button tap. It is written after the listener call, so
     * inside onClickCancel or onClickSure it still holds the previous value. Read etPhone or
     * getInputText there instead.
     */
    public String phone;
    public TextView tvPhone;
    public EditText etPhone;
    private MyClickListener listener;

    public InviteMemberDialog(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.layout_inivite_member));
        setWidth((int) (SysUtils.getScreenWidth() * 0.85));
        // With no listener set, Cancel does not even dismiss; the tap is only tracked.
        findViewById(R.id.tvLeft).setOnClickListener(v -> {
            if (this.listener != null) {
                dismiss();
                this.listener.onClickCancel();
                phone = etPhone.getText().toString().trim();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Confirm never dismisses the popup itself, so onClickSure must close it if that is
        // wanted.
        findViewById(R.id.tvRight).setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClickSure();
                phone = etPhone.getText().toString().trim();

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Setting this listener before etPhone is assigned works, because the lambda reads etPhone
        // only when tapped.
        findViewById(R.id.ivClear).setOnClickListener(v -> {
            etPhone.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        etPhone = findViewById(R.id.etPhone);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows ivClear only while there is input. Emptying the field, whether through
                // ivClear, clearText or a show call, hides it again.
                if (etPhone.getText().toString().length() > 0) {
                    findViewById(R.id.ivClear).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ivClear).setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setMyCLickListener(MyClickListener myCLickListener) {
        this.listener = myCLickListener;
    }

    /**
     * Looks the view up again on each call instead of caching it like tvPhone.
     */
    public TextView getTvRight() {
        return (TextView) findViewById(R.id.tvRight);
    }

    public TextView getTvPhone() {
        return tvPhone;
    }

    public EditText getEtPhone() {
        return etPhone;
    }

    /**
     * Returns the raw text, untrimmed, unlike the trimmed copy kept in phone.
     */
    public String getInputText() {
        return ((EditText) findViewById(R.id.etPhone)).getText().toString();
    }

    /**
     * Returns this, so the text setters can be chained before showing the popup.
     */
    public InviteMemberDialog setTitle(String title) {
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        return this;
    }

    public TextView getTvContent() {
        return (TextView) findViewById(R.id.tvContent);
    }

    public InviteMemberDialog setContent(String content) {
        ((TextView) findViewById(R.id.tvContent)).setText(content);
        return this;
    }

    public InviteMemberDialog setLeftButtonText(String leftText) {
        ((TextView) findViewById(R.id.tvLeft)).setText(leftText);
        return this;
    }

    public InviteMemberDialog setRightButtonText(String rightText) {
        ((TextView) findViewById(R.id.tvRight)).setText(rightText);
        return this;
    }

    /**
     * Empties the input through setText, so the watcher also hides ivClear.
     */
    public InviteMemberDialog clearText() {
        ((EditText) findViewById(R.id.etPhone)).setText("");
        return this;
    }

    /**
     * Clears the input after the base show, so every showing starts with an empty field, whatever
     * was typed before.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        etPhone.setText("");
    }

    /**
     * The anchored variant also clears the input, so both show paths behave the same.
     */
    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        etPhone.setText("");
    }


    /**
     * Both callbacks fire before phone is updated for that tap.
     */
    public interface MyClickListener {//接口声明
        public void onClickCancel();
        public void onClickSure();
    }
}
