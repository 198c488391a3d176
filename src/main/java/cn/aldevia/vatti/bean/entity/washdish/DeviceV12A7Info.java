/*
 * Builds the dishwasher wash-program catalogue for a given product key: the main modes, the
 * optional add-ons each main mode allows, and the stage sequence shown for each. getMainModeList
 * builds every candidate main mode with its add-on list from getAttachModeList, keeps and relabels
 * the ones a model supports, then fills each kept mode's stages from getRoutineList.
 * getAttachModeList likewise creates fresh add-on objects, adjusts their text for the model, picks
 * them by main code and fills their stages. Every call builds new mode and add-on objects, so
 * per-model edits never carry over between calls, but all stage entries are shared Routine
 * constants. AttachMode.findMode searches a freshly built catalogue for an add-on code.
 */
package cn.aldevia.vatti.bean.entity.washdish;

import cn.aldevia.vatti.Const;

import java.util.ArrayList;

/**
 * v12a7洗碗机信息以及相关方法
 */
public class DeviceV12A7Info {

    /**
     * Returns the main modes for productKey in display-list order, each carrying its add-on list
     * and stage list. Candidates are created first and then edited in place by the model branch,
     * so any field set in a branch only affects the objects returned by this call.
     */
    public static ArrayList<MainModeInfo> getMainModeList(String productKey) {
        ArrayList<MainModeInfo> list = new ArrayList<>();
        // Every candidate is built before the key is checked, which means getAttachModeList runs
        // 22 times per call whether or not the mode ends up listed. Each add-on list is computed
        // for the same productKey, so it already carries that model's add-on wording.
        MainModeInfo modeSmart = new MainModeInfo(MainModeInfo.MODE_SMART, "智能", "通过水浑浊度，判断餐具脏污程度，智能调节洗涤程序",
                getAttachModeList(MainModeInfo.MODE_SMART, productKey), false);
        MainModeInfo modePowerful = new MainModeInfo(MainModeInfo.MODE_POWERFUL, "强力", "适用重度脏污、数量多、久置干结的餐具清洗",
                getAttachModeList(MainModeInfo.MODE_POWERFUL, productKey), false);
        MainModeInfo modeStandard = new MainModeInfo(MainModeInfo.MODE_STANDARD, "标准", "适用中度脏污、数量多、部分干结的餐具清洗",
                getAttachModeList(MainModeInfo.MODE_STANDARD, productKey), false);
        MainModeInfo modeSoft = new MainModeInfo(MainModeInfo.MODE_SOFT, "轻柔", "适用日常脏污餐具、玻璃器皿清洗",
                getAttachModeList(MainModeInfo.MODE_SOFT, productKey), false);
        MainModeInfo modeDaily = new MainModeInfo(MainModeInfo.MODE_DAILY, "日常", "适用轻度脏污、数量少、餐后立即清洗",
                getAttachModeList(MainModeInfo.MODE_DAILY, productKey), false);
        MainModeInfo modeQuick = new MainModeInfo(MainModeInfo.MODE_QUICK, "快速", "适用清淡少油、无粘稠沾污的餐具清洗",
                getAttachModeList(MainModeInfo.MODE_QUICK, productKey), false);
        MainModeInfo modeDisInfection = new MainModeInfo(MainModeInfo.MODE_DISINFECTION, "消毒", "用于干净手洗餐具或久置未使用餐具高温煮洗消毒",
                getAttachModeList(MainModeInfo.MODE_DISINFECTION, productKey), false);
        MainModeInfo modeEnergy = new MainModeInfo(MainModeInfo.MODE_ENERGY, "节能", "适用轻度脏污、部分干结粘稠、日常污渍的餐具清洗",
                getAttachModeList(MainModeInfo.MODE_ENERGY, productKey), false);

        // From here the constructor's last argument is true, so these modes start flagged as app
        // modes. The independent drying and disinfection modes and the waterfall mode below start
        // as false, and some branches later flip individual flags.
        MainModeInfo modeHotpot = new MainModeInfo(MainModeInfo.MODE_HOTPOT, "火锅洗", "适用重度油污、浓油赤酱的餐具清洗",
                getAttachModeList(MainModeInfo.MODE_HOTPOT, productKey), true);

        MainModeInfo modeWarm = new MainModeInfo(MainModeInfo.MODE_WARM, "暖碟洗", "用于提升干净餐具温度，提升食物口感",
                getAttachModeList(MainModeInfo.MODE_WARM, productKey), true);

        MainModeInfo modeFruit = new MainModeInfo(MainModeInfo.MODE_FV, "果蔬洗", "配合果蔬篮，适合少量无堆叠的果蔬清洗",
                getAttachModeList(MainModeInfo.MODE_FV, productKey), true);

        MainModeInfo modeClean = new MainModeInfo(MainModeInfo.MODE_CLEAN, "自清洁", "配合洗碗机机身清洁剂，对洗碗机内部进行深度清洁",
                getAttachModeList(MainModeInfo.MODE_CLEAN, productKey), true);

        // The DIY mode has an empty description. Its add-on list is always empty, because every
        // model switch in getAttachModeList either breaks on MODE_DIY or falls to a default that
        // adds nothing.
        MainModeInfo modeDiy = new MainModeInfo(MainModeInfo.MODE_DIY, "DIY洗", "",
                getAttachModeList(MainModeInfo.MODE_DIY, productKey), true);

        // Code 14 matches the literal case 14 in getAttachModeList, so for the V12A7 and F12iD6
        // keys this mode gets a single rinsing add-on. Of those two, only the F12iD6 branch
        // actually lists it.
        MainModeInfo modeClodWash = new MainModeInfo(MainModeInfo.MODE_CLOD_WASH, "冷洗", "配合洗碗机机身清洁剂，对长期使用的洗碗机内部进行深度清洁",
                getAttachModeList(MainModeInfo.MODE_CLOD_WASH, productKey), true);

        //独立干燥
        MainModeInfo modeDryingWithTwoFans = new MainModeInfo(MainModeInfo.MODE_INDEPENDENT_DRYING_WITH_TWO_FANS, "独立烘干", "适用于手洗或干净餐具烘干（需配合亮碟剂使用）",
                getAttachModeList(MainModeInfo.MODE_INDEPENDENT_DRYING_WITH_TWO_FANS, productKey), false);
        //独立消毒
        MainModeInfo modeDisinfection = new MainModeInfo(MainModeInfo.MODE_INDEPENDENT_DISINFECTION, "独立消毒", "适用于手洗或干净餐具高温煮洗消毒",
                getAttachModeList(MainModeInfo.MODE_INDEPENDENT_DISINFECTION, productKey), false);

        // These five descriptions already start with the mode name and a full-width colon, the
        // same "name：text" format the A6S, B8 and CV60 branches build for the other modes.
        MainModeInfo glassWash = new MainModeInfo(MainModeInfo.MODE_GLASS_WASHING, "玻璃洗", "玻璃洗：适用清洗易碎易损的玻璃器皿", getAttachModeList(MainModeInfo.MODE_GLASS_WASHING, productKey), true);
        MainModeInfo heavyOilWash = new MainModeInfo(MainModeInfo.MODE_HEAVY_OIL_WASHING, "重油洗", "重油洗：适用清洗红油火锅、烟机油网等重油物品", getAttachModeList(MainModeInfo.MODE_HEAVY_OIL_WASHING, productKey), true);
        MainModeInfo modeBottleWashing = new MainModeInfo(MainModeInfo.MODE_BOTTLE_WASHING, "奶瓶洗", "奶瓶洗：适用清洗奶瓶、儿童餐具（不投放亮碟剂，无烘干效果）", getAttachModeList(MainModeInfo.MODE_BOTTLE_WASHING, productKey), true);
        MainModeInfo toyWashing = new MainModeInfo(MainModeInfo.MODE_TOY_WASHING, "玩具洗", "玩具洗：适用清洗儿童玩具，高温洗涤消毒", getAttachModeList(MainModeInfo.MODE_TOY_WASHING, productKey), true);

        MainModeInfo largeWashing = new MainModeInfo(MainModeInfo.MODE_LARGE_WASHING, "大件洗", "大件洗：适用于大件物品摆放在下碗篮上清洗", getAttachModeList(MainModeInfo.MODE_LARGE_WASHING, productKey), true);

        // Only the B8 branch lists this mode. Its code 18 has no case in getRoutineList, so its
        // stage list ends up empty.
        MainModeInfo waterfallWash = new MainModeInfo(MainModeInfo.MODE_WATERFALL_WASHING, "瀑布洗", "瀑布洗：适用清洗数量多，重度脏污的餐具", getAttachModeList(MainModeInfo.MODE_WATERFALL_WASHING, productKey), false);
        // Keys are matched with exact, case-sensitive equals and the branches are tried in order.
        // This branch lists 13 modes with their constructor text unchanged.
        if (Const.Vatti.Vcoo.ProductKey_V12A7.equals(productKey)) {
            list.add(modeSmart);
            list.add(modePowerful);
            list.add(modeStandard);
            list.add(modeSoft);
            list.add(modeDaily);
            list.add(modeQuick);
            list.add(modeDisInfection);
            list.add(modeEnergy);
            list.add(modeHotpot);
            list.add(modeWarm);
            list.add(modeFruit);
            list.add(modeClean);
            list.add(modeDiy);
        } else if (Const.Vatti.Vcoo.ProductKey_F12iD6.equals(productKey)) {
            modePowerful.desc = "适用清洗数量多，重度脏污的餐具";
            list.add(modePowerful);
            modeStandard.desc = "适用清洗数量多，脏污较多的餐具";
            list.add(modeStandard);
            modeSoft.desc = "适用清洗易碎易损的塑料、玻璃餐具";
            list.add(modeSoft);
            modeDaily.desc = "适用清洗脏污较轻，无干结的餐具";
            list.add(modeDaily);
            modeQuick.desc = "适用数量少，清淡少油无粘稠污渍的餐具";
            list.add(modeQuick);

            // Cold wash is constructed as an app mode but is cleared to a non-app mode for this
            // model. The name assignment repeats the constructor value.
            modeClodWash.isAppMode = false;
            modeClodWash.name = "冷洗";
            modeClodWash.desc = "适用待清洗餐具预冲洗，防止污垢干结";
            list.add(modeClodWash);
            modeDisInfection.desc = "适用无污垢干净餐具或手洗餐具消毒";
            list.add(modeDisInfection);
            modeEnergy.desc = "适用清洗一般脏污的餐具，节约水电";
            list.add(modeEnergy);
            modeHotpot.desc = "适用清洗红油火锅等重油餐具";
            list.add(modeHotpot);
            modeFruit.desc = "适用搭配合适的果蔬篮冲洗少量果蔬";
            list.add(modeFruit);

            modeClean.desc = "适用洗碗机内胆、碗篮、水路深度清洁";
            list.add(modeClean);
        } else if (Const.Vatti.Vcoo.ProductKey_V12A6.equals(productKey) || Const.Vatti.Vcoo.ProductKey_JWV12_A2.equals(productKey)) {
            modeSmart.desc = "传感器智能测污，自动调节合适程序";
            modePowerful.desc = "适用清洗数量多，重度脏污的餐具";
            modeStandard.desc = "适用清洗数量多，脏污较多的餐具";
            modeDaily.desc = "适用清洗脏污较轻，无干结的餐具";
            modeQuick.desc = "适用数量少，清淡少油无粘稠污渍的餐具";
            modeEnergy.desc = "适用清洗一般脏污的餐具，节约水电";
            modeDisInfection.desc = "适用无污垢干净餐具或手洗餐具消毒";
            modeHotpot.desc = "适用清洗红油火锅等重油餐具";

            list.add(modeSmart);
            list.add(modePowerful);
            list.add(modeStandard);
            list.add(modeDaily);
            list.add(modeQuick);
            list.add(modeEnergy);
            list.add(modeDisInfection);
            list.add(modeHotpot);
            // For this key the soft mode moves to after hotpot, is renamed and is flagged as an
            // app mode. Its add-on list is empty because the V12A6 switch breaks on MODE_SOFT
            // without adding anything.
            modeSoft.name = "轻柔洗";
            modeSoft.isAppMode = true;
            modeSoft.desc = "适用清洗易碎易损的塑料、玻璃餐具";
            list.add(modeSoft);

            // For this key cold wash is listed as an app mode named "冷冲洗". Its add-on list is
            // empty because the V12A6 switch adds nothing for case 14.
            modeClodWash.isAppMode = true;
            modeClodWash.name = "冷冲洗";
            modeClodWash.desc = "适用待清洗餐具预冲洗，防止污垢干结";
            list.add(modeClodWash);
            modeFruit.desc = "适用搭配合适的果蔬篮冲洗少量果蔬";
            list.add(modeFruit);
        } else if (Const.Vatti.Vcoo.ProductKey_B12B5.equals(productKey)) {
            modeSmart.desc = "传感器智能测污，自动调节合适程序";
            list.add(modeSmart);
            modePowerful.desc = "适用清洗数量多，重度脏污的餐具";
            list.add(modePowerful);
            modeStandard.desc = "适用清洗数量多，脏污较多的餐具";
            list.add(modeStandard);
            modeSoft.desc = "适用清洗易碎易损的塑料、玻璃餐具";
            list.add(modeSoft);
            modeDaily.desc = "适用清洗脏污较轻，无干结的餐具";
            list.add(modeDaily);
            modeQuick.desc = "适用数量少，清淡少油无粘稠污渍的餐具";
            list.add(modeQuick);
            modeDisInfection.desc = "适用无污垢干净餐具或手洗餐具消毒";
            list.add(modeDisInfection);
            modeEnergy.desc = "适用清洗一般脏污的餐具，节约水电";
            list.add(modeEnergy);
            modeClodWash.name = "冷冲洗";
            modeClodWash.desc = "适用待清洗餐具预冲洗，防止污垢干结";
            list.add(modeClodWash);
            modeFruit.desc = "适用搭配合适的果蔬篮冲洗少量果蔬";
            list.add(modeFruit);
            modeClean.desc = "适用洗碗机内胆、碗篮、水路深度清洁";
            list.add(modeClean);
            modeHotpot.desc = "适用清洗红油火锅等重油餐具";
            list.add(modeHotpot);
        } else if (Const.Vatti.Vcoo.ProductKey_A6S.equals(productKey)) {
            // The prefix is built from the name as it stands at this point. For the drying mode,
            // this text is replaced again further down in this branch.
            modeDryingWithTwoFans.desc = modeDryingWithTwoFans.name + "：" + modeDryingWithTwoFans.desc;
            // The independent disinfection mode is not renamed in this branch, so it keeps this
            // prefixed text: "独立消毒：适用于手洗或干净餐具高温煮洗消毒".
            modeDisinfection.desc = modeDisinfection.name + "：" + modeDisinfection.desc;
            //智能
            modeSmart.name = "智能洗";
            modeSmart.desc = "智能洗：传感器智能测污，自动调节合适程序";
            list.add(modeSmart);
            //强力
            modePowerful.name = "强力洗";
            modePowerful.desc = "强力洗：适用清洗数量多，重度脏污的餐具";
            list.add(modePowerful);
            //日常
            modeDaily.name = "日常洗";
            modeDaily.desc = "日常洗：适用清洗脏污较轻，无干结的餐具";
            list.add(modeDaily);
            //快速
            modeQuick.name = "快速洗";
            modeQuick.desc = "快速洗：适用数量少，清淡少油无粘稠污渍的餐具";
            list.add(modeQuick);
            //节能
            modeEnergy.name = "节能洗";
            modeEnergy.desc = "节能洗：适用清洗一般脏污的餐具，节约水电";
            list.add(modeEnergy);
            //独立干燥
            modeDryingWithTwoFans.name = "热风烘干";
            modeDryingWithTwoFans.desc = "热风烘干：适用于手洗或干净餐具烘干（需配合亮碟剂使用）";
            list.add(modeDryingWithTwoFans);
            //独立消毒
            list.add(modeDisinfection);
            //消毒
            modeDisInfection.name = "消毒洗";
            // The disinfection wash is constructed with isAppMode false, and this model flips it
            // to true. The B8 branch does the same.
            modeDisInfection.isAppMode = true;
            modeDisInfection.desc = "消毒洗：适用无污垢干净餐具或手洗餐具消毒";
            list.add(modeDisInfection);
            list.add(glassWash);
            list.add(heavyOilWash);
            //果蔬洗
            modeFruit.name = "果蔬洗";
            modeFruit.isAppMode = true;
            modeFruit.desc = "果蔬洗：适用搭配合适的果蔬篮冲洗少量果蔬";
            list.add(modeFruit);
            list.add(modeBottleWashing);
            list.add(toyWashing);
            list.add(largeWashing);
            //自清洁
            modeClean.name = "自清洁";
            modeClean.isAppMode = true;
            modeClean.desc = "自清洁：适用洗碗机内胆、碗篮、水路深度清洁";
            list.add(modeClean);
        } else if (Const.Vatti.Vcoo.ProductKey_B8.equals(productKey)) {
            modeDryingWithTwoFans.desc = modeDryingWithTwoFans.name + "：" + modeDryingWithTwoFans.desc;
            modeDisinfection.desc = modeDisinfection.name + "：" + modeDisinfection.desc;
            //智能
            modeSmart.name = "智能洗";
            modeSmart.desc = "智能洗：传感器智能测污，自动调节合适程序";
            list.add(modeSmart);
            //瀑布洗
            list.add(waterfallWash);
            //日常
            modeDaily.name = "日常洗";
            modeDaily.desc = "日常洗：适用清洗脏污较轻，无干结的餐具";
            list.add(modeDaily);
            //快速
            modeQuick.name = "快速洗";
            modeQuick.desc = "快速洗：适用数量少，清淡少油无粘稠污渍的餐具";
            list.add(modeQuick);
            //节能
            modeEnergy.name = "节能洗";
            modeEnergy.desc = "节能洗：适用清洗一般脏污的餐具，节约水电";
            list.add(modeEnergy);
            //独立烘干
            modeDryingWithTwoFans.name = "独立烘干";
            modeDryingWithTwoFans.desc = "独立烘干：适用于手洗或干净餐具烘干（需配合亮碟剂使用）";
            list.add(modeDryingWithTwoFans);
            //独立消毒
            list.add(modeDisinfection);
            //消毒
            modeDisInfection.name = "消毒洗";
            modeDisInfection.isAppMode = true;
            modeDisInfection.desc = "消毒洗：适用无污垢干净餐具或手洗餐具消毒";
            list.add(modeDisInfection);
            //预冲洗
            modeClodWash.name = "预冲洗";
            modeClodWash.desc = "预冲洗：适用囤积餐具集中清洗前，简单预冲洗污垢";
            modeClodWash.isAppMode = true;
            list.add(modeClodWash);
            list.add(glassWash);
            list.add(heavyOilWash);
            //果蔬洗
            modeFruit.name = "果蔬洗";
            modeFruit.isAppMode = true;
            modeFruit.desc = "果蔬洗：适用搭配合适的果蔬篮冲洗少量果蔬";
            list.add(modeFruit);
            list.add(modeBottleWashing);
            list.add(toyWashing);
            list.add(largeWashing);
            //自清洁
            modeClean.name = "自清洁";
            modeClean.isAppMode = true;
            modeClean.desc = "自清洁：适用洗碗机内胆、碗篮、水路深度清洁";
            list.add(modeClean);
        } else if (Const.Vatti.Vcoo.ProductKey_CV60.equals(productKey)) {
            //智能
            modeSmart.name = "智能洗";
            modeSmart.desc = "智能洗：传感器智能测污，自动调节合适程序";
            list.add(modeSmart);
            //强力
            modePowerful.name = "强力洗";
            modePowerful.desc = "强力洗：适用清洗数量多，重度脏污的餐具";
            list.add(modePowerful);
            //标准
            modeStandard.name = "标准洗";
            modeStandard.desc = "标准洗：适用清洗数量多，脏污较多的餐具";
            list.add(modeStandard);
            //轻柔
            modeSoft.name = "轻柔洗";
            modeSoft.desc = "轻柔洗：适用清洗易碎易损的塑料、玻璃餐具";
            list.add(modeSoft);
            //日常
            modeDaily.name = "日常洗";
            modeDaily.desc = "日常洗：适用清洗脏污较轻，无干结的餐具";
            list.add(modeDaily);
            //快速
            modeQuick.name = "快速洗";
            modeQuick.desc = "快速洗：适用数量少，清淡少油无粘稠污渍的餐具";
            list.add(modeQuick);
            //果蔬
            modeFruit.name = "果蔬洗";
            modeFruit.desc = "果蔬洗：适用搭配合适的果蔬篮冲洗少量果蔬";
            // Fruit wash is cleared to a non-app mode on this model, even though it is constructed
            // as an app mode.
            modeFruit.isAppMode = false;
            list.add(modeFruit);
            //节能
            modeEnergy.name = "节能洗";
            modeEnergy.desc = "节能洗：适用清洗一般脏污的餐具，节约水电";
            list.add(modeEnergy);
            //餐具消毒
            modeDisInfection.name = "餐具消毒";
            modeDisInfection.desc = "餐具消毒：适用手洗或久置餐具高温煮洗消毒";
            list.add(modeDisInfection);
            //餐具烘干
            modeDryingWithTwoFans.name = "餐具烘干";
            modeDryingWithTwoFans.desc = "餐具烘干：适用手洗或久置餐具高温烘干";
            list.add(modeDryingWithTwoFans);
            list.add(heavyOilWash);
            //预冲洗
            modeClodWash.name = "预冲洗";
            modeClodWash.desc = "预冲洗：适用囤积餐具集中清洗前，简单预冲洗污垢";
            modeClodWash.isAppMode = true;
            list.add(modeClodWash);
            //奶瓶洗
            list.add(modeBottleWashing);
            list.add(toyWashing);
            //自清洁
            modeClean.name = "自清洁";
            modeClean.isAppMode = true;
            modeClean.desc = "自清洁：适用洗碗机内胆、碗篮、水路深度清洁";
            list.add(modeClean);
        } else {
            list.add(modeSmart);
            list.add(modePowerful);
            list.add(modeStandard);
            list.add(modeSoft);
            list.add(modeDaily);
            list.add(modeQuick);
            list.add(modeDisInfection);
            list.add(modeEnergy);
            list.add(modeHotpot);
            list.add(modeWarm);
            list.add(modeFruit);
            list.add(modeClean);
            list.add(modeDiy);
        }


        // Stages are assigned only after the model's list is chosen, so discarded candidates never
        // get them. Passing 0 as the add-on code makes no difference, because getRoutineList reads
        // only mainCode; smart, waterfall, the independent modes, glass, heavy-oil, bottle, toy
        // and large wash get an empty list.
        for (MainModeInfo info : list) {
            info.routine = getRoutineList(info.mainCode, 0, productKey);
        }
        return list;
    }

