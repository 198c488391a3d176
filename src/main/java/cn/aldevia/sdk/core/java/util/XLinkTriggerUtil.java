/*
 * Converts gateway trigger rules between SDK model objects, JSON, and the TLV option frames the
 * gateway protocol carries. Packing goes from a model condition or action, through a type-code
 * switch, to a parse helper that builds the matching concrete frame. That frame is serialized with
 * ModelActionManager.packetModel2Bytes and re-read as a generic TLVFrameNewPacket. Unpacking runs
 * the other way: it reads the packet's packetType, serializes the packet again, parses the bytes
 * into the concrete frame class and builds the model from its fields. The trigger-level methods
 * wrap both packed lists, the enable flag, the name and the extend data into a TriggerFrame. All
 * members are static and keep no state, so calls need no particular order.
 */
package cn.aldevia.sdk.core.java.util;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONException;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.constant.GatewayConstant;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.model.gateway.PidDataPointFrame;
import cn.aldevia.sdk.core.java.model.gateway.TriggerCategoryAction;
import cn.aldevia.sdk.core.java.model.gateway.TriggerDataPointAction;
import cn.aldevia.sdk.core.java.model.gateway.TriggerDateCondition;
import cn.aldevia.sdk.core.java.model.gateway.TriggerDateRangeCondition;
import cn.aldevia.sdk.core.java.model.gateway.TriggerDelayCondition;
import cn.aldevia.sdk.core.java.model.gateway.TriggerDelayRangeCondition;
import cn.aldevia.sdk.core.java.model.gateway.TriggerDelayTriggerCondition;
import cn.aldevia.sdk.core.java.model.gateway.TriggerFrame;
import cn.aldevia.sdk.core.java.model.gateway.TriggerLinkageAction;
import cn.aldevia.sdk.core.java.model.gateway.TriggerLinkageCondition;
import cn.aldevia.sdk.core.java.model.gateway.TriggerRepeatCondition;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDateCondition;
import cn.aldevia.sdk.core.model.XLinkDateRangeCondition;
import cn.aldevia.sdk.core.model.XLinkDelayCondition;
import cn.aldevia.sdk.core.model.XLinkDelayRangeCondition;
import cn.aldevia.sdk.core.model.XLinkDelayTriggerCondition;
import cn.aldevia.sdk.core.model.XLinkLinkageCondition;
import cn.aldevia.sdk.core.model.XLinkModelHelper;
import cn.aldevia.sdk.core.model.XLinkRepeatCondition;
import cn.aldevia.sdk.core.model.XLinkTrigger;
import cn.aldevia.sdk.core.model.XLinkTriggerAction;
import cn.aldevia.sdk.core.model.XLinkTriggerCategoryAction;
import cn.aldevia.sdk.core.model.XLinkTriggerCondition;
import cn.aldevia.sdk.core.model.XLinkTriggerDataPointAction;
import cn.aldevia.sdk.core.model.XLinkTriggerLinkageAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Has no fields, so every method works only from its arguments and concurrent calls share nothing
 * here.
 */
public class XLinkTriggerUtil {

    /**
     * Packs each action into a generic TLV packet; the result keeps input order but drops null
     * entries and actions whose type code has no case.
     */
    private static List<TLVFrameNewPacket> actionsToOptionFrames(List<XLinkTriggerAction> actions) {
        List<TLVFrameNewPacket> rst = new ArrayList<>();
        // A null list yields an empty, mutable list rather than null.
        if (actions != null) {
            for (XLinkTriggerAction action : actions) {
                if (action == null) {
                    continue;
                }
                byte[] optionFrameBytes = null;
                // The type code is narrowed to byte before matching, so only its low 8 bits count:
                // 257 becomes 1 and is packed as a data point action.
                switch ((byte) action.getActionType()) {
                    case 1: {
                        // data point action
                        XLinkTriggerDataPointAction dataPointAction = (XLinkTriggerDataPointAction) action;
                        optionFrameBytes = ModelActionManager.packetModel2Bytes(parseDataPointAction(dataPointAction));
                        break;
                    }
                    case 2: {
                        // category action
                        XLinkTriggerCategoryAction categoryAction = (XLinkTriggerCategoryAction) action;
                        optionFrameBytes = ModelActionManager.packetModel2Bytes(parseCategoryAction(categoryAction));
                        break;
                    }
                    case 3: {
                        // trigger linkage action
                        XLinkTriggerLinkageAction linkageAction = (XLinkTriggerLinkageAction) action;
                        optionFrameBytes = ModelActionManager.packetModel2Bytes(parseLinkageAction(linkageAction));
                        break;
                    }
                }

                // Re-parsing the concrete frame's bytes as TLVFrameNewPacket gives the uniform
                // packet whose packetType the unpacking switches later read back as the condition
                // or action code.
                if (optionFrameBytes != null) {
                    TLVFrameNewPacket tlvFramePacket = ModelActionManager.parseBytes(TLVFrameNewPacket.class, optionFrameBytes);
                    rst.add(tlvFramePacket);
                }
            }
        }

        return rst;
    }

