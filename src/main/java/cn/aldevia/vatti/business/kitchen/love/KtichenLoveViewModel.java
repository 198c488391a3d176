/*
 * Loads a paged list of kitchen recommended recipes through SmartRecipesService and keeps them in
 * one list shared with KitchenLoveFragment. It drives that fragment directly: each response stops
 * the fragment's refresh spinners and tells updateView whether another page may follow.
 * getFirstPageData or getNextPageData sets currentPage before loadData runs the request. Saving or
 * cancelling a favorite updates the recipe's flag on success and posts the recipe on
 * "VMENU_UPDATE_RECIPE_COLL" for other observers.
 */
package cn.aldevia.vatti.business.kitchen.love;

import cn.aldevia.vatti.R;
import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.utils.SensorsUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class KtichenLoveViewModel extends ViewModel {
    private SmartRecipesService smartRecipesService;
    private KitchenLoveFragment fragment;
    /**
     * The same list object the adapter shows; it is cleared and refilled in place, never replaced.
     */
    private ArrayList<RecipeDetailBean> list = new ArrayList<>();

    /**
     * Starts at 1. When it is 1, the next successful response replaces the list instead of
     * appending to it.
     */
    private int currentPage = 1;
    /**
     * Also the full-page size: only a response with exactly this many items allows another page.
     */
    private int pageSize = 10;

    public KtichenLoveViewModel(KitchenLoveFragment fragment) {
        this.fragment = fragment;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }
    /**
     * 获取推荐食谱第一页数据
     */
    public void getFirstPageData() {
        currentPage = 1;
        loadData();
    }

    /**
     * 获取推荐食谱下一页数据
     */
    public void getNextPageData() {
        // Incremented before the request, so the request asks for the following page; after page
        // 2, for example, it asks for page 3.
        currentPage = currentPage + 1;
        loadData();
    }

    public ArrayList<RecipeDetailBean> getRecipeBeanList() {
        return list;
    }

    /**
     * 加载当前页数据
     */
    public void loadData() {
        getRecipeList();
    }

    public void cancelRecipeFavorite(RecipeDetailBean data) {
        // Reports the action with code 2 here and code 1 in saveRecipeFavorite.
        SensorsUtil.INSTANCE.setCollect(data.getName(), 2);
        Map<String, Object> params = new TreeMap<>();
        // Only the recipe id is sent to cancel, while saving sends a whole RecipeFavoriteBean.
        params.put("recipeId", data.getId());
        smartRecipesService.cancelRecipeFavorite(params).doOnSubscribe(fragment.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(fragment.getContext(), fragment.noDismissdialogLoad) {

                    @Override
                    public void onNext(RespMsg<Object> baseResp) {
                        if (baseResp.code == 200) {
                            fragment.showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast_2);
                            // The flag is changed on the very object the caller passed, and then
                            // that object is posted so observers can match it by id.
                            data.setFavorite(0);
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(data);
                        } else
                            fragment.showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast);
                    }
                });
    }


    public void saveRecipeFavorite(RecipeDetailBean data) {
        SensorsUtil.INSTANCE.setCollect(data.getName(), 1);
        RecipeFavoriteBean recipeFavoriteBean = new RecipeFavoriteBean();
        recipeFavoriteBean.setImage(data.getImage());
        // The string id is parsed to a long, so a non-numeric id throws NumberFormatException
        // before any request is made.
        recipeFavoriteBean.setRecipeId(Long.parseLong(data.getId()));
        recipeFavoriteBean.setName(data.getName());
        recipeFavoriteBean.setRecipeType(data.getRecipeType());
        recipeFavoriteBean.setTime(data.getTime());
        smartRecipesService.saveRecipeFavorite(recipeFavoriteBean).doOnSubscribe(fragment.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(fragment.getContext(), fragment.noDismissdialogLoad) {

                    @Override
                    public void onNext(RespMsg<Object> baseResp) {
                        if (baseResp.code == 200) {
                            fragment.showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast_4);
                            data.setFavorite(1);
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(data);
                        } else
                            fragment.showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast_3);
                    }
                });
    }

    public void getRecipeList() {
        Map<String, Object> params = new TreeMap<>();
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        smartRecipesService.getKitchenRecRecipeList(params).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeDetailBean>>>(fragment.getContext(), fragment.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, the spinners stop and load-more is turned
                        // off, and the list keeps its current items.
                        super.onError(e);
                        fragment.refreshSwLayout();
                        fragment.updateView(false);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeDetailBean>> baseResp) {
                        boolean isHasMoreData = false;
                        try {
                            // The spinners are stopped first, so they end even if the code below
                            // throws.
                            fragment.refreshSwLayout();
                            super.onNext(baseResp);
                            if (baseResp.code == 200) {
                                // Only page one clears the list, so later pages append.
                                if (currentPage == 1)
                                    list.clear();
                                if (baseResp.data != null) {
                                    if (baseResp.data.size() > 0)
                                        list.addAll(baseResp.data);
                                    // Another page is offered only after a full page and while
                                    // fewer than five pages are loaded, which caps the list at 50
                                    // items. Page 3 with 10 items allows page 4; page 5 with 10
                                    // items, or any page with 7 items, does not.
                                    if (baseResp.data.size() == pageSize && currentPage < 5)
                                        isHasMoreData = true;
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions are only logged; updateView still runs with whatever
                            // value isHasMoreData had reached.
                            e.printStackTrace();
                        }
                        fragment.updateView(isHasMoreData);
                    }
                });
    }
}
