/*
 * A popup that exposes its text and image views publicly so the caller can fill them in. Only
 * ivCancel gets a listener here, and that listener dismisses the popup.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class DeviceOrdingPopUp extends BasePopupWindow {

    public TextView tv1,tv2,tv3,tvMessage;
    public ImageView ivLogo,ivCancel;

    public DeviceOrdingPopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_device_ording));
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tvMessage = findViewById(R.id.tvMessage);
        ivLogo = findViewById(R.id.ivLogo);
        ivCancel = findViewById(R.id.ivCancel);

        // Closing happens only through this view. Every other control is left for the caller to
        // wire.
        findViewById(R.id.ivCancel).setOnClickListener(v->{
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * imgId has to be a drawable resource id, because it goes straight to setImageResource.
     */
    public void setIvLogo(int imgId){
        ivLogo.setImageResource(imgId);
    }


}
