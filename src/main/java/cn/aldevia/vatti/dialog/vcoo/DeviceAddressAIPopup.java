/*
 * A bottom-anchored popup with a title, content text, two public side buttons and a round checkbox
 * that starts checked. Tapping the checkbox or its surrounding row flips the check state. The
 * caller fills in the text, wires tvLeft and tvRight, and reads cbCheck to see the user's choice.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class DeviceAddressAIPopup extends BasePopupWindow {
    TextView tvTitle;
    public TextView tvContent,tvLeft,tvRight;
    public RoundCheckBox cbCheck;
    public LinearLayout llCheck;

    public DeviceAddressAIPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_device_address_ai));
        initView();
        setPopupGravity(Gravity.BOTTOM);
        // Opens checked, so the user has to act to opt out.
        cbCheck.setMyCheck(true);
        // The row and the box both toggle by reading isChecked and writing the opposite value.
        // This gives a tap anywhere on the row the same effect as tapping the box.
        llCheck.setOnClickListener(v->{
            cbCheck.setMyCheck(!cbCheck.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cbCheck.setOnClickListener(v->{
            cbCheck.setMyCheck(!cbCheck.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView(){
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        cbCheck = findViewById(R.id.cbCheck);
        llCheck = findViewById(R.id.llCheck);
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);
    }
}