    /**
     * Returns the add-ons allowed under mainCode for productKey, in display order. All eleven
     * add-on objects are built fresh on each call, and the model branch then edits their text
     * before the switch picks which to return. An unmatched key or main code yields an empty list.
     */
    public static ArrayList<AttachMode> getAttachModeList(int mainCode, String productKey) {
        ArrayList<AttachMode> list = new ArrayList<>();
        //消毒
        AttachMode disinfection = new AttachMode(AttachMode.MODE_DISINFECTION, "消毒", "增加漂洗温度，除菌效果更好");
        //热风烘干
        AttachMode drying = new AttachMode(AttachMode.MODE_DRYING, "热风", "增加热风烘干，干燥效果更好");
        //UVC存储
        AttachMode uvc = new AttachMode(AttachMode.MODE_UVC, "UVC", "存储阶段，间歇性开启UVC深紫外线抑菌");
        //增加漂洗
        AttachMode rinsing = new AttachMode(AttachMode.MODE_RINSING, "漂洗", "增加1次漂洗，洗涤效果更好");
        //少量洗
        AttachMode smallwash = new AttachMode(AttachMode.MODE_SMALLWASH, "少量", "减少洗涤时间、降低洗涤温度，节约水电和洗涤时间");
        //加速
        AttachMode speedup = new AttachMode(AttachMode.MODE_SPEEDUP, "加速", "取消餐具烘干环节，减少运行时间");
        //超净
        AttachMode supper = new AttachMode(AttachMode.MODE_SUPER, "超净", "增加漂洗次数，达到更好的清洁效果");
        // These four add-ons are added only by the A6S, B8 and CV60 branches. Every other model
        // ignores them.
        AttachMode up = new AttachMode(AttachMode.MODE_UP, "上层洗", "上碗篮餐具独立洗，节能省时");
        AttachMode down = new AttachMode(AttachMode.MODE_DOWN, "下层洗", "下碗篮餐具独立洗，节能省时");
        // The name "增压强洗" is also used by the A6S and CV60 branches to build a "name：text"
        // description. B8 replaces both the name and the text instead.
        AttachMode pressure = new AttachMode(AttachMode.MODE_PRESSURIZED_FORCED_WASHING, "增压强洗", "增加洗涤泵喷淋力度，清洁顽固污垢");
        AttachMode enhanced_rinsing = new AttachMode(AttachMode.MODE_ENHANCED_RINSING, "增强漂洗", "增加漂洗次数，漂洗效果更好");

        // For V12A7, example: MODE_POWERFUL gets disinfection, drying, UVC, super-clean, rinsing,
        // small-load and speed-up, with codes 1, 2, 3, 4, 5, 6 and 7. MODE_QUICK gets only the
        // first four of the standard set: disinfection, drying, UVC and rinsing.
        if (Const.Vatti.Vcoo.ProductKey_V12A7.equals(productKey)) {
            switch (mainCode) {
                case MainModeInfo.MODE_SMART:
                    break;
                case MainModeInfo.MODE_DIY:
                    break;
                case MainModeInfo.MODE_POWERFUL:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(supper);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                case MainModeInfo.MODE_STANDARD:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                case MainModeInfo.MODE_SOFT:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                case MainModeInfo.MODE_DAILY:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                case MainModeInfo.MODE_QUICK:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    break;
                case MainModeInfo.MODE_HOTPOT:
                    break;
                case MainModeInfo.MODE_DISINFECTION:
                    break;
                case MainModeInfo.MODE_ENERGY:
                    break;
                case MainModeInfo.MODE_FV:
                    break;
                // The literal 13 has the same value as MainModeInfo.MODE_CLEAN (0xd), and 14 the
                // same as MODE_CLOD_WASH. Here case 14 gives the cold-wash mode a single rinsing
                // add-on.
                case 13:
                    break;
                case 14:
                    list.add(rinsing);
                    break;
                default:
                    break;
            }
        } else if (Const.Vatti.Vcoo.ProductKey_F12iD6.equals(productKey)) {
            //消毒
            disinfection.des = "增加漂洗温度，除菌效果更好";
            //热风烘干
            drying.des = "增加热风烘干，干燥效果更好";
            //增加漂洗
            rinsing.des = "增加1次漂洗，洗涤效果更好";
            //少量洗
            smallwash.des = "适用少量餐具清洗，节约水电和洗涤时间";
            // F12iD6 uses the V12A7 pattern without UVC, super-clean and speed-up. For example,
            // the standard wash returns add-on codes 1, 2, 5 and 6.
            switch (mainCode) {
                case MainModeInfo.MODE_SMART:
                    break;
                case MainModeInfo.MODE_DIY:
                    break;
                case MainModeInfo.MODE_POWERFUL:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(rinsing);
                    list.add(smallwash);
                    break;
                case MainModeInfo.MODE_STANDARD:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(rinsing);
                    list.add(smallwash);
                    break;
                case MainModeInfo.MODE_SOFT:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(rinsing);
                    list.add(smallwash);
                    break;
                case MainModeInfo.MODE_DAILY:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(rinsing);
                    list.add(smallwash);
                    break;
                case MainModeInfo.MODE_QUICK:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(rinsing);
                    break;
                case MainModeInfo.MODE_HOTPOT:
                    break;
                case MainModeInfo.MODE_DISINFECTION:
                    break;
                case MainModeInfo.MODE_ENERGY:
                    break;
                case MainModeInfo.MODE_FV:
                    break;
                case 13:
                    break;
                case 14:
                    list.add(rinsing);
                    break;
                default:
                    break;
            }
        } else if (Const.Vatti.Vcoo.ProductKey_V12A6.equals(productKey) || Const.Vatti.Vcoo.ProductKey_JWV12_A2.equals(productKey)) {
            //消毒
            disinfection.des = "增加漂洗温度，除菌效果更好";
            //热风烘干
            drying.des = "增加热风烘干，干燥效果更好";
            //UVC存储
            uvc.des = "存储阶段，间歇性开启UVC深紫外线抑菌";
            //增加漂洗
            rinsing.des = "增加1次漂洗，洗涤效果更好";
            //加速
            speedup.des = "取消餐具烘干环节，减少运行时间";
            //少量洗在此机型上作为下层洗
            smallwash.name = "下层";
            // The small-load add-on is reused as a lower-rack option for these keys. It is
            // renamed, and its code becomes MODE_DOWN (9).
            smallwash.des = "只清洗下碗篮餐具，节约水电和洗涤时间";
            // Because the code changes, the entry reports 9 instead of 6. For these keys
            // findMode(6, key) finds nothing, and findMode(9, key) returns this relabelled object.
            smallwash.attachCode = AttachMode.MODE_DOWN;

            // Example for these keys with MODE_STANDARD: the list has codes 1, 2, 3, 5, 9 and 7,
            // in that order.
            switch (mainCode) {
                case MainModeInfo.MODE_SMART:
                    break;
                case MainModeInfo.MODE_DIY:
                    break;
                case MainModeInfo.MODE_POWERFUL:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                case MainModeInfo.MODE_STANDARD:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                // Unlike V12A7 and B12B5, the soft mode gets no add-ons on these keys.
                case MainModeInfo.MODE_SOFT:
                    break;
                case MainModeInfo.MODE_DAILY:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                case MainModeInfo.MODE_QUICK:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    break;
                case MainModeInfo.MODE_HOTPOT:
                    break;
                case MainModeInfo.MODE_DISINFECTION:
                    break;
                case MainModeInfo.MODE_ENERGY:
                    break;
                case MainModeInfo.MODE_FV:
                    break;
                case 13:
                    break;
                case 14:
                    break;
                default:
                    break;
            }
        } else if (Const.Vatti.Vcoo.ProductKey_B12B5.equals(productKey)) {
            // This switch has no MODE_DIY case, so DIY falls to default and gets nothing. The
            // add-on text keeps the constructor defaults.
            switch (mainCode) {
                case MainModeInfo.MODE_SMART:
                    break;
                case MainModeInfo.MODE_POWERFUL:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(supper);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                case MainModeInfo.MODE_STANDARD:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                case MainModeInfo.MODE_SOFT:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                case MainModeInfo.MODE_DAILY:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    list.add(smallwash);
                    list.add(speedup);
                    break;
                case MainModeInfo.MODE_QUICK:
                    list.add(disinfection);
                    list.add(drying);
                    list.add(uvc);
                    list.add(rinsing);
                    break;
                case MainModeInfo.MODE_HOTPOT:
                    break;
                case MainModeInfo.MODE_DISINFECTION:
                    break;
                case MainModeInfo.MODE_ENERGY:
                    break;
                case MainModeInfo.MODE_FV:
                    break;
                case 13:
                    break;
                case 14:
                    break;
                default:
                    break;
            }
        } else if (Const.Vatti.Vcoo.ProductKey_A6S.equals(productKey)) {
            //消毒
            disinfection.name = "增强消毒";
            // The name and description are set before the switch. Every main code in this model
            // therefore sees the same wording, and since the objects are new each call, nothing
            // leaks to other keys.
            disinfection.des = "增强消毒：增加高温漂洗温度和漂洗时长，除菌效果更好";
            //增强漂洗
            enhanced_rinsing.name = "增强漂洗";
            enhanced_rinsing.des = "增强漂洗：增加漂洗次数，漂洗效果更好";
            //热风烘干
            drying.name = "热风烘干";
            drying.des = "热风烘干：洗涤完成后，采用热风烘干，干燥效果更好";
            //增压强洗
            pressure.des = pressure.name + "：" + pressure.des;
            //下层洗涤
            down.des = down.name + "：" + down.des;

            // On A6S only the powerful, daily and quick modes get add-ons: disinfection, pressure
            // boost, enhanced rinsing, drying and lower rack, with codes 1, 12, 13, 2 and 9.
            switch (mainCode) {
                case MainModeInfo.MODE_SMART:
                    break;
                case MainModeInfo.MODE_POWERFUL:
                    list.add(disinfection);
                    list.add(pressure);
                    list.add(enhanced_rinsing);
                    list.add(drying);
                    list.add(down);
                    break;
                case MainModeInfo.MODE_DIY:
                    break;
                case MainModeInfo.MODE_STANDARD:
                    break;
                case MainModeInfo.MODE_SOFT:
                    break;
                case MainModeInfo.MODE_DAILY:
                    list.add(disinfection);
                    list.add(pressure);
                    list.add(enhanced_rinsing);
                    list.add(drying);
                    list.add(down);
                    break;
                case MainModeInfo.MODE_QUICK:
                    list.add(disinfection);
                    list.add(pressure);
                    list.add(enhanced_rinsing);
                    list.add(drying);
                    list.add(down);
                    break;
                case MainModeInfo.MODE_HOTPOT:
                    break;
                case MainModeInfo.MODE_DISINFECTION:
                    break;
                case MainModeInfo.MODE_ENERGY:
                    break;
                case MainModeInfo.MODE_FV:
                    break;
                case 13:
                    break;
                case 14:
                    break;
                default:
                    break;
            }
        } else if (Const.Vatti.Vcoo.ProductKey_B8.equals(productKey)) {
            //消毒
            disinfection.name = "五星消毒";
            // B8 renames the disinfection add-on and spells out the pressure text in full. The up
            // and down descriptions get the "name：" prefix, for example "上层洗：上碗篮餐具独立洗，节能省时".
            disinfection.des = "五星消毒：增加高温漂洗温度和漂洗时长，除菌效果更好";
            //增强漂洗
            enhanced_rinsing.name = "增强漂洗";
            enhanced_rinsing.des = "增强漂洗：增加漂洗次数，漂洗效果更好";
            //热风烘干
            drying.name = "热风烘干";
            drying.des = "热风烘干：洗涤完成后，采用热风烘干，干燥效果更好";
            //增压强洗
            pressure.name = "变频增压";
            pressure.des = "变频增压：增加洗涤泵喷淋力度，清洁顽固污垢";
            //上层洗涤
            up.des = up.name + "：" + up.des;
            //下层洗涤
            down.des = down.name + "：" + down.des;

            // The three cases fall through to one shared body. Waterfall (18), daily and powerful
            // all return codes 12, 13, 9, 10, 1 and 2, in that order.
            switch (mainCode) {
                case MainModeInfo.MODE_POWERFUL:
                case MainModeInfo.MODE_WATERFALL_WASHING:
                case MainModeInfo.MODE_DAILY:
                    list.add(pressure);
                    list.add(enhanced_rinsing);
                    list.add(down);
                    list.add(up);
                    list.add(disinfection);
                    list.add(drying);
                    break;
                // The quick mode gets the same six add-ons in the same order as the group above.
                // B8 has no case for smart or fruit, so those reach default and get none.
                case MainModeInfo.MODE_QUICK:
                    list.add(pressure);
                    list.add(enhanced_rinsing);
                    list.add(down);
                    list.add(up);
                    list.add(disinfection);
                    list.add(drying);
                    break;
                case MainModeInfo.MODE_HOTPOT:
                    break;
                case MainModeInfo.MODE_DISINFECTION:
                    break;
                case MainModeInfo.MODE_ENERGY:
                    break;
                case 13:
                    break;
                case 14:
                    break;
                default:
                    break;
            }
        } else if (Const.Vatti.Vcoo.ProductKey_CV60.equals(productKey)) {
            //消毒
            disinfection.name = "增强消毒";
            disinfection.des = "增强消毒：增加高温漂洗温度和漂洗时长，除菌效果更好";
            //增强漂洗
            enhanced_rinsing.name = "增强漂洗";
            enhanced_rinsing.des = "增强漂洗：增加漂洗次数，漂洗效果更好";
            //热风烘干
            drying.name = "热风烘干";
            drying.des = "热风烘干：洗涤完成后，采用热风烘干，干燥效果更好";
            //加速
            speedup.name = "加速省时";
            // Speed-up is renamed for CV60. Its description is written in full with the name
            // prefix already included.
            speedup.des = "加速省时：缩短烘干时间，即洗即用（烘干时间段，烘干效果弱）";
            //UVC存储
            uvc.name = "UVC存储";
            uvc.des = "UVC存储：存储阶段，定期启动UVC深紫外抑菌";
            //增压强洗
            pressure.des = pressure.name + "：" + pressure.des;
            //下层洗涤
            down.name = "下层洗涤";
            // The prefix is built after the rename on the previous line, so the result is
            // "下层洗涤：下碗篮餐具独立洗，节能省时".
            down.des = down.name + "：" + down.des;
            // On CV60, powerful, standard, soft and daily share six add-ons: codes 1, 7, 13, 2, 9
            // and 3. Quick drops speed-up and UVC.
            switch (mainCode) {
                case MainModeInfo.MODE_POWERFUL:
                case MainModeInfo.MODE_STANDARD:
                case MainModeInfo.MODE_SOFT:
                case MainModeInfo.MODE_DAILY:
                    list.add(disinfection);
                    list.add(speedup);
                    list.add(enhanced_rinsing);
                    list.add(drying);
                    list.add(down);
                    list.add(uvc);
                    break;
                case MainModeInfo.MODE_QUICK:
                    list.add(disinfection);
                    list.add(enhanced_rinsing);
                    list.add(drying);
                    list.add(down);
                    break;
                // Fruit wash is the only CV60 mode outside the wash group that gets add-ons:
                // enhanced rinsing and lower rack.
                case MainModeInfo.MODE_FV:
                    list.add(enhanced_rinsing);
                    list.add(down);
                    break;
                case MainModeInfo.MODE_HOTPOT:
                    break;
                case MainModeInfo.MODE_DISINFECTION:
                    break;
                case MainModeInfo.MODE_ENERGY:
                    break;
                case 13:
                    break;
                case 14:
                    break;
                default:
                    break;
            }
        }

        // Each add-on's stage list is taken from its parent main code. Since getRoutineList
        // ignores the add-on code, every add-on's stages are the same as those of its main mode.
        for (AttachMode attachMode : list) {
            attachMode.routine = getRoutineList(mainCode, attachMode.attachCode, productKey);
        }
        return list;
    }

