/*
 * Backs a menu detail screen that shows the family's current cooking list, a people-count selector
 * and a waiting list of ingredients. getCookingRecipeList stores the cooking list, marks the
 * matching people-count tag in the list filled by getAllPeopleList, and optionally copies the
 * recipes into cookRecipeBeanList. It then chains getCookingWaitRecipeList, which needs that
 * stored list for its people count. Results reach the screen through the activity callbacks
 * refreshData and updateCookingWaitRecipe, and getters expose the shared state. setRecipeRecList
 * sends a new recipe list and reloads through getCookingRecipeList. saveCookingWaitRecipeList
 * reports its result with a toast, and the two score calls leave the response to the base
 * subscriber.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.menu;

import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.CookRecipeBean;
import cn.aldevia.vatti.bean.recipes.CookRecipeListBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.RequestSetRecipeBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MenuDetailViewModel extends ViewModel {

    /**
     * The screen that receives every refresh callback and supplies the context and loading dialog
     * for most requests.
     */
    private MenuDetailActivity activity;
    private SmartRecipesService smartRecipesService;
    /**
     * Cooking list from the last successful getCookingRecipeList. getCookingWaitRecipeList reads
     * its people count, so this must be set before that call.
     */
    private CookRecipeListBean detailBean;
    /**
     * Waiting list returned by getCookingWaitRecipeList; the screen reads it after
     * updateCookingWaitRecipe.
     */
    private CookRecipeListBean cookRecipeListBean;
    /**
     * People-count tags. The list is cleared and refilled in place, so a reference taken from
     * getPeopleList stays current.
     */
    private ArrayList<RecipeTagBean> list = new ArrayList<>();
    /**
     * Recipes copied from detailBean only on a clickLeft load; other loads leave it unchanged.
     */
    private ArrayList<CookRecipeBean> cookRecipeBeanList = new ArrayList<>();

    public MenuDetailViewModel(MenuDetailActivity menuDetailActivity) {
        activity = menuDetailActivity;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

    }

    public void addRecipeScore(String recipeId) {
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", recipeId);
        // Same payload as delRecipeScore, sent to a different endpoint.
        map.put("source", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(map));
        smartRecipesService.addRecipeScore(map)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, null) {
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

    public void delRecipeScore(String recipeId) {
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", recipeId);
        map.put("source", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(map));
        smartRecipesService.delRecipeScore(map)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, null) {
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

    public void getAllPeopleList() {
        Map<String, Object> map = new TreeMap<>();
        // Requests only the first page of tags.
        map.put("currentPage", 1);
        map.put("pageSize", 23);
        map.put("showType", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(map));
        smartRecipesService.getRecipePeopleTag(map)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // On 200 the list is cleared first, so an empty or null payload leaves
                            // it empty rather than stale. On other codes it keeps its old content.
                            if (respMsg.code == 200 && list != null) {
                                list.clear();
                                if (respMsg.data != null && respMsg.data.size() > 0) {
                                    list.addAll(respMsg.data);
                                }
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

    public ArrayList<RecipeTagBean> getPeopleList() {
        return list;
    }

    public ArrayList<CookRecipeBean> getCookRecipeBeanList() {
        return cookRecipeBeanList;
    }

    public ArrayList<RecipeBean> getRecipeBeanList() {
        // Builds a new list on every call by converting each cooking recipe, so adding or removing
        // items in the result does not change cookRecipeBeanList. With no recipes it returns an
        // empty list, not null.
        ArrayList<RecipeBean> beans = new ArrayList<>();
        if (cookRecipeBeanList != null && cookRecipeBeanList.size() > 0) {
            for (CookRecipeBean bean : cookRecipeBeanList) {
                beans.add(bean.toRecipeBean());
            }
        }
        return beans;
    }

    public CookRecipeListBean getCookRecipeListBean() {
        return cookRecipeListBean;
    }

    public void getCookingRecipeList(boolean clickLeft) {
        Map<String, Object> map = new TreeMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        // Unlike most other requests here, no subscribe hook is attached; the loading dialog is
        // handed only to the subscriber below.
        smartRecipesService.getCookingRecipeList(map)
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
                                try {
                                    // Marking needs both a loaded list and the tags from
                                    // getAllPeopleList. If the tags have not arrived yet, marking
                                    // is skipped.
                                    if (detailBean != null && list != null && !list.isEmpty()) {
                                        // Every tag in the first group is reset to 0, so at most
                                        // one ends up marked.
                                        for (UserTagBean tagBean : list.get(0).getUserTagList()) {
                                            tagBean.setShows(0);
                                        }
                                        // The people count is 1-based: a count of 3 marks the tag
                                        // at index 2. A count of 0, or one beyond the tag list,
                                        // throws, and the empty catch below leaves every tag at 0.
                                        list.get(0).getUserTagList().get(detailBean.getPeopleNum() - 1).setShows(1);
                                    }
                                } catch (Exception e) {
                                }
                                // Only a clickLeft load replaces the recipe copy. The reload after
                                // setRecipeRecList passes false and keeps it.
                                if (clickLeft) {
                                    cookRecipeBeanList.clear();
                                    if (detailBean != null && !detailBean.getCookingRecipeList().isEmpty()) {
                                        cookRecipeBeanList.addAll(detailBean.getCookingRecipeList());
                                    }
                                }
                                // The waiting list is requested before the screen refresh. If
                                // detailBean is null this call throws, the outer catch prints the
                                // error, and refreshData is skipped.
                                getCookingWaitRecipeList();
                                activity.refreshData(clickLeft);
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getCookingWaitRecipeList() {
        Map<String, Object> map = new TreeMap<>();
        // detailBean must be non-null here; its people count is sent together with the family id.
        map.put("peopleNum", detailBean.getPeopleNum());
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        LogUtil.e(" sendData:" + GsonUtils.toJson(map));
        smartRecipesService.getCookingWaitRecipeList(map)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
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
                                // Only code 200 is handled. Other codes keep the previous waiting
                                // list and show nothing.
                                cookRecipeListBean = respMsg.data;
                                activity.updateCookingWaitRecipe();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void saveCookingWaitRecipeList(CookRecipeListBean bean) {
        if (bean == null) {
            return;
        }
        // Both ingredient lists are copied into new lists, so a null input is sent as an empty
        // list.
        List<Object> cookingIngredientsMainList = new ArrayList<>();
        if (bean.getCookingIngredientsMainList() != null && bean.getCookingIngredientsMainList().size() > 0) {
            cookingIngredientsMainList.addAll(bean.getCookingIngredientsMainList());
        }
        List<Object> cookingIngredientsMainListNotMain = new ArrayList<>();
        if (bean.getCookingIngredientsNotMainList() != null && bean.getCookingIngredientsNotMainList().size() > 0) {
            cookingIngredientsMainListNotMain.addAll(bean.getCookingIngredientsNotMainList());
        }
        if (cookingIngredientsMainList.isEmpty()&& cookingIngredientsMainListNotMain.isEmpty()){//都是空
            return;
        }
        // For example, one main ingredient and no other ingredients still sends the request, with
        // an empty non-main list.
        Map<String, Object> map = new TreeMap<>();
        map.put("cookingIngredientsMainList", cookingIngredientsMainList);
        map.put("cookingIngredientsNotMainList", cookingIngredientsMainListNotMain);
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.saveCookingWaitRecipeList(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // Success shows a centered message from a string resource; failure
                                // shows the server message.
                                activity.showCustomCenterToast(activity.getString(R.string.btn_shoppinglist_success));
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void setRecipeRecList(List<RecipeBean> recipeBeans) {
        if (recipeBeans == null || recipeBeans.size() == 0) {
            return;
        }
        // Each recipe is converted with toSetRecipeBean, and the list is sent together with the
        // family id.
        List requestSetRecipeItemBeans = new ArrayList<>();
        for (RecipeBean bean : recipeBeans) {
            requestSetRecipeItemBeans.add(bean.toSetRecipeBean());
        }
        LogUtil.e(" sendData:" + GsonUtils.toJson(requestSetRecipeItemBeans));
        smartRecipesService.setRecipeRecList(new RequestSetRecipeBean(requestSetRecipeItemBeans, AppStoreRepository.INSTANCE.getFamilyId()))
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
                            if (respMsg.code == 200) {
                                // On success the cooking list is reloaded with clickLeft false, so
                                // cookRecipeBeanList is kept. Then true is posted on the
                                // VMENU_REFRESH_MENU_COUNT event for other observers.
                                getCookingRecipeList(false);
                                LiveEventBus.get("VMENU_REFRESH_MENU_COUNT").post(true);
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
