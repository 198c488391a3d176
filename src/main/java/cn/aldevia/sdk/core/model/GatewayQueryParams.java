/*
 * Holds the filter settings for a gateway information query and converts them to and from a
 * compact JSON object keyed by short field names. Chained setters change the shared flag bits, the
 * paging values and the category or trigger ID and name sets. createJson writes the common fields
 * at the top level and the category and/or trigger conditions under par, then moves any keys
 * listed in notsParams from par into a separate not object. generateInstance reads that layout
 * back into a new instance, and copy and isFieldEquals work field by field. The category and
 * trigger views are created lazily from this object and cached.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONArray;
import cn.aldevia.sdk.common.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 网关信息查询参数基类
 */

public class GatewayQueryParams extends AbsTransmitModel<GatewayQueryParams> {
    /**
     * Short wire keys. FIELD_FLAG, FIELD_CATEGORY_FLAG and FIELD_TRIGGER_FLAG also serve as the
     * tag that tells createJson which sections to emit.
     */
    public static final String FIELD_FLAG = "f";
    public static final String FIELD_OFFSET = "oft";
    public static final String FIELD_LIMIT = "lim";
    public static final String FIELD_CREATE_DATE = "cred";
    public static final String FIELD_PARAMS = "par";
    public static final String FIELD_NOTS = "not";
    public static final String FIELD_CATEGORY_FLAG = "cf";
    public static final String FIELD_CATEGORY_IDS = "cid";
    public static final String FIELD_CATEGORY_NAMES = "cnm";
    public static final String FIELD_CATEGORY_PIDS = "cpid";
    public static final String FIELD_CATEGORY_TYPES = "typ";
    public static final String FIELD_PARENT_IDS = "parid";
    public static final String FIELD_CATEGORY_DEVICES = "dev";
    public static final String FIELD_TRIGGER_FLAG = "tf";
    public static final String FIELD_TRIGGER_IDS = "tid";
    public static final String FIELD_TRIGGER_NAMES = "tnm";
    public static final String FIELD_ACTION_TYPES = "actp";
    public static final String FIELD_CONDITION_TYPES = "cotp";


    public static final int BIT_CATEGORY_DEVICE_QUERY_OPERATION = 0;
    public static final int BIT_CATEGORY_PRODUCT_QUERY_OPERATION = 1;

    public static final int BIT_TRIGGER_CONDITION_QUERY_OPERATION = 1;
    public static final int BIT_TRIGGER_ACTION_QUERY_OPERATION = 0;
    /**
     * Bit indices inside flag, read and written only through ByteUtil. The before/after bit is
     * only changed while the create-time bit is being set.
     */
    public static final int BIT_CREATE_TIME_QUERY = 0; // 时间查询
    public static final int BIT_CREATE_TIME_BEFORE_QUERY = 1; // 在此之前的数据（FALSE为创建时间之后的所有数据）
    public static final int BIT_COMPLETED_DATA_QUERY = 2; // 查询完整结果
    public static final int BIT_OPERATION_QUERY = 3; // 子条件间的逻辑关系（0 AND/1 OR）
    public static final int BIT_TRIGGER_FILTER_ENABLE_QUERY = 2;
    public static final int BIT_TRIGGER_ENABLE_QUERY = 3;



    //flag为一部分查询条件，需要保存
    private int flag;

    /**
     * Paging values: zero or below is never sent, so setLimit(0) and cancelQueryLimit() produce
     * the same JSON.
     */
    private int offset;
    private int limit;
    /**
     * Written divided by 1000 and read back multiplied by 1000, so the last three digits are lost:
     * 5678 goes out as 5 and is parsed back as 5000.
     */
    private long createTime;
    /**
     * Names of keys under par whose values createJson moves into the not object instead.
     */
    private Set<String> notsParams = new HashSet<>();

    /**
     * Written under par as cf whenever the category section is emitted, even when zero.
     */
    int categoryFlag;
    Set<Integer> categoryIds;
    Set<String> categoryNames;
    Set<Integer> categoryParentIds;
    Set<Integer> categoryTypes;
    Set<String> devPids;
    /**
     * Serialized as one flat array of alternating keys and values under dev.
     */
    Set<Map.Entry<String, String>> categoryDevs;
    //设备列表查询字段，默认false，查询产品列表为true
    boolean categoryQueryPid;
    /**
     * In category-only JSON this is sent only when categoryQueryPid is true; otherwise dev is sent
     * instead.
     */
    Set<String> categoryPids;

