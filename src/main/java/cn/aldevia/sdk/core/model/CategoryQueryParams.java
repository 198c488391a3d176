package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 * 用来指定需要查询的目标分类, 数据保存在对应的 {@link GatewayQueryParams} 中
 * 可以设置目标分类的 ID {@link #setQueryIds(Collection)}, 名称 {@link #setQueryNames(Collection)},
 * 父分类 ID {@link #setQueryParentIds(Collection)} 以及类型 {@link #setQueryTypes(Collection)}
 *
 * 如果用来指定不是 Category ID, 而是 Pid, 可以通过 {@link #addQueryPid(String)} 来设置
 * </pre>
 */
@SuppressWarnings({"UnusedReturnValue", "SameParameterValue"})
public class CategoryQueryParams {
    // All state lives in the shared GatewayQueryParams; this class only edits it, so changes show
    // through every view of the same params.
    private GatewayQueryParams params;

    public CategoryQueryParams(@NotNull GatewayQueryParams params) {
        init(params);
    }

    /**
     * 对设备查询添加目标设备, 可重复调用
     *
     * <p>调用后会将目标查询分类设置为 Device</p>
     *
     * @param mac 设备 mac
     * @param pid 设备 pid
     * @return this
     */
    @NotNull
    public CategoryQueryParams addQueryDevice(@NotNull String mac, @NotNull String pid) {
        // The mac-pid pair is kept in a set, so adding the same pair twice stores it once.
        AbstractMap.SimpleEntry<String, String> macPid = new AbstractMap.SimpleEntry<>(mac, pid);
        params.categoryDevs.add(macPid);
        return setQueryTargetAsDevices();
    }

    /**
     * 对设备查询添加目标分类 Id, 可重复调用
     *
     * @return this
     */
    @NotNull
    public CategoryQueryParams addQueryId(int id) {
        params.categoryIds.add(id);
        return this;
    }

    /**
     * 对设备查询添加目标分类 Name, 可重复调用
     *
     * @return this
     */
    @NotNull
    public CategoryQueryParams addQueryName(@NotNull String name) {
        params.categoryNames.add(name);
        return this;
    }

    /**
     * 对设备查询添加目标设备的 Pid, 可重复调用
     *
     * <p>调用后会将目标查询分类设置为 Pid</p>
     *
     * @return this
     */
    @NotNull
    public CategoryQueryParams addQueryPid(@NotNull String pid) {
        params.categoryPids.add(pid);
        return setQueryTargetAsPids();
    }

    /**
     * 对设备查询添加目标分类 Type, 可重复调用
     *
     * @return this
     */
    @NotNull
    public CategoryQueryParams addQueryType(int type) {
        params.categoryTypes.add(type);
        return this;
    }

    // Returns the same backing params, not a copy.
    public GatewayQueryParams asGatewayQueryParams() {
        return params;
    }

    /**
     * 清空所有添加的目标设备
     *
     * @return this
     */
    @NotNull
    public CategoryQueryParams clearQueryDevices() {
        params.categoryDevs.clear();
        return this;
    }

    /**
     * 清空所有添加的目标分类 Id
     *
     * @return this
     */
    @NotNull
    public CategoryQueryParams clearQueryIds() {
        params.categoryIds.clear();
        return this;
    }

    /**
     * 清空所有添加的目标分类 Name
     *
     * @return this
     */
    @NotNull
    public CategoryQueryParams clearQueryNames() {
        params.categoryNames.clear();
        return this;
    }

    /**
     * 清空所有添加的目标设备的 Pid
     *
     * @return this
     */
    @NotNull
    public CategoryQueryParams clearQueryPids() {
        params.categoryPids.clear();
        return this;
    }

    /**
     * 清空所有设置目标分类 Type
     *
     * @return this
     */
    @NotNull
    public CategoryQueryParams clearQueryTypes() {
        params.categoryTypes.clear();
        return this;
    }

    /**
     * @return 目标设备的 Mac-Pid
     */
    @NotNull
    public Set<Map.Entry<String, String>> getCategoryDevices() {
        // These getters return the live sets; changing them changes the query.
        return params.categoryDevs;
    }

    public int getCategoryFlag() {
        return params.categoryFlag;
    }

    /**
     * @return 查询目标所包含的分类 ID
     */
    @NotNull
    public Set<Integer> getCategoryIds() {
        return params.categoryIds;
    }

    /**
     * @return 目标分类的名字
     */
    @NotNull
    public Set<String> getCategoryNames() {
        return params.categoryNames;
    }

    /**
     * @return 目标的父分类 ID
     */
    @NotNull
    public Set<Integer> getCategoryParentIds() {
        return params.categoryParentIds;
    }

    /**
     * @return 对设备查询目标设备的 Pid
     */
    @NotNull
    public Set<String> getCategoryPids() {
        return params.categoryPids;
    }

    /**
     * @return 目标分类的类型
     */
    @NotNull
    public Set<Integer> getCategoryTypes() {
        return params.categoryTypes;
    }

    // Creates only the sets that are null, so sets already in the params keep their contents.
    public void init(@NotNull GatewayQueryParams params) {
        this.params = params;
        if (params.categoryIds == null) {
            params.categoryIds = new HashSet<>();
        }
        if (params.categoryNames == null) {
            params.categoryNames = new HashSet<>();
        }
        if (params.categoryParentIds == null) {
            params.categoryParentIds = new HashSet<>();
        }
        if (params.categoryTypes == null) {
            params.categoryTypes = new HashSet<>();
        }
        if (params.categoryDevs == null) {
            params.categoryDevs = new HashSet<>();
        }
        if (params.categoryPids == null) {
            params.categoryPids = new HashSet<>();
        }
    }

    /**
     * @param bit categoryFlag 中的位索引, 位 0 和 1 由 {@link #setQueryDevsOrPidsOperation2Or()}
     *            和 {@link #setQueryDevsOrPidsOperation2And()} 设置
     *
     * @return 该位设置是否为 true
     */
    public boolean isCategoryQueryByOrOperation(int bit) {
        return ByteUtil.getBit(params.categoryFlag, bit);
    }

    public boolean isCategoryQueryPid() {
        return params.categoryQueryPid;
    }

    /**
     * 设置查询目标为设备 (Mac-Pid)
     *
     * @return this
     *
     * @see CategoryQueryParams#isCategoryQueryPid()
     */
    @NotNull
    public CategoryQueryParams setQueryTargetAsDevices() {
        params.categoryQueryPid = false;
        return this;
    }

    // Bits 0 and 1 are always set or cleared together; bit 0 set alone is never produced here.
    @NotNull
    public CategoryQueryParams setQueryDevsOrPidsOperation2And() {
        params.categoryFlag = ByteUtil.setBit(params.categoryFlag, 0, false);
        params.categoryFlag = ByteUtil.setBit(params.categoryFlag, 1, false);
        return this;
    }

    @NotNull
    public CategoryQueryParams setQueryDevsOrPidsOperation2Or() {
        params.categoryFlag = ByteUtil.setBit(params.categoryFlag, 0, true);
        params.categoryFlag = ByteUtil.setBit(params.categoryFlag, 1, true);
        return this;
    }

    // Adds to the set already there instead of replacing it; a null argument leaves the set as it
    // is.
    @NotNull
    public CategoryQueryParams setQueryIds(@Nullable Collection<Integer> categoryIds) {
        if (categoryIds != null) {
            params.addNotNullCollectionValue(categoryIds, params.categoryIds);
        }
        return this;
    }

    /**
     * 设置目标分类 Type, 为 null 时不做修改
     *
     * @return this
     * @see #addQueryType(int)
     */
    @NotNull
    public CategoryQueryParams setQueryTypes(@Nullable Collection<Integer> types) {
        if (types != null) {
            params.addNotNullCollectionValue(types, params.categoryTypes);
        }
        return this;
    }

    @NotNull
    public CategoryQueryParams setQueryNames(@Nullable Collection<String> categoryNames) {
        if (categoryNames != null) {
            params.addNotNullCollectionValue(categoryNames, params.categoryNames);
        }
        return this;
    }

    @NotNull
    public CategoryQueryParams setQueryParentIds(@Nullable Collection<Integer> categoryParentIds) {
        if (categoryParentIds != null) {
            params.addNotNullCollectionValue(categoryParentIds, params.categoryParentIds);
        }
        return this;
    }

    /**
     * 设置查询目标为 Pid
     *
     * @return this
     *
     * @see CategoryQueryParams#isCategoryQueryPid()
     */
    @NotNull
    public CategoryQueryParams setQueryTargetAsPids() {
        params.categoryQueryPid = true;
        return this;
    }
}
