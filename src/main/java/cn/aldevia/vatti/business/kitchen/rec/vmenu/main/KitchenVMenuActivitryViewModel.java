/*
 * Backs the recipe-recommendation screen: each public method builds a request, sends it through
 * the SmartRecipesService client, and handles the reply on the main thread in a
 * CustomDisposableForDatabinding subscriber. Successful replies are cached in filterList,
 * recipeList and cookInfoBean. The activity reads these through the getters after the view model
 * calls back methods such as updateFilter, updateRecipe or refreshItem. Other screens learn of
 * changes through the LiveEventBus channels VMENU_SET_REC_CHANGE and VMENU_SET_RECIPE_TYPE.
 * resetFilterList with a category index reads filterList, so getAllFilterList must have filled it
 * first; some replies chain further calls, such as saveFilterList reloading the recipe list.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.main;

import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.base.LocationInfo;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeCookInfoBean;
import cn.aldevia.vatti.bean.recipes.RecipeRecBean;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.RequestSetRecipeBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 食谱推荐
 */
public class KitchenVMenuActivitryViewModel extends ViewModel {
    /**
     * Screen this view model reports to; it is also handed to each subscriber, and its
     * noDismissdialogLoad serves as the loading hook for the slower requests.
     */
    private KitchenVMenuActivity activity;
    private SmartRecipesService smartRecipesService;

    /**
     * Last cooking-time statistics, null until getRecipeCookTime gets a 200 reply.
     */
    private RecipeCookInfoBean cookInfoBean;
    /**
     * Filter categories from getAllFilterList; resetFilterList looks up a category by its position
     * in this list.
     */
    private ArrayList<RecipeTagBean> filterList = new ArrayList<>();
    /**
     * Recommendation groups shown by the activity; positions passed to getRecipeRecListByChange
     * index into this list.
     */
    private ArrayList<RecipeRecBean> recipeList = new ArrayList<>();
    /**
     * Makes a reset with type -1 run only once per view model: the first such call clears this
     * flag and later ones return at once.
     */
    public boolean isFirstReset = true;//判断是否第一次清空

    public KitchenVMenuActivitryViewModel(KitchenVMenuActivity activity) {
        this.activity = activity;
        if (smartRecipesService == null) {
            // Creates the service from the default Retrofit client; every request below shares
            // this one instance.
            smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        }
    }

