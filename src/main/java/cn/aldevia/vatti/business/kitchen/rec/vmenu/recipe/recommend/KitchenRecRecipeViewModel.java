/*
 * Backs a recipe list screen by turning its current selections into paged requests on
 * smartRecipesService and keeping the results in lists that the activity reads directly through
 * the getters. dataType decides which request loadRecipeList makes. currentPage, tagBean,
 * searchContent, product or devBean, and the selected entries of the top, middle and bottom tab
 * rows fill in its parameters. The init*TitleData methods fill a tab row and select its first
 * entry. Until one has run, that row's value stays null and its parameter is left out. The tab
 * setters, setProduct, resetFilterList and a successful saveFilterList all reload from page 1,
 * while plain setters such as setDataType only store a value. Replies come back to the activity
 * through updateAdapter, updateFilter or updateDevAdapter.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend;

import android.text.TextUtils;

import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.PageBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.RecipeTypeBean;
import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenBaseCookViewModel;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 推荐菜谱通用页的数据：按页面类型取菜谱列表（推荐专题、搜索、分类、我的收藏、设备），
 * 以及顶部、中部、底部的标签、筛选项和家庭设备
 */
public class KitchenRecRecipeViewModel extends KitchenBaseCookViewModel {
    private final KitchenRecRecipeActivity activity;
    /**
     * Used both as the page size sent to the server and as the "more pages" threshold in showPage.
     */
    private final int pageSize = 20;
    /**
     * 1-based. getFirstPageData resets it and getNextPageData advances it before the request goes
     * out, and showPage uses it to choose between replacing and appending.
     */
    private int currentPage = 1;
    /**
     * Chooses the branch in loadRecipeList and whether a cancelled favorite leaves the list. It is
     * compared only with RecipeTypeBean constants.
     */
    private int dataType;
    private String recId;
    private TagBean tagBean;
    private boolean fromDev;
    private boolean showBottom = true;
    private String searchContent;
    private DeviceListBean.ListBean devBean;
    /**
     * When both product and devBean are set, product wins in loadRecipeList. Only setProduct
     * triggers a reload.
     */
    private DeviceListBean.ListBean product;
    /**
     * The activity gets this same instance from getRecipeBeanList, so any change here shows up in
     * its adapter on the next update call.
     */
    private final ArrayList<RecipeDetailBean> recipeBeanList = new ArrayList<>();
    private final ArrayList<DeviceListBean.ListBean> devList = new ArrayList<>();
    private final ArrayList<RecipeTagBean> filterList = new ArrayList<>();
    private final ArrayList<RecipeTypeBean> topTitleList = new ArrayList<>();
    private final ArrayList<RecipeTypeBean> middleTitleList = new ArrayList<>();
    private final ArrayList<RecipeTypeBean> bottomTitleList = new ArrayList<>();
    private RecipeTypeBean topTypeBean;
    private RecipeTypeBean middleTypeBean;
    private RecipeTypeBean bottomTypeBean;

    public KitchenRecRecipeViewModel(KitchenRecRecipeActivity activity) {
        super(activity, null);
        this.activity = activity;
    }

    //-----标签-----
    public void initBottomTitleData() {
        // Clearing first means calling an init method again rebuilds the row instead of adding
        // duplicate entries.
        bottomTitleList.clear();
        bottomTitleList.add(new RecipeTypeBean("0", "最热", "0"));
        bottomTitleList.add(new RecipeTypeBean("1", "最新", "1"));
        bottomTypeBean = select(bottomTitleList, 0);
    }

    public void initMyCollTitleData() {
        topTitleList.clear();
        topTitleList.add(new RecipeTypeBean(String.valueOf(RecipeTypeBean.MY_COLL_RECIPE), "菜谱", ""));
        topTitleList.add(new RecipeTypeBean(String.valueOf(RecipeTypeBean.MY_COLL_SKILL), "烹饪技巧", ""));
        topTitleList.add(new RecipeTypeBean(String.valueOf(RecipeTypeBean.MY_COLL_CASE), "案例", ""));
        topTitleList.add(new RecipeTypeBean(String.valueOf(RecipeTypeBean.MY_COLL_CLEAN), "清洁", ""));
        topTypeBean = select(topTitleList, 0);
    }