    /**
     * Returns a new list of stages chosen by mainCode alone; attachCode and productKey are not
     * read. The entries are the shared static Routine instances, so changing a field on one
     * changes it in every list.
     */
    public static ArrayList<Routine> getRoutineList(int mainCode, int attachCode, String productKey) {
        ArrayList<Routine> list = new ArrayList<>();
        switch (mainCode) {
            case MainModeInfo.MODE_POWERFUL:
                list.add(Routine.PREPARE);
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                list.add(Routine.DRY);
                break;
            case MainModeInfo.MODE_STANDARD:
                list.add(Routine.PREPARE);
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                list.add(Routine.DRY);
                break;
            case MainModeInfo.MODE_SOFT:
                list.add(Routine.PREPARE);
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                list.add(Routine.DRY);
                break;
            // Daily wash leaves out the pre-wash, giving codes 2, 3 and 4. Energy and self-clean
            // produce the same list.
            case MainModeInfo.MODE_DAILY:
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                list.add(Routine.DRY);
                break;
            case MainModeInfo.MODE_QUICK:
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                break;
            // Fruit wash has no drying stage. Quick and cold wash produce the same two-stage list,
            // with codes 2 and 3.
            case MainModeInfo.MODE_FV:
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                break;
            case MainModeInfo.MODE_ENERGY:
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                list.add(Routine.DRY);
                break;
            // Disinfection leaves out the rinse stage: pre-wash, main wash and dry.
            case MainModeInfo.MODE_DISINFECTION:
                list.add(Routine.PREPARE);
                list.add(Routine.MAIN);
                list.add(Routine.DRY);
                break;
            case MainModeInfo.MODE_HOTPOT:
                list.add(Routine.PREPARE);
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                list.add(Routine.DRY);
                break;
            // Warm-dish has only rinse and dry, with codes 3 and 4.
            case MainModeInfo.MODE_WARM:
                list.add(Routine.RINSE);
                list.add(Routine.DRY);
                break;
            case MainModeInfo.MODE_DIY:
                list.add(Routine.PREPARE);
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                list.add(Routine.DRY);
                break;
            case MainModeInfo.MODE_CLEAN:
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                list.add(Routine.DRY);
                break;
            case MainModeInfo.MODE_CLOD_WASH:
                list.add(Routine.MAIN);
                list.add(Routine.RINSE);
                break;
            // Unlisted codes return an empty list rather than null. This includes MODE_SMART,
            // waterfall, the independent drying and disinfection modes, and glass, heavy-oil,
            // bottle, toy and large wash.
            default:
                break;
        }
        return list;
    }