    /**
     * Packs each condition into a generic TLV packet in input order, skipping null entries and
     * unknown type codes; a null list yields an empty list.
     */
    private static List<TLVFrameNewPacket> conditionsToOptionFrames(List<XLinkTriggerCondition> conditions) {
        List<TLVFrameNewPacket> rst = new ArrayList<>();

        if (conditions != null) {
            for (XLinkTriggerCondition condition :
                    conditions) {
                if (condition == null) {
                    continue;
                }

                byte[] optionFrameBytes = null;

                // Codes 1 to 7 are delay, repeat, delay range, linkage, date, date range and delay
                // trigger. The same numbers are matched in optionFramesToConditions and
                // parseConditionJson, so changing one table means changing all three.
                switch ((byte) condition.getConditionType()) {
                    case 1:
                        // The delay is converted to seconds inside parseDelayCondition, so the
                        // packed value no longer carries the caller's TimeUnit.
                        optionFrameBytes = ModelActionManager.packetModel2Bytes(parseDelayCondition((XLinkDelayCondition) condition));
                        break;
                    case 2: {
                        XLinkRepeatCondition repeatCondition = (XLinkRepeatCondition) condition;
                        optionFrameBytes = ModelActionManager.packetModel2Bytes(parseRepeatCondition(repeatCondition));
                        break;
                    }
                    case 3:
                        optionFrameBytes = ModelActionManager.packetModel2Bytes(parseTimeRangeCondition((XLinkDelayRangeCondition) condition));
                        break;
                    case 4: {
                        // trigger linkage condition
                        XLinkLinkageCondition linkageCondition = (XLinkLinkageCondition) condition;
                        optionFrameBytes = ModelActionManager.packetModel2Bytes(parseLinkageCondition(linkageCondition));
                    }
                    // The break sits after the block but still ends case 4, so linkage conditions
                    // do not fall into the date case.
                    break;
                    case 5: {
                        // date condition (when)
                        XLinkDateCondition dateCondition = (XLinkDateCondition) condition;
                        optionFrameBytes = ModelActionManager.packetModel2Bytes(parseDateCondition(dateCondition));
                        break;
                    }
                    case 6: {
                        // date range (from ~ to)
                        XLinkDateRangeCondition dateRangeCondition = (XLinkDateRangeCondition) condition;
                        optionFrameBytes = ModelActionManager.packetModel2Bytes(parseDateRangeCondition(dateRangeCondition));
                        break;
                    }

                    case 7: {
                        XLinkDelayTriggerCondition delayCondition = (XLinkDelayTriggerCondition) condition;
                        optionFrameBytes = ModelActionManager.packetModel2Bytes(parseTriggerDelayTriggerCondition(delayCondition));
                        break;
                    }
                }

                // Codes with no case leave the bytes null, and such conditions are left out of the
                // result rather than reported.
                if (optionFrameBytes != null) {
                    TLVFrameNewPacket tlvFramePacket = ModelActionManager.parseBytes(TLVFrameNewPacket.class, optionFrameBytes);
                    rst.add(tlvFramePacket);
                }
            }
        }

        return rst;
    }

    /**
     * Turns one data point into its JSON form and keeps only the fields named in
     * GatewayConstant.DATAPOINT_KEEP_FIELDS. A null dp or a null filter result makes reportNull
     * throw.
     */
    @NotNull
    public static JSONObject convertDp2SimpleJsonObject(@NotNull XLinkDataPoint dp) {
        // Index 0 throws IllegalArgumentException with "Argument for @NotNull parameter 'dp' of
        // cn/aldevia/sdk/core/java/util/XLinkTriggerUtil.convertDp2SimpleJsonObject must not be
        // null".
        if (dp == null) {
            reportNull(0);
        }
        JSONObject dpObj = dp.toJsonObj();

        dpObj = CommonUtil.filterJsonObjectWithKeepFields(dpObj, GatewayConstant.DATAPOINT_KEEP_FIELDS, false);
        // Index 1 throws IllegalStateException with "@NotNull method
        // cn/aldevia/sdk/core/java/util/XLinkTriggerUtil.convertDp2SimpleJsonObject must not
        // return null", so callers never receive null.
        if (dpObj == null) {
            reportNull(1);
        }
        return dpObj;
    }

