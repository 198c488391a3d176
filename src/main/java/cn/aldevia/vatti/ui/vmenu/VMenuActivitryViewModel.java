/*
 * Backs the recipe menu screen by wrapping calls to SmartRecipesService and pushing each result
 * back into the VMenuActivity given at construction. Each reply is handled by a
 * CustomDisposableForDatabinding subclass. Code 200 counts as success, and in most calls any other
 * code shows the server message as a toast. Three pieces of state are kept here: the tag list, the
 * recommendation groups and the cook info. The fetch methods fill them, and the activity reads
 * them through the getters after an update callback. Several calls chain: a type-1 reset reloads
 * the tag list, saving tags reloads recommendations from scratch, and setting recipes refreshes
 * cook info before opening the detail screen.
 */
package cn.aldevia.vatti.ui.vmenu;

import cn.aldevia.vatti.R;
import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VMenuActivitryViewModel extends ViewModel {
    private SmartRecipesService smartRecipesService;
    private VMenuActivity activity;
    private RecipeCookInfoBean cookInfoBean;
    /**
     * Lets resetFilterList run exactly once with position -1. After that first call, further -1
     * calls return early until something sets this field back to true.
     */
    public boolean isFirstReset = true;

    /**
     * These two list instances are kept for the life of the object. Replies clear and refill them
     * in place, so a reference obtained through a getter sees later updates.
     */
    private ArrayList<RecipeTagBean> filterList = new ArrayList<>();
    private ArrayList<RecipeRecBean> recipeList = new ArrayList<>();

    /**
     * Sends only the family id. On code 200 the reply data replaces cookInfoBean and the activity
     * is told to refresh its cooking count; otherwise the server message is shown.
     */
    public void getRecipeCookTime() {
        Map<String, Object> sendData = new TreeMap<>();
        sendData.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getRecipeCookTime(sendData)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<RecipeCookInfoBean>>(activity.getContext(), activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onNext(RespMsg<RecipeCookInfoBean> resultBeanRespMsg) {
                        try {
                            // The base handler runs first and inside the try, so an exception from
                            // it or from the activity callback is only logged.
                            super.onNext(resultBeanRespMsg);
                            if (resultBeanRespMsg.code == 200) {
                                cookInfoBean = resultBeanRespMsg.data;
                                activity.updateCookingRecipeCount();

                            } else {
                                ToastUtils.INSTANCE.showToast(activity, resultBeanRespMsg.message);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Sends the recipe id with source 0 to the score endpoint. The activity is not updated from
     * the reply, and failures go only to the base class handler.
     */
    public void addRecipeScore(String recipeId) {
        Map<String, Object> sendData = new TreeMap<>();
        sendData.put("recipeId", recipeId);
        sendData.put("source", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(sendData));

        smartRecipesService.addRecipeScore(sendData)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription resultData) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, null) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onNext(RespMsg<Object> resultBeanRespMsg) {
                        try {
                            super.onNext(resultBeanRespMsg);
                            int status = resultBeanRespMsg.code;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Uses the same payload shape as addRecipeScore (recipe id, source 0) but calls the delete
     * endpoint; the activity is not updated from the reply.
     */
    public void delRecipeScore(String recipeId) {
        Map<String, Object> sendData = new TreeMap<>();
        sendData.put("recipeId", recipeId);
        sendData.put("source", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(sendData));

        smartRecipesService.delRecipeScore(sendData)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription resultData) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, null) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onNext(RespMsg<Object> resultBeanRespMsg) {
                        try {
                            super.onNext(resultBeanRespMsg);
                            int status = resultBeanRespMsg.code;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Always requests the first page with a page size of 23 and showType 0.
     */
    public void getAllFilterList() {
        Map<String, Object> sendData = new TreeMap<>();
        sendData.put("currentPage", 1);
        sendData.put("pageSize", 23);
        sendData.put("showType", 0);

        LogUtil.e(" sendData:" + GsonUtils.toJson(sendData));

        smartRecipesService.getAllFilterList(sendData)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(activity, null) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> listRespMsg) {
                        try {
                            super.onNext(listRespMsg);
                            int status = listRespMsg.code;
                            if (status == 200) {
                                // An empty or null list keeps the previous tags, yet updateFilter
                                // still runs on code 200. For example, a reply with 5 tags
                                // replaces the list with those 5, while a reply with 0 tags leaves
                                // the old list as it was.
                                if (listRespMsg.data != null && listRespMsg.data.size() > 0) {
                                    filterList.clear();
                                    filterList.addAll(listRespMsg.data);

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
     * When isFirst is true the current groups are replaced; when it is false the reply is appended
     * to them.
     */
    public void getRecRecipeList(boolean isFirst) {
        smartRecipesService.getRecipeRecList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeRecBean>>>(activity, null) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // The refresh is also ended on a network error, so the activity's refresh
                        // state is closed on every path that reaches a callback.
                        activity.loadEndRefresh();
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeRecBean>> listRespMsg) {
                        try {
                            super.onNext(listRespMsg);
                            int status = listRespMsg.code;
                            // With a non-200 code updateRecipe is not called, but the refresh
                            // still ends.
                            if (status == 200) {
                                if (isFirst) {
                                    recipeList.clear();
                                }
                                if (listRespMsg.data != null && listRespMsg.data.size() > 0) {
                                    recipeList.addAll(listRespMsg.data);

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
     * The position must be a valid index into recipeList. The method collects the ids of the
     * recipes currently in that group and asks the server to recompute it. It returns without a
     * request if the group or its recipe list is null.
     */
    public void getRecipeRecListByChange(int posiotn) {
        RecipeRecBean recipe = recipeList.get(posiotn);
        if (recipe == null || recipe.getRecipeList() == null) {
            return;
        }

        ArrayList<String> ids = new ArrayList<>();
        for (RecipeBean recipeBean : recipe.getRecipeList()) {
            ids.add(recipeBean.getId());
        }

        LogUtil.e(" sendData:" + GsonUtils.toJson(ids));

        // The same loader object is both the subscribe hook and the second argument of the
        // disposable.
        smartRecipesService.getRecipeRecListByChange(ids)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeRecBean>>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ToastUtils.INSTANCE.showToast(activity, R.string.str_v_menu_activitry_view_model_toast);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeRecBean>> listRespMsg) {
                        try {
                            super.onNext(listRespMsg);
                            int status = listRespMsg.code;
                            if (status == 200) {
                                // Only the first returned group is used: its nutrition and total
                                // time are copied into the existing item, and the whole group is
                                // passed to refreshItem.
                                if (listRespMsg.data != null && listRespMsg.data.size() > 0) {

                                    // The index is read again when the reply arrives, so the item
                                    // that gets updated is whatever recipeList holds at that
                                    // position at that time.
                                    recipeList.get(posiotn).setNutrition(listRespMsg.data.get(0).getNutrition());
                                    recipeList.get(posiotn).setAllTime(listRespMsg.data.get(0).getAllTime());
                                    activity.refreshItem(posiotn, listRespMsg.data.get(0));

                                }


                            } else {
                                ToastUtils.INSTANCE.showToast(activity, listRespMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Returns without a request when oldBeans is null or empty. Otherwise it sends the ids of
     * every old recipe together with the id to replace. On success the returned recipe is set into
     * selRecipeBean, which is then posted on VMENU_SET_RECIPE_TYPE for listeners to apply.
     */
    public void getRecipeRecReplace(int changeType, List<RecipeBean> oldBeans, final SelRecipeBean selRecipeBean, String changeId) {
        if (oldBeans == null || oldBeans.size() == 0) return;

        List<String> oldids = new ArrayList<>();
        for (RecipeBean recipeBean : oldBeans) {
            oldids.add(recipeBean.getId());
        }

        Map<String, Object> sendData = new TreeMap<>();
        sendData.put("recipeIds", oldids);
        sendData.put("replacedRecipeId", changeId);

        LogUtil.e(" sendData:" + GsonUtils.toJson(sendData));

        smartRecipesService.getRecipeRecReplace(sendData)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<RecipeBean>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // On a network error the toast shows the exception's own message rather
                        // than a fixed string.
                        ToastUtils.INSTANCE.showToast(activity, ex.getMessage());
                    }

                    @Override
                    public void onNext(RespMsg<RecipeBean> listRespMsg) {
                        try {
                            super.onNext(listRespMsg);
                            int status = listRespMsg.code;
                            if (status == 200) {

                                selRecipeBean.setBean(listRespMsg.data);
                                LiveEventBus.get("VMENU_SET_RECIPE_TYPE").post(selRecipeBean);
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, listRespMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Position -1 resets without a category id, and only the first such call gets through. For
     * example, a first call (-1, 1) clears isFirstReset and sends the request, while a second call
     * (-1, 1) returns at once. Any position of 0 or more always sends and adds that tag's id.
     */
    public void resetFilterList(int position, final int resetType) {
        if (position == -1) {
            if (isFirstReset) {
                isFirstReset = false;
            } else {
                return;
            }
        }

        Map<String, Object> sendData = new TreeMap<>();
        sendData.put("currentPage", 1);
        sendData.put("pageSize", 23);
        sendData.put("resetType", resetType);
        LocationInfo locationInfo = LocationHelper.INSTANCE.getCacheLocation();

        // Coordinates are sent as strings. With no cached location both keys are still present but
        // hold null, which TreeMap allows as a value.
        if (locationInfo != null) {
            sendData.put("lng", locationInfo.getLongitude() + "");
            sendData.put("lat", locationInfo.getLatitude() + "");

        } else {
            sendData.put("lng", null);
            sendData.put("lat", null);

        }
        // The position must be a valid index into the current filterList.
        if (position != -1) sendData.put("recommendCategoryId", getFilterList().get(position).getId());
        LogUtil.e(" sendData:" + GsonUtils.toJson(sendData));
        final int type = resetType;
        smartRecipesService.resetDefRecTagList(sendData)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription resultData) throws Exception {

                    }
                })

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(activity, null) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // With reset type 1, a failed reset still reloads the full tag list
                        // instead of showing a toast.
                        if (type == 1) {
                            getAllFilterList();
                        } else
                            ToastUtils.INSTANCE.showToast(activity, R.string.str_v_menu_activitry_view_model_toast);

                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> listRespMsg) {
                        try {
                            super.onNext(listRespMsg);
                            int status = listRespMsg.code;
                            if (status == 200) {
                                // A tag is shown only when the reply has an item at the requested
                                // index, so position -1 never reaches showFilterView. For example,
                                // position 2 with 3 returned tags shows data.get(2), and with 2
                                // tags nothing is shown.
                                if (listRespMsg.data != null && listRespMsg.data.size() > position && position >= 0) {

                                    activity.showFilterView(position, listRespMsg.data.get(position));
                                    LiveEventBus.get("VMENU_SET_REC_CHANGE").post(true);
                                }
                                // A null or empty reply on code 200 tells the activity to show its
                                // first-time setup.
                                if (listRespMsg.data == null || listRespMsg.data.isEmpty()) {
                                    activity.updateFirstSet();
                                }
                                // A successful type-1 reset reloads the tag list. A non-200 reply
                                // with type 1 gives no toast at all.
                                if (type == 1) getAllFilterList();
                            } else {
                                if (type != 1) {
                                    ToastUtils.INSTANCE.showToast(activity, listRespMsg.message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the whole tag list. On code 200 it shows a confirmation and posts
     * VMENU_SET_REC_CHANGE. Any reply, success or not, then reloads recommendations from scratch.
     * A network error only shows a toast and does not reload.
     */
    public void saveFilterList(ArrayList<RecipeTagBean> beans) {
        smartRecipesService.saveFilterList(beans)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, null) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ToastUtils.INSTANCE.showToast(activity, R.string.str_v_menu_activitry_view_model_toast);
                    }

                    @Override
                    public void onNext(RespMsg<Object> listRespMsg) {
                        try {
                            super.onNext(listRespMsg);
                            int status = listRespMsg.code;
                            if (status == 200) {
                                ToastUtils.INSTANCE.showToast(activity, R.string.str_v_menu_activitry_view_model_toast_2);
                                LiveEventBus.get("VMENU_SET_REC_CHANGE").post(true);

                            } else {
                                ToastUtils.INSTANCE.showToast(activity, listRespMsg.message);
                            }
                            getRecRecipeList(true);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns without a request for null or empty input. Otherwise it converts each recipe with
     * toSetRecipeBean and sends the results together with the family id.
     */
    public void setRecipeRecList(List<RecipeBean> origin) {
        if (origin == null || origin.size() == 0) return;

        List lists = new ArrayList<>();
        for (RecipeBean recipeBean : origin) {
            lists.add(recipeBean.toSetRecipeBean());
        }

        LogUtil.e(" sendData:" + GsonUtils.toJson(lists));

        smartRecipesService.setRecipeRecList(new RequestSetRecipeBean(lists, AppStoreRepository.INSTANCE.getFamilyId()))
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ToastUtils.INSTANCE.showToast(activity, ex.getMessage());
                    }

                    @Override
                    public void onNext(RespMsg<Object> listRespMsg) {
                        try {
                            super.onNext(listRespMsg);
                            int status = listRespMsg.code;
                            if (status == 200) {
                                // On success the cook info is refetched before the detail screen
                                // opens; that fetch finishes asynchronously and may complete after
                                // navigation.
                                getRecipeCookTime();
                                activity.gotoMenuDetailActivity();
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, listRespMsg.message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Holds null until a getRecipeCookTime call gets a code-200 reply.
     */
    public RecipeCookInfoBean getCookInfoBean() {
        return cookInfoBean;
    }

    public ArrayList<RecipeTagBean> getFilterList() {
        return filterList;
    }

    public ArrayList<RecipeRecBean> getRecipeList() {
        return recipeList;
    }


    /**
     * The activity stored here supplies the context, loaders, toasts and update callbacks for
     * every request. The service is built once from the default Retrofit client.
     */
    public VMenuActivitryViewModel(VMenuActivity activity) {
        this.activity = activity;
        if (smartRecipesService == null) {
            this.smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        }
    }
}