    public void initMyRecipeTitleData() {
        // The middle row is shared by the my-recipe, day-meal and search layouts, so whichever
        // init method ran last decides its entries.
        middleTitleList.clear();
        middleTitleList.add(new RecipeTypeBean("0", "全部", String.valueOf(RecipeTypeBean.DATA_TYPE_ALL)));
        middleTitleList.add(new RecipeTypeBean("1", "智能菜谱", "0"));
        middleTitleList.add(new RecipeTypeBean("2", "普通菜谱", "1"));
        middleTypeBean = select(middleTitleList, 0);
    }

    public void initRecDayData() {
        middleTitleList.clear();
        middleTitleList.add(new RecipeTypeBean(String.valueOf(RecipeTypeBean.DAY_BREAKFAST), "早餐", String.valueOf(RecipeTypeBean.DAY_BREAKFAST)));
        middleTitleList.add(new RecipeTypeBean(String.valueOf(RecipeTypeBean.DAY_LUNCH), "午餐", String.valueOf(RecipeTypeBean.DAY_LUNCH)));
        middleTitleList.add(new RecipeTypeBean(String.valueOf(RecipeTypeBean.DAY_SUPPER), "晚餐", String.valueOf(RecipeTypeBean.DAY_SUPPER)));
        middleTypeBean = select(middleTitleList, 0);
    }

    public void initSearchTitleData() {
        middleTitleList.clear();
        middleTitleList.add(new RecipeTypeBean("0", "全部菜谱", String.valueOf(RecipeTypeBean.DATA_TYPE_ALL)));
        middleTitleList.add(new RecipeTypeBean("1", "我的设备", String.valueOf(RecipeTypeBean.DATA_TYPE_MY_DEV)));
        middleTypeBean = select(middleTitleList, 0);
    }

    public void initSelRecipeTypeTitleData() {
        initMyRecipeTitleData();
    }