    /**
     * Rebuilds condition models from TLV packets in list order. A null list gives an empty list.
     * Frames whose type is unknown or whose bytes do not parse are dropped instead of failing the
     * call.
     */
    public static List<XLinkTriggerCondition> optionFramesToConditions(List<TLVFrameNewPacket> frames) {
        List<XLinkTriggerCondition> rst = new ArrayList<>();
        if(frames == null){
            return rst;
        }

        // Elements are not null-checked here, unlike the packing loops, so a null element throws
        // NullPointerException when packetType is read.
        for (TLVFrameNewPacket frame : frames) {
            XLinkTriggerCondition model = null;

            byte packetType = frame.packetType;
            // Codes match the packing table: delay 1, repeat 2, delay range 3, linkage 4, date 5,
            // date range 6 and delay trigger 7.
            switch ((packetType)) {
                case 1:
                    model = parseTriggerDelayCondition(frame);
                    break;
                case 3:
                    model = parseTriggerTimeRangeCondition(frame);
                    break;
                case 7:
                    model = parseTriggerDelayTriggerCondition(frame);
                    break;
                case 2:
                    model = parseTriggerRepeatCondition(frame);
                    break;
                case 5:
                    model = parseTriggerDateCondition(frame);
                    break;
                case 6:
                    model = parseTriggerDateRangeCondition(frame);
                    break;
                case 4:
                    model = parseTriggerLinkageCondition(frame);
                    break;
            }

            // A helper returns null when ModelActionManager cannot parse the bytes into the
            // expected frame class, and that frame is then skipped.
            if (model != null) {
                rst.add(model);
            }

        }
        return rst;

    }

    /**
     * Rebuilds action models from TLV packets: data point 1, category 2 and linkage 3. A null list
     * gives an empty list. Unknown types or frames that fail to parse are skipped, and a null
     * element throws when packetType is read.
     */
    public static List<XLinkTriggerAction> optionFramsToActions(List<TLVFrameNewPacket> frames) {
        List<XLinkTriggerAction> rst = new ArrayList<>();
        if(frames == null){
            return rst;
        }

        for (TLVFrameNewPacket frame : frames) {

            XLinkTriggerAction action = null;

            byte packetType = frame.packetType;
            switch (packetType) {
                case 1:
                    action = parseTriggerDataPointAction(frame);
                    break;
                case 3:
                    action = parseTriggerLinkageAction(frame);
                    break;
                case 2:
                    action = parseTriggerCategoryAction(frame);
                    break;
            }

            if (action != null) {
                rst.add(action);
            }
        }

        return rst;
    }

    //region option frames unpack

