/*
 * Drives a cooking screen that pages through the family's cooking recipe list and caches each
 * recipe's detail, so paging back does not repeat requests. getCookingRecipeList stores the list
 * in detailBean and asks the activity to redraw. It then calls getRecipeDetail for the current
 * page and for every uncached recipe, but only the current-page call updates recipeBean and
 * triggers refreshDetail. setCurrPosition must run before a list load for that page to count as
 * current. setRecipeCookStart reads the first cooking step from the same detailBean, so it does
 * nothing until a list has loaded.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.menu;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.CookRecipeListBean;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.vmenu.BaseCookViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class MenuDetailListViewModel extends BaseCookViewModel {
    /**
     * Index of the page being shown in the cooking recipe list. It is read only when a list load
     * decides which detail is current.
     */
    private int currPosition = 0;
    /**
     * Latest cooking list from the server; null until the first successful getCookingRecipeList.
     */
    private CookRecipeListBean detailBean;
    /**
     * Detail shown for the current page. It is replaced only by a cache hit or by a request made
     * with showDialog true.
     */
    private RecipeDetailBean recipeBean;
    /**
     * Cache of details keyed by recipe id. Every successful getRecipeDetail fills it, and nothing
     * here clears it.
     */
    private Map<String, RecipeDetailBean> map = new HashMap<>();

    public MenuDetailListViewModel(MenuDetailListActivity menuDetailListActivity) {
        // The callback passes the step chosen by the base class on to the activity, which
        // schedules the delayed cook.
        super(menuDetailListActivity, new CookCallBack() {
            @Override
            public void startCookDelayed(CookingStepBean nextCookingStepBean) {
                menuDetailListActivity.startCookDelayed(nextCookingStepBean);
            }
        });
        // smartRecipesService is an inherited field and must be set here before any request method
        // runs.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    public void setCurrPosition(int position) {
        currPosition = position;
    }

    public void setRecipeCookStart() {
        // Guards the get(0) below: with no list loaded, or an empty step list, no request is sent
        // and nothing happens.
        if (detailBean != null && detailBean.getCookingSteps() != null && detailBean.getCookingSteps().size() != 0) {
            String stepId = detailBean.getCookingSteps().get(0).getId();
            // A TreeMap keeps its keys sorted, so the logged JSON always lists currentStepId
            // before familyId.
            Map<String, Object> map = new TreeMap<>();
            map.put("currentStepId", stepId);
            map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
            LogUtil.e(" sendData:" + GsonUtils.toJson(map));
            smartRecipesService.setRecipeCookStart(map)
                    .doOnSubscribe(activity.noDismissdialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(RespMsg<Object> respMsg) {
                            try {
                                super.onNext(respMsg);
                                // On code 200 the activity moves to the first step and then opens
                                // the list screen, in that order. Any other code shows the fixed
                                // connection-failure string instead of the server message.
                                if (respMsg.code == 200) {
                                    ((MenuDetailListActivity) activity).gotoNext(detailBean.getCookingSteps().get(0));
                                    ((MenuDetailListActivity) activity).gotoMenuDetailListActivity();
                                } else {
                                    ToastUtils.INSTANCE.showToast(activity, R.string.cannot_connect_server);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

    }

    /**
     * Loads the family's cooking list, then requests detail for every recipe in it not yet cached,
     * plus the current one, so switching pages can be served from the cache.
     */
    public void getCookingRecipeList() {
        // This local map shadows the cache field, which is why the callback reaches the cache
        // through MenuDetailListViewModel.this.map.
        Map<String, Object> map = new TreeMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getCookingRecipeList(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<CookRecipeListBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                    @Override
                    public void onNext(RespMsg<CookRecipeListBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                detailBean = respMsg.data;
                                ((MenuDetailListActivity) activity).refreshData();
                                // With 3 recipes and currPosition 1, index 1 is always requested
                                // with showDialog true. Indices 0 and 2 are requested silently,
                                // and only if they are missing from the cache. If the list has no
                                // entry at currPosition, no detail is fetched at all.
                                if (detailBean != null && detailBean.getCookingRecipeList().size() > currPosition) {
                                    for (int i = 0; i < detailBean.getCookingRecipeList().size(); i++) {
                                        String recipeId = detailBean.getCookingRecipeList().get(i).getRecipeId();
                                        if (i == currPosition || MenuDetailListViewModel.this.map.get(recipeId) == null) {
                                            getRecipeDetail(recipeId, i == currPosition);
                                        }
                                    }
                                }
                            } else {
                                // Non-200 responses show the server message here, unlike the fixed
                                // string used when starting to cook.
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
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

    public RecipeDetailBean getRecipeBean() {
        return recipeBean;
    }


    public void getRecipeDetail(String recipeId, boolean showDialog) {
        // A cache hit sets recipeBean and redraws even when showDialog is false, and no request is
        // sent.
        if (map.get(recipeId) != null) {
            recipeBean = map.get(recipeId);
            ((MenuDetailListActivity) activity).refreshDetail();
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", recipeId);
        // The loading dialog is shown only for the current page, so background prefetches run
        // without it.
        if (showDialog) {
            activity.noDismissdialogLoad.showDialog();
        }
        smartRecipesService.getRecipeDetail(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<RecipeDetailBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                    @Override
                    public void onNext(RespMsg<RecipeDetailBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // Every successful response is cached, but only a showDialog
                                // request becomes the displayed recipe. A prefetch that finishes
                                // later does not replace the recipe on screen.
                                MenuDetailListViewModel.this.map.put(recipeId, respMsg.data);
                                if (showDialog) {
                                    recipeBean = respMsg.data;
                                    ((MenuDetailListActivity) activity).refreshDetail();
                                }
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
