/*
 * Describes one group of recipe tags: its title and image, the tags it holds, how it is displayed
 * (showType), whether one or several tags may be chosen (selectType), and flags for expanded and
 * selected state. The bean only has accessors and applies no selection rules itself, so callers
 * toggling tags have to apply selectType.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;
import java.util.List;

/**
 * 菜谱标签实体类
 */
public class RecipeTagBean implements Serializable {

    /**
     * Candidate values for showType, matched by plain int comparison; a group whose showType
     * equals none of them is none of these three kinds.
     */
    public static final int SHOW_TYPE_TYPE = 0x7F;//种类标签类型
    public static final int SHOW_TYPE_DINNER = 0x37;//饭点标签类型
    public static final int SHOW_TYPE_SEASON = 0x35;//时令标签类型
    /**
     * Values for selectType; 0 is also the int default, so a group whose type was never set reads
     * as single choice.
     */
    public static final int SEL_TYPE_SINGLE = 0;//单选
    public static final int SEL_TYPE_MORE = 1;//多选

    private String createTime;
    private String id;
    private String image;
    private String name;
    private String title;
    private List<TagBean> tagList;//标签列表
    private int showType;//显示类型
    private int selectType;//选择类型: 0:互斥选择；1:可多选
    private String selectDesc;//选择描述:多个标签的互斥描述 如: "主食","汤类","小吃"
    /**
     * Set to false explicitly, the same as the default, so a group starts collapsed.
     */
    private boolean isOpen = false;//是否展开
    private boolean isSelect;
    /**
     * Kept separately from tagList; the bean never merges or compares the two lists.
     */
    private List<UserTagBean> userTagList;

    /**
     * An int image reference stored beside the image String; the two are set separately.
     */
    private int imageRes;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }

    public String getSelectDesc() {
        return selectDesc;
    }

    public int getSelectType() {
        return selectType;
    }

    public int getShowType() {
        return showType;
    }

    public List<TagBean> getTagList() {
        return tagList;
    }

    public String getTitle() {
        return title;
    }

    public List<UserTagBean> getUserTagList() {
        return userTagList;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectDesc(String selectDesc) {
        this.selectDesc = selectDesc;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTagList(List<TagBean> tagList) {
        this.tagList = tagList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserTagList(List<UserTagBean> userTagList) {
        this.userTagList = userTagList;
    }
}
