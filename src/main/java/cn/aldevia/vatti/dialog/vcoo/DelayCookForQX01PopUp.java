/*
 * Shows a full-width popup at the bottom of the screen with one minute picker, which slides in and
 * out with 300 ms vertical translate animations. The constructor fills the picker with 1 to 120
 * minutes. setData replaces that list with the stepped range for the device's current cooking
 * model and sets showPv to 1.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;

import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DelayCookForQX01PopUp extends BasePopupWindow {


    private final List<String> mMinuteList = new ArrayList<>();
    private int minute;
    public int showPv = 0;

    TextView tvTitle, tvCancel, tv1;
    public TextView tvContinueCook;
    View view;
    public PickerView pv1;

    public DelayCookForQX01PopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_config_qx01));
        initView();
        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 300));
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        for (int i = 1; i <= 120; i++) {
            mMinuteList.add(i + "分钟");
        }

        // Preselects index 4, the "5分钟" entry, until setData replaces the list.
        pv1.setData(mMinuteList, 4);
        pv1.setLoop(false);

    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        view = findViewById(R.id.view);

        tv1 = findViewById(R.id.tv1);
        pv1 = findViewById(R.id.pv1);
        tvContinueCook = findViewById(R.id.tv_continue_cook);
    }

    /**
     * curSubsectionData must not be null, because its model and submodel are read without a check.
     */
    public void setData(String productKey, DevicePointsYa05Entity uSmartBean) {
        DevicePointsYa05Entity.CurSubsection data = uSmartBean.curSubsectionData;
        Devicei23019Info.ItemInfo cookModelInfo = Devicei23019Info.getCookModelInfo(data.model, data.submodel, productKey);

        List<String> list = new ArrayList<>();
        list.clear();

        // Lists timeMin, timeMin + step and so on up to timeMax inclusive. step must be positive,
        // or the loop never ends.
        for (int i = cookModelInfo.timeMin; i < cookModelInfo.timeMax + 1; i = i + cookModelInfo.step) {
            list.add(i + "分钟");
        }
        tv1.setText("时间");
        // Maps the default onto the list built above. For example, with min 40 and step 5 a default
        // of 60 gives index 4. A default below the second entry falls back to the first entry.
        int index = (cookModelInfo.timeDefault - cookModelInfo.timeMin) / cookModelInfo.step;
        if (index > 0) {
            pv1.setData(list, index);
        } else {
            pv1.setData(list, 0);
        }

        showPv = 1;
    }
}
