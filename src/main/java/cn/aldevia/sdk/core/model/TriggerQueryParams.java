/*
 * Builds the trigger filter for a gateway query by writing straight into one GatewayQueryParams
 * object held by reference, so every add, clear and flag change shows in that object and in what
 * asGatewayQueryParams returns. init runs first and replaces any null id, name, action-type or
 * condition-type set with an empty HashSet, which the add and clear methods depend on. The four
 * filter sets are edited in place. Matching options are packed into triggerFlag: bit 0 picks OR or
 * AND for action types, bit 1 does the same for condition types, bit 2 turns the enabled-state
 * filter on, and bit 3 holds the wanted state.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;
import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class TriggerQueryParams {
    /**
     * This is the caller's object itself, not a copy, and it has package access, so classes in
     * this package can read it directly.
     */
    GatewayQueryParams params;

    public TriggerQueryParams(@NotNull GatewayQueryParams params) {
        init(params);
    }

    public TriggerQueryParams addQueryActionType(int type) {
        this.params.actionTypes.add(type);
        return this;
    }

    public TriggerQueryParams addQueryConditionType(int type) {
        this.params.conditionTypes.add(type);
        return this;
    }

    public TriggerQueryParams addQueryId(int id) {
        this.params.triggerIds.add(id);
        return this;
    }

    public TriggerQueryParams addQueryName(@NotNull String name) {
        this.params.triggerNames.add(name);
        return this;
    }

    public GatewayQueryParams asGatewayQueryParams() {
        return this.params;
    }

    /**
     * Clears only bit 2, so the enabled-state filter is off while bit 3 keeps its last value; a
     * later setQueryEnabled rewrites both bits.
     */
    public TriggerQueryParams cancelQueryEnabled() {
        this.params.triggerFlag = ByteUtil.setBit(this.params.triggerFlag, 2, false);
        return this;
    }

    public TriggerQueryParams clearQueryActionTypes() {
        this.params.actionTypes.clear();
        return this;
    }

    public TriggerQueryParams clearQueryConditionTypes() {
        this.params.conditionTypes.clear();
        return this;
    }

    public TriggerQueryParams clearQueryIds() {
        this.params.triggerIds.clear();
        return this;
    }

    public TriggerQueryParams clearQueryNames() {
        this.params.triggerNames.clear();
        return this;
    }

    /**
     * Returns the live set, so changes made through it alter the query.
     */
    @NotNull
    public Set<Integer> getTriggerActionTypes() {
        Set<Integer> actionTypes = this.params.actionTypes;
        return actionTypes;
    }

    @NotNull
    public Set<Integer> getTriggerConditionTypes() {
        Set<Integer> conditionTypes = this.params.conditionTypes;
        return conditionTypes;
    }

    public int getTriggerFlag() {
        return this.params.triggerFlag;
    }

    @NotNull
    public Set<Integer> getTriggerIds() {
        Set<Integer> triggerIds = this.params.triggerIds;
        return triggerIds;
    }

    @NotNull
    public Set<String> getTriggerNames() {
        Set<String> triggerNames = this.params.triggerNames;
        return triggerNames;
    }

    /**
     * This method is public, so it can be called again to point this wrapper at another params
     * object; the previous object keeps whatever it was given.
     */
    public void init(@NotNull GatewayQueryParams params) {
        this.params = params;
        // Null sets are filled before any add or clear runs; those calls would otherwise throw
        // NullPointerException.
        if (params.triggerIds == null) {
            params.triggerIds = new HashSet();
        }
        if (this.params.triggerNames == null) {
            this.params.triggerNames = new HashSet();
        }
        if (this.params.actionTypes == null) {
            this.params.actionTypes = new HashSet();
        }
        if (this.params.conditionTypes == null) {
            this.params.conditionTypes = new HashSet();
        }
    }

    /**
     * Takes the raw bit index: pass 0 for the action-type operator and 1 for the condition-type
     * operator. True means OR was chosen through the matching Operation2Or method.
     */
    public boolean isTriggerQueryByOrOperation(int bit) {
        return ByteUtil.getBit(this.params.triggerFlag, bit);
    }

    /**
     * Meaningful only while isTriggerQueryFilterEnable is true, because cancelQueryEnabled leaves
     * this bit as it was.
     */
    public boolean isTriggerQueryEnableType() {
        return ByteUtil.getBit(this.params.triggerFlag, 3);
    }

    public boolean isTriggerQueryFilterEnable() {
        return ByteUtil.getBit(this.params.triggerFlag, 2);
    }

    public TriggerQueryParams setQueryActionOperation2And() {
        this.params.triggerFlag = ByteUtil.setBit(this.params.triggerFlag, 0, false);
        return this;
    }

    public TriggerQueryParams setQueryActionOperation2Or() {
        this.params.triggerFlag = ByteUtil.setBit(this.params.triggerFlag, 0, true);
        return this;
    }

    /**
     * Hands the existing set to addNotNullCollectionValue as its target, and nothing here empties
     * the set first, so call clearQueryActionTypes before this to replace the whole list. A null
     * collection changes nothing.
     */
    public TriggerQueryParams setQueryActionTypes(Collection<Integer> types) {
        if (types != null) {
            GatewayQueryParams gatewayQueryParams = this.params;
            gatewayQueryParams.addNotNullCollectionValue(types, gatewayQueryParams.actionTypes);
        }
        return this;
    }

    public TriggerQueryParams setQueryConditionOperation2And() {
        this.params.triggerFlag = ByteUtil.setBit(this.params.triggerFlag, 1, false);
        return this;
    }

    public TriggerQueryParams setQueryConditionOperation2Or() {
        this.params.triggerFlag = ByteUtil.setBit(this.params.triggerFlag, 1, true);
        return this;
    }

    public TriggerQueryParams setQueryConditionTypes(Collection<Integer> types) {
        if (types != null) {
            GatewayQueryParams gatewayQueryParams = this.params;
            gatewayQueryParams.addNotNullCollectionValue(types, gatewayQueryParams.conditionTypes);
        }
        return this;
    }

    /**
     * Sets two bits together: bit 2 switches the enabled-state filter on, and bit 3 records which
     * state is wanted, true for enabled.
     */
    public TriggerQueryParams setQueryEnabled(boolean enable) {
        this.params.triggerFlag = ByteUtil.setBit(this.params.triggerFlag, 2, true);
        this.params.triggerFlag = ByteUtil.setBit(this.params.triggerFlag, 3, enable);
        return this;
    }

    public TriggerQueryParams setQueryIds(Collection<Integer> ids) {
        if (ids != null) {
            GatewayQueryParams gatewayQueryParams = this.params;
            gatewayQueryParams.addNotNullCollectionValue(ids, gatewayQueryParams.triggerIds);
        }
        return this;
    }

    public TriggerQueryParams setQueryNames(Collection<String> names) {
        if (names != null) {
            GatewayQueryParams gatewayQueryParams = this.params;
            gatewayQueryParams.addNotNullCollectionValue(names, gatewayQueryParams.triggerNames);
        }
        return this;
    }
}
