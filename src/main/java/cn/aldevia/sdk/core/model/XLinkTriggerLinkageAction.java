/*
 * Holds an ordered list of trigger ids for a linkage action and moves it to and from JSON as a
 * "trigger_ids" array next to the action type. Ids keep their order and duplicates, and a copy
 * never shares the list with its source.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONArray;
import cn.aldevia.sdk.common.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Action that runs other triggers of the gateway, given by their ids.
 */
public class XLinkTriggerLinkageAction extends AbsTriggerAction<XLinkTriggerLinkageAction> {
    private static final String JSON_TRIGGER_IDS = "trigger_ids";
    /**
     * Never null: every constructor and copy assigns a list, so the other methods use it without
     * checks.
     */
    private List<Integer> mTriggerIds = new ArrayList<>();

    public XLinkTriggerLinkageAction() {
    }

    public XLinkTriggerLinkageAction(int[] triggerIds) {
        // A null array gives an action with no ids.
        if (triggerIds != null) {
            for (int id : triggerIds) {
                mTriggerIds.add(id);
            }
        }
    }

    @Override
    public int getActionType() {
        return 3;
    }

    public XLinkTriggerLinkageAction addTriggerId(int triggerId) {
        mTriggerIds.add(triggerId);
        return this;
    }

    public int[] getTriggerIds() {
        // Unboxes into a fresh array, so changing the result does not change the action; e.g. ids
        // [4, 7] give {4, 7}.
        int[] ids = new int[mTriggerIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = mTriggerIds.get(i);
        }
        return ids;
    }

    @Override
    public void putJson(JsonBuilder builder) {
        builder.put("type", StringUtil.wrapEmptyString(getActionType()));
        JSONArray array = new JSONArray();
        for (Integer id : mTriggerIds) {
            array.put(id);
        }
        builder.put(JSON_TRIGGER_IDS, array);
    }

    @Override
    public XLinkTriggerLinkageAction generateInstance(JSONObject json) {
        XLinkTriggerLinkageAction action = new XLinkTriggerLinkageAction();
        if (json != null) {
            // When optJSONArray finds no array, the new action is returned with no ids.
            JSONArray ids = json.optJSONArray(JSON_TRIGGER_IDS);
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    action.mTriggerIds.add(ids.getInt(i));
                }
            }
        }
        return action;
    }

    @Override
    public void copy(XLinkTriggerLinkageAction target, XLinkTriggerLinkageAction source, boolean setNull) {
        // A new list, so later edits to either action don't reach the other; setNull has no effect
        // since the list is never null.
        target.mTriggerIds = new ArrayList<>(source.mTriggerIds);
    }

    @Override
    public boolean isFieldEquals(XLinkTriggerLinkageAction comparator) {
        return CommonUtil.isObjEquals(comparator.mTriggerIds, mTriggerIds);
    }

    @Override
    public int generateHashCode(int hash) {
        return hash + mTriggerIds.hashCode();
    }
}