    /**
     * 添加评分
     */
    public void addRecipeScore(String recipeId) {
        // TreeMap keeps keys sorted, so the logged JSON lists recipeId before source.
        Map<String, Object> params = new TreeMap<>();
        params.put("recipeId", recipeId);
        params.put("source", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(params));
        // The reply only reaches the base subscriber; no cached state or screen update follows
        // from it.
        smartRecipesService.addRecipeScore(params)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            int code = respMsg.code;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 取消评分
     */
    public void delRecipeScore(String recipeId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("recipeId", recipeId);
        params.put("source", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(params));
        // Same recipeId and source body as addRecipeScore, and the reply likewise changes no state
        // here.
        smartRecipesService.delRecipeScore(params)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            int code = respMsg.code;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 查询所有筛选项列表
     */
    public void getAllFilterList() {
        // Fixed first page of 23 entries with showType 0; resetFilterList sends the same paging
        // values.
        Map<String, Object> params = new TreeMap<>();
        params.put("currentPage", 1);
        params.put("pageSize", 23);
        params.put("showType", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(params));
        smartRecipesService.getAllFilterList(params).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(activity, null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // A null or empty list keeps the previous filters, but
                                // updateFilter still runs on every 200 reply, so the screen
                                // redraws from whatever filterList already holds.
                                if (respMsg.data != null && respMsg.data.size() > 0) {
                                    filterList.clear();
                                    filterList.addAll(respMsg.data);
                                }
                                activity.updateFilter();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 统计时长
     */
    public void getRecipeCookTime() {
        Map<String, Object> params = new TreeMap<>();
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        // Unlike most requests here, this one hands activity.noDismissdialogLoad to the subscriber
        // instead of null.
        smartRecipesService.getRecipeCookTime(params).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<RecipeCookInfoBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<RecipeCookInfoBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // Stores null if a 200 reply carries no data, and getCookInfoBean
                                // then returns null.
                                cookInfoBean = respMsg.data;
                                activity.updateCookingRecipeCount();
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 刷新获取菜单列表
     *
     * @param isClear 是否清除列表
     */
    public void getRecRecipeList(boolean isClear) {
        Map<String, Object> params = new TreeMap<>();
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getRecipeRecList(params).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeRecBean>>>(activity, null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh indicator is ended on an error and on every reply.
                        activity.loadEndRefresh();
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeRecBean>> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // true replaces the cached groups and false appends; two calls
                                // with false that each return three groups leave six.
                                if (isClear) {
                                    recipeList.clear();
                                }
                                if (respMsg.data != null && respMsg.data.size() > 0) {
                                    recipeList.addAll(respMsg.data);
                                }
                                activity.updateRecipe();
                            }
                            activity.loadEndRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 换一组推荐菜谱
     */
    public void getRecipeRecListByChange(int position) {
        // position must be a valid index of recipeList; an out-of-range value throws before any
        // request is made.
        RecipeRecBean data = recipeList.get(position);
        if (data == null || data.getRecipeList() == null) {
            return;
        }
        // The request body is just the list of ids of the recipes currently in that group.
        ArrayList<String> list = new ArrayList<>();
        for (RecipeBean bean : data.getRecipeList()) {
            list.add(bean.getId());
        }
        LogUtil.e(" sendData:" + GsonUtils.toJson(list));
        smartRecipesService.getRecipeRecListByChange(list)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeRecBean>>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.INSTANCE.showToast(activity, R.string.kitchen_server_not_error_hint);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeRecBean>> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                if (respMsg.data != null && respMsg.data.size() > 0) {
                                    // Only nutrition and total time from the first returned group
                                    // are copied into the cached entry, while the whole returned
                                    // group goes to refreshItem for display.
                                    recipeList.get(position).setNutrition(respMsg.data.get(0).getNutrition());
                                    recipeList.get(position).setAllTime(respMsg.data.get(0).getAllTime());
                                    activity.refreshItem(position, respMsg.data.get(0));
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

    /**
     * 更换菜谱接口
     */
    public void getRecipeRecReplace(List<RecipeBean> list, SelRecipeBean recipe, String replacedRecipeId) {
        // A null or empty candidate list returns without sending a request.
        if (list == null || list.size() == 0) {
            return;
        }
        List<String> array = new ArrayList<String>();
        for (RecipeBean bean : list) {
            array.add(bean.getId());
        }
        Map<String, Object> params = new TreeMap<>();
        // Body holds the candidate ids and the id being replaced, for example recipeIds [a, b]
        // with replacedRecipeId c.
        params.put("recipeIds", array);
        params.put("replacedRecipeId", replacedRecipeId);
        LogUtil.e(" sendData:" + GsonUtils.toJson(params));
        smartRecipesService.getRecipeRecReplace(params)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<RecipeBean>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.INSTANCE.showToast(activity, e.getMessage());
                    }

                    @Override
                    public void onNext(RespMsg<RecipeBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // The caller's SelRecipeBean is filled in place with the returned
                                // recipe and then posted, so VMENU_SET_RECIPE_TYPE listeners
                                // receive that same object.
                                recipe.setBean(respMsg.data);
                                LiveEventBus.get("VMENU_SET_RECIPE_TYPE").post(recipe);
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 清空筛选项
     */
    public void resetFilterList(int type, int resetType) {
        // type -1 is the one-time reset, -2 a reset sent with showType 0, and any value from 0 up
        // a reset of the filter category at that index.
        if (type == -1) {
            if (!isFirstReset) {
                return;
            }
            isFirstReset = false;
        }
        Map<String, Object> params = new TreeMap<>();
        params.put("currentPage", 1);
        params.put("pageSize", 23);
        // Type -2 sends showType and no resetType; every other type sends resetType.
        if (type == -2) {
            params.put("showType", 0);
        } else {
            params.put("resetType", resetType);
        }
        // A cached location is sent as strings; without one, lng and lat are still sent, as keys
        // with null values.
        LocationInfo coord = LocationHelper.INSTANCE.getCacheLocation();
        if (coord != null) {
            params.put("lng", "" + coord.getLongitude());
            params.put("lat", "" + coord.getLatitude());
        } else {
            params.put("lng", null);
            params.put("lat", null);
        }
        if (type >= 0) {
            // Needs filterList already loaded with more than type entries; otherwise get throws
            // IndexOutOfBoundsException.
            params.put("recommendCategoryId", getFilterList().get(type).getId());
        }
        LogUtil.e(" sendData:" + GsonUtils.toJson(params));
        smartRecipesService.resetDefRecTagList(params)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(activity, null) {
                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // type -1 never shows a view or posts here. For -2 the size check
                                // passes whenever data is non-null, so a change is posted even for
                                // an empty list. Example: type 2 with four returned tags shows tag
                                // 2 and posts; with two tags nothing happens.
                                if (respMsg.data != null && respMsg.data.size() > type && type != -1) {
                                    if (type >= 0) {
                                        activity.showFilterView(type, respMsg.data.get(type));
                                    }
                                    LiveEventBus.get("VMENU_SET_REC_CHANGE").post(true);
                                }
                                // Checked on its own, so with type -2 and an empty list both the
                                // change post and updateFirstSet happen.
                                if (respMsg.data == null || respMsg.data.isEmpty()) {
                                    activity.updateFirstSet();
                                }
                                // For resetType 1 the full filter list is reloaded after success
                                // and also on error, and non-200 replies skip the toast.
                                if (resetType == 1) {
                                    getAllFilterList();
                                }
                            } else {
                                if (resetType != 1) {
                                    ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (resetType == 1) {
                            getAllFilterList();
                        } else {
                            ToastUtils.INSTANCE.showToast(activity, R.string.kitchen_server_not_error_hint);
                        }
                    }
                });
    }

    /**
     * 保存设置筛选项
     */
    public void saveFilterList(ArrayList<RecipeTagBean> filterList) {
        // The parameter shadows the field: the passed list is sent as given, and the cached
        // filterList is not changed here.
        smartRecipesService.saveFilterList(filterList)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.INSTANCE.showToast(activity, R.string.kitchen_server_not_error_hint);
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                ToastUtils.INSTANCE.showToast(activity, R.string.kitchen_vmenu_filter_set_suss);
                                LiveEventBus.get("VMENU_SET_REC_CHANGE").post(true);
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                            // Runs after any reply that reaches this point, including non-200, and
                            // rebuilds recipeList from scratch; a network error does not reload
                            // it.
                            getRecRecipeList(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 保存菜单
     *
     * @param isCook 开始做饭
     */
    public void setRecipeRecList(List<RecipeBean> list, boolean isCook) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Each recipe is converted with toSetRecipeBean and wrapped with the family id into one
        // request body.
        List array = new ArrayList<>();
        for (RecipeBean bean : list) {
            array.add(bean.toSetRecipeBean());
        }
        LogUtil.e(" sendData:" + GsonUtils.toJson(array));
        RequestSetRecipeBean param = new RequestSetRecipeBean(array, AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.setRecipeRecList(param)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.INSTANCE.showToast(activity, e.getMessage());
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // After a successful save, cooking statistics are fetched again
                                // and the detail screen opens with isCook passed through.
                                getRecipeCookTime();
                                activity.gotoMenuDetailActivity(isCook, null);
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns the live list, not a copy: callbacks clear and refill this same instance, so anyone
     * holding it sees later replies.
     */
    public ArrayList<RecipeTagBean> getFilterList() {
        return filterList;
    }

    /**
     * Same live instance that getRecRecipeList clears or appends to.
     */
    public ArrayList<RecipeRecBean> getRecipeList() {
        return recipeList;
    }

    public RecipeCookInfoBean getCookInfoBean() {
        return cookInfoBean;
    }


}
