/*
 * A full-width popup holding a radio group of environment choices and a confirm label. The
 * constructor only inflates the layout and binds each button to a public field. The caller handles
 * the checked state and the confirm action.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择环境
 */
public class ChooseEnvironmentPopUp extends BasePopupWindow {
    public RadioButton rbDev;
    public RadioButton rbDev2;
    public RadioButton rbSit2;
    public RadioButton rbUat;
    public RadioGroup radiogroup;
    public TextView tvSure;
    public RadioButton rbProd;
    public RadioButton rbDevMicro;

    public ChooseEnvironmentPopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.activity_chooseenvironment));
        // No gravity is set here, so the popup uses BasePopupWindow's default placement.
        setWidth(SysUtils.getScreenWidth());
        rbDev = findViewById(R.id.rb_dev);
        rbDev2 = findViewById(R.id.rb_dev2);
        rbSit2 = findViewById(R.id.rb_sit2);
        rbUat = findViewById(R.id.rb_uat);
        radiogroup = findViewById(R.id.radiogroup);
        tvSure = findViewById(R.id.tv_sure);
        rbProd = findViewById(R.id.rb_prod);
        rbDevMicro = findViewById(R.id.rb_dev_micro);
    }
}
