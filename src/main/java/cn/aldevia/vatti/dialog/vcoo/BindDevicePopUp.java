/*
 * A centered popup at 85% of screen width for entering text in etMac next to a checkbox. Callers
 * read both through the public fields. Both footer labels just dismiss the popup. A delete icon
 * empties the field, and a text watcher shows that icon only while the field holds text.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 绑定设备的dialog
 */
public class BindDevicePopUp extends BasePopupWindow {

    public TextView tvRight;
    public EditText etMac;
    public CheckBox cbVcooDevice;

    public BindDevicePopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_addbindingdevice));
        // On a 1080-pixel-wide screen this gives 918 pixels, since the cast drops the fraction.
        setWidth((int) (SysUtils.getScreenWidth() * 0.85));
        setPopupGravity(Gravity.CENTER);

        cbVcooDevice = findViewById(R.id.cb_vcoo_device);

        findViewById(R.id.tv_left).setOnClickListener(view -> {
            dismiss();
        });
        tvRight = findViewById(R.id.tv_right);
        tvRight.setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.iv_delete).setOnClickListener(view -> {
            // etMac is assigned a few lines below, which works because this lambda only runs on a
            // click, after the constructor has finished.
            etMac.setText("");
        });
        etMac = findViewById(R.id.et_mac);
        etMac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This reads the field rather than s. One or more characters make the delete icon
                // VISIBLE, and an empty field makes it GONE, so the icon never offers to clear an
                // empty field.
                if (etMac.getText().toString().length()>0){
                    findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
                }else {
                    findViewById(R.id.iv_delete).setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