    public static List<TLVFrameNewPacket> packetActionFrames(List<XLinkTriggerAction> actions) {
        // A null list returns Collections.emptyList(), which is immutable, while a packing failure
        // returns null. Callers must therefore handle both an empty result and null.
        if(actions == null){
            return Collections.emptyList();
        }

        // Any exception thrown while packing, such as a ClassCastException from a mismatched type
        // code, is printed and turned into null. The partly built list is discarded.
        try {
            return actionsToOptionFrames(actions);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Behaves like packetActionFrames for conditions: null input gives an immutable empty list,
     * and any exception during packing is printed and gives null.
     */
    public static List<TLVFrameNewPacket> packetConditionFrames(List<XLinkTriggerCondition> conditions) {
        if(conditions == null){
            return Collections.emptyList();
        }
        try {
            List<TLVFrameNewPacket> tlvFramePackets = conditionsToOptionFrames(conditions);
            return tlvFramePackets;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds an action model from a JSON object according to its "type" field, 1 to 3 as in
     * packing. Non-object input and unknown types give null.
     */
    @SuppressWarnings("unchecked")
    public static XLinkTriggerAction parseActionJson(Object json) {
        // isInstance is false for null as well as for any non-JSONObject value, so both return
        // null.
        if (!JSONObject.class.isInstance(json)) {
            return null;
        }

        JSONObject jsonObject = (JSONObject) json;

        // Unlike parseConditionJson, this method has no exception handling, so anything thrown by
        // getInt or the model helper reaches the caller.
        int actionType = jsonObject.getInt("type");

        XLinkTriggerAction action = null;
        switch (actionType) {
            case 1: {
                // The object is turned back into a JSON string because XLinkModelHelper builds
                // models from text rather than from a JSONObject.
                action = XLinkModelHelper.createModelFromJsonNullDefault(XLinkTriggerDataPointAction.class, json.toString());
                break;
            }
            case 2: {
                action = XLinkModelHelper.createModelFromJsonNullDefault(XLinkTriggerCategoryAction.class, json.toString());
                break;
            }
            case 3: {
                action = XLinkModelHelper.createModelFromJsonNullDefault(XLinkTriggerLinkageAction.class, json.toString());
                break;
            }
        }
        return action;
    }

    /**
     * Builds a condition model from a JSON object by its "type" code, 1 to 7 as in packing.
     * Non-object input, unknown types and the exceptions caught below all give null.
     */
    @SuppressWarnings("unchecked")
    public static XLinkTriggerCondition parseConditionJson(Object json) {
        if (!JSONObject.class.isInstance(json)) {
            return null;
        }

        try {
            JSONObject jsonObject = (JSONObject) json;

            int conditionType = jsonObject.getInt("type");

            XLinkTriggerCondition condition = null;
            // Case 1 assigns and breaks while the other cases return at once; both paths hand back
            // the helper's result unchanged.
            switch (conditionType) {
                case 1:
                    condition = XLinkModelHelper.createModelFromJsonNullDefault(XLinkDelayCondition.class, json.toString());
                    break;
                case 2:
                    return XLinkModelHelper.createModelFromJsonNullDefault(XLinkRepeatCondition.class, json.toString());
                case 3:
                    return XLinkModelHelper.createModelFromJsonNullDefault(XLinkDelayRangeCondition.class, json.toString());
                case 4:
                    return XLinkModelHelper.createModelFromJsonNullDefault(XLinkLinkageCondition.class, json.toString());
                case 5:
                    return XLinkModelHelper.createModelFromJsonNullDefault(XLinkDateCondition.class, json.toString());
                case 6:
                    return XLinkModelHelper.createModelFromJsonNullDefault(XLinkDateRangeCondition.class, json.toString());
                case 7:
                    return XLinkModelHelper.createModelFromJsonNullDefault(XLinkDelayTriggerCondition.class, json.toString());
            }

            return condition;
        } catch (IllegalArgumentException | JSONException | ClassCastException e) {
            // IllegalArgumentException, JSONException and ClassCastException all become null. Any
            // other exception type still propagates.
            return null;
        }
    }

    //endregion

    //region action and condition packet

    @NotNull
    private static TriggerCategoryAction parseCategoryAction(@NotNull XLinkTriggerCategoryAction action) {
        // Index 21 throws IllegalArgumentException naming parameter 'action' of
        // parseCategoryAction.
        if (action == null) {
            reportNull(21);
        }
        // When the action has no target map, the frame list stays null instead of empty, and that
        // null is passed to setPidDataPointFrames.
        List<PidDataPointFrame> dataPointAndPids = null;
        Map<String, List<XLinkDataPoint>> targetDataPoints = action.getTargetDataPoints();
        if (targetDataPoints != null) {
            dataPointAndPids = new ArrayList<>();
            // Each product id key becomes one PidDataPointFrame that holds the id's bytes and its
            // data points packed into a single payload. The frame order follows the map's key
            // iteration order.
            Iterator<String> iterator = targetDataPoints.keySet().iterator();
            while (iterator.hasNext()) {
                String pid = iterator.next();
                List<XLinkDataPoint> dataPoints = targetDataPoints.get(pid);

                byte[] dpsPayload = XLinkDataPoint.packetDataPoints(dataPoints);

                PidDataPointFrame pidDataPoint = new PidDataPointFrame()
                        .setPid(pid.getBytes())
                        .setDataPointPayload(dpsPayload);

                dataPointAndPids.add(pidDataPoint);
            }

        }
        TriggerCategoryAction frame = new TriggerCategoryAction()
                .setCategoryId(action.getCategoryId())
                .setPidDataPointFrames(dataPointAndPids)
                .setActionType((byte) action.getActionType())
                ;

        // Index 22 throws IllegalStateException with "@NotNull method
        // cn/aldevia/sdk/core/java/util/XLinkTriggerUtil.parseCategoryAction must not return
        // null".
        if (frame == null) {
            reportNull(22);
        }
        return frame;
    }

    /**
     * Builds the frame for a single-device action: a DeviceIdentifier made from the device MAC and
     * pid, plus the action's data points packed into one payload.
     */
    @NotNull
    private static TriggerDataPointAction parseDataPointAction(@NotNull XLinkTriggerDataPointAction action) {
        if (action == null) {
            reportNull(19);
        }
        byte[] dpsPayload = XLinkDataPoint.packetDataPoints(action.getDataPoints());
        // The MAC hex string is decoded to raw bytes. parseTriggerDataPointAction reverses this
        // with bytesToHex, so a MAC comes back in whatever hex form that method produces.
        TriggerDataPointAction frame = new TriggerDataPointAction()
                .setDeviceIdFrame(new DeviceIdentifier().setMac(ByteUtil.hexToBytes(action.getDeviceMac())).setPid(action.getDevicePid().getBytes()))
                .setPayload(dpsPayload)
                .setActionType((byte) action.getActionType());
        if (frame == null) {
            reportNull(20);
        }
        return frame;
    }

    /**
     * Builds the frame that carries the ids of the triggers this action links to, together with
     * the action type code.
     */
    @NotNull
    private static TriggerLinkageAction parseLinkageAction(@NotNull XLinkTriggerLinkageAction action) {
        if (action == null) {
            reportNull(23);
        }
        TriggerLinkageAction frame = new TriggerLinkageAction()
                .setIdArray(action.getTriggerIds())
                .setActionType((byte) action.getActionType())
                ;

        if (frame == null) {
            reportNull(24);
        }
        return frame;
    }

    /**
     * Builds the date condition frame from the condition's when value, cast to int, and its type
     * code.
     */
    @NotNull
    private static TriggerDateCondition parseDateCondition(@NotNull XLinkDateCondition condition) {
        if (condition == null) {
            reportNull(2);
        }
        TriggerDateCondition conditionOptionFrame = new TriggerDateCondition();
        conditionOptionFrame.setWhen((int) condition.getWhen()).setConditionType((byte) condition.getConditionType());
        return conditionOptionFrame;
    }

    /**
     * Builds a linkage condition frame that holds the watched device's MAC and pid, the compare
     * method, and the left and right values packed into one payload.
     */
    @NotNull
    private static TriggerLinkageCondition parseLinkageCondition(@NotNull XLinkLinkageCondition condition) {
        if (condition == null) {
            reportNull(4);
        }
        // Left is packed before right. parseTriggerLinkageCondition relies on this order, reading
        // the first parsed data point as left and the second as right.
        List<XLinkDataPoint> conditionDps = CommonUtil.toList(condition.getLeftValue(), condition.getRightValue());
        byte[] dpsPayload = XLinkDataPoint.packetDataPoints(conditionDps);
        TriggerLinkageCondition conditionOptionFrame = new TriggerLinkageCondition()
                .setCompareMethod(condition.getCompareMethod())
                .setDeviceIdFrame(new DeviceIdentifier().setMac(ByteUtil.hexToBytes(condition.getDeviceMac())).setPid(condition.getDevicePid().getBytes()))
                .setPayload(dpsPayload)
                .setConditionType((byte) condition.getConditionType());

        if (conditionOptionFrame == null) {
            reportNull(5);
        }
        return conditionOptionFrame;
    }

    /**
     * Converts both range bounds to seconds before packing, so the frame always holds seconds
     * whatever unit the model used.
     */
    @NotNull
    private static TriggerDelayRangeCondition parseTimeRangeCondition(@NotNull XLinkDelayRangeCondition condition) {
        if (condition == null) {
            reportNull(6);
        }
        // For example, from = 2 and to = 5 with TimeUnit.MINUTES pack as 120 and 300. toSeconds
        // truncates, so 1500 milliseconds packs as 1.
        long from = condition.getTimeUnit().toSeconds(condition.getFrom());
        long to = condition.getTimeUnit().toSeconds(condition.getTo());
        TriggerDelayRangeCondition frame = new TriggerDelayRangeCondition()
                .setFrom((int) from)
                .setTo((int) to)
                .setConditionType((byte) condition.getConditionType());
        if (frame == null) {
            reportNull(7);
        }
        return frame;
    }

    /**
     * Builds the repeat frame. The repeat type is narrowed to byte, and the repeat value and type
     * code are copied as given.
     */
    @NotNull
    private static TriggerRepeatCondition parseRepeatCondition(@NotNull XLinkRepeatCondition condition) {

        if (condition == null) {
            reportNull(8);
        }
        TriggerRepeatCondition conditionOptionFrame = new TriggerRepeatCondition();
        conditionOptionFrame.setRepeatType((byte) condition.getRepeatType()).setRepeatValue(condition.getRepeatValue())
                .setConditionType((byte) condition.getConditionType());
        if (conditionOptionFrame == null) {
            reportNull(9);
        }
        return conditionOptionFrame;
    }

    /**
     * Converts the delay to whole seconds and stores it as int. For example, 3 with
     * TimeUnit.MINUTES packs as 180. Values past the int range wrap when cast.
     */
    @NotNull
    private static TriggerDelayCondition parseDelayCondition(@NotNull XLinkDelayCondition condition) {
        if (condition == null) {
            reportNull(10);
        }
        long delay = condition.getTimeUnit().toSeconds(condition.getDelay());
        TriggerDelayCondition frame = new TriggerDelayCondition()
                .setDelay((int) delay)
                .setConditionType((byte) condition.getConditionType());
        if (frame == null) {
            reportNull(11);
        }
        return frame;
    }

    /**
     * Copies from and to unchanged, with no unit conversion, unlike the delay range condition.
     */
    @NotNull
    private static TriggerDateRangeCondition parseDateRangeCondition(@NotNull XLinkDateRangeCondition condition) {
        if (condition == null) {
            reportNull(12);
        }
        TriggerDateRangeCondition conditionOptionFrame = new TriggerDateRangeCondition()
                .setFrom(condition.getFrom())
                .setTo(condition.getTo())
                .setConditionType((byte) condition.getConditionType());
        if (conditionOptionFrame == null) {
            reportNull(13);
        }
        return conditionOptionFrame;
    }

    /**
     * Copies the delay without unit conversion, unlike type 1, and adds the last trigger time so
     * the packed frame keeps both.
     */
    @NotNull
    private static TriggerDelayTriggerCondition parseTriggerDelayTriggerCondition(@NotNull XLinkDelayTriggerCondition condition) {
        if (condition == null) {
            reportNull(14);
        }
        TriggerDelayTriggerCondition conditionOptionFrame = new TriggerDelayTriggerCondition()
                .setDelay(condition.getDelay())
                .setLastTriggerTime(condition.getLastTriggerTime())
                .setConditionType((byte) condition.getConditionType());
        if (conditionOptionFrame == null) {
            reportNull(15);
        }
        return conditionOptionFrame;
    }

    //endregion

    //region option frame parse

    @Nullable
    private static XLinkTriggerCategoryAction parseTriggerCategoryAction(@NotNull TLVFrameNewPacket frame) {
        // Index 27 throws IllegalArgumentException; the message names the parameter 'optionFrame'
        // of parseTriggerCategoryAction.
        if (frame == null) {
            reportNull(27);
        }
        // The generic packet is serialized again so its bytes can be parsed as the concrete
        // TriggerCategoryAction layout. Every unpacking helper uses this two-step path.
        byte[] bytes = ModelActionManager.packetModel2Bytes(frame);
        TriggerCategoryAction triggerCategoryAction = ModelActionManager.parseBytes(TriggerCategoryAction.class, bytes);
        if (triggerCategoryAction == null) {
            return null;
        }
        XLinkTriggerCategoryAction categoryAction = new XLinkTriggerCategoryAction(triggerCategoryAction.categoryId);
        for (PidDataPointFrame pidDataPoint : triggerCategoryAction.pidDataPointFrames) {
            // Each pid's bytes become a string, with an empty default, and its payload is parsed
            // from offset 0. Every list is then added under that pid, so the target map is
            // rebuilt.
            categoryAction.addTarget(StringUtil.getStringEmptyDefault(pidDataPoint.pid), XLinkDataPoint.parseDataPoints(pidDataPoint.dataPointPayload, 0));
        }
        return categoryAction;
    }

    /**
     * Unpacks a data point action: the MAC bytes become hex and the pid bytes become a string,
     * with an empty default. The payload is parsed back into data points from offset 0. Returns
     * null if the frame does not parse.
     */
    @Nullable
    private static XLinkTriggerDataPointAction parseTriggerDataPointAction(@NotNull TLVFrameNewPacket frame) {

        if (frame == null) {
            reportNull(28);
        }
        byte[] bytes = ModelActionManager.packetModel2Bytes(frame);

        TriggerDataPointAction action = ModelActionManager.parseBytes(TriggerDataPointAction.class, bytes);

        if (action == null) {
            return null;
        }

        List<XLinkDataPoint> datapoints = XLinkDataPoint.parseDataPoints(action.payload, 0);

        XLinkTriggerDataPointAction dataPointAction = new XLinkTriggerDataPointAction(ByteUtil.bytesToHex(action.deviceIdFrame.mac), StringUtil.getStringEmptyDefault(action.deviceIdFrame.pid), datapoints);
        return dataPointAction;
    }

    /**
     * Unpacks a linkage action into its list of trigger ids. Returns null if the bytes do not
     * parse as TriggerLinkageAction.
     */
    @Nullable
    private static XLinkTriggerLinkageAction parseTriggerLinkageAction(@NotNull TLVFrameNewPacket frame) {

        if (frame == null) {
            reportNull(26);
        }
        byte[] bytes = ModelActionManager.packetModel2Bytes(frame);

        TriggerLinkageAction action = ModelActionManager.parseBytes(TriggerLinkageAction.class, bytes);
        // Returns null when parsing fails, and optionFramsToActions then drops this frame.
        XLinkTriggerLinkageAction linkageAction = action == null ? null : new XLinkTriggerLinkageAction(action.idArray);

        return linkageAction;
    }

    /**
     * Unpacks a date condition from its when field. Returns null if parsing fails.
     */
    @Nullable
    private static XLinkTriggerCondition parseTriggerDateCondition(TLVFrameNewPacket frame) {

        byte[] bytes = ModelActionManager.packetModel2Bytes(frame);

        TriggerDateCondition dateCon = ModelActionManager.parseBytes(TriggerDateCondition.class, bytes);
        XLinkDateCondition condition = dateCon == null ? null : new XLinkDateCondition(dateCon.when);

        return condition;
    }

    /**
     * Unpacks a date range with from and to copied as stored. Returns null if parsing fails.
     */
    @Nullable
    private static XLinkTriggerCondition parseTriggerDateRangeCondition(TLVFrameNewPacket frame) {
        byte[] bytes = ModelActionManager.packetModel2Bytes(frame);

        TriggerDateRangeCondition dateCon = ModelActionManager.parseBytes(TriggerDateRangeCondition.class, bytes);

        XLinkDateRangeCondition condition = dateCon == null ? null : new XLinkDateRangeCondition(dateCon.from, dateCon.to);
        return condition;
    }

    /**
     * The packed delay is always in seconds, so the rebuilt model uses TimeUnit.SECONDS. A model
     * packed as 3 minutes comes back as 180 seconds.
     */
    @Nullable
    private static XLinkTriggerCondition parseTriggerDelayCondition(TLVFrameNewPacket frame) {
        byte[] bytes = ModelActionManager.packetModel2Bytes(frame);

        TriggerDelayCondition delayCon = ModelActionManager.parseBytes(TriggerDelayCondition.class, bytes);
        XLinkDelayCondition condition = delayCon == null ? null : new XLinkDelayCondition(delayCon.delay, TimeUnit.SECONDS);

        return condition;
    }

    /**
     * The constructor takes the repeat value before the repeat type, which is the reverse of the
     * order the setters use when packing.
     */
    @Nullable
    private static XLinkTriggerCondition parseTriggerRepeatCondition(TLVFrameNewPacket frame) {

        byte[] bytes = ModelActionManager.packetModel2Bytes(frame);

        TriggerRepeatCondition repeatCon = ModelActionManager.parseBytes(TriggerRepeatCondition.class, bytes);
        XLinkRepeatCondition condition = repeatCon == null ? null : new XLinkRepeatCondition(repeatCon.repeatValue, repeatCon.repeatType);

        return condition;
    }

    /**
     * Like the delay condition, range bounds are rebuilt in seconds, so 2 to 5 minutes comes back
     * as 120 to 300 seconds.
     */
    @Nullable
    private static XLinkTriggerCondition parseTriggerTimeRangeCondition(TLVFrameNewPacket frame) {

        byte[] bytes = ModelActionManager.packetModel2Bytes(frame);

        TriggerDelayRangeCondition timeRangeCon = ModelActionManager.parseBytes(TriggerDelayRangeCondition.class, bytes);
        XLinkDelayRangeCondition condition = timeRangeCon == null ? null : new XLinkDelayRangeCondition(timeRangeCon.from, timeRangeCon.to,TimeUnit.SECONDS);

        return condition;
    }

    /**
     * Unpacks a linkage condition. The MAC bytes become hex, and the pid bytes become a string
     * with an empty default.
     */
    @Nullable
    private static XLinkTriggerCondition parseTriggerLinkageCondition(TLVFrameNewPacket frame) {
        byte[] bytes = ModelActionManager.packetModel2Bytes(frame);

        TriggerLinkageCondition linkageCon = ModelActionManager.parseBytes(TriggerLinkageCondition.class, bytes);
        if (linkageCon == null) {
            return null;
        }
        XLinkLinkageCondition linkageConditionModel = new XLinkLinkageCondition(ByteUtil.bytesToHex(linkageCon.deviceIdFrame.mac), StringUtil.getStringEmptyDefault(linkageCon.deviceIdFrame.pid));
        linkageConditionModel.setCompareMethod(linkageCon.compareMethod);
        // Payload data points are read in packing order. With none, left and right stay unset;
        // with one, only left is set; any after the second are ignored.
        List<XLinkDataPoint> datapoints = XLinkDataPoint.parseDataPoints(linkageCon.payload, 0);
        if (datapoints.size() > 0) {
            linkageConditionModel.setLeftValue(datapoints.get(0));
            if (datapoints.size() > 1) {
                linkageConditionModel.setRightValue(datapoints.get(1));
            }
        }
        return linkageConditionModel;
    }

    /**
     * Unpacks the delay-trigger condition. The delay goes into the constructor and the last
     * trigger time is set afterwards, so both values survive the round trip.
     */
    @Nullable
    private static XLinkTriggerCondition parseTriggerDelayTriggerCondition(TLVFrameNewPacket frame) {
        byte[] bytes = ModelActionManager.packetModel2Bytes(frame);

        TriggerDelayTriggerCondition delayTriggerCon = ModelActionManager.parseBytes(TriggerDelayTriggerCondition.class, bytes);
        if (delayTriggerCon == null) {
            return null;
        }
        XLinkDelayTriggerCondition linkageCondition = new XLinkDelayTriggerCondition(delayTriggerCon.delay);
        linkageCondition.setLastTriggerTime(delayTriggerCon.lastTriggerTime);

        return linkageCondition;
    }

    //endregion

    //region option frame pack bytes

    public static TriggerFrame triggerToTriggerEditFrame(XLinkTrigger trigger) {
        // Builds the frame used to edit an existing trigger. It is the same as
        // triggerToTriggerFrame except that it also carries the trigger id. A null trigger gives
        // null.
        if (trigger == null) {
            return null;
        }
        try {
            List<TLVFrameNewPacket> optionFrameConditions = conditionsToOptionFrames(trigger.getConditions());
            List<TLVFrameNewPacket> optionFrameActions = actionsToOptionFrames(trigger.getActions());
            // The enable flag becomes byte 1 or 0. The name is converted to bytes with
            // StringUtil.getBytes, and the extend data is passed through as is.
            TriggerFrame triggerFrame = new TriggerFrame()
                    .setTriggerId(trigger.getId())
                    .setActions(optionFrameActions)
                    .setConditions(optionFrameConditions)
                    .setEnable((byte) (trigger.isEnable() ? 1 : 0))
                    .setExtendData(trigger.getExtendData()).setName(StringUtil.getBytes(trigger.getName()));
            return triggerFrame;
        } catch (Exception e) {
            // Any exception, such as a ClassCastException from a mismatched type code, becomes
            // null without being logged, unlike packetActionFrames.
            return null;
        }
    }

    /**
     * Builds a trigger frame without a trigger id, from the same packed conditions, actions,
     * enable flag, name and extend data as the edit variant. A null trigger or any exception gives
     * null.
     */
    public static TriggerFrame triggerToTriggerFrame(XLinkTrigger trigger) {
        if (trigger == null) {
            return null;
        }
        try {
            List<TLVFrameNewPacket> optionFrameConditions = conditionsToOptionFrames(trigger.getConditions());
            List<TLVFrameNewPacket> optionFrameActions = actionsToOptionFrames(trigger.getActions());
            TriggerFrame triggerFrame = new TriggerFrame()
                    .setActions(optionFrameActions)
                    .setConditions(optionFrameConditions)
                    .setEnable((byte) (trigger.isEnable() ? 1 : 0))
                    .setExtendData(trigger.getExtendData()).setName(StringUtil.getBytes(trigger.getName()));
            return triggerFrame;
        } catch (Exception e) {
            return null;
        }
    }
    //endregion

    // Throws for a null @NotNull argument (IllegalArgumentException) or a null @NotNull return value
    // (IllegalStateException); the index identifies the parameter or method that was checked.
    private static void reportNull(int index) {
        RuntimeException runtimeException;
        String format;
        // Return-value indexes get the two-placeholder message. Every other index, including
        // values not listed, gets the three-placeholder parameter message.
        switch (index) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 22:
            case 24:
            case 25:
                format = "@NotNull method %s.%s must not return null";
                break;
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 19:
            case 21:
            case 23:
            case 26:
            case 27:
            case 28:
            default:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }

        // The argument count must match the placeholders in the chosen format: 2 for return checks
        // and 3 for parameter checks.
        int size = 2;
        switch (index) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 22:
            case 24:
            case 25:
                size = 2;
                break;
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 19:
            case 21:
            case 23:
            case 26:
            case 27:
            case 28:
            default:
                size = 3;
        }

        Object[] args = new Object[size];
        // For return checks the first argument is the class path. For parameter checks it is the
        // parameter name, and any unlisted index falls back to 'dp'.
        switch (index) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 22:
            case 24:
            case 25:
                args[0] = "cn/aldevia/sdk/core/java/util/XLinkTriggerUtil";
                break;
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
                args[0] = "condition";
                break;
            case 19:
            case 21:
            case 23:
                args[0] = "action";
                break;
            case 26:
            case 27:
            case 28:
                args[0] = "optionFrame";
                break;
            default:
                args[0] = "dp";
        }

        // For return checks the second argument is the method name. For parameter checks it is the
        // class path, so the message reads "... of class.method must not be null".
        switch (index) {
            case 1:
                args[1] = "convertDp2SimpleJsonObject";
                break;
            case 3:
                args[1] = "parseDateCondition";
                break;
            case 5:
                args[1] = "parseLinkageCondition";
                break;
            case 7:
                args[1] = "parseTimeRangeCondition";
                break;
            case 9:
                args[1] = "parseRepeatCondition";
                break;
            case 11:
                args[1] = "parseDelayCondition";
                break;
            case 13:
                args[1] = "parseDateRangeCondition";
                break;
            case 15:
                args[1] = "parseTriggerDelayTriggerCondition";
                break;
            case 16:
                args[1] = "conditionsToOptionFrames";
                break;
            case 17:
                args[1] = "optionFramesToConditions";
                break;
            case 18:
                args[1] = "actionsToOptionFrames";
                break;
            case 20:
                args[1] = "parseDataPointAction";
                break;
            case 22:
                args[1] = "parseCategoryAction";
                break;
            case 24:
                args[1] = "parseLinkageAction";
                break;
            case 25:
                args[1] = "optionFramsToActions";
                break;
            default:
                args[1] = "cn/aldevia/sdk/core/java/util/XLinkTriggerUtil";
        }

        switch (index) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 22:
            case 24:
            case 25:
                // Return checks stop here because their array has only two slots; writing args[2]
                // would throw ArrayIndexOutOfBoundsException.
                break;
            case 2:
                args[2] = "parseDateCondition";
                break;
            case 4:
                args[2] = "parseLinkageCondition";
                break;
            case 6:
                args[2] = "parseTimeRangeCondition";
                break;
            case 8:
                args[2] = "parseRepeatCondition";
                break;
            case 10:
                args[2] = "parseDelayCondition";
                break;
            case 12:
                args[2] = "parseDateRangeCondition";
                break;
            case 14:
                args[2] = "parseTriggerDelayTriggerCondition";
                break;
            case 19:
                args[2] = "parseDataPointAction";
                break;
            case 21:
                args[2] = "parseCategoryAction";
                break;
            case 23:
                args[2] = "parseLinkageAction";
                break;
            case 26:
                args[2] = "parseTriggerLinkageAction";
                break;
            case 27:
                args[2] = "parseTriggerCategoryAction";
                break;
            case 28:
                args[2] = "parseTriggerDataPointAction";
                break;
            default:
                args[2] = "convertDp2SimpleJsonObject";
        }

        String message = String.format(format, args);
        // The split matches the message: a null parameter is the caller's error
        // (IllegalArgumentException), and a null result breaks this method's own promise
        // (IllegalStateException).
        switch (index) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 22:
            case 24:
            case 25:
                runtimeException = new IllegalStateException(message);
                break;
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 19:
            case 21:
            case 23:
            case 26:
            case 27:
            case 28:
            default:
                runtimeException = new IllegalArgumentException(message);
        }

        throw runtimeException;
    }
}