    /**
     * A main program entry with public, mutable fields. The mode code constants are declared as
     * bytes while mainCode is an int, and the values are not contiguous: 0x1 to 0xb, then 12 to
     * 27.
     */
    public static class MainModeInfo {
        /**
         * 智能洗
         */
        public static final byte MODE_SMART = 0x1;
        /**
         * 强力洗
         */
        public static final byte MODE_POWERFUL = 0x2;
        /**
         * 标准洗
         */
        public static final byte MODE_STANDARD = 0x3;
        /**
         * 轻柔洗
         */
        public static final byte MODE_SOFT = 0x4;
        /**
         * 日常洗
         */
        public static final byte MODE_DAILY = 0x5;
        /**
         * 快速洗
         */
        public static final byte MODE_QUICK = 0x6;

        /**
         * 果蔬洗
         */
        public static final byte MODE_FV = 0x7;


        /**
         * 节能洗
         */
        public static final byte MODE_ENERGY = 0x8;
        /**
         * 消毒洗
         */
        public static final byte MODE_DISINFECTION = 0x9;
        /**
         * 火锅洗
         */
        public static final byte MODE_HOTPOT = 0xa;
        /**
         * 暖碟洗
         */
        public static final byte MODE_WARM = 0xb;
        /**
         * 自清洁
         */
        public static final byte MODE_CLEAN = 0xd;
        /**
         * DIY洗
         */
        public final static byte MODE_DIY = 12;
        /**
         * 冷洗
         */
        public final static byte MODE_CLOD_WASH = 14;