    /**
     * Written under par as tf whenever the trigger section is emitted, even when zero.
     */
    int triggerFlag;
    Set<Integer> triggerIds;
    Set<String> triggerNames;
    Set<Integer> actionTypes;
    Set<Integer> conditionTypes;

    /**
     * Lazily built views that copy passes across by reference, even when the copy is deep.
     */
    CategoryQueryParams categoryParams;
    TriggerQueryParams triggerParams;

    /**
     * Empties the set in place rather than replacing it, so a set shared with a shallow copy is
     * emptied for both; null is ignored.
     */
    private void clearCollection(Collection<?> collection) {
        if (collection != null) {
            collection.clear();
        }
    }

    /**
     * Returns null, not an empty set, for a missing or empty array, so an absent key and an empty
     * list both leave the field null. Entries are read with the fallback 0, and duplicates
     * collapse.
     */
    private Set<Integer> convertJsonArray2IntSet(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() > 0) {
            final int len = jsonArray.length();
            Set<Integer> idSet = new HashSet<>(len);
            for (int i = 0; i < len; i++) {
                idSet.add(jsonArray.optInt(i, 0));
            }
            return idSet;
        } else {
            return null;
        }
    }

    /**
     * Same null-for-missing-or-empty rule as the integer version, with duplicate strings
     * collapsing.
     */
    private Set<String> convertJsonArray2StringSet(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() > 0) {
            final int len = jsonArray.length();
            Set<String> idSet = new HashSet<>(len);
            for (int i = 0; i < len; i++) {
                idSet.add(jsonArray.optString(i));
            }
            return idSet;
        } else {
            return null;
        }
    }

    /**
     * Reads the flat alternating layout that putEntryIntoJson writes: ["a","1","b","2"] gives
     * {a=1, b=2}. An odd length rejects the whole array with null, and a pair where either lookup
     * yields null is skipped.
     */
    private Set<Map.Entry<String, String>> convertJsonArry2EntryStringSet(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() > 0 && (jsonArray.length() & 1) == 0) {
            final int len = jsonArray.length();
            Set<Map.Entry<String, String>> set = new HashSet<>(len);
            for (int i = 0; i < len; i += 2) {
                String key = jsonArray.optString(i, null);
                String value = jsonArray.optString(i + 1, null);
                if (key != null && value != null)
                    set.add(new AbstractMap.SimpleEntry<>(key, value));
            }
            return set;
        } else {
            return null;
        }
    }

    /**
     * Writes the query into json, or into a new object when json is null. The tag f emits
     * everything, cf only the category section and tf only the trigger section; any other tag
     * emits just the top-level fields.
     */
    @NotNull
    private JSONObject createJson(@Nullable JSONObject json, @NotNull String tag) {
        if (json == null) {
            json = new JSONObject();
        }
        if (offset > 0) {
            json.put(FIELD_OFFSET, offset);
        }
        if (limit > 0) {
            json.put(FIELD_LIMIT, limit);
        }
        //flag第0位为1时按创建时间查询
        if (ByteUtil.getBit(flag, BIT_CREATE_TIME_QUERY)) {
            // Seconds on the wire; generateInstance multiplies by 1000 again.
            json.put(FIELD_CREATE_DATE, createTime / 1000);
        }

        // Always written, even when zero, because the create-time, completeness and OR switches
        // all live in this value.
        json.put(FIELD_FLAG, flag);

        // Stays null when the tag selects neither section, which also suppresses both par and not.
        JSONObject paramsJson = null;
        if (FIELD_CATEGORY_FLAG.equals(tag) || FIELD_FLAG.equals(tag)) {
            paramsJson = new JSONObject();
            paramsJson.put(FIELD_CATEGORY_FLAG, categoryFlag);
            putArrayIntoJson(paramsJson, FIELD_CATEGORY_IDS, categoryIds);
            putArrayIntoJson(paramsJson, FIELD_CATEGORY_NAMES, categoryNames);
            putArrayIntoJson(paramsJson, FIELD_PARENT_IDS, categoryParentIds);
            putArrayIntoJson(paramsJson, FIELD_CATEGORY_TYPES, categoryTypes);

            // Full serialization writes both dev and cpid so generateInstance can restore both
            // sets. Category-only output sends just one of them, chosen by categoryQueryPid.
            if (FIELD_FLAG.equals(tag)) {
                putEntryIntoJson(paramsJson, FIELD_CATEGORY_DEVICES, categoryDevs);
                putArrayIntoJson(paramsJson, FIELD_CATEGORY_PIDS, categoryPids);
            } else {
                if (categoryQueryPid) {
                    putArrayIntoJson(paramsJson, FIELD_CATEGORY_PIDS, categoryPids);
                } else {
                    putEntryIntoJson(paramsJson, FIELD_CATEGORY_DEVICES, categoryDevs);
                }
            }
        }
        if (FIELD_TRIGGER_FLAG.equals(tag) || FIELD_FLAG.equals(tag)) {
            // Reused when the category section already created it, so the f tag merges both
            // sections into one par object.
            if (paramsJson == null) {
                paramsJson = new JSONObject();
            }
            paramsJson.put(FIELD_TRIGGER_FLAG, triggerFlag);
            putArrayIntoJson(paramsJson, FIELD_TRIGGER_IDS, triggerIds);
            putArrayIntoJson(paramsJson, FIELD_TRIGGER_NAMES, triggerNames);
            putArrayIntoJson(paramsJson, FIELD_ACTION_TYPES, actionTypes);
            putArrayIntoJson(paramsJson, FIELD_CONDITION_TYPES, conditionTypes);
        }
        // Must run after par is complete, because it removes the negated keys from it.
        JSONObject notsJson = createNotsJson(paramsJson, notsParams);
        putParamsInfoJson(json, paramsJson, notsJson);
        return json;
    }

    /**
     * Moves each listed key out of paramsJson into a new object: for notsParams {cid} and par
     * {cf:0, cid:[1,2]}, par becomes {cf:0} and not becomes {cid:[1,2]}. Listed keys absent from
     * par are ignored, so the returned object can be empty.
     */
    private JSONObject createNotsJson(JSONObject paramsJson, Collection<String> notsField) {
        if (paramsJson != null && notsField != null && notsField.size() > 0) {
            JSONObject notsJson = new JSONObject();
            for (String not : notsField) {
                Object o = paramsJson.remove(not);
                if (o != null) {
                    notsJson.put(not, o);
                }
            }
            return notsJson;
        }
        return null;
    }

    /**
     * Parses one key into the matching set field of params, replacing it, with null when the array
     * is missing or empty. Keys without a case, such as cf or tf, are ignored. The same routine
     * reads both par and not, so negated values land in the same fields as plain ones.
     */
    private void getCollectionValueFromJson(@NotNull GatewayQueryParams params, @NotNull JSONObject obj,
                                            @NotNull String key) {
        final String CATEGORY_IDS = "cid";
        final String CATEGORY_NAMES = "cnm";
        final String CATEGORY_PIDS = "cpid";
        final String CATEGORY_TYPES = "typ";
        final String CATEGORY_PARENT_IDS = "parid";
        final String CATEGORY_DEVICES = "dev";
        final String TRIGGER_IDS = "tid";
        final String TRIGGER_NAMES = "tnm";
        final String ACTION_TYPES = "actp";
        final String CONDITION_TYPES = "cotp";
        switch (key) {
            case CATEGORY_IDS:
                params.categoryIds = convertJsonArray2IntSet(obj.optJSONArray(CATEGORY_IDS));
                break;
            case CATEGORY_NAMES:
                params.categoryNames = convertJsonArray2StringSet(obj.optJSONArray(CATEGORY_NAMES));
                break;
            case CATEGORY_PIDS:
                params.categoryPids = convertJsonArray2StringSet(obj.optJSONArray(CATEGORY_PIDS));
                break;
            case CATEGORY_TYPES:
                params.categoryTypes = convertJsonArray2IntSet(obj.optJSONArray(CATEGORY_TYPES));
                break;
            case CATEGORY_PARENT_IDS:
                params.categoryParentIds = convertJsonArray2IntSet(obj.optJSONArray(CATEGORY_PARENT_IDS));
                break;
            case CATEGORY_DEVICES:
                params.categoryDevs = convertJsonArry2EntryStringSet(obj.optJSONArray(CATEGORY_DEVICES));
                break;
            //trigger
            case TRIGGER_IDS:
                params.triggerIds = convertJsonArray2IntSet(obj.optJSONArray(TRIGGER_IDS));
                break;
            case TRIGGER_NAMES:
                params.triggerNames = convertJsonArray2StringSet(obj.optJSONArray(TRIGGER_NAMES));
                break;
            case ACTION_TYPES:
                params.actionTypes = convertJsonArray2IntSet(obj.optJSONArray(ACTION_TYPES));
                break;
            case CONDITION_TYPES:
                params.conditionTypes = convertJsonArray2IntSet(obj.optJSONArray(CONDITION_TYPES));
                break;
        }
    }

    /**
     * Null or empty collections are left out entirely, so the reader sees a missing key and
     * restores null.
     */
    private void putArrayIntoJson(@NotNull JSONObject json, @NotNull String key,
                                  Collection<?> collection) {
        if (collection != null && collection.size() > 0) {
            json.put(key, new JSONArray(collection));
        }
    }

    /**
     * Flattens the entries into one alternating key/value list. Entries with a null key or value
     * are dropped, and if all are dropped the key is omitted.
     */
    private void putEntryIntoJson(@NotNull JSONObject json, @NotNull String key,
                                  Collection<Map.Entry<String, String>> collection) {
        if (collection != null && collection.size() > 0) {
            List<String> strings = new ArrayList<>(collection.size() * 2);

            for (Map.Entry<String, String> entry : collection) {
                if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                    strings.add(entry.getKey());
                    strings.add(entry.getValue());
                }
            }
            putArrayIntoJson(json, key, strings);
        }
    }

    /**
     * Empty objects are not written, so an empty not object from createNotsJson leaves no trace in
     * the output.
     */
    private void putParamsInfoJson(@NotNull JSONObject json, JSONObject paramsJson, JSONObject notsJson) {
        if (paramsJson != null && paramsJson.length() > 0) {
            json.put(FIELD_PARAMS, paramsJson);
        }
        if (notsJson != null && notsJson.length() > 0) {
            json.put(FIELD_NOTS, notsJson);
        }
    }

    /**
     * Clearing the create-time bit leaves the before/after bit at its last value.
     */
    private void setQueryCreateTime(boolean queryCreateTime, boolean queryCreateTimeBefore) {
        flag = ByteUtil.setBit(flag, BIT_CREATE_TIME_QUERY, queryCreateTime);
        if (queryCreateTime) {
            // The wire bit follows the argument, so setQueryCreateTimeBefore sets bit 1 and
            // setQueryCreateTimeAfter clears it.
            flag = ByteUtil.setBit(flag, BIT_CREATE_TIME_BEFORE_QUERY, queryCreateTimeBefore);
        }
    }

    /**
     * Copies every element of src into target and then drops null, so target must support removal;
     * duplicates collapse under the set's own equality.
     */
    public <E> void addNotNullCollectionValue(@NotNull Collection<E> src, @NotNull Set<E> target) {
        target.addAll(src);
        target.remove(null);
    }

    /**
     * 将查询参数转为类别查询参数
     */
    public CategoryQueryParams asCategoryQueryParams() {
        // Created from this instance on the first call and cached afterwards; reset does not clear
        // the cache.
        if (categoryParams == null) {
            categoryParams = new CategoryQueryParams(this);
        }
        return categoryParams;
    }

    /**
     * 将查询参数转为触发器查询参数
     */
    public TriggerQueryParams asTriggerQueryParams() {
        // Built and cached the same way as the category view.
        if (triggerParams == null) {
            triggerParams = new TriggerQueryParams(this);
        }
        return triggerParams;
    }

    /**
     * 取消创建时间查询
     */
    public GatewayQueryParams cancelQueryCreateTime() {
        setQueryCreateTime(false, false);
        return this;
    }

    /**
     * 取消限制返回结果数量
     */
    public GatewayQueryParams cancelQueryLimit() {
        limit = 0;
        return this;
    }

    /**
     * 取消某个参数取反|非|nor
     *
     * @param field 在{@link #FIELD_PARAMS} 下的取反字段名称
     */
    public GatewayQueryParams cancelQueryNot(@NotNull String field) {
        // Removing a field that was never negated has no effect.
        notsParams.remove(field);
        return this;
    }

    /**
     * 取消应用查询偏移量
     */
    public GatewayQueryParams cancelQueryOffset() {
        offset = 0;
        return this;
    }

    /**
     * 删除某个参数查询
     *
     * @param field 在{@link #FIELD_PARAMS} 下的字段名称
     */
    public GatewayQueryParams deleteQuery(@NotNull String field) {
        // Unknown names, including par and not, match no case and change nothing. The f case falls
        // through to zero categoryFlag as well as flag, while cf zeroes only categoryFlag; neither
        // touches triggerFlag.
        switch (field) {
            case FIELD_CATEGORY_FLAG:
            case FIELD_FLAG:
                categoryFlag = 0;
                if (FIELD_FLAG.equals(field)) {
                    flag = 0;
                }
                break;
            case FIELD_CATEGORY_IDS:
                // Sets are emptied, not nulled, and putArrayIntoJson omits an empty set just as it
                // would a null one.
                clearCollection(categoryIds);
                break;
            case FIELD_CATEGORY_NAMES:
                clearCollection(categoryNames);
                break;
            case FIELD_CATEGORY_DEVICES:
                clearCollection(categoryDevs);
                break;
            case FIELD_LIMIT:
                cancelQueryLimit();
                break;
            case FIELD_OFFSET:
                cancelQueryOffset();
                break;
            case FIELD_TRIGGER_FLAG:
                triggerFlag = 0;
                break;
            case FIELD_TRIGGER_IDS:
                clearCollection(triggerIds);
                break;
            case FIELD_TRIGGER_NAMES:
                clearCollection(triggerNames);
                break;
            case FIELD_CATEGORY_TYPES:
                clearCollection(categoryTypes);
                break;
            //触发器子条件部分
            case FIELD_ACTION_TYPES:
                clearCollection(actionTypes);
                break;
            case FIELD_CONDITION_TYPES:
                clearCollection(conditionTypes);
                break;
            case FIELD_CREATE_DATE:
                cancelQueryCreateTime();
                break;
            case FIELD_CATEGORY_PIDS:
                clearCollection(categoryPids);
                break;
            case FIELD_PARENT_IDS:
                clearCollection(categoryParentIds);
                break;
        }
        return this;
    }

    @Override
    public int generateHashCode(int initialHashCode) {
        // Offset and limit each add their value times 31, and the three flags are packed by
        // shifting: flag=1, categoryFlag=2, triggerFlag=0 gives (1<<24)|(2<<16) = 16908288.
        int code = offset * 31 + limit * 31 +
                ((flag << 24) | (categoryFlag << 16) | (triggerFlag << 8));
        // A null set adds 0, and so does an empty HashSet, so null and empty sets give the same
        // code.
        code = code + (categoryIds != null ? categoryIds.hashCode() : 0);
        code = code + (categoryNames != null ? categoryNames.hashCode() : 0);
        code = code + (categoryNames != null ? categoryNames.hashCode() : 0);
        code = code + (categoryParentIds != null ? categoryParentIds.hashCode() : 0);
        code = code + (categoryTypes != null ? categoryTypes.hashCode() : 0);
        code = code + (categoryDevs != null ? categoryDevs.hashCode() : 0);
        code = code + (categoryPids != null ? categoryPids.hashCode() : 0);
        code = code + (triggerIds != null ? triggerIds.hashCode() : 0);
        code = code + (triggerNames != null ? triggerNames.hashCode() : 0);
        code = code + (actionTypes != null ? actionTypes.hashCode() : 0);
        code = code + (conditionTypes != null ? conditionTypes.hashCode() : 0);
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFlag() {
        return flag;
    }

    public int getLimit() {
        return limit;
    }

    @NotNull
    public Set<String> getNotsParams() {
        return notsParams;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * 参数的查询关系是否是OR操作〈逻辑或〉，否则是AND操作<逻辑与>
     */
    public boolean isParamsQueryByOrOperation() {
        // Bit 3 of flag: when set, the conditions under par are combined with OR instead of AND.
        return ByteUtil.getBit(flag, BIT_OPERATION_QUERY);
    }

    /**
     * 是否只获取完整网关数据
     */
    public boolean isParamsQueryCompletedData() {
        return ByteUtil.getBit(flag, BIT_COMPLETED_DATA_QUERY);
    }

    /**
     * 是否按创建时间查询网关信息
     *
     * @return 是否按创建时间查询网关信息
     */
    public boolean isParamsQueryCreateTime() {
        return ByteUtil.getBit(flag, BIT_CREATE_TIME_QUERY);
    }

    /**
     * 是否查询早于创建时间的网关类别
     *
     * @return 是否查询早于创建时间的网关类别
     */
    public boolean isParamsQueryCreateTimeBefore() {
        // Only meaningful while isParamsQueryCreateTime() is true, since the bit keeps its last
        // value after cancelQueryCreateTime.
        return ByteUtil.getBit(flag, BIT_CREATE_TIME_BEFORE_QUERY);
    }

    @Override
    public void putJson(@NotNull JsonBuilder builder) {
        // Uses the f tag, so the builder's object receives every section, including both dev and
        // cpid.
        createJson(builder.toJsonObj(), FIELD_FLAG);
    }

    /**
     * 重置所有设置好的查询参数，参数将销毁
     *
     * @return 本信息
     */
    public GatewayQueryParams reset() {
        // Collections are emptied in place rather than nulled, so a caller holding the set from
        // getNotsParams() sees it emptied. The cached category and trigger views are kept.
        offset = 0;
        limit = 0;
        flag = 0;
        createTime = 0;

        clearCollection(notsParams);
        clearCollection(devPids);
        categoryQueryPid = false;
        categoryFlag = 0;
        clearCollection(categoryIds);
        clearCollection(categoryNames);
        clearCollection(categoryParentIds);
        clearCollection(categoryTypes);
        clearCollection(categoryDevs);
        clearCollection(categoryPids);

        triggerFlag = 0;
        clearCollection(triggerIds);
        clearCollection(triggerNames);
        clearCollection(actionTypes);
        clearCollection(conditionTypes);
        return this;
    }

    /**
     * 设置网关信息查询结果个数
     *
     * @param limit 网关信息查询结果个数
     */
    public GatewayQueryParams setLimit(int limit) {
        // No range check; a value of zero or below is simply not serialized.
        this.limit = limit;
        return this;
    }

    /**
     * 设置要查询的网关信息在筛选结果中的偏移量
     *
     * @param offset 要返回的网关信息的偏移量
     */
    public GatewayQueryParams setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    /**
     * 设置仅查询网关的基本数据，即仅查询{@link TransmitGateway}
     */
    public GatewayQueryParams setQueryBasicResult() {
        flag = ByteUtil.setBit(flag, BIT_COMPLETED_DATA_QUERY, false);
        return this;
    }

    /**
     * 设置返回网关的完整数据结果，即返回{@link GatewayResult}的结果
     */
    public GatewayQueryParams setQueryCompletedResult() {
        flag = ByteUtil.setBit(flag, BIT_COMPLETED_DATA_QUERY, true);
        return this;
    }

    /**
     * 设置只查询某时间之后创建的网关信息
     *
     * @param createTime 要查询网关信息创建的最早时间
     */
    public GatewayQueryParams setQueryCreateTimeAfter(long createTime) {
        // Stores the time, then sets the create-time bit and clears the before bit.
        this.createTime = createTime;
        setQueryCreateTime(true, false);
        return this;
    }

    /**
     * 设置只查询某时间之前创建的网关信息
     *
     * @param createTime 要查询网关信息创建的最晚时间
     */
    public GatewayQueryParams setQueryCreateTimeBefore(long createTime) {
        // Stores the time, then sets both the create-time bit and the before bit.
        this.createTime = createTime;
        setQueryCreateTime(true, true);
        return this;
    }

    /**
     * 标记查询状态<br>
     * 注意：createTime不使用该接口
     *
     * @param flag 查询的网关状态
     */
    public GatewayQueryParams setQueryFlag(int flag) {
        // Overwrites every bit at once, including the create-time, completeness and OR bits set by
        // the other setters.
        this.flag = flag;
        return this;
    }

    /**
     * 取反某个字段下的子项数据
     *
     * @param field 在{@link #FIELD_PARAMS} 下的取反字段名称
     */
    public GatewayQueryParams setQueryNot(@NotNull String field) {
        // The name should be a key under par, such as FIELD_CATEGORY_IDS. It only has an effect if
        // that key is present when the JSON is built.
        notsParams.add(field);
        return this;
    }

    /**
     * 设置查询结果为符合所有{@link #FIELD_PARAMS }下的查询条件，即取结果项地交集
     */
    public GatewayQueryParams setQueryOperation2And() {
        flag = ByteUtil.setBit(flag, BIT_OPERATION_QUERY, false);
        return this;
    }

    /**
     * 设置查询结果为符合所有{@link #FIELD_PARAMS }下的<strong>任意</strong>查询条件，即取结果项的并集
     */
    public GatewayQueryParams setQueryOperation2Or() {
        flag = ByteUtil.setBit(flag, BIT_OPERATION_QUERY, true);
        return this;
    }

    public JSONObject toCategoryJson() {
        // Common top-level fields plus only the category section; cpid or dev is chosen by
        // categoryQueryPid.
        return createJson(null, "cf");
    }


    public JSONObject toTriggerJson() {
        // Common top-level fields plus only the trigger section.
        return createJson(null, "tf");
    }

    @Override
    public void copy(@NotNull GatewayQueryParams target, @NotNull GatewayQueryParams source, boolean deep) {
        // Assigns every field by reference first. With deep set, each non-null set is then
        // replaced by a new HashSet holding the same elements; the cached views stay shared in
        // both modes.
        target.offset = source.offset;
        target.limit = source.limit;
        target.flag = source.flag;
        target.createTime = source.createTime;
        target.notsParams = source.notsParams;
        target.devPids = source.devPids;
        target.categoryQueryPid = source.categoryQueryPid;
        target.categoryFlag = source.categoryFlag;
        target.categoryIds = source.categoryIds;
        target.categoryNames = source.categoryNames;
        target.categoryParentIds = source.categoryParentIds;
        target.categoryTypes = source.categoryTypes;
        target.categoryDevs = source.categoryDevs;
        target.categoryPids = source.categoryPids;
        target.triggerFlag = source.triggerFlag;
        target.triggerIds = source.triggerIds;
        target.triggerNames = source.triggerNames;
        target.actionTypes = source.actionTypes;
        target.conditionTypes = source.conditionTypes;
        target.categoryParams = source.categoryParams;
        target.triggerParams = source.triggerParams;
        if (deep) {
            if (source.notsParams != null) {
                target.notsParams = new HashSet<>(source.notsParams);
            }
            if (source.devPids != null) {
                target.devPids = new HashSet<>(source.devPids);
            }
            if (source.categoryIds != null) {
                target.categoryIds = new HashSet<>(source.categoryIds);
            }
            if (source.categoryNames != null) {
                target.categoryNames = new HashSet<>(source.categoryNames);
            }
            if (source.categoryParentIds != null) {
                target.categoryParentIds = new HashSet<>(source.categoryParentIds);
            }
            if (source.categoryTypes != null) {
                target.categoryTypes = new HashSet<>(source.categoryTypes);
            }
            if (source.categoryDevs != null) {
                // Only the set holding the entries is new; the entry objects themselves are
                // shared.
                target.categoryDevs = new HashSet<>(source.categoryDevs);
            }
            if (source.categoryPids!= null) {
                target.categoryPids = new HashSet<>(source.categoryPids);
            }
            if (source.triggerIds != null) {
                target.triggerIds = new HashSet<>(source.triggerIds);
            }
            if (source.triggerNames != null) {
                target.triggerNames = new HashSet<>(source.triggerNames);
            }
            if (source.actionTypes != null) {
                target.actionTypes = new HashSet<>(source.actionTypes);
            }
            if (source.conditionTypes != null) {
                target.conditionTypes = new HashSet<>(source.conditionTypes);
            }
        }
    }

    @NotNull
    @Override
    public GatewayQueryParams generateInstance(JSONObject json) {
        // Builds a new object and leaves this one untouched; a null json yields an instance with
        // all defaults.
        GatewayQueryParams instance = new GatewayQueryParams();
        if (json != null) {
            instance.offset = json.optInt(FIELD_OFFSET);
            instance.limit = json.optInt(FIELD_LIMIT);
            instance.flag = json.optInt(FIELD_FLAG);
            // cred holds seconds; multiplying by 1000 restores the stored unit, but the sub-second
            // part dropped on output stays lost.
            instance.createTime = json.optLong(FIELD_CREATE_DATE) * 1000L;
            JSONObject paramsJson = json.optJSONObject(FIELD_PARAMS);
            JSONObject notsJson = json.optJSONObject(FIELD_NOTS);
            if (paramsJson != null) {
                // A missing cf or tf reads as 0.
                instance.categoryFlag = paramsJson.optInt(FIELD_CATEGORY_FLAG);
                instance.triggerFlag = paramsJson.optInt(FIELD_TRIGGER_FLAG);
                // Each key is tried in turn; keys missing from par leave their field null.
                String[] fields = new String[] {FIELD_CATEGORY_IDS, FIELD_CATEGORY_NAMES, FIELD_PARENT_IDS,
                        FIELD_CATEGORY_TYPES,  FIELD_CATEGORY_DEVICES, FIELD_CATEGORY_PIDS, FIELD_TRIGGER_IDS,
                        FIELD_TRIGGER_NAMES, FIELD_ACTION_TYPES, FIELD_CONDITION_TYPES};
                for (String field : fields) {
                    getCollectionValueFromJson(instance, paramsJson, field);
                }
            }
            if (notsJson != null) {
                // notsParams is rebuilt from the not keys, and each key's values are then parsed
                // back into the ordinary fields. A round trip through createJson therefore
                // restores both the values and which of them were negated.
                instance.notsParams = new HashSet<>(notsJson.keySet());

                for (String key : notsJson.keySet()) {
                    if (!StringUtil.isEmpty(key)) {
                        getCollectionValueFromJson(instance, notsJson, key);
                    }
                }
            }
            //兼容旧设备列表接口pid版本
            if(instance.categoryPids != null && instance.categoryPids.size() > 0) {
                // Only ever set here, never cleared, because a fresh instance starts with false.
                instance.categoryQueryPid = true;
            }
        }
        return instance;
    }

    @Override
    public boolean isFieldEquals(@NotNull GatewayQueryParams comparator) {
        System.err.println(offset == comparator.offset);
        System.err.println(limit == comparator.limit);
        System.err.println(flag == comparator.flag);
        System.err.println(createTime == comparator.createTime);
        System.err.println(categoryFlag == comparator.categoryFlag);
        System.err.println(triggerFlag == comparator.triggerFlag);
        System.err.println(CommonUtil.isObjEquals(categoryIds, comparator.categoryIds));
        System.err.println(CommonUtil.isObjEquals(categoryNames, comparator.categoryNames));
        System.err.println(CommonUtil.isObjEquals(categoryTypes, comparator.categoryTypes));
        System.err.println(CommonUtil.isObjEquals(categoryPids, comparator.categoryPids));
        System.err.println(CommonUtil.isObjEquals(categoryDevs, comparator.categoryDevs));

        System.err.println(CommonUtil.isObjEquals(triggerIds, comparator.triggerIds));
        System.err.println(CommonUtil.isObjEquals(triggerNames, comparator.triggerNames));
        System.err.println(CommonUtil.isObjEquals(actionTypes, comparator.actionTypes));
        System.err.println(CommonUtil.isObjEquals(conditionTypes, comparator.conditionTypes));
        System.err.println(CommonUtil.isObjEquals(notsParams, comparator.notsParams));

        // devPids, categoryQueryPid and the cached views are not part of this comparison.
        return offset == comparator.offset
                && limit == comparator.limit
                && flag == comparator.flag
                && createTime == comparator.createTime
                && categoryFlag == comparator.categoryFlag
                && triggerFlag == comparator.triggerFlag
                && CommonUtil.isObjEquals(categoryIds, comparator.categoryIds)
                && CommonUtil.isObjEquals(categoryNames, comparator.categoryNames)
                && CommonUtil.isObjEquals(categoryParentIds, comparator.categoryParentIds)
                && CommonUtil.isObjEquals(categoryTypes, comparator.categoryTypes)
                && CommonUtil.isObjEquals(categoryPids, comparator.categoryPids)
                && CommonUtil.isObjEquals(categoryDevs, comparator.categoryDevs)
                && CommonUtil.isObjEquals(triggerIds, comparator.triggerIds)
                && CommonUtil.isObjEquals(triggerNames, comparator.triggerNames)
                && CommonUtil.isObjEquals(actionTypes, comparator.actionTypes)
                && CommonUtil.isObjEquals(conditionTypes, comparator.conditionTypes)
                && CommonUtil.isObjEquals(notsParams, comparator.notsParams);
    }

    /**
     * 查询参数基类构造函数
     */
    public GatewayQueryParams() {
    }
}
