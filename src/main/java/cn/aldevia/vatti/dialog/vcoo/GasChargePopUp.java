/*
 * A centered popup with a price input. tvLeft dismisses it. ivClear empties the input, and a text
 * watcher shows ivClear only while the input has text. tvRight is exposed for the caller to wire,
 * and the caller reads etPrice for the value.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class GasChargePopUp extends BasePopupWindow {
    public String phone;
    public TextView tvRight;
    public EditText etPrice;

    public GasChargePopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.layout_gas_charge));
        // The width is 85% of the screen, truncated by the int cast. For example, a 1080-pixel
        // screen gives 918.
        setWidth((int) (SysUtils.getScreenWidth() * 0.85));
        setPopupGravity(Gravity.CENTER);
        findViewById(R.id.tvLeft).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvRight = (TextView) findViewById(R.id.tvRight);
        // This listener can be set before etPrice is assigned, because the lambda reads the field
        // only when tapped.
        findViewById(R.id.ivClear).setOnClickListener(v -> {
            etPrice.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        etPrice = findViewById(R.id.etPrice);
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility changes only on text edits, so the layout decides whether ivClear
                // shows before the first change.
                if (etPrice.getText().toString().length() > 0) {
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


}