        /**
         * 海鲜洗
         */
        public final static byte MODE_SEAFOOD_WASH = 15;
        /**
         * 干洗
         */
        public final static byte MODE_DRY_WASH = 16;
        /**
         * 瀑布洗
         */
        public final static byte MODE_WATERFALL_WASHING = 18;


        /**
         * 独立三风干燥
         */
        public final static byte MODE_INDEPENDENT_DRYING_WITH_THREE_FANS = 25;
        /**
         * 独立两风干燥
         */
        public final static byte MODE_INDEPENDENT_DRYING_WITH_TWO_FANS = 26;
        /**
         * 独立uvc干燥
         */
        public final static byte MODE_INDEPENDENT_UVC_DRYING = 24;
        /**
         * 独立消毒
         */
        public final static byte MODE_INDEPENDENT_DISINFECTION = 27;

        /**
         * 玻璃洗
         */
        public final static byte MODE_GLASS_WASHING = 20;

        /**
         * 重油洗
         */
        public final static byte MODE_HEAVY_OIL_WASHING = 21;

        /**
         * 奶瓶洗
         */
        public final static byte MODE_BOTTLE_WASHING = 17;

        /**
         * 玩具洗
         */
        public final static byte MODE_TOY_WASHING = 22;

        /**
         * 大件洗
         */
        public final static byte MODE_LARGE_WASHING = 23;

