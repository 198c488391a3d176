package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.CookHelper_YA05Activity;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;

/** Cook helper of the i23019-family ovens: the YA05 helper page over the i23019 table's programs. */
public class CookHelper_i23019Activity extends CookHelper_YA05Activity {

    // The helper programs the oven pages name by typeMode: speed-frozen food, thawing, proofing,
    // yogurt and rice. The i23019 table's items carry the fields of the YA05 table's.
    @Override
    protected ArrayList<DeviceYa05Info.ItemInfo> helperPrograms() {
        ArrayList<DeviceYa05Info.ItemInfo> programs = new ArrayList<>();
        // This order is the grid order, so type "9" is the program that starts selected.
        for (String type : new String[]{"9", "3", "4", "5", "10"}) {
            Devicei23019Info.ItemInfo info = Devicei23019Info.getCookHelperInfo(type, deviceListBean.productKey);
            // The JSON round trip copies the fields both item types share into a YA05 item. Fields
            // only one of them has are left at their defaults.
            programs.add(GsonUtils.fromJson(GsonUtils.toJson(info), DeviceYa05Info.ItemInfo.class));
        }
        return programs;
    }
}
