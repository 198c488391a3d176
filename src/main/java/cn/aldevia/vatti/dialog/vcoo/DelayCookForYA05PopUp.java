/*
 * A bottom-anchored, screen-wide popup for choosing a cooking time from one picker. The
 * constructor finds the views, sets the slide animations and fills the picker with a default list
 * of 1 to 120 minutes. setData then replaces that list with a range built from the current
 * segment's model and submodel and the given work mode, preselects that mode's default, and sets
 * showPv to 1. Cancel only dismisses; tvContinueCook is public so the caller can attach its own
 * action.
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

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DelayCookForYA05PopUp extends BasePopupWindow {
    /**
     * Labels "1分钟" to "120分钟" that the picker shows until setData swaps in a list for a particular
     * mode.
     */
    private final List<String> mMinuteList = new ArrayList<>();
    TextView tvTitle,tvCancel,tv1;
    View view;
    public TextView tvContinueCook;
    public PickerView pv1;

    private int minute;

    public DelayCookForYA05PopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_delay_cook_ya05));
        // Has to run before the listener and picker setup below, because tvCancel and pv1 are null
        // until initView assigns them.
        initView();
        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        // The dismiss animation passes the same arguments in reverse order, so the popup leaves
        // along the path it entered by.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1,0,300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0,1,300));

        //取消
        tvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        for (int i = 1; i <= 120; i++) {
            mMinuteList.add(i + "分钟");
        }
        // The list starts at 1, so index 9 preselects "10分钟".
        pv1.setData(mMinuteList, 9  );
        pv1.setLoop(false);


    }

    private void initView(){
        tvTitle = findViewById(R.id.tvTitle);
        tvCancel = findViewById(R.id.tvCancel);
        view = findViewById(R.id.view);

        tv1 = findViewById(R.id.tv1);
        pv1 = findViewById(R.id.pv1);

        tvContinueCook = findViewById(R.id.tvContinueCook);

    }


    /**
     * Stays 0 while the picker holds the default list and becomes 1 once setData has loaded a
     * mode's range.
     */
    public int showPv = 0;//第一个showPv
    public void setData(String mWorkMode, DevicePointsYa05Entity mPointsYa05Entity) {
        DevicePointsYa05Entity.CurSubsection curSubsection = mPointsYa05Entity.curSubsectionData;


        // This lookup must return an item whose step is positive. If step were 0, the loop below
        // would never advance.
        Devicei23019Info.ItemInfo itemInfo = Devicei23019Info.getCookModelInfo(curSubsection.model, curSubsection.submodel, mWorkMode);
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        // The loop includes timeMax only when a whole number of steps from timeMin reaches it. For
        // example, min 1, max 10, step 4 gives 1, 5 and 9.
        for (int timeMin = itemInfo.timeMin; timeMin < itemInfo.timeMax + 1; timeMin += itemInfo.step) {
            list.add(timeMin + "分钟");
        }
        tv1.setText("时间");
        // Index uses the mode's own start and step: e.g. min 40, step 5, default 60 gives
        // (60-40)/5 = 4, the "60分钟" entry. Defaults at or below timeMin fall back to index 0.
        int selectSegment = (itemInfo.timeDefault - itemInfo.timeMin) / itemInfo.step ;
        if (selectSegment > 0) {
            pv1.setData(list, selectSegment  );
        } else {
            pv1.setData(list, 0);
        }

        showPv = 1;
    }


}