        /**
         * 蒸汽洗
         */
        public final static byte MODE_STEAM_WASHING = 19;


        /**
         * 模式类型
         */
        public int mainCode;
        /**
         * 模式名称
         */
        public String name;
        /**
         * 模式说明
         */
        public String desc;
        /**
         * 子模式
         */
        public ArrayList<AttachMode> attachMode;
        /**
         * 运行工序
         */
        public ArrayList<Routine> routine;
        /**
         * 是否为app模式
         */
        public boolean isAppMode;

        /**
         * 是否选择
         */
        public boolean isSelect;

        /**
         * routine stays null until getMainModeList assigns it, and isSelect stays at its default
         * false. The add-on list passed in is stored as the same object, not copied.
         */
        public MainModeInfo(int mainCode, String name, String desc, ArrayList<AttachMode> attachMode, boolean isAppMode) {
            this.mainCode = mainCode;
            this.name = name;
            this.desc = desc;
            this.attachMode = attachMode;
            this.isAppMode = isAppMode;
        }
    }

    /**
     * An optional add-on to a main mode. Its code, name and description may be rewritten per model
     * by getAttachModeList, and routine is null until that method fills it.
     */
    public static class AttachMode {

        /**
         * The cast is needed because 0xE0 (224) is outside the byte range. The stored value is
         * therefore -32, and it only matches an int code of -32.
         */
        public static final byte MODE_NIGHTWASH = (byte) 0xE0;

