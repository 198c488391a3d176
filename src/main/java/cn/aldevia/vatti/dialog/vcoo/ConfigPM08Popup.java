/*
 * A bottom popup for setting temperature and time for the device's current cooking subsection,
 * using up to three picker wheels. The constructor binds the views, turns off wheel looping and
 * hides all three picker rows. setData then reads the current subsection, looks up that mode's
 * limits for the product given at construction, and fills and reveals the wheels the mode needs.
 * showPv records how many wheels the current mode uses.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.integrated.DevicePM08Info;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;

import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ConfigPM08Popup extends BasePopupWindow {

    public TextView tvCancel, tvTitle, tvSure;
    public View view;
    public TextView tv1;
    public PickerView pv1;
    public LinearLayout llPv1;
    public TextView tv2;
    public PickerView pv2;
    public LinearLayout llPv2;
    public TextView tv3;
    public PickerView pv3;
    public LinearLayout llPv3;
    public LinearLayout linearLayout1;
    /**
     * setData resets this to 0 on every call and sets it to 2 for the modes it handles; any other
     * mode leaves it at 0.
     */
    public int showPv = 0;

    /**
     * setData passes this to the limit lookup so the picker ranges match the specific product.
     */
    private final VcooDeviceTypeList.ProductEntity productEntity;

    public ConfigPM08Popup(Context context, VcooDeviceTypeList.ProductEntity productEntity) {
        super(context);

        setContentView(createPopupById(R.layout.activity_configpm07));
        initView();
        setWidth(SysUtils.getScreenWidth());
        this.productEntity = productEntity;
        setPopupGravity(Gravity.BOTTOM);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        pv1.setLoop(false);
        pv2.setLoop(false);
        pv3.setLoop(false);

        // The rows stay hidden until setData decides which ones the current mode needs.
        llPv1.setVisibility(View.GONE);
        llPv2.setVisibility(View.GONE);
        llPv3.setVisibility(View.GONE);
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        view = findViewById(R.id.view);
        tv1 = findViewById(R.id.tv_1);
        pv1 = findViewById(R.id.pv_1);
        llPv1 = findViewById(R.id.ll_pv1);
        tv2 = findViewById(R.id.tv_2);
        pv2 = findViewById(R.id.pv_2);
        llPv2 = findViewById(R.id.ll_pv2);
        tv3 = findViewById(R.id.tv_3);
        pv3 = findViewById(R.id.pv_3);
        llPv3 = findViewById(R.id.ll_pv3);
        linearLayout1 = findViewById(R.id.linearLayout_1);
    }

    public void setData(DevicePointsPM08Entity devicePointsPM08Entity) {
        // Resetting first means a null subsection, or a mode outside the switch, leaves no count
        // from an earlier call.
        showPv = 0;

        DevicePointsPM08Entity.CurSubsection curSubsection = devicePointsPM08Entity.curSubsectionData;
        if (curSubsection != null) {
            DevicePM08Info.ItemInfo itemInfo = DevicePM08Info.getCookModelInfo(curSubsection.model, curSubsection.submodel, productEntity);
            List<String> hourList = new ArrayList<>();
            List<String> minList = new ArrayList<>();
            List<String> secList = new ArrayList<>();
            int indexPv1, indexPv2, indexPv3;
            int workTime = 0;
            // Only models "1", "6", "7", "8" and "9" configure the wheels. For any other model
            // string, the rows keep whatever visibility and contents they already had.
            switch (devicePointsPM08Entity.curSubsectionData.model) {
                case "1":
                case "6":
                case "7":
                case "8":
                case "9":
                    llPv1.setVisibility(View.VISIBLE);
                    llPv2.setVisibility(View.VISIBLE);
                    llPv3.setVisibility(View.GONE);
                    showPv = 2;
                    hourList.clear();
                    minList.clear();
                    // Both bounds are inclusive. Limits of 30 to 100 give 71 labels from 30℃ to
                    // 100℃, so a temperature v sits at index v - upTempMin.
                    for (int i = itemInfo.upTempMin; i <= itemInfo.upTempMax; i++) {
                        hourList.add(i + "℃");
                    }
                    for (int i = itemInfo.timeMin; i <= itemInfo.timeMax; i++) {
                        minList.add(i + "分钟");
                    }

                    tv1.setText("温度");
                    // The temperature wheel opens on the mode default; for example, a default of
                    // 100 with a minimum of 30 gives index 70.
                    indexPv1 = itemInfo.upTempDefault - itemInfo.upTempMin;
                    pv1.setData(hourList, indexPv1);

                    tv2.setText("时间");
                    workTime = devicePointsPM08Entity.timeRemainSteam;
                    // A positive remaining steam time positions the time wheel from that value.
                    // Zero or less falls back to the mode default, offset by timeMin into the
                    // minute list.
                    if (workTime > 0) {
                        indexPv2 = workTime - 1;
                        pv2.setData(minList, indexPv2);
                    } else {
                        indexPv2 = itemInfo.timeDefault - itemInfo.timeMin;
                        pv2.setData(minList, indexPv2);
                    }
                    break;
            }
        }
    }

}
