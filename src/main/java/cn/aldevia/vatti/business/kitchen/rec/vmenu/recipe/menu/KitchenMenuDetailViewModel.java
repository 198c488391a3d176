/*
 * Holds the state for the kitchen menu detail screen, fetches it from the recipe service and calls
 * back into the activity when data arrives. getAllPeopleList fills the diner tag list.
 * getCookingRecipeList or getCookingRecipeListNoDev then load the detail (people count and recipes
 * to cook), mark the matching people tag as shown, can replace the recipe list, and chain into
 * getCookingWaitRecipeList, which uses the detail's people count to fetch pairable waiting
 * recipes. Every request subscribes and observes on the Android main thread and reports through a
 * CustomDisposableForDatabinding, most of them tied to the activity's noDismissdialogLoad.
 * setRecipeRecList saves a recipe selection and, on success, reloads the detail without replacing
 * the local recipe list.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.CookRecipeBean;
import cn.aldevia.vatti.bean.recipes.CookingIngredientsBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import cn.aldevia.vatti.bean.recipes.CookRecipeListBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.RequestSetRecipeBean;
import cn.aldevia.vatti.bean.recipes.SetRecipeBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KitchenMenuDetailViewModel extends ViewModel {
    /**
     * Source of the context, the loading dialog, toasts and the refreshData and
     * updateCookingWaitRecipe callbacks.
     */
    private KitchenMenuDetailActivity activity;
    private SmartRecipesService smartRecipesService;
    /**
     * Set by both detail loaders on code 200. Its people count drives the people tag selection and
     * the waiting-recipe query, so it must be set before getCookingWaitRecipeList runs.
     */
    private CookRecipeListBean detailBean;//查询用餐人数和做菜菜谱
    /**
     * Set only by getCookingWaitRecipeList and read by the activity through getCookRecipeListBean
     * after updateCookingWaitRecipe.
     */
    private CookRecipeListBean cookRecipeListBean;//查询可搭配的待做菜谱
    /**
     * Cleared and refilled in place, so a reference taken from getPeopleList keeps seeing the
     * current tags. Only element 0's user tags take part in the people-count selection.
     */
    private ArrayList<RecipeTagBean> list = new ArrayList<>();//人员集合
    /**
     * Its contents are replaced only when a detail loader runs with isRefreshRecipe true.
     */
    private ArrayList<CookRecipeBean> cookRecipeBeanList = new ArrayList<>();  //菜谱列表

    public KitchenMenuDetailViewModel(KitchenMenuDetailActivity activity) {
        this.activity = activity;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    /**
     * 查询用餐人员集合
     */
    public void getAllPeopleList() {
        // TreeMap keeps the keys sorted, so the logged JSON lists them in a fixed order.
        TreeMap<String, Object> hashMap = new TreeMap<>();
        hashMap.put("currentPage", 1);
        hashMap.put("pageSize", 23);
        hashMap.put("showType", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(hashMap));
        smartRecipesService.getRecipePeopleTag(hashMap)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> payload) {
                        try {
                            super.onNext(payload);
                            // A non-200 response leaves the list as it was, and unlike the detail
                            // loaders no toast is shown.
                            if (payload.code == 200) {
                                if (list != null) {
                                    // Cleared before adding, so a 200 response with null or empty
                                    // data leaves an empty list.
                                    list.clear();
                                    if (payload.data != null && payload.data.size() > 0)
                                        list.addAll(payload.data);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<RecipeTagBean> getPeopleList() {
        return list;
    }

    public ArrayList<CookRecipeBean> getCookRecipeBeanList() {
        return cookRecipeBeanList;
    }

    /**
     * 查询用餐人数和做菜菜谱
     */
    public void getCookingRecipeList(boolean isRefreshRecipe) {
        Map<String, Object> hashMap = new TreeMap<>();
        hashMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getCookingRecipeList(hashMap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<CookRecipeListBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<CookRecipeListBean> payload) {
                        try {
                            super.onNext(payload);
                            if (payload.code == 200) {
                                // Stored even when data is null; the steps below check for null
                                // before using it.
                                detailBean = payload.data;
                                try {
                                    if (detailBean != null && list != null && !list.isEmpty()) {
                                        // The people count is used as a 1-based index: peopleNum 3
                                        // resets every tag to shows 0 and then sets the tag at
                                        // index 2 to 1. A count of 0 or one beyond the tag list
                                        // throws an IndexOutOfBoundsException. The inner catch
                                        // swallows it, so all tags stay at 0 and the rest of the
                                        // handler still runs.
                                        for (UserTagBean userTagBean : list.get(0).getUserTagList())
                                            userTagBean.setShows(0);
                                        list.get(0).getUserTagList().get(detailBean.getPeopleNum() - 1).setShows(1);
                                    }
                                } catch (Exception e) {
                                    // a people count outside the tag list is ignored
                                }

                                // With false, the local recipe list keeps its contents while the
                                // detail and people tags still update.
                                if (isRefreshRecipe) {
                                    cookRecipeBeanList.clear();
                                    if (detailBean != null && !detailBean.getCookingRecipeList().isEmpty()) {
                                        cookRecipeBeanList.addAll(detailBean.getCookingRecipeList());
                                    }
                                }
                                // Called only after detailBean is assigned, because the
                                // waiting-recipe query reads its people count.
                                getCookingWaitRecipeList();
                                // Runs right after the waiting request starts, without waiting for
                                // it; waiting recipes arrive later through
                                // updateCookingWaitRecipe.
                                activity.refreshData(isRefreshRecipe);
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, payload.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 查询用餐人数和指定菜谱做菜
     */
    public void getCookingRecipeListNoDev(List<RecipeBean> recipeBeans, boolean isRefreshRecipe) {
        // A null or empty selection sends nothing and leaves all state unchanged.
        if (recipeBeans == null || recipeBeans.size() == 0) return;
        List<SetRecipeBean> setRecipeBeans = new ArrayList<>();
        for (RecipeBean recipeBean : recipeBeans) {
            // Each RecipeBean becomes its SetRecipeBean request form, keeping the selection order.
            setRecipeBeans.add(recipeBean.toSetRecipeBean());
        }
        // The request carries the chosen recipes and the family id. The response is handled
        // exactly like the one in getCookingRecipeList, including the chained waiting-recipe query
        // and the activity refresh.
        smartRecipesService.getCookingRecipeListNoDev(new RequestSetRecipeBean(setRecipeBeans, AppStoreRepository.INSTANCE.getFamilyId()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<CookRecipeListBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<CookRecipeListBean> payload) {
                        try {
                            super.onNext(payload);
                            if (payload.code == 200) {
                                detailBean = payload.data;
                                try {
                                    if (detailBean != null && list != null && !list.isEmpty()) {
                                        for (UserTagBean userTagBean : list.get(0).getUserTagList())
                                            userTagBean.setShows(0);
                                        list.get(0).getUserTagList().get(detailBean.getPeopleNum() - 1).setShows(1);
                                    }
                                } catch (Exception e) {
                                    // a people count outside the tag list is ignored
                                }

                                if (isRefreshRecipe) {
                                    cookRecipeBeanList.clear();
                                    if (detailBean != null && !detailBean.getCookingRecipeList().isEmpty()) {
                                        cookRecipeBeanList.addAll(detailBean.getCookingRecipeList());
                                    }
                                }
                                getCookingWaitRecipeList();
                                activity.refreshData(isRefreshRecipe);
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, payload.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 查询可搭配的待做菜谱
     */
    public void getCookingWaitRecipeList() {
        TreeMap<String, Object> hashMap = new TreeMap<>();
        // Reads detailBean, so this must only run after a detail loader has stored a detail; both
        // loaders call it only after that assignment.
        hashMap.put("peopleNum", detailBean.getPeopleNum());//当前人数
        hashMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        LogUtil.e(" sendData:" + GsonUtils.toJson(hashMap));
        smartRecipesService.getCookingWaitRecipeList(hashMap)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<CookRecipeListBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<CookRecipeListBean> payload) {
                        try {
                            super.onNext(payload);
                            if (payload.code == 200) {
                                // Replaced on every 200 response, even when data is null, before
                                // the activity is told to update.
                                cookRecipeListBean = payload.data;
                                activity.updateCookingWaitRecipe();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public CookRecipeListBean getDetailBean() {
        return detailBean;
    }

    public CookRecipeListBean getCookRecipeListBean() {
        return cookRecipeListBean;
    }

    /**
     * Sends the recipe id with source 0. Null is passed in place of the loading dialog, and a 200
     * response triggers nothing beyond the base subscriber's handling.
     */
    public void addRecipeScore(String id) {
        TreeMap<String, Object> hashMap = new TreeMap<>();
        hashMap.put("recipeId", id);
        hashMap.put("source", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(hashMap));
        smartRecipesService.addRecipeScore(hashMap)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<Object> payload) {
                        try {
                            super.onNext(payload);
                            if (payload.code == 200) {
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Same request shape as addRecipeScore, sent to the delete endpoint, again without a loading
     * dialog.
     */
    public void delRecipeScore(String id) {
        TreeMap<String, Object> hashMap = new TreeMap<>();
        hashMap.put("recipeId", id);
        hashMap.put("source", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(hashMap));
        smartRecipesService.delRecipeScore(hashMap)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<Object> payload) {
                        try {
                            super.onNext(payload);
                            if (payload.code == 200) {
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 保存待做菜大厨推荐
     */
    public void saveCookingWaitRecipeList(CookRecipeListBean addCookingWaitRecipeList) {
        if (addCookingWaitRecipeList == null) return;
        // Ingredient lists are copied into new lists, so a null main or non-main list is sent as
        // an empty array rather than being left out.
        ArrayList<CookingIngredientsBean> mainList = new ArrayList<>();
        if (addCookingWaitRecipeList.getCookingIngredientsMainList() != null && addCookingWaitRecipeList.getCookingIngredientsMainList().size() > 0)
            mainList.addAll(addCookingWaitRecipeList.getCookingIngredientsMainList());
        ArrayList<CookingIngredientsBean> notList = new ArrayList<>();
        if (addCookingWaitRecipeList.getCookingIngredientsNotMainList() != null && addCookingWaitRecipeList.getCookingIngredientsNotMainList().size() > 0)
            notList.addAll(addCookingWaitRecipeList.getCookingIngredientsNotMainList());
        // Nothing is sent when both lists are empty, for example a null main list together with an
        // empty non-main list.
        if (mainList.isEmpty() && notList.isEmpty())
            return;
        Map<String, Object> hashMap = new TreeMap<>();
        hashMap.put("cookingIngredientsMainList", mainList);
        hashMap.put("cookingIngredientsNotMainList", notList);
        hashMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());

        // The loading dialog consumer also runs on subscribe, besides being passed to the
        // subscriber.
        smartRecipesService.saveCookingWaitRecipeList(hashMap)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<Object> payload) {
                        try {
                            super.onNext(payload);
                            if (payload.code == 200) {
                                // Success shows a centered toast with the kitchen_tip_success
                                // string; any other code shows the server message.
                                activity.showCustomCenterToast(activity.getString(R.string.kitchen_tip_success));
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, payload.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 保存待做菜大厨推荐
     */
    public void setRecipeRecList(List<RecipeBean> addCookingWaitRecipeList) {
        // A null or empty selection sends nothing.
        if (addCookingWaitRecipeList == null || addCookingWaitRecipeList.size() == 0) return;
        List<SetRecipeBean> mainList = new ArrayList<>();
        for (RecipeBean recipeBean : addCookingWaitRecipeList) {
            mainList.add(recipeBean.toSetRecipeBean());
        }
        LogUtil.e(" sendData:" + GsonUtils.toJson(mainList));
        smartRecipesService.setRecipeRecList(new RequestSetRecipeBean(mainList, AppStoreRepository.INSTANCE.getFamilyId()))
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<Object> payload) {
                        try {
                            super.onNext(payload);
                            if (payload.code == 200) {
                                // Reloads with false, so the detail, people tags and waiting
                                // recipes refresh while the user's local recipe list keeps its
                                // contents.
                                getCookingRecipeList(false);
                                // Posts TRUE under the VMENU_REFRESH_MENU_COUNT key so that
                                // observers of that key can refresh their menu count.
                                LiveEventBus.get("VMENU_REFRESH_MENU_COUNT").post(Boolean.TRUE);
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, payload.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds a new list on each call by converting every CookRecipeBean in order. It returns an
     * empty list, never null, when there are no recipes.
     */
    public ArrayList<RecipeBean> getRecipeBeanList() {
        ArrayList<RecipeBean> recipeBeans = new ArrayList<>();
        if (cookRecipeBeanList != null && cookRecipeBeanList.size() > 0) {
            for (CookRecipeBean cookRecipeBean : cookRecipeBeanList) {
                recipeBeans.add(cookRecipeBean.toRecipeBean());
            }
        }
        return recipeBeans;
    }
}