        /**
         * 消毒
         */
        public static final byte MODE_DISINFECTION = 0x01;
        /**
         * 烘干
         */
        public static final byte MODE_DRYING = 0x02;
        /**
         * UVC
         */
        public static final byte MODE_UVC = 3;
        /**
         * 超净
         */
        public static final byte MODE_SUPER = 4;
        /**
         * 多次漂洗
         */
        public static final byte MODE_RINSING = 5;
        /**
         * 少量
         */
        public static final byte MODE_SMALLWASH = 6;
        /**
         * 加快模式
         */
        public static final byte MODE_SPEEDUP = 7;
        //自选洗下层
        public static final byte MODE_DOWN = 9;
        //自选洗上层
        public static final byte MODE_UP = 10;
        /**
         * 增强洗涤
         */
        public static final byte MODE_PRESSURE = 6;

        /**
         * 增压变频强洗
         */
        public static final byte MODE_PRESSURIZED_FORCED_WASHING = 12;

        /**
         * 增强漂洗
         */
        public static final byte MODE_ENHANCED_RINSING = 13;

        /**
         * 模式类型
         */
        public int attachCode;
        /**
         * 模式名称
         */
        public String name;
        /**
         * 模式说明
         */
        public String des;
        /**
         * 是否选择
         */
        public boolean isSelect;
        /**
         * 运行工序
         */
        public ArrayList<Routine> routine;