    /**
     * 蒸箱页的筛选项：用户的推荐标签
     */
    public void initSteamTitleData() {
        Map<String, Object> map = new TreeMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        // Only a 200 reply with data replaces filterList. Any other reply leaves the previous
        // filters and the filter view unchanged.
        smartRecipesService.getAllFilterList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200 && respMsg.data != null) {
                            filterList.clear();
                            filterList.addAll(respMsg.data);
                            activity.updateFilter();
                        }
                    }
                });
    }

    /**
     * Marks exactly the entry at index as selected and returns it. index must be valid; an empty
     * list throws. Every caller passes 0 right after filling the list.
     */
    private static RecipeTypeBean select(List<RecipeTypeBean> list, int index) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == index);
        }
        return list.get(index);
    }

    /**
     * Matches by reference, so bean must be an instance taken from list. An equal copy would leave
     * every entry unselected.
     */
    private static void select(List<RecipeTypeBean> list, RecipeTypeBean bean) {
        for (RecipeTypeBean item : list) {
            item.setSelect(item == bean);
        }
    }

    public void setTopTypeBean(RecipeTypeBean topTypeBean) {
        this.topTypeBean = topTypeBean;
        select(topTitleList, topTypeBean);
        getFirstPageData();
    }

    public void setMiddleTypeBean(RecipeTypeBean middleTypeBean) {
        this.middleTypeBean = middleTypeBean;
        select(middleTitleList, middleTypeBean);
        getFirstPageData();
    }

    public void setBottomTypeBean(RecipeTypeBean bottomTypeBean) {
        this.bottomTypeBean = bottomTypeBean;
        select(bottomTitleList, bottomTypeBean);
        getFirstPageData();
    }

    //-----筛选-----
    /**
     * 清除第 position 组的选择
     */
    public void resetFilterList(int position, int shows) {
        // A bad position, or a group with no tag list, returns without redrawing or reloading.
        if (position < 0 || position >= filterList.size() || filterList.get(position).getUserTagList() == null) return;
        for (UserTagBean bean : filterList.get(position).getUserTagList()) {
            // The given shows value is written to every tag in the group. For example,
            // resetFilterList(1, 0) sets shows to 0 on all tags of group 1, then redraws and
            // reloads page 1.
            bean.setShows(shows);
        }
        activity.resetFilterSelItem();
        getFirstPageData();
    }

    public void saveFilterList() {
        // Sends the whole filterList, including values changed by resetFilterList. Only a 200
        // reply redraws the filters and reloads the list.
        smartRecipesService.saveFilterList(filterList)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            activity.updateFilter();
                            getFirstPageData();
                        }
                    }
                });
    }

    //-----列表-----
    public void getFirstPageData() {
        // Resetting to 1 makes showPage replace the list rather than append to it.
        currentPage = 1;
        loadRecipeList();
    }

    public void getNextPageData() {
        currentPage++;
        loadRecipeList();
    }

    private void loadRecipeList() {
        // A camera list comes from setList and is never fetched, so the adapter is just told there
        // are no more pages.
        if (dataType == RecipeTypeBean.DATA_TYPE_CAMERA_REC) {
            activity.updateAdapter(false);
            return;
        }
        // Favorites use a different endpoint, with a PageBean instead of the parameter map, so
        // none of the filters below apply.
        if (dataType == RecipeTypeBean.DATA_TYPE_MY_COLL) {
            loadFavoriteList();
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        // sortType is sent only once the bottom row has been initialised.
        if (bottomTypeBean != null) map.put("sortType", bottomTypeBean.getRecipeType());
        // For example, if devBean is the device the screen opened with and product is null, its
        // productKey is sent; after setProduct(x), x's key is sent instead.
        DeviceListBean.ListBean device = product != null ? product : devBean;
        if (device != null) map.put("productKey", device.productKey);
        Flowable<RespMsg<ArrayList<RecipeDetailBean>>> request;
        // Branch order matters. A search sends its tag as tagId, any other list with a tag sends
        // it as topicId, and only a list without a tag uses recId and the middle row's recipe
        // type.
        if (dataType == RecipeTypeBean.DATA_TYPE_SEARCH) {
            if (!TextUtils.isEmpty(searchContent)) map.put("name", searchContent);
            if (tagBean != null) map.put("tagId", tagBean.getId());
            request = smartRecipesService.getKitchenSearchList(map);
        } else if (tagBean != null) {
            map.put("topicId", tagBean.getId());
            request = smartRecipesService.getKitchenSearchListByTagBean(map);
        } else {
            if (!TextUtils.isEmpty(recId)) map.put("specialSubject", recId);
            if (middleTypeBean != null) map.put("recipeType", middleTypeBean.getRecipeType());
            request = smartRecipesService.getKitchenRecRecipeList(map);
        }
        request.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeDetailBean>>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeDetailBean>> respMsg) {
                        super.onNext(respMsg);
                        // A non-200 reply or null data is handled as an empty page. On page 1 this
                        // clears the list, and it always turns off "more pages".
                        List<RecipeDetailBean> data = respMsg.code == 200 && respMsg.data != null ? respMsg.data : new ArrayList<>();
                        showPage(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the list keeps its contents and loading more is turned off.
                        activity.updateAdapter(false);
                    }
                });
    }

    private void loadFavoriteList() {
        PageBean pageBean = new PageBean();
        pageBean.setCurrentPage(currentPage);
        pageBean.setPageSize(pageSize);
        smartRecipesService.getMyRecipeFavorite(pageBean)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeBean>>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeBean>> respMsg) {
                        super.onNext(respMsg);
                        // Items are added only while the selected top entry's id parses to
                        // MY_COLL_RECIPE. Any other top tab shows an empty page, and parseInt
                        // throws if that id is not numeric.
                        List<RecipeDetailBean> data = new ArrayList<>();
                        // 收藏只有菜谱一类
                        if (respMsg.code == 200 && respMsg.data != null && topTypeBean != null
                                && Integer.parseInt(topTypeBean.getId()) == RecipeTypeBean.MY_COLL_RECIPE) {
                            for (RecipeBean bean : respMsg.data) {
                                RecipeDetailBean detailBean = new RecipeDetailBean();
                                detailBean.setId(bean.getId());
                                detailBean.setName(bean.getName());
                                detailBean.setImage(bean.getImage());
                                detailBean.setRecipeType(bean.getRecipeType());
                                detailBean.setTime(bean.getTime());
                                // Every item on this list is a favorite, so the flag is set
                                // locally instead of being read from the reply.
                                detailBean.setFavorite(1);
                                data.add(detailBean);
                            }
                        }
                        showPage(data);
                    }
                });
    }

    private void showPage(List<RecipeDetailBean> data) {
        // For example, page 1 with 20 items replaces the list and allows more, and page 2 with 7
        // items appends, giving 27 in total, and stops paging. A last page of exactly 20 leads to
        // one more request that returns nothing.
        if (currentPage == 1) {
            recipeBeanList.clear();
        }
        recipeBeanList.addAll(data);
        activity.updateAdapter(data.size() >= pageSize);
    }

    public boolean isDataEmpty() {
        return recipeBeanList.isEmpty();
    }

    /**
     * isFirst clears devList even when the reply is not 200. With false, the results are appended,
     * so two calls with false list each device twice.
     */
    public void getKitchenUserDevList(boolean isFirst) {
        Map<String, Object> map = new TreeMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getKitchenUserDevList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<DeviceListBean.ListBean>>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<ArrayList<DeviceListBean.ListBean>> respMsg) {
                        super.onNext(respMsg);
                        if (isFirst) devList.clear();
                        if (respMsg.code == 200 && respMsg.data != null) {
                            devList.addAll(respMsg.data);
                        }
                        activity.updateDevAdapter();
                    }
                });
    }

    //-----收藏-----
    public void saveRecipeFavorite(RecipeDetailBean detailBean) {
        RecipeFavoriteBean recipeFavoriteBean = new RecipeFavoriteBean();
        recipeFavoriteBean.setImage(detailBean.getImage());
        // The recipe id must be numeric text. Otherwise parseLong throws and no request is sent.
        recipeFavoriteBean.setRecipeId(Long.parseLong(detailBean.getId()));
        recipeFavoriteBean.setName(detailBean.getName());
        recipeFavoriteBean.setRecipeType(detailBean.getRecipeType());
        recipeFavoriteBean.setTime(detailBean.getTime());
        smartRecipesService.saveRecipeFavorite(recipeFavoriteBean)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 200) {
                            // detailBean is usually the same object held in recipeBeanList, so
                            // changing it in place and calling updateAdapter redraws that row. The
                            // bus post lets other screens pick up the change.
                            detailBean.setFavorite(1);
                            activity.updateAdapter();
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(detailBean);
                        }
                    }
                });
    }

    public void cancelRecipeFavorite(RecipeDetailBean detailBean) {
        Map<String, Object> params = new TreeMap<>();
        params.put("recipeId", detailBean.getId());
        smartRecipesService.cancelRecipeFavorite(params)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 200) {
                            detailBean.setFavorite(0);
                            // 我的收藏页取消后移出列表
                            if (dataType == RecipeTypeBean.DATA_TYPE_MY_COLL) {
                                // remove drops the first element equal to detailBean, so the
                                // favorites page shrinks without a reload.
                                recipeBeanList.remove(detailBean);
                            }
                            activity.updateAdapter();
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(detailBean);
                        }
                    }
                });
    }

    //-----属性-----
    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public TagBean getTagBean() {
        return tagBean;
    }

    public void setTagBean(TagBean tagBean) {
        this.tagBean = tagBean;
    }

    public void setFromDev(boolean fromDev) {
        this.fromDev = fromDev;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    /**
     * 拍照识别的菜谱直接作为列表
     */
    @SuppressWarnings("unchecked")
    public void setList(ArrayList list) {
        // Elements must be RecipeDetailBean, because the list is typed that way and readers cast
        // them. This content lasts because loadRecipeList never fetches for the camera type.
        recipeBeanList.clear();
        recipeBeanList.addAll(list);
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public DeviceListBean.ListBean getDevBean() {
        return devBean;
    }

    public void setDevBean(DeviceListBean.ListBean devBean) {
        this.devBean = devBean;
    }

    /**
     * 按设备筛选菜谱；null 表示不限设备
     */
    public void setProduct(DeviceListBean.ListBean product) {
        // Passing null falls back to devBean's productKey, or sends no productKey when devBean is
        // null too.
        this.product = product;
        getFirstPageData();
    }

    public ArrayList<RecipeDetailBean> getRecipeBeanList() {
        return recipeBeanList;
    }

    public ArrayList<DeviceListBean.ListBean> getDevList() {
        return devList;
    }

    public ArrayList<RecipeTagBean> getFilterList() {
        return filterList;
    }

    public ArrayList<RecipeTypeBean> getTopTitleList() {
        return topTitleList;
    }

    public ArrayList<RecipeTypeBean> getMiddleTitleList() {
        return middleTitleList;
    }

    public ArrayList<RecipeTypeBean> getBottomTitleList() {
        return bottomTitleList;
    }

    public RecipeTypeBean getTopTypeBean() {
        return topTypeBean;
    }

    public RecipeTypeBean getBottomTypeBean() {
        return bottomTypeBean;
    }
}
