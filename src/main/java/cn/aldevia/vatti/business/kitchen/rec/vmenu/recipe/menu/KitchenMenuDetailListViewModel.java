/*
 * Loads the family's purchased recipe list from the recipes service, fetches and caches each
 * recipe's detail, and starts cooking from the list's first step. getCookingRecipeList stores the
 * list and asks the activity to refresh. It then requests the detail for the recipe at
 * currPosition with a loading dialog, and the detail for every other uncached recipe silently.
 * getRecipeDetail answers from the id-keyed map when it can; otherwise it fetches, caches and,
 * only when a dialog was asked for, makes the result the current recipe. setRecipeCookStart
 * depends on the list being loaded first, because it reads the first cooking step from it.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu;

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
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenBaseCookViewModel;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class KitchenMenuDetailListViewModel extends KitchenBaseCookViewModel {
    private CookRecipeListBean detailBean;//已购菜单列表
    private RecipeDetailBean recipeBean;//当前步骤对应菜谱详情
    /**
     * Set this before getCookingRecipeList runs, since that method picks the recipe at this index
     * as the one to load with a dialog and show.
     */
    private int currPosition = 0;//当前选中的位置
    /**
     * Filled only from code-200 detail responses. A response whose data is null stores null, and
     * the lookup treats that the same as not cached, so the recipe is fetched again next time.
     */
    private Map<String, RecipeDetailBean> map = new HashMap<>();//菜谱id对应菜谱详情

    public KitchenMenuDetailListViewModel(KitchenMenuDetailListActivity context) {
        // The base view model's cook callback simply forwards the delayed-start step to the
        // activity.
        super(context, new CookCallBack() {
            @Override
            public void startCookDelayed(CookingStepBean stepBean) {
                context.startCookDelayed(stepBean);
            }
        });
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    /**
     * 获取菜谱详情
     */
    public void getRecipeDetail(String recipeId, boolean isShowDialog) {
        // On a cache hit nothing goes to the network, and the recipe becomes current and is
        // refreshed whatever isShowDialog says.
        if (map.get(recipeId) != null) {
            recipeBean = map.get(recipeId);
            ((KitchenMenuDetailListActivity) activity).refreshDetail();
        } else {
            Map treeMap = new TreeMap<>();
            treeMap.put("recipeId", recipeId);

            if (isShowDialog)
                activity.noDismissdialogLoad.showDialog();

            // Subscription and result handling both run on the main thread, so the fields and the
            // activity are only touched from there.
            smartRecipesService.getRecipeDetail(treeMap).doOnSubscribe(activity.noDismissdialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForDatabinding<RespMsg<RecipeDetailBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(RespMsg<RecipeDetailBean> t) {
                            try {
                                super.onNext(t);
                                // Any other code shows the server's message and leaves both the
                                // cache and the current recipe unchanged.
                                if (t.code == 200) {
                                    map.put(recipeId, t.data);
                                    // A silent prefetch only fills the cache. A request that
                                    // finishes late therefore never replaces the recipe the user
                                    // is looking at.
                                    if (isShowDialog) {
                                        recipeBean = t.data;
                                        ((KitchenMenuDetailListActivity) activity).refreshDetail();
                                    }

                                } else {
                                    ToastUtils.INSTANCE.showToast(activity, t.message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }

    /**
     * 获取已经购买的菜谱
     */
    public void getCookingRecipeList() {
        Map treeMap = new TreeMap<>();
        treeMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());

        smartRecipesService.getCookingRecipeList(treeMap).doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<CookRecipeListBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<CookRecipeListBean> t) {
                        try {
                            super.onNext(t);
                            if (t.code == 200 ) {
                                // The whole list is replaced. Cached details stay, so recipes
                                // already loaded are not fetched again below.
                                detailBean = t.data;
                                ((KitchenMenuDetailListActivity) activity).refreshData();

                                // If currPosition is past the end of the list, no details are
                                // requested at all. For example, with 3 recipes and currPosition 3
                                // the loop is skipped.
                                if (detailBean != null && detailBean.getCookingRecipeList().size() > currPosition) {
                                    for (int i = 0; i < detailBean.getCookingRecipeList().size(); i++) {
                                        String recipeId = detailBean.getCookingRecipeList().get(i).getRecipeId();
                                        // Example: recipes A, B, C, currPosition 1, and A already
                                        // cached. A is skipped, B is requested with the dialog
                                        // (served from cache if present, which still makes it
                                        // current and refreshes), and C is fetched silently.
                                        if (i == currPosition || KitchenMenuDetailListViewModel.this.map.get(recipeId) == null) {
                                            getRecipeDetail(recipeId, i == currPosition);//先定位的数据加载圈需要显示
                                        }
                                    }
                                }

                            } else {
                                ToastUtils.INSTANCE.showToast(activity, t.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 开始制作菜谱步骤
     */
    public void setRecipeCookStart() {
        // With no list or no steps, the method returns without a request and without any message
        // to the user.
        if (detailBean != null && detailBean.getCookingSteps() != null && detailBean.getCookingSteps().size() != 0) {
            // Cooking always starts from step 0 of the list's steps, whichever recipe is currently
            // selected.
            String firstId = detailBean.getCookingSteps().get(0).getId();
            Map treeMap = new TreeMap<>();
            treeMap.put("currentStepId", firstId);
            treeMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());

            // Logs the exact request parameters as JSON.
            LogUtil.e(" sendData:" + GsonUtils.toJson(treeMap));

            smartRecipesService.setRecipeCookStart(treeMap).doOnSubscribe(activity.noDismissdialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(RespMsg<Object> t) {
                            try {
                                super.onNext(t);
                                // On success the activity first receives the first step and then
                                // navigates to the recipe list; that step is read again from
                                // detailBean, so it must not have been replaced in between.
                                if (t.code == 200) {
                                    ((KitchenMenuDetailListActivity) activity).gotoNext(detailBean.getCookingSteps().get(0));
                                    ((KitchenMenuDetailListActivity) activity).gotoMenuDetailListActivity();//跳菜谱列表
                                } else {
                                    // Failures show a fixed string resource rather than the
                                    // server's message, unlike the other two requests.
                                    ToastUtils.INSTANCE.showToast(activity, R.string.main_send_start_fail);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }

    //getter and setter
    public static CookRecipeListBean readDetailBean(KitchenMenuDetailListViewModel instance) {
        // These static accessors read and write the fields directly, bypassing the instance
        // getters and setters.
        return instance.detailBean;
    }

    public CookRecipeListBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(CookRecipeListBean detailBean) {
        this.detailBean = detailBean;
    }

    public static void writeDetailBean(KitchenMenuDetailListViewModel instance, CookRecipeListBean detailBean) {
        instance.detailBean = detailBean;
    }

    public RecipeDetailBean getRecipeBean() {
        return recipeBean;
    }

    public static void writeRecipeBean(KitchenMenuDetailListViewModel instance, RecipeDetailBean recipeBean) {
        instance.recipeBean = recipeBean;
    }

    public int getCurrPosition() {
        return currPosition;
    }

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }

    public static int readCurrPosition(KitchenMenuDetailListViewModel instance) {
        return instance.currPosition;
    }

    /**
     * Returns the live cache itself, so entries a caller adds or removes change what
     * getRecipeDetail finds.
     */
    public static Map readMap(KitchenMenuDetailListViewModel instance) {
        return instance.map;
    }
}