        /**
         * Only sets code, name and description. isSelect defaults to false, and routine stays null
         * until getAttachModeList assigns it.
         */
        public AttachMode(int attachCode, String name, String des) {
            this.attachCode = attachCode;
            this.name = name;
            this.des = des;
        }

        /**
         * Builds the whole catalogue for productKey on each call, which runs getAttachModeList 22
         * times, and then scans every listed main mode's add-ons for the code.
         */
        public static AttachMode findMode(int code, String productKey) {
            ArrayList<MainModeInfo> list = DeviceV12A7Info.getMainModeList(productKey);
            AttachMode info = null;
            for (MainModeInfo mainModeInfo : list) {
                for (AttachMode attachModeInfo : mainModeInfo.attachMode) {
                    // The loop does not break, so the last match in list order wins. Example on
                    // V12A7 with code 5: rinsing appears under powerful, standard, soft, daily and
                    // quick, so quick's instance is returned, with stages main and rinse.
                    if (attachModeInfo.attachCode == code) {
                        info = attachModeInfo;
                    }
                }
            }
            // Returns null when no listed mode offers the code, which is always the case for
            // unmatched keys because their add-on lists are empty.
            return info;
        }
    }

    /**
     * A fixed set of wash stages with a private constructor, so only the six static instances
     * below exist, and they are shared by every stage list.
     */
    public static class Routine {
        /**
         * These byte codes match the routineCode values used by the instances below.
         */
        public static final byte ROUTINE_DRY_STORAGE = 0;
        public static final byte ROUTINE_PREPARE = 1;
        public static final byte ROUTINE_MAIN = 2;
        public static final byte ROUTINE_RINSE = 3;
        public static final byte ROUTINE_DRY = 4;

        /**
         * WASH and PREPARE both have routineCode 1, so the code alone cannot tell them apart.
         * getRoutineList only ever hands out PREPARE.
         */
        public static final Routine WASH = new Routine(1, "洗涤", "");
        public static final Routine PREPARE = new Routine(1, "预洗", "");
        public static final Routine MAIN = new Routine(2, "主洗", "");
        public static final Routine RINSE = new Routine(3, "漂洗", "");
        public static final Routine DRY = new Routine(4, "烘干", "");
        /**
         * DRY_STORAGE uses code 0, the same value as the attachCode argument getMainModeList
         * passes to getRoutineList. getRoutineList never adds this stage.
         */
        public static final Routine DRY_STORAGE = new Routine(0, "干态", "");
        /**
         * 工序码
         */
        public int routineCode;
        /**
         * 工序名
         */
        public String name;
        /**
         * 工序描述
         */
        public String des;

        /**
         * Being private, the constructor keeps the set closed to the static constants. Their
         * fields are public and mutable, and any change to them is seen by every stage list.
         */
        private Routine(int routineCode, String name, String des) {
            this.routineCode = routineCode;
            this.name = name;
            this.des = des;
        }
    }
}
